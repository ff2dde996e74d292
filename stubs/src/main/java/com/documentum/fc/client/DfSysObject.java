// Stand-in for DFC: an object with content, saved as a row of the table named by its type.
package com.documentum.fc.client;

import com.documentum.fc.common.DfException;
import com.documentum.fc.common.IDfId;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class DfSysObject implements IDfSysObject {

	private final DfSession session;
	private final String type;
	private String objectName, contentType, content;
	private IDfId objectId;

	DfSysObject(DfSession session, String type) {
		this.session = session;
		this.type = type;
	}

	/**
	 * This stub assigns the id only in save, so it is null before; DFC gives a new object its id
	 * when newObject creates it.
	 */
	public IDfId getObjectId() {
		return objectId;
	}

	public void setObjectName(String objectName) {
		this.objectName = objectName;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public void setContent(ByteArrayOutputStream content) {
		this.content = new String(content.toByteArray(), StandardCharsets.UTF_8);
	}

	public void save() throws DfException {
		objectId = session.newId();
		session.run("INSERT INTO " + type + " (r_object_id, object_name, a_content_type, content) VALUES (?, ?, ?, ?)",
				objectId.getId(), objectName, contentType, content);
	}
}
