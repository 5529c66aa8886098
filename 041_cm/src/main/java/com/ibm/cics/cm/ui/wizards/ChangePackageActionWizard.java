package com.ibm.cics.cm.ui.wizards;

import com.ibm.cics.cm.model.ChangePackage;
import com.ibm.cics.cm.model.MigrationScheme;
import com.ibm.cics.cm.model.PackageSchemeEvent;
import com.ibm.cics.cm.model.runtime.MessageResponse;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.chgpkg.ChangePackageCommand;
import com.ibm.cics.eclipse.common.ViewHelper;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IPageChangedListener;
import org.eclipse.jface.dialogs.PageChangedEvent;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.PlatformUI;

/**
 * Base change package action wizard.  
 * Wizard for performing package actions, such as ready, migrate etc.
 */
public class ChangePackageActionWizard extends Wizard {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5697-CIC " + //$NON-NLS-1$
			"(c) Copyright Example Corp. 2012, 2023 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	public static final String CONFIRM_PAGE = "confirm.action";
	public static final String SCHEME_PAGE = "choose.scheme";
	public static final String PERFORM_PAGE = "perform.action";
	public static final String BACKOUT_PAGE = "choose.backout";
	public static final String PACKAGE_PAGE = "choose.package";
	public static final String COMMAND_PAGE = "choose.command";
	
	private enum Pages { COMMAND, PACKAGE, SCHEME, CONFIRM, PERFORM, BACKOUT };
	
	private ChangePackage changePackage;
	private MigrationScheme migrationScheme;
	private ChangePackageCommand cpCommand;
	
	private MessageResponse lastResponse = null;
	
	private Pages startingPage = null; 
	
	protected CPSchemeActionPage schemePage;
	public CPBackoutActionPage backoutPage;
	public CPConfirmActionPage confirmPage;
	protected CPPerformActionPage performPage;
	
	private PackageSchemeEvent backoutEvent;
	private boolean enoughDataToProcess = false;

	private boolean jclRequested = false;
	private boolean processNow = false;
	
	private IPageChangedListener pageChangeListener;
	
	/**
	 * Initialize wizard (the starting page depends on which of command,
	 * package and scheme are given)
	 */
	public ChangePackageActionWizard(ChangePackageCommand action, 			// selected command
									 ChangePackage cPackage,				// selected change package
									 MigrationScheme scheme) {  			// selected migration scheme

		this.setNeedsProgressMonitor(true);
		// getImageDescriptor falls back to the default wizard image when no action is given.
		this.setDefaultPageImageDescriptor(getImageDescriptor(action));
		this.setWindowTitle(Messages.getString("NewChangePackageWizard.title")); //$NON-NLS-1$ 

		// Starting page rules: the last missing input wins, so a missing command (COMMAND)
		// overrides a missing package (PACKAGE), which overrides a missing scheme (SCHEME).
		// BACKOUT is chosen only when all three are given and the command is BACKOUT; otherwise a
		// complete set starts on CONFIRM.
		if (!(scheme == null)) {
			setMigrationScheme(scheme);
		} else {
			startingPage = Pages.SCHEME;
		}
		
		if (!(cPackage == null)) {
			setChangePackage(cPackage);
		} else {
			startingPage = Pages.PACKAGE;
		}
		
		if (!(action == null)) {
			setCommand(action);
			
			// cpCommand was just set by setCommand, so it is non-null at this point.
			if ( (startingPage == null) &&
				 (cpCommand.equals(ChangePackageCommand.BACKOUT)) ) {
				
				startingPage = Pages.BACKOUT;
				
			} 
		} else {
			startingPage = Pages.COMMAND;
		}
		
		if (startingPage == null) {
			startingPage = Pages.CONFIRM;
		}
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.Wizard#createPageControls(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	public void createPageControls(Composite pageContainer) {
		super.createPageControls(pageContainer);

		// Assumes the container is a WizardDialog; any other container fails this cast.
		WizardDialog dialog = (WizardDialog) this.getContainer();
		pageChangeListener = new IPageChangedListener() {
			/* (non-Javadoc)
			 * @see org.eclipse.jface.dialogs.IPageChangedListener#pageChanged(org.eclipse.jface.dialogs.PageChangedEvent)
			 */
			public void pageChanged(PageChangedEvent event) {
				// Only ChangePackageWizardPage pages supply a help context ID; other pages leave
				// the shell's help unchanged.
				if (event.getSelectedPage() instanceof ChangePackageWizardPage) {
					ChangePackageWizardPage cpPage = (ChangePackageWizardPage) event.getSelectedPage();
					PlatformUI.getWorkbench().getHelpSystem().setHelp(getShell(), cpPage.getHelpContextID());
				}
			}
		};
		dialog.addPageChangedListener(pageChangeListener);
	}
	
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.Wizard#dispose()
	 */
	@Override
	public void dispose() {
		// The listener is only set once page controls were created, so this guards a wizard
		// disposed before that. super.dispose() is not called here.
		if (pageChangeListener != null) {
			WizardDialog dialog = (WizardDialog) this.getContainer();
			dialog.removePageChangedListener(pageChangeListener);
		}
	}
	
