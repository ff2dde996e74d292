// Stand-in for DFC: a query whose rows come back as XML (XDQL).
package com.documentum.xml.xdql;

import com.documentum.fc.client.IDfSession;
import com.documentum.fc.common.DfException;

public interface IDfXmlQuery {

	void setDql(String dql);

	void execute(int queryType, IDfSession session) throws DfException;

	String getXMLString();
}
