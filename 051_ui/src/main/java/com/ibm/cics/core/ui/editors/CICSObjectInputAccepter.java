/*
 * Adapts CICS attributes to the IInputAccepter contract. Each method casts the given id to an
 * ICICSAttribute and lets it validate a value or convert between internal and external (editable
 * text) forms. Any IllegalCICSAttributeException is rewrapped as an AcceptFailedException with the
 * same message.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IllegalCICSAttributeException;

/**
 * Implementation of {@link IInputAccepter} for CICS attributes.
 *
 */
public class CICSObjectInputAccepter implements IInputAccepter {

	public CICSObjectInputAccepter() {
		super();
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.editors.IInputAccepter#acceptChange(java.lang.Object, java.lang.Object)
	 */
	@Override
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void acceptChange(Object id, Object value) throws AcceptFailedException {
		try {
			// An id that is not an ICICSAttribute raises ClassCastException, not
			// AcceptFailedException.
			ICICSAttribute cicsId = (ICICSAttribute)id;
			// validate signals failure only by throwing; a normal return means the value is
			// accepted.
			cicsId.validate(value);
		} catch (IllegalCICSAttributeException ex) {
			throw new AcceptFailedException(ex.getMessage());
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.editors.IInputAccepter#getEditableValue(java.lang.Object, java.lang.Object)
	 */
	@Override
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public String getEditableValue(Object id, Object value) throws AcceptFailedException {
		try {
			ICICSAttribute cicsId = (ICICSAttribute)id;
			return cicsId.internalToExternal(value);
		} catch (IllegalCICSAttributeException ex) {
			throw new AcceptFailedException(ex.getMessage());
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.editors.IInputAccepter#getInternalValue(java.lang.Object, java.lang.String)
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public Object getInternalValue(Object id, String editableValue) throws AcceptFailedException {
		try {
			ICICSAttribute cicsId = (ICICSAttribute)id;
			// The reverse of getEditableValue: text typed by the user becomes the attribute's
			// internal value.
			return cicsId.externalToInternal(editableValue);
		} catch (IllegalCICSAttributeException ex) {
			throw new AcceptFailedException(ex.getMessage());
		}
	}

}
