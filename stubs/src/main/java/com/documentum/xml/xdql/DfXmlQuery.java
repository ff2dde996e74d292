// Stand-in for DFC: a query whose rows come back as XML (XDQL): root xdql, an object element per row, a child per column.
package com.documentum.xml.xdql;

import com.documentum.fc.client.DfCollection;
import com.documentum.fc.client.DfQuery;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.common.DfException;

public class DfXmlQuery implements IDfXmlQuery {

	private String dql, xml;

	public void setDql(String dql) {
		this.dql = dql;
	}

	public void execute(int queryType, IDfSession session) throws DfException {
		DfQuery query = new DfQuery();
		query.setDQL(dql);
		DfCollection col = (DfCollection) query.execute(session, queryType);
		StringBuilder out = new StringBuilder("<?xml version=\"1.0\"?>\n<xdql>\n");
		while (col.next()) {
			out.append("<object>\n");
			for (int i = 0; i < col.getAttrCount(); i++) {
				String name = col.getColumnNames()[i].toLowerCase();
				String text = col.getValueAt(i).asString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
				out.append('<').append(name).append('>').append(text).append("</").append(name).append(">\n");
			}
			out.append("</object>\n");
		}
		xml = out.append("</xdql>\n").toString();
	}

	public String getXMLString() {
		return xml;
	}
}
