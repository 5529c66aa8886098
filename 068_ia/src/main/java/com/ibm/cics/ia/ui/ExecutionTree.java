/*
 * Editor part that shows, for one program or transaction, a resources tree grouped by type, a
 * table of the programs or transactions behind a selected entry, and a per-region execution tree
 * that is filled in lazily. setInput builds an ExecutionAnalyzer and hands it to execute, which
 * resets all state, creates one region item and one root item per region, attaches the shared
 * analyzer listener and schedules a job that calls start(). Listener callbacks arrive off the UI
 * thread: itemsAdded feeds insertResources through syncExec, resourceAnalyzed queues entries that
 * insertResources later folds into regionsToResourceToVerbTargetMaps, and resourceComplete retries
 * execution-tree items that were waiting for data. Execution-tree items are filled on expand from
 * that per-region map, flagged with POPULATED data and checked against their ancestors through
 * resourceToItems to cut loops. Connection events for one fixed category clear the whole part.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.dbfunc.command.Command;
import com.ibm.cics.eclipse.common.ui.JobWithCancelingSupport;
import com.ibm.cics.ia.controller.DisplayableData;
import com.ibm.cics.ia.controller.ExecutionTreeFinder;
import com.ibm.cics.ia.model.ExecutionAnalyzer;
import com.ibm.cics.ia.model.Interaction;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.model.Verb;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.ACC;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.help.IWorkbenchHelpSystem;
import org.eclipse.ui.part.EditorPart;

/**
 * Editor showing the resources used by a program or transaction, and its execution tree
 */
public class ExecutionTree extends EditorPart {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. All Rights Reserved."; //$NON-NLS-1$

	/**
	 * Logger named after the package, not the class, so it is shared with any other class that
	 * asks for the same name; every Debug.enter/exit pair here writes through it.
	 */
	private static final Logger logger = Logger.getLogger(ExecutionTree.class.getPackage().getName());

	/**
	 * Public editor id under which the workbench knows this part.
	 */
	public static final String ID = "com.ibm.cics.ia.ui.executiontree"; //$NON-NLS-1$

	/* Contains the Map of resources used by a verb */
	private static final String RESOURCES_LIST = "RESOURCES_LIST"; //$NON-NLS-1$
	
	/* Boolean which flags if the children of this tree item have been added */
	private static final String POPULATED = "POPULATED"; //$NON-NLS-1$
	
	/* Points to the ancestor item for the same resource, when a loop is found */
	private static final String DUPLICATEITEM = "DUPLICATEITEM"; //$NON-NLS-1$
	
	/* Contains the Map of verbs used by a resource */
	private static final String VERBS_LIST = "VERBS_LIST"; //$NON-NLS-1$
	
	/* Key used to get the cached original text of a tree item */
	private static final String TEXT = "TEXT"; //$NON-NLS-1$
	
	/* Root node chldren is a map containing the node's key and the map of children */
	private static final String VERB_CHILDREN = "VERB_CHILDREN"; //$NON-NLS-1$
	
	/* Root node chldren is a map containing the node's key and the map of children */
	private static final String TARGET_CHILDREN = "TARGET_CHILDREN"; //$NON-NLS-1$
	
	/**
	 * Data key under which verb items in the resources tree hold their Verb; doCopy reads the
	 * literal "VERB", so that string and this value must stay equal.
	 */
	protected static final String VERB = "VERB"; //$NON-NLS-1$
	
	/* List of sources of an interaction */
	private static final String SOURCES = "SOURCES"; //$NON-NLS-1$

	/** This data is on the menu */
	protected static final String MENU_RESOURCE = "MENU_RESOURCE"; //$NON-NLS-1$
	
	/**
	 * Empty text used to reset the labels, the title and currentSearch.
	 */
	private static final String BLANK = ""; //$NON-NLS-1$

	/**
	 * The only input init accepts, matched by identity; the real content arrives later through
	 * setInput(Resource, Region).
	 */
	public static final DefaultEditorInputImpl DEFAULT_EDITOR_INPUT = new DefaultEditorInputImpl() {};


	/**
	 * Captured in createPartControl(parent, int) so callbacks on the analyzer thread can syncExec
	 * back onto the UI thread.
	 */
	private Display display;
	private SashForm sashForm;
	/**
	 * Top-level items are type items from getTypeItem; their children depend on sortByResource.
	 */
	private Tree resourcesTree;
	private Label totalsLabel;
	/**
	 * Lists the sources (programs or transactions) behind the current resources-tree selection.
	 */
	private Table resourcesTable;
	private TableColumn resourcesTableCol;
	/**
	 * Top-level items are regions, sorted by applid, each holding one root item for the analysed
	 * program or transaction.
	 */
	private Tree executionTree;

	/**
	 * Type string to type item in resourcesTree, filled by getTypeItem and emptied only by
	 * clear(); the grouping toggle keeps the type items and only removes their children.
	 */
	private Map itemsMap = new HashMap();
	/**
	 * Region, then resource, then verb name, then the target resources that resource used with
	 * that verb; built by processResource and read when execution-tree items are filled.
	 */
	private Map<Region, Map<Resource, Map<String, List<Resource>>>> regionsToResourceToVerbTargetMaps = new HashMap<Region, Map<Resource, Map<String, List<Resource>>>>();

	/**
	 * Shows the description of the current analysis, set through setTitleLabel.
	 */
	private Label searchLabel;

	/**
	 * Every execution-tree item created for a resource, including each region item under its
	 * Region; resourceIsInParentChain uses it to detect loops.
	 */
	private Map<Resource, List<TreeItem>> resourceToItems = new HashMap<Resource, List<TreeItem>>();

	/**
	 * Keeps the history of analyzers; its executeCommand hook runs a chosen analyzer again through
	 * execute.
	 */
	private CommandHistoryManager commandHistoryManager;

	private ExecutionAnalyzer.Listener executionAnalyzerListener;

	/**
	 * Execution-tree items whose expansion was asked for before their resource was complete or
	 * mapped, keyed by resource; drained when resourceComplete reports that resource.
	 */
	private Map<Resource, List<TreeItem>> treeItemsWaitingForModelCompletion = new HashMap<Resource, List<TreeItem>>();
	/* Maps each region tree item to the root resource tree item beneath it */
	private Map<TreeItem, TreeItem> regionTreeItemMappedtoRootResourceTreeItems = new HashMap<TreeItem, TreeItem>();
	/* A map of the applids for the interactions, and the Items in the tree that contain them */
	private Map<String, TreeItem> regionTreeItemMappedByApplid = new HashMap<String, TreeItem>();
	/* A collection of root Resources representing regions for all the current regions */
	private Map<String, Region> regionResourceMappedByApplid = new HashMap<String, Region>();
	/**
	 * Steps through execution-tree items matching the selected resources and drives the next and
	 * previous tool items.
	 */
	private ExecutionTreeFinder executionTreeFinder;
	/**
	 * Shows the text of the search currently applied to the execution tree.
	 */
	private Label executionSearchLabel;
	/**
	 * Search requested while the analyzer status was not 1, kept with currentSearch and replayed
	 * by processCompletedCommand.
	 */
	private List<Resource> selectedResources = new ArrayList<Resource>();
	private String currentSearch = BLANK;

	/**
	 * Turns a verb name into label text for searches started from a resource under a verb.
	 */
	private VerbLabelProvider verbLabelProvider = new VerbLabelProvider();

	/**
	 * True groups the resources tree as type, resource, verb; false groups it as type, verb,
	 * resource.
	 */
	private boolean sortByResource = true;

	/**
	 * Checkbox that flips sortByResource; disabled while a search runs and while resourcesTree is
	 * empty.
	 */
	private Action sortByVerbsAction;

	/**
	 * Resources the analyzer has reported complete, each added once.
	 */
	private List<Resource> resourcesCompleted = new ArrayList<Resource>();
	/**
	 * ResourceAnalysis entries queued by resourceAnalyzed on the analyzer thread and consumed by
	 * insertResources on the UI thread.
	 */
	private List<ExecutionAnalyzer.ResourceAnalysis> analysedResourcesToProcess = new ArrayList<ExecutionAnalyzer.ResourceAnalysis>();
	/**
	 * ResourceAnalysis entries already folded into the model, so the loop in insertResources
	 * handles each at most once.
	 */
	private ArrayList clearedResourcesAnalyzed = new ArrayList();


	/**
	 * Analyzer whose results are displayed; replaced by execute.
	 */
	private ExecutionAnalyzer currentAnalyzer;

	/**
	 * Holds the grouping toggle and the history actions.
	 */
	private ToolBar topToolBar;

	/**
	 * Holds the search next/previous and collapse/expand items above the execution tree.
	 */
	private ToolBar toolBar;

	private Composite parent;

	/**
	 * Single child of the parent composite; its disposal is the check used throughout for whether
	 * the part's widgets still exist.
	 */
	private Composite c;

	/**
	 * Background job running currentAnalyzer.start(); execute cancels and joins the previous one
	 * before starting another.
	 */
	private Job executionJob;

	/**
	 * Publishes selections from the execution tree, the resources table and the resources tree to
	 * the workbench site.
	 */
	private TreeSelectionProvider selectionProvider;

	/**
	 * Kept so dispose can call makeStale on it.
	 */
	private ConnectionServiceListener connectionServiceListener;

