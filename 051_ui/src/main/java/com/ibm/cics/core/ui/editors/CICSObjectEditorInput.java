package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.model.ICICSObject;

/**
 * An {@link ICICSObjectEditorInput} which does not support editing.
 * 
 */
public class CICSObjectEditorInput extends AbstractDefinitionEditorInput {

	/**
	 * Creates from the given CICS object.
	 * 
	 * @param cicsObject
	 */
	public CICSObjectEditorInput(ICICSObject cicsObject) {
		// No editing is supported here; isMutable still follows the descriptors, so
		// setAttributeValue may succeed in this input while isDirty stays false.
		super(cicsObject);
	}
	
	public boolean isDirty() {
		return false;
	}

	public void update() throws CICSSystemManagerException {
		// no implementation needed as not editable.
	}

}
