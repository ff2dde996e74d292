// Stand-in for DFC: one value of a collection's row.
package com.documentum.fc.common;

public interface IDfValue {

	String asString();

	IDfId asId();
}
