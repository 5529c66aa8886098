package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.ProgramFlowsModel;
import com.ibm.cics.ia.model.ProgramFlowsModelImpl;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.ui.Activator;
import com.ibm.cics.ia.ui.ProgramFlowsPresenter;
import com.ibm.cics.ia.ui.ProgramFlowsPresenterImpl;
import com.ibm.cics.ia.ui.ProgramFlowsViewInput;

import java.util.logging.Logger;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

/**
 * Action to show program flows for a transaction
 * The action gathers required information from the selection, the presenter and model is constructed and the view is opened
 * 
 */
public class ShowProgramFlowsAction extends Action implements
		IWorkbenchWindowActionDelegate {

	/** The logger */
	private static final Logger logger = Logger.getLogger(ShowProgramFlowsAction.class.getPackage().getName());
	/** The selected resource */
	private Transaction resource;
				
	public ShowProgramFlowsAction() {
	}

	/**
	 * Run the action.
	 * 
	 * {@inheritDoc}
	 */
	public void run(final IAction action) {
		Debug.enter(logger, this.getClass().getName(), "run",  //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		
		// The presenter and the model are shared instances, so setting the transaction here
		// replaces it for every open program-flows view.
		ProgramFlowsPresenter presenter = ProgramFlowsPresenterImpl.getInstance();
		ProgramFlowsModel model = ProgramFlowsModelImpl.getInstance();
		model.setTransaction(resource);
		presenter.setModel(model);
		IEditorInput input = new ProgramFlowsViewInput(presenter);
		// The editor must be open before getView is called, because the presenter's view is
		// expected to exist once openEditor returns.
		Activator.openEditor(input, "com.ibm.cics.ia.ui.ProgramFlowsViewImpl", false); //$NON-NLS-1$
		// If no Transaction has been selected, resource is null and this line fails.
		presenter.getView().setTransactionName(resource.getName());
		Debug.exit(logger, this.getClass().getName(), "run"); //$NON-NLS-1$
	}

	/**
	 * This is called by Eclipse when the selection is changed on the screen.
	 * We need to store the selected object.
	 */
	public void selectionChanged(IAction action, ISelection selection) {
		Debug.enter(logger, this.getClass().getName(), "selectionChanged",  //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$


		if (selection instanceof StructuredSelection) {
			StructuredSelection structuredSelection = (StructuredSelection) selection;

			Object firstElement = structuredSelection.getFirstElement();

			// A first element that is not a Transaction leaves the earlier resource unchanged.
			// Multi-selections use only their first element.
			if (firstElement instanceof Transaction){
				resource = (Transaction) firstElement;
			}			
		}
		Debug.exit(logger, this.getClass().getName(), "selectionChanged"); //$NON-NLS-1$
	}

	public void dispose() {

	}

	public void init(IWorkbenchWindow window) {

	}

}
