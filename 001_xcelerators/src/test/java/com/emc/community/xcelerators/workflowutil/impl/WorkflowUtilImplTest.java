/*
 * Starts workflows through WorkflowUtilImpl on a process inserted once before all tests, then
 * reads back the dmi_package rows of the new workflow through the executor. The process has one
 * start activity (r_act_type 0) with two packages, an output port at position 0 and an input port
 * at position 1. The test expects every package on the input port even though it is listed second.
 * An unknown process name is expected to give IllegalStateException, and name and id arrays of
 * different lengths IllegalArgumentException.
 */
package com.emc.community.xcelerators.workflowutil.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.documentum.fc.common.DfException;
import com.emc.community.xcelerators.dql.impl.ConfigurableDqlExecutorImpl;
import com.emc.community.xcelerators.dql.params.DqlQuery;
import com.emc.community.xcelerators.dql.params.Row;
import com.emc.community.xcelerators.workflowutil.params.StartWorkflowWithPackagesListParams;

import org.junit.BeforeClass;
import org.junit.Test;

public class WorkflowUtilImplTest {

	private static final ConfigurableDqlExecutorImpl executor = new ConfigurableDqlExecutorImpl();
	private final WorkflowUtilImpl workflowUtil = new WorkflowUtilImpl();

	@BeforeClass
	public static void putProcess() throws DfException {
		String[] dqls = {
			"INSERT INTO dm_process (r_object_id, object_name) VALUES ('4b000000000000w1', 'Wf test')",
			"INSERT INTO dm_activity (r_object_id, object_name, r_process_id, r_act_type) VALUES ('4c000000000000w1', 'Begin', '4b000000000000w1', 0)",
			"INSERT INTO dm_activity_package (r_object_id, i_position, package_name, package_type) VALUES ('4c000000000000w1', 0, 'Contract', 'dm_document'), ('4c000000000000w1', 1, 'Annex', 'dm_document')",
			"INSERT INTO dm_activity_port (r_object_id, i_position, port_name, port_type) VALUES ('4c000000000000w1', 0, 'Out', 'OUTPUT'), ('4c000000000000w1', 1, 'In', 'INPUT')",
		};
		for (String dql : dqls) {
			executor.executeExecQuery(new DqlQuery(dql));
		}
	}

	@Test
	public void attachesEachObjectToItsPackage() throws DfException {
		// Only Contract is given an object; Annex belongs to the activity but is not named in the
		// params.
		String workflowId = workflowUtil.startWorkflow(new StartWorkflowWithPackagesListParams("Wf test",
				new String[] { "Contract" }, new String[] { "090000000000w001" })).getWorkflowId();
		Row[] rows = executor.executeReadQuery(new DqlQuery("SELECT r_act_name, r_port_name, r_package_name, r_component_id FROM dmi_package"
				+ " WHERE r_workflow_id='" + workflowId + "' ORDER BY r_package_name"));
		// Each of the activity's packages gets a row, Annex with an empty component id because no
		// object was given for it; ORDER BY puts Annex first.
		assertEquals(2, rows.length);
		assertArrayEquals(new String[] { "Begin", "In", "Annex", "" }, rows[0].getColumnsInRow());
		assertArrayEquals(new String[] { "Begin", "In", "Contract", "090000000000w001" }, rows[1].getColumnsInRow());
	}

	@Test(expected = IllegalStateException.class)
	public void unknownProcessIsRefused() throws DfException {
		// Null arrays are passed; the unknown name alone is expected to give
		// IllegalStateException.
		workflowUtil.startWorkflow(new StartWorkflowWithPackagesListParams("No such process", null, null));
	}

	@Test(expected = IllegalArgumentException.class)
	public void namesAndIdsMustPair() throws DfException {
		// Two package names but one object id.
		workflowUtil.startWorkflow(new StartWorkflowWithPackagesListParams("Wf test", new String[] { "Contract", "Annex" }, new String[] { "090000000000w001" }));
	}
}
