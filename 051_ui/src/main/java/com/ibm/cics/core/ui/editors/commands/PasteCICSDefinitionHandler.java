/*
 * Pastes copied CICS definitions onto a resource group, a CSD group, a CICSplex repository or a
 * region definition by opening a blocking action dialog. The inherited isEnabled and execute paths
 * call canPaste, which picks one of four static checks by the target's type. Each check walks
 * every definition, compares the context of the definition's primary key with the target's context
 * (and, for CSD group and region targets, the scope too), and asks the CPSM whether the matching
 * action is permitted. doPaste runs only after canPaste has passed, and it takes the origin
 * context from the first definition's key.
 */
package com.ibm.cics.core.ui.editors.commands;

import com.ibm.cics.core.model.CICSCore;
import com.ibm.cics.core.model.ICICSplexRepository;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IContextProvider;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.ops.delegates.AddCICSDefinitionsToGroupUIDelegate;
import com.ibm.cics.eclipse.common.ops.PerformActionDialog;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.ICSDGroupDefinition;
import com.ibm.cics.model.IResourceGroupDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.IScopedContext;
import com.ibm.cics.sm.comm.SystemManagerActions;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * 
 * Resolves what needs to be called when pasting the contents of a selection of CICS definitions
 * onto various other objects.
 * 
 *
 */
public class PasteCICSDefinitionHandler extends PasteCICSObjectHandler<ICICSDefinition> {
	
	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-S97 "
		+ "(c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. "
		+ "US Government Users Restricted Rights - "
		+ "Use, duplication or disclosure restricted by GSA ADP Schedule "
		+ "Contract with IBM Corp.";

	/**
	 * Binds the inherited clipboard lookup to ICICSDefinition, so canPaste and doPaste only ever
	 * receive definitions of that type.
	 */
	public PasteCICSDefinitionHandler() {
		super(ICICSDefinition.class);
	}
	
	protected void doPaste(Object target, List<ICICSDefinition> definitions)
	{

		// Only the first definition supplies the origin context. Through execute the list is never
		// empty here, and canPaste has already matched every definition against the same target
		// context.
		IPrimaryKey primaryKey = (IPrimaryKey)((ICoreObject)definitions.get(0)).getAdapter(IPrimaryKey.class);
		IContext origin = primaryKey.getParentContext();
			
		// The dialog is parented to the shell of the active workbench window.
		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		
		AddCICSDefinitionsToGroupUIDelegate uiDelegate = new AddCICSDefinitionsToGroupUIDelegate(definitions,origin);
		// Only group targets preset a target group name on the delegate. For a repository or
		// region target the name is left unset.
		if (target instanceof IResourceGroupDefinition || target instanceof ICSDGroupDefinition)
		{
			uiDelegate.setTargetGroupName(((ICICSObject)target).getName());
		}
		
		// The dialog receives the delegate, which carries the definitions and the origin context,
		// and it also receives the definitions directly.
		Dialog dialog = new PerformActionDialog(shell, uiDelegate, definitions);
		
		// With blocking set, open() returns only after the dialog closes, so doPaste ends after
		// the user confirms or cancels.
		dialog.setBlockOnOpen(true);
		dialog.open();  		
	}	
	
	/**
	 * The type tests run in the order shown. A target that implements more than one of these
	 * interfaces is judged by the first one that matches, and any other target, including null, is
	 * refused.
	 */
	protected boolean canPaste(Object target, List<ICICSDefinition> definitions) {

		if (target instanceof IResourceGroupDefinition) return canPasteToResourceGroup((IResourceGroupDefinition)target, definitions);
		if (target instanceof ICICSplexRepository) return canPasteToCICSplexRepository((ICICSplexRepository) target, definitions);
		if (target instanceof ICSDGroupDefinition) return canPasteToCSDGroup((ICSDGroupDefinition) target, definitions);
		if (target instanceof ICICSRegionDefinition) return canPasteToRegion((ICICSRegionDefinition) target, definitions);
				
		return false;
	}

