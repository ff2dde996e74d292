/*
 * Runs a DQL query from XdqlParams through the XDQL facility and either returns the XML text or
 * stores it as the content of a new repository object. Both public methods validate the query
 * first, take a session from the module, run executeXdqlQuery and release the session in a finally
 * block. The storing variant creates an object of the requested type, which is dm_document when
 * none is given. It returns the new object's id.
 */
package com.emc.community.xcelerators.wfactbofmodules.xdql.impl;

import com.documentum.fc.client.DfSingleDocbaseModule;
import com.documentum.fc.client.IDfQuery;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.client.IDfSysObject;
import com.documentum.fc.common.DfException;
import com.documentum.fc.common.DfLogger;
import com.documentum.fc.impl.util.StringUtil;
import com.documentum.xml.xdql.DfXmlQuery;
import com.documentum.xml.xdql.IDfXmlQuery;
import com.emc.community.xcelerators.wfactbofmodules.xdql.IBofWfActXdql;
import com.emc.community.xcelerators.wfactbofmodules.xdql.params.CreatedObjectIdResult;
import com.emc.community.xcelerators.wfactbofmodules.xdql.params.NewObjectDefinitionParams;
import com.emc.community.xcelerators.wfactbofmodules.xdql.params.XdqlParams;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * A class executing the query requested as XDQL.
 * 
 * @see IBofWfActXdql
 *
 */
public class BofWfActXdqlImpl extends DfSingleDocbaseModule implements IBofWfActXdql {

	@Override
	public String executeQueryAsXdqlAndGetStringResults(XdqlParams xdqlParams) throws DfException {
		// Validation runs before getSession, so a missing query throws before any session is taken
		// and nothing needs releasing.
		String dql = getValidatedQuery(xdqlParams);

		IDfSession session = getSession();
		try {
			return executeXdqlQuery(dql, session);
		} finally {
			if (session!=null) {
				releaseSession(session);
			}
		}
	}

	@Override
	public CreatedObjectIdResult executeQueryAsXdqlAndStoreResultAsNewObject(
			XdqlParams xdqlParams, NewObjectDefinitionParams newObjectDefinitionParams) throws DfException {
		String dql = getValidatedQuery(xdqlParams);

		IDfSession session = getSession();
		try {
			// The XML string is encoded as UTF-8 bytes and copied into a byte stream, because
			// setContent takes a ByteArrayOutputStream.
			byte[] xml = executeXdqlQuery(dql, session).getBytes(StandardCharsets.UTF_8);
			ByteArrayOutputStream content = new ByteArrayOutputStream();
			content.write(xml, 0, xml.length);

			IDfSysObject object = (IDfSysObject) session.newObject(newObjectDefinitionParams.getObjectType());
			object.setObjectName(newObjectDefinitionParams.getObjectName());
			// The content type is always "xml", whatever object type was requested.
			object.setContentType("xml");
			object.setContent(content);
			object.save();
			DfLogger.debug(this, "Result of the query stored as: " + object.getObjectId().getId(), null, null);
			// The id is read after save, once the object has been persisted.
			return new CreatedObjectIdResult(object.getObjectId().getId());
		} finally {
			if (session!=null) {
				releaseSession(session);
			}
		}
	}

	/**
	 * Returns the provided query, if it is not null or empty
	 * @param query
	 * @return
	 */
	private String getValidatedQuery(XdqlParams query) {
		// A null params object, a null dql and an empty dql such as "" all end in the same
		// IllegalStateException.
		String dql = query==null?null:query.getDql();
		if (StringUtil.isEmptyOrNull(dql)) {
			throw new IllegalStateException("Query not provided");
		}
		return dql;
	}

	/**
	 * Executes the query as XDQL
	 * @param dql
	 * @param session
	 * @return the result as XML
	 * @throws DfException
	 */
	private String executeXdqlQuery(String dql, IDfSession session) throws DfException {
		IDfXmlQuery query = new DfXmlQuery();
		query.setDql(dql);
		DfLogger.debug(this, "Executing query as XDQL: [" + dql + "]", null, null);

		// The query runs as DF_READ_QUERY, the DFC query type for read-only statements; the XML is
		// then read back as a single string.
		query.execute(IDfQuery.DF_READ_QUERY, session);
		return query.getXMLString();
	}

}
