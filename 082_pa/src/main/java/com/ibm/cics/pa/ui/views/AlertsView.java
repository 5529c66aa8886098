/*
 * Shows alerts in a virtual tree whose top rows are severity buckets (critical, warning,
 * information) and whose child rows are the alert elements in each bucket's array.
 * createPartControl builds one tree column per entry of the subclass's getFields(), restores
 * widths and order from SheetViewPersistenceManager and the memento, and wires up actions, menus,
 * the filter control and the tracker, date and selection listeners; dispose removes those
 * listeners. Refresh, sort, filter, date changes and link-to-selection changes all re-run
 * tableSelected with the current manifest, which reads sortColumnDefinition, sortDirection,
 * filters and linkToSelection. Layout changes made by the user go back to the persistence manager,
 * either straight away or after a delay. Subclasses supply the fields, persistence label, help id
 * and initialise.
 */
package com.ibm.cics.pa.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.dbfunc.command.Command;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.ui.ScrollLimitManager;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.eclipse.common.historical.IHistoricalApplid;
import com.ibm.cics.pa.model.AlertBucket;
import com.ibm.cics.pa.model.AlertElement;
import com.ibm.cics.pa.model.DateCaveat;
import com.ibm.cics.pa.model.ManifestRecord;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.SheetViewColumnDialog;
import com.ibm.cics.pa.ui.dialogs.ExportLayoutsDialog;
import com.ibm.cics.pa.ui.dialogs.ImportLayoutsDialog;
import com.ibm.cics.pa.ui.dialogs.SaveTemplateDialog;
import com.ibm.cics.pa.ui.dialogs.TimelineAssistDialog;
import com.ibm.cics.pa.ui.handlers.PAContextListener;
import com.ibm.cics.pa.ui.remote.AlertsCommand;
import com.ibm.cics.pa.ui.remote.PAConnectionListener;
import com.ibm.cics.pa.ui.remote.PAConnectionTracker;
import com.ibm.cics.pa.ui.utilities.DataTypeUtilities;
import com.ibm.cics.pa.ui.utilities.FilterContributionControl;
import com.ibm.cics.pa.ui.utilities.FilterElement;
import com.ibm.cics.pa.ui.utilities.SheetViewPersistenceManager;
import com.ibm.cics.pa.ui.views.internal.IColumnReorderingView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ILazyTreeContentProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ITreeViewerListener;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeExpansionEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.ACC;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.part.ViewPart;

/**
 * A view that displays alerts grouped into severity buckets.
 *
 */
public abstract class AlertsView extends ViewPart implements PAContextListener, PAConnectionListener, ISelectionListener, TimelineAssistDialog.DateChangeListener, FilterContributionControl.IFilterContributionAction, IColumnReorderingView {
    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 "
            + "(c) Copyright IBM Corp. 2008, 2015 All Rights Reserved. "
            + "US Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with IBM Corp.";
    /**
     * Shared logger for the plug-in package; the Debug enter, exit, warning, error and event calls
     * in this view write to it.
     */
    static final Logger logger = Logger.getLogger("com.ibm.cics.pa.ui");

    /**
     * Memento child name holding one integer per column, keyed by the column's database reference;
     * saveState writes it and createPartControl reads it back.
     */
    private static final String COLUMN_WIDTHS = "column_widths";

    /**
     * The three buckets are created once and kept for the life of the view; initialiseBuckets only
     * clears them and changes which are in the buckets list, and hide removes elements from all
     * three.
     */
    protected final AlertBucket severe = new AlertBucket(AlertBucket.SEVERITY.CRITICAL);
    protected final AlertBucket warning = new AlertBucket(AlertBucket.SEVERITY.WARNING);
    protected final AlertBucket information = new AlertBucket(AlertBucket.SEVERITY.INFORMATION);

    /** The current configuration of the table.	 */
    protected List<ColumnDefinition> defns = new ArrayList<ColumnDefinition>();

    /**
     * Memento child name for one saved column placement; saveState writes one per column with
     * COLUMN and POSITION keys, and createPartControl reads them to rebuild the order.
     */
    protected static final String RELATIVE_PLACEMENT = "Relative";

    /**
     * Key inside a Relative child for the column's database reference, turned back into a
     * definition with ColumnDefinition.getByDBColumnRef.
     */
    protected static final String COLUMN = "Column";

    /**
     * Key inside a Relative child for the entry taken from the tree's column order at save time.
     */
    protected static final String POSITION = "Position";

    /**
     * True once connected reports Era.POST or setFocus forces it; disconnected clears it.
     */
    protected boolean connected = false;
    /** The SWT Tree displaying the results.	 */
    protected TreeViewer viewer;

    /**
     * Memento passed to init, kept until createPartControl uses it to restore placements and
     * widths; null when there is no saved state.
     */
    protected IMemento memento;

    /**
     * Manifest passed to every refresh through tableSelected; null until set, and reset to null on
     * disconnect.
     */
    protected ManifestRecord currentManifest = null;

    /**
     * Date range used for queries and shown in the content description; taken from
     * TimelineAssistDialog in init and replaced by datesUpdated.
     */
    protected DateCaveat currentDateToken = null;

    /**
     * Query command now running; upDateEngine cancels the previous one before replacing it, so a
     * new query stops the one it replaces.
     */
    protected Command currentEngine;

    /**
     * Created at the end of createPartControl; it shows a notice below the tree when a command
     * reaches its scroll limit, and is disposed before each sort and on disconnect.
     */
    protected ScrollLimitManager scrollLimitManager = null;

    /**
     * Set first in dispose so that the scroll limit manager's dispose override skips laying out a
     * container that is being torn down.
     */
    protected boolean disposed = false;

    /** The overall container for this view.	 */
    protected Composite container;

    protected Selection selection;

    /** The command that retrieves the alerts.	 */
    protected AlertsCommand command;

    /** The Link to Selection Action. */
    protected IAction linkToSelectionAction;

    /** The selection to link to. */
    protected List<String> linkToSelection = new ArrayList<String>();

    /**
     * Labels of visible numeric columns, rebuilt in createPartControl and applyOrdering and passed
     * to the filter control; validate also checks filter values against it, so a numeric filter
     * can name another column.
     */
    List<String> numericInFilter = new ArrayList<String>();

    /** Whether the view is linked to the selection of another view. */
    protected boolean isLinkedToSelection = false;

    /** The clear sort action. */
    protected IAction clearSortAction;

    /** The action to reset the columns to be those defined. */
    private IAction resetColumnsAction;

    /**
     * Sets each displayed column back to the minimum width.
     */
    private IAction resetWidthsAction;

    /** The action to display the modify columns dialog. */
    private IAction customizeColumnsActions;

    /** The action to Save As a Template. */
    private IAction saveAsTemplateAction;

    /**
     * Opens the import dialog, then checks again whether export should be enabled.
     */
    private IAction importLayoutAction;

    /**
     * Package-visible so that the save and import actions can update its enabled state after their
     * dialogs change the stored templates.
     */
    IAction exportLayoutAction;

    /**
     * Submenu listing saved templates; it goes into the view menu only once at least one template
     * exists.
     */
    private IMenuManager templateMenu;

    /**
     * Toolbar action that re-runs the query for the current manifest.
     */
    private Action refreshAction;

    /**
     * Column the data is sorted by, or null for no sort; set by doTableSort and cleared by clear
     * sort or by a third click on the column.
     */
    protected ColumnDefinition sortColumnDefinition = null;

    /**
     * One of SWT.UP, SWT.DOWN or SWT.NONE, matching the tree's sort indicator so the refresh can
     * use it.
     */
    protected int sortDirection = SWT.DOWN;

