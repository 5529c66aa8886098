package com.ibm.cics.zos.ui.editor;

import com.ibm.cics.zos.model.HFSFile;
import com.ibm.cics.zos.model.ZOSConnectable;
import com.ibm.cics.zos.ui.actions.OpenZLocationAction;

import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;

/**
 * Open a file on an HFS
 *
 */
public class OpenHFSFileAction extends OpenZLocationAction {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-S97 (c) Copyright Example Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Construct an OpenHFSFileAction for the file
	 * 
	 * @param fullPath full path name of the file 
	 */
	public OpenHFSFileAction(String fullPath) {
		// The file is always bound to the singleton connection.
		setZOSLocation(new HFSFile(ZOSConnectable.getSingleton(), fullPath));
	}
	
	/**
	 * Defaulted constructor
	 */
	public OpenHFSFileAction() {
	}

	@Override
	protected ZOSObjectEditorInput createEditorInput() {
		return new HFSFileEditorInput((HFSFile) zosLocation);
	}

	@Override
	protected ZEditor openEditor(IWorkbenchPage aPage) throws PartInitException {
		// The HFS file editor is opened by its fixed ID, and the result is assumed to be a
		// ZEditor.
		return (ZEditor) aPage.openEditor(editorInput, "com.ibm.cics.zos.ui.hfsfile.editor"); //$NON-NLS-1$
	}
	
}
