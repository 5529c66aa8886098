/*
 * A dialog for adding, editing or viewing one connection configuration, with a name, a host, a
 * port, an optional SSL check box and a customizer area chosen by descriptor id. The factory
 * methods pick a Mode, and the constructor forces Browse when the provider cannot be written.
 * createDialogArea builds the widgets, fills them while validation is suppressed, and only then
 * attaches modify listeners that revalidate and keep a generated name in step. buttonPressed turns
 * the fields into an add or update operation, runs it through the operation history and may then
 * start an asynchronous connect.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.comm.IConnectionDescriptor.ExtendedAttribute;
import com.ibm.cics.core.connections.ConfigurationUtils;
import com.ibm.cics.core.connections.ConnectionParameters;
import com.ibm.cics.core.connections.ConnectionParameters.AttributeValue;
import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cics.core.connections.ConnectionsImages;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionCustomizer;
import com.ibm.cics.core.connections.IConnectionCustomizerListener;
import com.ibm.cics.core.connections.IConnectionManager;
import com.ibm.cics.core.connections.IConnectionProvider;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.core.connections.IConnectionsInfoProvider;
import com.ibm.cics.core.connections.IWritableConnectionProvider;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.eclipse.common.editor.TitleAreaDialogErrorStateManager;
import com.ibm.cics.eclipse.common.ui.TextInput;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.operations.OperationHistoryFactory;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;

/**
 * The constructor is private, so instances come only from editExisting and createNew.
 */
public class EditConnectionDialog extends TitleAreaDialog {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Ltd 5655EXP (c) Copyright Example Ltd 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Ltd"; //$NON-NLS-1$

	private final static Debug debug = new Debug(EditConnectionDialog.class);

	/**
	 * Id of the extra button, which reads Save and Connect, or Connect in Browse mode; validate
	 * and buttonPressed look it up next to OK_ID.
	 */
	private static int SAVE_AND_CONNECT = 909;
	/**
	 * Parameters of the profile being edited or browsed; null when the dialog comes from
	 * createNew, and createCustomizerConfiguration checks for that.
	 */
	private ConnectionParameters existingConnectionConfiguration;

	/**
	 * Looked up by descriptor id in createCustomizerArea to find the customizer for this
	 * connection type.
	 */
	private ConnectionCustomizerRegistry customizerRegistry = new ConnectionCustomizerRegistry();
	/**
	 * Stays null unless the registry has a customizer for the descriptor and it is created without
	 * error; validateData, buttonPressed and populateData all check for null.
	 */
	IConnectionCustomizer connectionCustomizer;
	private Group serverGroup;
	private Text hostText;
	private Text portText;
	private Button sslFlag;

	private IConnectionManager connectionManager;

	/**
	 * Parent for the customizer controls; it receives customizer errors in validateData and is
	 * disabled recursively in Browse mode.
	 */
	Composite customizerGroup;
	private final IConnectionDescriptor connectionDescriptor;
	private Composite nameGroup;
	private Text nameText;
	private final Mode mode;
	/**
	 * True while the name field holds the generated host:port name, so host or port edits rewrite
	 * it; once the user types a different name it becomes false and no listener sets it back.
	 */
	private boolean nameIsDefault;
	private IConnectionCustomizerListener connectionCustomizerListener;
	private TitleAreaDialogErrorStateManager errorStateManager;
	/**
	 * Set only inside populateData, so the setText calls made there do not trigger validation.
	 */
	private boolean isPopulatingData;
	private IConnectionProvider connectionProvider;
	private IConnectionService connectionService;
	/**
	 * Whether the connection is already up; in Browse mode this hides the Connect button.
	 */
	private final boolean connected;
	/**
	 * Working configuration handed to the customizer; getAttributes reads the extended attribute
	 * values back out of it when saving.
	 */
	private ConnectionConfiguration customizerConfiguration;

	enum Mode {
		Create_With_Descriptor, /* Create new config using a descriptor */
		Edit, /* Editing a config */
		Browse /*
				 * Browsing a config - have no means to save/apply changes
				 */};

