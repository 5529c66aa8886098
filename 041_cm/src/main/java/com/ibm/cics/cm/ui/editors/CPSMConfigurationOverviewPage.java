/*
 * Builds the CPSM-specific section of a configuration editor page: a single mandatory context
 * field, checked on each edit and copied to and from a CPSMConfiguration.
 * createFiletypeSpecificContent creates the widget. refresh loads the stored context into it
 * before handing on to the superclass. saveTypeSpecificAttributes writes the field's text back
 * into the same configuration object. Each edit marks the page dirty, revalidates, and asks the
 * editor to recompute its dirty state.
 */
package com.ibm.cics.cm.ui.editors;

import com.ibm.cics.cm.model.CPSMConfiguration;
import com.ibm.cics.cm.ui.EnsureUppercaseListener;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.utilities.Utilities;
import com.ibm.cics.eclipse.common.ui.TextInput;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

/**
 * The Class CPSMConfigurationOverviewPage.
 */
public class CPSMConfigurationOverviewPage extends ConfigurationOverviewPage {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2017 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	// Controls for CPSM options 
	private Text contextText;
	

	/**
	 * Instantiates a new CPSM configuration overview page.
	 * 
	 * @param configurationEditor
	 *            the editor
	 */
	protected CPSMConfigurationOverviewPage(final ConfigurationEditor configurationEditor) {
		super(configurationEditor);
	}
	
	
	/**
	 * Builds an expanded, titled section whose client area holds a label and a text field in one
	 * row, then wires the field to the dirty and validation logic.
	 */
	protected void createFiletypeSpecificContent(IManagedForm managedForm, FormToolkit toolkit, Composite body) {
		
		Section cpsmOptionsSection = toolkit.createSection(body, ExpandableComposite.EXPANDED | ExpandableComposite.TITLE_BAR);
		cpsmOptionsSection.setText(Messages.getString("ConfigurationOverviewPage.section.cpsmoptions.title"));
		cpsmOptionsSection.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));
			
		Composite cpsmOptionsArea = toolkit.createComposite(cpsmOptionsSection, SWT.NONE);
		// Two columns put the mandatory label and its input side by side, with 15 pixels between
		// them.
		GridLayout layout = new GridLayout(2, false);
		layout.horizontalSpacing = 15;
		cpsmOptionsArea.setLayout(layout);
		cpsmOptionsSection.setClient(cpsmOptionsArea);
		cpsmOptionsArea.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false, 1, 1));
				
		Label contextLabel = new Label(cpsmOptionsArea, SWT.NONE);
		contextLabel.setText(Messages.getString("Configuration.cpsm.context"));
		contextLabel.setLayoutData(new GridData(SWT.BEGINNING,SWT.DEFAULT, false, false));
		Utilities.addMandatoryField(contextLabel);
		
		TextInput contextInput = new TextInput(cpsmOptionsArea, contextLabel);
		// The same limit of 8 is used both to size the box and as the typing limit, so the field
		// can never hold more than the 8 characters the validation pattern allows.
		int contextBoxLimit = 8;
		contextInput.setNumberOfCharacters(contextBoxLimit);
		contextText = contextInput.text;
		
		contextText.setLayoutData(new GridData(SWT.BEGINNING,SWT.DEFAULT, false, false));
		contextText.setTextLimit(contextBoxLimit);
		// Every change, typed or set by code, marks the page dirty and then revalidates, so the
		// error marker tracks the current text.
		contextText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				setDirty(true);
				validateInputs();
			}			
		});	
		
		// The shared verify listener sees each change before it reaches the field; validation
		// below accepts only uppercase letters, digits and $, @, #.
		contextText.addVerifyListener(EnsureUppercaseListener.getSingleton());
		
	}
	
	/**
	 * Does nothing while the inherited pageLoading flag is true. Otherwise it sets or clears the
	 * error on the context field and then refreshes the editor's dirty state.
	 */
	protected void validateInputs() {
		if (!pageLoading) {
			// For example, "PLEX1" passes and clears the error, while "" or "plex1" fails and sets
			// it.
			if (!contextText.getText().isEmpty() && contextText.getText().matches("[A-Z0-9$@#]{1,8}")) {
				clearErrorMessage(contextText);
			} else {
				// The same message key supplies both the short and the long error text.
				String shortErrorMessage = Messages.getString("ConfigurationWizardDetailsPage.errorMessage.cpsmName");
				String longErrorMessage = Messages.getString("ConfigurationWizardDetailsPage.errorMessage.cpsmName");
				setErrorMessage(contextText,shortErrorMessage,longErrorMessage);
			}
				((ConfigurationEditor)editor).refreshDirty();
		}
	}
	
	protected String getCPSMContext() {
		return contextText.getText();
	}
	
	/**
	 * Casts the configuration to CPSMConfiguration, so this page must only be used with that type.
	 * The field is set before super.refresh runs.
	 */
	protected void refresh() {
		contextText.setText(((CPSMConfiguration)configuration).getCPSMContext());
		super.refresh();
	}
	
	/**
	 * Copies the current text unchanged into the configuration; nothing is validated here.
	 */
	public void saveTypeSpecificAttributes() {
		CPSMConfiguration cpsm = (CPSMConfiguration) configuration;
		cpsm.setCPSMContext(getCPSMContext());
	}
	
}
