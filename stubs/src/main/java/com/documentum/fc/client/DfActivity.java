// Stand-in for DFC: an activity, read from dm_activity, dm_activity_package and dm_activity_port.
package com.documentum.fc.client;

import com.documentum.fc.common.DfException;
import com.documentum.fc.common.IDfId;

import java.util.List;

public class DfActivity implements IDfActivity {

	private final IDfId id;
	private final String objectName;
	private final List<String[]> packages, ports;

	DfActivity(DfSession session, IDfId id) throws DfException {
		this.id = id;
		List<String[]> activity = session.run("SELECT object_name FROM dm_activity WHERE r_object_id=?", id.getId()).getRows();
		if (activity.isEmpty()) {
			throw new DfException("Activity not found: " + id.getId());
		}
		objectName = activity.get(0)[0];
		packages = session.run("SELECT package_name, package_type FROM dm_activity_package WHERE r_object_id=? ORDER BY i_position", id.getId()).getRows();
		ports = session.run("SELECT port_name, port_type FROM dm_activity_port WHERE r_object_id=? ORDER BY i_position", id.getId()).getRows();
	}

	public IDfId getObjectId() {
		return id;
	}

	public String getObjectName() {
		return objectName;
	}

	public int getPackageCount() {
		return packages.size();
	}

	public String getPackageName(int index) {
		return packages.get(index)[0];
	}

	public String getPackageType(int index) {
		return packages.get(index)[1];
	}

	public int getPortCount() {
		return ports.size();
	}

	public String getPortName(int index) {
		return ports.get(index)[0];
	}

	public String getPortType(int index) {
		return ports.get(index)[1];
	}
}
