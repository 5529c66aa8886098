/*
 * Provides the shared base for configuration-manager views: a stack layout that swaps between the
 * subclass's control and a label shown while there is no connection, plus toolbar refresh and
 * link-to-selection actions, a context menu, and listeners for part, selection and connection
 * events. createPartControl builds the widgets and registers the part and selection listeners.
 * When the workbench reports the part opened, a connection listener is added and the current
 * connection is checked. connected() and disconnected() then clear the input and switch the top
 * control. While visible and linked, workbench selections feed setInput, and
 * FillTableFromFilteredCollectionJob loads data off the UI thread and fills a table back on it.
 */
package com.ibm.cics.cm.ui.views;

import com.ibm.cics.cm.cpsm.comm.CMSMConnection;
import com.ibm.cics.cm.model.Constants;
import com.ibm.cics.cm.model.IFilteredCollection;
import com.ibm.cics.cm.model.ZfsConfiguration;
import com.ibm.cics.cm.model.runtime.CMConnection;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.ui.CMUIUtilities;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.eclipse.common.ui.JobWithCancelingSupport;

import java.text.MessageFormat;
import java.util.Iterator;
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
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;

/**
 * This abstract class provides some base level behaviour for all CM views.
 */
public abstract class CMViewPart extends ViewPart implements Constants {
	static final String COPYRIGHT =
         "Licensed Materials - Property of Acme 5697-CIC (c) Copyright Acme Corp. 2008, 2018 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$
	
	/**
	 * Created in addPartListener and removed from the active window in removePartListener when the
	 * part closes.
	 */
	private IPartListener2 partListener;
	/**
	 * This class only ever resets it to null, on connect and disconnect; the selection listener
	 * skips setInput when the first selected element is this same object by identity.
	 */
	protected Object existingInput;

	/**
	 * Holds both the subclass control and cmOnlyLabel; only stackLayout.topControl is shown.
	 */
	private Composite stackComposite;
	private StackLayout stackLayout;
	private Control control;
	private Label cmOnlyLabel;
	private IAction refreshAction;
	protected IAction linkToSelectionAction;
	/**
	 * Starts true to match the checked state given to linkToSelectionAction in makeActions; read
	 * by the selection listener.
	 */
	private boolean isLinkedToSelection = true;
	private ISelectionListener selectionListener;
	/**
	 * Updated by setVisible from partHidden and partVisible events.
	 */
	protected boolean visible;
	/**
	 * Kept from createPartControl so setFocus has a widget to focus.
	 */
	private Composite parent;
	/**
	 * Created lazily by getConnectionListener so that adding and staling act on the same instance.
	 */
	private ConnectionServiceListener connectionListener;
	
	/**
	 * Toolbar group id; fillToolBar inserts its actions ahead of this group when the group exists.
	 */
	public final static String TOOLBAR_ADDITIONS_ID = "ADDITIONS"; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(CMViewPart.class
			.getPackage().getName());

	private static final Debug debug = new Debug(CMViewPart.class);
	
	public CMViewPart() {
		super();
	}

	/**
	 * Subclasses supply getCMObjects, which runs on the job thread, and fillTableFrom, which runs
	 * on the UI thread with the fetched collection.
	 */
	protected abstract class FillTableFromFilteredCollectionJob extends JobWithCancelingSupport {
		protected boolean isCancelled;
		protected Table table;
		
		protected FillTableFromFilteredCollectionJob(String name, Table aTable) {
			super(name);
			table = aTable;
		}

		/**
		 * The flag is checked only once, after getCMObjects returns, so cancelling drops the
		 * results but does not interrupt the fetch itself.
		 */
		protected void cancelingSub() {
			isCancelled = true;
		}

