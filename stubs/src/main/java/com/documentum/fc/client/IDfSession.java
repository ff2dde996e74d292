// Stand-in for DFC: a session on the repository.
package com.documentum.fc.client;

import com.documentum.fc.common.DfException;
import com.documentum.fc.common.IDfId;

public interface IDfSession {

	IDfPersistentObject getObject(IDfId id) throws DfException;

	IDfPersistentObject newObject(String type);

	IDfWorkflowBuilder newWorkflowBuilder(IDfId processId);
}
