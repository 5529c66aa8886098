/*
 * Opens an editor for each migration scheme in the active page's structured selection. For every
 * selected MigrationScheme, execute calls getFullMigrationScheme on it, wraps it in a
 * MigrationSchemeEditorInput and asks the page to open the editor registered under the scheme
 * editor id. Selected objects of other types are skipped.
 */
package com.ibm.cics.cm.ui.handlers;

import com.ibm.cics.cm.model.MigrationScheme;
import com.ibm.cics.cm.ui.editors.MigrationSchemeEditorInput;

import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.handlers.HandlerUtil;

public class MigrationSchemeOpenHandler extends AbstractHandler {

	static final String COPYRIGHT 	= "Licensed Materials - Property of IBM 5697-CIC " +
											"(c) Copyright IBM Corp. 2013 " +	
											"All Rights Reserved. US Government Users Restricted Rights - " +
											"Use, duplication or disclosure restricted by " +
											"GSA ADP Schedule Contract with IBM Corp.";
	
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		ISelection selection = HandlerUtil.getActiveWorkbenchWindow(event).getActivePage().getSelection();
		// A selection that is not structured opens nothing.
		if (selection == null || !(selection instanceof IStructuredSelection)) {
			return null;
		} 
		
		IStructuredSelection structuredSelection = (IStructuredSelection) selection;
		List<?> list = structuredSelection.toList();
		
		for (Object object : list) {
			if (object instanceof MigrationScheme) {
				MigrationScheme scheme = (MigrationScheme) object;
				// The return value is ignored; the call is made on the same scheme object just
				// before the editor input wraps it.
				scheme.getFullMigrationScheme();
				MigrationSchemeEditorInput input = new MigrationSchemeEditorInput(scheme);
				try {
					HandlerUtil.getActiveWorkbenchWindow(event).getActivePage().openEditor(input, "com.ibm.cics.cm.ui.scheme.editor");
				} catch (PartInitException pie) {
					// A failure to open is rethrown unchecked, so any schemes after the failing
					// one in the selection are not opened.
					throw new RuntimeException(pie);
				}
			}
		}
		
		return null;
	}
}
