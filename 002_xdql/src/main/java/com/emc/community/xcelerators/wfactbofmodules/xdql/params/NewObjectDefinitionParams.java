package com.emc.community.xcelerators.wfactbofmodules.xdql.params;

import com.documentum.fc.impl.util.StringUtil;

public class NewObjectDefinitionParams {

	private static final String DEFAULT_OBJECT_TYPE = "dm_document";

	/**
	 * Type of the object to be created, dm_document when not given
	 */
	private String objectType;

	/**
	 * Name of the object to be created
	 */
	private String objectName;

	public NewObjectDefinitionParams() {
	}

	public NewObjectDefinitionParams(String objectType, String objectName) {
		this.objectType = objectType;
		this.objectName = objectName;
	}

	public String getObjectType() {
		return StringUtil.isEmptyOrNull(objectType) ? DEFAULT_OBJECT_TYPE : objectType;
	}

	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}

	public String getObjectName() {
		return objectName;
	}

	public void setObjectName(String objectName) {
		this.objectName = objectName;
	}
}
