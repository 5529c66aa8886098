/*
 * Gathers the selected CICS objects and hands them to a modal PerformActionWizard, together with
 * the active part recorded by setActivePart. selectionChanged keeps the last structured selection
 * that starts with an ICICSObject. getCICSObjects copies that selection into an array, which run
 * gives to the wizard and getImage uses for the icon. runAsynchronous calls perform in a Job
 * scheduled through the view. It then reports success or failure on the UI thread through
 * getMessage or getErrorOrExceptionMessage, logging it and showing it on the status line.
 */
package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.CICSTypes;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.editors.wizards.PerformActionWizard;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.IScopedContext;

import java.util.Iterator;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

/**
 * A class that provides support for carrying out an Action on one or more {@link ICICSObject}s.
 */
public abstract class AbstractCICSObjectPerformActionDelegate extends
		AbstractCICSObjectActionDelegate implements ICICSObjectAction {

	private ICICSObject cicsObject;
	/**
	 * Replaced only when a new selection starts with an ICICSObject; empty selections and
	 * selections starting with anything else leave the previous one in place.
	 */
	private StructuredSelection structuredSelection;
	
	/**
	 * Given to the wizard in run, so setActivePart must be called first.
	 */
	private IWorkbenchPart activePart;
	
	public AbstractCICSObjectPerformActionDelegate() {
		super();
	}


	@Override
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		super.setActivePart(action, targetPart);
		this.activePart = targetPart;
	}
	
	@Override
	public void run(IAction action) {
		
		Debug.enter(logger, getClass().getName(), "run", this, action); //$NON-NLS-1$
		
		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
				.getShell();
		
		PerformActionWizard wizard = createActionWizard(shell);
		
		wizard.setActivePart(activePart);

		// With blocking on, open returns only after the wizard closes, so the exit trace follows
		// the whole interaction.
		wizard.setBlockOnOpen(true);
		wizard.setObjects(getCICSObjects());
		wizard.open();
		Debug.exit(logger, getClass().getName(), "run"); //$NON-NLS-1$  
	}


	protected PerformActionWizard createActionWizard(Shell shell) {
		return new PerformActionWizard(shell, this);
	}


	/**
	 * @return an array of the selected {@link ICICSObject}s.
	 */
	protected ICICSObject[] getCICSObjects(){
		// Every element must be an ICICSObject: selectionChanged checks only the first, and any
		// other type makes the cast below throw ClassCastException.
		ICICSObject[] cicsObjects = new ICICSObject[structuredSelection.size()];

		int i = 0;
		Iterator iterator = structuredSelection.iterator();
		while(iterator.hasNext()){
			cicsObjects[i]=(ICICSObject) iterator.next();
			i++;
		}
		return cicsObjects;
	}


	public void selectionChanged(IAction action, ISelection selection) {
		if (selection == null || selection.isEmpty()) {
			cicsObject = null;
			selection = null;
		} else {
			
			// Assumes every non-empty selection is a StructuredSelection.
			Object firstElement = ((StructuredSelection)selection).getFirstElement();
			if (firstElement instanceof ICICSObject){
				this.structuredSelection = (StructuredSelection) selection;
			}

			// Set the selected cics object
			cicsObject = firstElement instanceof ICICSObject ? (ICICSObject) firstElement
					: null;
			
			Debug.event(logger, getClass().getName(), "selectionChanged",  //$NON-NLS-1$
					this, cicsObject);

		}

	}


	protected void runAsynchronous(final ICICSObject object, String actionName) {
		Debug.enter(logger, getClass().getName(),
				"runAsynchronous", this, object);
		
		// Schedule the actual perform on a background thread
		Job job = new Job(actionName){
			protected IStatus run(IProgressMonitor monitor) {
				monitor.beginTask(getName(), IProgressMonitor.UNKNOWN);
				try {
					try {
						Debug.event(logger, getClass().getName(),
								"runAsynchronous", this, object);

						// Runs on the job's worker thread, off the UI thread.
						perform(object);
						
						// Display the message on the UI thread
						Display.getDefault().syncExec(new Runnable() {
							public void run() {
								String message = getMessage(object);
								UIPlugin.logInfo(message);
								showMessage(message);
							}
						});
						
					} catch (final CICSSystemManagerException ex) {
						// If we are here, something went wrong - display a message on the UI thread
						Display.getDefault().syncExec(new Runnable() {
							public void run() {
								Debug.event(logger, getClass().getName(),
										"runAsynchronous", this, ex);

								String message = getErrorOrExceptionMessage(object,ex);
								UIPlugin.logWarning(message,ex);
								showErrorMessage(message);
							}
						});
						
					}
					// OK is returned even after a failure, which is reported only through the log
					// and the status line.
					return Status.OK_STATUS;
				} finally {
					monitor.done();
				}
			}};
		// Requires a view part from setActivePart.
		schedule(job);
		
		Debug.exit(logger, getClass().getName(),
		"runAsynchronous", job);
	}

	@Override
	protected String getContextOrScopeNameFor(ICoreObject aCICSObject) {
		IPrimaryKey primaryKey = (IPrimaryKey) aCICSObject.getAdapter(IPrimaryKey.class);
		IContext context = primaryKey.getParentContext();
		if (context instanceof ScopedContext) {
			return ((IScopedContext)context).getScope();
		} 
		return context.getContext();
	}


	@Override
	public Image getImage() {
		// Uses the first selected object's implementation class to find its CICS type and that
		// type's table image; returns null when nothing is selected or no type matches.
		Image result = null;
		
		// This code uses the first cics object in the list of objects
		// to generate the image for this action delegate.
		if (getCICSObjects().length > 0){
			ICICSObject cicsObject = getCICSObjects()[0];
			ICICSType cicsType = CICSTypes.findForImplementation(cicsObject.getClass());
			if (cicsType != null){
				result =  UIPlugin.getTableImage(cicsType.getResourceTableName());
			}
		}
		return result;
	}


	/**
	 * Adds no controls of its own to the wizard.
	 */
	@Override
	public void createControls(Composite composite) {
		// Nothing to do
	}

	
	@Override
	public void prepareAction() {
		// Nothing to do
	}

}
