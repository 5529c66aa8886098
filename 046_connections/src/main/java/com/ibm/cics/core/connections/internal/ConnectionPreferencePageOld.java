/*
 * An Eclipse preference page where the user picks a connection type, then creates, edits, renames,
 * deletes and connects named connection configurations of that type; edits reach the connection
 * manager only on OK or Apply. Descriptors are read into a list sorted by name, with a parallel
 * array of per-descriptor configuration maps, and selectedDescriptorIndex links the type combo,
 * that array and the name combo. Widget listeners route edits through processUserEnteredData,
 * which validates, rebuilds the current configuration into its map and marks the page dirty. The
 * dirtyingSuspended flag mutes that path while the code fills widgets itself. An optional
 * customizer found per descriptor adds extra controls and is kept in step through
 * SafeRunner-wrapped calls, while connection-service events are moved onto a UI thread to show
 * status messages.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.IDFactory;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.CredentialsManagerListener;
import com.ibm.cics.core.connections.DebugOptions;
import com.ibm.cics.core.connections.IActiveConnectionCategoryService;
import com.ibm.cics.core.connections.IConnectionCustomizer;
import com.ibm.cics.core.connections.IConnectionCustomizerListener;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.core.connections.IConnectionsInfoProvider;
import com.ibm.cics.core.connections.activator.InternalConnectionsPlugin;
import com.ibm.cics.eclipse.common.Utilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.core.runtime.SafeRunner;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.preference.IPreferencePageContainer;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.internal.WorkbenchWindow;
import org.eclipse.ui.internal.dialogs.FilteredPreferenceDialog;
import org.osgi.service.prefs.BackingStoreException;

/**
 * createControl runs createContents, which builds the widgets and reads storage, before
 * initializeControls fills them; initializeControls reads descriptors, so it has to run after
 * storage has been read.
 */
