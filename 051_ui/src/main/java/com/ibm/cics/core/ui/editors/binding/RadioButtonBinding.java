/*
 * Binds one property to a group of radio buttons, where button i stands for attributeValues[i]. At
 * construction each button is tagged with its value and the descriptor and given field-level help.
 * Aligning to the model selects the button whose value is the same object as the model value, and
 * aligning back records the value of each selected button. The traverse time goes to both the base
 * binding and the behaviour.
 */
package com.ibm.cics.core.ui.editors.binding;

import com.ibm.cics.core.ui.editors.EditorConstants;
import com.ibm.cics.core.ui.editors.behaviour.RadioButtonBehaviour;

import java.util.Collections;
import java.util.Set;

import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * A binding that allows control of a radio button control.
 */
public class RadioButtonBinding extends Binding implements EditorConstants {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	/**
	 * Parallel to the behaviour's radioButtons array: the constructor reads values by button
	 * position, so values needs at least as many entries as there are buttons.
	 */
	private Object[] attributeValues;
	protected RadioButtonBehaviour myRadioButtonBehaviour;	
	private final IPropertyDescriptor descriptor;


	/**
	 * A binding that allows control of a group of radio button controls.
	 */
	public RadioButtonBinding(RadioButtonBehaviour myRadioButtonBehaviour, IPropertyDescriptor descriptor, Object[] values) {
		super(myRadioButtonBehaviour, descriptor.getDescription());
		this.myRadioButtonBehaviour = myRadioButtonBehaviour;	
		this.descriptor = descriptor;
		attributeValues = values;
		for (int i = 0; i < myRadioButtonBehaviour.radioButtons.length; i++) {
			// Stores the button's value and the descriptor on the widget under string keys, so
			// they can be read back from the control itself.
			myRadioButtonBehaviour.radioButtons[i].setData("ATTRIBUTE_VALUE", values[i]); //$NON-NLS-1$
			myRadioButtonBehaviour.radioButtons[i].setData("DESCRIPTOR_KEY", descriptor); //$NON-NLS-1$
		}
		for (int i = 0; i < myRadioButtonBehaviour.radioButtons.length; i++) { 
			addFieldLevelHelpSupport(myRadioButtonBehaviour.radioButtons[i], (String)descriptor.getHelpContextIds());
		}
	}

	public void alignBindingToModelImpl(IModelState modelChanges) {
		// With no values array there is nothing to match, so the buttons are left as they are.
		if (attributeValues == null) return;

		Object newPropertyValue = modelChanges.get(descriptor.getId());
		for (int i = 0; i < myRadioButtonBehaviour.radioButtons.length; i++) {
			// Identity comparison, not equals. Example: with values {A, B, C} and the model
			// holding B, button 1 is selected and the method returns; a value matching none leaves
			// the selection unchanged.
			if (attributeValues[i] == newPropertyValue) {
				myRadioButtonBehaviour.setSelected(myRadioButtonBehaviour.radioButtons[i]);
				return;
			}
		}
	}

	/**
	 * @see Binding#alignModelToBinding(IBindingState)
	 */
	public void alignModelToBinding(IBindingState bindingState) {
		// A change is added for each selected button, all under the same id; if no button is
		// selected, nothing is recorded.
		for (int i = 0; i < myRadioButtonBehaviour.radioButtons.length; i++) {
			if (myRadioButtonBehaviour.radioButtons[i].getSelection()) {
				bindingState.addChange(descriptor.getId(), attributeValues[i]);
			}
		}
	}

	/**
	 * @see Binding#setEnabled(boolean)
	 */
	public void setBehavioursEnabled(boolean enabled) {
		myRadioButtonBehaviour.setEnabled(enabled);
	}

	/**
	 * Returns the selected button so an error is shown against the current choice; with nothing
	 * selected the set is empty.
	 */
	public Set<Control> getControlsForError(Set<?> ids) {
		for (int i = 0; i < myRadioButtonBehaviour.radioButtons.length; i++) {
			if (myRadioButtonBehaviour.radioButtons[i].getSelection()) {
				return toSet(myRadioButtonBehaviour.radioButtons[i]);
			}
		}
		for (int i = 0; i < myRadioButtonBehaviour.radioButtons.length; i++) {
			if (myRadioButtonBehaviour.radioButtons[i].getSelection()) {
				return toSet(myRadioButtonBehaviour.radioButtons[i]);
			}
		}
		return Collections.emptySet();
	}
	
	public void setTraverseTime(int travTime) {
		super.setTraverseTime(travTime);
		myRadioButtonBehaviour.setTraverseTime(travTime);
	}
}
