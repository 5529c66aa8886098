package com.ibm.cics.core.ui.editors.binding;

import com.ibm.cics.core.ui.editors.behaviour.TextBehaviour;

import java.util.Set;
import java.util.logging.Logger;

import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * Maps between the data model and the external string property of the text field.
 */
public class TextBinding extends Binding {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-S97 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	private static Logger logger = Logger.getLogger("com.ibm.cics.core.ui");
	/**
	 * the text behaviour which is being bound. Subclasses have access to this.
	 */
	protected final TextBehaviour myTextBehaviour;
	/**
	 * represents the description of the way the data is held in the data model
	 */
	private final IPropertyDescriptor descriptor;

	/**
	 * Creates the binding.
	 * 
	 * @param textBehaviour
	 *            the text behaviour
	 * @param descriptor
	 *            the descriptor of the behaviour
	 */
	public TextBinding(TextBehaviour textBehaviour, IPropertyDescriptor descriptor) {

		super(textBehaviour, descriptor.getDescription());
		myTextBehaviour = textBehaviour;
		this.descriptor = descriptor;
		//the text field starts disabled
		myTextBehaviour.textField.setEnabled(false);
		// These keys let error handling map the field back to its property and display name.
		myTextBehaviour.textField.setData("DESCRIPTOR_KEY", descriptor);
		myTextBehaviour.textField.setData("ERROR_NAME", this.descriptor.getDisplayName());
		addFieldLevelHelpSupport(myTextBehaviour.textField, (String) descriptor.getHelpContextIds());
	}

	@Override
	public void alignBindingToModelImpl(IModelState modelState) throws IBinding.AlignException {
		String externalValue;
		try {
			// The model converts its value to the editable string; a conversion failure is
			// rethrown as an AlignException so the caller sees one exception type.
			externalValue = modelState.getEditable(descriptor.getId());
		} catch (IModelState.ModelStateException e) {
			throw new IBinding.AlignException(e);		
		}
				
		myTextBehaviour.setText(externalValue);
	}

	@Override
	public void alignModelToBinding(IBindingState bindingState) {
		// The raw text goes in as an external change, leaving conversion and validation to the
		// model state.
		bindingState.addExternalChange(descriptor.getId(), myTextBehaviour.textField.getText());
	}

	@Override
	public void setBehavioursEnabled(boolean enabled) {
		myTextBehaviour.setEnabled(enabled);
	}

	@Override
	public Set<Control> getControlsForError(Set<?> ids) {
		return toSet(myTextBehaviour.textField);
	}


}
