// Stand-in for DFC: an object of the repository.
package com.documentum.fc.client;

import com.documentum.fc.common.IDfId;

public interface IDfPersistentObject {

	IDfId getObjectId();
}
