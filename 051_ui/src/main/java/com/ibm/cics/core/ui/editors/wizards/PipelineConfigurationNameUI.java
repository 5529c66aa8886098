/*
 * Builds one labelled text field for a pipeline configuration file name and validates it when the
 * wizard asks. The constructor stores the character rule passed in by the caller and then builds
 * the controls, so configurationFileName exists before any getter, setter or validateExtra call.
 * Callers can listen for edits through addNameModifyListener, read the trimmed name, preset it, or
 * push their own error onto the field. validateExtra applies the mandatory, length, character and
 * .xml checks through the shared validator.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.common.util.LabelUtil;
import com.ibm.cics.core.model.PipelineDefinitionType;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class PipelineConfigurationNameUI extends AbstractWizardUI {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme "
			+ //$NON-NLS-1$
			"5655-Y04" //$NON-NLS-1$
			+ " (c) Copyright Acme Corp. 2013"  //$NON-NLS-1$
			+ " All Rights Reserved."  //$NON-NLS-1$
			+ " US Government Users Restricted Rights -"  //$NON-NLS-1$
			+ " Use, duplication or disclosure restricted by"   //$NON-NLS-1$
			+ " GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$

	private ValidationRegexAndMessage regexAndMessage;
	/**
	 * Message key used for the label text and for the field name in the mandatory-field message;
	 * getConfigurationFileDisplayName reads the same key separately and adds a colon.
	 */
	private String fileNameID = "PipelineConfigurationNameUI.labelName"; //$NON-NLS-1$

	/**
	 * Longest name accepted, in characters, as passed to validateMaxLength.
	 */
	private final static int CONFIGURATION_FILE_NAME_MAX_LENGTH = 255;

	Text configurationFileName;

	public PipelineConfigurationNameUI(Composite parent,
			ICICSType<?> aCICSType, IDefinition sourceObject,
			IValidatorListener newListener, List<IWizardUI> pageComponents,
			ValidationRegexAndMessage aRegexAndMessage) {
		super(aCICSType, sourceObject, newListener, pageComponents);
		this.regexAndMessage = aRegexAndMessage;
		createControls(parent);
	}

	public void addNameModifyListener(ModifyListener listener) {
		configurationFileName.addModifyListener(listener);
	}

	private void createControls(Composite parent) {

		Label l = createLabelForMessageID(parent, fileNameID, true);
		configurationFileName = new Text(parent, SWT.BORDER);
		GridData data = new GridData(SWT.FILL, SWT.TOP, true, false);

		configurationFileName.setLayoutData(data);
		TextInput.setAccessibleLabel(configurationFileName, l);

		// Ties the field to the CONFIGURATION_FILE attribute in the validator, the same attribute
		// PipelineUI binds its directory field to.
		validator.bind(configurationFileName, PipelineDefinitionType.CONFIGURATION_FILE);

		WizardUtilities.createSpacer(parent, 4);
	}

	public String getPipelineConfigFileName() {
		// Trimmed here but not in validateExtra, so the .xml check sees trailing spaces: "a.xml "
		// is flagged even though this getter would return "a.xml".
		return configurationFileName.getText().trim();
	}

	public void setPipelineConfigurationFileName(String filename) {
		// SWT's setText rejects null, so callers must pass a string, using an empty one for no
		// name.
		configurationFileName.setText(filename);
	}

	public void setConfigurationNameError(String message) {
		validator.errorControlAndMessage(configurationFileName, message);
	}

	@Override
	public void validateExtra() {

		// Returns quietly if the field has not been assigned yet.
		if (configurationFileName == null) {
			return;
		}

		// All checks run only once the field is dirty, so an untouched field shows no errors from
		// this method.
		if (Utilities.isDirty(configurationFileName)) {

			validator.validateMandatory(configurationFileName,
					Messages.getString(fileNameID));
			validator.validateMaxLength(configurationFileName,
					getConfigurationFileDisplayName(),
					CONFIGURATION_FILE_NAME_MAX_LENGTH);
			validator.validateCharacters(configurationFileName, regexAndMessage,
					getConfigurationFileDisplayName());

			// If the file does not have an xml extension, flag it
			if (!configurationFileName.getText().toLowerCase()
					.endsWith(".xml")) { //$NON-NLS-1$
				validator
						.errorControlAndMessage(
								configurationFileName,
								Messages.getString("PipelineBundleUI.xmlExtensionMissed"));
			}
		}
	}

	private String getConfigurationFileDisplayName() {
		return LabelUtil.appendColon(Messages.getString(
				"PipelineConfigurationNameUI.labelName"));
	}
}
