/*
 * Decides whether an editor that is already open should be reused for a new input. The workbench
 * passes an editor reference, whose existing input is then compared with the new one. A file input
 * is compared to a file-based explorer input with equals; otherwise both inputs must have the same
 * class and be explorer inputs, and the explorer input's own matches method decides.
 */
package com.ibm.cics.core.ui.editors;

import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorMatchingStrategy;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IFileEditorInput;

public class ExplorerEditorInputMatchingStrategy implements IEditorMatchingStrategy {

	/** copyright notice */
	static final String COPYRIGHT=
	"Licensed Materials - Property of Example Vendor " +
	"5655-Y04 " +
	"(c) Copyright Example Vendor 2009, 2011 All Rights Reserved. " +
	"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
	"GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	
	/**
	 * Any exception while getting the existing input or comparing is logged and reported as no
	 * match, so a new editor opens instead.
	 */
	public boolean matches(IEditorReference editorRef, IEditorInput newInput) {
		try {
			IEditorInput existingInput = editorRef.getEditorInput();
			return matches(existingInput, newInput);
		}catch (Exception e) {
			EditorsActivator
					.getDefault()
					.logError(
							"failed to match editors " + (editorRef == null ? "null" : editorRef) +  //$NON-NLS-1$ //$NON-NLS-2$
							" " + (newInput == null ? "null" : newInput), e); //$NON-NLS-1$ //$NON-NLS-2$
			return false;
		}
	}
	
	private boolean matches(IEditorInput thisInput, IEditorInput otherInput) {
		if (otherInput instanceof IFileEditorInput && thisInput instanceof FileBasedTypedObjectExplorerEditorInput) {
			return otherInput.equals(thisInput);
		}		
		// Exact class equality, not instanceof, so inputs of a subclass never match inputs of its
		// parent class.
		if (!otherInput.getClass().equals(thisInput.getClass())) {
			return false;
		}
		// Since both inputs share a class here, testing only thisInput covers both casts below.
		if (!(thisInput instanceof IExplorerEditorInput)){
			return false;
		}
		return matches((IExplorerEditorInput)thisInput, (IExplorerEditorInput)otherInput);
		
	}
	
	private boolean matches(IExplorerEditorInput thisInput, IExplorerEditorInput otherInput) {
		return thisInput.matches(otherInput);
	}

}
