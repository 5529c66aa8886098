/*
 * Shows the UNIX file system of the connected host as a browsable tree, with a path field, an
 * item-count label and a parent-folder button above it. createPartControl builds a stack that
 * shows either an error panel or the main panel, and hands the virtual tree to a
 * TreeAsynchronousMediator whose root provider getRoot builds from the path text. Connection
 * changes arrive through a connection service listener that is registered when the part opens, and
 * setZOSConnectable then enables or disables the controls and subscribes a listener that forwards
 * add, delete and update changes to the mediator. refresh rebuilds the root only while canRefresh
 * is set, which happens only when a connection that supports zFS is active.
 */
package com.ibm.cics.zos.ui.views;

import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.eclipse.common.ui.Utilities;
import com.ibm.cics.eclipse.common.ui.fieldassist.HistoryDropDown;
import com.ibm.cics.zos.model.GenerationDataGroup;
import com.ibm.cics.zos.model.HFSEntry;
import com.ibm.cics.zos.model.HFSFile;
import com.ibm.cics.zos.model.HFSFolder;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.model.IZOSConnectable.Listener;
import com.ibm.cics.zos.model.MigratedDataSet;
import com.ibm.cics.zos.model.ZOSObject;
import com.ibm.cics.zos.ui.ErrorComposite;
import com.ibm.cics.zos.ui.HFSLabelProvider;
import com.ibm.cics.zos.ui.HFSRequestFilter;
import com.ibm.cics.zos.ui.ITreeAsynchronousProvider;
import com.ibm.cics.zos.ui.ZOSActivator;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;
import com.ibm.cics.zos.ui.editor.OpenHFSFileAction;

import java.io.FileNotFoundException;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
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
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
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
import org.eclipse.ui.progress.WorkbenchJob;

public class ZFSExplorer extends ViewPart {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655EXP (c) Copyright Example Corp. 2011, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Current connection, or null. It is assigned inside the runnable in setZOSConnectable, so
	 * when that runnable is queued from a non-UI thread this field changes later than the listener
	 * registration.
	 */
	private IZOSConnectable zOSConnectable;
	private ConnectionServiceListener connectionServiceListener;
	private IPartListener2 partListener;
	private Text text;
	/**
	 * Holds the full path of a folder opened by double-click while the text field shows its
	 * presentable path. getRoot reads it once and clears it, and the parent-folder button also
	 * clears it.
	 */
	private String filterTextOverride = null; //this is used when we navigate through the path tree
	private ToolItem parentFolderToolItem;
	private Composite c;
	private Action refreshAction;
	private Label searchLabel;

	public static final String ID = "com.ibm.cics.zos.ui.views.hfsfiles"; //$NON-NLS-1$
	private TreeAsynchronousMediator treeMediator;
	private Listener connectableListener;
	/**
	 * True only while a connected connectable that supports zFS is set; refresh does nothing while
	 * it is false.
	 */
	private boolean canRefresh;
	private Tree ftpTree;
	private DataEntryLabelDecorator decorator;
	/**
	 * Loaded from the SHOW_HIDDEN preference in fillActionBar and then kept in step with the menu
	 * check box.
	 */
	private boolean showHidden;
	/**
	 * Folder most recently used as the tree root by getRoot; null until the first root is built.
	 */
	private HFSFolder contextFolder;
	/**
	 * Switches between errorComposite and the main panel c by changing topControl and calling
	 * layout on stackComposite.
	 */
	private StackLayout stackLayout;
	private Composite stackComposite;
	private ErrorComposite errorComposite;

