// Stand-in for DFC: a DQL query, run as SQL on the H2 database that plays the repository.
package com.documentum.fc.client;

import com.documentum.fc.common.DfException;

public class DfQuery implements IDfQuery {

	private String dql;

	public void setDQL(String dql) {
		this.dql = dql;
	}

	public IDfCollection execute(IDfSession session, int queryType) throws DfException {
		return ((DfSession) session).run(dql);
	}
}
