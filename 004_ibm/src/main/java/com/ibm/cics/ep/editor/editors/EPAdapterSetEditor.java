package com.ibm.cics.ep.editor.editors;

import com.ibm.cics.eclipse.common.editor.MultiPageFormEditorPart;
import com.ibm.cics.ep.editor.listeners.EPAdapterSetResourceChangeListener;
import com.ibm.cics.ep.editor.model.EMEPAdapterSet;
import com.ibm.cics.ep.editor.pages.EPAdapterSetPage;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.resource.EditorMessages;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.commands.operations.IUndoContext;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.ide.IGotoMarker;

/*
 * Multipage editor for EP adapter set files, containing one form page.
 */
public class EPAdapterSetEditor extends MultiPageFormEditorPart implements EMConstants,IGotoMarker {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. All Rights Reserved."; //$NON-NLS-1$
	
	/**
	 * Editor identifier
	 */
	public static final String ID = "com.ibm.cics.ep.editor.editors.EPAdapterSet.editor"; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(EPAdapterSetEditor.class.getPackage().getName());

	private EPAdapterSetPage epAdapterSetPage = null;
	private EMEPAdapterSet emEPAdapterSet = null;
	
	private IFile file = null;
	private IFileEditorInput iFileEditorInput = null;
	private InputStream inputStream = null;

	//Receive notification of a page modification
	private boolean isPageModified = false;
	protected FormToolkit toolkit = null;
	private IResourceChangeListener resourceChangeListener;
	private IWorkbenchPart workbenchPart;
	
	/**
	 * Saves the contents of the editor and its associated inputs.
	 * @param monitor progress monitor to track when the save operation was completed.
	 */
	public void doSave(IProgressMonitor monitor) {
		// After a successful save the editor is no longer dirty, and the undo history for this
		// editor is emptied, so changes from before the save cannot be undone.
		try {
			emEPAdapterSet.Save(file,monitor);
			
			isPageModified = false;
			firePropertyChange(IEditorPart.PROP_DIRTY);
			PlatformUI.getWorkbench().getOperationSupport().getOperationHistory().dispose(getUndoContext(), true, true, true);

		} 
		catch (Exception e) {
			String title = EditorMessages.getString("EPAdapterSetEditor.failedToSave"); //$NON-NLS-1$
			logger.logp(Level.SEVERE,EPAdapterSetEditor.class.getName(),"doSave",e.getLocalizedMessage(),e); //$NON-NLS-1$
			errorBox(getShell(),title,e.toString());
		}
	}
		
	/**
	 * "Save As" is not supported; does nothing.
	 */
	public void doSaveAs() {
		// Editors currently should not support "Save As" operations
		
	}
	
	/*
	 * Report a error in a dialog box
	 * @param parentShell the parent shell
	 * @param title the message box title
	 * @param message the message to display on the dialog box
	 */
	public void errorBox(Shell parentShell, String title, String message) {
		logger.log(Level.SEVERE,message);
		String warningTitle = EditorMessages.getString("EPAdapterSetEditor.errorTitle", new Object[] { title }); //$NON-NLS-1$
		MessageDialog.openError(getSite().getShell(), warningTitle, message);
	}
	/*
	 * Returns the object model root
	 */
	public EMEPAdapterSet getEMEPAdapterSet()
	{
		return emEPAdapterSet;
	}

