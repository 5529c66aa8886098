/*
 * Hosts a JCL text editor inside a multi-page form editor whose shared header toolbar offers
 * submit, save, save-as and print. addPages builds the text page and any extra pages from a
 * customiser. createHeaderContents fills the toolbar and registers the workspace and connection
 * listeners, which dispose removes. Submit enablement is recomputed on connection events and dirty
 * changes from the connection state, file extension, existence and JCL problem markers.
 * setTransient marks the current file so the editor stays dirty, and cleanupOriginal deletes that
 * file on save-as to a new file or on dispose unless doSave ran first.
 */
package com.ibm.cics.zos.ui.editor.jcl;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.ui.ZOSActivator;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.IWorkbenchPartConstants;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.editor.SharedHeaderFormEditor;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.part.FileEditorInput;

/**
 * An editor that can be used to edit a JCL file
 */
public class JCLResourceEditor extends SharedHeaderFormEditor implements IResourceChangeListener {
	

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft " + //$NON-NLS-1$
	"5655EXP " + //$NON-NLS-1$
	"(c) Copyright Examplesoft 2011, 2013 " + //$NON-NLS-1$
	"All Rights Reserved. " + //$NON-NLS-1$
	"US Government Users Restricted Rights - " + //$NON-NLS-1$
	"Use, duplication or disclosure restricted by GSA ADP Schedule "  + //$NON-NLS-1$
	"Contract with Examplesoft."; //$NON-NLS-1$
	
	/**
	 * Tracer for this class; enter/exit pairs bracket the main callbacks.
	 */
	private static final Debug debug = new Debug(JCLResourceEditor.class);
	
	/**
	 * Set in addPages; supplies the viewer configuration, extra validators and rules, and the
	 * pages placed ahead of the text editor.
	 */
	public JCLTextEditorCustomiser customiser;
	private ISharedImages fSharedImages;
	
	/**
	 * The JCL text page, created in addPages and used by save, save-as, print, submit and the
	 * dirty and name handling.
	 */
	protected JCLTextEditor textEditor;

	/**
	 * Enabled when the editor is dirty, writable and the file extension is exactly "jcl", or
	 * forced on by setTransient.
	 */
	private Action saveButton;

	private Action saveasButton;

	private Action runButton;

	private Action fPrintAction;

	/**
	 * Kept so runButtonCheck can refresh the toolbar after changing the submit tooltip.
	 */
	private IToolBarManager toolbarManager;

	/**
	 * True from setTransient until doSave or cleanupOriginal; while set, isDirty reports true even
	 * with no edits.
	 */
	private boolean isTransient = false;

	/**
	 * File recorded by setTransient; cleanupOriginal deletes it if still transient, then clears
	 * it.
	 */
	private IFile original = null;

