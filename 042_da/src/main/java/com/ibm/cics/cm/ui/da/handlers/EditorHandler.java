/*
 * Opens the DA item a user picks from a selection dialog over the current project, choosing the
 * route by file extension. A jct template is expanded into a file and run through the registered
 * resource builders; it is then either submitted at once and deleted, or opened in the JCL editor.
 * A dar report opens in ReportViewer. Any other file opens in the JCL editor after a scan that may
 * set the "isDA" property. execute stores the active part in the inherited workbenchPart field,
 * which the private helpers read, so they rely on execute having run first.
 */
package com.ibm.cics.cm.ui.da.handlers;

import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.da.Messages;
import com.ibm.cics.cm.ui.da.ProjectManager;
import com.ibm.cics.cm.ui.da.dialogs.EditorSelectionDialog;
import com.ibm.cics.cm.ui.da.editors.ReportViewer;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.zos.ui.ZOSActivator;
import com.ibm.cics.zos.ui.builder.IResourceProcessor;
import com.ibm.cics.zos.ui.editor.jcl.JCLResourceEditor;
import com.ibm.cics.zos.ui.editor.jcl.JCLUtilities;
import com.ibm.cics.zos.ui.editor.jcl.SubmissableHandler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.part.FileEditorInput;

public class EditorHandler extends SubmissableHandler implements IHandler {

	final static String COPYRIGHT = "Licensed Materials - Property of Acme " + "5697-CIC (c) Copyright Acme Corp. 2011, 2015 " //$NON-NLS-1$ //$NON-NLS-2$
			+ "All Rights Reserved. " + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by " //$NON-NLS-1$ //$NON-NLS-2$
			+ "GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$
	
	private static final Debug debug = new Debug(EditorHandler.class);
	
	/**
	 * Adds a listener for handler changes
	 * 
	 * @param handlerListener
	 */
    @Override
	public void addHandlerListener(IHandlerListener handlerListener) {
	}
    
