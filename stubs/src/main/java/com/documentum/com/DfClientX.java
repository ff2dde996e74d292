// Stand-in for DFC: the factory of queries and lists.
package com.documentum.com;

import com.documentum.fc.client.DfQuery;
import com.documentum.fc.client.IDfQuery;
import com.documentum.fc.common.DfList;
import com.documentum.fc.common.IDfList;

public class DfClientX implements IDfClientX {

	public IDfQuery getQuery() {
		return new DfQuery();
	}

	public IDfList getList() {
		return new DfList();
	}
}
