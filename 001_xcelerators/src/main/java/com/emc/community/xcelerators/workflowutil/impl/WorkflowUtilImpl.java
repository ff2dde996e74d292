/*
 * Starts a Documentum workflow from a process name and a list of package-name and object-id pairs.
 * The public method checks the parameters, turns the two parallel arrays into a map, takes a
 * session from the module and releases it in every case. The private overload looks up the process
 * by exact name with DQL, then initialises and runs a workflow builder. It then walks the packages
 * of the single start activity. Each distinct non-empty package name is added on the activity's
 * first input port, with its mapped object id when one was given and with no objects otherwise.
 */
package com.emc.community.xcelerators.workflowutil.impl;

import com.documentum.com.DfClientX;
import com.documentum.com.IDfClientX;
import com.documentum.fc.client.DfSingleDocbaseModule;
import com.documentum.fc.client.IDfActivity;
import com.documentum.fc.client.IDfCollection;
import com.documentum.fc.client.IDfQuery;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.client.IDfWorkflowBuilder;
import com.documentum.fc.common.DfException;
import com.documentum.fc.common.DfId;
import com.documentum.fc.common.DfLogger;
import com.documentum.fc.common.IDfId;
import com.documentum.fc.common.IDfList;
import com.emc.community.xcelerators.workflowutil.IWorkflowUtil;
import com.emc.community.xcelerators.workflowutil.params.StartWorkflowWithPackagesListParams;
import com.emc.community.xcelerators.workflowutil.params.StartedWorkflowId;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 *  The class is responsible for starting workflows using packages.
 *  Object ids to route are attached to the packages of the start activity.
 *
 */
public class WorkflowUtilImpl extends DfSingleDocbaseModule implements IWorkflowUtil {

	/**
	 * Null params or a null process name throw IllegalArgumentException before a session is taken;
	 * once taken, the session is released in the finally block even if the lookup or start fails.
	 */
	@Override
	public StartedWorkflowId startWorkflow(StartWorkflowWithPackagesListParams params) throws DfException {
		assertProvided(params, "params");
		String processName = getRequired(params.getProcessName(), "params.processName");
		String[] packageNames = params.getPackageNames();
		String[] packageObjectIds = params.getComponentIds();
		IDfSession session = getSession();
		try {
			return startWorkflow(processName, translateToMap(packageNames, packageObjectIds), session);
		} finally {
			if (session != null) {
				releaseSession(session);
			}
		}
	}
	
	private <T> T getRequired(T what, String label) {
		assertProvided(what, label);
		return what;
	}
	
	private void assertProvided(Object what, String label) {
		if (what == null) {
			throw new IllegalArgumentException(label + " not provided");
		}
	}
	
	private Map<String, IDfId> translateToMap(String[] packageNames, String[] packageObjectIds) {
		// Null arrays count as length zero, so two nulls give an empty map and one null next to a
		// non-empty array throws. Duplicate names keep the last id: names {a, a} with ids {x, y}
		// map a to y.
		int packageNamesLength = packageNames != null ? packageNames.length : 0;
		int packageObjectIdsLength = packageObjectIds != null ? packageObjectIds.length : 0;
		if (packageNamesLength != packageObjectIdsLength) {
			throw new IllegalArgumentException("package names must have same count as ids");
		}
		Map<String, IDfId> result = new HashMap<String, IDfId>();
		for (int i = 0; i < packageObjectIdsLength; ++i) {
			result.put(packageNames[i], new DfId(packageObjectIds[i]));
		}
		return result;
	}
	
	private StartedWorkflowId startWorkflow(String processName, Map<String, IDfId> workflowPackages, IDfSession session) throws DfException {
		IDfId processId = getProcessId(session, processName);
		
		IDfWorkflowBuilder wfBldr = session.newWorkflowBuilder(processId);
		wfBldr.initWorkflow();
		IDfId workflowId = wfBldr.runWorkflow();

		IDfClientX clientx = new DfClientX();
		IDfActivity startActivity = getStartActivity(session, wfBldr);
		String startActivityName = startActivity.getObjectName();
		String inputPortName = getInputPortName(startActivity);
		
		int packagesCount = startActivity.getPackageCount();
		
		Set<String> processedPackages = new HashSet<String>();
		for (int i = 0; i < packagesCount; ++i) {
			String packageName = startActivity.getPackageName(i);
			// Empty names are skipped and each name is added only once, using the type at its
			// first index; a name in the map that matches no package of the start activity is
			// ignored.
			if ("".equals(packageName) || processedPackages.contains(packageName)) {
				continue;
			}
			processedPackages.add(packageName);
			
			IDfList objList = null;
			// Without a supplied id, objList stays null and the package is added with no
			// components.
			if (workflowPackages.containsKey(packageName)) {
				objList = clientx.getList();
				objList.appendId(workflowPackages.get(packageName));				
			} else {
				DfLogger.debug(this, "No object provided for package " + packageName, null, null);
			}
			
			String objectToRouteType = startActivity.getPackageType(i);
			
			DfLogger.debug(this, "Adding package [" + packageName + "] of type [" + objectToRouteType + "]", null, null);
			
			wfBldr.addPackage(startActivityName, inputPortName, packageName, objectToRouteType, null, false, objList);
		}
		DfLogger.debug(this, "Workflow started: " + workflowId.getId(), null, null);

		return new StartedWorkflowId(workflowId.getId());
	}
	
	private IDfActivity getStartActivity(IDfSession session, IDfWorkflowBuilder wfBldr) throws DfException {
		IDfList startActivities = wfBldr.getStartActivityIds();
		// Exactly one start activity is required; none or several throw IllegalStateException.
		if (startActivities == null || startActivities.getCount() != 1) {
			throw new IllegalStateException("Unable to determine the start activity");
		}
		return (IDfActivity)session.getObject(startActivities.getId(0));
	}
	
	private String getInputPortName(IDfActivity activity) throws DfException {
		int portCount = activity.getPortCount();
		for (int i = 0; i < portCount; ++i) {
			// The first port typed INPUT is used; an activity with no such port throws.
			if (activity.getPortType(i).equals("INPUT")) {
				return activity.getPortName(i);
			}
		}
		throw new IllegalStateException("Unable to determine input port name");
	}
	
	private IDfId getProcessId(IDfSession session, String processName) throws DfException {
		IDfQuery query = new DfClientX().getQuery(); 
		// single quotes are doubled to keep the name inside the DQL string literal
		String dql = "SELECT r_object_id FROM dm_process WHERE object_name='" + processName.replace("'", "''") + "'";
		query.setDQL(dql);
		IDfCollection col = query.execute(session, IDfQuery.DF_READ_QUERY);
		try {
			IDfId result = null;
			if (col.next()) {
				result = col.getValueAt(0).asId();
			}
			// No row and more than one row both throw, so the process name must match exactly one
			// dm_process object.
			if (result == null || col.next()) {
				throw new IllegalStateException("Query [" + dql + "] must return one row");
			}
			return result;
		} finally {
			// The collection is closed in finally so the query result is released on both the
			// normal and the throwing path.
			if (col != null) {
				col.close();
			}
		}

	}
}
