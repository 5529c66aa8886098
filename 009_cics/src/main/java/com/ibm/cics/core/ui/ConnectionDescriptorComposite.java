package com.ibm.cics.core.ui;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.ICredentialsManager;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.core.runtime.SafeRunner;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * A control to provide settings for connections.
 */
public class ConnectionDescriptorComposite extends Composite {

	/**
	 * Interested listeners must implement this
	 */
	public interface Listener {
		/**
		 * Called when a text entry field becomes dirty
		 * @param - whether or not the fields describe a valid connection
		 */
		void isDirty(boolean isValid);
	}
	
	private Text hostText;
	private Text portText;
	private PasswordComposite passwordComposite;

	private boolean isDirty;

	private List<Listener> listeners = new ArrayList<Listener>();
	private String oldHost;
	private int oldPort;
	private String oldName;
	private String oldPassword;

	private ConnectionConfiguration connectionConfiguration;

	private String errorMessage;

	private IConnectionCustomizer connectionCustomizer;

	private Group customizerParent;

	private boolean isInitializing;

	/**
	 * Add a change listener.
	 * <p>
	 * The order in which these are called is not defined.
	 * </p>
	 * @param listener the listener to be added.
	 */
	public void addListener(Listener listener) {
		listeners.add(listener);
		// A new listener is told the current dirty flag at once.
		listener.isDirty(isDirty);
	}

	/**
	 * Remove a change listener
	 * @param listener the listener to remove.
	 */
	public void removeListener(Listener listener) {
		listeners.remove(listener);
	}

	/**
	 * Construct this control in the given parent
	 * @param aParent
	 */
	public ConnectionDescriptorComposite(Composite aParent) {
		super(aParent, SWT.NONE);
		setLayout(new GridLayout(1, false));

		createConnectionDetails();
		createAuthenticationDetails();
		attachListeners();
	}

