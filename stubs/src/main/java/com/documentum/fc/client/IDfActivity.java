// Stand-in for DFC: an activity of a process.
package com.documentum.fc.client;

public interface IDfActivity extends IDfPersistentObject {

	String getObjectName();

	int getPackageCount();

	String getPackageName(int index);

	String getPackageType(int index);

	int getPortCount();

	String getPortName(int index);

	String getPortType(int index);
}
