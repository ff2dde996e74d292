// Stand-in for DFC: the factory of queries and lists.
package com.documentum.com;

import com.documentum.fc.client.IDfQuery;
import com.documentum.fc.common.IDfList;

public interface IDfClientX {

	IDfQuery getQuery();

	IDfList getList();
}
