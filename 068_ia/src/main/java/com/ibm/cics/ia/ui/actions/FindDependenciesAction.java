/*
 * Opens a dependencies view for the last selected resource or operation. selectionChanged records
 * the target. run wires a fresh presenter, model and view together, then shows the view with a
 * dependencies page and a help context.
 */
package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.CiuspdepModel;
import com.ibm.cics.ia.model.Operation;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.ui.CiuspdepPresenter;
import com.ibm.cics.ia.ui.DependenciesPage;
import com.ibm.cics.ia.ui.EntryPointsView;
import com.ibm.cics.ia.ui.EntryPointsViewImpl;

import java.util.logging.Logger;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

/**
 * An action which shows dependencies dialog for selected resource/operation.
 *
 */
public class FindDependenciesAction extends Action implements IWorkbenchWindowActionDelegate {
	
	/** Initialize logger */
	private static final Logger logger = Logger.getLogger(FindDependenciesAction.class.getPackage().getName());
        
	/** Resource or operation. */
	private Object resource;
	
    /**
     * Constructs the action.
     */
	public FindDependenciesAction() {
		super();
	}

	/**
	 * @see org.eclipse.ui.IActionDelegate#run(IAction)
	 */
	public void run(IAction action) {
		Debug.enter(logger, getClass().getName(), "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		// Each run builds a new presenter, model and view, so nothing carries over from an earlier
		// dependencies dialog.
		CiuspdepPresenter presenter = new CiuspdepPresenter();
		CiuspdepModel model = new CiuspdepModel(resource); 
		presenter.setModel(model);
		EntryPointsView view = new EntryPointsViewImpl(action.getText());
		view.setEntryPointsPage(new DependenciesPage());
		// Presenter and view are linked both ways before show is called.
		presenter.setView(view);
		
		view.setPresenter(presenter);
		view.show();
		view.getUpdatePage().setHelpContextId("com.ibm.cics.ia.help.dependency_wizard"); //$NON-NLS-1$
		
		Debug.exit(logger, getClass().getName(), "run"); //$NON-NLS-1$
	}

	/**
	 * Handles the changing selection in the Navigator View.
	 * 
	 * @param action action.
	 * @param selection selection.
	 */
	public void selectionChanged(IAction action, ISelection selection) {
		Debug.enter(logger, getClass().getName(), "selectionChanged", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		// Unlike CreateEventAction, the target is not cleared first: a selection that is not
		// structured, or whose first element is another type, keeps the previous resource or
		// operation.
		if (selection instanceof StructuredSelection) {
			StructuredSelection ss = (StructuredSelection) selection;
			Object element = ss.getFirstElement();
			if (element instanceof Resource || element instanceof Operation) {
				resource = element;
			}
		}

		Debug.exit(logger, getClass().getName(), "selectionChanged"); //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IWorkbenchWindowActionDelegate#init(org.eclipse.ui.IWorkbenchWindow)
	 */
	public void init(IWorkbenchWindow window) {
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IWorkbenchWindowActionDelegate#dispose()
	 */
	public void dispose() {
	}
}
