/*
 * Implements a wizard page for creating a file in a hierarchical file system over the host
 * connection: the user picks a parent directory, browses it in a tree and types a file name. The
 * constructor registers a connection-service listener that swaps zOSConnectable as the connection
 * comes and goes. Edits to the directory field schedule a delayed search on a shared timer, and
 * that search re-roots the tree. Tree selection and the up button write the field through
 * primSetFolderText, which suppresses that search. validate sets the error message that
 * isPageComplete reads, and performFinish creates the file inside the container's progress
 * runnable.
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
import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.model.HFSFile;
import com.ibm.cics.zos.model.HFSFolder;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.model.UpdateFailedException;
import com.ibm.cics.zos.ui.HFSLabelProvider;
import com.ibm.cics.zos.ui.HFSRequestFilter;
import com.ibm.cics.zos.ui.ZOSActivator;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;
import com.ibm.cics.zos.ui.ZOSValidationUtilities;
import com.ibm.cics.zos.ui.views.TreeAsynchronousMediator;

import java.io.ByteArrayInputStream;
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
 * New file wizard page
 */
public class NewHFSFilePage extends WizardPage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. " + "5655EXP" + " (c) Copyright Example Corp. " + "2011, 2013" + " All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final Debug DEBUG = new Debug(NewHFSFilePage.class);

	/**
	 * Becomes the whole content of each new file, so the create call always receives a one-byte
	 * stream.
	 */
	private static final String SPACE = " ";

	private Text parentDirectoryText;

	private IZOSConnectable zOSConnectable;
	/**
	 * The pending delayed search, if any; it is cancelled on every further edit, so only the last
	 * edit within the delay triggers a search.
	 */
	private TimerTask searchTimerTask;

	/**
	 * One daemon timer shared by all instances of this page, so a pending task never keeps the JVM
	 * alive.
	 */
	private static Timer timer = new Timer(true);

	/**
	 * False only while primSetFolderText runs; it blocks both scheduling a search and
	 * hfsSearchRequested.
	 */
	private boolean searchAllowed = true;

	/**
	 * The folder the tree is rooted at or that is selected. It is replaced by a search, a tree
	 * selection or the up button, and can be null.
	 */
	private HFSFolder hfsFolder;

	private Tree tree;
	private TreeAsynchronousMediator treeMediator;
	private ToolItem parentFolderButton;
	private Text fileNameText;

	/**
	 * Only read in createControl, so it must be set before the page's control is created.
	 */
	private HFSFolder initialParentDirectory;
	private ConnectionServiceListener connectionServiceListener;

	public NewHFSFilePage() {
		super(ZOSCoreUIMessages.FileDialog_text);
		DEBUG.enter("NewHFSFilePage");
		setTitle(ZOSCoreUIMessages.FileDialog_text);
		setDescription(ZOSCoreUIMessages.FileDialog_message);
		setImageDescriptor(ZOSActivator.getImageDescriptor("IMG_FILE_WIZ"));
		// The listener is registered before the current connectable is read, so a connect or
		// disconnect that follows is still tracked.
		final IConnectionService connService = ConnectionsPlugin.getDefault().getConnectionService();
		connService.addConnectionServiceListener(getConnectionServiceListener());
		setConnectable((IZOSConnectable) connService.getConnectable("com.ibm.cics.zos.comm.connection"));
		DEBUG.exit("NewHFSFilePage");
	}

	/**
	 * Lazily creates the single listener. It reacts only to the matching connection category: a
	 * connect installs the new connectable, while an exception or disconnect clears it to null.
	 */
	private ConnectionServiceListener getConnectionServiceListener() {
		if (connectionServiceListener == null) {
			connectionServiceListener = new ConnectionServiceListener() {
				@Override
				public void event(ConnectionServiceEvent event) {
					if (event.getConnectionCategoryId().equals("com.ibm.cics.zos.comm.connection")) {
						if (event instanceof ConnectionServiceListener.ConnectedEvent) {
							setConnectable((IZOSConnectable) event.getConnectable());
						} else if (event instanceof ConnectionServiceListener.ExceptionEvent) {
							setConnectable(null);
						} else if (event instanceof ConnectionServiceListener.DisconnectedEvent) {
							setConnectable(null);
						}
					}
				}
			};
		}
		return connectionServiceListener;
	}

	@Override
	public void dispose() {
		super.dispose();
		if (connectionServiceListener != null) {
			connectionServiceListener.makeStale();
		}
	}

	/**
	 * The constructor calls this before the page has a container, hence the null check before
	 * refreshing the buttons.
	 */
	private void setConnectable(IZOSConnectable aZOSConnectable) {
		zOSConnectable = aZOSConnectable;
		if (getContainer() != null) {
			getContainer().updateButtons();
		}
	}

	/**
	 * Create the file properties page
	 */
	public void createControl(Composite parent) {
		DEBUG.enter("createControl", parent);

		Composite composite = new Composite(parent, SWT.NULL);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		composite.setLayout(new GridLayout(2, false));

		Label label = new Label(composite, SWT.NONE);
		label.setText(ZOSCoreUIMessages.FolderDialog_specify_parent_folder);
		GridData layoutData = new GridData(SWT.FILL, SWT.NONE, true, false);
		layoutData.horizontalSpan = 2;
		layoutData.widthHint = 250;
		label.setLayoutData(layoutData);

		// Create parent directory entry field
		parentDirectoryText = new Text(composite, SWT.BORDER);
		TextInput.setAccessibleLabel(parentDirectoryText, label);
		layoutData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		layoutData.horizontalSpan = 1;
		parentDirectoryText.setLayoutData(layoutData);
		// Without an initial directory, the last value from the directory history is used.
		if (initialParentDirectory != null) {
			parentDirectoryText.setText(initialParentDirectory.getPath());
		} else {
			parentDirectoryText.setText(HistoryContentProposalRegistry.getLastValue("com.ibm.cics.eclipse.common.zfshistory"));
		}

		// Toolbar holding the parent folder button
		ToolBar toolBar = new ToolBar(composite, SWT.FLAT);
		layoutData = new GridData(SWT.END, SWT.CENTER, false, false);
		// Indents the toolbar by the history drop-down's spacing.
		layoutData.horizontalIndent = HistoryDropDown.getIndentSpace();
		toolBar.setLayoutData(layoutData);

		parentFolderButton = new ToolItem(toolBar, SWT.FLAT);
		parentFolderButton.setImage(Activator.getImage("IMG_FOLDER_UP"));
		parentFolderButton.setToolTipText(ZOSCoreUIMessages.FolderDialog_parent_folder);
		parentFolderButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// At the root getParent returns null: the field is left as it is and refreshTree
				// still searches on the current text. The search runs at once because
				// primSetFolderText has already restored searchAllowed.
				if (hfsFolder != null) {
					hfsFolder = hfsFolder.getParent();
					if (hfsFolder != null) {
						primSetFolderText(hfsFolder.getPath());
					}
					refreshTree();
					parentDirectoryText.setFocus();
				}
			}
		});

		// The tree is virtual and is filled through treeMediator.
		tree = new Tree(composite, SWT.SINGLE | SWT.BORDER | SWT.VIRTUAL);
		GridData treeGridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		treeGridData.horizontalSpan = 2;
		treeGridData.heightHint = 250;
		tree.setLayoutData(treeGridData);

		treeMediator = new TreeAsynchronousMediator(tree, null, new HFSLabelProvider()) {
		};

		// Two empty labels fill one row of the two-column grid as a spacer.
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);

		Composite fileNameComposite = new Composite(composite, SWT.NONE);
		layoutData = new GridData(SWT.FILL, SWT.NONE, true, false);
		layoutData.horizontalSpan = 2;
		fileNameComposite.setLayoutData(layoutData);
		fileNameComposite.setLayout(new GridLayout(2, false));

		label = new Label(fileNameComposite, SWT.NONE);
		label.setText(ZOSCoreUIMessages.FileDialog_fileLabel);

		// Create file name entry field
		fileNameText = new Text(fileNameComposite, SWT.BORDER);
		TextInput.setAccessibleLabel(fileNameText, label);
		// Revalidates on every edit, so the Finish button follows the name as it is typed.
		fileNameText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				validate();
			}
		});
		layoutData = new GridData(SWT.FILL, SWT.NONE, true, false);
		fileNameText.setLayoutData(layoutData);

		layoutData = new GridData(SWT.FILL, SWT.NONE, true, false);
		layoutData.horizontalSpan = 2;

		tree.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Cleared first, so a selection that is neither a file nor a folder leaves it
				// null. Selecting a file uses its parent; for example, selecting the file "a" in
				// folder "/u/x" writes "/u/x" into the field.
				hfsFolder = null;

				if (tree.getSelectionCount() == 1) {
					final Object treeData = tree.getSelection()[0].getData();

					if (treeData instanceof HFSFile) {
						hfsFolder = ((HFSFile) treeData).getParent();
					} else if (treeData instanceof HFSFolder) {
						hfsFolder = (HFSFolder) treeData;
					}

					if (hfsFolder != null) {
						primSetFolderText(hfsFolder.getPath());
					}
				}
			}

			// Double-click or Enter also re-roots the tree at the selected folder.
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);

				if (hfsFolder != null) {
					treeMediator.setRoot(getRoot());
				}
			}
		});

		// The folder is built even when zOSConnectable is null; getRoot then returns null.
		hfsFolder = new HFSFolder(zOSConnectable, parentDirectoryText.getText());
		treeMediator.setRoot(getRoot());

		parentDirectoryText.setFocus();
		// The listeners are attached after the field got its initial text, so that text schedules
		// no search.
		addFilterListeners();
		validate();

		// Show description on opening
		setControl(composite);
		setMessage(ZOSCoreUIMessages.FileDialog_message);
		// If the directory is already filled in, the cursor starts in the file name field.
		if (Utilities.hasContent(parentDirectoryText)) {
			fileNameText.setFocus();
		} else {
			parentDirectoryText.setFocus();
		}

		PlatformUI.getWorkbench().getHelpSystem().setHelp(composite.getShell(), getHelpContextID());
		DEBUG.exit("createControl");
	}

	/**
	 * Checks the connection and the file name.
	 */
	private void validate() {
		DEBUG.enter("validate");
		// The checks run in order: connection, file-system support, a non-empty name, then name
		// syntax. Each failure updates the buttons before returning, because isPageComplete
		// depends on the error message.
		setErrorMessage(null);
		if (!isZOSConnected()) {
			setErrorMessage(ZOSCoreUIMessages.DataSetWizard_noZosConnection);
			getContainer().updateButtons();
			return;
		}

		if (!zOSConnectable.canPerform("ACTION_SUPPORT_ZFS", "")) {
			setErrorMessage(ZOSCoreUIMessages.ConnectionDoesNotSupportZFS);
			getContainer().updateButtons();
			return;
		}

		String fileName = fileNameText.getText().trim();
		if (fileName.length() == 0) {
			setErrorMessage(ZOSCoreUIMessages.FileDialog_fileLabel_missing);
			getContainer().updateButtons();
			DEBUG.exit("dialogChanged","dirctoryName.length() == 0");
			return;
		}

		// The validator's result becomes the error message; null clears it.
		setErrorMessage(ZOSValidationUtilities.validateZFSFileName(fileName));

		getContainer().updateButtons();
		DEBUG.exit("dialogChanged");
	}

	/**
	 * Cancels any pending search and sets the field with searchAllowed false, so the modify
	 * listener that fires inside setText schedules nothing. The finally restores the flag even if
	 * validate throws.
	 */
	private void primSetFolderText(String aPath) {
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
		// An empty field is replaced by the connection's user ID before the search; this happens
		// only while connected.
		if (!Utilities.hasContent(parentDirectoryText.getText()) && isZOSConnected()) {
			final String userID = ConnectionUtilities.getUserID(zOSConnectable);
			parentDirectoryText.setText(userID);
		}

		hfsSearchRequested(parentDirectoryText.getText());
	}

	/**
	 * Returns null, giving the tree no root, when either the connection or the folder is missing.
	 */
	private HFSRequestFilter getRoot() {
		if ((zOSConnectable != null) && (hfsFolder != null)) {
			return new HFSRequestFilter(hfsFolder, true);
		}

		return null;
	}

	private String getHelpContextID() {
		return "com.ibm.cics.zos.core.ui.new_file_wizard";
	}

	/**
	 * Adds listeners to the specific filter widgets
	 */
	protected void addFilterListeners() {
		DEBUG.enter("addFilterListeners");
		// The up button is enabled only for a path with segments: "/u/x" has 2 and enables it, "/"
		// has 0 and disables it.
		final Path path = new Path(parentDirectoryText.getText());
		final int numberOfSegments = path.segmentCount();
		parentFolderButton.setEnabled(numberOfSegments > 0);

		parentDirectoryText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				final Path path = new Path(parentDirectoryText.getText());
				final int numberOfSegments = path.segmentCount();
				parentFolderButton.setEnabled(numberOfSegments > 0);

				// Clearing the field puts "/" back; that setText re-enters this listener with "/".
				if (parentDirectoryText.getText().length() == 0) {
					parentDirectoryText.setText("/");
				}

				if (searchTimerTask != null) {
					searchTimerTask.cancel();
				}

				// The search is debounced: it runs 1000 ms after the last edit.
				if (searchAllowed) {
					// Delay the search until typing pauses
					final Display display = parentDirectoryText.getDisplay();
					searchTimerTask = new TimerTask() {
						@Override
						public void run() {
							// Runs on the timer thread, so the search is handed to the UI thread.
							// The disposal checks cover a page closed during the delay.
							if (display.isDisposed()) {
								return;
							}
							display.asyncExec(new Runnable() {
								public void run() {
									if (!parentDirectoryText.isDisposed()) {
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

		DEBUG.exit("addFilterListeners");
	}

	private void hfsSearchRequested(String aText) {
		DEBUG.enter("hfsSearchRequested", aText);

		// Reads the field directly rather than aText and re-roots the tree at a new folder built
		// from it. It does nothing while disconnected or inside primSetFolderText.
		if (searchAllowed && isZOSConnected()) {
			hfsFolder = new HFSFolder(zOSConnectable, parentDirectoryText.getText());

			treeMediator.setRoot(new HFSRequestFilter(hfsFolder, true));
		}

		DEBUG.exit("hfsSearchRequested");
	}

	/**
	 * Called when "Finish" button is pressed.
	 */
	public boolean performFinish() {
		DEBUG.enter("performFinish");
		// The parent folder and trimmed name come from the fields at the moment Finish is pressed.
		final HFSFolder parentFolder = new HFSFolder(zOSConnectable, parentDirectoryText.getText());
		final String fileName = fileNameText.getText().trim();
		// The one-element array lets the anonymous runnable read the target file.
		final HFSFile[] targetFile = new HFSFile[]{parentFolder.createFile(fileName)};
		IRunnableWithProgress operation = new IRunnableWithProgress() {
			public void run(IProgressMonitor monitor) throws InvocationTargetException {
				monitor.beginTask(ZOSCoreUIMessages.NewHFSFilePage_SaveAs + " " + parentFolder.getPath() + fileName, IProgressMonitor.UNKNOWN);
				try {
					// An existing file is never overwritten. The failure is wrapped in
					// InvocationTargetException so that container.run passes it to the catch
					// below, after the monitor is closed.
					if (zOSConnectable.exists(targetFile[0])) {
						throw new UpdateFailedException(MessageFormat.format(ZOSCoreUIMessages.FileDialog_overwriteMessage, fileName));
					} else {
						zOSConnectable.createAndRefresh(targetFile[0], new ByteArrayInputStream(SPACE.getBytes()), IZOSConstants.FileType.ASCII);
					}
				} catch (UpdateFailedException ex) {
					monitor.done();
					throw new InvocationTargetException(ex);
				}
				monitor.done();
			}
		};

		try {
			// The operation is forked and can be cancelled.
			getContainer().run(true, true, operation);
		} catch (InterruptedException e) {
			DEBUG.exit("performFinish", Boolean.FALSE);
			return false;
		} catch (InvocationTargetException e) {
			// The cause's message is shown on the page and false is returned, so the user can
			// change the name and retry.
			Throwable realException = e.getTargetException();
			this.setErrorMessage(realException.getMessage());
			DEBUG.event("performFinish", realException.getMessage());
			DEBUG.exit("performFinish", Boolean.FALSE);
			return false;
		}
		DEBUG.exit("performFinish", Boolean.TRUE);
		return true;
	}

	public void setInitialParentdirectory(HFSFolder selectedDirectory) {
		this.initialParentDirectory = selectedDirectory;
	}

	private boolean isZOSConnected() {
		if (zOSConnectable != null && zOSConnectable.isConnected()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean isPageComplete() {
		// The page is complete only when validate left no error message.
		if (super.isPageComplete() && getErrorMessage() == null) {
			return true;
		}
		return false;
	}
}
