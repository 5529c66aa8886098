/*
 * Provides a wizard page for creating a new directory in a z/OS UNIX file system. The user picks a
 * parent directory with a path field and a browsing tree, then types the new directory's name. A
 * connection-service listener keeps the current connection up to date. Typing in the path field
 * schedules a one-second delayed search, which re-roots the tree. Tree clicks and the up button
 * write the path through primSetFolderText, which suppresses that search. validate sets the error
 * message, which isPageComplete uses to gate Finish, and performFinish creates the directory in a
 * forked, cancelable operation.
 */
package com.ibm.cics.zos.core.ui.wizards;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionUtilities;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.eclipse.common.ui.Utilities;
import com.ibm.cics.eclipse.common.ui.fieldassist.HistoryContentProposalRegistry;
import com.ibm.cics.eclipse.common.ui.fieldassist.HistoryDropDown;
import com.ibm.cics.zos.model.HFSFile;
import com.ibm.cics.zos.model.HFSFolder;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.model.UpdateFailedException;
import com.ibm.cics.zos.model.ZOSConnectable;
import com.ibm.cics.zos.ui.HFSLabelProvider;
import com.ibm.cics.zos.ui.HFSRequestFilter;
import com.ibm.cics.zos.ui.ZOSActivator;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;
import com.ibm.cics.zos.ui.ZOSValidationUtilities;
import com.ibm.cics.zos.ui.views.TreeAsynchronousMediator;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.Timer;
import java.util.TimerTask;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.PlatformUI;

/**
 * A {@link WizardPage} for creating a new {@link HFSFolder}.
 * 
 */
public class NewHFSFolderPage extends WizardPage {
	static final String COPYRIGHT = "" + //$NON-NLS-1$
			"Licensed Materials - Property of Acme Software 5655EXP (c) Copyright Acme Software 2011, 2013 All Rights Reserved." + //$NON-NLS-1$
			" US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software."; //$NON-NLS-1$

	private static final Debug DEBUG = new Debug(NewHFSFolderPage.class);

	/**
	 * Separates the task label from the path in the progress monitor's task name.
	 */
	private static final String SPACE = " "; //$NON-NLS-1$
	
	private Text parentDirectoryText;
	/**
	 * Replaced by setConnectable on connection events and null while disconnected, so remote calls
	 * are guarded by isZOSConnected.
	 */
	private IZOSConnectable zOSConnectable;
	/**
	 * Holds the one pending delayed search; it is cancelled before another is scheduled, so only
	 * the last edit within a second leads to a search.
	 */
	private TimerTask searchTimerTask;
	/**
	 * Static, so all instances of the page share one daemon timer thread, which does not keep the
	 * JVM alive.
	 */
	private static Timer timer = new Timer(true);
	/**
	 * Cleared only while primSetFolderText writes the path field, so that programmatic text
	 * changes neither schedule nor run a search.
	 */
	private boolean searchAllowed = true;
	/**
	 * The folder the tree is rooted at or that was last selected; tree selection, the up button
	 * and searches replace it.
	 */
	private HFSFolder hfsFolder;
	private Tree tree;
	private TreeAsynchronousMediator treeMediator;
	private ToolItem parentFolderButton;
	private Text directoryNameText;
	/**
	 * Only takes effect if set before createControl; it then wins over the remembered history
	 * value.
	 */
	private HFSFolder initialParentDirectory;
	/**
	 * Created lazily and made stale in dispose.
	 */
	private ConnectionServiceListener connectionServiceListener;

