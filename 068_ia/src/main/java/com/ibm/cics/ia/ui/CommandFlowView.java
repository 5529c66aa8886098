/*
 * Shows, inside an Eclipse editor part, the commands one task ran. The main tree nests command
 * rows under program rows, with extra data columns beside them. Two smaller trees group the same
 * commands by TCB mode used and by TCB mode switch, and a check-box tree filters all three.
 * setInput finds or creates a TaskExecutionAnalyzer for the task, and execute either draws results
 * the analyzer already holds or schedules a cancelable job that starts it. A shared listener then
 * hands each batch to insertResources on the UI thread, which filters it through the checked
 * filter nodes, extends the nested command tree and rebuilds both TCB trees. Column choices and
 * widths persist in the preference store, and a connection service listener clears the view when
 * the connection comes or goes.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.dbfunc.command.Command;
import com.ibm.cics.dbfunc.ui.ScrollLimitManager;
import com.ibm.cics.eclipse.common.ui.JobWithCancelingSupport;
import com.ibm.cics.ia.controller.DisplayableData;
import com.ibm.cics.ia.model.CommandExecution;
import com.ibm.cics.ia.model.ExecutionAnalyzer;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceAndVerb;
import com.ibm.cics.ia.model.Task;
import com.ibm.cics.ia.model.TaskExecutionAnalyzer;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.model.viz.ResourceFilter;
import com.ibm.cics.ia.query.SQLDefinitions;
import com.ibm.cics.ia.runtime.IAPlugin;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.text.IFindReplaceTarget;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.custom.TreeCursor;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.ImageTransfer;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.MenuDetectEvent;
import org.eclipse.swt.events.MenuDetectListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.dialogs.ContainerCheckedTreeViewer;
import org.eclipse.ui.help.IWorkbenchHelpSystem;
import org.eclipse.ui.part.EditorPart;

/**
 * Controller managing the Command Flow View
 * 
 */
public class CommandFlowView extends EditorPart {
  static final String COPYRIGHT = "Licensed Materials - Property of Example Systems Ltd. 5655-YB1 (c) Copyright Example Systems Ltd. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Systems Ltd."; //$NON-NLS-1$
  /**
   * Shared by every Debug enter, exit and event trace call in the class; it is named after the
   * package, so package-level logging settings control it.
   */
  private static final Logger logger = Logger.getLogger(CommandFlowView.class.getPackage().getName());
  
  public static final String ID = "com.ibm.cics.ia.ui.commandflowview"; //$NON-NLS-1$
  
  /**
   * Column keys that doCopy always writes first into the CSV text; user-chosen columns from
   * usedColumns follow them, skipping any key already in this list.
   */
  public static final String[] DEFAULT_COLUMNS_FOR_CMD_FLOW = { "APPLID", //$NON-NLS-1$
      "TASKID", //$NON-NLS-1$
      "TRANSID", //$NON-NLS-1$
      "PROGRAM", //$NON-NLS-1$
      "FUNCTION_TYPE", //$NON-NLS-1$
      "RESOURCE_NAME", //$NON-NLS-1$
      "CMD_TIME_LOCAL" }; //$NON-NLS-1$
  
  /**
   * Key under which insertResources stores each row's CommandExecution (it uses the same literal
   * "COMMAND"); showRespCodes and addColumn read the execution back under it.
   */
  public static final String COMMAND = "COMMAND"; //$NON-NLS-1$
  /**
   * The verbs CALL, LINK and XCTL make the called resource the parent row for later commands in
   * insertResources; START does so only when FUNCTION_TYPE equals NATURAL.
   */
  private static final String CALL = "CALL"; //$NON-NLS-1$
  private static final String LINK = "LINK"; //$NON-NLS-1$
  private static final String XCTL = "XCTL"; //$NON-NLS-1$
  private static final String START = "START"; //$NON-NLS-1$
  private static final String NATURAL = "NATURAL"; //$NON-NLS-1$
  /**
   * Used to blank labels and the error line, as the fallback test in getSavedColumnData, and as
   * the map key for commands with an empty function type in filterInteractions.
   */
  private static final String BLANK = ""; //$NON-NLS-1$
  /**
   * Together with SPACE_LEFT_BRACE it wraps counts after TCB mode names, so a mode with 4 rows is
   * labelled with the mode name followed by " (4)".
   */
  private static final String RIGHT_BRACE = ")"; //$NON-NLS-1$
  private static final String SPACE_LEFT_BRACE = " ("; //$NON-NLS-1$

  /**
   * Fallback column list used by getSavedColumnData when the stored names preference is empty, so
   * a first run shows these three data columns.
   */
  public static final String DEFAULT_COLUMNS = "TCBMODE,PREV_TCBMODE,CMD_TIME_LOCAL"; //$NON-NLS-1$
  /**
   * Width given to a saved column with no stored width, and applied to every column by the
   * equalize-widths menu item.
   */
  public final static int DEFAULT_COLUMN_WIDTH = 140;

  /**
   * The only input init accepts, compared by identity; callers must pass this exact instance, and
   * the task itself arrives later through setInput(Task).
   */
  public static final DefaultEditorInputImpl DEFAULT_EDITOR_INPUT = new DefaultEditorInputImpl() {};
  
  private Composite parent;
  /**
   * Records analyzers passed to execute; its executeCommand override sends a replayed history
   * entry back through execute.
   */
  private CommandHistoryManager commandHistoryManager; 
  /**
   * Outer composite that holds the view tool bar and sashForm; most methods check whether it is
   * disposed before touching widgets, because callbacks can arrive after the view closes.
   */
  private Composite c;
  private Label commandFlowLabel;
  private static final String RESOURCEANDVERB = "RESOURCEANDVERB"; //$NON-NLS-1$
  private Label totalsLabel;
  /**
   * Background job of the analysis in progress. It stays null when execute found results already
   * loaded, and execute cancels it before starting another search.
   */
  private JobWithCancelingSupport executionJob;
  /**
   * Analyzer whose results are shown; the filter check listener, doCopy, createRootItem and the
   * listener callbacks all read it.
   */
  private TaskExecutionAnalyzer currentAnalyzer;
  private Display display;
  /**
   * Static, so one listener object is shared by every instance of this view.
   * getExecutionAnalyzerListener creates it lazily, and execute and dispose null it so the next
   * call builds a fresh one bound to the current instance.
   */
  private static ExecutionAnalyzer.Listener commandAnalyzerListener;
  private Action copyResultsAction;
  private Clipboard clipboard;
  private ToolBar toolBar;
  private SashForm sashForm;
  /**
   * Top row of commandFlowTree holding the transaction; removeAll in clear disposes it, and
   * insertResources recreates it when it finds it null or disposed.
   */
  private TreeItem rootItem;
  private Tree commandFlowTree;
  private TreeCursor commandFlowTreeCursor;
  private IFindReplaceTarget findReplaceTarget;
  private Tree tcbModesUsedTree;
  private Tree tcbModeSwitchedTree;
  private Label titleLabel;
  private Text errorText;
  
  /**
   * Maps each command to its row in commandFlowTree, so a selection in either TCB tree can reveal
   * the same command. Weak keys let an entry go once nothing else holds its ResourceAndVerb.
   */
  protected Map<ResourceAndVerb, TreeItem> resourceAndVerbToTreeItem = new WeakHashMap<ResourceAndVerb, TreeItem>();
  private TableLayout commandFLowTreeTableLayout;

  /**
   * Data columns chosen by the user, in display order, without the fixed first column.
   * insertResources, saveColumns and doCopy walk it, and the column move listener replaces it with
   * a reordered list.
   */
  private List<TreeColumn> usedColumns = new ArrayList<TreeColumn>();
  private static final String MINIMIZE_ACTION = "minimize"; //$NON-NLS-1$
  private static final String MAXIMIZE_ACTION = "maximize"; //$NON-NLS-1$
  private static final String COLUMNS_ACTION = "columns"; //$NON-NLS-1$
  private static final String FILTER_ACTION = "filters";  //$NON-NLS-1$
  
  private TreeSelectionProvider selectionProvider;

  /**
   * Snapshot of the column order that the move listener restores when a drag would put any column
   * ahead of the fixed command column.
   */
  private int[] columnOrderBeforeMovement;
  private ScrollLimitManager scrollLimitManager;
  private ContainerCheckedTreeViewer filterViewer;
  
  /**
   * Toggled by the show-filters action; false means the filter tree is hidden because the command
   * tree is maximized in cmdSash.
   */
  private boolean filterShown;

  /**
   * Roots of the resource-type and command-name filter hierarchies shown in filterViewer;
   * filterInteractions reads their check state on every insert and copy.
   */
  private ResourceFilter resourceRootFilter;
  private ResourceFilter commandRootFilter;
  /**
   * Row under which the next command row is added. It is kept across insertResources calls, so
   * later batches continue the same nesting, and clear resets it.
   */
  TreeItem parentItem = null;

  /**
   * Resource named by the last CALL, LINK, XCTL or NATURAL START. The next command from a
   * different program opens a row for it, after which it is reset to null.
   */
  Resource nextParent = null;
  /**
   * Mode name to group row in tcbModesUsedTree; cleared before each rebuild so new group rows are
   * made for the new tree contents.
   */
  private Map<String,TreeItem> tcbModesToTreeItems = new HashMap<String, TreeItem>();
  private Map<String, TreeItem> prevTCBModesToTreeItems = new HashMap<String, TreeItem>();
  
  /**
   * Running total that createTreeItems adds to for each group placed under a previous-mode row. It
   * is reset to zero only at the start of each rebuild and by clear, so nested labels show the
   * total so far in that rebuild.
   */
  private int tcbModeSwitchesSize;

  /**
   * Static cache shared by all instances, holding one analyzer per task key built in setInput, so
   * reopening a task reuses its results. A disconnect replaces it with an empty map.
   */
  private static Map<String, TaskExecutionAnalyzer> taskToExecutionAnalyzer = new HashMap<String, TaskExecutionAnalyzer>();
  private ConnectionServiceListener connectionServiceListener;

  /**
   * @return the usedColumns
   */
  public List<TreeColumn> getUsedColumns() {
    // Returns the live list, not a copy; after a column move the field points to a new list, so a
    // reference taken earlier keeps the old order.
    return usedColumns;
  }

