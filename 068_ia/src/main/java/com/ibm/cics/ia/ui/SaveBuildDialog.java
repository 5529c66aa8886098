/*
 * Shows a modal dialog with three parts: a tree of workspace folders, which is filled by a
 * folder-type ReportManager; a button that creates folders and opens them for inline renaming; and
 * a field for the name of a build file. The selection in the tree decides the target container
 * through getCurrentContainer. A selected folder is used as it is, and any other resource is
 * replaced by its parent. The OK button starts disabled and is re-enabled on each key-up or
 * focus-out of the name field when the text is a valid filename. On OK the chosen container, the
 * name with ".bld" added and the overwrite confirmation are stored, and the caller reads them
 * through the getters after the dialog closes. The ReportManager is created in createDialogArea
 * and released in close, so each opened dialog registers exactly one.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.editor.EditorHelper;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.ui.actions.Messages;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.logging.Logger;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TreeEditor;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Title-area dialog whose results are only meaningful after the user presses OK; before that, or
 * after Cancel, the getters return null and false.
 */
public class SaveBuildDialog extends TitleAreaDialog {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private static final Logger logger = Logger.getLogger(SaveBuildDialog.class.getPackage().getName());
	private Composite editComposite;
	private TreeItem itemToRename;
	private TreeEditor treeEditor;
	private Tree tree;
	private Button newFolderButton;
	private Text newFileText;
	/**
	 * Set only in okPressed, just before the dialog closes; it stays null when the user cancels or
	 * declines to overwrite.
	 */
	private IContainer container = null;
	private String fileName = null;
	/**
	 * True only when the typed name matched an existing member and the user answered Yes to the
	 * overwrite prompt.
	 */
	private boolean overwrite = false;

	/**
	 * Always appended to what the user types, so the name field holds the name without the
	 * extension.
	 */
	private static String BLD_EXTENSION = ".bld";

	/**
	 * Created per dialog with the folders type, bound to the tree, and removed again in close.
	 */
	private ReportManager reportManager;

	public SaveBuildDialog(Shell parentShell) {
		super(parentShell);
		setTitle(Messages.getString("SaveBuildDialog.title.text")); //$NON-NLS-1$
		setTitleImage(ImageFactory.getBuilderWizardImage());
	}