	public void createPartControl(Composite parent) {
		stackLayout = new StackLayout();
		stackComposite = new Composite(parent, SWT.NONE);
		stackComposite.setLayout(stackLayout);

		errorComposite = new ErrorComposite(stackComposite, SWT.NONE);

		c = new Composite(stackComposite, SWT.NONE);
		stackLayout.topControl = c;
		// Four columns in this order: path label, path field, count label, toolbar; the tree below
		// spans all four.
		final GridLayout gridLayout = new GridLayout(4, false);
		gridLayout.marginBottom = 0;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.marginTop = 2;
		gridLayout.verticalSpacing = 2;
		c.setLayout(gridLayout);

		Label l = new Label(c, SWT.NONE);
		l.setText(ZOSCoreUIMessages.ZFSExplorer_path);
		GridData data = new GridData(SWT.NONE, SWT.CENTER, false, false);
		data.horizontalIndent = 5;
		l.setLayoutData(data);

		text = new Text(c, SWT.BORDER | SWT.SEARCH | SWT.CANCEL);
		TextInput.setAccessibleLabel(text, l);
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text.setLayoutData(data);
		// History is stored under this key, and a value is added each time Enter is pressed in the
		// field.
		final HistoryDropDown historyDropDown = HistoryDropDown.attachContentAssist(text, "com.ibm.cics.eclipse.common.zfshistory"); //$NON-NLS-1$
		text.setEnabled(false);
		text.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				// Records the path actually requested: the folder override if one is pending,
				// otherwise the typed text.
				final String filterText = filterTextOverride == null ? text.getText() : filterTextOverride;
				historyDropDown.addValue(filterText);
				refresh();
			}
		});
		text.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				// Every edit re-checks whether the typed path has a parent, so the button state
				// follows the text.
				resetParentFolderToolItemState();
			}
		});

		searchLabel = new Label(c, SWT.NONE);
		data = new GridData(SWT.END, SWT.CENTER, false, false);
		data.horizontalIndent = HistoryDropDown.getIndentSpace();
		searchLabel.setLayoutData(data);

		ToolBar toolBar = new ToolBar(c, SWT.FLAT);
		parentFolderToolItem = new ToolItem(toolBar, SWT.FLAT);
		parentFolderToolItem.setEnabled(false);
		parentFolderToolItem.setImage(Activator.getImage("IMG_FOLDER_UP")); //$NON-NLS-1$
		parentFolderToolItem.setToolTipText(ZOSCoreUIMessages.ZFSExplorer_parentFolder);
		parentFolderToolItem.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				String currentFolderTextString = text.getText();
				// Example: "/u/user/dir" loses its last segment and becomes "/u/user"; the
				// override is cleared so getRoot uses this typed text.
				Path currentPath = new Path(currentFolderTextString);
				if (currentPath != null) {
					IPath newPath = currentPath.removeLastSegments(1);
					text.setText(newPath.toPortableString());
					filterTextOverride = null;
					refresh();
				}
			}

		});
		data = new GridData(SWT.END, SWT.CENTER, false, false);
		toolBar.setLayoutData(data);

		// SWT.VIRTUAL lets the mediator fill items on demand instead of creating them all up
		// front.
		ftpTree = new Tree(c, SWT.MULTI | SWT.BORDER | SWT.VIRTUAL);
		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd.horizontalSpan = 4;
		ftpTree.setLayoutData(gd);
		ftpTree.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				// Double-click acts only when exactly one item is selected: a file opens in an
				// editor, and a folder becomes the new root.
				if (ftpTree.getSelectionCount() == 1) {
					Object selectedItem = ftpTree.getSelection()[0].getData();
					if (selectedItem instanceof HFSFile) {
						HFSFile hfsFile = (HFSFile) selectedItem;
						// The action is set up by hand, first with this part and then with the
						// file selection, before run is called.
						OpenHFSFileAction openHFSFileAction = new OpenHFSFileAction();
						openHFSFileAction.setActivePart(null, ZFSExplorer.this);
						openHFSFileAction.selectionChanged(null, new StructuredSelection(hfsFile));
						openHFSFileAction.run(null);
					} else if (selectedItem instanceof HFSFolder) {
						HFSFolder hfsFolder = (HFSFolder) selectedItem;
						// The field shows the presentable form of the path, while the override
						// carries getPath, which getRoot then uses for the request.
						text.setText(hfsFolder.getPresentablePath());
						filterTextOverride = hfsFolder.getPath();
						refresh();

					}
				}
			}
		});

		treeMediator = new TreeAsynchronousMediator(ftpTree, Utilities.getWorkbenchSiteProgressService(this), new HFSLabelProvider()) {
			@Override
			protected void updateItemCount() {
				// Refreshes the count label before the base class performs its own item-count
				// update.
				ZFSExplorer.this.updateItemCount();
				super.updateItemCount();
			}

			@Override
			public void deleted(final Object element) {
				super.deleted(element);
			}

			@Override
			public void added(final Object element) {
				super.added(element);
			}

			@Override
			public void updated(final Object zosElement) {
				// Only HFSEntry changes are handled. syncExec is needed because these callbacks
				// can come from the connectable listener on any thread, and tree items may only be
				// touched on the UI thread. The search matches by path, checking the selected item
				// first and then the top-level items, and associate rebinds the matching item to
				// the new element object.
				if (zosElement instanceof HFSEntry) {
					ftpTree.getDisplay().syncExec(new Runnable() {
						@Override
						public void run() {
							//If the item is selected in the tree, update the selected item
							//Otherwise look for the item among the tree items
							TreeItem dataSetTreeItem = null;
							TreeItem selectedItem = Utilities.getSelectedItem(ftpTree);
							if (selectedItem != null && selectedItem.getData() instanceof HFSEntry
									&& ((ZOSObject) selectedItem.getData()).getPath().equals(((HFSEntry) zosElement).getPath())) {
								dataSetTreeItem = selectedItem;
							}
							if (dataSetTreeItem != null) {
								associate(dataSetTreeItem, zosElement);
								return;
							}

							for (TreeItem treeItem : ftpTree.getItems()) {
								//check top-level entries first
								Object data = treeItem.getData();
								if (data instanceof HFSEntry && ((HFSEntry) data).getPath().equals(((HFSEntry) zosElement).getPath())) {
									associate(treeItem, zosElement);
									return;
								}

								//check loaded Gen Data Sets next
								if (data instanceof GenerationDataGroup && treeItem.getItemCount() > 0) {
									Object hasDummyChild = treeItem.getData("IS_DUMMY"); //$NON-NLS-1$
									// Children of a generation data group item are searched only
									// when its IS_DUMMY data is exactly Boolean.FALSE, meaning
									// real children are loaded.
									if (hasDummyChild != null && hasDummyChild == Boolean.FALSE) {
										for (TreeItem genDataSetTreeItem : treeItem.getItems()) {
											data = treeItem.getData();
											if (data instanceof ZOSObject
													&& ((ZOSObject) data).getPath().equals(((ZOSObject) zosElement).getPath())) {
												associate(genDataSetTreeItem, zosElement);
												return;
											}
										}
									}

								}

							}
						}

					});

				}
			}
		};
		// Disposed in dispose(), so it must be created before the part can be closed.
		decorator = new DataEntryLabelDecorator();
		treeMediator.setLabelDecorator(decorator);

		fillActionBar(getViewSite().getActionBars());

		MenuManager menuMgr = new MenuManager();
		// Remove-all-when-shown rebuilds the menu on every opening, so the listener must add the
		// group separators each time for contributed actions to land in them.
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				//This is a placeholder.  It registers the action groups that contributed actions are placed in
				manager.add(new Separator("new")); //$NON-NLS-1$
				manager.add(new Separator("open")); //$NON-NLS-1$
				manager.add(new Separator("clipboard")); //$NON-NLS-1$
				manager.add(new Separator("additions")); //$NON-NLS-1$
			}
		});
		Menu popupMenu = menuMgr.createContextMenu(ftpTree);
		ftpTree.setMenu(popupMenu);
		// Registering with the mediator, and making it the site selection provider, lets
		// contributed menu items and other parts see the tree selection.
		getSite().registerContextMenu(ID, menuMgr, treeMediator);
		getSite().setSelectionProvider(treeMediator);

		addListeners();

		// Binds the workbench refresh command to this view's refresh through the site's handler
		// service.
		IHandler commandHandler = new AbstractHandler() {
			public Object execute(ExecutionEvent event) throws ExecutionException {
				refresh();
				return null;
			}
		};

		// Activate the handler
		IHandlerService handlerService = getSite().getService(IHandlerService.class);
		handlerService.activateHandler("org.eclipse.ui.file.refresh", commandHandler); //$NON-NLS-1$

		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, getHelpContextID());
	}

	private String getHelpContextID() {
		return "com.ibm.cics.zos.core.ui.view_zos_unix_files"; //$NON-NLS-1$
	}

	private void refresh() {
		// Hides the count label until updateItemCount shows it again after the tree reloads.
		if (canRefresh) {
			searchLabel.setVisible(false);
			treeMediator.setRoot(getRoot());
		}
	}

	private void clearSearchCount() {
		searchLabel.setVisible(true);
		setSearchCount(0);

	}

	private void updateItemCount() {
		// Runs as a system WorkbenchJob, so the tree is read on the UI thread no matter which
		// thread called. Example: a tree holding a single PendingUpdateAdapter item is counted as
		// 0, and the label shows "(0)".
		WorkbenchJob clearJob = new WorkbenchJob(ZOSCoreUIMessages.ZFSExplorer_updateDataSetTreeItemCount) {
			@Override
			public IStatus runInUIThread(IProgressMonitor monitor) {
				int itemCount = ftpTree.getItemCount();
				if (itemCount == 1 && ftpTree.getItem(0).getData() instanceof PendingUpdateAdapter) {
					// when the search is updated, the tree first has a 'pending' item
					itemCount = 0;
				}
				if (itemCount == 0) {
					clearSearchCount();
				} else {
					setSearchCount(itemCount);
				}
				return Status.OK_STATUS;
			}
		};
		clearJob.setSystem(true);
		clearJob.schedule();

	}

	/**
	 * Example: a count of 12 gives "(12)". The parent is laid out again so the label resizes to
	 * fit the new text.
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

	@Override
	public void dispose() {
		if (decorator != null) {
			decorator.dispose();
		}
		super.dispose();
	}

	private void fillActionBar(IActionBars actionBars) {
		refreshAction = new Action(ZOSCoreUIMessages.ZFSExplorer_refresh) {
			@Override
			public void run() {
				ZFSExplorer.this.refresh();
			}

			@Override
			public ImageDescriptor getImageDescriptor() {
				return Activator.IMGD_REFRESH;
			}
		};
		refreshAction.setEnabled(false);
		actionBars.getToolBarManager().add(refreshAction);

		// The check state is stored in instance preferences under SHOW_HIDDEN and read back here
		// with false as the default.
		Action hlqShowHideAction = new Action(ZOSCoreUIMessages.ZFSExplorer_showHidden, IAction.AS_CHECK_BOX) {
			@Override
			public void runWithEvent(Event event) {
				showHidden = isChecked();
				ZOSActivator.getDefault().getPluginInstancePreferences().putBoolean("SHOW_HIDDEN", showHidden); //$NON-NLS-1$
				refresh();
			}
		};
		showHidden = Platform.getPreferencesService().getBoolean(ZOSActivator.getDefault().getBundle().getSymbolicName(),
				"SHOW_HIDDEN", false, null); //$NON-NLS-1$
		hlqShowHideAction.setChecked(showHidden);
		actionBars.getMenuManager().add(hlqShowHideAction);

	}

	private void addListeners() {
		// The listener is attached to the whole window's part service, so each callback compares
		// the part with this view before starting or stopping connection tracking.
		partListener = new IPartListener2() {

			public void partActivated(IWorkbenchPartReference partRef) {
			}

			public void partBroughtToTop(IWorkbenchPartReference partRef) {
			}

			public void partClosed(IWorkbenchPartReference partRef) {
				if (partRef.getPart(false) == ZFSExplorer.this) {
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
				if (partRef.getPart(false) == ZFSExplorer.this) {
					opened();
				}
			}

			public void partVisible(IWorkbenchPartReference partRef) {
			}
		};
		getSite().getPage().getWorkbenchWindow().getPartService().addPartListener(partListener);

	}

	/**
	 * Returns null unless the connectable is connected. An empty field is set to "/" and rooted
	 * there. Otherwise a pending override takes priority over the text and is consumed. The result
	 * wraps contextFolder in an HFSRequestFilter.
	 */
	private ITreeAsynchronousProvider getRoot() {
		if (zOSConnectable != null && zOSConnectable.isConnected()) {
			if (com.ibm.cics.eclipse.common.Utilities.isEmpty(text)) {
				text.setText("/");
				contextFolder = new HFSFolder(zOSConnectable, "/");
			} else {
				String filterText = filterTextOverride == null ? text.getText() : filterTextOverride;
				filterTextOverride = null;
				contextFolder = new HFSFolder(zOSConnectable, filterText);
			}
			return new HFSRequestFilter(contextFolder, true);
		} else {
			return null;
		}

	}

	private void setZOSConnectable(final IZOSConnectable connectable) {
		// The listener is removed from the old connectable before any UI work;
		// getConnectableListener returns the same instance each time, so this removal matches the
		// earlier add.
		if (zOSConnectable != null) {
			zOSConnectable.removeListener(getConnectableListener());
		}
		Runnable runnable = new Runnable() {

			@Override
			public void run() {
				zOSConnectable = connectable;
				if (connectable != null && zOSConnectable.isConnected()) {
					// A connection without ACTION_SUPPORT_ZFS shows the error panel with INFO
					// status, clears the tree and turns refresh off.
					if (!zOSConnectable.canPerform("ACTION_SUPPORT_ZFS", null)) { //$NON-NLS-1$
						stackLayout.topControl = errorComposite;
						errorComposite.setText(ZOSCoreUIMessages.ConnectionDoesNotSupportZFS);
						errorComposite.setStatus(IStatus.INFO);
						stackComposite.layout();
						treeMediator.setRoot(null);
						canRefresh = false;
						refreshAction.setEnabled(false);
					} else {
						// The root is built before the field is forced to "/", and getRoot itself
						// substitutes "/" when the field is empty.
						treeMediator.setRoot(getRoot());
						text.setEnabled(true);
						resetParentFolderToolItemState();
						canRefresh = true;
						if (!Utilities.hasContent(text.getText())) {
							text.setText("/");
							filterTextOverride = null;
						}

						refreshAction.setEnabled(true);
					}
				} else {
					// With no usable connection, the main panel is shown again (replacing any
					// error panel) and every control is disabled.
					stackLayout.topControl = c;
					stackComposite.layout();
					treeMediator.setRoot(null);
					text.setEnabled(false);
					parentFolderToolItem.setEnabled(false);
					canRefresh = false;
					refreshAction.setEnabled(false);

				}

			}
		};
		// UI work runs at once on the UI thread and is otherwise queued; the new listener is added
		// right after the runnable is run or queued.
		if (Display.getCurrent() == null) {
			Display.getDefault().asyncExec(runnable);
		} else {
			runnable.run();
		}
		if (connectable != null) {
			connectable.addListener(getConnectableListener());
		}

	}

	/**
	 * The button is enabled only when connected and dropping a segment changes the path. Example:
	 * "/" has no segments and stays equal, so the button is disabled; "/u" becomes "/" and
	 * differs, so it is enabled.
	 */
	private void resetParentFolderToolItemState() {
		if (zOSConnectable != null && zOSConnectable.isConnected()) {
			Path currentPath = new Path(text.getText());
			if (currentPath != null) {
				IPath newPath = currentPath.removeLastSegments(1);
				if (!newPath.equals(currentPath)) {
					parentFolderToolItem.setEnabled(true);
				} else {
					parentFolderToolItem.setEnabled(false);
				}
			} else {
				parentFolderToolItem.setEnabled(false);
			}
		} else {
			parentFolderToolItem.setEnabled(false);
		}

	}

	/**
	 * Listens only for events in the "com.ibm.cics.zos.comm.connection" category, then immediately
	 * applies that category's current connectable, which may be null.
	 */
	protected void opened() {
		connectionServiceListener = new ConnectionServiceListener() {
			@Override
			public void event(ConnectionServiceEvent event) {

				if (event.getConnectionCategoryId().equals("com.ibm.cics.zos.comm.connection")) { //$NON-NLS-1$
					if (event instanceof ConnectedEvent) {
						setZOSConnectable((IZOSConnectable) ((ConnectedEvent) event).getConnectable());
					} else if (event instanceof DisconnectedEvent) {
						setZOSConnectable(null);
					}
				}
			}

		};
		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(connectionServiceListener);
		setZOSConnectable((IZOSConnectable) ConnectionsPlugin.getDefault().getConnectionService().getConnectable("com.ibm.cics.zos.comm.connection")); //$NON-NLS-1$
	}

	/**
	 * Marks the service listener stale and detaches both the connectable listener and the part
	 * listener registered in addListeners.
	 */
	protected void closed() {

		if (connectionServiceListener != null) {
			connectionServiceListener.makeStale();
		}
		if (zOSConnectable != null) {
			zOSConnectable.removeListener(getConnectableListener());
		}
		IWorkbenchWindow activeWorkbenchWindow = getSite().getWorkbenchWindow();
		if (activeWorkbenchWindow != null) {
			activeWorkbenchWindow.getPartService().removePartListener(partListener);
		}
	}

	public void setFocus() {
		c.setFocus();
	}

	/**
	 * Created lazily and kept, so that removeListener in setZOSConnectable and closed receives the
	 * same instance that was added.
	 */
	private Listener getConnectableListener() {
		if (connectableListener == null) {
			connectableListener = new Listener() {
				public void changed(final ChangeAction changeAction, final Object element) {
					switch (changeAction) {
					case DELETED:
						if (element instanceof HFSEntry) {
							treeMediator.deleted(element);
						}
						break;
					case ADDED:
						if (element instanceof HFSEntry) {
							treeMediator.added(element);
						}
						break;
					// For a migrated data set, it is looked up again by path so the mediator gets
					// the current object; if the lookup throws FileNotFoundException, the original
					// element is passed instead.
					case RECALLED:
						if (element instanceof MigratedDataSet) {
							try {
								treeMediator.updated(zOSConnectable.getDataSet(((MigratedDataSet) element).getPath()));
							} catch (FileNotFoundException e) {
								treeMediator.updated(element);
							}
						} else if (element instanceof HFSEntry) {
							treeMediator.updated(element);
						}
						break;
					case PERMISSIONS:
						// When the changed entry is the first selected element, the selection is
						// set again with a new CustomStructuredSelection around it, so selection
						// listeners see it once more.
						if (!treeMediator.getSelection().isEmpty()) {
							HFSEntry selectedElement = (HFSEntry) ((IStructuredSelection) treeMediator.getSelection()).getFirstElement();
							if (selectedElement == element) {
								treeMediator.setSelection(new CustomStructuredSelection(selectedElement));
							}
						}

					default:
						break;
					}

				}

			};
		}
		return connectableListener;
	}

	/**
	 * Reports the connection category this view uses, so callers asking by the IConnectionCategory
	 * class name get the category id.
	 */
	@Override
	public String getPartProperty(String key) {
		if (IConnectionCategory.class.getName().equals(key)) {
			return "com.ibm.cics.zos.comm.connection"; //$NON-NLS-1$
		} else {
			return super.getPartProperty(key);
		}
	}

	/**
	 * Lets callers outside the view insert a newly created entry into the tree through the
	 * mediator.
	 */
	public void added(HFSEntry newFile) {
		treeMediator.added(newFile);

	}

	/**
	 * Returns the folder last used as root; it is null before getRoot has built one.
	 */
	public HFSFolder getContextFolder() {
		return contextFolder;
	}
}
