/*
 * Shows workload resources in a table that the ResourcesView base builds, binding it to the
 * workload type singleton and supplying thirteen default columns. It also replaces the table's
 * default row action. When that action fires on an object whose action filter reports the
 * "mutable" attribute as "true", an edit action class is loaded by name from the editors bundle at
 * run time. That action is then created, given the active workbench part and a one-object
 * selection, and run. Any failure along that chain is logged, not thrown.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.WorkloadType;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;

import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IActionFilter;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.PlatformUI;
import org.osgi.framework.Bundle;

/**
 * View on workloads.
 */
public class WorkloadsView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	/**
	 * Logger whose only use here is the failure path of the default row action.
	 */
	private static final Debug debug = new Debug(WorkloadsView.class);

	/**
	 * Constructor.
	 */
	public WorkloadsView() {
		super(WorkloadType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_wlmActiveWorkloads";
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Arrays.asList returns a fixed-size list, so callers can't add or remove columns from it.
		return Arrays.asList(new ICICSAttribute<?>[] { WorkloadType.NAME, WorkloadType.OWNING_SYSTEM_ID, WorkloadType.ACTIVE_ROUTING_REGIONS,
														WorkloadType.ACTIVE_TARGET_REGIONS, WorkloadType.DEFAULT_AFFINITY_TYPE,
														WorkloadType.DEFAULT_AFFINITY_LIFETIME, WorkloadType.DEFAULT_TARGET_SCOPE, WorkloadType.EVENT_NAME, 
														WorkloadType.WORKLOAD_STATUS, WorkloadType.AUTOMATIC_AFFINITY_CREATION, 
														WorkloadType.ALGORITHM_TYPE, WorkloadType.DESCRIPTION, WorkloadType.SHARED });
	}

	@Override
	protected ResourcesTable createResourcesTable(IElementTypeService elementTypeService, IDefaultColumnsProvider defaultColumnsProvider, String connectionCategoryId, boolean multiSelect) {
		// The construction arguments pass straight through; only the default row action is
		// overridden.
		return new ResourcesTable(elementTypeService, defaultColumnsProvider, connectionCategoryId, multiSelect) { // Anonymous inner class



			@Override
			protected void performDefaultViewAction(ICICSObject aCICSObject) {
				
				// The adapter manager returns null when no action filter is registered for this
				// object's type, hence the null check below.
				IActionFilter actionfilter = Platform.getAdapterManager().getAdapter(aCICSObject, IActionFilter.class);
				// Objects that don't report "mutable" as "true" get no default action at all.
				if(actionfilter != null && actionfilter.testAttribute(aCICSObject, "mutable","true")){
					try {
						// If the editors bundle isn't installed, getBundle returns null and the
						// exception from loadClass is caught below.
						Bundle editorsBundle = Platform.getBundle("com.ibm.cics.core.ui.editors");
						Class<?> editAction = editorsBundle.loadClass("com.ibm.cics.core.ui.editors.actions.EditRoutingRuleAction");
						// newInstance needs a public no-argument constructor, and the cast throws
						// if the class isn't an IObjectActionDelegate; both failures land in the
						// catch.
						IObjectActionDelegate editResourceDefinitionAction = (IObjectActionDelegate) editAction.newInstance();
						// The delegate gets its part and then its selection before run is called;
						// null stands in for the IAction, since none exists here.
						editResourceDefinitionAction.setActivePart(null, PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart());
						editResourceDefinitionAction.selectionChanged(null, new StructuredSelection(aCICSObject));
						editResourceDefinitionAction.run(null);
					} catch (Exception ex) {
						// Logged under the name of the enclosing factory method.
						debug.error("createResourcesTable", ex);
					}
					
				}
			}

		};
	}

}
