/*
 * Builds a blocking JFace title-area dialog that shows the first certificate of a chain and lets
 * the user edit an alias for it. The caller's two-slot string array is shared state: slot 0 seeds
 * the alias field and is rewritten on each edit, so the caller reads the alias back from it after
 * the dialog closes. Slot 1 holds the host name, which getEmphasise compares with the certificate
 * subject's common name. A mismatch puts a red warning row above the details, and a null chain
 * replaces the details and alias field with two explanatory labels.
 */
package com.ibm.cics.core.connections;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.connections.internal.Messages;
import com.ibm.cics.eclipse.common.Activator;

import java.security.cert.X509Certificate;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.List;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * Dialog for users to accept certificates. Supports the import of certificates into the certificate manager.
 */
public class AcceptCertificateDialog extends TitleAreaDialog {

	static final String COPYRIGHT = "Licensed Materials - Property of Example CSZE (c) Copyright Example Corp. 2008, 2012 " + //$NON-NLS-1$
			"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA " + //$NON-NLS-1$
			"ADP Schedule Contract with Example Corp."; //$NON-NLS-1$  

	private static final Debug debug = new Debug(AcceptCertificateDialog.class);

	/**
	 * Certificates to describe; only element 0 is displayed and checked, and null switches the
	 * dialog to its cannot-manage labels.
	 */
	private X509Certificate[] chain;

	/**
	 * Shared in/out array: index 0 is the alias, read to seed the field and overwritten on every
	 * edit; index 1 is the host to check, or null to skip the name check.
	 */
	private String[] textArray;

	/**
	 * Returns a dialog whose widgets are already built but which is not yet open; the caller must
	 * call open() and then read textArray[0].
	 */
	public static AcceptCertificateDialog openDialog(final Shell shell, X509Certificate[] chain, String[] textArray) {
		return new AcceptCertificateDialog(shell, chain, textArray);
	}

	private AcceptCertificateDialog(Shell parentShell, X509Certificate[] chain, String[] textArray) {
		super(parentShell);
		setBlockOnOpen(true);
		this.chain = chain;
		this.textArray = textArray;
		setTitleImage(ConnectionsImages.getImage("CERTIFICATE_IMPORT_WIZ_BAN")); //$NON-NLS-1$
		// create() builds the shell and runs createDialogArea at once, so chain and textArray must
		// be assigned before it, and setTitle and setMessage only work after it because the title
		// area exists only then.
		create();
		setTitle(Messages.AcceptCertificateDialog_title);
		setMessage(Messages.AcceptCertificateDialog_message);
	}

