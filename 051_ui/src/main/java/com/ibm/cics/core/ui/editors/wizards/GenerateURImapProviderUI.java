/*
 * Builds the provider-mode controls for a transaction ID with a generate-transaction checkbox, and
 * for a WSDL URIMap name with a generate-URIMap checkbox. Edits and checkbox clicks ask the shared
 * validator to revalidate, and validateExtra applies different rules depending on which boxes are
 * ticked. Checks for existing definitions are handed to a listener supplied by the owning page.
 * The URIMap checkbox and its name field start disabled, and only setGenerateURIMapEnabled enables
 * the checkbox; isGenerateURIMap needs it both enabled and selected.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.common.util.SimpleValidationHelper;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * A UI to display Generate URI Map Provider Transaction UI.
 */
public class GenerateURImapProviderUI extends AbstractWizardUI {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " + //$NON-NLS-1$
	"(c) Copyright IBM Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted " + //$NON-NLS-1$
	"Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with " + //$NON-NLS-1$
	"IBM Corp."; //$NON-NLS-1$

	Text transIdText;
	Text wsdlUrimapNameText;
	Button generateTransactionButton;
	Button generateUrimapButton;
	private final static String TRANSACTION_DEFINITION_EXTENSION = ".transaction"; //$NON-NLS-1$
	/**
	 * These IDs can still be entered, but validateExtra only warns about them, and the page then
	 * skips generating a transaction for them.
	 */
	private static final String[] DISALLOWED_TRANSACTION_IDS_FOR_GENERATE = {"CPIH", "CPIQ"}; //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * Any transaction ID starting with C gets a warning when a transaction is to be generated.
	 */
	private static final String[] warningPrefixs = new String[] { "C" };  //$NON-NLS-1$
	private static final String URIMAP_DEFINITION_EXTENSION = ".urimap"; //$NON-NLS-1$
	/**
	 * The page's name UI, used to stop the WSDL URIMap name from duplicating the main URIMap name.
	 */
	private final NameDescriptionUI nameDescriptionUI;
	/**
	 * May be null, in which case existence checks are skipped.
	 */
	private final IValidateNameDoesntExistListener validateNameDoesntExistListener;
	private final ValidationRegexAndMessage nameValidationRegexAndMessage;

	public GenerateURImapProviderUI(Composite parent, ICICSType<?> aCICSType, IDefinition sourceObject, IValidatorListener newListener, 
			List<IWizardUI> pageComponents, NameDescriptionUI aNameDescriptionUI, IValidateNameDoesntExistListener aValidateNameDoesntExistListener, ValidationRegexAndMessage aNameValidationRegexAndMessage) {
		super(aCICSType, sourceObject, newListener, pageComponents);
		nameDescriptionUI = aNameDescriptionUI;
		validateNameDoesntExistListener = aValidateNameDoesntExistListener;
		nameValidationRegexAndMessage = aNameValidationRegexAndMessage;

		
		// Controls are created last in the constructor, after the fields they read are assigned.
		createControls(parent);
	}


