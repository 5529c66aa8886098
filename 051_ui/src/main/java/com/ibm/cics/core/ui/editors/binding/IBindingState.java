package com.ibm.cics.core.ui.editors.binding;

import com.ibm.cics.eclipse.common.editor.IError;

import java.util.List;
import java.util.Map;

/**
 * Collects what a binding reads from its controls: the changed values by attribute id, and the
 * errors of values that could not be accepted.
 */
public interface IBindingState {

	/**
	 * Records the changed value under its attribute id.
	 */
	public void addChange(Object id, Object value);

	public void addExternalChange(Object id, String editableValue);

	/**
	 * Records the error of a value that could not be accepted.
	 */
	public void addError(IError error);

	public List<IError> getErrors();

	public Map<Object, Object> getChanges();
}
