/*
 * Opens an editor for each Configuration selected in the configurations view. For each matching
 * element it calls getFullConfiguration, wraps the configuration in a ConfigurationEditorInput,
 * and has the active page open the configuration editor with that input.
 */
package com.ibm.cics.cm.ui.handlers;

import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.ui.editors.ConfigurationEditorInput;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.handlers.HandlerUtil;

public class ConfigurationOpenHandler extends AbstractHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5697-CIC (c) Copyright Example Corp. 2013, 2018 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		// Reads the configurations view's selection by ID rather than the active part's selection.
		ISelection selection = HandlerUtil.getActiveWorkbenchWindow(event).getActivePage()
				.getSelection("com.ibm.cics.cm.view.configurations");
		if (selection != null && selection instanceof IStructuredSelection) {
			for (Object element : ((IStructuredSelection)selection).toList()) {
				if (element instanceof Configuration) {
					Configuration config = (Configuration) element;
					config.getFullConfiguration();
					ConfigurationEditorInput input = new ConfigurationEditorInput(config);
					try {
						// A PartInitException is rethrown unchecked, which ends the loop, so later
						// selected configurations are not opened.
						HandlerUtil.getActiveWorkbenchWindow(event).getActivePage().openEditor(input, "com.ibm.cics.cm.ui.config.editor");
					} catch (PartInitException pie) {
						throw new RuntimeException(pie);
					}
				}
			}
		}
		return null;
	}
}
