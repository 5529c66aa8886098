/*
 * Provides an Eclipse workbench preference page for SSL settings: trust store and key store files,
 * their passphrases and store types, a switch that skips both stores, and an optional protocol.
 * createContents builds the controls, then loads their values from the instance-scope preference
 * store and the plugin's passphrase manager, with validation held off by the canValidate flag
 * until loading ends. Each edit runs validate, which asks ExplorerSecurityHelper to check the
 * store details and turns its answer into the page's valid state and error message. The use-same
 * check box makes the key store fields mirror the trust store fields, and enablementChecks keeps
 * control enablement in step with both check boxes. performOk writes the values back, hands the
 * passphrases to the passphrase manager and copies the two store paths into the JVM's
 * javax.net.ssl system properties.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.Activator;
import com.ibm.cics.core.comm.ExplorerSecurityHelper;
import com.ibm.cics.eclipse.common.ui.TextInput;

import java.io.File;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.preferences.ScopedPreferenceStore;

public class CertificatesPreference extends PreferencePage implements IWorkbenchPreferencePage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655EXP (c) Copyright Example Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Set up debugging
	 */
	private static final Debug debug = new Debug(CertificatesPreference.class);

	/**
	 * Keystore types offered in both type combos; the combos are editable drop-downs, so a typed
	 * type name outside this list is also passed to validation and stored.
	 */
	private static final String[] DBTYPES = new String[] { "JKS", "JCEKS", "PKCS12" };//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	/**
	 * The first entry is the localized default label, which stands for no explicit protocol: it is
	 * shown when the stored protocol is empty, and performOk saves it as an empty string.
	 */
	private static final String[] PROTOCOLS = new String[] { Messages.CertificatesPreference_default , "SSLv2" , "TLSv1" , "TLSv1.1" , "TLSv1.2" };//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

	/**
	 * Initial combo text only; the stored type loaded at the end of createContents replaces it.
	 */
	private static final String DBTYPE_DEFAULT = "JKS";//$NON-NLS-1$

	private Text trustFileText;

	private Text trustPhraseText;

	private Text keyPhraseText;

	private Text keyFileText;

	private Combo keycombo;

	private Combo trustcombo;

	private Button useSameForBoth;

	private Button disableCheckBox;

	private Group trustGroup;

	private Group keyGroup;

	private Button trustBrowseButton;

	private Button keyBrowseButton;

	private Combo protocolCombo;

	/**
	 * Gates validate: while false, validate changes neither the valid state nor the messages, so
	 * setText calls that fire modify listeners during loading or resetting raise no error;
	 * validationEnabled sets it back to true.
	 */
	private boolean canValidate = false;

	private Label keylabel2;

	private Label keylabel3;

	private Label keylabel4;

	public CertificatesPreference() {
		super();
	}

	public CertificatesPreference(String title) {
		super(title);
	}

	public CertificatesPreference(String title, ImageDescriptor image) {
		super(title, image);
	}

	/**
	 * Initialize the preference page.
	 */
	public void init(IWorkbench workbench) {
		// Points the page at the instance-scope node named after the comm Activator's bundle, the
		// same node that performOk and performDefaults read back through the platform preferences
		// service; it must be set before createContents, which reads from getPreferenceStore.
		debug.enter("init"); //$NON-NLS-1$

		// initialize the preference store to our preference store
		setPreferenceStore(new ScopedPreferenceStore(InstanceScope.INSTANCE, Activator.getDefault().getBundle()
				.getSymbolicName()));

		debug.exit("init"); //$NON-NLS-1$
	}

	/**
	 * Builds a trust store group and a key store group inside the returned composite and a
	 * protocol group directly in parent, wires the listeners, then loads stored values; loading
	 * must follow control creation because the listeners touch controls created later, such as
	 * useSameForBoth and keyFileText.
	 */
	protected Control createContents(Composite parent) {
		debug.enter("createContents"); //$NON-NLS-1$

		canValidate = false; // prevent validation message before controls are
		// created

		Composite major = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		major.setLayout(layout);
		major.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		Composite composite = new Composite(major, SWT.NONE);

		layout = new GridLayout();
		layout.marginWidth = 2;
		layout.marginHeight = 2;
		composite.setLayout(layout);
		composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		Text descriptionText = new Text(composite, SWT.LEFT | SWT.READ_ONLY);
		descriptionText.setText(Messages.CertificatesPreference_description);

		disableCheckBox = new Button(composite, SWT.CHECK);
		disableCheckBox.setText(Messages.CertificatesPreference_disable);
		disableCheckBox.setToolTipText(Messages.CertificatesPreference_disable_tooltip);
		disableCheckBox.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		trustGroup = new Group(composite, SWT.NONE);
		trustGroup.setText(Messages.CertificatesPreference_trust_store_detail);
		trustGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		layout = new GridLayout();
		layout.numColumns = 4;
		trustGroup.setLayout(layout);
		trustGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		GridData data = new GridData();
		Text trustDescriptionText = new Text(trustGroup, SWT.LEFT | SWT.READ_ONLY);
		trustDescriptionText.setText(Messages.CertificatesPreference_trust_store_contains);
		data.horizontalSpan = 4;
		trustDescriptionText.setLayoutData(data);

		Label label = new Label(trustGroup, SWT.LEFT);
		label.setText(Messages.CertificatesPreference_File_name);

		trustFileText = new Text(trustGroup, SWT.BORDER);
		TextInput.setAccessibleLabel(trustFileText, label);
		data = new GridData(GridData.FILL_HORIZONTAL);
		data.horizontalSpan = 2;
		trustFileText.setLayoutData(data);
		trustFileText.setToolTipText(Messages.CertificatesPreference_trust_store_contains);

		// While use-same is checked, each edit of the trust file path is copied into the key file
		// field, which fires that field's own listener and so a second validate.
		trustFileText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				if (useSameForBoth.getSelection()) {
					keyFileText.setText(trustFileText.getText());
				}
				validate();
			}
		});

		trustBrowseButton = new Button(trustGroup, SWT.NONE);
		trustBrowseButton.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				trustBrowse();
			}
		});
		trustBrowseButton.setText(Messages.CertificatesPreference_browse);
		trustBrowseButton.setToolTipText(Messages.CertificatesPreference_browse_tooltip);
		data = new GridData();
		data.horizontalAlignment = GridData.FILL;
		// The browse button is at least 61 dialog units wide, or wider if its text needs it; e.g.
		// if 61 units come to 92 pixels and the text needs 70, the hint is 92.
		int widthHint = convertHorizontalDLUsToPixels(61);
		data.widthHint = Math.max(widthHint, trustBrowseButton
				.computeSize(SWT.DEFAULT, SWT.DEFAULT, true).x);
		trustBrowseButton.setLayoutData(data);

		label = new Label(trustGroup, SWT.LEFT);
		label.setText(Messages.CertificatesPreference_passphrase);

		trustPhraseText = new Text(trustGroup, SWT.BORDER | SWT.PASSWORD);
		TextInput.setAccessibleLabel(trustPhraseText, label);
		data = new GridData(GridData.FILL_HORIZONTAL);
		trustPhraseText.setLayoutData(data);
		trustPhraseText.setToolTipText(Messages.CertificatesPreference_passphrase);

		// Mirrors the trust passphrase into the key passphrase the same way as the file path.
		trustPhraseText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				if (useSameForBoth.getSelection()) {
					keyPhraseText.setText(trustPhraseText.getText());
				}
				validate();
			}
		});

		label = new Label(trustGroup, SWT.LEFT);
		label.setText(Messages.CertificatesPreference_dbtype);

		trustcombo = new Combo(trustGroup, SWT.DROP_DOWN);
		trustcombo.setItems(DBTYPES);
		trustcombo.setText(DBTYPE_DEFAULT);
		trustcombo.setToolTipText(Messages.CertificatesPreference_dbtype_tooltip);

		// Copies the chosen type into keycombo when use-same is checked, then revalidates.
		trustcombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (useSameForBoth.getSelection()) {
					keycombo.setText(trustcombo.getText());
				}
				validate();
			}
		});

		keyGroup = new Group(composite, SWT.NONE);
		keyGroup.setText(Messages.CertificatesPreference_key_store_detail);
		data = new GridData(GridData.VERTICAL_ALIGN_CENTER);
		keyGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		layout = new GridLayout();
		layout.numColumns = 4;
		keyGroup.setLayout(layout);
		keyGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		data = new GridData();
		Text keyDescriptionText = new Text(keyGroup, SWT.LEFT | SWT.READ_ONLY);
		keyDescriptionText.setText(Messages.CertificatesPreference_key_store_contains);
		data.horizontalSpan = 4;
		keyDescriptionText.setLayoutData(data);

		useSameForBoth = new Button(keyGroup, SWT.CHECK);
		useSameForBoth.setText(Messages.CertificatesPreference_use_same);
		useSameForBoth.setToolTipText(Messages.CertificatesPreference_use_same_tooltip);
		data = new GridData();
		data.horizontalSpan = 4;
		useSameForBoth.setLayoutData(data);

		data = new GridData();
		keylabel2 = new Label(keyGroup, SWT.LEFT);
		keylabel2.setText(Messages.CertificatesPreference_File_name);
		
		keyFileText = new Text(keyGroup, SWT.BORDER);
		TextInput.setAccessibleLabel(keyFileText, keylabel2);
		data = new GridData(GridData.FILL_HORIZONTAL);
		data.horizontalSpan = 2;
		keyFileText.setLayoutData(data);
		keyFileText.setToolTipText(Messages.CertificatesPreference_key_store_contains);

		// Key fields only trigger validation; nothing flows from the key fields back to the trust
		// fields.
		keyFileText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				validate();
			}
		});

		keyBrowseButton = new Button(keyGroup, SWT.NONE);
		keyBrowseButton.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				keyBrowse();
			}
		});
		keyBrowseButton.setText(Messages.CertificatesPreference_browse);
		keyBrowseButton.setToolTipText(Messages.CertificatesPreference_browse_tooltip);
		data = new GridData();
		data.horizontalAlignment = GridData.FILL;
		widthHint = convertHorizontalDLUsToPixels(61);
		data.widthHint = Math.max(widthHint, trustBrowseButton
				.computeSize(SWT.DEFAULT, SWT.DEFAULT, true).x);
		keyBrowseButton.setLayoutData(data);

		keylabel3 = new Label(keyGroup, SWT.LEFT);
		keylabel3.setText(Messages.CertificatesPreference_passphrase);

		keyPhraseText = new Text(keyGroup, SWT.BORDER | SWT.PASSWORD);
		TextInput.setAccessibleLabel(keyPhraseText, keylabel3);
		data = new GridData(GridData.FILL_HORIZONTAL);
		keyPhraseText.setLayoutData(data);
		keyPhraseText.setToolTipText(Messages.CertificatesPreference_passphrase);

		keyPhraseText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				validate();
			}
		});

		keylabel4 = new Label(keyGroup, SWT.LEFT);
		keylabel4.setText(Messages.CertificatesPreference_dbtype);

		keycombo = new Combo(keyGroup, SWT.DROP_DOWN);
		keycombo.setItems(DBTYPES);
		keycombo.setText(DBTYPE_DEFAULT);
		keycombo.setToolTipText(Messages.CertificatesPreference_dbtype_tooltip);

		keycombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				validate();
			}
		});

		// Runs on both checking and unchecking: the key controls are disabled while checked, and
		// in both cases the key fields receive the current trust values, so after unchecking they
		// start as copies the user can then edit.
		useSameForBoth.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				keyFileText.setEnabled(!((Button) e.getSource()).getSelection());
				keyFileText.setText(trustFileText.getText());
				keyBrowseButton.setEnabled(!((Button) e.getSource()).getSelection());
				keyPhraseText.setEnabled(!((Button) e.getSource()).getSelection());
				keyPhraseText.setText(trustPhraseText.getText());
				keycombo.setEnabled(!((Button) e.getSource()).getSelection());
				keycombo.setText(trustcombo.getText());
				validate();
			}
		});

		// Unchecking turns the store controls back on, with the key controls still subject to
		// use-same; while checked, validate skips the store check and the page becomes valid.
		disableCheckBox.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				enablementChecks(!((Button) e.getSource()).getSelection());
				validate();
			}
		});

		Group protocolGroup = new Group(parent, SWT.NONE);
		layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 5;
		layout.numColumns = 2;
		protocolGroup.setLayout(layout);
		protocolGroup.setLayoutData(new GridData(GridData.FILL_BOTH));
		protocolGroup.setText(Messages.CertificatesPreference_advanced);

		Text pgroupdescription = new Text(protocolGroup, SWT.LEFT | SWT.READ_ONLY | SWT.MULTI);
		pgroupdescription.setText(Messages.CertificatesPreference_advanced_message);
		GridData pgdLayoutdata = new GridData();
		pgdLayoutdata.horizontalSpan = 2;
		pgroupdescription.setLayoutData(pgdLayoutdata);

		Label pgroupLabel = new Label(protocolGroup, SWT.LEFT);
		pgroupLabel.setText(Messages.CertificatesPreference_protocol);

		// Editable combo, so a protocol name outside PROTOCOLS can be typed; performOk trims it
		// and stores it as given.
		protocolCombo = new Combo(protocolGroup, SWT.BORDER);
		protocolCombo.setText(Messages.CertificatesPreference_default);
		protocolCombo.setItems(PROTOCOLS);
		protocolCombo.setToolTipText(Messages.CertificatesPreference_protocol_tooltip);

		// copy information from the preference store to the page
		// We must do this before validationEnabled() is called

		IPreferenceStore store = getPreferenceStore();
		// Values load while useSameForBoth is still unchecked, so the mirroring listeners leave
		// the key fields alone; setSelection on the check boxes below raises no selection event,
		// so their effect on enablement is applied explicitly afterwards.
		trustFileText.setText(store.getString("javax.net.ssl.trustStore")); //$NON-NLS-1$
		// Passphrases come from the passphrase manager rather than the preference store, and
		// performOk hands them back there.
		trustPhraseText.setText(InternalConnectionsPlugin.getDefault_2().getPassphraseManager().getTrustStorePassphrase());
		trustcombo.setText(store.getString("com.ibm.cics.core.comm.truststore.dbType")); //$NON-NLS-1$
		keyFileText.setText(store.getString("javax.net.ssl.keyStore")); //$NON-NLS-1$
		keyPhraseText.setText(InternalConnectionsPlugin.getDefault_2().getPassphraseManager().getKeyStorePassphrase());
		keycombo.setText(store.getString("com.ibm.cics.core.comm.keystore.dbType")); //$NON-NLS-1$
		useSameForBoth.setSelection(store.getBoolean("com.ibm.cics.core.comm.truststore.same")); //$NON-NLS-1$
		disableCheckBox.setSelection(store.getBoolean("com.ibm.cics.core.comm.truststore.ignore")); //$NON-NLS-1$
		String protoc = store.getString("com.ibm.cics.core.comm.security.protocol"); //$NON-NLS-1$
		// An empty stored protocol means none was chosen; e.g. stored "TLSv1.2" is shown as is,
		// while stored "" shows the default label.
		if (protoc.equals("") ) { //$NON-NLS-1$
			protoc = Messages.CertificatesPreference_default;
		}
		protocolCombo.setText(protoc);

		// Applies enablement for the loaded check box states, since the setSelection calls above
		// do not run the selection listeners.
		enablementChecks(!disableCheckBox.getSelection());

		// enable validation (this calls the validate method)
		validationEnabled();

		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, getHelpContextID());

		debug.exit("createContents"); //$NON-NLS-1$
		return composite;
	}

	private String getHelpContextID() {
		return "com.ibm.cics.explorer.connection_certificate_management_preferences"; //$NON-NLS-1$
	}

	/**
	 * Lifts the loading guard, then validates at once so the page state matches the freshly loaded
	 * values.
	 */
	private void validationEnabled() {
		canValidate = true;
		validate();
	}

	/**
	 * Returns true when no message resulted; before validationEnabled, or while the disable box is
	 * checked, the message stays empty so the result is true, but only the latter also marks the
	 * page valid.
	 */
	private boolean validate() {
		debug.enter("validate"); //$NON-NLS-1$

		String message = ""; //$NON-NLS-1$
		if (canValidate) {
			if (!disableCheckBox.getSelection()) {
				message = ExplorerSecurityHelper.validateStoreDetail(trustFileText.getText() , trustPhraseText.getText() , trustcombo.getText(),
						keyFileText.getText() , keyPhraseText.getText() , keycombo.getText());
			}

			// ExplorerSecurityHelper signals a bad store format with this key string, which is
			// replaced by the localized message.
			if ("Invalid_store_format_message".equals(message)) { //$NON-NLS-1$
				setValid(false);
				setErrorMessage(Messages.Invalid_store_format_message);
			} else if (StringUtil.hasContent(message)) {
				// Messages starting with DerInputStream or java.io.EOFException are replaced by a
				// generic localized keystore-format message; any other text is shown exactly as
				// returned.
				if (!StringUtil.hasContent(message) || message.startsWith("DerInputStream") || message.startsWith("java.io.EOFException")) {  //$NON-NLS-1$ //$NON-NLS-2$
					message = Messages.Invalid_keystore_format;
				}
				setValid(false);
				setErrorMessage(message);
			} else {
				// An empty message clears the error and shows the page's normal guidance message.
				setValid(true);
				setErrorMessage(null);
				setMessage(Messages.CertificatesPreference_message);
			}
		}

		debug.exit("validate", message); //$NON-NLS-1$
		return !StringUtil.hasContent(message);
	}

	/**
	 * Saves the field values and always returns true so the page can close.
	 */
	public boolean performOk() {
		debug.enter("performOk"); //$NON-NLS-1$

		// Store the preference settings into the preference store.

		IPreferenceStore store = getPreferenceStore();
		store.setValue("javax.net.ssl.trustStore", trustFileText.getText()); //$NON-NLS-1$
		store.setValue("com.ibm.cics.core.comm.truststore.dbType", trustcombo.getText()); //$NON-NLS-1$
		store.setValue("javax.net.ssl.keyStore", keyFileText.getText()); //$NON-NLS-1$
		store.setValue("com.ibm.cics.core.comm.keystore.dbType", keycombo.getText()); //$NON-NLS-1$
		store.setValue("com.ibm.cics.core.comm.truststore.same", useSameForBoth.getSelection()); //$NON-NLS-1$
		store.setValue("com.ibm.cics.core.comm.truststore.ignore", disableCheckBox.getSelection()); //$NON-NLS-1$
		// Trimmed before comparing, and the default label is stored as an empty string; e.g. "
		// TLSv1.2 " is stored as "TLSv1.2".
		String protoc = protocolCombo.getText().trim();
		if (protoc.equals(Messages.CertificatesPreference_default)) {
			protoc = ""; //$NON-NLS-1$
		}
		store.setValue("com.ibm.cics.core.comm.security.protocol", protoc); //$NON-NLS-1$

		// set passphrase
		InternalConnectionsPlugin.getDefault_2().getPassphraseManager().setTrustStorePassphrase(trustPhraseText.getText());
		InternalConnectionsPlugin.getDefault_2().getPassphraseManager().setKeyStorePassphrase(keyPhraseText.getText());
		
		// update jvm properties
		System.setProperty("javax.net.ssl.keyStore", Platform.getPreferencesService().getString(Activator.getDefault().getBundle().getSymbolicName(), "javax.net.ssl.keyStore", null, null)); //$NON-NLS-1$ //$NON-NLS-2$
		// The key and trust store paths are read back through the platform preferences service
		// from the node chosen in init, which already holds the values set above, and copied into
		// the JVM system properties used by SSL code in this process.
		System.setProperty("javax.net.ssl.trustStore", Platform.getPreferencesService().getString(Activator.getDefault().getBundle().getSymbolicName(), "javax.net.ssl.trustStore", null, null)); //$NON-NLS-1$ //$NON-NLS-2$
		debug.exit("performOk", true); //$NON-NLS-1$
		return true;
	}

	/**
	 * Resets file paths, types, check boxes and protocol to the store's defaults, while
	 * passphrases are reloaded from the passphrase manager's current values; validation is off
	 * during the reset and back on at the end, and the JVM properties are refreshed from the
	 * stored values, not from the fields just reset.
	 */
	public void performDefaults() {
		debug.enter("performDefaults"); //$NON-NLS-1$

		canValidate = false;

		IPreferenceStore store = getPreferenceStore();
		trustFileText.setText(store.getDefaultString("javax.net.ssl.trustStore")); //$NON-NLS-1$
		trustPhraseText.setText(InternalConnectionsPlugin.getDefault_2().getPassphraseManager().getTrustStorePassphrase());
		trustcombo.setText(store.getDefaultString("com.ibm.cics.core.comm.truststore.dbType")); //$NON-NLS-1$
		// If use-same was checked, the trust setText calls above copied trust values into the key
		// fields; the key assignments that follow overwrite them with the key defaults.
		useSameForBoth.setSelection(store.getDefaultBoolean("com.ibm.cics.core.comm.truststore.same")); //$NON-NLS-1$
		keyFileText.setText(store.getDefaultString("javax.net.ssl.keyStore")); //$NON-NLS-1$
		keyPhraseText.setText(InternalConnectionsPlugin.getDefault_2().getPassphraseManager().getKeyStorePassphrase());
		keycombo.setText(store.getDefaultString("com.ibm.cics.core.comm.keystore.dbType")); //$NON-NLS-1$
		disableCheckBox.setSelection(store.getDefaultBoolean("com.ibm.cics.core.comm.truststore.ignore")); //$NON-NLS-1$
		String protoc = store.getDefaultString("com.ibm.cics.core.comm.security.protocol"); //$NON-NLS-1$
		if (protoc.equals("") ) { //$NON-NLS-1$
			protoc = Messages.CertificatesPreference_default;
		}
		protocolCombo.setText(protoc);

		enablementChecks(!disableCheckBox.getSelection());

		validationEnabled();
		System.setProperty("javax.net.ssl.keyStore", Platform.getPreferencesService().getString(Activator.getDefault().getBundle().getSymbolicName(), "javax.net.ssl.keyStore", null, null)); //$NON-NLS-1$ //$NON-NLS-2$
		System.setProperty("javax.net.ssl.trustStore", Platform.getPreferencesService().getString(Activator.getDefault().getBundle().getSymbolicName(), "javax.net.ssl.trustStore", null, null)); //$NON-NLS-1$ //$NON-NLS-2$
		debug.exit("performDefaults"); //$NON-NLS-1$
	}

	/**
	 * Enables or disables the trust store and key store controls. The key
	 * store detail controls stay disabled while the trust store details are
	 * used for both.
	 *
	 * @param childselection
	 *            - true to enable the controls
	 */
	private void enablementChecks(boolean childselection) {
		debug.enter("enablementChecks", childselection); //$NON-NLS-1$

		trustGroup.setEnabled(childselection);
		trustFileText.setEnabled(childselection);
		trustPhraseText.setEnabled(childselection);
		trustBrowseButton.setEnabled(childselection);
		trustcombo.setEnabled(childselection);
		keyGroup.setEnabled(childselection);
		// Key controls need both the page enabled and use-same unchecked; e.g. childselection true
		// with use-same checked enables the trust controls and the use-same box but leaves the
		// four key controls disabled.
		keyFileText.setEnabled(childselection && !useSameForBoth.getSelection());
		keyPhraseText.setEnabled(childselection && !useSameForBoth.getSelection());
		keyBrowseButton.setEnabled(childselection && !useSameForBoth.getSelection());
		keycombo.setEnabled(childselection && !useSameForBoth.getSelection());
		useSameForBoth.setEnabled(childselection);

		debug.exit("enablementChecks"); //$NON-NLS-1$
	}

	/**
	 * Opens a file dialog starting in the folder of the current trust path; e.g.
	 * "/certs/trust.jks" starts in "/certs", while an empty path or a bare file name has no parent
	 * and leaves the start folder empty. Cancelling returns null and changes nothing.
	 */
	private void trustBrowse() {
		FileDialog dialog = new FileDialog(getShell());
		dialog.setText(Messages.CertificatesPreference_trust_file);
		String parentPath = "";//$NON-NLS-1$
		if (new File(trustFileText.getText()).getParentFile() != null) {
			parentPath = new File(trustFileText.getText()).getParentFile().toString();
		}
		dialog.setFilterPath(parentPath);
		String file = dialog.open();
		if (file != null) {
			trustFileText.setText(file);
			validate();
		}
	}

	/**
	 * Works like trustBrowse for the key path; validation here comes from keyFileText's modify
	 * listener, which setText triggers.
	 */
	private void keyBrowse() {
		FileDialog dialog = new FileDialog(getShell());
		dialog.setText(Messages.CertificatesPreference_key_file);
		String parentPath = "";//$NON-NLS-1$
		if (new File(keyFileText.getText()).getParentFile() != null) {
			parentPath = new File(keyFileText.getText()).getParentFile().toString();
		}
		dialog.setFilterPath(parentPath);
		String file = dialog.open();
		if (file != null) {
			keyFileText.setText(file);
		}
	}

	@Override
	public void dispose() {
		super.dispose();
	}

}
