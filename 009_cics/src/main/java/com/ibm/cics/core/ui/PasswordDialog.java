package com.ibm.cics.core.ui;

import com.ibm.cics.core.IConnectionAuthenticationProvider2;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.connections.ConnectionsImages;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.ICredentialsManager;

import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * Class that handles authentication by prompting for password in a dialog.
 */
public class PasswordDialog extends TitleAreaDialog implements IConnectionAuthenticationProvider2 {

	private PasswordComposite passwordComposite;
	private IConnectionDescriptor descriptor;
	private CredentialsConfiguration currentConfiguration;
	/**
	 * The connections plug-in's credentials manager, which says whether passwords may be saved.
	 */
	private ICredentialsManager credentialsManager = ConnectionsPlugin.getDefault().getCredentialsManager();


	public PasswordDialog(Shell parentShell) {
		super(parentShell);
	}

	@Override
	protected Control createDialogArea(Composite parent) {

		// Set up help
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent,"com.ibm.cics.core.ui.password_dialog"); //$NON-NLS-1$

		// Set up the Dialog items
		getShell().setText(Messages.getString("PasswordDialog.title.signon")); //$NON-NLS-1$
		setTitleImage(ConnectionsImages.getImage("PASSWORD_WIZ_BAN")); //$NON-NLS-1$
		
		// Work out the name of the connection and the credentials being used
		final String descriptorName = (descriptor != null) ? descriptor.getName() : Messages.getString("PasswordDialog.defaultDescriptor"); //$NON-NLS-1$
		final String configurationName = (currentConfiguration != null) ? currentConfiguration.getName() : Messages.getString("PasswordDialog.defaultConfiguration");//$NON-NLS-1$
		setTitle(descriptorName + ": " + configurationName); //$NON-NLS-1$
		
		// Get the preference for the Save Password checkbox
		boolean cantSavePassword = !credentialsManager.isPasswordSaveable();

		// Set up the composite		
		passwordComposite = new PasswordComposite(parent, SWT.NONE, true, cantSavePassword);
		// With no configuration the save checkbox starts unchecked and the user ID falls back to a
		// message default.
		passwordComposite.setSavePassword((currentConfiguration != null) ? currentConfiguration.isSavePassword() : false);
		String userID = (currentConfiguration != null) ? currentConfiguration.getUserID() : Messages.getString("PasswordDialog.defaultUserID");//$NON-NLS-1$
		passwordComposite.setUserID(userID);
		// Only a stored non-null password is prefilled; otherwise the field is left as the
		// composite created it.
		if(currentConfiguration != null && currentConfiguration.getPassword() != null) {
			passwordComposite.setPassword(currentConfiguration.getPassword());
		}
		
		// Set up the layout
		GridLayout layout = (GridLayout)passwordComposite.getLayout();
		layout.marginTop = 10;
		layout.marginBottom = 10;
		layout.marginRight = 10;
		layout.marginLeft = 10;

		// Set focus on the password field
		passwordComposite.passwordText.setFocus();

		return passwordComposite;

	}
	
	@Override
	protected void okPressed(){
		// The user's entries are written back into the same object the caller passed to
		// authenticate, or into a new configuration when none was given.
		if (currentConfiguration == null) {
			currentConfiguration = new CredentialsConfiguration("", "", null, null, false); //$NON-NLS-1$ //$NON-NLS-2$
		}
		currentConfiguration.setUserID(passwordComposite.getUserID());
		currentConfiguration.setPassword(passwordComposite.getPassword());
		currentConfiguration.setSavePassword(passwordComposite.isSavePassword());
		// Fields are copied before super.okPressed closes the dialog and disposes the composite's
		// widgets.
		super.okPressed();
	}

	/**
	 * Stores the descriptor and configuration before opening, so createDialogArea and okPressed
	 * read this call's values; a null configuration still opens the dialog with defaults.
	 */
	public boolean authenticate(final IConnectionDescriptor connectionDesciptor, final CredentialsConfiguration connectionConfiguration) {
		this.descriptor = connectionDesciptor;
		this.currentConfiguration = connectionConfiguration;
		
		// The dialog is opened through syncExec so a caller on a non-UI thread blocks until the
		// modal dialog closes; open() itself must run on the display thread.
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				PasswordDialog.this.open();
			}
		});
		// The return code is only meaningful after syncExec returns; true only when OK was
		// pressed, so Cancel or closing the window gives false.
		if(getReturnCode() == OK) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * @see com.ibm.cics.core.IConnectionAuthenticationProvider2#getSavePassword()
	 */
	public boolean getSavePassword() {
		// Reports the flag from the last configuration given to authenticate, which okPressed may
		// have updated.
		return (currentConfiguration != null) ? currentConfiguration.isSavePassword() : false;
	}
	/**
	 * @deprecated call {@link #authenticate(IConnectionDescriptor, CredentialsConfiguration)} instead
	 */
	@Deprecated
	public boolean authenticate(final IConnectionDescriptor connectionDesciptor, final ConnectionConfiguration connectionConfiguration, boolean savePasssword) {
		// Wraps the old configuration in a CredentialsConfiguration with empty id and name,
		// carrying only user ID, password and the save flag.
		return authenticate(connectionDesciptor, new CredentialsConfiguration("", "", //$NON-NLS-1$ //$NON-NLS-2$
				connectionConfiguration.getUserID(), connectionConfiguration.getPassword(), savePasssword));
	}

}
