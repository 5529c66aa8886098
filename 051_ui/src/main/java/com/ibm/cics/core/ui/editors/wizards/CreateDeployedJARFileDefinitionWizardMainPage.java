/*
 * Adds two mandatory fields to the shared definition wizard page, a single-line CORBASERVER text
 * and a multi-line HFSFILE text, and turns their contents into a DeployedJARFileDefinitionBuilder.
 * Each edit to either field re-runs page validation through the base page's validation listener,
 * and each field is bound to its attribute type. When the page is pre-filled from an existing
 * definition, the builder is also seeded from that selected object.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.DeployedJARFileDefinitionType;
import com.ibm.cics.core.model.IDefinitionBuilder;
import com.ibm.cics.core.model.builders.DeployedJARFileDefinitionBuilder;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.IDeployedJARFileDefinition;

import java.util.logging.Level;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

/**
 * The main page of the new deployed JAR file definition wizard.
 */
public class CreateDeployedJARFileDefinitionWizardMainPage extends CreateDefinitionWizardMainPage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-S97 (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Both text fields stay null until createAdditionalDetails runs, so the page controls must be
	 * built before a builder is created or validation runs.
	 */
	Text corbaServerText;
	Text hfsText;

	public CreateDeployedJARFileDefinitionWizardMainPage(String pageName) {
		super(pageName);
	}

	protected void createAdditionalDetails(Composite configurationComposite) {

		Label l = new Label(configurationComposite, SWT.NONE);
		l.setText(getAttributeLabelText(DeployedJARFileDefinitionType.CORBASERVER));
		corbaServerText = TextInput.createText(configurationComposite, 4);
		corbaServerText.addModifyListener(getValidationListener());
		createSpacer(configurationComposite, 4);
		bind(corbaServerText, DeployedJARFileDefinitionType.CORBASERVER);

		l = new Label(configurationComposite, SWT.NONE);
		l.setText(getAttributeLabelText(DeployedJARFileDefinitionType.HFSFILE));
		// Multi-line, wrapping and vertically scrollable, so a long path stays readable without
		// widening the page.
		hfsText = new Text(configurationComposite, SWT.MULTI | SWT.WRAP | SWT.V_SCROLL
				| SWT.BORDER);
		setLayoutData(hfsText, 2, 4);
		hfsText.addModifyListener(getValidationListener());
		bind(hfsText, DeployedJARFileDefinitionType.HFSFILE);

	}

	protected IDefinitionBuilder createDefinitionBuilder() {

		DeployedJARFileDefinitionBuilder builder = null;
		// Both branches pass the same name, version and converted field values. The pre-filled
		// branch also casts the selected object, and any exception there is logged, leaving the
		// builder null for the caller.
		if (isPrefilled()) {
			try {
				// externalToInternal converts each field's text as displayed into the attribute's
				// internal form before it reaches the builder.
				builder = new DeployedJARFileDefinitionBuilder(nameText.getText(),
						Long.valueOf(getVersion()), DeployedJARFileDefinitionType.CORBASERVER
								.externalToInternal(corbaServerText.getText()),
						DeployedJARFileDefinitionType.HFSFILE.externalToInternal(hfsText.getText()),
						(IDeployedJARFileDefinition) selectedObject);
			} catch (Exception e) {
				logger.log(Level.SEVERE, "Unable to create pre-filled builder", e); //$NON-NLS-1$
			}
		} else {
			// This branch has no catch, so an exception from the conversions or the constructor
			// reaches the caller.
			builder = new DeployedJARFileDefinitionBuilder(nameText.getText(),
					Long.valueOf(getVersion()), DeployedJARFileDefinitionType.CORBASERVER
							.externalToInternal(corbaServerText.getText()),
					DeployedJARFileDefinitionType.HFSFILE.externalToInternal(hfsText.getText()));
		}
		return builder;
	}

	protected void validateAdditionalControls(Widget sourceWidget) {
		// Both fields are mandatory. Each check reports its problem under the attribute's display
		// name, not the widget.
		validateMandatory(corbaServerText, getDisplayName(DeployedJARFileDefinitionType.CORBASERVER));
		validateMandatory(hfsText, getDisplayName(DeployedJARFileDefinitionType.HFSFILE));
	}

	protected boolean nameAcceptsMixedCase() {
		// The base page is told that the definition name may be entered in mixed case.
		return true;
	}
}
