/*
 * Adds the two required fields of a DB2 transaction definition, the transaction ID and the DB2
 * entry name, to a wizard page, binds each to its attribute and forces uppercase input. Callers
 * read the trimmed values through the getters. validateExtra reports an empty field only while
 * that field exists and is enabled.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.DB2TransactionDefinitionType;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * User interface for DB2Transaction specific information
 */
public class DB2TransactionUI extends AbstractWizardUI {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright Examplesoft Corp. 2013 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by " + //$NON-NLS-1$
			"GSA ADP Schedule Contract with Examplesoft Corp."; //$NON-NLS-1$

	Text transIDText;
	Text entryText;

	public DB2TransactionUI(Composite parent, ICICSType<?> aCICSType, IDefinition sourceObject, IValidatorListener newListener,
			List<IWizardUI> pageComponents) {
		super(aCICSType, sourceObject, newListener, pageComponents);
		createControls(parent);
	}

	private void createControls(Composite parent) {
		Label l = createLabelForRequiredAttribute(parent, DB2TransactionDefinitionType.TRANSACTION);
		// Single-line and editable, unlike the DB2 entry field below.
		transIDText = TextInput.createText(parent, SWT.SINGLE, l);
		new GridData(GridData.FILL, SWT.NONE, true, false);
		
		//TransID should be uppercase
		EnsureUppercaseListener.attach(transIDText);
		
		// Binding ties the text to the TRANSACTION attribute so the validator can manage it along
		// with the page's other bound controls.
		validator.bind(transIDText, DB2TransactionDefinitionType.TRANSACTION);

		l = createLabelForRequiredAttribute(parent, DB2TransactionDefinitionType.DB2_ENTRY);
		// Created read-only, so the user cannot type into it directly.
		entryText = TextInput.createText(parent, SWT.READ_ONLY, l);
		new GridData(GridData.FILL, SWT.NONE, true, false);
		
		//DB2 Entry should be uppercase
		EnsureUppercaseListener.attach(entryText);
		
		validator.bind(entryText, DB2TransactionDefinitionType.DB2_ENTRY);
	}

	/**
	 * Leading and trailing blanks are trimmed, so an all-blank entry reads as an empty string.
	 */
	public String getEntry() {
		return entryText.getText().trim();
	}

	public String getTransID() {
		return transIDText.getText().trim();
	}

	@Override
	public void validateExtra() {
		// Validate that text entries that are enabled are not empty.
		if (transIDText != null && transIDText.isEnabled()) {
			validator.validateMandatory(transIDText, Utilities.getDisplayName(propertySource, DB2TransactionDefinitionType.TRANSACTION));
		}
		if (entryText != null && entryText.isEnabled()) {
			validator.validateMandatory(entryText, Utilities.getDisplayName(propertySource, DB2TransactionDefinitionType.DB2_ENTRY));
		}
	}
}
