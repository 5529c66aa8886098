/*
 * Opens a side-by-side compare editor for exactly two elements picked from the active context
 * menu. `execute` reads the menu selection and unwraps any `IModelProvider` into its model. It
 * then needs both results to be `ICICSAsset` before it builds a `DACompareEditorInput` and opens
 * it in the active page under the compare editor id. Any other selection count or type is only
 * logged at FINE. `isEnabled` checks just for an active window with a structured page selection,
 * so count and type are checked only inside `execute`.
 */
package com.ibm.cics.cda.ui.handlers;

import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.IModelProvider;
import com.ibm.cics.cda.ui.editors.DACompareEditorInput;
import com.ibm.cph.common.model.damodel.ICICSAsset;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

public class CompareHandler implements IHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM "
			+ "5655-Y29 " + "(c) Copyright IBM Corp. 2014 " + "All Rights Reserved. "
			+ "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule "
			+ "Contract with IBM Corp."; //$NON-NLS-1$
	
	public CompareHandler() {
		super();
	}

	Object[] selectedElements;
	/**
	 * The two raw selected elements, later replaced by their models when they are model providers;
	 * they are kept on the handler after `execute` returns.
	 */
	Object firstObject;
	Object secondObject;
	/**
	 * Typed copies of the pair, set only when both elements resolve to `ICICSAsset`.
	 */
	ICICSAsset eFirstObject;
	ICICSAsset eSecondObject;
	private static Logger logger = Logger.getLogger(CompareHandler.class
			.getPackage().getName());
	private final static String CLASS_NAME = CompareHandler.class.getName();

	public Object execute(ExecutionEvent event) throws ExecutionException {
		logger.entering(CLASS_NAME, "execute", event); //$NON-NLS-1$
			// Reads the context-menu selection rather than the page selection that `isEnabled`
			// inspected, and casts it to a structured selection.
			IStructuredSelection selection = (IStructuredSelection) HandlerUtil.getActiveMenuSelection(event);
			Object[] selectedElements = selection.toArray();
		
			// Exactly two elements are required; selecting one or three logs the invalid-selection
			// message and opens nothing.
			if (selectedElements.length == 2) {
				firstObject = selectedElements[0];
				secondObject = selectedElements[1];
				
				// Graphical parts are swapped for the model they wrap; other elements are used as
				// they are, so a mix of the two kinds still compares.
				if (firstObject instanceof IModelProvider) {
					IModelProvider gefFirstObject = (IModelProvider) firstObject;
					firstObject = gefFirstObject.getModel();
				}
				
				if (secondObject instanceof IModelProvider) {
					IModelProvider gefSecondObject = (IModelProvider) secondObject;
					secondObject = gefSecondObject.getModel();
				}	
					
				// Both must be assets; if either is not, the same FINE message is logged as for a
				// wrong count.
				if (firstObject instanceof ICICSAsset && secondObject instanceof ICICSAsset) {
					eFirstObject = (ICICSAsset) firstObject;
					eSecondObject = (ICICSAsset) secondObject;
					
					// have two elements to compare, initialize and open the panel
					DACompareEditorInput input = new DACompareEditorInput(eFirstObject, eSecondObject);
					// A `PartInitException` from `openEditor` is logged at SEVERE and not
					// rethrown, so the command still ends normally.
					try {
						if (input!=null)
							PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().openEditor(input, "com.ibm.cics.da.compare.editor");
					} catch (PartInitException pe) {
						logger.log(Level.SEVERE, "Exception opening compare editor", pe);
					}
				} else logger.logp(Level.FINE, CLASS_NAME, "execute", DAUIMessages.DACompareEditor_Invalid_Type_Selection_Encountered);
			} else logger.logp(Level.FINE, CLASS_NAME, "execute", DAUIMessages.DACompareEditor_Invalid_Type_Selection_Encountered);
			
		logger.exiting(CLASS_NAME, "execute");
		
		// The handler always returns null as its command result.
		return null;
	}

	@Override
	public boolean isEnabled() {
		// With no active window there is no selection service to query, so the command is
		// disabled.
		if (PlatformUI.getWorkbench().getActiveWorkbenchWindow()==null) return false;
		// Only a structured page selection enables the command; any other selection type
		// disables it.
		Object pageSelection = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getSelectionService().getSelection();
		if (!(pageSelection instanceof IStructuredSelection)) return false;
		IStructuredSelection selection = (IStructuredSelection)pageSelection;
		
		if (selection == null)
			return false;
		else {
			return true;
		}
	}

	@Override
	public boolean isHandled() {
		// Always reports itself as handled; the listener and dispose methods below do nothing.
		return true;
	}

	@Override
	public void addHandlerListener(IHandlerListener handlerListener) {
		
	}

	@Override
	public void dispose() {
		
	}

	@Override
	public void removeHandlerListener(IHandlerListener handlerListener) {
		
	}

}