	/**
	 * Constructs a new wizard page
	 */
	public NewHFSFolderPage() {
		super(ZOSCoreUIMessages.FolderDialog_text);
		DEBUG.enter("NewHFSFolderPage"); //$NON-NLS-1$
		
		// Provisional value; it is overwritten at the end of the constructor by the connectable
		// that the connection service reports for the z/OS category.
		zOSConnectable = ZOSConnectable.getSingleton();
		
		setTitle(ZOSCoreUIMessages.FolderDialog_text);
		setDescription(ZOSCoreUIMessages.FolderDialog_message);
		setImageDescriptor(ZOSActivator.getImageDescriptor("WIZBAN_DATASET_CREATE")); //$NON-NLS-1$
		
		IConnectionService connService = ConnectionsPlugin.getDefault().getConnectionService();
		// The listener is registered before the current connectable is read, so a connection made
		// after construction is still seen.
		connService.addConnectionServiceListener(getConnectionServiceListener());
		// getContainer is still null during construction, so this only stores the field without
		// updating buttons.
		setConnectable((IZOSConnectable)connService.getConnectable("com.ibm.cics.zos.comm.connection")); //$NON-NLS-1$
		
		DEBUG.exit("NewHFSFolderPage"); //$NON-NLS-1$
	}
	
	@Override
	public void dispose() {
		super.dispose();
		// Nothing to do if the listener was never created.
		if (connectionServiceListener != null) {
			connectionServiceListener.makeStale();
		}
	}

	private ConnectionServiceListener getConnectionServiceListener() {
		if (connectionServiceListener == null) {
			connectionServiceListener = new ConnectionServiceListener() {
				// Events for other connection categories are ignored; connected events install the
				// new connectable, while exception and disconnected events clear it.
				public void event(ConnectionServiceEvent event) {
					if (event.getConnectionCategoryId().equals("com.ibm.cics.zos.comm.connection")) { //$NON-NLS-1$
						if (event instanceof ConnectedEvent) {
							setConnectable((IZOSConnectable)event.getConnectable());
						} else if (event instanceof ExceptionEvent) {
							setConnectable(null);
						} else if (event instanceof DisconnectedEvent) {
							setConnectable(null);
						}
					}
				}
			};
		}
		
		return connectionServiceListener;
	}

