/*
 * Wizard page for DB2 transaction definitions that adds a transaction ID field and a DB2 entry
 * field. Both are forced to upper case, revalidated on every edit, bound to their attributes and
 * required. createDefinitionBuilder passes the name, the version converted to a Long, the entry
 * text and the transaction ID to a DB2TransactionDefinitionBuilder, copying from the selected
 * object when the page is prefilled. The definition name itself accepts mixed case.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.DB2TransactionDefinitionType;
import com.ibm.cics.core.model.IDefinitionBuilder;
import com.ibm.cics.core.model.builders.DB2TransactionDefinitionBuilder;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.IDB2TransactionDefinition;

import java.util.logging.Level;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

@SuppressWarnings("restriction")
public class CreateDB2TransactionDefinitionWizardMainPage extends
		CreateDefinitionWizardMainPage {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor " //$NON-NLS-1$
			+ "5655-S97 " + "(c) Copyright Example Vendor 2009, 2012 " //$NON-NLS-1$ //$NON-NLS-2$
			+ "All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - " //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by " //$NON-NLS-1$
			+ "GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	Text transIDText;

	Text entryText;

	public CreateDB2TransactionDefinitionWizardMainPage(String pageName) {
		super(pageName);
	}

	@Override
	protected void createAdditionalDetails(Composite configurationComposite) {
		GridData data;

		// Transaction ID
		Label l = new Label(configurationComposite, SWT.NONE);
		l.setText(getAttributeLabelText(DB2TransactionDefinitionType.TRANSACTION));
		transIDText = TextInput.createText(configurationComposite, 4);
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		EnsureUppercaseListener.attach(transIDText);
		transIDText.addModifyListener(getValidationListener());
		bind(transIDText, DB2TransactionDefinitionType.TRANSACTION);

		l = new Label(configurationComposite, SWT.NONE);
		l.setText(getAttributeLabelText(DB2TransactionDefinitionType.DB2_ENTRY));
		entryText = TextInput.createText(configurationComposite, 8);
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		EnsureUppercaseListener.attach(entryText);
		entryText.addModifyListener(getValidationListener());
		bind(entryText, DB2TransactionDefinitionType.DB2_ENTRY);

		
	}

	@Override
	protected IDefinitionBuilder createDefinitionBuilder() {
		DB2TransactionDefinitionBuilder builder = null;

		if (isPrefilled()) {
			try {
				// The entry text comes before the transaction ID here, the reverse of the order
				// the fields appear on the page. Both are Strings, so swapping them would still
				// compile. If the prefilled constructor throws, the error is logged and null is
				// returned.
				builder = new DB2TransactionDefinitionBuilder(
						nameText.getText(), Long.valueOf(getVersion()), entryText.getText(), transIDText
								.getText(), (IDB2TransactionDefinition) selectedObject);
			} catch (Exception e) {
				logger.log(Level.SEVERE, "Unable to create pre-filled builder",e); //$NON-NLS-1$
			}
		} else {
			builder = new DB2TransactionDefinitionBuilder(
					nameText.getText(), Long.valueOf(getVersion()), entryText.getText(), transIDText
							.getText());
		}

		return builder;
	}

	@Override
	protected void validateAdditionalControls(Widget sourceWidget) {
		// Both fields are mandatory, checked transaction first and then entry.
		validateMandatory(transIDText, getDisplayName(DB2TransactionDefinitionType.TRANSACTION));
		validateMandatory(entryText, getDisplayName(DB2TransactionDefinitionType.DB2_ENTRY));

	}

	@Override
	protected boolean nameAcceptsMixedCase() {
		return true;
	}
	

}
