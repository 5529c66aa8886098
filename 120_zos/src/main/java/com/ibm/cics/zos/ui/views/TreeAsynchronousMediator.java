/*
 * Connects an SWT Tree to a root model object that is cast to ITreeAsynchronousProvider. Children
 * are fetched on background jobs and then shown in the tree on the UI thread. setRoot clears the
 * tree and schedules a root FetchingJob whose results are stored in modelChildren under the null
 * key, and SWT.SetData events route to updateTreeItem, which looks each model object up by its
 * index. Expanding an item flagged IS_DUMMY schedules a FetchingJob that replaces its single
 * placeholder child with real items. All jobs of one mediator share a conflicting scheduling rule,
 * so they run one at a time, while added, deleted and updated edit modelChildren and the widgets
 * together and selection changes are forwarded to registered listeners.
 */
package com.ibm.cics.zos.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.eclipse.common.ui.JobWithCancelingSupport;
import com.ibm.cics.eclipse.common.ui.Utilities;
import com.ibm.cics.zos.model.DataEntry;
import com.ibm.cics.zos.model.DataSet;
import com.ibm.cics.zos.model.GenerationDataGroup;
import com.ibm.cics.zos.model.HFSEntry;
import com.ibm.cics.zos.model.HFSFolder;
import com.ibm.cics.zos.model.Member;
import com.ibm.cics.zos.model.MigratedDataSet;
import com.ibm.cics.zos.model.PartitionedDataSet;
import com.ibm.cics.zos.model.VSAMData;
import com.ibm.cics.zos.ui.HFSRequestFilter;
import com.ibm.cics.zos.ui.ITreeAsynchronousProvider;
import com.ibm.cics.zos.ui.ZOSActivator;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;
import com.ibm.cics.zos.ui.ZOSUIUtilities;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.LabelDecorator;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTException;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.TreeEvent;
import org.eclipse.swt.events.TreeListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;

/**
 * Controller which provides asynchronous behaviour between a {@link Tree} and
 * an {@link ITreeAsynchronousProvider}, managing selection listeners and
 * providing computation in a background thread where appropriate.
 */
public class TreeAsynchronousMediator implements ISelectionProvider {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * Pixel gap between an item's main text and its decoration suffix; it is added both to the
	 * measured width and to the x position where the suffix is painted.
	 */
	static final int MARGIN = 2;
	/**
	 * Item data key that associate sets to TRUE; refreshLabels rewrites the text only of items
	 * carrying it, so items that still show the fetching text are left alone.
	 */
	static final String HAS_CONTENT = "HAS_CONTENT";
	/**
	 * Item data key that is TRUE while the item's only child is the placeholder added by
	 * associate, and FALSE once fetched children have replaced it; expandTreeItem schedules a
	 * fetch only while it is TRUE.
	 */
	final static String IS_DUMMY = "IS_DUMMY";

	private static final Debug debug = new Debug(TreeAsynchronousMediator.class);
	/**
	 * Optional ordering applied to each fetched child array before it is stored; when it is null,
	 * the provider's order is kept.
	 */
	private Comparator<Object> comparator;
	
	/**
	 * The job name comes from the label provider's text for the object, so labelProvider must be
	 * set (the constructor does this) before any job is created.
	 */
	private String getJobName(Object anObject){
		return MessageFormat.format(ZOSCoreUIMessages.TreeAsynchronousMediator_fetching_children, labelProvider.getText(anObject));
	}

	/**
	 * Fetched children keyed by parent TreeItem, with the null key holding the root's children.
	 * The position in each list must equal the item's index under that parent, because
	 * getModelObject relies on it, so every insert or removal has to update the list and the
	 * widgets at the same index.
	 */
	private Map<TreeItem,List<Object>> modelChildren = new HashMap<TreeItem,List<Object>>();
	
	private Tree tree;
	private IWorkbenchSiteProgressService progressService;
	
	/**
	 * Each scheduled job gets a new instance, and isConflicting is true between any two instances
	 * from the same mediator. The Eclipse job manager therefore runs this mediator's fetches one
	 * after another, while jobs of other mediators may run alongside them.
	 */
	private class SchedulingRule implements ISchedulingRule {

		private TreeAsynchronousMediator mediator;
		
		private SchedulingRule(){
			mediator = TreeAsynchronousMediator.this;
		}
		
		/**
		 * An instance contains only itself, so no other rule can be nested inside it.
		 */
		public boolean contains(ISchedulingRule rule) {
			if (rule == this) return true;
			return false;
		}

		public boolean isConflicting(ISchedulingRule rule) {
			// Conflict is decided by the owning mediator, not by identity, so two separate rule
			// objects still block each other.
			if (rule instanceof SchedulingRule && ((SchedulingRule)rule).mediator == mediator) return true;
			return false;
		}
		
	}