	private void setConnectable(IZOSConnectable aZOSConnectable) {
		zOSConnectable = aZOSConnectable;
		
		// Before the page is placed in a container there are no buttons to refresh; afterwards
		// Finish is re-evaluated through isPageComplete.
		if (getContainer() != null) {
			getContainer().updateButtons();
		}
	}
	
	
	public void createControl(Composite parent) {
		DEBUG.enter("createControl", parent); //$NON-NLS-1$
		
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// Two columns: the path field and the up-folder toolbar share the first row, and the tree
		// spans both columns below them.
		composite.setLayout(new GridLayout(2, false));
		
		Label label = new Label(composite, SWT.NONE);
		label.setText(ZOSCoreUIMessages.FolderDialog_specify_parent_folder);
		GridData data = new GridData(SWT.FILL, SWT.NULL, true, false);
		data.horizontalSpan = 2;
		data.widthHint = 250;
		label.setLayoutData(data);

		parentDirectoryText = new Text(composite, SWT.BORDER);
		TextInput.setAccessibleLabel(parentDirectoryText, label);
		
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		data.horizontalSpan = 1;
		parentDirectoryText.setLayoutData(data);
		DEBUG.event("createControl", "Created parent directory text"); //$NON-NLS-1$ //$NON-NLS-2$

		if (initialParentDirectory != null) {
			parentDirectoryText.setText(initialParentDirectory.getPath());
		} else {
			// With no initial directory the field starts with the last value from the zFS path
			// history.
			parentDirectoryText.setText(HistoryContentProposalRegistry.getLastValue("com.ibm.cics.eclipse.common.zfshistory")); //$NON-NLS-1$
		}
		
		ToolBar toolBar = new ToolBar(composite, SWT.FLAT);
		data = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		// Indents the toolbar by the same space a history drop-down uses, so the button lines up
		// with it.
		data.horizontalIndent = HistoryDropDown.getIndentSpace();
		toolBar.setLayoutData(data);
		parentFolderButton = new ToolItem(toolBar, SWT.FLAT);
		parentFolderButton.setImage(Activator.getImage("IMG_FOLDER_UP")); //$NON-NLS-1$
		parentFolderButton.setToolTipText(ZOSCoreUIMessages.FolderDialog_parent_folder);
		parentFolderButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Moves the tree up one level; if the folder has no parent, the text is left as is
				// and refreshTree re-roots the tree from the existing text.
				if (hfsFolder != null) {
					hfsFolder = hfsFolder.getParent();
					if(hfsFolder != null) {
						primSetFolderText(hfsFolder.getPath());
					}
					refreshTree();
					parentDirectoryText.setFocus();
				}
			}
		});
		DEBUG.event("createControl", "Created parent folder button"); //$NON-NLS-1$ //$NON-NLS-2$
		
		// VIRTUAL lets the mediator fill tree items on demand.
		tree = new Tree(composite, SWT.SINGLE | SWT.BORDER | SWT.VIRTUAL);
		GridData treeGridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		treeGridData.horizontalSpan = 2;
		treeGridData.heightHint = 250;
		tree.setLayoutData(treeGridData);

		treeMediator = new TreeAsynchronousMediator(tree, null, new HFSLabelProvider()) {};

		// The two empty labels fill one grid row as a spacer between the tree and the name field.
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		
		Composite fileNameComposite = new Composite(composite, SWT.NONE);
		data = new GridData(SWT.FILL, SWT.NULL, true, false);
		data.horizontalSpan = 2;
		fileNameComposite.setLayoutData(data);
		fileNameComposite.setLayout(new GridLayout(2, false));

		label = new Label(fileNameComposite, SWT.NONE);
		label.setText(ZOSCoreUIMessages.FolderDialog_fileLabel);

		directoryNameText = new Text(fileNameComposite, SWT.BORDER);
		TextInput.setAccessibleLabel(directoryNameText, label);

		DEBUG.event("createControl", "Adding modify listener"); //$NON-NLS-1$ //$NON-NLS-2$
		directoryNameText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				// Every change to the name revalidates it, so Finish tracks the typed text.
				validate();
			}
		});
		
		data = new GridData(SWT.FILL, SWT.NULL, true, false);
		directoryNameText.setLayoutData(data);
		
		data = new GridData(SWT.FILL, SWT.NULL, true, false);
		data.horizontalSpan = 2;
		
		DEBUG.event("createControl", "Adding add selection listener"); //$NON-NLS-1$ //$NON-NLS-2$
		tree.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Selecting a file resolves to its parent folder; anything else clears hfsFolder
				// and leaves the path field unchanged.
				hfsFolder = null;
				if (tree.getSelectionCount() == 1) {
					Object treeData = tree.getSelection()[0].getData();
					if (treeData instanceof HFSFile) {
						hfsFolder = ((HFSFile)treeData).getParent();
					} else if (treeData instanceof HFSFolder) {
						hfsFolder = (HFSFolder)treeData;
					}
				
					if (hfsFolder != null) {
						primSetFolderText(hfsFolder.getPath());
					}
				}
			}
			
			public void widgetDefaultSelected(SelectionEvent e) {
				// Double-click also re-roots the tree at the chosen folder, letting the user drill
				// down.
				widgetSelected(e);
				if (hfsFolder != null) {
					treeMediator.setRoot(getRoot());
				}
			}
		});
		
		// The initial folder is built even without a connection; in that case getRoot returns null
		// and the tree has no root.
		hfsFolder = new HFSFolder(zOSConnectable, parentDirectoryText.getText());
		treeMediator.setRoot(getRoot());
		parentDirectoryText.setFocus();
		// Listeners are added only after the initial text is set, so filling the field does not
		// schedule a search.
		addFilterListeners();

		validate();

		setControl(composite);
		setMessage(ZOSCoreUIMessages.FolderDialog_message);
		
		// If a parent path is already filled in, focus goes straight to the name field.
		if(Utilities.hasContent(parentDirectoryText)) {
			directoryNameText.setFocus();
		} else {
			parentDirectoryText.setFocus();
		}

		PlatformUI.getWorkbench().getHelpSystem().setHelp(composite.getShell(), getHelpContextID());
		
		DEBUG.exit("createControl"); //$NON-NLS-1$
	}
	
	private String getHelpContextID() {
		return "com.ibm.cics.zos.core.ui.new_folder_wizard";
	}
	
	/**
	 * Validate the fields in the wizard page
	 */
	private void validate() {
		DEBUG.enter("validate"); //$NON-NLS-1$
		
		setErrorMessage(null);
		// Checks run in a fixed order: connection, zFS support, non-empty name, then name syntax.
		// The first failure is shown, and each branch refreshes the buttons before returning.
		if (!isZOSConnected()) {
			setErrorMessage(ZOSCoreUIMessages.DataSetWizard_noZosConnection);
			getContainer().updateButtons();
			return;
		}

		if (!zOSConnectable.canPerform("ACTION_SUPPORT_ZFS", "")) { //$NON-NLS-1$ //$NON-NLS-2$
			setErrorMessage(ZOSCoreUIMessages.ConnectionDoesNotSupportZFS);
			getContainer().updateButtons();
			return;
		}
		
		String directoryName = directoryNameText.getText().trim();
		
		//Directory name entered?
		if (directoryName.length() == 0) {
			setErrorMessage(ZOSCoreUIMessages.FolderDialog_fileLabel_missing);
			getContainer().updateButtons();
			return;
		}
		
		// A null result from the name check clears the error and allows Finish.
		setErrorMessage(ZOSValidationUtilities.validateZFSDirectoryName(directoryName));
		getContainer().updateButtons();

		DEBUG.exit("dialogChanged"); //$NON-NLS-1$
	}
	
	private void primSetFolderText(String aPath) {
		// The finally block restores searchAllowed even if setText or validate throws. The field's
		// modify listener still runs, but it schedules no search, and any search already pending
		// is cancelled first.
		try {
			if (searchTimerTask != null) {
				searchTimerTask.cancel();
			}
			searchAllowed = false;
			parentDirectoryText.setText(aPath);
			validate();
		} finally {
			searchAllowed = true;
		}
	}

	private void refreshTree() {
		// An empty field is filled with the connection's user ID before the search; that setText
		// also schedules a delayed search through the modify listener.
		if (!Utilities.hasContent(parentDirectoryText.getText()) && isZOSConnected()) {
			String userID = ConnectionUtilities.getUserID(zOSConnectable);
			parentDirectoryText.setText(userID);
		}
		hfsSearchRequested(parentDirectoryText.getText());
	}

	private HFSRequestFilter getRoot() {
		if (isZOSConnected() && hfsFolder != null) {
			return new HFSRequestFilter(hfsFolder, true);
		}
		
		// A null root leaves the tree empty when there is no connection or no folder.
		return null;
	}
	
	/**
	 * Adds the listeners which exist on the filter
	 */
	protected void addFilterListeners() {
		DEBUG.enter("addFilterListeners"); //$NON-NLS-1$
		
		// For example, "/u/user" has two segments and enables the up button, while "/" has none
		// and disables it.
		int numberOfSegments = new Path(parentDirectoryText.getText()).segmentCount();
		parentFolderButton.setEnabled(numberOfSegments > 0);
		parentDirectoryText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				int numberOfSegments = new Path(parentDirectoryText.getText()).segmentCount();
				parentFolderButton.setEnabled(numberOfSegments > 0);
				// An empty field is replaced by "/", which re-enters this listener with the new
				// text.
				if (parentDirectoryText.getText().length() == 0) {
					parentDirectoryText.setText("/"); //$NON-NLS-1$
				}
				if (searchTimerTask != null) {
					searchTimerTask.cancel();
				}
				// Debounces typing: each edit restarts the 1000 ms delay.
				if (searchAllowed) {
					final Display display = parentDirectoryText.getDisplay();
					searchTimerTask = new TimerTask() {
						public void run() {
							// Runs on the timer thread, so the search is posted to the UI thread,
							// and both the display and the text widget are checked for disposal.
							if (display.isDisposed()) {
								return;
							}
							display.asyncExec(new Runnable() {
								public void run() {
									if (!parentDirectoryText.isDisposed()) {
										// Reads the field when the timer fires, not the text at
										// scheduling time.
										hfsSearchRequested(parentDirectoryText.getText());
									}
								}
							});
						}
					};
					timer.schedule(searchTimerTask, 1000);
				}
			}
		});
		
		DEBUG.exit("addFilterListeners"); //$NON-NLS-1$
	}
	
	private void hfsSearchRequested(String aText) {
		DEBUG.enter("hfsSearchRequested", aText); //$NON-NLS-1$
		
		// The argument is only traced; the folder is built from the field's current text, and only
		// when searching is allowed and connected.
		if (searchAllowed) {
			if (isZOSConnected()) {
				hfsFolder = new HFSFolder(zOSConnectable, parentDirectoryText.getText());
				treeMediator.setRoot(new HFSRequestFilter(hfsFolder, true));
			}
		}
		
		DEBUG.exit("hfsSearchRequested"); //$NON-NLS-1$
	}

	/**
	 * This implementation of <code>performFinish</code> uses a
	 * progress monitor to create the new folder
	 * @see IWizard#performFinish performFinish
	 */
	public boolean performFinish() {
		DEBUG.enter("performFinish"); //$NON-NLS-1$

		// The parent is built from the field text, not from hfsFolder, so a typed path is used
		// even if the tree was never refreshed.
		final HFSFolder parentFolder = new HFSFolder(zOSConnectable, parentDirectoryText.getText());
	
		final String folderName = directoryNameText.getText().trim();

		// A one-element array lets the inner runnable replace the target with the result of
		// createAndRefresh.
		final HFSFolder[] targetFile = {parentFolder.createChildFolder(folderName)};

		IRunnableWithProgress runnable = new IRunnableWithProgress() {
			public void run(IProgressMonitor monitor) throws InvocationTargetException {
				monitor.beginTask(ZOSCoreUIMessages.NewHFSFilePage_SaveAs + SPACE +
						parentFolder.getPath() + folderName, IProgressMonitor.UNKNOWN);
				try {	
					// Creation is refused if a folder or a file of that name already exists. The
					// UpdateFailedException is wrapped so its message reaches the page.
					if (zOSConnectable.exists(targetFile[0])) {
						throw new UpdateFailedException(MessageFormat.format(
								ZOSCoreUIMessages.FolderDialog_overwriteMessage, new Object[] { folderName }));
					} else if (zOSConnectable.exists(parentFolder.createFile(folderName))) {
						throw new UpdateFailedException(MessageFormat.format(
								ZOSCoreUIMessages.NewHFSFolderPage_fileExistsMessage0, new Object[] { folderName }));
					}
					
					targetFile[0] = zOSConnectable.createAndRefresh(targetFile[0]);
					monitor.done();
				} catch (UpdateFailedException ufe) {
					monitor.done();
					throw new InvocationTargetException(ufe);
				}
				monitor.done();
			}
		};

		try {
			// The operation is forked and cancelable; cancelling returns false without an error
			// message.
			getContainer().run(true, true, runnable);
		} catch (InterruptedException e) {
			DEBUG.exit("performFinish", Boolean.valueOf(false)); //$NON-NLS-1$
			return false;
		} catch (InvocationTargetException e) {
			Throwable realException = e.getTargetException();
			// The cause's message is shown on the page, and returning false keeps the wizard open.
			setErrorMessage(realException.getMessage());
			DEBUG.event("performFinish", realException.getMessage()); //$NON-NLS-1$
			DEBUG.exit("performFinish", Boolean.valueOf(false)); //$NON-NLS-1$
			return false;
		}

		DEBUG.exit("performFinish", Boolean.valueOf(true)); //$NON-NLS-1$
		return true;
	}
	
	public void setInitialParentdirectory(HFSFolder selectedDirectory) {
		initialParentDirectory = selectedDirectory;
	}
	
	private boolean isZOSConnected() {
		if (zOSConnectable != null && zOSConnectable.isConnected()) {
			return true;
		} else {
			return false;
		}
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.WizardPage#isPageComplete()
	 */
	public boolean isPageComplete() {
		// The page is complete only when the base flag holds and validate left no error.
		if (super.isPageComplete() && getErrorMessage() == null) {
			return true;
		}
		
		return false;
	}
}
