/*
 * Opens a data set or member given by name, or filters the data sets explorer to a partitioned
 * data set. The name constructor resolves the name into a first-guess entry. A member opens
 * immediately. Otherwise a background job fetches the data set to learn its real type, falling
 * back to the first guess when none is found. run moves the work onto the UI thread. It sends
 * partitioned data sets to the explorer filter and anything else to the inherited editor-opening
 * run, which uses the editor input and editor id supplied by the overrides here.
 */
package com.ibm.cics.zos.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.jobs.CancellableRunnable;
import com.ibm.cics.zos.model.DataEntry;
import com.ibm.cics.zos.model.DataSet;
import com.ibm.cics.zos.model.Member;
import com.ibm.cics.zos.model.PartitionedDataSet;
import com.ibm.cics.zos.model.ZOSConnectable;
import com.ibm.cics.zos.ui.ZOSUIUtilities;
import com.ibm.cics.zos.ui.editor.DataEntryEditorInput;
import com.ibm.cics.zos.ui.editor.ZEditor;
import com.ibm.cics.zos.ui.editor.ZOSObjectEditorInput;
import com.ibm.cics.zos.ui.views.DataSetsExplorer;

import java.io.FileNotFoundException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.IAction;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class OpenDataEntryAction extends OpenZLocationAction {
  static final String COPYRIGHT =
    "Licensed Materials - Property of Acme Inc. " + //$NON-NLS-1$
    "5655EXP (c) Copyright Acme Inc. 2011, 2012 " + //$NON-NLS-1$
    "All Rights Reserved. " + //$NON-NLS-1$
    "US Government Users Restricted Rights - Use, duplication " + //$NON-NLS-1$
    "or disclosure restricted by GSA ADP Schedule Contract with Acme Inc."; //$NON-NLS-1$

  private static final Debug debug = new Debug(OpenDataEntryAction.class);

  public OpenDataEntryAction(final String dataSetName) {
    final DataEntry dataEntry = ZOSUIUtilities.createForAmbiguousName(dataSetName, ZOSConnectable.getSingleton());
    // A member can be opened without a remote lookup.
    if (dataEntry instanceof Member) {
      setZOSLocation(dataEntry);
      run(null);
    } else {

      // The lookup runs in a job so the caller does not wait on the connection.
      Job determineDataEntryType = new Job(Messages.bind(Messages.OpenDataEntryAction_determineType, dataSetName)) {
        protected IStatus run(IProgressMonitor aMonitor) {
          try {
            CancellableRunnable runnable = new CancellableRunnable() {
              protected Object performLongWork() throws Exception {
                return ZOSConnectable.getSingleton().getDataSet(dataSetName);
              }
            };
            // The runnable runs under the job's monitor, and its result is cast to DataSet.
            DataSet dataSet = (DataSet) runnable.run(aMonitor);
            setZOSLocation(dataSet);
            // If the job was cancelled, the fetched location stays set but nothing is opened.
            if (!aMonitor.isCanceled()) {
              OpenDataEntryAction.this.run(null);
              return Status.OK_STATUS;
            } else {
              return Status.CANCEL_STATUS;
            }
          } catch (FileNotFoundException e) {
            setZOSLocation(dataEntry);
            OpenDataEntryAction.this.run(null);
          } catch (InterruptedException e) {

          } catch (Exception e) {
            // Any other failure is only logged, and nothing is opened.
            debug.error("run", "determining dataset type", e);
          }
          return Status.CANCEL_STATUS;
        }
      };
      determineDataEntryType.schedule();
    }

  }

  public void run(final IAction aAction) {
    Runnable runnable = new Runnable() {
      public void run() {
        if (zosLocation instanceof PartitionedDataSet) {
          String sName = zosLocation.getPath();
          filterDataSetExplorer(sName);
        } else {
          OpenDataEntryAction.super.run(aAction);
        }
      }
    };

    // Display.getCurrent() is non-null only on the UI thread. From any other thread, such as the
    // lookup job, asyncExec queues the work onto the display thread.
    if (Display.getCurrent() != null) {
      runnable.run();
    } else {
      Display.getDefault().asyncExec(runnable);
    }
  }

  private void filterDataSetExplorer(final String aPartitionedDataSetName) {
    final String filterPath = aPartitionedDataSetName;
    // Uses the target part's page when a part is set, otherwise the active window's page.
    IWorkbenchPage aPage = (targetPart == null) ? PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage() : targetPart.getSite().getPage();
    DataSetsExplorer view = (DataSetsExplorer) aPage.findView("com.ibm.cics.zos.ui.views.mvsfiles"); //$NON-NLS-1$
    if (view == null) {
      try {
        // Show the view if it isn't open
        aPage.showView("com.ibm.cics.zos.ui.views.mvsfiles"); //$NON-NLS-1$
        view = (DataSetsExplorer) aPage.findView("com.ibm.cics.zos.ui.views.mvsfiles"); //$NON-NLS-1$
      } catch (PartInitException e) {
        debug.error("filterDataSetExplorer", e); //$NON-NLS-1$
      }
    }
    aPage.bringToTop(view);
    // The partitioned data set's path becomes the explorer's filter text.
    view.setTextAndRefresh(filterPath);
  }

  /**
   * Used when the caller sets the location afterwards through setZOSLocation, as
   * OpenDataSetDefaultHandler does.
   */
  public OpenDataEntryAction() {
    super();
  }

  @Override
  protected ZOSObjectEditorInput createEditorInput() {
    // The editor input wraps whatever location is current, so the location must be set before the
    // inherited run needs the input.
    return new DataEntryEditorInput(zosLocation);
  }

  @Override
  protected ZEditor openEditor(final IWorkbenchPage aPage) throws PartInitException {
    return (ZEditor) aPage.openEditor(editorInput, "com.ibm.cics.zos.ui.dataentry.editor"); //$NON-NLS-1$
  }
}
