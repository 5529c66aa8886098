/*
 * Modal title-area dialog that prompts for a user ID and password. createDialogArea writes the
 * stored server and schema names into the title and embeds a PasswordComposite preset with the
 * stored save-password flag and the userID field, so callers set userID before open(). okPressed
 * copies the widget values into the public fields, where callers read them after open() returns.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.runtime.RuntimePlugin;
import com.ibm.cics.ia.runtime.Utilities;

import org.eclipse.core.runtime.Preferences;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class PasswordDialog extends TitleAreaDialog {

	private PasswordComposite passwordComposite;

	/**
	 * Serves as both input and output: it pre-fills the form on open and holds the edited value
	 * after OK.
	 */
	public String userID;
	/** holds result of password box */
	public String password;
	/** result of save password box */
	public boolean savePassword;

	public PasswordDialog(Shell parentShell) {
		super(parentShell);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Preferences preferences = RuntimePlugin.getDefault().getPluginPreferences();
		getShell().setText(Messages.getString("PasswordDialog.txt.enterpasswd")); //$NON-NLS-1$
		setTitleImage(ImageFactory.getPasswordRequiredImage());

		// The title spans two lines, for example server label plus SERVER_NAME, a line separator,
		// then schema label plus SCHEMA_NAME.
		StringBuffer sb = new StringBuffer();
		sb.append(Messages.getString("PasswordDialog.txt.servername")); //$NON-NLS-1$
		sb.append(preferences.getString("SERVER_NAME"));
		sb.append(Utilities.LINE_SEPARATOR);
		sb.append(Messages.getString("PasswordDialog.txt.db2schema"));
		sb.append(preferences.getString("SCHEMA_NAME"));
		setTitle(sb.toString());

		passwordComposite = new PasswordComposite(parent, SWT.NONE, true);
		passwordComposite.setSavePassword(preferences.getBoolean("SAVE_PASSWORD"));
		passwordComposite.setUserID(userID);

		// The cast holds because PasswordComposite sets a GridLayout in its constructor; the
		// 10-pixel margins pad it inside the dialog area.
		GridLayout layout = (GridLayout)passwordComposite.getLayout();
		layout.marginTop=10;
		layout.marginBottom=10;
		layout.marginRight=10;
		layout.marginLeft=10;

		// Focus goes to the password because the user ID normally arrives pre-filled.
		passwordComposite.passwordText.setFocus();
		return passwordComposite;
	}

	@Override
	protected void okPressed() {
		// The values must be read before super.okPressed(), which closes the dialog and disposes
		// these widgets.
		password = passwordComposite.passwordText.getText();
		savePassword = passwordComposite.savePasswordButton.getSelection();
		userID = passwordComposite.userIDText.getText();
		super.okPressed();
	}
}