	protected Control createDialogArea(Composite parent) {
		Debug.enter(logger, SaveBuildDialog.class.getName(), "createDialogArea", "Thread ID: " + Thread.currentThread().getId());

		Composite composite = new Composite(parent, SWT.NONE);

		GridLayout gridLayout = new GridLayout(2, false);
		GridData gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = SWT.FILL;
		composite.setLayoutData(gridData);
		composite.setLayout(gridLayout);

		// Folder navigation
		Label folderLabel = new Label(composite, SWT.NONE);
		folderLabel.setText(Messages.getString("SaveBuildDialog.selectFolder.message")); //$NON-NLS-1$

		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = SWT.FILL;
		gridData.horizontalSpan = 2;
		folderLabel.setLayoutData(gridData);

		EditorHelper.getFormToolkit();

		tree = new Tree(composite, SWT.BORDER);
		treeEditor = new TreeEditor(tree);
		// The manager is bound to this tree before refresh() fills it, because refresh relies on
		// it to create the folder items.
		reportManager = ReportManager.createReportManager(ReportManager.Type.folders);
		reportManager.setTree(tree);

		gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = SWT.FILL;
		gridData.horizontalSpan = 2;
		// Keeps the folder tree at least 300 pixels high so the dialog does not collapse it when
		// there are few folders.
		gridData.minimumHeight = 300;
		tree.setLayoutData(gridData);

		newFolderButton = new Button(composite, SWT.NONE);
		newFolderButton.setText(Messages.getString("SaveBuildDialog.IFolder.newfolder")); //$NON-NLS-1$
		gridData = new GridData();
		gridData.grabExcessHorizontalSpace = false;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = SWT.LEFT;
		gridData.horizontalSpan = 2;
		newFolderButton.setLayoutData(gridData);

		// New build file name
		Label fileLabel = new Label(composite, SWT.NONE);
		fileLabel.setText(Messages.getString("SaveBuildDialog.fileName.message")); //$NON-NLS-1$
		gridData = new GridData();
		gridData.grabExcessHorizontalSpace = false;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = SWT.LEFT;
		fileLabel.setLayoutData(gridData);

		// Define the field to hold the build file name
		newFileText = new Text(composite, SWT.SINGLE | SWT.BORDER);
		TextInput.setAccessibleLabel(newFileText, fileLabel);

		gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = SWT.FILL;
		newFileText.setLayoutData(gridData);

		// listeners
		SelectionListener newFolderButtonListener = new SelectionListener() {
			
			public void widgetSelected(SelectionEvent e) {
				Debug.enter(logger, "SaveBuildDialog.createDialogArea().newFolderButton", "widgetSelected","Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

				// The new folder goes into the container of the current selection, or into the
				// tree's root container when nothing is selected.
				IContainer currentContainer = getCurrentContainer();

				try {

					IPath p = new Path("/");  //$NON-NLS-1$
					IFolder folder = currentContainer.getFolder(p.append(Messages.getString("SaveBuildDialog.IFolder.newfolder"))); //$NON-NLS-1$

					// Numbering starts at 2, so if the default name and the numbered name for 2
					// already exist, the loop ends on 3 and that folder is created.
					int i = 2;
					while (reportManager.folderExists(currentContainer, folder.getName())) {
						folder = currentContainer.getFolder(p.append(MessageFormat.format(Messages.getString("SaveBuildDialog.IFolder.newFolderNum"), Integer.toString(i++)))); //$NON-NLS-1$
					}
					
					// Creates the folder on disk. A failure throws CoreException, which the catch
					// below only logs, and no folder item appears.
					folder.create(true, true, null);
					TreeItem[] selection = tree.getSelection();
					TreeItem ti = null;
					if (selection.length > 0) {
						ti = selection[0];
						IResource r = (IResource) ti.getData("IRESOURCE");  //$NON-NLS-1$
						if (!(r instanceof IFolder)) {
							// use the parent folder instead
							ti = ti.getParentItem();
						}
					}
					
					// Re-reads the container so the new folder has a tree item before getTreeItem
					// looks it up.
					reportManager.refresh(currentContainer);
					
					// get the actual tree item for the newly created folder
					TreeItem newFolderItem = reportManager.getTreeItem(folder);
					
					// fire off a rename event
					fireRenameFocusEvent(newFolderItem);
					
					Debug.exit(logger, "SaveBuildDialog.createDialogArea().newFolderButton", "widgetSelected"); //$NON-NLS-1$ //$NON-NLS-2$

				} catch (Exception ex) {
					Debug.warning(logger, "SaveBuildDialog.createDialogArea().newFolderButton", "widgetSelected", ex, new HashMap()); //$NON-NLS-1$ //$NON-NLS-2$
					IAPlugin.getDefault().logError("Unable to create new folder", ex); //$NON-NLS-1$
				}
			}
			
			
			public void widgetDefaultSelected(SelectionEvent e) {

			}
		};

		// Unlike checkUserInput, this check and the key-up check below test only isValidFilename
		// and not hasContent.
		Listener focusOutListener = new Listener() {
			public void handleEvent(Event event) {
				if (IAUtilities.isValidFilename(newFileText.getText())) {
					updateOkStatus(true);
				} else {
					updateOkStatus(false);
				}
			}
		};

		Listener keyUpListener = new Listener() {
			public void handleEvent(Event event) {
				if (IAUtilities.isValidFilename(newFileText.getText())) {
					updateOkStatus(true);
				} else {
					updateOkStatus(false);
				}
			}
		};

		newFolderButton.addSelectionListener(newFolderButtonListener);
		newFileText.addListener(SWT.FocusOut, focusOutListener);
		newFileText.addListener(SWT.KeyUp, keyUpListener);

		// Filled only after all widgets and listeners exist, so the tree is complete and expanded
		// when the dialog first shows.
		refresh();

		Debug.exit(logger, SaveBuildDialog.class.getName(), "createDialogArea"); //$NON-NLS-1$
		return composite;

	}

	private String addExtension(String name) {
		return name + BLD_EXTENSION;
	}
	
	/*
	 * Determines whether the selected container already has a file with
	 * the specified name.
	 */
	private boolean duplicateFileName() {
		// For example, typing "report" checks the selected container for a member named
		// "report.bld".
		String fileName = addExtension(newFileText.getText());
		IContainer container = getCurrentContainer();
		if (container != null) {
			IResource resource = container.findMember(fileName);
			if (resource != null) {
				return true;
			}
		}
		return false;
	}
	
	private void refresh() {
		// Clears the old items before the manager repopulates, then expands every level so all
		// folders are visible.
		tree.removeAll();
		reportManager.refresh();
		UIUtilities.expandTree(tree, true);
	}

	
	protected Control createContents(Composite parent) {
		Control contents = super.createContents(parent);

		setMessage(Messages.getString("SaveBuildDialog.message.text")); //$NON-NLS-1$
		return contents;
	}

	protected Control createButtonBar(Composite parent) {

		Control buttonBar = super.createButtonBar(parent);

		// Buttons exist only after super.createButtonBar, so OK can be disabled only here; the
		// name-field listeners enable it later.
		getButton(IDialogConstants.OK_ID).setEnabled(false);

		return buttonBar;
	}

	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Messages.getString("SaveBuildDialog.title.text")); //$NON-NLS-1$
	}

	protected void okPressed() {
		Debug.enter(logger, SaveBuildDialog.class.getName(), "okPressed", "Thread ID: " + Thread.currentThread().getId());
		overwrite = false;
		IContainer container = getCurrentContainer();
		// Used only in the overwrite prompt, as the project-relative folder path with the platform
		// separator, followed by the file name.
		String path = container.getProjectRelativePath().addTrailingSeparator().toOSString();
		String fileName = addExtension(newFileText.getText());
		
		/* See if another file with the selected name exists in the selected container.
		 * If so, prompt to see if it should be overwritten.
		 */
		if (duplicateFileName()) {
			MessageBox messageBox = new MessageBox(getShell(), SWT.ICON_QUESTION | SWT.YES | SWT.NO);
			messageBox.setMessage(MessageFormat.format(Messages.getString("SaveBuildDialog.save.fileExists"), path+fileName));
			messageBox.setText(Messages.getString("SaveBuildDialog.save.confirmOverwrite"));
			int selected = messageBox.open();
			// Answering No returns without closing, so the user can pick another name or folder
			// with overwrite still false.
			if (selected == SWT.NO) {
				return;
			} else {
				// Results are stored before super.okPressed because that call closes the dialog
				// and the caller reads them through the getters afterwards.
				this.container = container;
				this.fileName = fileName;
				overwrite = true;
				super.okPressed();
			}
		} else {
			this.container = container;
			this.fileName = fileName;
			super.okPressed();
		}
		Debug.exit(logger, SaveBuildDialog.class.getName(), "okPressed"); 
	}

	protected void updateOkStatus(boolean okFlag) {
		getButton(IDialogConstants.OK_ID).setEnabled(okFlag);
	}

	
	public boolean close() {
		// Unregisters this dialog's manager before the widgets are disposed by super.close.
		ReportManager.removeReportManager(reportManager);
		return super.close();
	}
	
	/*
	 * Gets the container for the selected item.
	 * 
	 */
	private IContainer getCurrentContainer() {
		Debug.enter(logger, SaveBuildDialog.class.getName(), "getCurrentContainer", "Thread ID: " + Thread.currentThread().getId());

		TreeItem[] selection = tree.getSelection();
		// With no selection, the container stored as the tree's own "IRESOURCE" data is used.
		if (selection.length == 0) {
			return (IContainer) tree.getData("IRESOURCE"); //$NON-NLS-1$
		}

		TreeItem treeItem = selection[0];
		IResource resource = (IResource) treeItem.getData("IRESOURCE"); //$NON-NLS-1$

		Debug.exit(logger, SaveBuildDialog.class.getName(), "getCurrentContainer"); //$NON-NLS-1$
		if (resource instanceof IFolder) {
			return (IContainer) resource;
		}
		// Any non-folder resource, a file for instance, resolves to the folder or project that
		// holds it.
		return resource.getParent();

	}
	
	protected void fireRenameFocusEvent(final TreeItem newFolderItem) {
		Debug.enter(logger, SaveBuildDialog.class.getName(), "fireRenameFocusEvent", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		// Only one inline editor may exist; a previous one is disposed before the next is created.
		if(editComposite != null && !editComposite.isDisposed()) {
			editComposite.dispose();
		}

		Event renameTriggerEvent = new Event();
		renameTriggerEvent.item = newFolderItem;
		
		tree.setSelection(newFolderItem);

		renameTreeItem(newFolderItem);
		// select the item that needs to be renamed
		tree.setSelection(newFolderItem);

		Debug.exit(logger, SaveBuildDialog.class.getName(), "fireRenameFocusEvent"); //$NON-NLS-1$
	}

	/**
	 * Opens an inline text editor over the item. The change is committed on focus-out or Return,
	 * and Escape discards it; each path disposes editComposite when it finishes.
	 */
	private void renameTreeItem(final TreeItem aTreeItem) {

		Debug.enter(logger, SaveBuildDialog.class.getName(), "renameTreeItem", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		editComposite = new Composite(tree, SWT.NONE);
		final Text editText = new Text(editComposite, SWT.BORDER);

		// Listener to handle resizing of the editor composite
		Listener compositeListener = new Listener() {
			public void handleEvent(Event event) {
				Rectangle rect = editComposite.getClientArea();
				// Insets the text by one pixel on every side to draw a border; a 100×20 client
				// area gives a 98×18 field at (1,1).
				editText.setBounds(rect.x + 1, rect.y + 1, rect.width - 2, rect.height - 2);
			}
		};

		// Listener for the focus out event
		Listener focusOutListener = new Listener() {

			public void handleEvent(Event event) {

				Debug.enter(logger, "SaveBuildDialog.renameTreeItem().focusOutListener", "handleEvent", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

				String name = editText.getText();
				IResource resource = (IResource) aTreeItem.getData("IRESOURCE"); //$NON-NLS-1$
				
				if (resource instanceof IFolder) {
					
					itemToRename = aTreeItem;
					IContainer parent = resource.getParent();
					
					// A match includes the folder itself when the name is unchanged, so an
					// unedited or clashing name closes the editor without renaming.
					IResource r = parent.findMember(name);
					if (r != null) {
						editComposite.dispose();
						event.doit = false;
						return;
					}
				}

				// On failure checkUserInput has already disposed the editor, so the handler only
				// stops the event.
				if(!checkUserInput(name)) {
					event.doit = false;
					return;
				}

				// The item's label is updated before the move; updateName then moves the resource
				// and rebinds the item.
				aTreeItem.setText(editText.getText());
				updateName(editText.getText(), aTreeItem);
				editComposite.dispose();
				event.doit = false;
				
				Debug.exit(logger, "SaveBuildDialog.renameTreeItem().focusOutListener", "handleEvent"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		};

		// Listener to handle the verify event
		Listener verifyListener = new Listener() {
			public void handleEvent(Event event) {
				Debug.enter(logger, "SaveBuildDialog.renameTreeItem().verifyListener", "handleEvent", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

				// Builds the text as it will look after the pending edit: the part before the
				// change, the inserted text, then the part after.
				String text = editText.getText();
				String leftText = text.substring(0, event.start);
				String rightText = text.substring(event.end, text.length());
				GC gc = new GC(editText);
				Point size = gc.textExtent(leftText + event.text + rightText);
				gc.dispose();
				size = editText.computeSize(size.x, SWT.DEFAULT);
				treeEditor.horizontalAlignment = SWT.LEFT;
				Rectangle itemRect = aTreeItem.getBounds();
				Rectangle rect = tree.getClientArea();
				// Width is the larger of text and item width plus 2, capped at the space to the
				// tree's right edge. Text 80 and item 60 give 82, but an item at x=150 in a tree
				// ending at 200 caps it at 50.
				treeEditor.minimumWidth = Math.max(size.x, itemRect.width) + 2;
				int left = itemRect.x;
				int right = rect.x + rect.width;
				treeEditor.minimumWidth = Math.min(treeEditor.minimumWidth, right - left);
				treeEditor.minimumHeight = size.y + 2;
				treeEditor.layout();
				
				Debug.exit(logger, "SaveBuildDialog.renameTreeItem().verifyListener", "handleEvent"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		};

		// Listener to enable keyboard events from the editText widget
		Listener traverseListener = new Listener() {
			public void handleEvent(Event event) {

				Debug.enter(logger, "SaveBuildDialog.renameTreeItem().traverseListener", "handleEvent", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

				switch (event.detail) {
					// Return repeats the focus-out checks and also closes the editor when
					// getCurrentContainer already holds a folder with the typed name.
					case SWT.TRAVERSE_RETURN: {
						String name = editText.getText();
						IResource resource = (IResource) aTreeItem.getData("IRESOURCE"); //$NON-NLS-1$
						
						if (resource instanceof IFolder) {
							itemToRename = aTreeItem;
							IContainer parent = resource.getParent();
							
							IResource r = parent.findMember(name);
							if (r != null) {
								editComposite.dispose();
								event.doit = false;
								Debug.exit(logger, "SaveBuildDialog.renameTreeItem().traverseListener", "handleEvent"); //$NON-NLS-1$ //$NON-NLS-2$
								return;
							}
						}
						
						if(!checkUserInput(name)) {
							event.doit = false;
							Debug.exit(logger, "SaveBuildDialog.renameTreeItem().traverseListener", "handleEvent"); //$NON-NLS-1$ //$NON-NLS-2$
							return;
						}
						
						IFolder currentFolder = getCurrentContainer().getFolder(new Path(name).addTrailingSeparator());
						if(currentFolder.exists()) {
							editComposite.dispose();
							event.doit = false;
							Debug.exit(logger, "SaveBuildDialog.renameTreeItem().traverseListener", "handleEvent"); //$NON-NLS-1$ //$NON-NLS-2$
							return;
						}
						aTreeItem.setText(editText.getText());
						updateName(editText.getText(), aTreeItem);
						editComposite.dispose();
						event.doit = false;
						break;
					}
					case SWT.TRAVERSE_ESCAPE: {
						// Escape disposes the editor without touching the item text or the
						// resource.
						editComposite.dispose();
						event.doit = false;
						break;
					}
				}

				Debug.exit(logger, "SaveBuildDialog.renameTreeItem().traverseListener", "handleEvent"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		};

		// Listeners are attached before setText, so the verify listener sizes the editor for the
		// initial text.
		editComposite.addListener(SWT.Resize, compositeListener);
		editText.addListener(SWT.FocusOut, focusOutListener);
		editText.addListener(SWT.Verify, verifyListener);
		editText.addListener(SWT.Traverse, traverseListener);

		treeEditor.setEditor(editComposite, aTreeItem);

		editText.setText(aTreeItem.getText());
		// Selecting all lets the user's first keystroke replace the whole old name.
		editText.selectAll();
		// Focus is needed so that leaving the field later fires the focus-out commit.
		editText.setFocus();

		Debug.exit(logger, SaveBuildDialog.class.getName(), "renameTreeItem"); //$NON-NLS-1$
	}

	/** Checks to see if user input for file name is correct. 
	 * 	Returns true on success and false on failure. 
	 */
	private boolean checkUserInput(String name) {
		if (IAUtilities.hasContent(name) && IAUtilities.isValidFilename(name)) {
			return true;
		}
		
		editComposite.dispose();
		return false;
	}
	
	/*
	 * Gets the container for an item that needs to be renamed.
	 * 
	 */
	private IContainer getContainerForItemToRename() {

		// itemToRename is set only when a folder item passes through a rename handler; folders
		// resolve to themselves, other resources to their parent, and null is returned before any
		// rename.
		if (itemToRename != null) {
			IResource resource = (IResource) itemToRename.getData("IRESOURCE"); //$NON-NLS-1$
			if (resource instanceof IFolder) {
				return (IContainer) resource;
			}
			return resource.getParent();
		}

		return null;
	}

	/**
	 * Moves the folder or file behind the item to the new name. Errors are only logged, so the
	 * item keeps the new label even when the move fails.
	 */
	public void updateName(String newName, TreeItem selectedItem) {

		Debug.enter(logger, SaveBuildDialog.class.getName(), "updateName", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		IResource resource = (IResource) selectedItem.getData("IRESOURCE"); //$NON-NLS-1$
		if (resource instanceof IFolder) {
			IFolder iFolder = (IFolder) resource;
			IPath path = new Path(newName);
			IPath newpath = path.addTrailingSeparator();
			try {
				// The old mapping is dropped first because the folder's identity changes with the
				// move.
				reportManager.removeTreeItem(iFolder);
				// Syncs the folder with the file system before moving, so the move sees what is
				// actually on disk.
				iFolder.refreshLocal(IResource.DEPTH_INFINITE, null);
				// A relative destination is resolved against the folder's parent, so "docs/"
				// renames the folder in place.
				iFolder.move(newpath, true, null);
				// The handle still names the old path after the move, so a new handle is taken
				// from the parent and stored on the item and in the manager.
				iFolder = iFolder.getParent().getFolder(newpath);
				selectedItem.setData("IRESOURCE", iFolder); //$NON-NLS-1$
				reportManager.setTreeItem(iFolder, selectedItem);
				reportManager.refresh(getCurrentContainer());
				
			} catch (Exception e) {
				Debug.warning(logger, SaveBuildDialog.class.getName(), "updateName", e, new HashMap()); //$NON-NLS-1$
				IAPlugin.getDefault().logError("Unable to rename folder", e); //$NON-NLS-1$
			}

		} else {

			//
			// This is a file so try renaming it using the resource handles.
			//
			IFile iFile = (IFile) resource;
			IPath path = new Path(newName);
			try {
				// The relative path is resolved against the file's parent, so the file is renamed
				// within its own folder.
				iFile.move(path, true, null);

			} catch ( CoreException ex) {
				Debug.warning(logger, SaveBuildDialog.class.getName(), "updateName", ex, new HashMap()); //$NON-NLS-1$
				IAPlugin.getDefault().logError("Unable to rename file", ex); //$NON-NLS-1$
			}

		}

		Debug.exit(logger, SaveBuildDialog.class.getName(), "updateName"); //$NON-NLS-1$
	}
	
	/**
	 * Includes the ".bld" extension; null unless OK was pressed.
	 */
	public String getFileName() {
		return fileName;
	}

	public IContainer getContainer() {
		return container;
	}

	public boolean isOverwriting() {
		return overwrite;
	}
}
