/*
 * Wraps an HFS folder for background tree loading, optionally hiding files. All loading, labels
 * and icons are delegated to an HFSFolderDeferredWorkbenchAdapter after getSource unwraps any
 * HFSRequestFilter argument. When includeFiles is false, only HFSFolder children are kept, and in
 * the deferred path each is rewrapped in a new filter with the same setting, so the rule holds at
 * every depth. Any non-folder child, including the error and permission markers, is dropped under
 * that rule.
 */
package com.ibm.cics.zos.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.model.HFSEntry;
import com.ibm.cics.zos.model.HFSFolder;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;

/*
 * Wraps an HFS folder so that the view of z/OS UNIX files
 * can be filtered to include only the folders and not the files.
 */
public class HFSRequestFilter implements IZOSConstants,
		IDeferredWorkbenchAdapter, ITreeAsynchronousProvider {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final Debug DEBUG = new Debug(HFSRequestFilter.class);

	private boolean includeFiles;
	private HFSFolder hfsFolder;
	private HFSFolderDeferredWorkbenchAdapter hfsFolderDeferredWorkbenchAdapter;

	public HFSRequestFilter(HFSFolder parentFolder, boolean includeFiles) {
		this.includeFiles = includeFiles;
		hfsFolder = parentFolder;
		hfsFolderDeferredWorkbenchAdapter = new HFSFolderDeferredWorkbenchAdapter();
	}

	public HFSFolder getHFSFolder() {
		return hfsFolder;
	}

	public void fetchDeferredChildren(Object object,
			final IElementCollector collector, final IProgressMonitor monitor) {
		DEBUG.enter("fetchDeferredChildren", object, collector, monitor);
		// Intercepts the results on their way to the real collector, so filtering and rewrapping
		// happen as children arrive.
		IElementCollector elementCollector = new IElementCollector() {

			@Override
			public void add(Object element, IProgressMonitor monitor) {
				if (element instanceof HFSFolder) {
					// The single-element path wraps a folder whatever includeFiles is, and passes
					// anything else through.
					collector.add(new HFSRequestFilter((HFSFolder) element, includeFiles), monitor);
				} else {
					collector.add(element, monitor);
				}
			}

			@Override
			public void add(Object[] elements, IProgressMonitor monitor) {
				// The array path filters and wraps only when files are excluded. With files
				// included, the array is passed on unchanged and its folders stay unwrapped.
				if (!includeFiles) {
					List<HFSRequestFilter> filters = new ArrayList<HFSRequestFilter>();
					for (Object element : elements) {
						if (element instanceof HFSFolder) {
							filters.add(new HFSRequestFilter((HFSFolder) element, includeFiles));
						}
					}
					collector.add(filters.toArray(), monitor);
				} else {
					collector.add(elements, monitor);
				}
			}

			@Override
			public void done() {
				collector.done();
			}};
		hfsFolderDeferredWorkbenchAdapter.fetchDeferredChildren(
				getSource(object), elementCollector, monitor);
		DEBUG.exit("fetchDeferredChildren");
	}

	public ISchedulingRule getRule(Object object) {
		return null;
	}

	public boolean isContainer() {
		return true;
	}

	public Object[] getChildren(Object o) {
		Object[] foldersAndFiles = hfsFolderDeferredWorkbenchAdapter
				.getChildren(getSource(o));
		// Unlike the deferred path, this synchronous path returns bare HFSFolder objects, not new
		// filters.
		if (includeFiles) {
			return foldersAndFiles;
		} else {
			List<HFSFolder> lst = new ArrayList<HFSFolder>(
					foldersAndFiles.length);
			for (Object f : foldersAndFiles) {
				if (f instanceof HFSFolder) {
					lst.add((HFSFolder) f);
				}
			}
			return lst.toArray();
		}
	}

	public ImageDescriptor getImageDescriptor(Object object) {
		return hfsFolderDeferredWorkbenchAdapter
				.getImageDescriptor(getSource(object));
	}

	public String getLabel(Object o) {
		return hfsFolderDeferredWorkbenchAdapter.getLabel(getSource(o));
	}

	public Object getParent(Object o) {
		// The source must be an HFSEntry, or the cast fails. The parent is returned unwrapped.
		HFSEntry hfsEntry = (HFSEntry) getSource(o);
		return hfsEntry.getParent();
	}

	private Object getSource(Object o) {
		if (o instanceof HFSRequestFilter) {
			return ((HFSRequestFilter) o).getHFSFolder();
		}
		return o;
	}

	@Override
	public boolean hasChildren(Object o) {
		// True only for a bare HFSFolder; any other object, including an HFSRequestFilter, gives
		// false.
		return (o instanceof HFSFolder);
	}

}
