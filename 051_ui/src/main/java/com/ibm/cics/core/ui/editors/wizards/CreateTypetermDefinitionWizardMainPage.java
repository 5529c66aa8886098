package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.IDefinitionBuilder;
import com.ibm.cics.core.model.TypetermDefinitionType;
import com.ibm.cics.core.model.builders.TypetermDefinitionBuilder;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ITypetermDefinition;
import com.ibm.cics.model.ITypetermDefinition.RoutedmsgsValue;

import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Widget;

public class CreateTypetermDefinitionWizardMainPage extends CreateDefinitionWizardMainPage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-S97 (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	TextInput deviceTypeText;

	Combo routedMessagesCombo;

	/**
	 * Combo items are added in this array's order, so a combo selection index is also an index
	 * into this array; for example, index 2 gives SPECIFIC.
	 */
	RoutedmsgsValue[] routedMessagesValues = new RoutedmsgsValue[] { RoutedmsgsValue.ALL, RoutedmsgsValue.NONE,
			RoutedmsgsValue.SPECIFIC };

	public CreateTypetermDefinitionWizardMainPage(String pageName) {
		super(pageName);
	}

	protected void createAdditionalDetails(Composite configurationComposite) {

		Label l = new Label(configurationComposite, SWT.NONE);
		l.setText(getAttributeLabelText(TypetermDefinitionType.DEVICE));
		// Aligns the device label to the top of its grid cell instead of centring it vertically.
		GridData data = new GridData(SWT.NONE, SWT.TOP, false, false);
		l.setLayoutData(data);

		deviceTypeText = new TextInput(configurationComposite);
		bind(deviceTypeText.text, TypetermDefinitionType.DEVICE);

		createSpacer(configurationComposite, 4);

		l = new Label(configurationComposite, SWT.NONE);
		l.setText(getAttributeLabelText(TypetermDefinitionType.ROUTEDMSGS));
		
		// READ_ONLY blocks typed text, so the combo holds only the entries added in the loop
		// below.
		routedMessagesCombo = new Combo(configurationComposite, SWT.READ_ONLY);

		for (RoutedmsgsValue routedMessagesValue : routedMessagesValues) {
			routedMessagesCombo.add(TypetermDefinitionType.ROUTEDMSGS.internalToExternal(routedMessagesValue));
		}

		routedMessagesCombo.addModifyListener(getValidationListener());
		bind(routedMessagesCombo, TypetermDefinitionType.ROUTEDMSGS);
		createSpacer(configurationComposite, 4);
	}

	@Override
	protected void validateAdditionalControls(Widget sourceWidget) {
		validateMandatory(deviceTypeText.text, getDisplayName(TypetermDefinitionType.DEVICE));
		validateMandatory(routedMessagesCombo, getDisplayName(TypetermDefinitionType.ROUTEDMSGS));
	}

	@Override
	protected IDefinitionBuilder createDefinitionBuilder() throws InvocationTargetException {

		// This needs an item to be selected in the combo; the position is turned back into the
		// internal value through routedMessagesValues.
		RoutedmsgsValue value = routedMessagesValues[routedMessagesCombo.getSelectionIndex()];

		TypetermDefinitionBuilder b = null;
		// If the prefilled constructor throws, the exception is logged and null is returned.
		if (isPrefilled()) {
			try {
				b = new TypetermDefinitionBuilder(nameText.getText(), Long.valueOf(getVersion()), deviceTypeText
						.getText(), value, (ITypetermDefinition)selectedObject);
			} catch (Exception e) {
				logger.log(Level.SEVERE, "Unable to create pre-filled builder", e);
			}

		} else {
			b = new TypetermDefinitionBuilder(nameText.getText(), Long.valueOf(getVersion()), deviceTypeText.getText(),
					value);
		}

		return b;
	}
}
