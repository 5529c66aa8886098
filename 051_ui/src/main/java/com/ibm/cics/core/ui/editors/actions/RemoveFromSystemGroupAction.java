/*
 * Removes a selected region or region group from the region group that contains it. The parent
 * group's key comes from the selected item itself, through IGroupRegionMember, and the item's type
 * picks the removal delegate, which is wrapped with a label provider for the UI. getTargets
 * returns the whole selection, but only its first element decides the delegate and the parent key.
 */
package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.core.ui.decorators.CICSObjectLabelProvider;
import com.ibm.cics.core.ui.ops.delegates.RemoveGroupFromRegionGroupExecutionDelegate;
import com.ibm.cics.core.ui.ops.delegates.RemoveRegionFromRegionGroupExecutionDelegate;
import com.ibm.cics.core.ui.viewers.IGroupRegionMember;
import com.ibm.cics.eclipse.common.ops.DefaultOperationUIDelegate;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.eclipse.common.ops.IOperationUIDelegate;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICPSMDefinition;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

public class RemoveFromSystemGroupAction extends AbstractPerformOperationActionDelegate<ICPSMDefinition> {

	static final String COPYRIGHT =
			"Licensed Materials - Property of Example Vendor 5655-S97 (c) Copyright Example Vendor Co. 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Co."; //$NON-NLS-1$

	/**
	 * Holds the list last returned by getTargets.
	 */
	private List<? extends ICPSMDefinition> definitions;

	protected IOperationUIDelegate<? super ICPSMDefinition> getOperationUIDelegate() throws CICSObjectActionException {

		return new DefaultOperationUIDelegate(getExecutionDelegate(), new CICSObjectLabelProvider());

	}

	private IOperationExecutionDelegate<ICPSMDefinition> getExecutionDelegate() throws CICSObjectActionException {

		// Only the first selected element is examined, so a mixed selection is treated by the type
		// and parent of that one element.
		ICPSMDefinition selectedItem = (ICPSMDefinition) ((IStructuredSelection) selection).getFirstElement();
		// The item must also be an IGroupRegionMember, which supplies the key of the group it is
		// listed under.
		IPrimaryKey pk = ((IGroupRegionMember) selectedItem).getParentGroupPrimaryKey();

		// Create the correct execution delegate depending on whether we are 
		// removing a RegionGroup or a Region.  If it's neither of these then
		// return null
		IOperationExecutionDelegate ed = null;
		// Region groups are tested before regions, so an item that is both is removed as a group.
		if (selectedItem instanceof ICICSRegionGroupDefinition) {
			ed = new RemoveGroupFromRegionGroupExecutionDelegate(pk);
		} else if (selectedItem instanceof ICICSRegionDefinition) {
			ed = new RemoveRegionFromRegionGroupExecutionDelegate(pk);
		}

		// Null when the first item is neither a region group nor a region definition.
		return ed;
	}

	protected List<? extends ICPSMDefinition> getTargets(ISelection selection) {

		// Stores the selection list in definitions as well as returning it.
		return definitions = ((IStructuredSelection) selection).toList();

	}

}
