/*
 * A modal, resizable dialog that lets the user browse a remote HFS tree through an FTPHost and
 * pick a file, a directory or either. The tree's content provider never lists anything itself:
 * each request for children schedules a GetFTPChildrenJob and shows a "fetching" placeholder,
 * which the job swaps for the real listing on the UI thread. After each listing, performSelection
 * moves one path segment closer to the preselected path, so the tree loads level by level until
 * that path is selected. Each selection change re-runs isSelectionValid, which both enables or
 * disables OK and updates the message line. OK and Cancel cancel the "ftp" job family, and
 * cancelling a job disconnects the host.
 */
package com.ibm.cics.core.ui.ftp;

import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.eclipse.common.Activator;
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
 * Dialog providing a directory browser to FTP and return user input values.
 */
public class BrowseHFSDialog extends Dialog {

	/**
	 * Enumeration of possible selection types (file, directory or either)
	 */
	public static enum SelectionType {
		FILE, DIRECTORY, ANY;
	};

	private TreeViewer ftpViewer;
	private FTPHost ftpHost;
	private SelectionType selectionType;
	/**
	 * Set only by okPressed, before the tree is disposed; getSelectedPath reads it first.
	 */
	private HFSFile lastSelection = null;

	private Label errorLabel;
	private Label errorIcon;

	private String defaultText;

	private String preselectPath;

	/**
	 * Path still to be revealed in the tree; null when there is nothing to preselect or once the
	 * target has been selected.
	 */
	private HFSFile pendingSelection;

	/**
	 * Deepest ancestor of the pending path expanded so far; it is selected instead when the target
	 * itself cannot be selected.
	 */
	private HFSFile lastParentExpanded;

	private Text followField;

	private static final Logger logger = Logger.getLogger(BrowseHFSDialog.class.getPackage().getName());

	public BrowseHFSDialog(Shell parentShell, FTPHost ftpHost, SelectionType selectionType, String preselectPath) {
		super(parentShell);
		setBlockOnOpen(true);
		this.ftpHost = ftpHost;
		this.selectionType = selectionType;
		this.preselectPath = preselectPath;
	}

	/**
	 * Overridden to make dialog resizable.
	 * 
	 * {@inheritDoc}
	 */
	@Override
	protected int getShellStyle() {
		return super.getShellStyle() | SWT.RESIZE;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setSize(450, 600);
		newShell.setText(Messages.BrowseHFSDialog_title);
	}

	/**
	 * Overridden to disable the OK button initially (until a valid selection is made).
	 * 
	 * {@inheritDoc}
	 */
	@Override
	protected Button createButton(Composite parent, int id, String label, boolean defaultButton) {
		Button button = super.createButton(parent, id, label, defaultButton);
		if (id == IDialogConstants.OK_ID) {
			// OK stays disabled until the selection listener finds a valid selection.
			button.setEnabled(false);
		}
		return button;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite c = (Composite) super.createDialogArea(parent);
		// Two columns: the icon and message share the first row, and the tree below spans both
		// columns.
		c.setLayout(new GridLayout(2, false));

		errorIcon = new Label(c, SWT.NONE);
		GridData iconGd = new GridData(16, 16);
		errorIcon.setLayoutData(iconGd);
		errorLabel = new Label(c, SWT.NONE);
		GridData errGd = new GridData(SWT.FILL, SWT.TOP, true, false);
		errorLabel.setLayoutData(errGd);

		if (selectionType == SelectionType.DIRECTORY) {
			defaultText = Messages.BrowseHFSDialog_message_directory;
		} else if (selectionType == SelectionType.FILE) {
			defaultText = Messages.BrowseHFSDialog_message_file;
		} else {
			defaultText = Messages.BrowseHFSDialog_message_selection;
		} 
		errorLabel.setText(defaultText);

		Tree ftpTree = new Tree(c, SWT.VIRTUAL | SWT.BORDER);
		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1);
		ftpTree.setLayoutData(gd);

		ftpViewer = new TreeViewer(ftpTree);

		ftpViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				// getButton returns null until the button bar exists, so early selection events
				// are ignored.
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

