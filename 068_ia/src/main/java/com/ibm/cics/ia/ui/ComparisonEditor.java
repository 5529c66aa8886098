/*
 * Runs two execution analyses of a transaction in a region, shows them side by side in two SWT
 * trees and marks where they differ. setInput reads both sides and starts the left analysis
 * through execute. When that job's analysis ends, the same job calls executeAnotherJob, which
 * clears the shared ResourceFactory, switches the shared collection ID widget to the right ID and
 * schedules the right analysis. During each run, the analyzer listeners insert batches of
 * interactions as type, target and verb items, and updateVerbTreeChildItems then adds the source
 * resources under each verb. When the right job ends with an OK status, a job-change listener
 * compares the trees level by level, turns items red and appends " *" to the parents of
 * differences. It then copies both trees into hidden backups, which the toolbar buttons use to
 * restore and filter the visible trees.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.eclipse.common.ui.JobWithCancelingSupport;
import com.ibm.cics.ia.controller.DisplayableData;
import com.ibm.cics.ia.model.ExecutionAnalyzer;
import com.ibm.cics.ia.model.Interaction;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.model.Verb;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.EditorPart;

/**
 * The only accepted workbench input is DEFAULT_EDITOR_INPUT. The content comes from
 * setInput(HashMap, Map), which must be called after createPartControl because it writes the
 * column headers and starts the analyses.
 */
public class ComparisonEditor extends EditorPart {

	static final String COPYRIGHT = "Licensed Materials - (c) Copyright Sample Vendor Co. *2024.."; //$NON-NLS-1$

	/**
	 * Uses the package name as the logger name, so the log settings for the package also govern
	 * this class.
	 */
	private static final Logger logger = Logger.getLogger(ComparisonEditor.class.getPackage().getName());

	public static final String ID = "com.ibm.cics.ia.ui.comparisonresourceseditor"; //$NON-NLS-1$

	/**
	 * Keys for TreeItem.setData. VERBS_LIST holds the verb-to-item map on a target item. TEXT
	 * caches an item's text before any count is appended. TARGET_CHILDREN holds the target-to-item
	 * map on a type item.
	 */
	private static final String VERBS_LIST = "VERBS_LIST"; //$NON-NLS-1$
	private static final String TEXT = "TEXT"; //$NON-NLS-1$
	private static final String TARGET_CHILDREN = "TARGET_CHILDREN"; //$NON-NLS-1$
	/**
	 * Key for the Verb object stored on each verb item. SOURCES, below, holds that verb's list of
	 * source resources, which grows as batches arrive.
	 */
	protected static final String VERB = "VERB"; //$NON-NLS-1$
	private static final String SOURCES = "SOURCES"; //$NON-NLS-1$

	/**
	 * Hidden copies of the compared trees. They stay null until the first comparison has finished,
	 * and all three filter buttons return early while either one is null.
	 */
	private Tree leftBackupTreeObject;
	private Tree rightBackupTreeObject;

	/**
	 * Created and registered with the connection service in createPartControl, and marked stale in
	 * dispose.
	 */
	private ConnectionServiceListener connectionServiceListener;

	private Composite parent;

	private SashForm resourcesSash;

	private ToolBar topToolBar;

	private Tree resourcesTreeLeft;

	private TreeSelectionProvider selectionProvider;

	// maps Resource Types to TreeItems
	private Map itemsMap = new HashMap();

	private Tree resourcesTreeRight;

	/**
	 * Job for the left analysis. The job listener in setInput identifies the jobs by comparing
	 * event jobs against these references.
	 */
	private Job executionJob;

	/**
	 * Job for the right analysis. Its OK completion is what starts the comparison.
	 */
	private Job executeRightResourceJob;

	private ExecutionAnalyzer currentAnalyzer;

	private ExecutionAnalyzer currentRightResourceAnalyzer;

	private List<Resource> selectedResources = new ArrayList<Resource>();

	/**
	 * Created once and cached, so that the instance passed to removeListener is the same one that
	 * addListener registered.
	 */
	private ExecutionAnalyzer.Listener executionAnalyzerListener;

	private ExecutionAnalyzer.Listener executionAnalyzerListenerForRightRes;

	private Map<Resource, List<TreeItem>> resourceToItems = new HashMap<Resource, List<TreeItem>>();

	/**
	 * Filled by the resourceAnalyzed callbacks, one list per side, and emptied only by clear().
	 */
	private List<ExecutionAnalyzer.ResourceAnalysis> analysedResourcesToProcess = new ArrayList<ExecutionAnalyzer.ResourceAnalysis>();
	private List<ExecutionAnalyzer.ResourceAnalysis> analysedResourcesToProcessForRightres = new ArrayList<ExecutionAnalyzer.ResourceAnalysis>();

	/**
	 * Collection IDs for each side. The shared widget is set to one of them while that side's
	 * analysis runs.
	 */
	private String leftCollectionID;

	private String rightCollectionID;

	/**
	 * The left Region and Transaction are resolved as soon as setInput runs.
	 */
	private Region leftRegion;

	private Transaction leftTransaction;

	private Region rightRegion;

	/**
	 * The right side is kept as text and resolved in executeAnotherJob only after ResourceFactory
	 * has been cleared, so that its objects come from the factory's new state.
	 */
	private String rightRegionTxt;

	private Transaction rightTransaction;

	private String rightTransactionTxt;

	/**
	 * Each tree has a single column whose width tracks the tree's client area. Its header shows
	 * "region -> collection -> transaction".
	 */
	private TreeColumn resourcesLeftTreeCol1;

	private TreeColumn resourcesTreeRightCol1;

	/**
	 * The Similar and Distinct buttons fire this item's selection first, so that each filter
	 * starts from the full backed-up trees and not from a tree that has already been filtered.
	 */
	private ToolItem defaultToolItem;
	
	/**
	 * The collection ID the widget showed before the comparison changed it.
	 * setOrRemoveCollectionID restores it, or resets the widget when it is null or empty.
	 */
	private String defaultCollectionId;

	/**
	 * Anonymous subclass instance; init accepts it only by identity (!=), not by equality.
	 */
	public static final DefaultEditorInputImpl DEFAULT_EDITOR_INPUT = new DefaultEditorInputImpl() {};
	
