package com.ibm.cics.cm.ui.chgpkg.wizard;

import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.eclipse.common.ui.TextInput;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTException;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * Wizard page that collects the ID, description and external reference for a new change package.
 */
public class BasicNewChangePackagePage extends WizardPage {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
			"5697-CIC (c) Copyright IBM Corp. 2012 All Rights Reserved. "+ //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication "+ //$NON-NLS-1$
			"or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Regex for one character: word characters (letters, digits, underscore) plus @, $, # and
	 * hyphen. Inserted text, typed or pasted, must consist only of such characters.
	 */
	private final String CM_VALID_CHARACTERS = "[\\w@$#-]"; //$NON-NLS-1$

	private Composite container;

	private Text cpNameText;
	private Text cpDescText;
	private Text cpExtRefText;

	protected BasicNewChangePackagePage() {
		super("Basic"); //$NON-NLS-1$
	}

	@Override
	public void createControl(Composite parent) {
		container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Two columns, label then input; the optional-name note spans both.
		layout = new GridLayout(2, false);
		layout.horizontalSpacing = 7;
		container.setLayout(layout);

		// "Package ID:" text box.
		Label cpNameLabel = new Label(container, SWT.NONE);
		cpNameLabel.setText(Messages.getString("BasicNewChangePackagePage.label.packname")); //$NON-NLS-1$
		TextInput nameInput = new TextInput(container);
		// The ID box is both sized and capped at 8 characters, so the visible width matches the
		// maximum length.
		int boxLimit = 8;
		nameInput.setNumberOfCharacters(boxLimit);
		cpNameText = nameInput.text;
		cpNameText.setTextLimit(boxLimit);
		cpNameText.addVerifyListener(new VerifyListener() {
			@Override
			public void verifyText(VerifyEvent e) {
				// For a paste, e.character is 0 rather than a printable character, so the inserted
				// string in e.text is checked rather than that character.
				char typedChar = e.character;
				// Delete and backspace must be let through, or the filter would block every edit
				// that removes characters.
				if (typedChar == SWT.DEL || typedChar == SWT.BS) {
					e.doit = true;
					return;
				}

				Pattern p = Pattern.compile(CM_VALID_CHARACTERS + "*"); //$NON-NLS-1$
				Matcher m = p.matcher(e.text);
				// matches() is true only when every inserted character is in
				// CM_VALID_CHARACTERS; otherwise the edit is discarded.
				e.doit = m.matches();
			}
		});

		Label nameOptionalLabel = new Label(container, SWT.WRAP | SWT.BORDER);
		nameOptionalLabel.setText(Messages.getString("BasicNewChangePackagePage.label.nameOptional")); //$NON-NLS-1$
		GridData gdOption = new GridData();
		gdOption.horizontalSpan = 2;
		nameOptionalLabel.setLayoutData(gdOption);

		// "Package description:" text box.
		Label cpDescLabel = new Label(container, SWT.NONE);
		cpDescLabel.setText(Messages.getString("BasicNewChangePackagePage.label.packdesc")); //$NON-NLS-1$
		TextInput descInput = new TextInput(container);
		descInput.setNumberOfCharacters(32);
		cpDescText = descInput.text;
		// The description is shown 32 characters wide but accepts up to 80.
		cpDescText.setTextLimit(80);

		// "External reference:" text box.
		Label cpExtRefLabel = new Label(container, SWT.NONE);
		cpExtRefLabel.setText(Messages.getString("BasicNewChangePackagePage.label.extref")); //$NON-NLS-1$
		TextInput extrefInput = new TextInput(container);
		extrefInput.setNumberOfCharacters(32);
		cpExtRefText = extrefInput.text;
		cpExtRefText.setTextLimit(32);
		// The external reference uses the same filter as the package ID.
		cpExtRefText.addVerifyListener(new VerifyListener() {
			@Override
			public void verifyText(VerifyEvent e) {
				char typedChar = e.character;
				if (typedChar == SWT.DEL || typedChar == SWT.BS) {
					e.doit = true;
					return;
				}

				Pattern p = Pattern.compile(CM_VALID_CHARACTERS + "*"); //$NON-NLS-1$
				Matcher m = p.matcher(e.text);
				e.doit = m.matches();
			}
		});

		setTitle(Messages.getString("NewChangePackageWizard.title")); //$NON-NLS-1$
		setDescription(Messages.getString("NewChangePackageWizard.description")); //$NON-NLS-1$
		setImageDescriptor(UIActivator.IMGD_CPWIZ);
		// Help is registered on the parent so that the context ID from getHelpContextID applies to
		// the whole page.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, getHelpContextID());
		setControl(container);
	}

	protected String getHelpContextID() {
		return "com.ibm.cics.cm.ui.wizard_newpackage"; //$NON-NLS-1$
	}

	/**
	 * Getters
	 */

	protected String getPackageName() {
		// After the page's widgets are disposed, getText throws SWTException; the getters then
		// return an empty string, never null.
		String text = null;
		try {
			text = cpNameText.getText();
		} catch (SWTException e) {
			text = ""; //$NON-NLS-1$
		}
		return text;
	}

	protected String getPackageDescription() {
		String text = null;
		try {
			text = cpDescText.getText();
		} catch (SWTException e) {
			text = ""; //$NON-NLS-1$
		}
		return text;
	}

	protected String getExternalReference() {
		String text = null;
		try {
			text = cpExtRefText.getText();
		} catch (SWTException e) {
			text = ""; //$NON-NLS-1$
		}
		return text;
	}
}