	/**
	 * connectionDescriptor must not be null, because its id is read at once. Any non-null provider
	 * that is not an IWritableConnectionProvider makes the mode Browse, whatever mode was asked
	 * for; a null provider keeps the requested mode.
	 */
	private EditConnectionDialog(Shell parentShell, IConnectionDescriptor connectionDescriptor, ConnectionParameters existingConnectionConfiguration,
			Mode operationMode, IConnectionProvider connectionProvider, boolean connected) {
		super(parentShell);
		this.connectionProvider = connectionProvider;
		this.connected = connected;
		setShellStyle(getShellStyle() | SWT.RESIZE | SWT.MAX);
		debug.event("ConnectionDialog", operationMode, connectionDescriptor.getId()); //$NON-NLS-1$
		if (connectionProvider != null && !(connectionProvider instanceof IWritableConnectionProvider)) {
			// it's not possible to modify configuration
			this.mode = Mode.Browse;
			debug.event("ConnectionDialog mode overridden", operationMode, this.mode, connectionProvider); //$NON-NLS-1$
		}
		else {
			this.mode = operationMode;
		}
		this.existingConnectionConfiguration = existingConnectionConfiguration;
		this.connectionDescriptor = connectionDescriptor;
		this.connectionService = ConnectionsPlugin.getDefault().getConnectionService();
		this.connectionManager = connectionService.getConnectionManager();
		errorStateManager = new TitleAreaDialogErrorStateManager(this);
		// Must come after existingConnectionConfiguration and connectionDescriptor are assigned,
		// because createCustomizerConfiguration reads both.
		this.customizerConfiguration = createCustomizerConfiguration();
	}

	/**
	 * For an existing profile, copies its id, name, host and port, plus the value of each extended
	 * attribute the descriptor declares. With no profile it builds a placeholder with the id
	 * "DUMMY-ID", empty strings and port 0.
	 */
	private ConnectionConfiguration createCustomizerConfiguration() {
		ConnectionConfiguration result;
		if (existingConnectionConfiguration != null) {
			result = new ConnectionConfiguration(existingConnectionConfiguration.getId(), existingConnectionConfiguration.getName(),
					ConfigurationUtils.getHost(existingConnectionConfiguration), ConfigurationUtils.getPort(existingConnectionConfiguration),
					""); //$NON-NLS-1$
			for (ExtendedAttribute attribute : connectionDescriptor.getExtendedAttributes()) {
				result.setExtendedAttribute(attribute.getKey(), existingConnectionConfiguration.getAttribute(attribute.getKey()));
			}
		}
		else {
			result = new ConnectionConfiguration("DUMMY-ID", "", "", 0, ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		}
		return result;
	}

	/**
	 * Asks for Edit mode, but the constructor turns this into Browse when the profile's provider
	 * is not writable.
	 */
	public static EditConnectionDialog editExisting(Shell parent, ConnectionProfile connectionProfile, boolean connected) {
		return new EditConnectionDialog(parent, connectionProfile.getConnectionDescriptor(), connectionProfile.getConnectionParameters(), Mode.Edit,
				connectionProfile.getConnectionProvider(), connected);
	}

	/**
	 * New configurations are stored through the local connection provider; there are no existing
	 * parameters and connected is false.
	 */
	public static EditConnectionDialog createNew(Shell parent, IConnectionDescriptor descriptor) {
		return new EditConnectionDialog(parent, descriptor, null, Mode.Create_With_Descriptor,
				ConnectionProviderRegistry.getDefault().getLocalConnectionProvider(), false);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		setTitleImage(ConnectionsImages.getImage("CONNECTION_WIZ_BAN")); //$NON-NLS-1$
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		// The order matters: widgets, then data, then listeners, then nameIsDefault, which needs
		// the populated text. The title comes last because it depends on the final mode.
		Composite c = (Composite) super.createDialogArea(parent);

		// create a composite that will form the container for our controls
		Composite childArea = new Composite(c, SWT.NONE);
		GridData data = new GridData(GridData.FILL_BOTH);
		childArea.setLayoutData(data);
		GridLayout gridLayout = new GridLayout(1, true);
		gridLayout.marginRight = 5;
		gridLayout.marginLeft = 5;
		childArea.setLayout(gridLayout);

		createName(childArea);
		createHostAndPort(childArea);
		createCustomizerArea(childArea);

		populateData();

		// In Browse mode populateData has disabled the host field, so focus is left where it is.
		if (hostText.isEnabled()) {
			hostText.setFocus();
		}

		// Create listeners after the information is populated so errors don't get flagged up immediately
		createHostAndPortToNameListeners();

		// Example: host "hostA.dept", port "1490" and stored name "hostA:1490" give true, so later
		// host or port edits keep renaming the connection.
		nameIsDefault = nameText.getText().equals(getDefaultName());

		createTitle();

		IWorkbench workbench = PlatformUI.getWorkbench();
		workbench.getHelpSystem().setHelp(parent, "com.ibm.cics.explorer.connection_dialog"); //$NON-NLS-1$

		return c;
	}

	/**
	 * Returns the parameters given at construction, or null for a new connection; it does not
	 * reflect what was saved.
	 */
	public ConnectionParameters getConnectionConfiguration() {
		return existingConnectionConfiguration;
	}

	/**
	 * Puts the same formatted text, holding the descriptor name, in both the title area and the
	 * window title for each mode.
	 */
	private void createTitle() {
		switch (mode) {
		case Create_With_Descriptor:
			setTitle(MessageFormat.format(Messages.ConnectionDialog_Add_Connection, connectionDescriptor.getName()));
			getShell().setText(MessageFormat.format(Messages.ConnectionDialog_Add_Connection, connectionDescriptor.getName()));
			break;
		case Edit:
			setTitle(MessageFormat.format(Messages.ConnectionDialog_Edit_Connection, connectionDescriptor.getName()));
			getShell().setText(MessageFormat.format(Messages.ConnectionDialog_Edit_Connection, connectionDescriptor.getName()));
			break;
		case Browse:
			setTitle(MessageFormat.format(Messages.ConnectionDialog_Display_Connection, connectionDescriptor.getName()));
			getShell().setText(MessageFormat.format(Messages.ConnectionDialog_Display_Connection, connectionDescriptor.getName()));
			break;
		default:
			break;
		}
	}

	/**
	 * Host and port edits revalidate and, while nameIsDefault holds, regenerate the name. The name
	 * listener only clears the flag when the text differs from the default. The rewrite done by
	 * setNameToDefault fires that listener with matching text, so the flag stays set.
	 */
	private void createHostAndPortToNameListeners() {

		ModifyListener hostAndPortModifyListener = new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				validate();
				if (nameIsDefault) {
					setNameToDefault();
				}
			}
		};
		hostText.addModifyListener(hostAndPortModifyListener);
		portText.addModifyListener(hostAndPortModifyListener);

