package com.ibm.cics.core.ui.viewers;

import org.eclipse.core.runtime.Adapters;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.IFilter;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.ui.progress.DeferredTreeContentManager;

/**
 * A tree of CICS objects (CICSplexes, region groups, regions...) whose children come from their
 * workbench adapters, fetched in the background when the adapter is a deferred one. The first
 * filter chooses which children are shown, the second which elements may have children.
 */
public class CICSObjectTreeViewer extends CheckboxTreeViewer {

	/** A check box tree with every child shown. */
	public CICSObjectTreeViewer(Composite parent) {
		this(parent, null, null);
	}

	/** A check box tree. */
	public CICSObjectTreeViewer(Composite parent, IFilter childrenFilter, IFilter mayHaveChildrenFilter) {
		super(parent, SWT.BORDER);
		getTree().setLayoutData(new GridData(GridData.FILL_BOTH));
		configure(this, childrenFilter, mayHaveChildrenFilter);
	}

	/**
	 * Gives the given viewer (a plain tree, whose items this viewer does not fill) the content and
	 * labels of the CICS object tree.
	 */
	public CICSObjectTreeViewer(TreeViewer viewer, IFilter childrenFilter, IFilter mayHaveChildrenFilter) {
		// The check box viewer wraps the given viewer's tree; the content and labels go to the
		// given viewer.
		super(viewer.getTree());
		configure(viewer, childrenFilter, mayHaveChildrenFilter);
	}

	private static void configure(TreeViewer viewer, final IFilter childrenFilter, IFilter mayHaveChildrenFilter) {
		viewer.setContentProvider(new ContentProvider(viewer, mayHaveChildrenFilter));
		viewer.setLabelProvider(new WorkbenchLabelProvider());
		if (childrenFilter != null) {
			// The filter sees only the element, not its parent, so an element is shown or hidden
			// the same way under any parent.
			viewer.addFilter(new ViewerFilter() {
				@Override
				public boolean select(Viewer v, Object parentElement, Object element) {
					return childrenFilter.select(element);
				}
			});
		}
	}

	private static class ContentProvider implements ITreeContentProvider {

		private final DeferredTreeContentManager manager;
		private final IFilter mayHaveChildrenFilter;

		ContentProvider(TreeViewer viewer, IFilter mayHaveChildrenFilter) {
			// The manager fetches the children of deferred adapters in a background job and shows
			// a pending placeholder until they arrive.
			this.manager = new DeferredTreeContentManager(viewer);
			this.mayHaveChildrenFilter = mayHaveChildrenFilter;
		}

		public Object[] getElements(Object input) {
			// Top-level elements are the input's children, found the same way as any other
			// children.
			return getChildren(input);
		}

		public Object[] getChildren(Object parent) {
			Object[] children = manager.getChildren(parent);
			// Null means the parent has no deferred adapter. The plain workbench adapter's
			// children are then used, computed on the calling thread.
			if (children != null) {
				return children;
			}
			IWorkbenchAdapter adapter = Adapters.adapt(parent, IWorkbenchAdapter.class);
			// Elements without a workbench adapter are leaves.
			return adapter == null ? new Object[0] : adapter.getChildren(parent);
		}

		public Object getParent(Object element) {
			IWorkbenchAdapter adapter = Adapters.adapt(element, IWorkbenchAdapter.class);
			return adapter == null ? null : adapter.getParent(element);
		}

		public boolean hasChildren(Object element) {
			// An element the filter rejects shows no expand arrow, even if its adapter has
			// children.
			if (mayHaveChildrenFilter != null && !mayHaveChildrenFilter.select(element)) {
				return false;
			}
			// Any element with a workbench adapter shows as expandable. Whether it really has
			// children is known only once it is expanded.
			return manager.mayHaveChildren(element) || Adapters.adapt(element, IWorkbenchAdapter.class) != null;
		}
	}
}
