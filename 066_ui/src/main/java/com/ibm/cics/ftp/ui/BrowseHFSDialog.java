/*
 * A modal, resizable dialog that lists the directories and files of an FTP host in a tree and lets
 * the user pick one whose kind matches a SelectionType. Each expansion is answered at once with a
 * single "fetching" placeholder, while a background job connects if needed, lists the children and
 * then, on the display thread, adds them and removes the placeholder. After each fetch,
 * performSelection moves one level further toward a preselected path, so the tree opens down that
 * path one fetch at a time. Every selection change runs isSelectionValid, which both enables OK
 * and sets the message line. Closing the dialog cancels the FTP job family, and a running job's
 * canceling disconnects the host.
 */
package com.ibm.cics.ftp.ui;

import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.sm.comm.ftp.BundleDeployException;
import com.ibm.cics.sm.comm.ftp.FTPHost;
import com.ibm.cics.sm.comm.ftp.HFSFile;
import com.ibm.cics.sm.comm.ftp.Messages;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.ITreeSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IProgressConstants;

/**
 * Presents the user with the list of files available via FTP from the specified host.
 */
public class BrowseHFSDialog extends Dialog {

	/**
	 * FILE accepts only non-directories, DIRECTORY only directories and ANY any HFSFile; the value
	 * also picks the prompt text set in createDialogArea.
	 */
	public enum SelectionType {
		FILE, DIRECTORY, ANY
	};

	private TreeViewer ftpViewer;
	private FTPHost ftpHost;
	private SelectionType selectionType;

	/**
	 * Nothing is cached: every getChildren or getElements call schedules a new fetch job, and
	 * getParent always returns null.
	 */
	private final class FtpTreeContentProvider implements ITreeContentProvider {

		private TreeViewer viewer;

		public void dispose() {
		}

		public void inputChanged(Viewer viewer, Object oldInput,
				Object newInput) {
			// The viewer is kept so that jobs scheduled later know which tree to update; setInput
			// delivers it before the first getElements call.
			this.viewer = (TreeViewer) viewer;
		}

		public Object getParent(Object element) {
			return null;
		}

		/**
		 * The returned placeholder is a String, so the label provider gives it the waiting image
		 * and isSelectionValid never accepts it; the job later removes it as child index 0.
		 */
		public Object[] getChildren(Object parentElement) {
			GetFTPChildrenJob fido = new GetFTPChildrenJob(parentElement,
					viewer);
			fido.schedule();
			return new Object[] { Messages.BrowseHFSDialog_message_fetching };
		}

		/**
		 * The host is always expandable, but only HFSFile directories are, so expanding never
		 * starts a fetch for a plain file.
		 */
		public boolean hasChildren(Object element) {
			if (element instanceof FTPHost) {
				return true;
			} else if (element instanceof HFSFile) {
				return ((HFSFile) element).isDirectory();
			} else {
				return false;
			}
		}

		public Object[] getElements(Object inputElement) {
			GetFTPChildrenJob fido = new GetFTPChildrenJob(inputElement,
					viewer);
			fido.schedule();
			return new Object[] { Messages.BrowseHFSDialog_message_fetching };
		}
	}

	/**
	 * Set only by okPressed; getSelectedPath prefers it because the tree is disposed once the
	 * dialog closes.
	 */
	private HFSFile lastSelection = null;
	private Label errorLabel;
	private Label errorIcon;
	private String defaultText;
	private String preselectPath;
	/**
	 * Target of the preselection walk, built from preselectPath; performSelection clears it once
	 * the target is reached, so later user expansions never move the selection.
	 */
	private HFSFile pendingSelection;
	/**
	 * The deepest ancestor expanded so far, used as the fallback selection when the target itself
	 * cannot be selected.
	 */
	private HFSFile lastParentExpanded;
	private Text followField;

	private static final Logger logger = Logger.getLogger(BrowseHFSDialog.class
			.getPackage().getName());

	/**
	 * Main Constructor
	 * 
	 * @param parentShell
	 * @param ftpHost
	 * @param selectionType
	 * @param preselectPath
	 */
	public BrowseHFSDialog(Shell parentShell, FTPHost ftpHost,
			SelectionType selectionType, String preselectPath) {
		super(parentShell);
		// open() then blocks until the dialog closes, so a caller can read getSelectedPath
		// straight after it returns.
		setBlockOnOpen(true);
		this.ftpHost = ftpHost;
		this.selectionType = selectionType;
		this.preselectPath = preselectPath;
	}

