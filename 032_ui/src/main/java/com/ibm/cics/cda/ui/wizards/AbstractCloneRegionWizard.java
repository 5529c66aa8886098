package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.OpenEditorAction;
import com.ibm.cics.cda.ui.handlers.DAMessageHandler;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.zos.core.ui.ZOSConsole;
import com.ibm.cics.zos.ui.ZOSUIUtilities;
import com.ibm.cph.common.exceptions.AbstractCPHException;
import com.ibm.cph.common.model.clone.clonemodel.CloneResponse;
import com.ibm.cph.common.model.clone.clonemodel.IAction;
import com.ibm.cph.common.model.damodel.BatchJobStartStopPolicy;
import com.ibm.cph.common.model.damodel.ICICSRegionDefinition;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;
import com.ibm.cph.common.model.search.ModelSearch;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

/**
 * Wizard contents
 * 
 * <ul>
 * <li>CloneRegionWizardPage</li>
 * <li>MoveRegionWizardPage</li>
 * <li>DeriveDatasetsWizardPage</li>
 * <li>JCLIncludesWizardPage</li>
 * </ul>
 * 
 * Is a subclass of Wizard.
 * Implements its methods canFinish, addPages, performFinish.
 * 
 */
public abstract class AbstractCloneRegionWizard extends Wizard implements INewWizard 
{
  static final String COPYRIGHT =  //$NON-NLS-1$
    "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

   
  private static final Debug debug = new Debug(AbstractCloneRegionWizard.class);

  // These hold the contents:
  
  // Set in addPages, used to determine whether Finish button issued.
  private DeriveDatasetsWizardPage derivePage;

  // Set in addPages, used to determine whether Finish button issued.
  private JCLIncludesWizardPage jclIncludesPage;

  // This is set in addPages:
  private CloneRegionWizardPage cloneRegionWizardPage;

 private final boolean eyuparmSupported;

  /**
   * Constructor.
   * Sets the window title and needsProgressMonitor.
   * 
   * @param eyuparmSupported - whether EYUPARM is supported for the JCL includes page.
   */
  protected AbstractCloneRegionWizard(boolean eyuparmSupported) {
    super();
    setWindowTitle(Messages.CloneRegionWizard_WindowTitle);
    setNeedsProgressMonitor(true);
    this.eyuparmSupported = eyuparmSupported;
  }

  // Returns the clone builder used by this wizard; implemented by subclasses:
  abstract protected CloneBuilder getCloneBuilder();
  
  /*
   * (non-Javadoc)
   * 
   * @see org.eclipse.jface.wizard.IWizard#addPages()
   */
  @Override
  public void addPages() {
    // Pages are added in display order: clone region page, the subclass's move page, derive data
    // sets, then JCL includes; both later pages share the one CloneBuilder so their settings feed
    // the same clone.
    super.addPages();
    CloneBuilder cloner = getCloneBuilder();

    // Kept in a field because updateDSNHistory reads its user actions table when Finish is
    // pressed.
    cloneRegionWizardPage = getCloneRegionWizardPage();
    cloneRegionWizardPage.setWizard(this);
    addPage(cloneRegionWizardPage);
   
    addMoveRegionPage();

    derivePage = new DeriveDatasetsWizardPage(cloner);
    derivePage.setWizard(this);
    addPage(derivePage);
    jclIncludesPage = new JCLIncludesWizardPage(cloner, eyuparmSupported);
    jclIncludesPage.setWizard(this);
    addPage(jclIncludesPage);
  }


  // Builds the correct wizard page for this subclass of AbstractCloneRegionWizard -
  // called from addPages.
  protected abstract CloneRegionWizardPage getCloneRegionWizardPage();

