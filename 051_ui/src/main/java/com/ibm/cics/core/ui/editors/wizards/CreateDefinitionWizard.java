package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.common.util.CNXCode;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSCore;
import com.ibm.cics.core.model.CICSTypesRegistry;
import com.ibm.cics.core.model.CPSM;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IContextProvider;
import com.ibm.cics.core.model.IDefinitionBuilder;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.eclipse.common.ops.OperationUtils;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IllegalCICSAttributeException;
import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.ISMUpdateException;
import com.ibm.cics.sm.comm.ISystemManagerConnection;
import com.ibm.cics.sm.comm.bundle.BundleConnection;
import com.ibm.cics.sm.comm.bundle.BundleContext;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.IWorkbench;

/**
 * A wizard that allows definitions of any type to be created provided they
 * have a mainpage wizard that follows a certain naming convention.
 * 
 */
public class CreateDefinitionWizard extends Wizard implements ICreateDefinitionWizard, IExecutableExtension {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private IContext context;
	protected ICICSType cicsType;
	
	protected CreateDefinitionWizardMainPage mainPage;

	private String wizardPageDescription;

	ICPSM cpsm;

	private CreateDefinitionRunnable createDefinitionTask;

	private Object selectedObject;

	/**
	 * When true and the selection is a CICS object, the page description names that object and the
	 * main page is marked prefilled.
	 */
	private boolean shouldPrefill = false;;

	private static final Logger logger = Logger.getLogger(CreateDefinitionWizard.class.getPackage().getName());
	private static final Debug debug = new Debug(CreateDefinitionWizard.class);

	public String getWindowTitle() {
		return Messages.getString("CreateDefinitionWizard.windowTitle", com.ibm.cics.core.ui.Messages.getTableDescription(cicsType.getResourceTableName())); //$NON-NLS-1$
	}

	public void addPages() {
		debug.enter("addPages", this); //$NON-NLS-1$

		// A null or disconnected connection shows NoConnectionWizardPage, and missing CREATE
		// permission shows NoCreateConnectionWizardPage; mainPage then stays null, so canFinish is
		// false and performFinish does nothing.
		ISystemManagerConnection connection = getCPSM().getConnection();
		String definitionDescription = com.ibm.cics.core.ui.Messages.getTableDescription(cicsType.getResourceTableName());
		if (shouldPrefill && selectedObject instanceof ICICSObject) {
			wizardPageDescription = Messages.getString("CreateDefinitionWizard.createDescriptionFrom", definitionDescription, ((ICICSObject)selectedObject).getName()); //$NON-NLS-1$
		} else {
			wizardPageDescription = Messages.getString("CreateDefinitionWizard.createDescription", definitionDescription);
		}
		if (connection != null && connection.isConnected()) {
			boolean canCreate = getCPSM().checkPermission(ICICSOperation.CREATE, cicsType);
			if (canCreate) {
				// The help-context property is set while the wizard is active and cleared on
				// cancel or successful finish.
				setCreateDefinitionWizardHelpContext(true);
				/*
				 * Set up the main page for the wizard
				 */
				mainPage = getNewMainPage(wizardPageDescription);
				mainPage.setCPSM(getCPSM());
				setNeedsProgressMonitor(true);
				mainPage.setType(cicsType);
				mainPage.setContext(context);
				mainPage.setSelectedObject(selectedObject);
				mainPage.setPrefilled(shouldPrefill);
				addPage(mainPage);
			} else {
				addPage(new NoCreateConnectionWizardPage(wizardPageDescription));
			}
		} else {
			addPage(new NoConnectionWizardPage(wizardPageDescription));
		}
		
		debug.exit("addPages"); //$NON-NLS-1$
	}

	protected ICPSM getCPSM() {
		// An injected CPSM takes precedence over the global one from CICSCore.
		return cpsm != null ? cpsm : CICSCore.getCPSM();
	}

	/**
	 * Creates a main page for this wizard based on the CICS type of the definition.
	 * @param pageName
	 * @return
	 */
	protected CreateDefinitionWizardMainPage getNewMainPage(String pageName) {
		try {
			// The page class name comes from the simple name of the implementation type; for a
			// type named Foo it is CreateFooWizardMainPage, which must have a public String
			// constructor.
			String name = cicsType.getImplementationType().getName();
			name = name.substring(name.lastIndexOf('.')+1);
			Class<?> builderClass = Class.forName("com.ibm.cics.core.ui.editors.wizards.Create"+name+"WizardMainPage"); //$NON-NLS-1$ //$NON-NLS-2$
			Constructor<?> constructor = builderClass.getConstructor(String.class);
			return (CreateDefinitionWizardMainPage)constructor.newInstance(pageName);
		} catch (Exception e) {
			// no type-specific main page, fall back to the generic one
		}
		// Any failure to find or construct the specific page, including a wrong return type, falls
		// back to the generic main page.
		return new CreateDefinitionWizardMainPage(pageName);
	}