    /**
     * Toolbar filter control, created in fillToolBar. createPartControl reaches that call before
     * it builds the columns, which are then registered with it as filter targets.
     */
    FilterContributionControl filterControl;

    /**
     * Stops setFocus from running initialise again once it has run on a focus where
     * PAConnectionTracker.isPost32() was true.
     */
    protected boolean initialised = false;

    /**
     * Latest parsed filter list from applyFilter, read by the refresh; null until a filter is
     * applied.
     */
    protected List<FilterElement> filters = null;

    /**
     * Columns that already have a width-save job pending, so a stream of resize events for one
     * column schedules only one job.
     */
    List<TreeColumn> awaitingUpdate = new ArrayList<TreeColumn>();

    /**
     * Help context registered on the parent composite in createPartControl.
     */
    abstract protected String getHelpContextId();

    /**
     * Tree input and source of the top-level rows: holds only the buckets whose severity
     * preference is on, as set by initialiseBuckets.
     */
    protected final List<AlertBucket> buckets = new ArrayList<AlertBucket>();

    /**
     * This is a callback that will allow us
     * to create the viewer and initialise it.
     */
    public void createPartControl(Composite parent) {
        // Builds the tree, columns, menus and listeners. The order of steps matters: the actions
        // must exist before the menus look up their ids, and fillToolBar must create the filter
        // control before the columns are registered with it.
        Debug.enter(logger, getClass().getName(), "createPartControl");
        container = new Composite(parent, SWT.NONE);
        GridLayout gridLayout = new GridLayout(1, true);
        gridLayout.marginHeight = 0;
        gridLayout.verticalSpacing = 0;
        container.setLayout(gridLayout);
        //constructing a grid layout that negates the default view margins.
        GridLayout layout = new GridLayout();
        layout.marginWidth = 0;
        layout.marginHeight = 0;
        container.setLayout(layout);

        // Stored widths by field index. A -1 entry marks a hidden column, and the array may be
        // shorter than the field list, in which case the remaining fields get width defaults
        // chosen by type.
        int[] widths = SheetViewPersistenceManager.getInstance(getPersistenceLabel()).getColumnWidths(getFields());

        // SWT.VIRTUAL together with the lazy content provider below means rows are only built when
        // they scroll into view.
        viewer = new TreeViewer(container, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION | SWT.VIRTUAL);
        viewer.getTree().setLinesVisible(true);
        viewer.getTree().setHeaderVisible(true);
        viewer.expandAll();
        // Hash lookup speeds up the element-to-item mapping that the replace and setChildCount
        // calls in the lazy provider use.
        viewer.setUseHashlookup(true);
        viewer.getTree().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        viewer.addTreeListener(new ITreeViewerListener() {
            public void treeCollapsed(TreeExpansionEvent event) {
            }

            public void treeExpanded(TreeExpansionEvent event) {
            }

        });

        // Lazy provider: the input is the buckets list, whose children are AlertBucket objects,
        // and each bucket's children are the entries of its getBucket array.
        viewer.setContentProvider(new ILazyTreeContentProvider() {

            // The parent of a bucket is the list and the parent of an alert is its own parent; the
            // viewer uses this to walk back up the virtual tree.
            public Object getParent(Object element) {
                if (element instanceof AlertElement) {
                    return ((AlertElement) element).getParent();
                }
                if (element instanceof AlertBucket) {
                    return buckets;
                }
                return null;
            }

            public void dispose() {
            }

            public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
            }

            // Called for each row the tree needs. For a bucket it sets the child count before
            // replacing the row, so the bucket shows the right number of children when expanded.
            // Example: index 1 of a two-bucket list gives the second bucket with
            // getBucket().length children.
            public void updateElement(Object parent, int index) {
                if (parent instanceof List<?>) {
                    AlertBucket bucket = (AlertBucket) ((List<?>) parent).get(index);
                    viewer.setChildCount(bucket, bucket.getBucket().length);
                    viewer.replace(parent, index, bucket);
                } else if (parent instanceof AlertBucket) {
                    // The index must lie within the bucket's array, which holds while the child
                    // count set from that array is current.
                    viewer.replace(parent, index, ((AlertBucket) parent).getBucket()[index]);
                }
            }

            // Anything other than a bucket or the list reports zero children, so alert elements
            // are leaves.
            public void updateChildCount(Object element, int current) {
                int count = 0;
                if (element instanceof AlertBucket) {
                    count = ((AlertBucket) element).getBucket().length;
                }
                if (element instanceof List<?>) {
                    count = ((List<?>) element).size();
                }
                viewer.setChildCount(element, count);
            }

        });

        //creating a popup menu for the tree.
        MenuManager menuManager = new MenuManager("popup");
        // The menu is emptied each time it opens and refilled from contributions registered
        // against the site below.
        menuManager.setRemoveAllWhenShown(true);
        Menu popUpMenu = menuManager.createContextMenu(viewer.getTree());
        viewer.getTree().setMenu(popUpMenu);
        //Registering the menu with the site, thus increasing the scope of where it can be used.
        getViewSite().registerContextMenu(menuManager, viewer);

        //adding drop-down basic menu and right hand side drop down menu in the ribbon.
        makeActions(getViewSite().getWorkbenchWindow());
        // Called after makeActions because fillViewMenuDropdown reads each action's id.
        fillMenu(getViewSite().getActionBars());
        // This is where fillToolBar creates filterControl.
        fillActionBar(getViewSite().getActionBars());

