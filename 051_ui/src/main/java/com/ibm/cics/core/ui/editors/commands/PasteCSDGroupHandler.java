/*
 * Pastes copied CSD groups onto a CSD list or a region definition. canPaste builds one
 * CSDAddAction, names the target list on it when the target is a list, and passes it with the
 * target's context to a shared check. That check requires every group's key to match the context
 * in both context string and scope, and requires the target's CPSM to permit the action. doPaste
 * then opens a blocking dialog with an AddGroupsToListUIDelegate whose origin is the parent
 * context of the first group's key.
 */
package com.ibm.cics.core.ui.editors.commands;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IContextProvider;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.ops.delegates.AddGroupsToListUIDelegate;
import com.ibm.cics.eclipse.common.ops.PerformActionDialog;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.ICSDGroupDefinition;
import com.ibm.cics.model.ICSDListDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.IScopedContext;
import com.ibm.cics.sm.comm.SystemManagerActions;

import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * 
 * Resolves what needs to be called when pasting the contents of a selection of CSD Groups
 * onto a CSD List or a region definition
 * 
 */
public class PasteCSDGroupHandler extends PasteCICSObjectHandler<ICSDGroupDefinition>{

	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-S97 "
		+ "(c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. "
		+ "US Government Users Restricted Rights - "
		+ "Use, duplication or disclosure restricted by GSA ADP Schedule "
		+ "Contract with IBM Corp.";

	public PasteCSDGroupHandler() {
		super(ICSDGroupDefinition.class);
	}

	protected boolean canPaste(Object target, List<ICSDGroupDefinition> cicsObjects) {
		
		// One action serves the checks for every group. Only a list target gives it a list name,
		// so a region target is checked with the name unset.
		SystemManagerActions.CSDAddAction action = new SystemManagerActions.CSDAddAction();
		
		if (target instanceof ICSDListDefinition) {
			// For a list target, the list's own primary key is the context that groups are
			// compared against. For a region target, it is the region's IContext.
			IPrimaryKey listPrimaryKey = (IPrimaryKey) ((ICoreObject)target).getAdapter(IPrimaryKey.class);
			action.setTargetCSDList(((ICICSObject)target).getName());
			return canPaste((ICSDListDefinition)target, listPrimaryKey,action,cicsObjects);
		} else if (target instanceof ICICSRegionDefinition) {
			IContext context = ((IContextProvider)target).getIContext();
			return canPaste((ICICSRegionDefinition)target, context,action,cicsObjects);
		}
		return false;
	}
	
	/**
	 * Permission is checked with the target object's CPSM. The first group that fails ends the
	 * loop with false, and an empty list would return true.
	 */
	private boolean canPaste(ICICSObject object, IContext context, SystemManagerActions.CSDAddAction action, List<ICSDGroupDefinition> groups) {
		ICPSM icpsm = ((ICoreObject)object).getCPSM();
		boolean pass = true;
		for (ICSDGroupDefinition group : groups)
		{
			
			IPrimaryKey groupPrimaryKey = (IPrimaryKey)((ICoreObject)group).getAdapter(IPrimaryKey.class);
			
			// Both the target context and the group's key must be scoped and must have equal
			// scopes. The instanceof tests come before the casts, and short-circuit evaluation
			// skips the casts when a test fails.
			if (!(context.getContext().equals(groupPrimaryKey.getContext())) || !(context instanceof IScopedContext) || !(groupPrimaryKey instanceof IScopedContext) ||
					!((IScopedContext)context).getScope().equals(((IScopedContext)groupPrimaryKey).getScope())) {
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
	

	public void doPaste(Object target, List<ICSDGroupDefinition> groups) {
		
		// Add the groups to the target CSD list

		// Work out the appropriate context we have to operate in
		IPrimaryKey primaryKey = (IPrimaryKey)((ICoreObject)groups.get(0)).getAdapter(IPrimaryKey.class);
		IContext origin = primaryKey.getParentContext();
			
		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		
		AddGroupsToListUIDelegate uiDelegate = new AddGroupsToListUIDelegate((List)groups,origin);
		// Only a list target sets the target list name, so for a region target the delegate has no
		// name.
		if (target instanceof ICSDListDefinition)
		{
			uiDelegate.setTargetListName(((ICICSObject)target).getName());
		}
		
		// The dialog blocks until closed, so doPaste returns after the user has finished with it.
		Dialog dialog = new PerformActionDialog(shell, uiDelegate, groups);
		
		dialog.setBlockOnOpen(true);
		dialog.open();  
	}

}
