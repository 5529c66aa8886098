package com.ibm.cics.core.ui.editors.binding;

import com.ibm.cics.core.ui.editors.behaviour.ControlSelectionBehaviourListener;
import com.ibm.cics.core.ui.editors.behaviour.IUndoableControl;
import com.ibm.cics.core.ui.editors.behaviour.RadioButtonBehaviour;
import com.ibm.cics.core.ui.editors.behaviour.TextBehaviour;

import java.util.Set;

import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * Maps between the data model and the external string property of a row of radio buttons and potentially a text field.
 */
public class TextAndRadioBinding extends Binding {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-S97 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	/**
	 * the data model values to hold on line the radio buttons
	 */
	private Object[] values;

	/**
	 * the button to signify that the data model is holding a value which does not match any of the rows in the radio button
	 * If this is selected then the text field is involved.
	 */
	private Button explicitButton;
	private RadioButtonBehaviour myRadioButtonBehaviour;
	private TextBehaviour myTextBehaviour;
	/**
	 * represents the description of the way the data is held in the data model
	 */
	private final IPropertyDescriptor descriptor;
	
	/**
	 * Creates the binding.
	 * @param	radioButtonBehaviour	the radio button behaviour
	 * @param	textBehaviour	the text behaviour
	 * @param	descriptor	the descriptor of the behaviour
	 * @param	values	the data model values to hold on line the radio buttons
	 * @param	explicitButton the button to signify that the data model is holding a value which does not match any of the rows in the radio button
	 * If this is selected then the text field is involved.
	 */
	public TextAndRadioBinding(RadioButtonBehaviour radioButtonBehaviour, TextBehaviour textBehaviour,
			IPropertyDescriptor descriptor, Object[] values, Button explicitButton) {
		super(new IUndoableControl[] { radioButtonBehaviour, textBehaviour }, descriptor.getDescription() );
		myRadioButtonBehaviour = radioButtonBehaviour;
		myTextBehaviour = textBehaviour;
		this.descriptor = descriptor;
		this.values = values;
		this.explicitButton = explicitButton;

		// The text field follows the explicit button: selecting it enables the text, selecting any
		// other button disables it so a stale string is not stored.
		myRadioButtonBehaviour.addListener(explicitButton, new ControlSelectionBehaviourListener() {

			//				if the explicit button is selected the text field must be editable to allow data to be input
			//               if any other value is selected the text field must be set to uneditable so that the
			//               string is not stored by mistake
			@Override
			public void selectionChanged(boolean selection) {

				// While the whole binding is disabled the text stays disabled even if the explicit
				// button becomes selected.
				if (isEnabled()) {
						myTextBehaviour.setEnabled(selection);
				}
			}
			
		});

		addFieldLevelHelpSupport(textBehaviour.textField, (String) descriptor.getHelpContextIds());
		
		//add FLH support to the radio buttons so that the FLH display will be updated if they are selected
		for (int i = 0; i < myRadioButtonBehaviour.radioButtons.length; i++) {
			addFieldLevelHelpSupport(myRadioButtonBehaviour.radioButtons[i], (String) descriptor.getHelpContextIds());
		}
	}

	@Override
	public void alignBindingToModelImpl(IModelState modelChanges) throws IBinding.AlignException {
		Object modelValue = modelChanges.get(descriptor.getId());
		// values is indexed in step with radioButtons, so both arrays must have the same order and
		// at least as many entries as buttons; a null entry throws here.
		for (int i = 0; i < values.length; i++) {
			//select the radio buttons the line up with values in the model
			if (values[i].equals(modelValue)) {
				myRadioButtonBehaviour.setSelected(myRadioButtonBehaviour.radioButtons[i]);
				// A matched button returns early, leaving the text field holding whatever it
				// showed before.
				return;
			}
		}
		//Deal with the other button for no match
		myRadioButtonBehaviour.setSelected(explicitButton);

		String externalValue;
		try {
			externalValue = modelChanges.getEditable(descriptor.getId());
		} catch (IModelState.ModelStateException e) {
			throw new IBinding.AlignException(e);		
		}
		myTextBehaviour.setText(externalValue);
	
	}


	@Override
	public void alignModelToBinding(IBindingState bindingState) {
		// When the explicit button is off, the typed text is ignored and the selected row's model
		// value is written; if no row is selected no change is added.
		if (!explicitButton.getSelection()) {
			//check each radio button to see if it is selected and find its string value
			for (int i = 0; i < myRadioButtonBehaviour.radioButtons.length; i++) {
				if (myRadioButtonBehaviour.radioButtons[i].getSelection()) {
					bindingState.addChange(descriptor.getId(), values[i]);
				}
			}
		} else {
			bindingState.addExternalChange(descriptor.getId(), myTextBehaviour.textField.getText());
		}
	}

	@Override
	public void setBehavioursEnabled(boolean enabled) {
		myRadioButtonBehaviour.setEnabled(enabled);
		// Enabling only re-enables the text when the explicit button is selected, matching the
		// selection listener; disabling always disables it.
		if (!enabled || explicitButton.getSelection()) {
			myTextBehaviour.setEnabled(enabled);
		}
	}
	
	@Override
	public void setTraverseTime(int time) {
		super.setTraverseTime(time);
		myRadioButtonBehaviour.setTraverseTime(time);
	}

	@Override
	public Set<Control> getControlsForError(Set<?> ids) {
		
		// The text field is always reported, plus whichever radio button is selected, so the error
		// marker shows wherever the user is looking.
		Set<Control> result = toSet(myTextBehaviour.textField);
		for (int i = 0; i < myRadioButtonBehaviour.radioButtons.length; i++) {
			if (myRadioButtonBehaviour.radioButtons[i].getSelection()) {
				result.add(myRadioButtonBehaviour.radioButtons[i]);
			}
		}
		
		return result;
	}

	
}
