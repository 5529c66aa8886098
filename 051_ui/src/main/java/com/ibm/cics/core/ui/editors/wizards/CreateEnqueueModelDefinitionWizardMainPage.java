/*
 * Adds a single mandatory multi-line ENQNAME field to the shared definition wizard page and builds
 * an EnqueueModelDefinitionBuilder from the name, version and that field. Every edit re-runs
 * validation, and the field is bound to its attribute type. A pre-filled page also passes the
 * selected existing definition to the builder.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.EnqueueModelDefinitionType;
import com.ibm.cics.core.model.IDefinitionBuilder;
import com.ibm.cics.core.model.builders.EnqueueModelDefinitionBuilder;
import com.ibm.cics.model.IEnqueueModelDefinition;

import java.util.logging.Level;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

/**
 * The main page of the new enqueue model definition wizard.
 */
public class CreateEnqueueModelDefinitionWizardMainPage extends CreateDefinitionWizardMainPage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-S97 (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Null until createAdditionalDetails runs, so it must be called before createDefinitionBuilder
	 * or validation.
	 */
	Text enqueueText;

	public CreateEnqueueModelDefinitionWizardMainPage(String pageName) {
		super(pageName);
	}
	
	protected void createAdditionalDetails(Composite configurationComposite) {

		Label l = new Label(configurationComposite, SWT.NONE);
		l.setText(getAttributeLabelText(EnqueueModelDefinitionType.ENQNAME));
		setVerticalTop(l);
		enqueueText = createMultiLineText(configurationComposite);
		setLayoutData(enqueueText, 2, 4);
		enqueueText.addModifyListener(getValidationListener());
		bind(enqueueText, EnqueueModelDefinitionType.ENQNAME);

	}

	protected IDefinitionBuilder createDefinitionBuilder() {

		EnqueueModelDefinitionBuilder builder = null;
		// Only the pre-filled path casts the selected object. A failure there is logged and the
		// method returns null, while errors in the other branch propagate.
		if (isPrefilled()) {
			try {
				builder = new EnqueueModelDefinitionBuilder(nameText.getText(), Long.valueOf(getVersion()),
						enqueueText.getText(), (IEnqueueModelDefinition) selectedObject);
			} catch (Exception e) {
				logger.log(Level.SEVERE, "Unable to create pre-filled builder", e); //$NON-NLS-1$
			}
		} else {
			builder = new EnqueueModelDefinitionBuilder(nameText.getText(), Long.valueOf(getVersion()),
					enqueueText.getText());
		}
		return builder;
	}

	protected void validateAdditionalControls(Widget sourceWidget) {
		// The enqueue name must be non-empty, and the error uses the attribute's display name.
		validateMandatory(enqueueText, getDisplayName(EnqueueModelDefinitionType.ENQNAME));
	}
	
	protected boolean nameAcceptsMixedCase() {
		// The definition name may be entered in mixed case.
		return true;
	}

}
