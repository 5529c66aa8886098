/*
 * Builds the wizard controls for a typeterm definition: a required device type text input and a
 * read-only routed messages combo, each bound to its attribute through the inherited validator.
 * The getters read the trimmed device type and map the combo's selection index back to an enum
 * value. validateExtra marks both fields as mandatory.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.TypetermDefinitionType;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;
import com.ibm.cics.model.ITypetermDefinition;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * UI for TypeTerm
 */
public class TypeTermUI extends AbstractWizardUI {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013 " + //$NON-NLS-1$
			"All Rights Reserved. " + "US Government Users Restricted Rights - " + //$NON-NLS-1$ //$NON-NLS-2$
			"Use, duplication or disclosure restricted by GSA ADP Schedule " + "Contract with IBM Corp."; //$NON-NLS-1$ //$NON-NLS-2$

	TextInput deviceTypeText;
	Combo routedMessagesCombo;

	/**
	 * The combo items are added in this array's order, so a combo selection index is also an index
	 * into this array: index 0 is ALL, 1 is NONE and 2 is SPECIFIC.
	 */
	ITypetermDefinition.RoutedmsgsValue[] routedMessagesValues = new ITypetermDefinition.RoutedmsgsValue[] {
			ITypetermDefinition.RoutedmsgsValue.ALL, ITypetermDefinition.RoutedmsgsValue.NONE,
			ITypetermDefinition.RoutedmsgsValue.SPECIFIC };

	public TypeTermUI(Composite parent, ICICSType<?> aCICSType, IDefinition sourceObject, IValidatorListener newListener, List<IWizardUI> pageComponents) {
		super(aCICSType, sourceObject, newListener, pageComponents);

		createControls(parent);
	}

	private void createControls(Composite parent) {
		// Device Type
		Label l = createLabelForRequiredAttribute(parent, TypetermDefinitionType.DEVICE);
		// Keeps the device type label at the top of its cell without grabbing extra space.
		GridData data = new GridData(SWT.NONE, SWT.TOP, false, false);
		l.setLayoutData(data);
		deviceTypeText = new TextInput(parent, l);
		validator.bind(deviceTypeText.text, TypetermDefinitionType.DEVICE);

		WizardUtilities.createSpacer(parent, 4);

		// Routed Messages
		l = createLabelForRequiredAttribute(parent, TypetermDefinitionType.ROUTEDMSGS);

		routedMessagesCombo = new Combo(parent, SWT.READ_ONLY);
		for (ITypetermDefinition.RoutedmsgsValue v : routedMessagesValues) {
			// Each item shows the external form of the enum value, so the displayed text never has
			// to be parsed back; the position alone identifies the value.
			routedMessagesCombo.add(TypetermDefinitionType.ROUTEDMSGS.internalToExternal(v));
		}

		validator.bind(routedMessagesCombo, TypetermDefinitionType.ROUTEDMSGS);
		
		WizardUtilities.createSpacer(parent, 4);
	}

	/**
	 * @return the device type
	 */
	public String getDeviceType()  {
		return deviceTypeText.text.getText().trim();
	}
	
	/**
	 * @return the routed messages value
	 */
	public ITypetermDefinition.RoutedmsgsValue getRoutedMessagesValue()  {
		// A selection is needed before this is called, because SWT returns -1 when nothing is
		// selected and that is not a valid index here.
		return routedMessagesValues[routedMessagesCombo.getSelectionIndex()];
	}

	@Override
	public void validateExtra() {
		validator.validateMandatory(deviceTypeText.text, Utilities.getDisplayName(propertySource, TypetermDefinitionType.DEVICE));
		validator.validateMandatory(routedMessagesCombo, Utilities.getDisplayName(propertySource, TypetermDefinitionType.ROUTEDMSGS));
	}
}
