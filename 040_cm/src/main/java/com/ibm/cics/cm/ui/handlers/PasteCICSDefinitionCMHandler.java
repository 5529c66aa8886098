/*
 * Pastes CICS definitions held by the copy/paste clipboard into one selected resource definition
 * group, using a Configuration Manager server copy. execute resolves the single selected element,
 * adapting CSD or resource group definitions to ResourceDefinitionGroup, then reads the clipboard
 * and checks the target. doPaste then adapts each definition to ICMDefinition, prompts with the
 * replace dialog and issues a single copy call for all of them. The replace choice is kept in the
 * replaceBool field between showReplaceDialog and the copy, so the dialog must run before
 * ProcessParms is built.
 */
package com.ibm.cics.cm.ui.handlers;

import com.ibm.cics.cm.model.CMCopyException;
import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.ICMDefinition;
import com.ibm.cics.cm.model.ResourceDefinitionGroup;
import com.ibm.cics.cm.model.runtime.CMServerException;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.model.runtime.LocationCriteria;
import com.ibm.cics.cm.model.runtime.MessageResponse;
import com.ibm.cics.cm.model.runtime.ObjectCriteriaList;
import com.ibm.cics.cm.model.runtime.ProcessParms;
import com.ibm.cics.cm.model.runtime.TargetLocationCriteria;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.ICSDGroupDefinition;
import com.ibm.cics.model.IResourceGroupDefinition;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * This handler allows users to copy definitions from the copy/paste service and to paste them
 * into a resource definition group
 */
public class PasteCICSDefinitionCMHandler extends AbstractHandler {

	static final String COPYRIGHT 	= "Licensed Materials - Property of IBM 5697-CIC " +
											"(c) Copyright IBM Corp. 2011, 2012 " +	
											"All Rights Reserved. US Government Users Restricted Rights - " +
											"Use, duplication or disclosure restricted by " +
											"GSA ADP Schedule Contract with IBM Corp.";

	private static final Logger logger = Logger.getLogger(PasteCICSDefinitionCMHandler.class.getPackage().getName());
	private static final Debug debug = new Debug(PasteCICSDefinitionCMHandler.class);
	
	/**
	 * Written by showReplaceDialog and read by doPaste right after that call; each paste sets it
	 * again before using it.
	 */
	private boolean replaceBool;


	
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		Debug.enter(logger, this.getClass().getName(), "execute", event);
		
		// getPasteTarget returns null unless exactly one element is selected, so an empty or
		// multiple selection fails the command.
		Object pasteTarget = getPasteTarget(HandlerUtil.getCurrentSelection(event));
		if (pasteTarget == null) {
			throw new ExecutionException("Could not get target group from selection"); //$NON-NLS-1$
		}
		
		// Only CSD and resource group definitions are adapted; if the adapter manager returns
		// null, the raw object stays the target and canPaste rejects it below.
		if (pasteTarget instanceof ICSDGroupDefinition || pasteTarget instanceof IResourceGroupDefinition) {
			ResourceDefinitionGroup resourceGroup = 
				Platform.getAdapterManager().getAdapter(pasteTarget, ResourceDefinitionGroup.class);
			if (resourceGroup != null) {
				pasteTarget = resourceGroup; //adapter succeeded
			}
		}
		
		List<ICICSDefinition> cicsObjects = getClipboardContents();
		// A null clipboard result and an empty one are treated the same way.
		if (cicsObjects == null || cicsObjects.size() == 0) {
			throw new ExecutionException("Could not get definitions from clipboard"); //$NON-NLS-1$
		}
		
		if (!canPaste(pasteTarget, cicsObjects)) {
			throw new ExecutionException("Selected definitions were not valid for the target group"); //$NON-NLS-1$
		}
		
		doPaste(pasteTarget, cicsObjects);
		
