/*
 * Restores the expanded state of a TreeViewer whose children load asynchronously through a
 * DeferredTreeContentManager. Callers hand in previously expanded paths; any path missing an
 * ancestor is dropped, and the rest wait in a queue ordered by depth. Each time the content
 * manager reports a completed update, processPaths expands the shallowest collapsed node on each
 * queued path. It then re-queues the paths that need children that have not loaded yet. The update
 * listener is registered in the constructor and removed by dispose, which also runs when the tree
 * widget is disposed.
 */
package com.ibm.cics.core.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.model.ICICSObject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;

import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.viewers.IElementComparer;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.progress.DeferredTreeContentManager;
import org.eclipse.ui.progress.PendingUpdateAdapter;

public class DeferredTreeExpansionRestorer {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	private static final Debug DEBUG = new Debug(DeferredTreeExpansionRestorer.class);
	private final DeferredTreeContentManager deferredTreeContentManager;
	private final TreeViewer viewer;
	private final IJobChangeListener listener;
	/**
	 * Ordered by segment count so shorter paths poll first, e.g. a/b before a/b/c; paths of equal
	 * length have no defined order. 11 is only the initial capacity.
	 */
	private final Queue<TreePath> paths = new PriorityBlockingQueue<TreePath>(11, new Comparator<TreePath>() {

		public int compare(TreePath o1, TreePath o2) {
			return Integer.valueOf(o1.getSegmentCount()).compareTo(o2.getSegmentCount());
		}
	});

	public DeferredTreeExpansionRestorer(TreeViewer viewer, DeferredTreeContentManager deferredTreeContentManager) {

		DEBUG.enter("DeferredTreeExpansionRestorer", viewer, deferredTreeContentManager); //$NON-NLS-1$

		this.viewer = viewer;
		this.deferredTreeContentManager = deferredTreeContentManager;

		// Ties listener removal to the widget's lifetime, so no update callback reaches a disposed
		// tree.
		viewer.getTree().addDisposeListener(new DisposeListener() {

			public void widgetDisposed(DisposeEvent event) {
				dispose();
			}
		});

		// Every completed deferred update is a chance to expand nodes whose children have just
		// appeared.
		listener = new JobChangeAdapter() {

			@Override
			public void done(IJobChangeEvent event) {
				DEBUG.enter("JobChangeAdapter.done"); //$NON-NLS-1$
				processPaths();
				DEBUG.exit("JobChangeAdapter.done"); //$NON-NLS-1$
			}
		};

		deferredTreeContentManager.addUpdateCompleteListener(listener);

		DEBUG.exit("DeferredTreeExpansionRestorer"); //$NON-NLS-1$
	}

	/**
	 * The set drops duplicates, and each entry is checked against the set itself. For {a, a/b/c},
	 * a/b/c is removed because a/b is absent. Survivors are added to whatever is already queued.
	 */
	public void addExpandedTreeElements(TreePath[] expandedTreePaths) {

		Set<TreePath> allPaths = new HashSet<TreePath>(Arrays.asList(expandedTreePaths));

		Iterator<TreePath> pathIterator = allPaths.iterator();
		while (pathIterator.hasNext()) {
			TreePath path = pathIterator.next();
			checkPathIsVisible(path, pathIterator, allPaths);
		}

		paths.addAll(allPaths);
	}

	/**
	 * Walks up the ancestors. Because the same iterator is passed down, a missing ancestor at any
	 * depth removes the entry the iterator last returned, which is the path first checked. A path
	 * whose parent is EMPTY is top level and is always kept.
	 */
	private void checkPathIsVisible(TreePath path, Iterator<TreePath> pathIterator, Set<TreePath> allPaths) {
		TreePath parentPath = path.getParentPath();
		if (TreePath.EMPTY.equals(parentPath)) {
			return;
		} else {
			if (!allPaths.contains(parentPath)) {
				pathIterator.remove();
			} else {
				checkPathIsVisible(parentPath, pathIterator, allPaths);
			}
		}
	}

