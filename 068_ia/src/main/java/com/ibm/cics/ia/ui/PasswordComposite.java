/*
 * Builds a small credentials form: a two-column grid of user ID and masked password fields, both
 * forced to uppercase by an attached listener, then a full-width row with a save-password
 * checkbox, a warning icon and wrapping warning text. Callers read and write the public widget
 * fields directly. The two setters pre-fill the form, and the checkbox starts ticked until
 * setSavePassword overrides it.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class PasswordComposite extends Composite {

	public Button savePasswordButton;
	public Text passwordText;
	public Text userIDText;

	public PasswordComposite(Composite parent, int style, boolean showUserID) {
		super(parent, style);

		// Two columns pair each label with its field; the nested checkbox row below spans both
		// columns.
		setLayout(new GridLayout(2, false));
		Label label = new Label(this, SWT.NONE);
		label.setText(Messages.getString("PasswordComposite.label.userid"));

		userIDText = new Text(this, SWT.BORDER);
		GridData text_gd = new GridData(SWT.FILL, SWT.CENTER, true, false);
		// The 20-pixel indent separates the field from its label, and FILL with horizontal grab
		// lets the field widen beyond the 100-pixel preferred width.
		text_gd.horizontalIndent = 20;
		text_gd.widthHint = 100;
		userIDText.setLayoutData(text_gd);
		EnsureUppercaseListener.attach(userIDText);

		label = new Label(this, SWT.NONE);
		label.setText(Messages.getString("PasswordComposite.label.password"));

		passwordText = new Text(this, SWT.BORDER | SWT.PASSWORD);
		EnsureUppercaseListener.attach(passwordText);
		GridData passwordText_gd = new GridData(SWT.FILL, SWT.CENTER, true, false);
		passwordText_gd.horizontalIndent = 20;
		passwordText.setLayoutData(passwordText_gd);

		// The checkbox, icon and warning sit in their own two-column grid so their widths do not
		// affect the label and field columns above.
		Composite savePasswordComposite = new Composite(this, SWT.NONE);
		GridData composite_gd = new GridData(SWT.FILL, SWT.NONE, true, false);
		composite_gd.horizontalSpan = 2;
		savePasswordComposite.setLayoutData(composite_gd);
		savePasswordComposite.setLayout(new GridLayout(2, false));

		savePasswordButton = new Button(savePasswordComposite, SWT.CHECK);
		savePasswordButton.setSelection(true);
		savePasswordButton.setText(Messages.getString("PasswordComposite.checkbox.savepassword"));
		savePasswordButton.setLayoutData(composite_gd);

		Label passwordSaveWarningIcon = new Label(savePasswordComposite, SWT.NONE);
		passwordSaveWarningIcon.setImage(ImageFactory.getWarningImage());
		GridData passwordSaveWarningImageLabelData = new GridData(SWT.NONE, SWT.CENTER, false, true);
		passwordSaveWarningIcon.setLayoutData(passwordSaveWarningImageLabelData);

		// SWT.WRAP with a 300-pixel width hint makes the warning wrap onto several lines instead
		// of widening the whole form.
		Label passwordSaveWarningLabel = new Label(savePasswordComposite, SWT.WRAP);
		passwordSaveWarningLabel.setText(Messages.getString("PasswordComposite.label.savedpasswordnotsecure"));
		GridData passwordSaveWarningLabelData = new GridData();
		passwordSaveWarningLabelData.widthHint = 300;
		passwordSaveWarningLabel.setLayoutData(passwordSaveWarningLabelData);
	}

	public void setSavePassword(boolean savePassword) {
		savePasswordButton.setSelection(savePassword);
	}

	/**
	 * SWT's Text.setText rejects null, so callers must pass a non-null user ID.
	 */
	public void setUserID(String userID) {
		userIDText.setText(userID);
	}

}