		Debug.exit(logger, this.getClass().getName(), "execute");
		return null;
	}

	/**
	 * Returns the dialog's return code; doPaste treats 0 as the go-ahead and any other code as a
	 * cancel.
	 */
	private int showReplaceDialog(Configuration originConfig, ResourceDefinitionGroup targetGroup, List<ICMDefinition> defs) {
		Debug.enter(logger, this.getClass().getName(), "showReplaceDialog", originConfig, targetGroup, defs);
		
		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		CMCopyReplaceDialog dialog = new CMCopyReplaceDialog(shell, originConfig, targetGroup, defs);
		// Blocking makes open return only after the dialog has closed, so the replace choice read
		// on the next lines is final.
		dialog.setBlockOnOpen(true);
		
		int dialogResponse = dialog.open();
		replaceBool = dialog.getReplaceBool();
		
		Debug.exit(logger, this.getClass().getName(), "showReplaceDialog", replaceBool);
		return dialogResponse;
	}
		
	
	/**
	 * Stops at the first definition that cannot be adapted or that comes from a second
	 * configuration, so either nothing or every clipboard definition is sent in the one copy
	 * request.
	 */
	protected void doPaste(Object pasteTarget, List<ICICSDefinition> definitions) {
		Debug.enter(logger, this.getClass().getName(), "doPaste", pasteTarget, definitions);
		
		List<ICMDefinition> cmDefinitions = new ArrayList<ICMDefinition>();
		
		Configuration originConfiguration = null; //we don't want a mixture of definitions from different source configurations
		Iterator<ICICSDefinition> iterator = definitions.iterator();
		while(iterator.hasNext()) {
			
			ICICSDefinition cicsDef = iterator.next();
			ICMDefinition cmDefinition = Platform.getAdapterManager().getAdapter(cicsDef, ICMDefinition.class);
			if (cmDefinition != null) {
				cmDefinitions.add(cmDefinition);
				if (originConfiguration == null) {
					originConfiguration = cmDefinition.getConfiguration();
				}
				else if (originConfiguration != cmDefinition.getConfiguration()) {
					// A definition from another configuration, compared by reference, ends the
					// paste with only a log entry and no message to the user.
					CMCopyException cmce = new CMCopyException("CM cannot copy definitions from multiple source configurations"); //$NON-NLS-1$
					Debug.error(logger, this.getClass().getName(), "doPaste", cmce);
					return;
				}
			} else {
				//if we couldn't translate the object into a CM object, then that's an error
		
				String detailedMessage = MessageFormat.format(Messages.getString("PasteCICSDefinitionCMHandler.orphanErrorText"),cicsDef.getName(),cicsDef.getObjectType().getResourceTableName()); //$NON-NLS-1$
				CMCopyException cmce = new CMCopyException(detailedMessage);
				Debug.error(logger, this.getClass().getName(), "doPaste", cmce);
				
				// Unlike the mixed-configuration case, this failure is also shown to the user in a
				// warning box before returning.
				Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
				MessageBox mb = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
				mb.setText(Messages.getString("PasteCICSDefinitionCMHandler.orphanErrorTitle")); //$NON-NLS-1$
				mb.setMessage(detailedMessage);
				mb.open();
				
				return;
			}
			
		}

		// targetGroup stays null when the target is not a group; execute only reaches doPaste
		// after canPaste has accepted a ResourceDefinitionGroup.
		ResourceDefinitionGroup targetGroup = null;
		if (pasteTarget instanceof ResourceDefinitionGroup) {
			targetGroup = (ResourceDefinitionGroup) pasteTarget;
		}
		
		//Prompt for replace
		int dialogResponse = showReplaceDialog(originConfiguration, targetGroup, cmDefinitions);
		// Cancelling the dialog makes no server call and leaves the target group unchanged.
		if (dialogResponse != 0) {
			return; //no further processing required
		}
		
		//Copy the definitions with the replace process parm.
		
		LocationCriteria locationCriteria = LocationCriteria.newConfigurationLocationCriteria(originConfiguration.getName());
		
		// Each definition adds one element keyed by its own resource group, type and name, so
		// definitions from several groups of the origin configuration go in one request.
		ObjectCriteriaList objectCriteriaList = ObjectCriteriaList.newObjectCriteriaList();
		for(Iterator<ICMDefinition> i = cmDefinitions.iterator();i.hasNext();) {
			ICMDefinition def = i.next();
			String definitionName = def.getName();
			String definitionType = def.getType();
			String resourceGroupName = def.getResourceGroupName();
			objectCriteriaList.addListElement(resourceGroupName, definitionType, definitionName);
		}
		
		// replaceBool was set by the dialog that was just shown, so it reflects the choice for
		// this paste.
		ProcessParms processParms = ProcessParms.getReplace(replaceBool);
		
		// The target is named by its own configuration and group names, which can differ from the
		// origin configuration.
		TargetLocationCriteria targetLocationCriteria = TargetLocationCriteria.newCriteriaForGroup(targetGroup.getConfiguration().getName(), targetGroup.getName());
		
		MessageResponse response = null;
		try {
			// Only copy-replaced and already-exists warnings keep a response; any other server
			// exception is reported to the user and response stays null.
			response = ConfigurationManager.getCurrent().getConnection().copy(locationCriteria, objectCriteriaList, processParms, targetLocationCriteria);
		} catch (CMServerException ee) {
			//Warnings for replaced or already existing definitions still carry a message response;
			//other server exceptions leave the response empty.
			
			if (ee.isWarningCopyReplaced()) {
				// Both warning kinds are printed to standard output, and their message response is
				// kept for the report below.
				System.out.println(ee);
				response = ee.getMessageResponse();
			} else if (ee.isWarningObjectAlreadyExists()) {
				System.out.println(ee);
				response = ee.getMessageResponse();
			} else {
				// Any other server error is logged and shown in an error box, and the method still
				// reaches the exit trace.
				Debug.error(logger, this.getClass().getName(), "doPaste", ee);
				Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
				MessageBox mb = new MessageBox(shell, SWT.ICON_ERROR | SWT.OK);
				mb.setMessage(ee.toString());
				mb.open();
			}

		}
		
		//Report the results of the copy
		if (response != null) {
			// The raw server message buffer goes only to standard output; no dialog shows the copy
			// results.
			System.out.println(response.rawMessageBuffer);
		}
		
		Debug.exit(logger, this.getClass().getName(), "doPaste");
	}

	/**
	 * Only the target's type is checked; the definitions list does not affect the answer.
	 */
	protected boolean canPaste(Object target, List<ICICSDefinition> definitions) {
		if (target instanceof ResourceDefinitionGroup) {
			return true;
		}
		return false;
	}
	
	
	
	/**
	 * Returns the single selected element, or null for a null, empty, non-structured or
	 * multi-element selection.
	 */
	protected Object getPasteTarget(ISelection selection) {
		if (selection == null || selection.isEmpty()) {
			return null;
		} 
		if (!(selection instanceof IStructuredSelection)) {
			return null;
		}
		
		IStructuredSelection structuredSelection = (IStructuredSelection) selection;
		if (structuredSelection.size() != 1) {
			return null;
		}
		
		return structuredSelection.getFirstElement();
	}
	
	/**
	 * Asks the copy/paste helper for the clipboard selection typed as ICICSDefinition; execute
	 * treats a null or empty result as nothing to paste.
	 */
	protected List<ICICSDefinition> getClipboardContents() {
		return CopyPasteHelper.getClipboardSelectionAsList(ICICSDefinition.class);
	}
}