	private void attachListeners() {

		ModifyListener modifyListener = new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				// Set while setConfiguration fills the fields, so loading values does not report a
				// change to listeners.
				if (isInitializing) {
					return;
				}
				isDirty = true;
				boolean isValid;
				
				for (Listener listener : listeners) {
					// Runs validation once per listener; with no listeners it never runs and the
					// error message stays unchanged.
					isValid = validate();
					listener.isDirty(isValid);
				}
			}
		};
			
		hostText.addModifyListener(modifyListener);
		portText.addModifyListener(modifyListener);
		// Only host, port and user ID edits notify listeners; password edits do not.
		passwordComposite.userIDText.addModifyListener(modifyListener);
	}

	/**
	 * Set the connection to be edited
	 * @param aConnectionConfiguration the connection configuration
	 */
	public void setConfiguration(ConnectionConfiguration aConnectionConfiguration) {
		connectionConfiguration = aConnectionConfiguration;
		isDirty = false;
		// The previous values are captured before the fields are overwritten.
		oldHost = aConnectionConfiguration.getHost();
		oldPort = aConnectionConfiguration.getPort();
		oldName = aConnectionConfiguration.getName();
		oldPassword = aConnectionConfiguration.getPassword();

		// Must be set before the fields are filled, because setText fires the modify listeners,
		// and cleared only after the customizer has been configured.
		isInitializing = true;		
		
		hostText.setText(aConnectionConfiguration.getHost());
		portText.setText(String.valueOf(aConnectionConfiguration.getPort()));
		passwordComposite.setUserID(aConnectionConfiguration.getUserID());
		passwordComposite.setPassword(aConnectionConfiguration.getPassword());
		hostText.setEnabled(true);
		portText.setEnabled(true);
		passwordComposite.setEnabled(true);
		
		if (connectionCustomizer != null) {
			connectionCustomizer.setConfiguration(aConnectionConfiguration);
		}
		isInitializing = false;
	}

	/**
	 * Set an error message which will tell the user why the settings are not valid.
	 *
	 * @param aMessage may be null.
	 */
	private void setErrorMessage(String aMessage) {
		errorMessage = aMessage;
	}

	private boolean validate() {
		// Clears any message from an earlier run, so a valid result never leaves stale error text.
		setErrorMessage(null); // clear the error message

		/*
		 * Do different tests in order
		 */
		if (!Utilities.hasContent(hostText)) {// host name is needed
			// An empty host fails without an error message, unlike the checks below.
			return false;
		}

		String host = hostText.getText();

		/*
		 * A host name must not contain a slash
		 */
		if (host.indexOf("/") != -1) { //$NON-NLS-1$
			setErrorMessage(Messages.getString("ConnectionPreferencePage.invalid.hostName")); //$NON-NLS-1$
			return false;
		}

		try {
			int port = Integer.parseInt(portText.getText());

			// Accepts the full TCP port range 0 to 65535; a value that is not a number goes to the
			// catch below.
			if (port < 0 || port > 65535) {
				setErrorMessage(Messages.getString("ConnectionPreferencePage.invalid.portNumber")); //$NON-NLS-1$
				return false;
			}

		} catch (NumberFormatException e) {
			setErrorMessage(Messages.getString("ConnectionPreferencePage.invalid.portNumber")); //$NON-NLS-1$
			return false;
		}

		// Finally , everything's OK
		return true;
	}

	/**
	 * Sets the enabled state for this composite, including any contained controls.
	 *
	 * @param enabled
	 *            - whether the composite is enabled
	 */
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		hostText.setEnabled(enabled);
		portText.setEnabled(enabled);
		passwordComposite.setEnabled(enabled);
		// customizerParent exists only after setCustomizerDescriptor has succeeded.
		if (customizerParent != null) {
			Utilities.recursiveSetEnabled(customizerParent, enabled);
		}
	}

	private void createConnectionDetails() {
		// create a group to contain the stuff which applies to the connection
		Group group = new Group(this, 0);
		group.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
		group.setText(Messages.getString("ConnectionPreferencePage.group.location.name")); //$NON-NLS-1$
		group.setLayout(new GridLayout(2, false));

		// host name
		Label hostLabel = new Label(group, SWT.NONE);
		hostLabel.setText(Messages.getString("ConnectionPreferencePage.label.hostName")); //$NON-NLS-1$
		hostText = new Text(group, SWT.BORDER);
		GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		hostText.setLayoutData(data);

		// port
		new Label(group, SWT.NONE).setText(Messages.getString("ConnectionPreferencePage.label.portNumber")); //$NON-NLS-1$
		portText = new Text(group, SWT.BORDER);
		data = new GridData();
		data.widthHint = 45;
		portText.setLayoutData(data);

	}
	
	private void createAuthenticationDetails() {
		
		// create a group to contain the user id and password
		Group group = new Group(this, 0);
		group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		group.setText(Messages.getString("ConnectionPreferencePage.group.authentication")); //$NON-NLS-1$
		group.setLayout(new GridLayout(2, false));

		// password
		ICredentialsManager credentialsManager = ConnectionsPlugin.getDefault().getCredentialsManager();
		boolean cantSavePassword = !credentialsManager
				.isPasswordSaveable();
		passwordComposite = new PasswordComposite(group, SWT.NONE, true, cantSavePassword, false);
		passwordComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
	}
	
	/**
	 * Clear all the values.
	 */
	public void clear() {
		// Clearing these fields fires the modify listeners with isInitializing false, so listeners
		// receive isDirty(false) because the host is now empty.
		hostText.setText(Utilities.EMPTY_STRING);
		portText.setText(Utilities.EMPTY_STRING);
		passwordComposite.setUserID(Utilities.EMPTY_STRING);
		passwordComposite.setPassword(Utilities.EMPTY_STRING);
	}

	/**
	 * Return whether any values have changed.
	 * @return whether any values have changed
	 */
	public boolean isDirty() {
		return isDirty;
	}

	/**
	 * Apply any changes to the connection configuration.
	 */
	public void apply() {
		// update the configuration
		connectionConfiguration.setHost(hostText.getText());
		// Throws NumberFormatException if the port text is not an integer, so callers should only
		// apply after validate would pass.
		connectionConfiguration.setPort(Integer.parseInt(portText.getText()));
		connectionConfiguration.setUserID(passwordComposite.getUserID());
		connectionConfiguration.setPassword(passwordComposite.getPassword());

		if (connectionCustomizer != null) {
			// Exceptions from the customizer are caught and dropped, so the host, port and
			// credentials set above are kept even if performOk fails.
			SafeRunner.run(new ISafeRunnable() {
				public void run() throws Exception {
					connectionCustomizer.performOk();
				}

				public void handleException(Throwable exception) {
					// no default handling
				}
			});
		}

	}

	/**
	 * Undo changes to the values, restoring them from the connection configuration.
	 */
	public void revert() {
		// Assumes setConfiguration has been called; without it connectionConfiguration is null.
		hostText.setText(connectionConfiguration.getHost());
		portText.setText(String.valueOf(connectionConfiguration.getPort()));
		passwordComposite.setUserID(connectionConfiguration.getUserID());
		passwordComposite.setPassword(connectionConfiguration.getPassword());
	}

	public void setCustomizerDescriptor(IConnectionCustomizerDescriptor connectionCustomizerDescriptor) {
		// If the customizer cannot be created, the error is logged and no customizer group is
		// added, so setEnabled and apply skip the customizer.
		try {
			connectionCustomizer = connectionCustomizerDescriptor.createConnectionCustomizer();
		} catch (CoreException e) {
			UIPlugin.logError(Messages.getString("ConnectionDescriptorComposite.createFail", connectionCustomizerDescriptor.getName()), e); //$NON-NLS-1$
			return;
		}

		customizerParent = new Group(this, 8388608);
		customizerParent.setText(connectionCustomizerDescriptor.getName());
		GridData data = new GridData(GridData.FILL_BOTH);
		data.grabExcessVerticalSpace = true;
		// Gives the customizer area an initial height of 120 pixels while still taking any spare
		// vertical space.
		data.heightHint = 120;
		customizerParent.setLayoutData(data);
		customizerParent.setLayout(new GridLayout(2, false));
		connectionCustomizer.createControl(customizerParent);
	}
}
