package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.common.util.LabelUtil;
import com.ibm.cics.core.model.JVMServerDefinitionType;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;

import java.util.List;

import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Wizard section holding the required JVM profile name field of a JVM server definition.
 */
public class JVMProfileNameUI extends AbstractWizardUI {

	static final String COPYRIGHT =
	"Licensed Materials - Property of IBM 5655-Y04 " +
			"(c) Copyright IBM Corp. 2013 " +
			"All Rights Reserved. US Government Users Restricted Rights - " +
			"Use, duplication or disclosure restricted by " +
			"GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Pattern and message used to check the characters allowed in the profile name.
	 */
	private ValidationRegexAndMessage regexAndMessage;

	Text jvmProfileName;

	public JVMProfileNameUI(Composite parent, ICICSType<?> aCICSType, IDefinition sourceObject, IValidatorListener newListener,
			List<IWizardUI> pageComponents,  ValidationRegexAndMessage aRegexAndMessage) {
		super(aCICSType, sourceObject, newListener, pageComponents);
		this.regexAndMessage = aRegexAndMessage;
		createControls(parent);
		
	}

	/**
	 * @param listener the listener to add to the JVM profile name field
	 */
	public void addJvmNameModifyListener(ModifyListener listener) {
		// Must be called only after construction, since the field is created in the constructor.
		jvmProfileName.addModifyListener(listener);
	}

	private void createControls(Composite parent) {

		Label l = createLabelForRequiredAttribute(parent, JVMServerDefinitionType.JVM_PROFILE);
		jvmProfileName = TextInput.createText(parent, 8, l);
		
		validator.bind(jvmProfileName, JVMServerDefinitionType.JVM_PROFILE);
		
		// Pads the remaining columns of the parent's grid after the label and text.
		WizardUtilities.createSpacer(parent,4);

	}

	/**
	 * Returns the name that the user has entered, trimmed of surrounding
	 * whitespace
	 * 
	 * @return The entered name
	 */
	public String getJvmProfileName() {
		return jvmProfileName.getText().trim();
	}

	public Text getJvmProfileNameText() {
		return jvmProfileName;
	}

	/**
	 * Sets the name to be displayed in the input field (e.g. for setting a
	 * default value)
	 * 
	 * @param applid
	 *            The applid to display
	 */
	public void setJvmProfileName(String applid) {
		jvmProfileName.setText(applid);
	}

	/**
	 * @param message the error message to show on the JVM profile name field
	 */
	public void setJvmNameError(String message) {
		validator.errorControlAndMessage(jvmProfileName,message);
	}

	@Override
	public void validateExtra() {
		// Skips validation if it runs before the field is created.
		if(jvmProfileName!=null){
			String jvmProfileDisplayName = Utilities.getDisplayName(propertySource, JVMServerDefinitionType.JVM_PROFILE);
			validator.validateMandatory(jvmProfileName, jvmProfileDisplayName);
			// The mandatory check comes first, and the display name gets a colon appended for the
			// character error message.
			validator.validateCharacters(jvmProfileName, regexAndMessage, LabelUtil.appendColon(jvmProfileDisplayName));
		}			
	}
}
