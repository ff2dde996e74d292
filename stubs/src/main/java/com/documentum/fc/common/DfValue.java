// Stand-in for DFC: one value of a collection's row; SQL NULL reads as "".
package com.documentum.fc.common;

public class DfValue implements IDfValue {

	private final String value;

	public DfValue(String value) {
		this.value = value == null ? "" : value;
	}

	public String asString() {
		return value;
	}

	public IDfId asId() {
		return new DfId(value);
	}
}
