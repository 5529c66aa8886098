/*
 * Shows the history of the first selected object in the history view. selectionChanged keeps the
 * first element of any structured selection. run gets an IHistoryProvider from that element,
 * either directly or through the platform adapter manager, and sets it as the input of the
 * HistoryView obtained from UIActivator. The extra constructors only pass text, an image or a
 * style on to Action.
 */
package com.ibm.cics.cm.ui.actions;

import com.ibm.cics.cm.model.IHistoryProvider;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.views.HistoryView;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Action for showing history for given selection
 * 
 */
public class ShowHistory extends Action implements IObjectActionDelegate {

	/** The copyright */
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft "
			+ "5697-CIC (c) Copyright Examplesoft Inc. 2011, 2013 "
			+ "All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with Examplesoft Inc.";

	/**
	 * The first element of the latest structured selection. An empty selection sets it to null,
	 * and run then does nothing.
	 */
	private Object selectedObject;

	/**
	 * Constructor without any parameters
	 */
	public ShowHistory() {
		super();
	}

	/**
	 * Constructor with text
	 * @param text
	 */
	public ShowHistory(String text) {
		super(text);
	}

	/**
	 * Constructor with text and image
	 * @param text
	 * @param image
	 */
	public ShowHistory(String text, ImageDescriptor image) {
		super(text, image);
	}

	/**
	 * Constructor with text and style
	 * @param text
	 * @param style
	 */
	public ShowHistory(String text, int style) {
		super(text, style);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.ui.IObjectActionDelegate#setActivePart(org.eclipse.jface
	 * .action.IAction, org.eclipse.ui.IWorkbenchPart)
	 */
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
	}

	@Override
	public void run(IAction action) {
		if (selectedObject != null) {
			IHistoryProvider historyProvider = null;
			// An object that is already an IHistoryProvider is used as it is. Any other object
			// goes to the adapter manager.
			if (selectedObject instanceof IHistoryProvider) {
				historyProvider = (IHistoryProvider) selectedObject;
			} else {
				// The adapter manager returns null when no adapter is registered, which leaves
				// historyProvider null.
				Object adapter = Platform.getAdapterManager().getAdapter(selectedObject, IHistoryProvider.class);
				historyProvider = (IHistoryProvider) adapter;
			}
			HistoryView historyView = UIActivator.getHistoryView();
			// Nothing is shown if the history view is not available or the object cannot provide a
			// history.
			if (historyView != null && historyProvider != null) {
				historyView.setInput(historyProvider);
			}
		}
	}

	@Override
	public void selectionChanged(IAction action, ISelection selection) {
		// Accepts any IStructuredSelection, a wider check than the StructuredSelection test used
		// by the search actions.
		if (selection instanceof IStructuredSelection) {
			IStructuredSelection structured = (IStructuredSelection) selection;
			selectedObject = structured.getFirstElement();
		}

	}

}
