/*
 * Keeps a JVM-related string attribute of a program definition in step with a text behaviour, and
 * keeps that text enabled only while the JVM check box is selected. Aligning from the model fills
 * the text with the attribute's editable form. It enables the text when the binding is enabled and
 * the model's JVM value is YES. Aligning back hands the raw text to the binding state as an
 * external change. A listener on the check box reruns enablement on every selection change, so the
 * text follows the box before the model is updated.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.model.ProgramDefinitionType;
import com.ibm.cics.core.ui.editors.behaviour.TextBehaviour;
import com.ibm.cics.core.ui.editors.binding.Binding;
import com.ibm.cics.core.ui.editors.binding.IBindingState;
import com.ibm.cics.core.ui.editors.binding.IModelState;
import com.ibm.cics.model.IProgramDefinition.JvmValue;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Set;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Control;

/**
 * Binds the JVM class text of the program definition editor's JVM section to JVMCLASS. The text
 * is enabled only while the section's JVM check box is checked.
 */
public class JVMClassEnvironmentBinding extends Binding {

	private final ProgramDefinitionEditor.JVMSection jvmSection;
	private final TextBehaviour textBehaviour;
	private final ICICSAttribute<String> attribute;

	public JVMClassEnvironmentBinding(ProgramDefinitionEditor.JVMSection jvmSection, TextBehaviour textBehaviour, String name) {
		this(jvmSection, textBehaviour, name, ProgramDefinitionType.JVMCLASS);
	}

	/**
	 * Protected so that a subclass can bind another string attribute under the same enablement
	 * rules.
	 */
	protected JVMClassEnvironmentBinding(ProgramDefinitionEditor.JVMSection jvmSection, TextBehaviour textBehaviour, String name, ICICSAttribute<String> attribute) {
		super(textBehaviour, name);
		this.jvmSection = jvmSection;
		this.textBehaviour = textBehaviour;
		this.attribute = attribute;
		textBehaviour.textField.setData("ERROR_NAME", name); //$NON-NLS-1$
		jvmSection.jvmCheckbox.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				setBehavioursEnabled(isEnabled());
			}
		});
	}

	@Override
	public void alignBindingToModelImpl(IModelState modelState) throws AlignException {
		try {
			textBehaviour.setText(modelState.getEditable(attribute));
		} catch (IModelState.ModelStateException e) {
			throw new AlignException(e);
		}
		// Here enablement follows the model's JVM value, whereas setBehavioursEnabled follows the
		// check box; both also need the binding itself to be enabled.
		textBehaviour.setEnabled(isEnabled() && modelState.get(ProgramDefinitionType.JVM) == JvmValue.YES);
	}

	@Override
	public void alignModelToBinding(IBindingState bindingState) {
		// The text goes in as the editable string, unconverted.
		bindingState.addExternalChange(attribute, textBehaviour.textField.getText());
	}

	@Override
	protected void setBehavioursEnabled(boolean enabled) {
		textBehaviour.setEnabled(enabled && jvmSection.jvmCheckbox.getSelection());
	}

	@Override
	public Set<Control> getControlsForError(Set<?> ids) {
		// Whatever ids are asked for, the single text field is the control marked in error.
		return toSet(textBehaviour.textField);
	}
}