	/**
	 * Builds the widgets with an orientation chosen from the parent's current size, keeps it
	 * matched on resize, attaches detail strategies to the three controls, registers the
	 * connection listener and sets the help context.
	 */
	@Override
	public void createPartControl(final Composite parent) {
		Debug.enter(logger, ExecutionTree.class.getName(), "createPartControl", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		this.parent = parent;

		// Must exist before the widgets are built, because createActions calls
		// commandHistoryManager.createActions and would fail on a null manager.
		commandHistoryManager = new CommandHistoryManager(){
			@Override
			void executeCommand(Command aCommand) {
				execute((ExecutionAnalyzer) aCommand);
			}
		};

		// Choose the sash form orientation from the current size of the parent,
		// and re-orient it whenever the parent is resized.
		int preferredOrientation = getPreferredOrientation(parent);
		// Sets sashForm, which the resize listener below relies on.
		createPartControl(parent, preferredOrientation);

		// Re-evaluated on every resize, so dragging an 800x400 parent to 400x800 switches the
		// panes from side by side to stacked.
		parent.addControlListener(new ControlAdapter(){
			@Override
			public void controlResized(ControlEvent e) {
				int newPreferredOrientation = getPreferredOrientation(parent);
				sashForm.setOrientation(newPreferredOrientation);
				// and force it to layout itself
				sashForm.layout();
			}
		});

		// Each strategy pulls the Resource stored under the "RESOURCE" data key of the selection
		// in its own control, the same key used when items are created.
		new ShowDetailsStrategy(resourcesTree) {
			@Override
			public Object extractSource() {
				return extractSourceFromTree(resourcesTree, "RESOURCE"); //$NON-NLS-1$
			}
		};

		new ShowDetailsStrategy(resourcesTable) {
			@Override
			public Object extractSource() {
				return extractSourceFromTable(resourcesTable, "RESOURCE"); //$NON-NLS-1$
			}
		};

		new ShowDetailsStrategy(executionTree) {
			@Override
			public Object extractSource() {
				return extractSourceFromTree(executionTree, "RESOURCE"); //$NON-NLS-1$
			}
		};


		connectionServiceListener = getConnectionServiceListener();

		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(connectionServiceListener);


		/*
		 * Register the help context ID
		 */
		IWorkbenchHelpSystem helpSystem = getSite().getWorkbenchWindow().getWorkbench().getHelpSystem();
		// Binds the help context id to the parent so help requests from this part resolve to it.
		helpSystem.setHelp(parent, "com.ibm.cics.ia.help.execution_tree"); //$NON-NLS-1$

		Debug.exit(logger, ExecutionTree.class.getName(), "createPartControl"); //$NON-NLS-1$
	}


	/**
	 * Wider than tall gives HORIZONTAL; because the comparison is strict, a square 600x600 parent
	 * gives VERTICAL.
	 */
	private int getPreferredOrientation(final Composite parent) {
		Point size = parent.getSize();
		if (size.x > size.y){
			return SWT.HORIZONTAL;
		}
		return SWT.VERTICAL;
	}

	/**
	 * Builds composite c with the top toolbar and a sash: one side holds a label row over a nested
	 * tree/table sash, the other a toolbar row over the execution tree. It ends with
	 * createActions, which needs all these widgets, and disables the grouping toggle until results
	 * arrive.
	 */
	private void createPartControl(final Composite parent, int orientation) {
		Debug.enter(logger, ExecutionTree.class.getName(), "createPartControl", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		c = new Composite(parent, SWT.NONE);
		c.setLayout(new GridLayout());

		// Created before the sash so the GridLayout places it above the panes.
		topToolBar = UIUtilities.createToolBar(c);

		sashForm = new SashForm(c, orientation);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		sashForm.setLayoutData(data);

		/** Resources View */
		Composite resourcesComposite = new Composite(sashForm, SWT.NONE);
		GridLayout gridLayout = new GridLayout(1, false);
		gridLayout.horizontalSpacing = 0;
		gridLayout.verticalSpacing = 0;
		gridLayout.marginWidth = 2;
		gridLayout.marginHeight = 2;
		resourcesComposite.setLayout(gridLayout);

		Composite topResourcesComposite = new Composite(resourcesComposite, SWT.NONE);
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		topResourcesComposite.setLayoutData(data);
		gridLayout = new GridLayout(3, false);
		gridLayout.marginWidth = 0;
		gridLayout.verticalSpacing = 0;
		gridLayout.marginHeight = 2;
		topResourcesComposite.setLayout(gridLayout);

		final SashForm resourcesSash = new SashForm(resourcesComposite, SWT.HORIZONTAL);
		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		resourcesSash.setLayoutData(data);

		resourcesTree = new Tree(resourcesSash, SWT.SINGLE | SWT.V_SCROLL | SWT.BORDER);
		
		final TreeColumn resourcesTreeCol1 = new TreeColumn(resourcesTree, SWT.NONE);
		resourcesTree.setHeaderVisible(true);
		String resourcesUsedTitle = Messages.getString("ExecutionTree.text.resourcesused"); //$NON-NLS-1$
		resourcesTreeCol1.setText(resourcesUsedTitle);
		resourcesTreeCol1.setToolTipText(resourcesUsedTitle);
		// Keeps the single column as wide as the tree's client area.
		resourcesTree.addControlListener(new ControlAdapter(){
			@Override
			public void controlResized(ControlEvent e) {
				resourcesTreeCol1.setWidth(resourcesTree.getClientArea().width);
			}
		});
		// Ctrl+C style copy on this tree goes to doCopy, the same as the global Copy handler.
		resourcesTree.addKeyListener(new UIUtilities.CopyListener() {
			@Override
			public void copy() {
				doCopy();
			}
		});
		

		resourcesTable = new Table(resourcesSash, SWT.SINGLE | SWT.V_SCROLL | SWT.BORDER);
		resourcesTableCol = new TableColumn(resourcesTable, SWT.NONE);
		String byResourceTitle = Messages.getString("ExecutionTree.txt.byProgramOrTransaction"); //$NON-NLS-1$
		resourcesTableCol.setText(byResourceTitle);
		resourcesTableCol.setToolTipText(byResourceTitle);
		resourcesTable.setHeaderVisible(true);
		resourcesTable.addControlListener(new ControlAdapter(){
			@Override
			public void controlResized(ControlEvent e) {
				int tableWidth = resourcesTable.getClientArea().width;
				resourcesTableCol.setWidth(tableWidth);
			}
			
		});
		// Gives the resources tree 60% and the sources table 40% of the width.
		resourcesSash.setWeights(new int[]{6,4});
		
		Composite executionComposite = new Composite(sashForm, SWT.NONE);
		gridLayout = new GridLayout(1, false);
		gridLayout.marginWidth = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.verticalSpacing = 0;
		gridLayout.marginHeight = 0;
		
		
		executionComposite.setLayout(gridLayout);

		Composite topExecutionComposite = new Composite(executionComposite, SWT.NONE);
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		topExecutionComposite.setLayoutData(data);
		topExecutionComposite.setLayout(new GridLayout(3, false));
		
		executionTree = new Tree(executionComposite, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		executionTree.setLayoutData(data);

		// Tab order goes to the search toolbar row first, then the tree.
		executionComposite.setTabList(new Control[]{topExecutionComposite,executionTree});
		
		searchLabel = new Label(topResourcesComposite, SWT.NONE);
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		data.verticalAlignment = GridData.CENTER;
		searchLabel.setLayoutData(data);

		totalsLabel = new Label(topResourcesComposite, SWT.NONE);
		data = new GridData(SWT.FILL, SWT.NONE, false, false);
		data.verticalAlignment = GridData.CENTER;
		data.horizontalAlignment = GridData.END;
		totalsLabel.setLayoutData(data);
		totalsLabel.setText("    "); //$NON-NLS-1$
		
		/* Execution Tree toolbar */
		toolBar = new ToolBar(topExecutionComposite, SWT.FLAT);
				
		// Next and previous start disabled; ExecutionTreeFinder receives both items below.
		final ToolItem searchNextItem = new ToolItem(toolBar, SWT.FLAT);
		searchNextItem.setImage(ImageFactory.getNextItemImage());
		searchNextItem.setDisabledImage(ImageFactory.getNextItemImage_DISABLED());
		searchNextItem.setEnabled(false);
		searchNextItem.setToolTipText(Messages.getString("ExecutionTree.tooltip.getnextitem")); //$NON-NLS-1$
		final ToolItem searchPreviousItem = new ToolItem(toolBar, SWT.FLAT);
		searchPreviousItem.setImage(ImageFactory.getPreviousItemImage());
		searchPreviousItem.setDisabledImage(ImageFactory.getPreviousItemImage_DISABLED());
		searchPreviousItem.setEnabled(false);
		searchPreviousItem.setToolTipText(Messages.getString("ExecutionTree.tooltip.getprevitem")); //$NON-NLS-1$
		String prevTip = searchPreviousItem.getToolTipText(); 
		// Give screen readers the tooltip text as the name of each toolbar item
		toolBar.getAccessible().addAccessibleListener(new AccessibleAdapter() {

			// Screen readers ask for each child by index; the tooltip text becomes the accessible
			// name of that tool item.
			@Override
			public void getName(AccessibleEvent e) {
				if (e.childID != ACC.CHILDID_SELF) {
					try {
						ToolItem item = toolBar.getItem(e.childID);
						if (item != null) {
							String toolTip = item.getToolTipText();
							if (toolTip != null) {
								e.result = toolTip;
							}
						}
					} catch (IllegalArgumentException ee) {
						// An index that getItem rejects is logged and the default name is kept.
						IAPlugin.getDefault().logError("Unable to get toolbar item", ee);
					}
				}
			}
		});
		
		
		
		final ToolItem minimiseTreeItem = new ToolItem(toolBar, SWT.FLAT);
		minimiseTreeItem.setImage(ImageFactory.getCollapseImage());
		minimiseTreeItem.setToolTipText(Messages.getString("Button.tooltip.minimise")); //$NON-NLS-1$
		minimiseTreeItem.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Collapses every item of the execution tree.
				UIUtilities.expandTree(executionTree, false);
			}
		});

		final ToolItem maximiseTreeItem = new ToolItem(toolBar, SWT.FLAT);
		maximiseTreeItem.setImage(ImageFactory.getExpandImage());
		maximiseTreeItem.setToolTipText(Messages.getString("Button.tooltip.maximise"));   //$NON-NLS-1$
		maximiseTreeItem.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				/* Once the analysis is complete, populate the whole executionTree before expanding it */
				if(currentAnalyzer != null && currentAnalyzer.status() == 1) {
					// With status 1, every branch is populated first so that the expansion has
					// real children rather than placeholder items to show.
					populateExecutionTree();
				}
				UIUtilities.expandTree(executionTree, true);				
			}
		});
		
		// The finder gets this part as well, so it can reach populateExecutionTree.
		executionTreeFinder = new ExecutionTreeFinder(executionTree, searchNextItem, searchPreviousItem, this);

		executionSearchLabel = new Label(topExecutionComposite, SWT.NONE);
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		executionSearchLabel.setLayoutData(data);
		
		
		// Captured here, after the widgets exist, for later syncExec calls from listener threads.
		display = parent.getDisplay();
		
		executionTree.addKeyListener(new UIUtilities.CopyListener() {
			@Override
			public void copy() {
				doCopy();
			}
		});
		
		// Four cases fill the sources table: a resource or a verb item, in either grouping. Type
		// items carry neither "RESOURCE" nor VERB data, so selecting one changes nothing.
		resourcesTree.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				
				if (!sortByResource) { // verb -> resouce
					Object itemData = e.item.getData("RESOURCE"); //$NON-NLS-1$
					if (itemData instanceof Resource) { // we have selected a resource list under a verb(s).
						// In verb grouping a resource item's parent is always a verb item holding
						// its Verb.
						Verb verb = (Verb) ((TreeItem) e.item).getParentItem().getData(VERB);
						String verbName = verb.getName();
						Resource resource = (Resource) e.item.getData("RESOURCE"); //$NON-NLS-1$
						List sources = (List) e.item.getData(SOURCES);
						
						selectResources(sources, verbLabelProvider.getText(verbName) + " " + resource); //$NON-NLS-1$
						
					} else {
						itemData = e.item.getData(VERB);
						if (itemData instanceof Verb) {
							// select the child subtrees first
							String verbName = ((Verb) itemData).getName();
							// Sources of every resource item under the verb are merged into one
							// list.
							TreeItem[] resourceItems = ((TreeItem) e.item).getItems();
							List sources = new ArrayList();
							for (int i = 0; i < resourceItems.length; i++) {
								List childSources = (List) resourceItems[i].getData(SOURCES);
								IAUtilities.addAllUnique(sources, childSources);
							}
							selectResources(sources, MessageFormat.format(Messages.getString("ExecutionTree.programsUsing"), verbName)); //$NON-NLS-1$
							return;
						}
					}
				} else { // resource -> verb
					// Resource grouping: a resource item's children are verb items, each with its
					// own SOURCES list.
					Object itemData = e.item.getData("RESOURCE"); //$NON-NLS-1$
					if (itemData instanceof Resource) { // we have selected a resource which has used multiple verbs.
						
						ArrayList resources = new ArrayList();
						
						TreeItem[] verbItems = ((TreeItem) e.item).getItems();
						for (int i = 0; i < verbItems.length; i++) {
							// The contains check keeps each source once, so a program that both
							// reads and writes one file appears a single time.
							for (Object resource : ((List) verbItems[i].getData(SOURCES) )) {
								if (!resources.contains(resource)){
									resources.add(resource);			
								}
							}
						}
						selectResources(resources, MessageFormat.format(Messages.getString("ExecutionTree.programsUsing"), ((Resource) itemData).getName())); //$NON-NLS-1$
						return;
					} else {
						// The verb item's parent is the resource item, whose name goes into the
						// search label.
						Verb verb = (Verb) e.item.getData(VERB); // we have selected a verb. Find the verbItem.
						
						if (verb != null) {
							String verbName = verb.getName();
							TreeItem verbItem = (TreeItem) e.item;
							List sources = (List) e.item.getData(SOURCES);
							Resource resource = (Resource) verbItem.getParentItem().getData("RESOURCE"); //$NON-NLS-1$
							
							selectResources(sources, MessageFormat.format(Messages.getString("ExecutionTree.programsUsing2"), verbName, resource.getName())); //$NON-NLS-1$
						}
					}
				}
			}
		});

		// Event items are added under each verb child when its resource item expands. In verb
		// grouping the expanded item is a type or verb item with no "RESOURCE" data, so events
		// only appear in resource grouping.
		resourcesTree.addListener(SWT.Expand, new Listener() {
			@Override
			public void handleEvent(Event e) {
				TreeItem treeItem = (TreeItem) e.item;
				TreeItem[] items = treeItem.getItems();
				for (TreeItem childItem : items) {
					/* Lookup events on labels that are added by the treeItem */
					Verb verb = (Verb) childItem.getData(VERB);
					if (verb != null) {
						String verbName = verb.getName();
						Resource resource = (Resource) treeItem.getData("RESOURCE"); //$NON-NLS-1$
						List<com.ibm.cics.ia.model.Event> events = null;
						if (resource != null) {
							events = resource.getEvents(verbName);
						}
						// Events are added only while the verb item has no children, so a second
						// expansion does not add them again.
						if (events != null && childItem.getItemCount() <= 0) {
							for (com.ibm.cics.ia.model.Event event : events) {
								String eventLabel = "EVENT " + event.getName() + ", " + event.getCaptureSpec() + ", " + event.getBinding(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
								TreeItem eventItem = UIUtilities.createEBCDICSortedTreeItem(childItem, eventLabel, ImageFactory.getEventImage());
								eventItem.setData("EVENT", event); //$NON-NLS-1$
							}
						}
					}
				}
			}
		});
		
		createActions();
		sortByVerbsAction.setEnabled(false);

		Debug.exit(logger, ExecutionTree.class.getName(), "createPartControl"); //$NON-NLS-1$
	}

	/**
	 * Fills the table with one item per resource and retitles the column: programs only gives the
	 * program title, transactions only the transaction title, and a mix or an empty list the
	 * combined title. Each element is cast to Resource.
	 */
	private void selectResources(List resources, String searchString) {
		Debug.enter(logger, ExecutionTree.class.getName(), "selectResources", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		resourcesTable.removeAll();

		boolean transactionDetected = false;
		boolean programDetected = false;
		
		for(Object object : resources) {
			Resource resource = (Resource) object;
			if(resource instanceof Program) {
				programDetected = true;
			} else if(resource instanceof Transaction) {
				transactionDetected = true;
			}
			TableItem resourceItem = new TableItem(resourcesTable, SWT.NONE);
			resourceItem.setData("RESOURCE", resource); //$NON-NLS-1$
			resourceItem.setText(ResourceRenderer.asText(resource));
			boolean eventable = resource.isEventable();
			resourceItem.setImage(ResourceRenderer.getOverLaidImage(ResourceRenderer.asImage(resource), false, false, eventable));
		}

		if(programDetected && !transactionDetected) {
			resourcesTableCol.setText(Messages.getString("ExecutionTree.txt.byProgram")); //$NON-NLS-1$
		} else if(transactionDetected && !programDetected) {
			resourcesTableCol.setText(Messages.getString("ExecutionTree.txt.byTransaction")); //$NON-NLS-1$
		} else {
			resourcesTableCol.setText(Messages.getString("ExecutionTree.txt.byProgramOrTransaction")); //$NON-NLS-1$
		}
		
		// The same list then drives the execution-tree search.
		executionTreeSearch(resources, searchString);
		Debug.exit(logger, ExecutionTree.class.getName(), "enclosing_method"); //$NON-NLS-1$
	}

	/**
	 * Search through the execution tree looking from a list of resources.
	 * @param resources
	 * @param searchString
	 */
	private void executionTreeSearch(List resources, String searchString) {
		Debug.enter(logger, ExecutionTree.class.getName(), "executionTreeSearch", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		// With status 1 the finder searches at once; otherwise the request is parked.
		if (currentAnalyzer.status() == 1){
			executionTreeFinder.clear();
			executionTreeFinder.setResources(resources);
			executionTreeFinder.findNext();
			executionSearchLabel.setText(searchString);
			executionSearchLabel.setToolTipText(searchString);
		} else {
			/* Search is currently being populated, so add these to a queue to populate afterwards */
			this.selectedResources = resources;
			// Only the latest parked request is kept; a later one replaces the list and label
			// text.
			this.currentSearch = searchString;
		}
		Debug.exit(logger, ExecutionTree.class.getName(), "executionTreeSearch"); //$NON-NLS-1$
	}


	/**
	 * Creates the grouping toggle, fills the top toolbar, shares one selection provider across the
	 * three controls, installs the global Copy handler and builds a context menu for each control.
	 */
	private void createActions() {
		Debug.enter(logger, ExecutionTree.class.getName(), "createActions", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		sortByVerbsAction = new Action(Messages.getString("ExecutionTree.action.grpbyverb"), ImageDescriptor.createFromImage(ImageFactory.getVerbImage())) { //$NON-NLS-1$
			@Override
			public void run() {
				// The checkbox has already flipped when run is called, so checked means verb
				// grouping.
				sortByResource = !isChecked();
				resourcesTable.removeAll();

				/*
				 * The current model needs to be rebuilt by pushing all of the targets & verbs into the
				 * tree in the correct order (depending on how we're grouping by ~ flip flop the order!).
				 */
				TreeItem[] typeItems = resourcesTree.getItems(); /* All of the types in the root */
				// Type items stay (itemsMap and their cached TEXT still refer to them), but their
				// children and child maps go, so insertResources rebuilds every row in the new
				// grouping from totalInteractions.
				for (int i = 0; i < typeItems.length; i++){
					/* Remove everything from the tree - the restore will build from scratch */
					typeItems[i].removeAll();
					// Setting the maps to null makes getMapChildren create fresh ones on the next
					// insert.
					typeItems[i].setData(TARGET_CHILDREN, null);
					typeItems[i].setData(VERB_CHILDREN, null);
				}
				resourceToItems.clear();
				treeItemsWaitingForModelCompletion.clear();
				executionTreeFinder.clear();
				if(currentAnalyzer != null) {
					// totalInteractions holds every batch delivered through itemsAdded.
					insertResources(currentAnalyzer.totalInteractions);
				}
				updateRootTreeItems(true);
			}

			// Returning AS_CHECK_BOX makes the toolbar render this action as a toggle.
			@Override
			public int getStyle() {
				return IAction.AS_CHECK_BOX;
			}
		};

		IToolBarManager toolBarManager = new ToolBarManager(topToolBar);
		toolBarManager.add(sortByVerbsAction);
		toolBarManager.add(new Separator());

		commandHistoryManager.createActions(toolBarManager);

		toolBarManager.update(true);
		topToolBar.pack();
		
		// The provider is given the "RESOURCE" and "EVENT" data keys that items in these controls
		// carry.
		selectionProvider = new TreeSelectionProvider(executionTree, "RESOURCE", "EVENT"); //$NON-NLS-1$ //$NON-NLS-2$
		selectionProvider.registerTable(resourcesTable);
		selectionProvider.registerTree(resourcesTree);
		getSite().setSelectionProvider(selectionProvider);

		Action copyAction = new Action("Copy",null) { //$NON-NLS-1$
			@Override
			public void run() {
				doCopy();
			}
		};
		// The workbench Copy command runs the same doCopy as the key listeners.
		getEditorSite().getActionBars().setGlobalActionHandler(ActionFactory.COPY.getId(), copyAction);

		MenuManager menuMgr = new MenuManager();
		Menu popup_menu = menuMgr.createContextMenu(executionTree);
		// The menu is emptied before each showing and rebuilt for the current selection.
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			@Override
			public void menuAboutToShow(IMenuManager manager) {
				TreeItem[] items = executionTree.getSelection();
				// Region and resource items both carry "REGION" data, so actions are built with
				// the region the item belongs to.
				if(items.length == 1) { // either a program or transaction region
					Resource resource = (Resource) items[0].getData("RESOURCE"); //$NON-NLS-1$
					Region region = (Region) items[0].getData("REGION"); //$NON-NLS-1$
					if (resource != null) {
						CaptureEPSpecMenu.createResourceActions(manager, resource, region);
					}
				}
				manager.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
			}
		});
		executionTree.setMenu(popup_menu);
		getSite().registerContextMenu(menuMgr, selectionProvider);
		
		menuMgr = new MenuManager();
		popup_menu = menuMgr.createContextMenu(resourcesTable);
		resourcesTable.setMenu(popup_menu);
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			@Override
			public void menuAboutToShow(IMenuManager manager) {
				TableItem[] items = resourcesTable.getSelection();
				if(items.length == 1) { // either a program or transaction region
					Resource resource = (Resource) items[0].getData("RESOURCE"); //$NON-NLS-1$
					if (resource != null) {
						CaptureEPSpecMenu.createResourceActions(manager, resource, null);
					}
				}
				manager.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
			}
		});
		getSite().registerContextMenu(menuMgr, selectionProvider);
		
		// Resources-tree menu: an eventable verb item with a SOURCES list gets command actions,
		// any other item with "RESOURCE" data gets resource actions.
		menuMgr = new MenuManager();
		menuMgr.setRemoveAllWhenShown(true);
		popup_menu = menuMgr.createContextMenu(resourcesTree);
		menuMgr.addMenuListener(new IMenuListener() {
			@Override
			public void menuAboutToShow(IMenuManager manager) {
				TreeItem[] items = resourcesTree.getSelection();
				if(items.length == 1) {
					Resource resource = null;
					Region region = null;
					Verb verb = (Verb) items[0].getData(VERB);
					// In verb grouping, verb items carry no SOURCES list, so an eventable verb
					// there gets no actions.
					if(verb != null && verb.isEventable()) {
						ArrayList resources = (ArrayList) items[0].getData(SOURCES);
						if(resources != null) {
							CaptureEPSpecMenu.createCommandActions(manager, verb.getName(), resources);
						}
					} else {
						
						// Non-eventable verb items have no "RESOURCE" data, so they fall through
						// with no actions.
						resource = (Resource) items[0].getData("RESOURCE"); //$NON-NLS-1$
						if (resource != null) {
							CaptureEPSpecMenu.createResourceActions(manager, resource, null);
						}
					}
				}
				manager.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
			}
		});
		resourcesTree.setMenu(popup_menu);
		getSite().registerContextMenu(menuMgr, selectionProvider);
		
		Debug.exit(logger, ExecutionTree.class.getName(), "createActions"); //$NON-NLS-1$
	}


	/**
	 * Enable/disable UI components which are only available after
	 * an search has been performed.
	 * @param aBool
	 */
	private void setSearchInProgress(boolean aBool) {
		// Called from processCompletedCommand as well, which can run after the part is closed,
		// hence the disposal check.
		Debug.enter(logger, ExecutionTree.class.getName(), "setSearchInProgress", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		if (!c.isDisposed()) {
			totalsLabel.setEnabled(!aBool);
			searchLabel.setEnabled(!aBool);
			sortByVerbsAction.setEnabled(!aBool);			
		}
		Debug.exit(logger, ExecutionTree.class.getName(), "enclosing_method"); //$NON-NLS-1$
	}


	/**
	 * Resets every widget, map and pending search, blanks the title, cancels the analyzer unless
	 * its status is 1 and drops its interactions. Widgets are checked for disposal because
	 * connection events can arrive after the part is gone.
	 */
	private void clear() {
		Debug.enter(logger, ExecutionTree.class.getName(), "clear", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		if (resourcesTable != null && !resourcesTable.isDisposed()) {
			resourcesTable.removeAll();
		}
		if (totalsLabel != null && !totalsLabel.isDisposed()) {
			totalsLabel.setText(BLANK);
			sortByVerbsAction.setEnabled(false);
		}
		if (executionSearchLabel != null && !executionSearchLabel.isDisposed()) {
			executionSearchLabel.setText(BLANK);
		}
		
		// Type items are removed with resourcesTree below, so their cache must go too or
		// getTypeItem would return disposed items.
		itemsMap.clear();

		resourceToItems.clear();
		treeItemsWaitingForModelCompletion.clear();
		resourcesCompleted.clear();
		analysedResourcesToProcess.clear();

		if (resourcesTree != null && !resourcesTree.isDisposed()) {
			resourcesTree.removeAll();
		}
		if (executionTree != null && !executionTree.isDisposed()) {
			executionTree.removeAll();
		}
		if (this.executionTreeFinder != null) {
			this.executionTreeFinder.clear();
		}

		currentSearch = BLANK;
		selectedResources.clear();

		clearedResourcesAnalyzed.clear();
		
		setTitleLabel(BLANK);
		regionsToResourceToVerbTargetMaps.clear();
		this.regionResourceMappedByApplid.clear();
		this.regionTreeItemMappedByApplid.clear();
		this.regionTreeItemMappedtoRootResourceTreeItems.clear();
		
		if (this.selectionProvider != null) {
			this.selectionProvider.setSelection(StructuredSelection.EMPTY);
		}
		
		// The analyzer object is kept; only its run and interactions are dropped.
		if (currentAnalyzer != null) {
			if ((currentAnalyzer.status() != 1)) {
				currentAnalyzer.cancel();
			}
			currentAnalyzer.clearInteractions();
		}
		
		Debug.exit(logger, ExecutionTree.class.getName(), "clear"); //$NON-NLS-1$
	}

	/**
	 * Input to the execution tree. Called to start the view.
	 * @param aProgramOrTransaction
	 * @param aRegion optional the region to restrict this search to
	 */
	public Job setInput(final Resource aProgramOrTransaction, final Region aRegion) {
		Debug.enter(logger, ExecutionTree.class.getName(), "setInput", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		// The analyzer records the root and the optional region; DisplayableData carries the
		// description that execute uses as job name and title.
		ExecutionAnalyzer executionAnalyzer = new ExecutionAnalyzer();
		executionAnalyzer.setRoot(aProgramOrTransaction);
		executionAnalyzer.setRegion(aRegion);

		DisplayableData displayableData = DisplayableData.getDisplayableData(executionAnalyzer);
		displayableData.setImage(ImageFactory.getUsesImage());
		// Without a region the description names all regions; otherwise it names the given one.
		if (aRegion == null) {
			displayableData.setDescription(MessageFormat.format(Messages.getString("ExecutionTree.desc.inallregions"), ResourceRenderer.asQualifiedName(aProgramOrTransaction))); //$NON-NLS-1$
		} else {
			displayableData.setDescription(MessageFormat.format(Messages.getString("ExecutionTree.desc.inregion"), ResourceRenderer.asQualifiedName(aProgramOrTransaction), aRegion.getName())); //$NON-NLS-1$
		}
		
		// The returned job is null when execute loads existing results directly instead of
		// scheduling a run.
		Job result = execute(executionAnalyzer);
		Debug.exit(logger, ExecutionTree.class.getName(), "setInput"); //$NON-NLS-1$
		return result;
	}
	
	/**
	 * Runs through asyncExec so it may be called from the job's cancel path as well as the UI
	 * thread.
	 */
	private void setTitleLabel(final String aString) {
		Debug.enter(logger, ExecutionTree.class.getName(),"setTitleLabel", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		Display.getDefault().asyncExec(new Runnable(){
			@Override
			public void run(){
				if (c != null && !c.isDisposed()) {
					searchLabel.setText(aString);
					searchLabel.setToolTipText(aString);
					// because of auto sizing relayout
					searchLabel.getParent().getParent().layout(true);
				}
			}
		});
		Debug.exit(logger, ExecutionTree.class.getName(), "setTitleLabel"); //$NON-NLS-1$
	}


	/**
	 * Resets the part, stops any earlier job, makes the given analyzer current, builds one region
	 * item and root item per region, then either schedules the analysis or loads results already
	 * held. The history manager re-runs an analyzer through this method too.
	 */
	protected Job execute(ExecutionAnalyzer executionAnalyzer) {
		Debug.enter(logger, ExecutionTree.class.getName(),"execute", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		// Old items and maps go first so the new region items start from an empty tree.
		clear();
		
		// Busy cursor until processCompletedCommand clears it.
		setSearchInProgress(true);
		if (!c.isDisposed()) {
			c.setCursor(parent.getDisplay().getSystemCursor(SWT.CURSOR_APPSTARTING));
		}
		String searchText = DisplayableData.getDisplayableData(executionAnalyzer).getDescription();
		commandHistoryManager.searchStarted(executionAnalyzer);
		// The previous job is cancelled and joined before its analyzer's listener is detached.
		if (executionJob != null) {
			executionJob.cancel();
			try {
				executionJob.join();
			} catch (InterruptedException e1) {
				logger.throwing(this.getClass().getName(), "execute", e1); //$NON-NLS-1$
			}
			executionJob = null;
			// When the history re-runs the same analyzer, it is detached here and attached again
			// at the next step.
			if (currentAnalyzer != null) {
				currentAnalyzer.removeListener(getExecutionAnalyzerListener());
				if (currentAnalyzer.status() == 0){
					UIUtilities.cancel(currentAnalyzer); // cancel the job because it has yet to start
				}
			}
		}
		
		// Title shows the new description.
		setTitleLabel(searchText);

		currentAnalyzer = executionAnalyzer;
		// The listener is one shared object, so removing it from an older analyzer and adding it
		// here refers to the same instance.
		currentAnalyzer.addListener(getExecutionAnalyzerListener());
		
		Resource aProgramOrTransaction = executionAnalyzer.getRoot();
		Region aRegion = executionAnalyzer.getRegion();
		
		// Without a region every region of the root is shown; otherwise only the given one.
		List regions = null;
		if (aRegion == null) {
			regions = aProgramOrTransaction.getRegions();
		} else {
			regions = new ArrayList();
			regions.add(aRegion);
		}
		// Regions are keyed by name, so two regions with the same name share one entry; each gets
		// an empty verb map up front, which resourceHasChildren relies on.
		if (regions != null && regions.size() >= 1) {
			List<Region> genRegions = regions;
			for (Region next: genRegions) {
				String nextApplid = next.getName();
				this.regionResourceMappedByApplid.put(nextApplid,next);
				this.regionsToResourceToVerbTargetMaps.put(next, new HashMap<Resource, Map<String, List<Resource>>>());
			}
		}
		if (!this.regionResourceMappedByApplid.keySet().isEmpty()) {
			/* Create a subtree in the execution tree for each region under consideration */


			Set<String> keySet = this.regionResourceMappedByApplid.keySet();
			// Region items appear sorted by name, so regions B and A are shown as A, then B.
			List<String> sortedApplids = Arrays.asList(keySet.toArray(new String[keySet.size()]));
			Collections.sort(sortedApplids);
			for (String applId : sortedApplids) {
				Region region = this.regionResourceMappedByApplid.get(applId);
				TreeItem regionTreeItem = new TreeItem(executionTree, SWT.NONE);
				regionTreeItem.setText(ResourceRenderer.asText(region));
				regionTreeItem.setImage(ResourceRenderer.asImage(region));
				regionTreeItem.setData("RESOURCE", region); //$NON-NLS-1$
				regionTreeItem.setData("REGION", region); //$NON-NLS-1$
				regionTreeItem.setData(POPULATED, false);
				List<TreeItem> regionResourceItems = new ArrayList<TreeItem>();
				// The region item is registered under its Region so loop detection also finds
				// region ancestors.
				regionResourceItems.add(regionTreeItem); // at the outset, the tree item will be the same as the region node
				resourceToItems.put(region, regionResourceItems);

				regionTreeItemMappedByApplid.put(applId, regionTreeItem);

				// One root item for the program or transaction sits under each region item,
				// unpopulated until first expanded.
				TreeItem resourceItem = new TreeItem(regionTreeItem, SWT.NONE);
				resourceItem.setText(ResourceRenderer.asText(aProgramOrTransaction));
				boolean eventable = aProgramOrTransaction.isEventable();
				resourceItem.setImage(ResourceRenderer.getOverLaidImage(ResourceRenderer.asImage(aProgramOrTransaction), 
						false, 
						false,
						eventable));
				resourceItem.setData("RESOURCE", aProgramOrTransaction); //$NON-NLS-1$
				resourceItem.setData("REGION", region); //$NON-NLS-1$
				resourceItem.setData(POPULATED, false);
				// The same root resource gets one item per region in resourceToItems.
				List<TreeItem> resourceItems = resourceToItems.get(aProgramOrTransaction);
				if (resourceItems == null) {
					resourceItems = new ArrayList<TreeItem>();
					resourceToItems.put(aProgramOrTransaction, resourceItems);
				}
				resourceItems.add(resourceItem);

				// Lets populateExecutionNodeChildren swap a region item for the root item beneath
				// it.
				regionTreeItemMappedtoRootResourceTreeItems.put(regionTreeItem, resourceItem);
			}
		}

		/* addTreeDataListener */
		executionTree.addListener(SWT.Expand, new Listener() {
			// Every item this class adds to the execution tree sets POPULATED, which the Boolean
			// unboxing below relies on.
			@Override
			public void handleEvent(Event e) {
				if(e.item instanceof TreeItem) {
					TreeItem node = (TreeItem) e.item;
					boolean populated = (Boolean) node.getData(POPULATED);
					if(!populated) {
						populateExecutionNodeChildren(node);
					}
				}
			}
		});

		executionTree.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				if (e.item instanceof TreeItem){
					TreeItem data = (TreeItem) ((TreeItem) e.item).getData(DUPLICATEITEM);
				}

				super.widgetSelected(e);
			}
		});

		/* Take the aProgramOrTransaction and work out all of the records for that program.
		 */

		if(currentAnalyzer.status() == -1) {
			// start() runs on the job thread and reports through the listener; cancelling cancels
			// the analyzer and restores the title.
			executionJob = new JobWithCancelingSupport(searchText) {
				protected IStatus runSub(IProgressMonitor monitor) {
					monitor.beginTask(searchText, IProgressMonitor.UNKNOWN);
					currentAnalyzer.start();
					monitor.done();
					IAPlugin.getDefault().taskEnded();
					return Status.OK_STATUS;
				}
				
				protected void cancelingSub() {
					super.canceling();
					IAPlugin.getDefault().taskEnded();
					UIUtilities.cancel(currentAnalyzer);
					setTitleLabel(DisplayableData.getDisplayableData(currentAnalyzer).getDescription());
				}
			};
			UIUtilities.scheduleWorkbenchPartJob(this, executionJob);
		} else {
			// Any status other than -1 loads the analyzer's held results at once.
			processCompletedCommand(true);
		}
		Debug.exit(logger, ExecutionTree.class.getName(), "execute"); //$NON-NLS-1$
		return executionJob;
	}

	/**
	 * Runs on the UI thread through syncExec. With isComplete true it loads all results and
	 * analyses, recounts and replays any parked search; with false (the completed callback) only
	 * the busy state is reset.
	 */
	private void processCompletedCommand(final boolean isComplete) {
		Debug.enter(logger, ExecutionTree.class.getName(), "processCompletedCommand", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		display.syncExec(new Runnable() {
			@Override
			public void run() {
				Debug.enter(logger, "ExecutionTree.processCompletedCommand.syncExec.Runnable()", "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
				setSearchInProgress(false);
				if (isComplete) {
					insertResources(currentAnalyzer.getResults());					
					// Every analysis the analyzer recorded goes through processResource; duplicate
					// targets are merged, not repeated.
					for(Object object : currentAnalyzer.totalResourcesAnalyzed) {
						ExecutionAnalyzer.ResourceAnalysis resourceAnalysis = (ExecutionAnalyzer.ResourceAnalysis) object;
						processResource(resourceAnalysis);
					}
					updateRootTreeItems(false);
					executionTreeSearch(selectedResources, currentSearch); // searches the execution tree for the selected resource
				}
				// Clears the busy cursor set by execute.
				if (!c.isDisposed()) {
					c.setCursor(null);
				}
				
				// No further callbacks for this analyzer reach this part.
				currentAnalyzer.removeListener(getExecutionAnalyzerListener());
				
				// Regrouping is only offered when there is something to regroup.
				sortByVerbsAction.setEnabled(resourcesTree.getItemCount() > 0);
				Debug.exit(logger, "ExecutionTree.processCompletedCommand.syncExec.Runnable()", "run"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		});
		Debug.exit(logger, ExecutionTree.class.getName(), "getExecutionAnalyzerListener"); //$NON-NLS-1$
	}
	
	/**
	 * Created once and reused, so add and remove calls on different analyzers refer to the same
	 * object. Callbacks arrive on the analyzer thread.
	 */
	private ExecutionAnalyzer.Listener getExecutionAnalyzerListener() {
		if (this.executionAnalyzerListener == null) {
			this.executionAnalyzerListener = new ExecutionAnalyzer.Listener() {
				@Override
				public void completed() {
					Debug.enter(logger, "ExecutionTree.getExecutionAnalyzerListener", "completed", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
					processCompletedCommand(false);
					Debug.exit(logger, "ExecutionTree.getExecutionAnalyzerListener", "completed"); //$NON-NLS-1$ //$NON-NLS-2$
				}

				// Only queues the analysis; insertResources folds it into the model the next time
				// it runs on the UI thread.
				@Override
				public void resourceAnalyzed(final ExecutionAnalyzer.ResourceAnalysis aResourceAnalysis) {					
					synchronized (this) {
						analysedResourcesToProcess.add(aResourceAnalysis);
					}
				}

				@Override
				public void itemsAdded(final Collection interactions) {
					display.syncExec(new Runnable() {
						@Override
						public void run() {
							Debug.enter(logger, "ExecutionTree.getExecutionAnalyzerListener.itemsAdded", "syncExec", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
							synchronized (this) {
								// Batches are kept in totalInteractions so the grouping toggle can
								// rebuild the resources tree from them.
								currentAnalyzer.totalInteractions.addAll(interactions);
								insertResources(interactions);
								updateRootTreeItems(false);
							}
							Debug.exit(logger, "ExecutionTree.getExecutionAnalyzerListener.itemsAdded", "syncExec"); //$NON-NLS-1$ //$NON-NLS-2$
						}
					});
				}
				
				@Override
				public void resourceComplete(final Resource r) {
					// Records the resource once before retrying any items that were waiting on it.
					if (!resourcesCompleted.contains(r)) {
						resourcesCompleted.add(r);
					}
					
					// Waiting items are tree items, so the retry must run on the UI thread.
					display.syncExec(new Runnable() {
						@Override
						public void run() {

							synchronized(this) {
								tryPopulatingWaitingTreeItems(r);
							}
						}
					});					
				}
			};	
		}
		return this.executionAnalyzerListener;
	}

	/**
	 * Tries again to fill each item that asked for r's children too early, then drops the entry
	 * for r.
	 */
	private void tryPopulatingWaitingTreeItems(Resource r) {
		if (!c.isDisposed()) {
		List<TreeItem> waitingNodes = treeItemsWaitingForModelCompletion.get(r);
		if (waitingNodes != null && !waitingNodes.isEmpty()) {
			for (TreeItem ti : waitingNodes) {
				populateExecutionNodeChildren(ti);
			}
			treeItemsWaitingForModelCompletion.remove(r);
		}
		}
	}

	/**
	 * Get all of the current root nodes that need to be iterated over...
	 * @return
	 */
	private List<TreeItem> getExecutionTreeRoots() {
		// Collects the root resource item of each region in map key order; returns null when no
		// region is known, so callers must check.
		Debug.enter(logger, ExecutionTree.class.getName(), "getExecutionTreeRoots", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		List<TreeItem> roots = null;
		Collection<String> regions = this.regionResourceMappedByApplid.keySet();
		if (regions != null && regions.size() > 0) {
			roots = new ArrayList<TreeItem>();
			for (String applid : regions) {
				TreeItem resourceItem = getRootTreeItemByApplid(applid);
				if (resourceItem != null) {
					roots.add(resourceItem);
				}
			}	
		}
		Debug.exit(logger, ExecutionTree.class.getName(), "getExecutionTreeRoots"); //$NON-NLS-1$
		return roots;
	}
	
	/**
	 * Two lookups: applid to region item, then region item to its root item; an unknown applid
	 * yields null.
	 */
	private TreeItem getRootTreeItemByApplid(String applid) {
		TreeItem regionTreeItem = regionTreeItemMappedByApplid.get(applid);
		return regionTreeItemMappedtoRootResourceTreeItems.get(regionTreeItem);
	}	
	
	/**
	 * Fills every branch under every region's root, used before expanding the whole tree.
	 */
	public void populateExecutionTree() {
		if (!c.isDisposed()) {
			List<TreeItem> roots = getExecutionTreeRoots();
			if (roots != null) {
				for (TreeItem root : roots) {
					populateExecutionTreeBranch(root);
				}	
			}
		}
	}
	
	/**
	 * Breadth-first walk that fills every unpopulated item below startItem. Loop and placeholder
	 * items have no "RESOURCE" data, so the walk stops at them, which ends it on cyclic call
	 * chains: with P1 linking P2 and P2 linking P1, the second P1 holds only a loop item.
	 */
	private void populateExecutionTreeBranch(TreeItem startItem) {
		Debug.enter(logger, ExecutionTree.class.getName(), "populateExecutionTreeBranch", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		// An already populated start item is skipped and its children queued instead.
		List<TreeItem> populationQueue = new ArrayList<TreeItem>();
		// Is the root already populated? If not, add the root item into population queue.
		if (!(Boolean) startItem.getData(POPULATED)){
			populationQueue.add(startItem);
		} else {
			populationQueue.addAll( Arrays.asList(startItem.getItems()) );
		}
		
		while (!populationQueue.isEmpty()){
			TreeItem next = populationQueue.get(0);
			if (!(Boolean) next.getData(POPULATED)){
				populateExecutionNodeChildren(next);
			}
			/* If the next item has a RESOURCE, then the children will have been rendered 
			 * and thus we can continue to perpetuate the loop. */
			if (next.getData("RESOURCE") != null){ //$NON-NLS-1$
				// Children are read after population, so the newly created items are queued.
				populationQueue.addAll(Arrays.asList(next.getItems()));
			}
			// next is always at index 0, so this removes the front of the queue.
			populationQueue.remove(next);
		}

		Debug.exit(logger, ExecutionTree.class.getName(), "enclosing_method"); //$NON-NLS-1$
	}

	/**
	 * Builds the children of one item from the per-region map, or parks the item until its
	 * resource is complete. Each child is labelled by verb and target, loops get a single loop
	 * item, and children with more to show get a placeholder so they can be expanded.
	 */
	private void populateExecutionNodeChildren(TreeItem inputItem) {

		Debug.enter(logger, ExecutionTree.class.getName(), "populateExecutionNodeChildren", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		TreeItem ti = inputItem;
		
		/* inputItem may not be the root tree item - if the resource is a region, switch it out */
		Resource resourceNode = (Resource) ti.getData("RESOURCE"); //$NON-NLS-1$
		// A region item is swapped for the root resource item beneath it, so expanding a region
		// fills the root's children.
		if (resourceNode instanceof Region) {
			TreeItem rootTemp = this.regionTreeItemMappedtoRootResourceTreeItems.get(this.regionTreeItemMappedByApplid.get(resourceNode.getName()));
			if (rootTemp != null) {
				ti = rootTemp;
				resourceNode = (Resource) ti.getData("RESOURCE"); //$NON-NLS-1$
			}
		} 
		
		// Region comes from the item itself, set when the item was created.
		Region region = (Region)ti.getData("REGION"); //$NON-NLS-1$
		Map<Resource, Map<String, List<Resource>>> resourcesToVerbTargetMaps = null;
		Map<String, List<Resource>> verbsToTargets = null;
		if (region != null) {
			resourcesToVerbTargetMaps = this.regionsToResourceToVerbTargetMaps.get(region);
		}
		if (resourcesToVerbTargetMaps != null) {
			verbsToTargets = resourcesToVerbTargetMaps.get(resourceNode);
		}
		/* WaitForCompletion: 
		 * The item clicked on may not have been analysed. AND
		 * If verbsToTargets is currently null, but the analyzer hasn't completed yet
		 * then put the item in the waiting map and bail. */
		
		if((currentAnalyzer.isResourceCompleted(resourceNode)) && (verbsToTargets != null)){

			
			// Chain runs from the region item down to ti, built before any child is added, so a
			// new child never matches its own entry in resourceToItems.
			List<TreeItem> parentChain = getParentChain(ti);

			/* Clear out all of the children of this resource */
			clearChildTreeItems(ti);

			// One child per verb and target, so a target used with two verbs appears twice.
			for(String currentVerb : verbsToTargets.keySet()) {
				List<Resource> currentResources = verbsToTargets.get(currentVerb);
				for(Resource current : currentResources) {

					TreeItem child = createChildTreeItem(currentVerb,current, ti);
					
					// When the target already has an item among ti and its ancestors, the child
					// gets one loop item pointing at that ancestor, and both are flagged populated
					// so nothing is fetched; P1 under P2 under root P1 gives this.
					TreeItem duplicateItem = resourceIsInParentChain(current, parentChain);
					if (duplicateItem != null) {
						child.setData(POPULATED, true);
						TreeItem loopItem = new TreeItem(child, SWT.NONE);
						loopItem.setText(Messages.getString("ExecutionTree.loop")); //$NON-NLS-1$
						loopItem.setData(DUPLICATEITEM, duplicateItem);
						loopItem.setData(POPULATED, true);
						child.setExpanded(true);
						continue;
					}
					
					// A placeholder is added while the target is incomplete or known to have
					// targets; a completed target with no targets gets none, so it shows no expand
					// arrow.
					child.setData(POPULATED, false);

					/* In some circumstances, the resource exists but has not returned any results,
					 * so don't assign a phantom becasue it will quickly be removed and look a bit messy
					 * on the UI.
					 */
					if(!currentAnalyzer.isResourceCompleted(current) || resourceHasChildren(current, region)) {
						/* Add a 'phantom' to keep the arrow ... */
						TreeItem phantomItem = new TreeItem(child, SWT.NONE);
						phantomItem.setText(Messages.getString("ExecutionTree.fetching")); //$NON-NLS-1$
						phantomItem.setData(POPULATED, true);
						child.setExpanded(false);
					}
				}
			}
			// Flagged only on this path; a parked item stays unpopulated and is retried.
			ti.setData(POPULATED, true);
		} else {
			/* WaitForCompletion. */
			List<TreeItem> waitingNodes = treeItemsWaitingForModelCompletion.get(resourceNode);
			// Parked under its resource until resourceComplete for that resource triggers another
			// attempt.
			if(waitingNodes == null) {
				waitingNodes = new ArrayList<TreeItem>();
				treeItemsWaitingForModelCompletion.put(resourceNode, waitingNodes);
			}
			waitingNodes.add(ti);
		}
		
		Debug.exit(logger, ExecutionTree.class.getName(), "populateExecutionNodeChildren"); //$NON-NLS-1$
	}
	
	/**
	 * True when the resource used at least one target with any verb in the region. The region must
	 * have an entry in regionsToResourceToVerbTargetMaps (execute creates one per region); a
	 * missing entry throws NullPointerException.
	 */
	private boolean resourceHasChildren(Resource input, Region applid) {
		Debug.enter(logger, ExecutionTree.class.getName(), "resourceHasChildren", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		boolean result = false;
		Map<Resource, Map<String, List<Resource>>> resourcesToVerbTargetMaps = this.regionsToResourceToVerbTargetMaps.get(applid);
		Map<String, List<Resource>> verbsToTargets = resourcesToVerbTargetMaps.get(input);
		if (verbsToTargets != null) {
			for (List<Resource> targets : verbsToTargets.values()) {
				if (!targets.isEmpty()) {
					result = true;
					break;
				}
			}
		}
		
		Debug.exit(logger, ExecutionTree.class.getName(), "resourceHasChildren"); //$NON-NLS-1$
		return result;
	}
	
	
	/**
	 * Disposes every child, such as the placeholder, before the children are rebuilt.
	 */
	private void clearChildTreeItems(TreeItem ti) {
		TreeItem[] children = ti.getItems();
		for (int i = 0; i < children.length; i++){
			children[i].dispose();
		}
	}
	
	/**
	 * Recursive; returns the chain root first and leaf last, so region R, then P1, then P2 gives
	 * [R, P1, P2].
	 */
	private List<TreeItem> getParentChain(TreeItem leaf){
		List<TreeItem> parentChain;
		TreeItem parentItem = leaf.getParentItem();
		if (parentItem != null) {
			parentChain = getParentChain(leaf.getParentItem());
		} else {
			parentChain = new ArrayList<TreeItem>();
		}
		
		parentChain.add(leaf);
		return parentChain;
	}
	
	
	/**
	 * Returns the first item of the resource that lies on the chain, or null when none does or the
	 * resource has no items.
	 */
	private TreeItem resourceIsInParentChain(Resource resource, List<TreeItem> parentChain) {
		Debug.enter(logger, ExecutionTree.class.getName(), "resourceIsInParentChain", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		TreeItem result = null;
		
		List<TreeItem> items = this.resourceToItems.get(resource);
		if (items != null && parentChain != null && !items.isEmpty()) {
			TreeItem current;
			for (Iterator iterator = items.iterator(); iterator.hasNext();) {
				current = (TreeItem) iterator.next();
				if (parentChain.contains(current)){
					result = current;
					break;
				}
			}
		}
		
		Debug.exit(logger, ExecutionTree.class.getName(), "resourceIsInParentChain"); //$NON-NLS-1$
		return result;
	}
	
	/**
	 * Creates the item for a target under parent, inherits the parent's region, labels it verb
	 * plus resource text and registers it in resourceToItems. A null verb name leaves a leading
	 * space.
	 */
	private TreeItem createChildTreeItem(String verbName, Resource node, TreeItem parent) {
		Debug.enter(logger, ExecutionTree.class.getName(), "createChildTreeItem", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		String verb = verbName == null ? BLANK : Messages.getVerb(verbName);
		Region region = (Region) parent.getData("REGION"); //$NON-NLS-1$
		
		TreeItem childItem = new TreeItem(parent, SWT.NONE);
		childItem.setData("RESOURCE", node); //$NON-NLS-1$
		childItem.setData("REGION", region); //$NON-NLS-1$
		childItem.setText(verb + " " + ResourceRenderer.asText(node)); //$NON-NLS-1$
		childItem.setImage(ResourceRenderer.getOverLaidImage(ResourceRenderer.asImage(node), false, false, node.isEventable()));
		Resource aResource = (Resource) parent.getData("RESOURCE"); //$NON-NLS-1$
		// A transaction's first program in the region is shown without its verb, so "<verb> PROGA"
		// becomes just "PROGA".
		if (aResource instanceof Transaction && node instanceof Program){
			Program initial = ((Transaction)aResource).getFirstProgram(region);
			if (initial != null && initial.equals(node)){
				childItem.setText(ResourceRenderer.asText(node));
			}
		}
		
		List<TreeItem> items = this.resourceToItems.get(node);
		if (items == null){
			items = new ArrayList<TreeItem>();
			this.resourceToItems.put(node, items);
		}
		items.add(childItem);
		Debug.exit(logger, ExecutionTree.class.getName(), "createChildTreeItem"); //$NON-NLS-1$
		return childItem;
	}


	private void processResource(ExecutionAnalyzer.ResourceAnalysis resourceAnalysis) {
		Debug.enter(logger, ExecutionTree.class.getName(), "processResource", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		Resource aResource = resourceAnalysis.resource;
		String verbName = resourceAnalysis.verb;
		// Copies the targets so later merges do not change the analyzer's list; null becomes an
		// empty list.
		List resources = resourceAnalysis.resources == null ? new ArrayList() : new ArrayList(resourceAnalysis.resources);
				
		ArrayList<String> ignoredVerbs = new ArrayList<String>();
		ignoredVerbs.add("LOAD"); //$NON-NLS-1$
		
		// LOAD analyses are left out of the model altogether.
		if (!ignoredVerbs.contains(verbName)) {
			int depth = resourceAnalysis.depth;
			
			// A region without a map gets one here, including a null region key.
			Map<Resource, Map<String, List<Resource>>> resourcesToVerbTargetMaps = this.regionsToResourceToVerbTargetMaps.get(resourceAnalysis.region);
			if (resourcesToVerbTargetMaps == null) {
				resourcesToVerbTargetMaps = new HashMap<Resource, Map<String, List<Resource>>>();
				this.regionsToResourceToVerbTargetMaps.put(resourceAnalysis.region, resourcesToVerbTargetMaps);
			}
			Map<String, List<Resource>> verbToUsedResources = resourcesToVerbTargetMaps.get(aResource);
			if (verbToUsedResources == null) {
				verbToUsedResources = new HashMap<String, List<Resource>>();
				resourcesToVerbTargetMaps.put(aResource, verbToUsedResources);
			}
			// The first analysis for a verb stores its list; later ones only add unseen targets,
			// so (P1, LINK, [P2]) then (P1, LINK, [P2, P3]) gives P1 LINK [P2, P3].
			List<Resource> resourcesPerVerb = verbToUsedResources.get(verbName);
			if (resourcesPerVerb == null) {
				verbToUsedResources.put(verbName, resources);
			} else {
				addUniqueEntriesToCollection(resourcesPerVerb, resources);
			}


		}
		Debug.exit(logger, ExecutionTree.class.getName(), "processResource"); //$NON-NLS-1$
	}

	
	/**
	 * Appends each addition not already present, keeping first-seen order; each check is a linear
	 * contains.
	 */
	private void addUniqueEntriesToCollection(Collection master, Collection additions) {
		for(Object o : additions) {
			if(!master.contains(o)) {
				master.add(o);
			}
		}
	}
	
	/**
	 * One top-level item per type string, created on first use in arrival order and cached in
	 * itemsMap.
	 */
	private TreeItem getTypeItem(String type) {
		Debug.enter(logger, ExecutionTree.class.getName(), "getTypeItem", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		TreeItem typeItem = (TreeItem) itemsMap.get(type);
		if(typeItem == null) {
			typeItem = new TreeItem(resourcesTree, SWT.NONE);
			typeItem.setText(ResourceTypeRenderer.asText(type));
			typeItem.setImage(ResourceTypeRenderer.asImage(type));
			itemsMap.put(type, typeItem);
		}
		
		Debug.exit(logger, ExecutionTree.class.getName(), "getTypeItem"); //$NON-NLS-1$
		return typeItem;
	}

	
	/**
	 * Returns the map stored on the item under dataKey, creating and storing an empty one when
	 * none exists.
	 */
	private Map getMapChildren(TreeItem treeItem, String dataKey) {
		Debug.enter(logger, ExecutionTree.class.getName(), "getMapChildren", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		Map mapChildren = (Map) treeItem.getData(dataKey);
		if(mapChildren == null) {
			mapChildren = new HashMap();
			treeItem.setData(dataKey, mapChildren);
		}
		Debug.exit(logger, ExecutionTree.class.getName(), "getMapChildren"); //$NON-NLS-1$
		return mapChildren;
	}


	/**
	 * Synchronized on this part. Adds a batch of interactions to the resources tree in the current
	 * grouping, then folds queued analyses into the execution model and fills the root items of
	 * regions they touched.
	 */
	private synchronized void insertResources(Collection interactions) {
		
		Debug.enter(logger, ExecutionTree.class.getName(), "insertResources", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		// A disposed part gets no new items.
		if (c.isDisposed()) { // don't add any items to the result tree if the part has been disposed
		} else {
		 
		if (sortByResource) {
			
			// Nested map: type, then target resource, then Verb, then a collection of sources.
			Map targetsAndVerbsByType = Interaction.getTargetsAndVerbsAndSourcesByType(interactions);
			for (Iterator typeEntry = targetsAndVerbsByType.entrySet().iterator(); typeEntry.hasNext();) {

				/* 1. Type Group */
				Map.Entry entry = (Map.Entry) typeEntry.next();

				Map.Entry targetAndVerbsByType = entry;
				String type = (String) targetAndVerbsByType.getKey();

				// Target items are found through TARGET_CHILDREN on the type item, so a target
				// seen in later batches reuses its item.
				TreeItem typeItem = getTypeItem(type);
				Map targetChildren = getMapChildren(typeItem, TARGET_CHILDREN);

				/* 2. STarget Group: APPL */
				for(Iterator targetEntry = ((Map)targetAndVerbsByType.getValue()).entrySet().iterator(); targetEntry.hasNext();) {

					Map.Entry targetAndVerbs = (Map.Entry) targetEntry.next();

					Resource target = (Resource) targetAndVerbs.getKey();
					Map targets = (Map) targetAndVerbs.getValue();

					TreeItem targetItem = (TreeItem) targetChildren.get(target);

					// New targets are placed through UIUtilities.createEBCDICSortedTreeItem and
					// carry an eventable overlay.
					if (targetItem == null){
						boolean eventable = target.isEventable();
						targetItem = UIUtilities.createEBCDICSortedTreeItem(typeItem,
								ResourceRenderer.asText(target), 
								ResourceRenderer.getOverLaidImage(ResourceRenderer.asImage(target), 
										false, 
										false, eventable));
						targetChildren.put(target, targetItem);
						targetItem.setData("RESOURCE", target); //$NON-NLS-1$
					}

					/* 3. Verb Group: AACT, VTAM, LINK [x, y, z] */
					Map verbs = getMapChildren(targetItem, VERBS_LIST);

					for(Iterator verbEntry = targets.entrySet().iterator(); verbEntry.hasNext();) {
						Map.Entry entry2 = (Map.Entry) verbEntry.next();
						Verb verb = (Verb) entry2.getKey();
						// Verb items under a target are keyed by Verb object in VERBS_LIST.
						TreeItem verbItem = (TreeItem) verbs.get(verb);
						if(verbItem == null) {
							String verbName = verb.getName().trim();
							// A blank verb name is shown as INIT.
							if (verbName.isEmpty()){
								verbName = "INIT"; //$NON-NLS-1$
							}
							String appendixText = BLANK;
							// Remote name and sysid are appended only when the analysis is limited
							// to one region and both are known, giving " (RNAME, RSYS)".
							if (currentAnalyzer.getRegion() != null) {
								if (verb.getRemoteName() != null && verb.getRemoteSysid() != null) {
									appendixText = " (" + verb.getRemoteName() + ", " + verb.getRemoteSysid() + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
								}
							}
							verbItem = UIUtilities.createEBCDICSortedTreeItem(targetItem, 
									verbName + appendixText, ImageFactory.getVerbImage());
							verbItem.setData(VERB, verb);
							// The sources collection is stored as given, and later batches add to
							// it in place.
							verbItem.setData(SOURCES, entry2.getValue());
							verbs.put(verb, verbItem);
						} else {
							// New sources are appended when not already listed.
							List sources = (List) verbItem.getData(SOURCES);
							Collection newValues = (Collection) entry2.getValue();
							for(Object newValue : newValues) {
								Resource current = (Resource) newValue;
								if(!sources.contains(current)) {
									sources.add(current);
								}
							}
						}
					}
				}
			}
		} else {
			
			
			// Nested map: type, then Verb, then target resource, then sources.
			Map verbsAndTargetsByType = Interaction.getVerbsAndTargetsAndSourcesByType(interactions);
			for (Iterator typeEntry = verbsAndTargetsByType.entrySet().iterator(); typeEntry.hasNext();) {

				/* 1. Type Group */
				Map.Entry entry = (Map.Entry) typeEntry.next();
				String type = (String) entry.getKey();

				TreeItem typeItem = getTypeItem(type);
				Map verbChildren = getMapChildren(typeItem, VERB_CHILDREN);


				/* 2. Verb Group: AACT */
				for(Iterator verbTargetEntry = ((Map)entry.getValue()).entrySet().iterator(); verbTargetEntry.hasNext();) {

					Map.Entry verbAndTargets = (Map.Entry) verbTargetEntry.next();


					Verb verb = (Verb) verbAndTargets.getKey();
					String verbName = verb.getName().trim();
					
					Map targets = (Map) verbAndTargets.getValue();

					// Verb items are keyed by the untrimmed verb name, so two Verb objects with
					// the same name share one item and the first one's text wins.
					TreeItem verbItem = (TreeItem) verbChildren.get(verb.getName());

					if (verbItem == null){
						if (verbName.isEmpty()){
							verbName = "INIT";   //$NON-NLS-1$
						}
						verbItem = new TreeItem(typeItem, SWT.NONE);
						verbChildren.put(verb.getName(), verbItem);
						String appendixText = BLANK;
						if (currentAnalyzer.getRegion() != null) {
							if (verb.getRemoteName() != null && verb.getRemoteSysid() != null) {
								appendixText = " (" + verb.getRemoteName() + ", " + verb.getRemoteSysid() + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
							}
						}
						verbItem.setText(verbName + appendixText); 
						verbItem.setImage(ImageFactory.getVerbImage());
						verbItem.setData(VERB, verb);
						verbItem.setData(verb);
					}

					// Resource items under a verb are found through RESOURCES_LIST.
					Map resources = getMapChildren(verbItem, RESOURCES_LIST); 
					for (Iterator targetEntry = targets.entrySet().iterator(); targetEntry.hasNext();){
						Map.Entry target = (Map.Entry) targetEntry.next();
						Object key = target.getKey();
						TreeItem resourceItem = (TreeItem) resources.get(key);
						if (resourceItem == null){
							resourceItem = new TreeItem(verbItem,SWT.NONE);
							// Unlike resource grouping, these items get no eventable overlay.
							resourceItem.setImage(ResourceRenderer.asImage(key));
							resourceItem.setText(ResourceRenderer.asText((Resource) key));
							resourceItem.setData("RESOURCE", key); //$NON-NLS-1$
							resourceItem.setData(SOURCES, target.getValue());
							resources.put(key, resourceItem);
						} else {
							List sources = (List) resourceItem.getData(SOURCES);
							// Sources from later batches are appended without a duplicate check.
							sources.addAll((Collection) target.getValue());
						}
					}
				}


			}
		}
		/* Regardless of mode... */
		
			Set<Region> searchedRegions = new HashSet<Region>();
			// Iterates a clone because the analyzer thread can append to the queue during the
			// loop.
			ArrayList<ExecutionAnalyzer.ResourceAnalysis> copyOfResourcesAnalyzed = (ArrayList) ((ArrayList) analysedResourcesToProcess).clone(); // run over a clone of the list as we might have other threads adding entries.
			try {
				for (ExecutionAnalyzer.ResourceAnalysis resourceAnalysis : copyOfResourcesAnalyzed) {
					// clearedResourcesAnalyzed keeps an entry from being processed twice.
					if (!clearedResourcesAnalyzed.contains(resourceAnalysis)){
						clearedResourcesAnalyzed.add(resourceAnalysis); // add the resource we are about to process
						analysedResourcesToProcess.remove(resourceAnalysis);
						processResource(resourceAnalysis);
						if (resourceAnalysis.region != null) {
							searchedRegions.add(resourceAnalysis.region);
						}
					}
				}
				/* At this point the execution tree model has been built, so populate
				 * the root nodes of the searched regions */
				for (Iterator iterator = searchedRegions.iterator(); iterator.hasNext();) {
					Region found = (Region) iterator.next();
					// find the tree node for this region.
					TreeItem root = getRootTreeItemByApplid(found.getName());
					// Each touched region's root is filled and expanded once; later batches skip
					// it because it is already populated.
					if (root != null && !(Boolean) root.getData(POPULATED)){
						populateExecutionNodeChildren(root);
						root.setExpanded(true);
					}
				}
			} catch (Exception e) {
				// Errors are logged and swallowed, so the tree built so far stays on screen.
				Debug.warning(logger, ExecutionTree.class.getName(), "insertResources", e, new HashMap()); //$NON-NLS-1$
				IAPlugin.getDefault().logError("error processing resources", e);
			}
		}
		
		Debug.exit(logger, ExecutionTree.class.getName(), "insertResources"); //$NON-NLS-1$
	}

	/**
	 * Rewrites the counts in the resources tree: each second-level item gets its child count, each
	 * type the number of distinct resources under it, and the totals label the sum over types.
	 * With F1 (READ, WRITE) and F2 (READ) under Files, this gives "F1 (2)", "F2 (1)", "Files  (2)"
	 * and "(2)".
	 */
	private void updateRootTreeItems(boolean isComplete) {
		Debug.enter(logger, ExecutionTree.class.getName(), "updateRootTreeItems", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		if (!c.isDisposed()) {
			
			int totalResources = 0;
			TreeItem[] typeItems = resourcesTree.getItems();
			for (int i = 0; i < typeItems.length; i++) {
								
				int resourceCountForType = 0;
				
				TreeItem[] childItems = typeItems[i].getItems(); /* these are types of child */
				List resources = new ArrayList(); /* dedupe resources for type */
				for (int j = 0; j < childItems.length; j++) {
					// Counts are appended to the cached original text, so repeated updates give
					// "F1 (3)" rather than "F1 (2) (3)".
					String childText = getItemText(childItems[j]);
					if (!sortByResource) { // verb/resource [*]
						TreeItem[] resourceItems = childItems[j].getItems();
						for (int k = 0; k < resourceItems.length; k++) {
							resources.add(resourceItems[k].getData("RESOURCE")); //$NON-NLS-1$
						}
					} else { // resource/verbs [*]
						resources.add(childItems[j].getData("RESOURCE")); //$NON-NLS-1$
					}		
					childItems[j].setText(childText + " (" +  childItems[j].getItemCount() + ")"); //$NON-NLS-1$ //$NON-NLS-2$   // Upper nodes
				}
				// Duplicates are removed before counting, so a resource under several verbs counts
				// once.
				resources = IAUtilities.asUniqueCollection(resources);
				
				resourceCountForType += resources.size();
				totalResources += resources.size();


				String itemText = getItemText(typeItems[i]);
				typeItems[i].setText(itemText + "  (" + resourceCountForType + ")"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			// The label's parent is laid out again because the totals text changes width.
			totalsLabel.setText("(" + totalResources + ")");   //$NON-NLS-1$
			totalsLabel.getParent().layout();
		}
		Debug.exit(logger, ExecutionTree.class.getName(), "updateRootTreeItems"); //$NON-NLS-1$
		
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
		// Not used
	}

	@Override
	public void doSaveAs() {
		// Not used
	}

	/**
	 * Only the shared DEFAULT_EDITOR_INPUT is accepted; any other input raises PartInitException.
	 */
	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		Debug.enter(logger, this.getClass().getName(), "init", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		if (DEFAULT_EDITOR_INPUT != input) {
			throw new PartInitException("Invalid Input: Must be ExecutionTree.DEFAULT_EDITOR_INPUT"); //$NON-NLS-1$
		}
		setSite(site);
		// The argument is an IEditorInput, so this calls EditorPart.setInput, not the Resource
		// overload.
		setInput(input);
		Debug.exit(logger, this.getClass().getName(), "init"); //$NON-NLS-1$
	}

	@Override
	public boolean isDirty() {
		return false;
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}
	
	/**
	 * Listens only for one fixed connection category, the same id getPartProperty reports. Connect
	 * clears the part asynchronously, disconnect clears the history and the part synchronously,
	 * and an exception stops the current analyzer.
	 */
	private ConnectionServiceListener getConnectionServiceListener() {
		return new ConnectionServiceListener() {

			@Override
			public void event(ConnectionServiceEvent event) {
				// Events for other connection categories are ignored.
				if ("com.ibm.cics.ia.connection.db2".equals(event.getConnectionCategoryId())) { //$NON-NLS-1$
					if (event instanceof ConnectedEvent) {
						connected();
					} else if (event instanceof DisconnectedEvent) {
						disconnected();
					} else if (event instanceof ExceptionEvent) {
						exception();
					}
				}
			}

			// Asynchronous, so clearing happens later on the UI thread.
			public void connected() {
				Display.getDefault().asyncExec(new Runnable() {

					@Override
					public void run() {
						// clean up
						clear();
						
						// reset the selection to the default for this part
						IWorkbenchPartSite site = getSite();
						if (site != null) {
							ISelectionProvider provider = site.getSelectionProvider();
							if (provider != null) {
								provider.setSelection(StructuredSelection.EMPTY);
							}
						}
					}
				});
			}

			// syncExec makes the cleanup finish before the event call returns.
			public void disconnected() {
				Display.getDefault().syncExec(new Runnable() {

					@Override
					public void run() {
						if(currentAnalyzer != null) {
							currentAnalyzer.clear();
					 	}

						// The connection has been removed so we mustn't be holding anything that we retrieved from it. 
						commandHistoryManager.clear();
						clear();
						
						// point the current selection to this part
						IWorkbenchPartSite site = getSite();
						if (site != null) {
							ISelectionProvider provider = site.getSelectionProvider();
							if (provider != null) {
								provider.setSelection(StructuredSelection.EMPTY);
							}
						}
					}
				});
			}

			// Cancels the analyzer unless its status is 1 and detaches this part's listener,
			// leaving shown results in place.
			public void exception() {
				Display.getDefault().asyncExec(new Runnable() {

					@Override
					public void run() {
						if (currentAnalyzer != null) {
							if (currentAnalyzer.status() != 1) {
								currentAnalyzer.cancel();
							}
							currentAnalyzer.removeListener(getExecutionAnalyzerListener());
						}
					}
				});
			}
		};
	}
	
	private void rerun() {
		if (c != null && !c.isDisposed()) {
			c.getDisplay().asyncExec(new Runnable() {
				@Override
				public void run() {
					if (currentAnalyzer != null) {
						Resource resource = currentAnalyzer.getRoot();
						Region region = currentAnalyzer.getRegion();
						currentAnalyzer.reset(resource, region);
						execute(currentAnalyzer);
					}
				}
			});
		}
	}
	
	/**
	 * Caches the item's first text under TEXT and returns it from then on, so count suffixes are
	 * not treated as part of the name.
	 */
	private String getItemText(TreeItem aTreeItem) {
		
		String itemText = (String) aTreeItem.getData(TEXT);
		if (itemText == null) {
			itemText = aTreeItem.getText();
			aTreeItem.setData(TEXT, itemText);
		}
		return itemText;
	}

	@Override
	public void setFocus() {
		sashForm.setFocus();
	}

	/**
	 * Reports the connection category this editor depends on for the IConnectionCategory key.
	 */
	@Override
	public String getPartProperty(String key) {
		if (IConnectionCategory.class.getName().equals(key)) {
			return "com.ibm.cics.ia.connection.db2"; //$NON-NLS-1$
		}
		return super.getPartProperty(key);
	}
	
	@Override
	public void dispose() {
		Debug.enter(logger, ExecutionTree.class.getName(), "dispose", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		if (connectionServiceListener != null) {
			// The listener is made stale here; it is not removed from the connection service.
			connectionServiceListener.makeStale();
		}
		super.dispose();
		Debug.exit(logger, ExecutionTree.class.getName(), "dispose"); //$NON-NLS-1$
	}
	
	@Override
	public String getTitleToolTip() {
		return getTitle();
	}

	/**
	 * Puts comma-separated text on the clipboard: a header row, one row per third-level item of
	 * the resources tree, then a blank line, "Execution Tree" and the rows CSVUtils builds from
	 * the execution tree. Event items below the third level are not exported.
	 */
	private void doCopy() {
		Clipboard clipboard = new Clipboard(display);
		
		StringBuffer result = new StringBuffer();
		String columnNames ="";
		// Column names follow the current grouping.
		if (sortByResource){
			columnNames = "Resource,Verb,";
		} else {
			columnNames = "Verb,Resource,";
		}
		TreeItem[] typeItems = resourcesTree.getItems(); /* these are types of child */
		for (int i = 0; i < typeItems.length; i++) {
			TreeItem[] level1= typeItems[i].getItems();
			for (int j = 0; j < level1.length; j++){
				TreeItem[] level2 = level1[j].getItems();
				for (int k = 0; k < level2.length; k++){
					// Cached TEXT is read, so the counts appended by updateRootTreeItems are left
					// out of the row.
					result.append((String)typeItems[i].getData(("TEXT"))+",");
					if (sortByResource){
						result.append((String)level1[j].getData("TEXT")+",");
					} else {
						// In verb grouping the verb name comes from the Verb object rather than
						// any text.
						result.append(((Verb)level1[j].getData("VERB")).getName()+",");
					}
					// The third level uses its shown text, which in resource grouping may include
					// the remote suffix.
					result.append(level2[k].getText()+",");
					result.append(IAUtilities.LINE_SEPARATOR);
				}
			}
		}
		
		StringBuffer treeResult = new StringBuffer(IAUtilities.LINE_SEPARATOR + IAUtilities.LINE_SEPARATOR + "Execution Tree" + IAUtilities.LINE_SEPARATOR);
		for (String row : CSVUtils.createCSV(executionTree, "RESOURCE")){ //$NON-NLS-1$
			treeResult.append(row+IAUtilities.LINE_SEPARATOR);
		}
		
		// Only the plain-text transfer is offered.
		clipboard.setContents(new Object[] {"Type,"+columnNames+IAUtilities.LINE_SEPARATOR+ result + treeResult } ,
				new Transfer[] {TextTransfer.getInstance()});
	}
}
