/*
 * Builds the main page of a wizard that creates a TS model definition. When the page is not
 * prefilled, it adds a prefix field bound to the PREFIX attribute, and validation requires that
 * field. In that case createDefinitionBuilder makes a new builder with fixed defaults plus the
 * typed prefix. When the page is prefilled, no prefix field exists, validation of it is skipped,
 * and the builder is seeded from the selected ITSModelDefinition instead.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.IDefinitionBuilder;
import com.ibm.cics.core.model.TSModelDefinitionType;
import com.ibm.cics.core.model.builders.TSModelDefinitionBuilder;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ITSModelDefinition;

import java.util.logging.Level;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

public class CreateTSModelDefinitionWizardMainPage extends CreateDefinitionWizardMainPage {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-S97 (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Stays null in prefilled mode because createAdditionalDetails returns before creating it,
	 * which is why every use is guarded by isPrefilled.
	 */
	Text prefixText;
	
	public CreateTSModelDefinitionWizardMainPage(String pageName) {
		super(pageName);
	}
		
	protected void createAdditionalDetails(Composite configurationComposite) {
				
		if (isPrefilled()) {
			return;
		}
		
		Label l = new Label(configurationComposite, SWT.NONE);
		l.setText(getAttributeLabelText(TSModelDefinitionType.PREFIX));

		prefixText = new Text(configurationComposite, SWT.BORDER);
		setLayoutData(prefixText, 1, 4);
		prefixText.addModifyListener(getValidationListener());
		bind(prefixText, TSModelDefinitionType.PREFIX);
	}
	

	@Override
	protected void validateAdditionalControls(Widget sourceWidget) {
		if (isPrefilled()) {
			return;
		}
		validateMandatory(prefixText, getDisplayName(TSModelDefinitionType.PREFIX));
	}
	
	protected IDefinitionBuilder createDefinitionBuilder() {

		// Remains null, and is returned as null, if the prefilled constructor throws; the
		// exception is only logged.
		TSModelDefinitionBuilder b = null;
		if (isPrefilled()) {
			try {
				b = new TSModelDefinitionBuilder(nameText.getText(), Long.valueOf(getVersion()),
						((ITSModelDefinition)selectedObject));
			} catch (Exception e) {
				logger.log(Level.SEVERE, "Unable to create pre-filled builder", e);
			}

		} else {
			b = new TSModelDefinitionBuilder(nameText.getText(), Long.valueOf(getVersion()));
			// A new definition always starts as auxiliary, non-recoverable and non-secured; only
			// the prefix comes from the page.
			b.setLocation(ITSModelDefinition.LocationValue.AUXILIARY);
			b.setRecovery(ICICSEnums.YesNoValue.NO);
			b.setSecurity(ICICSEnums.YesNoValue.NO);
			b.setPrefix(prefixText.getText());
		}
		return b;
	}
	
	
}
