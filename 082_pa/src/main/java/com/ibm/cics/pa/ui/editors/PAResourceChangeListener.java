/*
 * Watches workspace changes for one file location and tears down what shows that file. It is built
 * with either a view or a GenericDataProvider, and the other stays null. After a change it walks
 * the delta for a removed, changed or moved-away resource at that location. Before a project
 * closes or is deleted it checks whether the file lies under the project. In either case closeIt
 * clears or hides the view, or disposes the provider, on the UI thread.
 */
package com.ibm.cics.pa.ui.editors;

import com.ibm.cics.pa.model.ChartingFile;
import com.ibm.cics.pa.model.GenericDataProvider;
import com.ibm.cics.pa.ui.views.SheetView;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceDeltaVisitor;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewPart;

public class PAResourceChangeListener implements IResourceChangeListener {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 "
			+ "(c) Copyright IBM Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger("com.ibm.cics.pa.ui"); //$NON-NLS-1$

	IViewPart viewer = null;

	/**
	 * location of the file
	 */
	IPath path = null;

	GenericDataProvider inputFile = null;

	public PAResourceChangeListener(IViewPart viewer, IPath path) {
		super();
		this.viewer = viewer;
		this.path = path;
	}

	public PAResourceChangeListener(GenericDataProvider inputFile, IPath path) {
		super();
		this.inputFile = inputFile;
		this.path = path;
	}

	@Override
	public void resourceChanged(IResourceChangeEvent event) {
		switch (event.getType()) {
		case IResourceChangeEvent.POST_CHANGE:
			try {
				// The visitor returns true for every node, so the whole delta tree is walked down
				// to the file.
				event.getDelta().accept(new IResourceDeltaVisitor() {
					@Override
					public boolean visit(IResourceDelta delta) throws CoreException {
						switch (delta.getKind()) {
						case IResourceDelta.REMOVED:
						case IResourceDelta.CHANGED:
						case IResourceDelta.MOVED_FROM:
							// Matches on exact location, so changes to parent folders or sibling
							// files, reported as CHANGED too, are ignored.
							if (path != null && path.equals(delta.getResource().getLocation()))
								closeIt();
							break;
						}
						return true;
					}

				});
			} catch (CoreException e) {
				// A CoreException while walking the delta is only logged; nothing is closed.
				logger.logp(Level.SEVERE, PAResourceChangeListener.class.getName(), "resourceChanged", //$NON-NLS-1$
						"ChartEditor interpretting resource change events: ", e); //$NON-NLS-1$
			}
			break;
		case IResourceChangeEvent.PRE_CLOSE:
		case IResourceChangeEvent.PRE_DELETE:
			// For these events the resource is the project, so a project at /ws/proj is a prefix
			// of /ws/proj/data/file and triggers closing.
			if (path != null && event.getResource().getLocation().isPrefixOf(path))
				closeIt();
			break;
		}
	}

	/**
	 * clear or hide the view and dispose the input file
	 */
	void closeIt() {
		// Resource events may arrive off the UI thread, so the view work is queued on the display
		// thread.
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				if (viewer != null) {
					// The sheet editor view is emptied in place; any other view is hidden from its
					// page.
					if (viewer.getSite().getId().equals("com.ibm.cics.pa.ui.sheeteditor")) //$NON-NLS-1$
						((SheetView) viewer).removeAll();
					else
						viewer.getSite().getPage().hideView(viewer);
				}
				// The provider is cast to ChartingFile to dispose it.
				if (inputFile != null)
					((ChartingFile) inputFile).dispose();
			}
		});
	}

}