	/**
	 * Fetches the children of one model object off the UI thread, records them in modelChildren
	 * and then updates the widgets on the UI thread; a null parent means the fetch is for the root
	 * and fills the top level.
	 */
	private final class FetchingJob extends JobWithCancelingSupport {
		private Object model;
		private TreeItem parent;
		/**
		 * Set by cancelingSub and checked before the fetch, after it and before the UI update; a
		 * provider call already in progress is not interrupted.
		 */
		private boolean cancelled = false;
		
		private FetchingJob(Object aModelObject, TreeItem aParentWidget) {
			this(aModelObject);
			parent = aParentWidget;
		}

		private FetchingJob(Object aModelObject) {
			super(getJobName(aModelObject));
			model = aModelObject;
		}

		@Override
		protected IStatus runSub(IProgressMonitor monitor) {
			if (cancelled) return Status.OK_STATUS;
			try {
				// The provider is the root object, so for the root job the model passed in is the
				// provider itself.
				Object[] childrenFetched = getProvider().getChildren(model);
				if (cancelled) return Status.OK_STATUS;
				// Sorting works on a copy, and the sorted order is what gets stored, so list
				// indices and item order agree.
				if (comparator != null) {
					ArrayList<Object> sortedList = new ArrayList<Object>();
					Collections.addAll(sortedList, childrenFetched);
					Collections.sort(sortedList, comparator);
					childrenFetched = sortedList.toArray();
				}
				List<Object> childrenList = new ArrayList<Object>(Arrays.asList(childrenFetched));
				// The list is stored before the UI update is posted, so any SetData lookup made
				// during that update already finds it.
				modelChildren.put(parent, childrenList);
				Runnable runnable = new Runnable(){

					@Override
					public void run() {
						// An expanded item's only child is the placeholder, so index 0 is
						// disposed. If the provider returns no children, the item is left with no
						// children at all.
						if (parent != null) {
							//Remove dummy data
							parent.getItem(0).dispose();
							parent.setData(IS_DUMMY, Boolean.FALSE);
							for (Object child : childrenList) {
								TreeItem childTreeItem = new TreeItem(parent, SWT.NULL);
								childTreeItem.setData(child);
								associate(childTreeItem, child);
							}
						}else{
							//Remove everything, and set item count to the number of children
							tree.clear(0, true);
							tree.setItemCount(childrenList.size());
							updateItemCount();
						}
						//Either we fetched children for the root, in which case only one child should be expanded
						//Or a child has been expanded, in which case it should be expanded.
						if (parent == null){
							// When the root yields exactly one top-level item, it is expanded
							// automatically; expandTreeItem fetches only if that item has been
							// associated and flagged IS_DUMMY.
							if (tree.getItemCount() == 1) {
								tree.getDisplay().syncExec(new Runnable(){
									@Override
									public void run() {
										expandTreeItem(tree.getItem(0));
									}
								});
							}
						}else{
								// Opens the item that triggered the fetch, so its new children
								// become visible.
								parent.setExpanded(true);
						}
						//Refresh the text of all currently expanded labels
						refreshLabels();
					}
				};
				// The update is posted only from a non-UI thread, and it is skipped if the tree
				// was disposed or the job cancelled in the meantime. Because syncExec blocks the
				// job until the widgets are updated, the scheduling rule also covers the UI step.
				if (Display.getCurrent() == null && !tree.isDisposed() && !cancelled){
					tree.getDisplay().syncExec(runnable);
				}
				return Status.OK_STATUS;
			} catch (Exception e){
				debug.error("run(IProgressMonitor)", e); //$NON-NLS-1$
				return Status.OK_STATUS;
			}
			
		}

		@Override
		protected void cancelingSub() {
			cancelled = true;
		}
	}

	private List<ISelectionChangedListener> listeners = new ArrayList<ISelectionChangedListener>();

	/**
	 * Must implement ITreeAsynchronousProvider, since getProvider casts it; when it is null,
	 * refresh leaves the tree empty and schedules no job.
	 */
	protected Object rootObject;

	/**
	 * The most recent root fetch, which refresh cancels before starting a new one so a stale
	 * result cannot overwrite the new root.
	 */
	private FetchingJob rootJob;

	private List<Job> childJobs  = new ArrayList<Job>();
	
	private ILabelProvider labelProvider;
	/**
	 * The last selection given to setSelection; it is null until the first selection update.
	 */
	private ISelection selection;
	
	/**
	 * Create an instance of this class for a given tree
	 * @param aTree
	 * @param aProgressService
	 * @param aLabelProvider
	 */
	public TreeAsynchronousMediator(Tree aTree, IWorkbenchSiteProgressService aProgressService, ILabelProvider aLabelProvider) {
		// Listeners are attached at once. progressService may be null, in which case schedule
		// falls back to plain Job scheduling.
		debug.enter("<init>", aTree, aProgressService, aLabelProvider); //$NON-NLS-1$
		this.tree = aTree;
		this.progressService = aProgressService;
		this.labelProvider = aLabelProvider;
		addListeners();
		debug.exit("<init>", this); //$NON-NLS-1$
	}

