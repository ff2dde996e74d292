// Stand-in for DFC: an object id.
package com.documentum.fc.common;

public class DfId implements IDfId {

	private final String id;

	public DfId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
