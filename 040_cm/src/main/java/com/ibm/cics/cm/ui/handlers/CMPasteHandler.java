package com.ibm.cics.cm.ui.handlers;

import com.ibm.cics.model.ICICSDefinition;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

/**
 * The CM paste handler examines the clipboard contents and delegates to the appropriate paste handler.
 *
 */
public class CMPasteHandler extends AbstractHandler {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/** Maps selected object types to the appropriate delegate handler*/
	private Map<Class<?>, AbstractHandler> delegates;
	
	/** The current selection*/
	private ISelection selection;
	
	/** The currently active handler*/
	private AbstractHandler activeHandler;
	
	/**
	 * Constructor: sets up the mappings of object type to handler
	 */
	public CMPasteHandler() {
		delegates = new HashMap<Class<?>, AbstractHandler>();

		// HashMap iteration order is unspecified, so when several delegate types could match, the
		// choice between them is arbitrary.
		delegates.put(ICICSDefinition.class, new PasteCICSDefinitionCMHandler());
	}

	@Override
	public boolean isEnabled() {
		// The clipboard is re-read on each enablement query, so paste is enabled only while its
		// contents match a delegate.
		setActiveHandler();
		if (activeHandler != null) {
			return activeHandler.isEnabled();
		}
		return false;
	}
	
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {		
		setActiveHandler();
		if (activeHandler != null) {
			return activeHandler.execute(event);
		}
		return null;
	}
	
	/**
	 * Set the active handler which is actually going to operate upon the objects in the clipboard,
	 * choosing the delegate whose type matches every object in the clipboard.
	 */
	@SuppressWarnings("unchecked")
	private void setActiveHandler() {
		// The clipboard is read every time rather than tracked.
		ISelection clipboardContentsSelection = CopyPasteHelper.getClipboardSelection();
		// Clipboard is unaltered if the instances are identical, so keep the previous handler
		if (this.selection == clipboardContentsSelection) {
			return;
		}
		
		this.selection = clipboardContentsSelection;

		// Nothing on the clipboard to paste
		if (selection == null) {
			activeHandler = null;
			return;
		}
		
		// This assumes the clipboard selection is structured; any other ISelection would throw a
		// ClassCastException.
		List<?> clipboardContents = ((IStructuredSelection)selection).toList();
		if (clipboardContents.size() == 0) {
			activeHandler = null;
			return;
		}
		
		// Iterate over all delegates and find one that can handle all the objects at the same time
		for (Map.Entry<Class<?>, AbstractHandler> entry : delegates.entrySet()) {
			boolean thisHandlerWorksForEverything = true;
			for (Iterator<?> clipboardObjects = ((List<Object>)clipboardContents).iterator(); clipboardObjects.hasNext(); ) {
				Object testObj = clipboardObjects.next();
				Class<?> testClass = entry.getKey();
				// A subtype matches through isAssignableFrom, and every object must match for this
				// delegate to be chosen; a null element would throw.
				if (!testClass.isAssignableFrom(testObj.getClass())) {
					thisHandlerWorksForEverything = false;
					break;
				}
			}
			if (thisHandlerWorksForEverything) {
				activeHandler = entry.getValue();
				return;
			}
		}
	
		// If we got here we havent found a matching handler
		activeHandler = null;
		return;
	}
	
	

}
