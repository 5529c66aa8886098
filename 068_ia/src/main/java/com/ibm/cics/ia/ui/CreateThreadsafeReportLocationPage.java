/*
 * Wizard page where the user picks a workspace folder from a tree and types a report file name,
 * with a button that creates a new folder and starts renaming it in place. Every tree item carries
 * its workspace resource under the "IRESOURCE" data key, and the tree itself carries the root
 * container under the same key; selection resolves through these to the target container. The
 * presenter is notified once the controls are built and again whenever the file-name field loses
 * focus or a key is released. canFileBeCreated must run before getFileName, getIContainer and
 * isOverwriting give the chosen target, because only it records them.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.editor.EditorHelper;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.runtime.IAUtilities;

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
import org.eclipse.jface.wizard.WizardPage;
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
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;

public class CreateThreadsafeReportLocationPage extends WizardPage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. All Rights Reserved."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(CreateThreadsafeReportLocationPage.class.getPackage()
			.getName());
	/**
	 * The in-place rename editor; fireRenameFocusEvent disposes any earlier one before
	 * renameTreeItem builds a new one, so at most one is live.
	 */
	private Composite editComposite;
	/**
	 * Set by the rename listeners only when the edited item holds a folder; read only by
	 * getContainerForItemToRename.
	 */
	private TreeItem itemToRename;
	/**
	 * Positions editComposite over the item being renamed; the verify listener adjusts its minimum
	 * width and height as the text changes.
	 */
	private TreeEditor treeEditor;
	private Tree tree;
	private Button newFolderButton;
	private Text newFileText;

	/**
	 * container and fileName are written only by canFileBeCreated, and only when it returns true,
	 * so a declined overwrite leaves the previous values.
	 */
	private IContainer container;
	private String fileName;

	/**
	 * Reset to false at the start of each canFileBeCreated call and set true only when the user
	 * confirms replacing an existing file.
	 */
	private boolean overwrite;

	private ReportManager reportManager;

	private CreateThreadsafeReportPresenter presenter;

	public CreateThreadsafeReportLocationPage(String pageName, CreateThreadsafeReportPresenter presenter) {
		super(pageName);
		setTitle(Messages.getString("ThreadsafeReportWizard.location.title")); //$NON-NLS-1$
		setDescription(com.ibm.cics.ia.ui.actions.Messages.getString("SaveReportDialog.message.text")); //$NON-NLS-1$
		this.presenter = presenter;
	}

	@Override
	public void createControl(Composite parent) {
		Debug.enter(logger, this.getClass().getName(), "createControl", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		Composite composite = new Composite(parent, SWT.NONE);
		setControl(composite);
		// Two columns: the folder label, tree and button span both, while fileLabel and
		// newFileText share one row.
		GridLayout gridLayout = new GridLayout(2, false);

		GridData gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		composite.setLayoutData(gridData);
		composite.setLayout(gridLayout);

		Label folderLabel = new Label(composite, SWT.NONE);
		folderLabel.setText(com.ibm.cics.ia.ui.actions.Messages.getString("CreateThreadsafeReportLocationPage.selectFolder.message")); //$NON-NLS-1$
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.horizontalSpan = 2;
		folderLabel.setLayoutData(gridData);

		EditorHelper.getFormToolkit();
		tree = new Tree(composite, SWT.BORDER);
		treeEditor = new TreeEditor(tree);
		// The manager is bound to the tree here; the tree stays empty until refresh() fills it
		// near the end of this method.
		reportManager = ReportManager.createReportManager(ReportManager.Type.folders);
		reportManager.setTree(tree);

		gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.horizontalSpan = 2;
		// Fixes the tree's preferred height at 350 pixels.
		gridData.heightHint = 350;
		tree.setLayoutData(gridData);

		newFolderButton = new Button(composite, SWT.NONE);
		newFolderButton.setText(com.ibm.cics.ia.ui.actions.Messages.getString("CreateThreadsafeReportLocationPage.IFolder.newfolder")); //$NON-NLS-1$
		gridData = new GridData();
		gridData.grabExcessHorizontalSpace = false;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = SWT.LEFT;
		gridData.horizontalSpan = 2;
		newFolderButton.setLayoutData(gridData);

		Label fileLabel = new Label(composite, SWT.NONE);
		fileLabel.setText(com.ibm.cics.ia.ui.actions.Messages.getString("CreateThreadsafeReportLocationPage.fileName.message")); //$NON-NLS-1$
		gridData = new GridData();
		gridData.grabExcessHorizontalSpace = false;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = SWT.LEFT;
		fileLabel.setLayoutData(gridData);

		newFileText = new Text(composite, SWT.SINGLE | SWT.BORDER);
		TextInput.setAccessibleLabel(newFileText, fileLabel);
		gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		newFileText.setLayoutData(gridData);

		// The button creates a folder in the currently resolved container under a default name,
		// refreshes the tree and opens an in-place editor so the user can rename it straight away.
		newFolderButton.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {

				Debug.enter(logger, "CreateThreadsafeReportLocationPage.createControl().newFolderButton", "widgetSelected", //$NON-NLS-1$ //$NON-NLS-2$
						"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

				IContainer currentContainer = getCurrentContainer();
				IFolder newFolder = null;
				try {
					Path path = new Path("/"); //$NON-NLS-1$
					newFolder = currentContainer.getFolder(path.append(com.ibm.cics.ia.ui.actions.Messages.getString("CreateThreadsafeReportLocationPage.IFolder.newfolder"))); //$NON-NLS-1$
					// Numbering starts at 2: if the default name is taken, the formatted name with
					// "2" is tried, then "3", and so on until folderExists reports the name is
					// free.
					int folderNamingNum = 2;
					while (reportManager.folderExists(currentContainer, newFolder.getName())) {
						newFolder = currentContainer.getFolder(path.append(MessageFormat.format(
								com.ibm.cics.ia.ui.actions.Messages.getString("CreateThreadsafeReportLocationPage.IFolder.newFolderNum"), //$NON-NLS-1$
								Integer.toString(folderNamingNum++))));
					}
					// force is true and local is true, with no progress monitor.
					newFolder.create(true, true, null);

					TreeItem[] items = tree.getSelection();
					TreeItem item = null;
					if (items.length > 0) {
						item = items[0];
						IResource resource = (IResource) item.getData("IRESOURCE"); //$NON-NLS-1$
						if (!(resource instanceof IFolder)) {
							item = item.getParentItem();
						}
					}

					// The container must be refreshed so the new folder gets a tree item that
					// getTreeItem can then find.
					reportManager.refresh(currentContainer);
					TreeItem newFolderItem = reportManager.getTreeItem(newFolder);
					fireRenameFocusEvent(newFolderItem);
					Debug.exit(logger, "CreateThreadsafeReportLocationPage.createControl().newFolderButton", "widgetSelected"); //$NON-NLS-1$ //$NON-NLS-2$
				} catch (Exception ex) {
					Debug.warning(logger, "CreateThreadsafeReportLocationPage.createControl().newFolderButton", "widgetSelected", ex, new HashMap<String, Object>()); //$NON-NLS-1$ //$NON-NLS-2$
					IAPlugin.getDefault().logError("Unable to create new folder", ex); //$NON-NLS-1$
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {

			}

		});

		// Both listeners call the same presenter method, so it re-checks the page both on every
		// key release and when the field loses focus.
		Listener focusOutListener = new Listener() {
			public void handleEvent(final Event event) {
				presenter.onLocationPageFocusOut();
			}
		};

		Listener keyUpListener = new Listener() {
			public void handleEvent(final Event event) {
				presenter.onLocationPageFocusOut();
			}
		};

		newFileText.addListener(SWT.FocusOut, focusOutListener);
		newFileText.addListener(SWT.KeyUp, keyUpListener);

		// The tree is filled before the presenter is told the page exists.
		refresh();
		presenter.onLocationPageCreation();
		Debug.exit(logger, this.getClass().getName(), "createControl"); //$NON-NLS-1$
	}

	public ReportManager getReportManager() {
		return reportManager;
	}

	/**
	 * Returns the raw text without the ".thr" extension that addExtension appends.
	 */
	public String getNewFileName() {
		return newFileText.getText();
	}

	/**
	 * getControl is only set once createControl has run, so this must be called afterwards.
	 */
	public void setHelpContextId(String helpContextId) {
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), helpContextId);
	}

	/**
	 * Adds the extension to a filename
	 * 
	 * @param fileName
	 *            The filename to add the extension to
	 * @return The filename with the extension added
	 */
	private String addExtension(String fileName) {
		// For example "daily" becomes "daily.thr"; an existing extension is not checked, so
		// "daily.thr" becomes "daily.thr.thr".
		return fileName + "." + "thr"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Checks if currently selected folder has a duplicate file name
	 * 
	 * @return true if a duplicate exists, else false
	 */
	private boolean duplicateFileName() {
		// The lookup is by the extended name within the resolved container; a null container
		// counts as no duplicate.
		String fileName = addExtension(newFileText.getText());
		IContainer container = getCurrentContainer();
		if (container != null && container.findMember(fileName) != null) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Refreshes the tree of folders and files for this project.
	 */
	private void refresh() {
		// Existing items are cleared first, then the manager repopulates the tree and UIUtilities
		// expands it.
		tree.removeAll();
		reportManager.refresh();
		UIUtilities.expandTree(tree, true);
	}

	/**
	 * Can create a report in the selected folder. If a file is found with the
	 * same name prompts whether to overwrite the existing file.
	 * 
	 * @return true if the file can be created, false if not.
	 */
	public boolean canFileBeCreated() {
		// Resolves the target container and the extended file name; if that name already exists
		// there, a Yes/No dialog asks whether to overwrite.
		Debug.enter(logger, this.getClass().getName(), "canFileBeCreated", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		overwrite = false;
		IContainer container = getCurrentContainer();
		// Used only in the dialog text: a project-relative path with a trailing OS separator, so
		// folder "reports" and file "daily.thr" show as "reports/daily.thr" (with a backslash on
		// Windows).
		String path = container.getProjectRelativePath().addTrailingSeparator().toOSString();
		String fileName = addExtension(newFileText.getText());
		if (duplicateFileName()) {
			// prompt whether to over write existing file system object
			MessageBox box = new MessageBox(getShell(), SWT.ICON_QUESTION | SWT.YES | SWT.NO);
			box.setMessage(MessageFormat.format(
					com.ibm.cics.ia.ui.actions.Messages.getString("SaveReportDialog.save.fileExists"), path + fileName)); //$NON-NLS-1$ 
			box.setText(com.ibm.cics.ia.ui.actions.Messages.getString("SaveReportDialog.save.confirmOverwrite")); //$NON-NLS-1$
			// open blocks until the user answers; any answer other than No is treated as agreement
			// to overwrite.
			int result = box.open();
			if (result == SWT.NO) {
				Debug.exit(logger, this.getClass().getName(), "canFileBeCreated"); //$NON-NLS-1$
				return false;
			} else {
				// The target is recorded only on this accepting path and the non-duplicate path
				// below.
				this.container = container;
				this.fileName = fileName;
				overwrite = true;
				Debug.exit(logger, this.getClass().getName(), "canFileBeCreated"); //$NON-NLS-1$
				return true;
			}
		} else {
			this.container = container;
			this.fileName = fileName;
			Debug.exit(logger, this.getClass().getName(), "canFileBeCreated"); //$NON-NLS-1$
			return true;
		}

	}

	/**
	 * Gets the selected container in the folder tree
	 * 
	 * @return The selected container
	 */
	private IContainer getCurrentContainer() {

		Debug.enter(logger, this.getClass().getName(), "getCurrentContainer", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		// With no selection the tree's own root container is used. A selected folder is used as
		// is, and a selected file gives its parent, so selecting "reports/daily.thr" resolves to
		// "reports".
		TreeItem[] items = tree.getSelection();
		IContainer selection = null;
		if (items.length == 0) {
			Debug.exit(logger, this.getClass().getName(), "getCurrentContainer"); //$NON-NLS-1$
			return (IContainer) tree.getData("IRESOURCE"); //$NON-NLS-1$
		} else {
			TreeItem item = items[0];
			IResource resource = (IResource) item.getData("IRESOURCE"); //$NON-NLS-1$
			Debug.exit(logger, this.getClass().getName(), "getCurrentContainer"); //$NON-NLS-1$
			selection = resource instanceof IFolder ? (IContainer) resource : resource.getParent();
			return selection;
		}
	}

	// Selects the new folder item and starts renaming it in place
	protected void fireRenameFocusEvent(TreeItem newFolderItem) {
		Debug.enter(logger, this.getClass().getName(), "fireRenameFocusEvent", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		// Disposing a still-open editor first prevents two editors over the tree at once.
		if (editComposite != null && !editComposite.isDisposed()) {
			editComposite.dispose();
		}

		Event e = new Event();
		e.item = newFolderItem;
		// The new item is selected so that getCurrentContainer, used later by the Return handler,
		// resolves to this folder.
		tree.setSelection(newFolderItem);
		renameTreeItem(newFolderItem);
		tree.setSelection(newFolderItem);
		Debug.exit(logger, this.getClass().getName(), "fireRenameFocusEvent"); //$NON-NLS-1$
	}

	/**
	 * Renames a folder or file
	 * 
	 * @param aTreeItem
	 *            The tree item to rename
	 * 
	 */
	private void renameTreeItem(final TreeItem aTreeItem) {
		Debug.enter(logger, this.getClass().getName(), "renameTreeItem", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		// The editor is a composite holding a bordered text field. Focus loss commits the new
		// name, Verify resizes the editor to fit the text, and Return commits while Escape
		// cancels.
		editComposite = new Composite(tree, SWT.NONE);
		final Text editText = new Text(editComposite, SWT.BORDER);
		editComposite.addListener(SWT.Resize, new Listener() {
			public void handleEvent(Event event) {
				// The text is inset one pixel on every side of the composite's client area, which
				// is why the verify listener adds 2 to the width and height.
				Rectangle rect = editComposite.getClientArea();
				editText.setBounds(rect.x + 1, rect.y + 1, rect.width - 2, rect.height - 2);
			}
		});
		Listener focusOutListener = new Listener() {
			public void handleEvent(final Event event) {
				Debug.enter(logger, "CreateThreadsafeReportLocationPage.renameTreeItem().focusOutListener", "handleEvent", //$NON-NLS-1$ //$NON-NLS-2$
						"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

				// On focus loss a folder rename is abandoned when a sibling of that name already
				// exists, including the unchanged current name, so the item keeps its old text.
				String name = editText.getText();
				IResource resource = (IResource) aTreeItem.getData("IRESOURCE"); //$NON-NLS-1$
				if (resource instanceof IFolder) {
					itemToRename = aTreeItem;
					IContainer parentFolder = resource.getParent();
					if (parentFolder.findMember(name) != null) {
						editComposite.dispose();
						event.doit = false;
						Debug.exit(logger, "CreateThreadsafeReportLocationPage.renameTreeItem().focusOutListener", "handleEvent"); //$NON-NLS-1$ //$NON-NLS-2$
						return;
					}
				}
				// checkUserInput disposes the editor itself when the name is empty or not a valid
				// file name, so an invalid entry silently abandons the rename.
				if (!checkUserInput(name)) {
					event.doit = false;
					Debug.exit(logger, "CreateThreadsafeReportLocationPage.renameTreeItem().focusOutListener", "handleEvent"); //$NON-NLS-1$ //$NON-NLS-2$
					return;
				} else {
					// The item text is updated before the resource move; if updateName fails, the
					// error is only logged and the item keeps the new text.
					aTreeItem.setText(editText.getText());
					updateName(editText.getText(), aTreeItem);
					editComposite.dispose();
					// stop the focus out event being
					// propagated
					event.doit = false;
				}

				Debug.exit(logger, "CreateThreadsafeReportLocationPage.renameTreeItem().focusOutListener", "handleEvent"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		};

		// Resize the editor to fit the text as it is entered
		Listener verifyListener = new Listener() {
			// Measures the text as it will be after this edit: the part before event.start, the
			// inserted event.text and the part after event.end. For example, typing "X" at offset
			// 1 of "abc" measures "aXbc".
			public void handleEvent(Event event) {
				Debug.enter(logger, "CreateThreadsafeReportLocationPage.renameTreeItem().verifyListener", "handleEvent", //$NON-NLS-1$ //$NON-NLS-2$
						"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

				String newText = editText.getText();
				String leftText = newText.substring(0, event.start);
				String rightText = newText.substring(event.end, newText.length());
				GC gc = new GC(editText);
				Point size = gc.textExtent(leftText + event.text + rightText);
				gc.dispose();
				size = editText.computeSize(size.x, SWT.DEFAULT);
				treeEditor.horizontalAlignment = SWT.LEFT;
				Rectangle itemRect = aTreeItem.getBounds();
				Rectangle rect = tree.getClientArea();
				// The width is the larger of the text and the item width plus 2, clipped so the
				// editor never runs past the right edge of the tree's client area.
				treeEditor.minimumWidth = Math.max(size.x, itemRect.width) + 2;
				int left = itemRect.x;
				int right = rect.x + rect.width;
				treeEditor.minimumWidth = Math.min(treeEditor.minimumWidth, right - left);
				treeEditor.minimumHeight = size.y + 2;
				treeEditor.layout();

				Debug.exit(logger, "CreateThreadsafeReportLocationPage.renameTreeItem().verifyListener", "handleEvent"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		};

		Listener traverseListener = new Listener() {
			public void handleEvent(Event event) {
				Debug.enter(logger, "CreateThreadsafeReportLocationPage.renameTreeItem().traverseListener", "handleEvent", //$NON-NLS-1$ //$NON-NLS-2$
						"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

				// Only Return and Escape are handled; other traversal keys keep their default
				// behaviour.
				switch (event.detail) {
				case SWT.TRAVERSE_RETURN:
					String name = editText.getText();
					IResource resource = (IResource) aTreeItem.getData("IRESOURCE"); //$NON-NLS-1$
					if (resource instanceof IFolder) {
						itemToRename = aTreeItem;
						IContainer parentFolder = resource.getParent();
						// As on focus loss, an existing sibling with the typed name (including the
						// unchanged current name) closes the editor without renaming.
						if (parentFolder.findMember(name) != null) {
							editComposite.dispose();
							event.doit = false;
							Debug.exit(logger, "CreateThreadsafeReportLocationPage.renameTreeItem().traverseListener", "handleEvent"); //$NON-NLS-1$ //$NON-NLS-2$
							return;
						}
					}
					if (!checkUserInput(name)) {
						event.doit = false;
						Debug.exit(logger, "CreateThreadsafeReportLocationPage.renameTreeItem().traverseListener", "handleEvent"); //$NON-NLS-1$ //$NON-NLS-2$
						return;
					} else {
						// getCurrentContainer resolves from the current tree selection, so this
						// checks for a folder of the typed name inside the selected folder; if one
						// exists, the editor closes without renaming.
						IFolder folder = getCurrentContainer().getFolder(new Path(name).addTrailingSeparator());
						if (folder.exists()) {
							editComposite.dispose();
							event.doit = false;
							Debug.exit(logger, "CreateThreadsafeReportLocationPage.renameTreeItem().traverseListener", "handleEvent"); //$NON-NLS-1$ //$NON-NLS-2$
							return;
						} else {
							aTreeItem.setText(editText.getText());
							updateName(editText.getText(), aTreeItem);
							editComposite.dispose();
							event.doit = false;
						}
					}
					break;
				case SWT.TRAVERSE_ESCAPE:
					// Escape closes the editor with no change to the item or the resource.
					editComposite.dispose();
					event.doit = false;
					break;
				}

				Debug.exit(logger, "CreateThreadsafeReportLocationPage.renameTreeItem().traverseListener", "handleEvent"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		};

		// setText is called only after the listeners are attached, so the Verify listener sizes
		// the editor to the initial name; selectAll makes the first keystroke replace it.
		editText.addListener(SWT.FocusOut, focusOutListener);
		editText.addListener(SWT.Verify, verifyListener);
		editText.addListener(SWT.Traverse, traverseListener);
		treeEditor.setEditor(editComposite, aTreeItem);
		editText.setText(aTreeItem.getText());
		editText.selectAll();
		editText.setFocus();

		Debug.exit(logger, this.getClass().getName(), "renameTreeItem"); //$NON-NLS-1$
	}

	private boolean checkUserInput(String name) {
		// On failure this also disposes the open editor, and the callers rely on that to close it.
		if (IAUtilities.hasContent(name) && IAUtilities.isValidFilename(name)) {
			return true;
		} else {
			editComposite.dispose();
			return false;
		}
	}

	/**
	 * Gets container for item to rename
	 * 
	 * @return The container for the item to rename
	 */
	private IContainer getContainerForItemToRename() {
		// Resolves to the folder itself when itemToRename holds a folder, otherwise to its parent;
		// returns null if no folder rename has been started.
		if (itemToRename != null) {
			IResource resource = (IResource) itemToRename.getData("IRESOURCE"); //$NON-NLS-1$
			return resource instanceof IFolder ? (IContainer) resource : resource.getParent();
		}
		return null;
	}

	/**
	 * Updates tree item name
	 * 
	 * @param newName
	 *            The new name to give the tree item
	 * @param selectedItem
	 *            The tree item to update
	 */
	public void updateName(String newName, TreeItem selectedItem) {
		// Renames the resource behind a tree item by moving it to a name relative to its parent,
		// then updates the tree for folders.
		Debug.enter(logger, this.getClass().getName(), "updateName", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		IResource resource = (IResource) selectedItem.getData("IRESOURCE"); //$NON-NLS-1$
		if (resource instanceof IFolder) {
			IFolder folder = (IFolder) resource;
			Path path = new Path(newName);
			IPath newPath = path.addTrailingSeparator();
			try {
				// The old folder's mapping is removed before the move because the old handle will
				// no longer match a resource.
				reportManager.removeTreeItem(folder);
				// Syncs the workspace with the file system before the move, which is forced.
				folder.refreshLocal(IResource.DEPTH_INFINITE, null);
				// A relative destination is resolved against the resource's parent, so newName
				// "archive" moves "reports/old" to "reports/archive".
				folder.move(newPath, true, null);

				// Refresh the folder in the tree with the new one
				folder = folder.getParent().getFolder(newPath);
				selectedItem.setData("IRESOURCE", folder); //$NON-NLS-1$

				reportManager.setTreeItem(folder, selectedItem);
				reportManager.refresh(getCurrentContainer());
			} catch (Exception e) {
				Debug.warning(logger, this.getClass().getName(), "updateName", e, new HashMap<String, Object>()); //$NON-NLS-1$
				IAPlugin.getDefault().logError("Unable to rename folder", e); //$NON-NLS-1$
			}
		} else {
			// Any resource that is not a folder is cast to IFile and moved relative to its parent;
			// the tree item's data is not changed here.
			IFile iFile = (IFile) resource;
			Path path = new Path(newName);
			try {
				iFile.move(path, true, null);
			} catch (CoreException ex) {
				Debug.warning(logger, this.getClass().getName(), "updateName", ex, new HashMap<String, Object>()); //$NON-NLS-1$
				IAPlugin.getDefault().logError("Unable to rename file", ex); //$NON-NLS-1$
			}

		}
		Debug.exit(logger, this.getClass().getName(), "updateName"); //$NON-NLS-1$
	}

	/**
	 * Holds the extended name recorded by the last accepting canFileBeCreated call, or null before
	 * one.
	 */
	public String getFileName() {
		return fileName;
	}

	/**
	 * The container recorded with getFileName, or null before canFileBeCreated has accepted a
	 * target.
	 */
	public IContainer getIContainer() {
		return container;
	}

	public boolean isOverwriting() {
		return overwrite;
	}
}