		ModifyListener nameModifyListener = new ModifyListener() {
			public void modifyText(ModifyEvent e) {

				String currentName = nameText.getText();
				String defaultName = getDefaultName();
				if (!defaultName.equals(currentName)) {
					nameIsDefault = false;
				}
				validate();
			}
		};
		nameText.addModifyListener(nameModifyListener);
	}

	/**
	 * Uses the host only up to its first dot, followed by ":" and the port when one is present.
	 * Example: "hostA.dept" and "1490" give "hostA:1490"; an empty host with port "1490" gives
	 * ":1490"; two empty fields give "".
	 */
	private String getDefaultName() {
		StringBuffer buffer = new StringBuffer();
		if (StringUtil.hasContent(hostText.getText())) {
			String hostName = hostText.getText();
			// Strip domains
			if (hostName.indexOf(".") != -1) {
				hostName = hostName.substring(0, hostName.indexOf("."));
			}
			buffer.append(hostName);
		}
		if (StringUtil.hasContent(portText.getText())) {
			buffer.append(":");
			buffer.append(portText.getText());
		}
		return buffer.toString();
	}

	/**
	 * Does nothing while populating. Otherwise OK and the extra button are enabled exactly when
	 * validateData has left no error message.
	 */
	private void validate() {
		if (isPopulatingData) {
			return;
		}
		validateData();

		// only update the buttons once they have been created
		if (this.getButton(IDialogConstants.OK_ID) != null) {
			this.getButton(IDialogConstants.OK_ID).setEnabled(StringUtil.isEmpty(getErrorMessage()));
			this.getButton(SAVE_AND_CONNECT).setEnabled(StringUtil.isEmpty(getErrorMessage()));
		}
	}

	private void recordSevereError(String errorMessage, Control aControl) {
		errorStateManager.recordSevereError(errorMessage, aControl);
	}

	/**
	 * Runs the checks in a fixed order and stops at the first failure, so only one error is
	 * recorded at a time. The order is: host present after trimming, host without "/", port
	 * present and numeric, customizer data, then name. errorStateManager.clearErrors runs only
	 * when every check passes.
	 */
	private void validateData() {
		if (DebugOptions.DEBUG_CONNECTION) {
			debug.event("validateData", existingConnectionConfiguration); //$NON-NLS-1$
		}

		String name = nameText.getText();
		final int nameLength = name.length();

		String host = hostText.getText().trim();
		final int hostLength = host.length();

		final int portLength = portText.getText().trim().length();

		// Go through and check the data is valid

		if (hostLength == 0) {
			recordSevereError(Messages.ConnectionPreferencePage_IZE0406E_mandatoryHost, hostText);
			return;
		}

		if (host.indexOf("/") != -1) {
			recordSevereError(Messages.ConnectionPreferencePage_IZE0402E_invalidHost, hostText);
			return;
		}

		// Example: "0" or "70000" fail the 1 to 65535 range check, and "80a" fails parseInt; all
		// three report the same invalid-port message.
		if (portLength > 0) {
			try {
				final int port = Integer.parseInt(portText.getText().trim());
				if (port < 1 || port > 65535) {
					recordSevereError(Messages.ConnectionPreferencePage_IZE0401E_invalidPort, portText);
					return;
				}
			}
			catch (NumberFormatException e) {
				recordSevereError(Messages.ConnectionPreferencePage_IZE0401E_invalidPort, portText);
				return;
			}
		}
		else {
			recordSevereError(Messages.ConnectionPreferencePage_IZE0405E_mandatoryPort, portText);
			return;
		}

		// The customizer returns null for valid data, or a message, which is shown against the
		// whole customizer group.
		if (connectionCustomizer != null) {
			final String customizerErroMessage = connectionCustomizer.validateEnteredData();
			if (customizerErroMessage != null) {
				recordSevereError(customizerErroMessage, customizerGroup);
				return;
			}
		}

		// The name is not trimmed here, but buttonPressed trims it before saving.
		if (name.indexOf("/") != -1 || nameLength == 0) {
			recordSevereError(Messages.ConnectionPreferencePage_IZE0404E_invalidConnectionName, nameText);
			return;
		}

		// all checks completed successfully
		errorStateManager.clearErrors();

	}

	/**
	 * Setting the text fires the name modify listener, which sees the default name and so leaves
	 * nameIsDefault true.
	 */
	private void setNameToDefault() {
		nameText.setText(getDefaultName());
	}

	/**
	 * A two-column grid holding the label and a horizontally filling text field.
	 */
	private void createName(Composite c) {
		nameGroup = new Composite(c, SWT.NONE);
		GridData data = new GridData(SWT.FILL, 0, true, false);
		nameGroup.setLayoutData(data);
		nameGroup.setLayout(new GridLayout(2, false));

		Label l = new Label(nameGroup, SWT.NONE);
		l.setText(Messages.ConnectionPreferencePage_name);
		nameText = new Text(nameGroup, SWT.BORDER);
		TextInput.setAccessibleLabel(nameText, l);
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		nameText.setLayoutData(data);
	}

	/**
	 * A three-column grid. The host text spans two columns after its label; the port row has its
	 * label, a 90-pixel field and, only for SSL-capable descriptors, the SSL check box in the
	 * third cell.
	 */
	private void createHostAndPort(Composite c) {

		serverGroup = new Group(c, SWT.NONE);
		serverGroup.setText(Messages.ConnectionPreferencePage_location);
		GridData data = new GridData(SWT.FILL, 0, true, false);
		serverGroup.setLayoutData(data);
		GridLayout gridLayout = new GridLayout(3, false);
		gridLayout.horizontalSpacing = 10;
		serverGroup.setLayout(gridLayout);

		//
		// host
		//
		Label l = new Label(serverGroup, SWT.NONE);
		l.setText(Messages.ConnectionPreferencePage_host);
		hostText = new Text(serverGroup, SWT.BORDER);
		TextInput.setAccessibleLabel(hostText, l);
		hostText.forceFocus();
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		data.horizontalSpan = 2;
		hostText.setLayoutData(data);

		// Make sure the name box shares the same X position as the host
		hostText.addControlListener(new ControlListener() {
			public void controlMoved(ControlEvent e) {
				// The name field is in another composite with its own grid, so its x position and
				// size are copied from the host field on every move or resize.
				nameText.setLocation(hostText.getLocation().x, nameText.getLocation().y);
				nameText.setSize(hostText.getSize());
			}

			public void controlResized(ControlEvent e) {
				nameText.setLocation(hostText.getLocation().x, nameText.getLocation().y);
				nameText.setSize(hostText.getSize());
			}
		});

		//
		// port
		//
		l = new Label(serverGroup, SWT.NONE);
		l.setText(Messages.ConnectionPreferencePage_port);
		portText = new Text(serverGroup, SWT.BORDER);
		TextInput.setAccessibleLabel(portText, l);
		data = new GridData();
		data.widthHint = 90;
		portText.setLayoutData(data);

		// sslFlag exists only when the descriptor allows SSL; every later use is guarded by the
		// same check.
		if (connectionDescriptor.isSSLEnabled()) {
			sslFlag = new Button(serverGroup, SWT.CHECK);
			sslFlag.setText(Messages.SSL_flag);
			data = new GridData();
			sslFlag.setLayoutData(data);
		}
	}

	/**
	 * Override this method to trap the OK button press.
	 */
	@Override
	protected void buttonPressed(int buttonId) {

		// if we are on OK or Save & Connect then save the data away.
		if ((buttonId == IDialogConstants.OK_ID || buttonId == SAVE_AND_CONNECT) && mode != Mode.Browse) {

			// Read off values from the customized composite and update the settings in configuration
			if (connectionCustomizer != null) {
				// Pushes the customizer's field values into customizerConfiguration, which
				// getAttributes then reads.
				connectionCustomizer.updateCurrentConfiguration();
			}

			AbstractConfigurationOperation updateConfigurationCommand = null;
			switch (mode) {
			case Create_With_Descriptor:
				ConnectionParameters.AttributeValue[] attributes = getAttributes();
				updateConfigurationCommand = new AddConfigurationOperation(nameText.getText().trim(), connectionDescriptor.getId(), attributes,
						(IWritableConnectionProvider) connectionProvider);
				break;
			case Edit:
				// setAttributes and setName return the new parameters, and the update command gets
				// both the old and the new versions.
				ConnectionParameters newConfiguration = existingConnectionConfiguration.setAttributes(getAttributes());
				newConfiguration = newConfiguration.setName(nameText.getText().trim());
				updateConfigurationCommand = new UpdateConfigurationCommand(existingConnectionConfiguration, newConfiguration,
						(IWritableConnectionProvider) connectionProvider);
				break;
			default:
				// nothing to do
			}
			try {
				// Runs the operation through the global Eclipse operation history with no progress
				// reporting or UI info.
				OperationHistoryFactory.getOperationHistory().execute(updateConfigurationCommand, new NullProgressMonitor(), null);

				// On success the OK path closes the dialog first, then the connect starts on the
				// id the operation reports. On ExecutionException the early return keeps the
				// dialog open with the error shown.
				if (buttonId == SAVE_AND_CONNECT) {
					// Connect now + close dialog
					super.buttonPressed(IDialogConstants.OK_ID);
					connectionService.connectAsync(updateConfigurationCommand.getConfigurationId());
				}

			}
			catch (ExecutionException e) {
				// show the failure in the dialog message
				setErrorMessage(e.getLocalizedMessage());
				return;
			}
		}
		// in browse mode the Save & Connect button is just a Connect button
		if (mode == Mode.Browse && buttonId == SAVE_AND_CONNECT) {
			// Connect now + close dialog
			super.buttonPressed(IDialogConstants.OK_ID);
			connectionService.connectAsync(existingConnectionConfiguration.getId());
			return;
		}

		// After a successful save with the extra button this passes its custom id, which the base
		// Dialog ignores because it handles only OK and Cancel.
		super.buttonPressed(buttonId);

	}

	/**
	 * Builds the trimmed host and port. For SSL-capable descriptors it adds ATTEMPT_SECURE from
	 * the check box and ssl_confirmed set to "true". It then adds one entry per declared extended
	 * attribute, taking the value from customizerConfiguration.
	 */
	private ConnectionParameters.AttributeValue[] getAttributes() {
		List<AttributeValue> attributes = new ArrayList<AttributeValue>();

		attributes.add(ConnectionParameters.av("host", hostText.getText().trim())); //$NON-NLS-1$
		attributes.add(ConnectionParameters.av("port", portText.getText().trim())); //$NON-NLS-1$

		// values from descriptors
		if (connectionDescriptor.isSSLEnabled()) {
			attributes.add(ConnectionParameters.av("ATTEMPT_SECURE", String.valueOf(sslFlag.getSelection()))); //$NON-NLS-1$
			attributes.add(ConnectionParameters.av("ssl_confirmed", "true")); //$NON-NLS-1$ //$NON-NLS-2$
		}

		for (final ExtendedAttribute attribute : connectionDescriptor.getExtendedAttributes()) {
			final String key = attribute.getKey();
			final String value = customizerConfiguration.getExtendedAttribute(key);
			attributes.add(ConnectionParameters.av(key, value));

		}

		return attributes.toArray(new AttributeValue[attributes.size()]);
	}

	/**
	 * Disposes any earlier group before building a new one. The group gets a titled Group when the
	 * customizer descriptor has a name, otherwise a plain Composite, with a minimum height of 125
	 * and a width hint of 150 either way. If a CoreException is thrown it is logged and the dialog
	 * goes on without a customizer.
	 */
	private void createCustomizerArea(Composite aComposite) {

		if (connectionDescriptor != null) {
			IConnectionCustomizerDescriptor connectionCustomizerDescriptor = customizerRegistry.find(connectionDescriptor.getId());

			try {
				if (customizerGroup != null && !customizerGroup.isDisposed()) {
					customizerGroup.dispose();
				}

				if (connectionCustomizerDescriptor != null) {

					if (Utilities.hasContent(connectionCustomizerDescriptor.getName())) {
						customizerGroup = new Group(aComposite, SWT.NONE);
						((Group) customizerGroup).setText(StringUtil.toDisplayString(connectionCustomizerDescriptor.getName()));
					}
					else {
						customizerGroup = new Composite(aComposite, SWT.NONE);
					}
					GridData data = new GridData(SWT.FILL, SWT.FILL, false, true);
					data.minimumHeight = 125;

					data.widthHint = 150;
					customizerGroup.setLayoutData(data);
					GridLayout gridLayout = new GridLayout(2, false);

					customizerGroup.setLayout(gridLayout);

					// The customizer must get its info provider before createControl, and it is
					// made to report property changes only after its controls exist.
					connectionCustomizer = connectionCustomizerDescriptor.createConnectionCustomizer();
					connectionCustomizer.setConnectionsInfoProvider(getConnectionsInfoProvider());
					connectionCustomizer.createControl(customizerGroup);
					connectionCustomizer.addListener(getConnectionCustomizerListener());

				}
				else {

					customizerGroup = new Composite(aComposite, SWT.NONE);
					GridData data = new GridData(SWT.FILL, SWT.FILL, false, true);
					data.minimumHeight = 125;

					data.widthHint = 150;
					customizerGroup.setLayoutData(data);

				}
			}
			catch (CoreException e) {
				debug.error("createCustomizerArea", e); //$NON-NLS-1$
			}
		}

	}

	/**
	 * Creates one listener and reuses it; any property change reported by the customizer triggers
	 * validate.
	 */
	private IConnectionCustomizerListener getConnectionCustomizerListener() {

		if (connectionCustomizerListener == null) {
			connectionCustomizerListener = new IConnectionCustomizerListener() {

				public void propertyChanged(String propertyName, Object propertyValue) {
					validate();
				}
			};
		}

		return connectionCustomizerListener;
	}

	private IConnectionsInfoProvider getConnectionsInfoProvider() {

		// A new provider is made on each call, and it caches descriptors and configurations for
		// its own lifetime.
		return new IConnectionsInfoProvider() {
			private List<IConnectionDescriptor> descriptors;
			private Map<String, ConnectionConfiguration>[] configurationsMap;

			public Collection<IConnectionDescriptor> getDescriptors() {

				if (descriptors == null) {
					// The descriptors come from the global connection registry, seen through
					// FilteredConnectionRegistry.
					final FilteredConnectionRegistry registry = new FilteredConnectionRegistry(ConnectionRegistry.getConnectionRegistry());

					descriptors = Arrays.asList(registry.getConnections());
				}
				return descriptors;
			}

			public IConnectionDescriptor getCurrentDescriptor() {
				return connectionDescriptor;
			}

			// Returns an array in the same order as getDescriptors, where entry i maps
			// configuration id to configuration for the profiles of descriptor i. Example:
			// descriptors [A, B] and profiles p1 and p2 both of A give [{p1Id, p2Id}, {}].
			public Map<String, ConnectionConfiguration>[] getConfigurationsMap() {

				if (configurationsMap == null) {

					List<ConnectionProfile> configurations = connectionManager.getConnectionProfiles();

					List<List<ConnectionProfile>> groupedByDescriptor = CollectionUtils.groupBy(configurations, new Function<ConnectionProfile, Object>() {

						public Object evaluate(ConnectionProfile v) {
							return v.getConnectionDescriptor();
						}
					});

					// Each group is keyed by the descriptor of its first profile; groupBy grouped
					// them by that same descriptor.
					Map<IConnectionDescriptor, List<ConnectionProfile>> mapByDescriptor = CollectionUtils.map(groupedByDescriptor,
							new Function<List<ConnectionProfile>, IConnectionDescriptor>() {

								public IConnectionDescriptor evaluate(List<ConnectionProfile> v) {
									return v.get(0).getConnectionDescriptor();
								}
							});

					List<Map<String, ConnectionConfiguration>> listOfMaps = new ArrayList<Map<String, ConnectionConfiguration>>();
					for (IConnectionDescriptor descriptor : getDescriptors()) {
						List<ConnectionProfile> profiles = mapByDescriptor.get(descriptor);
						// A descriptor with no profiles still gets an empty map, so the array
						// positions stay in step with getDescriptors.
						if (profiles == null || profiles.isEmpty()) {
							listOfMaps.add(Collections.<String, ConnectionConfiguration> emptyMap());
						}
						else {
							List<ConnectionConfiguration> configs = CollectionUtils.transform(profiles, new Function<ConnectionProfile, ConnectionConfiguration>() {

								public ConnectionConfiguration evaluate(ConnectionProfile v) {
									return v.getConnectionConfiguration();
								}

							});
							Map<String, ConnectionConfiguration> configurationsById = CollectionUtils.map(configs,
									new Function<ConnectionConfiguration, String>() {

										public String evaluate(ConnectionConfiguration v) {
											return v.getID();
										}
									});
							listOfMaps.add(configurationsById);
						}
					}
					// Java cannot create a generic array directly, so a raw Map array is used.
					configurationsMap = listOfMaps.toArray(new Map[0]);
				}

				return configurationsMap;
			}
		};

	}

	@Override
	protected Control createButtonBar(Composite parent) {

		final Control buttonBar = super.createButtonBar(parent);

		// A new connection starts with both save buttons disabled; validate enables them once the
		// fields pass.
		if (mode == Mode.Create_With_Descriptor) {
			this.getButton(IDialogConstants.OK_ID).setEnabled(false);
			this.getButton(SAVE_AND_CONNECT).setEnabled(false);
		}
		return buttonBar;
	}

	/**
	 * Create mode pre-fills the port from the descriptor's DEFAULT_PORT default when it parses to
	 * a value above 0, then sets the generated name (e.g. ":1490"). Edit and Browse copy host,
	 * port, name and the SSL hint from the existing parameters.
	 */
	private void populateData() {

		isPopulatingData = true;
		try {
			switch (mode) {
			case Create_With_Descriptor:
				ExtendedAttribute defaultPortAttribute = connectionDescriptor.getExtendedAttribute("DEFAULT_PORT"); //$NON-NLS-1$
				int defaultPort = 0;
				if (defaultPortAttribute != null) {
					// If we have a default port, then pre-fill it for the user
					String defaultPortStr = defaultPortAttribute.getDefault();
					try {
						defaultPort = Integer.parseInt(defaultPortStr);
					}
					catch (Exception exc) {
						// we don't really mind what the failure was - just log and continue with no default port
						debug.error("Default port can't be set ", exc); //$NON-NLS-1$
					}
				}
				if (defaultPort > 0) {
					portText.setText(String.valueOf(defaultPort));
				}

				nameText.setText(getDefaultName());
				break;
			case Edit:
			case Browse:
				hostText.setText(existingConnectionConfiguration.getAttribute("host")); //$NON-NLS-1$
				portText.setText(existingConnectionConfiguration.getAttribute("port")); //$NON-NLS-1$
				nameText.setText(StringUtil.toDisplayString(existingConnectionConfiguration.getName()));

				if (connectionDescriptor.isSSLEnabled()) {
					sslFlag.setSelection(ConfigurationUtils.isSecureHint(existingConnectionConfiguration));
				}
				break;
			}

			// Browse mode disables every input, including the customizer's, and shows the
			// provider's description under a fixed message.
			if (mode == Mode.Browse) {
				hostText.setEnabled(false);
				portText.setEnabled(false);
				nameText.setEnabled(false);
				if (connectionDescriptor.isSSLEnabled()) {
					sslFlag.setEnabled(false);
				}
				recursiveSetEditControlsEnabled(customizerGroup, false);
				setMessage(Messages.ConnectionDialog_Connection_from_provider_msg + System.getProperty("line.separator") //$NON-NLS-1$
						+ connectionProvider.getDescription());
			}
			// In create mode the customizer is cleared before it receives the placeholder
			// configuration.
			if (connectionCustomizer != null) {
				if (this.mode == Mode.Create_With_Descriptor) {
					connectionCustomizer.clear();
				}
				connectionCustomizer.setConfiguration(customizerConfiguration);
			}
			// For writable providers the information message replaces any earlier one.
			if (connectionProvider instanceof IWritableConnectionProvider) {
				setMessage(Messages.ConnectionDialog_Connection_Details_info);
			}
		}
		finally {
			// Reset in finally, so an exception during population does not leave validation
			// switched off.
			isPopulatingData = false;
		}
	}

	/**
	 * Recurses into every child composite first, then enables or disables the child itself if
	 * isUserInputControl accepts it.
	 */
	void recursiveSetEditControlsEnabled(Composite aComposite, boolean enabled) {

		for (Control aControl : aComposite.getChildren()) {
			if (aControl instanceof Composite) {
				recursiveSetEditControlsEnabled((Composite) aControl, enabled);
			}
			if (isUserInputControl(aControl)) {
				aControl.setEnabled(enabled);
			}
		}
	}

	/**
	 * Rejects labels, tab folders and controls whose class is exactly Composite or Group.
	 * Subclasses of those two, such as customizer panels, count as input controls and are toggled
	 * as well.
	 */
	private boolean isUserInputControl(Control aControl) {

		if (aControl instanceof Label) {
			return false;
		}
		if (aControl.getClass() == Composite.class) {
			return false;
		}
		if (aControl instanceof CTabFolder) {
			return false;
		}

		if (aControl instanceof TabFolder) {
			return false;
		}

		if (aControl.getClass() == Group.class) {
			return false;
		}
		return true;
	}

	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// Don't let the size go below the default one
		Point preferredSize = getShell().computeSize(-1, -1);
		Point actualSize = getShell().getSize();

		Point adjustedSize = new Point(Math.max(preferredSize.x, actualSize.x), Math.max(preferredSize.y, actualSize.y));
		getShell().setSize(adjustedSize);
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {

		// create the Connect or Save and Connect button
		if (mode == Mode.Browse) {
			// In Browse mode a Connect button appears only when the connection is not already up,
			// and no Cancel button is made.
			if (!connected) {
				createButton(parent, SAVE_AND_CONNECT, Messages.ConnectionDialog_connect, false);
			}
		}
		else {
			createButton(parent, SAVE_AND_CONNECT, Messages.ConnectionDialog_save_and_connect, false);
		}

		// create / change the OK button
		// If we're browsing it's just a close button otherwise save and close
		createButton(parent, OK, mode == Mode.Browse ? Messages.ConnectionDialog_close : Messages.ConnectionDialog_save_and_close, true);

		if (mode != Mode.Browse) {
			// In browse/display mode there is no Cancel button
			createButton(parent, CANCEL, IDialogConstants.CANCEL_LABEL, false);
		}

	}

}
