/*
 * Decides whether the workbench should reuse an open editor for a new input. Two inputs match only
 * when they have the same concrete class, are CICS object editor inputs, report the identical CICS
 * type, and the primary keys adapted from their objects match. Any exception raised while fetching
 * or comparing the inputs is logged and counts as no match.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.IPrimaryKey;

import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorMatchingStrategy;
import org.eclipse.ui.IEditorReference;

/**
 * Resource Definition Editor Matching Strategy
 * 
 */
public class ResourceDefinitionEditorInputMatchingStrategy implements IEditorMatchingStrategy {

	/**
	 * Method matches.
	 * 
	 * @param editorRef
	 *            IEditorReference
	 * @param newInput
	 *            IEditorInput
	 * @return boolean
	 */
	public boolean matches(IEditorReference editorRef, IEditorInput newInput) {
		try {
			IEditorInput existingInput = editorRef.getEditorInput();
			return matches(existingInput, newInput);
		} catch (Exception e) {
			EditorsActivator.getDefault().logError("failed to match editors " + editorRef + " " + newInput, e);
			// Returning false means the open editor is not reused for this input.
			return false;
		}
	}

	private boolean matches(IEditorInput thisInput, IEditorInput otherInput) {
		// Class equality is checked first, so the later casts to ICICSObjectEditorInput apply to
		// both inputs alike.
		if (!otherInput.getClass().equals(thisInput.getClass())) {
			return false;
		}
		if (!(thisInput instanceof ICICSObjectEditorInput)) {
			return false;
		}

		return matches((ICICSObjectEditorInput) thisInput, (ICICSObjectEditorInput) otherInput);
	}

	private boolean matches(ICICSObjectEditorInput thisInput, ICICSObjectEditorInput otherInput) {
		ICoreObject thisCoreObject = (ICoreObject)thisInput.getCICSObject();
		ICoreObject otherCoreObject = (ICoreObject)otherInput.getCICSObject();
		final ICICSType thisType = thisInput.getCICSType();
		final ICICSType otherType = otherInput.getCICSType();
		// Types are compared by reference, so only the same type instance counts as a match.
		if (thisType != otherType) {
			return false;
		} else {
			IPrimaryKey thisPK = (IPrimaryKey)thisCoreObject.getAdapter(IPrimaryKey.class);
			IPrimaryKey otherPK = (IPrimaryKey)otherCoreObject.getAdapter(IPrimaryKey.class);
			return thisPK.matches(otherPK);

		}
	}
}
