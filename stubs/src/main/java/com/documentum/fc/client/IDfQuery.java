// Stand-in for DFC: a DQL query, run as SQL on the H2 database that plays the repository.
package com.documentum.fc.client;

import com.documentum.fc.common.DfException;

public interface IDfQuery {

	int DF_READ_QUERY = 0;

	int DF_EXEC_QUERY = 3;

	void setDQL(String dql);

	IDfCollection execute(IDfSession session, int queryType) throws DfException;
}