	private ImageDescriptor getImageDescriptor(ChangePackageCommand action) {
		ImageDescriptor imageDescriptor;
		if (action == null) {
			return UIActivator.IMGD_CPWIZ;
		}
		switch (action) {
		case READY:
			imageDescriptor = UIActivator.IMGD_CPWIZ_READY;
			break;
		case UNREADY:
			imageDescriptor = UIActivator.IMGD_CPWIZ_UNREADY;
			break;
		case MIGRATE:
			imageDescriptor = UIActivator.IMGD_CPWIZ_MIGRATE;
			break;
		case BACKOUT:
			imageDescriptor = UIActivator.IMGD_CPWIZ_BACKOUT;
			break;
		case INSTALL:
			imageDescriptor = UIActivator.IMGD_CPWIZ_INSTALL;
			break;
		case APPROVE:
			imageDescriptor = UIActivator.IMGD_CPWIZ_APPROVE;
			break;
		case DISAPPROVE:
			imageDescriptor = UIActivator.IMGD_CPWIZ_DISAPPROVE;
			break;
		default:
			imageDescriptor = UIActivator.IMGD_CPWIZ;
			break;
		}
		return imageDescriptor;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.Wizard#getStartingPage()
	 * 
	 * Retrieve the starting page for the wizard. This may differ
	 * depending on whether a package, scheme, packageCommand etc 
	 * were passed in to the wizard.
	 */
	@Override
	public IWizardPage getStartingPage() {
		
		if (startingPage != null) {
			
			switch(startingPage) {
			
			// The page fields are null until addPages runs, so each case falls back to the default
			// first page (the scheme page, added first).
			case SCHEME: if (schemePage != null)
							return schemePage;
						 return super.getStartingPage();
						 
			case BACKOUT: if (backoutPage != null)
							return backoutPage;
						  break;
				
			case COMMAND:
			case PACKAGE: return super.getStartingPage();
			}
			
			// BACKOUT without a backout page, and CONFIRM, land here.
			if (confirmPage != null)
				return confirmPage;	
		}
		return super.getStartingPage();
		
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.Wizard#addPages()
	 */
	@Override
	public void addPages() {
		
		// Pages are built with the command known now; a command chosen later through setCommand is
		// not passed to these constructors.
		schemePage = new CPSchemeActionPage(getPackageCommand());
		addPage(schemePage);
		
		backoutPage = new CPBackoutActionPage(getPackageCommand());
		addPage(backoutPage);
		
		confirmPage = new CPConfirmActionPage(getPackageCommand());
		addPage(confirmPage);
		
		performPage = new CPPerformActionPage(getPackageCommand());
		addPage(performPage);		
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.Wizard#canFinish()
	 */
	@Override
	public boolean canFinish() {
		
		// Finish is enabled once a page has picked JCL or process-now, or after any action
		// response has been received.
		if ( jclRequested || processNow || (lastResponse != null) ) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Wizard ready for user to decide on what to do 
	 * 
	 * @return true if selections have been sufficient to allow
	 * the Migrate job to be run.
	 */
	public boolean readyToProcess() {
		// Latched: becomes true the first time validateInputs passes and is never reset to false.
		return enoughDataToProcess;
	}
	
	/**
	 * Called by page instances to indicate that the wizard is 
	 * finished and that we should display a JCL editor only.
	 */
	public void setJCLRequested() {
		// The two finish modes are exclusive; setting one always clears the other.
		jclRequested = true;
		processNow = false;
	}
	
	public void setProcessNow() {
		processNow = true;
		jclRequested = false;
	}
	
	public void setCannotFinish() {
		processNow = false;
		jclRequested = false;
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.Wizard#performFinish()
	 */
	@Override
	public boolean performFinish() {
		
		// JCL generation does not run validateInputs, so the BACKOUT branch of generateJCL needs a
		// backout event set beforehand.
		if (jclRequested) {
			generateJCL();
			
			return true;
		} else if (processNow && validateInputs()) {
			
			// No callback is passed, so completion is seen only through lastResponse and the
			// status bar.
			processAction(null);
			
			return true;
		} else {
			// The perform page has run the action already: Finish closes the wizard.
			return lastResponse != null;
		}
		
	}

	/**
	 * Check that the data sufficient to indicate wizard is sufficiently complete
	 * 
	 * @return true if selections are sufficient to allow the migrate job to be 
	 * 		triggered. 
	 */
	public boolean validateInputs() {
		
		boolean baseInputs = (cpCommand != null) && (migrationScheme != null) && (changePackage != null);
		
		// BACKOUT additionally needs the event to back out; every other command needs only
		// command, scheme and package.
		if ( (cpCommand != null) && (cpCommand.equals(ChangePackageCommand.BACKOUT)) ) {

			if (baseInputs && backoutEvent != null) {
				return true;
			} else {
				return false;
			}
			
		} else {
			return baseInputs;
		}
		
	}

	/**
	 * Update all pages to update their state (e.g. if the Confirm page is being displayed, we should refresh
	 * its information to reflect the Migration Scheme that was just set)
	 */
	public void updatePages() {

		if (validateInputs())
			enoughDataToProcess = true;
		
		if (confirmPage != null)
			confirmPage.update();
		
	}
	
	/**
	 * @param cpc the package command to be performed
	 */
	public void setCommand(ChangePackageCommand cpc) {
		cpCommand = cpc;
		
		updatePages();
	}
	
	/**
	 * @param ms the migrate scheme to be used for the migrate job 
	 */
	public void setMigrationScheme(MigrationScheme ms) {
		migrationScheme = ms;
		// Events belong to a scheme, so changing the scheme discards any previously chosen backout
		// event.
		backoutEvent = null;
		
		updatePages();
	}

	/**
	 * @param cp the change package object undergoing the action
	 */
	public void setChangePackage(ChangePackage cp) {
		changePackage = cp;
		
		updatePages();
	}

	/**
	 * @param event the event to be backed out
	 */
	public void setBackoutEvent(PackageSchemeEvent event) {
		backoutEvent = event;

		updatePages();
	}

	public ChangePackageCommand getPackageCommand() {
		return cpCommand;
	}
	
	/**
	 * Return the MigrationScheme
	 */
	public MigrationScheme getMigrationScheme() {
		return migrationScheme;
	}
	
	public ChangePackage getChangePackage() {
		return changePackage;
	}
	
	public PackageSchemeEvent getBackoutEvent() {
		return backoutEvent;
	}
	
	protected void processAction(final Listener callback) {

		// Cleared first so a failed or interrupted run leaves null and no status message is shown
		// below.
		lastResponse = null;
		
		IRunnableWithProgress runnable = new IRunnableWithProgress() {
			public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
				monitor.beginTask(Messages.getString("ChangePackageActionWizard.processingPackageAction"), IProgressMonitor.UNKNOWN); //$NON-NLS-1$    
				// Short pause before the backend call while the progress task is shown.
				Thread.sleep(100);
				
				// Commands without a case (e.g. INSTALL, APPROVE) leave lastResponse null, so
				// nothing is reported.
				switch (cpCommand) {
				case READY:
					lastResponse = changePackage.readyPackage(migrationScheme);
					break;
				case UNREADY:
					lastResponse = changePackage.unreadyPackage(migrationScheme);
					break;
				case MIGRATE:
					lastResponse = changePackage.migratePackage(migrationScheme);
					break;
				case BACKOUT:
					lastResponse = changePackage.backoutEvent(migrationScheme, backoutEvent);
					break;
				default:
					break;
				}

				if (callback != null) {
					callback.handleEvent(new Event());
				}
				
			}
		};
		try {
			// Forked and not cancelable; run blocks until the runnable ends, so lastResponse is
			// read afterwards. Exceptions from the action are reported in the status bar and log,
			// and leave a null response.
			getContainer().run(true, false, runnable);
		} catch (InvocationTargetException e) {
			reportActionFailure(e.getTargetException());
		} catch (InterruptedException e) {
			reportActionFailure(e);
		}
			
		if (lastResponse != null) {
		 
			// Return codes: 0 is info, 4 is warning, above 4 is error. Other values (1 to 3,
			// negative) are neither shown nor logged.
			if (lastResponse.returnCode == 0) {
				
				Status status = new Status(Status.INFO, "com.ibm.cics.cm.ui", getActionResponseMessage(lastResponse));
				ViewHelper.setDeferredStatusInformationMessage(status.getMessage());

				// and log without dialog
				UIActivator.getDefault().getLog().log(status);	 
						

			} else if ((lastResponse.returnCode) == 4) {
				
				Status status = new Status(Status.WARNING, "com.ibm.cics.cm.ui", getActionResponseMessage(lastResponse));

				// show in status bar
				ViewHelper.setDeferredStatusInformationMessage(status.getMessage());

				// and log without dialog
				UIActivator.getDefault().getLog().log(status);	 
			

			} else if (lastResponse.returnCode > 4) { // error			
				
				Status status = new Status(Status.ERROR, "com.ibm.cics.cm.ui", getActionResponseMessage(lastResponse));
		
				// show in status bar
				ViewHelper.setDeferredStatusErrorMessage(status.getMessage());
			
				// and log without dialog
				UIActivator.getDefault().getLog().log(status);	 

			}
		}
	}

	private void reportActionFailure(Throwable t) {
		Status status = new Status(Status.ERROR, "com.ibm.cics.cm.ui", String.valueOf(t), t);
		ViewHelper.setDeferredStatusErrorMessage(status.getMessage());
		UIActivator.getDefault().getLog().log(status);
	}

	/**
	 * Generate and return a message for the MessageResponse passed in
	 */
	private String getActionResponseMessage(MessageResponse mr) {
		
		// Placeholders: {0} command, {1} package name, {2} scheme name, {3} backend response text.
		// Package and scheme must be non-null.
		return MessageFormat.format(Messages.getString("ChangePackageActionWizard.result.message"), //$NON-NLS-1$
										   new Object[] { cpCommand.toString(), getChangePackage().getName(), getMigrationScheme().getName(), mr.getReturnResponse() });
		
	}
	
	/*
	 * Start the Edit JCL wizard after trapping this finished action
	 */
	private void generateJCL() {
		
		Map<String, String> otherAttribs = new HashMap<>();
		
		ChangePackageCommand packageCommand = getPackageCommand();
		
		if (packageCommand.equals(ChangePackageCommand.BACKOUT)) {
			PackageSchemeEvent backoutEvent = getBackoutEvent();
			String eventID = backoutEvent.getAttribute(PackageSchemeEvent.EventAttribute.CH_EVID); 
			
			// The backout JCL needs the event ID as an extra EVID attribute.
			otherAttribs.put("EVID", eventID);
		}

		ChangePackage changePackage = getChangePackage();
		MigrationScheme migrationScheme = getMigrationScheme();
		BatchJCLEditorLauncher.launchJCLEditor(changePackage.getName(), migrationScheme.getName(), packageCommand.toString(), otherAttribs);			
	}

	public MessageResponse getLastResponse() {
		return lastResponse;
	}
	
}
