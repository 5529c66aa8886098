/*
 * Shows active workload definitions in a resource table by handing the type singleton to the
 * workload-aware base view, along with a help context id and eight default columns. Its table
 * overrides the default row action. When the row's Eclipse action filter reports it as mutable,
 * the action loads an edit action by name from the editors bundle and runs it on that row. Any
 * failure on that path is logged and swallowed.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.ActiveWorkloadDefinitionType;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;

import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IActionFilter;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.PlatformUI;
import org.osgi.framework.Bundle;

public class ActiveWorkloadDefinitionsView extends WorkloadAwareResourcesView {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	private static final Debug debug = new Debug(ActiveWorkloadDefinitionsView.class);

	public ActiveWorkloadDefinitionsView() {
		// The singleton tells the base view which resource type to list.
		super(ActiveWorkloadDefinitionType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_activeWorkloadDefinitions"; //$NON-NLS-1$
	}
	
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Arrays.asList returns a fixed-size list, so callers cannot add or remove columns from
		// it.
		return Arrays.<ICICSAttribute<?>> asList(
				ActiveWorkloadDefinitionType.WORKLOAD,
				ActiveWorkloadDefinitionType.WORKLOAD_OWNER,
				ActiveWorkloadDefinitionType.DESCRIPTION,
				ActiveWorkloadDefinitionType.NAME, 
				ActiveWorkloadDefinitionType.TRANSACTION_GROUP,
				ActiveWorkloadDefinitionType.LU_NAME,
				ActiveWorkloadDefinitionType.PROCESS_TYPE,
				ActiveWorkloadDefinitionType.TARGET_SCOPE);
	}
	
	@Override
	protected ResourcesTable createResourcesTable(IElementTypeService elementTypeService, IDefaultColumnsProvider defaultColumnsProvider, String connectionCategoryId, boolean multiSelect) {
		return new ResourcesTable(elementTypeService, defaultColumnsProvider, connectionCategoryId, multiSelect) {
			@Override
			protected void performDefaultViewAction(ICICSObject aCICSObject) {
				// If no adapter is registered the lookup yields null, and the default action then
				// does nothing.
				IActionFilter actionFilter = Platform.getAdapterManager().getAdapter(aCICSObject, IActionFilter.class);
				if(actionFilter != null && actionFilter.testAttribute(aCICSObject, "mutable", "true")) {
					try {
						// The action class is reached by name through the bundle rather than
						// imported. If that bundle is absent, getBundle returns null and the
						// resulting exception lands in the catch below, as does a failed cast in
						// the next lines.
						Bundle editorsBundle = Platform.getBundle("com.ibm.cics.core.ui.editors");
						Class<?> editAction = editorsBundle.loadClass("com.ibm.cics.core.ui.editors.actions.EditRoutingRuleAction");
						IObjectActionDelegate editResourceDefinitionAction = (IObjectActionDelegate) editAction.newInstance();
						// Part and selection are set before run so the delegate has both when it
						// acts; the IAction argument is null in all three calls.
						editResourceDefinitionAction.setActivePart(null, PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart());
						editResourceDefinitionAction.selectionChanged(null, new StructuredSelection(aCICSObject));
						editResourceDefinitionAction.run(null);
					} catch (Exception ex) {
						debug.error("createResourcesTable", ex);
					}
				}
			}
		};
	}
	
	
}
