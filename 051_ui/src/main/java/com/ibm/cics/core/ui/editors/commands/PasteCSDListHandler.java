/*
 * Appends copied CSD lists to another CSD list. canPaste accepts only a list target. It requires
 * every pasted list's key to have a parent context equal to the target list's in both context and
 * scope, and the target's CPSM must permit a CSDAppendAction that names the target list. doPaste
 * then opens a blocking dialog with a CSDAppendUIDelegate whose origin is the scoped parent
 * context of the first pasted list.
 */
package com.ibm.cics.core.ui.editors.commands;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.ops.delegates.CSDAppendUIDelegate;
import com.ibm.cics.eclipse.common.ops.PerformActionDialog;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICSDListDefinition;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.IScopedContext;
import com.ibm.cics.sm.comm.SystemManagerActions;

import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * 
 * Resolves what needs to be called when pasting the contents of a selection of CSD List items onto various
 * objects within the model.
 * 
 */
public class PasteCSDListHandler extends PasteCICSObjectHandler<ICSDListDefinition> {
	
	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-S97 "
		+ "(c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. "
		+ "US Government Users Restricted Rights - "
		+ "Use, duplication or disclosure restricted by GSA ADP Schedule "
		+ "Contract with IBM Corp.";

	public PasteCSDListHandler() {
		super(ICSDListDefinition.class);
	}
	
	
	protected boolean canPaste(Object target, List<ICSDListDefinition> cicsObjects) {
		
		if (target instanceof ICSDListDefinition) {
			ICPSM icpsm = ((ICoreObject)target).getCPSM();
			ICSDListDefinition list = (ICSDListDefinition) target;
			// A single action, carrying the target list's name, is reused for every permission
			// check.
			SystemManagerActions.CSDAppendAction action = new SystemManagerActions.CSDAppendAction();
			action.setTargetCSDList(list.getName());
			boolean pass = true;
			
			IPrimaryKey targetListPrimaryKey = (IPrimaryKey)((ICoreObject)list).getAdapter(IPrimaryKey.class);
			// Both the target and the pasted lists are compared through their keys' parent
			// contexts, cast to IScopedContext so that context and scope can each be tested.
			IScopedContext targetListScopedContext = (IScopedContext)targetListPrimaryKey.getParentContext();
			
			for (ICSDListDefinition pastedList : cicsObjects)
			{
				IPrimaryKey primaryKey = (IPrimaryKey)((ICoreObject)pastedList).getAdapter(IPrimaryKey.class);
				IScopedContext context = (IScopedContext) primaryKey.getParentContext();
				
				// Context, scope and permission are tested in that order. The first failure breaks
				// out of the loop and the result is false.
				if (!targetListScopedContext.getContext().equals(context.getContext())) {
					pass = false;
					break;
				}
				if (!targetListScopedContext.getScope().equals(context.getScope())){
					pass = false;
					break;
				}
				
				if (!icpsm.checkPermission(action, pastedList)){
					pass = false;
					break;
				}
				
			}
			return pass;
		} else {
			return false;
		}
	}


	@Override
	protected void doPaste(Object target, List<ICSDListDefinition> cicsObjects) {
		
		// Work out the appropriate context we have to operate in
		IPrimaryKey primaryKey = (IPrimaryKey)((ICoreObject)cicsObjects.get(0)).getAdapter(IPrimaryKey.class);
		// Only the first pasted list supplies the origin. canPaste has already required every list
		// to share its context and scope.
		IScopedContext origin = (IScopedContext) primaryKey.getParentContext();
		
		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		
		CSDAppendUIDelegate uiDelegate = new CSDAppendUIDelegate(cicsObjects, origin);
		// The cast relies on canPaste having accepted only a list target before execute reached
		// here.
		uiDelegate.setTargetListName(((ICSDListDefinition)target).getName());
		if (target instanceof ICSDListDefinition)
		{
			uiDelegate.setTargetListName(((ICICSObject)target).getName());
		}
		
		// The dialog is given the delegate and the pasted lists, and it blocks until the user
		// closes it.
		Dialog dialog = new PerformActionDialog(shell, uiDelegate, cicsObjects);
		
		dialog.setBlockOnOpen(true);
		dialog.open();		
	}
}
