/*
 * Builds a wizard page where the user checks workspace resources in a tree rooted at a typed
 * working directory and picks a zFS destination folder plus clear and overwrite options.
 * createControl lays out the widgets, then initializeControls seeds every field before
 * addValidationListeners attaches the modify listener, so seeding triggers refreshTree only
 * through its explicit call. Each later change to the working directory re-roots the tree, records
 * a back/forward entry in stateList and revalidates. The page is complete only while the z/OS
 * connection is up and no error message is set, and a connection-service listener enables the
 * destination controls as the connection changes. Callers read the outcome through
 * getSelectedResources, getHFSFolder, isOverwriteFiles, isDeleteFolderContents and
 * getWorkingDirectory.
 */
package com.ibm.cics.zos.core.ui.wizards;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionWidgetManager;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.core.connections.IConnectionState;
import com.ibm.cics.core.connections.internal.ConnectionStatus;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.eclipse.common.ui.fieldassist.HistoryDropDown;
import com.ibm.cics.zos.model.HFSEntry;
import com.ibm.cics.zos.model.HFSFolder;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.model.ZOSConnectable;
import com.ibm.cics.zos.ui.ZOSActivator;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;
import com.ibm.cics.zos.ui.views.SelectZFSDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.ContainerCheckedTreeViewer;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * Wizard page for exporting files from the local workspace to zFS
 * 
 */
