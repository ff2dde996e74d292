// Stand-in for DFC: a list of object ids.
package com.documentum.fc.common;

import java.util.ArrayList;
import java.util.List;

public class DfList implements IDfList {

	private final List<IDfId> ids = new ArrayList<IDfId>();

	public int getCount() {
		return ids.size();
	}

	public IDfId getId(int index) {
		return ids.get(index);
	}

	public void appendId(IDfId id) {
		ids.add(id);
	}
}
