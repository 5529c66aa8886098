/*
 * Loads the contents of a z/OS UNIX folder for tree views whose children are fetched in the
 * background. fetchDeferredChildren wraps getChildren in a progress task and passes the result to
 * the collector. getChildren asks the folder's connectable for its entries, using the
 * "SHOW_HIDDEN" preference. Failures come back as marker objects (Activator.PERMISSION_DENIED or
 * Activator.ERROR) or as an empty array instead of exceptions, so the view can show them as tree
 * nodes.
 */
package com.ibm.cics.zos.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.zos.model.HFSEntry;
import com.ibm.cics.zos.model.HFSFolder;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.model.PermissionDeniedException;

import java.io.FileNotFoundException;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;

public class HFSFolderDeferredWorkbenchAdapter implements
		IDeferredWorkbenchAdapter {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final Debug DEBUG = new Debug(
			HFSFolderDeferredWorkbenchAdapter.class);

	public HFSFolderDeferredWorkbenchAdapter() {
	}
	public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
		DEBUG.enter("fetchDeferredChildren", object, collector, monitor);
		// The argument must be an HFSFolder, because it is cast here to put the folder name into
		// the task label. The amount of work is UNKNOWN, since the child count is not known in
		// advance.
		monitor.beginTask(ZOSCoreUIMessages.getString("HFSFolderDeferredWorkbenchAdapter_fetchChildren", ((HFSFolder)object).getName()), IProgressMonitor.UNKNOWN);
		try{
			Object[] children = getChildren(object);
			collector.add(children, monitor);
		} finally {
			// Ends the task in a finally block, so the monitor is closed even when the collector
			// throws.
			monitor.done();
		}
		DEBUG.exit("fetchDeferredChildren");
	}

	public ISchedulingRule getRule(Object object) {
		// A null rule puts no scheduling restriction on the fetch job.
		return null;
	}

	public boolean isContainer() {
		return true;
	}

	public Object[] getChildren(Object o) {
		DEBUG.enter("getChildren", o);
		// Any argument other than an HFSFolder falls through to an empty result.
		if(o instanceof HFSFolder ){
			HFSFolder folder = (HFSFolder)o;
			IZOSConnectable zOSConnectable = folder.getZOSConnectable();
			// Read from this bundle's preferences, defaulting to false when the preference is
			// unset.
			boolean showHidden = Platform.getPreferencesService().getBoolean(ZOSActivator.getDefault().getBundle().getSymbolicName(), "SHOW_HIDDEN", false, null); 
			try {
				List<HFSEntry> children = zOSConnectable.getChildren(folder, showHidden);
				DEBUG.exit("getChildren", children.toArray());
				return children.toArray();
			} catch (PermissionDeniedException e) {
				DEBUG.exit("getChildren", "Permission Denied");
				return new Object[]{Activator.PERMISSION_DENIED};
			} catch (FileNotFoundException e) {
				DEBUG.exit("getChildren", "File Not Found");
				// A folder that no longer exists shows as having no children rather than as an
				// error.
				return new Object[0];
			} catch (ConnectionException e) {
				// The failure is wrapped with the folder path, logged, and handed to ViewHelper as
				// the deferred status before the ERROR marker is returned as the only child.
				MultiStatus multiStatus = new MultiStatus("com.ibm.cics.zos.core.ui", 0, ZOSCoreUIMessages.bind(ZOSCoreUIMessages.HFSFolderDeferredWorkbenchAdapter_getHFSChildrenFailed, folder.getPath()), e);
				multiStatus.add(new Status(Status.WARNING, "com.ibm.cics.zos.core.ui", e.getMessage(), e));
				
				ZOSActivator.getDefault().getLog().log(multiStatus);
				ViewHelper.setDeferredStatus(multiStatus);
				DEBUG.exit("getChildren", "Connection Exception");
				return new Object[]{Activator.ERROR};
			}
		}
		DEBUG.exit("getChildren", "No Children");
		return new Object[0];
	}

	public ImageDescriptor getImageDescriptor(Object object) {
		return Activator.getImageDescriptor("IMG_FOLDER");
	}

	public String getLabel(Object o) {
		// Labels a folder by its full path, not its name.
		return ((HFSFolder)o).getPath();
	}

	public Object getParent(Object o) {
		// Gives no parent, so this adapter cannot be used to walk upward.
		return null;
	}

}