	private ILabelDecorator labelDecorator;
	private Listener paintItemListener;
	private Color decorationColor;
	private Listener measureItemListener;
	
	/**
	 * @param labelDecorator - the label decorator for the navigator
	 */
	public void setLabelDecorator(ILabelDecorator labelDecorator) {
		// The lazy getters return the same listener instances each time, so passing null removes
		// exactly the listeners that were added earlier.
		this.labelDecorator = labelDecorator;
		if (labelDecorator != null){
			tree.addListener(SWT.PaintItem, getPaintItemListener());
			tree.addListener(SWT.MeasureItem, getMeasureItemListener());
		} else {
			tree.removeListener(SWT.PaintItem, getPaintItemListener());
			tree.removeListener(SWT.MeasureItem, getMeasureItemListener());
		}
	}
	
	/**
	 * Widens the measured item by the width of the stored decoration suffix plus MARGIN so the
	 * painted suffix fits; for example, a text width of 80 and a suffix width of 30 give 80 + 30 +
	 * 2 = 112.
	 */
	private Listener getMeasureItemListener() {
		if (measureItemListener == null) {
			measureItemListener = new Listener() {
				public void handleEvent(Event event) {
					TreeItem item = (TreeItem) event.item;
					String trailingText = (String) item.getData(LabelDecorator.class.getName());
					if (trailingText != null) {
						int width = event.gc.textExtent(trailingText).x;
						event.width = event.width + width + MARGIN;
					}
				}
			};
		}
		return measureItemListener;
	}

	/**
	 * Paints the stored suffix just past the item's own content, vertically centred; for example,
	 * an item height of 20 and a text height of 14 give y = event.y + (20 - 14) / 2 = event.y + 3.
	 */
	private Listener getPaintItemListener() {
		if (paintItemListener == null) {
			paintItemListener = new Listener() {
				public void handleEvent(Event event) {
					TreeItem item = (TreeItem) event.item;
					String trailingLabel = (String) item.getData(LabelDecorator.class.getName());
					if (trailingLabel != null) {
						// draw text with correct color, padding is provided for labels adjacent to images
						int x = event.x + event.width + MARGIN;
						int itemHeight = tree.getItemHeight();
						Point textExtent = event.gc.textExtent(trailingLabel);
						int imageHeight = textExtent.y;
						int y = event.y + (itemHeight - imageHeight) / 2;
						event.gc.setForeground(decorationColor);
						event.gc.drawText(trailingLabel, x, y);
					}
				}				
			};
			// The colour is created once together with the listener and disposed when the tree is
			// disposed, so its lifetime follows the widget.
			decorationColor = new Color(tree.getDisplay(), 0x95, 0x7d, 0x47);
			tree.addDisposeListener(new DisposeListener() {
				public void widgetDisposed(DisposeEvent e) {
					if (decorationColor != null && !decorationColor.isDisposed()) { 
						decorationColor.dispose();
					}
				}
			});
		}
		return paintItemListener;
	}

	/**
	 * Refresh labels.  This method works only on top level items and the children of expanded items, and does not
	 * attempt to recreate labels but rather sets the text (since the model content may be different)
     */
    public void refreshLabels(){
    	// Redraw is switched off while texts change and is turned back on in finally, even if the
    	// label provider throws; only top-level items and the direct children of expanded items
    	// are visited.
    	try {
    		tree.setRedraw(false);
	    	for (TreeItem item : tree.getItems()) {
				if (item.getData(HAS_CONTENT) == Boolean.TRUE){
					item.setText(labelProvider.getText(item.getData()));
	        	}
	    		if (item.getExpanded()) {
					for (TreeItem childItem : item.getItems()){
						if (childItem.getData(HAS_CONTENT) == Boolean.TRUE){
							childItem.setText(labelProvider.getText(childItem.getData()));
			        	}
					}
	    		}
	    	}
    	} finally {
    		tree.setRedraw(true);
    	}		
    }
	
	private void addListeners() {
		// Selection events rebuild the selection from the selected items and notify the listeners.
		tree.addSelectionListener(new SelectionListener(){
			public void widgetDefaultSelected(SelectionEvent e) {}
			public void widgetSelected(SelectionEvent e) {
				debug.enter("widgetSelected", this, e); //$NON-NLS-1$
				updateSelection();
				debug.exit("widgetSelected"); //$NON-NLS-1$
			}
		});
		tree.addTreeListener(new TreeListener(){

			public void treeCollapsed(TreeEvent e) {}
			public void treeExpanded(TreeEvent e) {
				TreeItem treeItem = (TreeItem)e.item;
				// A real single child also passes this test, but expandTreeItem checks IS_DUMMY,
				// so only placeholders lead to a fetch.
				if (treeItem.getItemCount()==1){ // a single child may be the dummy placeholder
					expandTreeItem(treeItem);
				}
			}
		});
		// SWT.SetData events ask for an item's contents, which updateTreeItem supplies from
		// modelChildren.
		tree.addListener(SWT.SetData, new Listener() {
			public void handleEvent(Event event) {
				updateTreeItem((TreeItem) event.item);
	        }
	    });
	}

