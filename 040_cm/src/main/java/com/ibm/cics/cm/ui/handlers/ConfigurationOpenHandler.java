/*
 * Opens the configuration editor, under a fixed editor id, for each Configuration in the active
 * page's structured selection, skipping any other element.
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

public class ConfigurationOpenHandler extends AbstractHandler
{

	static final String	COPYRIGHT	= "Licensed Materials - Property of IBM 5697-CIC (c)" +
										" Copyright IBM Corp. 2013" +
										" All Rights Reserved." +
										" US Government Users Restricted Rights - Use, duplication or disclosure" +
										" restricted by GSA ADP Schedule Contract with IBM Corp.";									//$NON-NLS-1$ //$NON-NLS-2$

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException
	{

		// get the configuration that is selected in the selection
		ISelection selection = HandlerUtil.getActiveWorkbenchWindow(event).getActivePage()
				.getSelection();

		if (selection != null && selection instanceof IStructuredSelection)
		{
			for (Object element : (((IStructuredSelection)selection).toList()))
			{
				if (element instanceof Configuration)
				{
					Configuration config = (Configuration)element;

					// Called on each configuration before it is wrapped in the editor input.
					config.getFullConfiguration();

					ConfigurationEditorInput input = new ConfigurationEditorInput(config);
					try
					{
						HandlerUtil
								.getActiveWorkbenchWindow(event)
								.getActivePage()
								.openEditor(input,
											"com.ibm.cics.cm.ui.config.editor"); //$NON-NLS-1$
					}
					catch (PartInitException pie)
					{
						// The exception is wrapped unchecked, so it ends the loop and
						// configurations later in the selection are not opened.
						throw new RuntimeException(pie);
					}
				}
			}
		}
		// Null is returned whether or not any editor opened.
		return null;
	}
}
