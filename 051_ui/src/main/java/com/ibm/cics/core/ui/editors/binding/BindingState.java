/*
 * Collects the attribute values one binding produces, and any errors raised while producing them,
 * during a single alignment of the model to that binding. Each value is checked by the input
 * accepter before it is kept; a rejected value becomes a severe error attached to the binding's
 * controls for that id instead of a change. The registry reads the errors and changes after the
 * binding has run, writing the changes only when the error list is empty.
 */
package com.ibm.cics.core.ui.editors.binding;

import com.ibm.cics.core.ui.editors.IInputAccepter;
import com.ibm.cics.eclipse.common.editor.IError;
import com.ibm.cics.eclipse.common.editor.SevereError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.widgets.Control;

public class BindingState implements IBindingState {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	/**
	 * Keyed by attribute id; a later addChange for the same id replaces the earlier value.
	 */
	private Map<Object, Object> changes = new HashMap<Object,Object>();
	private List<IError> errors = new ArrayList<IError>();
	private final IInputAccepter inputAccepter;
	private final IBinding binding;

	public BindingState(IInputAccepter inputAccepter, IBinding binding) {
		this.inputAccepter = inputAccepter;
		this.binding = binding;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.editors.binding.IBindingState#addChange(java.lang.Object, java.lang.Object)
	 */
	public void addChange(Object id, Object value) {
		try {
			inputAccepter.acceptChange(id, value);
			// Reached only after the accepter has accepted the value, so rejected values never
			// appear in the changes.
			changes.put(id, value);
		} catch (IInputAccepter.AcceptFailedException ex) {
			addError(createSevereError(id, ex.getMessage()));
		}		
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.editors.binding.IBindingState#addExternalChange(java.lang.Object, java.lang.String)
	 */
	public void addExternalChange(Object id, String editableValue) {
		try {
			// Converts the displayed text to the internal form, which addChange then validates; a
			// failed conversion is recorded as an error without adding a change.
			Object internalValue = inputAccepter.getInternalValue(id, editableValue);
			addChange(id, internalValue);
		} catch (IInputAccepter.AcceptFailedException ex) {
			addError(createSevereError(id, ex.getMessage()));
		}
	}

	private IError createSevereError(Object id, String message) {
		HashSet<Object> ids = new HashSet<Object>();
		ids.add(id);
		// The error carries the controls the binding reports for this single id, so the message
		// can point at them.
		return new SevereError(message, binding.getControlsForError(ids).toArray(new Control[0]));
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.editors.binding.IBindingState#addError(com.ibm.cics.eclipse.common.editor.IError)
	 */
	public void addError(IError error) {
		errors .add(error);
	}

	/**
	 * @return an immutable list of the errors which have been recorded, not null
	 */
	public List<IError> getErrors() {
		// Returns a read-only view of the live list, so errors added later are still visible
		// through it.
		return Collections.unmodifiableList(errors);
	}

	/**
	 * @return an immutable map containing the changes which have been added,
	 *         not null
	 */
	public Map<Object, Object> getChanges() {
		return Collections.unmodifiableMap(changes);
	}
}
