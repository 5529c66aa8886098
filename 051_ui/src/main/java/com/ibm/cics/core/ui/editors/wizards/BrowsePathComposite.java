package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.ui.editors.EditorUtilities;
import com.ibm.cics.core.ui.views.Scheduler;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.ui.dialogs.ElementTreeSelectionDialog;
import org.eclipse.ui.dialogs.ISelectionStatusValidator;
import org.eclipse.ui.model.WorkbenchContentProvider;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * BrowsePathComposite supports path browsing function, it provides a drop down combo contains files in
 * project and browsing, such as: Xx.mapset, Yy.bms ... Browse Workspace ... Browse File System ...
 */
public class BrowsePathComposite extends Composite {
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp."; //$NON-NLS-1$
	/**
	 * The available file extensions to filter
	 */
	private String[] fileExtensions;

	/**
	 * The default string will show in the combo as initial value
	 */
	private String defaultString;

	/**
	 * The title description of browsing project, it provides description for what kind of files are supported. 
	 */
	private String browseWorkspaceTitleDescription;

	/**
	 * The user defined file path filter
	 */
	private IBrowsePathValidator pathFilter;

	/**
	 * The current selected project
	 */
	private IProject selectedProject;

	/**
	 * The last saved displayed string, used as the fall back string if user doesn't need to change the displayed string
	 */
	private String lastDisplayedString = ""; //$NON-NLS-1$

	/**
	 * The last saved internal path, used as the fall back string if user doesn't need to change the displayed path
	 */
	private String lastInternalSavedPath = ""; //$NON-NLS-1$

	/**
	 * The customized path array 
	 */
	private String[] customizedPaths;
	
	/**
	 * The text last set into the combo by this composite; other inserted text is rejected by the verify listener
	 */
	private String replacedTextString = ""; //$NON-NLS-1$

	/**
	 * The absolute path saved internally for the item displayed in the combo
	 */
	private String internalSavedAbsolutePath = ""; //$NON-NLS-1$

	/**
	 * The drop down combo box contains files in project and browsing, such as mapsets in a project, - Browse Workspace 
	 * ... - Browse File System ...
	 */
	private Combo pathCombo;
	
	/**
	 * Trigger implementing the Runnable to pop up the browse dialog
	 */
	private final Scheduler popBrowseDialogScheduler = new Scheduler(new PopBrowseDialogRunnable(),
			POP_UP_BROWSE_DIALOG_WAIT_TIME);
	
	/**
	 * This runnable is implemented to pop up the correct browse dialog
	 */
	private class PopBrowseDialogRunnable implements Runnable{
		/**
		 * Pop up the correct browse dialog or return if the combo has been disposed
		 */
		public synchronized void run(){

			// This runs after the delay, off the UI thread, so it returns early if the combo was
			// disposed in the meantime.
			if (pathCombo.isDisposed()){
				return;
			}
			
			//Used to pop up the browse dialog in UI thread
			getDisplay().syncExec(new Runnable(){
				public void run(){
					
					// The combo can be disposed during the scheduler delay, so disposal is checked
					// again on the UI thread before the widget is touched.
					if (pathCombo.isDisposed()){
						return;
					}

					// The last two combo items are always the two browse entries added by
					// fillPathsIntoCombo; the last one opens the file system dialog and the one
					// before it opens the workspace dialog.
					if (pathCombo.getSelectionIndex() == pathCombo.getItemCount() - 1) {
						browseFileSystem();
					} else if (pathCombo.getSelectionIndex() == pathCombo.getItemCount() - 2) {
						browseWorkspace();
					}
				}
			});
		}
	}

	//The wait time in milliseconds before the browse dialog pops up after a browse item is selected
	private static final int POP_UP_BROWSE_DIALOG_WAIT_TIME = 500;
	
	/**
	 * The browse workspace label name string
	 */
	public static final String BROWSE_WORKSPACE_STRING = Messages.getString("BrowsePathComposite.browseWorkspaceItem"); //$NON-NLS-1$

	/**
	 * The browse file system label name string
	 */
	public static final String BROWSE_FILESYSTEM_STRING = Messages.getString("BrowsePathComposite.browseFileSystemItem"); //$NON-NLS-1$

    /**
     * The data key under which the dirty state of a control is stored
     */
    private static final String IS_DIRTY = "IS_DIRTY";  //$NON-NLS-1$
	