	/**
	 * A definition is accepted only if its key has the region's context and the region's scope and
	 * the CPSM permits the copy. A single failing definition rejects the whole paste.
	 */
	private static boolean canPasteToRegion(ICICSRegionDefinition regionDefinition,List<ICICSDefinition> definitions)
	{
		IScopedContext scopedContext = (IScopedContext) ((IContextProvider)regionDefinition).getIContext();
		
		ICPSM cpsm = CICSCore.getCPSM();
		for (ICICSDefinition d : definitions)
		{
			IPrimaryKey primaryKey = (IPrimaryKey)((ICoreObject)d).getAdapter(IPrimaryKey.class);
			
			// A new action is built for each definition. Unlike the CSD group check, no target
			// group is set on it.
			SystemManagerActions.CSDCopyAction action = new SystemManagerActions.CSDCopyAction();
			
			if (!primaryKey.getContext().equals(scopedContext.getContext()) ||
					!scopedContext.getScope().equals(primaryKey.getScope()) ||
					!cpsm.checkPermission(action,d))
			{
				return false;
			}
		}
		return true;
	}
	/**
	 * This check compares only the context string, not the scope, and it tests permission for the
	 * AddToGroup action.
	 */
	private static boolean canPasteToCICSplexRepository(ICICSplexRepository cicsplexRepository, List<ICICSDefinition> definitions) {

		IContext installContext = cicsplexRepository.getIContext();
		
		ICPSM cpsm = CICSCore.getCPSM();
		for (ICICSDefinition d : definitions)
		{
			IPrimaryKey primaryKey = (IPrimaryKey)((ICoreObject)d).getAdapter(IPrimaryKey.class);
		
			// The first definition whose context differs or whose permission is refused returns
			// false, and the remaining definitions are not checked.
			if (!installContext.getContext().equals(primaryKey.getContext()) ||
					!cpsm.checkPermission(SystemManagerActions.AddToGroup,d))
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * The group's context must be scoped. Definitions are compared against it.
	 */
	private static boolean canPasteToCSDGroup(ICSDGroupDefinition csdGroup, List<ICICSDefinition> cicsDefinitions) {

		// The group is read in the scope of its region: the context of its key.
		IScopedContext scopedContext = (IScopedContext) ((IPrimaryKey) ((ICoreObject) csdGroup).getAdapter(IPrimaryKey.class)).getParentContext();
		ICPSM cpsm = CICSCore.getCPSM();
		for (ICICSDefinition d : cicsDefinitions)
		{
			IPrimaryKey primaryKey = (IPrimaryKey)((ICoreObject)d).getAdapter(IPrimaryKey.class);

			SystemManagerActions.CSDCopyAction action =  new SystemManagerActions.CSDCopyAction();
			// The target group's name travels with the action into checkPermission, so permission
			// is judged for this particular group.
			action.setTargetCSDGroup(csdGroup.getName());
			if (!primaryKey.getContext().equals(scopedContext.getContext()) || 
					!scopedContext.getScope().equals(primaryKey.getScope()) ||
					!cpsm.checkPermission(action,d))
			{
				return false;
			}
		}
		return true;
	}

	
	/**
	 * Applies the same rule as the repository check: a matching context and AddToGroup permission
	 * for every definition. The group's context comes from its IContextProvider view.
	 */
	private static boolean canPasteToResourceGroup(IResourceGroupDefinition resourceGroup, List<ICICSDefinition> cicsDefinitions) {

		IContext groupContext = ((IContextProvider) resourceGroup).getIContext();
		ICPSM cpsm = CICSCore.getCPSM();
		for (ICICSDefinition d : cicsDefinitions)
		{
			IPrimaryKey primaryKey = (IPrimaryKey)((ICoreObject)d).getAdapter(IPrimaryKey.class);
			if (!groupContext.getContext().equals(primaryKey.getContext()) || 
					!cpsm.checkPermission(SystemManagerActions.AddToGroup,d))
			{
				return false;
			}
		}
		return true;
	}

}
