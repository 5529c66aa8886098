/*
 * Menu action that adds an existing region to a region type. The chosen group is passed to the
 * base as a one-element target list. The platform, group and CICSplex are kept so that each
 * getOperationUIDelegate call can build a new AddExistingRegionToRegionTypeUIDelegate carrying all
 * three.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.core.ui.actions.AbstractPerformOperationAction;
import com.ibm.cics.core.ui.actions.AbstractPerformOperationActionDelegate;
import com.ibm.cics.eclipse.common.ops.IOperationUIDelegate;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.IPlatform;

import java.util.Arrays;

import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IWorkbenchPart;

public class AddExistingRegionToRegionTypeAction extends AbstractPerformOperationAction<ICICSRegionGroupDefinition> {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * Kept only to be handed to the UI delegate when the operation runs.
	 */
	private IPlatform selectedPlatform;
	private ICICSRegionGroupDefinition selectedRegionGroupDefinition;
	private ICICSplex selectedCICSplex;

	/**
	 * Build AddExistingRegionToRegionTypeAction() with appropriate selected objects
	 * 
	 * @param group
	 * @param platform
	 * @param targetPart
	 * @param cicsplex
	 */
	public AddExistingRegionToRegionTypeAction(ICICSRegionGroupDefinition group, IPlatform platform,
			IWorkbenchPart targetPart, ICICSplex cicsplex) {
		// The single group becomes the base action's target list.
		super(Arrays.asList(group), targetPart);
		selectedPlatform = platform;
		selectedRegionGroupDefinition = group;
		selectedCICSplex = cicsplex;
	}

	@Override
	protected IOperationUIDelegate<? super ICICSRegionGroupDefinition> getOperationUIDelegate()
			throws AbstractPerformOperationActionDelegate.CICSObjectActionException {
		// A new delegate is built on each call, using the objects captured at construction.
		return new AddExistingRegionToRegionTypeUIDelegate<ICICSRegionGroupDefinition>(selectedPlatform,
				selectedRegionGroupDefinition, selectedCICSplex);
	}

	public String getText() {
		// The menu label comes from the externalized CloudMessages text.
		return NLS.bind(CloudMessages.AddExistingRegionToRegionTypeAction_menuLabel, null);
	}

}