	/**
	 * Selected items without data are filled via updateTreeItem first. Items still without data,
	 * because their siblings have not been fetched, are left out of the selection, and an empty
	 * tree selection gives StructuredSelection.EMPTY.
	 */
	private void updateSelection() {
		debug.enter("updateSelection", this); //$NON-NLS-1$
		ISelection selection;
		if (tree.getSelectionCount()!=0){
			List<Object> selectedObjects = new ArrayList<Object>();
			for (TreeItem selectedItem : tree.getSelection()){
				Object data = selectedItem.getData();
				if (data == null){
					updateTreeItem(selectedItem);
					data = selectedItem.getData();
				}
				if (data != null){
					selectedObjects.add(data);
				}
			}
			selection = new StructuredSelection(selectedObjects);
		}else{
			selection = StructuredSelection.EMPTY;
		}
		debug.event("updateSelection", selection); //$NON-NLS-1$
		setSelection(selection);
		debug.exit("updateSelection"); //$NON-NLS-1$
	}

	/**
	 * Top-level items are indexed in the tree and nested items in their parent, matching how
	 * modelChildren lists are keyed.
	 */
	private int getModelIndexInParent(TreeItem treeItem) {
		TreeItem parentItem = treeItem.getParentItem();
		return parentItem == null ? tree.indexOf(treeItem) : parentItem.indexOf(treeItem);
	}

	/**
	 * IS_DUMMY null (no children) or FALSE (already fetched) does nothing, so collapsing and
	 * re-expanding does not refetch.
	 */
	private void expandTreeItem(TreeItem aTreeItem) {
		//See if the tree item is in dummy state (the initial)
		Boolean isDummy = (Boolean) aTreeItem.getData(IS_DUMMY);
		if (isDummy != null && isDummy) { // only add children for dummy items (eg. not already updated)
			FetchingJob expansionJob = new FetchingJob(aTreeItem.getData(), aTreeItem);
			childJobs.add(expansionJob);
			schedule(expansionJob);
		}
	}

	/**
	 * For example, the third top-level item resolves to modelChildren.get(null).get(2); null is
	 * returned while the parent's children are not yet known.
	 */
	private Object getModelObject(TreeItem treeItem) {
		TreeItem parentItem = treeItem.getParentItem();
		List<Object> siblings = modelChildren.get(parentItem);
		if (siblings == null){
			// The children of the parent have not been fetched yet
			return null;
		}
		return siblings.get(getModelIndexInParent(treeItem));
	}

	/**
	 * A placeholder, or an item whose model object is not yet known, shows the fetching text and
	 * the waiting image; otherwise the item is filled from its model object.
	 */
	private void updateTreeItem(TreeItem treeItem) {
		Boolean isDummy = (Boolean) treeItem.getData(IS_DUMMY);
		if (isDummy != null && isDummy){
			treeItem.setText(ZOSCoreUIMessages.msg_fetching);
			treeItem.setImage(Activator.getImage("IMG_WAITING")); //$NON-NLS-1$
		} else {
			Object modelObject = getModelObject(treeItem);
			if (modelObject == null){
				treeItem.setText(ZOSCoreUIMessages.msg_fetching);
				treeItem.setImage(Activator.getImage("IMG_WAITING")); //$NON-NLS-1$
			} else {
				associate(treeItem, modelObject);
			}
		}
	}

	/**
	 * Associate a model object with a tree item, setting the image and text from the label provider
	 * and initializing the present state.
	 * 
	 * @param aTreeItem
	 * @param aModelObject
	 */
	protected void associate(TreeItem aTreeItem, Object aModelObject) {
		// Text, image and data are set first, so the decorator below works on the label provider's
		// image.
		aTreeItem.setText(labelProvider.getText(aModelObject));
		aTreeItem.setImage(labelProvider.getImage(aModelObject));
		aTreeItem.setData(aModelObject);
		aTreeItem.setData(HAS_CONTENT,Boolean.TRUE);
		// When the provider reports children, a single placeholder child is added and flagged so
		// the first expansion triggers a fetch; when it reports none, no expand arrow is shown.
		boolean hasChildren = getProvider().hasChildren(aModelObject);
		if (hasChildren) {
			// add dummy child node for lazy loading (eg. "Fetching..." node)
			aTreeItem.setItemCount(1);
			aTreeItem.setData(IS_DUMMY, Boolean.TRUE);
		}
		if (labelDecorator != null){
			// The decoration text is stored on the item rather than appended to the label. The
			// MeasureItem and PaintItem listeners draw it after the main text in decorationColor.
			// An empty text is passed, so the decorator returns only its suffix.
			String labelDecoration = labelDecorator.decorateText("", aModelObject); //$NON-NLS-1$
			aTreeItem.setData(LabelDecorator.class.getName(), labelDecoration);
			Image image = labelDecorator.decorateImage(aTreeItem.getImage(), aModelObject);
			if (image != null){
				aTreeItem.setImage(image);
			}
		}
	}

