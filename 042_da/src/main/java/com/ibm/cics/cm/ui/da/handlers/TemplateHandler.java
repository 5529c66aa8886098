/*
 * Builds JCL from a named template for the current selection and either opens it for editing or
 * submits it straight away. If no project is current, a modal new-project wizard runs first. The
 * JCL is then written to a workspace file and every registered resource processor runs over it. If
 * the editor preference is set or the file carries warning or error markers, the file opens in the
 * JCL editor; otherwise submit sends the text over the z/OS connection and the file is deleted.
 * submit is static, so it can run without a handler instance.
 */
package com.ibm.cics.cm.ui.da.handlers;

import com.ibm.cics.cm.model.CMObject;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.da.ProjectManager;
import com.ibm.cics.cm.ui.da.wizards.NewCMProjectWizard;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.ui.ZOSActivator;
import com.ibm.cics.zos.ui.builder.IResourceProcessor;
import com.ibm.cics.zos.ui.editor.SubmitJobAction;
import com.ibm.cics.zos.ui.editor.jcl.JCLResourceEditor;
import com.ibm.cics.zos.ui.editor.jcl.JCLUtilities;
import com.ibm.cics.zos.ui.editor.jcl.ZOSJCLMessages;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.part.FileEditorInput;

public class TemplateHandler implements IHandler{

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software 5697-CIC (c) Copyright Acme Software 2011, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";

	private static final Debug debug = new Debug(TemplateHandler.class);

	/**
	 * Holds the template text from the latest execute call; it is replaced on each call and is
	 * null when no template was found for the id.
	 */
	protected StringBuffer jcl;

	protected IWorkbenchPart workbenchPart;
	
	@SuppressWarnings("static-access")
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		debug.enter("execute");

		// The template id selects both the template text and the name of the file it is written
		// to.
		String id = event.getParameter("com.ibm.cics.cm.ui.da.templateName");

        // The wizard blocks until closed, but execution continues afterwards even if the user
        // cancelled and no project exists.
        if (ProjectManager.getCurrentProject() == null) {
			WizardDialog dialog1 = new WizardDialog(HandlerUtil.getActiveShell(event), new NewCMProjectWizard());
			dialog1.setBlockOnOpen(true);
			dialog1.create();
			dialog1.open();
		}
		
		// Stays empty when the selection is empty, not structured, or its first element is neither
		// kind of named object; it is passed on to name the generated file.
		String mainElement = "";
		ISelection selection = HandlerUtil.getCurrentSelection(event);
		if (selection instanceof IStructuredSelection && !selection.isEmpty()) {
			Object element = ((IStructuredSelection)selection).getFirstElement();
			if (element instanceof ICICSObject) {
				mainElement = ((ICICSObject)element).getName();
			} else if (element instanceof CMObject){
				mainElement = ((CMObject)element).getName();
			}
		}
		jcl = ProjectManager.getTemplate(id, selection);

