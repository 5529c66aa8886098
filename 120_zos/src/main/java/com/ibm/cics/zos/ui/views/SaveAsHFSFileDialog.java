/*
 * A modal dialog that lets the user choose a zFS parent folder and a file name, then saves the
 * given contents there as a new HFS file. The folder comes either from a typed path or from a
 * lazily filled tree. Typing the path starts a delayed search on a shared timer, and the search
 * re-roots the tree. Choosing an item in the tree writes its folder path back into the text
 * through primSetFolderText, which does not start a search. The OK button is enabled from two
 * things: hfsFolder being non-null and hasError being false. Every setMessage and setErrorMessage
 * call recomputes hasError, and fileNameError keeps a bad file name counted as an error. okPressed
 * saves on the UI thread, closes the dialog on success and shows an error otherwise;
 * getCreatedFileRef then returns the saved target.
 */
package com.ibm.cics.zos.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.ICredentialsManager;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.eclipse.common.ui.Utilities;
import com.ibm.cics.eclipse.common.ui.fieldassist.HistoryContentProposalRegistry;
import com.ibm.cics.eclipse.common.ui.fieldassist.HistoryDropDown;
import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.model.HFSFile;
import com.ibm.cics.zos.model.HFSFolder;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.model.Messages;
import com.ibm.cics.zos.model.UpdateFailedException;
import com.ibm.cics.zos.ui.HFSLabelProvider;
import com.ibm.cics.zos.ui.HFSRequestFilter;
import com.ibm.cics.zos.ui.ZOSActivator;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.Timer;
import java.util.TimerTask;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.ProgressMonitorPart;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.TreeEvent;
import org.eclipse.swt.events.TreeListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;

public class SaveAsHFSFileDialog extends TitleAreaDialog {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final Debug DEBUG = new Debug(SaveAsHFSFileDialog.class);

	private static final String SPACE = " ";

	private Text filterText;

	private IZOSConnectable zOSConnectable;
	private TimerTask searchTimerTask;
	/**
	 * One daemon timer is shared by every instance of the dialog, so pending path searches never
	 * keep the JVM alive; each dialog schedules and cancels only its own searchTimerTask on it.
	 */
	private static Timer timer = new Timer(true);
	/**
	 * Set to false only while primSetFolderText changes the path text, so that programmatic change
	 * does not schedule or run a search.
	 */
	private boolean searchAllowed = true;

	/**
	 * The folder currently chosen; while it is null the OK button stays disabled.
	 */
	private HFSFolder hfsFolder;
	private String filterTextString;
	private Tree tree;
	private TreeAsynchronousMediator treeMediator;
	private ToolItem parentFolderButton;

	private ProgressMonitorPart progressMonitorPart;

	private Text fileNameText;

	private InputStream existingFileContents;

	private IZOSConstants.FileType fileType;

	private HFSFile targetFile;

	private HFSFile originalFile;

	private Button forceOverride;
	
	/**
	 * True while an error message is showing or the file name is invalid; updateOKButtonState
	 * reads it.
	 */
	private boolean hasError;

	/**
	 * Set by validateFileName so that later non-error messages cannot clear hasError while the
	 * name is still invalid.
	 */
	private boolean fileNameError;

