package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.ui.Activator;
import com.ibm.cics.ia.ui.DetailsPresenter;
import com.ibm.cics.ia.ui.DetailsView;
import com.ibm.cics.ia.ui.DetailsViewInput;
import com.ibm.cics.ia.ui.ProgramDetailsPresenter;

import java.util.logging.Logger;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

/**
 * The action for showing the detailed information about a resource 
 * if this action is contributed to a menu 
 *
 */
public class ShowDetailsAction extends Action implements
		IWorkbenchWindowActionDelegate {

	final static String COPYRIGHT = "Licensed Materials - Property of Acme Systems Ltd 5655-YB1 (c) Copyright Acme Systems Ltd. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems Ltd.";
	private static final Logger logger = Logger.getLogger(ShowDetailsAction.class.getPackage().getName());

	private Object source;
	
	/**
	 * An empty constructor so we can use this for programmatically creating the action.
	 */
	public ShowDetailsAction() {
	}

	/**
	 * Set the object for this action instance.
	 * 
	 * @param source The object that should be presented.
	 */
	public void setSource(Object source)
	{
		this.source = source;
	}
	
	@Override
	public void run() {
		// The no-argument run, used when the action is created programmatically, passes itself as
		// the IAction and relies on source having been set through setSource.
		run(this);
	}

	/**
	 * This is called by Eclipse when the selection is changed on the screen.
	 * We store the selected object.
	 */
	public void selectionChanged(IAction action, ISelection selection) {
		Debug.enter(logger, ShowDetailsAction.class.getName(), "selectionChanged",  //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

		if (selection instanceof IStructuredSelection) {
			IStructuredSelection structuredSelection = (IStructuredSelection) selection;

			// Multi-selections and non-Program elements are ignored without clearing source, so
			// the previously stored Program stays in effect.
			if (structuredSelection.size() == 1) {
				Object firstElement = structuredSelection.getFirstElement();
				if (firstElement instanceof Program) {
					source = firstElement;
				}
			}
		}
		Debug.exit(logger, ShowDetailsAction.class.getName(), "selectionChanged"); //$NON-NLS-1$
	}

	/**
	 * This is called by eclipse when someone selects this action.  We run it 
	 * and show another detailed information view.
	 */
	public void run(final IAction action) {
		Debug.enter(logger, this.getClass().getName(), "run",  //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
			
		// Any source that is not a Program makes run do nothing, apart from tracing.
		if (source instanceof Program){
			// The connection is ensured before the presenter is built, so the details view opens
			// against a connected data source.
			Activator.getDefault().ensureConnected();
			DetailsPresenter presenter = new ProgramDetailsPresenter((Program)source);
			IEditorInput input = new DetailsViewInput(presenter);
			Activator.openEditor(input, DetailsView.ID, false);
		}
				
		Debug.exit(logger, this.getClass().getName(), "run"); //$NON-NLS-1$

	}

	public void dispose() {

	}

	public void init(IWorkbenchWindow window) {

	}
}
