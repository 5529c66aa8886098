package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DeploymentProjectRegistry;
import com.ibm.cics.cda.ui.handlers.DAMessageHandler;
import com.ibm.cics.common.util.Debug;
import com.ibm.cph.common.commands.interfaces.IModelCommand;
import com.ibm.cph.common.exceptions.AbstractCPHException;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWizard;

/**
 * This is the main wizard
 */

public class NameTransformRulesWizard extends Wizard implements IWorkbenchWizard {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y29 "
			+ "(c) Copyright Example Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or"
			+ " disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/** The ID of this wizard */
	public static final String ID = "com.ibm.cics.cda.ui.nametransformrules.wizard"; //$NON-NLS-1$

	private static final Debug debug = new Debug(NameTransformRulesWizard.class);

	/** The factory to use when creating new model elements. */
	DAModelElementCreationFactory factory = new DAModelElementCreationFactory();

	/** The name transformation rule set selection wizard page */
	protected NameTransformRulesWizardMainPage mainPage;

	/** The root model element */
	private RootModelElement rootModelElement;

	/** The target connectable. */
	private IDAConnectable connectable;

	/** The local project that represents the target connectable */
	private IProject project;

	/**
	 * Creates an instance of this wizard.
	 * 
	 * @param aProject The local project that represents the target connectable.
	 * @param aRootModelElement A root model element.
	 * @param aConnectable The target connectable.
	 */
	public NameTransformRulesWizard(IProject aProject, RootModelElement aRootModelElement, IDAConnectable aConnectable) {
		project = aProject;
		rootModelElement = aRootModelElement;
		connectable = aConnectable;
		setWindowTitle(Messages.NameTransformRulesWizardMainPage_title);
		setNeedsProgressMonitor(true);
	}

	@Override
	public boolean performFinish() {

		// Finish is refused unless the main page could move to a next page, the same test
		// canFinish uses.
		if (!canFinish())
			return false;

		return mainPage.performFinish();

	}

	/**
	 * Persist model changes with a progress bar
	 */
	protected void persistModel(final List<NameTransformRulesBuilder> builderQueue) {
		final String METHOD_NAME = "persistModel";
		debug.enter(METHOD_NAME);

		IRunnableWithProgress runnable = new IRunnableWithProgress() {

			public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {

				IModelCommand command;
				CPHResponse response;

				// One unit of work per builder, plus one more unit that is never reported before
				// done is called.
				monitor.beginTask("", builderQueue.size() + 1); //$NON-NLS-1$

				for (NameTransformRulesBuilder builder : builderQueue) {

					// Each builder must produce a non-null command; a builder with no request
					// gives null and fails in the try block below.
					command = builder.getNameTransformRulesModelCommand();
					try {
						// Order matters: the command is checked against the local model, sent to
						// the connectable, then applied locally using the response date, then
						// saved. A failure at any step stops the loop, and the builders already
						// handled stay sent and saved.
						command.canApply(rootModelElement);
						response = connectable.sendCommand(command);
						builder.setResponse(response);
						// A new factory is made for each command, so each applied change takes the
						// modification date from its own response.
						DAModelElementCreationFactory factory = new DAModelElementCreationFactory();
						factory.setModificationDate(response.getDate());
						command.apply(rootModelElement, factory);

						DeploymentProjectRegistry.getInstance().getProjectManager(rootModelElement).saveChangesToDisk(monitor);
					} catch (Exception e) {
						// Any failure is wrapped so that getContainer().run passes it to the
						// InvocationTargetException handler below.
						throw new java.lang.reflect.InvocationTargetException(e);
					}

					monitor.worked(1);
				}
				monitor.done();
			}
		};

		try {
			// Runs in the UI thread (fork false) and allows cancelling; cancelling ends up in the
			// InterruptedException branch, which does nothing.
			getContainer().run(false, true, runnable);
		} catch (InvocationTargetException e) {
			final String message = DAMessageHandler.getErrorMessage(e);
			IStatus status;

			debug.event(METHOD_NAME + " invocation target", e, message); //$NON-NLS-1$
			((WizardPage) getContainer().getCurrentPage()).setErrorMessage(message);
			debug.warning(METHOD_NAME, e);

			/*
			 * Log an AbstractCPHException as a warning. Log anything else as an error.
			 */

			if (e.getCause() instanceof AbstractCPHException) {
				status = new Status(IStatus.WARNING, "com.ibm.cics.cda.ui", message); //$NON-NLS-1$
			} else {
				status = new Status(IStatus.ERROR, "com.ibm.cics.cda.ui", message); //$NON-NLS-1$
			}
			CDAUIActivator.getDefault().getLog().log(status);

		} catch (InterruptedException interrupted) {
			// The operation was cancelled
		} catch (Exception e) {
			// Anything else should be logged as an error
			final String message = DAMessageHandler.getErrorMessage(e);
			// The "2" suffix keeps this trace entry apart from the invocation target entry above.
			debug.error(METHOD_NAME + "2", e); //$NON-NLS-1$
			((WizardPage) getContainer().getCurrentPage()).setErrorMessage(message);
			IStatus status = new Status(IStatus.ERROR, "com.ibm.cics.cda.ui", message); //$NON-NLS-1$
			CDAUIActivator.getDefault().getLog().log(status);
		}
	}

	@Override
	public void addPages() {
		mainPage = new NameTransformRulesWizardMainPage(this, project, rootModelElement, connectable);
		mainPage.setWizard(this);
		addPage(mainPage);
		// The main page is added before the superclass step, so it is the first page.
		super.addPages();
	}

	@Override
	public boolean canFinish() {
		// canFinish calls mainPage, so it must not run before addPages has created the page.
		return mainPage.canFlipToNextPage();
	}

	public void init(IWorkbench workbench, IStructuredSelection selection) {
		/*
		 * Required to implement the interface. 
		 */
	}

}
