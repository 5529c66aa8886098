package com.ibm.cics.pa.ui.editors;

import com.ibm.cics.pa.model.ChartingFile;
import com.ibm.cics.pa.model.GenericDataProvider;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.handlers.SpreadSheetHandler;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.filesystem.URIUtil;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorLauncher;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * Handles the actions for launching a sheeteditor
 * 
 */
public class SheetViewLauncher implements IEditorLauncher {

	static final String COPYRIGHT = "(c) Copyright Example Corp. All Rights Reserved."; //$NON-NLS-1$

	/** The logger to log messages */
	static final Logger logger = Logger.getLogger("com.ibm.cics.pa.ui"); //$NON-NLS-1$

	/**
	 * Open a spreadsheet view on the given file - doesn't cope with reopening
	 * files et al
	 * 
	 * @see org.eclipse.ui.IEditorLauncher#open(org.eclipse.core.runtime.IPath)
	 * @param file
	 *            the location of the file to open
	 */
	public void open(final IPath file) {
		// Only a location with a csv extension is handled; any other extension returns without
		// opening anything.
		if (file.getFileExtension().equalsIgnoreCase("csv")) { //$NON-NLS-1$
			//we have to determine a resource (NOT a File, extended from resource) that the location refers to
			IWorkspace workspace= ResourcesPlugin.getWorkspace();  
			// A location can map to several workspace files when linked resources overlap, so the
			// view is opened only when exactly one workspace file matches.
			final IFile[] fil= workspace.getRoot().findFilesForLocationURI(URIUtil.toURI(file));
			
			    if (fil.length==1) {
					    // The job does no work of its own; it only posts the view opening to the
					    // UI thread, so its status is always OK.
					    Job job = new Job(Messages.getString("Locating.records")) { //$NON-NLS-1$
					      protected IStatus run(IProgressMonitor monitor) {
					        // Opening a view must happen on the display thread, so the workbench
					        // calls are queued with asyncExec rather than run on the job thread.
					        Display.getDefault().asyncExec(new Runnable() {
					          public void run(){
					            String id;
								try {
									GenericDataProvider provider=ChartingFile.getReference(fil[0]);
									id = provider.getFileReference();
									// The provider's file reference is used as the secondary view
									// id, so each file gets its own instance of the multi sheet
									// view.
									PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView("com.ibm.cics.pa.ui.sheeteditor_multi", id, //$NON-NLS-1$
								    		IWorkbenchPage.VIEW_VISIBLE);
								} catch (PartInitException e) {
									// Only a PartInitException is caught and logged; the view is
									// then simply not shown.
									logger.logp(Level.SEVERE, SpreadSheetHandler.class.getName(), "SheetViewLauncher", "Part initialization", e); //$NON-NLS-1$ //$NON-NLS-2$
								}
					          }
					        });
					        return Status.OK_STATUS;
					      }
					    };
					    job.setPriority(Job.SHORT);
					    job.schedule();
			}
		}
	}
}
