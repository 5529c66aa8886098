/*
 * Wizard page for a CORBA server definition that adds an uppercased TCPIP service field for the
 * unauthenticated protocol and a multi-line host field. Both fields are bound to their attributes
 * and both are required. createDefinitionBuilder passes the name, the version converted to a Long,
 * the host text and the service text to a CorbaServerDefinitionBuilder, copying from the selected
 * object when the page is prefilled. Names are limited to four characters.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.common.util.LabelUtil;
import com.ibm.cics.core.model.CorbaServerDefinitionType;
import com.ibm.cics.core.model.IDefinitionBuilder;
import com.ibm.cics.core.model.builders.CorbaServerDefinitionBuilder;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICorbaServerDefinition;

import java.util.logging.Level;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

@SuppressWarnings("restriction")
public class CreateCorbaServerDefinitionWizardMainPage extends
		CreateDefinitionWizardMainPage {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor " //$NON-NLS-1$
			+ "5655-S97 " + "(c) Copyright Example Vendor 2009, 2012 " //$NON-NLS-1$ //$NON-NLS-2$
			+ "All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - " //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by " //$NON-NLS-1$
			+ "GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	Text tcpipUnauthServiceText;

	Text hostText;

	public CreateCorbaServerDefinitionWizardMainPage(String pageName) {
		super(pageName);
		
	}

	@Override
	protected void createAdditionalDetails(Composite configurationComposite) {
		Label l;
		
		l = new Label(configurationComposite, SWT.NONE);
		l.setText(LabelUtil.appendColon(Messages.getString("CreateCorbaServerDefinitionWizardMainPage.tcpipServiceTextDescription"))); //$NON-NLS-1$
		tcpipUnauthServiceText = TextInput.createText(configurationComposite, 8);
		EnsureUppercaseListener.attach(tcpipUnauthServiceText);
		// The shared validation listener revalidates the page on every change to the service name.
		tcpipUnauthServiceText.addModifyListener(getValidationListener());
		
		l = new Label(configurationComposite, SWT.NONE);
		// A parenthesised note placed after the service field states which protocol the field is
		// for.
		l.setText("(" + Messages.getString("CreateCorbaServerDefinitionWizardMainPage.forUnauthenticatedProtocolLabel") + ")");
		setLayoutData(l, 4);
		
		l = new Label(configurationComposite, SWT.NONE);
		l.setText(getAttributeLabelText(CorbaServerDefinitionType.HOST));
		// The label is aligned to the top of its cell so that it sits beside the first line of the
		// multi-line host text rather than beside its middle.
		GridData l_data = new GridData(SWT.NONE, SWT.TOP, false, false);
		l.setLayoutData(l_data);
		hostText = new Text(configurationComposite, SWT.WRAP | SWT.MULTI | SWT.BORDER | SWT.V_SCROLL);
		setLayoutData(hostText, 2, 4);
		
		bind(tcpipUnauthServiceText, CorbaServerDefinitionType.UNAUTH);
		bind(hostText, CorbaServerDefinitionType.HOST);
		
		// The display name is stored on the widget itself, so the mandatory check in
		// validateAdditionalControls reports the field by this label instead of by the attribute
		// name.
		tcpipUnauthServiceText.setData("OVERRIDING_DISPLAY_NAME", Messages.getString("CreateCorbaServerDefinitionWizardMainPage.tcpipServiceTextDescription"));
	}
	
	@Override
	protected IDefinitionBuilder createDefinitionBuilder() {
		CorbaServerDefinitionBuilder builder = null;
		
		if (isPrefilled()) {
			try {
				// If the prefilled constructor throws, the error is logged and the method returns
				// null.
				builder = new CorbaServerDefinitionBuilder(nameText.getText(), Long.valueOf(getVersion()), hostText.getText(), tcpipUnauthServiceText.getText(), (ICorbaServerDefinition )selectedObject);
			} catch (Exception e) {
				logger.log(Level.SEVERE, "Unable to create pre-filled builder", e); //$NON-NLS-1$
			}
		} else {
			builder = new CorbaServerDefinitionBuilder(nameText.getText(), Long.valueOf(getVersion()), hostText.getText(), tcpipUnauthServiceText.getText());
		}

		return builder;
	}

	@Override
	protected void validateAdditionalControlsBefore(Widget sourceWidget) {
		// Rejects names longer than four characters before the mandatory checks run.
		validateMaxLength(nameText, getDisplayName(CorbaServerDefinitionType.NAME), 4);
	}
	
	@Override
	protected void validateAdditionalControls(Widget sourceWidget) {
			// Reads back the display name stored by createAdditionalDetails. That setData call
			// must therefore run before validation, or the message gets a null name.
			validateMandatory(tcpipUnauthServiceText, (String) tcpipUnauthServiceText.getData("OVERRIDING_DISPLAY_NAME"));
			validateMandatory(hostText, getDisplayName(CorbaServerDefinitionType.HOST));
	}

}
