/*
 * Opens an editor for each ZfsDefinition in the active part's selection. Before opening, it
 * fetches the full definition from the current ConfigurationManager and copies its attributes onto
 * the selected object. It then notifies that object's listeners, so the editor input wraps the
 * same object the view holds, now carrying the fetched attributes.
 */
package com.ibm.cics.cm.ui.handlers;

import com.ibm.cics.cm.model.ZfsDefinition;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.ui.editors.ZfsDefinitionEditorInput;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.handlers.HandlerUtil;

public class ZfsDefinitionOpenHandler extends AbstractHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5697-CIC (c) Copyright Example Corp. 2017 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		ISelection selection = HandlerUtil.getActiveWorkbenchWindow(event).getActivePage().getSelection();
		if (selection != null && selection instanceof IStructuredSelection) {
			for (Object element : ((IStructuredSelection)selection).toList()) {
				if (element instanceof ZfsDefinition) {
					ZfsDefinition definition = (ZfsDefinition) element;
					// The lookup uses both the definition name and the name of its configuration.
					ZfsDefinition fullDefinition = ConfigurationManager.getCurrent().getZfsDefinition(definition.getName(), definition.getConfigurationName());
					definition.setAttributes(fullDefinition.getAttributes());
					// Listeners are told the object changed before the editor is opened, so views
					// showing it see the fetched attributes.
					definition.notifyListeners(true);
					ZfsDefinitionEditorInput input = new ZfsDefinitionEditorInput(definition);
					try {
						// A PartInitException is rethrown unchecked and stops the remaining
						// selected definitions from being opened.
						HandlerUtil.getActiveWorkbenchWindow(event).getActivePage().openEditor(input, "com.ibm.cics.cm.ui.zfsdefinition.editor");
					} catch (PartInitException pie) {
						throw new RuntimeException(pie);
					}
				}
			}
		}
		return null;
	}
}