	private static final Debug debug = new Debug(BrowsePathComposite.class);

	/**
	 * 
	 * The constructor of the BrowsePathComposite
	 * 
	 * {@link BrowsePathComposite}
	 * 
	 * @param parent
	 *            the Composite parent
	 * @param project_selected
	 *            the selected project from which the files will be listed in the drop down combo
	 * @param file_ext
	 *            the file extensions array the results will be limited to
	 * @param default_string
	 *            the default string will be displayed in the combo list
	 * @param browse_workspace_title
	 *            the description of the title in browse workspace
	 * @param customized_options
	 *            the other options provided to select and displayed in combo
	 */
	public BrowsePathComposite(Composite parent, IProject project_selected, String[] file_ext, String default_string,
			String browse_workspace_title, String[] customized_options) {
		this(parent, project_selected, file_ext, default_string, browse_workspace_title, customized_options, null);
	}

	/**
	 * 
	 * The constructor of the BrowsePathComposite
	 * 
	 * {@link BrowsePathComposite}
	 * 
	 * @param parent
	 *            the Composite parent
	 * @param project_selected
	 *            the selected project from which the files will be listed in the drop down combo
	 * @param file_ext
	 *            the file extensions array the results will be limited to
	 * @param default_string
	 *            the default string will be displayed in the combo list
	 * @param browse_workspace_title
	 *            the description of the title in browse workspace
	 * @param customized_options
	 *            the other options provided to select and displayed in combo
	 * @param filter
	 *            The user defined file filter that will be applied to the specified project
	 */
	public BrowsePathComposite(Composite parent, IProject project_selected, String[] file_ext, String default_string,
			String browse_workspace_title, String[] customized_options, IBrowsePathValidator filter) {

		super(parent, SWT.NONE);

		fileExtensions = file_ext;
		defaultString = default_string;
		selectedProject = project_selected;
		pathFilter = filter;
		browseWorkspaceTitleDescription = browse_workspace_title;
		customizedPaths = customized_options;

		GridLayout layout = new GridLayout(1, false);
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		
		this.setLayout(layout);

		pathCombo = new Combo(this, SWT.NONE);
		final GridData gridData = new GridData(GridData.FILL, GridData.CENTER, true, false, 1, 1);

		pathCombo.setLayoutData(gridData);

		fillPathsIntoCombo();
		// An empty internal path goes with the placeholder text, so getInternalPath returns ""
		// until a real file is chosen.
		setComboText(defaultString, ""); //$NON-NLS-1$
		
		setGreyForeground();
		
		pathCombo.addSelectionListener(new ComboSelectionListener());

		pathCombo.addFocusListener(new FocusListener() {
			/*
			 * (non-Javadoc)
			 * 
			 * @see org.eclipse.swt.events.FocusListener#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusLost(FocusEvent e) {
			}

			/*
			 * (non-Javadoc)
			 * 
			 * @see org.eclipse.swt.events.FocusListener#focusGained(org.eclipse.swt.events.FocusEvent)
			 */
			public void focusGained(FocusEvent e) {

				// The grey placeholder is cleared on focus so the user starts from an empty field
				// instead of editing the default text.
				if (pathCombo.getText().equals(defaultString)) {
					setComboText("", ""); //$NON-NLS-1$$ //$NON-NLS-2$
				}
			}

		});

		pathCombo.addVerifyListener(new VerifyListener() {
			/*
			 * (non-Javadoc)
			 * 
			 * @see org.eclipse.swt.events.VerifyListener#verifyText(org.eclipse.swt.events.VerifyEvent)
			 */
			public void verifyText(VerifyEvent e) {

				// While the combo shows a browse entry or the placeholder, every change is let
				// through so the composite can replace that text.
				if (pathCombo.getText().equals(BROWSE_WORKSPACE_STRING)
						|| pathCombo.getText().equals(BROWSE_FILESYSTEM_STRING)
						|| pathCombo.getText().equals(defaultString)) {
					return;
				}

				// An empty insertion is a deletion; it is allowed and also clears the stored path,
				// so deleted text leaves no stale path behind.
				if (e.text.equals("")) { //$NON-NLS-1$
					replacedTextString = ""; //$NON-NLS-1$
					internalSavedAbsolutePath = ""; //$NON-NLS-1$
					return;
				}
				
				// The current text and path are kept as the fallback that a cancelled browse
				// dialog restores.
				lastDisplayedString = pathCombo.getText();
				lastInternalSavedPath = internalSavedAbsolutePath;
				
				// Only text that setComboText has just set may be inserted; typed or pasted text
				// is rejected, so the combo cannot be edited freely.
				if (!e.text.equals(replacedTextString)) {
					e.doit = false;
				}
			}
		});
		
		pathCombo.addModifyListener(new ModifyListener() {
			/**
			 * Sets the combo colour and records whether the text has been modified
			 */
			public void modifyText(ModifyEvent e) {
				
				String combo_text = pathCombo.getText();
				
				if (combo_text.equals(defaultString)) {
					setGreyForeground();
				} else {
					setDefaultForeground();
				}
				
				// The dirty flag is only ever set, never cleared; an empty field or the
				// placeholder does not count as a modification.
				if (!combo_text.equals("") && !combo_text.equals(defaultString)) { //$NON-NLS-1$
					setControlDirty(pathCombo);
				}
			}
			
		});

	}