        // Labels of visible columns, for the filter control.
        List<String> inTheFilter = new ArrayList<String>();
        //creating the columns on the tab, as well as applying persisted sort/order information.
        for (int i = 0; i < getFields().length; i++) {
            // A missing entry becomes -1, so fields beyond the stored widths are treated as having
            // no stored width.
            final int width = widths.length > i ? widths[i] : -1;
            // Field index captured for the label provider, which compares it with the first
            // displayed column to decide where bucket labels and icons go.
            final int position = i;
            final ColumnDefinition definition = getFields()[i];
            final TreeViewerColumn treeViewerColumn = new TreeViewerColumn(viewer, SWT.NONE);
            treeViewerColumn.getColumn().setText(definition.getLabel(null));
            // The definition is stored on the column so that saveState, the memento restore and
            // the swap logic can map a column back to its field.
            treeViewerColumn.getColumn().setData(definition);

            // A stored width of zero or more marks the column as shown and filterable.
            if (width > -1) {
                inTheFilter.add(definition.getLabel(null));
                if (definition.getType().isNumeric()) {
                    numericInFilter.add(definition.getLabel(null));
                }

                treeViewerColumn.getColumn().setMoveable(true);
                treeViewerColumn.getColumn().setResizable(true);
                treeViewerColumn.getColumn().setWidth(width);
            } else if (definition == ColumnDefinition.ALERT) {
                treeViewerColumn.getColumn().setWidth(150);
            } else if (definition.getType() == ColumnReference.DataType.Timestamp) {
                treeViewerColumn.getColumn().setWidth(150);
                treeViewerColumn.getColumn().setAlignment(SWT.LEFT);
            } else if (definition.getType() == ColumnReference.DataType.String) {
                treeViewerColumn.getColumn().setWidth(75);
                treeViewerColumn.getColumn().setAlignment(SWT.LEFT);
            } else if (definition.getType().isNumeric()) {
                treeViewerColumn.getColumn().setWidth(65);
                treeViewerColumn.getColumn().setAlignment(SWT.RIGHT);
            } else {
                treeViewerColumn.getColumn().setWidth(65);
                treeViewerColumn.getColumn().setAlignment(SWT.CENTER);
            }

            // A column stored as hidden is collapsed and locked, as applyOrdering does; every
            // other column but the alert column can be dragged, and the alert column keeps its
            // place unless it was given a stored width above.
            if (widths.length > i && width < 0) {
                treeViewerColumn.getColumn().setWidth(0);
                treeViewerColumn.getColumn().setResizable(false);
            } else if (definition != ColumnDefinition.ALERT) {
                treeViewerColumn.getColumn().setMoveable(true);
            }

            treeViewerColumn.setLabelProvider(new ColumnLabelProvider() {

                @Override
                public String getText(Object element) {
                    String text = "";
                    if (element instanceof AlertElement) {
                        text = ((AlertElement) element).getLabel(definition);
                    } else if (element instanceof AlertBucket) {
                        // Bucket rows show their label only in whichever column is displayed
                        // first, so dragging columns moves the label with the first slot. Example:
                        // with order [2,0,1] it appears in field 2's column.
                        if (viewer.getTree().getColumnOrder()[0] == position) {
                            text = ((AlertBucket) element).getLabel();
                        }
                    }
                    return text;
                }

                @Override
                public Image getImage(Object element) {
                    Image image = null;
                    // Icons also appear only in the first displayed column, for both bucket and
                    // alert rows.
                    if (viewer.getTree().getColumnOrder()[0] == position) {
                        if (element instanceof AlertElement) {
                            image = ((AlertElement) element).getImage();
                        } else if (element instanceof AlertBucket) {
                            image = ((AlertBucket) element).getImage();
                        }

                    }
                    return image;
                }

            });

            treeViewerColumn.getColumn().addListener(SWT.Selection, new Listener() {

                public void handleEvent(Event e) {
                    // Clicking a header moves that column to its next sort state through
                    // doTableSort.
                    doTableSort(definition, (TreeColumn) e.widget);
                }

            });
            treeViewerColumn.getColumn().addControlListener(new ControlListener() {

                public void controlResized(ControlEvent e) {
                    // Each resize schedules a delayed save of the width for this field index.
                    orderUpdate(position, treeViewerColumn.getColumn(), getFields());
                }

                public void controlMoved(ControlEvent e) {
                    // A move saves the whole current order straight away.
                    SheetViewPersistenceManager.getInstance(getPersistenceLabel()).setColumnOrder(viewer.getTree().getColumnOrder(), getFields());
                }

            });

            treeViewerColumn.getColumn().setText(definition.getLabel(null));
            treeViewerColumn.getColumn().setToolTipText(definition.getTooltip(null));

            /*
             * Set the order of the columns on the table.
             */
            int[] columnOrder = SheetViewPersistenceManager.getInstance(getPersistenceLabel()).getColumnOrder(getFields());
            // The stored order is applied only when the number of columns created so far equals
            // its length. setColumnOrder rejects a wrong-length or invalid array with
            // IllegalArgumentException, which leaves the default order in place.
            if (viewer.getTree().getColumnCount() == columnOrder.length) {
                try {
                    viewer.getTree().setColumnOrder(columnOrder);
                } catch (IllegalArgumentException iaex) {
                    Debug.warning(logger, getClass().getName(), "rebuildTable",
                            "name ordering has changed rest to default by doing nothing", iaex);
                }
            }

            // Screen readers get the tree's tooltip for the control itself and, for a child, the
            // label of the single selected row; with none or several rows selected no name is set.
            viewer.getTree().getAccessible().addAccessibleListener(new AccessibleAdapter() {

                @Override
                public void getName(AccessibleEvent e) {
                    if (e.childID == ACC.CHILDID_SELF) {
                        e.result = viewer.getTree().getToolTipText();
                    } else {
                        TreeItem[] selection = viewer.getTree().getSelection();
                        if (selection.length == 1) {
                            TreeItem item = selection[0];
                            Object content = item.getData();
                            if (content instanceof AlertBucket) {
                                e.result = ((AlertBucket) content).getLabel();
                            } else if (content instanceof AlertElement) {
                                e.result = ((AlertElement) content).getAccessibleLabel(getFields());

                            }
                        }
                    }
                }

            });
        }

        // Registers only the shown columns, and the numeric ones among them, as filter targets.
        if (filterControl != null) {
            filterControl.initialiseColumns(getPersistenceLabel(), inTheFilter, numericInFilter);
        }

        // The input stays null until initialiseBuckets sets the buckets list, so the tree starts
        // empty.
        viewer.setInput(null);

        try {
            // Memento placements override the persisted order. Columns not named in the memento
            // keep their own index, and an unknown column reference is skipped.
            if (memento != null && memento.getChildren(RELATIVE_PLACEMENT).length > 0) {
                IMemento[] relatives = memento.getChildren(RELATIVE_PLACEMENT);
                // Starts as the identity order, for example [0,1,2] for three columns.
                int[] positions = new int[viewer.getTree().getColumnCount()];
                // This fills positions up to the column count.
                for (int j = 0; j < viewer.getTree().getColumnCount(); j++) {
                    positions[j] = j;
                }
                for (int i = 0; i < relatives.length; i++) {
                    String aColumn = relatives[i].getString(COLUMN);
                    ColumnDefinition defn = ColumnDefinition.getByDBColumnRef(aColumn);
                    if (defn != null) {
                        for (int j = 0; j < viewer.getTree().getColumnCount(); j++) {
                            if ((ColumnDefinition) viewer.getTree().getColumn(j).getData() == defn) {
                                // saveState writes column i with the order entry at index i, so a
                                // full set of entries rebuilds the saved order unchanged, for
                                // example [2,0,1].
                                positions[j] = relatives[i].getInteger(POSITION);
                            }
                        }
                    }
                }
                if (relatives.length > 0) {
                    try {
                        viewer.getTree().setColumnOrder(positions);
                    } catch (IllegalArgumentException iaex) {
                        Debug.warning(logger, getClass().getName(), "rebuildTable",
                                "name ordering has changed rest to default by doing nothing", iaex);
                    }

                }
                // Memento widths, keyed by database reference, override the widths set above for
                // each field that has one.
                IMemento columnEntry = memento.getChild(COLUMN_WIDTHS);
                if (columnEntry != null) {
                    for (int i = 0; i < getFields().length; i++) {
                        // Null when no width was saved under that reference, which leaves the
                        // column as it is.
                        Integer width = columnEntry.getInteger(getFields()[i].getDBColumnRef());
                        if (width != null) {
                            viewer.getTree().getColumn(i).setWidth(width);
                        }
                    }
                }
            }
        } catch (IllegalArgumentException iae) {
            // A bad memento leaves whatever layout had been reached so far.
            Debug.error(logger, AlertsView.class.getName(), "createPartControl", iae);
        }

        // The subclass lays out the container again so that the scroll limit panel appears under
        // the tree, and when the panel is removed the tree alone fills the view.
        scrollLimitManager = new ScrollLimitManager(container, Messages.getString("Alerts"), this) {
            @Override
            public void scrollLimitReached(Command command) {
                super.scrollLimitReached(command);
                container.layout(new Control[] { viewer.getTree(), scrollLimitManager.scrollLimitComposite });
            }

            @Override
            public void dispose() {
                // Skipped once the view is disposed, so no layout runs against a container being
                // torn down.
                if (!AlertsView.this.disposed) {
                    super.dispose();

                    container.layout(new Control[] { viewer.getTree() });
                }
            }
        };

        // Tree selections become this part's selection for other views.
        getSite().setSelectionProvider(this.viewer);
        // Receives context and connection events from the tracker until dispose removes these
        // registrations.
        PAConnectionTracker.getInstance().addPAContextListener(this);

        PAConnectionTracker.getInstance().addPAConnectionTrackerListener(this);

        // Empty until a connection or date change sets the date label.
        this.setContentDescription(""); //$NON-NLS-1$

