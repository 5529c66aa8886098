/*
 * Shows a tree of a project's folders and its jcl, jct and dar files so the user can pick one
 * file, and lets the user delete or rename some of those files in place. The content provider
 * filters container members by extension, and the label provider supplies names and icons.
 * createContents adds a context menu and Delete and F2 key handlers, which act only when every
 * selected item is a file that is not a jct file and is not in the template folder. Rename puts a
 * text field over the selected tree item, and while that field is alive the validator blocks OK.
 * Committing a name moves the file, then a job refreshes the project and restores the tree input
 * on the UI thread.
 */
package com.ibm.cics.cm.ui.da.dialogs;

import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.da.Messages;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.zos.ui.ZOSActivator;
import com.ibm.cics.zos.ui.editor.jcl.ZOSJCLMessages;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TreeEditor;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.ElementTreeSelectionDialog;
import org.eclipse.ui.dialogs.ISelectionStatusValidator;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;

/**
 * This class is used to display a tree of the JCL files, templates and DAR files of a project.
 * It allows the user to select one of them to be loaded into the editor.
 */
public class EditorSelectionDialog extends ElementTreeSelectionDialog {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC "+ //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2011, 2013 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP Schedule Contract " + //$NON-NLS-1$
			"with IBM Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(EditorSelectionDialog.class);

	/**
	 * Cached icon for the delete action, created on first request; it stays null if the URL cannot
	 * be built.
	 */
	private ImageDescriptor delete_image;
	/**
	 * In-place rename field; null before the first rename and disposed when a rename ends. The
	 * validator treats a live field as an unfinished rename.
	 */
	private Text text;
	/**
	 * Created in createContents; it positions the rename field over the selected tree item.
	 */
	private TreeEditor editor;
	/**
	 * Refreshed after a rename, and set again as the tree input once that refresh completes.
	 */
	private IProject project;

	/**
	 * Used to find the progress service that shows the rename refresh job.
	 */
	private IWorkbenchPartSite site;

