/*
 * Binds only the JVMPROFILE attribute of a program definition to the default profile and named
 * profile radio buttons and the profile text field; there is no JVM server choice. The model value
 * picks a button, and the selected button writes the profile back. The listeners enable the
 * profile field only while the named profile button is chosen.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.model.ProgramDefinitionType;
import com.ibm.cics.core.ui.editors.behaviour.ControlSelectionBehaviourListener;
import com.ibm.cics.core.ui.editors.behaviour.IUndoableControl;
import com.ibm.cics.core.ui.editors.binding.Binding;
import com.ibm.cics.core.ui.editors.binding.IBindingState;
import com.ibm.cics.core.ui.editors.binding.IModelState;

import java.util.Set;

import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;

public class JavaNoServerEnvironmentBinding extends Binding {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	private static final String BLANK = "";
	private static final String DEFAULT_JVMPROFILE = "DFHJVMPR";
	private final ProgramDefinitionEditor.EnvironmentSection environmentSection;

	public JavaNoServerEnvironmentBinding(ProgramDefinitionEditor.EnvironmentSection environmentSection, String name) {
		super(new IUndoableControl[] { 	environmentSection.rButtonBehaviour,
				                        environmentSection.jvmProfileTextBehaviour},
				                        name);
		this.environmentSection = environmentSection;

		// The JVM server button gets no listener here and is not among this binding's controls.
		environmentSection.rButtonBehaviour.addListener(environmentSection.jvmDefaultProfileButton, new ControlSelectionBehaviourListener() {

			@Override
			public void selectionChanged(boolean selection) {
				JavaNoServerEnvironmentBinding.this.environmentSection.jvmProfileTextBehaviour.setEnabled(false);
			}

		});

		environmentSection.rButtonBehaviour.addListener(environmentSection.jvmNamedProfileButton, new ControlSelectionBehaviourListener() {

			@Override
			public void selectionChanged(boolean selection) {
				JavaNoServerEnvironmentBinding.this.environmentSection.jvmProfileTextBehaviour.setEnabled(true);
			}

		});
	}

	@Override
	protected void setBehavioursEnabled(boolean enabled) {
		environmentSection.rButtonBehaviour.setEnabled(enabled);
		// The profile field is enabled only when the binding is enabled and the named profile
		// button is selected.
		environmentSection.jvmProfileTextBehaviour.setEnabled(enabled && environmentSection.jvmNamedProfileButton.getSelection());
	}

	@Override
	public void alignBindingToModelImpl(IModelState modelState) {
		// The profile must be a non-null String, because setText and equals are called on it.
		String profile = (String) modelState.get(ProgramDefinitionType.JVMPROFILE);

		environmentSection.jvmNamedProfileButtonText.getText().setText(profile);

		// A blank profile leaves the current button selection unchanged.
		if (!profile.equals(BLANK)) {
			// DFHJVMPR selects the default profile button. Any other non-blank value selects the
			// named profile button.
			if (profile.equals(DEFAULT_JVMPROFILE)) {
				environmentSection.rButtonBehaviour.setSelected(environmentSection.jvmDefaultProfileButton);
			} else {
				environmentSection.rButtonBehaviour.setSelected(environmentSection.jvmNamedProfileButton);
				environmentSection.jvmNamedProfileButtonText.getText().setText(profile);
			}
		}
	}

	@Override
	public void alignModelToBinding(IBindingState bindingState) {
		// Only JVMPROFILE is written; JVMSERVER is never changed by this binding. When neither
		// button is selected, no change is recorded.
		if (environmentSection.jvmDefaultProfileButton.getSelection()) {
			bindingState.addChange(ProgramDefinitionType.JVMPROFILE, DEFAULT_JVMPROFILE);

		} else if (environmentSection.jvmNamedProfileButton.getSelection()) {
			bindingState.addChange(ProgramDefinitionType.JVMPROFILE, environmentSection.jvmNamedProfileButtonText.getText().getText());
		}
	}

	@Override
	public Set<Control> getControlsForError(Set<?> ids) {
		// The ids are not consulted. The selected radio button is reported, or every radio button
		// when none is selected.
		for (Button button : environmentSection.rButtonBehaviour.radioButtons) {
			if (button.getSelection()) {
				return toSet(button);
			}
		}
		return toSet(environmentSection.rButtonBehaviour.radioButtons);
	}
}
