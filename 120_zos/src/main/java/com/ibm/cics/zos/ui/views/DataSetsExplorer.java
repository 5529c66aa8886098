package com.ibm.cics.zos.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionUtilities;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.eclipse.common.ui.Utilities;
import com.ibm.cics.eclipse.common.ui.fieldassist.HistoryDropDown;
import com.ibm.cics.zos.model.DataEntry;
import com.ibm.cics.zos.model.DataSet;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.model.Member;
import com.ibm.cics.zos.model.MigratedDataSet;
import com.ibm.cics.zos.ui.ErrorComposite;
import com.ibm.cics.zos.ui.ZOSActivator;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;
import com.ibm.cics.zos.ui.ZOSUIUtilities;
import com.ibm.cics.zos.ui.actions.OpenDataEntryAction;

import java.io.FileNotFoundException;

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
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.ui.progress.PendingUpdateAdapter;

public class DataSetsExplorer extends ViewPart {
	
	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2011, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
			
	private class MyConnectionServiceListener extends ConnectionServiceListener {
		public void event(ConnectionServiceEvent event) {

			// Listen out for the opening and closure of connections
			if (event.getConnectionCategoryId().equals("com.ibm.cics.zos.comm.connection")) {
				if (event instanceof ConnectedEvent) {
					// Notify the explorer that a new connection has been opened
					setConnectable((IZOSConnectable) event.getConnectable());
				} else if (event instanceof DisconnectedEvent) {
					// Notify the explorer that the connection has been closed
					setConnectable(null);
				}
			}
		}
	}

	private static final Debug DEBUG = new Debug(DataSetsExplorer.class);
	
	private Tree tree;
	private IZOSConnectable zOSConnectable;
	private MyConnectionServiceListener connectionServiceListener;
	private IPartListener2 partListener;
	private Text text;
	private IZOSConnectable.Listener connectableListener;
	private Label searchLabel;
	private IAction refreshAction;
	
	private boolean canRefresh = false;
	private Composite c;
	private Action hlqShowHideAction;
	private DataEntryLabelProvider dataSetLabelProvider;
	private TreeAsynchronousMediator treeMediator;
	private StackLayout stackLayout;
	private Composite stackComposite;
	private ErrorComposite errorComposite;
	
	public static final String ID = "com.ibm.cics.zos.ui.views.mvsfiles";

	public void createPartControl(Composite parent) {
		// Create the container for the two composites
		stackLayout = new StackLayout();
		stackComposite = new Composite(parent, SWT.NONE);
		stackComposite.setLayout(stackLayout);
		
		// Create the composite to be shown when there is an error
		errorComposite = new ErrorComposite(stackComposite, SWT.NONE);
		
		// Create the composite to be shown in non-error situations
		c = new Composite(stackComposite, SWT.NONE);
		stackLayout.topControl = c;
		GridLayout gridLayout = new GridLayout(3, false);
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.marginTop = 2;
		gridLayout.verticalSpacing = 2;
		c.setLayout(gridLayout);
		
		Label l = new Label(c, SWT.NONE);
		l.setText(ZOSCoreUIMessages.DataSetsExplorer_qualifier);
		GridData data = new GridData(SWT.NONE, SWT.CENTER, false, false);
		data.horizontalIndent = 5;
		l.setLayoutData(data);
		
		text = new Text(c, SWT.BORDER | SWT.SEARCH | SWT.ICON_CANCEL);
		TextInput.setAccessibleLabel(text, l);
		EnsureUppercaseListener.attach(text);
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text.setLayoutData(data);
		text.setEnabled(false);
		text.setData("ERROR_NAME", ZOSCoreUIMessages.DataSetsExplorer_dataSetQualifier);
		text.setToolTipText(ZOSCoreUIMessages.DataSetsExplorer_specifyAFilter);
		final HistoryDropDown historyDropDown = HistoryDropDown.attachContentAssist(text, "com.ibm.cics.eclipse.common.datasethistory");

		text.addSelectionListener(new SelectionAdapter() {
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				validateSearchText();
				historyDropDown.addValue(text.getText());
				refresh();
			}
			
		});
		
