/*
 * Launches the threadsafe report wizard for a single CICS resource or region. The resource comes
 * from the constructor or from selectionChanged, which accepts exactly one selected Resource. run
 * sends a Region down the region slot and any other resource down the resource slot. runWizard
 * then wires a view, a presenter and a model together and shows the view. dispose drops the held
 * resource.
 */
package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.threadsafe.CreateThreadsafeReportModel;
import com.ibm.cics.ia.model.threadsafe.CreateThreadsafeReportModelImpl;
import com.ibm.cics.ia.ui.CreateThreadsafeReportPresenter;
import com.ibm.cics.ia.ui.CreateThreadsafeReportPresenterImpl;
import com.ibm.cics.ia.ui.CreateThreadsafeReportView;
import com.ibm.cics.ia.ui.CreateThreadsafeReportViewImpl;

import java.util.logging.Logger;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

public class ThreadsafeReportAction extends Action implements IWorkbenchWindowActionDelegate {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private static final Logger logger = Logger.getLogger(ThreadsafeReportAction.class.getPackage().getName());
	
	/**
	 * Protected so subclasses can read or replace it. It becomes null after dispose, or when
	 * selectionChanged receives a non-Action proxy.
	 */
	protected Resource resource;
	
	public static final String ID = "com.ibm.cics.ia.action.report.threadsafe";

	public ThreadsafeReportAction(Resource iaResource) {
		this.resource = iaResource;
	}

	public ThreadsafeReportAction() {
		
	}

	@Override
	public void run(IAction action) {
		Debug.enter(logger, getClass().getName(), "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		// A Region goes in as the second argument with a null resource. Anything else, including
		// null, goes in first with a null region. For example, a selected Transaction becomes the
		// model (transaction, null).
		if (resource instanceof Region) {
			runWizard(null, (Region)resource);
		} else {		
			runWizard(resource, null);
		}
		Debug.exit(logger, getClass().getName(), "run"); //$NON-NLS-1$
	}

	protected void runWizard(Resource resource, Region region) {
		
		CreateThreadsafeReportView view = new CreateThreadsafeReportViewImpl(Messages
				.getString("ThreadsafeReportWizard.title")); //$NON-NLS-1$
		
		// The presenter is given both its view and its model before the view is given the
		// presenter and shown.
		CreateThreadsafeReportPresenter presenter = new CreateThreadsafeReportPresenterImpl();
		presenter.setView(view);

		CreateThreadsafeReportModel model = new CreateThreadsafeReportModelImpl(resource, region);
		presenter.setModel(model);

		view.setPresenter(presenter);
		view.show();
		
		// Both wizard pages share one help context id.
		String helpContextId = "com.ibm.cics.ia.help.threadsafe_report_wizard"; //$NON-NLS-1$
		view.getParametersPage().setHelpContextId(helpContextId);
		view.getLocationPage().setHelpContextId(helpContextId);
		
	}

	public void selectionChanged(IAction action, ISelection selection) {
		
		Debug.enter(logger, getClass().getName(), "selectionChanged", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		if (selection instanceof IStructuredSelection) {
			IStructuredSelection structuredSelection = (IStructuredSelection) selection;
			// Any selection that is not exactly one element disables the action and keeps the
			// previous resource. No branch in this method sets enabled back to true.
			if (structuredSelection.size() != 1) {
				action.setEnabled(false);
			} else if (action instanceof Action) {
				Object selectedElement = structuredSelection.getFirstElement();
				if (selectedElement instanceof Resource) {
					this.resource = (Resource)selectedElement;
				} else {
					action.setEnabled(false);
				}
			} else {
				action.setEnabled(false);
				resource = null;
			}
		}
		
		Debug.exit(logger, getClass().getName(), "selectionChanged"); //$NON-NLS-1$
	}

	public void dispose() {
		resource = null;
	}

	public void init(IWorkbenchWindow window) {
		
		
	}

}
