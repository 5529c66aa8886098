/*
 * Adds one data set name field for an attribute chosen by the caller, as a multi-line uppercase
 * text spanning two grid columns. The isNameMandatory flag decides both whether the label carries
 * the required decoration and whether an empty value is reported. validateExtra always checks the
 * data set name format while the field is enabled, and adds the mandatory check only when the name
 * is required.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;

import java.util.List;

import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * User interface for single data set name attribute
 *
 */
public class DataSetNameUI extends AbstractWizardUI {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright Examplesoft Corp. 2013 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by " + //$NON-NLS-1$
			"GSA ADP Schedule Contract with Examplesoft Corp."; //$NON-NLS-1$

	/**
	 * The attribute supplied by the caller, used for the label text, the binding and the display
	 * name in validation messages.
	 */
	private final ICICSAttribute<?> dataSetNameAttribute;
	private Text dataSetNameText;
	private final boolean isNameMandatory;

	public DataSetNameUI(Composite parent, ICICSType<?> aCICSType, IDefinition sourceObject, IValidatorListener newListener, List<IWizardUI> pageComponents,
			ICICSAttribute<String> anAttribute, boolean isNameMandatory) {
		super(aCICSType, sourceObject, newListener, pageComponents);
		dataSetNameAttribute = anAttribute;
		this.isNameMandatory = isNameMandatory;
		createControls(parent);
	}

	private void createControls(Composite parent) {
		Label l = createLabelForAttribute(parent, dataSetNameAttribute);
		// Aligns the label with the top of the multi-line text rather than its middle.
		Utilities.setLabelVerticalTop(l);
		if (isNameMandatory) {
			Utilities.addRequiredControlDecoration(l);
		}

		dataSetNameText = WizardUtilities.createMultiLineText(parent);
		// The text spans two columns; the one-column spacer added after it completes the row.
		WizardUtilities.setLayoutData(dataSetNameText, 2, GridData.FILL);

		//Data set name should be uppercase
		EnsureUppercaseListener.attach(dataSetNameText);
		
		validator.bind(dataSetNameText, dataSetNameAttribute);

		WizardUtilities.createSpacer(parent, 1);
	}

	public String getDataSetName() {
		// Returns the value trimmed; setDataSetName stores its argument as given.
		return dataSetNameText.getText().trim();
	}

	/**
	 * Exposes the control itself so callers can work with the widget directly, for example
	 * enabling or disabling it.
	 */
	public Text getDataSetNameText() {
		return dataSetNameText;
	}

	public void setDataSetName(String dataSetName) {
		dataSetNameText.setText(dataSetName);
	}
	
	@Override
	public void validateExtra() {
		// Validate that text entries that are enabled are valid and not null.
		if (dataSetNameText != null && dataSetNameText.isEnabled()) {
			String displayName = Utilities.getDisplayName(propertySource, dataSetNameAttribute);
			// Format is checked even when the name is optional, so a non-empty optional value must
			// still be a valid data set name.
			validator.validateDataSetName(dataSetNameText, displayName);
			if (isNameMandatory) {
				validator.validateMandatory(dataSetNameText, displayName);
			}
		}
	}
}