		searchLabel = new Label(c, SWT.NONE);
		data = new GridData(SWT.END, SWT.CENTER, false, false);
		data.horizontalIndent = HistoryDropDown.getIndentSpace();
		searchLabel.setLayoutData(data);
		
		tree = new Tree(c, SWT.VIRTUAL | SWT.MULTI | SWT.BORDER);
		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd.horizontalSpan = 3;
		tree.setLayoutData(gd);
		
		// Create a label provider for the data set explorer
		dataSetLabelProvider = new DataEntryLabelProvider();
		 
		// Create a tree asynch mediator for the explorer
		treeMediator = new TreeAsynchronousMediator(tree, Utilities.getWorkbenchSiteProgressService(this), dataSetLabelProvider) {
			@Override
			protected void updateItemCount() {
				// The view's count is updated before the mediator's own handling runs, on every
				// change to the tree's items.
				DataSetsExplorer.this.updateItemCount();
				super.updateItemCount();
			}
		};
		
		treeMediator.setLabelDecorator(new DataEntryLabelDecorator());

		// Create action bars and menu items
		fillActionBar(getViewSite().getActionBars());
				
		// Register with the selection service
		getSite().setSelectionProvider(treeMediator);

		// Set up the popup menu for a data set
		final MenuManager menuMgr = new MenuManager();
		// The menu is emptied each time it is shown so menuAboutToShow can rebuild the groups that
		// contributed items are placed into.
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				DataSetsExplorer.this.menuAboutToShow(manager);
			}
		});
		Menu popupMenu = menuMgr.createContextMenu(tree);
		tree.setMenu(popupMenu);
		// Registering the menu under the view ID lets other plug-ins contribute into the "new",
		// "open", "clipboard" and "additions" groups.
		getSite().registerContextMenu(ID, menuMgr, treeMediator);
		
		tree.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				// Launch the data set/member editor
			  if (tree.getSelectionCount() > 0) {
			    TreeItem selectedTreeItem = tree.getSelection()[0];
			    
			    // Check if selected item is a member
					if (selectedTreeItem.getData() instanceof Member)
					{
					  // The action needs the selection and the active part before run; the same
					  // steps are repeated for sequential data sets below.
					  OpenDataEntryAction openAction = new OpenDataEntryAction();
					  openAction.selectionChanged(null, new StructuredSelection(selectedTreeItem.getData()));
					  openAction.setActivePart(null, DataSetsExplorer.this);
					  openAction.run(null);
					}
					// Else check if selected item is a dataset
					else if (selectedTreeItem.getData() instanceof DataSet)
					{
					  DataSet ds = (DataSet) selectedTreeItem.getData();
					  // Open if dataset is sequential
					  if (ds.getOrganization().equals("PS")) {
						  OpenDataEntryAction openAction = new OpenDataEntryAction();
						  openAction.setActivePart(null, DataSetsExplorer.this);
						  openAction.selectionChanged(null, new StructuredSelection(selectedTreeItem.getData()));
						  openAction.run(null);
					  }
					}
			  }
			}
		});

		// Add the connection service listener to follow the connection
		// when it is connected or disconnected 
		addListeners();
		
		// Set up the handler for the Refresh command
		IHandler commandHandler = new AbstractHandler() {
			public Object execute(ExecutionEvent event) throws ExecutionException {
				refresh();
				return null;
			}
		};
		IHandlerService handlerService = getSite().getService(IHandlerService.class);
		// Binding the workbench refresh command lets the standard refresh key run this view's
		// refresh; unlike the toolbar action, it skips validating the search text.
		handlerService.activateHandler("org.eclipse.ui.file.refresh", commandHandler);
		
		// Set the context help for this view
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, getHelpContextID());
	}
	
	private String getHelpContextID() {
		return "com.ibm.cics.zos.core.ui.view_datasets";
	}

	private void validateSearchText() {
		String textValue = text.getText();
		// Invalid filter characters are stripped first; if nothing is left and a connection is up,
		// the user ID is used instead, so a blank or all-invalid filter never reaches a query.
		if (Utilities.hasContent(text.getText()))
			textValue = ZOSUIUtilities.removeInvalidDataSetFilterCharacters(text
					.getText());
		// zOSConnectable is dereferenced here without a null check, so this must only run while a
		// connection is set; the text field is disabled otherwise.
		if (!Utilities.hasContent(textValue) && zOSConnectable.isConnected())
			textValue = ConnectionUtilities.getUserID(zOSConnectable);
		text.setText(textValue);
	}

	public void setTextAndRefresh(String aString) {
		text.setText(aString);
		refresh();
	}

	private void refresh() {
		// canRefresh is only true while a connected, data-set-capable connection is set, so
		// refresh is a no-op otherwise and getRoot is never asked for a filter without a
		// connection.
		if (canRefresh) {
			// The count label is hidden while a new query runs; updateItemCount shows it again
			// once the tree's items change.
			searchLabel.setVisible(false);
			treeMediator.setRoot(getRoot());
		}
	}
	
	/**
	 * Update the item count shown in the view each time the tree's items change.
	 */
	private void updateItemCount() {
	
		int itemCount = tree.getItemCount();
		// A tree whose only item is a PendingUpdateAdapter is still loading, so it counts as empty
		// and shows "(0)" instead of "(1)".
		if (tree.getItemCount() == 1 && tree.getItem(0).getData() instanceof PendingUpdateAdapter) {
				// Count any PendingUpdateAdapter as being 0 real items
				itemCount = 0;
		}
		
		if (itemCount == 0) {
			clearSearchCount();
		} else {
			setSearchCount(itemCount);
		}
	}

	private void clearSearchCount() {
		searchLabel.setVisible(true);
		setSearchCount(0);
	}

	private void setSearchCount(int searchCount) {
		searchLabel.setVisible(true);
		StringBuffer sb = new StringBuffer();
		sb.append('(');
		sb.append(String.valueOf(searchCount));
		sb.append(')');
		searchLabel.setText(sb.toString());
		// The parent is laid out again because the label width changes with the number of digits,
		// for example from "(9)" to "(10)".
		searchLabel.getParent().layout();
	}
	
	/**
	 * Fill the popup menu with menu items appropriate to the tree item that was
	 * selected.
	 * 
	 * @param manager The menu manager.
	 */
	protected void menuAboutToShow(IMenuManager manager) {
		// Menu groups only to ensure ordering
		manager.add(new Separator("new"));
		manager.add(new Separator("open"));
		manager.add(new Separator("clipboard"));
		manager.add(new Separator("additions"));
	}

	/**
	 * Fill the view's action bar with specific actions for this view.
	 * 
	 * @param actionBars The action bars associated with this view.
	 */
	private void fillActionBar(IActionBars actionBars) {

		// Add the refresh action
		refreshAction = new Action(ZOSCoreUIMessages.DataSetsExplorer_refresh) {
			@Override
			public void run() {
				validateSearchText();
				refresh();
			}

			@Override
			public ImageDescriptor getImageDescriptor() {
				return Activator.IMGD_REFRESH;
			}
		};
		refreshAction.setEnabled(false);

		// Add the show/hide high-level qualifier check box
		hlqShowHideAction = new Action(ZOSCoreUIMessages.DataSetsExplorer_showHighLevelQualifier, IAction.AS_CHECK_BOX) {
			@Override
			public void runWithEvent(Event event) {
		
				boolean showQualifier = isChecked();
				dataSetLabelProvider.showHighLevelQualifier(showQualifier);
				// The choice is saved so it is restored the next time the view is created.
				ZOSActivator.getDefault().getPluginInstancePreferences().putBoolean("SHOW_HLQ", showQualifier);
				treeMediator.refreshLabels();
			}
		};
		
		// The high-level qualifier setting is read back from the same "SHOW_HLQ" preference the
		// check box writes, defaulting to hidden.
		boolean showHLQ = Platform.getPreferencesService().getBoolean(ZOSActivator.getDefault().getBundle().getSymbolicName(), "SHOW_HLQ", false, null);
		hlqShowHideAction.setChecked(showHLQ); 
		dataSetLabelProvider.showHighLevelQualifier(showHLQ);

		// Add the actions to the view's action bars
		actionBars.getToolBarManager().add(refreshAction);
		actionBars.getMenuManager().add(hlqShowHideAction);
	}

	/**
	 * Add the connection service listener to follow the connection whenever it
	 * is opened or closed by the user, and a part listener to stop listening
	 * when this view is closed.
	 */
	private void addListeners() {
		// Connection listening starts while controls are being built, so a connection already open
		// is shown at once.
		opened();
		
		partListener = new IPartListener2() {

			public void partActivated(IWorkbenchPartReference partRef) {
			}

			public void partBroughtToTop(IWorkbenchPartReference partRef) {
			}

			public void partClosed(IWorkbenchPartReference partRef) {
				
				// Check to see if this part is being closed and, if so, stop listening
				if (partRef.getPart(false) == DataSetsExplorer.this) 
				{
					DEBUG.event("partClosed()", "partRef=" + partRef.getPartName());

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

		getSite().getPage().getWorkbenchWindow().getPartService()
					.addPartListener(partListener);
	}

	/**
	 * Set the z/OS connection, update the view according to this connection and
	 * listen for changes to its data entries.
	 * 
	 * @param aZOSConnectable the system to connect to 
	 */
	private void setConnectable(IZOSConnectable aZOSConnectable) {
		DEBUG.enter("setConnectable", aZOSConnectable);
		
		// The listener is a single cached instance, so removing it from the old connection and
		// adding it to the new one keeps exactly one registration per connection; without the
		// removal a replaced connection would keep feeding this view.
		if (zOSConnectable != null) zOSConnectable.removeListener(getConnectableListener());

		zOSConnectable = aZOSConnectable;

		Runnable runnable = new Runnable(){
			public void run(){
				// The runnable reads the field rather than the argument, so when it runs late it
				// acts on whatever connection is current by then, not necessarily the one passed
				// in.
				if (zOSConnectable!=null && zOSConnectable.isConnected()){
					// A connected system that cannot perform data set actions gets the error page
					// and a disabled refresh; the search text stays as it was.
					if (!zOSConnectable.canPerform("ACTION_SUPPORT_DATA_SETS", null))
					{
						// This connection does not support data sets, so show
						// a page explaining why the view cannot be used.
						stackLayout.topControl = errorComposite;
						errorComposite.setText(ZOSCoreUIMessages.ConnectionDoesNotSupportDataSets);
						errorComposite.setStatus(IStatus.INFO);
						stackComposite.layout();
						treeMediator.setRoot(null);
						canRefresh = false;
						refreshAction.setEnabled(false);
					}
					else
					{
						stackLayout.topControl = c;
						stackComposite.layout();
						canRefresh = true;
						refreshAction.setEnabled(true);
						
						text.setEnabled(true);
						// An empty qualifier is seeded with the user ID so the first refresh lists
						// that user's data sets.
						if (!Utilities.hasContent(text.getText())){
							text.setText(ConnectionUtilities.getUserID(aZOSConnectable));
						}
						refresh();
					}
				}else{
					
					// No connection, or a closed one, shows the normal page again but empties the
					// tree and disables searching and refresh until a usable connection appears.
					stackLayout.topControl = c;
					stackComposite.layout();
					setTitleToolTip(null);
					treeMediator.setRoot(null);
					canRefresh = false;
					text.setEnabled(false);
					refreshAction.setEnabled(false);
					searchLabel.setVisible(false);
				}
			}
		};
		
		// setConnectable can be called from connection service events off the UI thread, so widget
		// updates are posted to the display thread then; on the UI thread they run at once so the
		// view is up to date before returning.
		if (Display.getCurrent() == null) {
			text.getDisplay().asyncExec(runnable);
		}else{
			runnable.run();
		}

		// The listener is attached after the runnable is started or queued, so when the runnable
		// was queued, change events may arrive before the view has switched to the new connection.
		if (aZOSConnectable != null) aZOSConnectable.addListener(getConnectableListener());

		DEBUG.exit("setConnectable");
	}
	
	private IZOSConnectable.Listener getConnectableListener() {
		
		if (connectableListener == null){
			connectableListener = new IZOSConnectable.Listener(){

				public void changed(IZOSConnectable.Listener.ChangeAction changeAction, Object element) {
					
					switch (changeAction) {
					case ADDED:
						if (element instanceof DataEntry){
							treeMediator.added(element);
						}
						break;
					case DELETED:
						if (element instanceof DataEntry){
							treeMediator.deleted(element);
						}
						break;
					case CHANGED:
						// nothing to do
						break;
					case RECALLED:
						if (element instanceof MigratedDataSet){
							// Need to look for the data set object. Recalling a migrated data set gives 
							// no indication as to the kind of data set it is becoming 
							try {
								// A recalled data set is looked up again so the tree gets its real
								// kind; if it cannot be found the migrated entry itself is
								// updated.
								treeMediator.updated(zOSConnectable.getDataSet(((MigratedDataSet)element).getPath()));
							} catch (FileNotFoundException e) {
								treeMediator.updated(element);
							}
						}else if (element instanceof DataEntry){
							treeMediator.updated(element);
						}
						break;
					default:
						break;
					}					
				}				
				
			};
		}
		
		return connectableListener;
	}

	/**
	 * Get the root for viewing data sets.
	 * 
	 * @return The data set filter for the current qualifier, or null if there is no connection.
	 */
	private DataSetRequestFilter getRoot() {
		if (zOSConnectable != null)
			return new DataSetRequestFilter(text.getText(), zOSConnectable);
		else 
			return null;
	}

	protected void opened() {
		DEBUG.enter("opened");

		// Add the connection service listener to follow the connection
		// when it is connected or disconnected by the user 
		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(connectionServiceListener = new MyConnectionServiceListener());

		// Bring up the active connection, if there is one
		setConnectable((IZOSConnectable) ConnectionsPlugin.getDefault().getConnectionService().getConnectable("com.ibm.cics.zos.comm.connection"));
		DEBUG.exit("opened");
	}

	protected void closed() {
		DEBUG.enter("closed");

		// Stop listening out for connection changes
		if (connectionServiceListener != null) {
			// The service listener is marked stale rather than removed, so events it still
			// receives after this view closes should not reach setConnectable.
			connectionServiceListener.makeStale();
		}
		
		IWorkbenchWindow workbenchWindow = getSite().getWorkbenchWindow();
		if (workbenchWindow != null){
			workbenchWindow.getPartService().removePartListener(partListener);
		}
		
		DEBUG.exit("closed");
	}

	public void setFocus() {
		c.setFocus();
	}
	
	@Override
	public String getPartProperty(String key) {
		// Reports the z/OS connection category so connection-aware parts can tell which connection
		// type this view follows.
		if (IConnectionCategory.class.getName().equals(key)) return "com.ibm.cics.zos.comm.connection";
		return super.getPartProperty(key);
	}

	@Override
	public void dispose() {
		// Detaching from the current connection stops change events from reaching the mediator
		// after its widgets are disposed.
		if (zOSConnectable != null) zOSConnectable.removeListener(getConnectableListener()); 
		super.dispose();
	}

}
