package com.ibm.cics.pa.ui.editors;

import com.ibm.cics.pa.model.GenericDataProvider;
import com.ibm.cics.pa.model.TreeElement;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.remote.HierarchicalRemoteElement;
import com.ibm.cics.pa.ui.remote.RemoteUniqueRecord;
import com.ibm.cics.pa.ui.views.ChartView;
import com.ibm.cics.pa.ui.views.ExplorerViewContentProvider;
import com.ibm.cics.pa.ui.views.ExplorerViewLabelProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.views.contentoutline.ContentOutlinePage;

/**
 * A class for the outline page of the multi page editor of data rows of a
 * chart.
 */
public class PAOutlinePage extends ContentOutlinePage {
	private TreeElement input = null;
	/**
	 * Maps each element to its SWT item. It is filled by initialize from the subtrees of all
	 * top-level items, and read by setSelection to select items directly.
	 */
	private HashMap<TreeElement, TreeItem> arrItems = new HashMap<TreeElement, TreeItem>();

	/**
	 * Set while this page changes the tree selection itself. It makes selectionChanged ignore the
	 * events this causes instead of calling setSelection again.
	 */
	private boolean midSelection = false;

	private ExplorerViewLabelProvider labelProvider;
	private IViewPart view;

	/**
	 * Constructor, allowing a base for this tree view to be set up, and from
	 * which this route can be selected in a view.
	 * 
	 * @param view
	 *            associated view
	 * @param metaFile
	 *            meta file
	 */
	public PAOutlinePage(IViewPart view, GenericDataProvider metaFile) {
		this.view = view;
		// Without a populated provider the input stays null, and initialize does nothing until
		// reinitialize supplies a root.
		if (metaFile != null && metaFile.isPopulated()) {
			input = metaFile.getRootTreeElement();
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.ui.views.contentoutline.ContentOutlinePage#createControl(org.eclipse.swt.widgets.Composite)
	 */
	public void createControl(Composite parent) {
		super.createControl(parent);
		getTreeViewer().setContentProvider(new ExplorerViewContentProvider());
		labelProvider = new ExplorerViewLabelProvider();
		getTreeViewer().setLabelProvider(labelProvider);
		// Must follow setting the content provider, since initialize does nothing while the viewer
		// has none.
		initialize();
		// The chart view follows this page's selection; the sheet view follows the workbench's.
		if ((view != null) && (view instanceof ChartView)) {
			addSelectionChangedListener((ChartView) view);
		}
		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(parent, getHelpContextId());

		// Add the popup context menu
		MenuManager menuMgr = new MenuManager();
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				// Gives contributions registered under the "additions" id a place in the menu each
				// time it opens.
				manager.add(new Separator("additions")); //$NON-NLS-1$
			}
		});
		Menu popupMenu = menuMgr.createContextMenu(getTreeViewer().getTree());
		getTreeViewer().getTree().setMenu(popupMenu);
		getSite().registerContextMenu("additions", menuMgr, getTreeViewer()); //$NON-NLS-1$

	}

	protected String getHelpContextId() {
		return "com.ibm.cics.pa.ui.view_outline"; //$NON-NLS-1$
	}

	/**
	 * Get the {@link TreeElement} input for this {@link ContentOutlinePage},
	 * which will be the root of a tree navigated by this view page.
	 * 
	 * @return {@link TreeElement}
	 */
	public TreeElement getInput() {
		// Before createControl there is no viewer and no input to report.
		if (getTreeViewer() == null) {
			return null;
		}
		return (TreeElement) getTreeViewer().getInput();
	}

	/**
	 * Set a selection on the elements in this page, based on a selection
	 * generated elsewhere in the system. To do this, elements are not simply
	 * set as selected, as they may not yet be visible if the tree has not been
	 * initialised. Therefore, each is searched, until a parent/top level
	 * recognised element is reached.
	 * 
	 * @param selection
	 *            {@link ISelection} to be searched for appropriate elements
	 */
	public void setSelection(ISelection selection) {
		if ((selection != null) && (!selection.isEmpty())
				&& (getTreeViewer() != null)
				&& (!getTreeViewer().getTree().isDisposed())) {
			// Hierarchical input is not fully expanded, so its elements are found by searching the
			// model in a job rather than in arrItems.
			if (!(input instanceof HierarchicalRemoteElement)) {
				final Tree tree = getTreeViewer().getTree();

				// look up the tree item recorded for each selected element
				Object[] arr = ((StructuredSelection) selection).toArray();
				final TreeItem[] temp = new TreeItem[arr.length];
				for (int i = 0; i < arr.length; i++) {
					if (arrItems.get(arr[i]) == null) {
						temp[i] = null;
					} else {
						temp[i] = arrItems.get(arr[i]);
					}
				}

				// Runs later on the UI thread. If any selected element has no recorded item, or
				// its item was disposed, the whole selection is dropped rather than applied in
				// part.
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						for (int i = 0; i < temp.length; i++) {
							if ((temp[i] == null) || (temp[i].isDisposed())) {
								return;
							}
						}
						midSelection = true;
						tree.setSelection(temp);
						midSelection = false;
					}
				});
			} else {
				setSelection2(selection);
			}
		}
	}

	/**
	 * Set the selected elements when the structure is hierarchical. This is a
	 * slow and long-running process due to the time to create elements from the
	 * keys, hence it is run in a separate thread.
	 * 
	 * @param selection
	 *            selection whose unique records are located in the tree
	 */
	private void setSelection2(final ISelection selection) {
		Job job = new Job(Messages.getString("PAOutlinePage.ExpandingJob")) { //$NON-NLS-1$
			protected IStatus run(IProgressMonitor monitor) {

				// search to expand selections those which are uniques are
				// children of the selection list
				Object[] arr = ((StructuredSelection) selection).toArray();
				List<HierarchicalRemoteElement> newSelection = new ArrayList<HierarchicalRemoteElement>();
				for (int i = 0; i < arr.length; i++) {
					// Only unique records are located; other selected objects are ignored.
					if (arr[i] instanceof RemoteUniqueRecord) {
						HierarchicalRemoteElement newEl = findParentOf(
								(HierarchicalRemoteElement) input,
								(RemoteUniqueRecord) arr[i]);
						if (newEl != null) {
							newSelection.add(newEl);
						}
					}
				}
				final Object[] resultant = newSelection.toArray();
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						if (resultant.length > 0) {
							midSelection = true;
							// -1 expands every level below the first found element only, so its
							// item exists before setSelection reveals it.
							getTreeViewer().expandToLevel(resultant[0], -1);
							getTreeViewer().setSelection(
									new StructuredSelection(resultant), true);
							getTreeViewer().refresh();
							midSelection = false;
						}
					}
				});
				return Status.OK_STATUS;
			}
		};
		job.setPriority(Job.SHORT);
		job.schedule();
	}

	/**
	 * Initialise this tree page.
	 */
	public void initialize() {
		if ((input != null) && (getTreeViewer().getContentProvider() != null)) {
			// Redraw stays off while the input is set and expanded, so the tree does not repaint
			// for each added item.
			getTreeViewer().getTree().setRedraw(false);
			getTreeViewer().setInput(input);
			if (input instanceof HierarchicalRemoteElement) {
				getTreeViewer().expandToLevel(1);
			} else {
				// Flat input is expanded completely so every item exists when addToArray walks the
				// tree. Hierarchical input opens only one level because building its elements is
				// slow.
				getTreeViewer().expandAll();
			}
			getTreeViewer().refresh();
			TreeItem[] items = getTreeViewer().getTree().getItems();
			// Every top-level item and its descendants are recorded.
			for (int i = 0; i < items.length; i++) {
				addToArray(arrItems, items[i]);
			}
			getTreeViewer().getTree().setRedraw(true);
		}
	}

	/**
	 * Add all elements in this tree to a hashmap for later reference.
	 * 
	 * @param arrItems
	 *            hash map to update with all tree items
	 * @param treeItem
	 *            item under which to search
	 */
	private void addToArray(HashMap<TreeElement, TreeItem> arrItems,
			TreeItem treeItem) {
		TreeItem[] items = treeItem.getItems();
		for (int i = 0; i < items.length; i++) {
			addToArray(arrItems, items[i]);
		}
		// Children are added before their parent. Items whose data is not a TreeElement are
		// skipped.
		if (treeItem.getData() instanceof TreeElement) {
			arrItems.put((TreeElement) treeItem.getData(), treeItem);
		}
	}

	/**
	 * Assign a new input (tree base) element to this tree page, and refresh it.
	 * 
	 * @param input
	 *            new tree base
	 */
	public void reinitialize(TreeElement input) {
		this.input = input;
		initialize();
	}

	/**
	 * Select all elements visible in the tree.
	 */
	public void selectAll() {
		if (!getTreeViewer().getTree().isDisposed()) {
			getTreeViewer().getTree().selectAll();
		}
	}

	/**
	 * Show a message in the status line, clearing any error message.
	 */
	public void setStatusMessage(String str) {
		if (getSite() != null) {
			IActionBars abs = getSite().getActionBars();
			abs.getStatusLineManager().setErrorMessage(null);
			abs.getStatusLineManager().setMessage(str);
		}
	}

	/**
	 * Show a message with an image in the status line, clearing any error
	 * message.
	 */
	public void setStatusMessage(Image image, String str) {
		if (getSite() != null) {
			IActionBars abs = getSite().getActionBars();
			abs.getStatusLineManager().setErrorMessage(null);
			abs.getStatusLineManager().setMessage(image, str);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void selectionChanged(SelectionChangedEvent event) {
		if (midSelection) {
			return;
		}
		if ((((StructuredSelection) event.getSelection()).size() > 0)
				&& ((StructuredSelection) event.getSelection())
						.getFirstElement() instanceof TreeElement) {
			// Only selections made in this page's own viewer are passed to the page's listeners.
			// Every qualifying selection is still mirrored back into the tree below.
			if (event.getSource().equals(getTreeViewer())) {
				super.selectionChanged(event);
			}
			if (((StructuredSelection) event.getSelection()).size() == 1) {
				TreeElement el = (TreeElement) ((StructuredSelection) event
						.getSelection()).getFirstElement();
				this.setStatusMessage(labelProvider
						.getExplorerViewModelImage(el), el.getRelativeText());
			} else if (((StructuredSelection) event.getSelection()).size() > 1) {
				// For three selected elements the message is "3" followed directly by the
				// ItemsSelected text.
				setStatusMessage(((StructuredSelection) event.getSelection())
						.size()
						+ Messages.getString("PAOutlinePage.ItemsSelected")); //$NON-NLS-1$
			}
			setSelection((StructuredSelection) event.getSelection());
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void dispose() {
		if (view instanceof ChartView) {
			// Undoes the listener added in createControl.
			removeSelectionChangedListener((ChartView) view);
		}
		super.dispose();
	}

	/**
	 * Find the name of the parent of a unique value.
	 * 
	 */
	private static HierarchicalRemoteElement findParentOf(
			HierarchicalRemoteElement parent, RemoteUniqueRecord record) {
		// Descends only into the first child whose key is a parent of the record's key. If that
		// branch holds no match, the result is null and later siblings are not tried.
		for (Object childObject : parent.getChildren()) {
			HierarchicalRemoteElement child = (HierarchicalRemoteElement) childObject;
			// An equal child is returned itself, so the element found is the record's own node,
			// not its parent.
			if (child.equals(record)) {
				return child;
			} else if (child.getDataKey().isParentOf(record.getDataKey())) {
				return findParentOf(child, record);
			}
		}
		return null;
	}
}