	public boolean performCancel() {
		setCreateDefinitionWizardHelpContext(false);
		// Cancel is refused while the create task is still running.
		if (createDefinitionTask != null && createDefinitionTask.isActive()) {
			return false;
		}
		return true;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see org.eclipse.jface.wizard.Wizard#performFinish()
	 */
	public boolean performFinish() {
		debug.enter("performFinish", this); //$NON-NLS-1$

		boolean accepted = false;

		if (mainPage != null) {
			/*
			 * Perform finish on each page
			 */
			mainPage.performFinish();

			IStatus status;
			String operationDescription = mainPage.getCreateDescription();
			try {
				/*
				 * create a task for creating the resource, and run it
				 */
				createDefinitionTask = mainPage.getCreateDefinitionRunnable(mainPage.shouldOpenEditor(), mainPage.getDefinitionBuilder());
				// Runs forked and cancellable; the task's own failures are reported through
				// completedWithoutErrors and getException, not thrown.
				getContainer().run(true, true, createDefinitionTask);

				// A task that ran but failed reports error 621 with the exception's status nested
				// under it.
				accepted = createDefinitionTask.completedWithoutErrors();
				if (!accepted) {
					// catches runtime exceptions in the Thread
					IStatus exceptionStatus = ExceptionMessageHelper.getStatus(createDefinitionTask.getException(), cicsType, IStatus.ERROR);
					/*set the error messages*/
					mainPage.setErrorMessage(Messages.getString("CreateDefinitionWizardMainPage.createFailedErrorMessage", exceptionStatus.getMessage())); //$NON-NLS-1$
					String displayMessage = OperationUtils.getOperationFailureDescription(CNXCode.getCNXError(621), operationDescription);
					status = new MultiStatus("com.ibm.cics.core.ui.editors", 0, displayMessage, null); //$NON-NLS-1$
					((MultiStatus) status).add(exceptionStatus);
				} else {
					String displayMessage = OperationUtils.getOperationSuccessDescription(CNXCode.getCNXInfo(621), operationDescription);
					status = new Status(IStatus.INFO, "com.ibm.cics.core.ui.editors", displayMessage); //$NON-NLS-1$
				}

			} catch (IllegalCICSAttributeException ice) {
				@SuppressWarnings("unchecked")
				ICICSAttribute<?> attribute = (ICICSAttribute<?>) ice.getAttribute();
				String exceptionMessage = ExceptionMessageHelper.getAttributeErrorMessage(cicsType, attribute, ice.getLocalizedMessage());
				mainPage.setCreationError(attribute, exceptionMessage);
				// errors should be attribute error plus the general failure message
				IStatus nestedStatus = new Status(IStatus.WARNING, "com.ibm.cics.core.ui.editors", exceptionMessage); //$NON-NLS-1$
				String displayMessage = OperationUtils.getOperationFailureDescription(CNXCode.getCNXError(621), operationDescription);
				status = new MultiStatus("com.ibm.cics.core.ui.editors", 0, displayMessage, null); //$NON-NLS-1$
				((MultiStatus) status).add(nestedStatus);

			} catch (InvocationTargetException ite) {
				/*
				 * We need to catch all Exceptions that may occur Part of the
				 * wizard behaviour is to display an error message if a
				 * definition failed to be created. We need to catch as many of
				 * these exceptions as possible so error messages can be put on
				 * the wizard
				 */
				Throwable cause = ite.getTargetException();
				IStatus[] nestedStatusArray = null;
				// Update exceptions let the page produce its own nested statuses; other causes
				// become a single warning, and only unexpected ones are logged as severe.
				if (cause instanceof ISMUpdateException) {
					nestedStatusArray = mainPage.setCreationError((ISMUpdateException) cause);
				} else if (cause instanceof IllegalArgumentException) {
					mainPage.setCreationError(cause.getLocalizedMessage());
					nestedStatusArray = new IStatus[] { new Status(IStatus.WARNING, "com.ibm.cics.core.ui.editors", //$NON-NLS-1$
							cause.getLocalizedMessage()) };
					
				} else {
					nestedStatusArray = new IStatus[] { new Status(IStatus.WARNING, "com.ibm.cics.core.ui.editors", //$NON-NLS-1$
							cause.getLocalizedMessage()) };
					logger.logp(Level.SEVERE, getClass().getName(), "performFinish", "", cause); //$NON-NLS-1$ //$NON-NLS-2$
				}

				String displayMessage = OperationUtils.getOperationFailureDescription(CNXCode.getCNXError(621), operationDescription);
				status = new MultiStatus("com.ibm.cics.core.ui.editors", 0, displayMessage, null); //$NON-NLS-1$
				for (IStatus nestedStatus : nestedStatusArray) {
					((MultiStatus) status).add(nestedStatus);
				}
				
			} catch (InterruptedException ie) {
				mainPage.setErrorMessage(Messages.getString("CreateDefinitionWizardMainPage.createFailed")); //$NON-NLS-1$
				logger.logp(Level.WARNING, getClass().getName(), "performFinish", "", ie); //$NON-NLS-1$ //$NON-NLS-2$
				String displayMessage = OperationUtils.getOperationFailureDescription(CNXCode.getCNXError(621), operationDescription);
				// Interruption produces a plain warning without nested detail.
				status = new Status(IStatus.WARNING, "com.ibm.cics.core.ui.editors", displayMessage); //$NON-NLS-1$
			}

			// Every path through the try sets status, so it is always published and logged once a
			// main page exists.
			ViewHelper.setDeferredStatus(status);

			UIPlugin.getDefault().getLog().log(status);
		}

		debug.exit("performFinish",accepted); //$NON-NLS-1$
		// The help context stays set on failure because the wizard remains open for correction.
		if (accepted) {
			setCreateDefinitionWizardHelpContext(false);			
		}
		return accepted;
	}
	
	/**
	 * Get the definitionBuilder from the mainPage. Subclasses may override
	 * 
	 * @return
	 * @throws InvocationTargetException 
	 */
	protected IDefinitionBuilder getDefinitionBuilder() throws InvocationTargetException {
		return mainPage.getDefinitionBuilder();
	}

	public void init(IWorkbench workbench, IStructuredSelection currentSelection) {
		debug.enter("init", this, workbench, currentSelection); //$NON-NLS-1$
		// Only the first selected element supplies the context, directly or through the adapter
		// manager; it is kept as selectedObject even when no context is found.
		if (currentSelection instanceof StructuredSelection) {
			Object obj = ((StructuredSelection) currentSelection).getFirstElement();
			debug.event("init", obj); //$NON-NLS-1$
			if (obj instanceof IResource && BundleContext.hasBundleNature((IResource) obj)) {
				// In a bundle project the definition is written as a bundle part of that project.
				setContext(BundleContextManager.getBundleContext(currentSelection));
				CPSM bundleCPSM = new CPSM();
				bundleCPSM.setConnection(new BundleConnection());
				cpsm = bundleCPSM;
			} else if (obj instanceof IContextProvider) {
				setContext(((IContextProvider) obj).getIContext());
			} else if (obj != null) {
				IContext context = Platform.getAdapterManager().getAdapter(obj, IContext.class);
				if (context != null) {
					setContext(context);
				}
			}
			selectedObject = obj;
		}
		debug.exit("init"); //$NON-NLS-1$
	}

	/**
	 * @return Returns the context.
	 */
	public IContext getContext() {
		return context;
	}

	/**
	 * @param context
	 *            The context to set.
	 */
	@Override
	public void setContext(IContext context) {
		this.context = context;
	}

	public boolean canFinish() {
		if (mainPage != null && mainPage.isPageComplete()) {
			return true;
		} else {
			return false;
		}
	}

	public boolean needsPreviousAndNextButtons() {
		if (mainPage != null && mainPage.getNextPage() != null) {
			return true;
		}
		return false;
	}

	public void setInitializationData(IConfigurationElement config, String propertyName, Object data) throws CoreException {
		// The extension's class attribute holds a resource table name, not a Java class; an
		// unknown name leaves cicsType null, which breaks getWindowTitle and addPages.
		if ("class".equalsIgnoreCase(propertyName)) { //$NON-NLS-1$
			String type = (String) data;
			cicsType = CICSTypesRegistry.findForResourceTableName(type);
		}
	}

	public void setShouldPrefill(boolean shouldPrefill) {
		this.shouldPrefill  = shouldPrefill;
	}
	
	

	/**
	 * This property indicates whether a Create wizard is active so that help
	 * contexts can be set or unset.
	 * @param isActive
	 */
	static void setCreateDefinitionWizardHelpContext(boolean isActive) {
		// Stored as a system property so that help handlers can read it without a reference to the
		// wizard.
		System.setProperty("com.ibm.cics.core.CreateDefinitionWizardHelpContext", isActive ? Boolean.TRUE.toString() : Boolean.FALSE.toString()); //$NON-NLS-1$
	}

}
