/*
 * Holds the name of the process to start and two parallel arrays, where the package name at index
 * i pairs with the object id at the same index.
 */
package com.emc.community.xcelerators.workflowutil.params;

/**
 * Holds the name of a workflow to start and its package description
 *
 */
public class StartWorkflowWithPackagesListParams {
	
	private String processName, packageNames[], componentIds[];

	public StartWorkflowWithPackagesListParams() {
	}

	/**
	 * The arrays are stored by reference, not copied, so later changes by the caller show through.
	 */
	public StartWorkflowWithPackagesListParams(String processName,
			String[] packageNames, String[] componentIds) {
		super();
		this.packageNames = packageNames;
		this.componentIds = componentIds;
		this.processName = processName;
	}

	public String getProcessName() {
		return processName;
	}

	public void setProcessName(String processName) {
		this.processName = processName;
	}

	public String[] getPackageNames() {
		return packageNames;
	}

	public void setPackageNames(String[] packageNames) {
		this.packageNames = packageNames;
	}

	public String[] getComponentIds() {
		return componentIds;
	}

	public void setComponentIds(String[] packageObjectIds) {
		this.componentIds = packageObjectIds;
	}	
}