	/**
	 * Synchronized so that overlapping update notifications do not drain the queue concurrently.
	 */
	private synchronized void processPaths() {
		DEBUG.enter("processPaths"); //$NON-NLS-1$
		Set<TreePath> pathsToReAdd = new HashSet<TreePath>();
		TreePath path;
		// Re-added paths are collected separately and only queued after the loop, so a path is
		// handled at most once per update.
		while ((path = paths.poll()) != null) {
			DEBUG.event("processPaths", "Processing path: " + printPath(path)); //$NON-NLS-1$ //$NON-NLS-2$

			if (path != null) {
				TreePath expansionResult = expandFirstCollapsedNode(path);
				if (expansionResult != null) {
					// The path is kept while only a node above its end was expanded, as deeper
					// nodes need the children that load afterwards. Its own end, once expanded, is
					// done: a node whose children come back empty closes again and would otherwise
					// be expanded (and fetched) again after every update.
					if (!expansionResult.equals(path)) {
						pathsToReAdd.add(path);
					}
					// since we have expanded a node we have invalidated any paths descendant to that node (they will be removed until the async load as we can't repopulate the
					// expand state of a node if we can't see it in the Tree)
					pathsToReAdd.addAll(removeSubPaths(expansionResult));
				} else {
					DEBUG.event("processPaths", "Didn't find the need to expand " + printPath(path)); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		}

		paths.addAll(pathsToReAdd);
		DEBUG.exit("processPaths"); //$NON-NLS-1$
	}

	/**
	 * startsWith with a null comparer matches segments by equals. Expanding a would pull a/b and
	 * a/b/c out of the queue and return them for re-queuing.
	 */
	private Set<TreePath> removeSubPaths(TreePath path) {

		Set<TreePath> removedPaths = new HashSet<TreePath>();
		for (Iterator<TreePath> it = paths.iterator(); it.hasNext();) {
			TreePath otherPath = it.next();
			if (otherPath.startsWith(path, null)) {
				DEBUG.event("removeSubPaths", "Removing sub-path " + printPath(otherPath) + " for later evaluation"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				it.remove();
				removedPaths.add(otherPath);
			}
		}

		return removedPaths;
	}

	/**
	 * Recurses to the root first, so the shallowest qualifying node wins. For a/b/c with a
	 * expanded and b collapsed, it expands a/b and returns a/b. It returns null when no node on
	 * the path is both present and collapsed-but-expandable.
	 */
	private TreePath expandFirstCollapsedNode(TreePath path) {

		DEBUG.enter("expandFirstCollapsedNode", printPath(path)); //$NON-NLS-1$
		if (TreePath.EMPTY.equals(path)) {
			DEBUG.exit("expandFirstCollapsedNode", null); //$NON-NLS-1$
			return null;
		}

		TreePath parentResult = expandFirstCollapsedNode(path.getParentPath());
		if (parentResult != null) {
			DEBUG.exit("expandFirstCollapsedNode", printPath(parentResult)); //$NON-NLS-1$
			return parentResult;
		}

		// The existence check comes first so the viewer is never asked about elements whose items
		// have not been created.
		if (pathExistsInTree(path) && viewer.isExpandable(path) && !viewer.getExpandedState(path)) {
			DEBUG.event("expandFirstCollapsedNode", "Decided to expand: " + printPath(path)); //$NON-NLS-1$ //$NON-NLS-2$
			viewer.expandToLevel(path, 1);
			DEBUG.exit("expandFirstCollapsedNode", printPath(path)); //$NON-NLS-1$
			return path;
		}

		DEBUG.exit("expandFirstCollapsedNode", null); //$NON-NLS-1$
		return null;
	}

	private boolean pathExistsInTree(TreePath target) {
		return canContainPath(viewer.getTree(), 0, target);
	}

	/**
	 * Matches one segment per tree level, starting at startIndex. A pending-update placeholder
	 * among the children counts as a possible match, because the real children are still loading.
	 * It returns false when no child matches or when the widget is neither a Tree nor a TreeItem.
	 */
	private boolean canContainPath(Widget w, int startIndex, TreePath target) {

		TreeItem[] items = null;
		if (w instanceof TreeItem) {
			items = ((TreeItem) w).getItems();
		} else if (w instanceof Tree) {
			items = ((Tree) w).getItems();
		}

		if (items != null) {
			for (Item child : items) {
				if (child.getData() instanceof PendingUpdateAdapter) {
					return true;
				}

				Object modelElement = child.getData();
				if (isTargetElement(target.getSegment(startIndex), modelElement)) {
					// More segments remain, so the search descends into the matching child.
					if (startIndex < target.getSegmentCount() - 1) {
						return canContainPath(child, startIndex + 1, target);
					} else {
						return true;
					}
				}
			}

			return false;
		} else {
			return false;
		}
	}

	private boolean isTargetElement(Object targetElement, Object modelElement) {
		// Uses the viewer's comparer, or equals when none is set, so matching follows the same
		// element identity the viewer uses.
		IElementComparer comparer = viewer.getComparer();
		if (comparer == null) {
			return targetElement == null ? modelElement == null : targetElement.equals(modelElement);
		}
		return comparer.equals(targetElement, modelElement);
	}

	/**
	 * Only detaches the update listener; queued paths stay in the queue but are no longer
	 * processed by updates.
	 */
	public void dispose() {
		DEBUG.enter("dispose"); //$NON-NLS-1$
		if (listener != null) {
			deferredTreeContentManager.removeUpdateCompleteListener(listener);
		}
		DEBUG.exit("dispose"); //$NON-NLS-1$
	}

	/**
	 * Builds a debug string with segments joined by '/'.
	 */
	private String printPath(TreePath path) {
		if (path == null) {
			return "null"; //$NON-NLS-1$
		} else {
			StringBuilder builder = new StringBuilder(shortenModelNames(path.getFirstSegment()));
			for (int i = 1; i < path.getSegmentCount(); i++) {
				builder.append('/');
				builder.append(shortenModelNames(path.getSegment(i)));
			}
			return builder.toString();
		}
	}

	/**
	 * Shows an ICICSObject as its simple class name with its name in brackets, e.g.
	 * Program[PROG1].
	 */
	private String shortenModelNames(Object object) {

		if (object == null) {
			return "null"; //$NON-NLS-1$
		} else if (object instanceof ICICSObject) {
			return new StringBuilder(object.getClass().getSimpleName()).append("[").append(((ICICSObject) object).getName()).append("]").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		} else {
			return object.toString();
		}
	}
}
