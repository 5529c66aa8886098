/*
 * Builds an SWT panel in a two-column grid where the user enters a user ID and, optionally, a
 * password and whether to save it. The five-argument constructor creates the widgets, and the
 * other methods read or change them. The password field, save checkbox and warning label can each
 * be null, so every method that touches them checks first. Only the user ID field is always
 * created.
 */
package com.ibm.cics.core.ui;

import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class PasswordComposite extends Composite {

	public Text userIDText;
	public Button savePasswordButton;
	public Text passwordText;
	private Label passwordSaveWarningLabel;

	/**
	 * Passes showSavePassword as true, so the password field and save checkbox are always built.
	 */
	public PasswordComposite(Composite parent, int style, boolean showUserID, boolean cantSavePassword) {
		this(parent, style, showUserID, cantSavePassword, true);
	}

	/**
	 * The children are enabled as well as the composite, so getPassword and setPassword see the
	 * same state that the user sees.
	 */
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		if (passwordText != null) {
			passwordText.setEnabled(enabled);
		}
		if (savePasswordButton != null) {
			savePasswordButton.setEnabled(enabled);
		}
		userIDText.setEnabled(enabled);
	}

	public PasswordComposite(Composite parent, int style, boolean showUserID, boolean cantSavePassword, boolean showSavePassword) {
		super(parent, style);

		// Each label sits in the first column and its field in the second; the warning composite
		// spans both columns to take a full row.
		GridLayout gridLayout = new GridLayout(2, false);
		setLayout(gridLayout);

		Label l;
		GridData data;

		l = new Label(this, SWT.NONE);
		l.setText(Messages.getString("PasswordComposite.label.userid")); //$NON-NLS-1$

		userIDText = new Text(this, SWT.BORDER);
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		data.horizontalIndent = 20;
		data.widthHint = 250;
		userIDText.setLayoutData(data);

		EnsureUppercaseListener.attach(userIDText);

		if (showSavePassword) {

			l = new Label(this, SWT.NONE);
			l.setText(Messages.getString("PasswordComposite.label.password")); //$NON-NLS-1$

			passwordText = new Text(this, SWT.BORDER | SWT.PASSWORD);
			data = new GridData(SWT.FILL, SWT.CENTER, true, false);
			data.horizontalIndent = 20;

			passwordText.setLayoutData(data);

			Composite passwordWarningComposite = new Composite(this, SWT.NONE);
			data = new GridData(SWT.FILL, SWT.NONE, true, false);
			data.horizontalSpan = 2;
			passwordWarningComposite.setLayoutData(data);
			passwordWarningComposite.setLayout(new GridLayout(2, false));
			savePasswordButton = new Button(passwordWarningComposite, SWT.CHECK);
			savePasswordButton.setSelection(false);
			savePasswordButton.setText(Messages.getString("PasswordComposite.button.savePassword.text")); //$NON-NLS-1$
			data = new GridData(SWT.FILL, SWT.NONE, true, false);
			data.horizontalSpan = 2;
			savePasswordButton.setLayoutData(data);
			// Inside this branch showSavePassword is always true, so the checkbox is always made
			// visible.
			savePasswordButton.setVisible(showSavePassword);

			// When saving is allowed, a warning icon and text are added. When saving is not
			// allowed, the checkbox is only disabled, passwordSaveWarningLabel stays null, and
			// setLongPasswordSaveWarningLabel then does nothing.
			if (!cantSavePassword) {
				Label passwordSaveWarningIcon = new Label(passwordWarningComposite, SWT.NONE);
				passwordSaveWarningIcon.setImage(UIPlugin.getDefault().getImageRegistry().get(UIPlugin.WARNING));
				data = new GridData(SWT.NONE, SWT.CENTER, false, true);
				passwordSaveWarningIcon.setLayoutData(data);

				passwordSaveWarningLabel = new Label(passwordWarningComposite, SWT.WRAP);
				passwordSaveWarningLabel.setText(Messages.getString("PasswordComposite.label.passwordSaveWarningLabel")); //$NON-NLS-1$
				data = new GridData();
				data.widthHint = 300;
				passwordSaveWarningLabel.setLayoutData(data);
			} else {
				savePasswordButton.setEnabled(false);

			}
		}
	}

	public void setSavePassword(boolean useOldPassword) {
		if (savePasswordButton != null) {
			savePasswordButton.setSelection(useOldPassword);
		}
	}

	public boolean isSavePassword() {
		// Returns false when the checkbox was never created.
		return savePasswordButton != null ? savePasswordButton.getSelection() : false;
	}

	public void setUserID(String userID) {
		userIDText.setText(userID);
	}

	public void setEditable(boolean aBoolean) {
		userIDText.setEditable(aBoolean);

		if (savePasswordButton != null) {
			savePasswordButton.setEnabled(aBoolean);
		}

		if (passwordText != null) {
			passwordText.setEditable(aBoolean);
		}

	}

	/**
	 * Ignored when the field is absent or disabled.
	 */
	public void setPassword(String password) {

		if (passwordText != null && passwordText.isEnabled()) {
			passwordText.setText(password);

		}
	}

	/**
	 * Returns "" when the field is absent or disabled. For example, after setEnabled(false) it
	 * returns "" even if text was typed.
	 */
	public String getPassword() {
		if (passwordText != null && passwordText.isEnabled()) {
			return passwordText.getText();
		}
		return ""; //$NON-NLS-1$
	}

	public String getUserID() {
		// Surrounding whitespace is dropped, so " ABC " becomes "ABC".
		return userIDText.getText().trim();
	}

	public void setLongPasswordSaveWarningLabel(boolean longMessage) {
		if (passwordSaveWarningLabel != null) {
			String text;
			if (longMessage) {
				text = Messages.getString("PasswordComposite.label.passwordSaveWarningLabel.long"); //$NON-NLS-1$
			} else {
				text = Messages.getString("PasswordComposite.label.passwordSaveWarningLabel"); //$NON-NLS-1$
			}
			passwordSaveWarningLabel.setText(text);
		}
	}
}