    /**
     * Disposes the handler
     */
	@Override
	public void dispose() {
	}

	
	/**
	 * Opens the editor selection dialog and opens the chosen file
	 * 
	 * @param event
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {
		debug.enter("execute");
		// This is set before anything else because handleJCT and openJCLEditor reach the page, the
		// shell and the submit target through this field.
		workbenchPart = HandlerUtil.getActivePart(event);
		// With no current project, no dialog is shown and the method just returns an empty string.
		IProject project = ProjectManager.getCurrentProject();
		if (project != null) {
			EditorSelectionDialog dialog = new EditorSelectionDialog(workbenchPart.getSite(), project);
			dialog.setInput(project);
			dialog.setTitle(Messages.getString("EditorDialog.DA")); //$NON-NLS-1$
			dialog.setMessage(Messages.getString("EditorDialog.Message")); //$NON-NLS-1$
			dialog.setImage(UIActivator.getImage(UIActivator.IMGD_DAWIZ));

			dialog.setHelpAvailable(true);
			PlatformUI.getWorkbench().getHelpSystem().setHelp(workbenchPart.getSite().getShell(),
					getHelpContextId());
			if (dialog.open() == Window.OK) {
				Object result = dialog.getFirstResult();
				if (result != null && result instanceof IFile) {
					IFile file = (IFile) result;
					// The extension match is case-sensitive, so a file ending in JCT takes the
					// last branch and opens in the JCL editor.
					if ("jct".equals(file.getFullPath().getFileExtension())) { //$NON-NLS-1$
						handleJCT(file.getName());
					} else if ("dar".equals(file.getFullPath().getFileExtension())) { //$NON-NLS-1$
						try {
							workbenchPart.getSite().getPage().openEditor(new FileEditorInput(file), ReportViewer.ID);
						} catch (PartInitException e) {
							debug.error("execute",e);
						}

					} else {
						openJCLEditor(file);
					}
				}
			}

		}
		debug.exit("execute");
		return ""; //$NON-NLS-1$
	}
	
	private void handleJCT(String template) {
		StringBuffer buffer = ProjectManager.getTemplate(template,
				new StructuredSelection());
		if (buffer != null) {
			IFile file = ProjectManager.getNewFileName(template, ""); //$NON-NLS-1$
			try {
				// If the file returned for the template already exists, its contents are replaced
				// rather than a new file being created.
				if (!file.exists()) {
					file.create(JCLUtilities.getInputStream(buffer.toString()),
							IResource.FORCE, null);
				} else {
					file.setContents(JCLUtilities
							.getInputStream(buffer.toString()),
							IResource.NONE, null);
				}
				// Builders run before the severity check so that their problem markers exist when
				// the check is made.
				for (IResourceProcessor processor : ZOSActivator.getDefault()
						.getBuilders())
					processor.process(file);
				boolean openeditor = UIActivator.getDefault().getPreferenceStore().getBoolean("EDITOR"); //$NON-NLS-1$
				// findMaxProblemSeverity gives -1 with no markers and 0 for info only, so
				// submission happens only when the EDITOR preference is off and no warning or
				// error exists. For example, a single warning (1) opens the editor instead.
				if (!openeditor && (file.findMaxProblemSeverity(IMarker.PROBLEM, true, IResource.DEPTH_INFINITE) <= 0)) {
					super.submit(buffer.toString(), workbenchPart);
					// After submission the generated file is removed, so only the editor path
					// keeps it.
					file.delete(true, null);
				} else {
					JCLResourceEditor editor = openJCLEditor(file);
					// openJCLEditor returns null on failure, so this call is then skipped.
					if (editor != null)
						editor.setTransient();
				}

			} catch (CoreException e) {
				debug.error("execute",e);
			}
		}
	}
	
	private JCLResourceEditor openJCLEditor(IFile file) {
		boolean da = false;
		try {
			BufferedReader buffered;
			try {
				buffered = new BufferedReader(new InputStreamReader(file.getContents()));
				String line;
				boolean foundDeploy = false;
				// Once a line containing DEPLOY is seen, that line and every later one are checked
				// for the listed TYPE values. A TYPE value that comes before any DEPLOY line does
				// not count.
				while ((line = buffered.readLine()) != null) {
					if (!foundDeploy && line.contains("DEPLOY")) { //$NON-NLS-1$ 
						foundDeploy = true;
					}
					if (foundDeploy && (line.contains("TYPE=COLDSTARTCOMPARE") || line.contains("TYPE=CHECK") || line //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ 
							.contains("TYPE=RUNTIME") || line.contains("TYPE=RUNTIMECOMPARE") || line.contains("TYPE=CANDIDATES") || line //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ 
							.contains("TYPE=CANDIDATESCOMPARE"))) { //$NON-NLS-1$
						da = true;
					}
				}
			} catch (CoreException e) {
				// A read failure leaves da false, and the file is still opened, just without the
				// property.
				debug.error("execute",e);
			} catch (IOException e) {
				debug.error("execute",e);
			}

			FileEditorInput input;
			if (da) {
				input = new FileEditorInput(file);
				// TextEditorConfigurator.getPrependPages looks for this property to add the report
				// query page, so it is set before the editor opens.
				file.setPersistentProperty(new QualifiedName("isDA", "isDA"), //$NON-NLS-1$//$NON-NLS-2$
						"true"); //$NON-NLS-1$
			} else
				input = new FileEditorInput(file);
			// The cast assumes that the editor registered under this id is a JCLResourceEditor.
			return (JCLResourceEditor) workbenchPart.getSite().getPage().openEditor(
					input, "com.ibm.cics.jcl_editor"); //$NON-NLS-1$
		} catch (PartInitException e) {
			debug.error("execute",e);
		} catch (CoreException e) {
			debug.error("execute",e);
		}
		// Null means that opening the editor or setting the property failed; handleJCT checks for
		// it before calling setTransient.
		return null;
	}

	
	private String getHelpContextId() {
		return "com.ibm.cics.cm.ui.da_editor_dialog"; //$NON-NLS-1$
	}

}
