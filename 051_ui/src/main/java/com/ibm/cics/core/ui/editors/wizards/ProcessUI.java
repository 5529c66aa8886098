/*
 * Builds the single required file field for a process type definition and checks only that it is
 * filled in. The field has an EnsureUppercaseListener attached and is bound to the FILE attribute
 * for the validator, and getFile returns its trimmed text.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.ProcessTypeDefinitionType;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;

import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class ProcessUI extends AbstractWizardUI {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme "
			+ //$NON-NLS-1$
			"5655-Y04" //$NON-NLS-1$
			+ " (c) Copyright Acme Corp. 2013"  //$NON-NLS-1$
			+ " All Rights Reserved."  //$NON-NLS-1$
			+ " US Government Users Restricted Rights -"  //$NON-NLS-1$
			+ " Use, duplication or disclosure restricted by"   //$NON-NLS-1$
			+ " GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$

	Text fileText;
	
	public ProcessUI(Composite parent, ICICSType<?> aCICSType, IDefinition sourceObject, IValidatorListener newListener,
			List<IWizardUI> pageComponents	) {
		super(aCICSType, sourceObject, newListener, pageComponents);
	
		createControls(parent);	
	}

	private void createControls(Composite parent) {
		Label l = createLabelForRequiredAttribute(parent, ProcessTypeDefinitionType.FILE);
		fileText = TextInput.createText(parent, 8, l);		
		EnsureUppercaseListener.attach(fileText);
		validator.bind(fileText, ProcessTypeDefinitionType.FILE);
	}
	
	public String getFile() {
		return fileText.getText().trim();
	}
	
	@Override
	public void validateExtra() {
		// No dirty check guards this, so the mandatory rule applies from the first validation,
		// before anything is typed.
		validator.validateMandatory(fileText, Utilities.getDisplayName(propertySource, ProcessTypeDefinitionType.FILE));
	}	
}
