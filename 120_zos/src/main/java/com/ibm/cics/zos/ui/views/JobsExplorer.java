/*
 * Shows z/OS jobs in a virtual tree that is searched by job name, owner and status over the
 * current z/OS connection. opened() registers a connection-service listener. That listener, and
 * opened() itself, call setZOSConnection, which switches the stacked layout between the search
 * panel and an error panel and, when connected, fills default criteria and starts a search.
 * startSearch fills blank criteria; refresh then records field history and gives a new
 * JobRequestFilter to the TreeAsynchronousMediator, which loads results and calls back
 * updateItemCount to show the count. Selections elsewhere in the window, the status radio menu,
 * the toolbar and the refresh command all lead to refresh, and closed() and dispose() remove the
 * listeners.
 */
package com.ibm.cics.zos.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionUtilities;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.eclipse.common.SmartSelectionListener;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.eclipse.common.ui.Utilities;
import com.ibm.cics.eclipse.common.ui.fieldassist.HistoryDropDown;
import com.ibm.cics.zos.comm.IZOSConnection;
import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.model.IJob;
import com.ibm.cics.zos.model.IJobDetails;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.model.Job;
import com.ibm.cics.zos.model.JobStep;
import com.ibm.cics.zos.ui.ErrorComposite;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;
import com.ibm.cics.zos.ui.editor.OpenJobSpoolAction;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.ui.progress.PendingUpdateAdapter;

/**
 * View to display job information returned from zOS.
 * 
 */
public class JobsExplorer extends ViewPart {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
			+ "5655EXP (c) Copyright IBM Corp. 2011, 2014 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Feeds the virtual tree; its root is the current JobRequestFilter, or null to empty the tree.
	 * It is also the site's selection provider and the provider for the registered context menu.
	 */
	private TreeAsynchronousMediator treeMediator;
	private Tree tree;
	/**
	 * Current connection, assigned by setZOSConnection and null after a disconnect; getRoot and
	 * the status actions' isEnabled read it.
	 */
	private IZOSConnectable zOSConnectable;

	// Listeners
	private ConnectionServiceListener connectionServiceListener;
	/**
	 * Only partClosed does anything: it calls closed() when the closed part is this view.
	 */
	private IPartListener2 partListener;

	/**
	 * Ignores events for other connection categories; a connect passes the new connectable and a
	 * disconnect passes null, both through setZOSConnection.
	 */
	private class MyConnectionServiceListener extends ConnectionServiceListener {
		public void event(ConnectionServiceEvent event) {
			if (event.getConnectionCategoryId().equals(
					"com.ibm.cics.zos.comm.connection")) { //$NON-NLS-1$
				if (event instanceof ConnectedEvent) {
					setZOSConnection((IZOSConnectable) event.getConnectable());
				} else if (event instanceof DisconnectedEvent) {
					setZOSConnection(null);
				}
			}
		}
	}

	// job status
	private IZOSConstants.JobStatus jobStatus = IZOSConstants.JobStatus.ALL;

	// Search criteria
	private Text jobNameText;
	private Text jobUserText;
	/**
	 * Shows the result count as "(n)"; hidden while a search is pending and while disconnected.
	 */
	private Label searchLabel;

	// Search actions
	private Action refreshAction;
	private Action allAction;
	private Action activeAction;
	private Action inputAction;
	private Action outputAction;

	/**
	 * Search controls plus tree; one of the two children of stackComposite, the other being
	 * errorComposite.
	 */
	private Composite c;
	/**
	 * Follows job details selected elsewhere in the workbench window; the link-to-selection toggle
	 * enables or disables it.
	 */
	private SmartSelectionListener selectionListener;

	private Action linkToSelectionAction;

	/**
	 * View name captured in init before any status suffix is added, so setJobStatus rebuilds the
	 * title from it instead of appending suffix after suffix.
	 */
	private String partName;

	private JobLabelProvider jobLabelProvider;

