/*
 * Builds the wizard page for a partner definition. For a new definition it adds netname and TP
 * name fields, binds them to their attributes and makes both required. For a prefilled page it
 * adds no fields, and the builder takes both values from the selected definition.
 * createAdditionalDetails and validateAdditionalControls both return early when prefilled, so the
 * two text fields stay null there, and only the new-definition builder path reads them.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.IDefinitionBuilder;
import com.ibm.cics.core.model.PartnerDefinitionType;
import com.ibm.cics.core.model.builders.PartnerDefinitionBuilder;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.IPartnerDefinition;

import java.util.logging.Level;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

public class CreatePartnerDefinitionWizardMainPage extends CreateDefinitionWizardMainPage {

	 Text netnameText;
	 Text remoteProgramNameText;

	public CreatePartnerDefinitionWizardMainPage(String pageName) {
		super(pageName);
	}

	@Override
	protected void createAdditionalDetails(Composite configurationComposite) {
		if (isPrefilled()){
			// no extra details available for prefilled wizard
			return; 
		}
		new Label(configurationComposite, SWT.NONE).setText(getAttributeLabelText(PartnerDefinitionType.NETNAME));
		netnameText = TextInput.createText(configurationComposite, 8);
		createSpacer(configurationComposite, 4);
		
		// Each netname edit revalidates the page. The TP name field has no such listener.
		netnameText.addModifyListener(getValidationListener());
		
		bind(netnameText, PartnerDefinitionType.NETNAME);

		Label l = new Label(configurationComposite, SWT.NONE);
		l.setText(getAttributeLabelText(PartnerDefinitionType.TPNAME));
		GridData data = new GridData(SWT.TOP, SWT.NONE, false, false);
		l.setLayoutData(data);
		// The TP name field wraps text, scrolls vertically and spans two columns, so long names
		// stay visible.
		remoteProgramNameText = new Text(configurationComposite, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		setLayoutData(remoteProgramNameText, 2, SWT.FILL);
		
		bind(remoteProgramNameText, PartnerDefinitionType.TPNAME);
	}

	@Override
	protected IDefinitionBuilder createDefinitionBuilder() {
		PartnerDefinitionBuilder builder = null;
		// When prefilled, netname and TP name come from the selected definition, because the
		// fields were never created.
		if (isPrefilled()) {
			try {
				builder = new PartnerDefinitionBuilder(nameText.getText(),
						getVersion(),
						((IPartnerDefinition) selectedObject).getNetname(),
						((IPartnerDefinition) selectedObject).getTpname(),
						(IPartnerDefinition) selectedObject);
			} catch (Exception e) {
				// On failure the error is logged and the method returns null.
				logger.log(Level.SEVERE, "Unable to create pre-filled builder", e); //$NON-NLS-1$
			}
		} else {
			builder = new PartnerDefinitionBuilder(nameText.getText(),
					getVersion(), 
					netnameText.getText(), 
					remoteProgramNameText.getText());
		}
		return builder;
	}

	@Override
	protected void validateAdditionalControls(Widget sourceWidget) {
		if (isPrefilled()){
			// no details available for prefilled wizard
			return; 
		}
		
		// Both fields are required for a new definition.
		validateMandatory(netnameText, getDisplayName(PartnerDefinitionType.NETNAME));
		validateMandatory(remoteProgramNameText, getDisplayName(PartnerDefinitionType.TPNAME));
	}
}
