package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.common.util.CNXCode;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.URIMapDefinitionType;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.editors.internal.GenerateUrimapModel;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.eclipse.common.ops.OperationUtils;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IllegalCICSAttributeException;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.ISMUpdateException;
import com.ibm.cics.sm.comm.bundle.BundleConnection;
import com.ibm.cics.sm.comm.bundle.BundleContext;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.IWorkbench;

/**
 * Wizard that generates a URI map definition from a web service. If the WSDL file is not in the
 * selected bundle project it is copied there before the definition is created.
 */

public class GenerateURImapFromWebServiceNewWizard extends Wizard implements ICreateDefinitionWizard {
	
	
	/**
	 * The page.
	 */
	private GenerateURImapFromWebServiceNewWizardPage page;
	
	private GenerateUrimapModel genModel;
	
	/**
	 * The selection for this wizard.
	 */
	private ISelection selection;
	
	/** The type of definition */
	protected ICICSType<?> cicsType;
	
	/** The task that creates and populates the new definition */
	private CreateDefinitionRunnable createDefinitionTask;
	
	/** The bundle connection */
	BundleConnection conn;
	
	
	/** Classname of this class */
	private static final String loggerClassName = 
		GenerateURImapFromWebServiceNewWizard.class.getPackage().getName();
	
	/*
	 * Logger
	 */
	private static final Logger logger = Logger.getLogger(loggerClassName);
	
	/** Instance of debug*/
	private static final Debug debug = new Debug(GenerateURImapFromWebServiceNewWizard.class);

	/**
	 * Constructor to pass-in the model
	 * @param model
	 */
	public GenerateURImapFromWebServiceNewWizard(GenerateUrimapModel model) {
		setNeedsProgressMonitor(true);
		
		conn = new BundleConnection();
		genModel = model;
	}
	
	
	/**
	 * Adding the page to the wizard.
	 */