	/**
	 * Created lazily and reused, so closed() removes the same instance that setZOSConnection added
	 * to the connectable.
	 */
	private IZOSConnectable.Listener listener;
	private HistoryDropDown jobNameHistoryDropDown;
	private HistoryDropDown jobUserHistoryDropDown;
	/**
	 * Shows either c or errorComposite as its top control; changing topControl needs
	 * stackComposite.layout() to take effect.
	 */
	private StackLayout stackLayout;
	private Composite stackComposite;
	private ErrorComposite errorComposite;

	public static final String ID = "com.ibm.cics.zos.ui.views.jobs"; //$NON-NLS-1$

	private final static Debug debug = new Debug(JobsExplorer.class);

	/**
	 * This is a callback that will allow us to create the viewer and
	 * initialise.
	 * 
	 * @see IWorkbenchPart#createPartControl(Composite)
	 */
	public void createPartControl(Composite parent) {
		debug.enter("createPartControl", this, parent); //$NON-NLS-1$

		// create top level composite
		stackLayout = new StackLayout();
		stackComposite = new Composite(parent, SWT.NONE);
		stackComposite.setLayout(stackLayout);

		errorComposite = new ErrorComposite(stackComposite, SWT.NONE);

		c = new Composite(stackComposite, SWT.NONE);
		// The search panel is shown first; setZOSConnection switches to the error panel only when
		// the connection cannot handle jobs.
		stackLayout.topControl = c;

		GridLayout gridLayout = new GridLayout(1, false);
		gridLayout.marginWidth = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.marginHeight = 0;
		gridLayout.marginTop = 0;
		gridLayout.verticalSpacing = 0;
		c.setLayout(gridLayout);

		/*
		 * Construct a sub composite which will contain all of the search input
		 * controls
		 */
		Composite topComposite = new Composite(c, SWT.NONE);
		gridLayout = new GridLayout(5, false);
		gridLayout.marginWidth = 2;
		gridLayout.marginHeight = 2;
		GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
		topComposite.setLayoutData(data);
		topComposite.setLayout(gridLayout);

		// Job name
		Label jobNameLabel = new Label(topComposite, SWT.NONE);
		jobNameLabel.setText(ZOSCoreUIMessages.JobsView_JobName);
		TextInput textInput = new TextInput(topComposite, jobNameLabel);
		data = new GridData();
		data.horizontalIndent = 2;
		jobNameText = textInput.text;
		// Names are kept in uppercase as they are typed; the history drop-down offers values that
		// refresh adds.
		EnsureUppercaseListener.attach(jobNameText);
		jobNameHistoryDropDown = HistoryDropDown.attachContentAssist(
				jobNameText, "com.ibm.cics.eclipse.common.jobnamehistory"); //$NON-NLS-1$
		// Enter in the field runs startSearch, so blank criteria get defaults before the search
		// runs.
		jobNameText.addSelectionListener(new SelectionAdapter() {
			public void widgetDefaultSelected(SelectionEvent e) {
				startSearch();
			}
		});

		// Job user
		Label userLabel = new Label(topComposite, SWT.NONE);
		userLabel.setText(ZOSCoreUIMessages.JobsView_User);
		data = new GridData();
		data.horizontalIndent = HistoryDropDown.getIndentSpace();
		userLabel.setLayoutData(data);
		textInput = new TextInput(topComposite, userLabel);
		data = new GridData();
		data.horizontalIndent = 2;
		jobUserText = textInput.text;
		EnsureUppercaseListener.attach(jobUserText);
		jobUserHistoryDropDown = HistoryDropDown.attachContentAssist(
				jobUserText, "com.ibm.cics.eclipse.common.userhistory"); //$NON-NLS-1$
		jobUserText.addSelectionListener(new SelectionAdapter() {
			public void widgetDefaultSelected(SelectionEvent e) {
				startSearch();
			}
		});

		// Results count
		searchLabel = new Label(topComposite, SWT.NONE);
		data = new GridData(SWT.END, SWT.CENTER, true, false);
		data.horizontalIndent = HistoryDropDown.getIndentSpace();
		searchLabel.setLayoutData(data);

		/*
		 * Construct a tree viewer which will present the information about the
		 * jobs
		 */
		tree = new Tree(c, SWT.VIRTUAL | SWT.BORDER | SWT.MULTI);
		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true);
		tree.setLayoutData(gd);

