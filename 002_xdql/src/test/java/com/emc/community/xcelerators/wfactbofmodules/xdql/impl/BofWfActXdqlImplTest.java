/*
 * Runs queries through BofWfActXdqlImpl, checking the XML text it returns and the document it
 * stores from that text. Two processes are inserted once before the tests. The first test expects
 * an xdql root holding one object element per row, in r_object_id order, with a lower-case child
 * per column. The second reads the stored object back and expects its name, an xml content type
 * and content equal to the returned XML. A params object with no query is expected to give
 * IllegalStateException.
 */
package com.emc.community.xcelerators.wfactbofmodules.xdql.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.documentum.fc.common.DfException;
import com.emc.community.xcelerators.dql.impl.ConfigurableDqlExecutorImpl;
import com.emc.community.xcelerators.dql.params.DqlQuery;
import com.emc.community.xcelerators.dql.params.Row;
import com.emc.community.xcelerators.wfactbofmodules.xdql.params.NewObjectDefinitionParams;
import com.emc.community.xcelerators.wfactbofmodules.xdql.params.XdqlParams;

import org.junit.BeforeClass;
import org.junit.Test;

public class BofWfActXdqlImplTest {

	private static final ConfigurableDqlExecutorImpl executor = new ConfigurableDqlExecutorImpl();
	private final BofWfActXdqlImpl xdql = new BofWfActXdqlImpl();

	@BeforeClass
	public static void putProcesses() throws DfException {
		executor.executeExecQuery(new DqlQuery("INSERT INTO dm_process (r_object_id, object_name) VALUES ('4b000000000000x1', 'First'), ('4b000000000000x2', 'Second')"));
	}

	/**
	 * XdqlParams adds nothing to DqlQuery, so the query is set through the inherited setter.
	 */
	private static XdqlParams query(String dql) {
		XdqlParams params = new XdqlParams();
		params.setDql(dql);
		return params;
	}

	@Test
	public void xmlHoldsTheSelectedRows() throws DfException {
		String xml = xdql.executeQueryAsXdqlAndGetStringResults(query("SELECT object_name FROM dm_process ORDER BY r_object_id"));
		// contains rather than equals ignores whatever precedes the xdql element; the whole XML is
		// the failure message.
		assertTrue(xml, xml.contains("<xdql>\n<object>\n<object_name>First</object_name>\n</object>\n<object>\n<object_name>Second</object_name>\n</object>\n</xdql>"));
	}

	@Test
	public void storesTheXmlAsNewObject() throws DfException {
		XdqlParams params = query("SELECT object_name FROM dm_process WHERE r_object_id='4b000000000000x1'");
		String xml = xdql.executeQueryAsXdqlAndGetStringResults(params);
		// No object type is set, so getObjectType falls back to dm_document, the type the
		// read-back query selects from.
		NewObjectDefinitionParams definition = new NewObjectDefinitionParams();
		definition.setObjectName("first.xml");
		String objectId = xdql.executeQueryAsXdqlAndStoreResultAsNewObject(params, definition).getObjectId();
		// The returned XML is the expected content, so the stored content must match it character
		// for character.
		Row[] rows = executor.executeReadQuery(new DqlQuery("SELECT object_name, a_content_type, content FROM dm_document WHERE r_object_id='" + objectId + "'"));
		assertEquals(1, rows.length);
		assertArrayEquals(new String[] { "first.xml", "xml", xml }, rows[0].getColumnsInRow());
	}

	@Test(expected = IllegalStateException.class)
	public void missingQueryIsRefused() throws DfException {
		xdql.executeQueryAsXdqlAndGetStringResults(new XdqlParams());
	}
}
