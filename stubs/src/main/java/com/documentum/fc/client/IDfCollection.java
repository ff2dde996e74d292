// Stand-in for DFC: the rows a query gives.
package com.documentum.fc.client;

import com.documentum.fc.common.IDfValue;

public interface IDfCollection {

	boolean next();

	int getAttrCount();

	IDfValue getValueAt(int index);

	void close();
}