		jobLabelProvider = new JobLabelProvider();
		treeMediator = new TreeAsynchronousMediator(tree,
				Utilities.getWorkbenchSiteProgressService(this),
				jobLabelProvider) {
			// Overridden so each count change from the mediator also updates the "(n)" label
			// before the mediator's own handling.
			protected void updateItemCount() {
				JobsExplorer.this.updateItemCount();
				super.updateItemCount();
			}
		};
		treeMediator.setLabelDecorator(new DataEntryLabelDecorator());

		fillActionBar(getViewSite().getActionBars());
		getSite().setSelectionProvider(treeMediator);

		tree.addSelectionListener(new SelectionAdapter() {
			public void widgetDefaultSelected(SelectionEvent e) {
				// Handles double-click or Enter on the tree. A Job opens only if the connection
				// reports it can fetch spool for that job's status, while a JobStep opens without
				// that check. Any other data type is ignored.
				if (tree.getSelectionCount() > 0) {
					TreeItem selectedTreeItem = tree.getSelection()[0];
					if (selectedTreeItem.getData() instanceof Job
							|| selectedTreeItem.getData() instanceof JobStep) {
						if (selectedTreeItem.getData() instanceof Job) {
							Job job = (Job) selectedTreeItem.getData();
							boolean canFetchSpool = ((IZOSConnection) zOSConnectable
									.getConnection()).canPerform(
									"ACTION_GET_JOB_SPOOL", job //$NON-NLS-1$
											.getStatus().toString());
							if (!canFetchSpool) {
								return;
							}
						}

						OpenJobSpoolAction openAction = new OpenJobSpoolAction();
						// The spool action is driven directly: this view is given as the active
						// part and a one-element selection is set, then it runs with null action
						// arguments.
						openAction.setActivePart(null, JobsExplorer.this);
						openAction.selectionChanged(null,
								new StructuredSelection(selectedTreeItem
										.getData()));
						openAction.run(null);
					}
				}
			}
		});