		/**
		 * Returns OK even when cancelled or when the table is already disposed; a RuntimeException
		 * instead reports the job name on the status line and returns CANCEL_STATUS.
		 */
		protected IStatus runSub(IProgressMonitor monitor) {
			try {
				clearErrorMessage();
				final IFilteredCollection cmObjects = getCMObjects();
				if (!isCancelled) {
					if (!table.isDisposed()) {
						// SWT widgets may only be touched on the UI thread, and disposal is
						// checked again inside because the table can be disposed before the
						// runnable runs.
						table.getDisplay().asyncExec(new Runnable() {
							public void run() {
								if (!table.isDisposed()) {
									// Redraw is suspended while rows change and restored in
									// finally even if fillTableFrom throws.
									table.setRedraw(false);
									try {
										// Any item stored under this data key is disposed and the
										// key cleared before filling, so it does not remain beside
										// the real rows.
										TableItem dummyTableItem = (TableItem)table.getData("DUMMY_TABLE_ITEM"); //$NON-NLS-1$
										if (dummyTableItem != null) {
											dummyTableItem.dispose();
											table.setData("DUMMY_TABLE_ITEM", null); //$NON-NLS-1$
										}
										fillTableFrom(cmObjects);
									} finally {
										table.setRedraw(true);
									}
								}
							}
						});
					}
				}
				return Status.OK_STATUS;
			} catch (RuntimeException e) {
				// The job name is the argument placed into the formatted status-line error.
				setErrorMessage(getName());
				debug.error(getName(), e);
			}
			return Status.CANCEL_STATUS;
		}

