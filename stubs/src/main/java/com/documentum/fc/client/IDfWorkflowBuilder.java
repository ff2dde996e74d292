// Stand-in for DFC: starts a workflow of a process.
package com.documentum.fc.client;

import com.documentum.fc.common.DfException;
import com.documentum.fc.common.IDfId;
import com.documentum.fc.common.IDfList;

public interface IDfWorkflowBuilder {

	void initWorkflow();

	IDfId runWorkflow() throws DfException;

	IDfList getStartActivityIds() throws DfException;

	/**
	 * This stub returns nothing; DFC's addPackage returns the new package's id.
	 */
	void addPackage(String activityName, String portName, String packageName, String packageType,
			String note, boolean persistent, IDfList componentIds) throws DfException;
}
