/*
 * Shows affinity groups in an upper table and, in a lower table, the affinity commands of the
 * selected group, with a draggable sash between the two tables. setInput stores the region,
 * resource and group type, builds the description and task name from them, and then calls
 * runSearch. runSearch runs a find-groups SQL command in a background job. The shared command
 * listener receives that command's results on the UI thread: it rebuilds the columns, fills the
 * group table, selects the first row and lazily loads that row's commands. Both tables feed one
 * selection wrapper, which is switched to whichever table gains focus. The context menus use that
 * wrapper and are built from the selected row. A connection service listener clears the view when
 * the watched connection category disconnects.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.dbfunc.command.EngineShell;
import com.ibm.cics.dbfunc.command.SQLCommand;
import com.ibm.cics.eclipse.common.ui.JobWithCancelingSupport;
import com.ibm.cics.ia.commands.FindAffCommandsCommand;
import com.ibm.cics.ia.commands.FindAffGroupsCommand;
import com.ibm.cics.ia.model.AffCommand;
import com.ibm.cics.ia.model.AffGroup;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.ui.actions.MoreRegionsAction;
import com.ibm.cics.ia.ui.actions.MoreRegionsUsedByProgAction;
import com.ibm.cics.ia.ui.actions.MoreRegionsUsedByTranAction;
import com.ibm.cics.ia.ui.actions.TransactionRunsAction;
import com.ibm.cics.ia.ui.actions.TransactionTasksAction;
import com.ibm.cics.ia.ui.actions.UsedByProgramAction;
import com.ibm.cics.ia.ui.actions.UsedByTransactionAction;
import com.ibm.cics.ia.ui.actions.UsesAction;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Sash;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.help.IWorkbenchHelpSystem;
import org.eclipse.ui.part.EditorPart;

/**
 * Editor part that init accepts only with DEFAULT_EDITOR_INPUT. Its content comes from
 * setInput(Region, Resource, String), not from the editor input, and it never becomes dirty or
 * saves anything.
 */
public class AffinityView extends EditorPart {
	
	final static String COPYRIGHT =                                 
			"Licensed Materials - Property of Example Corp " + //$NON-NLS-1$
					"5655-YB1 " +   //$NON-NLS-1$
					"(c) " +        //$NON-NLS-1$
					"Copyright Example Corp. 2009, 2015 All Rights Reserved. " + //$NON-NLS-1$
					"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	/**
	 * Logger named after the package. Every Debug.enter, exit and warning call in this class
	 * traces through it.
	 */
	private static final Logger logger = Logger.getLogger(AffinityView.class.getPackage().getName());

	// Use the DEFAULT_EDITOR_INPUT in any calls to ((IWorkbenchPage)page).openEditor methods
	public static final DefaultEditorInputImpl DEFAULT_EDITOR_INPUT = new DefaultEditorInputImpl(){};
	
	/*
	 * This is the id used to identify the view
	 */
	public static final String ID = "com.ibm.cics.ia.ui.AffinityView"; //$NON-NLS-1$

	protected static final String RESOURCE_TYPE = "RESOURCE_TYPE"; //$NON-NLS-1$

	/**
	 * Name of the background job and of its progress task. setDescription sets it and getTaskName
	 * reads it; it stays empty until setInput has run.
	 */
	private String taskName = ""; //$NON-NLS-1$

	/**
	 * Text built by setDescription. createTableColumns puts it on the label, and getTitleToolTip
	 * shows it, falling back to the no-results text while it has no content.
	 */
	private String description = ""; //$NON-NLS-1$

	/**
	 * Captured in createPartControl so that the command listener, which is called off the UI
	 * thread, can syncExec its table updates; it is null before the controls exist.
	 */
	private Display display;

	private Composite rootComp;

	private Table affCommandTable;

	private Table affGroupTable;

    private TableViewer affGroupViewer;

    private TableViewer affCommandViewer;
    
	/**
	 * Search criteria stored by setInput and read by setDescription, runSearch and the menu
	 * builders. A null region or resource selects the all-regions or all-resources wording.
	 */
	private Region region;
	
	private Resource resource;
		
	/**
	 * Selects the group-table column layout in createTableColumns, which calls equals on it, so it
	 * must be non-null by the time results arrive.
	 */
	private String groupType;

	/**
	 * Command built by the last runSearch(null). A call to runSearch with a non-null argument
	 * reuses this field, so a command must already exist.
	 */
	private SQLCommand sqlCommand;

	/**
	 * Created on first use by getCommandListener and then added to each search command, so all
	 * searches share one result handler.
	 */
	private EngineShell.EngineListener commandListener;

	/**
	 * Last job scheduled by runSearch. When the connection is down, runSearch returns this
	 * previous job (or null) instead of scheduling a new one.
	 */
	private Job findResourceJob;

	private Label descriptionLabel;

	/**
	 * Object to act as the selection provider for the
	 * associated affinity group table. When this table has the
	 * focus this object's associated 
	 * selection provider is set to the {@link SelectionProviderWrapper}
	 */
    TableSelectionProvider affGroupSelectionProvider;

	/**
	 * Object to act as the selection provider for the
	 * associated command table. When this table has the
	 * focus this object's associated 
	 * selection provider is set to the {@link SelectionProviderWrapper}
	 */
    TableSelectionProvider affCommandSelectionProvider;
	
	/**
	 * Object to act as the common selection provider for the
	 * associated tables. 
	 */
    SelectionProviderWrapper selectionProviderWrapper;
	/**
	 * Registered with the connection service at the end of createPartControl and made stale in
	 * dispose.
	 */
	private ConnectionServiceListener connectionServiceListener;
	