	/**
	 * Rejects any input except DEFAULT_EDITOR_INPUT, so the editor can only be opened with that
	 * shared instance.
	 */
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		Debug.enter(logger, getClass().getName(), "init", "Thread ID: " + Thread.currentThread().getId());
		if (DEFAULT_EDITOR_INPUT != input) {
			throw new PartInitException("Invalid Input: Must be ComparisonEditor.DEFAULT_EDITOR_INPUT"); //$NON-NLS-1$
		}
		setSite(site);
		setInput(input);
		Debug.exit(logger, getClass().getName(), "init");
	}

	/**
	 * Run the specified analysis
	 * 
	 * @param executionAnalyzer
	 *            the analysis to run
	 */
	protected Job execute(final ExecutionAnalyzer executionAnalyzer) {
		// Stops old execution...
		Debug.enter(logger, ComparisonEditor.class.getName(), "execute", "Thread ID: " + Thread.currentThread().getId());
		// Empties both trees and cancels and clears both analyzers, so a new comparison never
		// mixes with items from the previous one.
		clear();
		if (!parent.isDisposed())
			parent.setCursor(parent.getDisplay().getSystemCursor(SWT.CURSOR_APPSTARTING));

		// The analyzer's description is used both as the job name and as the monitor task name.
		final String searchText = DisplayableData.getDisplayableData(executionAnalyzer).getDescription();
		// The previous left job is cancelled and joined before a new one starts, so two left runs
		// never insert into the tree at the same time. join blocks the caller until that job ends,
		// and an interrupt is only logged.
		if (executionJob != null) {
			executionJob.cancel();
			try {
				executionJob.join();
			} catch (InterruptedException e1) {
				logger.throwing(getClass().getName(), "execute", e1);
			}
			executionJob = null;
			// Stops old ExecutionAnalyzer...
			if (currentAnalyzer != null) {
				// Detaches the listener before cancelling the old analyzer, so its late callbacks
				// no longer reach the tree.
				currentAnalyzer.removeListener(getExecutionAnalyzerListener(resourcesTreeLeft));
				// UIUtilities.cancel is applied only when the old analyzer's status is 0.
				if (currentAnalyzer.status() == 0) {
					UIUtilities.cancel(currentAnalyzer);
				}
			}
		}
		// Saves the widget's current ID before replacing it with the left one;
		// setOrRemoveCollectionID later restores it.
		defaultCollectionId= Activator.getDefault().getCollectionIdWidget().getCollectionId();
		CollectionIdWidget collectionIDWidget = Activator.getDefault().getCollectionIdWidget();
		collectionIDWidget.setCollectionId(leftCollectionID);
		
		currentAnalyzer = executionAnalyzer;
		// The listener is added before the job starts, so no itemsAdded batch from the run is
		// missed.
		currentAnalyzer.addListener(getExecutionAnalyzerListener(resourcesTreeLeft));
		// Only an analyzer with status -1 gets a job. Otherwise the cursor is reset and the
		// listener removed at once, and executionJob stays null, so null is returned.
		if (currentAnalyzer.status() == -1) {
			executionJob = new JobWithCancelingSupport(searchText) {

				@Override
				protected IStatus runSub(IProgressMonitor monitor) {
					monitor.beginTask(searchText, IProgressMonitor.UNKNOWN);
					// start() runs the analysis on the job thread. The listener's itemsAdded moves
					// each batch onto the UI thread with syncExec.
					currentAnalyzer.start();

					monitor.done();
					// Adds the source resources under the verbs only after start() has returned,
					// once every batch has been merged into the verb items' SOURCES lists.
					updateVerbTreeChildItems(resourcesTreeLeft);
					IAPlugin.getDefault().taskEnded();
					// This sub-job's monitor is not cancelled with the job; cancelingSub cancels the
					// analyzer, which then keeps its status 4.
					if (currentAnalyzer.status() == 4) {
						setOrRemoveCollectionID();
						return Status.CANCEL_STATUS;
					}
					// To collect comparison result
					Job executeAnotherJob = executeAnotherJob();
					// This job returns OK after scheduling the right job. The setInput listener
					// compares only when the right job is done, not this one.
					return Status.OK_STATUS;
				}

				// Runs when the job is cancelled: it does the base canceling work, marks the task
				// ended and cancels the left analyzer.
				protected void cancelingSub() {
					super.canceling();
					IAPlugin.getDefault().taskEnded();
					UIUtilities.cancel(currentAnalyzer);
				}
			};
			// The job is scheduled through UIUtilities with this part passed in.
			UIUtilities.scheduleWorkbenchPartJob(this, executionJob);
		} else {
			if (!parent.isDisposed())
				parent.setCursor(null);
			currentAnalyzer.removeListener(getExecutionAnalyzerListener(resourcesTreeLeft));
		}
		Debug.exit(logger, ComparisonEditor.class.getName(), "execute");
		return executionJob;
	}

	/**
	 * Runs on the left job's thread after the left analysis has finished, and schedules the right
	 * analysis using the same cancel-join-start pattern as execute.
	 */
	private Job executeAnotherJob() {
		Debug.enter(logger, ComparisonEditor.class.getName(), "executeAnotherJob",
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		// getTypeItem looks up type items in itemsMap without regard to the tree. Without this
		// clear, the right run's types would resolve to the left tree's folders, and their targets
		// would be inserted into the left tree.
		itemsMap.clear();
		// Widgets may only be touched on the UI thread, and this method runs on a job thread, so
		// cursor and widget updates go through syncExec.
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				if (!parent.isDisposed())
					parent.setCursor(parent.getDisplay().getSystemCursor(SWT.CURSOR_APPSTARTING));
			}
		});
		// The left analyzer's state and the ResourceFactory singleton are cleared before the right
		// side is resolved; the left tree's widgets are kept.
		currentAnalyzer.clear();
		currentAnalyzer.clearInteractions();
		ResourceFactory.getSingleton().clear();
		// From here on, the shared widget holds the right collection ID while the right analysis
		// runs.
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				CollectionIdWidget collectionIDWidget = Activator.getDefault().getCollectionIdWidget();
				collectionIDWidget.setCollectionId(rightCollectionID);
			}
		});
		
		// Resolved against the factory after its clear(), so the right Region and Transaction are
		// separate from the objects the left run built.
		rightRegion = ResourceFactory.getSingleton().getRegion(rightRegionTxt);
		rightTransaction = ResourceFactory.getSingleton().getTransaction(rightTransactionTxt);

		// Built the same way setInput builds the left analyzer: the transaction is the root and
		// the region is set.
		final ExecutionAnalyzer executionAnalyzer = new ExecutionAnalyzer();
		executionAnalyzer.setRoot(rightTransaction);
		executionAnalyzer.setRegion(rightRegion);

		DisplayableData rightDisplayableData = DisplayableData.getDisplayableData(executionAnalyzer);
		rightDisplayableData.setImage(ImageFactory.getUsesImage());
		rightDisplayableData.setDescription(MessageFormat.format(
				Messages.getString("ExecutionTree.desc.inregion"), ResourceRenderer.asQualifiedName(rightTransaction), rightRegion.getName())); //$NON-NLS-1$
		final String searchText = DisplayableData.getDisplayableData(executionAnalyzer).getDescription();
		// Cancels and joins any earlier right job before starting a new one, and detaches its
		// listener, as execute does for the left side.
		if (executeRightResourceJob != null) {
			executeRightResourceJob.cancel();
			try {
				executeRightResourceJob.join();
			} catch (InterruptedException e1) {
				logger.throwing(getClass().getName(), "executeAnotherJob", e1);
			}
			executeRightResourceJob = null;
			// Stops old ExecutionAnalyzer...
			if (currentRightResourceAnalyzer != null) {
				currentRightResourceAnalyzer.removeListener(getExecutionAnalyzerListenerForRightRes(resourcesTreeRight));
				if (currentRightResourceAnalyzer.status() == 0) {
					UIUtilities.cancel(currentRightResourceAnalyzer);
				}
			}
		}

		currentRightResourceAnalyzer = executionAnalyzer;
		currentRightResourceAnalyzer.addListener(getExecutionAnalyzerListenerForRightRes(resourcesTreeRight));
		// As on the left, only status -1 schedules a job; otherwise the method returns
		// executeRightResourceJob, which is null at that point.
		if (currentRightResourceAnalyzer.status() == -1) {
			executeRightResourceJob = new JobWithCancelingSupport(searchText) {
				@Override
				protected IStatus runSub(IProgressMonitor monitor) {
					monitor.beginTask(searchText, IProgressMonitor.UNKNOWN);
					currentRightResourceAnalyzer.start();
					monitor.done();
					updateVerbTreeChildItems(resourcesTreeRight);
					IAPlugin.getDefault().taskEnded();
					// Puts the collection ID widget back after the right run, whether the run ends
					// normally or is cancelled (see cancelingSub).
					setOrRemoveCollectionID();
					// The OK result is what the setInput job listener waits for before it compares
					// the two trees.
					return Status.OK_STATUS;
				}

				protected void cancelingSub() {
					super.canceling();
					IAPlugin.getDefault().taskEnded();
					UIUtilities.cancel(currentRightResourceAnalyzer);
					setOrRemoveCollectionID();
				}
			};
			UIUtilities.scheduleWorkbenchPartJob(this, executeRightResourceJob);
		} else {
			if (!parent.isDisposed())
				parent.setCursor(null);
			currentRightResourceAnalyzer.removeListener(getExecutionAnalyzerListenerForRightRes(resourcesTreeRight));
		}
		Debug.exit(logger, ComparisonEditor.class.getName(), "executeAnotherJob");
		return executeRightResourceJob;
	}
	
	/**
	 * Called from job threads, so the widget update is wrapped in syncExec. Example: if the widget
	 * showed a non-empty ID X before the comparison, X comes back; if it showed null or an empty
	 * string, resetCollectionId is called.
	 */
	private void setOrRemoveCollectionID() {
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				CollectionIdWidget collectionIDWidget = Activator.getDefault().getCollectionIdWidget();
						
				if(defaultCollectionId != null && !defaultCollectionId.isEmpty()) {
					collectionIDWidget.setCollectionId(defaultCollectionId);
				}else{
					collectionIDWidget.resetCollectionId();
				}
			}
		});
	}

	/**
	 * Creates the UI widgets.
	 *
	 * @see org.eclipse.ui.part.EditorPart#createPartControl
	 */
	public void createPartControl(Composite parentComposite) {
		// Lays out the toolbar above a composite holding a horizontal sash with the left and right
		// trees. The trees start empty and are filled once setInput runs.
		Debug.enter(logger, ComparisonEditor.class.getName(), "createPartControl",
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		parent = parentComposite;
		parent.setLayout(new GridLayout(1, false));

		topToolBar = UIUtilities.createToolBar(parent);

		final Composite topResourcesComposite = new Composite(parent, SWT.NONE);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		topResourcesComposite.setLayoutData(data);
		GridLayout gridLayout = new GridLayout(2, false);
		gridLayout.marginWidth = 0;
		gridLayout.verticalSpacing = 0;
		gridLayout.marginHeight = 2;
		topResourcesComposite.setLayout(gridLayout);

		resourcesSash = new SashForm(topResourcesComposite, SWT.HORIZONTAL);

		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		resourcesSash.setLayoutData(data);

		resourcesTreeLeft = new Tree(resourcesSash, SWT.BORDER | SWT.V_SCROLL | SWT.SINGLE);
		
		resourcesLeftTreeCol1 = new TreeColumn(resourcesTreeLeft, SWT.NONE);
		
		resourcesTreeLeft.setHeaderVisible(true);
		resourcesTreeLeft.setLinesVisible(true);
		resourcesTreeLeft.addControlListener(new ControlAdapter() {
			public void controlResized(ControlEvent e) {
				// The single column is kept as wide as the tree's client area, so the header text
				// and items use the full width after each resize.
				resourcesLeftTreeCol1.setWidth(resourcesTreeLeft.getClientArea().width);
			}
		});

		resourcesTreeRight = new Tree(resourcesSash, SWT.BORDER | SWT.V_SCROLL | SWT.SINGLE);
		
		resourcesTreeRightCol1 = new TreeColumn(resourcesTreeRight, SWT.NONE);
		
		resourcesTreeRight.setHeaderVisible(true);
		resourcesTreeRight.setLinesVisible(true);
		resourcesTreeRight.addControlListener(new ControlAdapter() {
			public void controlResized(ControlEvent e) {
				resourcesTreeRightCol1.setWidth(resourcesTreeRight.getClientArea().width);
			}
		});
		

		// Gives each tree an equal half of the sash.
		resourcesSash.setWeights(new int[] { 50, 50});

		loadActionsAndResources();
		connectionServiceListener = getConnectionServiceListener();
		// Registers the listener so that connect, disconnect and error events on the connection
		// service reset or stop the analyses.
		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(connectionServiceListener);
		Debug.exit(logger, ComparisonEditor.class.getName(), "createPartControl");
	}

	/**
	 * Creates the actions accessibility to the tree view
	 *
	 */
	private void loadActionsAndResources() {
		Debug.enter(logger, ComparisonEditor.class.getName(), "loadActionsAndResources",
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

		// Collapse All and Expand All act on both trees at once.
		final ToolItem collapseAllToolItem = new ToolItem(topToolBar, SWT.PUSH);
		collapseAllToolItem.setImage(ImageDescriptor.createFromImage(ImageFactory.getCollapseImage()).createImage());
		collapseAllToolItem.setToolTipText(Messages.getString("Button.tooltip.collapseAll")); //$NON-NLS-1$
		collapseAllToolItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				UIUtilities.expandTree(resourcesTreeLeft, false);
				UIUtilities.expandTree(resourcesTreeRight, false);
			}
		});

		final ToolItem expandAllToolItem = new ToolItem(topToolBar, SWT.PUSH);
		expandAllToolItem.setImage(ImageDescriptor.createFromImage(ImageFactory.getExpandImage()).createImage());
		expandAllToolItem.setToolTipText(Messages.getString("Button.tooltip.expandAll")); //$NON-NLS-1$
		expandAllToolItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				UIUtilities.expandTree(resourcesTreeLeft, true);
				UIUtilities.expandTree(resourcesTreeRight, true);
			}
		});
		
		// Similar keeps only the items not coloured red by the comparison.
		final ToolItem similarToolItem = new ToolItem(topToolBar, SWT.PUSH);
		similarToolItem.setImage(ImageDescriptor.createFromImage(ImageFactory.getCompareResourceSimilarImage()).createImage());
		similarToolItem.setToolTipText(Messages.getString("Button.tooltip.similarResources")); //$NON-NLS-1$
		similarToolItem.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent event) {
				if (leftBackupTreeObject == null || rightBackupTreeObject == null) return;
				// Rebuilds both trees from the backups first. Without this, a second filter click
				// would act on what the previous filter left.
				defaultToolItem.notifyListeners(SWT.Selection, new Event());
				filterTreeBasedOnSimialarObj(resourcesTreeLeft,Display.getDefault());
				filterTreeBasedOnSimialarObj(resourcesTreeRight,Display.getDefault());
			}
		});
		
		// Distinct keeps only the differences that the comparison marked with red or a trailing "
		// *".
		final ToolItem distinctToolItem = new ToolItem(topToolBar, SWT.PUSH);
		distinctToolItem.setImage(ImageDescriptor.createFromImage(ImageFactory.getDifferenceImage()).createImage());
		distinctToolItem.setToolTipText(Messages.getString("Button.tooltip.variantResources")); //$NON-NLS-1$
		distinctToolItem.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent event) {
				if (leftBackupTreeObject == null || rightBackupTreeObject == null) return;
				defaultToolItem.notifyListeners(SWT.Selection, new Event());
				filterTreeBasedOnDistinctObj(resourcesTreeLeft,Display.getDefault());
				filterTreeBasedOnDistinctObj(resourcesTreeRight,Display.getDefault());
			}
		});
		
		// Default restores the full compared trees from the hidden backups. Backup items carry the
		// same text, image, colour and unkeyed data, so the stars and red marks are restored too.
		defaultToolItem = new ToolItem(topToolBar, SWT.PUSH);
		defaultToolItem.setImage(ImageDescriptor.createFromImage(ImageFactory.getAllImage()).createImage());
		defaultToolItem.setToolTipText(Messages.getString("Button.tooltip.defaultResources")); //$NON-NLS-1$
		defaultToolItem.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent event) {
				if (leftBackupTreeObject == null || rightBackupTreeObject == null) return;
				resourcesTreeLeft.removeAll();
				resourcesTreeRight.removeAll();
				copyBackAllItemToLeftTree();
				copyBackAllItemToRightTree();
			}
		});
		
		// Sizes the toolbar to the five items added above.
		topToolBar.pack();
		
	}
	
	/**
	 * Rebuilds the visible left tree from its backup on the UI thread. The caller must have
	 * emptied the tree first, or the copies are appended after the existing items.
	 */
	private void copyBackAllItemToLeftTree() {
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				TreeItem[] origItems = leftBackupTreeObject.getItems();
			    for (TreeItem originalItem : origItems) {
			      copyTreeItem(originalItem,resourcesTreeLeft);
			    }
			}
		});
	}
	
	private void copyBackAllItemToRightTree() {
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				TreeItem[] origItems = rightBackupTreeObject.getItems();
			    for (TreeItem originalItem : origItems) {
			      copyTreeItem(originalItem,resourcesTreeRight); 
			    }
			}
		});
	}
	
	/**
	 * Removes the items marked as different below the passed TreeItem, keeping the similar ones
	 * @param filterTree
	 * @param display
	 */
	private void filterTreeBasedOnSimialarObj(TreeItem filterTree,Display display){
		// Recursive part of the Similar filter. A red item is disposed together with its whole
		// subtree; any other item is kept and its children are checked. The colours are compared
		// by RGB value, not by Color instance. Example: a black target with one red verb loses
		// only that verb.
		for (TreeItem treeItem : filterTree.getItems()) {
			if(treeItem.getForeground().getRGB().equals(display.getSystemColor(SWT.COLOR_RED).getRGB())){
				treeItem.dispose();
			} else {
				filterTreeBasedOnSimialarObj(treeItem, display);
			}
		}
	}
	
	/**
	 * Removes the items marked as different from the passed Tree, keeping the similar ones
	 * @param filterTree
	 * @param display
	 */
	private void filterTreeBasedOnSimialarObj(Tree filterTree,Display display){
		// Top-level entry of the Similar filter. getItems returns an array, so disposing items
		// while iterating over it does not skip any siblings.
		for (TreeItem treeItem : filterTree.getItems()) {
			if(treeItem.getForeground().getRGB().equals(display.getSystemColor(SWT.COLOR_RED).getRGB())){
				treeItem.dispose();
			} else {
				filterTreeBasedOnSimialarObj(treeItem, display);
			}
		}
	}
	
	/**
	 * It will filter the different TreeItem from passed Tree
	 * @param tree 
	 * @param display
	 */
	private synchronized void filterTreeBasedOnDistinctObj(Tree tree,Display display){
		// Keeps only the differences. A red type folder is kept whole. In a non-red folder, black
		// verbs without " *" are disposed, and starred black verbs keep only their red sources. A
		// target goes when it has no star and nothing red or starred is left under it, and the
		// folder goes when nothing under it was kept and it has no star. Example: a black folder
		// with no star whose single target has only black, unstarred verbs loses those verbs, then
		// the target, then itself.
		for (TreeItem rootLevel : tree.getItems()) {
			boolean isFirstLevelAllSimilar = true;
			boolean isSecondLevelAllSimilar = true;
			// The last character of the text tells whether the comparison appended " *" to this
			// item.
			char rootLevelTextLastChar =  rootLevel.getText().charAt(rootLevel.getText().length() - 1); 
			if(!rootLevel.getForeground().getRGB().equals(display.getSystemColor(SWT.COLOR_RED).getRGB())){
				if(rootLevelTextLastChar == '*') {
					isFirstLevelAllSimilar = false; 
				} 
				for(TreeItem firstLevel : rootLevel.getItems()){
					char firstLevelTextLastChar =  firstLevel.getText().charAt(firstLevel.getText().length() - 1);
					if(!firstLevel.getForeground().getRGB().equals(display.getSystemColor(SWT.COLOR_RED).getRGB())){
						isSecondLevelAllSimilar = true;
						if(firstLevelTextLastChar == '*'){
							isSecondLevelAllSimilar = false;
						}
						for(TreeItem secondLevel : firstLevel.getItems()){
							char secondLevelTextLastChar =  secondLevel.getText().charAt(secondLevel.getText().length() - 1);
							// A black verb without " *" matched on both sides and is removed.
							if((secondLevel.getForeground().getRGB().equals(display.getSystemColor(SWT.COLOR_BLACK).getRGB())) 
									&& (secondLevelTextLastChar != '*')){
								secondLevel.dispose();
							} else if(secondLevel.getForeground().getRGB().equals(display.getSystemColor(SWT.COLOR_BLACK).getRGB()) && 
									secondLevelTextLastChar ==  '*'){
								// For a starred black verb, only its black sources are dropped,
								// leaving the red ones that differ.
								for(TreeItem thirdLevel : secondLevel.getItems()){
									if(thirdLevel.getForeground().getRGB().equals(display.getSystemColor(SWT.COLOR_BLACK).getRGB())){
										thirdLevel.dispose();
									}
								}
								isSecondLevelAllSimilar = false;
							}else if(secondLevel.getForeground().getRGB().equals(display.getSystemColor(SWT.COLOR_RED).getRGB())){
								isSecondLevelAllSimilar = false;
							}
						}
						
						if(isSecondLevelAllSimilar){
							firstLevel.dispose();
						} else {
							isFirstLevelAllSimilar = false;
						}
					} else {
						isFirstLevelAllSimilar = false;
					}
				}
				// The folder is disposed only if every non-red target under it was disposed and it
				// carries no star.
				if(isFirstLevelAllSimilar && isSecondLevelAllSimilar){
					rootLevel.dispose();
				}
			}
		}
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.part.EditorPart#setFocus()
	 */
	public void setFocus() {

	}

	/**
	 * @see org.eclipse.ui.part.EditorPart#dispose()
	 */
	public void dispose() {
		// The connection listener is marked stale before the part is disposed.
		Debug.enter(logger, ComparisonEditor.class.getName(), "dispose", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		if (connectionServiceListener != null) {
			connectionServiceListener.makeStale();
		}
		super.dispose();
		Debug.exit(logger, ComparisonEditor.class.getName(), "dispose");
	}

	/**
	 * This method is called during the {@link ExecutionAnalyzer} run. The
	 * Analyzer calls this method as soon as new nodes are added to the tree and
	 * updates the nodes according the items added to the analyzer state
	 * 
	 *
	 */
	private ExecutionAnalyzer.Listener getExecutionAnalyzerListener(final Tree resourcesTreeLeft) {
		// The Tree argument is captured only when the instance is first built. Later calls return
		// that same instance whatever Tree they pass, which is what lets removeListener find the
		// listener that was added.
		if (executionAnalyzerListener == null) {
			executionAnalyzerListener = new ExecutionAnalyzer.Listener() {
				public void resourceComplete(Resource r) {
				}

				// Called when the analysis finishes. It clears the busy cursor and detaches the
				// listener on the UI thread.
				public void completed() {
					Debug.enter(logger, "ComparisonEditor.getExecutionAnalyzerListener", "completed", //$NON-NLS-1$
							"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
					Display.getDefault().syncExec(new Runnable() {
						@Override
						public void run() {
							if (!parent.isDisposed())
								parent.setCursor(null);
							currentAnalyzer.removeListener(getExecutionAnalyzerListener(resourcesTreeLeft));
						}
					});
					Debug.exit(logger, "ComparisonEditor.getExecutionAnalyzerListener", "completed"); //$NON-NLS-1$
				}

				/**
				 * adds a resource analysis to a list
				 */
				public void resourceAnalyzed(ExecutionAnalyzer.ResourceAnalysis aResourceAnalysis) {
					// Locks on the listener instance while the analysis is added to the shared
					// list.
					synchronized (this) {
						analysedResourcesToProcess.add(aResourceAnalysis);
					}
				}

				/**
				 * 
				 * Inserts interactions (new ones and/or existing ones with
				 * updated state) into the SWT
				 */

				public void itemsAdded(final Collection interactions) {
					// syncExec makes the analyzer thread wait until the UI thread has merged the
					// batch. Each batch is added to the analyzer's totalInteractions, inserted
					// into the tree, and then the type folder counts are refreshed.
					Display.getDefault().syncExec(new Runnable() {
						public void run() {
							Debug.enter(logger, "ComparisonEditor.getExecutionAnalyzerListener.itemsAdded", "syncExec", //$NON-NLS-1$
									"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
							synchronized (this) {
								currentAnalyzer.totalInteractions.addAll(interactions);
								insertResources(interactions, resourcesTreeLeft);
								updateRootTreeItems(false, resourcesTreeLeft);
							}
							Debug.exit(logger, "ComparisonEditor.getExecutionAnalyzerListener.itemsAdded", "syncExec"); //$NON-NLS-1$
						}
					});
				}
			};
		}
		return executionAnalyzerListener;
	}
	
	/*
	 *
	 *
	 * Listener for ExecutionAnalyziner for the Right Analyzer Tree Object
	 * ExecutionAnalyzer.Listener
	 * 
	 * 
	 */
	private ExecutionAnalyzer.Listener getExecutionAnalyzerListenerForRightRes(final Tree resourcesTreeRight) {
		if (executionAnalyzerListenerForRightRes == null) {
			executionAnalyzerListenerForRightRes = new ExecutionAnalyzer.Listener() {
				public void resourceComplete(Resource r) {
				}

				public void completed() {
					Debug.enter(logger, "ComparisonEditor.getExecutionAnalyzerListenerForRightRes", "completed", //$NON-NLS-1$
							"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
					Display.getDefault().syncExec(new Runnable() {
						@Override
						public void run() {
							if (!parent.isDisposed())
								parent.setCursor(null);
							currentRightResourceAnalyzer
									.removeListener(getExecutionAnalyzerListenerForRightRes(resourcesTreeRight));
						}
					});
					Debug.exit(logger, "ComparisonEditor.getExecutionAnalyzerListenerForRightRes", "completed"); //$NON-NLS-1$
				}

				/**
				 * adds a resource analysis to a list
				 */
				public void resourceAnalyzed(ExecutionAnalyzer.ResourceAnalysis aResourceAnalysis) {
					synchronized (this) {
						analysedResourcesToProcessForRightres.add(aResourceAnalysis);
					}
				}

				/**
				 * 
				 * Inserts interactions (new ones and/or existing ones with
				 * updated state) into the SWT
				 */

				public void itemsAdded(final Collection interactions) {
					Display.getDefault().syncExec(new Runnable() {
						public void run() {
							Debug.enter(logger, "ComparisonEditor.getExecutionAnalyzerListenerForRightRes.itemsAdded", "syncExec", //$NON-NLS-1$
									"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
							synchronized (this) {
								currentRightResourceAnalyzer.totalInteractions.addAll(interactions);
								insertResources(interactions, resourcesTreeRight);
								updateRootTreeItems(false, resourcesTreeRight);
							}
							Debug.exit(logger, "ComparisonEditor.getExecutionAnalyzerListenerForRightRes.itemsAdded",
									"syncExec"); //$NON-NLS-1$
						}
					});

				}
			};
		}
		return executionAnalyzerListenerForRightRes;
	}

	/**
	 * Walks type, then target, then verb, and adds one child item per resource in the verb's
	 * SOURCES list. It appends without checking for existing children, so it must run once per
	 * analysis, after start() has returned.
	 */
	private void updateVerbTreeChildItems(final Tree resourceTree) {
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				for (TreeItem folderItem : resourceTree.getItems()) {
					for (TreeItem folderChild : folderItem.getItems()) {
						for (TreeItem verbChild : folderChild.getItems()) {
							// Every third-level item at this point is a verb item created by
							// insertResources, which always sets SOURCES.
							List sources = (List) verbChild.getData(SOURCES);
							for (Object obj : sources) {
								Resource currentResource = (Resource) obj;
								TreeItem childItem = new TreeItem(verbChild, SWT.NONE);
								childItem.setData("RESOURCE", currentResource); //$NON-NLS-1$
								childItem.setText(ResourceRenderer.asText(currentResource));
								boolean showNestingInContainer = currentResource.isEventable();
								childItem.setImage(ResourceRenderer.getOverLaidImage(ResourceRenderer.asImage(currentResource), false, false, showNestingInContainer));
							}
						}
					}

				}

			}
		});
	}

	/**
	 * Caches an item's first text under TEXT, so that count suffixes do not pile up. Example:
	 * "Programs" becomes "Programs  (2)" and later "Programs  (5)", not "Programs  (2)  (5)".
	 */
	private String getItemText(TreeItem aTreeItem) {
		String itemText = (String) aTreeItem.getData(TEXT);
		if (itemText == null) {
			itemText = aTreeItem.getText();
			aTreeItem.setData(TEXT, itemText);
		}
		return itemText;
	}

	/**
	 * after an analyzer worker thread has run, we update some information in the
	 * tree.
	 * <ul>
	 * <li>update the type item with the number of resources below it
	 * </ul>
	 * 
	 */
	private void updateRootTreeItems(boolean isComplete, Tree resourceTree) {
		// Counts the distinct RESOURCE objects among each type folder's direct children and writes
		// that count after the folder's cached text.
		Debug.enter(logger, ComparisonEditor.class.getName(), "updateRootTreeItems",
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		if (!parent.isDisposed()) {
			int totalResources = 0;
			TreeItem[] typeTreeItems = resourceTree.getItems();
			for (int i = 0; i < typeTreeItems.length; i++) {
				int resourceCountForType = 0;
				/*
				 * under the type root we have targets having child verbs (Those
				 * are child items)
				 */
				TreeItem[] resourceItems = typeTreeItems[i].getItems();
				List resources = new ArrayList();
				// get the resources for that type
				for (int j = 0; j < resourceItems.length; j++) {
					// Called here only to cache each target item's text under TEXT; the return
					// value is not used.
					getItemText(resourceItems[j]);
					resources.add(resourceItems[j].getData("RESOURCE")); //$NON-NLS-1$
				}
				// Several target items can refer to the same resource, so the list is made unique
				// through IAUtilities before it is counted.
				resources = IAUtilities.asUniqueCollection(resources);
				resourceCountForType = resourceCountForType + resources.size();
				totalResources = totalResources + resources.size();
				String typeText = getItemText(typeTreeItems[i]);
				typeTreeItems[i].setText(typeText + "  (" + resourceCountForType + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
		}
		Debug.exit(logger, ComparisonEditor.class.getName(), "updateRootTreeItems");
	}

	/**
	 * Returns a map stored on the item under dataKey, creating and storing an empty one on first
	 * use. The map persists, so later batches find the items already created under that item.
	 */
	private Map getMapChildren(TreeItem treeItem, String dataKey) {
		Debug.enter(logger, ComparisonEditor.class.getName(), "getMapChildren", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		Map mapChildren = (Map) treeItem.getData(dataKey);
		if (mapChildren == null) {
			mapChildren = new HashMap();
			treeItem.setData(dataKey, mapChildren);
		}
		Debug.exit(logger, ComparisonEditor.class.getName(), "getMapChildren");
		return mapChildren;
	}

	/**
	 * Merges a batch into the tree as type folder, target item and verb item. Existing items are
	 * found through the maps kept on the item data, so repeated targets and verbs across batches
	 * reuse their items.
	 */
	private synchronized void insertResources(Collection interactions, Tree resourcesTree) {
		Debug.enter(logger, ComparisonEditor.class.getName(), "insertResources", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		if (!parent.isDisposed()) {
			/*
			 * a Map holding Resource Types as keys and, as values, Maps from
			 * each target to its verbs and their source resources.
			 */
			Map targetsAndVerbsByType = Interaction.getTargetsAndVerbsAndSourcesByType(interactions);
			Set typeEntries = targetsAndVerbsByType.entrySet();
			for (Object str : typeEntries) {
				// for each type, get its children
				/*
				 * targetsAndVerbsByType is a Map having its values as key which
				 * is the type, (representing the root folders), and having the
				 * mapped values to a Map which represent the targets data
				 */
				Map.Entry<String, Map<Resource, Map<Verb, List<? extends Resource>>>> entry = (Map.Entry) str;
				String type = entry.getKey();
				// The type folder is looked up in itemsMap, which is keyed only by type string.
				TreeItem typeTreeItem = getTypeItem(type, resourcesTree);
				Map targetChildrenMap = getMapChildren(typeTreeItem, TARGET_CHILDREN);
				Map targetsData = entry.getValue();
				Set targetEntries = targetsData.entrySet();
				for (Object tr : targetEntries) {
					// for each target, insert it in the tree, check for its child
					// verbs
					Map.Entry<Resource, Map<Verb, List<? extends Resource>>> targetEntry = (Map.Entry) tr;
					Resource target = targetEntry.getKey();
					Map<Verb, List<? extends Resource>> childVerbsMap = targetEntry.getValue();
					// The same target can appear in many interactions and batches; TARGET_CHILDREN
					// ensures it gets a single item under its folder.
					TreeItem targetTreeItem = (TreeItem) targetChildrenMap.get(target);
					/*
					 * check if the target already exists. the same target
					 * instance might be used in many interactions
					 */
					if (targetTreeItem == null) {
						// this is the first interaction for that target
						boolean showNestingInContainer = target.isEventable();
						// The item is created through UIUtilities.createEBCDICSortedTreeItem with
						// the target's text and an overlaid image. RESOURCE is stored on it so
						// updateRootTreeItems can count it.
						targetTreeItem = UIUtilities.createEBCDICSortedTreeItem(typeTreeItem, ResourceRenderer.asText(target), ResourceRenderer.getOverLaidImage(ResourceRenderer.asImage(target), false, false, showNestingInContainer));
						targetChildrenMap.put(target, targetTreeItem);
						targetTreeItem.setData("RESOURCE", target); //$NON-NLS-1$
					}
					/*
					 * now the verbs: a map holding the verb item for each verb
					 * of that target
					 */
					Map verbsMap = getMapChildren(targetTreeItem, VERBS_LIST);
					Set verbEntries = childVerbsMap.entrySet();
					for (Object vb : verbEntries) {
						// for each existing verb under the target, get its values
						Map.Entry<Verb, List<? extends Resource>> entry2 = (Map.Entry) vb;
						Verb verb = entry2.getKey();
						TreeItem verbTreeItem = (TreeItem) verbsMap.get(verb);
						if (verbTreeItem == null) {
							// The name is trimmed, and a blank name is shown as "INIT".
							String verbName = verb.getName().trim();
							if (verbName.isEmpty()) {
								verbName = "INIT"; //$NON-NLS-1$
							}

							// When an analyzer has a region and the verb has both a remote name
							// and a remote sysid, they are appended. Example: remote name R and
							// sysid S give "NAME (R, S)". The right-analyzer check can set the
							// same text again.
							String appendixText = "";
							if ((currentAnalyzer != null)
									&& (currentAnalyzer.getRegion() != null && verb.getRemoteName() != null
											&& verb.getRemoteSysid() != null)) {

								appendixText = " (" + verb.getRemoteName() + ", " + verb.getRemoteSysid() + ")";
							}
							
							if ((currentRightResourceAnalyzer != null)
									&& (currentRightResourceAnalyzer.getRegion() != null && verb.getRemoteName() != null
											&& verb.getRemoteSysid() != null)) {

								appendixText = " (" + verb.getRemoteName() + ", " + verb.getRemoteSysid() + ")";
							}


							verbTreeItem = UIUtilities.createEBCDICSortedTreeItem(targetTreeItem,
									verbName + appendixText, ImageFactory.getVerbImage());
							verbTreeItem.setData(VERB, verb);
							// Stores the source list taken from the interaction map. Later batches
							// add to this same list, and updateVerbTreeChildItems reads it.
							verbTreeItem.setData(SOURCES, entry2.getValue());
							verbsMap.put(verb, verbTreeItem);
						} else {
							// Existing verb: new sources are added only if the list does not
							// already contain them (per equals), so repeated interactions do not
							// duplicate children.
							List sources = (List) verbTreeItem.getData(SOURCES);
							Collection current = entry2.getValue();
							Iterator iter = current.iterator();
							while (iter.hasNext()) {
								Resource cur = (Resource) iter.next();
								if (!sources.contains(cur)) {
									sources.add(cur);
								}
							}
						}
					}
				}
			}
		}
		Debug.exit(logger, ComparisonEditor.class.getName(), "insertResources");
	}

	/**
	 * Returns the folder item for a type, creating it in resourcesTree on first use. Because
	 * itemsMap ignores the tree, it must be cleared between the left and right runs.
	 */
	private TreeItem getTypeItem(String type, Tree resourcesTree) {
		Debug.enter(logger, ComparisonEditor.class.getName(), "getTypeItem", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		TreeItem result = (TreeItem) itemsMap.get(type);
		if (result == null) {
			result = new TreeItem(resourcesTree, SWT.NONE);
			result.setText(ResourceTypeRenderer.asText(type));
			result.setImage(ResourceTypeRenderer.asImage(type));
			itemsMap.put(type, result);
		}
		Debug.exit(logger, ComparisonEditor.class.getName(), "getTypeItem");
		return result;
	}

	private void clearChildTreeItems(TreeItem ti) {
		TreeItem[] children = ti.getItems();
		for (int i = 0; i < children.length; i++) {
			children[i].dispose();
		}
	}
	
	/**
	 * The "LeftResource" key selects the left side; every other key is treated as the right side.
	 * Each map supplies "REGION" and "TRANSACTION" values. In collectionIDMap, "LeftCollectionID"
	 * is the left ID and any other key is the right ID.
	 */
	public void setInput(HashMap<String, Map<String, String>> selectedResources , Map<String, String> collectionIDMap) {
		Debug.enter(logger, ComparisonEditor.class.getName(), "setInput", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		
		for(String key : selectedResources.keySet()){
			if(key.equals("LeftResource")) {
				   Map<String, String> leftMap = selectedResources.get(key);
				   leftRegion = ResourceFactory.getSingleton().getRegion(leftMap.get("REGION"));
				   leftTransaction = ResourceFactory.getSingleton().getTransaction(leftMap.get("TRANSACTION"));
			} else {
				Map<String, String> rightMap = selectedResources.get(key);
				rightRegionTxt = rightMap.get("REGION");
				rightTransactionTxt = rightMap.get("TRANSACTION");
			}
		}
		
		for(String key : collectionIDMap.keySet()){
			if(key.equals("LeftCollectionID")) {
				leftCollectionID = collectionIDMap.get(key);
			} else {
				rightCollectionID = collectionIDMap.get(key);
			}
		}

		final ExecutionAnalyzer leftExecutionAnalyzer = new ExecutionAnalyzer();
		leftExecutionAnalyzer.setRoot(leftTransaction);
		leftExecutionAnalyzer.setRegion(leftRegion);

		DisplayableData displayableData = DisplayableData.getDisplayableData(leftExecutionAnalyzer);
		displayableData.setImage(ImageFactory.getUsesImage());
		// The headers read "region -> collection -> transaction" for each side.
		resourcesLeftTreeCol1.setText(leftRegion.getName().concat(" -> ").concat(leftCollectionID.concat(" -> ").concat(leftTransaction.getName())));
		resourcesTreeRightCol1.setText(rightRegionTxt.concat(" -> ").concat(rightCollectionID.concat(" -> ").concat(rightTransactionTxt)));
		displayableData.setDescription(MessageFormat.format(Messages.getString("ExecutionTree.desc.inregion"), ResourceRenderer.asQualifiedName(leftTransaction), leftRegion.getName())); //$NON-NLS-1$
		// A one-element array lets the anonymous listener read the left job, which is assigned
		// only after the listener exists.
		final Job[] leftJob = new Job[1];
		IJobChangeListener jobListener = new JobChangeAdapter() {
			@Override
			public void done(IJobChangeEvent event) {
				// Comparison starts only when the right job is done. At that point both trees are
				// complete, because the right job is started only after the left analysis has
				// ended.
				if(event.getJob() == executeRightResourceJob){
					if (event.getResult().isOK()) {
						Display.getDefault().syncExec(new Runnable() {
							@Override
							public void run() {
								// Type folders are keyed by their text up to "(", that is, without
								// the count. Example: "Programs  (3)" and "Programs  (5)" both
								// give the key "Programs  ".
								Map<String, TreeItem[]> leftTreeItemsMap = new HashMap<String, TreeItem[]>();
								Map<String, TreeItem[]> rightTreeItemsMap = new HashMap<String, TreeItem[]>();
								for (TreeItem favTreeItem : resourcesTreeLeft.getItems()) {
									if(favTreeItem.getItemCount() >= 0){
										int startIndex = favTreeItem.getText().indexOf('(');
										leftTreeItemsMap.put(favTreeItem.getText().substring(0, startIndex),favTreeItem.getItems());
									}
								}
								
								for (TreeItem favTreeItem : resourcesTreeRight.getItems()) {
									if(favTreeItem.getItemCount() >= 0){
										int startIndex = favTreeItem.getText().indexOf('(');
										rightTreeItemsMap.put(favTreeItem.getText().substring(0, startIndex),favTreeItem.getItems());
									}
								}
								
								// For each type present on both sides, a difference in the number
								// of targets alone marks the type. Targets with children are then
								// matched by full text. Each level's maps are built before any "
								// *" is appended to the items they key on, so matching always uses
								// the unmarked text.
								for(String key : leftTreeItemsMap.keySet()){
									if(rightTreeItemsMap.containsKey(key)){
										TreeItem[] rightTreeItemsArray = rightTreeItemsMap.get(key);
										TreeItem[] leftTreeItemsArray = leftTreeItemsMap.get(key);
										boolean thereIsADiff = false;
										if(rightTreeItemsArray.length != leftTreeItemsArray.length) {
											thereIsADiff = true;
										}
										Map<String, TreeItem[]> leftTreeItemsChildMap = new HashMap<String, TreeItem[]>();
										Map<String, TreeItem[]> rightTreeItemChildsMap = new HashMap<String, TreeItem[]>();
										for (TreeItem favChildItem : leftTreeItemsArray) {
											if(favChildItem.getItemCount() > 0){
												leftTreeItemsChildMap.put(favChildItem.getText(),favChildItem.getItems());
											}
										}
										
										for (TreeItem favChildItem : rightTreeItemsArray) {
											if(favChildItem.getItemCount() > 0){
												rightTreeItemChildsMap.put(favChildItem.getText(),favChildItem.getItems());
											}
										}
										
										// The same step one level down: verbs under matching
										// targets are matched by text, and a difference in verb
										// count marks the target.
										for(String childKey : leftTreeItemsChildMap.keySet()){
											if(rightTreeItemChildsMap.containsKey(childKey)){
												TreeItem[] leftChildTreeItemsArray = leftTreeItemsChildMap.get(childKey);
												TreeItem[] rightChildTreeItemsArray = rightTreeItemChildsMap.get(childKey);
												boolean thereIsADiffInChild = false;
												if(leftChildTreeItemsArray.length != rightChildTreeItemsArray.length) {
													thereIsADiffInChild = true;
												}
												Map<String, TreeItem[]> leftTreeItemsChildResMap = new HashMap<String, TreeItem[]>();
												Map<String, TreeItem[]> rightTreeItemChildsResMap = new HashMap<String, TreeItem[]>();
												for (TreeItem favChildItem : leftChildTreeItemsArray) {
													if(favChildItem.getItemCount() > 0){
														leftTreeItemsChildResMap.put(favChildItem.getText(),favChildItem.getItems());
													}
												}
												for (TreeItem favChildItem : rightChildTreeItemsArray) {
													if(favChildItem.getItemCount() > 0){
														rightTreeItemChildsResMap.put(favChildItem.getText(),favChildItem.getItems());
													}
												}
												
												// At the deepest level, sources are matched by text.
												// A source present on only one side turns red, and a
												// count mismatch alone still marks the verb.
												for(String childResKey : leftTreeItemsChildResMap.keySet()){
													if(rightTreeItemChildsResMap.containsKey(childResKey)){
														TreeItem[] leftChildFinalTreeItemsArray = leftTreeItemsChildResMap.get(childResKey);
														TreeItem[] rightChildFinalTreeItemsArray = rightTreeItemChildsResMap.get(childResKey);
														boolean isfinalLeafNodeDiff = false;
														if(rightChildFinalTreeItemsArray.length != leftChildFinalTreeItemsArray.length) {
															isfinalLeafNodeDiff = true;
														}
														Map<String, TreeItem> leftTreeItemsFinalChildResMap = new HashMap<String, TreeItem>();
														Map<String, TreeItem> rightTreeItemFinalChildsResMap = new HashMap<String, TreeItem>();
														for (TreeItem favChildItem : leftChildFinalTreeItemsArray) {
															leftTreeItemsFinalChildResMap.put(favChildItem.getText(),favChildItem);
														}
														for (TreeItem favChildItem : rightChildFinalTreeItemsArray) {
															rightTreeItemFinalChildsResMap.put(favChildItem.getText(),favChildItem);
														}
														for(String finalChildResKey : leftTreeItemsFinalChildResMap.keySet()){
															if(!rightTreeItemFinalChildsResMap.containsKey(finalChildResKey)){
																isfinalLeafNodeDiff = true;
																highlightDifferentFinalResource(leftTreeItemsFinalChildResMap,finalChildResKey);
															} 
														}
														for(String finalChildResKey : rightTreeItemFinalChildsResMap.keySet()){
															if(!leftTreeItemsFinalChildResMap.containsKey(finalChildResKey)){
																isfinalLeafNodeDiff = true;
																highlightDifferentFinalResource(rightTreeItemFinalChildsResMap,finalChildResKey);
															} 
														}
														
														// Appends " *" to the verb that owns these sources,
														// on both sides. filterTreeBasedOnDistinctObj relies
														// on this suffix.
														if(isfinalLeafNodeDiff){
															String leftChildTreeItemText = leftChildFinalTreeItemsArray[0].getParentItem().getText();
															leftChildFinalTreeItemsArray[0].getParentItem().setText(leftChildTreeItemText +" *");
															
															String rightChildTreeItemText = rightChildFinalTreeItemsArray[0].getParentItem().getText();
															rightChildFinalTreeItemsArray[0].getParentItem().setText(rightChildTreeItemText +" *");
														}
														
													} else {
														// A verb that exists only on the left: its source
														// items are passed in, so the verb and its subtree
														// turn red.
														thereIsADiffInChild = true;
														highlightDifferentResource(leftTreeItemsChildResMap,childResKey);
													} 
												}
												for(String childResKey : rightTreeItemChildsResMap.keySet()){
													if(!leftTreeItemsChildResMap.containsKey(childResKey)){
														thereIsADiffInChild = true;
														highlightDifferentResource(rightTreeItemChildsResMap,childResKey);
													} 
												}
												// Appends " *" to the target on each side when any
												// of its verbs differs.
												if(thereIsADiffInChild){
													String rightChildTreeItemText = leftChildTreeItemsArray[0].getParentItem().getText();
													leftChildTreeItemsArray[0].getParentItem().setText(rightChildTreeItemText+" *");
													
													String leftChildTreeItemText = rightChildTreeItemsArray[0].getParentItem().getText();
													rightChildTreeItemsArray[0].getParentItem().setText(leftChildTreeItemText+" *");
												}
											} else {
												// A target with no match on the right turns red
												// together with its verbs and sources.
												thereIsADiff = true;
												highlightDifferentResource(leftTreeItemsChildMap,childKey);
											} 
										}
										
										for(String childKey : rightTreeItemChildsMap.keySet()){
											if(!leftTreeItemsChildMap.containsKey(childKey)){
												thereIsADiff = true;
												highlightDifferentResource(rightTreeItemChildsMap,childKey);
											}
										}
										
										// Appends " *" to both type folders when anything under
										// them differs.
										if(thereIsADiff){
											String rightTreeItemText = rightTreeItemsArray[0].getParentItem().getText();
											rightTreeItemsArray[0].getParentItem().setText(rightTreeItemText +" *");
											
											String leftTreeItemText = leftTreeItemsArray[0].getParentItem().getText();
											leftTreeItemsArray[0].getParentItem().setText(leftTreeItemText +" *");
										}
									}else {
										// A type that exists only on the left: all its targets,
										// the folder itself and everything below them turn red.
										highlightDifferentResource(leftTreeItemsMap,key);
									}
									
								}
								// Types, targets and verbs that exist only on the right are
								// coloured in the loops that start from the right-hand maps.
								for(String rightTreeItemKey : rightTreeItemsMap.keySet()){
									if(!leftTreeItemsMap.containsKey(rightTreeItemKey)){
										highlightDifferentResource(rightTreeItemsMap,rightTreeItemKey);
									}
								}
							}
							
							// Colours a single source item red.
							private void highlightDifferentFinalResource(
									Map<String, TreeItem> mapTreeItem, String key) {
								TreeItem treeItem = mapTreeItem.get(key);
								treeItem.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
							}

							// Takes the children of an unmatched item. It colours that item (their
							// parent), each child, and two further levels below each child red.
							// Example: for an unmatched type, the folder, its targets, their verbs
							// and those verbs' sources all turn red.
							private void highlightDifferentResource(
									Map<String, TreeItem[]> mapTreeItem, String key) {
								TreeItem [] treeItems = mapTreeItem.get(key);
								for(TreeItem treeItem : treeItems){
									treeItem.getParentItem().setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
									treeItem.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
									if(treeItem.getItemCount() > 0){
										TreeItem [] childItemsLevelOneArray = treeItem.getItems();
										for(TreeItem childItemLevelOne : childItemsLevelOneArray){
											childItemLevelOne.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
											if(childItemLevelOne.getItemCount() > 0){
												TreeItem [] childItemsLevelTwoArray = childItemLevelOne.getItems();
												for(TreeItem childItemLevelTwo : childItemsLevelTwoArray){
													childItemLevelTwo.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
												}
											}
										}
									}
								}
							}
						});
						// Backups are taken after the marking, so Default restores the compared,
						// coloured state. This runs on the job-change thread, which is why both
						// copy methods use syncExec.
						copyLeftTree();
						copyRightTree();		
					} else {
						// If the right job did not end OK, only a warning is logged and nothing is
						// compared or backed up.
						Debug.event(logger, Level.WARNING, ComparisonEditor.class.getName(), "setInput", //$NON-NLS-1$
								new String[] { "ThreadId =" + Thread.currentThread().getId(),
										"Execution Job is not complete yet!  " + event.getResult().getMessage() });
					}
					// The listener is registered with the global job manager, so it removes itself
					// once the right job has ended.
					Job.getJobManager().removeJobChangeListener(this);
				} else if (event.getJob() == leftJob[0] && event.getResult().getSeverity() == IStatus.CANCEL) {
					// A cancelled left analysis never starts the right one, so nothing is compared.
					Job.getJobManager().removeJobChangeListener(this);
				}
			}
		};
		// Registered before execute schedules the left job, so the completion events cannot be
		// missed.
		Job.getJobManager().addJobChangeListener(jobListener);
		leftJob[0] = execute(leftExecutionAnalyzer);
		Debug.exit(logger, ComparisonEditor.class.getName(), "setInput");
	}
	
	/*
	 * Backup of The Left Tree object
	 */
	private void copyLeftTree(){
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				// Each comparison builds a new hidden Tree in the sash, replaces the field and
				// copies the left tree into it.
				leftBackupTreeObject = new Tree(resourcesSash, SWT.BORDER);
				TreeItem[] origItems = resourcesTreeLeft.getItems();
			    for (TreeItem originalItem : origItems) {
			      copyTreeItem(originalItem,leftBackupTreeObject);
			    }
			    leftBackupTreeObject.setVisible(false);
			}
		});
	}
	
	/*
	 * Backup of The Right Tree object
	 */
	private void copyRightTree(){
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				// Same as copyLeftTree, for the right tree.
				rightBackupTreeObject = new Tree(resourcesSash, SWT.BORDER);
				TreeItem[] origItems = resourcesTreeRight.getItems();
			    for (TreeItem originalItem : origItems) {
			      copyTreeItem(originalItem,rightBackupTreeObject); 
			    }
			    rightBackupTreeObject.setVisible(false);
			}
		});
	}
	
	/*
	 * Copies a top-level item and its children into the given Tree
	 */
	private synchronized void copyTreeItem(TreeItem originalItem,Tree copiedTree) {
	    // Deep-copies an item into a Tree. Only the unkeyed setData value is copied. Keyed values
	    // such as RESOURCE, SOURCES, VERB and TEXT are not carried over, so restored items have
	    // only text, image and colour for the filters to use.
	    TreeItem copiedItem = new TreeItem(copiedTree, SWT.NONE);
	    copiedItem.setText(originalItem.getText());
	    copiedItem.setData(originalItem.getData());
	    copiedItem.setForeground(originalItem.getForeground());
	    copiedItem.setImage(originalItem.getImage());
	    
	    for (TreeItem child : originalItem.getItems()) {
	       copyTreeItem(child,copiedItem);
	    }
	}
	
	/*
	 * Copies an item and its children below the given TreeItem
	 */
	private void copyTreeItem(TreeItem originalChild, TreeItem copiedItem) {
		// Recursive copy under a TreeItem, with the same fields as the Tree overload.
		TreeItem copiedItemChild = new TreeItem(copiedItem, SWT.NONE);
		copiedItemChild.setText(originalChild.getText());
		copiedItemChild.setData(originalChild.getData());
		copiedItemChild.setForeground(originalChild.getForeground());
		copiedItemChild.setImage(originalChild.getImage());
		
		for (TreeItem childLevel1 : originalChild.getItems()) {
			copyTreeItem(childLevel1,copiedItemChild);
		}
	}
	// @formatter:off
	private ConnectionServiceListener getConnectionServiceListener() {
		// Handles only events whose category ID equals the literal below. Connect, disconnect and
		// error events are sent to the three handlers.
		return new ConnectionServiceListener() {

			public void event(ConnectionServiceEvent event) {
				if ("com.ibm.cics.ia.connection.db2".equals(event.getConnectionCategoryId())) { //$NON-NLS-1$
					if (event instanceof ConnectedEvent) {
						connected();
					}
					else if (event instanceof DisconnectedEvent) {
						disconnected();
					}
					else if (event instanceof ExceptionEvent) {
						exception();
					}
				}
			}

			// On connect, both trees and analyzers are cleared later on the UI thread, and the
			// site's selection is emptied if the site still exists.
			public void connected() {
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						clear();
						IWorkbenchPartSite site = getSite(); // can be return null if part is no longer referenced
						if(site != null) {
							ISelectionProvider selectionProvider = site.getSelectionProvider(); // can be return null if part is no longer referenced
							if(selectionProvider != null) {
								selectionProvider.setSelection(StructuredSelection.EMPTY);
							}
						}
					}
				});
			}

			// On disconnect, the work is done synchronously: each analyzer is cleared, then the
			// editor state, before the event returns.
			public void disconnected() {
				Display.getDefault().syncExec(new Runnable() {
					public void run() {
						if (currentAnalyzer != null) {
							currentAnalyzer.clear();
						}
						if (currentRightResourceAnalyzer != null) {
							currentRightResourceAnalyzer.clear();
						}
						clear();
						IWorkbenchPartSite site = getSite();  // can be return null if part is no longer referenced
						if(site != null) {
							ISelectionProvider selectionProvider = site.getSelectionProvider();  // can be return null if part is no longer referenced
							if(selectionProvider != null) {
								selectionProvider.setSelection(StructuredSelection.EMPTY);
							}
						}
					}
				});
			}

			// On error, each analyzer whose status is not 1 is cancelled, and its listener is
			// detached so no more batches reach the trees.
			public void exception() {
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						if (currentAnalyzer != null) {
							if (currentAnalyzer.status() != 1) {
								currentAnalyzer.cancel();
							}
							currentAnalyzer.removeListener(getExecutionAnalyzerListener(resourcesTreeLeft));
						}
						
						if (currentRightResourceAnalyzer != null) {
							if (currentRightResourceAnalyzer.status() != 1) {
							    currentRightResourceAnalyzer.cancel();
							}
							currentRightResourceAnalyzer.removeListener(getExecutionAnalyzerListenerForRightRes(resourcesTreeLeft));
						}
					}
				});
			}
		};
	}

	// @formatter:on

	private void clear() {
		// Resets the lookup maps and the pending analysis lists, and empties both trees if they
		// exist and are not disposed. It cancels each analyzer whose status is not 1, then clears
		// its items and interactions.
		Debug.enter(logger, ComparisonEditor.class.getName(), "clear", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

		itemsMap.clear();
		resourceToItems.clear();
		analysedResourcesToProcess.clear();
		analysedResourcesToProcessForRightres.clear();
		if (resourcesTreeLeft != null && !resourcesTreeLeft.isDisposed()) {
			resourcesTreeLeft.removeAll();
		}
		
		if (resourcesTreeRight != null && !resourcesTreeRight.isDisposed()) {
			resourcesTreeRight.removeAll();
		}
		
		selectedResources.clear();
		if (selectionProvider != null) {
			selectionProvider.setSelection(StructuredSelection.EMPTY);
		}
		if (currentAnalyzer != null) {
			/*
			 * cancel the current analysis if underway, clear its items and
			 * annotation model
			 */
			if (currentAnalyzer.status() != 1) {
				currentAnalyzer.cancel();
			}
			currentAnalyzer.clear();
			currentAnalyzer.clearInteractions();
		}

		if (currentRightResourceAnalyzer != null) {
			/*
			 * cancel the current analysis if underway, clear its items and
			 * annotation model
			 */
			if (currentRightResourceAnalyzer.status() != 1) {
				currentRightResourceAnalyzer.cancel();
			}
			currentRightResourceAnalyzer.clear();
			currentRightResourceAnalyzer.clearInteractions();
		}
		Debug.exit(logger, ComparisonEditor.class.getName(), "clear");
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.part.EditorPart#doSaveAs()
	 */
	public void doSaveAs() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.part.EditorPart#doSave(org.eclipse.core.runtime. IProgressMonitor)
	 */
	public void doSave(IProgressMonitor monitor) {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.part.EditorPart#isDirty()
	 */
	public boolean isDirty() {
		// Nothing in this editor is ever saved, so it is never dirty and doSave and doSaveAs do
		// nothing.
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.part.EditorPart#isSaveAsAllowed()
	 */
	public boolean isSaveAsAllowed() {
		return false;
	}
}