	protected int getShellStyle() {
		return super.getShellStyle() | SWT.RESIZE;
	}

	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Messages.BrowseHFSDialog_title);
	}

	protected Button createButton(Composite parent, int id, String label,
			boolean defaultButton) {
		Button button = super.createButton(parent, id, label, defaultButton);
		// OK starts disabled; only the selection listener enables it, and only when
		// isSelectionValid passes.
		if (id == IDialogConstants.OK_ID) {
			button.setEnabled(false);
		}
		return button;
	}

	protected Control createDialogArea(Composite parent) {
		// create the dialog area
		Composite c = (Composite) super.createDialogArea(parent);
		c.setLayout(new GridLayout(2, false));
		errorIcon = new Label(c, SWT.NONE);
		GridData iconGd = new GridData(16, 16);
		errorIcon.setLayoutData(iconGd);
		errorLabel = new Label(c, SWT.NONE);
		GridData errGd = new GridData(SWT.FILL, SWT.TOP, true,
				false);
		errorLabel.setLayoutData(errGd);
		// defaultText is both the first prompt and the message shown again whenever the selection
		// does not fit the selection type.
		if (selectionType == SelectionType.DIRECTORY)
			defaultText = Messages.BrowseHFSDialog_message_directory;
		else if (selectionType == SelectionType.FILE)
			defaultText = Messages.BrowseHFSDialog_message_file;
		else
			defaultText = Messages.BrowseHFSDialog_message_selection;
		errorLabel.setText(defaultText);
		Tree ftpTree = new Tree(c, SWT.VIRTUAL | SWT.BORDER);
		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1);
		gd.widthHint = 450;
		gd.heightHint = 600;
		ftpTree.setLayoutData(gd);
		ftpViewer = new TreeViewer(ftpTree);
		ftpViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				// getButton can return null while the button bar has not been created yet, hence
				// the guard.
				Button button = getButton(IDialogConstants.OK_ID);
				if (button != null) {
					if (isSelectionValid()) {
						getButton(IDialogConstants.OK_ID).setEnabled(true);
					} else {
						getButton(IDialogConstants.OK_ID).setEnabled(false);
					}
				}
			}
		});
		ftpViewer.setContentProvider(new FtpTreeContentProvider());
		ftpViewer.setLabelProvider(new ILabelProvider() {

			public void removeListener(ILabelProviderListener listener) {
			}

			public boolean isLabelProperty(Object element, String property) {
				return false;
			}

			public void dispose() {
			}

			public void addListener(ILabelProviderListener listener) {
			}

			public String getText(Object element) {
				if (element instanceof HFSFile) {
					return ((HFSFile) element).getName();
				} else {
					return element.toString();
				}
			}

			public Image getImage(Object element) {
				if (element instanceof HFSFile) {
					if (((HFSFile) element).isDirectory()) {
						return Activator.getImage("IMG_FOLDER"); //$NON-NLS-1$
					} else {
						return Activator.getImage("IMG_FILE"); //$NON-NLS-1$
					}
				} else if (element
						.equals(Messages.BrowseHFSDialog_message_fetching)) {
					return UIPlugin.getImage(UIPlugin.IMGD_WAITING);
				} else {
					return null;
				}
			}
		});
		// Setting the host as input makes the viewer call getElements, which schedules the first
		// fetch; its display-thread callback runs only after this method returns, so
		// pendingSelection below is already set by then.
		ftpViewer.setInput(ftpHost);

		// Preselect all parent folders in the preselected path
		if (preselectPath != null && !preselectPath.isEmpty()) {
			// The trailing slash is dropped so the separator search in performSelection does not
			// count it as one more level: for "/u/app/" with ancestor "/u" it would find index 6
			// and wait for a child of "/u/app" that never comes.
			if (preselectPath.endsWith("/"))
				preselectPath = preselectPath.substring(0,
						preselectPath.length() - 1);
			pendingSelection = new HFSFile(preselectPath, true);
		}

		return c;
	}

	protected void okPressed() {
		if (isSelectionValid()) {
			// The selection is read before close(), because close() disposes the tree.
			lastSelection = (HFSFile) ((ITreeSelection) ftpViewer
					.getSelection()).getFirstElement();
			setReturnCode(IDialogConstants.OK_ID);
			close();
			// Jobs are cancelled after close; any callbacks still queued on the display thread may
			// then run, and do nothing once the widgets are disposed.
			cancelJobs();
		}
	}

	protected void cancelPressed() {
		super.cancelPressed();
		cancelJobs();
	}

	/**
	 * Cancels every job whose belongsTo matches the family, including fetches started by other
	 * open instances of this dialog.
	 */
	private void cancelJobs() {
		// Ensure any running FTP fetching ops are cancelled
		Job.getJobManager().cancel(FTPUtilities.FTP_JOB_FAMILY);
	}

	/**
	 * Trims one trailing slash from the stored path, so "/u/app/" is returned as "/u/app"; the
	 * live-selection fallback does not trim, and null comes back when the tree is disposed or the
	 * selection is invalid.
	 */
	public String getSelectedPath() {
		if (lastSelection != null) {
			String path = lastSelection.getPath();
			if (path.endsWith("/"))
				path = path.substring(0, path.length() - 1);
			return path;
		}
		if (!ftpViewer.getControl().isDisposed() && isSelectionValid()) {
			return ((HFSFile) ((ITreeSelection) ftpViewer.getSelection())
					.getFirstElement()).getPath();
		} else {
			return null;
		}

	}

	/**
	 * A non-null message always gets the error icon, even when it is only the defaultText prompt;
	 * null clears both text and icon.
	 */
	private void setErrorMsg(String msg) {
		if (msg != null) {
			errorLabel.setText(msg);
			errorIcon.setImage(Activator.getImage("IMG_ERROR"));
		} else {
			errorLabel.setText(""); //$NON-NLS-1$
			errorIcon.setImage(null);
		}
	}

	/**
	 * Besides answering, this updates the message line as a side effect on every call, including
	 * calls from okPressed and getSelectedPath.
	 */
	private boolean isSelectionValid() {
		if (ftpViewer.getSelection() == null || ftpViewer.getSelection().isEmpty() || !(((IStructuredSelection) ftpViewer.getSelection()).getFirstElement() instanceof HFSFile)) {
			// No HFS file selected
			setErrorMsg(defaultText);
			return false;
		} 
		else if (selectionType == SelectionType.DIRECTORY) {
			// A directory is needed
			if (((HFSFile) ((ITreeSelection) ftpViewer.getSelection())
					.getFirstElement()).isDirectory()) {
				setErrorMsg(null);
				return true;
			} else {
				setErrorMsg(defaultText);
				return false;
			}
		} else if (selectionType == SelectionType.FILE) {
			// A file but not a directory is needed
			if (!((HFSFile) ((ITreeSelection) ftpViewer.getSelection())
					.getFirstElement()).isDirectory()) {
				setErrorMsg(null);
				return true;
			} else {
				setErrorMsg(defaultText);
				return false;
			}
		} else {
			// The selection type is ANY
			setErrorMsg(null);
			return true;
		}
	}

	/**
	 * One job per listing request; element is either the host (the root) or a directory, and
	 * children stays empty for any other element type.
	 */
	class GetFTPChildrenJob extends Job {

		private Object element;
		private TreeViewer viewer;
		private HFSFile[] children;

		public GetFTPChildrenJob(Object element, TreeViewer viewer) {
			super(Messages.BrowseHFSDialog_message_fetching);
			this.element = element;
			this.viewer = viewer;
			children = new HFSFile[] {};
			setProperty(IProgressConstants.NO_IMMEDIATE_ERROR_PROMPT_PROPERTY,
					true);
		}

		/**
		 * Disconnecting interrupts a blocking FTP call, so the cancel does not have to wait for
		 * the listing to finish.
		 */
		protected void canceling() {
			try {
				ftpHost.disconnect();
			} catch (Exception e) {
				logger.log(Level.WARNING, e.getMessage(), e);
			}
		}

		public boolean belongsTo(Object family) {
			return family.equals(FTPUtilities.FTP_JOB_FAMILY);
		}

		/**
		 * Always returns OK_STATUS; failures are logged and shown in the tree or message line
		 * rather than through the job's status.
		 */
		public IStatus run(IProgressMonitor monitor) {
			IStatus status = Status.OK_STATUS;
			try {
				if (!ftpHost.isConnected())
					ftpHost.connect();
				if (element instanceof FTPHost) {
					children = ftpHost.getChildren((HFSFile) null);
				} else if (element instanceof HFSFile) {
					children = ftpHost.getChildren(((HFSFile) element));
				}
				// Tree updates must run on the display thread, and the disposed check covers a
				// dialog closed before the callback runs. Adding first and then removing index 0
				// swaps out the placeholder: [fetching] becomes [fetching, a, b], then [a, b].
				PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
					public void run() {
						if (viewer.getControl().isDisposed())
							return;
						viewer.add(element, children);
						viewer.remove(element, 0);
						performSelection(element);
					}
				});
			} catch (Exception e) {
				// Remove the "fetching..." element from the tree
				if (e instanceof BundleDeployException) {
					BundleDeployException be = (BundleDeployException) e;
					logger.log(Level.SEVERE, be.getMessage() + be.getFtpStatusLine(), be);
				} else {
					logger.log(Level.SEVERE, e.getMessage(), e);
				}
				// A failure at the root leaves an empty tree and sets the error message; a failure
				// for a directory replaces the placeholder with an error text node, which has no
				// children and can never be a valid selection.
				if (element instanceof FTPHost) {
					PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
						public void run() {
							if (viewer.getControl().isDisposed())
								return;
							viewer.remove(element, 0);
							setErrorMsg(Messages.BrowseHFSDialog_message_error_listing);
						}
					});
				} 
				else {
					PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
						public void run() {
							if (viewer.getControl().isDisposed())
								return;
							viewer.remove(element, 0);
							viewer.add(element, new Object[] {
								Messages.BrowseHFSDialog_message_error_children
							});
						}
					});
				}
			}
			return status;
		}
	}

	/**
	 * To preselect an item, two things must occur: the item's ancestors must
	 * have their children resolved (so that they may later be preselected) and
	 * then the item to preselect must be set and selected. If the item is a
	 * grandchild of a child of the FTP host, then the item's ancestor's children
	 * must be resolved, the entire tree expanded down and preselected
	 * 
	 * @param parentFetched
	 */
	private void performSelection(Object parentFetched) {
		if (pendingSelection == null)
			return;

		// Expanding the top-level ancestor fetches its children, and that job calls this method
		// again with that directory; a top-level target is selected at once.
		if (parentFetched instanceof FTPHost) {
			HFSFile topLevelParent = HFSFile.getTopLevelParent(pendingSelection);
			lastParentExpanded = topLevelParent;
			ftpViewer.expandToLevel(topLevelParent, 1);
			if (topLevelParent.equals(pendingSelection)) {
				ftpViewer.setSelection(new StructuredSelection(pendingSelection), true);
				pendingSelection = null;
			}
		} 
		else if (parentFetched instanceof HFSFile) {
			HFSFile ancestor = (HFSFile) parentFetched;
			// Finds the next "/" after the ancestor's path and its separator. For target
			// "/u/app/cfg" and ancestor "/u", the search starts at 3 and finds 6, so "/u/app" is
			// expanded next; for ancestor "/u/app" the search from 7 finds nothing, so the target
			// is a direct child and is selected.
			int nextSeparatorIdx = pendingSelection.getPath().indexOf("/",
					ancestor.getPath().length() + 1);
			if (nextSeparatorIdx == -1) {
				ftpViewer.expandToLevel(pendingSelection, 1);
				StructuredSelection newSelection = new StructuredSelection(pendingSelection);
				ftpViewer.setSelection(newSelection, true);
				// Sometimes, direct attempts to set a selection don't work; try
				// and set the last parent as the selection again if the
				// pendingSelection wasn't actually selected
				if (!ftpViewer.getSelection().equals(newSelection))
					ftpViewer.setSelection	(new StructuredSelection(lastParentExpanded), true);
				pendingSelection = null;
			} 
			else {
				lastParentExpanded = new HFSFile(pendingSelection.getPath()
						.substring(0, nextSeparatorIdx), true);
				ftpViewer.expandToLevel(lastParentExpanded, 1);
			}
		}
	}

}