	/**
	 * Builds a FormLayout in which the label is pinned to the top and the group table spans from
	 * the label to the sash. The command table spans from the sash to the bottom. It also wires
	 * the selection, focus and menu listeners, and registers the connection listener last.
	 */
	public void createPartControl(Composite parent) {
		Debug.enter(logger, AffinityView.class.getName(), "createPartControl", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		display = parent.getDisplay();
		
	    rootComp = new Composite(parent, SWT.SINGLE);
		
		final Sash sash = new Sash(rootComp, SWT.HORIZONTAL);
	    
		FormLayout formLayout = new FormLayout ();
	    rootComp.setLayout (formLayout);
	    
	    descriptionLabel = new Label(rootComp, SWT.SINGLE);
	    descriptionLabel.setText(""); //$NON-NLS-1$
	    
	    FormData formData = new FormData ();
	    formData.left = new FormAttachment (0, 0);
	    formData.right = new FormAttachment (100, 0);
	    formData.top = new FormAttachment (0, 0);
	    descriptionLabel.setLayoutData (formData);
	    
	    // The limit keeps the sash at least 20 pixels from the top and bottom edges while it is
	    // dragged; percent places it halfway down at first.
	    final int limit = 20, percent = 50;
	    final FormData sashData = new FormData();
	    sashData.left = new FormAttachment (0, 0);
	    sashData.right = new FormAttachment (100, 0);
	    sashData.top = new FormAttachment (percent, 0);
	    sash.setLayoutData(sashData);
	    // Clamps each drag to the allowed band. For example, with a composite height of 400 and a
	    // sash height of 3, bottom is 400-3-20=377, so a drag to y=390 becomes 377 and a drag to
	    // y=5 becomes 20. After the first real move, the top attachment changes from a percentage
	    // to a fixed pixel offset.
	    sash.addListener(SWT.Selection, new Listener() {
	        public void handleEvent(Event e) {
	        	Rectangle sashRect = sash.getBounds ();
	        	Rectangle compRect = rootComp.getBounds ();
	        	int bottom = compRect.height - sashRect.height - limit;
	        	e.y = Math.max (Math.min (e.y, bottom), limit);
	        	if (e.y != sashRect.y) {
	        		sashData.top = new FormAttachment (0, e.y);
	        		rootComp.layout();
	        	}
	        }
	      });
	  	
		// ArrayContentProvider accepts both the Collection that dataAvailable passes and the array
		// that populateCommandTable passes.
		affGroupViewer = new TableViewer(rootComp, SWT.BORDER | SWT.SINGLE | SWT.V_SCROLL | SWT.H_SCROLL | SWT.FULL_SELECTION);
		affGroupViewer.setContentProvider(new ArrayContentProvider());
		affGroupViewer.setLabelProvider(new AffGroupTableLabelProvider());
		
	    affGroupTable = affGroupViewer.getTable();
		affGroupTable.setLinesVisible(true);
		affGroupTable.setHeaderVisible(true);
		
		formData = new FormData ();
	    formData.left = new FormAttachment (0, 0);
	    formData.right = new FormAttachment (100, 0);
	    formData.top = new FormAttachment (descriptionLabel, 0);
	    formData.bottom = new FormAttachment(sash, 0);
	    affGroupTable.setLayoutData (formData);
	    
	    // Wraps the group table so the shared wrapper can expose its selection while the table has
	    // focus.
	    affGroupSelectionProvider = new TableSelectionProvider(affGroupTable);
	    
		// Only mouseUp acts: each click on a selected row reloads the command table, and commands
		// already loaded are served from the group's cached list.
		affGroupTable.addMouseListener(new MouseListener() {
			public void mouseDown(MouseEvent e) {}	
			public void mouseUp(MouseEvent e) {
				// The selection is read on mouse up. Clicking empty space or re-clicking the
				// current row reloads the command table for whatever row is selected.
				TableItem tableItem[] = affGroupTable.getSelection();
				TableItem first = null; 
				if (tableItem.length > 0){		
					first = tableItem[0];
				}
			    if (first != null){
			    	populateCommandTable((AffGroup) first.getData());
			    }
			}
			public void mouseDoubleClick(MouseEvent e) {
			}
		});
		
		affGroupTable.addFocusListener(new FocusListener() {
			public void focusLost(FocusEvent e) {
				// ignore
			}
			
			// Points the workbench selection at this table. If nothing is selected, it selects row
			// 0 so that menus and actions have a target. selectionProviderWrapper is assigned
			// further down, before any focus event can be delivered.
			public void focusGained(FocusEvent e) {
				selectionProviderWrapper.setSelectionProvider(affGroupSelectionProvider);
				if (affGroupTable.getSelectionIndex() < 0 && affGroupTable.getItemCount() > 0) {
					affGroupTable.setSelection(0);
				}
			}
		});

		affCommandViewer = new TableViewer(rootComp, SWT.BORDER | SWT.SINGLE | SWT.V_SCROLL | SWT.H_SCROLL | SWT.FULL_SELECTION);
		affCommandViewer.setContentProvider(new ArrayContentProvider());
		affCommandViewer.setLabelProvider(new AffCommandTableLabelProvider());
		
	    affCommandTable = affCommandViewer.getTable();
		affCommandTable.setLinesVisible(true);
		affCommandTable.setHeaderVisible(true);

		formData = new FormData ();
	    formData.left = new FormAttachment (0, 0);
	    formData.right = new FormAttachment (100, 0);
	    formData.top = new FormAttachment(sash, 0);
	    formData.bottom = new FormAttachment(100, 0);
	    affCommandTable.setLayoutData (formData);
		
		// The listener is empty; clicks on the command table have no effect beyond the default
		// selection.
		affCommandTable.addMouseListener(new MouseListener() {
			public void mouseUp(MouseEvent e) {}
			public void mouseDown(MouseEvent e) {
			}
			public void mouseDoubleClick(MouseEvent e) {
			}
		});
		
		affCommandSelectionProvider = new TableSelectionProvider(affCommandTable);
		
		affCommandTable.addFocusListener(new FocusListener() {

			public void focusLost(FocusEvent e) {
				// ignore
			}

			// Mirrors the group table's focus handling, so the wrapper always reports the
			// selection of the table that last gained focus.
			public void focusGained(FocusEvent e) {
				selectionProviderWrapper.setSelectionProvider(affCommandSelectionProvider);
				if (affCommandTable.getSelectionIndex() < 0 && affCommandTable.getItemCount() > 0) {
					affCommandTable.setSelection(0);
				}
			}
		});
		
	    // A single wrapper is registered with the site, so both tables share one workbench
	    // selection and one menu selection source.
	    selectionProviderWrapper = new SelectionProviderWrapper();
	    getSite().setSelectionProvider(selectionProviderWrapper);

	    MenuManager affGroupMenuMgr = new MenuManager();
	    // The menu is emptied before each display and rebuilt by the listener, so its entries
	    // always match the current row.
	    affGroupMenuMgr.setRemoveAllWhenShown(true);
	    Menu affGroupPopupMenu = affGroupMenuMgr.createContextMenu(affGroupTable);
	    affGroupTable.setMenu(affGroupPopupMenu);

	    affGroupMenuMgr.addMenuListener(new IMenuListener() {
			// Resource actions are added only when the selected group carries a resource. The
			// "additions" separator is always added so that contributions registered through
			// registerContextMenu have a place to attach.
			public void menuAboutToShow(IMenuManager manager) {
				TableItem tableItem[] = affGroupTable.getSelection();
				if (tableItem.length > 0) {
					AffGroup affGroup = (AffGroup)(affGroupTable.getSelection())[0].getData();
					if (affGroup != null && affGroup.getResource() != null) {
						createActions(manager, affGroup);
					}
				}
				manager.add(new Separator("additions")); //$NON-NLS-1$
			}
		});
	   
	    // Registering the menu with the site lets extensions add items to it, using the wrapper's
	    // selection.
	    getSite().registerContextMenu(affGroupMenuMgr, selectionProviderWrapper);

	    MenuManager affCommandMenuMgr = new MenuManager();
	    affCommandMenuMgr.setRemoveAllWhenShown(true);
	    Menu affCommandPopupMenu = affCommandMenuMgr.createContextMenu(affCommandTable);
	    affCommandTable.setMenu(affCommandPopupMenu);
	    affCommandMenuMgr.addMenuListener(new IMenuListener() {
			// Builds transaction and program submenus for the selected command row. The
			// "additions" separator is added even when no row is selected.
			public void menuAboutToShow(IMenuManager manager) {
				TableItem tableItem[] = affCommandTable.getSelection();
				if (tableItem.length > 0) {
					AffCommand affCommand = (AffCommand)(affCommandTable.getSelection())[0].getData();
					if (affCommand != null) {
						createActions(manager, affCommand);
					}
				}
				manager.add(new Separator("additions")); //$NON-NLS-1$
			}
		});
	   
	    getSite().registerContextMenu(affCommandMenuMgr, selectionProviderWrapper);

	    // Tab traversal moves only between the two tables, skipping the label and the sash.
	    Control[] tabList = {affGroupTable, affCommandTable};
		rootComp.setTabList(tabList);
	    
		//Set context help for the whole view
		IWorkbenchHelpSystem helpSystem = getSite().getWorkbenchWindow().getWorkbench().getHelpSystem();
		
		// Binds the context help id to the root composite, so the help applies to every child of
		// the view.
		helpSystem.setHelp(rootComp, "com.ibm.cics.ia.help.affinities_view"); //$NON-NLS-1$
		
		rootComp.pack();
		
		// Registered after all widgets exist, because a disconnect event calls clear, which
		// touches the tables.
		this.connectionServiceListener = getConnectionServiceListener(); 
		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(connectionServiceListener);
		
		Debug.exit(logger, AffinityView.class.getName(), "createPartControl"); //$NON-NLS-1$
	}

	private ConnectionServiceListener getConnectionServiceListener() {
		return new  ConnectionServiceListener() {
					@Override
					public void event(ConnectionServiceEvent event) {
						Debug.enter(logger, ConnectionServiceListener.class.getName(), "event", new String[] {"Thread ID: " + Thread.currentThread().getId(), "event: " + event.toString()}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						// Only DisconnectedEvent instances from this one connection category clear
						// the view; all other events are only traced.
						if ("com.ibm.cics.ia.connection.db2".equals(event.getConnectionCategoryId()) //$NON-NLS-1$
							&& event instanceof DisconnectedEvent) {
							disconnected();
						}
						Debug.exit(logger, ConnectionServiceListener.class.getName(), "event"); //$NON-NLS-1$
					}
					
					public void disconnected() {
						Debug.enter(logger, ConnectionServiceListener.class.getName(), "disconnected", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
						// syncExec runs clear on the UI thread and blocks the notifying thread
						// until it finishes, because SWT widgets may only be touched on that
						// thread.
						Display.getDefault().syncExec(new Runnable() {
							@Override
							public void run() {
								AffinityView.this.clear();
							}
						});
						Debug.exit(logger, ConnectionServiceListener.class.getName(), "disconnected"); //$NON-NLS-1$
					}
				};
	}

	@Override
	public void dispose() {
		Debug.enter(logger, AffinityView.class.getName(), "dispose", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		// The null check covers a dispose call that arrives before createPartControl has
		// registered the listener.
		if(connectionServiceListener != null) {
			connectionServiceListener.makeStale();
		}
		
		super.dispose();
		Debug.exit(logger, AffinityView.class.getName(), "enclosing_method"); //$NON-NLS-1$
	}
	
	@Override
	public void init(IEditorSite site, IEditorInput input)
			throws PartInitException {
		Debug.enter(logger, getClass().getName(), "init", new String[] {"Thread ID: " + Thread.currentThread().getId(), "site: " + site.getId(), "input: " + input.getName()}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		
		// Compares by identity, so only the shared DEFAULT_EDITOR_INPUT instance is accepted, even
		// if another input is equal to it.
		if (DEFAULT_EDITOR_INPUT != input) throw new PartInitException("Invalid Input: Must be AffinityView.DEFAULT_EDITOR_INPUT"); //$NON-NLS-1$
		setSite(site);
		setInput(input);
		
		Debug.exit(logger, getClass().getName(), "init"); //$NON-NLS-1$
	}

	/**
	 * Empties both tables, removes their columns and pushes an empty selection to both providers.
	 * The null checks allow it to be called before the providers are created.
	 */
	private void clear() {
		Debug.enter(logger, AffinityView.class.getName(), "clear", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		clearUIElements();
		
		if (affGroupSelectionProvider != null) {
			affGroupSelectionProvider.setSelection(StructuredSelection.EMPTY);
		}
		if (affCommandSelectionProvider != null) {
			affCommandSelectionProvider.setSelection(StructuredSelection.EMPTY);
		}
		
		Debug.exit(logger, AffinityView.class.getName(), "clear"); //$NON-NLS-1$
	}
	
	/**
	 * A resource whose type name is "PROGRAM" is cast to Program and gets the full program menu.
	 * Any other resource, including null, gets only the two used-by submenus.
	 */
	private void createActions(IMenuManager manager, AffGroup affGroup) {
		Debug.enter(logger, AffinityView.class.getName(), "createActions", new String[] {"Thread ID: " + Thread.currentThread().getId(), "manager: =" + manager.getId(), "affGroup: " + affGroup, "region: " + affGroup.getRegionName()}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		Resource res = (affGroup.getResource());
		if (res != null && res.getTypeName().equals("PROGRAM")) { //$NON-NLS-1$
			addProgramMenu(manager, (Program)res);
		} else {
			addResourceMenu(manager, res);
		}
		Debug.exit(logger, AffinityView.class.getName(), "createActions"); //$NON-NLS-1$
	}

	/**
	 * Adds a transaction submenu and a program submenu, labelled through MessageFormat with each
	 * name. The command is expected to have both a transaction and a program, since their names
	 * are read without a null check.
	 */
	private void createActions(IMenuManager manager, AffCommand affCommand) {
		Debug.enter(logger, AffinityView.class.getName(), "createActions", new String[] {"Thread ID: " + Thread.currentThread().getId(), "manager: " + manager.getId(), "affCommand: " + affCommand.getCommand(), "transaction: " + affCommand.getTransaction(), "region: " + affCommand.getRegionName(), "program: " + affCommand.getProgramName()}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
		Transaction transaction = affCommand.getTransaction();
		Program program = affCommand.getProgram();
		
		MenuManager tranMenu = new MenuManager(MessageFormat.format(Messages.getString("AffinityView.transactionPopup"), transaction.getName())); //$NON-NLS-1$
		addTransactionMenu(tranMenu, transaction);
		manager.add(tranMenu);
		
		MenuManager progMenu = new MenuManager(MessageFormat.format(Messages.getString("AffinityView.programPopup"), program.getName())); //$NON-NLS-1$
		addProgramMenu(progMenu, program);
		manager.add(progMenu);
		Debug.exit(logger, AffinityView.class.getName(), "createActions"); //$NON-NLS-1$
	}

	/**
	 * Each of the two submenus pairs an action bound to the view's current region field with a
	 * specific-region action whose title comes from the actions package messages.
	 */
	private void addResourceMenu(IMenuManager manager, Resource resource) {
		Debug.enter(logger, AffinityView.class.getName(), "addResourceMenu", new String[] {"Thread ID: " + Thread.currentThread().getId(), "manager: " + manager.getId(), "resource: " + (resource == null ? resource : resource.getName())}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		MenuManager usedByProgramsMenu = new MenuManager(Messages.getString("AffinityView.UsedByProgs")); //$NON-NLS-1$

		UsedByProgramAction usedByProgsAll = new UsedByProgramAction();
		usedByProgsAll.setText(Messages.getString("AffinityView.AllRegions")); //$NON-NLS-1$
		usedByProgsAll.setRegion(region);
		usedByProgsAll.setResource(resource);
		
		MoreRegionsUsedByProgAction usedByProgs = new MoreRegionsUsedByProgAction(resource);
		usedByProgs.setText(Messages.getString("AffinityView.SpecificRegion")); //$NON-NLS-1$
		usedByProgs.setResource(resource);
		usedByProgs.setTitle(com.ibm.cics.ia.ui.actions.Messages.getString("MoreRegionsUsedByProgAction.title")); //$NON-NLS-1$
		
		usedByProgramsMenu.add(usedByProgsAll);
		usedByProgramsMenu.add(usedByProgs);

		MenuManager usedByTransactionsMenu = new MenuManager(Messages.getString("AffinityView.UsedByTrans")); //$NON-NLS-1$
		
		UsedByTransactionAction usedByTransAll = new UsedByTransactionAction();
		usedByTransAll.setText(Messages.getString("AffinityView.AllRegions")); //$NON-NLS-1$
		usedByTransAll.setRegion(region);
		usedByTransAll.setResource(resource);
		
		MoreRegionsUsedByTranAction usedByTrans = new MoreRegionsUsedByTranAction(resource);
		usedByTrans.setText(Messages.getString("AffinityView.SpecificRegion")); //$NON-NLS-1$
		usedByTrans.setResource(resource);
		usedByTrans.setTitle(com.ibm.cics.ia.ui.actions.Messages.getString("MoreRegionsUsedByTranAction.title")); //$NON-NLS-1$
		
		usedByTransactionsMenu.add(usedByTransAll);
		usedByTransactionsMenu.add(usedByTrans);
		
		manager.add(usedByProgramsMenu);
		manager.add(usedByTransactionsMenu);
		Debug.exit(logger, AffinityView.class.getName(), "enclosing_method"); //$NON-NLS-1$
	}
						
	/**
	 * Fills the given transaction menu in a fixed order: command-flow runs, tasks, used-by
	 * programs, used-by transactions, affinities by type, and uses resources.
	 */
	private void addTransactionMenu(IMenuManager tranMenu, Transaction transaction){
		Debug.enter(logger, AffinityView.class.getName(), "addTransactionMenu", new String[] {"Thread ID: " + Thread.currentThread().getId(), "tranMenu: " + tranMenu.getId(), "transaction: " + (transaction == null ? transaction : transaction.getName())}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		
		TransactionRunsAction showCommandFlowRuns = new TransactionRunsAction(transaction);
		showCommandFlowRuns.setText(Messages.getString("AffinityView.showCommandFlowRuns")); //$NON-NLS-1$
		
		TransactionTasksAction showTasks = new TransactionTasksAction();
		showTasks.setText(Messages.getString("AffinityView.showTasks")); //$NON-NLS-1$
		showTasks.setTransaction(transaction);
			
		MenuManager tranUsedByProgramsMenu = new MenuManager(Messages.getString("AffinityView.UsedByProgs")); //$NON-NLS-1$
	
		UsedByProgramAction tranUsedByProgsAll = new UsedByProgramAction();
		tranUsedByProgsAll.setText(Messages.getString("AffinityView.AllRegions")); //$NON-NLS-1$
		tranUsedByProgsAll.setRegion(region);
		tranUsedByProgsAll.setResource(transaction);

		MoreRegionsUsedByProgAction tranUsedByProgs = new MoreRegionsUsedByProgAction(transaction);
		tranUsedByProgs.setText(Messages.getString("AffinityView.SpecificRegion")); //$NON-NLS-1$
		tranUsedByProgs.setResource(transaction);
		tranUsedByProgs.setTitle(com.ibm.cics.ia.ui.actions.Messages.getString("MoreRegionsUsedByProgAction.title")); //$NON-NLS-1$

		tranUsedByProgramsMenu.add(tranUsedByProgsAll);
		tranUsedByProgramsMenu.add(tranUsedByProgs);

		MenuManager tranUsedByTransactionsMenu = new MenuManager(Messages.getString("AffinityView.UsedByTrans")); //$NON-NLS-1$

		UsedByTransactionAction tranUsedByTransAll = new UsedByTransactionAction();
		tranUsedByTransAll.setText(Messages.getString("AffinityView.AllRegions")); //$NON-NLS-1$
		tranUsedByTransAll.setRegion(region);
		tranUsedByTransAll.setResource(transaction);

		MoreRegionsUsedByTranAction tranUsedByTrans = new MoreRegionsUsedByTranAction(transaction);
		tranUsedByTrans.setText(Messages.getString("AffinityView.SpecificRegion")); //$NON-NLS-1$
		tranUsedByTrans.setResource(transaction);
		tranUsedByTrans.setTitle(com.ibm.cics.ia.ui.actions.Messages.getString("MoreRegionsUsedByTranAction.title")); //$NON-NLS-1$
			
		tranUsedByTransactionsMenu.add(tranUsedByTransAll);
		tranUsedByTransactionsMenu.add(tranUsedByTrans);
	
		// Builds the affinities-by-type submenu for this transaction; the returned manager is
		// added to tranMenu below, in fifth place.
		MenuManager tranShowAffsByTypeMenu = AffinityByTypeMenu.getAffinityMenuManager(tranMenu, transaction);
		
		MenuManager tranUsesResourcesMenu = new MenuManager(Messages.getString("AffinityView.UsesResources")); //$NON-NLS-1$

		UsesAction tranUsesResourcesAll = new UsesAction(transaction, null);
		tranUsesResourcesAll.setText(Messages.getString("AffinityView.AllRegions")); //$NON-NLS-1$
	
		// The specific-region uses action receives its label text both through the constructor and
		// through setText.
		MoreRegionsAction tranUsesResources = new MoreRegionsAction(Messages.getString("AffinityView.SpecificRegion")); //$NON-NLS-1$
		tranUsesResources.setText(Messages.getString("AffinityView.SpecificRegion")); //$NON-NLS-1$
		tranUsesResources.setResource(transaction);
		tranUsesResources.setTitle(com.ibm.cics.ia.ui.actions.Messages.getString("MoreRegionsUsesAction.title")); //$NON-NLS-1$

		tranUsesResourcesMenu.add(tranUsesResourcesAll);
		tranUsesResourcesMenu.add(tranUsesResources);

		tranMenu.add(showCommandFlowRuns);
		tranMenu.add(showTasks);
		tranMenu.add(tranUsedByProgramsMenu);
		tranMenu.add(tranUsedByTransactionsMenu);
		tranMenu.add(tranShowAffsByTypeMenu);
		tranMenu.add(tranUsesResourcesMenu);

		Debug.exit(logger, AffinityView.class.getName(), "addProgramMenu"); //$NON-NLS-1$
	}
	
	/**
	 * Builds the same used-by, affinities-by-type and uses-resources submenus as
	 * addTransactionMenu for a program. There are no runs or tasks entries.
	 */
	private void addProgramMenu(IMenuManager progMenu, Program program){
		Debug.enter(logger, AffinityView.class.getName(), "addProgramMenu", new String[] {"Thread ID: " + Thread.currentThread().getId(), "progMenu: " + progMenu.getId(), "program: " + (program == null ? program : program.getName())}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		MenuManager progUsedByProgramsMenu = new MenuManager(Messages.getString("AffinityView.UsedByProgs")); //$NON-NLS-1$

		UsedByProgramAction progUsedByProgsAll = new UsedByProgramAction();
		progUsedByProgsAll.setText(Messages.getString("AffinityView.AllRegions")); //$NON-NLS-1$
		progUsedByProgsAll.setRegion(region);
		progUsedByProgsAll.setResource(program);
		
		MoreRegionsUsedByProgAction progUsedByProgs = new MoreRegionsUsedByProgAction(program);
		progUsedByProgs.setText(Messages.getString("AffinityView.SpecificRegion")); //$NON-NLS-1$
		progUsedByProgs.setResource(program);
		progUsedByProgs.setTitle(com.ibm.cics.ia.ui.actions.Messages.getString("MoreRegionsUsedByProgAction.title")); //$NON-NLS-1$
		
		progUsedByProgramsMenu.add(progUsedByProgsAll);
		progUsedByProgramsMenu.add(progUsedByProgs);

		MenuManager progUsedByTransactionsMenu = new MenuManager(Messages.getString("AffinityView.UsedByTrans")); //$NON-NLS-1$
		
		UsedByTransactionAction progUsedByTransAll = new UsedByTransactionAction();
		progUsedByTransAll.setText(Messages.getString("AffinityView.AllRegions")); //$NON-NLS-1$
		progUsedByTransAll.setRegion(region);
		progUsedByTransAll.setResource(program);
		
		MoreRegionsUsedByTranAction progUsedByTrans = new MoreRegionsUsedByTranAction(program);
		progUsedByTrans.setText(Messages.getString("AffinityView.SpecificRegion")); //$NON-NLS-1$
		progUsedByTrans.setResource(program);
		progUsedByTrans.setTitle(com.ibm.cics.ia.ui.actions.Messages.getString("MoreRegionsUsedByTranAction.title")); //$NON-NLS-1$
		
		progUsedByTransactionsMenu.add(progUsedByTransAll);
		progUsedByTransactionsMenu.add(progUsedByTrans);

		MenuManager progShowAffsByTypeMenu = AffinityByTypeMenu.getAffinityMenuManager(progMenu, program);
		
		MenuManager progUsesResourcesMenu = new MenuManager(Messages.getString("AffinityView.UsesResources")); //$NON-NLS-1$
		
		UsesAction progUsesResourcesAll = new UsesAction(program, null);
		progUsesResourcesAll.setText(Messages.getString("AffinityView.AllRegions")); //$NON-NLS-1$
	
		MoreRegionsAction progUsesResources = new MoreRegionsAction(Messages.getString("AffinityView.SpecificRegion")); //$NON-NLS-1$
		progUsesResources.setText(Messages.getString("AffinityView.SpecificRegion")); //$NON-NLS-1$
		progUsesResources.setResource(program);
		progUsesResources.setTitle(com.ibm.cics.ia.ui.actions.Messages.getString("MoreRegionsUsesAction.title")); //$NON-NLS-1$

		progUsesResourcesMenu.add(progUsesResourcesAll);
		progUsesResourcesMenu.add(progUsesResources);

		progMenu.add(progUsedByProgramsMenu);
		progMenu.add(progUsedByTransactionsMenu);
		progMenu.add(progShowAffsByTypeMenu);
		progMenu.add(progUsesResourcesMenu);
		Debug.exit(logger, AffinityView.class.getName(), "addProgramMenu"); //$NON-NLS-1$
	}
							

	/**
	 * Pass the focus request to the viewer's control.
	 */
	public void setFocus() {
		// If the table actually gains focus, its focus listener switches the shared selection
		// provider and selects row 0 when no row is selected.
		affGroupTable.setFocus();
	}

	protected void setHelpContextIDs(Composite parentComposite) {
	}
	
	/**
	 * Loads the commands of a group only once and caches them on the group. Each later call shows
	 * the cached list without querying again.
	 */
	private void populateCommandTable(AffGroup affGroup) {
		Debug.enter(logger, AffinityView.class.getName(), "populateCommandTable", new String[] {"Thread ID: " + Thread.currentThread().getId(), "affGroup: " + affGroup.toString(), "region: " + affGroup.getRegionName()}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$

		//need to remove previous command lines if that hasn't already happened
		affCommandTable.removeAll();
		
		// lazy load the commands when requested
		if (affGroup.getAffCommands() == null) {
			// Results are read right after start returns, so this path relies on start having
			// finished its work before it returns.
			FindAffCommandsCommand command = new FindAffCommandsCommand(affGroup);
			command.start();
			List<AffCommand> cmds = new ArrayList<AffCommand>();
			// A status of 2 leaves the list empty. That empty list is still cached, so the group
			// is not queried again.
			if (command.status() != 2) {
				cmds.addAll(command.getResults());
			}
			
			affGroup.setAffCommands(cmds);
		}
		// The list is converted to an array for the ArrayContentProvider; the cached list itself
		// is not given to the viewer.
		affCommandViewer.setInput(affGroup.getAffCommands().toArray());
		
		// now need to pack the columns to make them display correctly
        for (TableColumn column : affCommandTable.getColumns()) {
            // Packing after input is set sizes each column to its widest cell as well as to its
            // header.
            column.pack();
        } 
		
		Debug.exit(logger, AffinityView.class.getName(), "populateCommandTable"); //$NON-NLS-1$
	}
	
	/**
	 * Empty, because isDirty always returns false, so the workbench has nothing to save.
	 */
	public void doSave(IProgressMonitor monitor) {		
	}

	public void doSaveAs() {		
	}

	protected String getResourceTypesDescription() {
		return null;
	}

	/*
	 * Answer the task name to use when executing commands in the background.
	 * 
	 *@return String taskName
	 */
	protected String getTaskName() {
		return taskName;
	}
	
	/*
	 * Create the command to find affinity groups
	 * 
	 *@return the find command
	 */
	protected SQLCommand createFindAffGroupsCommand(Region region, Resource resource, String groupType){
		// Factory for the search command; runSearch calls it only when its argument is null.
		// Because the method is protected, a subclass can supply a different command.
		FindAffGroupsCommand sqlCommand = new FindAffGroupsCommand(region, resource, groupType);
		return sqlCommand;
	}
	
	public boolean isDirty() {
		return false;
	}

	public boolean isSaveAsAllowed() {
		return false;
	}

	/**
	 * Returns without doing anything when the connection is down. Otherwise it clears the view,
	 * creates a command when the argument is null, attaches the shared listener and schedules a
	 * job that runs the command. The argument is used only to test for null.
	 */
	public Job runSearch(String affGroup){
		Debug.enter(logger, AffinityView.class.getName(), "runSearch", new String[] {"Thread ID: " + Thread.currentThread().getId(), "affGroup: " + affGroup}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		IConnectable resourceManager = ConnectionsPlugin.getDefault().getConnectionService().getConnectable("com.ibm.cics.ia.connection.db2"); //$NON-NLS-1$
		
		if (!resourceManager.isConnected()) {
			Debug.exit(logger, AffinityView.class.getName(), "runSearch"); //$NON-NLS-1$
			return findResourceJob;
		}
		
		clear();
		
		if (affGroup == null) {
			sqlCommand = createFindAffGroupsCommand(region, resource, groupType);
		}
		
		sqlCommand.addListener(getCommandListener());
		// The job runs and cancels its own command, though a later runSearch replaces the field.
		final SQLCommand command = sqlCommand;
		findResourceJob = new JobWithCancelingSupport(getTaskName()) {
			// Called when the job is cancelled. It cancels this job's own command and reports the
			// task as ended to the plug-in.
			protected void cancelingSub() {
				Debug.enter(logger, "AffinityView.runSearch().JobWithCancelingSupport", "cancelingSub", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				if (command != null) {
					command.cancel();
				}
				IAPlugin.getDefault().taskEnded();
				Debug.exit(logger, "AffinityView.runSearch().JobWithCancelingSupport", "cancelingSub", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}

			// Makes sure the connection is up, then runs the command synchronously in this job's
			// thread so that monitor.done and taskEnded follow its completion. The listener
			// delivers the results to the UI.
			protected IStatus runSub(IProgressMonitor monitor) {
				Debug.enter(logger, "AffinityView.runSearch().JobWithCancelingSupport", "runSub", new String[] {"Thread ID: " + Thread.currentThread().getId()}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				Activator.getDefault().ensureConnected();
				monitor.beginTask(AffinityView.this.getTaskName(), IProgressMonitor.UNKNOWN);
				if (command != null) {
					command.setAsync(false);
					command.start();
				}
				monitor.done();
				IAPlugin.getDefault().taskEnded();
				Debug.exit(logger, "AffinityView.runSearch().JobWithCancelingSupport", "runSub", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				return Status.OK_STATUS;
			}
		};
		// Scheduled through UIUtilities with this part, rather than with Job.schedule directly.
		UIUtilities.scheduleWorkbenchPartJob(this, findResourceJob);
		Debug.exit(logger, AffinityView.class.getName(), "runSearch"); //$NON-NLS-1$
		return findResourceJob;
	}	

	/**
	 * Built once and reused, so every search command the view creates reports to the same handler.
	 */
	private EngineShell.EngineListener getCommandListener() {
		if (commandListener == null) {
			commandListener = new EngineShell.EngineListener() {
				
				/*
				 * @see com.ibm.cics.dbfunc.command.EngineShell.EngineListener#dataAvailable(java.util.Collection)
				 */
				public void dataAvailable(final Collection<Object> items) {
					Debug.enter(logger, "AffinityView.getCommandListener()", "dataAvailable", new String[] {"Thread ID: " + Thread.currentThread().getId(),"items size: " + items.size()}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					// Blocks the worker thread until the tables are updated, so the item
					// collection is read on the UI thread while it is unchanged.
					display.syncExec(new Runnable(){

						@Override
						public void run() {
							Debug.enter(logger, "AffinityView.getCommandListener().dataAvailable().Runnable", "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
							try {
							// With no rows, the label shows the no-results text and all columns
							// are removed. The description text is not shown in this case.
							if (items.size() == 0) {
								descriptionLabel.setText(Messages.getString("QueryResultsView.noResultsText")); //$NON-NLS-1$
								while (affGroupTable.getColumnCount() > 0) {
									affGroupTable.getColumn(0).dispose();
								}
								while(affCommandTable.getColumnCount() > 0) {
									affCommandTable.getColumn(0).dispose();
								}
							} else {
								// createTableColumns clears the tables and rebuilds their columns
								// before the rows arrive. The code then selects the first row and
								// loads its commands, which a user click would otherwise trigger.
								// Every item is expected to be an AffGroup.
								createTableColumns();
								affGroupViewer.setInput(items);
								for (TableColumn column : affGroupTable.getColumns()) {
						            column.pack();
						        }
								setFocus();
								affGroupTable.setSelection(0);
								populateCommandTable((AffGroup) items.toArray()[0]);
							}
							} catch (Exception e) {
								// Any failure in the update is logged as a warning and otherwise
								// ignored, so the tables may be left partly filled.
								Debug.warning(logger, AffinityView.class.getName(), "dataAvailable.Runnable run", "empty catch", e); //$NON-NLS-1$ //$NON-NLS-2$
							}
							Debug.exit(logger, "AffinityView.getCommandListener().dataAvailable().Runnable", "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
							}
					});
					Debug.exit(logger, "AffinityView.getCommandListener()", "dataAvailable", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				};

				// Result counts and engine status updates are ignored; only dataAvailable changes
				// the view.
				public void notifyResultCount(int resultCount) { /* Do nothing*/ }

				public void statusUpdate(EngineShell.EngineStatus es) { /* Do nothing*/ }
				
			};
		}
		return commandListener;
	}

	/**
	 * Public entry point. It stores the criteria first because setDescription reads them, and then
	 * starts a fresh search, since a null argument makes runSearch build a new command.
	 */
	public Job setInput(Region aRegion, Resource aResource, String aGroupType) {
		Debug.enter(logger, AffinityView.class.getName(), "setInput", new String[] {"Thread ID: " + Thread.currentThread().getId(), "region: " + (aRegion == null ? aRegion : aRegion.getName()), "resource: " + (aResource == null ? aResource : aResource.getName()), "group type: " + aGroupType}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		region = aRegion;
		resource = aResource;
		groupType = aGroupType;
		setDescription();
		Job result = runSearch(null);
		Debug.exit(logger, AffinityView.class.getName(), "setInput"); //$NON-NLS-1$
		return result;
	}
	
	/**
	 * Chooses one of four message keys from whether region and resource are set; groupType is
	 * always the first argument. For example, with a null region and a resource, the message gets
	 * groupType, the resource's type name and its name. The four branches cover every combination,
	 * so both fields are always replaced.
	 */
	private void setDescription(){
		Debug.enter(logger, AffinityView.class.getName(), "setDescription", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		String msg = ""; //$NON-NLS-1$
		description = ""; //$NON-NLS-1$
		
		if (region != null && resource != null){
			msg = "AffinityView.affinitiesForResourceInRegion"; //$NON-NLS-1$
			description = MessageFormat.format(Messages.getString(msg), groupType, resource.getTypeName(), resource.getName(), region.getName());
			msg = "AffinityView.retrievingAffinitiesForResourceInRegion"; //$NON-NLS-1$
			taskName = MessageFormat.format(Messages.getString(msg), groupType, resource.getTypeName(), resource.getName(), region.getName());
		} else if (region != null && resource == null){
			msg = "AffinityView.affinitiesInRegion"; //$NON-NLS-1$
			description = MessageFormat.format(Messages.getString(msg), groupType, region.getName());
			msg = "AffinityView.retrievingAffinitiesInRegion"; //$NON-NLS-1$
			taskName = MessageFormat.format(Messages.getString(msg), groupType, region.getName());
		} else if (region == null && resource != null){
			msg = "AffinityView.affinitiesForResourceInAllRegions"; //$NON-NLS-1$
			description = MessageFormat.format(Messages.getString(msg), groupType, resource.getTypeName(), resource.getName());
			msg = "AffinityView.retrievingAffinitiesForResourceInAllRegions"; //$NON-NLS-1$
			taskName = MessageFormat.format(Messages.getString(msg), groupType, resource.getTypeName(), resource.getName());
		} else if (region == null && resource == null){
			msg = "AffinityView.affinitiesInAllRegions"; //$NON-NLS-1$
			description = MessageFormat.format(Messages.getString(msg), groupType);
			taskName = MessageFormat.format(Messages.getString("AffinityView.retrievingAffinitiesInAllRegions"), groupType); //$NON-NLS-1$
		}
		
		Debug.exit(logger, AffinityView.class.getName(), "setDescription"); //$NON-NLS-1$
	}
	
	/**
	 * Removes the rows, then disposes column 0 repeatedly until no columns remain. The isDisposed
	 * checks skip tables whose widgets no longer exist.
	 */
	private void clearUIElements(){
		Debug.enter(logger, AffinityView.class.getName(), "clearUIElements", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		if (affGroupTable != null && !affGroupTable.isDisposed()) {
			affGroupTable.removeAll();
			while(affGroupTable.getColumns().length > 0) {
				affGroupTable.getColumn(0).dispose();
			}
		}
		
		if (affCommandTable != null && !affCommandTable.isDisposed()) {
			affCommandTable.removeAll();
			while(affCommandTable.getColumns().length > 0) {
				affCommandTable.getColumn(0).dispose();
			}
		}
		Debug.exit(logger, AffinityView.class.getName(), "clearUIElements"); //$NON-NLS-1$
	}
	
	/**
	 * Writes the description to the label, clears both tables and rebuilds the group columns
	 * according to the group type. For example, "ADDRESS CWA" gives two columns (relation type and
	 * lifetime), and any type not listed gives a single group column. The command table always
	 * gets three columns.
	 */
	public void createTableColumns(){
		Debug.enter(logger, AffinityView.class.getName(), "createTableColumns", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		descriptionLabel.setText(description);
		clearUIElements();
		
		// add in the columns 
		String[] groupTitles = {}; 
		
		if (groupType.equals("ENQ/DEQ") || groupType.equals("LOAD/RELEASE") || groupType.equals("TEMPORARY STORAGE")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			groupTitles = new String[3];
			groupTitles[0] = Messages.getString("AffinityView.resource"); //$NON-NLS-1$
			groupTitles[1] = Messages.getString("AffinityView.relationType"); //$NON-NLS-1$
			groupTitles[2] = Messages.getString("AffinityView.lifetime"); //$NON-NLS-1$
		} else if (groupType.equals ("CANCEL/DELAY/POST/START") || groupType.equals("ADDRESS CWA")) { //$NON-NLS-1$ //$NON-NLS-2$
			groupTitles = new String[2];
			groupTitles[0] = Messages.getString("AffinityView.relationType"); //$NON-NLS-1$
			groupTitles[1] = Messages.getString("AffinityView.lifetime"); //$NON-NLS-1$
		} else {
			groupTitles = new String[1];
			groupTitles[0] = Messages.getString("AffinityView.affinityGroup"); //$NON-NLS-1$
		}
		
		for (int i = 0; i < groupTitles.length; i++) {
			TableColumn column = new TableColumn(affGroupTable, SWT.NONE);
			column.setText(groupTitles[i]);
		}
		
		// Packing right after creation sizes each column to its header text, since no rows exist
		// yet.
		for (int i = 0; i < groupTitles.length; i++) {
			affGroupTable.getColumn(i).pack();
		}
		
		String[] commandTitles = new String[3];
		commandTitles[0] = Messages.getString("AffinityView.transaction"); //$NON-NLS-1$
		commandTitles[1] = Messages.getString("AffinityView.program"); //$NON-NLS-1$
		commandTitles[2] = Messages.getString("AffinityView.command"); //$NON-NLS-1$
		
		for (int i = 0; i < commandTitles.length; i++) {
			TableColumn column = new TableColumn(affCommandTable, SWT.NONE);
			column.setText(commandTitles[i]);
		}
		
		for (int i = 0; i < commandTitles.length; i++) {
			affCommandTable.getColumn(i).pack();
		}
		Debug.exit(logger, AffinityView.class.getName(), "createTableColumns"); //$NON-NLS-1$
	}
	
	@Override
	public String getTitleToolTip() {
		// Falls back to the no-results text while no description exists, for example before
		// setInput has been called.
		return IAUtilities.hasContent(description) ? description : Messages.getString("QueryResultsView.noResultsText"); //$NON-NLS-1$
	}
}