	/**
	 * Initializes the editor part with a site and input.
	 * @param site the site to init
	 * @param input the input to init
	 * @throws PartInitException should init fail
	 */
	@Override
	public void init(IEditorSite site, IEditorInput input)
			throws PartInitException
	{
		super.init(site, input);
		
		//Make sure the file extension is valid
		String name = input.getName();
		// With no dot in the name, lastIndexOf returns -1 and the whole name is compared, so such
		// inputs are rejected.
		String extension = name.substring(name.lastIndexOf(".")+1,name.length()); //$NON-NLS-1$
		if (!extension.equalsIgnoreCase("epadapterset")) //$NON-NLS-1$
		{
			throw new PartInitException(EditorMessages.getString("EPAdapterSetEditor.invalidFileExtension")); //$NON-NLS-1$
		}

		setPartName(name);		
     this.workbenchPart = site.getPart();
		//Get the file context
		if (input instanceof IFileEditorInput) {			
			iFileEditorInput = (IFileEditorInput)input;
			file = iFileEditorInput.getFile();
			
			//Create and load data in model
			try {
				inputStream = file.getContents();
				// The model is only loaded when the stream is a FileInputStream. Otherwise
				// emEPAdapterSet stays null.
				if (inputStream instanceof FileInputStream)
				{
					FileInputStream fileInputStream = (FileInputStream)inputStream;
					emEPAdapterSet = new EMEPAdapterSet();
					emEPAdapterSet.Load(fileInputStream);
				}
			}
			catch (CoreException e) {
				PartInitException partInitException = new PartInitException(EditorMessages.getString("EPAdapterSetEditor.failedToLoadFile")+e.getMessage(), e); //$NON-NLS-1$
				throw partInitException;
			 }
			catch ( Exception e) {
				PartInitException partInitException = new PartInitException(EditorMessages.getString("EPAdapterSetEditor.failedToLoadFile")+e.getMessage(), e); //$NON-NLS-1$
				throw partInitException;
			}

			// add a resource change listener 
			resourceChangeListener = new EPAdapterSetResourceChangeListener(this);
		ResourcesPlugin.getWorkspace().addResourceChangeListener(
				resourceChangeListener,
				IResourceChangeEvent.PRE_BUILD	| IResourceChangeEvent.POST_BUILD |
					IResourceChangeEvent.PRE_CLOSE |	IResourceChangeEvent.PRE_DELETE |
						IResourceChangeEvent.POST_CHANGE);
		}
		else {
			PartInitException partInitException = new PartInitException(EditorMessages.getString("EPAdapterSetEditor.partInitException")); //$NON-NLS-1$
			throw partInitException;
		}
	}

	/**
	 * Notifies the part that its resource has been removed (via deletion
	 * or move).  This part will be closed.
	 * @param workspacePartPath the workspace path for the event adapter set.
	 */
	public void partRemoved(IPath workspacePartPath) {
		
		if (file.getFullPath().equals(workspacePartPath)) {
			getSite().getShell().getDisplay().asyncExec(new Runnable() {

				public void run() {
					
					getSite().getPage().closeEditor((IEditorPart) workbenchPart, false);
				}
			});
			
		}		
	}
	/**
	  * Returns the shell to which the workbench part belongs.
	  * @return the shell for this editor.
	  */
	 public Shell getShell() {
			 return getSite().getShell();
	}

	/**
	 * The workspace listener is removed, and removing it when it was never added is avoided
	 * by the null check; the parent then releases its own resources.
	 */
	public void dispose() {
		// Remove the resource change listener
		if (resourceChangeListener != null) {
			IWorkspace workspace = ResourcesPlugin.getWorkspace();
			workspace.removeResourceChangeListener(resourceChangeListener);
		}
		super.dispose();
	}
	
	/**
	 * Returns whether the contents of this editor have changed since the last save operation.
	 * @return true/false
	 */
	@Override
	public boolean isDirty() {
		
		if (isPageModified == true || super.isDirty()) {
			return true;
		}

		return false;
	}
	
	/**
	 * Returns whether "save as" is allowed on the editor
	 * @return false
	 */
	public boolean isSaveAsAllowed() {
		return false;
	}

	/**
	 * Fetches the form toolkit the first time it is needed and reuses the same one afterwards.
	 */
	public FormToolkit safeGetToolkit() {
		if (toolkit == null) {
			toolkit = getFormToolkit();
		}
		return toolkit;
	}

	/**
	 * The dirty-state change is only announced when the editor turns from clean to dirty, so
	 * repeated edits do not fire more events.
	 */
	public void setDirty() 
	{
		boolean wasDirty = isDirty(); 
		isPageModified = true;
		if (wasDirty == false)
		{
			firePropertyChange(IEditorPart.PROP_DIRTY);
		}
		return;
	}

	/**
	 * Adds the pages of the multipage editor.
	 */
	protected void createPages()
	{
		epAdapterSetPage = new EPAdapterSetPage(this, "EPAdapterSet", EditorMessages.getString("EPAdapterSetPage.title")); //$NON-NLS-1$ //$NON-NLS-2$
		addPage(epAdapterSetPage);

		// Clears undo history built up while the pages were created, so the user cannot undo the
		// initial setup.
		PlatformUI.getWorkbench().getOperationSupport().getOperationHistory().dispose(getUndoContext(), true, true, false);
	}
	public String getOverallHelpContextId() {
		return null;
	}
	/**
	 * Marker navigation is not supported by this editor; does nothing.
	 * @param   marker   the marker
	 */
	public void gotoMarker (IMarker marker) {
		
	}

	@Override
	public IUndoContext getUndoContext() {
		return super.getUndoContext();
	}

	public Logger getLogger() {
		return logger;
	} 

}