	public void addPages() {
		
		ICICSType<?> cicsType = URIMapDefinitionType.getInstance();
		
		page = new GenerateURImapFromWebServiceNewWizardPage(selection, cicsType, genModel);
		page.setType(cicsType);
		addPage(page);		
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean performCancel() {
		setCreateDefinitionWizardHelpContext(false);
		// Cancel is refused while the definition task is still running. The help context property
		// is cleared in either case.
		return (createDefinitionTask != null && createDefinitionTask.isActive() ? false : true);
	}
	

	/**
	 * Sets a property to indicate that we are in the CreateDefintionWizard. 
	 * @param newValue the property
	 */
	static void setCreateDefinitionWizardHelpContext(boolean newValue) {
		// Stored as a JVM-wide system property, so every wizard in the same process sees the same
		// value.
		System.setProperty("com.ibm.cics.core.CreateDefinitionWizardHelpContext", //$NON-NLS-1$
				(newValue ? Boolean.TRUE.toString() : Boolean.FALSE.toString()));
	}

	/**
	 * This method is called when 'Finish' button is pressed in the wizard. We will create an operation and run it using wizard as execution context.
	 * @return <code>true</code> if successful
	 */
	public boolean performFinish() {
							
		final ICICSType<?> cicsType = URIMapDefinitionType.getInstance();
		boolean wasSuccessful = false;
		page.getContext();

		debug.enter("performFinish", this); //$NON-NLS-1$
		if (page != null) {
		
			page.performFinish();
			
			IStatus status;
			final String operationDescription = "Generate URI Map Definition From Web Service"; //$NON-NLS-1$
			
			// The WSDL is copied only for WSDL discovery into a bundle context, and only when its
			// path differs from the path at the bundle project root.
			if (page.isGenerateURIMapForWsdlDiscovery() && page.getContext() instanceof BundleContext) {
				BundleContext bundleCtx = (BundleContext) page.getContext();
				String wsdlFileName = page.getWsdlFileNameFromWsdlOrArchive();
				IFile fileFromSourceResource = page.getSourceContainer().getFile(new Path(wsdlFileName));
				String sourceResourceLocation = new StringBuilder(page.getSourceContainer().getFullPath().toOSString())
				.append(File.separator).append(wsdlFileName).toString();
				String bundleResourceLocation = new StringBuilder(bundleCtx.getResource()
																	.getProject().getFullPath().toOSString())
														.append(File.separator).append(wsdlFileName)
														.toString(); 
				// Paths are compared as OS-style strings, so the same file written with different
				// separators would count as different and be copied.
				if (sourceResourceLocation != null && !sourceResourceLocation.equals(bundleResourceLocation)) {
					//Copy the file when find that the WSDL or Archive file is not in the bundle location
					try {
						// The copy is made with force set to false. If the copy fails, for example
						// because the file is already there, finish stops and returns false before
						// any definition is created.
						fileFromSourceResource.copy(new Path(bundleResourceLocation), false, null);
					} catch (CoreException ce) {
						debug.error("copy WSDL file failed", ce); //$NON-NLS-1$
						String localizedMsg = ce.getLocalizedMessage();
						page.validator.setCreationError(localizedMsg);
						return wasSuccessful;
					}
				}
			}

			try {				
				
				// Run the task on a background thread - this thread will block until it completes
				createDefinitionTask = page.getCreateDefinitionRunnable(page.shouldOpenEditor(), page.getDefinitionBuilders());
				// Runs forked and cancellable; this call blocks until the task ends, so
				// createDefinitionTask is still set afterwards when performCancel checks it.
				getContainer().run(true, true, createDefinitionTask);

				// Task has completed - check for errors
				wasSuccessful = createDefinitionTask.completedWithoutErrors();
				// A task that finished without throwing can still have failed; its stored
				// exception becomes the child status under the failure summary.
				if (!wasSuccessful) {
					
					// The task encountered an error - display the error in the page
					IStatus childStatus = ExceptionMessageHelper.getStatus(
							createDefinitionTask.getException(), cicsType, IStatus.ERROR);

					// Create the full status
					page.setErrorMessage(Messages.getString(
							"CreateDefinitionWizardMainPage.createFailedErrorMessage", //$NON-NLS-1$
							childStatus.getMessage()));
					String code = CNXCode.getCNXError(621); 
					final String description = OperationUtils.getOperationFailureDescription(code, operationDescription);
					// The MultiStatus starts as OK; adding a child raises its severity to that of
					// the child.
					status = new MultiStatus("com.ibm.cics.core.ui.editors", IStatus.OK, description, null); //$NON-NLS-1$
					((MultiStatus) status).add(childStatus);
				}
				else {
					// Success codepath
					
					String code = CNXCode.getCNXInfo(621); 
					final String description = OperationUtils.getOperationSuccessDescription(code, operationDescription);
					status = new Status(IStatus.INFO, "com.ibm.cics.core.ui.editors", description); //$NON-NLS-1$
				}
			} catch (IllegalCICSAttributeException e) {
				ICICSAttribute<?> attribute = (ICICSAttribute<?>) e.getAttribute();
				String message = ExceptionMessageHelper.getAttributeErrorMessage(cicsType, attribute, e.getLocalizedMessage());

				// Set the error message
				page.setCreationError(attribute, message);

				IStatus childStatus = new Status(IStatus.WARNING, "com.ibm.cics.core.ui.editors", message); //$NON-NLS-1$
				
				String code = CNXCode.getCNXError(621); 
				final String description = OperationUtils.getOperationFailureDescription(code, operationDescription);
				status = new MultiStatus("com.ibm.cics.core.ui.editors", IStatus.OK, description, null); //$NON-NLS-1$
				((MultiStatus) status).add(childStatus);
				
			} catch (InvocationTargetException e) {
				Throwable throwable = e.getTargetException();
				IStatus[] childStati;
				// Update failures yield their own child statuses from the page. Errors of other
				// types are also logged as SEVERE, since the page shows no detail for them.
				if (throwable instanceof ISMUpdateException) {
					childStati = page.setCreationError((ISMUpdateException) throwable);
				}  else if (throwable instanceof IllegalArgumentException) {
					page.validator.setCreationError(throwable.getLocalizedMessage());
					childStati = new IStatus[] { new Status(
							IStatus.WARNING, "com.ibm.cics.core.ui.editors", throwable.getLocalizedMessage()) }; //$NON-NLS-1$
				}
				else {
					childStati = new IStatus[] { new Status(
							IStatus.WARNING, "com.ibm.cics.core.ui.editors", throwable.getLocalizedMessage()) }; //$NON-NLS-1$
					logger.logp(Level.SEVERE, this.getClass().getName(), "performFinish", "", throwable); //$NON-NLS-1$ //$NON-NLS-2$
				}
				String code = CNXCode.getCNXError(621); 
				final String description = OperationUtils.getOperationFailureDescription(code, operationDescription);
				status = new MultiStatus("com.ibm.cics.core.ui.editors", IStatus.OK, description, null); //$NON-NLS-1$
				// Each child status is merged so the logged status carries every failure.
				for (IStatus childStatus : childStati) {
					((MultiStatus) status).add(childStatus);
				}
			} catch (InterruptedException e) {
				// Interruption yields a single WARNING with no child statuses.
				page.setErrorMessage(Messages.getString("CreateDefinitionWizardMainPage.createFailed")); //$NON-NLS-1$
				logger.logp(Level.WARNING, this.getClass().getName(), "performFinish", "", e); //$NON-NLS-1$ //$NON-NLS-2$				
				String code = CNXCode.getCNXError(621); 
				final String description = OperationUtils.getOperationFailureDescription(code, operationDescription);
				status = new Status(IStatus.WARNING, "com.ibm.cics.core.ui.editors", description); //$NON-NLS-1$
			}
			// Report the operation status
			ViewHelper.setDeferredStatus(status);
			UIPlugin.getDefault().getLog().log(status);
		}
		
		debug.exit("performFinish", Boolean.valueOf(wasSuccessful)); //$NON-NLS-1$

		// Revealing and clearing the help context happen only after a successful run; a failed
		// finish keeps the wizard open with its error shown.
		if (wasSuccessful) {
			setCreateDefinitionWizardHelpContext(false);
			
			// Now perform reveal to select and focus the new resource
			page.revealCreatedDefintion();
		}
		
		return wasSuccessful;

	}
	
	/**
	 * We will accept the selection in the workbench to see if we can initialise from it.
	 * @see IWorkbenchWizard#init(IWorkbench, IStructuredSelection)
	 */
	/**
	 * The page takes its context, the bundle project, from the selection.
	 */
	public void setContext(IContext context) {
	}

	public void init(IWorkbench workbench, IStructuredSelection selection) {
		super.setWindowTitle(Messages.getString("GenerateURImapFromWebServiceNewWizard_windowsTitle")); //$NON-NLS-1$
		this.selection = selection;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean canFinish() {
		if (page != null && page.isPageComplete()) {
			return true;
		}
		return false;
		
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean needsPreviousAndNextButtons() {
		// With only one page, there is no next page, so the Back and Next buttons are hidden.
		if (page == null || page.getNextPage() == null) {
			return false;
		}
		return true;
	}
}
