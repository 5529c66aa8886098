/*
 * Adds two required, uppercase, 4-character fields to the definition wizard, for the CORBASERVER
 * and TRANSID attributes, and binds each to the validator. When the validator is prefilled from a
 * source object, no controls are built and validateExtra checks nothing. In that case both Text
 * fields stay null and the getters cannot be used.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.RequestModelDefinitionType;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;

import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class RequestModelUI extends AbstractWizardUI {
	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013" +//$NON-NLS-1$ 
		" All Rights Reserved." +//$NON-NLS-1$
		" US Government Users Restricted Rights" +
		" - Use, duplication or disclosure restricted" +  
		" by GSA ADP Schedule Contract with IBM Corp.";//$NON-NLS-1$ 
	
	Text corbaServerText;
	Text transactionIDText;
	
	public RequestModelUI(Composite parent, ICICSType<?> aCICSType, IDefinition sourceObject, IValidatorListener newListener, List<IWizardUI> pageComponents) {
		super(aCICSType, sourceObject, newListener,pageComponents);
		createControls(parent);

	}

	private void createControls(Composite parent) {
		// A prefilled wizard takes these values from the source object, so the fields are not
		// shown.
		if (validator.isPrefilled()) {
			return;
		}
		// CORBASERVER
		Label l = createLabelForRequiredAttribute(parent,RequestModelDefinitionType.CORBASERVER);
		// The 4 limits input length, and the label ties the field to its attribute name.
		corbaServerText = TextInput.createText(parent, 4, l);
		EnsureUppercaseListener.attach(corbaServerText);
		validator.bind(corbaServerText, RequestModelDefinitionType.CORBASERVER);

		// TRANSID
		l = createLabelForRequiredAttribute(parent,RequestModelDefinitionType.TRANSID);
		transactionIDText = TextInput.createText(parent, 4, l);
		EnsureUppercaseListener.attach(transactionIDText);
		validator.bind(transactionIDText, RequestModelDefinitionType.TRANSID);
	}
		
	public String getCorbaServer() {
		// Surrounding blanks are trimmed, so for example " ABCD " is returned as "ABCD".
		return corbaServerText.getText().trim();
	}
	
	public String getTransactionID() {
		return transactionIDText.getText().trim();
	}
	
	public void validateExtra() {
		// Mandatory checks use the attribute display names and only apply when the fields exist.
		if (!validator.isPrefilled()) {
			// Specific to this resource 
			validator.validateMandatory(corbaServerText, Utilities.getDisplayName(propertySource,RequestModelDefinitionType.CORBASERVER)); 
			validator.validateMandatory(transactionIDText, Utilities.getDisplayName(propertySource,RequestModelDefinitionType.TRANSID)); 
		}
	}
}