	/**
	 * This method pops up the file dialog to choose the file and set it into combo
	 * 
	 */
	private void browseFileSystem() {
		// Creates the open dialog and set the title
		FileDialog fd = new FileDialog(this.getShell(), SWT.OPEN | SWT.MODELESS);
		fd.setText(Messages.getString("BrowsePathComposite.browseFileSystemTitle")); //$NON-NLS-1$
		fd.setFilterExtensions(getFilterExtensions());

		String filepath = fd.open();
		// Focus goes back to the shell after the dialog closes.
		this.getShell().setFocus();

		if (filepath != null) {
			
			String displayString = EditorUtilities.findFileNameFromAbsolutePath(filepath);
			
			setComboText(displayString, filepath);
			return;
		}
		
		// A cancelled dialog brings back the text and path from before the browse item was chosen,
		// instead of leaving the browse label in the combo.
		setComboText(lastDisplayedString, lastInternalSavedPath);
	}
	
	/**
	 * This method sets the text displayed in the combo box and the corresponding internally stored path
	 * 
	 * @param text			string The text displayed in the combo box
	 * @param internal_path string The absolute path stored internally
	 */
	void setComboText(String text, String internal_path){

		debug.event("setText", "Set text to: " + text + ", with path: " + internal_path); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		
		// A null path is stored as "", so getInternalPath never returns null.
		internalSavedAbsolutePath = (internal_path == null) ? "" : internal_path; //$NON-NLS-1$
		// This must be recorded before setText, because setText fires the verify listener, which
		// accepts only this exact string.
		replacedTextString = text;

		pathCombo.setText(text);
		return;
	}

	/**
	 * This method sets the text to grey to indicate the combo is on its starting state
	 */
	private void setGreyForeground() {
		getPathCombo().setForeground(getDisplay().getSystemColor(SWT.COLOR_DARK_GRAY));
	}
	
	/**
	 * This method sets the text back to default to indicate the combo is changed to some other state
	 */
	private void setDefaultForeground() {
		getPathCombo().setForeground(null);
	}