		MenuManager menuMgr = new MenuManager();
		// The menu is emptied each time it is shown; the listener then adds an "additions" group
		// with an "open" group before it, so contributions registered under this view's ID can
		// target them.
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				manager.add(new Separator("additions")); //$NON-NLS-1$
				manager.insertBefore("additions", new Separator("open")); //$NON-NLS-1$ //$NON-NLS-2$
			}
		});
		Menu popupMenu = menuMgr.createContextMenu(tree);
		tree.setMenu(popupMenu);
		getSite().registerContextMenu(JobsExplorer.ID, menuMgr, treeMediator);

		addListeners();

		// Binds the workbench refresh command to refresh() for this view; unlike the toolbar
		// action, it does not fill blank fields first.
		IHandler commandHandler = new AbstractHandler() {
			public Object execute(ExecutionEvent event)
					throws ExecutionException {
				refresh();
				return null;
			}
		};

		IHandlerService handlerService = getSite().getService(
				IHandlerService.class);
		handlerService.activateHandler("org.eclipse.ui.file.refresh", commandHandler); //$NON-NLS-1$

		PlatformUI.getWorkbench()
				.getHelpSystem()
				.setHelp(parent, getHelpContextID());

		debug.exit("createPartControl"); //$NON-NLS-1$
	}

	private String getHelpContextID() {
		return "com.ibm.cics.zos.core.ui.view_jobs"; //$NON-NLS-1$
	}

	/**
	 * Fills blank criteria, then refreshes. Both blank: the user becomes the connection's user ID
	 * and the name becomes "*". The name is set, is not "*", and the user is blank: the user
	 * becomes "*". The name is blank and a user is set: the name becomes "*". Any remaining blank
	 * user, which means the name is "*", becomes the user ID. Example: name "PAY*" with a blank
	 * user searches every owner; name "*" with a blank user searches only the current user's jobs.
	 */
	private void startSearch() {
		debug.enter("startSearch", this); //$NON-NLS-1$

		if (com.ibm.cics.eclipse.common.Utilities.isEmpty(jobNameText) && com.ibm.cics.eclipse.common.Utilities.isEmpty(jobUserText)) {
			jobUserText.setText(ConnectionUtilities
					.getUserID(zOSConnectable));
			jobNameText.setText("*"); //$NON-NLS-1$
		} else if (isNotWildOrEmpty(jobNameText) && com.ibm.cics.eclipse.common.Utilities.isEmpty(jobUserText)) {
			jobUserText.setText("*"); //$NON-NLS-1$
		} else if (com.ibm.cics.eclipse.common.Utilities.isEmpty(jobNameText) && !com.ibm.cics.eclipse.common.Utilities.isEmpty(jobUserText)) {
				jobNameText.setText("*"); //$NON-NLS-1$
		} else if (com.ibm.cics.eclipse.common.Utilities.isEmpty(jobUserText)) {
			jobUserText.setText(ConnectionUtilities
					.getUserID(zOSConnectable));
		}

		// do the search
		refresh();
		debug.exit("startSearch"); //$NON-NLS-1$
	}

	/**
	 * @param aText
	 * @return true if the text is not null and not '*' and trimmed length is
	 *         not zeros
	 */
	private boolean isNotWildOrEmpty(Text aText) {
		// Trims before both checks. Example: "  * " trims to "*" and gives false, while " AB "
		// gives true.
		return (aText.getText()!=null && aText.getText().trim().length()!=0 && !aText.getText().trim().equals("*")); //$NON-NLS-1$
	}
	
	/**
	 * Saves both field values to their histories, hides the count, then sets a fresh root so the
	 * mediator reloads; the count reappears through updateItemCount.
	 */
	public void refresh() {
		debug.enter("refresh", this); //$NON-NLS-1$

		jobUserHistoryDropDown.addValue(jobUserText.getText());
		jobNameHistoryDropDown.addValue(jobNameText.getText());

		// perform the search off thread
		searchLabel.setVisible(false);
		// getRoot returns null when there is no connection, which leaves the tree empty.
		treeMediator.setRoot(getRoot());

		debug.exit("refresh"); //$NON-NLS-1$
	}

	private void clearSearchCount() {
		searchLabel.setVisible(true);
		// A count of zero still shows a label, "(0)", rather than hiding it.
		setSearchCount(0);
	}

	/**
	 * Example: 12 gives "(12)". The parent is laid out again because the label's width changes
	 * with the number of digits.
	 */
	private void setSearchCount(int searchCount) {
		searchLabel.setVisible(true);
		StringBuffer sb = new StringBuffer();
		sb.append('(');
		sb.append(String.valueOf(searchCount));
		sb.append(')');
		searchLabel.setText(sb.toString());
		searchLabel.getParent().layout();
	}

	/**
	 * Builds a new filter on each call from the current connection, field texts and status.
	 */
	private Object getRoot() {
		if (zOSConnectable != null) {
		return new JobRequestFilter(zOSConnectable, jobNameText
				.getText(), jobStatus, jobUserText.getText());
		} else {
			return null;
		}
	}

	private void fillActionBar(IActionBars actionBars) {

		// Toolbar refresh goes through startSearch, so blank fields get defaults first, unlike the
		// refresh command.
		this.refreshAction = new Action(ZOSCoreUIMessages.JobsExplorer_refresh) {
			public void run() {
				startSearch();
			}

			public ImageDescriptor getImageDescriptor() {
				return Activator.IMGD_REFRESH;
			}
		};

		this.linkToSelectionAction = new Action(
				ZOSCoreUIMessages.JobsExplorer_linkToSelection, IAction.AS_CHECK_BOX) {
			public void run() {
				debug.enter("run", this, Boolean.valueOf(isChecked())); //$NON-NLS-1$
				// The checkbox state turns following of the workbench selection on or off.
				selectionListener.setEnabled(isChecked());
				debug.exit("run"); //$NON-NLS-1$
			}

			public String toString() {
				return getClass().getName() + "[" + getText() + "]"; //$NON-NLS-1$ //$NON-NLS-2$
			}

			public ImageDescriptor getImageDescriptor() {
				return Activator.IMGD_LINK_TO_SELECTION;
			}
		};
		// Starts checked.
		linkToSelectionAction.setChecked(true);
		actionBars.getToolBarManager().add(linkToSelectionAction);
		actionBars.getToolBarManager().add(refreshAction);

		// Add action to the menu
		allAction = getStatusAction(IZOSConstants.JobStatus.ALL);
		outputAction = getStatusAction(IZOSConstants.JobStatus.OUTPUT);
		activeAction = getStatusAction(IZOSConstants.JobStatus.ACTIVE);
		inputAction = getStatusAction(IZOSConstants.JobStatus.INPUT);

		actionBars.getMenuManager().add(allAction);
		actionBars.getMenuManager().add(outputAction);
		actionBars.getMenuManager().add(activeAction);
		actionBars.getMenuManager().add(inputAction);

		allAction.setChecked(true);
	}

	/**
	 * Checks only the action matching the new status. The title is partName for ALL, and otherwise
	 * partName followed by the status display name in parentheses.
	 */
	private void setJobStatus(IZOSConstants.JobStatus aJobStatus) {
		jobStatus = aJobStatus;
		outputAction.setChecked(aJobStatus == IZOSConstants.JobStatus.OUTPUT);
		inputAction.setChecked(aJobStatus == IZOSConstants.JobStatus.INPUT);
		activeAction.setChecked(aJobStatus == IZOSConstants.JobStatus.ACTIVE);
		allAction.setChecked(aJobStatus == IZOSConstants.JobStatus.ALL);

		if (jobStatus == IZOSConstants.JobStatus.ALL) {
			setPartName(partName);
		} else {
			setPartName(partName
					+ " (" + ZOSCoreUIMessages.toDisplayName(jobStatus) + ")"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	private Action getStatusAction(final IZOSConstants.JobStatus aJobStatus) {
		return new Action(ZOSCoreUIMessages.toDisplayName(aJobStatus),
				IAction.AS_RADIO_BUTTON) {

			IZOSConstants.JobStatus actionJobStatus = aJobStatus;

			// SWT sends selection events both to the radio item being unchecked and to the one
			// being checked; only the newly selected item changes the status and refreshes. The
			// cast assumes the action is run from a menu item.
			public void runWithEvent(Event event) {
				MenuItem menuItem = (MenuItem) event.widget;
				if (menuItem.getSelection()) {
					setJobStatus(actionJobStatus);
					refresh();
					setChecked(true);
				}
			}

			// Checked each time it is queried: enabled only while a connectable exists and reports
			// that it is connected.
			public boolean isEnabled() {
				if (zOSConnectable != null
						&& zOSConnectable.isConnected()) {
				      	return true;
					}
				else {
					return false;
				}
				}
		};
	}

	private void addListeners() {
		debug.enter("addListeners", this); //$NON-NLS-1$
		// opened() runs first, so the current connection state is applied before the part and
		// selection listeners are registered.
		opened();
		partListener = new IPartListener2() {

			public void partActivated(IWorkbenchPartReference partRef) {
			}

			public void partBroughtToTop(IWorkbenchPartReference partRef) {
			}

			public void partClosed(IWorkbenchPartReference partRef) {
				if (partRef.getPart(false) == JobsExplorer.this) {
					closed();
				}
			}

			public void partDeactivated(IWorkbenchPartReference partRef) {
			}

			public void partHidden(IWorkbenchPartReference partRef) {
			}

			public void partInputChanged(IWorkbenchPartReference partRef) {
			}

			public void partOpened(IWorkbenchPartReference partRef) {
			}

			public void partVisible(IWorkbenchPartReference partRef) {
			}
		};

		getSite().getPage().getWorkbenchWindow().getPartService().addPartListener(
				partListener);

		selectionListener = new SmartSelectionListener(this, true) {
			public void run(ISelection selection) {
				debug.enter("run", this, selection); //$NON-NLS-1$

				// Uses the first selected element. It accepts IJobDetails directly or through the
				// platform adapter manager, and skips null. When the details differ from the
				// fields, it puts the job name in the name field and "*" in the user field, then
				// refreshes.
				if (selection instanceof StructuredSelection) {
					Object selectedObject = ((StructuredSelection) selection).getFirstElement();

					IJobDetails jobDetails = null;
					if (selectedObject instanceof IJobDetails) {
						jobDetails =  (IJobDetails) selectedObject;
					} else if (selectedObject != null) {
						jobDetails = Platform.getAdapterManager().getAdapter(
								selectedObject, IJobDetails.class);
					}

					if (jobDetails != null) {
						if (jobDetailsChanged(jobDetails)) {
							jobNameText.setText(jobDetails.getName());
							jobUserText.setText("*"); //$NON-NLS-1$
	
							debug.event("run", jobDetails); //$NON-NLS-1$
	
							refresh();
						}
					}
				}

				debug.exit("run"); //$NON-NLS-1$
			}
		};
		debug.event("addListeners", selectionListener); //$NON-NLS-1$
		getSite().getWorkbenchWindow().getSelectionService().addSelectionListener(
				selectionListener);

		debug.exit("addListeners"); //$NON-NLS-1$
	}

	private boolean jobDetailsChanged(IJobDetails jobDetails) {
		// Returns false only when both name and owner exactly equal the field texts; otherwise the
		// selection listener reloads.
		if (jobDetails.getName().equals(jobNameText.getText())
				&& jobDetails.getUser().equals(jobUserText.getText())) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Removes the selection and part listeners only if the site still has a window; partListener
	 * may already have been removed by closed().
	 */
	public void dispose() {
		IWorkbenchWindow workbenchWindow = getSite().getWorkbenchWindow();
		if (workbenchWindow != null) {
			workbenchWindow.getSelectionService().removeSelectionListener(
					selectionListener);
			workbenchWindow.getPartService().removePartListener(partListener);
		}

		super.dispose();
	}

	private void updateItemCount() {
		// Example: a tree whose only item is a PendingUpdateAdapter placeholder is still loading,
		// so it counts as 0 and shows "(0)" rather than "(1)".
		int itemCount = tree.getItemCount();
		/*
		 * If the tree has only a pending update placeholder, we must be
		 * waiting for something to happen
		 */
		if ((tree.getItemCount() == 1)
				&& tree.getItem(0).getData() instanceof PendingUpdateAdapter) {
			itemCount = 0;
		}

		/*
		 * If no items, clear the count. If not, then set the count
		 */
		if (itemCount == 0) {
			clearSearchCount();
		} else {
			setSearchCount(itemCount);
		}
	}

	/**
	 * Enables or disables the search fields, refresh and all status actions together. It runs
	 * directly on the UI thread, is posted with asyncExec from other threads, and is skipped once
	 * jobNameText is disposed.
	 */
	private void setGUIState(final boolean aBool) {
		Runnable runnable = new Runnable() {
			public void run() {
				jobNameText.setEnabled(aBool);
				jobUserText.setEnabled(aBool);
				refreshAction.setEnabled(aBool);
				allAction.setEnabled(aBool);
				activeAction.setEnabled(aBool);
				inputAction.setEnabled(aBool);
				outputAction.setEnabled(aBool);
			}
		};

		if (!jobNameText.isDisposed()) {
			if (Display.getCurrent() == null) {
				jobNameText.getDisplay().asyncExec(runnable);
			} else {
				runnable.run();
			}
		}

	}

	private void setZOSConnection(final IZOSConnectable aZOSConnectable) {
		// The field is set at once on the calling thread; the widget changes below run on the UI
		// thread.
		zOSConnectable = aZOSConnectable;

		Runnable runnable = new Runnable() {
			public void run() {
				// Three outcomes follow. Connected without job support: the error panel shows an
				// info message and the tree is emptied. Connected with support: the search panel
				// is shown, the controls are enabled, defaults are filled and a search starts. No
				// connection or not connected: the search panel stays, the controls are disabled,
				// the count is hidden and the tree is emptied.
				if (aZOSConnectable != null
						&& aZOSConnectable.isConnected()) {
					
					if(!aZOSConnectable.canPerform("ACTION_SUPPORT_JOBS", null)){ //$NON-NLS-1$
						stackLayout.topControl = errorComposite;
						errorComposite.setText(ZOSCoreUIMessages.ConnectionDoesNotSupportJobs);
						errorComposite.setStatus(IStatus.INFO);
						stackComposite.layout();
						
						treeMediator.setRoot(null);
					}
					else {
						
						// Registers the shared listener so deleted jobs leave the tree.
						aZOSConnectable.addListener(getZOSConnectableListener());
						stackLayout.topControl = c;
						stackComposite.layout();
						
						setGUIState(true);
						
						// Initialise the user name and job name text fields
						if (com.ibm.cics.eclipse.common.Utilities.isEmpty(jobNameText)) {
							jobNameText.setText(ConnectionUtilities.getUserID(aZOSConnectable)
									+ "*"); //$NON-NLS-1$
						}
						if (com.ibm.cics.eclipse.common.Utilities.isEmpty(jobUserText)) {
							jobUserText.setText(ConnectionUtilities.getUserID(aZOSConnectable));
						}
						startSearch();
					}

				} else {
					stackLayout.topControl = c;
					stackComposite.layout();
					
					setGUIState(false);
					searchLabel.setVisible(false);
					treeMediator.setRoot(null);
				}
			}
		};

		// Same threading as setGUIState: run directly on the UI thread, otherwise posted
		// asynchronously, and skipped once the text widget is disposed.
		if (!jobNameText.isDisposed()) {
			if (Display.getCurrent() == null) {
				jobNameText.getDisplay().asyncExec(runnable);
			} else {
				runnable.run();
			}
		}
	}

	private IZOSConnectable.Listener getZOSConnectableListener() {
		if (listener == null) {
			listener = new IZOSConnectable.Listener() {
				// Forwards only DELETED events for IJob elements, running the removal on the UI
				// thread; it is skipped once c is disposed.
				public void changed(IZOSConnectable.Listener.ChangeAction changeAction, final Object element) {
					// When a job is deleted, tell the tree mediator
					if (changeAction == IZOSConnectable.Listener.ChangeAction.DELETED && element instanceof IJob) {
						Runnable runnable = new Runnable() {
							public void run() {
								treeMediator.deleted(element);
							}
						};

						if (!c.isDisposed()) {
							if (Display.getCurrent() == null) {
								c.getDisplay().asyncExec(runnable);
							} else {
								runnable.run();
							}
						}
					}
				}
			};
		}
		return listener;
	}

	/**
	 * The receiving part has opened.
	 */
	protected void opened() {

		// Listen to connection service
		ConnectionsPlugin.getDefault()
				.getConnectionService()
				.addConnectionServiceListener(
						connectionServiceListener = new MyConnectionServiceListener());
		// Applies the current connection at once, so a view opened while already connected fills
		// without waiting for a connect event.
		setZOSConnection((IZOSConnectable) ConnectionsPlugin.getDefault()
				.getConnectionService().getConnectable(
						"com.ibm.cics.zos.comm.connection")); //$NON-NLS-1$
	}

	/**
	 * The receiving part has closed.
	 */
	protected void closed() {
		if (connectionServiceListener != null) {
			// The connection-service listener is marked stale rather than removed from the
			// service.
			connectionServiceListener.makeStale();
		}
		if (zOSConnectable != null) {
			// Removes the same lazily created listener instance that setZOSConnection added.
			zOSConnectable.removeListener(getZOSConnectableListener());
		}

		// Also removed in dispose; both paths remove the same partListener.
		getSite().getWorkbenchWindow().getPartService().removePartListener(
				partListener);
	}

	/**
	 * Passing the focus request to the main composite.
	 */
	public void setFocus() {
		// Focus goes to the search panel even while the error panel is on top.
		c.setFocus();
	}
	
	@Override
	public void init(IViewSite site) throws PartInitException {		
		super.init(site);
		// Read after super.init, which sets the part name from the site.
		this.partName = getPartName();
	}
	
	public String getPartProperty(String key) {
		// Reports the z/OS connection category for the IConnectionCategory key; every other key
		// goes to the superclass.
		if (IConnectionCategory.class.getName().equals(key)) {
			return "com.ibm.cics.zos.comm.connection"; //$NON-NLS-1$
		}
		
		return super.getPartProperty(key);
	}	

}
