package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.core.ui.actions.AbstractPerformOperationAction;
import com.ibm.cics.core.ui.actions.AbstractPerformOperationActionDelegate;
import com.ibm.cics.eclipse.common.ops.IOperationUIDelegate;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.IPlatform;

import java.util.Arrays;

import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Action to add a new region to an existing region type
 * 
 */
public class AddNewRegionToRegionTypeAction extends AbstractPerformOperationAction<ICICSRegionGroupDefinition> {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 " //$NON-NLS-1$
			+ "(c) Copyright Example Vendor 2013 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
			+ "disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	private IPlatform selectedPlatform;
	private ICICSRegionGroupDefinition selectedRegionGroupDefinition;

	/**
	 * Public constructor
	 * 
	 * @param regionGroup
	 *            the region type to add the new region to
	 * @param selectedPlatform
	 *            the platform in which the new region is created
	 * @param targetPart
	 *            the workbench part creating the action
	 */
	public AddNewRegionToRegionTypeAction(ICICSRegionGroupDefinition regionGroup, IPlatform selectedPlatform, IWorkbenchPart targetPart) {

		// The region group is wrapped as the single selected object, which is the operation's
		// target.
		super(Arrays.asList(new ICICSRegionGroupDefinition[] {regionGroup}), targetPart);
		// Save the selected platform and the region type to which the new region is added
		this.selectedPlatform = selectedPlatform;
		// The group is kept in a field as well because the UI delegate needs it typed, together
		// with the platform.
		this.selectedRegionGroupDefinition = regionGroup;
	}

	/**
	 * @see com.ibm.cics.core.ui.actions.AbstractPerformOperationAction#getText()
	 */
	@Override
	public String getText() {
		return NLS.bind(CloudMessages.AddNewRegionToRegionTypeAction_menuLabel, null);
	}

	/**
	 * @see com.ibm.cics.core.ui.actions.AbstractPerformOperationAction#getOperationUIDelegate()
	 */
	@Override
	protected IOperationUIDelegate<? super ICICSRegionGroupDefinition> getOperationUIDelegate() throws AbstractPerformOperationActionDelegate.CICSObjectActionException {
		// A new UI delegate is created for each call, so no dialog state is carried over between
		// runs.
		return new AddNewRegionToRegionTypeUIDelegate<ICICSRegionGroupDefinition>(selectedPlatform, this.selectedRegionGroupDefinition);
	}
}