	/**
	 * Each connection event can change whether a job may be submitted, so it re-runs
	 * runButtonCheck; dispose makes this listener stale.
	 */
	private ConnectionServiceListener listener = new ConnectionServiceListener() {

		@Override
		public void event(ConnectionServiceEvent event) {
			debug.enter("event"); //$NON-NLS-1$
			runButtonCheck();
			debug.exit("event"); //$NON-NLS-1$
		}
	};
	
	
	/* (non-Javadoc)
	 * @see org.eclipse.ui.forms.editor.FormEditor#addPages()
	 */
	protected void addPages() {
		debug.enter("addPages"); //$NON-NLS-1$
		customiser = CustomiserFactory.getCustomiser();
		try {
			textEditor = new JCLTextEditor(customiser.getTextSourceViewerConfiguration(), new JCLPartitionTokenScanner());
			customiser.addAdditionalValidators(textEditor);
			customiser.addAdditionalPredicateRules(textEditor);
			// Prepend pages take indexes 0 to n-1 in the map's key order and the text editor takes
			// index n; with two prepend pages the text editor is page 2.
			int currentPageNumber = 0;
			for (String pageName : customiser.getPrependPages(this).keySet()) {
				// The page for each key is fetched through a fresh getPrependPages call.
				IEditorPart page = customiser.getPrependPages(this).get(pageName);
				// FormPage instances use the form-page overload, which takes no input; other
				// editor parts are opened on this editor's input.
				if (page instanceof FormPage) {
					addPage(currentPageNumber, (FormPage)page);
				} else {
					addPage(currentPageNumber, customiser.getPrependPages(this).get(pageName), getEditorInput());
				}
				setPageText(currentPageNumber, pageName);
				currentPageNumber++;
			}
			addPage(currentPageNumber, textEditor, getEditorInput());
			setPageText(currentPageNumber, getEditorInput().getName());
			// Page 0 is the first prepend page if there is one, otherwise the text editor.
			setActivePage(0);
		}
		catch (PartInitException e) {
			// A failure is only logged, so pages after the failing one are not added.
			debug.error("addPages", e); //$NON-NLS-1$
		}
		debug.exit("addPages"); //$NON-NLS-1$
	}
	
	
	/* (non-Javadoc)
	 * @see org.eclipse.ui.forms.editor.FormEditor#createPageContainer(org.eclipse.swt.widgets.Composite)
	 */
	protected Composite createPageContainer(Composite parent) {
		Composite composite = super.createPageContainer(parent);
		// Attaches a context help ID to the page container.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(composite, "com.ibm.cics.zos.core.ui.jcl_editor");  //$NON-NLS-1$
		return composite;
		
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.forms.editor.SharedHeaderFormEditor#createHeaderContents(org.eclipse.ui.forms.IManagedForm)
	 */
	protected void createHeaderContents(IManagedForm headerForm) {
		debug.enter("createHeaderContents"); //$NON-NLS-1$
		setPartName(getEditorInput().getName());
		ScrolledForm sform = headerForm.getForm();
		getToolkit().decorateFormHeading(sform.getForm());
		toolbarManager = sform.getToolBarManager();		
		createContributions(toolbarManager); 
		// Lets resourceChanged close the editor when its file or an enclosing resource is closed
		// or deleted.
		ResourcesPlugin.getWorkspace().addResourceChangeListener(this);
		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(listener);
		debug.exit("createHeaderContents"); //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.forms.editor.FormEditor#handlePropertyChange(int)
	 */
	protected void handlePropertyChange(int propertyId) {
		super.handlePropertyChange(propertyId);

		if (propertyId == IEditorPart.PROP_DIRTY) {
			// The "jcl" test here is case-sensitive, while runButtonCheck compares
			// case-insensitively; the input is cast to FileEditorInput.
			saveButton.setEnabled(isDirty() && !textEditor.isEditorInputReadOnly() && "jcl".equals(((FileEditorInput)getEditorInput()).getFile().getFileExtension())); //$NON-NLS-1$
			runButtonCheck();
		} else if(propertyId == IWorkbenchPartConstants.PROP_PART_NAME && textEditor != null) {
			String newName = textEditor.getEditorInput().getName();
			setPartName(newName);
			setPageText( textEditor.getIndex(), newName);				
		}
	}

	public void doSave(IProgressMonitor monitor) {
		// With the flag cleared, isDirty depends only on the text editor, and a later
		// cleanupOriginal leaves the saved file in place.
		isTransient = false; // that will clear transient state.
		textEditor.doSave(monitor);
	}

	public void doSaveAs() {
		textEditor.doSaveAs();
		// If Save As did not move the input to a new file (for example the dialog was cancelled),
		// the original is still in use and is kept.
		if (original != null && textEditor.getEditorInput() instanceof FileEditorInput
				&& original.equals(((FileEditorInput)textEditor.getEditorInput()).getFile())) {
			return;
		}
		// Otherwise Save As has moved the input to the new file, so a transient original is
		// removed rather than left behind.
		cleanupOriginal();
	}

	public boolean isSaveAsAllowed() {
		// Delegates to the text page.
		return textEditor.isSaveAsAllowed();
	}

	
	protected ISharedImages getSharedImages() {
		// Fetched once and cached for the toolbar image getters.
		if (fSharedImages == null) {
			fSharedImages= getEditorSite().getWorkbenchWindow().getWorkbench().getSharedImages();
		}
		return fSharedImages;
	}

	protected void createContributions(IToolBarManager toolbar) {
		debug.enter("createContributions"); //$NON-NLS-1$

		// Images come from plug-in icon paths; run forwards to submitJob, which goes to the text
		// editor.
		runButton = new Action(ZOSCoreUIMessages.Submit_Job_Label, Action.AS_PUSH_BUTTON) {
			
			public int getStyle() {
				return super.getStyle();
			};
			
			public ImageDescriptor getImageDescriptor() {
			    return ZOSActivator.imageDescriptorFromPlugin("com.ibm.cics.zos.core.ui", "icons/full/elcl16/run.gif");				 //$NON-NLS-1$ //$NON-NLS-2$
			};
			
			public ImageDescriptor getDisabledImageDescriptor() {
			    return ZOSActivator.imageDescriptorFromPlugin("com.ibm.cics.zos.core.ui", "icons/full/dlcl16/run_exec.gif");				 //$NON-NLS-1$ //$NON-NLS-2$
			};
			
			public void run() {
				submitJob();
			}
		};
		runButton.setActionDefinitionId("com.ibm.cics.zos.ui.submitjob"); //$NON-NLS-1$
	    // Registered as the global handler under its command ID so bindings for that command reach
	    // this editor.
	    getEditorSite().getActionBars().setGlobalActionHandler("com.ibm.cics.zos.ui.submitjob", runButton); //$NON-NLS-1$
	    getEditorSite().getActionBars().updateActionBars();
		toolbar.add(runButton);

		saveButton = new Action(ZOSCoreUIMessages.ZOSObjectDocumentProvider_save,Action.AS_PUSH_BUTTON) {

			public int getStyle() {
				return super.getStyle();
			};
			
			public ImageDescriptor getImageDescriptor() {
				 return getSharedImages().getImageDescriptor(ISharedImages.IMG_ETOOL_SAVE_EDIT);
			};
			
			public ImageDescriptor getDisabledImageDescriptor() {
				 return getSharedImages().getImageDescriptor(ISharedImages.IMG_ETOOL_SAVE_EDIT_DISABLED);
			};
			
			public void run() {
				doSave(new NullProgressMonitor());
			}
		};
		
		// runButton must exist before runButtonCheck runs; save starts disabled until a dirty
		// change or setTransient.
		runButtonCheck();
		saveButton.setEnabled(false);
		toolbar.add(saveButton);

		saveasButton = new Action(ZOSCoreUIMessages.NewHFSFilePage_SaveAs,Action.AS_PUSH_BUTTON) {

			public int getStyle() {
				return super.getStyle();
			};
			
			public ImageDescriptor getImageDescriptor() {
				return getSharedImages().getImageDescriptor(ISharedImages.IMG_ETOOL_SAVEAS_EDIT);
			};
			
			public ImageDescriptor getDisabledImageDescriptor() {
				return getSharedImages().getImageDescriptor(ISharedImages.IMG_ETOOL_SAVEAS_EDIT_DISABLED);
			};
			
			public void run() {
				doSaveAs();
			}
		};
		toolbar.add(saveasButton);
		
		// Print gets no toolbar button; only the global Print handler reaches the text editor's
		// doPrint.
		fPrintAction= createPrintAction();
		getEditorSite().getActionBars().setGlobalActionHandler(ActionFactory.PRINT.getId(), fPrintAction);


		toolbar.update(true);
		getEditorSite().getActionBars().updateActionBars();
		debug.exit("createContributions"); //$NON-NLS-1$
	}

	
	public void dispose() {
		debug.enter("dispose"); //$NON-NLS-1$
		// Runs before the listeners are removed, so a still-transient file is deleted while the
		// editor is closing.
		cleanupOriginal();
		ResourcesPlugin.getWorkspace().removeResourceChangeListener(this);
		listener.makeStale();
		super.dispose();
		debug.exit("dispose"); //$NON-NLS-1$
	}

	private void cleanupOriginal() {
		// Deletes only a still-transient file that exists, forcing the delete; a failure is logged
		// and the state is reset anyway.
		if (isTransient && original != null && original.exists()) {
        	try {			
				original.delete(true, null);
			} catch (CoreException e) {
				debug.warning("dispose", e); //$NON-NLS-1$
			}
		}

		original = null;
		isTransient = false;
		saveButton.setEnabled(false);
		// Notifies listeners that isDirty may have changed now that the transient flag is cleared.
		firePropertyChange(IEditorPart.PROP_DIRTY);
	}

	public void resourceChanged(IResourceChangeEvent event) {
		debug.enter("resourceChanged"); //$NON-NLS-1$
		IPath path = ((FileEditorInput)getEditorInput()).getFile().getFullPath();
		switch (event.getType()) {
		case IResourceChangeEvent.PRE_CLOSE:
		case IResourceChangeEvent.PRE_DELETE:
			// isPrefixOf matches the file itself or any ancestor, so deleting project /P closes an
			// editor on /P/jobs/a.jcl; other event types are ignored.
			if (path != null && event.getResource().getFullPath().isPrefixOf(path)) {
				closeIt();
			}
		}
		debug.exit("resourceChanged"); //$NON-NLS-1$
	}

	private void closeIt() {
		// Posted to the UI thread; it closes only if this editor is the active one when it runs,
		// and passes true to closeEditor so the page may ask to save changes.
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				if (JCLResourceEditor.this == getEditorSite().getPage().getActiveEditor()) {
					getEditorSite().getPage().closeEditor(JCLResourceEditor.this, true);
				}
			}
		});
	}
	
	private Action createPrintAction() {
		Action action= new Action() {
			@Override
			public void run() {
				textEditor.doPrint();
			}
		};
		action.setActionDefinitionId(ActionFactory.PRINT.getId());
		return action;
	}

	public String getPartProperty(String key) {		
		// Answers the connection-category query with the z/OS connection ID; every other key goes
		// to the superclass.
		if (IConnectionCategory.class.getName().equals(key)) {
			return "com.ibm.cics.zos.comm.connection"; //$NON-NLS-1$
		}
		return super.getPartProperty(key);
	}	

	private void runButtonCheck(){
		IConnectionService connectionService = ConnectionsPlugin.getDefault().getConnectionService();
		IZOSConnectable connectable = (IZOSConnectable)connectionService.getConnectable("com.ibm.cics.zos.comm.connection"); //$NON-NLS-1$
		try {
			// Every condition must hold: a connectable exists, is connected, supports
			// ACTION_SUPPORT_JOBS, the extension is "jcl" in any case, the file exists, and the
			// worst JCL problem marker on the file itself (subtypes included) is below error. A
			// file with only warnings can be submitted; one error disables it. Short-circuiting
			// skips the marker query when not connected.
			runButton.setEnabled(connectable != null && connectable.isConnected() && connectable.canPerform("ACTION_SUPPORT_JOBS", null) && "jcl".equalsIgnoreCase(((FileEditorInput)getEditorInput()).getFile().getFileExtension()) && ((FileEditorInput)getEditorInput()).getFile().exists() && ((FileEditorInput)getEditorInput()).getFile().findMaxProblemSeverity("com.ibm.cics.zos.ui.jclproblem", true, IResource.DEPTH_ZERO) < IMarker.SEVERITY_ERROR); //$NON-NLS-1$
			// The tooltip and toolbar refresh run later on the UI thread, reading the enabled
			// state at that time.
			Display.getDefault().asyncExec(new Runnable() {
				
				public void run() {
					if(runButton.isEnabled()){
						runButton.setToolTipText(ZOSCoreUIMessages.Submit_Job_Label);
					}
					else{
						runButton.setToolTipText(ZOSCoreUIMessages.ZEditor_notConnected);
					}
					toolbarManager.update(true);
				}
			});
		} catch (CoreException e) {
			// findMaxProblemSeverity can throw; the error is only logged and the button keeps its
			// previous state.
			debug.error("createContributions", e); //$NON-NLS-1$
		}
	}

	
	public void setTransient() {
		// Records the current file for later deletion, then enables save and fires a dirty change
		// so the editor shows as unsaved.
		original = ((FileEditorInput)getEditorInput()).getFile();
		isTransient = true;
		saveButton.setEnabled(true);
		firePropertyChange(IEditorPart.PROP_DIRTY);
	}

	public boolean isDirty() {
		// A transient editor is always dirty, whatever the text editor reports.
		if (isTransient || super.isDirty()) {
			return true;
		}
		return false;
	}
	
	public void submitJob() {
		getJCLTextEditor().submitJob();
	}

	public JCLTextEditor getJCLTextEditor() {
		return textEditor;
	}
	

}
