// Stand-in for DFC: starts a workflow of a process, writing dm_workflow and dmi_package.
package com.documentum.fc.client;

import com.documentum.fc.common.DfException;
import com.documentum.fc.common.DfList;
import com.documentum.fc.common.IDfId;
import com.documentum.fc.common.IDfList;

public class DfWorkflowBuilder implements IDfWorkflowBuilder {

	private final DfSession session;
	private final IDfId processId;
	private IDfId workflowId;

	DfWorkflowBuilder(DfSession session, IDfId processId) {
		this.session = session;
		this.processId = processId;
	}

	public void initWorkflow() {
	}

	public IDfId runWorkflow() throws DfException {
		workflowId = session.newId();
		session.run("INSERT INTO dm_workflow (r_object_id, r_process_id) VALUES (?, ?)", workflowId.getId(), processId.getId());
		return workflowId;
	}

	/**
	 * The activities of the process whose r_act_type is 0 (start).
	 */
	public IDfList getStartActivityIds() throws DfException {
		IDfCollection col = session.run("SELECT r_object_id FROM dm_activity WHERE r_process_id=? AND r_act_type=0", processId.getId());
		IDfList ids = new DfList();
		while (col.next()) {
			ids.appendId(col.getValueAt(0).asId());
		}
		return ids;
	}

	/**
	 * Adds a dmi_package row per component id, one with an empty id when no list is given.
	 */
	public void addPackage(String activityName, String portName, String packageName, String packageType,
			String note, boolean persistent, IDfList componentIds) throws DfException {
		int count = componentIds == null ? 1 : componentIds.getCount();
		for (int i = 0; i < count; i++) {
			String componentId = componentIds == null ? "" : componentIds.getId(i).getId();
			session.run("INSERT INTO dmi_package (r_workflow_id, r_act_name, r_port_name, r_package_name, r_package_type, r_component_id)"
					+ " VALUES (?, ?, ?, ?, ?, ?)", workflowId.getId(), activityName, portName, packageName, packageType, componentId);
		}
	}
}
