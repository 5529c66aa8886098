/*
 * Builds the wizard page for a new JVM server definition. It holds a read-only enablement combo, a
 * program field forced to uppercase and a profile field, each bound to its attribute.
 * createDefinitionBuilder maps the combo's selection index to ENABLED or DISABLED and passes the
 * texts to a builder, which copies from the selected definition when the page is prefilled. Both
 * text fields are required, and the definition name may be mixed case.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.IDefinitionBuilder;
import com.ibm.cics.core.model.JVMServerDefinitionType;
import com.ibm.cics.core.model.builders.JVMServerDefinitionBuilder;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IJVMServerDefinition;

import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

public class CreateJVMServerDefinitionWizardMainPage extends CreateDefinitionWizardMainPage {

	Combo enabledStatus;
	/**
	 * The order of this array sets the order of the combo items. Index 0 must stay ENABLED,
	 * because createDefinitionBuilder maps the selection index back by position rather than
	 * through this array.
	 */
	ICICSEnums.EnablementValue[] enabledStatusValues = { ICICSEnums.EnablementValue.ENABLED, ICICSEnums.EnablementValue.DISABLED };
	Text leRuntimeOptionsProgram;

	Text jvmProfile;

	public CreateJVMServerDefinitionWizardMainPage(String pageName) {
		super(pageName);
	}

	@Override
	protected void createAdditionalDetails(Composite configurationComposite) {
		
		Label l = new Label(configurationComposite, SWT.NONE);
		l.setText(getAttributeLabelText(JVMServerDefinitionType.ENABLED_STATUS));

		enabledStatus = new Combo(configurationComposite, SWT.READ_ONLY);
		for (ICICSEnums.EnablementValue enabledStatusValue : enabledStatusValues) {
			enabledStatus.add(JVMServerDefinitionType.ENABLED_STATUS.internalToExternal(enabledStatusValue));
		}
		// Defaults the combo to the first item, ENABLED.
		enabledStatus.select(0);
		
		bind(enabledStatus, JVMServerDefinitionType.ENABLED_STATUS);

		createSpacer(configurationComposite, 4);
		
		Label leRuntimeOptionsProgramLabel = new Label(configurationComposite, SWT.WRAP);
		leRuntimeOptionsProgramLabel.setText(getAttributeLabelText(JVMServerDefinitionType.LE_RUNTIME_OPTIONS_PROGRAM));
		GridData gridData = new GridData(SWT.NONE, SWT.CENTER, false, false);
		gridData.horizontalSpan = 1;
		gridData.verticalSpan = 1;
		leRuntimeOptionsProgram = TextInput.createText(configurationComposite, 8);
		// Converts typed letters to uppercase as the user enters them.
		EnsureUppercaseListener.attach(leRuntimeOptionsProgram);
		createSpacer(configurationComposite, 3);
		
		bind(leRuntimeOptionsProgram, JVMServerDefinitionType.LE_RUNTIME_OPTIONS_PROGRAM);
		
		createSpacer(configurationComposite, 1);
		
		new Label(configurationComposite, SWT.NONE).setText(getAttributeLabelText(JVMServerDefinitionType.JVM_PROFILE));
		jvmProfile = TextInput.createText(configurationComposite, 8);
		bind(jvmProfile, JVMServerDefinitionType.JVM_PROFILE);
	}

	@Override
	protected IDefinitionBuilder createDefinitionBuilder() throws InvocationTargetException {
		// Index 0 gives ENABLED. Any other index gives DISABLED, including -1, which SWT returns
		// when nothing is selected.
		ICICSEnums.EnablementValue enabledStatusValue = (enabledStatus.getSelectionIndex() == 0) ? ICICSEnums.EnablementValue.ENABLED
				: ICICSEnums.EnablementValue.DISABLED;

		JVMServerDefinitionBuilder builder = null;
		if (isPrefilled()) {
			try {
				builder = new JVMServerDefinitionBuilder(nameText.getText(),
						getVersion(),
						jvmProfile.getText(),
						enabledStatusValue,
						leRuntimeOptionsProgram.getText(),
						(IJVMServerDefinition) selectedObject);
			} catch (Exception e) {
				// On failure the error is logged and the method returns null.
				logger.log(Level.SEVERE, "Unable to create pre-filled builder", e); //$NON-NLS-1$
			}
		}
		else {
			builder = new JVMServerDefinitionBuilder(nameText.getText(),
					getVersion(),
					jvmProfile.getText(),
					enabledStatusValue,
					leRuntimeOptionsProgram.getText());
		}

		return builder;
	}

	@Override
	protected void validateAdditionalControls(Widget sourceWidget) {
		// Both fields are required whatever the enablement choice.
		validateMandatory(leRuntimeOptionsProgram, getDisplayName(JVMServerDefinitionType.LE_RUNTIME_OPTIONS_PROGRAM));
		validateMandatory(jvmProfile, getDisplayName(JVMServerDefinitionType.JVM_PROFILE));
	}

	//This resource attributes support case for name.
	@Override
	protected boolean nameAcceptsMixedCase() {
		return true ;
	}
}
