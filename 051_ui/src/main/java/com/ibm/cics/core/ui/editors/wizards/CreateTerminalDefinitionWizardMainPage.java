package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.IDefinitionBuilder;
import com.ibm.cics.core.model.TerminalDefinitionType;
import com.ibm.cics.core.model.builders.TerminalDefinitionBuilder;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ITerminalDefinition;

import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

public class CreateTerminalDefinitionWizardMainPage extends CreateDefinitionWizardMainPage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-S97 (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	Text typetermText;

	public CreateTerminalDefinitionWizardMainPage(String pageName) {
		super(pageName);
	}

	protected void createAdditionalDetails(Composite configurationComposite) {
		Label l = new Label(configurationComposite, SWT.NONE);
		l.setText(getAttributeLabelText(TerminalDefinitionType.TYPETERM));

		// The 8 passed here is the number of characters the field is sized for.
		typetermText = TextInput.createText(configurationComposite, 8);
		EnsureUppercaseListener.attach(typetermText);
		typetermText.addModifyListener(getValidationListener());
		bind(typetermText, TerminalDefinitionType.TYPETERM);
	}

	@Override
	protected void validateAdditionalControlsBefore(Widget sourceWidget) {
		// Limits the terminal name to 4 characters, a tighter limit than the 8 characters used for
		// TYPETERM.
		validateMaxLength(nameText, getDisplayName(TerminalDefinitionType.NAME), 4);
	}

	@Override
	protected void validateAdditionalControls(Widget sourceWidget) {
		validateMandatory(typetermText, getDisplayName(TerminalDefinitionType.TYPETERM));
	}

	protected IDefinitionBuilder createDefinitionBuilder() throws InvocationTargetException {

		// Returned as null if the prefilled constructor throws; the exception is logged at SEVERE
		// and not rethrown.
		TerminalDefinitionBuilder b = null;
		if (isPrefilled()) {
			try {
				b = new TerminalDefinitionBuilder(nameText.getText(), Long.valueOf(getVersion()),
						typetermText.getText(), (ITerminalDefinition)selectedObject);
			} catch (Exception e) {
				logger.log(Level.SEVERE, "Unable to create pre-filled builder", e);
			}

		} else {
			b = new TerminalDefinitionBuilder(nameText.getText(), Long.valueOf(getVersion()), typetermText.getText());
		}
		return b;
	}

	/**
	 * Returning true lets the name keep mixed case, while the TYPETERM field has the upper-case
	 * listener attached.
	 */
	@Override
	protected boolean nameAcceptsMixedCase(){
		return true;
	}
}
