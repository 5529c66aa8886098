/*
 * Builds the two required fields of a region definition wizard, the application ID and the system
 * ID, as text inputs that force uppercase and are bound to the inherited validator against their
 * attributes. The getters give trimmed text to callers, and validateExtra adds mandatory checks
 * that name each field by its display name.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.CICSRegionDefinitionType;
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

public class RegionUI extends AbstractWizardUI {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " //$NON-NLS-1$  
			+ "(c) Copyright IBM Corp. 2013 " //$NON-NLS-1$  
			+ "All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$        
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$      
			+ "Contract with IBM Corp."; //$NON-NLS-1$    
	
	Text applIDText;
	Text sysIDText;
	
	public RegionUI(Composite parent, ICICSType<?> aCICSType, IDefinition sourceObject, IValidatorListener newListener, List<IWizardUI> pageComponents) {
		super(aCICSType, sourceObject, newListener, pageComponents);
		createControls(parent);
	}

	private void createControls(Composite parent) {
		Label l;
		GridData gd;
		
		// Each field is built the same way: a required-attribute label, a text input tied to that
		// label, an uppercase listener and a validator binding, in that order so the binding sees
		// the finished control.
		l = createLabelForRequiredAttribute(parent, CICSRegionDefinitionType.APPL_ID);
		applIDText = TextInput.createText(parent, 8, l);
		gd = new GridData(SWT.FILL, SWT.NONE, true, false);
		EnsureUppercaseListener.attach(applIDText);
		validator.bind(applIDText, CICSRegionDefinitionType.APPL_ID);

		l = createLabelForRequiredAttribute(parent, CICSRegionDefinitionType.SYS_ID);
		sysIDText = TextInput.createText(parent, 8, l);
		gd = new GridData(SWT.FILL, SWT.NONE, true, false);
		EnsureUppercaseListener.attach(sysIDText);
		validator.bind(sysIDText, CICSRegionDefinitionType.SYS_ID);

	}
	
	public String getApplID() {
		// Surrounding spaces are dropped, so " ABC " returns "ABC" and a field holding only spaces
		// returns an empty string.
		return applIDText.getText().trim();
	}
	
	public String getSysID() {
		return sysIDText.getText().trim();
	}

	@Override
	public void validateExtra() {
		// Display names come from the property source, so a mandatory-field error names the field
		// as the user sees it rather than by attribute.
		validator.validateMandatory(applIDText, Utilities.getDisplayName(propertySource, CICSRegionDefinitionType.APPL_ID));
		validator.validateMandatory(sysIDText, Utilities.getDisplayName(propertySource, CICSRegionDefinitionType.SYS_ID));
	}
	
	

}