		ftpViewer.setContentProvider(new ITreeContentProvider() {

			// Captured in inputChanged, which setInput triggers before getElements asks for the
			// root listing.
			private TreeViewer viewer;

			public void dispose() {

			}

			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
				this.viewer = (TreeViewer) viewer;
			}

			public Object getParent(Object element) {
				return null;
			}

			/**
			 * Schedules a job to fetch the children of a node and returns a placeholder until they arrive.
			 * 
			 * @param parentElement
			 *            the node we want to retrieve children for.
			 * @return an array with the only member a String telling that the children are being fetched.
			 */
			public Object[] getChildren(Object parentElement) {
				// Every call schedules a fresh job. The placeholder returned here sits at index 0
				// until the job removes it.
				GetFTPChildrenJob fido = new GetFTPChildrenJob(parentElement, viewer);
				fido.schedule();
				return new Object[] { Messages.BrowseHFSDialog_message_fetching };
			}

			// Answers without contacting the host, so directories show an expander while the real
			// listing is deferred to getChildren.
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
				GetFTPChildrenJob fido = new GetFTPChildrenJob(inputElement, viewer);
				fido.schedule();
				return new Object[] { Messages.BrowseHFSDialog_message_fetching };
			}
		});

		ftpViewer.setLabelProvider(new ILabelProvider() {

			public Image getImage(Object element) {
				if (element instanceof HFSFile && ((HFSFile) element).isDirectory()) {
					return Activator.getImage("IMG_FOLDER"); //$NON-NLS-1$
				} else {
					// The placeholder is a plain String, matched by equals to give it the waiting
					// icon.
					if (element.equals(Messages.BrowseHFSDialog_message_fetching)) {
						return UIPlugin.getImage(UIPlugin.IMGD_WAITING);
					}
					return null;
				}
			}

			public String getText(Object element) {
				if (element instanceof HFSFile) {
					return ((HFSFile) element).getName();
				} else {
					return element.toString();
				}
			}

			public void addListener(ILabelProviderListener listener) {
			}

			public void dispose() {

			}

			public boolean isLabelProperty(Object element, String property) {
				return false;
			}

			public void removeListener(ILabelProviderListener listener) {

			}
		});

		// Setting the input calls getElements, which starts the root listing.
		ftpViewer.setInput(ftpHost);

		if (preselectPath != null && !preselectPath.isEmpty()) {
			// Drops one trailing slash, e.g. "/u/app/" becomes "/u/app", so the target path uses
			// the same form as the ancestor paths performSelection derives from it.
			if (preselectPath.endsWith("/")) {
				preselectPath = preselectPath.substring(0, preselectPath.length() - 1);
			}
			pendingSelection = new HFSFile(preselectPath, true);
		}
		return c;
	}

	/**
	 * Overridden to set the result code (for return to caller) and trigger cancellation of any long background jobs.
	 * 
	 * {@inheritDoc}
	 */
	@Override
	protected void okPressed() {
		if (isSelectionValid()) {
			// Stored before close because close disposes the tree and its selection.
			lastSelection = (HFSFile) ((ITreeSelection) ftpViewer.getSelection()).getFirstElement();
			setReturnCode(OK);
			close();
			cancelJobs();
		}
	}

	/**
	 * Overridden to trigger cancellation of any long background jobs.
	 * 
	 * {@inheritDoc}
	 */
	@Override
	protected void cancelPressed() {
		super.cancelPressed();
		cancelJobs();
	}

	private void cancelJobs() {
		// Cancels every job whose belongsTo accepts "ftp", which here means each
		// GetFTPChildrenJob.
		Job.getJobManager().cancel("ftp"); //$NON-NLS-1$
	}

	/**
	 * @return the file from the file system that was selected by the user.
	 */
	public String getSelectedPath() {
		if (lastSelection != null) {
			return lastSelection.getPath();
		} else { // dialog was closed in another way than OK
			// For other ways of closing, the current selection is returned only while the tree
			// still exists and the selection passes the mode check.
			if (!ftpViewer.getControl().isDisposed() && isSelectionValid()) {
				return ((HFSFile) ((ITreeSelection) ftpViewer.getSelection()).getFirstElement()).getPath();
			}
		}
		return null;
	}

	private void setErrorMsg(String msg) {
		if (msg != null) {
			errorLabel.setText(msg);
			errorIcon.setImage(Activator.getImage("IMG_ERROR")); //$NON-NLS-1$
		} else {
			errorLabel.setText("");
			errorIcon.setImage(null);
		}
	}

	/**
	 * Also updates the message line and icon as a side effect, so calling it from okPressed or
	 * getSelectedPath refreshes the display too.
	 */
	private boolean isSelectionValid() {
		if (ftpViewer.getSelection() == null || ftpViewer.getSelection().isEmpty()
				|| !(((IStructuredSelection) ftpViewer.getSelection()).getFirstElement() instanceof HFSFile)) {
			setErrorMsg(defaultText);
			return false;
		} else {
			// For example, in DIRECTORY mode, selecting a plain file shows the default prompt and
			// returns false.
			if (selectionType == SelectionType.DIRECTORY) {
				if (((HFSFile) ((ITreeSelection) ftpViewer.getSelection()).getFirstElement()).isDirectory()) {
					setErrorMsg(null);
					return true;
				} else {
					setErrorMsg(defaultText);
					return false;
				}
			} else if (selectionType == SelectionType.FILE) {
				if (!((HFSFile) ((ITreeSelection) ftpViewer.getSelection()).getFirstElement()).isDirectory()) {
					setErrorMsg(null);
					return true;
				} else {
					setErrorMsg(defaultText);
					return false;
				}
			} else {
				// ANY accepts any HFSFile. Placeholder and error strings were already rejected by
				// the instanceof test above.
				setErrorMsg(null);
				return true;
			}
		}
	}

	/**
	 * Simple job that fetches the children of certain HFSFile element (or FTPHost at root level).
	 */
	class GetFTPChildrenJob extends Job {

		private Object element;
		private TreeViewer viewer;
		private HFSFile children[];

		public GetFTPChildrenJob(Object element, TreeViewer viewer) {
			super(Messages.BrowseHFSDialog_message_fetching);
			this.element = element;
			this.viewer = viewer;
			children = new HFSFile[0];
			// Keeps the progress service from popping up an error prompt for this job.
			setProperty(IProgressConstants.NO_IMMEDIATE_ERROR_PROMPT_PROPERTY, true);
		}

		/**
		 * {@inheritDoc}
		 */
		protected void canceling() {
			try {
				// Disconnecting the shared host is what interrupts a listing in progress; a
				// failure here is only logged.
				ftpHost.disconnect();
			} catch (Exception e) {
				logger.log(Level.WARNING, e.getMessage(), e);
			}
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public boolean belongsTo(Object family) {
			// Matches the family name that cancelJobs uses.
			return family.equals("ftp");
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public IStatus run(IProgressMonitor monitor) {
			// Always returned as OK: failures are shown in the tree or the message line instead.
			IStatus status = Status.OK_STATUS;
			try {
				// Connect FTP host if needed
				// TODO complain correctly if cannot connect
				if (!ftpHost.isConnected()) {
					ftpHost.connect();
				}
				if (element instanceof FTPHost) {
					// A null parent asks the host for the top-level listing.
					children = ftpHost.getChildren((HFSFile) null);
				} else if (element instanceof HFSFile) {
					children = ftpHost.getChildren((HFSFile) element);
				}

				// Viewer changes must run on the display thread; the check below drops the result
				// if the dialog has closed meanwhile.
				PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
					public void run() {
						if (viewer.getControl().isDisposed()) {
							return;
						}
						// Removes the placeholder at index 0, then adds the fetched children under
						// the same parent.
						viewer.remove(element, 0);
						viewer.add(element, children);
						// Runs only after the children are in the tree, so performSelection can
						// expand or select one of them.
						performSelection(element);
					}
				});

			} catch (Exception e) {
				logger.log(Level.SEVERE, e.getMessage(), e);
				// A root failure leaves the tree empty and reports the error in the message line.
				// A deeper failure puts an error string under the parent node, and
				// isSelectionValid rejects that string.
				if (element instanceof FTPHost) {
					PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
						public void run() {
							if (viewer.getControl().isDisposed()) {
								return;
							}
							viewer.remove(element, 0);
							setErrorMsg(Messages.BrowseHFSDialog_message_error_listing);
						}
					});
				} else {
					PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
						public void run() {
							if (viewer.getControl().isDisposed()) {
								return;
							}
							viewer.remove(element, 0);
							viewer.add(element, new Object[] { Messages.BrowseHFSDialog_message_error_children });
						}
					});
				}
			}

			return status;
		}
	}

	/**
	 * If there is an element to preselect, every time the tree is expanded, this method will check for updates in the
	 * "pathway" of nodes we need to expand.
	 * 
	 * @param parentFetched
	 *            the parent element that has been recently fetched
	 */
	private void performSelection(Object parentFetched) {
		if (pendingSelection == null) {
			return;
		} else {
			if (parentFetched instanceof FTPHost) { // top level expansion
				// The top-level ancestor of the target is expanded first. If it is the target
				// itself, it is selected and the walk ends.
				HFSFile topLevelParent = HFSFile.getTopLevelParent(pendingSelection);
				lastParentExpanded = topLevelParent;
				ftpViewer.expandToLevel(topLevelParent, 1);
				if (topLevelParent.equals(pendingSelection)) {
					ftpViewer.setSelection(new StructuredSelection(pendingSelection), true);
					pendingSelection = null;
				}
			} else if (parentFetched instanceof HFSFile) {
				HFSFile ancestor = (HFSFile) parentFetched;
				// Trace with target "/u/app/bin": for ancestor "/u" (length 2) the search starts
				// at 3 and finds 6, so "/u/app" is expanded next. For ancestor "/u/app" (length 6)
				// the search from 7 finds -1, so the target is a direct child and is selected.
				int nextSeparatorIdx = pendingSelection.getPath().indexOf("/", ancestor.getPath().length() + 1); //$NON-NLS-1$
				if (nextSeparatorIdx == -1) {
					ftpViewer.expandToLevel(pendingSelection, 1);
					StructuredSelection newSelection = new StructuredSelection(pendingSelection);
					ftpViewer.setSelection(newSelection, true);
					// If the target is not in the listing, the viewer cannot select it, so the
					// deepest expanded ancestor is selected instead.
					if (!ftpViewer.getSelection().equals(newSelection)) {
						ftpViewer.setSelection(new StructuredSelection(lastParentExpanded), true);
					}
					pendingSelection = null;
				} else {
					// Expanding this node triggers its getChildren job, whose completion calls
					// this method again for the next segment.
					lastParentExpanded = new HFSFile(pendingSelection.getPath().substring(0, nextSeparatorIdx), true);
					ftpViewer.expandToLevel(lastParentExpanded, 1);
				}
			}
		}
	}

}
