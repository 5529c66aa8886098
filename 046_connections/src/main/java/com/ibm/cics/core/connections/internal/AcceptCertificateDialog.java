package com.ibm.cics.core.connections.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.connections.ConnectionsImages;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.eclipse.common.ui.TextInput;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.List;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;
import javax.net.ssl.TrustManagerFactory;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class AcceptCertificateDialog extends TitleAreaDialog {

	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2008, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(AcceptCertificateDialog.class);

	/**
	 * The certificate chain
	 */
	private X509Certificate[] chain;

	/**
	 * The alias we are going to use
	 */
	private String alias;

	/**
	 * The host the certificate is expected to belong to
	 */
	private String host;

	/**
	 *
	 * @return the alias the user has chosen to use for this certificate
	 */
	private String getAlias() {
		return alias;
	}

	/**
	 * @param parentShell
	 * @param chain
	 * @param name
	 * @param host
	 */
	private AcceptCertificateDialog(Shell parentShell, X509Certificate[] chain, String name, String host) {
		super(parentShell);
		this.alias = name;
		this.host = host;
		// open() blocks until the user answers, so acceptCertificate can read the return code and
		// alias straight afterwards.
		setBlockOnOpen(true);
		this.chain = chain;
		setTitleImage(ConnectionsImages.getImage("CERTIFICATE_IMPORT_WIZ_BAN")); //$NON-NLS-1$

		// The dialog is created here rather than at open so setTitle and setMessage have a title
		// area to write into; calling them before create() would have nothing to update.
		create();
		setTitle(Messages.AcceptCertificateDialog_title);
		setMessage(Messages.AcceptCertificateDialog_message);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	protected Control createDialogArea(Composite parent) {

		debug.enter("createDialogArea"); //$NON-NLS-1$

		String supplemental = getEmphasise();

		getShell().setText(Messages.AcceptCertificateDialog_shell_title);

		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.ibm.cics.explorer.connection_accept_certificate_dialog"); //$NON-NLS-1$

		Control composite = super.createDialogArea(parent);

		// The warning row is only built when there is a mismatch message; an empty string leaves
		// the dialog without it.
		if (StringUtil.hasContent(supplemental)) {
			Composite top = new Composite((Composite) composite, SWT.NONE);
			GridLayout topLayout = new GridLayout(2, false);
			topLayout.marginWidth = 15;
			topLayout.marginHeight = 5;
			top.setLayout(topLayout);

			Label supMsg = new Label(top, SWT.NONE);
			supMsg.setImage(Activator.getImage("IMG_WARNING"));//$NON-NLS-1$
			supMsg = new Label(top, SWT.NONE);
			supMsg.setText(supplemental);
			supMsg.setForeground(Display.getDefault().getSystemColor(SWT.COLOR_RED));
		}

		// Dynamically populate the dialog with stuff
		Composite upperArea = new Composite((Composite) composite, SWT.NONE);
		GridLayout upperLayout = new GridLayout();
		upperLayout.marginWidth = 5;
		upperLayout.marginHeight = 5;
		upperArea.setLayout(upperLayout);
		upperArea.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		Group uppergroup = new Group(upperArea, SWT.NONE);
		GridLayout uppergroupLayout = new GridLayout();
		uppergroupLayout.marginWidth = 5;
		uppergroupLayout.marginHeight = 5;
		uppergroup.setLayout(uppergroupLayout);
		uppergroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		uppergroup.setText(Messages.AcceptCertificateDialog_detail);

		// With no chain only an explanatory message is shown and no alias field is built, so the
		// alias stays as passed in.
		if (chain != null) {
			new Label(uppergroup, SWT.NONE).setText(MessageFormat.format(
					Messages.AcceptCertificateDialog_subject,
					chain[0].getSubjectX500Principal().toString()));
			new Label(uppergroup, SWT.NONE).setText(MessageFormat.format(
					Messages.AcceptCertificateDialog_issuer,
					chain[0].getIssuerX500Principal().toString()));
			new Label(uppergroup, SWT.NONE).setText(MessageFormat.format(
					Messages.AcceptCertificateDialog_cert, chain[0].getType()));
			new Label(uppergroup, SWT.NONE).setText(MessageFormat.format(
					Messages.AcceptCertificateDialog_signature,
					chain[0].getSigAlgName()));
			new Label(uppergroup, SWT.NONE).setText(MessageFormat.format(
					Messages.AcceptCertificateDialog_valid,
					DateFormat.getInstance().format(chain[0].getNotBefore()),
					DateFormat.getInstance().format(chain[0].getNotAfter())));

			Composite lowerArea = new Composite((Composite) composite, SWT.NONE);
			Group lowergroup = new Group(lowerArea, SWT.NONE);
			lowergroup.setText(Messages.AcceptCertificateDialog_alias);
			GridLayout lowerLayout = new GridLayout(1, false);
			GridLayout lowerGroupLayout = new GridLayout(2, false);
			lowerLayout.marginWidth = 5;
			lowerLayout.marginHeight = 5;
			lowerArea.setLayout(lowerLayout);
			lowerArea.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			lowergroup.setLayout(lowerGroupLayout);
			lowergroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

			Label spanning = new Label(lowergroup, SWT.NONE);
			spanning.setText(Messages.AcceptCertificateDialog_alias_desc);
			GridData data = new GridData();
			data.horizontalSpan = 2;
			spanning.setLayoutData(data);
			Label l = new Label(lowergroup, SWT.NONE);
			l.setText(Messages.AcceptCertificateDialog_alias_label);
			final Text alias = new Text(lowergroup, SWT.BORDER);

			TextInput.setAccessibleLabel(alias, l);

			GridData aliasLayoutData = new GridData();
			aliasLayoutData.widthHint = 180;
			alias.setLayoutData(aliasLayoutData);
			// Seeds the field with the alias passed in; the listener then keeps the field's value
			// in sync on every edit, so getAlias reflects the text at close.
			alias.setText(this.alias);
			alias.addModifyListener(new ModifyListener() {

				/*
				 * (non-Javadoc)
				 *
				 * @see
				 * org.eclipse.swt.events.ModifyListener#modifyText(org.eclipse
				 * .swt.events.ModifyEvent)
				 */
				public void modifyText(ModifyEvent e) {
					// Assigns the outer field; the local Text named alias shadows it inside this
					// method.
					AcceptCertificateDialog.this.alias = alias.getText();

				}

			});

		} else {
			/*
			 * No certificate chain to show
			 */
			new Label(upperArea, SWT.NONE).setText(Messages.AcceptCertificateDialog_cant_manage);
			new Label(upperArea, SWT.NONE).setText(Messages.AcceptCertificateDialog_pref_page);

		}

		debug.exit("createDialogArea"); //$NON-NLS-1$

		return composite;
	}

	/**
	 * @return A warning to emphasise when the certificate's common name does not match the host,
	 *         otherwise an empty string
	 */
	private String getEmphasise() {
		debug.enter("getEmphasise"); //$NON-NLS-1$
		String message = ""; //$NON-NLS-1$
		// With no host given, the check is skipped and an empty message is returned, so no warning
		// row is drawn.
		if (host != null) {

			Object common_name = null;
			try {
				// Reads chain[0] without a null check, so this needs a non-empty chain whenever
				// host is set; createDialogArea calls it before its own null test of chain.
				List<Rdn> rdnList = new LdapName(chain[0].getSubjectX500Principal().getName()).getRdns();
				// If the subject holds several CN values, the last one in the RDN list is kept and
				// compared against the host.
				for(Rdn rdn:rdnList) {
					if(rdn.getType().equalsIgnoreCase("cn")) { //$NON-NLS-1$
						common_name = rdn.getValue();
					}
				}
			} catch (InvalidNameException e) {
				debug.error("createDialogArea", e); //$NON-NLS-1$
			}

			// A null common_name, from no CN in the subject or an unparsable name, never equals
			// the host, so the warning shows with "null" as the found name.
			if (!host.equals(common_name)) {
				message = MessageFormat.format(
						Messages.AcceptCertificateDialog_unexpected,
						host, String.valueOf(common_name));
			}
		}
		debug.exit("getEmphasise", message); //$NON-NLS-1$
		return message;
	}

	/**
	 * Ask the user whether to accept certificates from this host, unless of course they have stopped
	 * certificates being imported
	 *
	 * If the user accepts, the certificate is imported into the trust store under the chosen alias
	 *
	 * @param chain
	 * @param alias
	 * @param host
	 * @return whether the user accepted the certificate
	 */
	public static boolean acceptCertificate(final X509Certificate[] chain, final String alias, final String host) {
		// When the restrictCertificateImport preference is set, no dialog is shown and the answer
		// is always false.
		if (allowCertificateImport()) {
			final boolean[] rc = new boolean[1];
			// syncExec runs the dialog on the UI thread and waits, so this method can be called
			// from a non-UI thread and still return the answer; the one-element array carries the
			// result out of the Runnable.
			Display.getDefault().syncExec(new Runnable() {

				public void run() {
					Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();

					// An empty chain shows no dialog and leaves rc[0] false, so the certificate is
					// treated as declined.
					if (chain.length > 0) {
						AcceptCertificateDialog certDialog = new AcceptCertificateDialog(
								shell, chain, alias, host);
						rc[0] = certDialog.open() == Window.OK;
						// Falls back to the subject name as the alias when none was supplied or
						// typed.
						String alias1 = certDialog.getAlias() != null ? certDialog.getAlias()
								: chain[0].getSubjectX500Principal().toString();

						if (rc[0]) {
							importCertificates(chain, alias1);
						}
					} else {
						debug.error("showTrustCertificateDialog", "Potential SSL certificate error. Empty chain"); //$NON-NLS-1$
					}
				}
			});

			// Returns true when the user accepted, even if importCertificates then failed, since
			// its result is not checked.
			return rc[0];
		} else {
			/*
			 * Don't allow certs to be imported to the trust store
			 */
			return false;
		}

	}

	/**
	 * Imports the first certificate of the chain into the trust store, unless it is already there.
	 *
	 * @param chain
	 *            the certificate chain.
	 * @param alias
	 *            the alias that will be used.
	 *
	 * @return <code>true</code> if the trust store was updated, otherwise <code>false</code>
	 */
	public static boolean importCertificates(final X509Certificate[] chain,
			final String alias) {
		debug.enter("importCertificates"); //$NON-NLS-1$

		boolean result = false;

		String fileString = getCurrentTrustStore();
		String dbType = Platform.getPreferencesService().getString(
				"com.ibm.cics.core.comm", "com.ibm.cics.core.comm.truststore.dbType", //$NON-NLS-1$ //$NON-NLS-2$
				"", //$NON-NLS-1$
				null);
		KeyStore ks;
		try {
			ks = KeyStore.getInstance(dbType);

			// An empty dbType from preferences makes KeyStore.getInstance throw, which is logged
			// and gives false.
			FileInputStream in = new FileInputStream(fileString);
			try {
				ks.load(in, getCurrentTrustStorePassphrase().toCharArray());
			} finally {
				in.close();
			}

			TrustManagerFactory defaultTrustManagerFactory = TrustManagerFactory
					.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			// Initialising a factory from the loaded store makes the call throw KeyStoreException
			// for a store it cannot use, before anything is written.
			defaultTrustManagerFactory.init(ks);

			// An already-trusted certificate is not added a second time under a new alias, but the
			// store is still rewritten below and the result is still true.
			if (ks.getCertificateAlias(chain[0]) == null) {
				ks.setCertificateEntry(alias, chain[0]);
			}

			File f = new File(fileString);
			// A read-only trust store file is made writable just for the store call and then set
			// read-only again; if store throws, the file is left writable.
			if (!f.canWrite()) {
				f.setWritable(true);
				FileOutputStream out = new FileOutputStream(fileString);
				try {
					ks.store(out, getCurrentTrustStorePassphrase().toCharArray());
				} finally {
					out.close();
				}
				f.setWritable(false);
			} else {
				FileOutputStream out = new FileOutputStream(fileString);
				try {
					ks.store(out, getCurrentTrustStorePassphrase().toCharArray());
				} finally {
					out.close();
				}
			}
			// Only reached if load and store both succeeded; every checked failure is logged and
			// returns false.
			result = true;

		} catch (NoSuchAlgorithmException e1) {
			debug.error("importCertificates", e1); //$NON-NLS-1$
		} catch (CertificateException e) {
			debug.error("importCertificates", e); //$NON-NLS-1$
		} catch (FileNotFoundException e) {
			debug.error("importCertificates", e); //$NON-NLS-1$
		} catch (IOException e) {
			debug.error("importCertificates", e); //$NON-NLS-1$
		} catch (KeyStoreException e) {
			debug.error("importCertificates", e); //$NON-NLS-1$
		}
		debug.exit("importCertificates", result); //$NON-NLS-1$
		return result;
	}

	/**
	 * @return the location of the current trust store
	 */
	static String getCurrentTrustStore() {
		return Platform
				.getPreferencesService()
				.getString(
						"com.ibm.cics.core.comm", //$NON-NLS-1$
						"javax.net.ssl.trustStore", //$NON-NLS-1$
						 "", //$NON-NLS-1$
						null);

	}


	/**
	 * @return The passphrase of the current trust store
	 */
	public static String getCurrentTrustStorePassphrase() {


		return InternalConnectionsPlugin.getDefault_2().getPassphraseManager().getTrustStorePassphrase();
	}

	/**
	 * @return the location of the current keystore
	 */
	public static String getCurrentKeyStore() {
		return Platform.getPreferencesService().getString("com.ibm.cics.core.comm", //$NON-NLS-1$
				"javax.net.ssl.keyStore", //$NON-NLS-1$
				"", //$NON-NLS-1$
				null);
	}


	/**
	 * @return The passphrase of the current keystore
	 */
	public static String getCurrentKeyStorePassphrase() {
		return InternalConnectionsPlugin.getDefault_2().getPassphraseManager().getKeyStorePassphrase();
	}

	/**
	 * @return Whether certificates may be imported to the trust store by the plugin
	 */
	public static boolean allowCertificateImport() {
		// The preference is a restriction, so its negation is returned; unset means import is
		// allowed.
		return !Platform.getPreferencesService().getBoolean(
				"com.ibm.cics.core.comm", //$NON-NLS-1$
				"com.ibm.cics.core.comm.restrictCertificateImport", //$NON-NLS-1$
				false,
				null);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * org.eclipse.jface.dialogs.Dialog#createButtonsForButtonBar(org.eclipse
	 * .swt.widgets.Composite)
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// The default OK and Cancel buttons are created first so they can be relabelled as accept
		// and decline.
		super.createButtonsForButtonBar(parent);

		Button ok = this.getButton(OK);
		ok.setText(Messages.AcceptCertificateDialog_accept_label);
		setButtonLayoutData(ok);

		Button cancel = this.getButton(CANCEL);
		cancel.setText(Messages.AcceptCertificateDialog_decline_label);
		setButtonLayoutData(cancel);

	}
}
