/*
 * Holds the string id of a started workflow, set through the constructor or the setter; the
 * no-argument constructor leaves it null.
 */
package com.emc.community.xcelerators.workflowutil.params;

public class StartedWorkflowId {

	/**
	 * Id of the started workflow
	 */
	private String workflowId;

	public StartedWorkflowId() {
	}

	public StartedWorkflowId(String workflowId) {
		this.workflowId = workflowId;
	}

	public String getWorkflowId() {
		return workflowId;
	}

	public void setWorkflowId(String workflowId) {
		this.workflowId = workflowId;
	}
}
