/*
 * Opens the WLM active rule editor that fits the selected object. A selection change or a
 * double-click stores the first selected element as an IWLMActiveRuleEditorSource. A plain
 * IWorkload is wrapped in a source that opens on the targets page. Running the action loads
 * EditRoutingRuleAction from the editors bundle by reflection, gives it the active part and a
 * one-element selection, and runs it. Failures are logged through debug and not shown to the
 * caller.
 */
package com.ibm.cics.core.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.extra.IWLMActiveRuleEditorSource;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.IWorkload;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IActionDelegate;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.PlatformUI;
import org.osgi.framework.Bundle;

/**
 * Action to show the relevant WLM active rules editor (which will depend on the selected object)
 * 
 */
public class OpenRelevantActiveRuleEditorAction extends Action implements IActionDelegate {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(OpenRelevantActiveRuleEditorAction.class);
	
	/**
	 * Set by grabObjectToActOnFromSelection and reset to null for an empty or null selection; run
	 * does nothing while it is null.
	 */
	private IWLMActiveRuleEditorSource objectToActOn;

	/**
	 * Run the action
	 */
	@Override
	public void run(IAction action) {
		if (objectToActOn != null) {

			reflectivelyRunEditRoutingRuleAction(objectToActOn);

		}
	}

	/**
	 * Reads the event's own selection before running, so a double-click does not depend on an
	 * earlier selectionChanged call.
	 */
	public void runTriggeredByDoubleClick(DoubleClickEvent event) {
		grabObjectToActOnFromSelection(event.getSelection());

		run(this);
	}

	@Override
	public void selectionChanged(IAction action, ISelection selection) {
		grabObjectToActOnFromSelection(selection);
	}

	private void grabObjectToActOnFromSelection(ISelection selection) {

		// A non-empty selection whose first element is neither type leaves objectToActOn
		// unchanged, so the previously stored object is kept.
		if (selection != null && !selection.isEmpty()) {

			// The cast requires an IStructuredSelection; only the first element is considered.
			final Object firstElement = ((IStructuredSelection) selection).getFirstElement();

			if (firstElement instanceof IWLMActiveRuleEditorSource) {

				objectToActOn = (IWLMActiveRuleEditorSource) firstElement;

			} else if (firstElement instanceof IWorkload) {

				// A bare workload is adapted so the editor receives the workload itself and opens
				// on its targets page.
				objectToActOn = new IWLMActiveRuleEditorSource() {

					public String getEditorOpeningPage() {
						return "wlm.activeWorkloadDefinitionTargets"; //$NON-NLS-1$
					}

					@Override
					public ICICSObject getEditorInputObject() {
						return (IWorkload) firstElement; 
					}

				};

			}

		} else {
			objectToActOn = null;
		}
	}

	/*
	 * Loads the edit routing rule action from the editors bundle by reflection
	 * and runs it against the given object
	 */
	private void reflectivelyRunEditRoutingRuleAction(
			final IWLMActiveRuleEditorSource aCICSObject) {

		try {

			Bundle editorsBundle = Platform
					.getBundle("com.ibm.cics.core.ui.editors"); //$NON-NLS-1$

			// The class is loaded by name from the editors bundle, so this bundle needs no
			// compile-time reference to it.
			Class<?> editAction = editorsBundle
					.loadClass("com.ibm.cics.core.ui.editors.actions.EditRoutingRuleAction"); //$NON-NLS-1$

			// newInstance needs a public no-argument constructor, and the loaded class must
			// implement IObjectActionDelegate or the cast fails.
			IObjectActionDelegate editResourceDefinitionAction = (IObjectActionDelegate) editAction
					.newInstance();

			editResourceDefinitionAction.setActivePart(null,
					PlatformUI.getWorkbench().getActiveWorkbenchWindow()
							.getActivePage().getActivePart());
			editResourceDefinitionAction.selectionChanged(null,
					new StructuredSelection(aCICSObject));
			// The IAction argument is null for setActivePart, selectionChanged and run, so the
			// loaded action must not rely on it.
			editResourceDefinitionAction.run(null);

		} catch (Exception ex) {

			// Every exception ends here, including a missing bundle, a missing class and failures
			// inside the editor action; the user sees nothing.
			debug.error("reflectivelyRunEditRoutingRuleAction", ex); //$NON-NLS-1$

		}
	}

}
