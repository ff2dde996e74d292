/*
 * Carries the string id of an object created from query results; the XDQL implementation fills it
 * with the saved object's id.
 */
package com.emc.community.xcelerators.wfactbofmodules.xdql.params;

public class CreatedObjectIdResult {

	/**
	 * Id of the created object
	 */
	private String objectId;

	public CreatedObjectIdResult() {
	}

	public CreatedObjectIdResult(String objectId) {
		this.objectId = objectId;
	}

	public String getObjectId() {
		return objectId;
	}

	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}
}