	/**
	 * Constructor.
	 * 
	 * @param site
	 *            The workbench site
	 * @param project
	 *            The project
	 */
	public EditorSelectionDialog(IWorkbenchPartSite site, IProject project) {
		super(site.getShell(), new LabelProvider() {

			// Non-resource elements get null text.
			public String getText(Object element) {
				if (element instanceof IResource) {
					return ((IResource) element).getName();
				} else {
					return null;
				}
			}

			// Containers get the folder icon, files with a dar extension in any case get the
			// history icon, and every other element gets the JCL icon.
			public Image getImage(Object element) {
				if (element instanceof IContainer) {
					return Activator.getImage("IMG_FOLDER");
				} else if (element instanceof IFile
						&& ((IFile) element).getFileExtension().equalsIgnoreCase("dar")) {
					return UIActivator.getImage(UIActivator.IMGD_HISTORY_COMPARISON);
				} else {
					return ZOSActivator.getImage("IMG_JCL");
				}
			}
		}, new ITreeContentProvider() {

			public void dispose() {
			}

			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			}

			// Top-level nodes are the input's children, so the input container itself is not shown
			// as a node.
			public Object[] getElements(Object inputElement) {
				return getChildren(inputElement);
			}

			// Folders are always kept, even when they hold no matching file. Files are kept only
			// when their extension is exactly "jcl" or "jct", or "dar" in any case. For example
			// "A.JCL" is hidden while "B.DAR" is shown. If members fails, the error is logged and
			// an empty array is returned.
			public Object[] getChildren(Object element) {
				List<IResource> children = new ArrayList<IResource>();
				if (element instanceof IContainer) {
					try {
						IResource[] resources = ((IContainer) element).members();
						for (IResource resource : resources) {
							if (resource instanceof IFolder) {
								children.add(resource);
							} else if (resource instanceof IFile
									&& (("jcl").equals(((IFile) resource).getFullPath().getFileExtension()) || ("jct")
											.equals(((IFile) resource).getFullPath().getFileExtension()) 
											|| ("dar").equalsIgnoreCase(((IFile) resource).getFullPath().getFileExtension()))) {
								children.add(resource);
							}
						}
					} catch (CoreException e) {
						debug.error("getChildren", e);
					}
				}
				return children.toArray();
			}

			public Object getParent(Object element) {
				if (element instanceof IResource) {
					return ((IResource) element).getParent();
				}
				return null;
			}

			// Counts all members, not only the filtered ones, so a folder holding only other files
			// still reports children.
			public boolean hasChildren(Object element) {
				if (element instanceof IContainer) {
					try {
						if (((IContainer) element).members().length > 0) {
							return true;
						} else {
							return false;
						}
					} catch (CoreException e) {
						debug.error("hasChildren", e);
						return false;
					}
				} else {
					return false;
				}
			}
		});
		this.project = project;
		this.site = site;
	}

	/**
	 * Setup the dialog.
	 */
	protected Control createContents(Composite parent) {
		Control c = super.createContents(parent);

		// Every folder level is opened at once, so all matching files are visible without manual
		// expansion.
		getTreeViewer().expandAll();

		editor = new TreeEditor(getTreeViewer().getTree());
		editor.horizontalAlignment = SWT.LEFT;
		// Makes the rename field span the item's full width.
		editor.grabHorizontal = true;

		// Both actions are built once and added again each time the menu is rebuilt.
		final IAction delete = deleteAction();
		final IAction rename = renameAction();
		MenuManager menuMgr = new MenuManager();

		Menu popUpMenu = menuMgr.createContextMenu(getTreeViewer().getTree());

		menuMgr.addMenuListener(new IMenuListener() {

			// Entries are added only when the selection is non-empty and every selected item
			// passes the same file test used by the key handler. Otherwise the menu opens empty.
			public void menuAboutToShow(IMenuManager manager) {
				if (getTreeViewer().getSelection().isEmpty()) {
					return;
				}
				for (Object selectedObject : ((StructuredSelection) getTreeViewer().getSelection()).toList()) {
					if (!(selectedObject instanceof IFile)
							|| ((IFile) selectedObject).getParent().getName()
									.equals(ZOSJCLMessages.Folder_template)
							|| ("jct").equals(((IFile) selectedObject).getFullPath().getFileExtension())) {
						return;
					}
				}
				manager.add(delete);
				manager.add(rename);
			}
		});
		// The menu is emptied before each show, so entries from an earlier eligible selection do
		// not linger.
		menuMgr.setRemoveAllWhenShown(true);
		getTreeViewer().getTree().setMenu(popUpMenu);
		getTreeViewer().getTree().addKeyListener(new KeyListener() {

			// Delete and F2 apply the same eligibility test as the menu. Delete acts on the
			// dialog's first result, and F2 renames the first selected tree item.
			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.DEL) {
					if (getTreeViewer().getSelection().isEmpty()) {
						return;
					}
					for (Object selectedObject : ((StructuredSelection) getTreeViewer().getSelection()).toList()) {
						if (!(selectedObject instanceof IFile)
								|| ((IFile) selectedObject).getParent().getName()
										.equals(ZOSJCLMessages.Folder_template)
								|| ("jct").equals(((IFile) selectedObject).getFullPath().getFileExtension())) {
							return;
						}
					}
					doDelete((IFile) getFirstResult());
				}
				if (e.keyCode == SWT.F2) {
					if (getTreeViewer().getSelection().isEmpty()) {
						return;
					}
					for (Object selectedObject : ((StructuredSelection) getTreeViewer().getSelection()).toList()) {
						if (!(selectedObject instanceof IFile)
								|| ((IFile) selectedObject).getParent().getName()
										.equals(ZOSJCLMessages.Folder_template)
								|| ("jct").equals(((IFile) selectedObject).getFullPath().getFileExtension())) {
							return;
						}
					}
					doRename();
				}
			}

			public void keyPressed(KeyEvent e) {
			}
		});
		setValidator(new ISelectionStatusValidator() {
			// OK is enabled only for a file selection while no rename field is open. An open field
			// gives an error naming the file, and a folder or empty selection gives the "a file"
			// error.
			public IStatus validate(Object[] selection) {
				if (selection.length > 0 && selection[0] instanceof IFile) {
					if (text == null || text.isDisposed()) {
						String msg = ((IFile) selection[0]).getName();
						return new Status(IStatus.OK, "com.ibm.cics.cm.ui", msg); //$NON-NLS-1$
					} else {
						String msg = ((IFile) selection[0]).getName();
						msg = MessageFormat.format(Messages.getString("EditorSelectionDialog_confirmRename"), msg); //$NON-NLS-1$
						return new Status(IStatus.ERROR, "com.ibm.cics.cm.ui", msg); //$NON-NLS-1$
					}
				} else {
					String msg = Messages.getString("EditorDialog.AFile"); //$NON-NLS-1$
					return new Status(IStatus.ERROR, "com.ibm.cics.cm.ui", msg); //$NON-NLS-1$
				}
			}
		});

		setInitialElementSelections(new ArrayList<IResource>());
		setAllowMultiple(false);
		// Attaches the dialog's help context to its shell.
		PlatformUI.getWorkbench().getHelpSystem()
		.setHelp(getShell(), getHelpContextID());
		
		return c;
	}

	private String getHelpContextID() {
		return "com.ibm.cics.cm.ui.da.editor_selection";
	}
	
	private IAction deleteAction() {
		return new Action(Messages.getString("EditorSelectionDialog_deleteQuestion")) { //$NON-NLS-1$
			public void run() {
				// With no current result the action does nothing.
				IResource selectedResource = (IResource) getFirstResult();
				if (selectedResource != null) {
					doDelete((IFile) getFirstResult());
				}
			}

			public ImageDescriptor getImageDescriptor() {
				// If the URL is malformed, the error is logged and null is returned, and creation
				// is tried again on the next call.
				if (delete_image == null) {
					try {
						delete_image = ImageDescriptor.createFromURL(new URL(
								"platform:/plugin/com.ibm.cics.eclipse.common/icons/full/elcl16/delete.gif")); //$NON-NLS-1$
					} catch (MalformedURLException e) {
						debug.error("getImageDescriptor", e); //$NON-NLS-1$
					}
				}
				return delete_image;
			}
		};
	}

	private IAction renameAction() {
		return new Action(Messages.getString("EditorSelectionDialog_renameQuestion")) { //$NON-NLS-1$
			public void run() {
				doRename();
			}
		};
	}

	protected void doDelete(IFile selectedResource) {
		String selectionName = selectedResource.getName();

		// The question text is formatted with the file name.
		String message = NLS.bind(Messages.getString("EditorSelectionDialog_deleteQuestion"), selectionName); //$NON-NLS-1$
		String[] buttons = { IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL,
				IDialogConstants.CANCEL_LABEL };

		MessageDialog d = new MessageDialog(getShell(), Messages
				.getString("EditorSelectionDialog_confirmDelete"), null, message, MessageDialog.QUESTION, //$NON-NLS-1$
				buttons, 0) {
			protected int getShellStyle() {
				return super.getShellStyle() | SWT.SHEET;
			}
		};
		// open returns the pressed button's index. Only Yes (0) deletes; No, Cancel and closing
		// the dialog keep the file.
		if (d.open() == 0) {
			try {
				// delete resource
				selectedResource.delete(true, null);
				// The tree is refreshed so the deleted node disappears.
				getTreeViewer().refresh();
			} catch (CoreException e) {
				debug.error("doDelete", e); //$NON-NLS-1$
			}
		}
	}

	protected void doRename() {
		// Assumes at least one tree item is selected; the callers check that the selection is
		// non-empty first.
		final TreeItem item = getTreeViewer().getTree().getSelection()[0];

		text = new Text(getTreeViewer().getTree(), SWT.NONE);
		text.setText(item.getText());
		// The whole name is selected so that typing replaces it.
		text.selectAll();
		text.setFocus();

		text.addFocusListener(new FocusAdapter() {
			// Losing focus commits the name exactly as Enter does, and both dispose the field.
			public void focusLost(FocusEvent event) {
				setText(item, text.getText());
				text.dispose();
			}
		});
		text.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent event) {
				switch (event.keyCode) {
				case SWT.CR:
					setText(item, text.getText());
					text.dispose();
					break;
				case SWT.ESC:
					// Escape discards the edit; re-running the validator lets it see the disposed
					// field so OK can be enabled again.
					text.dispose();
					updateOKStatus();
					break;
				}
			}
		});
		editor.setEditor(text, item);
		// Re-validates now that the field exists, which disables OK until the rename ends.
		updateOKStatus();
	}

	private void setText(TreeItem item, String text) {
		// A DAR file keeps its own extension when the new name does not end in ".dar".
		// Any other name not ending in ".jcl" gets it appended: "MYJOB" becomes "MYJOB.jcl" and
		// "MYJOB.txt" becomes "MYJOB.txt.jcl"; the check is case sensitive, so "MYJOB.JCL" becomes
		// "MYJOB.JCL.jcl".
		String extension = ((IFile) item.getData()).getFileExtension();
		if (("dar").equalsIgnoreCase(extension)) {
			if (!text.toLowerCase().endsWith(".dar")) {
				text += "." + extension;
			}
		} else if (!text.endsWith(".jcl")) {
			text += ".jcl";
		}
		// Only an existing file is moved, and only when the new name forms a valid path; otherwise
		// nothing happens.
		final IFile file = (IFile) item.getData();
		if (file.exists()) {
			final IPath path = file.getParent().getFullPath();
			if (path.isValidPath(text)) {
				// Index 0 stops the move monitor's done callback from scheduling the job more than
				// once. Index 1 stops the refresh monitor from restoring the input more than once.
				// An array is used because the anonymous classes cannot reassign a local variable.
				final boolean[] done = { false, false };
				try {
					// The move overwrites forcibly, and the follow-up refresh is chained from the
					// monitor's done callback.
					file.move(path.append(text), true, new NullProgressMonitor() {
						public void done() {
							if (!done[0]) {
								done[0] = true;
								Job jb2 = new Job("") { 
									protected IStatus run(IProgressMonitor monitor) {
										// The input is cleared while the refresh runs and set back
										// to the project afterwards.
										setInput(null);
										try {
											project.refreshLocal(IResource.DEPTH_INFINITE, new NullProgressMonitor() {
												public void done() {
													if (!done[1]) {
														done[1] = true;
														// Restoring the input and refreshing the viewer
														// touch widgets, so they run on the display thread.
														Display.getDefault().asyncExec(new Runnable() {
															
															@Override
															public void run() {
																setInput(project);
																getTreeViewer().refresh();
															}
														});
														
													}
												}
											});
										} catch (CoreException e) {
											debug.error("setText1", e); //$NON-NLS-1$
										}
										return Status.OK_STATUS;
									}
								};
								jb2.schedule();
								jb2.setPriority(Job.LONG);
								// The site's progress service is also given the job, so its
								// progress shows against the workbench part.
								IWorkbenchSiteProgressService siteService = site.getAdapter(IWorkbenchSiteProgressService.class);
								siteService.schedule(jb2);							}
						}
					});
				} catch (CoreException e) {
					// A failed move is logged and the file keeps its old name.
					debug.error("setText2", e); //$NON-NLS-1$
				}
			}
		}
	}
}