	/**
	 * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		debug.enter("createDialogArea"); //$NON-NLS-1$

		// Computed before any widget is made so the warning row can be placed first, above the
		// details group.
		final String supplemental = getEmphasise();

		getShell().setText(Messages.AcceptCertificateDialog_shell_title);

		// Set the help
		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(parent, "com.ibm.cics.explorer.connection_accept_certificate_dialog"); //$NON-NLS-1$

		Composite composite = (Composite) super.createDialogArea(parent);

		// An empty result means the host matched the common name or no host was given, so no
		// warning row is added.
		if (StringUtil.hasContent(supplemental)) {
			Composite top = new Composite(composite, SWT.NONE);
			// Two columns: the warning icon, then the red message beside it.
			GridLayout topLayout = new GridLayout(2, false);
			topLayout.marginWidth = 15;
			topLayout.marginHeight = 5;
			top.setLayout(topLayout);
			Label supMsg = new Label(top, SWT.NONE);
			supMsg.setImage(Activator.getImage("IMG_WARNING")); //$NON-NLS-1$
			// The variable is reused for the text label; the first label keeps its image.
			supMsg = new Label(top, SWT.NONE);
			supMsg.setText(supplemental);
			supMsg.setForeground(Display.getDefault().getSystemColor(SWT.COLOR_RED));
		}

		Composite upperArea = new Composite(composite, SWT.NONE);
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

		if (chain != null) {

			new Label(uppergroup, SWT.NONE).setText(MessageFormat.format(Messages.AcceptCertificateDialog_subject,
					new Object[] { chain[0].getSubjectX500Principal().toString() }));

			new Label(uppergroup, SWT.NONE).setText(MessageFormat.format(Messages.AcceptCertificateDialog_issuer,
					new Object[] { chain[0].getIssuerX500Principal().toString() }));

			new Label(uppergroup, SWT.NONE).setText(MessageFormat.format(Messages.AcceptCertificateDialog_cert,
					new Object[] { chain[0].getType() }));

			new Label(uppergroup, SWT.NONE).setText(MessageFormat.format(Messages.AcceptCertificateDialog_signature,
					new Object[] { chain[0].getSigAlgName() }));

			// DateFormat.getInstance() uses the default locale's short date and time style for
			// both ends of the validity period.
			new Label(uppergroup, SWT.NONE).setText(MessageFormat.format(Messages.AcceptCertificateDialog_valid,
					new Object[] { DateFormat.getInstance().format(chain[0].getNotBefore()),
							DateFormat.getInstance().format(chain[0].getNotAfter()) }));

			Composite lowerArea = new Composite(composite, SWT.NONE);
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
			// Spanning both columns puts the description on its own row, so the alias label and
			// text field share the next row.
			data.horizontalSpan = 2;
			spanning.setLayoutData(data);

			new Label(lowergroup, SWT.NONE).setText(Messages.AcceptCertificateDialog_alias_label);
			final Text alias = new Text(lowergroup, SWT.BORDER);
			GridData aliasLayoutData = new GridData();
			aliasLayoutData.widthHint = 180;
			alias.setLayoutData(aliasLayoutData);
			alias.setText(textArray[0]);
			alias.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					// Copies each edit into the caller's array, so it holds the latest text
					// whichever button closes the dialog.
					textArray[0] = alias.getText();
				}
			});
		} else {
			// With no chain, these two labels go straight into upperArea below the empty details
			// group.
			new Label(upperArea, SWT.NONE).setText(Messages.AcceptCertificateDialog_cant_manage);
			new Label(upperArea, SWT.NONE).setText(Messages.AcceptCertificateDialog_pref_page);
		}

		debug.exit("createDialogArea"); //$NON-NLS-1$
		return composite;
	}

	/**
	 * Returns the warning text, or an empty string when no host is given or the host equals the
	 * common name. Example: host "a.host" with subject "CN=b.host,O=Org" gives the unexpected-name
	 * message filled with "a.host" and "b.host".
	 */
	private String getEmphasise() {
		debug.enter("getEmphasise"); //$NON-NLS-1$

		String message = ""; //$NON-NLS-1$

		String host = textArray[1];

		if (host != null) {
			Object common_name = null;
			try {
				// getName() returns the RFC 2253 form that LdapName parses; getRdns lists RDNs
				// right to left, so if several CN entries exist, the leftmost one in the name
				// string is kept.
				List<Rdn> rdnList = new LdapName(chain[0].getSubjectX500Principal().getName()).getRdns();
				for (Rdn rdn : rdnList) {
					if (rdn.getType().equalsIgnoreCase("cn")) { //$NON-NLS-1$
						common_name = rdn.getValue();
					}
				}
			} catch (InvalidNameException e) {
				// On a parse failure common_name stays null, so the comparison below fails and the
				// warning shows "null" as the name.
				debug.error("createDialogArea", e); //$NON-NLS-1$
			}
			// The comparison is case-sensitive: "Host.a" against a CN of "host.a" still produces
			// the warning.
			if (!host.equals(common_name)) {
				message = MessageFormat.format(Messages.AcceptCertificateDialog_unexpected,
						new Object[] { host, String.valueOf(common_name) });
			}
		}
		debug.exit("getEmphasise", message); //$NON-NLS-1$
		return message;
	}

}
