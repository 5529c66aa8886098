package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.IDefinitionBuilder;
import com.ibm.cics.core.model.TransactionDefinitionType;
import com.ibm.cics.core.model.builders.BuilderHelper;
import com.ibm.cics.core.model.builders.TransactionDefinitionBuilder;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.IDefinition;

import java.util.logging.Level;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

public class CreateTransactionDefinitionWizardMainPage extends CreateDefinitionWizardMainPage
{

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-S97 (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Either this field or remoteSystemText must hold text; validateAdditionalControls reports an
	 * error only when both are empty.
	 */
	Text firstProgramText;

	Text remoteSystemText;

	public CreateTransactionDefinitionWizardMainPage(String pageName)
	{
		super(pageName);
	}

	protected void createAdditionalDetails(Composite configurationComposite)
	{

		Label l = new Label(configurationComposite, SWT.NONE);
		l.setText(getAttributeLabelText(TransactionDefinitionType.PROGRAM_NAME));

		TextInput firstProgramTextInput = new TextInput(configurationComposite);
		firstProgramTextInput.setNumberOfCharacters(8);
		firstProgramText = firstProgramTextInput.text;
		EnsureUppercaseListener.attach(firstProgramText);
		firstProgramText.addModifyListener(getValidationListener());

		createSpacer(configurationComposite, 4);

		l = new Label(configurationComposite, SWT.NONE);
		l.setText(getAttributeLabelText(TransactionDefinitionType.REMOTESYSTEM));

		TextInput remoteSystemTextInput = new TextInput(configurationComposite);
		remoteSystemTextInput.setNumberOfCharacters(8);
		remoteSystemText = remoteSystemTextInput.text;
		EnsureUppercaseListener.attach(remoteSystemText);
		remoteSystemText.addModifyListener(getValidationListener());

		bind(firstProgramText, TransactionDefinitionType.PROGRAM_NAME);
		bind(remoteSystemText, TransactionDefinitionType.REMOTESYSTEM);

	}

	protected IDefinitionBuilder createDefinitionBuilder()
	{

		TransactionDefinitionBuilder b = null;
		// The branches choose a constructor by which fields are filled: program and remote system
		// give the four-argument form, program alone gives the three-argument form, and an empty
		// program gives the form that takes only the remote system. For example, program PAYPROG
		// with a blank remote system takes the second branch.
		if (!isEmpty(firstProgramText))
		{
			if (!isEmpty(remoteSystemText))
			{
				b = new TransactionDefinitionBuilder(nameText.getText(), Long.valueOf(getVersion()),
						firstProgramText.getText(), remoteSystemText.getText());
			}
			else
			{
				b = new TransactionDefinitionBuilder(nameText.getText(), Long.valueOf(getVersion()),
						firstProgramText.getText());
			}
		}
		else
		{
			// The argument order, name then remote system then version, separates this overload
			// from the program-only one, which takes the version before the program.
			b = new TransactionDefinitionBuilder(nameText.getText(), remoteSystemText.getText(),
					Long.valueOf(getVersion()));
		}

		// Prefilled mode first builds from the typed fields and then copies the selected
		// definition's attributes onto that builder. A failed copy returns null instead of a
		// builder that was only partly filled.
		if (isPrefilled())
		{
			try
			{
				BuilderHelper.copyAttributes((IDefinition)selectedObject, b);
			}
			catch (Exception e)
			{
				logger.log(Level.SEVERE, "Unable to create pre-filled builder", e);
				return null;
			}
		}

		return b;
	}

	@Override
	protected void validateAdditionalControlsBefore(Widget sourceWidget)
	{
		validateMaxLength(nameText, getDisplayName(TransactionDefinitionType.NAME), 4);
	}

	@Override
	protected void validateAdditionalControls(Widget sourceWidget)
	{
		if (isEmpty(firstProgramText) && isEmpty(remoteSystemText))
		{
			// Joins the display names of both fields with a comma so the message can name the two
			// alternatives.
			String mandatorySet = getDisplayName(TransactionDefinitionType.PROGRAM_NAME) + ", " //$NON-NLS-1$
					+ getDisplayName(TransactionDefinitionType.REMOTESYSTEM);

			setErrorMessage(Messages.getString("CreateTransactionDefinitionWizardMainPage.0", mandatorySet)); //$NON-NLS-1$
		}
	}

	@Override
	protected boolean nameAcceptsMixedCase(){
		return true;
	}
}