		// With no template nothing is written, opened or submitted.
		if (jcl != null) {
			workbenchPart =  HandlerUtil.getActivePart(event);
			IFile file = ProjectManager.getNewFileName(id, mainElement);
		 
			try {
				 // A new file is created with the JCL; an existing file of the same name is
				 // overwritten with it.
				 if (!file.exists()) {
					 file.create(JCLUtilities.getInputStream(jcl.toString()), IResource.FORCE, null);					 
				 } else {
					 file.setContents(JCLUtilities.getInputStream(jcl.toString()), IResource.NONE, null);
				 }
				 
				 // Processors run before the marker check below, so any problems they mark on the
				 // file decide whether the editor opens.
				 for (IResourceProcessor processor : ZOSActivator.getDefault().getBuilders()) {
					 processor.process(file);
				 }
				 
				 // Open the editor when requested or when the generated JCL has problems; otherwise submit it directly
				 boolean openeditor = UIActivator.getDefault().getPreferenceStore().getBoolean("EDITOR");
				 // IMarker severities are 0 for info, 1 for warning and 2 for error, so a warning
				 // or an error opens the editor, while info-only markers still let the job be
				 // submitted.
				 if(openeditor || file.findMaxProblemSeverity("org.eclipse.core.resources.problemmarker", true, IResource.DEPTH_INFINITE)> 0){
					 FileEditorInput input = new FileEditorInput(file);
					 // A persistent property stays on the file across workbench sessions.
					 file.setPersistentProperty(new QualifiedName("isDA", "isDA"), "true");
					 // The cast relies on this editor id opening a JCLResourceEditor.
					 JCLResourceEditor editor = (JCLResourceEditor) workbenchPart.getSite().getPage().openEditor(input, "com.ibm.cics.jcl_editor");
					 editor.setTransient();
				} else {
					// The in-memory text is submitted, so the file is no longer needed and is
					// deleted even if out of sync with the file system.
					submit(jcl.toString(),workbenchPart);
					file.delete(true, null);
				}
			} catch (CoreException e) {
				debug.error("execute", e);
			}
		}

		debug.exit("execute");
		return "";
	}

	@Override
	public void addHandlerListener(IHandlerListener handlerListener) {
	}

	@Override
	public void dispose() {
	}

	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public boolean isHandled() {
		return true;
	}

	@Override
	public void removeHandlerListener(IHandlerListener handlerListener) {
	}

	/**
	 * workbenchPart may be null; then no status-line message can be shown and failures are only
	 * traced.
	 */
	public static void submit(String jcl, IWorkbenchPart workbenchPart) {
		final SubmitJobAction submitJobAction = new SubmitJobAction();
		
		IConnectionService connectionService = ConnectionsPlugin.getDefault().getConnectionService();

		final IZOSConnectable connectable = (IZOSConnectable) connectionService.getConnectable("com.ibm.cics.zos.comm.connection");
		
		// The two checks give distinct messages: no connectable registered for the id, or a
		// connectable that has no connection. Either case returns without submitting.
		if (connectable == null) {
			IStatusLineManager statusLineManager = workbenchPart == null ? null : Utilities
					.getStatusLineManager(workbenchPart);
			if (statusLineManager != null) {
				statusLineManager.setErrorMessage(ZOSJCLMessages.JobSubmission_unable1);
			}
			debug.exit("execute", "No available connection");
			return;
		}
		
		if (connectable.getConnection() == null) {
			IStatusLineManager statusLineManager = workbenchPart == null ? null : Utilities
					.getStatusLineManager(workbenchPart);
			if (statusLineManager != null) {
				statusLineManager.setErrorMessage(ZOSJCLMessages.JobSubmission_unable2);
			}
			debug.exit("execute", "No available connection");
			return;
		}
		
		// The action exists so that SubmitJobAction.run receives an IAction; it runs at once on
		// the calling thread.
		final IAction submitAction = new Action("", Activator.getImageDescriptor("IMG_JOB")) { //$NON-NLS-1$
			@Override
			public void run() {
			
				// Connects only when not already connected; a ConnectionException is logged and
				// reported on the status line.
				if (!connectable.getConnection().isConnected()) {
					try {
						connectable.getConnection().connect();
					} catch (ConnectionException e) {
						debug.error("run", e);
						IStatusLineManager statusLineManager = workbenchPart == null ? null : Utilities
								.getStatusLineManager(workbenchPart);
						if (statusLineManager != null) {
							statusLineManager.setErrorMessage(ZOSJCLMessages.JobSubmission_unable3);
						}
						debug.exit("execute", "No connection");
					}
				}				
			
				// The JCL text and connectable are captured from the enclosing method's final
				// parameters.
				submitJobAction.setJCL(connectable, jcl);
				submitJobAction.run(this);
			
			}
		};
		submitAction.run();
	}
	
}
