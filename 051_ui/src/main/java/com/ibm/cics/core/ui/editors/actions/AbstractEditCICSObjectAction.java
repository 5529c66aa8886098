/*
 * Opens an editor for the chosen CICS object by running a background job, either directly or
 * through the progress service of the workbench part it was invoked from. The constructor builds
 * one EditTypedObjectJob bound to this instance, which also acts as the
 * ITypedObjectExplorerEditorInputProvider, so subclasses supply the editor input. setActivePart
 * records which part's site reports the job's progress.
 */
package com.ibm.cics.core.ui.editors.actions;

import java.util.logging.Logger;

import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.IAction;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;

public abstract class AbstractEditCICSObjectAction implements IObjectActionDelegate, ITypedObjectExplorerEditorInputProvider {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	static final Logger logger = Logger.getLogger(AbstractEditCICSObjectAction.class.getPackage().getName());
		
	private IWorkbenchPart targetPart;
	/**
	 * The same job instance is scheduled again on every run rather than a new one being created.
	 */
	Job openJob;
	
	public AbstractEditCICSObjectAction() {
		super();
		openJob = new EditTypedObjectJob(this);
	}

	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		this.targetPart = targetPart;
	}

	/**
	 * With no active part, the job is scheduled plainly; otherwise the part site's progress
	 * service schedules it with no delay and a half-busy cursor.
	 */
	public void run(IAction action) {
		if (targetPart == null) {
			openJob.schedule();
		} else {
			IWorkbenchSiteProgressService siteService = targetPart.getSite().getAdapter(
					IWorkbenchSiteProgressService.class);
			siteService.schedule(openJob, 0, true);
		}
	}

}