        /*
         * Set the help context id.
         */
        PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, getHelpContextId());

        // Refreshes UI elements bound to the alerts tools command so their state reflects this new
        // view.
        ICommandService cs = getSite().getService(ICommandService.class);
        cs.refreshElements("com.ibm.cics.pa.ui.commands.alerts.tools", null);

        // Date changes arrive through datesUpdated.
        TimelineAssistDialog.getInstance().addDateChangeListener(this);

        // Post-selection events from any part feed selectionChanged for link to selection.
        getSite().getWorkbenchWindow().getSelectionService().addPostSelectionListener(this);

    }

    /**
     * Persists a changed column width, batching rapid resize events into a single delayed update.
     *
     * @param position
     * @param column
     * @param fields
     */
    void orderUpdate(final int position, final TreeColumn column, final ColumnDefinition[] fields) {
        // Only the first resize of a column schedules a job, and later resizes within the 2.5
        // second delay are absorbed. The job reads the width when it runs, so the final size is
        // saved. Example: dragging a column from 60 to 120 in many steps saves 120 once.
        if (!awaitingUpdate.contains(column)) {
            awaitingUpdate.add(column);
            Job updateJob = new Job(Messages.getString("Background_job")) {
                protected IStatus run(IProgressMonitor monitor) {
                    // Removed before the save is queued, so a resize after this point schedules a
                    // new job.
                    awaitingUpdate.remove(column);
                    // Widgets must be read on the display thread, hence asyncExec from the job's
                    // worker thread.
                    Display.getDefault().asyncExec(new Runnable() {
                        public void run() {
                            SheetViewPersistenceManager.getInstance(getPersistenceLabel()).setColumnWidth(position, column.getWidth(), fields);
                            Debug.event(logger, getClass().getName(), "column ordering updated", column);
                        }
                    });
                    return Status.OK_STATUS;
                }
            };
            updateJob.setPriority(Job.SHORT);
            // Delay in milliseconds.
            updateJob.schedule(2500);
        }
    }

    /**
     * Fills the view menu now and again each time it is about to show, so the template submenu can
     * appear once templates exist.
     */
    private void fillMenu(IActionBars actionBars) {
        IMenuManager menu = actionBars.getMenuManager();
        fillViewMenuDropdown(menu);
        menu.addMenuListener(new IMenuListener() {
            public void menuAboutToShow(IMenuManager manager) {
                fillViewMenuDropdown(manager);
            }
        });

    }

    /**
     * Adds items to the dropdown menu on the view.
     *
     * @param manager
     *            the menu manager
     */
    protected void fillViewMenuDropdown(IMenuManager manager) {
        // Each add is guarded by a find on the action's id, so the repeated calls from the menu
        // listeners don't add an entry twice.
        if (manager.find(clearSortAction.getId()) == null) {
            manager.add(clearSortAction);
            manager.add(new Separator());
        }

        if (manager.find(resetColumnsAction.getId()) == null) {
            manager.add(resetColumnsAction);
        }
        if (manager.find(resetWidthsAction.getId()) == null) {
            manager.add(resetWidthsAction);
        }
        if (manager.find(customizeColumnsActions.getId()) == null) {
            manager.add(customizeColumnsActions);
            manager.add(new Separator());
        }
        if (manager.find(saveAsTemplateAction.getId()) == null) {
            manager.add(saveAsTemplateAction);
            manager.add(new Separator());
        }

        // The template submenu is inserted after Save As Template only when templates exist, it
        // isn't there yet and the save action is present.
        if (SheetViewPersistenceManager.getInstance(getPersistenceLabel()).getTemplates().size() > 0 && manager.find(templateMenu.getId()) == null && manager.find(saveAsTemplateAction.getId()) != null) {
            manager.insertAfter(saveAsTemplateAction.getId(), templateMenu);
            manager.add(new Separator());
        }
        if (manager.find(importLayoutAction.getId()) == null) {
            manager.add(importLayoutAction);
        }
        // Export is added once, on the first fill; that pass also updates the menu and registers
        // another about-to-show listener.
        if (manager.find(exportLayoutAction.getId()) == null) {
            manager.add(exportLayoutAction);
            manager.add(new Separator());
            manager.update();
            manager.addMenuListener(new IMenuListener() {
                public void menuAboutToShow(IMenuManager manager) {
                    fillViewMenuDropdown(manager);
                }
            });
        }

    }

    /**
     * Releases the listeners registered by this view.
     */
    @Override
    public void dispose() {
        // Set first so that the scroll limit manager's dispose skips its layout step.
        this.disposed = true;
        TimelineAssistDialog.getInstance().removeDateChangeListener(this);
        if (scrollLimitManager != null) {
            scrollLimitManager.dispose();
        }
        PAConnectionTracker.getInstance().removePAContextListener(this);
        PAConnectionTracker.getInstance().removePAConnectionTrackerListener(this);
        // Removes the tracker, date and selection listeners added in createPartControl.
        getSite().getWorkbenchWindow().getSelectionService().removePostSelectionListener(this);
    }

    /**
     * When the focus is received by this view this method will initialise the view
     * if the connection is available.
     */
    @Override
    public void setFocus() {
        Debug.enter(logger, getClass().getName(), "setFocus");
        // On the first focus where the tracker's isPost32() is true, the view is marked connected
        // and the subclass's initialise runs; initialised stops this from repeating on later
        // focus.
        if (!initialised && PAConnectionTracker.getInstance().isPost32()) {
            // connected posts its update to the display thread, so connected is also set directly
            // here for initialise to see.
            connected(Era.POST);
            connected = true;
            initialise();
            initialised = true;
        }
        this.viewer.getTree().setFocus();

        Debug.exit(logger, getClass().getName(), "setFocus");
    }

    /**
     * Initializes this view with the given view site.  A memento is passed to
     * the view which contains a snapshot of the views state from
     * a previous session.  This is where the intialise information from the
     * persistent store occurs.
     * @param memento
     */
    @Override
    public void init(IViewSite site, IMemento memento) throws PartInitException {
        // Runs before createPartControl, so the memento and the current date range are ready when
        // the controls are built.
        super.init(site, memento);
        this.memento = memento;
        this.currentDateToken = TimelineAssistDialog.getInstance().getDateCaveat();
        this.memento = memento;
    }

    /**
     * Persists the state of the view into the memento so that it can be used the next
     * session.
     * @param memento
     */
    @Override
    public void saveState(IMemento memento) {
        // Writes one Relative child per column with its database reference and the order entry at
        // the same index, then one width per field under column_widths; createPartControl reads
        // both back.
        super.saveState(memento);
        IMemento columnEntry = memento.createChild(COLUMN_WIDTHS);
        // Example: order [2,0,1] saves field 0 with 2, field 1 with 0 and field 2 with 1.
        int[] positions = viewer.getTree().getColumnOrder();

        for (int i = 0; i < viewer.getTree().getColumnCount(); i++) {
            IMemento child = memento.createChild(RELATIVE_PLACEMENT);
            child.putString(COLUMN, ((ColumnDefinition) viewer.getTree().getColumn(i).getData()).getDBColumnRef());
            child.putInteger(POSITION, positions[i]);
        }

        for (int i = 0; i < getFields().length; i++) {
            TreeColumn column = viewer.getTree().getColumn(i);
            columnEntry.putInteger(((ColumnDefinition) viewer.getTree().getColumn(i).getData()).getDBColumnRef(), column.getWidth());
        }
    }

    /**
     * Remove the selected elements from the internal representation, and update the table.
     */
    public void hide() {
        // Only selected AlertElement items are removed from the buckets; bucket rows are skipped.
        for (Object obj : ((StructuredSelection) viewer.getSelection()).toArray()) {
            if (!(obj instanceof AlertElement)) {
                continue;
            }
            AlertElement element = (AlertElement) obj;
            severe.remove(element);
            warning.remove(element);
            information.remove(element);
        }

        // Then drops the selected rows from the tree itself, bucket rows included.
        viewer.remove(((StructuredSelection) viewer.getSelection()).toArray());
    }

    public ScrollLimitManager getScrollLimitManager() {
        return scrollLimitManager;
    }

    /**
     * Cancels the running command before replacing it; passing null, as disconnecting does, only
     * cancels.
     */
    public void upDateEngine(Command engine) {
        if (currentEngine != null) {
            currentEngine.cancel();
        }
        currentEngine = engine;
    }

    public Command getCurrentEngine() {
        return currentEngine;
    }

    /**
     * Subclass hook run from setFocus on the first focus that meets its connection check.
     */
    public abstract void initialise();

    /**
     * Field list in tree column index order; every width, order and filter array in this class is
     * indexed by it.
     */
    public abstract ColumnDefinition[] getFields();

    /**
     * Key selecting this view's SheetViewPersistenceManager instance, used for widths, order,
     * templates and filters.
     */
    public abstract String getPersistenceLabel();

    @Override
    public abstract void resetColumns();

    /*
     * (non-Javadoc)
     * @see com.ibm.cics.pa.ui.dialogs.TimelineAssistDialog.DateChangeListener#datesUpdated(com.ibm.cics.pa.model.DateCaveat)
     */
    public void datesUpdated(DateCaveat dateToken) {

        // Stores the new range and re-runs the query with it; the description is updated only
        // while the tracker reports a connection.
        this.currentDateToken = dateToken;
        tableSelected(currentManifest);
        if (PAConnectionTracker.getInstance().isConnected()) {
            this.setContentDescription(dateToken.getLabel() + relativeDateText());
        }
    }

    protected String relativeDateText() {
        String text = "";
        // Reads the overview range preference (default 0) and adds the matching message after a
        // space. Values 1, 2, 3, 4 and 6 each pick a message and any other value adds nothing.
        // Example: 4 gives a space followed by the Overview.LastWeek text.
        int dateChoice = Platform.getPreferencesService().getInt(Activator.getDefault().getBundle().getSymbolicName(), "com.ibm.cics.pa.ui.overview", 0, null);
        if (dateChoice == 1) {
            text = text + ' ' + Messages.getString("Overview.LastYear");
        } else if (dateChoice == 3) {
            text = text + ' ' + Messages.getString("Overview.LastQuarter");
        } else if (dateChoice == 2) {
            text = text + ' ' + Messages.getString("Overview.LastMonth");
        } else if (dateChoice == 4) {
            text = text + ' ' + Messages.getString("Overview.LastWeek");
        } else if (dateChoice == 6) {
            text = text + ' ' + Messages.getString("Overview.LastDay");
        }
        return text;
    }

    @Override
    public void disconnecting() {
        // Cancels both the tracked engine and the alerts command before the connection closes.
        upDateEngine(null);
        if (command != null) {
            command.cancel();
        }
    }

    @Override
    public void disconnected() {
        // State is reset at once, while the widget work is posted to the display thread with
        // asyncExec.
        connected = false;
        currentManifest = null;
        Display.getDefault().asyncExec(new Runnable() {
            public void run() {
                setContentDescription("");
                viewer.setInput(null);
                if (scrollLimitManager != null) {
                    scrollLimitManager.dispose();
                }
            }
        });
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.ui.part.WorkbenchPart#getPartProperty(java.lang.String)
     */
    @Override
    public String getPartProperty(String key) {
        // Answers the connection category key with this view's PA connection id; other keys go to
        // the superclass.
        if (IConnectionCategory.class.getName().equals(key)) {
            return "com.ibm.cics.pa.connection";
        }
        return super.getPartProperty(key);
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.cics.pa.ui.remote.PAConnectionListener#connected(com.ibm.cics.pa.ui.remote.PAConnectionListener.Era)
     */
    @Override
    public void connected(final Era era) {
        // Runs on the display thread; connected becomes true only for Era.POST, and while the
        // tracker reports a connection the description shows the current date label with its
        // relative text.
        Display.getDefault().asyncExec(new Runnable() {
            public void run() {
                connected = era == Era.POST;
                if (PAConnectionTracker.getInstance().isConnected()) {
                    setContentDescription(currentDateToken.getLabel() + relativeDateText());
                }
            }
        });
    }

    public void selectionChanged(IWorkbenchPart part, ISelection selection) {
        // Collects the applid of each selected item that adapts to IHistoricalApplid; items that
        // don't adapt are ignored.
        if (selection instanceof StructuredSelection) {
            ArrayList<String> latestSelection = new ArrayList<String>();
            for (Object item : ((StructuredSelection) selection).toList()) {
                IHistoricalApplid applid = Platform.getAdapterManager().getAdapter(item, IHistoricalApplid.class);
                if (applid != null) {
                    latestSelection.add(applid.getApplid());
                }
            }
            // An empty result or an unchanged applid list keeps the previous link target and skips
            // the refresh. Example: selecting a region, then something in a view with no applids,
            // leaves linkToSelection unchanged.
            if (!latestSelection.isEmpty() && !latestSelection.equals(linkToSelection)) {
                linkToSelection = latestSelection;
                // The list is stored even when linking is off, so turning linking on later uses
                // the latest selection.
                if (isLinkedToSelection) {
                    tableSelected(currentManifest);
                }
            }
        }
    }

    private void makeActions(IWorkbenchWindow iWorkbenchWindow) {

        // The Link to Selection Action
        linkToSelectionAction = new Action(Messages.getString("Button.linkto"), IAction.AS_CHECK_BOX) {
            public void run() {
                // Saves the checked state as a plug-in preference so it lasts across restarts,
                // then runs the query again.
                isLinkedToSelection = linkToSelectionAction.isChecked();
                Activator.getDefault().getPluginInstancePreferences().putBoolean("com.ibm.cics.pa.ui.alertsviewlinkto.selection", isLinkedToSelection);
                tableSelected(currentManifest);
            }

            @Override
            public ImageDescriptor getImageDescriptor() {
                return com.ibm.cics.eclipse.common.Activator.IMGD_LINK_TO_SELECTION;
            }
        };
        // The starting state comes from the same preference and defaults to linked.
        isLinkedToSelection = Platform.getPreferencesService().getBoolean(Activator.getDefault().getBundle().getSymbolicName(), "com.ibm.cics.pa.ui.alertsviewlinkto.selection", true, null);
        this.linkToSelectionAction.setChecked(isLinkedToSelection);
        // Ids let fillViewMenuDropdown find actions already present in a menu.
        this.linkToSelectionAction.setId(AlertsView.class.getName() + '.' + "linkToSelectionAction");

        refreshAction = new Action(Messages.getString("ResourcesView.refreshAction.text"),
                IAction.AS_PUSH_BUTTON) {

            @Override
            public void run() {
                tableSelected(currentManifest);
            }

            @Override
            public ImageDescriptor getImageDescriptor() {
                return Activator.getDefault().getImageDescriptor("refresh");
            }
        };

        this.refreshAction.setId(AlertsView.class.getName() + '.' + "refreshAction");

        clearSortAction = new Action(Messages.getString("ResourcesView.clearSortAction.text")) {
            public void run() {
                // Resets the tree's sort indicator and sortColumnDefinition, then runs the query
                // again unsorted.
                viewer.getTree().setSortDirection(SWT.NONE);
                viewer.getTree().setSortColumn(null);
                clearSortAction.setEnabled(false);
                sortColumnDefinition = null;
                tableSelected(currentManifest);
            }
        };
        clearSortAction.setToolTipText(Messages.getString("ResourcesView.clearSortAction.tooltip"));
        clearSortAction.setImageDescriptor(Activator.getDefault().getImageDescriptor("deletesort"));
        clearSortAction.setEnabled(false);
        this.clearSortAction.setId(AlertsView.class.getName() + '.' + "clearSortAction");

        resetColumnsAction = new Action(Messages.getString("ResourcesView.resetColumnsAction.text")) {
            public void run() {
                resetColumns();
            }
        };
        // createPartControl has already created the viewer when it calls makeActions, so these
        // actions start enabled.
        resetColumnsAction.setEnabled((this.viewer != null));
        this.resetColumnsAction.setId(AlertsView.class.getName() + '.' + "resetColumnsAction");

        resetWidthsAction = new Action(Messages.getString("ResourcesView.equalizeColumnWidthsAction.text")) {
            public void run() {
                // The manager returns per-field widths after its reset; only entries above -1, the
                // shown columns, are set to the minimum width, so hidden columns stay at zero.
                int[] widths = SheetViewPersistenceManager.getInstance(getPersistenceLabel()).resetDisplayedColumnsWidth(getFields());
                // reset the widths only where the column is displayed.
                for (int i = 0; i < viewer.getTree().getColumns().length; i++) {
                    if (widths[i] > -1) {
                        viewer.getTree().getColumns()[i].setWidth(SheetViewPersistenceManager.COLUMN_MIN_WIDTH);
                    }
                }
            }
        };
        resetWidthsAction.setEnabled((this.viewer != null));
        this.resetWidthsAction.setId(AlertsView.class.getName() + '.' + "resetWidthsAction");

        customizeColumnsActions = new Action(Messages.getString("ResourcesView.customizeColumnsAction.text")) {
            public void run() {
                // The dialog receives this view as the target for column reordering.
                SheetViewColumnDialog dialog = new SheetViewColumnDialog(getSite().getShell(), AlertsView.this, getFields(), getPersistenceLabel(), currentManifest, null);
                dialog.open();
            }
        };
        customizeColumnsActions.setEnabled((this.viewer != null));
        this.customizeColumnsActions.setId(AlertsView.class.getName() + '.' + "customizeColumnsActions");

        saveAsTemplateAction = new Action(Messages.getString("SaveTemplate_text")) {
            public void run() {
                // After saving, the export action's state is worked out again from
                // hasTemplatesForExport.
                SaveTemplateDialog dialog = new SaveTemplateDialog(AlertsView.this, getPersistenceLabel(), filterControl.getContent(), getPersistenceLabel());
                dialog.open();
                exportLayoutAction.setEnabled((viewer != null) && !(SheetViewPersistenceManager.getInstance(getPersistenceLabel()).hasTemplatesForExport()));
            }
        };
        saveAsTemplateAction.setEnabled((this.viewer != null));
        this.saveAsTemplateAction.setId(AlertsView.class.getName() + '.' + "saveAsTemplateAction");

        templateMenu = new MenuManager(Messages.getString("Apply_template.text"), AlertsView.class.getName() + '.' + "templateMenu");

        // Gives the submenu an entry so it can be shown before its about-to-show listener fills
        // it; fillCategorizedMenu replaces it.
        templateMenu.add(new Action() {
        });

        // Template entries are rebuilt from the stored list each time the submenu opens.
        templateMenu.addMenuListener(new IMenuListener() {
            public void menuAboutToShow(IMenuManager manager) {
                fillCategorizedMenu(manager);
            }
        });

        importLayoutAction = new Action(Messages.getString("import.label")) {
            public void run() {
                ImportLayoutsDialog dialog = new ImportLayoutsDialog(getSite().getShell());
                dialog.open();
                exportLayoutAction.setEnabled((viewer != null) && !(SheetViewPersistenceManager.getInstance(getPersistenceLabel()).hasTemplatesForExport()));
            }
        };
        importLayoutAction.setImageDescriptor(Activator.getDefault().getImageDescriptor("import_layout"));
        importLayoutAction.setToolTipText(Messages.getString("import.tooltip"));
        importLayoutAction.setEnabled((this.viewer != null));
        this.importLayoutAction.setId(AlertsView.class.getName() + '.' + "importLayoutAction");

        exportLayoutAction = new Action(Messages.getString("export.label")) {
            public void run() {
                ExportLayoutsDialog dialog = new ExportLayoutsDialog(getSite().getShell());
                dialog.open();
            }
        };
        exportLayoutAction.setImageDescriptor(Activator.getDefault().getImageDescriptor("export_layout"));
        exportLayoutAction.setToolTipText(Messages.getString("export.tooltip"));
        exportLayoutAction.setEnabled((this.viewer != null) && !(SheetViewPersistenceManager.getInstance(getPersistenceLabel()).hasTemplatesForExport()));
        this.exportLayoutAction.setId(AlertsView.class.getName() + '.' + "exportLayoutAction");
    }

    /**
     * Populates the template menu.
     *
     * @param manager menu
     */
    protected void fillCategorizedMenu(IMenuManager manager) {
        // Clears first so that each opening shows the current template list.
        manager.removeAll();
        for (String template : SheetViewPersistenceManager.getInstance(getPersistenceLabel()).getTemplates()) {
            manager.add(createTemplateAction(getPersistenceLabel(), template));
        }
        manager.update();
    }

    private IAction createTemplateAction(final String table_reference, final String templateName) {
        return new Action(templateName) {
            public void run() {
                // Loads the template and forces its stored filter into the filter control, then
                // applyTemplate applies the stored order and widths to the tree.
                SheetViewPersistenceManager.getInstance(table_reference).loadTemplate(templateName, getFields());
                String filter = SheetViewPersistenceManager.getInstance(table_reference).getTemplateFilter(templateName);
                if (StringUtil.hasContent(filter)) {
                    filterControl.forceText(filter);
                }
                applyTemplate(templateName);
                viewer.getTree().setFocus();
            }
        };
    }

    /**
     * Called if this view contributes a tool bar.
     *
     * @param actionBars action bars
     */
    protected void fillActionBar(IActionBars actionBars) {
        IToolBarManager toolBar = actionBars.getToolBarManager();
        fillToolBar(toolBar);
    }

    /**
     * Sets up the toolbar as shown.
     *
     * @param toolBar the tool bar to update
     */
    protected void fillToolBar(IToolBarManager toolBar) {
        // The null checks let this run before makeActions; the filter control is created and added
        // to the same toolbar on every call.
        if (this.linkToSelectionAction != null) {
            toolBar.add(linkToSelectionAction);
        }
        if (this.refreshAction != null) {
            toolBar.add(refreshAction);
        }
        if (this.clearSortAction != null) {
            toolBar.add(clearSortAction);
        }
        filterControl = new FilterContributionControl(this, toolBar);

    }

    public AlertBucket getBucket(AlertBucket.SEVERITY severity) {
        // Any severity other than critical or warning maps to the information bucket.
        switch (severity) {
        case CRITICAL:
            return severe;
        case WARNING:
            return warning;
        default:
            return information;
        }
    }

    @Override
    public int[] getColumnOrder() {
        // Live order from the tree once it exists, otherwise the persisted order.
        if (viewer != null) {
            return viewer.getTree().getColumnOrder();
        } else {
            return SheetViewPersistenceManager.getInstance(getPersistenceLabel()).getColumnOrder(getFields());
        }
    }

    @Override
    public int[] getColumnWidths() {
        if (viewer != null) {
            // Live widths by field index; hidden columns report 0 here, where the persistence
            // manager's arrays use -1.
            int[] widths = new int[viewer.getTree().getColumnCount()];
            for (int i = 0; i < widths.length; i++) {
                widths[i] = viewer.getTree().getColumn(i).getWidth();
            }
            return widths;
        } else {
            return SheetViewPersistenceManager.getInstance(getPersistenceLabel()).getColumnWidths(getFields());
        }
    }

    public synchronized void relocateColumnUp(boolean moveUp, int index) {
        // index is a display position: moving up swaps it with the slot before, moving down with
        // the slot after, and a move past either end does nothing. Example: order [0,1,2] moved up
        // at index 2 becomes [0,2,1], which is applied and saved.
        int[] order = viewer.getTree().getColumnOrder();
        if (moveUp && index > 0) {
            int preceed = order[index - 1];
            order[index - 1] = order[index];
            order[index] = preceed;
            viewer.getTree().setColumnOrder(order);
            SheetViewPersistenceManager.getInstance(getPersistenceLabel()).setColumnOrder(order, getFields());
        } else if (!moveUp && index + 1 < order.length) {
            int post = order[index + 1];
            order[index + 1] = order[index];
            order[index] = post;
            viewer.getTree().setColumnOrder(order);
            SheetViewPersistenceManager.getInstance(getPersistenceLabel()).setColumnOrder(order, getFields());
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.cics.pa.ui.views.internal.IColumnReorderingView#swapColumns(com.ibm.cics.pa.model.definitions.ColumnDefinition, com.ibm.cics.pa.model.definitions.ColumnDefinition)
     */
    @Override
    public boolean swapColumns(ColumnDefinition sourceItemDefinition, ColumnDefinition targetItemDefinition) {
        boolean beenSorted = false;
        int sourcePointer = -1;
        int targetPointer = -1;
        int sourcePosition = -1;
        int targetPosition = -1;

        // First maps each definition to its field index, then finds where those indexes sit in the
        // display order.
        for (int i = 0; i < getFields().length; i++) {
            if (sourceItemDefinition == getFields()[i]) {
                sourcePointer = i;
            }
            if (targetItemDefinition == getFields()[i]) {
                targetPointer = i;
            }
        }

        int[] ordering = viewer.getTree().getColumnOrder();

        for (int i = 0; i < ordering.length; i++) {
            if (sourcePointer == ordering[i]) {
                sourcePosition = i;
            }
            if (targetPointer == ordering[i]) {
                targetPosition = i;
            }
        }

        // Swaps only when both were found, otherwise the order stays as it is and false is
        // returned. Example: fields 0 and 2 in order [2,0,1] sit at positions 1 and 0, so the
        // order becomes [0,2,1].
        if (sourcePosition > -1 && targetPosition > -1 && sourcePosition < ordering.length && targetPosition < ordering.length) {
            int tempPos = ordering[sourcePosition];
            ordering[sourcePosition] = ordering[targetPosition];
            ordering[targetPosition] = tempPos;
            viewer.getTree().setColumnOrder(ordering);
            beenSorted = true;
        }
        return beenSorted;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.cics.pa.ui.utilities.FilterContributionControl.IFilterContributionAction#validate(com.ibm.cics.pa.ui.utilities.FilterElement)
     */
    @Override
    public boolean validate(FilterElement element) {
        // Incomplete elements are left untouched and their current validity is returned.
        if (element.isComplete()) {
            ColumnDefinition defn = null;
            for (int i = 0; i < getFields().length; i++) {
                // Picks the field whose label is the longest case-insensitive prefix of the typed
                // column text, so a label CPU TIME wins over a label CPU for the text cpu time.
                if (((String) element.getColumn()).toUpperCase().startsWith(getFields()[i].getLabel(null).toUpperCase()) && (defn == null || getFields()[i].getLabel(null).length() > defn.getLabel(null).length())) {
                    defn = getFields()[i];
                }
            }
            // No matching label makes the element invalid.
            if (defn == null) {
                element.setValid(false);
            } else {
                element.setColumn(defn);
                ColumnReference.DataType type = defn.getType();
                if (type == ColumnReference.DataType.Date) {
                    // Dates must have the form nnnn-nn-nn before parsing; a value of another
                    // length or punctuation is only marked incomplete and keeps its previous
                    // validity.
                    if (element.getValue().length() == 10 && element.getValue().charAt(4) == '-' && element.getValue().charAt(7) == '-') {
                        Object result = DataTypeUtilities.ensureAppropriateType(type, element.getValue());
                        element.setValueComplete(true);
                        // ensureAppropriateType returns a String when it can't convert, which
                        // marks the value invalid.
                        element.setValid(!(result instanceof String));
                    } else {
                        element.setValueComplete(false);
                    }
                } else if (type == ColumnReference.DataType.Time) {
                    // Times need more than 7 characters with ':' or '.' at offsets 2 and 5, as in
                    // 12:30:45 or 12.30.45.
                    if (element.getValue().length() > 7 && ((element.getValue().charAt(2) == ':' && element.getValue().charAt(5) == ':') || (element.getValue().charAt(2) == '.' && element.getValue().charAt(5) == '.'))) {
                        Object result = DataTypeUtilities.ensureAppropriateType(type, element.getValue());
                        element.setValueComplete(true);
                        element.setValid(!(result instanceof String));
                    } else {
                        element.setValueComplete(false);
                    }
                } else {
                    switch (type) {
                    case Integer:
                    case Float:
                    case Double:
                    case BigDecimal:
                        // Accepts an optional sign, optional digits and point, then at least one
                        // digit, for example -12, +.5 or 3.25, but not 3. or an empty value.
                        if (element.getValue().matches("[-+]?\\d*\\.?\\d+")) {
                            element.setValid(true);
                            element.setValueComplete(true);
                        } else {
                            element.setValid(false);
                            element.setValueComplete(false);
                            // A non-numeric value may name another numeric column. An exact label
                            // match turns the value into that column's definition and completes
                            // it, while a prefix of a label keeps the element valid but incomplete
                            // so typing can continue.
                            for (String filter : numericInFilter) {
                                if (filter.equals(element.getValue())) {
                                    defn = null;
                                    for (int i = 0; i < getFields().length; i++) {
                                        if (element.getValue().toUpperCase().startsWith(getFields()[i].getLabel(null).toUpperCase()) && (defn == null || getFields()[i].getLabel(null).length() > defn.getLabel(null).length())) {
                                            defn = getFields()[i];
                                        }
                                    }
                                    if (defn == null) {
                                        element.setValid(false);
                                        element.setValueComplete(false);
                                        continue;
                                    }
                                    element.setValue(defn);
                                    element.setValid(true);
                                    element.setValueComplete(true);
                                    break;
                                } else if (filter.startsWith(element.getValue())) {
                                    element.setValid(true);
                                }
                            }
                        }
                        break;
                    case Boolean:
                        // Booleans accept TRUE or FALSE in any case.
                        element.setValid(element.getValue().toUpperCase().equals("TRUE") || element.getValue().toUpperCase().equals("FALSE"));
                        break;
                    default:
                        // Other types only need some content.
                        element.setValid(Utilities.hasContent(element.getValue()));
                        break;
                    }
                }
            }
        }

        return element.isValid();
    }

    @Override
    public void applyFilter(List<FilterElement> filters) {
        // Stores the parsed filters for the refresh and runs the query again.
        this.filters = filters;
        tableSelected(currentManifest);
    }

    protected void doTableSort(ColumnDefinition defn, TreeColumn currentColumn) {
        if (viewer != null) {
            // Any scroll limit notice is removed before the new query.
            if (scrollLimitManager != null) {
                scrollLimitManager.dispose();
            }
            TreeColumn sortColumn = viewer.getTree().getSortColumn();
            int dir = viewer.getTree().getSortDirection();
            // Repeated clicks on the sorted column cycle through three states: numeric columns go
            // DOWN, UP, NONE and others go UP, DOWN, NONE. Example: a numeric column clicked three
            // times sorts descending, then ascending, then not at all.
            if (sortColumn == currentColumn) {
                if (defn.getType().isNumeric()) {
                    dir = dir == SWT.DOWN ? SWT.UP : dir == SWT.UP ? SWT.NONE : SWT.DOWN;
                } else {
                    dir = dir == SWT.UP ? SWT.DOWN : dir == SWT.DOWN ? SWT.NONE : SWT.UP;
                }
            } else {
                // A newly clicked column starts at the first direction for its type.
                viewer.getTree().setSortColumn(currentColumn);
                sortColumnDefinition = defn;
                dir = defn.getType().isNumeric() ? SWT.DOWN : SWT.UP;
            }
            clearSortAction.setEnabled(dir != SWT.NONE);
            viewer.getTree().setSortDirection(dir);
            // NONE also clears the sort column, so the next click on it starts again as a new
            // column.
            if (dir == SWT.NONE) {
                viewer.getTree().setSortColumn(null);
                sortColumnDefinition = null;
            }
            sortDirection = dir;
            tableSelected(currentManifest);
        }
    }

    @Override
    public void applyTemplate(String templateName) {
        // Loads the template into the persistence manager, records it as the layout label and
        // forces its filter, then reads the stored order and widths back and applies them.
        SheetViewPersistenceManager.getInstance(getPersistenceLabel()).loadTemplate(templateName, getFields());
        SheetViewPersistenceManager.getInstance(getPersistenceLabel()).setLayoutLabel(templateName);
        String filter = SheetViewPersistenceManager.getInstance(getPersistenceLabel()).getTemplateFilter(templateName);
        if (StringUtil.hasContent(filter)) {
            filterControl.forceText(filter);
        }
        // Clears any earlier error and shows an applying message until applyOrdering reports the
        // result.
        ViewHelper.setStatusErrorMessage(this, null);
        ViewHelper.setStatusInformationMessage(this, MessageFormat.format(Messages.getString("Layout.applying"), templateName));
        int[] columnOrdering = SheetViewPersistenceManager.getInstance(getPersistenceLabel()).getColumnOrder(getFields());
        int[] widths = SheetViewPersistenceManager.getInstance(getPersistenceLabel()).getColumnWidths(getFields());
        applyOrdering(columnOrdering, widths);
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.cics.pa.ui.views.internal.IColumnReorderingView#applyOrdering(int[], int[])
     */
    @Override
    public void applyOrdering(int[] columnOrdering, final int[] widths) {
        // Saves first, so the stored layout changes even if the tree then rejects the order.
        SheetViewPersistenceManager.getInstance(getPersistenceLabel()).setColumnOrder(columnOrdering, getFields());
        SheetViewPersistenceManager.getInstance(getPersistenceLabel()).setColumnWidths(widths, getFields());
        final int[] ordering = columnOrdering;

        // Runs under a busy cursor with redraw off, so all the column changes are painted once.
        BusyIndicator.showWhile(viewer.getTree().getDisplay(), new Runnable() {
            @Override
            public void run() {
                viewer.getTree().setRedraw(false);
                try {
                    List<String> inTheFilter = new ArrayList<String>();
                    numericInFilter.clear();
                    for (int i = 0; i < getFields().length; i++) {
                        ColumnDefinition defn = getFields()[i];
                        // widths needs one entry per field. -1 hides a column at width 0 and locks
                        // it; any other value shows it and makes it a filter target.
                        if (widths[i] > -1) {
                            inTheFilter.add(defn.getLabel(null));
                            if (defn.getType().isNumeric()) {
                                numericInFilter.add(defn.getLabel(null));
                            }
                            viewer.getTree().getColumns()[i].setMoveable(true);
                            viewer.getTree().getColumns()[i].setResizable(true);
                            viewer.getTree().getColumns()[i].setWidth(widths[i]);
                        } else {
                            viewer.getTree().getColumns()[i].setWidth(0);
                            viewer.getTree().getColumns()[i].setMoveable(false);
                            viewer.getTree().getColumns()[i].setResizable(false);
                        }
                    }
                    if (filterControl != null) {
                        filterControl.initialiseColumns(getPersistenceLabel(), inTheFilter, numericInFilter);
                    }
                    // The order is applied after the widths; an invalid order throws
                    // IllegalArgumentException, which shows the column sequence error in place of
                    // the applied message.
                    viewer.getTree().setColumnOrder(ordering);
                    String templateName = SheetViewPersistenceManager.getInstance(getPersistenceLabel()).getLayoutLabel();
                    ViewHelper.setStatusInformationMessage(AlertsView.this, MessageFormat.format(Messages.getString("Layout.applied"), templateName));
                } catch (IllegalArgumentException iaex) {
                    ViewHelper.setStatusErrorMessage(AlertsView.this, Messages.getString("PAX0108E.ColumnSequence.Error"));
                } finally {
                    // Redraw is turned back on even when applying fails.
                    viewer.getTree().setRedraw(true);
                }
            }
        });

    }

    protected void initialiseBuckets() {
        // Existing buckets are emptied first so a new query starts with no alerts.
        if (buckets != null && !buckets.isEmpty()) {
            for (int i = 0; i < buckets.size(); i++) {
                buckets.get(i).clear();
            }
        }

        // Each severity's preference, true by default, decides whether its bucket is in the tree,
        // and contains stops a second copy being added on repeat calls. Example: with warning
        // switched off, the list holds only the critical and information buckets.
        if (Platform.getPreferencesService().getBoolean(Activator.getDefault().getBundle().getSymbolicName(), "com.ibm.cics.pa.ui.alert.critical", true, null)) {
            if (!buckets.contains(severe)) {
                buckets.add(severe);
            }
        } else {
            buckets.remove(severe);
        }

        if (Platform.getPreferencesService().getBoolean(Activator.getDefault().getBundle().getSymbolicName(), "com.ibm.cics.pa.ui.alert.warning", true, null)) {
            if (!buckets.contains(warning)) {
                buckets.add(warning);
            }
        } else {
            buckets.remove(warning);
        }

        if (Platform.getPreferencesService().getBoolean(Activator.getDefault().getBundle().getSymbolicName(), "com.ibm.cics.pa.ui.alert.information", true, null)) {
            if (!buckets.contains(information)) {
                buckets.add(information);
            }
        } else {
            buckets.remove(information);

        }

        // Setting the input makes the lazy provider ask again for the list's size and for each
        // bucket.
        viewer.setInput(buckets);
    }

    /**
     * Updates the results within the UI thread.
     */
    protected void updateResults(TreeViewer viewer, Collection<Object> res) {
        // syncExec blocks the calling thread until the tree is updated, so the results show before
        // the caller goes on.
        Display.getDefault().syncExec(new Runnable() {
            public void run() {
                // Checked before the counts change: if no bucket was expanded, all are expanded
                // once results arrive; if any was, the user's expansion is kept.
                boolean expansion_state = viewer.getExpandedState(severe) || viewer.getExpandedState(warning) || viewer.getExpandedState(information);
                if (buckets != null && !buckets.isEmpty()) {
                    for (int i = 0; i < buckets.size(); i++) {
                        // Child counts are refreshed from each bucket's current array, which makes
                        // the lazy provider fetch the new rows.
                        viewer.setChildCount(buckets.get(i), buckets.get(i).getBucket().length);
                        if (!expansion_state) {
                            viewer.expandAll();
                        }
                    }
                }
            }
        });

    }

}