		private void clearErrorMessage() {
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					getViewSite().getActionBars().getStatusLineManager().setErrorMessage(null);
				}
			});
		}

		/**
		 * Also disposes the placeholder item, so a failed load does not leave it showing, then
		 * formats the message on the UI thread.
		 */
		protected void setErrorMessage(final String anErrorMessage) {
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					if (!table.isDisposed()) {
						table.setRedraw(false);
						try {
							TableItem dummyTableItem = (TableItem)table.getData("DUMMY_TABLE_ITEM"); //$NON-NLS-1$
							if (dummyTableItem != null) {
								dummyTableItem.dispose();
								table.setData("DUMMY_TABLE_ITEM", null); //$NON-NLS-1$
							}
						} finally {
							table.setRedraw(true);
						}
					}
					getViewSite().getActionBars().getStatusLineManager().setErrorMessage(MessageFormat.format(Messages.getString("CMViewPart.0"), anErrorMessage)); //$NON-NLS-1$
				}
			});
		}
		protected abstract IFilteredCollection getCMObjects();
		protected abstract void fillTableFrom(IFilteredCollection cmObjects);
	}

	/**
	 * Sets an object for this view to view
	 * 
	 * @param input
	 */
	protected abstract void setInput(Object input);
	/**
	 * The returned control becomes the initial top control of the stack.
	 */
	protected abstract Control createControl(Composite parent);
	/**
	 * makeActions must run before fillActionBar, since fillToolBar inserts refreshAction and
	 * linkToSelectionAction; createPopupMenu needs getPrimaryControl, so it comes after
	 * createControl.
	 */
	public void createPartControl(Composite parent) {
		Debug.enter(logger, CMViewPart.class.getName(), "createPartControl", this, parent); //$NON-NLS-1$
		this.parent = parent;
		stackComposite = new Composite(parent, SWT.NONE);
		stackLayout = new StackLayout();
		stackComposite.setLayout(stackLayout);
		control = createControl(stackComposite);
		
		stackLayout.topControl = control;
		// Stays hidden until disconnected makes it the top control.
		cmOnlyLabel = new Label(stackComposite,SWT.WRAP);
		cmOnlyLabel.setText(CMSMConnection.ONLY_CM);
		
		makeActions(getViewSite().getWorkbenchWindow());
		fillActionBar(getViewSite().getActionBars());
		createPopupMenu();
		addPartListener();
		addSelectionListener();
		
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, getHelpContextID());
		Debug.exit(logger, CMViewPart.class.getName(), "createPartControl"); //$NON-NLS-1$
	}

	/**
	 * Subclass responsible for filling the context menu
	 */
	protected void createPopupMenu() {
		MenuManager menuMgr = new MenuManager();
		// With remove-all-when-shown, the menu is emptied and rebuilt by the listener each time it
		// opens.
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() { 
			public void menuAboutToShow(IMenuManager manager) {

				// Get the current selection.
				boolean isCICSConfiguration = true; // Assume CICS until we know otherwise.
				// Reads the selection of the view with this id rather than this view's own
				// selection.
				ISelection selection = getSite().getPage().getSelection("com.ibm.cics.cm.view.configurations"); //$NON-NLS-1$
				// An empty or non-structured selection leaves isCICSConfiguration true; the loop
				// breaks after the first element, so only a ZfsConfiguration first element sets it
				// false.
				if ((selection != null) && (selection instanceof IStructuredSelection)) {

					// Only the first selected element is examined.
					for (final Iterator iterator = ((IStructuredSelection)selection).toList().iterator(); iterator.hasNext();) {

						// Get the selection.
						Object element = iterator.next();
						if (element instanceof ZfsConfiguration) {
							isCICSConfiguration = false;
						}
						break;
					}
				}
				fillContextMenu(manager, isCICSConfiguration);
			}
		});
		Menu popupMenu = menuMgr.createContextMenu(getPrimaryControl());
		getPrimaryControl().setMenu(popupMenu);
		// Registering with the subclass's selection provider lets other contributions add to this
		// menu.
		getSite().registerContextMenu(menuMgr, getSelectionProvider());
	}
	
	/**
	 * Adds the named separator groups that later menu items are placed into; isCICSConfiguration
	 * is not used by this default.
	 */
	protected void fillContextMenu(IMenuManager manager, boolean isCICSConfiguration) {
		manager.add(new Separator("new")); //$NON-NLS-1$
		manager.add(new Separator("open")); //$NON-NLS-1$
		manager.add(new Separator("actions")); //$NON-NLS-1$
		manager.add(new Separator("commonActions")); //$NON-NLS-1$
		manager.add(new Separator("clipboard")); //$NON-NLS-1$
		manager.add(new Separator("additions")); //$NON-NLS-1$
	}

	protected abstract Control getPrimaryControl();
	protected abstract ISelectionProvider getSelectionProvider();
	protected abstract String getHelpContextID();
	protected abstract void refresh(boolean requestedByUser);
	
	/**
	 * Schedules through the site's progress service with no delay, so the view shows it is busy
	 * while the job runs.
	 */
	protected void schedule(Job aJob) {
		IWorkbenchSiteProgressService siteService = getSite().getAdapter(IWorkbenchSiteProgressService.class);
		siteService.schedule(aJob, 0, true);
	}

	protected void fillActionBar(IActionBars actionBars) {
		IToolBarManager toolBar = actionBars.getToolBarManager();
		fillToolBar(toolBar);
	}

	/**
	 * If the additions group exists, the actions go before it so that contributions stay after
	 * them; otherwise they are appended, with link-to-selection ahead of refresh in both cases.
	 */
	protected void fillToolBar(IToolBarManager toolBar) {
		if (toolBar.find(TOOLBAR_ADDITIONS_ID) != null) { 
			if (linkToSelectionAction != null) {
				toolBar.insertBefore(TOOLBAR_ADDITIONS_ID, linkToSelectionAction);
			}
			toolBar.insertBefore(TOOLBAR_ADDITIONS_ID, refreshAction);
		} else {
			if (linkToSelectionAction != null) {
				toolBar.add(linkToSelectionAction);
			}
			toolBar.add(refreshAction);
		}
	}

	protected void makeActions(IWorkbenchWindow window) {
		refreshAction = new Action() { 
			public void run() {
				// Passes true to mark the refresh as requested by the user.
				refresh(true);
			}
		};
		refreshAction.setToolTipText(Messages.getString("CMViewPart.1")); //$NON-NLS-1$
		refreshAction.setImageDescriptor(Activator.IMGD_REFRESH);
		
		// The link action exists only when the subclass allows it, which is why fillToolBar checks
		// it for null.
		if (canLinkToSelection()) {
			linkToSelectionAction = new Action(Messages.getString("CMViewPart.2"), Action.AS_CHECK_BOX) { //$NON-NLS-1$
				public void run() {
					// Toggling the check box updates the flag that the selection listener reads.
					isLinkedToSelection = linkToSelectionAction.isChecked();
				}
				
				public ImageDescriptor getImageDescriptor() {
					return Activator.IMGD_LINK_TO_SELECTION;
				}
			};
			
			linkToSelectionAction.setChecked(true);
		}
	}
	
	
	protected abstract boolean canLinkToSelection();

	
	/**
	 * May be called from connection-service threads, so the work runs directly when on the UI
	 * thread and is posted to the default display otherwise. It clears the input, re-registers
	 * selection listening, shows the main control, then calls connectedToCM.
	 */
	public void connected() {
		Debug.enter(logger, CMViewPart.class.getName(), "connected", this); //$NON-NLS-1$
		Runnable runnable = new Runnable() {
			public void run() {
				setInput(null);
				existingInput = null;
				addSelectionListener();
				stackLayout.topControl = control;
				stackComposite.layout();
				connectedToCM();
			}

		};
		// getCurrent returns null off the UI thread.
		if (Display.getCurrent()==null) {
			Display.getDefault().asyncExec(runnable);
		} else {
			runnable.run();
		}
		Debug.exit(logger, CMViewPart.class.getName(), "connected", this); //$NON-NLS-1$
	}
	
	protected void removePartListener() {
		Debug.enter(logger, CMViewPart.class.getName(), "removePartListener", this); //$NON-NLS-1$
		// Does nothing when no workbench window is active.
		IWorkbenchWindow activeWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		if (activeWindow != null) {
			activeWindow.getPartService().removePartListener(partListener);
		}
		Debug.exit(logger, CMViewPart.class.getName(), "removePartListener", this); //$NON-NLS-1$
	}

	protected void removeSelectionListener() {
		Debug.enter(logger, CMViewPart.class.getName(), "removeSelectionListener", this); //$NON-NLS-1$
		IWorkbenchWindow activeWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		if ((selectionListener != null) && (activeWindow != null)) {
			activeWindow.getSelectionService().removeSelectionListener(selectionListener);
			// Nulling the field lets a later addSelectionListener register a fresh listener.
			selectionListener = null;
		}
		Debug.exit(logger, CMViewPart.class.getName(), "removeSelectionListener", this); //$NON-NLS-1$
	}
	
	/**
	 * Mirrors connected: stops selection listening, clears the input, shows cmOnlyLabel and blanks
	 * the content description, on the UI thread in the same way.
	 */
	public void disconnected() {
		Debug.enter(logger, CMViewPart.class.getName(), "disconnected", this); //$NON-NLS-1$
		Runnable runnable = new Runnable() {
			public void run() {
				removeSelectionListener();
				setInput(null);
				existingInput = null;
				stackLayout.topControl = cmOnlyLabel;
				stackComposite.layout();
				setContentDescription(""); //$NON-NLS-1$
			}
		};
		if (Display.getCurrent()==null) {
			Display.getDefault().asyncExec(runnable);
		} else {
			runnable.run();
		}
		Debug.exit(logger, CMViewPart.class.getName(), "disconnected", this); //$NON-NLS-1$
	}
	
	protected void addPartListener() {
		Debug.enter(logger, CMViewPart.class.getName(), "addPartListener", this); //$NON-NLS-1$
		// Registers with the active window's part service; events for other parts are ignored by
		// comparing the part to this view by identity.
		IWorkbenchWindow workbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		partListener = new IPartListener2() {
			
			public void partActivated(IWorkbenchPartReference partRef) {
				partRef.getPart(false);
			}
	
			public void partBroughtToTop(IWorkbenchPartReference partRef) {
				partRef.getPart(false);
			}
	
			public void partClosed(IWorkbenchPartReference partRef) {
				IWorkbenchPart part = partRef.getPart(false);
				if (part == CMViewPart.this) {
					closed();
				}
			}
	
			public void partDeactivated(IWorkbenchPartReference partRef) {
				if (partRef == CMViewPart.this) {
					partRef.toString();
				}
			}
	
			// Hiding and showing the view stops and restarts selection listening, so a hidden view
			// does not react to selections.
			public void partHidden(IWorkbenchPartReference partRef) {
				IWorkbenchPart part = partRef.getPart(false);
				if (part == CMViewPart.this) {
					setVisible(false);
				}
			}
	
			public void partInputChanged(IWorkbenchPartReference partRef) {
			}
	
			// Opening the part is what first attaches the connection listener and checks the
			// connection state.
			public void partOpened(IWorkbenchPartReference partRef) {
				IWorkbenchPart part = partRef.getPart(false);
				if (part == CMViewPart.this) {
					opened();
				}
			}
			public void partVisible(IWorkbenchPartReference partRef) {
				IWorkbenchPart part = partRef.getPart(false);
				if (part == CMViewPart.this) {
					setVisible(true);
				}
			}
		};
		workbenchWindow.getPartService().addPartListener(partListener);
		Debug.exit(logger, CMViewPart.class.getName(), "addPartListener", this); //$NON-NLS-1$
	}
	protected void addSelectionListener() {
		Debug.enter(logger, CMViewPart.class.getName(), "addSelectionListener", this); //$NON-NLS-1$
		// The null guard keeps repeated calls, from connected and setVisible, from registering a
		// second listener.
		if (selectionListener == null) {
			selectionListener = new ISelectionListener() {
				
				public void selectionChanged(IWorkbenchPart part, ISelection selection) {
						// For an empty selection getFirstElement returns null, so setInput(null)
						// runs unless existingInput is already null.
						if (isLinkedToSelection && selection instanceof StructuredSelection) {
							Object inputObject = ((StructuredSelection)selection).getFirstElement();
							if (inputObject != existingInput) {
								setInput(inputObject);
							}
							
						}
				}
			};
			IWorkbenchWindow workbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
			workbenchWindow.getSelectionService().addSelectionListener(selectionListener);
		}
		Debug.exit(logger, CMViewPart.class.getName(), "addSelectionListener", this); //$NON-NLS-1$
	}
	protected void setVisible(boolean aBool) {
		visible = aBool;
		if (visible) {
			addSelectionListener();
		} else {
			removeSelectionListener();
		}
	}
	protected void opened() {
		addConnectionListener();
		initialConnectionCheck();
	}

	/**
	 * A missing connection or one that is not connected is treated the same and leads to
	 * disconnected.
	 */
	private void initialConnectionCheck() {
		CMConnection currentConn = ConfigurationManager.getCurrent().getConnection();
		if ((currentConn != null) && currentConn.isConnected()) {
			connected();
		} else {
			disconnected();
		}
	}

	/*
	 * Lazy initialisation
	 */
	private ConnectionServiceListener getConnectionListener() {
		if (connectionListener == null) {
			connectionListener = new ConnectionServiceListener() {
				public void event(ConnectionServiceEvent event) {
					// Only events that CMUIUtilities identifies as configuration-manager
					// connections are acted on; other event types are ignored.
					if (CMUIUtilities.isCMConnection(event)) {
						if (event instanceof ConnectionServiceListener.ConnectedEvent) {
							connected();
						} else if (event instanceof ConnectionServiceListener.DisconnectedEvent) {
							disconnected();
						}
					}
				}
			};
		}
		return connectionListener;
	}
	
	private void addConnectionListener() {
		Debug.enter(logger, CMViewPart.class.getName(), "addConnectionListener", CMViewPart.this); //$NON-NLS-1$
		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(getConnectionListener());
		Debug.exit(logger, CMViewPart.class.getName(), "addConnectionListener", CMViewPart.this); //$NON-NLS-1$
	}

	/**
	 * Detaches the connection, part and selection listeners, then runs disconnected to clear the
	 * input and show the label.
	 */
	protected void closed() {
		Debug.enter(logger, CMViewPart.class.getName(), "closed", this); //$NON-NLS-1$
		removeConnectionListener();
		removePartListener();
		removeSelectionListener();
		disconnected();
		Debug.exit(logger, CMViewPart.class.getName(), "closed", this); //$NON-NLS-1$
	}
	
	private void removeConnectionListener() {
		Debug.enter(logger, CMViewPart.class.getName(), "removeConnectionListener", CMViewPart.this); //$NON-NLS-1$
		// Marks the same lazily created listener stale instead of removing it through the
		// connection service.
		getConnectionListener().makeStale();
		Debug.exit(logger, CMViewPart.class.getName(), "removeConnectionListener", CMViewPart.this); //$NON-NLS-1$
	}

	/**
	 * Called at the end of the connect runnable; subclasses may override it, and by default it
	 * refreshes as if the user had asked.
	 */
	protected void connectedToCM() {
		Debug.enter(logger, CMViewPart.class.getName(), "connectedToCM", this); //$NON-NLS-1$
		refresh(true);
		Debug.exit(logger, CMViewPart.class.getName(), "connectedToCM", this); //$NON-NLS-1$
	}
	

	/**
	 * @see org.eclipse.ui.part.WorkbenchPart#setFocus()
	 */
	public void setFocus() {
		// Uses the parent saved in createPartControl, so calling this before the part is created
		// fails.
		parent.setFocus();
	}
}
