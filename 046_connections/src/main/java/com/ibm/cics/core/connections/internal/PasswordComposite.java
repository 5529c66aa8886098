/*
 * Builds an SWT form for entering or choosing login credentials, with a layout chosen by a
 * CredentialsMode: a header row for the two create modes, a credentials-name row in every mode but
 * AUTHENTICATE_CREDENTIAL, then user ID, password and save-password rows. In CREATE_CREDENTIAL two
 * radio buttons switch between picking a stored credential from a combo and typing new details,
 * enabling one group and disabling the other. While the name is still the default, it is generated
 * from the host name and user ID as the user types. Every text edit and radio switch is passed on
 * to the listeners registered through addModifyListener, so a dialog can re-validate.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.connections.ConnectionsImages;
import com.ibm.cics.core.connections.ICredentialsManager;
import com.ibm.cics.eclipse.common.ui.TextInput;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class PasswordComposite extends Composite {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655EXP (c) Copyright Example Corp. 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * True while the credentials name still equals the generated one, in which case user ID edits
	 * rewrite it; the credentialsText listener clears it once the name differs, and only
	 * setCredentialsIsDefaultValue sets it back.
	 */
	private boolean credentialsIsDefaultValue = true;

	/**
	 * Created only when the save-password row is built outside CHANGE_PASSWORD, so it can be null
	 * here.
	 */
	private Label					passwordSaveWarningLabel;
	/**
	 * The user can provide a password and choose not to save it
	 */
	@Deprecated
	public Text						passwordText;

	/**
	 * Button allowing user to select "save password"
	 */
	@Deprecated
	public Button						savePasswordButton;

	/**
	 * The user can provide a user ID
	 */
	@Deprecated
	public Text						userIDText;

	/**
	 * Name field, created by createUserInterfaceForCredentialsName; it stays null in
	 * AUTHENTICATE_CREDENTIAL, which builds no name row.
	 */
	Text credentialsText;

	/**
	 * Host part of the generated credentials name; it is null until setHostName is called and is
	 * passed to generateName as it stands.
	 */
	private String hostName;

	private CredentialsMode credentialsMode;

	private boolean showSavePassword;

	private boolean passwordSaveable;

	/**
	 * Items are added in the same order as allCredentials, so a combo index is also an index into
	 * that list.
	 */
	Combo credentialsCombo;

	/**
	 * The stored credential currently chosen, set by the constructor's default pick, combo
	 * selection or setCredentials.
	 */
	private CredentialsConfiguration credentialsConfiguration;

	/**
	 * Filled once from the credentials manager, and only in CREATE_CREDENTIAL.
	 */
	private List<CredentialsConfiguration> allCredentials = new ArrayList<CredentialsConfiguration>();

	Button createNewCredentialButton;

	Button useExistingCredentialButton;

	private String connectionDescription;

	private Label credentialsInfoLabel;

	/**
	 * Kept unformatted so each setConnectionDescription call formats from the template rather than
	 * from earlier output.
	 */
	private String thisIsTheFirstTimeToConnectMsg;

	/**
	 * External listeners, called on every text edit and, with a null event, on every radio switch.
	 */
	private List<ModifyListener> modifyListeners = new ArrayList<ModifyListener>(1);

	/**
	 * Exists only in CHANGE_PASSWORD when the password row is shown, as does the confirm field
	 * below.
	 */
	Text newPasswordOrPassPhrase;

	Text confirmNewPasswordOrPassPhrase;

	private final ICredentialsManager credentialsManager;

	/**
	 * Delegates with aShowSavePassword set to true.
	 */
	public PasswordComposite(Composite parent, int style, boolean showUserID, boolean passwordSaveable,
			CredentialsMode mode, ICredentialsManager credentialsManager) {
		// Callers pass ICredentialsManager.isPasswordSaveable(); it arrives as aPasswordSaveable,
		// and the save-password row is always shown.
		this(parent, style, showUserID, passwordSaveable, true, mode, credentialsManager);
	}

	/**
	 * @see org.eclipse.swt.widgets.Control#setEnabled(boolean)
	 */
	@Override
	public void setEnabled(boolean enabled) {
		// Cascades to the child controls; the null checks cover rows not built, and this
		// overwrites any enable state the radio listener set.
		super.setEnabled(enabled);
		if (passwordText != null)
			passwordText.setEnabled(enabled);
		if (savePasswordButton != null)
			savePasswordButton.setEnabled(enabled);
		userIDText.setEnabled(enabled);
	}

	/**
	 * Rows are built top to bottom in a fixed order, and the name row must exist before
	 * createUserIDandPasswordUserInterface runs, because its addListeners wires name generation
	 * only when credentialsText is non-null.
	 */
	public PasswordComposite(Composite parent, int style, boolean showUserID, boolean aPasswordSaveable,
			boolean aShowSavePassword, CredentialsMode mode, ICredentialsManager credentialsManager) {
		super(parent, style);
		credentialsMode = mode;
		this.showSavePassword = aShowSavePassword;
		this.passwordSaveable = aPasswordSaveable;
		this.credentialsManager = credentialsManager;
		// Two columns: a label on the left and its field on the right.
		GridLayout gridLayout = new GridLayout(2, false);
		this.setLayout(gridLayout);

		if (mode == CredentialsMode.CREATE_FIRST_CREDENTIAL) {
			createUserInterfaceForFirstCredential();
			createUserInterfaceForCredentialsName();
		} else if (mode == CredentialsMode.CREATE_CREDENTIAL) {
			createUserInterfaceForNoCredential();
			createUserInterfaceForCredentialsName();
		} else if (mode == CredentialsMode.EDIT_CREDENTIAL) {
			createUserInterfaceForCredentialsName();
		} else if (mode == CredentialsMode.CHANGE_PASSWORD) {
			createUserInterfaceForCredentialsName();
		}

		createUserIDandPasswordUserInterface();
		// Programmatic setSelection sends no selection event in SWT, so the "use existing" enable
		// state the radio listener would apply is set here by hand.
		if (mode == CredentialsMode.CREATE_CREDENTIAL) {
			useExistingCredentialButton.setSelection(true);
			userIDText.setEnabled(false);
			passwordText.setEnabled(false);
			savePasswordButton.setEnabled(false);
			credentialsText.setEnabled(false);
			credentialsCombo.setEnabled(true);
			// Preselects the first stored credential so getCredentialsConfiguration is not null
			// from the start; with three stored credentials, index 0 and allCredentials.get(0) are
			// chosen, and with none the combo stays empty and the field stays null.
			if (credentialsCombo.getSelectionIndex() == -1 && credentialsCombo.getItemCount() > 0) {
				credentialsCombo.select(0);
				credentialsConfiguration =  allCredentials.get(0);
			}
		}

	}

	/**
	 * Ends by calling addListeners, so every text field it wires, including the new-password
	 * fields made here, must already exist.
	 */
	private void createUserIDandPasswordUserInterface() {

		Label userIDLabel = new Label(this, SWT.NONE);
		userIDLabel.setText(Messages.PasswordComposite_userId);

		userIDText = new Text(this, SWT.BORDER);
		TextInput.setAccessibleLabel(userIDText, userIDLabel);
		GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		data.horizontalIndent = 20;
		data.widthHint = 250;
		userIDText.setLayoutData(data);

		// When false, passwordText, savePasswordButton and the warning stay null, and the getters
		// report an empty password and no save.
		if (showSavePassword) {
			Label passwordLabel = new Label (this, SWT.NONE);
			if (credentialsMode == CredentialsMode.CHANGE_PASSWORD) {
				passwordLabel.setText(Messages.PasswordComposite_existing_password);
			} else
				passwordLabel.setText(Messages.PasswordComposite_password);
			passwordText = new Text(this, SWT.BORDER | SWT.PASSWORD);

			TextInput.setAccessibleLabel(passwordText, passwordLabel);
			data = new GridData(SWT.FILL, SWT.CENTER, true, false);
			data.horizontalIndent = 20;
			passwordText.setLayoutData(data);

			// In CHANGE_PASSWORD the new and confirm fields go directly below the
			// existing-password field.
			if (credentialsMode == CredentialsMode.CHANGE_PASSWORD) {
				createUserInterfaceForNewPassword();
			}

			// A nested two-column composite spanning both outer columns lets the checkbox, icon
			// and wrapped warning line up on their own grid.
			Composite passwordWarningComposite = new Composite (this, SWT.NONE);
			data = new GridData(SWT.FILL, SWT.NONE, true, false);
			data.horizontalSpan = 2;
			passwordWarningComposite.setLayoutData(data);
			passwordWarningComposite.setLayout(new GridLayout(2, false));

			// CHANGE_PASSWORD gets no checkbox or warning, so isSavePassword returns false in that
			// mode.
			if (credentialsMode != CredentialsMode.CHANGE_PASSWORD) {
				savePasswordButton = new Button(passwordWarningComposite, SWT.CHECK);
				savePasswordButton.setSelection(false);
				savePasswordButton.setText(Messages.PasswordComposite_savePassword);
				data = new GridData(SWT.FILL, SWT.NONE, true, false);
				data.horizontalSpan = 2;
				savePasswordButton.setLayoutData(data);
				savePasswordButton.setVisible(showSavePassword);
				// When saving is not allowed the checkbox stays visible but disabled.
				if (!passwordSaveable)
					savePasswordButton.setEnabled(false);

				Label passwordSaveWarningIcon = new Label(passwordWarningComposite, SWT.NONE);
				passwordSaveWarningIcon.setImage(ConnectionsImages.getImage("WARNING")); //$NON-NLS-1$
				data = new GridData(SWT.NONE, SWT.CENTER, false, true);
				passwordSaveWarningIcon.setLayoutData(data);

				passwordSaveWarningLabel = new Label(passwordWarningComposite, SWT.WRAP);
				passwordSaveWarningLabel.setText(Messages.PasswordComposite_savePasswordDescription);
				data = new GridData(SWT.FILL, SWT.CENTER, true, false);
				data.widthHint = 350;
				passwordSaveWarningLabel.setLayoutData(data);
			}
		}

		addListeners();

	}

	/**
	 * Header for CREATE_CREDENTIAL: an info label, the "use existing" radio with its combo, and
	 * the "create new" radio, whose fields are added below by the constructor.
	 */
	private void createUserInterfaceForNoCredential() {
		credentialsInfoLabel = new Label(this, SWT.WRAP);
		GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		data.horizontalSpan = 2;
		data.widthHint = 350;
		credentialsInfoLabel.setLayoutData(data);

		thisIsTheFirstTimeToConnectMsg = Messages.PasswordComposite_NoCrededneitials_Info;
		credentialsInfoLabel.setText(thisIsTheFirstTimeToConnectMsg);

		useExistingCredentialButton = new Button(this,SWT.RADIO);
		useExistingCredentialButton.setText(Messages.PasswordComposite_UseExistingCredentialsInfo);
		useExistingCredentialButton.setLayoutData(data);
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		data.verticalIndent = 5;
		data.horizontalSpan = 3;
		useExistingCredentialButton.setLayoutData(data);


		Label credentialsLabel = new Label(this, SWT.NONE);
		credentialsLabel.setText(Messages.PasswordComposite_credentialsLabel);
		data = new GridData(SWT.NONE, SWT.NONE, false, false);
		data.horizontalIndent = 5;
		credentialsLabel.setLayoutData(data);

		credentialsCombo = new Combo(this, SWT.BORDER | SWT.READ_ONLY);
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		data.horizontalIndent = 15;
		data.widthHint = 250;
		data.horizontalSpan = 2;
		credentialsCombo.setLayoutData(data);

		allCredentials.addAll(credentialsManager.getAllCredentials());
		for (CredentialsConfiguration credentialsConfiguration: allCredentials) {
			credentialsCombo.add(credentialsConfiguration.getName());
		}


		createNewCredentialButton = new Button(this,SWT.RADIO);
		createNewCredentialButton.setText(Messages.PasswordComposite_CreateLoginDetailsInfo);
		createNewCredentialButton.setLayoutData(data);
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		data.horizontalSpan = 3;
		data.verticalIndent = 5;
		createNewCredentialButton.setLayoutData(data);

		// Maps the combo index back into allCredentials, relying on the matching order.
		credentialsCombo.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				credentialsConfiguration = allCredentials.get(credentialsCombo.getSelectionIndex());
			}
		});

		// Shared by both radios: new-credential fields are enabled only while "create new" is
		// selected and the combo only while "use existing" is. It then calls each external
		// listener with a null event so they re-check the form, which means those listeners must
		// accept a null event.
		SelectionListener radioListener = new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				boolean canEnterNewCredentialsDetails = createNewCredentialButton.getSelection();
				userIDText.setEnabled(canEnterNewCredentialsDetails);
				passwordText.setEnabled(canEnterNewCredentialsDetails);
				credentialsText.setEnabled(canEnterNewCredentialsDetails);
				savePasswordButton.setEnabled(canEnterNewCredentialsDetails);
				credentialsCombo.setEnabled(useExistingCredentialButton.getSelection());
				if (createNewCredentialButton.getSelection()) {
					userIDText.setFocus();
				}
				for (ModifyListener modifyListenber : modifyListeners) {
					modifyListenber.modifyText(null);
				}
			}

		};

		createNewCredentialButton.addSelectionListener(radioListener);
		useExistingCredentialButton.addSelectionListener(radioListener);

		// Default choice; the constructor applies the matching enable state because this call
		// fires no event.
		useExistingCredentialButton.setSelection(true);
	}

	/**
	 * Header for CREATE_FIRST_CREDENTIAL, joining two messages with a space; the label is a local,
	 * not the field, so setConnectionDescription leaves it unchanged.
	 */
	private void createUserInterfaceForFirstCredential() {
		Label credentialsInfoLabel = new Label(this, SWT.WRAP);
		GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		data.horizontalSpan = 3;
		data.widthHint = 350;
		credentialsInfoLabel.setLayoutData(data);
		StringBuffer buffer = new StringBuffer();
		buffer.append(Messages.PasswordComposite_MustAssignOrCreateForConfigurationWithNoCredentials);
		buffer.append(" "); //$NON-NLS-1$
		buffer.append(Messages.PasswordComposite_NameHelpsToIdentifyInfo);
		credentialsInfoLabel.setText(buffer.toString());
	}

	/**
	 * The name field has a narrower width hint than the other fields, and its vertical indent
	 * separates it from the header.
	 */
	private void createUserInterfaceForCredentialsName() {
		Label credentialsNameLabel = new Label(this, SWT.NONE);
		credentialsNameLabel.setText(Messages.PasswordComposite_credentialsLabel);

		credentialsText = new Text(this, SWT.BORDER);
		TextInput.setAccessibleLabel(credentialsText, credentialsNameLabel);
		GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		data.horizontalIndent = 20;
		data.widthHint = 100;

		data.verticalIndent = 5;
		credentialsText.setLayoutData(data);

	}

	/**
	 * getNewPassword returns only the first of these two fields; comparing it with the confirm
	 * field is left to the caller.
	 */
	private void createUserInterfaceForNewPassword() {
		Label newPasswordLabel = new Label(this, SWT.NONE);
		newPasswordLabel.setText(Messages.PasswordDialog_New_Password);
		newPasswordOrPassPhrase = new Text(this, SWT.BORDER | SWT.PASSWORD);
		TextInput.setAccessibleLabel(newPasswordOrPassPhrase, newPasswordLabel);
		GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		data.horizontalIndent = 20;
		data.widthHint = 250;
		data.horizontalSpan = 2;
		newPasswordOrPassPhrase.setLayoutData(data);

		Label confirmPasswordLabel = new Label(this, SWT.NONE);
		confirmPasswordLabel.setText(Messages.PasswordDialog_New_Password_confirm);
		confirmNewPasswordOrPassPhrase = new Text(this, SWT.BORDER | SWT.PASSWORD);
		TextInput.setAccessibleLabel(confirmNewPasswordOrPassPhrase, confirmPasswordLabel);
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		data.horizontalIndent = 20;
		data.widthHint = 250;
		data.horizontalSpan = 2;
		confirmNewPasswordOrPassPhrase.setLayoutData(data);


	}

	/**
	 * Two layers of listeners: name generation between the user ID and name fields, then
	 * forwarding of edits to external listeners.
	 */
	private void addListeners() {
		if (credentialsText != null) {
			//credentials text enabled
			userIDText.addModifyListener(new ModifyListener() {

				@Override
				public void modifyText(ModifyEvent e) {
					// Setting the name here fires the name-field listener below, which finds the
					// text equal to the generated name and keeps the flag true.
					if (credentialsIsDefaultValue) {
						credentialsText.setText(ConnectionUtils.generateName(hostName, userIDText.getText()));
					}
				}
			});

			// stop generating the name once the user has typed a different one
			credentialsText.addModifyListener(new ModifyListener() {

				@Override
				public void modifyText(ModifyEvent e) {
					if (credentialsIsDefaultValue) {
						String generatedName = ConnectionUtils.generateName(hostName, userIDText.getText());
						// The comparison ignores case, so a name that differs from the generated
						// one only in letter case still counts as default; any other difference
						// clears the flag.
						if (!generatedName.toLowerCase().equals(credentialsText.getText().toLowerCase())) {
							credentialsIsDefaultValue = false;
						}
					}
				}
			});
		}

		// Iterates the list when each event fires, so listeners added after construction are still
		// called.
		ModifyListener controlModifyListener = new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				for (ModifyListener modifyListener: modifyListeners) {
					modifyListener.modifyText(e);
				}
			}
		};

		if (passwordText != null) {
			passwordText.addModifyListener(controlModifyListener);
		}
		userIDText.addModifyListener(controlModifyListener);
		if (credentialsText != null) {
			credentialsText.addModifyListener(controlModifyListener);
		}

		if (newPasswordOrPassPhrase != null) {
			newPasswordOrPassPhrase.addModifyListener(controlModifyListener);
		}

		if (confirmNewPasswordOrPassPhrase != null) {
			confirmNewPasswordOrPassPhrase.addModifyListener(controlModifyListener);
		}
	}

	/**
	 * Does nothing when no checkbox was built.
	 */
	public void setSavePassword(boolean savePassword) {
		if (savePasswordButton != null)
			savePasswordButton.setSelection(savePassword);
	}

	public boolean isSavePassword() {
		return savePasswordButton != null ? savePasswordButton.getSelection() : false;
	}

	/**
	 * Does nothing in modes without a name row.
	 */
	public void setCredentialsName(String credentialsName) {
		if (credentialsText != null)
			credentialsText.setText(credentialsName);
	}

	public void setUserID(String userID) {
		userIDText.setText(userID);
	}

	/**
	 * Text fields become read-only but stay enabled, so getPassword still returns their text; the
	 * checkbox is disabled instead.
	 */
	public void setEditable(boolean editable) {
		userIDText.setEditable(editable);
		if (savePasswordButton != null) {
			savePasswordButton.setEnabled(editable);
		}
		if (passwordText != null) {
			passwordText.setEditable(editable);
		}
	}

	/**
	 * Ignored while the field is disabled, for example in CREATE_CREDENTIAL with "use existing"
	 * selected.
	 */
	public void setPassword(String password) {
		if (passwordText != null && passwordText.isEnabled())
			passwordText.setText(password);
	}

	/**
	 * Returns an empty string when there is no password field or it is disabled, so no text typed
	 * before a switch to "use existing" is returned.
	 */
	public String getPassword() {
		return passwordText != null && passwordText.isEnabled() ? passwordText.getText() : ""; //$NON-NLS-1$
	}

	public String getNewPassword() {
		return newPasswordOrPassPhrase != null && newPasswordOrPassPhrase.isEnabled() ? newPasswordOrPassPhrase.getText() : ""; //$NON-NLS-1$
	}

	/**
	 * The user ID is trimmed, unlike the password and the credentials name.
	 */
	public String getUserID() {
		return userIDText.getText().trim();
	}

	public void setLongPasswordSaveWarningLabel(boolean useLong) {
		if (passwordSaveWarningLabel != null) {
			String warningText = (useLong ? Messages.PasswordComposite_savePasswordDescriptionLong
			: Messages.PasswordComposite_savePasswordDescription);
			passwordSaveWarningLabel.setText(warningText);
		}
	}

	/**
	 * A null argument is ignored and the previous value kept. CREATE_CREDENTIAL selects the combo
	 * entry equal to it, EDIT_CREDENTIAL copies its name into the name field, and other modes only
	 * store it.
	 */
	public void setCredentials(CredentialsConfiguration credentialsConfiguration) {
		if (credentialsConfiguration == null) {
			return;
		}
		this.credentialsConfiguration = credentialsConfiguration;
		if (credentialsMode == CredentialsMode.CREATE_CREDENTIAL) {
			credentialsCombo.select(allCredentials.indexOf(credentialsConfiguration));
		} else if (credentialsMode == CredentialsMode.AUTHENTICATE_CREDENTIAL) {

		} else if (credentialsMode == CredentialsMode.EDIT_CREDENTIAL) {
			if (credentialsText != null) {
				credentialsText.setText(credentialsConfiguration.getName());
			}
		}
	}

	public CredentialsConfiguration getCredentialsConfiguration() {
		return credentialsConfiguration;
	}

	public void setCredentialsIsDefaultValue(boolean isDefaultValue) {
		credentialsIsDefaultValue = isDefaultValue;
	}

	public void setHostName(String aHostName) {
		hostName = aHostName;
	}

	public void setConnectionDescription(String aConnectionDescription) {
		connectionDescription = aConnectionDescription;
		// Only CREATE_CREDENTIAL sets this field; MessageFormat puts the description into the
		// template's argument placeholders.
		if (credentialsInfoLabel != null) {
			String credentialsInfoLblMessage = MessageFormat.format(thisIsTheFirstTimeToConnectMsg, connectionDescription);
			credentialsInfoLabel.setText(credentialsInfoLblMessage);
		}
	}

	/**
	 * False in every mode without the radio buttons.
	 */
	public boolean shouldCreateNewCredentials() {
		return createNewCredentialButton == null ? false : createNewCredentialButton.getSelection();
	}

	public String getCredentialsName() {
		return credentialsText.getText();
	}

	/**
	 * Appends without checking for duplicates, so a listener added twice is called twice per
	 * event.
	 */
	public void addModifyListener(ModifyListener aModifyListener) {
		modifyListeners.add(aModifyListener);
	}

}
