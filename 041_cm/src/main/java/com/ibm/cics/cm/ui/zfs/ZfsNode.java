/*
 * Models the nodes of a lazily loaded ZFS browse tree for a virtual TreeViewer. A root node holds
 * one top directory node, and every directory node starts with a single FETCHING placeholder
 * child. The first getChildren call on such a node runs a background Job that lists that directory
 * from the ConfigurationManager. The Job then swaps the sorted results in on the UI thread and
 * updates the viewer's child counts. Each node inherits the location criteria, viewer and
 * directory-only flag from its parent, and that flag also decides how getFullPath formats paths.
 */
package com.ibm.cics.cm.ui.zfs;

import com.ibm.cics.cm.model.FilterExpression;
import com.ibm.cics.cm.model.runtime.CMServerListException;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.model.runtime.ListMessageResponse;
import com.ibm.cics.cm.model.runtime.LocationCriteria;
import com.ibm.cics.cm.model.runtime.ObjectCriteria;
import com.ibm.cics.cm.model.runtime.RestrictionCriteria;
import com.ibm.cics.cm.model.runtime.RestrictionCriteriaList;
import com.ibm.cics.cm.ui.ImageFactory;
import com.ibm.cics.cm.ui.Messages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

/**
 * The nodes displayed in the ZFS browse tree, getChildren lazy loads the tree
 */
public class ZfsNode {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5697-CIC (c) Copyright Example Corp. 2018 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * DIR and FILE are real entries. ROOT is the invisible top, and FETCHING and ERROR are
	 * placeholder rows whose path field holds display text.
	 */
	private enum ZfsNodeType {
		DIR,
		FILE,
		ROOT,
		FETCHING,
		ERROR;
	}

	/**
	 * One list criteria object is shared by every node and every fetch.
	 */
	private static ObjectCriteria objectCriteria = ObjectCriteria.newZfsListCriteria();

	private final ZfsNodeType type;

	private final String path;

	private final ZfsNode parent;

	private final LocationCriteria locationCriteria;

	private final TreeViewer viewer;

	/**
	 * When true, only directories are listed and full paths keep their slashes; when false, paths
	 * are relative and joined with "/".
	 */
	private final boolean absoluteDirectoryPath;

	private final List<ZfsNode> children = new ArrayList<ZfsNode>();

	/**
	 * Ensures each node schedules at most one fetch, even though the viewer may call getChildren
	 * repeatedly while the placeholder is still shown.
	 */
	private boolean fetchScheduled;

	/**
	 * Root node with no path of its own; the given path becomes its single DIR child.
	 */
	public ZfsNode(TreeViewer viewer, String path, String configName, boolean directoryOnly) {
		//root
		this.parent = null;
		this.path = null;
		this.locationCriteria = LocationCriteria.newConfigurationLocationCriteria(configName);
		this.type = ZfsNodeType.ROOT;
		this.viewer = viewer;
		this.absoluteDirectoryPath = directoryOnly;
		children.add(new ZfsNode(path, ZfsNodeType.DIR, this));
	}

	public ZfsNode(String path, ZfsNodeType type, ZfsNode parent) {
		this.parent = parent;
		this.path = path;
		this.locationCriteria = parent.locationCriteria;
		this.type = type;
		this.viewer = parent.viewer;
		this.absoluteDirectoryPath = parent.absoluteDirectoryPath;
		// Directories whose full path is 254 characters or longer get no placeholder, so they show
		// as empty and are never fetched.
		if (ZfsNodeType.DIR == type && getFullPath().length() < 254) {
			children.add(new ZfsNode(Messages.getString("FetchingContentProposal.fetching"), ZfsNodeType.FETCHING, this)); //$NON-NLS-1$
		}
	}

	/**
	 * Appends an ERROR row under this node; the message is shown as the row's label.
	 */
	public void error(String message) {
		children.add(new ZfsNode(message, ZfsNodeType.ERROR, this));
	}

