// Stand-in for DFC: a list of object ids.
package com.documentum.fc.common;

public interface IDfList {

	int getCount();

	IDfId getId(int index);

	void appendId(IDfId id);
}