	/**
	 * Throws ClassCastException if the root object does not implement the provider interface.
	 */
	private ITreeAsynchronousProvider getProvider() {
		return (ITreeAsynchronousProvider)rootObject;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ISelectionProvider#addSelectionChangedListener(org.eclipse.jface.viewers.ISelectionChangedListener)
	 */
	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		listeners.add(listener);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ISelectionProvider#getSelection()
	 */
	public ISelection getSelection() {
		return this.selection;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ISelectionProvider#removeSelectionChangedListener(org.eclipse.jface.viewers.ISelectionChangedListener)
	 */
	public void removeSelectionChangedListener(ISelectionChangedListener listener) {
		listeners.remove(listener);
	}
	
	/**
	 * The selection is stored at once and listeners are told on the UI thread; from a background
	 * thread this goes through asyncExec on the default display. The listeners read the field when
	 * the runnable runs, so a later call can replace the value they receive.
	 */
	public void setSelection(ISelection aSelection) {
		selection = aSelection;
		Runnable runnable = new Runnable(){
			public void run() {
				for (ISelectionChangedListener listener : listeners){
					listener.selectionChanged(new SelectionChangedEvent(TreeAsynchronousMediator.this, selection));
				}
			}};
		if (Display.getCurrent() == null) {
			Display.getDefault().asyncExec(runnable);
		} else {
			runnable.run();
		}
	}

	/**
	 * Change the model for this tree, clearing the existing model
	 * @param aRoot
	 */
	public void setRoot(Object aRoot) {
		// Replaces the model and rebuilds the whole tree through refresh.
		this.rootObject = aRoot;
		refresh();
	}

	/**
	 * Cancels any earlier root job, then clears the widgets, the model lists and the selection
	 * synchronously on the UI thread before the new fetch is scheduled.
	 */
	private void refresh() {
		if (rootJob != null){
			rootJob.cancel();
		}
		Display.getDefault().syncExec(new Runnable(){
			public void run() {
				tree.removeAll();
				modelChildren.clear();
				updateSelection();
				if (rootObject != null){
					// A single temporary top-level item is shown while the root fetch runs; the
					// root job's clear and setItemCount replace it.
					new TreeItem(tree, SWT.NULL);
				}
			}});
		if ( rootObject != null ){
			rootJob = new FetchingJob(rootObject, null);
			schedule(rootJob);
		}
	}

	/**
	 * Every job gets a new rule of this mediator, so all fetches are serialised. The workbench
	 * progress service is used when it is available, so the view can show that it is busy.
	 */
	private void schedule(FetchingJob aJob) {
		aJob.setRule(new SchedulingRule());
		if (progressService != null) {
			progressService.schedule(aJob);
		} else {
			aJob.schedule();
		}
	}
	
	/**
	 * Handle the fact that a model element has been updated, by re-associating the matching data set
	 * tree item (if it exists) with the updated element.
	 * @param zosElement
	 */
	public void updated(final Object zosElement) {
		debug.enter("updated", zosElement); //$NON-NLS-1$
		
		if (zosElement instanceof DataSet) {
			tree.getDisplay().syncExec(new Runnable(){
				public void run() {
					if (zosElement instanceof DataSet) {										
						//Get any selected DataSet that has the updated DataSet name
						TreeItem dataSetTreeItem = null;
						TreeItem selectedItem = Utilities.getSelectedItem(tree);
						if (selectedItem != null && selectedItem.getData() instanceof DataEntry){
							if (((DataEntry)selectedItem.getData()).getPath().equals(((DataSet) zosElement).getFullPath())) {
								dataSetTreeItem = selectedItem;		
							}
						}
						if (dataSetTreeItem != null){
							associate(dataSetTreeItem, zosElement);
							if (zosElement instanceof VSAMData) {
								updateVSAM((VSAMData) zosElement, dataSetTreeItem);
							}
							return;
						}
									
						//Find the DataSet in the tree 
						for (TreeItem treeItem : tree.getItems()) {
							Object data = treeItem.getData();
							if (data instanceof com.ibm.cics.zos.model.DataSet && ((com.ibm.cics.zos.model.DataSet) data).getPath().equals(((DataSet) zosElement).getPath())) {									
								associate(treeItem, zosElement);
								return;
							} else if (data instanceof com.ibm.cics.zos.model.GenerationDataGroup) {
								//Look in the children of the GDG's
								if (treeItem.getItemCount() > 0 && treeItem.getData(IS_DUMMY) != null && treeItem.getData(IS_DUMMY) == Boolean.FALSE){
									for (TreeItem genDataSetTreeItem : treeItem.getItems()) {
										data = genDataSetTreeItem.getData();
										if (data instanceof com.ibm.cics.zos.model.DataSet && ((com.ibm.cics.zos.model.DataSet) data).getPath().equals(((DataSet) zosElement).getPath())) {
											associate(genDataSetTreeItem, zosElement);
											return;
										} 
									}
								}
							}
						}			
					}					
				}
			});
		}
		debug.exit("updated"); //$NON-NLS-1$
	}

	/**
	 * Return the {@link Tree} model.
	 * @return the tree
	 */
	public Tree getTree() {
		return this.tree;
	}	
	
	/**
	 * When the VSAM element has no data component name, only its image is redecorated. Otherwise
	 * top-level items (migrated or VSAM) whose path equals the data or index component path are
	 * removed from both the root model list and the tree.
	 */
	private void updateVSAM(VSAMData zosElement, TreeItem dataSetTreeItem) {
		debug.enter("updateVSAM", zosElement, dataSetTreeItem); //$NON-NLS-1$
		if (!Utilities.hasContent(zosElement.getData())){					
			if (labelDecorator != null){
				Image image = labelDecorator.decorateImage(dataSetTreeItem.getImage(), zosElement);
				if (image != null){
					dataSetTreeItem.setImage(image);
				}
			}
			debug.exit("updateVSAM"); //$NON-NLS-1$
			return;
		}
		for (TreeItem treeItem : tree.getItems()) {
			Object data = treeItem.getData();
			if (data instanceof MigratedDataSet) {
				debug.event("updateVSAM", "migratedDataSet");
				if (Utilities.hasContent(zosElement.getDataPath()) && ((MigratedDataSet) data).getPath().equals(zosElement.getDataPath())) {					
					// Removing from the root list together with disposing the item keeps list
					// positions and item indices aligned; this assumes the root children have been
					// fetched.
					modelChildren.get(null).remove(data);
					treeItem.dispose();
					updateItemCount();
				} else if (Utilities.hasContent(zosElement.getIndexPath()) && ((MigratedDataSet) data).getPath().equals(zosElement.getIndexPath())) {					
					modelChildren.get(null).remove(data);
					treeItem.dispose();
					updateItemCount();
				}				
			} else if (data instanceof VSAMData){
				debug.event("updateVSAM", "VSAMData");
				if (Utilities.hasContent(zosElement.getDataPath()) && ((VSAMData) data).getPath().equals(zosElement.getDataPath())) {					
					//Remove the item for the data component
					modelChildren.get(null).remove(data);
					treeItem.dispose();
					updateItemCount();
				} else if (Utilities.hasContent(zosElement.getIndexPath()) && ((VSAMData) data).getPath().equals(zosElement.getIndexPath())) {					
					//Remove the item for the index component
					modelChildren.get(null).remove(data);
					treeItem.dispose();
					updateItemCount();
				}
			}
		}			
		debug.exit("updateVSAM"); //$NON-NLS-1$		
	}

	/**
	 * Only redraws the tree; it is called after items are removed or the top-level count changes,
	 * and subclasses can override it.
	 */
	protected void updateItemCount() {
		tree.redraw();
	}
	
	/**
	 * Notify the tree that an item has been deleted, by removing the relevant tree item (if it exists)
	 * from the tree.
	 * @param element
	 */
	public void deleted(final Object element){
		// Finds the item holding the element, removes the element from its parent's model list,
		// disposes the item and recomputes the selection so listeners stop seeing the deleted
		// object.
		Runnable r = new Runnable(){

			public void run() {
				try {
					TreeItem itemOfEntryJustDeleted = ZOSUIUtilities.getItemMatchingData(tree, element);
					if (itemOfEntryJustDeleted != null) {
						TreeItem parentItem = itemOfEntryJustDeleted.getParentItem();
						List<Object> children = modelChildren.get(parentItem);
						children.remove(element);
						itemOfEntryJustDeleted.dispose();
						updateItemCount();
						updateSelection();
					}
				} catch (SWTException e){
					// A widget-disposed error, for example when the view closed before the async
					// runnable ran, is ignored; any other SWT error is rethrown.
					if (e.code != SWT.ERROR_WIDGET_DISPOSED){
						throw e;
					}
				}
			}
		};
		// Called off the UI thread, the work is posted with asyncExec unless the tree is already
		// disposed.
		if (Display.getCurrent() == null) {
			if (!tree.isDisposed()){
				tree.getDisplay().asyncExec(r);
			}
		} else {
			r.run();
		}
	
	}
	
	/**
	 * Add an element to the tree
	 * @param element
	 */
	public void added(final Object element) {
		// Inserts a new member, data set or HFS entry into the right place in both modelChildren
		// and the tree, then selects it.
		debug.enter("added", element); //$NON-NLS-1$
		Runnable r = new Runnable(){
			public void run() {
				debug.enter("added-run"); //$NON-NLS-1$
				if (element instanceof Member){	
					debug.event("added-run", "Member"); //$NON-NLS-1$
					Member<? extends PartitionedDataSet> member =(Member<? extends PartitionedDataSet> ) element;
					//Get relevant parent item
					TreeItem dataSetTreeItem = null;
					TreeItem selectedItem = Utilities.getSelectedItem(tree);
					if (selectedItem != null && selectedItem.getData() instanceof com.ibm.cics.zos.model.PartitionedDataSet){
						if (((com.ibm.cics.zos.model.PartitionedDataSet)selectedItem.getData()).getPath().equals(member.getParentPath())) {
							dataSetTreeItem = selectedItem;
						}
					}
					if (dataSetTreeItem == null){
						for (TreeItem item : tree.getItems()){							
							if (item.getData() instanceof com.ibm.cics.zos.model.PartitionedDataSet){
								if (((com.ibm.cics.zos.model.PartitionedDataSet)item.getData()).getPath().equals(member.getParentPath())) {
									dataSetTreeItem = item;
									break;
								}	
							}
						}
					}
					if (dataSetTreeItem != null){// don't show if PDS not currently in tree
						// A PDS that has not been expanded is skipped, because its members, the
						// new one included, will arrive when it is fetched.
						if (Boolean.TRUE == (Boolean) dataSetTreeItem.getData(IS_DUMMY)) { // don't show if PDS node has not been expanded
							return;
						}
						int indexOfExistingItemToInsertAfter = -1;
						int loopIndex = 0;
						List<Object> siblings = modelChildren.get(dataSetTreeItem);
						// A data set added in this session has no fetched children (nor a dummy
						// child): the new member is its first. The model list and the TreeItems are
						// given the same insert index so getModelObject stays aligned.
						if (siblings == null) {
							modelChildren.put(dataSetTreeItem, siblings = new ArrayList<Object>());
						}
						// The insert position follows the last member whose name sorts before the
						// new one. For example, with siblings A, C, E and new member D, the index
						// reaches 1 at C and the loop stops at E, so D goes in at 2. Non-member
						// siblings advance loopIndex but never set the position.
						for (Object sibling : siblings){
							if (sibling instanceof Member){
								String memberName = ((Member<?>)sibling).getName();
								if(memberName.compareTo(member.getName()) >= 0){
									break;
								}else{
									indexOfExistingItemToInsertAfter = loopIndex;
								}
							}
							loopIndex++;
						}
						siblings.add(indexOfExistingItemToInsertAfter + 1, member);
						// The item is filled directly rather than through associate, so it gets no
						// HAS_CONTENT flag, no placeholder child and no decoration.
						TreeItem memberItem = new TreeItem(dataSetTreeItem, SWT.NULL, indexOfExistingItemToInsertAfter + 1);
						memberItem.setText(labelProvider.getText(member));
						memberItem.setImage(labelProvider.getImage(member));
						memberItem.setData(member);							
						// tree.select raises no selection event, so listeners are notified
						// explicitly below.
						tree.showItem(memberItem);	
						tree.select(memberItem);
						//Notify listeners that the selection has changed
						setSelection(new StructuredSelection(element));					
					}
				}
				else if (element instanceof DataSet){
					debug.event("added-run", "DataSet"); //$NON-NLS-1$
					DataSet newDataSet = (DataSet) element;
					String newName = newDataSet.getFullPath();
					int indexOfExistingItemToInsertAfter = -1;
					int loopIndex = 0;
					// New data sets are placed among top-level entries by case-sensitive path
					// order, using the same index in the root list and the tree; the root list
					// must already be fetched.
					List<Object> siblings = modelChildren.get(null);
					for (Object sibling : siblings){
						if (sibling instanceof DataEntry){
							String dataSetName = ((DataEntry) sibling).getPath();
							if(dataSetName.compareTo(newName) >= 0){
								break;
							}else{
								indexOfExistingItemToInsertAfter = loopIndex;
							}
						}
						loopIndex++;
					}
					siblings.add(indexOfExistingItemToInsertAfter + 1, newDataSet);
					TreeItem dataSetTreeItem = new TreeItem(tree, SWT.NULL, indexOfExistingItemToInsertAfter + 1);
					dataSetTreeItem.setText(labelProvider.getText(newDataSet));
					dataSetTreeItem.setImage(labelProvider.getImage(newDataSet));
					dataSetTreeItem.setData(newDataSet);
					tree.showItem(dataSetTreeItem);
					tree.select(dataSetTreeItem);
					//Notify listeners that the selection has changed
					setSelection(new StructuredSelection(element));
				}
				else if (element instanceof HFSEntry) {
					debug.event("added-run", "HFSEntry"); //$NON-NLS-1$
					// Names starting with a dot are added only when the SHOW_HIDDEN preference of
					// the z/OS UI bundle is true (default false).
					if ((!((HFSEntry)element).getName().startsWith(".")) || (Platform.getPreferencesService().getBoolean(ZOSActivator.getDefault().getBundle().getSymbolicName() , "SHOW_HIDDEN", false, null))) {
						HFSFolder folder = ((HFSEntry)element).getParent();
						// When the parent folder is the root filter's folder, the entry is added
						// at the top level.
						if (rootObject instanceof HFSRequestFilter && ((HFSRequestFilter)rootObject).getHFSFolder() != null && folder.getPath().equals(((HFSRequestFilter)rootObject).getHFSFolder().getPath())) {
							matchMadeOffRoot((HFSEntry)element);
						} 
						
						// Every top-level item is also walked, so an expanded folder item showing
						// the same parent folder gets the entry too.
						for (TreeItem aTreeItem : tree.getItems()) {
							checkChildrenForMatch(folder, aTreeItem, (HFSEntry)element);
						}
					}
				}
				debug.exit("added-run"); //$NON-NLS-1$
			}			

			// The walk recurses only through HFSFolder items. A matching expanded folder gets the
			// entry inserted, and a matching collapsed one is expanded, which fetches its
			// children, the new entry included, if it is still a placeholder.
			private void checkChildrenForMatch(HFSFolder folder, TreeItem aTreeItem, HFSEntry child) {
				debug.enter("added-checkChildrenForMatch", folder, aTreeItem, child); //$NON-NLS-1$
				if (aTreeItem.getData() instanceof HFSFolder){
					debug.event("added-checkChildrenForMatch", "HFSFolder"); //$NON-NLS-1$
					if (((HFSFolder)aTreeItem.getData()).getPath().equals(folder.getPath())) {
						if (aTreeItem.getExpanded()) {
							int indexOfExistingItemToInsertAfter = -1;
							int loopIndex = 0;
							List<Object> siblings = modelChildren.get(aTreeItem);
							for (Object sibling : siblings){
								if (sibling instanceof HFSEntry){
									String memberName = ((HFSEntry)sibling).getName();
									if(memberName.compareToIgnoreCase(child.getName()) >= 0){
										// A case-insensitive equal name is treated as already
										// present, so repeated notifications add nothing.
										if (memberName.compareToIgnoreCase(child.getName()) == 0) {
											return; // break out if we already have this file
										} else {
											break;
										}
									}else{
										indexOfExistingItemToInsertAfter = loopIndex;
									}
								}
								loopIndex++;
							}
							siblings.add(indexOfExistingItemToInsertAfter + 1, child);
							TreeItem childTreeItem = new TreeItem(aTreeItem, SWT.NULL, indexOfExistingItemToInsertAfter + 1);
							childTreeItem.setData(child);
							associate(childTreeItem, child);
							tree.showItem(childTreeItem);						
							tree.select(childTreeItem);
							// A synthetic Selection event reaches the selection listener set up in
							// addListeners, which rebuilds the selection and notifies listeners,
							// since tree.select alone raises no event.
							Event event = new Event();
					        event.item = childTreeItem;
					        tree.notifyListeners(SWT.Selection, event);
					        tree.setFocus();					
						} else {
							expandTreeItem(aTreeItem);
						}
					}
					for (TreeItem aTreeItem1 : aTreeItem.getItems()) {
						checkChildrenForMatch(folder, aTreeItem1, child);
					}
				}
				debug.exit("added-checkChildrenForMatch"); //$NON-NLS-1$
			}

			private void matchMadeOffRoot(HFSEntry child) {
				debug.enter("added-matchMadeOffRoot", child); //$NON-NLS-1$
				int indexOfExistingItemToInsertAfter = -1;
				int loopIndex = 0;
				// Same case-insensitive ordered insert as for folder children, but into the root
				// list and top-level items.
				List<Object> siblings = modelChildren.get(null);
				for (Object sibling : siblings){
					if (sibling instanceof HFSEntry){
						String memberName = ((HFSEntry)sibling).getName();
						if(memberName.compareToIgnoreCase(child.getName()) >= 0){
							if (memberName.compareToIgnoreCase(child.getName()) == 0) {
								return; // break out if we already have this file
							} else {
								break;
							}
						}else{
							indexOfExistingItemToInsertAfter = loopIndex;
						}
					}
					loopIndex++;
				}
				siblings.add(indexOfExistingItemToInsertAfter + 1, child);
				TreeItem childTreeItem = new TreeItem(tree, SWT.NULL, indexOfExistingItemToInsertAfter + 1);
				childTreeItem.setData(child);
				associate(childTreeItem, child);
				tree.showItem(childTreeItem);						
				tree.select(childTreeItem);
				Event event = new Event();
		        event.item = childTreeItem;
		        tree.notifyListeners(SWT.Selection, event);
		        tree.setFocus();
				debug.exit("added-matchMadeOffRoot"); //$NON-NLS-1$
			}
			
		};
		// Nothing is done if the tree is disposed; off the UI thread the work is posted
		// asynchronously.
		if (!tree.isDisposed()){
			if (Display.getCurrent() == null) {
				tree.getDisplay().asyncExec(r);
			} else {
				r.run();
			}
		}
		debug.exit("added"); //$NON-NLS-1$
	}
	
	/**
	 * @param comparator - the comparator to control sorting (may be null)
	 */
	public void setComparator(Comparator<Object> comparator){
		// Affects only later fetches: existing items are not re-sorted, and added inserts by name
		// order whatever the comparator is.
		this.comparator = comparator;
	}
}