	public boolean isDirectory() {
		if (this.type == ZfsNodeType.DIR) {
			return true;
		} else {
			return false;
		}
	}
	public boolean isReal() {
		if (this.type == ZfsNodeType.DIR || this.type == ZfsNodeType.FILE) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isSelectable() {
		// The top directory directly under the root cannot be selected in relative mode, where its
		// own path counts as an empty string.
		if (parent.type == ZfsNodeType.ROOT && !absoluteDirectoryPath) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// This is the row label; for placeholder rows it is the message text, and for the root it
		// is null.
		return path;
	}

	public Image getImage() {
		switch (type) {
		case DIR:
			return ImageFactory.getFolderImage();
		case FILE:
			return ImageFactory.getFileImage();
		case ERROR:
			return ImageFactory.getErrorImage();
		// ROOT and FETCHING rows have no image.
		default:
			return null;
		}
	}

	public String getFullPath() {
		return getFullPath(absoluteDirectoryPath);
	}

	/**
	 * Example with a top path of "/u/app/" in slash mode: a child "bin" gives "/u/app/" + "bin" +
	 * "/" = "/u/app/bin/". In relative mode the top gives "", "bin" gives "bin", and its child "x"
	 * gives "bin/x".
	 */
	public String getFullPath(boolean leadingAndTrailingSlash) {
		if (type == ZfsNodeType.ROOT) {
			return "";
		}
		if (parent.type == ZfsNodeType.ROOT) {
			return leadingAndTrailingSlash ? path : "";
		}
		String parentPath = parent.getFullPath(leadingAndTrailingSlash);
		return parentPath + (leadingAndTrailingSlash || parentPath.isEmpty() ? "" : "/") + path + (leadingAndTrailingSlash ? "/" : "");
	}

	public ZfsNode getParent() {
		return parent;
	}

	public int getChildCount() {
		return children.size();
	}

	public List<ZfsNode> getChildren() {
		// A fetch is due only while the FETCHING placeholder is still the first child and none has
		// been scheduled.
		if (!fetchScheduled && !children.isEmpty() && children.get(0).type == ZfsNodeType.FETCHING) {
			fetchScheduled = true;
			final ZfsNode parent = this;
			final List<ZfsNode> loaded = new ArrayList<ZfsNode>();
			Job job = new Job("") { //$NON-NLS-1$
				protected IStatus run(IProgressMonitor monitor) {
					RestrictionCriteriaList restrictionCriteriaList = null;
					// The filters are built up step by step: FILETYPE=DIR in directory-only mode,
					// and RELATIVEPATH only below the top directory. If neither applies, the list
					// is passed as null.
					if (absoluteDirectoryPath) {
						restrictionCriteriaList = new RestrictionCriteriaList();
						restrictionCriteriaList.add(new RestrictionCriteria("FILETYPE", FilterExpression.Operator.EQ, "DIR"));
					}
					String relativePath = parent.getFullPath(false);
					if (!relativePath.isEmpty()) {
						if (restrictionCriteriaList == null) {
							restrictionCriteriaList = new RestrictionCriteriaList();
						}
						restrictionCriteriaList.add(new RestrictionCriteria("RELATIVEPATH", FilterExpression.Operator.EQ, relativePath));
					}
					try {
						ListMessageResponse response = ConfigurationManager.getCurrent().getList(locationCriteria, objectCriteria, restrictionCriteriaList);
						Iterator<Map<String, String>> iterator = response.getObjects();
						List<String> names = new ArrayList<String>();
						Map<String, ZfsNode> nodes = new HashMap<String, ZfsNode>();
						while (iterator.hasNext()) {
							Map<String, String> next = iterator.next();
							String name = next.get("FILENAME");
							names.add(name);
							// An entry becomes a DIR node only when its FILETYPE is exactly "DIR";
							// anything else, including a missing type, becomes a FILE.
							nodes.put(name, new ZfsNode(name, "DIR".equals(next.get("FILETYPE")) ? ZfsNodeType.DIR : ZfsNodeType.FILE, parent));
						}
						// Names are sorted in String natural order, which is case-sensitive,
						// before the nodes are collected in that order.
						Collections.sort(names);
						for (String name : names) {
							loaded.add(nodes.get(name));
						}
					} catch (CMServerListException e) {
						// A listing failure is shown as a single ERROR row in place of the
						// results.
						loaded.add(new ZfsNode(e.getMessage(), ZfsNodeType.ERROR, parent));
					}
					// Nodes are built on the Job thread, but the children list and the viewer are
					// changed only on the UI thread.
					Display.getDefault().asyncExec(new Runnable() {
						public void run() {
							children.addAll(loaded);
							// The loaded nodes are appended first, so removing index 0 drops the
							// placeholder and leaves the results starting at 0.
							children.remove(0);
							// The tree may have been closed while the fetch was running.
							if (!viewer.getTree().isDisposed()) {
								int childCount = children.size();
								if (childCount > 0) {
									ZfsNode firstChild = children.get(0);
									// Index 0 in the viewer still holds the placeholder, so it is
									// explicitly replaced by the first loaded node. Its own child
									// count of 1 for a placeholder, or 0, lets the viewer show an
									// expander.
									viewer.replace(parent, 0, firstChild);
									viewer.setChildCount(firstChild, firstChild.getChildCount());
								}
								// Setting the count to 0 collapses the node to a leaf when the
								// directory was empty.
								viewer.setChildCount(parent, childCount);
							}
						}
					});
					return Status.OK_STATUS;
				}
			};
			// System jobs are not shown to the user in progress views.
			job.setSystem(true);
			job.schedule();
		}
		return children;
	}
}