	/**
	 * Used to allow the user to save a file as further down a zFS hierarchy.
	 * 
	 * @param aShell Used to get a swt display for a hopefully new shell
	 * @param anHFSFile Used to get at the IZOSConnectable, and the name and path
	 * @param anExistingFileContents For saving in the eventual location
	 * @param existingFileType Stored in the eventual HFSFile
	 */
	public SaveAsHFSFileDialog(final Shell aShell, final HFSFile anHFSFile, final InputStream anExistingFileContents,
			final IZOSConstants.FileType existingFileType) {
		// The dialog is parented to a new top-level shell on the same display, not to aShell
		// itself.
		super(new Shell(aShell.getDisplay()));
		DEBUG.enter("SaveAsHFSFileDialog", aShell, anHFSFile, anExistingFileContents, existingFileType);
		setShellStyle(getShellStyle() | SWT.APPLICATION_MODAL | SWT.RESIZE);
		zOSConnectable = anHFSFile.getZOSConnectable();
		originalFile = anHFSFile;
		existingFileContents = anExistingFileContents;
		fileType = existingFileType;
		// Seeds the path field in createDialogArea; setFilterText can replace it only before the
		// dialog area is built.
		filterTextString = anHFSFile.getParentPath();
		DEBUG.exit("SaveAsHFSFileDialog");
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(ZOSCoreUIMessages.SaveAsDialog_text);
		// define the help context id for this dialog
		PlatformUI.getWorkbench().getHelpSystem().setHelp(newShell, getHelpContextId());
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		super.createButtonsForButtonBar(parent);

		final Button cancelButton = getButton(IDialogConstants.CANCEL_ID);
		// Lets the Cancel button cancel the progress monitor used by okPressed; close detaches it
		// again.
		if (cancelButton != null)
			progressMonitorPart.attachToCancelComponent(cancelButton);

		// make the default button for the dialog the OK (Save)
		getShell().setDefaultButton(getButton(IDialogConstants.OK_ID));

	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite c = new Composite(parent, SWT.NONE);
		c.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		c.setLayout(new GridLayout(2, false));

		// specify the parent folder (text field plus folder up button)
		Label l = new Label(c, SWT.NONE);
		l.setText(ZOSCoreUIMessages.SaveAsDialog_specify_parent);
		GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
		data.horizontalSpan = 2;
		data.widthHint = 250;
		l.setLayoutData(data);
		filterText = new Text(c, SWT.BORDER);
		TextInput.setAccessibleLabel(filterText, l);
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		data.horizontalSpan = 1;
		filterText.setLayoutData(data);
		// The path text comes from the file's parent path, or else from the last value in the zFS
		// history registry.
		if (!StringUtil.isEmpty(filterTextString)) {
			filterText.setText(filterTextString);
		} else {
			filterText.setText(HistoryContentProposalRegistry
					.getLastValue("com.ibm.cics.eclipse.common.zfshistory"));
		}

		// default filter text to the default Userid
		if (zOSConnectable != null && zOSConnectable.isConnected() && !Utilities.hasContent(filterText)) {
			ICredentialsManager manager = ConnectionsPlugin.getDefault().getConnectionService().getConnectionManager()
					.getCredentialsManager();
			if (manager != null) {
				CredentialsConfiguration credentials = manager.findCredentialsConfigurationByID(zOSConnectable
						.getConnection().getConfiguration().getCredentialsID());
				filterText.setText(credentials.getUserID());
			}
		}

		ToolBar toolBar = new ToolBar(c, SWT.FLAT);
		data = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		data.horizontalIndent = HistoryDropDown.getIndentSpace();
		toolBar.setLayoutData(data);

		parentFolderButton = new ToolItem(toolBar, SWT.FLAT);
		parentFolderButton.setImage(Activator.getImage("IMG_FOLDER_UP"));
		parentFolderButton.setToolTipText(ZOSCoreUIMessages.SaveAsDialog_parent_folder);
		parentFolderButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Moves to the parent folder. At the top, where getParent returns null, the text
				// is left unchanged, but refreshTree still searches the current text, and that
				// search sets hfsFolder again.
				if (hfsFolder != null) {
					hfsFolder = hfsFolder.getParent();
					if (hfsFolder != null)
						primSetFolderText(hfsFolder.getPresentablePath());
					refreshTree();
					filterText.setFocus();
				}
			}
		});

		tree = new Tree(c, SWT.SINGLE | SWT.BORDER | SWT.VIRTUAL);
		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd.horizontalSpan = 2;
		gd.heightHint = 250;
		tree.setLayoutData(gd);
		// setRoot on this mediator is the only way this class changes what the tree shows.
		treeMediator = new TreeAsynchronousMediator(tree, null, new HFSLabelProvider()) {
		};
		// The two empty labels fill both columns of one grid row as a spacer.
		new Label(c, SWT.NONE);
		new Label(c, SWT.NONE);

		Composite fileNameComposite = new Composite(c, SWT.NONE);
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		data.horizontalSpan = 2;
		fileNameComposite.setLayoutData(data);
		fileNameComposite.setLayout(new GridLayout(2, false));
		l = new Label(fileNameComposite, SWT.NONE);
		l.setText(ZOSCoreUIMessages.SaveAsDialog_fileLabel);
		fileNameText = new Text(fileNameComposite, SWT.BORDER);
		TextInput.setAccessibleLabel(fileNameText, l);
		// Runs on every edit, including the setText just below. At that point OK does not exist
		// yet, which is why updateOKButtonState checks for null.
		fileNameText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				validateFileName();
			}
		});
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		fileNameText.setLayoutData(data);
		if (originalFile != null && Utilities.hasContent(originalFile.getName())) {
			fileNameText.setText(originalFile.getName());
		}
		
		Composite overrideButtonComposite = new Composite(c, SWT.NONE);
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		data.horizontalSpan = 2;
		overrideButtonComposite.setLayoutData(data);
		overrideButtonComposite.setLayout(new GridLayout(1, false));

		
		forceOverride = new Button(overrideButtonComposite, SWT.CHECK);
		forceOverride.setText(ZOSCoreUIMessages.SaveAsDialog_force_text);
		forceOverride.setToolTipText(ZOSCoreUIMessages.SaveAsDialog_force_tooltip);
		// The checkbox starts from the OVERRIDE_FILE_EXISTS preference, default false, and every
		// toggle writes the new value back to the instance preferences.
		forceOverride.setSelection(Platform.getPreferencesService().getBoolean(
				ZOSActivator.getDefault().getBundle().getSymbolicName(), "OVERRIDE_FILE_EXISTS", false, null));
		forceOverride.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				ZOSActivator.getDefault().getPluginInstancePreferences()
						.putBoolean("OVERRIDE_FILE_EXISTS", forceOverride.getSelection());
				// Turning the override on clears the message and rechecks the selected item's
				// children, so a name clash shows again as a warning. Turning it off does not
				// recheck.
				if (forceOverride.getSelection()) {
					setMessage(""); //$NON-NLS-1$
					if (tree.getSelectionCount() > 0) {
						overrideCheck(tree.getSelection()[0]);
					}
				}
				updateOKButtonState();
			};
		});

		progressMonitorPart = new ProgressMonitorPart(c, new GridLayout());
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		data.horizontalSpan = 2;
		progressMonitorPart.setLayoutData(data);
		// Stays hidden until okPressed starts a save.
		progressMonitorPart.setVisible(false);

		tree.addTreeListener(new TreeListener() {
			public void treeCollapsed(TreeEvent e) {
				// nothing
			}

			public void treeExpanded(TreeEvent e) {
				// Expanding a folder checks its children for a file with the chosen name.
				overrideCheck((TreeItem) e.item);

			}
		});

		tree.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// hfsFolder is reset first. Selecting a file fills the name field and uses the
				// file's parent; selecting a folder uses that folder. The tree is SWT.SINGLE, so
				// no selection leaves hfsFolder null and OK disabled. For example, selecting a.txt
				// sets the name to "a.txt" and the path to its parent's presentable path.
				hfsFolder = null;
				if (tree.getSelectionCount() == 1) {
					Object treeData = tree.getSelection()[0].getData();
					if (treeData instanceof HFSFile) {
						fileNameText.setText(((HFSFile) treeData).getName());
						setMessage(MessageFormat.format(ZOSCoreUIMessages.SaveAsDialog_overwriteQuestion,
								((HFSFile) treeData).getName()), IMessageProvider.INFORMATION);
						hfsFolder = ((HFSFile) treeData).getParent();
					} else if (treeData instanceof HFSFolder) {
						hfsFolder = ((HFSFolder) treeData);
					}
					if (hfsFolder != null) {
						primSetFolderText(hfsFolder.getPresentablePath());
						overrideCheck(tree.getSelection()[0]);
					}
				}

				// Clears the overwrite message set above, and the error state with it unless the
				// file name is invalid, so OK depends on a folder being chosen and a valid name.
				setMessage(""); //$NON-NLS-1$
				updateOKButtonState();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				// A double-click acts like a selection, then re-roots the tree at the chosen
				// folder.
				widgetSelected(e);
				if (hfsFolder != null) {
					treeMediator.setRoot(getRoot());
				}
			}
		});

		// The first tree root is built from the seeded path text before any search listener is
		// attached.
		hfsFolder = new HFSFolder(zOSConnectable, getTrueFilterText());
		treeMediator.setRoot(getRoot());

		setMessage(ZOSCoreUIMessages.SaveAsDialog_message);

		filterText.setFocus();

		addValidationListeners();

		// set the dialog's message after other listeners above have set it
		setMessage(ZOSCoreUIMessages.SaveAsDialog_message);
		return c;
	}
	
	@Override
	public void setErrorMessage(String newErrorMessage) {
		super.setErrorMessage(newErrorMessage);
		// Any non-null error message disables OK; passing null re-enables it only if a folder is
		// chosen.
		this.hasError = newErrorMessage != null;
		updateOKButtonState();
		DEBUG.event("setErrorMessage", newErrorMessage);
	}
	
	@Override
	public void setMessage(String newMessage, int newType) {
		// The single-argument setMessage calls in this class reach this override with type NONE.
		super.setMessage(newMessage, newType);
		// A message that is not of type ERROR clears hasError, except while the file name is
		// invalid, so a plain message does not re-enable OK after a file name error.
		this.hasError = newType == IMessageProvider.ERROR || fileNameError;
		updateOKButtonState();
		DEBUG.event("setMessage", newMessage, newType);
	}
	
	private void validateFileName() {
		DEBUG.enter("validateFileName");
		// Both flags are cleared before checking, so a fixed name re-enables OK. This also clears
		// any other error message that was showing.
		fileNameError = false;
		setErrorMessage(null);
		// An empty name field fails with the required-name message.
		if (!Utilities.hasContent(fileNameText)) {
			fileNameError = true;
			setErrorMessage(ZOSCoreUIMessages.SaveAsDialog_file_name_required);
			DEBUG.exit("validateFileName", ZOSCoreUIMessages.SaveAsDialog_file_name_required);
			return;
		}
		String newFileName = fileNameText.getText();
		try {
			// A name that validateHFSFile rejects shows the exception's message as the error.
			com.ibm.cics.common.util.Utilities.validateHFSFile(newFileName);
		} catch (IllegalArgumentException e) {
			fileNameError = true;
			setErrorMessage(e.getMessage());
			DEBUG.exit("validateFileName", e.getMessage());
			return;
		}
		DEBUG.exit("validateFileName");
		
	}

	private void updateOKButtonState() {
		if (getButton(IDialogConstants.OK_ID) != null) {
			// OK is enabled only when a folder is chosen and no error is flagged.
			getButton(IDialogConstants.OK_ID).setEnabled(hfsFolder != null && !hasError);
		}
	}

	protected void overrideCheck(final TreeItem item) {
		// The check runs one second after scheduling, in a background job. Its body switches to
		// the UI thread with syncExec because it reads widgets, and it skips items that have been
		// disposed. When a child file's name equals the trimmed file name, the overwrite question
		// is shown as a warning if override is checked, otherwise as information; neither type
		// sets hasError.
		Job overrideJob = new Job(ZOSCoreUIMessages.SaveAsDialog_overwriteQuestion) {
			protected IStatus run(IProgressMonitor monitor) {
				Display.getDefault().syncExec(new Runnable() {
					public void run() {
						if (!item.isDisposed()) {
							for (TreeItem i : item.getItems()) {
								if ((i.getData() instanceof HFSFile) && ((HFSFile)i.getData()).getName().equals(fileNameText.getText().trim())) {
									// a child with the chosen file name already exists
									setMessage(MessageFormat.format(ZOSCoreUIMessages.SaveAsDialog_overwriteQuestion,
											((HFSFile)i.getData()).getName()), forceOverride.getSelection() ? IMessageProvider.WARNING : IMessageProvider.INFORMATION );
									updateOKButtonState();
								}
							}
						}
					}
				});
				return Status.OK_STATUS;
			}
		};
		overrideJob.schedule(1000);
	}

	private String getHelpContextId() {
		return "com.ibm.cics.zos.core.ui.zfs_save_as"; //$NON-NLS-1$
	}

	/**
	 * Set the parent folder path text without triggering a new search.
	 * 
	 * @param aPath
	 */
	private void primSetFolderText(String aPath) {
		// Any pending search is cancelled, and searchAllowed is restored in finally even if
		// setText throws.
		try {
			if (searchTimerTask != null)
				searchTimerTask.cancel();
			searchAllowed = false;
			filterText.setText(aPath);
		} finally {
			searchAllowed = true;
		}
	}

	/**
	 * Add modification listeners so we can validate and search as the user edits the parent folder path.
	 */
	protected void addValidationListeners() {
		// ensure validation is done once initially
		int numberOfSegments = new Path(filterText.getText()).segmentCount();
		parentFolderButton.setEnabled(numberOfSegments > 0);

		filterText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				int numberOfSegments = new Path(filterText.getText()).segmentCount();
				parentFolderButton.setEnabled(numberOfSegments > 0);

				// An emptied field becomes "/". That setText fires this listener again, which then
				// runs with "/".
				if (filterText.getText().length() == 0)
					filterText.setText("/"); //$NON-NLS-1$

				// Each edit cancels the pending task and schedules a new one one second later, so
				// only the last edit within a second starts a search. The task moves to the UI
				// thread with asyncExec and stops if the display or the text field is gone.
				if (searchTimerTask != null)
					searchTimerTask.cancel();
				if (searchAllowed) {
					final Display display = filterText.getDisplay();
					searchTimerTask = new TimerTask() {
						@Override
						public void run() {
							if (display.isDisposed()) {
								return;
							}
							display.asyncExec(new Runnable() {
								public void run() {
									if (!filterText.isDisposed()) {
										hfsSearchRequested();
									}
								}
							});
						}
					};
					timer.schedule(searchTimerTask, 1000);
				}
			}
		});
	}

	private void hfsSearchRequested() {

		// Nothing happens while searching is suppressed or the connection is down; hfsFolder and
		// the tree then keep their values.
		if (searchAllowed && zOSConnectable.isConnected()) {
			DEBUG.event("hfsSearchRequested", "allowed and zOS connected");
			setMessage(""); //$NON-NLS-1$

			hfsFolder = new HFSFolder(zOSConnectable, getTrueFilterText());
			treeMediator.setRoot(new HFSRequestFilter(hfsFolder, true));

		}

	}

	@Override
	protected void okPressed() {

		// The runnable is called directly, so the save runs synchronously on the UI thread,
		// reporting to progressMonitorPart.
		progressMonitorPart.setVisible(true);
		IRunnableWithProgress runnable = new IRunnableWithProgress() {
			public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
				// The parent is rebuilt from the current path text rather than from hfsFolder.
				HFSFolder parentFolder = new HFSFolder(zOSConnectable, getTrueFilterText());
				// The task name joins the folder path and the trimmed file name with no separator
				// between them.
				monitor.beginTask(
						new StringBuilder(ZOSCoreUIMessages.NewHFSFilePage_SaveAs).append(SPACE)
								.append(parentFolder.getPath()).append(fileNameText.getText().trim()).toString(), -1);
				try {
					// The new file's size is taken from the contents stream's available() count.
					targetFile = parentFolder.cloneChild(originalFile, fileNameText.getText().trim(),
							existingFileContents.available());
					// Without the override, an existing target aborts with the overwrite message;
					// with the override, save runs whether or not the target exists.
					if (!forceOverride.getSelection() && zOSConnectable.exists(targetFile)) {
						throw new UpdateFailedException(MessageFormat.format(
								ZOSCoreUIMessages.SaveAsDialog_overwriteMessage, fileNameText.getText().trim()));
					} else {
						zOSConnectable.save(targetFile, existingFileContents, fileType);
					}
					monitor.done();
				} catch (UpdateFailedException e) {
					monitor.done();
					throw new InterruptedException(e.getMessage());
				} catch (IOException e) {
					monitor.done();
					throw new InterruptedException(e.getMessage());
				}
			}
		};

		try {
			runnable.run(progressMonitorPart);
			// The dialog closes only if the save returned without an exception.
			close();
		} catch (InvocationTargetException e) {
			setErrorMessage(e.getMessage());
		} catch (InterruptedException e) {
			setErrorMessage(e.getMessage());
		}

	}

	private void refreshTree() {
		// When the path is empty on a live connection it is filled with the user ID, then the
		// search runs at once instead of after the timer delay.
		if (!Utilities.hasContent(filterText.getText()) && zOSConnectable.isConnected()) {
			ICredentialsManager manager = ConnectionsPlugin.getDefault().getConnectionService().getConnectionManager()
					.getCredentialsManager();
			if (manager != null) {
				CredentialsConfiguration credentials = manager.findCredentialsConfigurationByID(zOSConnectable
						.getConnection().getConfiguration().getCredentialsID());
				filterText.setText(credentials.getUserID());
			}
		}
		hfsSearchRequested();
	}

	private HFSRequestFilter getRoot() {
		// Returns null when there is no connection or no folder.
		if (zOSConnectable != null && hfsFolder != null) {
			return new HFSRequestFilter(hfsFolder, true);
		}
		return null;
	}

	public void setZOSConnectable(IZOSConnectable aZOSConnectable) {
		// Replaces the connection used by later searches and by the save.
		zOSConnectable = aZOSConnectable;
	}

	public void setFilterText(String filterTextString) {
		this.filterTextString = filterTextString;
	}

	@Override
	protected Button createButton(Composite parent, int id, String label, boolean defaultButton) {
		final Button createButton = super.createButton(parent, id, label, defaultButton);
		// The default-button choice is cleared for every button; createButtonsForButtonBar sets OK
		// afterwards.
		getShell().setDefaultButton(null);
		return createButton;
	}

	@Override
	protected Control createContents(Composite parent) {
		Control contents = super.createContents(parent);

		setTitle(ZOSCoreUIMessages.SaveAsDialog_text);
		final Image dlgTitleImage = ZOSActivator.getImage("IMG_SAVE_AS");
		setTitleImage(dlgTitleImage);

		// Sets the standard prompt after the whole dialog, including the button bar, has been
		// built.
		setMessage(ZOSCoreUIMessages.SaveAsDialog_message);
		return contents;
	}

	public HFSFile getCreatedFileRef() {
		// Null until okPressed reaches cloneChild.
		return targetFile;
	}

	@Override
	public boolean close() {
		final Button cancelButton = getButton(IDialogConstants.CANCEL_ID);
		if (cancelButton != null) {
			// Detaches the Cancel button from the progress monitor before the widgets are
			// disposed.
			progressMonitorPart.removeFromCancelComponent(cancelButton);
		}
		return super.close();
	}

	private String getTrueFilterText() {
		String text = filterText.getText();
		// When the path text contains the replacement character for non-ASCII characters, it
		// cannot be used as a path, so the current folder's real path is used instead.
		if (text.contains(Messages.Non_ASCII_Character_Replacement) && hfsFolder != null) {
			text = hfsFolder.getPath();
		}
		return text;
	}
	
}