  /**
   * Create part control
   * @param parent
   */
  public void createPartControl(final Composite parent) {
    // Order matters: the history manager and clipboard must exist before the widgets are built,
    // since the inner createPartControl calls createActions, which uses commandHistoryManager.
    // initScrollLimitManager runs last because it needs c.
    Debug.enter(logger, CommandFlowView.class.getName(), "createPartControl", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
    this.parent = parent;
    display = parent.getDisplay();
     
    // Replay casts each Command back to TaskExecutionAnalyzer, so only analyzers may be put into
    // this history; execute records them through searchStarted.
    commandHistoryManager = new CommandHistoryManager(){
      @Override
      void executeCommand(Command command) {
        execute((TaskExecutionAnalyzer) command);
        
      }
      
    };

    clipboard = new Clipboard(display);

    // Chooses the first sash orientation from the parent's current size; the resize listener below
    // keeps it in step afterwards.
    createPartControl(parent, getPreferredOrientation(parent));
    
    // Switches the outer sash between side-by-side and stacked whenever the parent changes shape,
    // e.g. an 800x400 parent gives HORIZONTAL and 400x800 gives VERTICAL, then lays it out again.
    parent.addControlListener(new ControlAdapter() {
      @Override
      public void controlResized(ControlEvent e) {
        int newPreferredOrientation = getPreferredOrientation(parent);
        sashForm.setOrientation(newPreferredOrientation);
        sashForm.layout();
      }
    });
    
    // Registered with the connection service so connects, disconnects and errors clear or stop
    // this view; dispose marks it stale rather than removing it.
    connectionServiceListener = getConnectionServiceListener();
    ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(connectionServiceListener);

    IWorkbenchHelpSystem helpSystem = getSite().getWorkbenchWindow().getWorkbench().getHelpSystem();
    helpSystem.setHelp(parent, "com.ibm.cics.ia.help.command_flow_view"); //$NON-NLS-1$
    initScrollLimitManager();
    Debug.exit(logger, CommandFlowView.class.getName(), "initScrollLimitManager"); //$NON-NLS-1$
  }

  private void initScrollLimitManager() {
    Debug.enter(logger, CommandFlowView.class.getName(), "initScrollLimitManager", "Thread ID: " + Thread.currentThread().getId() ); //$NON-NLS-1$ //$NON-NLS-2$
    // Built over c, so it must run after the widgets exist. The overrides lay c out again to make
    // room for the limit notice, and on dispose restore the 3:7 split of sashForm.
    scrollLimitManager = new ScrollLimitManager(c, Messages.getString("CommandFlowView.commands"), this) { //$NON-NLS-1$
        
        @Override
        public void scrollLimitReached(Command command) {
          super.scrollLimitReached(command);
          // The limit can be reached after the view has closed, so the composite is checked before
          // any layout call.
          if (c != null && !c.isDisposed()) {
            c.layout(new Control[] { sashForm, scrollLimitManager.scrollLimitComposite });
            c.layout(true, true);
          }
        }
        
        @Override
        public void dispose() {
          // Posted with asyncExec so the sash reset runs on the UI thread whichever thread calls
          // dispose, including the analyzer's completed callback.
          Display.getDefault().asyncExec(new Runnable() {
            public void run() {
              if (sashForm != null && c != null && !sashForm.isDisposed() && !c.isDisposed()) {
                sashForm.setWeights(new int[] { 3, 7 });
                c.layout(new Control[] { sashForm });
                c.layout(true, true);
              }
            }
          });
          super.dispose();
        }
      };
      Debug.exit(logger, CommandFlowView.class.getName(), "initScrollLimitManager"); //$NON-NLS-1$
  }

  private int getPreferredOrientation(Composite parent) {
    // A parent wider than it is tall gives HORIZONTAL; anything else, including a square or the
    // 0x0 size before the first layout, gives VERTICAL.
    Point size = parent.getSize();
    return size.x > size.y ? SWT.HORIZONTAL : SWT.VERTICAL;
  }

  private void createPartControl(Composite parent, int orientation) {
    Debug.enter(logger, CommandFlowView.class.getName(), "createPartControl", new String[] {"Thread ID: " + Thread.currentThread().getId(), "orientation: " + orientation}); //$NON-NLS-1$ //$NON-NLS-2$
    // Builds the whole widget tree. c holds the view tool bar and sashForm. sashForm holds the TCB
    // pane (title, used-modes tree, switches tree) and the command pane (label, totals, header
    // tool bar, cmdSash with the command and filter trees, and the error line).
    c = new Composite(parent, SWT.NONE);
    c.setLayout(new GridLayout());
    
    toolBar = UIUtilities.createToolBar(c);

    sashForm = new SashForm(c, orientation);

    GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
    sashForm.setLayoutData(data);
    Composite tcbModeComposite = new Composite(sashForm, SWT.NONE);

    data = new GridData(SWT.FILL, SWT.FILL, true, true);
    tcbModeComposite.setLayoutData(data);
    GridLayout gridLayout = new GridLayout(1, false);
    gridLayout.horizontalSpacing = 0;
    gridLayout.verticalSpacing = 0;
    gridLayout.marginWidth = 2;
    gridLayout.marginHeight = 2;
    tcbModeComposite.setLayout(gridLayout);
    
    Composite topTCBModeComposite = new Composite(tcbModeComposite, SWT.NONE);
    data = new GridData(SWT.FILL, SWT.NONE, true, false);
    topTCBModeComposite.setLayoutData(data);
    gridLayout = new GridLayout(3,false);
    gridLayout.marginWidth = 0;
    gridLayout.verticalSpacing = 0;
    gridLayout.marginHeight = 2;
    topTCBModeComposite.setLayout(gridLayout);
    
    titleLabel = new Label(topTCBModeComposite, SWT.NONE);
    data = new GridData(SWT.FILL, SWT.CENTER, true, false);
    titleLabel.setLayoutData(data);
    
    SashForm tcbSash = new SashForm(tcbModeComposite, SWT.HORIZONTAL);
    data = new GridData(SWT.FILL, SWT.FILL, true, true);
    tcbSash.setLayoutData(data);
    
    // A single-column tree whose only column is kept as wide as its client area on resize.
    // Selecting a command row in it jumps to that command in commandFlowTree through showItem.
    tcbModesUsedTree = new Tree(tcbSash, SWT.BORDER | SWT.V_SCROLL | SWT.SINGLE);
    
    data = new GridData(SWT.FILL, SWT.FILL, true, true);
    tcbModesUsedTree.setLayoutData(data);
    final TreeColumn tcbModeTreeCol1 = new TreeColumn(tcbModesUsedTree, SWT.NONE);
    tcbModesUsedTree.setHeaderVisible(true);
    
    tcbModeTreeCol1.setText(Messages.getString("CommandFlowView.treeColumn.TCBModesUsed")); //$NON-NLS-1$
    tcbModesUsedTree.addControlListener(new ControlAdapter() {
      @Override
      public void controlResized(ControlEvent e) {
        tcbModeTreeCol1.setWidth(tcbModesUsedTree.getClientArea().width);
      }
    });

    tcbModesUsedTree.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        showItem(e);
      }
    });

    // Lists commands by TCB mode switch. Top rows are previous modes, with new-mode groups and
    // commands beneath; its width and selection handling match the used-modes tree.
    tcbModeSwitchedTree = new Tree(tcbSash, SWT.BORDER | SWT.V_SCROLL | SWT.SINGLE);
    data = new GridData(SWT.FILL, SWT.FILL, true, true);
    tcbModeSwitchedTree.setLayoutData(data);
    final TreeColumn tcbModeSwapTreeCol1 = new TreeColumn(tcbModeSwitchedTree, SWT.NONE);
    tcbModeSwitchedTree.setHeaderVisible(true);
    
    tcbModeSwapTreeCol1.setText(Messages.getString("CommandFlowView.treeColumn.TCBModesSwitches")); //$NON-NLS-1$

    tcbModeSwitchedTree.addControlListener(new ControlAdapter() {
      @Override
      public void controlResized(ControlEvent e) {
        tcbModeSwapTreeCol1.setWidth(tcbModeSwitchedTree.getClientArea().width);
      }
    });
    
    
    tcbModeSwitchedTree.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        showItem(e);
      }
    });

    // Both TCB trees start with equal halves of the TCB pane.
    tcbSash.setWeights(new int[]{5,5});
    
    Composite commandFlowComposite = new Composite(sashForm, SWT.NONE);
    gridLayout = new GridLayout(1,false);
    gridLayout.marginWidth = 0;
    gridLayout.horizontalSpacing = 0;
    gridLayout.verticalSpacing = 0;
    gridLayout.marginHeight = 0;
    commandFlowComposite.setLayout(gridLayout);
    Composite topCommandFlowComposite = new Composite(commandFlowComposite, SWT.NONE);
    data = new GridData(SWT.FILL, SWT.NONE, true, false);
    topCommandFlowComposite.setLayoutData(data);
    topCommandFlowComposite.setLayout(new GridLayout(3,false));
    
    commandFlowLabel = new Label(topCommandFlowComposite, SWT.NONE);
    data = new GridData(SWT.FILL, SWT.CENTER, true, false);
    commandFlowLabel.setLayoutData(data);
    
    //Shows the filtered and total command counts
    totalsLabel = new Label(topCommandFlowComposite, SWT.NONE);
    data = new GridData(SWT.END, SWT.CENTER, false, false);
    totalsLabel.setLayoutData(data);
    
    // This local toolBar shadows the field: the field holds the view-level tool bar from
    // UIUtilities, while this one sits in the command pane header. The anonymous actions below
    // capture the local one.
    ToolBar toolBar = new ToolBar(topCommandFlowComposite, SWT.FLAT);
    data = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
    toolBar.setLayoutData(data);
    final ToolBarManager toolBarManager = new ToolBarManager(toolBar);
    // Collapse-all and expand-all for the command tree, both delegated to UIUtilities.expandTree
    // with false or true.
    Action minimizeAction = new Action() {
      @Override
      public void run() {
        UIUtilities.expandTree(commandFlowTree, false);
      }
    };
    minimizeAction.setImageDescriptor(ImageDescriptor.createFromImage(ImageFactory.getCollapseImage()));
    minimizeAction.setToolTipText(Messages.getString("Button.tooltip.minimise")); //$NON-NLS-1$    
    minimizeAction.setId(MINIMIZE_ACTION);
    minimizeAction.setEnabled(true);

    Action maximizeAction = new Action() {
      @Override
      public void run() {
        UIUtilities.expandTree(commandFlowTree, true);
      }
    };
    maximizeAction.setImageDescriptor(ImageDescriptor.createFromImage(ImageFactory.getExpandImage()));
    maximizeAction.setToolTipText(Messages.getString("Button.tooltip.maximise")); //$NON-NLS-1$    
    maximizeAction.setId(MAXIMIZE_ACTION);
    maximizeAction.setEnabled(true);
    
    // Pop-up menu of column commands, shown beneath the columns button by columnsAction rather
    // than attached to any control.
    final Menu menu = new Menu(toolBar.getShell(), SWT.POP_UP);
    
    Action columnsAction = new Action() {
      @Override
      public void run() {
        // Finds its own button on the header tool bar by action id, then opens the pop-up at that
        // button's bottom-left corner, converted to display coordinates. The cast holds because
        // every item here was added as an Action, which the manager wraps in an
        // ActionContributionItem.
        ToolItem[] items = toolBar.getItems();
        ToolItem item = null;
        for (int i=0; i < items.length; i++) {
          if (((ActionContributionItem)items[i].getData()).getId().equals(COLUMNS_ACTION)) {
            item = items[i];
          }
        }
        if (item != null) {
          Rectangle rect = item.getBounds();
          Point pt = toolBar.toDisplay(new Point(rect.x, rect.y + rect.height));
          
          menu.setLocation(pt.x,pt.y);
          menu.setVisible(true);
        }
      }
    };
    
    columnsAction.setImageDescriptor(ImageDescriptor.createFromImage(ImageFactory.getViewMenu()));
    columnsAction.setToolTipText(Messages.getString("CommandFlowView.columnsToolItemMenu")); //$NON-NLS-1$
    columnsAction.setId(COLUMNS_ACTION);
    columnsAction.setEnabled(true);
    
    // Splits the command pane between the command tree and the filter tree, which the show-filters
    // action reveals or hides.
    final SashForm cmdSash = new SashForm(commandFlowComposite, SWT.HORIZONTAL);
    data = new GridData(SWT.FILL, SWT.FILL, true, true);
    cmdSash.setLayoutData(data);
    
    // Check-box action. When filters are shown it maximizes the command tree again; otherwise it
    // clears the maximized control so both trees share the 8:2 split. filterShown records which
    // state is current.
    Action showFilters = new Action(Messages.getString("ResourceConnectionsView.Action.ShowFilters.Tooltip.Text"), Action.AS_CHECK_BOX) { //$NON-NLS-1$
      @Override
      public void run() {
        cmdSash.setMaximizedControl(filterShown ? commandFlowTree : null);
        filterShown = !filterShown;
      }
      // Overridden so the image descriptor is built from the factory image each time it is
      // requested, rather than stored when the action is created.
      @Override
      public ImageDescriptor getImageDescriptor() {
        return ImageDescriptor.createFromImage(ImageFactory.getFilterImage());
      }
      
    };
    showFilters.setId(FILTER_ACTION);
    toolBarManager.add(minimizeAction);
    toolBarManager.add(maximizeAction);
    toolBarManager.add(showFilters);
    toolBarManager.add(columnsAction);
    
    // Forces the manager to create the tool items before pack, so the header row is sized to hold
    // all four buttons.
    toolBarManager.update(true);
    toolBar.pack();

    // Gives screen readers a name made of the content description plus the tooltip text for the
    // minimize, maximize and columns buttons. childID -1 means the tool bar itself and gets no
    // name, and the filter button is not handled here.
    toolBarManager.getControl().getAccessible().addAccessibleListener(new AccessibleAdapter() {
      @Override
      public void getName(AccessibleEvent e) {
        if (e.childID > -1) {
          String id = toolBarManager.getItems()[e.childID].getId();
          if (id.equals(MINIMIZE_ACTION)) {
            e.result = getContentDescription()+Messages.getString("Button.tooltip.minimise"); //$NON-NLS-1$
          } else if (id.equals(MAXIMIZE_ACTION)) {
            e.result = getContentDescription()+Messages.getString("Button.tooltip.maximise"); //$NON-NLS-1$
          } else if (id.equals(COLUMNS_ACTION)) {
            e.result = getContentDescription()+Messages.getString("CommandFlowView.columnsToolItemMenu"); //$NON-NLS-1$
          }
        }
      }
    });
    
    // Resets both column preferences to their defaults first, so the addColumns call inside
    // resetColumns rebuilds from the default names and widths.
    MenuItem resetColumns = new MenuItem(menu, SWT.PUSH);
    
    resetColumns.setText(Messages.getString("CommandFlowView.resetColumnsMenuItem")); //$NON-NLS-1$
    resetColumns.addSelectionListener(new SelectionAdapter() {

      @Override
      public void widgetSelected(SelectionEvent e) {
        IPreferenceStore store = getPreferenceStore();
        store.setToDefault("com.ibm.cics.ia.ui.commandflowview.columnNames"); //$NON-NLS-1$
        store.setToDefault("com.ibm.cics.ia.ui.commandflowview.columnWidths"); //$NON-NLS-1$
        resetColumns();
        
      }
      
    });
    
    // Sets every column, the fixed one included, to DEFAULT_COLUMN_WIDTH, then lays out the pane
    // so the scroll range follows.
    MenuItem equalizeWidths = new MenuItem(menu, SWT.PUSH);
    
    equalizeWidths.setText(Messages.getString("CommandFlowView.equalizeColumnWidthsMenItem")); //$NON-NLS-1$
    equalizeWidths.addSelectionListener(new SelectionAdapter() {

      @Override
      public void widgetSelected(SelectionEvent e) {
        for (TreeColumn column : commandFlowTree.getColumns()) {
          column.setWidth(DEFAULT_COLUMN_WIDTH);
        }
        commandFlowTree.getParent().layout();
      }
      
    });

    // Opens the column dialog over the workbench window, giving it this view.
    MenuItem customizeColumns = new MenuItem(menu, SWT.PUSH);
    
    customizeColumns.setText(Messages.getString("CommandFlowView.customizeColumnsMenuItem")); //$NON-NLS-1$
    customizeColumns.addSelectionListener(new SelectionAdapter() {

      @Override
      public void widgetSelected(SelectionEvent e) {
        CommandFlowViewColumnDialog dialog = new CommandFlowViewColumnDialog(getEditorSite().getWorkbenchWindow().getShell(), CommandFlowView.this);
        dialog.open();
        
      }
      
    });
    
    // Main tree: one row per transaction, program and command. Data is stored per row under
    // RESOURCE (the object for details and selection) and COMMAND (the execution itself).
    commandFlowTree = new Tree(cmdSash, SWT.SINGLE | SWT.FULL_SELECTION | SWT.H_SCROLL
        | SWT.V_SCROLL | SWT.BORDER);
    data = new GridData(SWT.FILL, SWT.FILL, true, true);
    commandFlowTree.setLayoutData(data);
    // A cell cursor for keyboard movement; its double-click, selection and menu-detect listeners
    // give the cursor the same behaviour as the tree beneath it.
    commandFlowTreeCursor = new TreeCursor(commandFlowTree, SWT.NONE);
    commandFlowTreeCursor.addMouseListener(new MouseAdapter() {
      @Override
      public void mouseDoubleClick(MouseEvent e) {
        TreeItem selected = commandFlowTreeCursor.getRow();
        if (selected == null || selected.isDisposed()) {
          return;
        }
        // Shows details for the object stored under RESOURCE on the row under the cursor: the
        // transaction, a program or a command's data.
        Object source = selected.getData("RESOURCE"); //$NON-NLS-1$
        ShowDetailsStrategy.showDetails(source);
      }

    });

    commandFlowTree.addMouseListener(new MouseAdapter() {
      @Override
      public void mouseDoubleClick(MouseEvent e) {
        Object source = ShowDetailsStrategy.extractSourceFromTree(commandFlowTree, "RESOURCE"); //$NON-NLS-1$
        ShowDetailsStrategy.showDetails(source);
      }
      
    });
    
    // Gives the two TCB trees the same show-details behaviour, each reading the RESOURCE value of
    // its own selected row.
    new ShowDetailsStrategy(tcbModesUsedTree) {
      @Override
      public Object extractSource() {
        Object source = extractSourceFromTree(tcbModesUsedTree, "RESOURCE"); //$NON-NLS-1$
        return source;
      }
    };
    
    new ShowDetailsStrategy(tcbModeSwitchedTree) {
      @Override
      public Object extractSource() {
        Object source = extractSourceFromTree(tcbModeSwitchedTree, "RESOURCE"); //$NON-NLS-1$
        return source;
      }
    };
    
    // Moving the cursor also selects its row in the tree, so the selection provider and the error
    // line follow keyboard navigation.
    commandFlowTreeCursor.addSelectionListener(new SelectionAdapter() {

      @Override
      public void widgetSelected(SelectionEvent e) {
        TreeItem selected = commandFlowTreeCursor.getRow();
        if (selected == null || selected.isDisposed()) {
          return;
        }
        commandFlowTree.setSelection(selected);
        showRespCodes(selected);
      }

    });

    // Fixed first column holding the command text; it cannot be dragged, and the move listener in
    // addColumn keeps it at display position 0.
    TreeColumn verbAndResource = new TreeColumn(commandFlowTree, SWT.NONE);
    verbAndResource.setMoveable(false);
    commandFLowTreeTableLayout = new TableLayout();
 
    // Layout data is added in column creation order, so this 150-pixel entry belongs to the fixed
    // column and each addColumn appends the entry for its own column.
    commandFLowTreeTableLayout.addColumnData(new ColumnPixelData(150));

    addColumns();
    
    commandFlowTree.setLayout(commandFLowTreeTableLayout);
    commandFlowTree.setHeaderVisible(true);
    commandFlowTree.setLinesVisible(true);
    
    // Read-only line under the tree that showRespCodes fills with the selected command's error
    // text, or blanks.
    errorText = new Text(commandFlowComposite, SWT.READ_ONLY);
    
    commandFlowTree.addSelectionListener(new SelectionAdapter() {
      
      @Override
      public void widgetSelected(SelectionEvent e) {
        Widget widget = e.widget;

        if (widget instanceof Tree) {
          TreeItem[] selection = ((Tree)widget).getSelection();
          if (selection.length > 0) {
            showRespCodes(selection[0]);
          } 
        }    
      }
    });

    // Column order and widths are saved when the tree is disposed, so closing the view keeps the
    // current layout for next time.
    commandFlowTree.addDisposeListener(new DisposeListener() {
      public void widgetDisposed(DisposeEvent e) {
        saveColumns();
      }
    });

    // Checking a node in this container tree also updates its parents and children. The check
    // listener copies the change into the ResourceFilter model and redraws the current analyzer's
    // results.
    filterViewer = new ContainerCheckedTreeViewer(cmdSash);
    filterViewer.setLabelProvider(new FilterLabelProvider());
    filterViewer.setContentProvider(new FilterContentProvider());
 
    resourceRootFilter = initializeResourceFilters();
    commandRootFilter = initializeCommandFilters();
    filterViewer.setInput(new ResourceFilter[] {resourceRootFilter,commandRootFilter});
    // Both roots start checked with their whole subtrees, so nothing is filtered out at first.
    resourceRootFilter.setCheckedSubtree(true);
    filterViewer.setChecked(resourceRootFilter, true);
    commandRootFilter.setCheckedSubtree(true);
    filterViewer.setChecked(commandRootFilter, true);
    
    filterViewer.expandAll();
    
    filterViewer.addCheckStateListener(new ICheckStateListener() {
      public void checkStateChanged(CheckStateChangedEvent event) {
        ResourceFilter filter = (ResourceFilter) event.getElement();
        filter.setCheckedSubtree(event.getChecked());
        // clear(false) keeps the scroll limit notice. The tree is redrawn from every result the
        // analyzer holds so far, not from a new query.
        if (currentAnalyzer != null) {
          clear(false);
          String searchText = DisplayableData.getDisplayableData(currentAnalyzer).getDescription();
          setTitleLabel(searchText);
          insertResources(currentAnalyzer.getResults());
        }
      }
    });
    
    // An 8:2 split between the command tree and the filters, but the command tree starts
    // maximized, so the filters stay hidden until the toggle runs.
    cmdSash.setWeights(new int[]{8,2});
    cmdSash.setMaximizedControl(commandFlowTree);
    sashForm.setWeights(new int[] { 3, 7 });

    createActions();

    // Lets the copy shortcut from any of the three trees reach doCopy.
    commandFlowTree.addKeyListener(new CtrlChandler());
    tcbModesUsedTree.addKeyListener(new CtrlChandler());
    tcbModeSwitchedTree.addKeyListener(new CtrlChandler());
    Debug.exit(logger, CommandFlowView.class.getName(), "resetColumns"); //$NON-NLS-1$
  }

  private void showRespCodes(TreeItem item) {
    // Rows without a command, such as the root and program rows, blank the error line. Command
    // rows show their error text when isError is true. Data of any other type leaves the line as
    // it was.
    Object data = item.getData(COMMAND);
    if (data == null) {
      errorText.setText(BLANK);
      errorText.getParent().layout();
    }
    else if (data instanceof CommandExecution) {
      CommandExecution commandExecution = (CommandExecution)data;
      
      if (commandExecution.isError()) {
        errorText.setText(commandExecution.getErrors());
      }
      else {
        errorText.setText(BLANK);
      }
      
      errorText.getParent().layout();
    }
  }

  protected void resetColumns() {
    Debug.enter(logger, CommandFlowView.class.getName(), "resetColumns", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
    // Redraw is switched off while all data columns are disposed and recreated from preferences,
    // then turned back on through asyncExec, after a check that the tree still exists.
    commandFlowTree.setRedraw(false);
    for (TreeColumn column : usedColumns) {
      column.dispose();
    }
    // Emptied after disposing, so addColumns appends the new columns to an empty list and
    // positions start again at 1.
    usedColumns.clear();
    addColumns();
    Display.getDefault().asyncExec(new Runnable() {
        public void run() {
          if (!commandFlowTree.isDisposed()) {
            commandFlowTree.setRedraw(true);
          }
        }
      }); 
        
    commandFlowTree.getParent().layout();
    Debug.exit(logger, CommandFlowView.class.getName(), "getSavedColumnData"); //$NON-NLS-1$
  }

  public LinkedHashMap<String,Integer> getSavedColumnData() {
    // Reads two comma-separated preferences, names and widths, and lets UIUtilities pair them into
    // a name-to-width map in stored order. An empty names value falls back to DEFAULT_COLUMNS, and
    // addColumns replaces any width equal to NO_WIDTH_SPECIFIED.
    Debug.enter(logger, CommandFlowView.class.getName(), "getSavedColumnData", new String[] {"Thread ID: " + Thread.currentThread().getId()}); //$NON-NLS-1$ //$NON-NLS-2$
    IPreferenceStore store = getPreferenceStore();
    String columnNamesPrefName = "com.ibm.cics.ia.ui.commandflowview.columnNames"; //$NON-NLS-1$
    String columnWidthsPrefName = "com.ibm.cics.ia.ui.commandflowview.columnWidths"; //$NON-NLS-1$

    String columnNamesPrefValue = store.getString(columnNamesPrefName);
    String columnWidthsPrefValue = store.getString(columnWidthsPrefName);
    
    if (columnNamesPrefValue.equals(BLANK)) {
      columnNamesPrefValue = DEFAULT_COLUMNS;
    }
    
    LinkedHashMap<String,Integer> result = UIUtilities.getColumns(columnNamesPrefValue, columnWidthsPrefValue);
    
    Debug.exit(logger, CommandFlowView.class.getName(), "getSavedColumnData", "result size: "  + result.size()); //$NON-NLS-1$ //$NON-NLS-2$
    return result;
  }

  protected void saveColumns() {
    Debug.enter(logger, CommandFlowView.class.getName(), "saveColumns", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
    // Writes usedColumns in display order as two parallel comma lists, e.g. TCBMODE at 120 and
    // CMD_TIME_LOCAL at 90 store TCBMODE,CMD_TIME_LOCAL and 120,90. The fixed first column is not
    // in usedColumns, so it is never saved.
    StringBuffer namesPrefValue = new StringBuffer();
    StringBuilder widthsPrefValue = new StringBuilder();
 
    for (TreeColumn column : usedColumns) {
      String name = (String)column.getData();
      namesPrefValue.append(name);
      widthsPrefValue.append(column.getWidth());
      // A comma goes after every entry except the last, so neither list ends with a separator.
      if (usedColumns.indexOf(column) != (usedColumns.size()-1)) {
        namesPrefValue.append(","); //$NON-NLS-1$
        widthsPrefValue.append(","); //$NON-NLS-1$
      }
    }
    
    IPreferenceStore store = getPreferenceStore();
    String columnNamesPrefName = "com.ibm.cics.ia.ui.commandflowview.columnNames"; //$NON-NLS-1$
    String columnWidthsPrefName = "com.ibm.cics.ia.ui.commandflowview.columnWidths"; //$NON-NLS-1$
   
    store.putValue(columnNamesPrefName, namesPrefValue.toString());
    store.putValue(columnWidthsPrefName, widthsPrefValue.toString());
    
    Debug.exit(logger, CommandFlowView.class.getName(), "getPreferenceStore"); //$NON-NLS-1$
  }

  private IPreferenceStore getPreferenceStore() {
    return Activator.getDefault().getPreferenceStore();

  }

  protected void showItem(SelectionEvent e) {
    Debug.enter(logger, CommandFlowView.class.getName(), "showItem", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
    // The selected row of a TCB tree carries its command's ResourceAndVerb under RESOURCEANDVERB,
    // while group rows carry none and are ignored. The lookup then selects and scrolls to the row
    // insertResources made for that command, if it is still mapped.
    if (e.item != null) {
      Object ob = e.item.getData(RESOURCEANDVERB);
      if (ob != null && (ob instanceof ResourceAndVerb)) {
        TreeItem item = resourceAndVerbToTreeItem.get((ResourceAndVerb)ob);   
        if (item != null) {
          commandFlowTree.select(item);
          commandFlowTree.showItem(item);
        }
      }
    }
    Debug.exit(logger, CommandFlowView.class.getName(), "createActions");
  }

  private void createActions() {
    Debug.enter(logger, CommandFlowView.class.getName(), "createActions", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
    // One selection provider serves all three trees, publishing the RESOURCE data of whichever
    // tree's row is selected. It becomes the site's selection provider, so the registered context
    // menus and other parts see that selection.
    selectionProvider = new TreeSelectionProvider(commandFlowTree, "RESOURCE"); //$NON-NLS-1$
    selectionProvider.registerTree(tcbModesUsedTree);
    selectionProvider.registerTree(tcbModeSwitchedTree);
    
    getSite().setSelectionProvider(selectionProvider);

    MenuManager menuMgr = new MenuManager();

    final Menu commandFlowPopupMenu = menuMgr.createContextMenu(commandFlowTree);
    commandFlowTree.setMenu(commandFlowPopupMenu);
    // The menu is rebuilt every time it is shown: resource actions when exactly one selected row
    // holds a Resource, then the additions group where contributed items are placed.
    menuMgr.setRemoveAllWhenShown(true);
    menuMgr.addMenuListener(new IMenuListener() {
      public void menuAboutToShow(IMenuManager manager) {
        TreeItem[] items = commandFlowTree.getSelection();
        if (items.length == 1) {
          if (items[0].getData("RESOURCE") instanceof Resource) {
            Resource resource = (Resource) items[0].getData("RESOURCE");
            if (resource != null) {
              CaptureEPSpecMenu.createResourceActions(manager, resource, null);
            }
          }
        }
        manager.add(new Separator("additions")); //$NON-NLS-1$
      }
    }); 
    getSite().registerContextMenu(menuMgr, selectionProvider);
    // Right-click on the cursor shows the tree's menu directly, because the cursor is a separate
    // control that has no menu of its own.
    commandFlowTreeCursor.addMenuDetectListener(new MenuDetectListener() {

      public void menuDetected(MenuDetectEvent e) {
        commandFlowPopupMenu.setVisible(true);
      }
      
    });
    
    // The TCB trees get menus that hold only items contributed through the site registration,
    // sharing the same selection provider.
    menuMgr = new MenuManager();
    tcbModesUsedTree.setMenu(menuMgr.createContextMenu(tcbModesUsedTree));
    getSite().registerContextMenu(menuMgr,selectionProvider);
    
    menuMgr = new MenuManager();
    tcbModeSwitchedTree.setMenu(menuMgr.createContextMenu(tcbModeSwitchedTree));
    getSite().registerContextMenu(menuMgr,selectionProvider);
    // Copy is disabled until a search finishes and setSearchInProgress(false) enables it. It is
    // registered below as the global copy handler, so the workbench Copy command reaches doCopy.
    copyResultsAction = new Action(Messages.getString("QueryResultsView.action.copy"), ImageDescriptor //$NON-NLS-1$
      .createFromImage(ImageFactory.getSaveImage())) {
      @Override
    public void run() {
        doCopy();
      }
    };
    copyResultsAction.setEnabled(false);
       
    // Appends the history actions to the view-level tool bar field after a separator; pack resizes
    // it for the new buttons.
    IToolBarManager toolBarManager = new ToolBarManager(toolBar);
    toolBarManager.add(new Separator());
    commandHistoryManager.createActions(toolBarManager);
    toolBarManager.update(true);
    toolBar.pack();
    
    getEditorSite().getActionBars().setGlobalActionHandler(ActionFactory.COPY.getId(), copyResultsAction);
    Debug.exit(logger, CommandFlowView.class.getName(), "setSearchInProgress"); //$NON-NLS-1$
  }

  private void setSearchInProgress(boolean aBool) {
    Debug.enter(logger, CommandFlowView.class.getName(), "setSearchInProgress", new String[] {"Thread ID: " + Thread.currentThread().getId(), "aBool: " + aBool}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // While a search runs, the label and copy action are disabled. This is skipped once c is
    // disposed, since the completion callback can arrive after the view closed.
    if (!c.isDisposed()) {
      commandFlowLabel.setEnabled(!aBool);
      copyResultsAction.setEnabled(!aBool);
    }
    Debug.exit(logger, CommandFlowView.class.getName(), "setSearchInProgress"); //$NON-NLS-1$
  }

  private void clear(boolean disposeScrollLimitManager) {
    Debug.enter(logger, CommandFlowView.class.getName(), "clear", new String[] {"Thread ID: " + Thread.currentThread().getId(), "disposeScrollLimitManager: " + disposeScrollLimitManager}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    
    // Empties every tree and label and resets the nesting state used by insertResources, so the
    // next batch starts from a new root row. Widgets are touched only while c exists, but the
    // maps, counters and nesting fields are reset in every case.
    if (c != null && !c.isDisposed()) {
      totalsLabel.setText(BLANK);
      commandFlowLabel.setText(BLANK);
      // removeAll disposes rootItem too; insertResources sees the disposed root and creates a new
      // one.
      commandFlowTree.removeAll();
      tcbModesUsedTree.removeAll();
      tcbModeSwitchedTree.removeAll();
      resourceAndVerbToTreeItem.clear();
      
      setTitleLabel(BLANK);
    }
    getEditorSite().getActionBars().getStatusLineManager().setErrorMessage(null);
    
    if (selectionProvider != null) {
      selectionProvider.setSelection(StructuredSelection.EMPTY);
    }
   
    parentItem = null;
    nextParent = null;
    // Fresh maps, so group rows from the old TCB trees are never looked up again.
    tcbModesToTreeItems = new HashMap<String, TreeItem>();
    prevTCBModesToTreeItems = new HashMap<String, TreeItem>();
    tcbModeSwitchesSize = 0;
    
    // Only a new search passes true; filter redraws pass false and keep the scroll limit notice on
    // screen.
    if (disposeScrollLimitManager && scrollLimitManager != null) {
      scrollLimitManager.dispose();
    }

    Debug.exit(logger, CommandFlowView.class.getName(), "clear"); //$NON-NLS-1$
  }

  @Override
  public void dispose() {
    Debug.enter(logger, CommandFlowView.class.getName(), "dispose", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
    // Detaches the shared static listener from the current analyzer and nulls it, so the analyzer,
    // which stays cached in taskToExecutionAnalyzer, stops calling back into this closed view. The
    // connection listener is made stale rather than removed.
    if (currentAnalyzer != null) {
      currentAnalyzer.removeListener(commandAnalyzerListener);
      commandAnalyzerListener = null;
    }
    if (connectionServiceListener != null) {
      connectionServiceListener.makeStale();
    }
    super.dispose();
    Debug.exit(logger, CommandFlowView.class.getName(), "enclosing_method" //$NON-NLS-1$
    );
  }

  private void removeIncompatibleColumns() {
    Debug.enter(logger, CommandFlowView.class.getName(), "removeIncompatibleColumns", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
    // Drops each used column whose key is not among the adjusted attributes of
    // SQLDefinitions.CMDFLOW_ATTRIBUTES, though CMD_TCB_CPUTIME is always kept. E.g. saved columns
    // TCBMODE and FOO keep TCBMODE and dispose FOO if FOO is not listed.
    commandFlowTree.setRedraw(false);
    ArrayList<TreeColumn> unUsedColumns = new ArrayList<TreeColumn>();
    for (TreeColumn column : usedColumns) {
      String data = (String)column.getData();
      boolean contains = false;
      for (String columnName : SQLDefinitions.CMDFLOW_ATTRIBUTES.getAdjustedAttributes()) {
        if (columnName.equals(data)) {
          contains = true;
          break;
        }
      }
      if (column.getData().toString()
          .equals("CMD_TCB_CPUTIME")) { //$NON-NLS-1$
        contains = true;
      }
      if (!contains) {
        unUsedColumns.add(column);
        column.dispose();
      }
    }
    // Removed after the loop, since removing inside the for-each over usedColumns would throw
    // ConcurrentModificationException.
    usedColumns.removeAll(unUsedColumns);
    Display.getDefault().asyncExec(new Runnable() {
      public void run() {
        if (!commandFlowTree.isDisposed()) {
          commandFlowTree.setRedraw(true);
        }
      }
    });

    commandFlowTree.getParent().layout();
    Debug.exit(logger, CommandFlowView.class.getName(), "setInput"); //$NON-NLS-1$
  }
  
  public Job setInput(Task task) {
    Debug.enter(logger, CommandFlowView.class.getName(), "setInput", new String[] {"Thread ID: " + Thread.currentThread().getId(), "task: " + task.getName()}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

    TaskExecutionAnalyzer executionAnalyzer = null;
    // The cache key joins task ID, distributed UOW, trace ID and APPLID with no separator. E.g. ID
    // 12, UOW AB, trace T1 and APPLID APPL1 give 12ABT1APPL1; an equal key reuses the cached
    // analyzer and its results.
    String taskKey = String.valueOf(task.getTaskID()) + task.getDistributedUOW() + task.getTraceId() + task.getApplId();
    
    if (taskToExecutionAnalyzer.containsKey(taskKey)) {
      executionAnalyzer = taskToExecutionAnalyzer.get(taskKey);
    } else {
      executionAnalyzer = new TaskExecutionAnalyzer(task);
      taskToExecutionAnalyzer.put(taskKey, executionAnalyzer);
    }
    
    // The description set here becomes the title label and the job name in execute, so it must be
    // set before execute runs.
    DisplayableData displayableData = DisplayableData.getDisplayableData(executionAnalyzer);
    displayableData.setImage(ImageFactory.getUsesImage());
    
    Region region = executionAnalyzer.getRegion();
    
    scrollLimitManager.setTaskName(task.getName());
    // Without a region the description names the qualified task and its transaction; with a region
    // its name is added as a third message argument.
    if (region == null) {
      displayableData.setDescription(MessageFormat.format(
          Messages.getString("CommandFlow.desc.undertransaction"), //$NON-NLS-1$
          new Object[] { ResourceRenderer.asQualifiedName(task), task.getTransaction() }));
    } else {
      displayableData.setDescription(MessageFormat.format(
          Messages.getString("CommandFlow.desc.undertransactioninregion"), //$NON-NLS-1$
          new Object[] { ResourceRenderer.asQualifiedName(task), task.getTransaction(),
              region.getName() }));
    }
    
    Job result = execute(executionAnalyzer);
    
    Debug.exit(logger, CommandFlowView.class.getName(), "setInput", new StringBuilder().append("result: ").append(result != null ? result.getName() : "").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    return result;
  }

  protected Job execute(TaskExecutionAnalyzer executionAnalyzer) {
    Debug.enter(logger, CommandFlowView.class.getName(), "execute", new String[] {"Thread ID: " + Thread.currentThread().getId(), "executionAnalyzer: " + executionAnalyzer.getDescription()}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    
    // Order matters: clear the old view, prune columns, show the busy state and title, record the
    // search in history, stop any earlier job and detach its listener, then attach to the new
    // analyzer. Returns the scheduled job, or null when the results were already loaded.
    clear(true);

    
    // Runs before any row is drawn, so unsupported saved columns are disposed before
    // insertResources fills cells by position.
    removeIncompatibleColumns();
    
    setSearchInProgress(true);
    if (!c.isDisposed()) {
      c.setCursor(parent.getDisplay()
        .getSystemCursor(SWT.CURSOR_APPSTARTING));
    }
    
    
    final String searchText = DisplayableData.getDisplayableData(executionAnalyzer).getDescription();
    setTitleLabel(searchText);
    
    commandHistoryManager.searchStarted(executionAnalyzer);
    
    // Cancels the previous job; UIUtilities.cancel is applied to the old analyzer only when its
    // status is 0.
    if (executionJob != null) {
      executionJob.cancel();
      executionJob = null;
      currentAnalyzer.removeListener(getExecutionAnalyzerListener());
      if (currentAnalyzer.status() == 0) {
        UIUtilities.cancel(currentAnalyzer);
      }
    }
    currentAnalyzer = executionAnalyzer;
    // The shared listener is detached and nulled so getExecutionAnalyzerListener builds a new one
    // bound to this instance for the new analyzer.
    currentAnalyzer.removeListener(commandAnalyzerListener);
    commandAnalyzerListener = null;
    currentAnalyzer.addListener(getExecutionAnalyzerListener());
    // Any status other than -1 and 3 sends the analyzer straight to drawing; those two values
    // start a new job instead.
    if (currentAnalyzer.status() != -1 && currentAnalyzer.status() != 3) {
      // results might be loaded
      processCompletedCommand(true);
    } else {
      // need to execute
      executionJob = new JobWithCancelingSupport(searchText) {
        // Runs on the job's thread with an indeterminate progress bar. Results reach the view
        // through the listener, not through this method's return value.
        protected IStatus runSub(IProgressMonitor monitor) {
          Debug.enter(logger, "CommandFlowView.execute().JobWithCancelingSupport", "runSub", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
          monitor.beginTask(searchText, IProgressMonitor.UNKNOWN);
          currentAnalyzer.start();
          monitor.done();
          IAPlugin.getDefault().taskEnded();
          Debug.exit(logger, "CommandFlowView.execute().JobWithCancelingSupport", "runSub"); //$NON-NLS-1$ //$NON-NLS-2$
          return Status.OK_STATUS;
        }

        // On cancel it notifies the plugin, as runSub does on completion, and cancels the analyzer
        // through UIUtilities.
        protected void cancelingSub() {
          Debug.enter(logger,
              "CommandFlowView.execute().JobWithCancelingSupport", "cancellingSub", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
          super.canceling();
          IAPlugin.getDefault().taskEnded();
          UIUtilities.cancel(currentAnalyzer);
          Debug.exit(logger,
              "CommandFlowView.execute().JobWithCancelingSupport", //$NON-NLS-1$
              "cancellingSub"); //$NON-NLS-1$
        }
      };
      UIUtilities.scheduleWorkbenchPartJob(this, executionJob);
    }

    Debug.exit(logger, CommandFlowView.class.getName(), "execute", new StringBuilder().append("executionJob: ").append(executionJob != null ? executionJob.getName() : "").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    return executionJob;
  }
  
  private void processCompletedCommand(final boolean _isComplete) {
    // Runs synchronously on the UI thread, so a caller on the analyzer thread waits until the view
    // has been updated. true draws all results, the loaded-results path; false only ends the busy
    // state, because itemsAdded has already inserted the rows. The listener is detached at the
    // end.
    display.syncExec(new Runnable() {
      public void run() {
        setSearchInProgress(false);

        if (_isComplete) {
          insertResources(currentAnalyzer.getResults());
        }
        
        if (!c.isDisposed()) {
          c.setCursor(null);
        }
        currentAnalyzer.removeListener(CommandFlowView.this.getExecutionAnalyzerListener());
      }
    });
  }

  private ExecutionAnalyzer.Listener getExecutionAnalyzerListener() {
    // Lazily creates the single listener kept in the static field; repeated calls return the same
    // object, which lets removeListener detach what addListener attached.
    if (commandAnalyzerListener == null) {
      commandAnalyzerListener = new ExecutionAnalyzer.Listener() {
        // Disposes the scroll limit manager, puts an error on the status line when status is 2,
        // then ends the busy state without redrawing.
        public void completed() {
          if (scrollLimitManager != null) {
            scrollLimitManager.dispose();
          }
          
          if (currentAnalyzer.status() == 2) {
             
            display.asyncExec(new Runnable() {
              public void run() {
                // The error message is formatted with an empty string as its only argument.
                getEditorSite().getActionBars().getStatusLineManager().setErrorMessage(MessageFormat.format(Messages.getString("CommandFlowView.errorMessage"), ""));
              }
            });
          }
          
          processCompletedCommand(false);
        }

        @SuppressWarnings("rawtypes")
        public void itemsAdded(final Collection interactions) {

          // Each batch is inserted on the UI thread. When the analyzer's status is 3, the scroll
          // limit manager shows its notice for the analyzer's command, and the busy cursor is
          // cleared.
          display.syncExec(new Runnable() {
            public void run() {
              synchronized (this) {
                insertResources(interactions);
                
                if (currentAnalyzer.status() == 3) {
                  scrollLimitManager.scrollLimitReached(currentAnalyzer
                    .getCommand());
                }

                if (!c.isDisposed()) {
                  c.setCursor(null);
                }
              }
            }
          });
        }

        // This view ignores per-resource progress; only added items and completion change it.
        public void resourceComplete(Resource r) {
        }

        public void resourceAnalyzed(ExecutionAnalyzer.ResourceAnalysis aResourceAnalysis) {
        }
      };
    }
    return commandAnalyzerListener;
  }
  
  /**
   * Appends a batch to commandFlowTree and rebuilds both TCB trees. Each command row goes under
   * parentItem. Program rows open when the source program changes or when an earlier call set
   * nextParent, and existing ancestors are searched so a return to an earlier program reuses its
   * level. Error and TCB-switch overlays also spread to the parent and root icons.
   */
  @SuppressWarnings("rawtypes")
  private synchronized void insertResources(Collection interactions) {
    
    Debug.enter(logger, CommandFlowView.class.getName(), "insertResources", new String[] {"Thread ID: " + Thread.currentThread().getId(), "interactions siza: " + interactions.size()}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    if (!c.isDisposed()) {

      //if we've reset the data, we'll need to recreate the root item
      if (rootItem == null || rootItem.isDisposed()) {
        // Recreated after clear, or after removeAll disposed it, from currentAnalyzer's root
        // transaction.
        createRootItem();
      }
      
      Collection filteredInteractions = filterInteractions(interactions);
      // E.g. 40 of 55 commands passing the filters formats the message with 40 and 55; the parent
      // is laid out again because the text width changes.
      totalsLabel
          .setText(MessageFormat
              .format(
                  Messages.getString("CommandFlowView.totalsLabel.filteredCommands"), //$NON-NLS-1$
                  filteredInteractions.size(),
                  interactions.size()));
      totalsLabel.getParent().layout();

      // oldParent tracks the most recently opened program row and starts at the root on each call.
      // currentSource is the previous command's program within this batch, null at the start.
      TreeItem oldParent = rootItem;

      Program currentSource = null;
      for (Object object : filteredInteractions) {
        CommandExecution commandExecution = (CommandExecution)object;

        Program source = commandExecution.getProgram();
        // A call recorded by an earlier command opens a row for the called resource under
        // parentItem, when this is the batch's first command or the program has changed.
        if (nextParent != null && (currentSource == null || !currentSource.equals(source)))   {
          parentItem = new TreeItem(parentItem, SWT.NONE);
          parentItem.setData("RESOURCE", nextParent);//$NON-NLS-1$
          
          parentItem.setText(ResourceRenderer.asText(nextParent));
          parentItem.setImage(ResourceRenderer.getOverLaidImage(ResourceRenderer.asImage(nextParent), false, false, nextParent.isEventable()));
          nextParent = null;
          oldParent = parentItem;
        } else if (parentItem==null || parentItem.isDisposed()) { 
          parentItem = new TreeItem(oldParent, SWT.NONE);
          parentItem.setData("RESOURCE", source); //$NON-NLS-1$
         
          parentItem.setText(ResourceRenderer.asText(source));
          parentItem.setImage(ResourceRenderer.getOverLaidImage(ResourceRenderer.asImage(source), false, false, source.isEventable()));

        } else {
          // Otherwise the program may have changed without a pending call, e.g. a return to a
          // caller, or the parent may hold another resource.
          TreeItem currentParent = parentItem;
          Resource currentParentResource = (Resource)currentParent.getData("RESOURCE"); //$NON-NLS-1$
          
          // A change of program whose OFFSET is not the literal checked here triggers a search for
          // an existing row of that program.
          if (currentSource != null && !currentSource.equals(source) && !"FFFFFFFF".equals(commandExecution.get("OFFSET"))) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
              // have encountered a new program - create a parent TreeItem for this (deal with heritage)
              
            Resource oldParentResource = (Resource) oldParent.getData("RESOURCE");
              
              TreeItem parent = oldParent;
              boolean haveParent = false;
              // This is to maintain existing program hierarchy
              // Loop until have reached root looking for a resource that has the same source as the current
              // If so create the treeItem under this
              while (!parent.equals(rootItem)) {
                Resource parentResource = (Resource)parent.getData("RESOURCE"); //$NON-NLS-1$
                if (parentResource.equals(source)) {
                  haveParent = true;
                  break;
                }
                parent = parent.getParentItem();
              }
              
              if (haveParent) {
                parentItem = new TreeItem (parent.getParentItem().equals(oldParent) ? parent : parent.getParentItem(), SWT.NONE);
                parentItem.setData("RESOURCE",source); //$NON-NLS-1$
                parentItem.setText(ResourceRenderer.asText(source));
                parentItem.setImage(ResourceRenderer.getOverLaidImage(ResourceRenderer.asImage(source), false, false, source.isEventable()));
                oldParent = parentItem;
                nextParent = null;
              } else {
                // Not an ancestor: for each row from oldParent up to the root, look for a recorded
                // command row directly beneath it whose RESOURCE equals the program, such as the
                // command that called it. The new row goes under that row's parent, or under the
                // row itself when it is a direct child of the root.
                TreeItem item = oldParent;
                while (item != rootItem) {
                  Resource parentResource = (Resource)item.getData("RESOURCE"); //$NON-NLS-1$
                  Set<Entry<ResourceAndVerb, TreeItem>> entrySet = resourceAndVerbToTreeItem.entrySet();
                  for (Entry<ResourceAndVerb, TreeItem> entry : entrySet) {
                    TreeItem entryItem = entry.getValue();
                    if (entryItem.getParentItem().equals(item) && entryItem.getData("RESOURCE").equals(source)) {
                      parent = entryItem.getParentItem();
                      haveParent = true;
                      break;
                    }
                  }
                  if (haveParent) {
                    break;
                  }
                  item = item.getParentItem();
                }
                if (haveParent) {
                  parentItem = new TreeItem (parent.getParentItem().equals(rootItem) ? parent : parent.getParentItem(), SWT.NONE);
                  parentItem.setData("RESOURCE",source); //$NON-NLS-1$
                  parentItem.setText(ResourceRenderer.asText(source));
                  parentItem.setImage(ResourceRenderer.getOverLaidImage(ResourceRenderer.asImage(source), false, false, source.isEventable()));
                  oldParent = parentItem;
                  nextParent = null;
                } else {
                  // No match anywhere: the program is nested under the current parentItem.
                  parentItem = new TreeItem(currentParent, SWT.NONE);
                  parentItem.setData("RESOURCE", source); //$NON-NLS-1$
                  
                  parentItem.setText(ResourceRenderer.asText(source));
                  parentItem.setImage(ResourceRenderer.getOverLaidImage(ResourceRenderer.asImage(source), false, false, source.isEventable()));
                  oldParent = parentItem;
                  nextParent = null;
                }
              }
            } else if (source != currentParentResource) { 
              //Same resource as last time, but not treeItem data so adjust oldParent account for flip-flop
              Resource oldParentResource = (Resource)oldParent.getData("RESOURCE"); //$NON-NLS-1$
              
              TreeItem parent = oldParent;
              boolean haveParent = false;
              // This is to maintain existing program hierarchy
              // Loop until have reached root looking for a resource that has the same source as the current
              // If so create the treeItem under this
              while (!parent.equals(rootItem)) {
                Resource parentResource = (Resource)parent.getData("RESOURCE"); //$NON-NLS-1$
                if (parentResource.equals(source)) {
                  haveParent = true;
                  break;
                }
                parent = parent.getParentItem();
              }
              
              if (haveParent) {
                parentItem = new TreeItem (parent.getParentItem(), SWT.NONE);
                parentItem.setData("RESOURCE",source); //$NON-NLS-1$
               
                parentItem.setText(ResourceRenderer.asText(source));
                parentItem.setImage(ResourceRenderer.getOverLaidImage(ResourceRenderer.asImage(source), false, false, source.isEventable()));
                oldParent = parentItem;
              } else {
                
                parentItem = new TreeItem(oldParent, SWT.NONE);
                parentItem.setData("RESOURCE", source); //$NON-NLS-1$
               
                parentItem.setText(ResourceRenderer.asText(source));
                parentItem.setImage(ResourceRenderer.getOverLaidImage(ResourceRenderer.asImage(source), false, false, source.isEventable()));
                oldParent = parentItem;
              }
            }
        }

        String verb = commandExecution.getResourceAndVerb().getVerb();
        Resource resource = commandExecution.getResourceAndVerb().getResource();
        String functionType = commandExecution.get("FUNCTION_TYPE"); //$NON-NLS-1$
        
        // E.g. a LINK to program B sets nextParent to B, so a B row opens before the next command
        // that comes from a program other than the current one.
        if (verb.equals(CALL) || verb.equals(LINK) || verb.equals(XCTL) || (verb.equals(START) && functionType.equals(NATURAL))) {
          nextParent = resource;
        }
        
        currentSource = source;
        
        ResourceAndVerb childResourceAndVerb = commandExecution.getResourceAndVerb();

        // The command row always goes under parentItem, which by now is a program or
        // called-resource row.
        TreeItem treeItem = new TreeItem(parentItem, SWT.NONE);
        
        treeItem.setData("RESOURCE", childResourceAndVerb.getData()); //$NON-NLS-1$
        resourceAndVerbToTreeItem.put(childResourceAndVerb, treeItem);
        treeItem.setText(0, ResourceRenderer.asText(childResourceAndVerb));

        // Column 0 is the fixed command column, so data values fill from display position 1.
        // getColumnOrder maps each display position to a creation index, so a value lands in the
        // column shown there; e.g. order [0,2,1] puts the first used column's value at index 2.
        int i = 1;
        int[] columnOrder = commandFlowTree.getColumnOrder();
        
        for (TreeColumn additionalColumn : usedColumns) {
          treeItem.setText(columnOrder[i++], commandExecution.get((String)additionalColumn.getData()));
        }
        
        Image image = ResourceRenderer.asImage(childResourceAndVerb);
        
        // A TCB mode that differs from the previous one marks a switch. Errors and switches add
        // overlays to this row and also to its parent and the root, so collapsed rows still show
        // them.
        boolean tcbSwap = !commandExecution.getTCBMode().equals(commandExecution.getPrevTCBMode()); 
        boolean error = commandExecution.isError();
        boolean eventable = childResourceAndVerb.getData() instanceof Resource ? ((Resource) childResourceAndVerb.getData()).isEventable() : false;
        image = ResourceRenderer.getOverLaidImage(image, error, tcbSwap,eventable);
        
        if (error || tcbSwap) {
          parentItem.setImage(ResourceRenderer.getOverLaidImage(parentItem.getImage(), error, tcbSwap, false));
          rootItem.setImage(ResourceRenderer.getOverLaidImage(rootItem.getImage(), error, tcbSwap, false));
        } 

        treeItem.setImage(image);
        treeItem.setData("COMMAND", commandExecution);
        
        // Parent rows are expanded as commands arrive, so new commands are visible without
        // clicking.
        if (!parentItem.getExpanded()) { 
          parentItem.setExpanded(true);
        }
      }

      rootItem.setExpanded(true);
      
      // The two TCB trees are rebuilt from filteredInteractions on every call, not appended to;
      // each batch the analyzer hands to itemsAdded holds all of its results so far.
      tcbModesToTreeItems.clear();
      tcbModesUsedTree.removeAll();

      // Groups the filtered commands by mode; each entry becomes one group row with a child row
      // per command.
      Map<String, List<ResourceAndVerb>> targetsByTCBMode = CommandExecution.getTargetsByTCBMode(filteredInteractions);
      for (Entry<String, List<ResourceAndVerb>> entry : targetsByTCBMode.entrySet()) {
        createTreeItems(tcbModesToTreeItems, entry, tcbModesUsedTree);
      }
      
      prevTCBModesToTreeItems.clear();
      tcbModeSwitchedTree.removeAll();
      tcbModeSwitchesSize = 0;
      
      // Keyed by previous mode, then by new mode: each previous mode gets one top row, with a
      // group row per new mode beneath it and a child row per command.
      HashMap<String, Map<String, List<ResourceAndVerb>>> swaps = CommandExecution.getTargetsByTCBModeSwap(filteredInteractions);
      
      for (Entry<String, Map<String, List<ResourceAndVerb>>> entry : swaps.entrySet()) {
        String prevTCBMode = entry.getKey();
        
        TreeItem prevTCBModeItem = prevTCBModesToTreeItems.get(prevTCBMode);
        if (prevTCBModeItem == null) {
          prevTCBModeItem = new TreeItem(tcbModeSwitchedTree, SWT.NONE);
          prevTCBModesToTreeItems.put(prevTCBMode, prevTCBModeItem);
        }
        
        Map<String, List<ResourceAndVerb>> tcbModeToResourceAndVerbs = entry.getValue();
        // Rebuilt for each previous mode and keyed only by that mode, so it holds just the
        // new-mode rows under the current top row.
        Map<String,Map<String, TreeItem>> prevTCBModesToTCBModesAndTreeItems = new HashMap<String, Map<String,TreeItem>>();
        int prevTotal = 0;
        for ( Entry<String, List<ResourceAndVerb>> entry2 : tcbModeToResourceAndVerbs.entrySet()) {
          Map<String, TreeItem> nextTCBModesToTreeItems = prevTCBModesToTCBModesAndTreeItems.get(prevTCBMode );
          if (nextTCBModesToTreeItems == null) {
            nextTCBModesToTreeItems = new HashMap<String, TreeItem>();
            prevTCBModesToTCBModesAndTreeItems.put(prevTCBMode , nextTCBModesToTreeItems);
          }
         
          prevTotal += createTreeItems(nextTCBModesToTreeItems, entry2, prevTCBModeItem);
        }
        // The label is the previous mode with the number of switch commands under it; e.g. 3
        // switches to one mode and 2 to another give the mode name followed by " (5)".
        prevTCBModeItem.setText(prevTCBMode + SPACE_LEFT_BRACE + prevTotal + RIGHT_BRACE);
        prevTCBModeItem.setImage(ResourceTypeRenderer.asImage(prevTCBMode));
     }
    }
    Debug.exit(logger, CommandFlowView.class.getName(), "insertResources"); //$NON-NLS-1$
  }

  private void createRootItem() {
    Debug.enter(logger, CommandFlowView.class.getName(), "createRootItem", "ThreadID: " + Thread.currentThread().getId());//$NON-NLS-1$
      // Requires currentAnalyzer to be set with a Transaction as its root; the cast on the next
      // line relies on that.
      rootItem = new TreeItem(commandFlowTree, SWT.NONE);
      Transaction transaction = (Transaction)currentAnalyzer.getRoot();
      rootItem.setText(ResourceRenderer.asText(transaction));
      
      boolean eventable = transaction.isEventable();
      
      rootItem.setImage(ResourceRenderer.getOverLaidImage(ResourceRenderer.asImage(transaction), false, false, eventable));
      rootItem.setData("RESOURCE", transaction); //$NON-NLS-1$
      Debug.exit(logger, CommandFlowView.class.getName(), "createRootItem");
  }

  /**
   * Keeps a command unless its FUNCTION_TYPE is one of the five keys or blank, and its TYPE is an
   * unchecked resource leaf or its FUNCTION an unchecked command leaf for that key. Any other
   * function type, null included, passes. For blank types only the start-of-transaction node
   * counts.
   */
  @SuppressWarnings("rawtypes")
  private List filterInteractions(Collection interactions) {
    Debug.enter(logger, CommandFlowView.class.getName(), "filterInteractions", new String[] {"ThreadId: " + Thread.currentThread().getId(), "iteractions size: " + interactions.size()}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    List filtered = new ArrayList();

    Map<String, List<String>> uncheckedResourcesByType = new HashMap<String, List<String>>();
    Map<String, List<String>> uncheckedCommandsByType = new HashMap<String, List<String>>();
    String[] keys = { ResourceFilter.CICS, ResourceFilter.DB2, ResourceFilter.IMS, ResourceFilter.MQ, ResourceFilter.NATURAL };
    
    ResourceFilter emptyResourceFilter = resourceRootFilter.getFilter(ResourceFilter.EMPTY);
    for (String key : keys) {
      // Unchecking the empty resource node adds EMPTY to every key's list; e.g. with one unchecked
      // type X under a key, that key's list becomes X and EMPTY.
      List<String> uncheckedResources = resourceRootFilter.getFilter(key).getUncheckedSubtreeLeafNames();
    
      if (!emptyResourceFilter.isChecked()) {
        uncheckedResources.add(ResourceFilter.EMPTY);
      }
      uncheckedResourcesByType.put(key, uncheckedResources);
      
      List<String> uncheckedCommands = commandRootFilter.getFilter(key).getUncheckedSubtreeLeafNames();
      uncheckedCommandsByType.put(key,uncheckedCommands);
    }
    
    uncheckedResourcesByType.put(BLANK, new ArrayList<String>());
    List<String> uncheckedCommandsForEmptyFunctionType = new ArrayList<String>();
    if (!commandRootFilter.getFilter("START OF TRANSACTION").isChecked()) { //$NON-NLS-1$
      uncheckedCommandsForEmptyFunctionType.add(commandRootFilter.getFilter("START OF TRANSACTION").getName()); //$NON-NLS-1$
    }
    uncheckedCommandsByType.put(BLANK, uncheckedCommandsForEmptyFunctionType);
    for (Object object : interactions) {
      
      CommandExecution cmdExec = (CommandExecution)object;
      String functionType = cmdExec.get("FUNCTION_TYPE"); //$NON-NLS-1$
      // E.g. a command whose function type is a key and whose TYPE X is unchecked there is
      // dropped; the same command with its type and function both checked is kept.
      if (!uncheckedCommandsByType.keySet().contains(functionType)) {
        filtered.add(cmdExec);
      } else if (!(uncheckedResourcesByType.get(functionType).contains(cmdExec.get("TYPE")) || uncheckedCommandsByType.get(functionType).contains(cmdExec.get("FUNCTION")))) { //$NON-NLS-1$ //$NON-NLS-2$
        filtered.add(cmdExec);
      } 
    }
    
    
    Debug.exit(logger, CommandFlowView.class.getName(), "filterInteractions", "filtered size: " +  filtered.size()); //$NON-NLS-1$ //$NON-NLS-2$
    return filtered;
  }

  /**
   * Finds or creates the group row for the entry's mode under parent, a Tree for the used-modes
   * tree or a TreeItem for a previous-mode row. It adds one child per command carrying RESOURCE
   * and RESOURCEANDVERB, so showItem and details work, and returns how many it added.
   */
  private int createTreeItems(Map<String,TreeItem> tcbModesToTreeItems, Entry<String, List<ResourceAndVerb>> entry, Object parent) {
    Debug.enter(logger, CommandFlowView.class.getName(), "createTreeItems", new String[] {"Thread ID: " + Thread.currentThread().getId(), "tcbModesToTreeItems size: " + tcbModesToTreeItems.size(), "parent class: " + parent.getClass()}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    
    String tcbMode = entry.getKey();
    TreeItem tcbModeTreeItem = tcbModesToTreeItems.get(tcbMode);
    List<ResourceAndVerb> resourcesAndVerbs = entry.getValue();
    int size = resourcesAndVerbs.size();
    if (tcbModeTreeItem == null) {
      if (parent instanceof TreeItem) {
        tcbModeTreeItem = new TreeItem((TreeItem)parent, SWT.NONE);
      }
      else {
        tcbModeTreeItem = new TreeItem((Tree)parent, SWT.NONE);
      }
      tcbModeTreeItem.setImage(ResourceTypeRenderer.asImage(tcbMode));
      tcbModesToTreeItems.put(tcbMode, tcbModeTreeItem);
    }
    
    for (ResourceAndVerb resourceAndVerb : resourcesAndVerbs) {
      TreeItem treeItem = new TreeItem(tcbModeTreeItem, SWT.NONE);
      treeItem.setData("RESOURCE", resourceAndVerb.getData()); //$NON-NLS-1$
      treeItem.setData(RESOURCEANDVERB, resourceAndVerb);
      treeItem.setText(ResourceRenderer.asText(resourceAndVerb));
      treeItem.setImage(ResourceRenderer.asImage(resourceAndVerb));
    }
    
    // Nested groups show the running tcbModeSwitchesSize, e.g. groups of 2 and then 3 in one
    // rebuild read (2) and (5). Top-level groups show their own child count.
    if (parent instanceof TreeItem) {
      tcbModeSwitchesSize += size;
      tcbModeTreeItem.setText(tcbMode + SPACE_LEFT_BRACE + tcbModeSwitchesSize + RIGHT_BRACE);
    } else {
      tcbModeTreeItem.setText(tcbMode + SPACE_LEFT_BRACE + tcbModeTreeItem.getItemCount() + RIGHT_BRACE);
    }
    
    Debug.exit(logger, CommandFlowView.class.getName(), "createTreeItems", "return: " + size); //$NON-NLS-1$ //$NON-NLS-2$
    return size;
  }
  
  @Override
  public void init(IEditorSite site, IEditorInput input) throws PartInitException {
    Debug.enter(logger, CommandFlowView.class.getName(), "init", new String[] {"Thread ID: " + Thread.currentThread().getId(), "site: " + site.getId(), "input: " + input.getName()}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    // Rejects any input other than DEFAULT_EDITOR_INPUT, compared by identity. The setInput call
    // below is the inherited setInput(IEditorInput), not the setInput(Task) overload that loads
    // data.
    if (DEFAULT_EDITOR_INPUT != input) {
      Debug.event(logger, Level.FINEST, CommandFlowView.class.getName(), "init", "exception throw: \"Invalid Input: Must be CommandFlowView.DEFAULT_EDITOR_INPUT\"");//$NON-NLS-1$//$NON-NLS-2$
      throw new PartInitException("Invalid Input: Must be CommandFlowView.DEFAULT_EDITOR_INPUT");//$NON-NLS-1$
    }
    setSite(site);
    setInput(input);
    Debug.exit(logger, CommandFlowView.class.getName(), "init"); //$NON-NLS-1$
    
  }

  @Override
  public void doSave(IProgressMonitor monitor) {
    // intentionally empty
  }

  @Override
  public void doSaveAs() {
    // intentionally empty
  }

  /**
   * Always clean, so the workbench never asks to save this view.
   */
  @Override
  public boolean isDirty() {
    return false;
  }

  @Override
  public boolean isSaveAsAllowed() {
   return false;
  }

  private void clearAndResetSelection() {
    Debug.enter(logger, CommandFlowView.class.getName(), "clearAndResetSelection", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
    // Also empties the site's selection provider, which is the TreeSelectionProvider set in
    // createActions unless something replaced it.
    clear(true);
    IWorkbenchPartSite site = getSite();
      if (site != null) {
      ISelectionProvider provider = site.getSelectionProvider();
      if (provider != null) {
        provider.setSelection(StructuredSelection.EMPTY);
      }
    }
    Debug.exit(logger, CommandFlowView.class.getName(), "clearAndResetSelection"); //$NON-NLS-1$
  }
  
  private ConnectionServiceListener getConnectionServiceListener() {

    // Reacts only to events of the connection category this view reports in getPartProperty;
    // events from other categories are ignored.
    return new ConnectionServiceListener() {
      public void event(ConnectionServiceListener.ConnectionServiceEvent event) {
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

      public void connected() {
        Display.getDefault().asyncExec(new Runnable() {
          public void run() {
            commandHistoryManager.clear();
            clearAndResetSelection();
          }
        });
      }

      public void disconnected() {
        // Disconnect runs synchronously and also drops the static analyzer cache, so after
        // reconnecting each task gets a new analyzer; connect only clears the view and history.
        Display.getDefault().syncExec(new Runnable() {
          public void run() {
            commandHistoryManager.clear();
            clearAndResetSelection();
            taskToExecutionAnalyzer = new HashMap<String, TaskExecutionAnalyzer>();
          }
        });
      }

      public void exception() {
        // On a connection error it cancels the current analyzer unless its status is 1 and
        // detaches the listener, leaving the rows already shown in place.
        Display.getDefault().asyncExec(new Runnable() {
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

  private void addColumns() {
    Debug.enter(logger, CommandFlowView.class.getName(), "addColumns", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
     // Recreates data columns in saved order; a stored width equal to NO_WIDTH_SPECIFIED becomes
     // 140.
     for (Entry<String, Integer> entry : getSavedColumnData().entrySet()) {
      int width = entry.getValue();
      if (width == UIUtilities.NO_WIDTH_SPECIFIED) {
        width = DEFAULT_COLUMN_WIDTH;
      }
      addColumn(entry.getKey(), width);
    }
     
    Debug.exit(logger, CommandFlowView.class.getName(), "addColumns"); //$NON-NLS-1$
  }

  public void addColumn(String column, int width) {
    Debug.enter(logger, CommandFlowView.class.getName(), "addColumn", new String[] {"Thread ID: " + Thread.currentThread().getId(), "column: " + column, "width: " + width}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    
    // Appends a movable data column for the key, adds its width to the table layout, fills it for
    // rows already shown and takes a new column order snapshot. Header text comes from the query
    // messages bundle under "Column." plus the key.
    commandFlowTree.setRedraw(false);
    TreeColumn treeColumn = new TreeColumn(commandFlowTree, SWT.NONE);
    treeColumn.setData(column);
    treeColumn.setMoveable(true);
    treeColumn.setText(com.ibm.cics.ia.query.Messages.getString("Column." + column));//$NON-NLS-1$
    treeColumn.addListener(SWT.Move, new Listener() {

      public void handleEvent(Event event) {
        // A drag that puts any column ahead of the fixed command column is undone by restoring the
        // last snapshot; e.g. dragging the third column to the front gives order [2,0,1], which is
        // reverted. Otherwise usedColumns is rebuilt in the new display order.
        int[] columnOrderAfterMovement = commandFlowTree.getColumnOrder();
        
        if (columnOrderAfterMovement[0] != 0) {
          commandFlowTree.setColumnOrder(columnOrderBeforeMovement);
          return;
        }
        
        List<TreeColumn> columns = new ArrayList<TreeColumn>();
        
        for (int i=0; i < columnOrderAfterMovement.length; i++) {
          TreeColumn column = commandFlowTree.getColumn(columnOrderAfterMovement[i]);
          
          if (usedColumns.contains(column)) {
            columns.add(column);
          } 
        }
        columnOrderBeforeMovement = Arrays.copyOf(columnOrderAfterMovement, columnOrderAfterMovement.length);
        usedColumns = columns;
      }
    });
    
    commandFLowTreeTableLayout.addColumnData(new ColumnPixelData(width));
    usedColumns.add(treeColumn);
    // Index equals the column's creation index: the fixed column is 0 and this one was just
    // appended, e.g. the third data column gets index 3, whatever the display order.
    int position = usedColumns.indexOf(treeColumn) + 1;
    
    for (TreeItem treeItem : resourceAndVerbToTreeItem.values()) {
      if (!treeItem.isDisposed()) {
        // Disposed rows are skipped, since the weak map can still hold rows that removeAll has
        // disposed; only rows holding a CommandExecution get a value.
        CommandExecution commandExecution = (CommandExecution)treeItem.getData(COMMAND);
        if (commandExecution != null) {
          treeItem.setText(position, commandExecution.get(column));
        }
      }
    }
    
    commandFlowTree.getParent().layout();
    // pack resizes the column to its preferred size after the layout has used the width given.
    treeColumn.pack();
    commandFlowTree.setRedraw(true);
    setInitialColumnOrder();
    Debug.exit(logger, CommandFlowView.class.getName(), "addColumn"); //$NON-NLS-1$
  }

  public void removeColumn(String column) {
    Debug.enter(logger, CommandFlowView.class.getName(), "removeColumn", new String[] {"Thread ID: " + Thread.currentThread().getId(), "column: " + column}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    
    // Disposes every column whose key equals the argument and removes it from usedColumns;
    // preferences change only when saveColumns runs on dispose.
    TreeColumn[] columns = commandFlowTree.getColumns();
    for (TreeColumn treeColumn : columns)
        {
            Object data = treeColumn.getData();
          if ( data != null && data.equals(column) ) {
            usedColumns.remove(treeColumn);
            treeColumn.dispose();
          }
        }
     commandFlowTree.setRedraw(true);
     commandFlowTree.getParent().layout();
     setInitialColumnOrder();
    Debug.exit(logger, CommandFlowView.class.getName(), "removeColumn"); //$NON-NLS-1$
  }
  
  private void setTitleLabel(final String title) {
    Debug.enter(logger, CommandFlowView.class.getName(), "setTitleLabel", new String[] {"Thread ID: " + Thread.currentThread().getId(), "title: " + title}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // Reached from both UI and non-UI paths: off the UI thread, where Display.getCurrent() is
    // null, the update is posted asynchronously. Layout is asked of the label's grandparent, the
    // TCB pane.
    if (Display.getCurrent() == null) {
      Display.getDefault().asyncExec(new Runnable() {
        public void run() {
          if (titleLabel != null) {
            titleLabel.setText(title);
            titleLabel.getParent().getParent().layout(true);
          }
        }
      });
    } else if (titleLabel != null) {
      titleLabel.setText(title);
      titleLabel.getParent().getParent().layout(true);
    }
    Debug.exit(logger, CommandFlowView.class.getName(), "setTitleLabel"); //$NON-NLS-1$
  }
  
  @Override
  public void setFocus() {
    sashForm.setFocus();
  }
  
  @Override
  public String getPartProperty(String key) {
    // Reports the connection category this view depends on when asked with the IConnectionCategory
    // class name; the connection listener filters events on the same id.
    if (IConnectionCategory.class.getName().equals(key)) {
      return "com.ibm.cics.ia.connection.db2"; //$NON-NLS-1$
    } else {
      return super.getPartProperty(key);
    }
  }
  
  private void doCopy() {
    Debug.enter(logger, CommandFlowView.class.getName(), "doCopy", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
    // Puts two formats on the clipboard at once: CSV text of the filtered results and a picture of
    // the whole tree. The CSV has the default columns followed by any extra used columns. Nothing
    // is copied when no analyzer is set or no command passes the filters.
    List results = null;
    if (currentAnalyzer != null) {
      results = filterInteractions(currentAnalyzer.getResults());
    }
    if (results != null && results.size() > 0) {
      List<String> columnNames = new ArrayList<String>();
      
      for (String column : DEFAULT_COLUMNS_FOR_CMD_FLOW) {
        columnNames.add(column);
      }
      
      for (TreeColumn candidateColumn : usedColumns) {

        String columnName = candidateColumn.getData().toString();
        if (!columnNames.contains(columnName))
        {
          columnNames.add(columnName);
        }
      }
      
      commandFlowTree.getParent().setRedraw(false);
      Point originalSize = commandFlowTree.getSize();
      GC gc = null;
      Image image = null;
      
      Display display = Display.getCurrent();
      try {

        // The tree is resized to its full preferred size so print captures every row; 25 extra
        // pixels leave room for a 20-pixel footer. E.g. a 600x400 tree with a 300-pixel message
        // gives a 600x425 image.
        Point size = commandFlowTree.computeSize(SWT.DEFAULT, SWT.DEFAULT, true);
        int height = size.y + 25;
        GC gcForLengthCalc = new GC(display); 
        Point currentTextArea = gcForLengthCalc.stringExtent(Messages.getString("CommandFlowView.CreatedByIaPlugin"));
        gcForLengthCalc.dispose();
        // The width also fits the footer message plus 10 pixels, for trees narrower than the
        // message.
        int width = Math.max(size.x, currentTextArea.x+10);
        image = new Image(display, width, height);
        gc = new GC(image);
        commandFlowTree.setSize(size);
        commandFlowTree.print(gc);
        gc.setBackground(display.getSystemColor(SWT.COLOR_LIST_BACKGROUND));
        gc.fillRectangle(0, height - 20, width, 20);
        gc.setForeground(display.getSystemColor(SWT.COLOR_DARK_GRAY));
        gc.drawString(Messages.getString("CommandFlowView.CreatedByIaPlugin"), 5, height - 20);      
        commandFlowTree.setSize(originalSize);
  
        ImageTransfer imageTransfer = ImageTransfer.getInstance();
        Object[] data = new Object[] { 
          CSVUtils.createCSVForCmdView(results, columnNames).toString(), 
          image.getImageData() };
   
        Transfer[] dataTypes = new Transfer[] { TextTransfer.getInstance(),
          imageTransfer };
  
        // The clipboard receives ImageData rather than the Image, so the image can be disposed in
        // the finally block once setContents returns.
        clipboard.setContents(data, dataTypes);
        commandFlowTree.setSize(originalSize);
        commandFlowTree.getParent().setRedraw(true);
      }
      finally {
        if (gc != null) {
          gc.dispose();
        }
        if (image != null) {
          image.dispose();
        }
      }
    }
    Debug.exit(logger, CtrlChandler.class.getName(), "doCopy"); //$NON-NLS-1$
  }

  /**
   * Key listener added to all three trees; it routes the copy callback of UIUtilities.CopyListener
   * to doCopy.
   */
  class CtrlChandler extends UIUtilities.CopyListener {

    @Override
    public void copy() {
      doCopy();    
    }
  }
  
  public void setInitialColumnOrder() {
    // Must be refreshed after any column is added or removed, because the move listener restores
    // this array as it stands.
    columnOrderBeforeMovement = commandFlowTree.getColumnOrder();  
  }
  
  public static ResourceFilter initializeCommandFilters() {
    // Builds the command filter hierarchy: a start-of-transaction leaf plus one node per key, each
    // holding a leaf per function name from SQLDefinitions. filterInteractions looks these nodes
    // up by key and by name.
    Debug.enter(logger, CommandFlowView.class.getName(), "initializeCommandFilters", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

    ResourceFilter rootFilter = ResourceFilter.createFilter(
        ResourceFilter.ROOT,
        Messages.getString("CommandFlowView.Filter.Command.All.Text"), //$NON-NLS-1$
        null, false);
    ResourceFilter.createFilter("START OF TRANSACTION", "START OF TRANSACTION", rootFilter, false); //$NON-NLS-1$ //$NON-NLS-2$
    ResourceFilter cicsFunctionsFilter = ResourceFilter
        .createFilter(
            ResourceFilter.CICS,
            Messages.getString("ResourceConnectionsView.Fiter.CICS.Text"), rootFilter, false); //$NON-NLS-1$
    ResourceFilter db2FunctionsFilter = ResourceFilter
        .createFilter(
            ResourceFilter.DB2,
            Messages.getString("ResourceConnectionsView.Filter.DB2.Text"), rootFilter, false); //$NON-NLS-1$
    ResourceFilter imsFunctionsFilter = ResourceFilter
        .createFilter(
            ResourceFilter.IMS,
            Messages.getString("ResourceConnectionsView.Filter.IMS.Text"), rootFilter, false); //$NON-NLS-1$
    ResourceFilter mqFunctionsFilter = ResourceFilter
        .createFilter(
            ResourceFilter.MQ,
            Messages.getString("ResourceConnectionsView.Filter.MQ.Text"), rootFilter, false); //$NON-NLS-1$
    ResourceFilter naturalFunctionsFilter = ResourceFilter
        .createFilter(
            ResourceFilter.NATURAL,
            Messages.getString("ResourceConnectionsView.Filter.NATURAL.Text"), rootFilter, false); //$NON-NLS-1$

    for (String function : SQLDefinitions.CICS_FUNCTIONS) {
      ResourceFilter.createFilter(function, function,
          cicsFunctionsFilter, false);
    }
    
    for (String function : SQLDefinitions.DB2_FUNCTIONS) {
      ResourceFilter.createFilter(function, function,
          db2FunctionsFilter, false);
    }
    
    for (String function : SQLDefinitions.IMS_FUNCTIONS) {
      ResourceFilter.createFilter(function, function,
          imsFunctionsFilter, false);
    }
    
    for (String function : SQLDefinitions.MQ_FUNCTIONS) {
      ResourceFilter.createFilter(function, function,
          mqFunctionsFilter, false);
    }
    
    for (String function : SQLDefinitions.NATURAL_FUNCTIONS) {
      ResourceFilter.createFilter(function, function,
          naturalFunctionsFilter, false);
    }
 
    Debug.exit(logger, CommandFlowView.class.getName(), "initializeCommandFilters"); //$NON-NLS-1$
    return rootFilter;
  }
  
  public static ResourceFilter initializeResourceFilters() {
    // Same shape for resource types: an EMPTY leaf, then per-key nodes with a leaf per type. Leaf
    // names must match the TYPE values of commands for filterInteractions to drop them.
    Debug.enter(logger, CommandFlowView.class.getName(), "initializeResourceFilters", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

    ResourceFilter rootFilter = ResourceFilter.createFilter(
        ResourceFilter.ROOT,
        Messages.getString("ResourceConnectionsView.Filter.All.Text"), //$NON-NLS-1$
        null, false);
    ResourceFilter.createFilter(ResourceFilter.EMPTY, Messages.getString("ResourceConnectionsView.Filter.Empty.Text"), rootFilter, false); //$NON-NLS-1$
    ResourceFilter cicsResourceFilter = ResourceFilter
        .createFilter(
            ResourceFilter.CICS,
            Messages.getString("ResourceConnectionsView.Fiter.CICS.Text"), rootFilter, false); //$NON-NLS-1$
    ResourceFilter db2ResourceFilter = ResourceFilter
        .createFilter(
            ResourceFilter.DB2,
            Messages.getString("ResourceConnectionsView.Filter.DB2.Text"), rootFilter, false); //$NON-NLS-1$
    ResourceFilter imsResourceFilter = ResourceFilter
        .createFilter(
            ResourceFilter.IMS,
            Messages.getString("ResourceConnectionsView.Filter.IMS.Text"), rootFilter, false); //$NON-NLS-1$
    ResourceFilter mqResourceFilter = ResourceFilter
        .createFilter(
            ResourceFilter.MQ,
            Messages.getString("ResourceConnectionsView.Filter.MQ.Text"), rootFilter, false); //$NON-NLS-1$
    ResourceFilter naturalResourceFilter = ResourceFilter
        .createFilter(
            ResourceFilter.NATURAL,
            Messages.getString("ResourceConnectionsView.Filter.NATURAL.Text"), rootFilter, false); //$NON-NLS-1$

    for (String type : SQLDefinitions.CICS_TYPES) {
      ResourceFilter.createFilter(type, type,
          cicsResourceFilter, false);
    }
    
    for (String type : SQLDefinitions.DB2_TYPES) {
      ResourceFilter.createFilter(type, type,
          db2ResourceFilter, false);
    }
    
    for (String type : SQLDefinitions.IMS_TYPES) {
      ResourceFilter.createFilter(type, type,
          imsResourceFilter, false);
    }
    
    for (String type : SQLDefinitions.MQ_TYPES) {
      ResourceFilter.createFilter(type, type,
          mqResourceFilter, false);
    }
    
    for (String type : SQLDefinitions.NATURAL_TYPES) {
      ResourceFilter.createFilter(type, type,
          naturalResourceFilter, false);
    }
 
    Debug.exit(logger, CommandFlowView.class.getName(), "initializeResourceFilters"); //$NON-NLS-1$
    return rootFilter;
  }

 
  @SuppressWarnings("rawtypes")
  @Override
  public Object getAdapter(Class adapter) {
    // Supplies a find/replace target over the command tree and its cursor, created on first
    // request and reused after that.
    if (IFindReplaceTarget.class.equals(adapter)) {
      if (findReplaceTarget == null) {
        findReplaceTarget = new TreeSearcher(commandFlowTree, commandFlowTreeCursor);
      }
      return findReplaceTarget; 
    }
    return super.getAdapter(adapter);
  }
  
    @Override
  public String getTitleToolTip() {
    // The tooltip repeats the part title.
    return getTitle();
  }

}
