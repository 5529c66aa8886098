package com.ibm.cics.core.ui.editors.binding;

import com.ibm.cics.core.ui.editors.IInputAccepter;

import java.util.HashMap;
import java.util.Map;

/**
 * A model state which consists of a set of changes.
 */
public class ModelState implements IModelState {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private final IInputAccepter accepter;
	
	/**
	 * Map of change id to value
	 */
	private Map<Object, Object> changes = new HashMap<Object, Object>();

	public ModelState(IInputAccepter accepter) {
		this.accepter = accepter;
	}
	
	/**
	 * A later change for the same id replaces the earlier value.
	 */
	public void addChange(Object id, Object value) {
		changes.put(id, value);
	}

	public String getEditable(Object id) throws ModelStateException {
		Object value = get(id);
		// A missing or null value is an empty text, without consulting the accepter.
		if (value == null) return ""; //$NON-NLS-1$
		try {
			return accepter.getEditableValue(id, value);
		} catch (IInputAccepter.AcceptFailedException ex) {
			// Accepter failures are wrapped so callers only handle ModelStateException.
			throw new ModelStateException(ex);
		}
	}

	public Object get(Object id) {
		return changes.get(id);
	}
	
}