public class ConnectionPreferencePageOld extends PreferencePage implements IWorkbenchPreferencePage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. (c) Copyright Example Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	private static final Debug debug = new Debug(ConnectionPreferencePageOld.class);

	/**
	 * Public page identifier, exposed as a constant for code that opens or refers to this page.
	 */
	public static final String ID = "com.ibm.cics.core.ui.connectionpreferencepage"; //$NON-NLS-1$
	/**
	 * Help context attached to the page's parent composite in createContents.
	 */
	public static final String HELP_CTX_ID = "com.ibm.cics.core.ui.connection_preference_page"; //$NON-NLS-1$
	
	/**
	 * Base name for configurations made by Add; addConnectionConfiguration appends " (2)", " (3)"
	 * and so on until the name is unused.
	 */
	private static final String NEW_NAME = Messages.ConnectionPreferencePage_newConnection;
	private Composite connections;
	private Composite groups;
	private Composite buttons;
	Combo connectionTypeCombo;
	Combo connectionNameCombo;
	Text hostText;
	Text portText;
	Combo credentialsCombo;
	private Group connectionGroup;
	private Group serverGroup;
	private Composite customizerGroup;
	private Button addButton;
	private Button removeButton;
	private Button connectButton;

	/**
	 * Key for the connect button's widget data that marks a user click, so focus can return to the
	 * button once the connection event arrives.
	 */
	private static final String connectButtonInvoked = "connectButtonInvoked"; //$NON-NLS-1$

	private final IConnectionService connectionService;

	private CredentialsManagerListener credentialsManagerListener;

	/**
	 * Indicates that credentials have changed and combo entries needs refreshed
	 */
	protected boolean credentialsChanged;

	/**
	 * Sorted by descriptor name in persistenceReadFromStorage; position i here matches item i of
	 * connectionTypeCombo and configurationsMap[i].
	 */
	private List<IConnectionDescriptor> descriptors;
	/**
	 * One map per descriptor, keyed by configuration ID; it holds the page's unsaved edits until
	 * persistenceWrite hands every map back to the connection manager.
	 */
	private Map<String, ConnectionConfiguration>[] configurationsMap;

	/**
	 * While true, updateCanConnect keeps Connect disabled, so a connection is never attempted with
	 * edits that have not been saved.
	 */
	private boolean dirty;
	/**
	 * While true, setDirty and processUserEnteredData ignore the modify events that the page's own
	 * setText and select calls raise.
	 */
	private boolean dirtyingSuspended = false;

	private IConnectionDescriptor selectedDescriptor;
	/**
	 * Index into descriptors and configurationsMap; names, findByName and initializeNames all read
	 * the map at this index.
	 */
	private int selectedDescriptorIndex;
	private ConnectionConfiguration selectedConfiguration;
	/**
	 * Position of the chosen item in connectionNameCombo; duplicateInList skips this slot, and
	 * replaceComboItemWithText rewrites it after a rename.
	 */
	private int selectedConfigurationIndex;
	/**
	 * Configuration ID that initializeNames tries to reselect; it is set from the manager's last
	 * name, from performOk, or from applyData.
	 */
	private String lastID = ""; //$NON-NLS-1$

	/**
	 * Descriptor ID to preselect; when null, getInitialConnectionID works it out lazily from the
	 * active category.
	 */
	private String initialConnectionID;

	private ConnectionCustomizerRegistry customizerRegistry = new ConnectionCustomizerRegistry();
	private IConnectionCustomizer customizer;
	private IConnectionCustomizerListener customizerListener;
	/**
	 * Handed to the customizer so it can see the page's descriptors, maps and current descriptor.
	 */
	protected IConnectionsInfoProvider connectionsInfoProvider;

	private ConnectionServiceListener connectionServiceListener;

	private final IActiveConnectionCategoryService activeConnectionCategoryService;

	/**
	 * Instantiates a new preference page.
	 */
	public ConnectionPreferencePageOld() {
		// Takes both services from the plugin singleton and leaves the initial descriptor unset,
		// so getInitialConnectionID later falls back to the active category.
		this(InternalConnectionsPlugin.getDefault_2().getConnectionService(), InternalConnectionsPlugin
				.getDefault_2().getActiveConnectionCategoryService(), null);

	}

	/**
	 * Instantiates a new preference page with injected {@link IConnectionService},
	 * {@link IActiveConnectionCategoryService} and the initial selected
	 * {@link IConnectionDescriptor Connection Descriptor ID}.
	 */
	ConnectionPreferencePageOld(IConnectionService connectionService,
			IActiveConnectionCategoryService activeConnectionCategoryService,
			String initialConnectionDescriptor) {
		this.activeConnectionCategoryService = activeConnectionCategoryService;
		this.connectionService = connectionService;
		this.initialConnectionID = initialConnectionDescriptor;
		
		// Each getter returns the field as it is at call time, so the customizer always sees the
		// current selection and maps; before storage is read these are null.
		this.connectionsInfoProvider = new IConnectionsInfoProvider() {
			@Override
			public Map<String, ConnectionConfiguration>[] getConfigurationsMap() {
				return configurationsMap;
			}

			@Override
			public Collection<IConnectionDescriptor> getDescriptors() {
				return descriptors;
			}

			@Override
			public IConnectionDescriptor getCurrentDescriptor() {
				return selectedDescriptor;
			}	
		};

		// The listener only raises a flag; setVisible refills the credentials combo the next time
		// the page is shown.
		credentialsManagerListener = new CredentialsManagerListener() {

			@Override
			public void event(CredentialsManagerEvent event) {
				credentialsChanged = true;
			}
		};
		// Registered for the page's whole life; dispose marks it stale.
		connectionService.getConnectionManager().getCredentialsManager().addCredentialsManagerListener(credentialsManagerListener);
		debug.exit("init", this); //$NON-NLS-1$
	}



	@Override
	public void createControl(final Composite parent) {
		// PreferencePage.createControl calls createContents, so the widgets and data exist by the
		// time initializeControls runs.
		super.createControl(parent);
		initializeControls();
	}

	protected Control createContents(final Composite parent) {
		debug.enter("createContents", this, parent); //$NON-NLS-1$
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, HELP_CTX_ID);
		connections = new Composite(parent, SWT.NONE);
		connections.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// Two columns: the field groups fill the left, and the button column sits on the right.
		connections.setLayout(new GridLayout(2, false));

		groups = new Composite(connections, SWT.NONE);
		groups.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		groups.setLayout(new GridLayout(1, false));

		connectionGroup = new Group(groups, SWT.NONE);
		connectionGroup.setText(Messages.ConnectionPreferencePage_connection);
		GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
		connectionGroup.setLayoutData(data);
		connectionGroup.setLayout(new GridLayout(2, false));

		serverGroup = new Group(groups, SWT.NONE);
		serverGroup.setText(Messages.ConnectionPreferencePage_location);
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		serverGroup.setLayoutData(data);
		serverGroup.setLayout(new GridLayout(2, false));

		new Label(connectionGroup, SWT.NONE).setText(Messages.ConnectionPreferencePage_type);
		connectionTypeCombo = new Combo(connectionGroup, SWT.DROP_DOWN | SWT.READ_ONLY);
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		connectionTypeCombo.setLayoutData(data);
		connectionTypeCombo.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				int index = connectionTypeCombo.getSelectionIndex();
				String name = connectionTypeCombo.getText();
				if (DebugOptions.DEBUG_CONNECTION)
					debug.event("modifyText", "index=" + index + ", text=" + name); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				// Every change of type, including ones the code makes, reloads the customizer and
				// the name list for the new descriptor.
				typeSelected(index);
			}
		});

		new Label(connectionGroup, SWT.NONE).setText(Messages.ConnectionPreferencePage_name);
		connectionNameCombo = new Combo(connectionGroup, SWT.DROP_DOWN);
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		connectionNameCombo.setLayoutData(data);
		// Index -1 means the user typed into the editable combo rather than picking an item.
		// Example: overtyping "ProdA" with "ProdB" validates, stores the edit and, if valid,
		// renames the list item at selectedConfigurationIndex; picking an item loads that
		// configuration's fields instead.
		connectionNameCombo.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				int index = connectionNameCombo.getSelectionIndex();
				if (index == -1) {
					processUserEnteredData();
					if (!dirtyingSuspended && isValid())
						replaceComboItemWithText();
				} else {
					selectedConfigurationIndex = index;
					String name = connectionNameCombo.getText().trim();
					ConnectionConfiguration aConnectionConfiguration = findByName(name);
					setSelectedConfiguration(aConnectionConfiguration);
					if (selectedConfiguration != null) {
						nameSelected();
					}
					// No duplicate check here, because the picked item is an existing name and
					// would otherwise clash with itself.
					validateEnteredData(false);
				}
			}

			/**
			 * Make sure name in combo list when formerly renamed
			 */
			private void replaceComboItemWithText() {
				String name = connectionNameCombo.getText().trim();
				// The previous flag is saved and restored rather than cleared, so setItem's own
				// modify event cannot re-enter the update path, and any outer suspension is kept.
				boolean dirtyingSuspendedInitial = dirtyingSuspended;
				try {
					dirtyingSuspended = true;
					// Guards against a stale index, for example after the list was rebuilt with
					// fewer items.
					if (selectedConfigurationIndex < connectionNameCombo.getItemCount()) {
						String oldName = connectionNameCombo.getItem(selectedConfigurationIndex);
						if (!name.equals(oldName)) {
							connectionNameCombo.setItem(selectedConfigurationIndex, name);
						}
					}
				} finally {
					dirtyingSuspended = dirtyingSuspendedInitial;
				}
			}
		});

		new Label(serverGroup, SWT.NONE).setText(Messages.ConnectionPreferencePage_host);
		hostText = new Text(serverGroup, SWT.BORDER);
		hostText.forceFocus();
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		hostText.setLayoutData(data);

		new Label(serverGroup, SWT.NONE).setText(Messages.ConnectionPreferencePage_port);
		portText = new Text(serverGroup, SWT.BORDER);
		data = new GridData();
		// Fixed width for the port field, wide enough for a five-digit number.
		data.widthHint = 90;
		portText.setLayoutData(data);

		Group authenticationGroup = new Group(groups, SWT.NONE);
		authenticationGroup.setText(Messages.ConnectionPreferencePage_authentication);
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		authenticationGroup.setLayoutData(data);
		GridLayout gridLayout = new GridLayout(2, false);
		authenticationGroup.setLayout(gridLayout);
		Hyperlink credentialsHyperlink = new Hyperlink(authenticationGroup, SWT.NONE);
		credentialsHyperlink.setUnderlined(true);
		credentialsHyperlink.setForeground(credentialsHyperlink.getDisplay().getSystemColor(SWT.COLOR_BLUE));
		credentialsHyperlink.setText(Messages.ConnectionPreferencePage_credentials);
		credentialsCombo = new Combo(authenticationGroup, SWT.DROP_DOWN | SWT.READ_ONLY);
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		credentialsCombo.setLayoutData(data);
		
		credentialsHyperlink.addHyperlinkListener(new HyperlinkAdapter() {
			public void linkActivated(final HyperlinkEvent e) {
				// Only a FilteredPreferenceDialog is switched to the credentials preference page;
				// in any other dialog the link click has no effect.
				PreferenceDialog prefDialog = (PreferenceDialog) getShell().getData();
				if (prefDialog instanceof FilteredPreferenceDialog) {
					String credentialValue = credentialsCombo.getText();
					((FilteredPreferenceDialog) prefDialog).setCurrentPageId("com.ibm.cics.core.ui.credentialpreferencepage"); //$NON-NLS-1$
					if (((FilteredPreferenceDialog) prefDialog).getCurrentPage() instanceof CredentialsPreferencePage) {
						CredentialsPreferencePage currentPage = (CredentialsPreferencePage)((FilteredPreferenceDialog) prefDialog).getCurrentPage();
					}
					
				}
			}
		});
		
		buttons = new Composite(connections, SWT.NONE);
		buttons.setLayout(new GridLayout(1, true));
		GridData buttonGroupGridData = new GridData(SWT.FILL, SWT.FILL, false, false);
		buttons.setLayoutData(buttonGroupGridData);
		// This single GridData instance is given to all three buttons.
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		addButton = new Button(buttons, SWT.PUSH);
		addButton.setText(Messages.ConnectionPreferencePage_newButton);
		addButton.setToolTipText(Messages.ConnectionPreferencePage_newtooltip);
		addButton.setLayoutData(data);
		addButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				performAdd();
			}
		});
		connectButton = new Button(buttons, SWT.PUSH);
		connectButton.setText(Messages.ConnectionPreferencePage_connectButton);
		connectButton.setToolTipText(Messages.ConnectionPreferencePage_connectTooltip);
		connectButton.setLayoutData(data);
		connectButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Sets the flag before connecting, so connectButtonMayRequestFocus can give focus
				// back to this button once.
				connectButton.setData(connectButtonInvoked, Boolean.TRUE);
				performConnect();
			}
		});
		removeButton = new Button(buttons, SWT.PUSH);
		removeButton.setText(Messages.ConnectionPreferencePage_deleteButton);
		removeButton.setToolTipText(Messages.ConnectionPreferencePage_deleteTooltip);
		removeButton.setLayoutData(data);
		removeButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				removeConnection();
			}
		});

		// find the largest button width and adjust the button count GridData width
		int largestWidth = addButton.computeSize(SWT.DEFAULT, SWT.DEFAULT).x;
		largestWidth = Math.max(largestWidth, connectButton.computeSize(SWT.DEFAULT, SWT.DEFAULT).x);
		largestWidth = Math.max(largestWidth, removeButton.computeSize(SWT.DEFAULT, SWT.DEFAULT).x);
		// Example: if the widest button measures 76 pixels, the button column gets a widthHint of
		// 100.
		largestWidth += 24; // add 2 x pixels margin width for right and left margins
		buttonGroupGridData.widthHint = largestWidth;

		ModifyListener modifyListener = new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				processUserEnteredData();
			}
		};
		hostText.addModifyListener(modifyListener);
		portText.addModifyListener(modifyListener);
		// Uses a selection listener, not a modify listener, and ignores events that leave nothing
		// selected (index -1).
		credentialsCombo.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				if (-1 != credentialsCombo.getSelectionIndex()) {
					processUserEnteredData();
				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {}
		});

		// Fields start disabled until a configuration is selected.
		setEnablementState(false);

		// Storage is read last because setDirty, through updateCanConnect, touches connectButton,
		// which must already exist.
		persistenceReadFromStorage();
		debug.exit("createContents"); //$NON-NLS-1$
		return connections;
	}

	/**
	 * The name combo is enabled whenever it has items, whatever canEdit is; credentials are
	 * enabled only when editing is allowed and the type uses credentials.
	 */
	private void setEnablementState(boolean canEdit) {
		hostText.setEnabled(canEdit);
		portText.setEnabled(canEdit);
		credentialsCombo.setEnabled(canEdit && connectionTypeUsesCredentials());
		connectionNameCombo.setEnabled(connectionNameCombo.getItemCount() > 0);
		if (customizerGroup != null && !customizerGroup.isDisposed())
			Utilities.recursiveSetEnabled(customizerGroup, canEdit);
		updateCanConnect();
	}



	private boolean connectionTypeUsesCredentials() {
		if ((selectedDescriptor != null) && ConnectionUtils.connectionTypeUsesCredentials(selectedDescriptor))
			return true;
		return false;
	}

	/**
	 * Connects with the stored selection; Connect is enabled only when the page is not dirty, so
	 * these match what the user sees.
	 */
	void performConnect() {
		if (DebugOptions.DEBUG_CONNECTION)
			debug.enter("performConnect"); //$NON-NLS-1$
		connectionService.getConnectionManager().connect(selectedDescriptor, selectedConfiguration);
		if (DebugOptions.DEBUG_CONNECTION)
			debug.exit("performConnect"); //$NON-NLS-1$
	}

	/**
	 * Example: if the base name and base + " (2)" both exist, the loop settles on base + " (3)".
	 * Fields are filled under suspension, then processUserEnteredData runs once afterwards to
	 * validate and store the new entry. Add stays disabled until initializeNames finds the map and
	 * combo counts equal again.
	 */
	protected void addConnectionConfiguration() {
		if (DebugOptions.DEBUG_CONNECTION)
			debug.enter("addConnection"); //$NON-NLS-1$
		dirtyingSuspended = true;
		try {
			String newName = NEW_NAME;
			Collection<String> names = names();
			int i = 2;
			while (names.contains(newName))
				newName = NEW_NAME + " (" + i++ + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			connectionNameCombo.add(newName, 0);
			// Placeholder values; the port is replaced by the descriptor's DEFAULT_PORT default
			// when that parses as an integer, and a parse failure is logged and the placeholder is
			// kept.
			hostText.setText("host"); //$NON-NLS-1$
			portText.setText("1"); //$NON-NLS-1$
			if (selectedDescriptor != null) {
				IConnectionDescriptor.ExtendedAttribute extendedAttribute = selectedDescriptor.getExtendedAttribute("DEFAULT_PORT"); //$NON-NLS-1$
				if (extendedAttribute != null) {
					String defaultPortStr = extendedAttribute.getDefault();
					try {
						Integer defaultPort = Integer.parseInt(defaultPortStr);
						portText.setText(defaultPort.toString());
					} catch (Exception exc) {
						debug.error("Default port can't be set ", exc); //$NON-NLS-1$
					}
				}
			}
			if ((credentialsCombo.getItemCount() > 0) && connectionTypeUsesCredentials())
				credentialsCombo.select(0);
			if (customizer != null)
				customizer.clear();
			setEnablementState(true);
			connectionNameCombo.select(0);
			connectionNameCombo.setFocus();
			removeButton.setEnabled(true);
			addButton.setEnabled(false);
		} finally {
			dirtyingSuspended = false;
		}
		processUserEnteredData();
		if (DebugOptions.DEBUG_CONNECTION)
			debug.exit("addConnection"); //$NON-NLS-1$
	}

	/**
	 * While suspended, the dirty value and the customizer are left alone, but the connect button
	 * is still re-evaluated.
	 */
	private void setDirty(boolean b) {
		boolean initialDirtyValue = dirty;
		if (!dirtyingSuspended) {
			dirty = b;
			dirtyCustomizer(b);
		}
		debug.event("setDirty, ", b + ", initialDirtyValue=" + initialDirtyValue + ", dirtyingSuspended=" + dirtyingSuspended + ", dirty=" + dirty); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		updateCanConnect();
	}

	/**
	 * Connect needs a selected configuration, a non-blank name and a clean page, plus a chosen
	 * credentials item when the type uses credentials.
	 */
	private void updateCanConnect() {
		int nameLength = connectionNameCombo.getText().trim().length();
		boolean canConnect = (selectedConfiguration != null) && (nameLength > 0) && !dirty;
		if ((selectedConfiguration != null) && connectionTypeUsesCredentials())
			canConnect = canConnect && (credentialsCombo.getSelectionIndex() >= 0);
		debug.event("updateCanConnect", "dirty=" + dirty + ", canConnect=" + canConnect);//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$	
		connectButton.setEnabled(canConnect);
	}

	/**
	 * Validate item entered
	 */
	private void processUserEnteredData() {
		// Only valid data is rebuilt into the map, but the page is marked dirty either way, so
		// invalid edits still block Connect.
		if (dirtyingSuspended)
			return;
		validateEnteredData(true);
		if (isValid())
			updateCurrentConfiguration();
		setDirty(true);
	}

	/**
	 * Checks run in a fixed order and the first failure sets the message: name, duplicate, host,
	 * port, then the customizer. When the type has no configurations, no checks run and the page
	 * stays valid.
	 */
	private void validateEnteredData(boolean checkForDuplicates) {
		setMessage(null, IMessageProvider.INFORMATION);
		String name = connectionNameCombo.getText().trim();
		int nameLength = name.length();
		String host = hostText.getText().trim();
		int hostLength = host.length();
		int portLength = portText.getText().trim().length();
		if (DebugOptions.DEBUG_CONNECTION)
			debug.event("validateEnteredData", checkForDuplicates); //$NON-NLS-1$
		setErrorMessage(null);
		setValid(true);
		if (names().size() > 0) {
			int port = -1;
			if (portLength > 0) {
				try {
					// Port text that is blank or not a number leaves port at -1. Example: "abc"
					// gives -1 and "70000" is out of range, so both fail; "8080" passes.
					port = Integer.parseInt(portText.getText().trim());
				} catch (NumberFormatException e) {
				}
			}
			if ((name.indexOf("/") != -1) || (nameLength == 0)) { //$NON-NLS-1$
				setErrorMessage(Messages.ConnectionPreferencePage_IZE0404E_invalidConnectionName);
				setValid(false);
			} else if (checkForDuplicates && duplicateInList(name)) {
				setErrorMessage(Messages.ConnectionPreferencePage_IZE0403E_duplicateName);
				setValid(false);
			} else if ((host.indexOf("/") != -1) || (hostLength == 0)) { //$NON-NLS-1$
				setErrorMessage(Messages.ConnectionPreferencePage_IZE0402E_invalidHost);
				setValid(false);
			} else if ((port < 1) || (port > 65535)) {
				setErrorMessage(Messages.ConnectionPreferencePage_IZE0401E_invalidPort);
				setValid(false);
			} else {
				if (customizer != null) {
					String customizerErroMessage = customizer.validateEnteredData();
					if (customizerErroMessage != null) {
						setErrorMessage(customizerErroMessage);
						setValid(false);
					}
				}
			}
		}
		// Remove follows only whether the name field has text, whatever the validation result.
		removeButton.setEnabled(nameLength > 0);
	}

	/**
	 * Exact, case-sensitive match against the combo items, skipping the selected slot so a
	 * configuration is never its own duplicate.
	 */
	private boolean duplicateInList(String newName) {
		String[] allNames = connectionNameCombo.getItems();
		for (int i = 0; i < allNames.length; ++i) {
			String name = allNames[i];
			if (newName.equals(name) && (i != selectedConfigurationIndex))
				return true;
		}
		return false;
	}

	/**
	 * Removes the entry only from the in-memory map; the deletion is stored when OK or Apply
	 * writes the maps. The name list is then rebuilt for the same descriptor.
	 */
	private void removeConnection() {
		if (DebugOptions.DEBUG_CONNECTION)
			debug.enter("removeConnection"); //$NON-NLS-1$
		String deletedId = ""; //$NON-NLS-1$
		if (selectedConfiguration != null) {
			deletedId = selectedConfiguration.getID();
			configurationsMap[selectedDescriptorIndex].remove(deletedId);
			setSelectedConfiguration(null);
			updateCustomizer(null);
			setDirty(true);
			String descriptorID = selectedDescriptor.getId();
			initializeNames(descriptorID);
			validateEnteredData(false);

		}
		if (DebugOptions.DEBUG_CONNECTION)
			debug.exit("removeConnection", deletedId); //$NON-NLS-1$
	}

	/**
	 * Adds only debug tracing around the superclass call.
	 */
	public void setContainer(IPreferencePageContainer container) {
		if (DebugOptions.DEBUG_CONNECTION)
			debug.enter("setContainer", "container=" + container); //$NON-NLS-1$ //$NON-NLS-2$
		super.setContainer(container);
		if (DebugOptions.DEBUG_CONNECTION)
			debug.exit("setContainer"); //$NON-NLS-1$
	}

	/**
	 * Read the connection descriptors, sorted by name, and their connection
	 * configurations from the connection manager
	 */
	private void persistenceReadFromStorage() {
		// Takes a fresh copy of the manager's descriptors and maps, so calling this again discards
		// all unsaved edits.
		descriptors = new ArrayList<IConnectionDescriptor>(connectionService.getConnectionManager()
				.getConnectionDescriptors().values());
		Collections.sort(descriptors, new Comparator<Object>() {
			public int compare(Object first, Object second) {
				IConnectionDescriptor firstJob;
				IConnectionDescriptor secondJob;
				firstJob = (IConnectionDescriptor) first;
				secondJob = (IConnectionDescriptor) second;
				return firstJob.getName().compareTo(secondJob.getName());
			}
		});

		// Array slots follow the sorted order, so configurationsMap[i] belongs to
		// descriptors.get(i).
		configurationsMap = new Map[descriptors.size()];
		int i = 0;
		for (IConnectionDescriptor descriptor : descriptors) {
			Map<String, ConnectionConfiguration> temp = connectionService.getConnectionManager()
					.getConnectionConfigurations(descriptor.getId());
			configurationsMap[i] = temp;
			i++;
		}
		setDirty(false);
	}

	/**
	 * Writes the map of every descriptor, changed or not; a BackingStoreException stops the loop
	 * and reaches performOk before dirty is cleared.
	 */
	private void persistenceWrite() throws BackingStoreException {
		for (int i = 0; i < descriptors.size(); i++)
			connectionService.getConnectionManager().updateConfigurations(descriptors.get(i).getId(),
					configurationsMap[i]);
		setDirty(false);
	}

	private void setSelectedConfiguration(ConnectionConfiguration aConnectionConfiguration) {
		selectedConfiguration = aConnectionConfiguration;
		updateCanConnect();
	}

	/**
	 * Resolution order: a value that was already set; otherwise the manager's last connection for
	 * the active category; otherwise the ID of that category's first connection; otherwise null. A
	 * non-null result is kept for later calls.
	 */
	private String getInitialConnectionID() {
		if (initialConnectionID == null) {
			String currentConnectionCategory = activeConnectionCategoryService.getActiveConnectionCategory();
			if (currentConnectionCategory != null) {
				initialConnectionID = connectionService.getConnectionManager().getLastConnectionId(currentConnectionCategory);
				if (!Utilities.hasContent(initialConnectionID)) {
					IConnectionCategory currentCategory = ConnectionRegistry.getConnectionRegistry().findCategory(currentConnectionCategory);
					if (currentCategory != null) {
						initialConnectionID = currentCategory.getConnections().length == 0 ? null : currentCategory.getConnections()[0].getId();
					}
				}
			}
		}
		return initialConnectionID;
	}

	private void initializeControls() {
		initializeConnections(getInitialConnectionID());
		this.connectionServiceListener = new ConnectionServiceListener() {
			public void event(ConnectionServiceEvent event) {
				// Events can arrive off the UI thread, so the handler runs synchronously on the
				// current display, or on the default display when the calling thread has none.
				Display currentDisplay = Display.getCurrent();

				/* Use the UI thread if there is one, otherwise the default display */
				if (currentDisplay == null)
					currentDisplay = Display.getDefault();
				currentDisplay.syncExec(new Runnable() {
					public void run() {
						// Skips all updates once the page's control has been disposed.
						if (!getControl().isDisposed()) {
							if (event instanceof ConnectionServiceListener.ExceptionEvent) {
								Exception ex = ((ConnectionServiceListener.ExceptionEvent) event).getException();
								if (ex != null) {
									setErrorMessage(ConnectionExceptionMessageHelper.getMessage(ex));
									ConnectionPreferencePageOld.this.connectButtonMayRequestFocus();
								}
							} else if (event instanceof ConnectionServiceListener.DisconnectingEvent || event instanceof ConnectionServiceListener.DisconnectedEvent) {
								setMessage(null, IMessageProvider.INFORMATION);

							} else if (event instanceof ConnectionServiceListener.ConnectedEvent) {
								// The connected message is shown only when the connected item's
								// category ID equals the selected descriptor's category; focus
								// handling runs in both cases.
								IConnectionCategory connectionCategory = ConnectionRegistry.getConnectionRegistry().findCategory(
										event.getConnectable().getConnectionType());
								Object category = selectedDescriptor.getCategory();
								String id = connectionCategory.getId();
								if (id.equals(category)) {
									setErrorMessage(null);
									IConnection connection = event.getConnectable().getConnection();
									String message = Messages.bind(Messages.IZE0100I_connected, new Object[] {
											connection.getUserID(), connection.getHost(), String.valueOf(connection.getPort())});
									setMessage(message, IMessageProvider.INFORMATION);
								}
								ConnectionPreferencePageOld.this.connectButtonMayRequestFocus();
							} else if (event instanceof ConnectionServiceListener.ConnectingEvent) {
								setErrorMessage(null);
								setMessage(null, IMessageProvider.INFORMATION);
							}
						}
					}
				});

			}
		};
		connectionService.addConnectionServiceListener(this.connectionServiceListener);
		setMessage(null, IMessageProvider.INFORMATION);
	}

	/**
	 * Rebuilds the type combo in sorted order and loads the names for the matching descriptor;
	 * when no ID matches, the first type is selected.
	 */
	void initializeConnections(String lastConnectionDescriptor) {
		connectionTypeCombo.removeAll();
		if (DebugOptions.DEBUG_CONNECTION)
			debug.enter("initializeConnections", "lastConnection=" + lastConnectionDescriptor); //$NON-NLS-1$ //$NON-NLS-2$
		int index = 0;
		for (IConnectionDescriptor descriptor : descriptors) {
			connectionTypeCombo.add(descriptor.getName());
			if (descriptor.getId().equals(lastConnectionDescriptor)) {
				connectionTypeCombo.select(index);
				typeSelected(index);
				if (DebugOptions.DEBUG_CONNECTION)
					debug.exit("initializeConnections", index); //$NON-NLS-1$
			}
			index++;
		}
		if (connectionTypeCombo.getSelectionIndex() < 0)
			connectionTypeCombo.select(0);
	}

	/**
	 * Credentials changed on another page are picked up here, at most once per change, when this
	 * page is shown again.
	 */
	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		if (visible) {
			if ((credentialsCombo != null) && credentialsChanged) {
				credentialsChanged = false;
				refreshCredentialsCombo();
			}
		}
		setMessage(null, IMessageProvider.INFORMATION);
	}

	/**
	 * Refills and reselects under suspension so the combo events do not dirty the page, then
	 * restores the caller's flag.
	 */
	void refreshCredentialsCombo() {
		boolean initialDirtSuspended = dirtyingSuspended;
		try {
			dirtyingSuspended = true;
			refillCredentialsCombo();
			if (selectedConfiguration != null)
				selectCredentialsComboFromID(selectedConfiguration.getCredentialsID());
			else
				credentialsCombo.deselectAll();
		} finally {
			dirtyingSuspended = initialDirtSuspended;
		}
		updateCanConnect();
	}

	/**
	 * A TreeSet sorts the names and merges duplicates, so two credentials with the same name show
	 * as one entry.
	 */
	void refillCredentialsCombo() {
		Collection<CredentialsConfiguration> credentials = connectionService.getConnectionManager().getCredentialsManager().getAllCredentials();
		SortedSet<String> names = new TreeSet<String>();
		for (CredentialsConfiguration cred : credentials) {
			names.add(cred.getName());
		}
		credentialsCombo.removeAll();
		for (String name : names) {
			credentialsCombo.add(name);
		}
	}

	/**
	 * Clears the fields and reloads the name list from the current descriptor's map. On exit the
	 * flag is set to false, not restored to its earlier value.
	 */
	void initializeNames(String connectionId) {
		dirtyingSuspended = true;
		try {
		connectionNameCombo.removeAll();
		hostText.setText(""); // $NON-NLS-1$
		portText.setText(""); // $NON-NLS-1$
		Iterator<String> i = names().iterator();
		while (i.hasNext()) {
			String name = i.next();
			connectionNameCombo.add(name);
		}
		refillCredentialsCombo();
		ConnectionConfiguration configuration = configurationsMap[selectedDescriptorIndex].get(lastID);
		String lastName = (configuration != null) ? configuration.getName() : ""; //$NON-NLS-1$
		// Example: when lastID matches no configuration, lastName is "", indexOf returns -1, and
		// Math.max selects item 0.
		int index = Math.max(connectionNameCombo.indexOf(lastName), 0);
		connectionNameCombo.select(index);
		if (connectionNameCombo.getItemCount() == 0)
			setSelectedConfiguration(null);
		removeButton.setEnabled(!configurationsMap[selectedDescriptorIndex].isEmpty());
		// Add is enabled only when every combo item has a map entry, meaning no unsaved new entry
		// is pending.
		addButton.setEnabled(configurationsMap[selectedDescriptorIndex].size() == connectionNameCombo.getItemCount());
		setEnablementState(!configurationsMap[selectedDescriptorIndex].isEmpty());
		} finally {
			dirtyingSuspended  = false;
		}
	}

	/**
	 * Select the type of connection and initialize the connection names
	 * 
	 * @param index
	 *            type index
	 */
	void typeSelected(final int index) {
		debug.enter("typeSelected", this, index); //$NON-NLS-1$
		if (index == -1)
			return;
		selectedDescriptor = descriptors.get(index);
		selectedDescriptorIndex = index;

		debug.event("typeSelected", selectedDescriptor); //$NON-NLS-1$
		final String connectionId = selectedDescriptor.getId();
		SafeRunner.run(new ISafeRunnable() {
			public void handleException(Throwable exception) {
			}
			public void run() throws Exception {
				showCustomizer(connectionId);
			}
		});
		lastID = connectionService.getConnectionManager().getLastName(connectionId);
		initializeNames(connectionId);
		debug.exit("typeSelected"); //$NON-NLS-1$
	}

	/**
	 * Created once and reused for every customizer, so each customizer property change feeds the
	 * same validation path.
	 */
	private IConnectionCustomizerListener getCustomizerListener() {
		if (customizerListener == null) {
			customizerListener = new IConnectionCustomizerListener() {

				public void propertyChanged(String propertyName, Object propertyValue) {
					processUserEnteredData();
				}

			};
		}
		return customizerListener;
	}


	/**
	 * Show customizer for connection types that have an IConnectionCustomizer registered
	 */
	private void showCustomizer(String connectionId) {
		debug.enter("showCustomizer", this, connectionId); //$NON-NLS-1$
		if (customizerGroup != null) {
			customizerGroup.dispose();
			customizer = null;
		}
		IConnectionCustomizerDescriptor descriptor = customizerRegistry.find(connectionId);
		debug.event("showCustomizer", descriptor); //$NON-NLS-1$
		if (descriptor != null) {
			try {
				customizer = descriptor.createConnectionCustomizer();
				debug.event("showCustomizer", customizer); //$NON-NLS-1$
				if (Utilities.hasContent(descriptor.getName())) {
					customizerGroup = new Group(groups, SWT.NONE);
					((Group) customizerGroup).setText(descriptor.getName());
				} else
					customizerGroup = new Composite(groups, SWT.NONE);
				GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
				data.widthHint = 100;
				customizerGroup.setLayoutData(data);
				customizerGroup.setLayout(new GridLayout(2, false));
				SafeRunner.run(new ISafeRunnable() {
					public void handleException(Throwable exception) {
					}
					public void run() throws Exception {
						customizer.createControl(customizerGroup);
						Point preferredSize = customizerGroup.computeSize(SWT.DEFAULT, SWT.DEFAULT);
						// Caps the customizer area at 250 pixels high, then re-lays out and packs
						// the shell to fit the new controls.
						if (preferredSize.y > 250)
							((GridData) customizerGroup.getLayoutData()).heightHint = 250;
						getControl().getShell().layout(new Control[] { customizerGroup });
						getControl().getShell().pack();
						customizer.addListener(getCustomizerListener());
						customizer.setConnectionsInfoProvider(connectionsInfoProvider);
					}
				});				
					
			} catch (CoreException ex) {
				debug.error("showCustomizer", ex); //$NON-NLS-1$
			}
		}
		debug.exit("showCustomizer"); //$NON-NLS-1$
	}


	/**
	 * A name has been selected
	 */
	private void nameSelected() {
		if (DebugOptions.DEBUG_CONNECTION)
			debug.enter("nameSelected", "selectedConfiguration=" + selectedConfiguration); //$NON-NLS-1$ //$NON-NLS-2$
		boolean isRemote = selectedConfiguration.connectionProvider != null;
		dirtyingSuspended = true;
		try {
		hostText.setText(selectedConfiguration.getHost());
		portText.setText(String.valueOf(selectedConfiguration.getPort()));
		selectCredentialsComboFromID(selectedConfiguration.getCredentialsID());
		if (customizer != null)
			customizer.clear();
		updateCustomizer(selectedConfiguration);
		setEnablementState(true);
		if (isRemote) {
			hostText.setEnabled(false);
			portText.setEnabled(false);
			if ((customizerGroup != null) && !customizerGroup.isDisposed())
				Utilities.recursiveSetEnabled(customizerGroup, false);
		}
		} finally {
			dirtyingSuspended = false;
		}
		if (DebugOptions.DEBUG_CONNECTION)
			debug.exit("nameSelected"); //$NON-NLS-1$
	}

	/**
	 * Obtain the credentials ID for the credentials name selected in
	 * {@link #credentialsCombo}
	 * 
	 * @return the credentials ID, or an empty string if none
	 */
	private String getCredentialsIDfromCombo() {
		String credentialsName = credentialsCombo.getText();
		String credentialsId = ""; //$NON-NLS-1$
		if (connectionTypeUsesCredentials())
			credentialsId = connectionService.getConnectionManager().getCredentialsManager().findCredentialsIdFromName(credentialsName);
		if (credentialsId == null)
			credentialsId = ""; //$NON-NLS-1$
		return credentialsId;
	}

	/**
	 * Select the credentials name in {@link #credentialsCombo} based on credentialsID
	 * 
	 * @param credentialsID
	 *            credentialsID
	 */
	private void selectCredentialsComboFromID(String credentialsID) {
		CredentialsConfiguration credentialsConfiguration = connectionService.getConnectionManager().getCredentialsManager()
				.findCredentialsConfigurationByID(credentialsID);
		String credentialsName = credentialsConfiguration != null ? credentialsConfiguration.getName() : ""; //$NON-NLS-1$
		String[] names = credentialsCombo.getItems();
		boolean found = false;
		for (int i = 0; i < names.length; ++i) {
			if (credentialsName.equals(names[i])) {
				credentialsCombo.select(i);
				found = true;
				break;
			}				
		}
		if (!found)
			credentialsCombo.deselectAll();
	}

	/**
	 * The customizer call runs inside SafeRunner, so an exception from the customizer does not
	 * break the page.
	 */
	private void dirtyCustomizer(final boolean isDirty) {
		if (customizer != null)
			SafeRunner.run(new ISafeRunnable() {
				public void handleException(Throwable exception) {
				}
				public void run() throws Exception {
					customizer.setDirty(isDirty);
				}
			});
	}

	/**
	 * Same SafeRunner wrapping as dirtyCustomizer; a null configuration clears the customizer's
	 * view.
	 */
	private void updateCustomizer(final ConnectionConfiguration configuration) {
		if (customizer != null)
			SafeRunner.run(new ISafeRunnable() {
				public void handleException(Throwable exception) {
				}
				public void run() throws Exception {
					customizer.setConfiguration(configuration);
				}
			});
	}

	/**
	 * Rereads storage, which discards unsaved edits, and needs a selected descriptor. The final
	 * typeSelected reloads the customizer and the names for the current type.
	 */
	protected void performDefaults() {
		persistenceReadFromStorage();
		String connectionId = selectedDescriptor.getId();
		lastID = connectionService.getConnectionManager().getDefaultLastName(connectionId);
		initializeNames(connectionId);
		if (customizer != null)
			customizer.performDefaults();
		super.performDefaults();
		typeSelected(connectionTypeCombo.getSelectionIndex());
		setErrorMessage(null);
		setMessage(null, IMessageProvider.INFORMATION);
	}

	/**
	 * PreferencePage.performApply calls performOk, so the maps are saved before the name list is
	 * rebuilt.
	 */
	protected void performApply() {
		super.performApply();
		String id = selectedDescriptor.getId();
		initializeNames(id);
	}

	/**
	 * Returns false only when a FilteredPreferenceDialog shows a different page; every other shell
	 * data counts as visible.
	 */
	boolean isVisible() {

		Object data = this.getShell().getData();
		if (data instanceof WorkbenchWindow) {
			@SuppressWarnings ("unused")
			WorkbenchWindow window = (WorkbenchWindow) data;
			return true;
		}
		if (data instanceof FilteredPreferenceDialog) {
			FilteredPreferenceDialog prefDialog = (FilteredPreferenceDialog) data;
			if (prefDialog.getCurrentPage() == ConnectionPreferencePageOld.this) {
				return true;
			}
			else
				return false;
		}
		return true;
	}

	/**
	 * Skipped, and true returned, when another page is current. Otherwise the customizer commits
	 * first, then the current configuration is rebuilt and every map is written; a write failure
	 * shows its message and returns false, which keeps the dialog open.
	 */
	public boolean performOk() {
		debug.enter("performOk", this); //$NON-NLS-1$
		boolean success = true;
		if (isVisible()) {
			try {
				SafeRunner.run(new ISafeRunnable() {
					public void handleException(Throwable exception) {
				}
				public void run() throws Exception {
						if (customizer != null)
							customizer.performOk();
					}
				});
				String id = updateCurrentConfiguration();
				persistenceWrite();
				lastID = id;
				setMessage(null, IMessageProvider.INFORMATION);
				setErrorMessage(null);
		} catch (BackingStoreException ex) {
				debug.error("performOk", ex); //$NON-NLS-1$
				setMessage(null, IMessageProvider.INFORMATION);
			setErrorMessage(ex.getMessage());
			success = false;
		}
		}
		debug.exit("performOk", success); //$NON-NLS-1$
		return success;
	}

	/**
	 * A blank name leaves the map unchanged and returns "". Example: renaming "A" to "B" on ID X
	 * builds a new object with ID X and name "B", removes key X, then puts the new object under X.
	 */
	private String updateCurrentConfiguration() {
		String name = connectionNameCombo.getText().trim();
		int nameLength = name.length();
		if (nameLength > 0) {
			final String host = hostText.getText().trim();
			final int port = Integer.parseInt(portText.getText().trim());
			final String credentialsId = getCredentialsIDfromCombo();

			if (customizer != null) {
				SafeRunner.run(new ISafeRunnable() {
					public void handleException(Throwable exception) {
						debug.error("updateCurrentConfiguration.customizer.performOK", exception.getLocalizedMessage(), exception); //$NON-NLS-1$
					}
					public void run() throws Exception {
						customizer.updateCurrentConfiguration();
					}
				});
			}

			ConnectionConfiguration updatedConfiguration = createConnectionConfiguration(name, host, port, credentialsId,
					selectedConfiguration);


			if (selectedConfiguration != null) {
				// Copies each extended attribute declared by the descriptor from the old
				// configuration, along with its connection provider.
				for (Object extendedAttribute : selectedDescriptor.getExtendedAttributes()) {
					final IConnectionDescriptor.ExtendedAttribute attr = (IConnectionDescriptor.ExtendedAttribute) extendedAttribute;
					updatedConfiguration.setExtendedAttribute(attr.getKey(), selectedConfiguration.getExtendedAttribute(attr.getKey()));
					updatedConfiguration.connectionProvider = selectedConfiguration.connectionProvider;
				}
				this.configurationsMap[selectedDescriptorIndex].remove(selectedConfiguration.getID());
			}


			if (customizer != null) {
				final ConnectionConfiguration finalConfiguration = updatedConfiguration;
				ISafeRunnable safeRunnable = new ISafeRunnable() {
					public void handleException(Throwable exception) {
						debug.error("updateCurrentConfiguration.customizer.performOK", exception.getLocalizedMessage(), exception); //$NON-NLS-1$
					}

					public void run() throws Exception {
						customizer.setConfiguration(finalConfiguration);
					}
				};
				SafeRunner.run(safeRunnable);
			}
			configurationsMap[selectedDescriptorIndex].put(updatedConfiguration.getID(), updatedConfiguration);
			setSelectedConfiguration(updatedConfiguration);
			return updatedConfiguration.getID();
		}
		return "";
	}


	/**
	 * Returns the old object when name, host, port and credentials all match. Otherwise it builds
	 * a new one, keeping the old ID, or taking a fresh ID when there is no old configuration.
	 */
	private ConnectionConfiguration createConnectionConfiguration(String name, String host, int port, String credentialsId,
			ConnectionConfiguration oldConnectionConfiguration) {
		ConnectionConfiguration newConfiguration;
		if ((oldConnectionConfiguration == null) || !name.equals(oldConnectionConfiguration.getName())
				|| !host.equals(oldConnectionConfiguration.getHost()) || (port != oldConnectionConfiguration.getPort())
				|| !credentialsId.equals(oldConnectionConfiguration.getCredentialsID())) {
			String id = (oldConnectionConfiguration == null) ? IDFactory.createNewId() : oldConnectionConfiguration.getID();
			newConfiguration = new ConnectionConfiguration(id, name, host, port, credentialsId);
		} else
			newConfiguration = oldConnectionConfiguration;
		return newConfiguration;
	}

	/**
	 * Nothing to set up from the workbench here.
	 */
	public void init(IWorkbench workbench) {
	}

	/**
	 * Marks both listeners stale; the finally block makes sure super.dispose runs even if that
	 * fails.
	 */
	public void dispose() {
		try {
			connectionServiceListener.makeStale();
			credentialsManagerListener.makeStale();
		} finally {
			super.dispose();
		}
	}
	
	/**
	 * These package-level helpers drive the page as a user would: setText raises the same modify
	 * events that typing does.
	 */
	void setName(String string) {
		connectionNameCombo.setText(string);
	}
	
	void setHost(String host) {
		hostText.setText(host);
	}
	
	void setPort(int port) {
		portText.setText(String.valueOf(port));
	}
	
	void performAdd() {
		addConnectionConfiguration();
	}
	
	void performRemove() {
		removeConnection();
	}
	
	/**
	 * These report button state, which reflects the page's own rules for adding, connecting and
	 * removing.
	 */
	boolean canAdd() {
		return addButton.getEnabled();
	}
	
	boolean canConnect() {
		return connectButton.getEnabled();
	}
	
	boolean canRemove() {
		return removeButton.getEnabled();
	}

	/**
	 * Same reload as performDefaults, without the customizer reset or message clearing.
	 */
	public void reinitialize() {
		persistenceReadFromStorage();
		String connectionId = selectedDescriptor.getId();
		lastID = connectionService.getConnectionManager().getDefaultLastName(connectionId);
		initializeNames(connectionId);
	}
	
	/**
	 * Request focus be returned to the {@code connectButton} if it was used to initiate the transition.
	 */
	private void connectButtonMayRequestFocus() {
		try {
			if (connectButton != null && !connectButton.isDisposed()) {
				Object invoked = connectButton.getData(connectButtonInvoked);
				if (Boolean.TRUE.equals(invoked)) {
					if (connectButton.isEnabled()) {
						connectButton.setFocus();
					}
					connectButton.setData(connectButtonInvoked, null);
				}
			}			
		} catch (RuntimeException rex) {
			debug.error("connectButtonMayRequestFocus", rex.getMessage(),rex); //$NON-NLS-1$
		}
	}
	
	/**
	 * Names come in map iteration order, so they may not be sorted.
	 */
	protected Collection<String> names() {
		Collection<String> names = new ArrayList<String>();
		Collection<ConnectionConfiguration> configs = configurationsMap[selectedDescriptorIndex].values();
		for (ConnectionConfiguration connectionConfiguration : configs) {
			names.add(connectionConfiguration.getName());
		}
		return names;
	}

	/**
	 * Returns the first configuration with this exact name, or null when there is none.
	 */
	private ConnectionConfiguration findByName(String name) {
		Collection<ConnectionConfiguration> configs = configurationsMap[selectedDescriptorIndex].values();
		for (ConnectionConfiguration connectionConfiguration : configs) {
			if (name.equals(connectionConfiguration.getName())) {
				return connectionConfiguration;
			}
		}
		return null;
	}
	
	/**
	 * lastID is set again after initializeConnections because typeSelected replaces it with the
	 * manager's last name. With create set, a new entry is added once the names are loaded.
	 */
	public void applyData(Object data) {
		if (data instanceof ConnectionPreferencePageInitialStateData) {
			ConnectionPreferencePageInitialStateData initialStateData = (ConnectionPreferencePageInitialStateData) data;
			this.initialConnectionID = initialStateData.getConnectionDescriptorId();
			if(initialStateData.getConnectionConfigurationId() != null) {
				lastID = initialStateData.getConnectionConfigurationId();
			}
			initializeConnections(initialConnectionID);
			if(initialStateData.getConnectionConfigurationId() != null) {
				lastID = initialStateData.getConnectionConfigurationId();
			}
			initializeNames(initialConnectionID);
			if(initialStateData.create){
				performAdd();
			}
		}
	}

	/**
	 * Carries the descriptor to show, plus either a configuration to select or a request to start
	 * a new one.
	 */
	public static class ConnectionPreferencePageInitialStateData{
		private final String connectionDescriptorId;
		private final String connectionConfigurationId;
		boolean create = false;
		public ConnectionPreferencePageInitialStateData(String connectionDescriptorId, String connectionConfigurationId) {
			this.connectionDescriptorId = connectionDescriptorId;
			this.connectionConfigurationId = connectionConfigurationId;
		}
		public ConnectionPreferencePageInitialStateData(String connectionDescriptorId, boolean create) {
			this.connectionDescriptorId = connectionDescriptorId;
			this.connectionConfigurationId = null;
			this.create = create;
		}
		public String getConnectionConfigurationId() {
			return connectionConfigurationId;
		}
		public String getConnectionDescriptorId() {
			return connectionDescriptorId;
		}
		
	}
}
