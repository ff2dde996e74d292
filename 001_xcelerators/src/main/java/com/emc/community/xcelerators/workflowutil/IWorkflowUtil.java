/*
 * Declares one operation that starts a workflow described by the given parameters and returns the
 * identifier of the started workflow.
 */
package com.emc.community.xcelerators.workflowutil;

import com.documentum.fc.common.DfException;
import com.emc.community.xcelerators.workflowutil.params.StartWorkflowWithPackagesListParams;
import com.emc.community.xcelerators.workflowutil.params.StartedWorkflowId;

public interface IWorkflowUtil {
	StartedWorkflowId startWorkflow(StartWorkflowWithPackagesListParams params) throws DfException;
}
