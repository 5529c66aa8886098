/*
 * Binds a program definition's Java environment to three radio buttons (JVM server, default
 * profile and named profile) and their server and profile text fields. alignBindingToModelImpl
 * reads the JVMSERVER and JVMPROFILE attributes and picks a button. alignModelToBinding writes
 * both attributes back from the selected button. The listeners added in the constructor enable
 * only the text field that belongs to the chosen button, and setBehavioursEnabled keeps the same
 * rule.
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

public class JavaEnvironmentBinding extends Binding {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * An empty string stands for an unset attribute, both when reading the model and when writing
	 * to it.
	 */
	private static final String BLANK = "";
	/**
	 * A profile with this value selects the default profile button instead of the named profile
	 * button.
	 */
	private static final String DEFAULT_JVMPROFILE = "DFHJVMPR";
	private final ProgramDefinitionEditor.EnvironmentSection environmentSection;

	public JavaEnvironmentBinding(ProgramDefinitionEditor.EnvironmentSection environmentSection, String name) {
		super(new IUndoableControl[] { environmentSection.rButtonBehaviour,
					                   environmentSection.jvmProfileTextBehaviour,
					                   environmentSection.jvmServerTextBehaviour}, name);
		this.environmentSection = environmentSection;

		// None of the three listeners looks at its selection argument. Each one sets both text
		// fields' enabled state for its own button.
		environmentSection.rButtonBehaviour.addListener(environmentSection.jvmServerProfileButton, new ControlSelectionBehaviourListener() {

			@Override
			public void selectionChanged(boolean selection) {
				JavaEnvironmentBinding.this.environmentSection.jvmProfileTextBehaviour.setEnabled(false);
				JavaEnvironmentBinding.this.environmentSection.jvmServerTextBehaviour.setEnabled(true);
			}

		});

		environmentSection.rButtonBehaviour.addListener(environmentSection.jvmDefaultProfileButton, new ControlSelectionBehaviourListener() {

			@Override
			public void selectionChanged(boolean selection) {
				JavaEnvironmentBinding.this.environmentSection.jvmProfileTextBehaviour.setEnabled(false);
				JavaEnvironmentBinding.this.environmentSection.jvmServerTextBehaviour.setEnabled(false);
			}

		});

		environmentSection.rButtonBehaviour.addListener(environmentSection.jvmNamedProfileButton, new ControlSelectionBehaviourListener() {

			@Override
			public void selectionChanged(boolean selection) {
				JavaEnvironmentBinding.this.environmentSection.jvmProfileTextBehaviour.setEnabled(true);
				JavaEnvironmentBinding.this.environmentSection.jvmServerTextBehaviour.setEnabled(false);
			}

		});
	}

	@Override
	protected void setBehavioursEnabled(boolean enabled) {
		environmentSection.rButtonBehaviour.setEnabled(enabled);
		// A text field is enabled only when the whole binding is enabled and its own button is
		// selected. For example, enabling the binding with the default profile button selected
		// leaves both fields disabled.
		environmentSection.jvmServerTextBehaviour.setEnabled(enabled && environmentSection.jvmServerProfileButton.getSelection());
		environmentSection.jvmProfileTextBehaviour.setEnabled(enabled && environmentSection.jvmNamedProfileButton.getSelection());
	}

	@Override
	public void alignBindingToModelImpl(IModelState modelState) {
		// Both values must be non-null Strings, because setText and equals are called on them.
		String server = (String) modelState.get(ProgramDefinitionType.JVMSERVER);
		String profile = (String) modelState.get(ProgramDefinitionType.JVMPROFILE);

		// Both fields are filled before a button is chosen, so each shows its model value even
		// when its button is not selected.
		environmentSection.jvmServerProfileButtonText.getText().setText(server);
		environmentSection.jvmNamedProfileButtonText.getText().setText(profile);

		// No single button fits when both attributes are set, so null is passed instead of a
		// button. When both are blank, no selection is made at all.
		if (!server.equals(BLANK) && !profile.equals(BLANK)) {
			environmentSection.rButtonBehaviour.setSelected(null);
		} else if (!server.equals(BLANK)) {
			environmentSection.rButtonBehaviour.setSelected(environmentSection.jvmServerProfileButton);
			environmentSection.jvmServerProfileButtonText.getText().setText(server);
		} else if (!profile.equals(BLANK)) {
			// A profile of DFHJVMPR selects the default profile button. Any other non-blank
			// profile selects the named profile button.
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
		// Each branch writes both attributes, which blanks the one the chosen button does not use.
		// For example, the server button with text X gives JVMSERVER=X and JVMPROFILE="". When no
		// button is selected, no change is recorded.
		if (environmentSection.jvmServerProfileButton.getSelection()) {
			bindingState.addChange(ProgramDefinitionType.JVMSERVER, environmentSection.jvmServerProfileButtonText.getText().getText());
			bindingState.addChange(ProgramDefinitionType.JVMPROFILE, BLANK);

		} else if (environmentSection.jvmDefaultProfileButton.getSelection()) {
			bindingState.addChange(ProgramDefinitionType.JVMSERVER, BLANK);
			bindingState.addChange(ProgramDefinitionType.JVMPROFILE, DEFAULT_JVMPROFILE);

		} else if (environmentSection.jvmNamedProfileButton.getSelection()) {
			bindingState.addChange(ProgramDefinitionType.JVMSERVER, BLANK);
			bindingState.addChange(ProgramDefinitionType.JVMPROFILE, environmentSection.jvmNamedProfileButtonText.getText().getText());
		}
	}

	@Override
	public Set<Control> getControlsForError(Set<?> ids) {
		// The ids are not consulted. The error points at the selected radio button, or at every
		// radio button when none is selected.
		for (Button button : environmentSection.rButtonBehaviour.radioButtons) {
			if (button.getSelection()) {
				return toSet(button);
			}
		}
		return toSet(environmentSection.rButtonBehaviour.radioButtons);
	}
}