  // Abstract method which must be implemented by subclasses:
  protected abstract void addMoveRegionPage();


  
  /**
   * Runs the command, which includes 
   * <ul>
   * <li>sending the command to the server,</li>
   * <li>receiving the output and using it to change in-memory model  and saving any updated meta-models</li>
   * <li>saving model file</li>
   * </ul>
   * 
   */
  @Override
  public boolean performFinish() {
    CloneBuilder cloner = getCloneBuilder();
 
    // Update dataset history, if they have set a value but do not ask for dialog:
    updateDSNHistory();
    try {
      CloneRunnable runnable = new CloneRunnable(cloner,
          derivePage.getConnectable()); // Command now configured.

      // will do the command
      getContainer().run(true, true, runnable);
      CPHResponse response = runnable.getResponse();
      
      // This will not happen - if complete failure occurs, a non-null error code is issued that we can interpret
      // (or an exception is thrown and caught below).
      if (!(response instanceof CloneResponse)) {
        return false;
      }
      CloneResponse cloneResponse = (CloneResponse)response;
      String responseCode = cloneResponse.getResponseCode(); 
      // A null response code means success; any non-null code means the server reported a failure.
      if (responseCode == null) {
   
        // Set focus on new object   go to the new object
        IWorkbenchPage page = PlatformUI.getWorkbench()
        .getActiveWorkbenchWindow().getActivePage();
        ModelSearch search = new ModelSearch();
        // Looks up the new region in the in-memory model, which the runnable has already updated
        // and saved.
        ICICSRegionDefinition region = (ICICSRegionDefinition) search.find(cloneResponse.getNewRegionIdentifier(), cloner.getRoot());
        
        // Open the JCL data set of a batch job region
        if (region.getStartPolicy() instanceof BatchJobStartStopPolicy) {
          BatchJobStartStopPolicy policy = (BatchJobStartStopPolicy)region.getStartPolicy();
          String newJCLLocation = policy.getValue();
          // An empty or null JCL location opens nothing; the editor still opens for the region.
          if (StringUtil.hasContent(newJCLLocation)) {
            ZOSUIUtilities.openDataSet(newJCLLocation);
          }
        }
        OpenEditorAction.openEditor(region, page);

      } else { // Failed and issued a response code: 
        debug.event("performFinish server error", responseCode);
        MessageDialog.openError(getShell(), DAUIMessages.CloneWizard_modelUpdateFailed_ErrorDialogTitle, DAUIMessages.CloneWizard_modelUpdateFailed_ErrorDialogMessage);

        IStatus status = new Status(IStatus.WARNING,
            "com.ibm.cics.cda.ui", //$NON-NLS-1$
            DAUIMessages.CloneWizard_modelUpdateFailed_ErrorDialogMessage);
        CDAUIActivator.getDefault().getLog().log(status);
      }

      // Results are printed to the console on both success and server failure, since both paths
      // reach here.
      CloneResults cloneResults = new CloneResults(cloner, cloneResponse);
      List<String> results = cloneResults.getAllResultsFormatted();

      if ((results != null) && (results.size() > 0)) {
        for (String line : results) {
          ZOSConsole.printToConsole(line, true, true);
        }
        return true;
      }
      // Reached when there are no result lines; the wizard still closes because the clone itself
      // ran.
      return true;

    // Handle exceptions
    } catch (InvocationTargetException e) {
      String message = DAMessageHandler.getErrorMessage(e);
      debug.event("performFinish invocation target", e, message);
      ((WizardPage) getContainer().getCurrentPage()).setErrorMessage(message);
      debug.warning("performFinish", e);
      
      // This can include certain server errors returned as exceptions:
      IStatus status;
      // Server errors wrapped as AbstractCPHException are logged as warnings; any other cause is
      // an error.
      if (e.getCause() instanceof AbstractCPHException) {
        status = new Status(IStatus.WARNING,
          "com.ibm.cics.cda.ui", //$NON-NLS-1$
          message);
      }
      else {
          status = new Status(IStatus.ERROR,
          "com.ibm.cics.cda.ui", //$NON-NLS-1$
          message);
      }
      CDAUIActivator.getDefault().getLog().log(status);
      // Returning false keeps the wizard open so the page error message stays visible.
      return false;
      
    } catch (InterruptedException e) {
      return false;
    } catch (Exception e) {
      String message = DAMessageHandler.getErrorMessage(e);
      // Catches runtime failures outside the runnable, such as a missing region or workbench page
      // after success.
      debug.error("performFinish2", e);
      ((WizardPage) getContainer().getCurrentPage()).setErrorMessage(message);
      IStatus status = new Status(IStatus.ERROR,
          "com.ibm.cics.cda.ui", //$NON-NLS-1$
          message);
      CDAUIActivator.getDefault().getLog().log(status);
      return false;
    }
  }

  
  
  /**
   * Ensures whether enabled only on final page and only when jcl includes not present.
   * 
   *
   */
  public boolean canFinish() {
    // Finish is allowed on the derive page only for a batch job region with no JCL includes;
    // otherwise the user must reach a complete JCL includes page.
    boolean derivePageFinish = derivePage.isCurrentPage() && derivePage.isPageComplete() && !derivePage.hasJCLIncludes() && derivePage.isBatchJob();
    if (derivePageFinish || (jclIncludesPage.isCurrentPage() && jclIncludesPage.isPageComplete())) {
      // Final page is not present if it is not a batch region, so just check for final page or this page.
      return true;
    }
    else {
      return false;
    }
  }
  
  
 
  private void updateDSNHistory() {
    CloneUserActionsTable cloneUserActions = this.cloneRegionWizardPage.getCloneUserActions();
    CloneBuilder cloner = getCloneBuilder();
    // Either may be null; if so no history is updated.
    if (cloneUserActions != null && cloner != null) {
      IAction onCloneStart = cloner.getOnCloneStartAction();
      if (onCloneStart != null) {
        cloneUserActions.getDsnHistory().addValue(onCloneStart.getValue());
      }
      IAction onCloneFinish = cloner.getOnCloneFinishAction();
      if (onCloneFinish != null) {
        cloneUserActions.getDsnHistory().addValue(onCloneFinish.getValue());
      }
    }
  }
  
  

}