	private void createControls(Composite parent) {
		Label trans = createLabelForMessageID(parent, "GenerateURImapProviderUI.transaction", true); //$NON-NLS-1$
		transIdText = TextInput.createText(parent, 4, trans);
		transIdText.addModifyListener(validator.getValidationListener());

		generateTransactionButton = new Button(parent, SWT.CHECK);
		generateTransactionButton.setText(Messages.getString("GenerateURImapProviderUI.generateTransactionButton")); //$NON-NLS-1$
		GridData transData = new GridData();
		generateTransactionButton.setLayoutData(transData);
		
		generateTransactionButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				 validator.notifyListenerToValidate(generateTransactionButton);
			}
		});
		WizardUtilities.createSpacer(parent, 6);
		
		generateUrimapButton = new Button(parent, SWT.CHECK);
		generateUrimapButton.setText(Messages.getString("GenerateURImapProviderUI.wsdlUrimapButton")); //$NON-NLS-1$
		GridData uriData = new GridData();
		// Spans six columns so the checkbox sits on its own row.
		uriData.horizontalSpan = 6;
		generateUrimapButton.setLayoutData(uriData);
		
		Label wsdlUrimapName = createLabelForMessageID(parent, "GenerateURImapProviderUI.wsdlUrimapName", false); //$NON-NLS-1$
		GridData nameData = new GridData(GridData.FILL_BOTH);
		nameData.horizontalIndent = 21;
		wsdlUrimapName.setLayoutData(nameData);
		wsdlUrimapNameText = TextInput.createText(parent, 8, wsdlUrimapName);
		TextInput.setAccessibleLabel(wsdlUrimapNameText, wsdlUrimapName);
		
		generateUrimapButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The name field's enablement follows the checkbox, then validation is rerun so
				// errors on the field appear or clear at once.
				if (generateUrimapButton.getSelection()) {
					wsdlUrimapNameText.setEnabled(true);
				} else {
					wsdlUrimapNameText.setEnabled(false);
				}
				 validator.notifyListenerToValidate(generateUrimapButton);
			}
		});
		wsdlUrimapNameText.addModifyListener(validator.getValidationListener());
		//default generateUrimapButton and wsdlUrimapNameText are not enabled.
		generateUrimapButton.setEnabled(false);
		wsdlUrimapNameText.setEnabled(false);
	}
	
	/**
	 * Trimmed, so surrounding spaces never reach the CPIH/CPIQ comparisons or the builders.
	 */
	public String getTransID() {
		return transIdText.getText().trim();
	}
	
	public String getWsdlURIMapName() {
		return wsdlUrimapNameText.getText().trim();
	}
	
	public boolean isGenerateTransaction() {
		return generateTransactionButton.getSelection();
	}
	
	public boolean isGenerateURIMap() {
		// A selected but disabled checkbox still counts as not generating.
		if (generateUrimapButton.isEnabled() && generateUrimapButton.getSelection()) {
			return true;
		} else {
			return false;
		}
	}
	
	private void notifyValidateNameDoesntExistListener(Text text, String extension) {
		if (validateNameDoesntExistListener != null) {
			validateNameDoesntExistListener.validateNameDoesntExist(text, extension);
		}
	}
	
	public void setGenerateURIMapEnabled(){
		generateUrimapButton.setEnabled(true);
	}
	
	public void setTransID(String transID){
		transIdText.setText(transID);
	}
	
	@Override
	public void validateExtra() {		
		String transactionDescription = Messages.getString("GenerateURImapProviderUI.transaction"); //$NON-NLS-1$
		
		
		// Character and length checks run whether or not a transaction is generated, because the
		// pipeline URIMAP also uses the ID.
		validateTransaction(transIdText, transactionDescription);
		
		validator.validateMaxLength(transIdText, transactionDescription, 4);

		// The transaction ID is checked against existing .transaction files only when a
		// transaction will be generated.
		if (isGenerateTransaction()) {
			notifyValidateNameDoesntExistListener(transIdText, TRANSACTION_DEFINITION_EXTENSION);
		}

		// The ID becomes mandatory, and gets the reserved-ID and C-prefix warnings, only when a
		// transaction will be generated.
		if (isGenerateTransaction()) {
			validator.validateMandatory(transIdText, transactionDescription);
			// Stops at the first match so only one reserved-ID warning is shown.
			for (String disallowedTransactionID : DISALLOWED_TRANSACTION_IDS_FOR_GENERATE) {
				if (getTransID().equals(disallowedTransactionID)) {
					String warningMsg = Messages.getString("GenerateURImapProviderUI.DisAllowedTransaction", disallowedTransactionID); //$NON-NLS-1$
					validator.warningControlAndMessage(transIdText, warningMsg);
					break;
				}
			}
			validator.validateWarningPrefixes(transIdText, warningPrefixs, Messages.getString("GenerateURImapProviderUI.transaction")); 		 //$NON-NLS-1$
		}
		
		// Checking if Name and WSDL URIMap name are the same. If "yes", not allow to overwrite the urimap created.
		if (isGenerateURIMap()) {
			// An exact, case-sensitive match is an error, and the remaining name checks are then
			// skipped for that pass.
			if (nameDescriptionUI.getName().equals(getWsdlURIMapName())) {
				String errorMessage = Messages.getString("GenerateURImapProviderUI.SameUrimapName"); //$NON-NLS-1$
				validator.errorControlAndMessage(wsdlUrimapNameText, errorMessage);
			} else {
				String uriMapDescription = Messages.getString("GenerateURImapProviderUI.wsdlUrimapName"); //$NON-NLS-1$
				validator.validateMandatory(wsdlUrimapNameText, uriMapDescription);
				validator.validateMaxLength(wsdlUrimapNameText, uriMapDescription, 8);
				// Uses the page's regex, so the WSDL URIMap name accepts the same characters as
				// the main name.
				validator.validateCharacters(wsdlUrimapNameText, nameValidationRegexAndMessage, uriMapDescription);
				notifyValidateNameDoesntExistListener(wsdlUrimapNameText, URIMAP_DEFINITION_EXTENSION);
			}
		}

	}
	
	/**
	 * The exception message from the character check is prefixed with the display name and shown
	 * as an error on the given field.
	 */
	public void validateTransaction(Text text, String displayName) {
		try {
			SimpleValidationHelper.validateTransactionChars(text.getText(), displayName);
		} catch (IllegalArgumentException ex) {
			String errorMessage = ex.getMessage();
			validator.errorControlAndMessage(text, displayName + " " + errorMessage); //$NON-NLS-1$			
		}
	}


}
