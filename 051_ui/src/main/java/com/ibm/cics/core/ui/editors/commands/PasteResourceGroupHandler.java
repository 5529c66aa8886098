/*
 * Pastes copied resource groups onto a resource description or a CICSplex repository. canPaste
 * prepares an AddToResourceDescriptionAction, naming the description when the target is one, and
 * passes the target's context string to a shared check. That check requires each group's key
 * context to equal the string and the target's CPSM to permit the action. doPaste opens a blocking
 * dialog with an AddGroupsToListUIDelegate built from the groups and the parent context of the
 * first group's key.
 */
package com.ibm.cics.core.ui.editors.commands;

import com.ibm.cics.core.model.ICICSplexRepository;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.ops.delegates.AddGroupsToListUIDelegate;
import com.ibm.cics.eclipse.common.ops.PerformActionDialog;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.IResourceDescriptionDefinition;
import com.ibm.cics.model.IResourceGroupDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.SystemManagerActions;

import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * 
 * Resolves what needs to be called when pasting the contents of a selection of Resource Groups
 * onto a Resource Description or a CICSplex repository
 * 
 */
public class PasteResourceGroupHandler extends PasteCICSObjectHandler<IResourceGroupDefinition> {

	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-S97 "
		+ "(c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. "
		+ "US Government Users Restricted Rights - "
		+ "Use, duplication or disclosure restricted by GSA ADP Schedule "
		+ "Contract with IBM Corp.";

	public PasteResourceGroupHandler() {
		super(IResourceGroupDefinition.class);
	}
	
	protected boolean canPaste(Object target, List<IResourceGroupDefinition> resourceGroups) {
		
		// A repository target is checked with an action that names no description.
		SystemManagerActions.AddToResourceDescriptionAction action = new SystemManagerActions.AddToResourceDescriptionAction();
		
		if (target instanceof IResourceDescriptionDefinition) {
			action.setTargetResourceDescription(((ICICSObject)target).getName());
			IPrimaryKey listPrimaryKey = (IPrimaryKey) ((ICoreObject)target).getAdapter(IPrimaryKey.class);
			// Only the context string is passed on, so unlike the CSD handlers the scope is never
			// compared.
			return canPaste((IResourceDescriptionDefinition)target, listPrimaryKey.getContext(),action,resourceGroups);
		} else if (target instanceof ICICSplexRepository){
			return canPaste((ICICSplexRepository)target, ((ICICSplexRepository)target).getIContext().getContext(), action, resourceGroups);
		}
		return false;
	}
	
	/**
	 * Returns true only if every group passes. The first group with another context or without
	 * permission stops the loop, and an empty list would return true.
	 */
	private boolean canPaste(ICICSObject object, String testContext, SystemManagerActions.AddToResourceDescriptionAction action, List<IResourceGroupDefinition> groups) {
		ICPSM icpsm = ((ICoreObject)object).getCPSM();
		boolean pass = true;
		for (IResourceGroupDefinition group : groups)
		{
			IPrimaryKey resourceGroupPrimaryKey = (IPrimaryKey)((ICoreObject)group).getAdapter(IPrimaryKey.class);
			// The group's key context string must equal the target's exactly. For example, a group
			// read under another CICSplex context fails at this test.
			if (!testContext.equals(resourceGroupPrimaryKey.getContext())){
				pass = false;
				break;
			}
			if (!icpsm.checkPermission(action,group)){
				pass = false;
				break;
			}
		}
		return pass;
	}

	@Override
	public void doPaste(Object target, List<IResourceGroupDefinition> groups) {
		// Add the groups to the target list

		// Work out the appropriate context we have to operate in
		IPrimaryKey primaryKey = (IPrimaryKey)((ICoreObject)groups.get(0)).getAdapter(IPrimaryKey.class);
		IContext origin = primaryKey.getParentContext();
		
		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		
		AddGroupsToListUIDelegate uiDelegate = new AddGroupsToListUIDelegate(groups,origin);
		// Only a description target sets the target name. For a repository target the delegate is
		// left without one.
		if (target instanceof IResourceDescriptionDefinition)
		{
			uiDelegate.setTargetListName(((ICICSObject)target).getName());
		}
		
		// Blocks until the dialog closes, and the delegate carries out the add using the origin
		// context from the first group.
		Dialog dialog = new PerformActionDialog(shell, uiDelegate, groups);
		
		dialog.setBlockOnOpen(true);
		dialog.open();
	}

}
