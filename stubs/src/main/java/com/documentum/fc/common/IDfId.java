// Stand-in for DFC: an object id.
package com.documentum.fc.common;

public interface IDfId {

	String getId();
}
