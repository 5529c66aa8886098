/*
 * Lets the workbench reuse an open editor when the same workspace file is opened again. The public
 * matches rejects non-file inputs and open editors whose input is not a
 * TypedObjectExplorerEditorInput. The private overload then compares the new file's full path with
 * that of the file held by an AtomConfigurationUpdater. An exception while reading the open
 * editor's input is logged and counts as no match.
 */
package com.ibm.cics.core.ui.editors;

import org.eclipse.core.runtime.IPath;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorMatchingStrategy;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IFileEditorInput;

/**
 * Methods for matching one open AtomConfigurationEditor to another.
 * We define two editors to match if they are for the same file.
 */
public class AtomConfigurationEditorMatchingStrategy implements IEditorMatchingStrategy {

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Software 5655-Y04 (c) Copyright Northwind Software 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Software."; //$NON-NLS-1$

	
	public boolean matches(IEditorReference editorRef, IEditorInput newInput) {

		if (!(newInput instanceof IFileEditorInput)) return false;

		try {
			IEditorInput existingInput = editorRef.getEditorInput();
			if (!(existingInput instanceof TypedObjectExplorerEditorInput)) return false;

			return matches((TypedObjectExplorerEditorInput) existingInput, (IFileEditorInput) newInput);
		} catch (Exception e) {
			EditorsActivator.getDefault().logError("failed to match editors " + editorRef + " " + newInput, e); //$NON-NLS-1$ //$NON-NLS-2$
			return false;
		}
	}

	private boolean matches(TypedObjectExplorerEditorInput thisInput,
			IFileEditorInput otherInput) {
		IUpdateProvider thisUpdateProvider = thisInput.getUpdateProvider();
		// An open editor with any other kind of updater never matches, even if it shows the same
		// file.
		if (thisUpdateProvider instanceof AtomConfigurationUpdater) {
			IPath thisFullPath = ((AtomConfigurationUpdater)thisUpdateProvider).getFile().getFullPath();
			IPath otherFullPath = otherInput.getFile().getFullPath();
			
			return otherFullPath.equals(thisFullPath);
		}
		return false;
	}

}
