/*
 * A JFace title-area dialog that creates or edits one connection configuration: a name, a host, a
 * port, an optional SSL checkbox and an optional customizer area. The customizer area is looked up
 * in a registry by the connection descriptor's id. A static factory builds the dialog in a Mode.
 * createDialogArea builds the controls and then calls populateData, which fills them while
 * isPopulatingData suppresses validation. From then on, edits to name, host, port or the
 * customizer call validate. validate records errors through the error state manager and enables or
 * disables both save buttons. Pressing either save button writes the fields into a configuration
 * and runs an UpdateConfigurationCommand through the operation history; Save and Connect then also
 * closes the dialog and connects.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.IDFactory;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.connections.ConnectionsImages;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.DebugOptions;
import com.ibm.cics.core.connections.IConnectionCustomizer;
import com.ibm.cics.core.connections.IConnectionCustomizerListener;
import com.ibm.cics.core.connections.IConnectionManager;
import com.ibm.cics.core.connections.IConnectionsInfoProvider;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.eclipse.common.editor.TitleAreaDialogErrorStateManager;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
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
import org.eclipse.ui.PlatformUI;

public class ConnectionDialog extends TitleAreaDialog {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM "
			+ "CSZE (c) Copyright IBM Corp. 2012 "
			+ "All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Id of the Save and Connect button, passed to createButton in createButtonsForButtonBar so
	 * that getButton(SAVE_AND_CONNECT) finds it in validate and createButtonBar.
	 */
	private static int SAVE_AND_CONNECT = 909;

	/**
	 * In Create mode this object is filled in place on save. In Edit mode it is the original,
	 * which is copied before editing, and after Save and Connect it is replaced by the edited
	 * copy.
	 */
	private ConnectionConfiguration existingConnectionConfiguration;

	private ConnectionCustomizerRegistry customizerRegistry = new ConnectionCustomizerRegistry();
	/**
	 * Set only when the registry holds a customizer for the descriptor id; when it is null,
	 * validation, saving and population skip the customizer.
	 */
	IConnectionCustomizer connectionCustomizer;

	private Group serverGroup;

	private Text hostText;
	private Text portText;
	private Button sslFlag;
	private IConnectionManager connectionManager;
	/**
	 * A Group when the customizer descriptor has a name, otherwise a plain Composite; it is
	 * created whenever a descriptor is present, so populateData can pass it to
	 * recursiveSetEditControlsEnabled.
	 */
	Composite customizerGroup;
	private final IConnectionDescriptor connectionDescriptor;

	private static final Debug debug = new Debug(ConnectionDialog.class);
	private Composite nameGroup;
	private Text nameText;
	private final Mode mode;
	/**
	 * True while the name equals the host and port default; host and port edits then regenerate
	 * it. Once the user types a different name it becomes false and nothing sets it true again.
	 */
	private boolean nameIsDefault;
	
	private IConnectionsInfoProvider connectionsInfoProvider;
	private IConnectionCustomizerListener connectionCustomizerListener;
	private TitleAreaDialogErrorStateManager errorStateManager;
	/**
	 * True only inside populateData, so the modify events and customizer callbacks fired by
	 * programmatic setText calls do not run validate.
	 */
	private boolean isPopulatingData;

	enum Mode {
		Create_With_Descriptor, Edit
	}
	/**
	 * The descriptor must be non-null because its id is logged here; the connection manager is
	 * fetched once and later used for saving, connecting and the info provider.
	 */
	private ConnectionDialog(Shell shell,IConnectionDescriptor descriptor,
			ConnectionConfiguration config,final Mode mode) {
		super(shell);
		this.setShellStyle(this.getShellStyle() | SWT.RESIZE | SWT.MAX);
		debug.event("ConnectionDialog", mode,descriptor.getId());
		this.mode=mode;
		this.existingConnectionConfiguration=config;
		this.connectionDescriptor = descriptor;
		this.connectionManager=ConnectionsPlugin.getDefault().getConnectionService().getConnectionManager();
		this.errorStateManager = new TitleAreaDialogErrorStateManager(this);
	}

	/** Creates a dialog with existing connection configuration (Edit Dialog) */
	public static ConnectionDialog editExisting(Shell shell,
			IConnectionDescriptor descriptor, ConnectionConfiguration config) {
		return new ConnectionDialog(shell, descriptor, config, Mode.Edit);
	}

	/** Creates a dialog for a new connection configuration (New Dialog) */
	public static ConnectionDialog createNew(Shell shell,
			IConnectionDescriptor descriptor) {
		// Stays 0 when the descriptor has no DEFAULT_PORT attribute or its default does not parse;
		// for example a default of "abc" is logged and ignored, and populateData then leaves the
		// port field blank.
		int defaultPort = 0;
		IConnectionDescriptor.ExtendedAttribute extendedAttribute = descriptor.getExtendedAttribute("DEFAULT_PORT");
		if (extendedAttribute != null) {
			String defaultPortStr = extendedAttribute.getDefault();
			try {
				defaultPort = Integer.parseInt(defaultPortStr);
			} catch (Exception exc) {
				debug.error("Default port can't be set ", exc);
			}
		}
		// A fresh configuration under a new id carrying the default port; Create mode later writes
		// the host, port and name into this same object.
		ConnectionConfiguration config = 
				new ConnectionConfiguration(
						IDFactory.createNewId(),
						"",
						"",
						defaultPort,
						"",
						false,
						true);
		return new ConnectionDialog(shell, descriptor, config,
				Mode.Create_With_Descriptor);
	}

	@Override
	protected void configureShell(final Shell newShell) {
		super.configureShell(newShell);
		this.setTitleImage(ConnectionsImages.getImage("CONNECTION_WIZ_BAN"));
	}

	/** {@inheritDoc} */
	@Override
	protected Control createDialogArea(final Composite parent) {
		Composite dialogArea = (Composite) super.createDialogArea(parent);

		Composite childArea = new Composite(dialogArea, SWT.NONE);
		GridData data = new GridData(GridData.FILL_HORIZONTAL
				| GridData.VERTICAL_ALIGN_FILL | GridData.GRAB_VERTICAL);
		childArea.setLayoutData(data);
		GridLayout gridLayout = new GridLayout(1, true);
		gridLayout.marginRight = 5;
		gridLayout.marginLeft = 5;
		childArea.setLayout(gridLayout);
		// All three areas must exist before populateData, which writes to the name, host and port
		// fields and to customizerGroup.
		createName(childArea);
		createHostAndPort(childArea);
		createCustomizerArea(childArea);

		// Runs before the host, port and name listeners exist, so the initial text does not
		// trigger the default-name logic.
		populateData();
		// The host field is disabled for provider-supplied configurations, so it is focused only
		// when editable.
		if (hostText.isEnabled()) {
			hostText.setFocus();
		}

		createHostAndPortToNameListeners();

		// Create mode always starts with the default name; in Edit mode the flag is true only if
		// the stored name already matches, for example host "abc.def" with port "1435" gives
		// "abc:1435".
		this.nameIsDefault = nameText.getText().equals(getDefaultName());

		createTitle();

		PlatformUI
		.getWorkbench()
		.getHelpSystem()
		.setHelp(parent,
				"com.ibm.cics.explorer.connection_dialog");

		return dialogArea;
	}

	/**
	 * After a plain OK in Edit mode this is still the original configuration; only Save and
	 * Connect swaps in the edited copy.
	 */
	public ConnectionConfiguration getConnectionConfiguration() {
		return this.existingConnectionConfiguration;
	}

	private void createTitle() {
		// The title area and the shell caption show the same message, formatted with the
		// descriptor's name.
		switch (this.mode) {
		case Create_With_Descriptor:
			setTitle(MessageFormat.format(
					Messages.ConnectionDialog_Add_Connection,
					connectionDescriptor.getName()));
			getShell().setText(
					MessageFormat.format(
							Messages.ConnectionDialog_Add_Connection,
							connectionDescriptor.getName()));
			break;
		case Edit:
			setTitle(MessageFormat.format(
					Messages.ConnectionDialog_Edit_Connection,
					connectionDescriptor.getName()));
			getShell().setText(
					MessageFormat.format(
							Messages.ConnectionDialog_Edit_Connection,
							connectionDescriptor.getName()));
			break;
		}
	}

	private void createHostAndPortToNameListeners() {
		// Shared by host and port: it revalidates and, while the name is still the default,
		// rewrites it.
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
				// setNameToDefault also fires this listener, but with text equal to the default,
				// so the flag survives; any other text clears it permanently.
				if (!defaultName.equals(currentName)) {
					/* The name has changed so it is not the default name anymore */
					nameIsDefault = false;
				}
				validate();
			}
		};
		nameText.addModifyListener(nameModifyListener);
	}

	/**
	 * Builds the host up to its first dot, then ":" and the port. Host "abc.def.ghi" with port
	 * "1435" gives "abc:1435", an empty host with port "80" gives ":80", and both empty gives "".
	 */
	private String getDefaultName() {
		StringBuffer buffer = new StringBuffer();
		if (StringUtil.hasContent(hostText.getText())) {
			String hostName = hostText.getText();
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

	private void validate() {
		if (isPopulatingData){
			return;
		}
		
		validateData();

		// Validation can occur before the buttons have been created so
		// check they are not null
		if (getButton(IDialogConstants.OK_ID) != null) {
			// Both save buttons are enabled exactly when the title area shows no error message,
			// which validateData sets through the error state manager.
			getButton(IDialogConstants.OK_ID).setEnabled(
					StringUtil.isEmpty(getErrorMessage()));
			getButton(SAVE_AND_CONNECT).setEnabled(StringUtil.isEmpty(getErrorMessage()));
		}
	}
	
	/** Records a severe error against the given control. */
	private void recordSevereError(String errorMessage, Control aControl) {
		errorStateManager.recordSevereError(errorMessage, aControl);
	}

	/**
	 * Checks run in order and stop at the first failure: empty host, host containing "/", missing
	 * port, port that is not an integer from 1 to 65535, customizer error, then name empty or
	 * containing "/". Errors are cleared only when every check passes.
	 */
	private void validateData() {

		if (DebugOptions.DEBUG_CONNECTION) {
			debug.event("validateData", existingConnectionConfiguration);
		}

		String name = nameText.getText();
		int nameLength = name.length();

		String host = hostText.getText().trim();
		int hostLength = host.length();

		int portLength = portText.getText().trim().length();

		// The host is trimmed first, so a host made only of spaces is reported as missing.
		if (hostLength == 0) {
			recordSevereError(
					Messages.ConnectionPreferencePage_IZE0406E_mandatoryHost,
					hostText);
			return;
		}

		// Basic check for invalid host names (not exhaustive)
		if (host.indexOf("/") != -1) {
			recordSevereError(
					Messages.ConnectionPreferencePage_IZE0402E_invalidHost,
					hostText);
			return;
		}

		// A missing port is reported in the else branch below; the customizer and name checks are
		// reached only with a valid port.
		if (portLength > 0) {
			try {
				int port = Integer.parseInt(portText.getText().trim());
				// For example "0" and "70000" both fail here, while "abc" fails in the catch
				// below; all three report the same invalid-port message.
				if ((port < 1) || (port > 65535)) {
					recordSevereError(
							Messages.ConnectionPreferencePage_IZE0401E_invalidPort,
							portText);
					return;
				}
			} catch (NumberFormatException nfe) {
				recordSevereError(
						Messages.ConnectionPreferencePage_IZE0401E_invalidPort,
						portText);
				return;
			}
			if (null != connectionCustomizer){
				// A null result means the customizer's fields are valid; otherwise the message is
				// recorded against the whole customizer area.
				String customizerErroMessage = connectionCustomizer.validateEnteredData();
				if (null != customizerErroMessage){
					recordSevereError(customizerErroMessage, customizerGroup);
					return;
				}
			}
			
			// Basic check for invalid profile names (not exhaustive)
			if ((name.indexOf("/") != -1) || (nameLength == 0)) {
				recordSevereError(
						Messages.ConnectionPreferencePage_IZE0404E_invalidConnectionName,
						nameText);
				return;
			}

			// Clearing the errors here is what lets validate re-enable the save buttons.
			errorStateManager.clearErrors();
		} else {
			recordSevereError(
					Messages.ConnectionPreferencePage_IZE0405E_mandatoryPort,
					portText);
			return;
		}

	}

	private void setNameToDefault() {
		nameText.setText(getDefaultName());
	}

	/*
	 * Create a group containing basic UI for editing the name of the
	 * connection.
	 */
	private void createName(Composite parent) {
		// Two columns: the label, then a text field that grows horizontally.
		nameGroup = new Composite(parent, SWT.NONE);
		GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
		nameGroup.setLayoutData(data);
		nameGroup.setLayout(new GridLayout(2, false));
		Label label = new Label(nameGroup, SWT.NONE);
		label.setText(Messages.ConnectionPreferencePage_name);
		nameText = new Text(nameGroup, SWT.BORDER);
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		nameText.setLayoutData(data);
	}

	/*
	 * Create a group containing basic UI for editing the address of the
	 * connection.
	 */
	private void createHostAndPort(Composite parent) {
		// Three columns: the host label, then the host field spanning two columns; the port label,
		// then the port field and, when enabled, the SSL checkbox.
		serverGroup = new Group(parent, SWT.NONE);
		serverGroup.setText(Messages.ConnectionPreferencePage_location);

		GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
		serverGroup.setLayoutData(data);
		GridLayout gridLayout = new GridLayout(3, false);
		gridLayout.horizontalSpacing = 10;
		serverGroup.setLayout(gridLayout);

		// Host
		Label label = new Label(serverGroup, SWT.NONE);
		label.setText(Messages.ConnectionPreferencePage_host);
		hostText = new Text(serverGroup, SWT.BORDER);
		// The host field takes focus as soon as it is created; createDialogArea focuses it again
		// after population if it is enabled.
		hostText.forceFocus();

		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		data.horizontalSpan = 2;
		hostText.setLayoutData(data);
		// Whenever the host field moves or resizes, the name field is moved to the host's x
		// position and given its size, so the two fields line up across their separate composites.
		hostText.addControlListener(new ControlListener() {
			public void controlMoved(ControlEvent e) {
				nameText.setLocation(new Point(hostText.getLocation().x,
						nameText.getLocation().y));
				nameText.setSize(hostText.getSize());
			}

			public void controlResized(ControlEvent e) {
				nameText.setLocation(new Point(hostText.getLocation().x,
						nameText.getLocation().y));
				nameText.setSize(hostText.getSize());
			}
		});

		// Port
		label = new Label(serverGroup, SWT.NONE);
		label.setText(Messages.ConnectionPreferencePage_port);
		portText = new Text(serverGroup, SWT.BORDER);
		data = new GridData();
		data.widthHint = 90;
		portText.setLayoutData(data);

		// SSL
		if(connectionDescriptor.isSSLEnabled()){
			sslFlag = new Button(serverGroup, SWT.CHECK);
			sslFlag.setText(Messages.SSL_flag);
			data = new GridData();
			sslFlag.setLayoutData(data);
		}

	}

	/** {@inheritDoc} */
	@Override
	protected void buttonPressed(int buttonId) {
		// Both save buttons store the configuration; Cancel and any other id go straight to the
		// superclass handler.
		if ((buttonId == IDialogConstants.OK_ID)
				|| (buttonId == SAVE_AND_CONNECT)) {
			if (connectionCustomizer != null) {
				// The customizer updates its current configuration before any field is copied, so
				// its values are in place when the command is built.
				connectionCustomizer.updateCurrentConfiguration();
			}
			UpdateConfigurationCommand updateConfigurationCommand = null;
			ConnectionConfiguration newConfiguration = null;
			switch (this.mode){
			case Create_With_Descriptor:

				// Parsing the port relies on the save buttons being enabled only after validation
				// accepted the port text.
				existingConnectionConfiguration.setHost(hostText.getText()
						.trim());
				existingConnectionConfiguration.setPort(Integer
						.valueOf(portText.getText().trim()));
				existingConnectionConfiguration.setName(nameText.getText()
						.trim());
				if(connectionDescriptor.isSSLEnabled()) {
					existingConnectionConfiguration.setSecureHint(sslFlag.getSelection());
					// When SSL is offered, the secure hint follows the checkbox and SSL
					// confirmation is set to true.
					existingConnectionConfiguration.setSslConfirmation(true);
				}

				updateConfigurationCommand = new UpdateConfigurationCommand(
						connectionDescriptor, existingConnectionConfiguration, connectionManager);
				break;

			case Edit:

				// The copy constructor keeps the original untouched, so the command receives both
				// the old configuration and the edited one.
				newConfiguration = new ConnectionConfiguration(
						this.existingConnectionConfiguration);
				newConfiguration.setHost(hostText.getText().trim());
				newConfiguration.setPort(Integer.valueOf(portText.getText()
						.trim()));
				newConfiguration.setName(nameText.getText().trim());
				if (connectionDescriptor.isSSLEnabled()) {
					newConfiguration.setSecureHint(sslFlag.getSelection());
					existingConnectionConfiguration.setSslConfirmation(true);
				}

				updateConfigurationCommand = new UpdateConfigurationCommand(
						connectionDescriptor,
						existingConnectionConfiguration, newConfiguration,
						connectionManager);
			}
			try {
				// The command runs through the workbench operation history with a null info
				// argument; a failure arrives as an ExecutionException.
				OperationHistoryFactory.getOperationHistory().execute(
						updateConfigurationCommand, new NullProgressMonitor(),
						null);
				// After a successful save with Save and Connect, the edited copy becomes current
				// in Edit mode, the OK path closes the dialog, and then the saved configuration is
				// connected.
				if (buttonId == SAVE_AND_CONNECT) {
					if (newConfiguration != null) {
						existingConnectionConfiguration = newConfiguration;
					}
					super.buttonPressed(IDialogConstants.OK_ID);
					connectionManager.connect(connectionDescriptor, existingConnectionConfiguration);
				}
			} catch (ExecutionException e) {
				/* Something went wrong */
				this.setErrorMessage(e.getLocalizedMessage());
				return;
			}

		}
		super.buttonPressed(buttonId);

	}

	/**
	 * If a customizer area already exists it is disposed before a new one is built. A
	 * CoreException from creating the customizer is only logged, so connectionCustomizer may be
	 * left unset.
	 */
	private void createCustomizerArea(Composite aComposite) {
		if (connectionDescriptor != null) {
			IConnectionCustomizerDescriptor connectionCustomizerDescriptor = customizerRegistry
					.find(connectionDescriptor.getId());
			try {
				if ((this.customizerGroup != null)
						&& (!this.customizerGroup.isDisposed())) {
					this.customizerGroup.dispose();
				}
				if (connectionCustomizerDescriptor != null) {
					if (Utilities.hasContent(connectionCustomizerDescriptor
							.getName())) {
						this.customizerGroup = new Group(aComposite, SWT.NONE);
						((Group) this.customizerGroup)
								.setText(StringUtil
										.toDisplayString(connectionCustomizerDescriptor
												.getName()));
					} else {
						this.customizerGroup = new Composite(aComposite,
								SWT.NONE);
					}

					GridData data = new GridData(SWT.FILL, SWT.FILL, false,
							true);
					// Both branches give the area a minimum height of 125 and a width hint of 150,
					// so the layout is the same with or without a customizer.
					data.minimumHeight = 125;
					data.widthHint = 150;
					this.customizerGroup.setLayoutData(data);
					this.customizerGroup.setLayout(new GridLayout(2, false));
					connectionCustomizer = connectionCustomizerDescriptor
							.createConnectionCustomizer();
					// The info provider and listener are attached after the controls exist; the
					// listener revalidates on every property change.
					connectionCustomizer
							.setConnectionsInfoProvider(getConnectionsInfoProvider());
					connectionCustomizer.createControl(customizerGroup);
					connectionCustomizer
							.addListener(getConnectionCustomizerListener());
				} else {
					// customiser group has still to be initialized for
					// subsequently populateData method.
					this.customizerGroup = new Composite(aComposite, SWT.NONE);
					GridData data = new GridData(SWT.FILL, SWT.FILL, false,
							true);
					data.minimumHeight = 125;
					data.widthHint = 150;
					this.customizerGroup.setLayoutData(data);
				}
			} catch (CoreException e) {
				debug.error("createCustomizerArea", e);
			}
		}

	}
	
	private IConnectionCustomizerListener getConnectionCustomizerListener(){
		// Created once and reused, so repeated calls register the same listener instance.
		if (null == this.connectionCustomizerListener){
			this.connectionCustomizerListener = new IConnectionCustomizerListener() {

				@Override
				public void propertyChanged(String propertyName, Object propertyValue) {
					validate();
					
				}
			};
		}
		return this.connectionCustomizerListener;
	}

	private IConnectionsInfoProvider getConnectionsInfoProvider (){
		// Created lazily. Both the descriptor list and the configuration maps are cached on first
		// use, so later changes in the manager are not seen.
		if (connectionsInfoProvider == null ){
			this.connectionsInfoProvider = new IConnectionsInfoProvider() {
				List<IConnectionDescriptor> descriptors;
				Map<String, ConnectionConfiguration>[] configurationsMap;

				@Override
				public  Collection<IConnectionDescriptor> getDescriptors(){
					if (this.descriptors == null){
						
						descriptors = new ArrayList<IConnectionDescriptor>(connectionManager.getConnectionDescriptors().values());
					}
					return this.descriptors;
				}

				@Override
				public IConnectionDescriptor getCurrentDescriptor() {
					return connectionDescriptor;
				}

				@Override
				public Map<String, ConnectionConfiguration>[] getConfigurationsMap() {
					if (this.configurationsMap == null){
						// getDescriptors is called first so that the descriptors field is filled
						// before the loop walks it. The array is index-aligned with that list: for
						// descriptors [A, B], entry 0 holds A's configurations and entry 1 holds
						// B's.
						this.configurationsMap = new Map[this.getDescriptors().size()];
						int i = 0;
						for (IConnectionDescriptor descriptor : descriptors) {
							Map<String, ConnectionConfiguration> temp = connectionManager.getConnectionConfigurations(descriptor.getId());
							configurationsMap[i] = temp;
							i++;
						}
					}
					return this.configurationsMap;
				}
				
			};
		}
		return this.connectionsInfoProvider;
	}

	/**
	 * Override <code>createButtonBar</code> so the OK (Save and Close) button is disabled initially. This
	 * prevents the user closing the dialog early without having entered the host and port.
	 */
	@Override
	protected Control createButtonBar(Composite parent) {
		Control buttonBar = super.createButtonBar(parent);
		// Only Create mode starts with both save buttons disabled; in Edit mode they stay enabled
		// until the first validation result.
		if (this.mode == Mode.Create_With_Descriptor) {
			getButton(IDialogConstants.OK_ID).setEnabled(false);
			getButton(SAVE_AND_CONNECT).setEnabled(false);
		}
		return buttonBar;
	}

	private void populateData() {
		try{
			// The flag is reset in the finally block, so validation resumes even if population
			// throws.
			isPopulatingData = true;
			switch (this.mode) {
			case Create_With_Descriptor:
				// The host starts blank in Create mode, so a default port of 1490 gives the port
				// "1490" and the name ":1490"; a port of 0 leaves both fields empty.
				if (existingConnectionConfiguration.getPort() > 0) {
					portText.setText(String
							.valueOf(existingConnectionConfiguration.getPort()));
				}

				nameText.setText(getDefaultName());
				
				break;
				
			case Edit:
				// Set fields for user
				hostText.setText(StringUtil
						.toDisplayString(existingConnectionConfiguration
								.getHost()));
				portText.setText(String
						.valueOf(existingConnectionConfiguration.getPort()));
				nameText.setText(StringUtil
						.toDisplayString(existingConnectionConfiguration.getName()));
				if(connectionDescriptor.isSSLEnabled()){
					sslFlag.setSelection(existingConnectionConfiguration.getSecureHint());
				}
				break;
			}

			// Mark controls as read only for configuration's from connection providers
			if (existingConnectionConfiguration!=null && existingConnectionConfiguration.connectionProvider != null) {
				hostText.setEnabled(false);
				portText.setEnabled(false);
				nameText.setEnabled(false);
				if(connectionDescriptor.isSSLEnabled()){
					sslFlag.setEnabled(false);
				}
				recursiveSetEditControlsEnabled(this.customizerGroup, false);
				setMessage(Messages.ConnectionDialog_Connection_from_provider_msg
						+ System.getProperty("line.separator")
						+ existingConnectionConfiguration.connectionProvider
								.getDescription());
			}
			if (connectionCustomizer != null) {
				switch (this.mode){
				case Create_With_Descriptor:
					// In Create mode the customizer is cleared before it receives the
					// configuration; in Edit mode it keeps its state.
					connectionCustomizer.clear();
					connectionCustomizer.setConfiguration(existingConnectionConfiguration);
					break;
				case Edit:
					connectionCustomizer.setConfiguration(existingConnectionConfiguration);
					break;
				}
			}
			// The general info message is set only for non-provider configurations, so it does not
			// overwrite the provider message set above.
			if (existingConnectionConfiguration.connectionProvider == null) {
				setMessage(Messages.ConnectionDialog_Connection_Details_info);
			}
		}finally{
			isPopulatingData = false;
		}
	}

	/*
	 * Sets the enabled state of the user input controls in the passed in
	 * composite, recursively calling itself if it finds any children that are
	 * composites.
	 */
	void recursiveSetEditControlsEnabled(Composite aComposite, boolean enabled) {
		// Child composites are visited first. A Composite subclass that isUserInputControl accepts
		// is then also enabled or disabled itself.
		for (Control aControl : aComposite.getChildren()) {
			if (aControl instanceof Composite) {
				recursiveSetEditControlsEnabled((Composite) aControl, enabled);
			}
			if (isUserInputControl(aControl)) {
				aControl.setEnabled(enabled);
			}
		}
	}

	private boolean isUserInputControl(Control aControl) {
		if (aControl instanceof Label) {
			return false;
		}
		// Exact class checks mean that only plain Composite and Group containers are skipped;
		// their subclasses count as input controls.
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


	/** {@inheritDoc} */
	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		/*
		 * Forces the dialog to fit the error message by changing the size of
		 * the shell if required.
		 */
		Point preferredSize = getShell().computeSize(SWT.DEFAULT, SWT.DEFAULT);
		Point actualSize = getShell().getSize();
		// The shell grows to its preferred size but never shrinks; for example a preferred size of
		// 500x400 with an actual size of 450x420 gives 500x420.
		Point adjustedSize = new Point(Math.max(preferredSize.x,
				actualSize.x), Math.max(preferredSize.y, actualSize.y));
		getShell().setSize(adjustedSize);
	}


	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Buttons appear as Save and Connect, then Save and Close (the OK id and default button),
		// then Cancel; createButton registers each id for getButton.
		createButton(parent, SAVE_AND_CONNECT, Messages.ConnectionDialog_save_and_connect, false);
		createButton(parent, IDialogConstants.OK_ID, Messages.ConnectionDialog_save_and_close, true);
		createButton(parent, IDialogConstants.CANCEL_ID,
				IDialogConstants.CANCEL_LABEL, false);
	}
}
