/*
 * Finds the platform that owns a selected region group definition so that the add-bundle operation
 * can target that platform. getTargets reads the first selected element, which may be a platform
 * tree node adapter or a region group definition, then asks the CPSM for platform definitions
 * whose name matches the group's platdef. It stores the platform, the group definition, the CPSM
 * and the context in fields, and getOperationUIDelegate later passes these to
 * AddBundleToSystemGroupUIDelegate, so getTargets must run first.
 */
package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.PlatformType;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.ui.actions.AbstractPerformOperationActionDelegate;
import com.ibm.cics.core.ui.internal.cloud.PlatformManagementPartNodeDeferredWorkbenchAdapter;
import com.ibm.cics.core.ui.ops.delegates.AddBundleToSystemGroupUIDelegate;
import com.ibm.cics.eclipse.common.ops.IOperationUIDelegate;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICPSMDefinition;
import com.ibm.cics.model.IPlatform;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

/**
 * Action for adding a bundle at system group level
 * 
 */
public class AddBundleForSystemGroupAction extends AbstractPerformOperationActionDelegate<IPlatform> {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Raw selection list; only its first element is read, and it may be a tree adapter rather than
	 * a definition.
	 */
	private List<? extends ICPSMDefinition> groupDefinitions;

	private static Debug DEBUG = new Debug(AddBundleForSystemGroupAction.class);

	private IPlatform selectedPlatform;

	private ICICSRegionGroupDefinition selectedRegionGroupDefinition;

	private ICPSM cpsm;

	private IContext context;

	/**
	 * Builds the delegate from the fields filled in by the most recent getTargets call.
	 */
	@Override
	protected IOperationUIDelegate<? super IPlatform> getOperationUIDelegate() throws CICSObjectActionException {
		return new AddBundleToSystemGroupUIDelegate(selectedPlatform, selectedRegionGroupDefinition, cpsm, context);
	}

	@Override
	protected List<? extends IPlatform> getTargets(ISelection selection) {
		// the selected definitions
		groupDefinitions = ((IStructuredSelection) selection).toList();

		// Cleared so that a selection of an unrecognised kind finds no group, since neither branch
		// below then assigns one. The selection must be non-empty because get(0) is read directly.
		selectedRegionGroupDefinition = null;
		Object def = groupDefinitions.get(0);

		if (def instanceof PlatformManagementPartNodeDeferredWorkbenchAdapter) {
			PlatformManagementPartNodeDeferredWorkbenchAdapter adapter = (PlatformManagementPartNodeDeferredWorkbenchAdapter) def;
			selectedRegionGroupDefinition = adapter.getRegionType();

		} else if (def instanceof ICICSRegionGroupDefinition) {
			selectedRegionGroupDefinition = (ICICSRegionGroupDefinition) def;
		}

		// look up the platform that the region group belongs to
		if (selectedRegionGroupDefinition != null) {
			cpsm = ((ICoreObject) selectedRegionGroupDefinition).getCPSM();

			// The primary key carries the CPSM context the group was read from; without a key no
			// query is made and an empty list is returned.
			IPrimaryKey key = (IPrimaryKey) ((ICoreObject) selectedRegionGroupDefinition).getAdapter(IPrimaryKey.class);

			if (key != null) {

				context = new Context(key.getContext());

				ScopedContext scopedContext;

				try {
					// A scoped context with a null scope is wrapped in a filter, so the query
					// returns only platform definitions named by the group's platdef.
					scopedContext = new ScopedContext(context, null);

					FilteredContext filteredContext = new FilteredContext(scopedContext);
					filteredContext.setAttributeValue(PlatformType.PLATFORM_DEFINITION_NAME,
							selectedRegionGroupDefinition.getPlatdef());

					ICICSObject[] platforms = cpsm.getDefinitions2(
							PlatformType.getInstance(), filteredContext);

					// Exactly one match is required. Zero or several matches are logged and fall
					// through to the empty list.
					if (platforms.length == 1 && platforms[0] instanceof IPlatform) {
						selectedPlatform = (IPlatform) platforms[0];

						ArrayList<IPlatform> returnedValue = new ArrayList<IPlatform>();
						returnedValue.add(selectedPlatform);
						return returnedValue;
					} else {
						DEBUG.error("getTargets", "Get platform failed error");
					}
				} catch (CICSSystemManagerException e) {
					DEBUG.error("getTargets", e);
				}

			} else {
				DEBUG.error("getTargets", "Get context failed error");
			}
		}
		// An empty list tells the caller there is no platform to run the operation on.
		return new ArrayList<IPlatform>();
	}

}
