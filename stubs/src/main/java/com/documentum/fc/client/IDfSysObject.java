// Stand-in for DFC: an object with content.
package com.documentum.fc.client;

import com.documentum.fc.common.DfException;

import java.io.ByteArrayOutputStream;

public interface IDfSysObject extends IDfPersistentObject {

	void setObjectName(String objectName);

	void setContentType(String contentType);

	/**
	 * This stub returns nothing; DFC's setContent returns a boolean.
	 */
	void setContent(ByteArrayOutputStream content);

	void save() throws DfException;
}
