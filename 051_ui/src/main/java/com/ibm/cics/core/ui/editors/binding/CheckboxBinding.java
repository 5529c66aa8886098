package com.ibm.cics.core.ui.editors.binding;

import com.ibm.cics.core.ui.editors.behaviour.CheckboxBehaviour;

import java.text.MessageFormat;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * Binding for a checkbox
 * 
 */
public class CheckboxBinding extends Binding {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private Object id;

	/**
	 * Checkbox behaviour for which we create a binding
	 */
	protected CheckboxBehaviour myCheckboxBehaviour;

	private Object trueValue;

	private Object falseValue;
	
	private static Logger logger = Logger.getLogger("com.ibm.cics.core.ui");

	/**
	 * Creates a new binding for a checkbox
	 * 
	 * @param myCheckboxBehaviour
	 *            to bind
	 * @param descriptor
	 *            to obtain the id and display name from
	 * @param trueValue
	 *            the value to bind if the checkbox is checked
	 * @param falseValue
	 *            the value to bind when the checkbox is unchecked
	 */
	public CheckboxBinding(CheckboxBehaviour myCheckboxBehaviour, IPropertyDescriptor descriptor, Object trueValue, Object falseValue) {
		super(myCheckboxBehaviour, descriptor.getDescription());
		this.myCheckboxBehaviour = myCheckboxBehaviour;
		this.id = descriptor.getId();
		/* Field level help */ 
		myCheckboxBehaviour.button.setData("DESCRIPTOR_KEY", descriptor);
		this.trueValue = trueValue;
		this.falseValue = falseValue;
		addFieldLevelHelpSupport(myCheckboxBehaviour.button, (String) descriptor.getHelpContextIds());
	}

	@Override
	public void alignBindingToModelImpl(IModelState modelState) {
		Object modelValue = modelState.get(id);
		// Identity comparison: the model must return the very trueValue or falseValue objects; any
		// other value leaves the checkbox as it is and only logs a warning.
		if (modelValue == trueValue) {
			myCheckboxBehaviour.button.setSelection(true);
		} else if (modelValue == falseValue) {
			myCheckboxBehaviour.button.setSelection(false);
		} else {
			logger.logp(Level.WARNING, this.getClass().getName(), "primAlignBindingToModel", MessageFormat.format("Could not align checkbox binding '{0}' as value '{1}' supplied for attribute '{2}' was neither true value '{3}' or false value '{4}'", getName(), modelValue, id.toString(), trueValue, falseValue));
		}

	}

	@Override
	public void alignModelToBinding(IBindingState bindingState) {
		// Always adds a change, so an unchecked box writes falseValue rather than nothing.
		bindingState.addChange(id, myCheckboxBehaviour.button.getSelection() ? trueValue : falseValue);
	}

	@Override
	public void setBehavioursEnabled(boolean enabled) {
		myCheckboxBehaviour.setEnabled(enabled);
	}

	public Set<Control> getControlsForError(Set<?> ids) {
		return toSet(myCheckboxBehaviour.button);
	}
}