	/**
	 * This method pops up the browse workspace dialog to select the file from the project and set it into the combo
	 * 
	 */
	private void browseWorkspace() {
		ElementTreeSelectionDialog fd = new ElementTreeSelectionDialog(this.getShell(), new WorkbenchLabelProvider(),
				new WorkbenchContentProvider());

		fd.setInput(ResourcesPlugin.getWorkspace().getRoot());
		
		fd.setTitle(Messages.getString("BrowsePathComposite.browseWorkspaceTitle")); //$NON-NLS-1$
		fd.setMessage(browseWorkspaceTitleDescription);
		fd.setAllowMultiple(false);
		// Disable the help button
		fd.setHelpAvailable(false);

		fd.addFilter(new ViewerFilter() {
			// This function returns whether the element can be selected or not in the workspace dialog
			public boolean select(Viewer viewer, Object parentElement, Object element) {
				// Projects and folders are always shown so the tree can be walked down to matching
				// files.
				if (element instanceof IProject || element instanceof IFolder) {
					return true;
				} else if (element instanceof IFile) {
					for (String ext : fileExtensions) {
						// The extension is matched against the file name's suffix, so for "bms"
						// only names ending in ".bms" are shown.
						if (((IFile) element).getName().endsWith("." + ext)) { //$NON-NLS-1$
							return true;
						}
					}
					return false;
				} else {
					return false;
				}
			}
		});

		fd.setValidator(new ISelectionStatusValidator() {
			// This function is called whenever a selection is made in the workspace dialog.
			public IStatus validate(Object[] selection) {
				// Only the first file in the selection decides the result; a selection of only
				// projects or folders falls through to the error status and keeps OK disabled.
				for (int i = 0; i < selection.length; i++) {

					Object object = selection[i];

					if (object instanceof IFile) {
						IFile file = (IFile) object;
						for (String ext : fileExtensions) {
							if (file.getName().endsWith("." + ext)) { //$NON-NLS-1$
								debug.event("validate", "The file: " + file + " is selected the file dialog"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
								
								return new Status(IStatus.OK, "com.ibm.cics.core.ui.editors", ""); //$NON-NLS-1$ //$NON-NLS-2$
							}
						}
						return new Status(IStatus.ERROR, "com.ibm.cics.core.ui.editors", Messages.getString("BrowsePathComposite.incorrectFileSelected")); //$NON-NLS-1$ //$NON-NLS-2$
					}

				}

				return new Status(IStatus.ERROR, "com.ibm.cics.core.ui.editors", Messages.getString("BrowsePathComposite.incorrectFileSelected")); //$NON-NLS-1$ //$NON-NLS-2$
			}
		});

		if (fd.open() == Window.OK) {
			Object result = fd.getFirstResult();

			// A non-file result closes the dialog without restoring the previous text.
			if (!(result instanceof IFile)) {
				return;
			}
			
			String filePath = ((IFile) result).getLocation().toString();
			setComboText(((IFile) result).getProjectRelativePath().toString(), filePath);
			
			return;
		}
		
		// As with the file dialog, cancelling restores the last text and path.
		setComboText(lastDisplayedString, lastInternalSavedPath);
	}

	/**
	 * This function fills all the specified files and suffix options into the drop-down combo.
	 * 
	 */
	private void fillPathsIntoCombo() {
		// Custom options come first and the two browse entries always come last, as the selection
		// listener and the delayed runnable expect.
		if (customizedPaths != null) {
			for (String path : customizedPaths)
				pathCombo.add(path);
		}

		try {
			addFilesInFolderIntoCombo(selectedProject);
		} catch (CoreException e) {
			// If the project cannot be listed, the combo still gets the custom options and the
			// browse entries.
			debug.warning("Can not get members from project: " + selectedProject.getName(), e); //$NON-NLS-1$
		}

		pathCombo.add(BROWSE_WORKSPACE_STRING);
		pathCombo.add(BROWSE_FILESYSTEM_STRING);
	}

	/**
	 * This function check to see whether the file resource matches the specified file extensions
	 * 
	 * @param res the specified file resource
	 * @return whether the file resource matches the specified file extensions or not
	 */
	private boolean isFileMatched(IResource res) {
		IPath path = res.getFullPath();
		String ext = path.getFileExtension();

		// A resource with no extension never matches. The user filter runs only after the
		// extension has matched.
		if (ext != null && fileExtensionIncluded(ext)) {
			// Execute the user defined filter if user defined it
			if (pathFilter != null) {
				if (!pathFilter.validate(res)) {
					return false;
				}
			}
			
			// Only when the file type matched with the specified file extensions, should we add this item into combo
			return true;
		}

		return false;
	}

	/**
	 * This function adds the resource into Combo
	 * 
	 * @param res The resource which will be added into the combo
	 */
	private void addResourceInCombo(IResource res) {
		String absolutepath = res.getLocation().toString();
		String displayString = res.getProjectRelativePath().toString();
		
		debug.event("addResourceInCombo", "The file: " + absolutepath + ", display: " + displayString + " is added into combo"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		
		pathCombo.add(displayString);
		// The absolute path is stored under the display string, so two resources with the same
		// relative path would share one entry.
		pathCombo.setData(displayString, absolutepath);
	}

	/**
	 * This function is a recursive one that adds all the sub items in the folder, which is a IContainer in fact
	 * 
	 * @param container The IContainer to be parsed
	 * @throws CoreException 
	 */
	private void addFilesInFolderIntoCombo(IContainer container) throws CoreException {
		IResource[] resources = container.members();

		for (IResource iResource : resources) {
			if (iResource.getType() == IResource.FOLDER) {
				// Folders are searched recursively; every file whose type is not FOLDER is tested
				// against the extensions.
				addFilesInFolderIntoCombo((IContainer) iResource);
			} else if (isFileMatched(iResource)) {
				addResourceInCombo(iResource);
			}
		}
	}

	/**
	 * This function check to see whether the extension string included in the file extension array
	 * 
	 * @param extension The extension string
	 * @return whether the extension exists in the array
	 */
	private boolean fileExtensionIncluded(String extension) {
		for (String f : fileExtensions) {
			if (extension.equals(f)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * This function uses the system file filters to filter a file to *.ext
	 * 
	 * @return the filter patterns for the file extensions
	 */
	private String[] getFilterExtensions() {
		String[] filterExtensions;

		filterExtensions = new String[fileExtensions.length];
		for (int i = 0; i < filterExtensions.length; i++) {
			filterExtensions[i] = "*." + fileExtensions[i]; //$NON-NLS-1$
		}
		return filterExtensions;
	}

	/**
	 * This function gets the corresponding displayed file name
	 * @return The name of file selected by user.
	 */
	public String getDisplayedString() {
		return pathCombo.getText();
	}

	/**
	 * This function gets the corresponding file path available for opening the file
	 * @return The file path internally created.
	 */
	public String getInternalPath() {
		return internalSavedAbsolutePath;
	}
	
	/**
	 * Obtains the combo 
	 * @return The path combo
	 */
	public Combo getPathCombo() {
		return pathCombo;
	}

	/**
	 * 
	 * Returns whether the combo is empty, empty means its text is an empty string, or the text is the default string 
	 * @return whether the combo is empty or not
	 * 
	 */
	public boolean isEmpty() {
		if (pathCombo.getText().equals("") || pathCombo.getText().equals(defaultString)) { //$NON-NLS-1$
			return true;
		}

		return false;
	}

	/**
	 * 
	 * Returns whether the content of the control has been modified
	 * 
	 * @return true if the content of this BrowsePathComposite has been modified, and false otherwise
	 * 
	 */
	public boolean isDirty() {
		return isControlDirty(pathCombo);
	}

    /**
     * Checks whether the content of a given <code>Control</code> has been modified.
     */
    private boolean isControlDirty(final Control aControl) {
        // Only a stored Boolean TRUE counts as dirty; no data at all means the control is clean.
        if (aControl.getData(IS_DIRTY) == Boolean.TRUE) {
            return true;
        }
        
        return false;
    }
    
    /**
     * This method sets the given <code>Control</code>'s dirty state to be dirty (i.e. modified)
     */
    private void setControlDirty(final Control aControl) {
        aControl.setData(IS_DIRTY, true);
    }
	
	/**
	 * This listener is used to listen on the combo to add some message when some special option has been selected
	 *
	 */
	private class ComboSelectionListener implements SelectionListener{
		
		public void widgetSelected(SelectionEvent e){

			int selection_index = pathCombo.getSelectionIndex();

			// When the ellipsis of special options is selected, the browse dialog will pop up after a delay
			if ((selection_index == pathCombo.getItemCount() - 1) 
					|| (selection_index == pathCombo.getItemCount() - 2)) {
				// The dialog opens after a delay instead of at once, and the runnable checks the
				// selection again before it opens anything.
				popBrowseDialogScheduler.scheduleUpdate();
				
				return;
			} 
			
			// An index of -1 means no list item is selected, for example after typing.
			if (selection_index == -1) {
				return;
			}

			String newDisplayString = pathCombo.getItem(pathCombo.getSelectionIndex());
			// The stored path is null for custom options added without data; setComboText turns
			// that into "".
			String newInternalSavedPath = (String) pathCombo.getData(newDisplayString);

			setComboText(EditorUtilities.findFileNameFromAbsolutePath(newDisplayString), newInternalSavedPath) ;
		}
		
		public void widgetDefaultSelected(SelectionEvent e) {
			// Pressing Enter is handled the same way as choosing an item.
			widgetSelected(e);
		}
	}

}