public class ZFSExportWizardPage extends WizardPage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp " //$NON-NLS-1$
			+ "5655EXP (c) Copyright Example Corp. 2011, 2013 All Rights Reserved. US Government Users Restricted Rights " //$NON-NLS-1$
			+ "- Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private final static Debug debug = new Debug(ZFSExportWizardPage.class);
	/**
	 * Starts as a copy of the initial selection; getSelectedResources later rebuilds this same
	 * list in place from the tree, so a list returned earlier changes whenever it is called again.
	 */
	private List<IResource> selectedResources;
	private Composite mainComposite;
	private ToolItem backToolItem;
	private ToolItem forwardToolItem;
	private ToolItem upFolderToolItem;
	/**
	 * Back/forward history; each entry pairs a working-directory path with the elements checked
	 * there, and it is written by updateState and read by the back and forward tool items.
	 */
	StateList stateList = new StateList();
	private Button browseZFSButton;
	Text hfsFolderText;
	Text workingDirectoryText;
	private ContainerCheckedTreeViewer workspaceTreeViewer;
	private ITreeContentProvider treeContentProvider;
	/**
	 * Shared connectable; its connection state gates isPageComplete and the initial enablement,
	 * and it is handed to the browse dialog and to each HFSFolder built by getHFSFolder.
	 */
	private IZOSConnectable zOSConnectable = ZOSConnectable.getSingleton();
	private Button overwriteFilesButton;
	private Button deleteContentsButton;
	private Tree workspaceTree;
	/**
	 * Orders resources by full path, ignoring case, so a parent always sorts before its children
	 * because its path is a prefix of theirs.
	 */
	Comparator<IResource> resourceComparator;
	IWorkspaceRoot workspaceRoot;
	private ConnectionServiceListener connectionServiceListener;
	private ConnectionWidgetManager connectionWidgetManager;

	/**
	 * @param resources
	 *            the resources in the workspace selected by the user
	 */
	protected ZFSExportWizardPage(Collection<IResource> resources) {
		super(ZOSCoreUIMessages.ZFSExportWizardPage_title);

		setTitle(ZOSCoreUIMessages.ZFSExportWizardPage_title);
		setDescription(ZOSCoreUIMessages.ZFSExportWizardPage_description);

		selectedResources = new ArrayList<IResource>();
		// Copied into a private list because getSelectedResources clears and refills it; the
		// caller's collection is never touched.
		selectedResources.addAll(resources);
		treeContentProvider = new BaseWorkbenchContentProvider();

		resourceComparator = new Comparator<IResource>() {

			public int compare(IResource resource0, IResource resource1) {
				// Example: "/Proj/b.txt" sorts before "/proj/C.txt", because case is ignored and
				// 'b' comes before 'c'.
				return resource0.getFullPath().toPortableString().compareToIgnoreCase(resource1.getFullPath().toPortableString());
			}

		};

		workspaceRoot = ResourcesPlugin.getWorkspace().getRoot();
	}

	/**
	 * Create the GUI for the page
	 */
	public void createControl(Composite parent) {
		debug.enter("createControl", parent); //$NON-NLS-1$

		mainComposite = new Composite(parent, SWT.NONE);
		setControl(mainComposite);

		// Three columns: a label, a field that takes the spare width, and a trailing control (tool
		// bar or Browse button); full-width rows span all three.
		GridLayout gridLayout = new GridLayout(3, false);
		mainComposite.setLayout(gridLayout);

		createProjectArea(mainComposite);

		// Empty label spanning the row, used only as vertical spacing.
		Label label = new Label(mainComposite, SWT.NONE);
		GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		data.horizontalSpan = 3;
		label.setLayoutData(data);

		createConnectableArea(mainComposite);
		createHFSArea(mainComposite);

		label = new Label(mainComposite, SWT.NONE);
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		data.horizontalSpan = 3;
		label.setLayoutData(data);

		createOptionsArea(mainComposite);

		// Fields are seeded before the listeners are attached, so the programmatic setText calls
		// in initializeControls do not fire refreshTree on their own.
		initializeControls();
		addValidationListeners();

		// Sets the destination controls from the connectable's present state, then subscribes; the
		// listener is created lazily and the same instance is made stale in dispose.
		IConnectable connectable = ConnectionsPlugin.getDefault().getConnectionService().getConnectable("com.ibm.cics.zos.comm.connection"); //$NON-NLS-1$
		updateBasedOnConnectable(connectable);
		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(getConnectionServiceListener());

        PlatformUI.getWorkbench().getHelpSystem().setHelp(mainComposite.getShell(), getHelpContextID());

		debug.exit("createControl"); //$NON-NLS-1$
	}
		
	private String getHelpContextID(){
		return "com.ibm.cics.zos.core.ui.export_resource_wizard"; //$NON-NLS-1$
	}

	/**
	 * Create the area where the user enters or navigates
	 * to the working directory in the workspace
	 * 
	 * @param parent
	 */
	private void createProjectArea(Composite parent) {
		debug.enter("createProjectArea"); //$NON-NLS-1$

		Label label = new Label(parent, SWT.NONE);
		label.setText(ZOSCoreUIMessages.ZFSExportWizardPage_working_directory_label);

		workingDirectoryText = new Text(parent, SWT.BORDER);
		TextInput.setAccessibleLabel(workingDirectoryText, label);
		GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		workingDirectoryText.setLayoutData(data);
		ResourceUtilities.attachContainerContentAssist(workingDirectoryText);

		ToolBar toolBar = new ToolBar(parent, SWT.FLAT);
		data = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		toolBar.setLayoutData(data);

		debug.event("createProjectArea", "creating backToolItem"); //$NON-NLS-1$ //$NON-NLS-2$
		backToolItem = new ToolItem(toolBar, SWT.FLAT);
		backToolItem.setImage(Activator.getImage("IMG_BACK"));
		backToolItem.setToolTipText(ZOSCoreUIMessages.ZFSExportWizardPage_back_button_tooltip);
		backToolItem.setEnabled(false);
		backToolItem.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// Setting the text fires refreshTree through the modify listener, which re-roots
				// the tree; the saved checks are applied after that so they replace what
				// refreshTree carried over.
				StateList.State back = stateList.back();
				workingDirectoryText.setText(back.pathName);
				workspaceTreeViewer.setCheckedElements(back.selected);
				updateState(back.selected);
				workingDirectoryText.setFocus();
			}

		});

		debug.event("createProjectArea", "creating forwardToolItem"); //$NON-NLS-1$ //$NON-NLS-2$
		forwardToolItem = new ToolItem(toolBar, SWT.FLAT);
		forwardToolItem.setImage(Activator.getImage("IMG_FORWARD"));
		forwardToolItem.setToolTipText(ZOSCoreUIMessages.ZFSExportWizardPage_forward_button_tooltip);
		forwardToolItem.setEnabled(false);
		forwardToolItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				StateList.State forward = stateList.forward();
				workingDirectoryText.setText(forward.pathName);
				workspaceTreeViewer.setCheckedElements(forward.selected);
				updateState(forward.selected);
				workingDirectoryText.setFocus();
			}
		});

		debug.event("createProjectArea", "creating upFolderToolItem"); //$NON-NLS-1$ //$NON-NLS-2$
		upFolderToolItem = new ToolItem(toolBar, SWT.FLAT);
		upFolderToolItem.setEnabled(false);
		upFolderToolItem.setImage(Activator.getImage("IMG_FOLDER_UP"));
		upFolderToolItem.setToolTipText(ZOSCoreUIMessages.ZFSExplorer_parentFolder);
		upFolderToolItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Moves up one level by dropping the last segment, e.g. "/proj/src" becomes
				// "/proj"; refreshTree keeps this item disabled when the path has no segments.
				String currentFolderTextString = getWorkingDirPath();
				Path currentPath = new Path(currentFolderTextString);
				if (currentPath != null) {
					IPath newPath = currentPath.removeLastSegments(1);
					workingDirectoryText.setText(newPath.toPortableString());
					workingDirectoryText.setFocus();
				}
			}
		});

		debug.event("createProjectArea", "creating workspaceTree"); //$NON-NLS-1$ //$NON-NLS-2$
		// SWT.CHECK gives each row a checkbox, which the ContainerCheckedTreeViewer below drives.
		workspaceTree = new Tree(parent, SWT.VIRTUAL | SWT.BORDER | SWT.CHECK);
		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd.horizontalSpan = 3;
		gd.heightHint = 175;
		gd.widthHint = 400;
		workspaceTree.setLayoutData(gd);

		// This viewer propagates a check to a container's children and grays a parent whose
		// children are only partly checked.
		workspaceTreeViewer = new ContainerCheckedTreeViewer(workspaceTree);

		workspaceTreeViewer.setSorter(new ViewerSorter() {

			public int category(Object element) {
				// Category 0 for containers and 1 for files, so folders are listed before files
				// and the default order applies within each group.
				return element instanceof IContainer ? 0 : 1;
			}

		});
		workspaceTreeViewer.setContentProvider(treeContentProvider);
		workspaceTreeViewer.setLabelProvider(new WorkbenchLabelProvider());
		// The tree starts at the whole workspace; refreshTree re-roots it at the working directory
		// once that is set.
		workspaceTreeViewer.setInput(workspaceRoot);
		workspaceTreeViewer.addDoubleClickListener(new IDoubleClickListener() {

			public void doubleClick(DoubleClickEvent event) {
				// Double-clicking a single container makes it the working directory; the resulting
				// text change re-roots the tree through refreshTree.
				if (workspaceTree.getSelectionCount() == 1) {
					Object selectedItem = workspaceTree.getSelection()[0].getData();
					if (selectedItem instanceof IContainer) {
						IContainer container = (IContainer) selectedItem;
						workingDirectoryText.setText(container.getFullPath().toPortableString());

					}
				}
			}

		});
		workspaceTreeViewer.addCheckStateListener(new ICheckStateListener() {

			public void checkStateChanged(CheckStateChangedEvent event) {
				if (event.getCheckable().equals(workspaceTreeViewer)) {
					// Automatically check/uncheck the children of the element
					// checked/unchecked by the user
					workspaceTreeViewer.setChecked(event.getElement(), event.getChecked());
					// History stores only fully checked elements, so a grayed, partly checked
					// parent is not restored later as fully checked.
					updateState(getCheckedElements(workspaceTreeViewer));
					validate();
				}
			}
		});

		debug.exit("createProjectArea"); //$NON-NLS-1$

	}

	/**
	 * Refresh the tree viewer showing the workspace
	 * based on what the Working Directory Text Box
	 * currently contains. Set or clear error messages
	 * based on whether the Working Directory is valid.
	 */
	private void refreshTree() {
		debug.enter("refreshTree"); //$NON-NLS-1$

		// Cleared first so that only the outcome of validateWorkingDirectory decides whether the
		// tree is usable.
		setErrorMessage(null);

		validateWorkingDirectory();
		if (getErrorMessage() != null) {
			workspaceTree.setEnabled(false);
			return;
		}

		workspaceTree.setEnabled(true);

		// Checks are captured before setInput, since re-rooting the viewer rebuilds its items, and
		// they are re-applied after refresh.
		Object[] oldChecked = getCheckedElements(workspaceTreeViewer);
		IResource resource = workspaceRoot.findMember(getWorkingDirPath());
		workspaceTreeViewer.setInput(resource);

		workspaceTreeViewer.refresh();

		workspaceTreeViewer.setCheckedElements(oldChecked);

		/* 
		 * select the appropriate resources
		 */
		StructuredSelection selection = new StructuredSelection(selectedResources);
		// Reselects and reveals the resources currently held in selectedResources.
		workspaceTreeViewer.setSelection(selection, true);

		// Records the new root and its checks as a history entry, or updates the current entry if
		// the path is unchanged.
		updateState(oldChecked);

		// Counted from the raw text: "/proj/src" has 2 segments and "/" has 0, which disables the
		// up-folder item.
		int numberOfSegments = new Path(workingDirectoryText.getText()).segmentCount();
		upFolderToolItem.setEnabled(numberOfSegments > 0);
		backToolItem.setEnabled(stateList.backEnabled());
		forwardToolItem.setEnabled(stateList.forwardEnabled());

		validate();
		debug.exit("refreshTree"); //$NON-NLS-1$
	}

	/**
	 * Get the checked elements of a <code>tree</code>.
	 * This takes into account that the tree may have
	 * grayed items when a folder is selected but not
	 * all its children are selected.
	 * 
	 * @param treeViewer
	 * @return an array containing only the checked elements that are not grayed
	 */
	private Object[] getCheckedElements(CheckboxTreeViewer treeViewer) {
		// Example: folder A shows grayed because only its child a1 is checked; checked is {A, a1}
		// and grayed is {A}, so the result is {a1}.
		List<Object> oldCheckedList = Arrays.asList(treeViewer.getCheckedElements());
		Object[] oldGrayed = treeViewer.getGrayedElements();
		List<Object> oldGrayedList = Arrays.asList(oldGrayed);
		List<Object> actualChecked = new ArrayList<Object>();
		for (Object object : oldCheckedList) {

			if (!oldGrayedList.contains(object)) {
				actualChecked.add(object);
			}
		}
		return actualChecked.toArray();
	}

	/**
	 * Same path as the current entry replaces that entry's checks; a different path appends a new
	 * entry. Navigating "/p" to "/p/src" adds one, while ticking a box in "/p/src" only updates
	 * it.
	 */
	private void updateState(Object[] checked) {
		StateList.State current = stateList.getCurrentState();
		IResource newRoot = (IResource) workspaceTreeViewer.getInput();
		if (current != null && current.pathName.equals(newRoot.getFullPath().toPortableString())) {
			stateList.updateCurrent(newRoot.getFullPath().toPortableString(), checked);
		} else {
			stateList.addNewState(newRoot.getFullPath().toPortableString(), checked);
		}
	}

	/**
	 * Validate the value in the Working Directory field.
	 */
	private void validateWorkingDirectory() {
		String workingDir = getWorkingDirPath();
		// An empty field gets its own message and skips the workspace lookup.
		if (Utilities.isEmpty(workingDirectoryText)) {
			setErrorMessage(ZOSCoreUIMessages.ZFSExportWizardPage_noWorkingDirectory);
			getWizard().getContainer().updateButtons();
			return;
		} else {
			IResource resource = workspaceRoot.findMember(getWorkingDirPath());
			// Covers both a path with no workspace member and a member that no longer exists; the
			// message includes the path as typed.
			if (resource == null || !resource.exists()) {
				String errorMessage = NLS.bind(ZOSCoreUIMessages.ZFSExportWizardPage_invalid_working_directory, workingDir);
				setErrorMessage(errorMessage);
			}
		}
		// Buttons are refreshed because isPageComplete reads the error message just set or left
		// clear.
		getWizard().getContainer().updateButtons();
	}

	/**
	 * Validate the selected resources
	 */
	private void validateSelectedResources() {
		// getSelectedResources rebuilds selectedResources from the tree's checks as a side effect
		// of this check.
		Collection<IResource> selected = getSelectedResources();
		if (selected.size() < 1) {
			setErrorMessage(ZOSCoreUIMessages.ZFSExportWizardPage_noSelectedResources);
		}
	}

	/**
	 * Update any error messages based on the
	 * contents of fields in the page.
	 */
	private void validate() {
		// The working directory is checked first and the selection only if it passed, so at most
		// one error message is shown.
		setErrorMessage(null);
		validateWorkingDirectory();
		if (getErrorMessage() != null) {
			getWizard().getContainer().updateButtons();
			return;
		}
		validateSelectedResources();

		getWizard().getContainer().updateButtons();
	}

	private void createConnectableArea(Composite parent) {
		debug.enter("createConnectableArea"); //$NON-NLS-1$
		Label label = new Label(parent, SWT.NONE);
		label.setText(ZOSCoreUIMessages.ZFSExportWizardPage_connection);

		// The manager drives the connection status widget; setCurrentCategory below limits it to
		// the z/OS connection category.
		connectionWidgetManager = new ConnectionWidgetManager(ConnectionsPlugin.getDefault().getConnectionService(), true);
		ConnectionStatus connectionStatus = new ConnectionStatus(parent, SWT.NONE, connectionWidgetManager.getConnectionStatusController());
		GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		data.horizontalSpan = 2;
		connectionStatus.setLayoutData(data);
		connectionWidgetManager.setConnectionStateViewer(connectionStatus);
		connectionWidgetManager.setCurrentCategory("com.ibm.cics.zos.comm.connection"); //$NON-NLS-1$
		debug.exit("createConnectableArea"); //$NON-NLS-1$
	}

	public void dispose() {
		super.dispose();
		connectionWidgetManager.dispose();
		// Uses the lazily created accessor so the listener marked stale is the same instance
		// registered in createControl.
		getConnectionServiceListener().makeStale();
	}

	private ConnectionServiceListener getConnectionServiceListener() {
		debug.enter("getConnectionServiceListener"); //$NON-NLS-1$
		if (connectionServiceListener == null) {
			connectionServiceListener = new ConnectionServiceListener() {
				public void event(final ConnectionServiceEvent event) {
					// Events for other connection categories, and any arriving after the page's
					// composite is disposed, are ignored.
					if (event.getConnectionCategoryId().equals("com.ibm.cics.zos.comm.connection") && !mainComposite.isDisposed()) { //$NON-NLS-1$
						// Widget updates are posted to the display thread with asyncExec, since
						// service events may be delivered on another thread.
						mainComposite.getDisplay().asyncExec(new Runnable() {

							public void run() {
								if (event instanceof ExceptionEvent) {
									updateBasedOnConnectable(event.getConnectable());
									// The exception text becomes the page error, and updateButtons
									// then disables completion because isPageComplete requires no
									// message.
									setErrorMessage(((ExceptionEvent) event).getException().getMessage());
									getWizard().getContainer().updateButtons();
								} else if (event instanceof ConnectingEvent) {
									updateBasedOnConnectable(event.getConnectable());
								} else if (event instanceof ConnectedEvent) {
									// validate runs first and clears any error left by an earlier
									// exception event before the controls are re-enabled.
									validate();
									updateBasedOnConnectable(event.getConnectable());
								} else if (event instanceof DisconnectedEvent) {
									updateBasedOnConnectable(event.getConnectable());
								}
							}

						});
					}
				}
			};
		}
		debug.exit("getConnectionServiceListener", connectionServiceListener); //$NON-NLS-1$
		return connectionServiceListener;
	}

	private void updateBasedOnConnectable(IConnectable connectable) {
		// A null connectable is treated as disconnected, so the destination controls are disabled.
		setHFSEnablement(connectable != null && connectable.isConnected());
		getWizard().getContainer().updateButtons();
	}

	private void setHFSEnablement(boolean isConnected) {
		browseZFSButton.setEnabled(isConnected);
		hfsFolderText.setEnabled(isConnected);
	}

	private void createHFSArea(Composite parent) {
		debug.enter("createHFSArea"); //$NON-NLS-1$
		Label label = new Label(parent, SWT.NONE);
		label.setText(ZOSCoreUIMessages.ZFSExportWizardPage_destinationDirectoryLabel);

		hfsFolderText = new Text(parent, SWT.BORDER);
		TextInput.setAccessibleLabel(hfsFolderText, label);
		GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		hfsFolderText.setLayoutData(data);

		// History is stored under the given key; pressing Enter in the field (default selection)
		// adds the current text to it.
		final HistoryDropDown historyDropDown = HistoryDropDown.attachContentAssist(hfsFolderText, "com.ibm.cics.eclipse.common.zfsexporthistory"); //$NON-NLS-1$

		hfsFolderText.addSelectionListener(new SelectionAdapter() {

			public void widgetDefaultSelected(SelectionEvent e) {
				String filterText = hfsFolderText.getText();
				historyDropDown.addValue(filterText);
			}
		});

		browseZFSButton = new Button(parent, SWT.PUSH);
		browseZFSButton.setText(ZOSCoreUIMessages.ZFSExportWizardPage_button_browse);
		browseZFSButton.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				Shell shell = new Shell();
				// The dialog opens at the folder currently typed; the text changes only when the
				// user presses OK and an entry was chosen.
				SelectZFSDialog dialog = new SelectZFSDialog(shell, zOSConnectable, hfsFolderText.getText(), false);
				dialog.open();
				if (dialog.getReturnCode() == Window.OK) {
					HFSEntry selected = dialog.getHFSEntry();
					if (selected != null) {
						hfsFolderText.setText(selected.getPath());
					}

				}
			}

		});

		debug.exit("createHFSArea"); //$NON-NLS-1$
	}

	private void createOptionsArea(Composite parent) {
		debug.enter("createOptionsArea"); //$NON-NLS-1$

		Group group = new Group(parent, SWT.NONE);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, false);
		data.horizontalSpan = 3;
		group.setLayoutData(data);
		group.setText(ZOSCoreUIMessages.ZFSExportWizardPage_options);
		group.setLayout(new GridLayout(1, false));

		// Clearing the destination folder implies overwriting, so this box also forces and locks
		// the overwrite box through updateOverwrite.
		deleteContentsButton = new Button(group, SWT.CHECK);
		deleteContentsButton.setText(ZOSCoreUIMessages.ZFSExportWizardPage_clearContents);
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		deleteContentsButton.setLayoutData(data);
		deleteContentsButton.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				updateOverwrite(deleteContentsButton.getSelection());
				validateAndDisableTree();
			}
		});

		overwriteFilesButton = new Button(group, SWT.CHECK);
		overwriteFilesButton.setText(ZOSCoreUIMessages.ZFSExportWizardPage_overwrite_Files);
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		overwriteFilesButton.setLayoutData(data);
		overwriteFilesButton.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// Persists the user's overwrite choice so updateOverwrite can restore it when
				// clearing is turned off.
				ZOSActivator.getDefault().getPreferenceStore().setValue("OVERWRITE_BUTTON", overwriteFilesButton.getSelection()); //$NON-NLS-1$
				validateAndDisableTree();
			}
		});

		debug.exit("createOptionsArea"); //$NON-NLS-1$
	}

	/**
	 * Same checks as validate, but an invalid working directory also disables the tree.
	 */
	private void validateAndDisableTree() {
		setErrorMessage(null);
		validateWorkingDirectory();
		if (getErrorMessage() != null) {
			workspaceTree.setEnabled(false);
		} else {
			validateSelectedResources();
		}

		getWizard().getContainer().updateButtons();
	}

	/**
	 * clear=true shows overwrite checked and disabled; clear=false re-enables it and restores the
	 * saved preference. Example: overwrite saved as off, tick clear and it shows on and grayed,
	 * untick and it returns to off. The forced value is never written back to the preference.
	 */
	private void updateOverwrite(boolean clear) {
		debug.enter("updateOverwrite", clear); //$NON-NLS-1$

		ZOSActivator.getDefault().getPreferenceStore().setValue("CLEAR_DIRECTORY", clear); //$NON-NLS-1$
		overwriteFilesButton.setEnabled(!clear);
		boolean overwrite = clear ? true : ZOSActivator.getDefault().getPreferenceStore().getBoolean("OVERWRITE_BUTTON"); //$NON-NLS-1$
		overwriteFilesButton.setSelection(overwrite);
		debug.exit("updateOverwrite"); //$NON-NLS-1$
	}

	private void initializeControls() {
		debug.enter("initializeControls"); //$NON-NLS-1$

		/*
		 * Determine default working directory
		 */

		Collections.sort(selectedResources, resourceComparator);
		// Resources are sorted first; the common ancestor becomes the default working directory.
		final IResource ancestor = ResourceUtilities.findCommonAncestor(selectedResources, workspaceRoot);

		/*
		 * Determine  hfs default folder
		 */
		String defaultDest = null;
		if (selectedResources.size() > 0) {
			// The first resource after sorting, the case-insensitively smallest path, supplies the
			// default destination.
			IResource single = selectedResources.toArray(new IResource[0])[0];

			try {
				// A failure to read the property is ignored, so the preference fallback below
				// applies instead.
				defaultDest = single.getPersistentProperty(new QualifiedName("export.folder", "export.folder")); //$NON-NLS-1$ //$NON-NLS-2$
			} catch (CoreException e) {
				//ignore
			}

		}
		// Fallback order for the destination: the resource's stored export folder, then the
		// DEFAULT_EXPORT_FOLDER preference, then "/".
		if (StringUtil.isEmpty(defaultDest)) {
			defaultDest = ZOSActivator.getDefault().getPreferenceStore().getString("DEFAULT_EXPORT_FOLDER"); //$NON-NLS-1$
		}

		if (StringUtil.isEmpty(defaultDest)) {
			defaultDest = "/"; //$NON-NLS-1$
		}

		hfsFolderText.setText(defaultDest);
		debug.event("initializeControls", "hfsFolderText: " + defaultDest); //$NON-NLS-1$ //$NON-NLS-2$

		// reveal the checked resources in the tree
		// so the user can see what is being exported
		// and can undo selections
		for (IResource resource : selectedResources) {
			// reveal expands the ancestors so each initially selected resource is visible as it is
			// checked.
			workspaceTreeViewer.reveal(resource);
			workspaceTreeViewer.setChecked(resource, true);
		}
		StructuredSelection selection = new StructuredSelection(selectedResources);
		workspaceTreeViewer.setSelection(selection, true);

		workingDirectoryText.setText(ancestor.getFullPath().toPortableString());

		// Called explicitly because the modify listener is not attached yet when the text above is
		// set.
		refreshTree();

		if (getSelectedResources() != null) {
			validate();
		}

		debug.event("initializeControls", "zOSConnectable.isConnected(): " + zOSConnectable.isConnected()); //$NON-NLS-1$ //$NON-NLS-2$

		setHFSEnablement(zOSConnectable.isConnected());
		// While disconnected, a connection is started when the z/OS category has a configured
		// connection ID; the listener then updates the controls as events arrive.
		if (!ZOSConnectable.getSingleton().isConnected()) {
			IConnectionService connectionService = ConnectionsPlugin.getDefault().getConnectionService();

			IConnectionState state = connectionService.getConnectionState("com.ibm.cics.zos.comm.connection"); //$NON-NLS-1$
			if (state.getID() != null) {
				ConnectionsPlugin.getDefault().getConnectionService().connect(state.getID());

			}
		}

		// Restores the last clear choice, which in turn sets the overwrite box.
		boolean clear = ZOSActivator.getDefault().getPreferenceStore().getBoolean("CLEAR_DIRECTORY"); //$NON-NLS-1$
		deleteContentsButton.setSelection(clear);
		updateOverwrite(clear);

		debug.exit("initializeControls"); //$NON-NLS-1$
	}

	private void addValidationListeners() {

		workingDirectoryText.addModifyListener(new ModifyListener() {

			public void modifyText(ModifyEvent event) {
				refreshTree();
			}
		});

		workingDirectoryText.addTraverseListener(new TraverseListener() {

			public void keyTraversed(TraverseEvent e) {
				if (e.keyCode == SWT.CR) {
					// Cancelling the Enter traversal stops the key from activating the wizard's
					// default button while the user edits the path.
					e.doit = false;
				}
			}
		});

	}

	public boolean isPageComplete() {
		// Without a live z/OS connection the page is never complete, whatever the error state.
		if (!zOSConnectable.isConnected()) {
			return false;
		}
		return StringUtil.isEmpty(getErrorMessage());
	}

	/**
	 * @return the files selected by the user for export
	 */
	public List<IResource> getSelectedResources() {

		// Uses the viewer's raw checked elements, so grayed, partly checked containers are
		// included here, unlike in getCheckedElements; items that are not resources are skipped.
		selectedResources.clear();
		for (Object obj : workspaceTreeViewer.getCheckedElements()) {
			if (obj instanceof IResource) {
				selectedResources.add((IResource) obj);
			}
		}
		Collections.sort(selectedResources, resourceComparator);
		return selectedResources;
	}

	/**
	 * @return the folder in z/OS to export files to
	 */
	public HFSFolder getHFSFolder() {
		// A new folder object is built on each call from the text as currently typed.
		return new HFSFolder(zOSConnectable, hfsFolderText.getText());
	}

	/**
	 * @return whether to overwrite files in the z/OS folder
	 */
	public boolean isOverwriteFiles() {
		return overwriteFilesButton.getSelection();
	}

	/**
	 * @return whether to delete all existing files in the z/OS folder
	 */
	public boolean isDeleteFolderContents() {
		return deleteContentsButton.getSelection();
	}

	/*
	 * Get the full path name of the working directory
	 * including the leading "/" for the project
	 */
	private String getWorkingDirPath() {
		// The workspace root's path is "/", so "proj/src" becomes "/proj/src" while "/proj/src" is
		// left as it is.
		String root = workspaceRoot.getFullPath().toPortableString();
		String workDir = workingDirectoryText.getText();
		if (!workDir.startsWith(root)) {
			workDir = root + workDir;
		}
		return workDir;
	}

	/**
	 * @return the current working directory selected by the user
	 */
	public IContainer getWorkingDirectory() {
		// The cast assumes the member is a container; findMember returns null when nothing exists
		// at that path.
		return (IContainer) workspaceRoot.findMember(getWorkingDirPath());
	}
}
