/*
 * Runs DQL through ConfigurableDqlExecutorImpl. An insert is expected to report one changed row,
 * and a select of the inserted id gives that row back. An empty query is expected to give
 * IllegalStateException, and an update of an unknown type DfException.
 */
package com.emc.community.xcelerators.dql.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.documentum.fc.common.DfException;
import com.emc.community.xcelerators.dql.params.DqlQuery;
import com.emc.community.xcelerators.dql.params.Row;

import org.junit.Test;

public class ConfigurableDqlExecutorImplTest {

	private final ConfigurableDqlExecutorImpl executor = new ConfigurableDqlExecutorImpl();

	@Test
	public void insertAnswersOneAndSelectGivesItsRows() throws DfException {
		// The exec result is the changed-row count as a string; the id is used nowhere else in
		// these tests, so the select below finds exactly one row.
		assertEquals("1", executor.executeExecQuery(new DqlQuery("INSERT INTO dm_process (r_object_id, object_name) VALUES ('4b000000000000d1', 'Dql test')")).getExecDqlResult());
		Row[] rows = executor.executeReadQuery(new DqlQuery("SELECT r_object_id, object_name FROM dm_process WHERE r_object_id='4b000000000000d1'"));
		assertEquals(1, rows.length);
		assertArrayEquals(new String[] { "4b000000000000d1", "Dql test" }, rows[0].getColumnsInRow());
	}

	@Test(expected = IllegalStateException.class)
	public void emptyQueryIsRefused() throws DfException {
		executor.executeReadQuery(new DqlQuery(""));
	}

	@Test(expected = DfException.class)
	public void badQueryGivesDfException() throws DfException {
		executor.executeExecQuery(new DqlQuery("UPDATE no_such_type SET object_name='x'"));
	}
}
