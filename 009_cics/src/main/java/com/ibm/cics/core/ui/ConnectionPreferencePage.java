/*
 * Presents and edits saved connection configurations, one list per connection type, and connects
 * to the one that is selected. On creation the page loads the descriptors and a parallel array of
 * configuration maps from the connection manager. The type combo picks a descriptor index, and
 * that index drives the name list, the host and port fields, the credentials combo and an optional
 * customizer area. User edits flow through processUserEnteredData, which validates the input,
 * rebuilds the selected configuration in the in-memory map and marks the page dirty. performOk
 * writes every map back, and dispose removes the listeners that the constructor and
 * initializeControls register.
 */
package com.ibm.cics.core.ui;

import com.ibm.cics.common.util.IDFactory;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.comm.IConnectionDescriptor.ExtendedAttribute;
import com.ibm.cics.core.ui.internal.ConnectionUtils;
import com.ibm.cics.core.ui.preferences.CredentialsManager;
import com.ibm.cics.core.ui.preferences.CredentialsPreferencePage;
import com.ibm.cics.core.ui.views.IResourceManagerListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.core.runtime.SafeRunner;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.preference.IPreferencePageContainer;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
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
import org.eclipse.ui.preferences.ScopedPreferenceStore;
import org.osgi.service.prefs.BackingStoreException;

/**
 * Preference page for defining, editing and connecting to connections.
 */
public class ConnectionPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {

	/**
	 * Logger named after this class's package; the Debug enter, exit and event calls throughout
	 * the page write through it.
	 */
	private static final Logger logger = Logger.getLogger(ConnectionPreferencePage.class.getPackage().getName());
	/**
	 * Base name for a newly added configuration; addConnectionConfiguration appends " (2)", " (3)"
	 * and so on until the name is unused within the selected type.
	 */
	private static final String NEW_NAME = Messages.getString("ConnectionPreferencePage.default.connectionName");

	/**
	 * The main composite that contains all the controls.
	 */
	private Composite connections;
	
	/**
	 * The composite that contains the connection group and the server group.
	 */
	private Composite groups;
	
	/**
	 * The composite that contains the buttons.
	 */
	private Composite buttons;

	/**
	 * The connection type combo.
	 */
	Combo connectionTypeCombo;

	/**
	 * The combo box that contains the different names.
	 */
	Combo connectionNameCombo;

	/**
	 * The server text.
	 */
	Text hostText;
	
	/**
	 * The port text.
	 */
	Text portText;
	
	/**
	 * The credentials combo box.
	 */
	Combo credentialsCombo;
	
	/**
	 * The connection group.
	 */
	private Group connectionGroup;
	
	/**
	 * The server group.
	 */
	private Group serverGroup;
	
	/**
	 * The composite for the customised part of the page.
	 */
	private Composite customizerGroup;

	/**
	 * The button for adding a connection.
	 */
	private Button addButton;
	
	/**
	 * The button for removing a connection.
	 */
	private Button removeButton;
	
	/**
	 * The button for connecting.
	 */
	private Button connectButton;
	
	/**
	 * The data attached to the connect button when it is invoked.
	 */
	private static final String connectButtonInvoked = "connectButtonInvoked";
	
	/**
	 * The connection manager for this page.
	 */
	private ConnectionManager connectionManager;

	/**
	 * The credentials manager for this page.
	 */
	private CredentialsManager credentialsManager;

	/**
	 * The listener for changes to the preferences.
	 */
	private IPropertyChangeListener propertyChangeListener; 
	
	/**
	 * Flag that indicates whether credentials have changed.
	 */
	protected boolean credentialsChanged;

	/**
	 * The descriptors for the different types of connections.
	 */
	private IConnectionDescriptor[] descriptors;
	
	/**
	 * The map of configurations for each descriptor.
	 * Indexed by descriptor index, each map keyed by configuration ID.
	 */
	private Map<String, ConnectionConfiguration>[] configurationsMap;
	
	/** 
	 * Whether any changes have been made and not yet committed.
	 */
	private boolean dirty;

	/**
	 * Whether to ignore operations that signal that the data has been changed. 
	 */
	private boolean dirtyingSuspended = false;

	/**
	 * The currently selected descriptor.
	 */
	private IConnectionDescriptor selectedDescriptor;

	/**
	 * The currently selected descriptor index.
	 */
	private int selectedDescriptorIndex;

	/**
	 * The selected configuration.
	 */
	private ConnectionConfiguration selectedConfiguration;

	/**
	 * The currently selected configuration index in the combobox.
	 */
	private int selectedConfigurationIndex;

	/**
	 * The ID of the last selected connection configuration.
	 */
	private String lastID = "";

	/**
	 * The ID of the connection type which must be selected in the combobox when initialising this page.
	 */
	private String initialConnectionID;

	/**
	 * The customizer registry.
	 */
	private ConnectionCustomizerRegistry customizerRegistry = new ConnectionCustomizerRegistry();

	/**
	 * The currently displayed customizer.
	 */
	private IConnectionCustomizer customizer;
	
	/**
	 * The {@link IResourceManagerListener} that is used when a connect has occurred.
	 */
	private IResourceManagerListener resourceManagerListener;

	/**
	 * {@link IConnectionCustomizer2.Listener} that is used to enable the Apply/OK buttons when
	 * a property has changed inside the customizer.
	 */
	private IConnectionCustomizer2.Listener customizerListener;

	/**
	 * Handed to IConnectionCustomizer2 customizers in showCustomizer so they can see every type's
	 * configurations and the type currently shown.
	 */
	protected IConnectionsInfoProvider connectionsInfoProvider;


	/**
	 * Constructor.
	 */
	public ConnectionPreferencePage() {
		// Uses the plugin bundle's symbolic name as the preference qualifier and passes no initial
		// ID, so getInitialConnectionID falls back to the current connection category.
		this(UIPlugin.getDefault().getBundle().getSymbolicName(), UIPlugin.getDefault().getConnectionManager(), null);
	}

	/**
	 * Package-visible constructor that takes the preference qualifier, the connection manager and
	 * the connection type ID to preselect; a null ID means the category lookup in
	 * getInitialConnectionID picks it.
	 */
	ConnectionPreferencePage(String qualifier, ConnectionManager connectionManager, String initialConnectionId) {
		super();
		Debug.enter(logger, ConnectionPreferencePage.class.getName(), "init", qualifier, connectionManager);

		this.connectionManager = connectionManager;
		// The credentials manager and the preference store below share the same qualifier, so
		// credential changes reach this page's property listener.
		this.credentialsManager = CredentialsManager.getCredentialsManager(qualifier);
		this.initialConnectionID = initialConnectionId;

		// Instance-scope store under the qualifier; it becomes the page's preference store and the
		// source of credential-change events.
		ScopedPreferenceStore	preferenceStore = new ScopedPreferenceStore(new InstanceScope(), qualifier);
		setPreferenceStore(preferenceStore);

		// The provider reads the fields each time it is called rather than holding copies, so
		// customizers see the arrays reloaded by persistenceReadFromStorage and the descriptor
		// chosen most recently.
		connectionsInfoProvider = new IConnectionsInfoProvider() {
			
			@Override
			public Map<String, ConnectionConfiguration>[] getConfigurationsMap() {
				return configurationsMap;
			}

			@Override
			public IConnectionDescriptor[] getDescriptors() {
				return descriptors;
			}

			@Override
			public IConnectionDescriptor getCurrentDescriptor() {
				return selectedDescriptor;
			}
		};

		// The listener only raises credentialsChanged; setVisible refreshes the credentials combo
		// the next time the page is shown, so the combo is not rebuilt while another page is in
		// front.
		propertyChangeListener = new IPropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent event) {
				if (credentialsManager.credentialsChanged(event)) {
					credentialsChanged = true;
				}
			}
		};
		// The matching removal happens in dispose.
		getPreferenceStore().addPropertyChangeListener(propertyChangeListener);

		Debug.exit(logger, ConnectionPreferencePage.class.getName(), "init", this);
	}

	@Override
	public void createControl(Composite parent) {
		// JFace's createControl calls createContents, which builds the widgets and loads
		// descriptors and maps; initializeControls needs those descriptors, so it must run
		// afterwards.
		super.createControl(parent);
		initializeControls();
	}

	/**
	 * Create the page.
	 * @see org.eclipse.jface.preference.PreferencePage#createContents(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	protected Control createContents(Composite parent) {
		Debug.enter(logger, ConnectionPreferencePage.class.getName(), "createContents", this, parent);

		// Attaches the page's help context to the parent composite.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.ibm.cics.core.ui.connection_preference_page");

		// Two-column layout: the left column holds the stacked groups, the right column holds the
		// button bar.
		connections = new Composite(parent, SWT.NONE);
		connections.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		connections.setLayout(new GridLayout(2, false));

		groups = new Composite(connections, SWT.NONE);
		groups.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		groups.setLayout(new GridLayout(1, false));

		connectionGroup = new Group(groups, SWT.NONE);
		connectionGroup.setText(Messages.getString("ConnectionPreferencePage.group.connection.name"));
		GridData	data = new GridData(SWT.FILL, SWT.NONE, true, false);
		connectionGroup.setLayoutData(data);
		connectionGroup.setLayout(new GridLayout(2, false));

		serverGroup = new Group(groups, SWT.NONE);
		serverGroup.setText(Messages.getString("ConnectionPreferencePage.group.location.name"));
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		serverGroup.setLayoutData(data);
		serverGroup.setLayout(new GridLayout(2, false));

		Label label = new Label(connectionGroup, SWT.NONE);
		label.setText(Messages.getString("ConnectionPreferencePage.label.type"));

		// Read-only type combo; its selection index is also the index into descriptors and
		// configurationsMap, because initializeConnections adds names in array order.
		connectionTypeCombo = new Combo(connectionGroup, SWT.DROP_DOWN | SWT.READ_ONLY);
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		connectionTypeCombo.setLayoutData(data);
		connectionTypeCombo.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				// Any change of type goes through typeSelected, which swaps the customizer and
				// reloads the name list for the chosen descriptor.
				int index = connectionTypeCombo.getSelectionIndex();
				String name = connectionTypeCombo.getText();
				if (Debug.DEBUG_CONNECTION)
					Debug.event(logger, this.getClass().getName(), "modifyText", "index=" + index + ", text=" + name);
				typeSelected(index);
			}
		});

		label = new Label(connectionGroup, SWT.NONE);
		label.setText(Messages.getString("ConnectionPreferencePage.label.name"));

		// The name combo is editable: a selection index of -1 means the user typed text, and a
		// non-negative index means an existing item was picked.
		connectionNameCombo = new Combo(connectionGroup, SWT.DROP_DOWN);
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		connectionNameCombo.setLayoutData(data);
		connectionNameCombo.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {

				int	index = connectionNameCombo.getSelectionIndex();
				// Typed text counts as an edit of the selected configuration: it is validated and
				// stored, and then the list entry is renamed so the dropdown matches.
				if (index == -1) {
					processUserEnteredData();
					// The list entry is renamed only for real, valid edits, never while the page
					// is filling controls itself.
					if (!dirtyingSuspended && isValid()) {
						replaceComboItemWithText();
					}
				} else {
					// A picked item is looked up by its name; findByName returns null for an entry
					// not yet in the map, such as a freshly added placeholder, and then the fields
					// are left alone.
					selectedConfigurationIndex = index;
					String name = connectionNameCombo.getText().trim();
					ConnectionConfiguration aConnectionConfiguration = findByName(name);
					setSelectedConfiguration(aConnectionConfiguration);
					if (selectedConfiguration != null) {
						nameSelected();
					}
					// The duplicate check is skipped because the picked name comes from the list
					// itself.
					validateEnteredData(false);
				}
			}

			/**
			 * Replaces the combo box item with the entered text. Prevents dirty settings if no other change was made.
			 */
			private void replaceComboItemWithText() {
				// Renames the entry at selectedConfigurationIndex to the typed text.
				String name = connectionNameCombo.getText().trim();
				// Dirtying is suspended so that any modify event raised by setItem does not
				// re-enter processUserEnteredData; the earlier value is restored rather than
				// cleared, so a caller that already suspended dirtying stays suspended.
				boolean dirtyingSuspendedInitial = dirtyingSuspended;
				try {
					dirtyingSuspended = true;

					// Guards against an index left over from a longer list, for example after
					// initializeNames rebuilt the items.
					if (selectedConfigurationIndex < connectionNameCombo.getItemCount()) {
						String oldName = connectionNameCombo.getItem(selectedConfigurationIndex);
						// setItem is skipped when the text is unchanged, so no event fires
						// needlessly.
						if (!name.equals(oldName)) {
							connectionNameCombo.setItem(selectedConfigurationIndex, name);
						}
					}

				}
				finally {
					dirtyingSuspended = dirtyingSuspendedInitial;
				}
			}

		});
		label = new Label(serverGroup, SWT.NONE);
		label.setText(Messages.getString("ConnectionPreferencePage.label.hostName"));

		hostText = new Text(serverGroup, SWT.BORDER);
		// Requests keyboard focus for the host field while the page is being built.
		hostText.forceFocus();
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		hostText.setLayoutData(data);

		label = new Label(serverGroup, SWT.NONE);
		label.setText(Messages.getString("ConnectionPreferencePage.label.portNumber"));

		portText = new Text(serverGroup, SWT.BORDER);
		data = new GridData();
		// Fixed 90-pixel width for the port field, which is not stretched like the host field.
		data.widthHint = 90;
		portText.setLayoutData(data);

		Group authenticationGroup = new Group(groups, SWT.NONE);
		authenticationGroup.setText(Messages.getString("ConnectionPreferencePage.group.authentication"));
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		authenticationGroup.setLayoutData(data);
		GridLayout gridLayout = new GridLayout(2, false);
		authenticationGroup.setLayout(gridLayout);

		// Styled as a blue underlined link; activating it switches the surrounding dialog to the
		// credentials preference page.
		Hyperlink credentialsHyperlink = new Hyperlink(authenticationGroup, SWT.NONE);
		credentialsHyperlink.setUnderlined(true);
		credentialsHyperlink.setForeground(credentialsHyperlink.getDisplay().getSystemColor(SWT.COLOR_BLUE));
		credentialsHyperlink.setText(Messages.getString("ConnectionPreferencePage.label.credentials"));

		credentialsCombo = new Combo(authenticationGroup, SWT.DROP_DOWN | SWT.READ_ONLY);
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		credentialsCombo.setLayoutData(data);

		credentialsHyperlink.addHyperlinkListener(new HyperlinkAdapter() {
			public void linkActivated(HyperlinkEvent e) {
				// The shell's data is the dialog when the page is hosted in a preference dialog;
				// other hosts fail the instanceof test and the link does nothing.
				PreferenceDialog prefDialog = (PreferenceDialog) getShell().getData();
				if (prefDialog instanceof FilteredPreferenceDialog) {

					// The credential name is read before the page switch so it can be preselected
					// on the credentials page.
					String credentialName = credentialsCombo.getText();
					((FilteredPreferenceDialog) prefDialog).setCurrentPageId("com.ibm.cics.core.ui.credentialpreferencepage");
					if (((FilteredPreferenceDialog) prefDialog).getCurrentPage() instanceof CredentialsPreferencePage) {
						CredentialsPreferencePage credentialsPreferencePage = (CredentialsPreferencePage) ((FilteredPreferenceDialog) prefDialog)
								.getCurrentPage();
						// Preselection is skipped when no credential is chosen, leaving the
						// credentials page on its own default.
						if (!StringUtil.isEmpty(credentialName)) {
							credentialsPreferencePage.selectCredentialName(credentialName);
						}
					}
				}
			}
		});

		buttons = new Composite(connections, SWT.NONE);
		buttons.setLayout(new GridLayout(1, true));
		// Buttons take their natural height; the width hint is set below once the widest button is
		// known.
		GridData buttonGroupGridData = new GridData(SWT.FILL,SWT.FILL,false,false);
		buttons.setLayoutData(buttonGroupGridData);
		// One GridData instance is shared by all three buttons so they get the same fill
		// behaviour.
		data = new GridData(SWT.FILL, SWT.NONE, true, false);

		addButton = new Button(buttons, SWT.PUSH);
		addButton.setText(Messages.getString("ConnectionPreferencePage.button.new.text"));
		addButton.setToolTipText(Messages.getString("ConnectionPreferencePage.button.new.tooltip"));
		addButton.setLayoutData(data);
		addButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e){
				performAdd();
			}
		});

		connectButton = new Button(buttons, SWT.PUSH);
		connectButton.setText(Messages.getString("ConnectionPreferencePage.button.connect.text"));
		connectButton.setToolTipText(Messages.getString("ConnectionPreferencePage.button.connect.tooltip"));
		connectButton.setLayoutData(data);
		connectButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e){
				// Marks that the connect came from a button click; connectButtonMayRequestFocus
				// consumes this flag in the connected and exception callbacks.
				connectButton.setData(connectButtonInvoked, Boolean.TRUE);
				performConnect();
			}
		});

		removeButton = new Button(buttons, SWT.PUSH);
		removeButton.setText(Messages.getString("ConnectionPreferencePage.button.delete.text"));
		removeButton.setToolTipText(Messages.getString("ConnectionPreferencePage.button.delete.tooltip"));
		removeButton.setLayoutData(data);
		removeButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e){
				removeConnection();
			}
		});

		// Column width is the widest button plus 24 pixels; for example, widths of 60, 75 and 70
		// give a hint of 99.
		int largestWidth = addButton.computeSize(-1, -1).x;
		largestWidth = Math.max(largestWidth,connectButton.computeSize(-1, -1).x);
		largestWidth = Math.max(largestWidth,removeButton.computeSize(-1, -1).x);
		largestWidth = largestWidth + 24;
		buttonGroupGridData.widthHint = largestWidth;

		// Host and port edits share one listener, so both follow the same validate, update and
		// dirty path.
		ModifyListener	modifyListener = new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				processUserEnteredData();
			}
		};
		hostText.addModifyListener(modifyListener);
		portText.addModifyListener(modifyListener);

		credentialsCombo.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Selection events that leave nothing selected are ignored so they do not mark the
				// page dirty.
				if (-1 != credentialsCombo.getSelectionIndex()) {
					processUserEnteredData();
				}
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}

		});

		// Controls start disabled; the configurations are loaded here, and initializeControls
		// fills and enables them after createContents returns.
		setEnablementState(false);
		persistenceReadFromStorage();

		Debug.exit(logger, ConnectionPreferencePage.class.getName(), "createContents");
		return connections;
	}

	/**
	 * Host, port and the customizer area follow canEdit; credentials also need a type that uses
	 * credentials; the name combo depends only on having items, so the user can still pick an
	 * entry while editing is off.
	 */
	private void setEnablementState(boolean canEdit) {
		hostText.setEnabled(canEdit);
		portText.setEnabled(canEdit);
		credentialsCombo.setEnabled(canEdit && connectionTypeUsesCredentials());
		connectionNameCombo.setEnabled(connectionNameCombo.getItemCount() > 0);

		if (customizerGroup != null && !customizerGroup.isDisposed()) {
			Utilities.recursiveSetEnabled(customizerGroup, canEdit);
		}

		// Connect availability is recomputed at the end because canEdit can change what the
		// credentials combo allows.
		updateCanConnect();
	}

	/**
	 * Returns false when no descriptor has been selected yet.
	 */
	private boolean connectionTypeUsesCredentials() {
		if (selectedDescriptor != null && ConnectionUtils.connectionTypeUsesCredentials(selectedDescriptor)) {
			return true;
		} else {
			return false;
		}
	}


	/**
	 * The connect outcome is reported through the resourceManagerListener callbacks registered in
	 * initializeControls rather than by a return value.
	 */
	void performConnect() {
		if (Debug.DEBUG_CONNECTION)
			Debug.enter(logger, ConnectionPreferencePage.class.getName(), "performConnect");
		/* Don't need to tell the user, if there is a problem then we should see an exception */
		connectionManager.connect(selectedDescriptor, selectedConfiguration);		
		if (Debug.DEBUG_CONNECTION)
			Debug.exit(logger, ConnectionPreferencePage.class.getName(), "performConnect");
	}

	/**
	 * Adds a placeholder configuration at the top of the list with a unique name, placeholder host
	 * and port, and the first credential. The widgets are filled with dirtying suspended, and then
	 * a single processUserEnteredData call validates the entry and stores it in the map.
	 */
	protected void addConnectionConfiguration() {
		if (Debug.DEBUG_CONNECTION)
			Debug.enter(logger, ConnectionPreferencePage.class.getName(), "addConnection");

		dirtyingSuspended = true;
		try {

			String newName = NEW_NAME;

			Collection<String> names = names();
			// Suffix numbering starts at 2; if "X" and "X (2)" both exist the loop yields "X (3)".
			int	i = 2;
			while (names.contains(newName)) {
				newName = NEW_NAME + " (" + i + ")";
				++i;
			}
			// Inserted at index 0 so that select(0) below picks the new entry.
			connectionNameCombo.add(newName, 0);
			hostText.setText(Messages.getString("ConnectionPreferencePage.text.newHost"));
			portText.setText(Messages.getString("ConnectionPreferencePage.text.newPort"));
			// Use the default port from the DEFAULT_PORT extended attribute, if available
			if (selectedDescriptor != null) {
				// A DEFAULT_PORT attribute on the descriptor overrides the placeholder port when
				// its default parses as an integer; a parse failure is logged and the placeholder
				// is kept.
				ExtendedAttribute extendedAttribute = selectedDescriptor.getExtendedAttribute("DEFAULT_PORT");
				if (extendedAttribute != null) {
					String defaultPortStr = extendedAttribute.getDefault();
					try {
						Integer defaultPort = Integer.parseInt(defaultPortStr);
						portText.setText(defaultPort.toString());
					} catch (Exception exc) {
						Debug.error(logger, ConnectionPreferencePage.class.getName(), "Default port can't be set ", exc);
					}
				}
			}
			
			// The first credential is preselected only for types that use credentials, so Connect
			// can become available once the entry is saved.
			if (credentialsCombo.getItemCount() > 0 && connectionTypeUsesCredentials()) {
				credentialsCombo.select(0);
			}

			// Clear the customizer so that it does not contain data from the selected configuration, if applicable.
			if (customizer instanceof IConnectionCustomizer2) {
				((IConnectionCustomizer2) customizer).clear();
			}

			// Editing is switched on for the new entry even if the type previously had no
			// configurations.
			setEnablementState(true);
			connectionNameCombo.select(0);
			connectionNameCombo.setFocus();
			removeButton.setEnabled(true);
			// Add stays disabled until initializeNames recounts the list; it enables Add only when
			// the map and the combo hold the same number of entries.
			addButton.setEnabled(false);

		} finally {
			// Cleared unconditionally rather than restored, so this method expects to be called
			// while dirtying is not suspended.
			dirtyingSuspended = false;
		}

		// Runs after the flag is cleared so the new entry is validated, stored and marked dirty,
		// which also keeps Connect disabled until it is saved.
		processUserEnteredData();

		if (Debug.DEBUG_CONNECTION)
			Debug.exit(logger, ConnectionPreferencePage.class.getName(), "addConnection");
	}


	/**
	 * Requests are ignored while dirtying is suspended, but Connect availability is still
	 * recomputed; the value is also passed on to the customizer.
	 */
	private void setDirty(boolean dirtyValue) {
		boolean initialDirtyValue = dirty;
		if (!dirtyingSuspended) {
			dirty = dirtyValue;
			dirtyCustomizer(dirtyValue);
		}

		Debug.event(logger, ConnectionPreferencePage.class.getName(), "setDirty " + dirtyValue +
			", initialDirtyValue=" + initialDirtyValue +
			", dirtyingSuspended=" + dirtyingSuspended +
			", dirty=" + dirty);

		updateCanConnect();
	}

	private void updateCanConnect() {
		// The name is trimmed, so a name made only of spaces counts as empty.
		int nameLength = connectionNameCombo.getText().trim().length();
		// Connect needs a selected configuration, a non-blank name and no unsaved edits, so
		// changes must be applied before connecting.
		boolean canConnect = selectedConfiguration != null && nameLength > 0 && !dirty;
		// Types that use credentials also need a credential selected; selectCredentialsComboFromID
		// clears the selection when a stored ID no longer matches any credential.
		if (selectedConfiguration != null && connectionTypeUsesCredentials()) {
			canConnect = canConnect && credentialsCombo.getSelectionIndex() >= 0;
		}
		
		Debug.event(logger, ConnectionPreferencePage.class.getName(), "updateCanConnect , dirty=" + dirty + ", canConnect=" + canConnect);
		
		connectButton.setEnabled(canConnect);
	}

	private void processUserEnteredData() {

		// Skipped while the page fills controls itself, so programmatic setText calls are not
		// treated as user edits.
		if (dirtyingSuspended) {
			return;
		}

		validateEnteredData(true);
		// Only valid input is copied into the map, but the page is marked dirty either way, so an
		// invalid edit still disables Connect.
		if (isValid()) {
			updateCurrentConfiguration();
		}
		setDirty(true);
	}

	/**
	 * Validates the entered data. In other words it verifies the user input trough the graphical user interface.
	 * If there is a problem it will send a message to the screen and also disable the OK button.
	 * 
	 * @param checkForDuplicates
	 *            flag to indicate whether to check for duplicate names
	 */
	private void validateEnteredData(boolean checkForDuplicates) {
		
		// Clears the message, the error and the invalid state, then applies checks in a fixed
		// order; only the first failure is reported.
		setMessage(null,IMessageProvider.INFORMATION);
		
		String name = connectionNameCombo.getText().trim();
		int nameLength = name.length();

		String host = hostText.getText().trim();
		int hostLength = host.length();

		int portLength = portText.getText().trim().length();

		if (Debug.DEBUG_CONNECTION)
			Debug.event(logger, ConnectionPreferencePage.class.getName(), "validateEnteredData");
		setErrorMessage(null);

		setValid(true);
		// With no configurations for the selected type there is nothing to check, and the page
		// stays valid.
		if (names().size() > 0) {
			// An empty or unparsable port leaves -1, which fails the range check below.
			int port = -1;
			if (portLength > 0) {
				try {
					port = Integer.parseInt(portText.getText().trim());
				}
				catch (NumberFormatException e) {
					// Ignore
				}
			}

			// A name must be non-blank and must not contain "/".
			if ((name.indexOf("/") != -1) || (nameLength == 0)) {
				setErrorMessage(Messages.getString("ConnectionPreferencePage.invalid.name"));
				setValid(false);
			} else if (checkForDuplicates && duplicateInList(name)) {
				setErrorMessage(Messages.getString("ConnectionPreferencePage.invalid.name.duplicate"));
				setValid(false);
			} else if ((host.indexOf("/") != -1) || (hostLength == 0)) {
				setErrorMessage(Messages.getString("ConnectionPreferencePage.invalid.hostName"));
				setValid(false);
			} else if (port < 1 || port > 65535) {
				setErrorMessage(Messages.getString("ConnectionPreferencePage.invalid.portNumber"));
				setValid(false);
			} else if (customizer instanceof IConnectionCustomizer2) {
				// The customizer's own check runs only when every built-in field passes; a null
				// result means its data is acceptable.
				String customizerErroMessage = ((IConnectionCustomizer2) customizer).validateEnteredData();

				if (customizerErroMessage != null) {
					setErrorMessage(customizerErroMessage);
					setValid(false);
				}
			}
		}

		// Remove follows only whether a name is present, not whether the input is valid.
		removeButton.setEnabled(nameLength > 0);
	}


	/**
	 * @param newName
	 *            the name to try
	 * @return true if there is already a name with the given name held in the names combo and not associated with this configuration
	 */
	private boolean duplicateInList(String newName) {
		// Compares against the combo items rather than the map, skipping the entry being edited;
		// for example, with items ["A", "B"] and index 1 selected, typing "A" is a duplicate but
		// typing "B" is not.
		boolean duplicate = false;

		String[] allNames = connectionNameCombo.getItems();
		for (int i = 0; i < allNames.length && !duplicate; ++i) {
			String name = allNames[i];
			if (newName.equals(name) && i != selectedConfigurationIndex) {
				duplicate = true;
			}
		}

		return duplicate;
	}


	/**
	 * Remove the selected connection configuration, i.e. the set of name/host/port/credentials that we were
	 * using. This is called from the remove button.
	 */
	private void removeConnection() {
		if (Debug.DEBUG_CONNECTION)
			Debug.enter(logger, ConnectionPreferencePage.class.getName(), "removeConnection");

		// The entry is removed from the in-memory map only; the change reaches storage when
		// performOk writes the maps.
		String deletedId = "";
		if (selectedConfiguration != null) {
			deletedId = selectedConfiguration.getID();
			configurationsMap[selectedDescriptorIndex].remove(deletedId);
		}
		// Selection and customizer data are cleared before the name list is rebuilt, so nothing
		// shows the deleted entry.
		setSelectedConfiguration(null);
		updateCustomizer(null);
		setDirty(true);
		
		String descriptorID = selectedDescriptor.getId();
		// Rebuilding the list selects the lastID entry if it still exists, otherwise the first
		// item, and resets the button states.
		initializeNames(descriptorID);

		validateEnteredData(false);

		if (Debug.DEBUG_CONNECTION)
			Debug.exit(logger, ConnectionPreferencePage.class.getName(), "removeConnection", deletedId);
	}

	/**
	 * @see org.eclipse.jface.preference.PreferencePage#setContainer(org.eclipse.jface.preference.IPreferencePageContainer)
	 */
	@Override
	public void setContainer(IPreferencePageContainer container) {
		// Only adds trace logging around the inherited behaviour.
		if (Debug.DEBUG_CONNECTION)
			Debug.enter(logger, ConnectionPreferencePage.class.getName(), "setContainer", "container=" + container);
		super.setContainer(container);
		if (Debug.DEBUG_CONNECTION)
			Debug.exit(logger, ConnectionPreferencePage.class.getName(), "setContainer");
	}

	/**
	 * Obtain connection descriptors and configurations from the connection manager.
	 */
	private void persistenceReadFromStorage() {
		// descriptors[i] and configurationsMap[i] belong together; the page edits the maps the
		// manager returns and hands each one back in persistenceWrite.
		descriptors = connectionManager.getConnectionDescriptors();
		// A raw Map array is needed because Java cannot create an array of a generic type.
		configurationsMap = new Map[descriptors.length];
		for (int i = 0; i < descriptors.length; i++) {
			Map<String, ConnectionConfiguration> temp = connectionManager.getConnectionConfigurations(descriptors[i].getId());
			configurationsMap[i] = temp;
		}

		// Freshly loaded data has no unsaved edits.
		setDirty(false);
	}



	/**
	 * Finish by writing connections out through the connection manager.
	 * 
	 * @throws BackingStoreException
	 */
	private void persistenceWrite() throws BackingStoreException {
		// Every type's map is written, not just the selected one, because edits may have been made
		// under several types before OK.
		for (int i = 0; i < descriptors.length; i++) {
			connectionManager.updateConfigurations(descriptors[i].getId(), configurationsMap[i]);
		}
		// A BackingStoreException thrown above skips this line, so the page stays dirty when the
		// write fails.
		setDirty(false);
	}

	/**
	 * @param aConnectionConfiguration
	 *            the connection config we want to select or null for none
	 */
	private void setSelectedConfiguration(ConnectionConfiguration aConnectionConfiguration) {
		// All selection changes pass through here so that the Connect button tracks the selected
		// configuration.
		selectedConfiguration = aConnectionConfiguration;
		updateCanConnect();
	}

	/**
	 * @return the connection ID to initialize from
	 */
	private String getInitialConnectionID() {
		// Order of preference: the explicitly given ID, then the manager's last ID for the current
		// category, then the first connection in that category; the result is cached in the field.
		if (initialConnectionID == null) {
			// Find the current selected connection category label
			String currentConnectionCategory = UIPlugin.getDefault().getCurrentConnectionCategory();			
			if (currentConnectionCategory != null) {
				// Load the last connection ID per the connection category
				initialConnectionID = UIPlugin.getDefault().getConnectionManager().getLastConnectionId(currentConnectionCategory);
				if (!Utilities.hasContent(initialConnectionID)) {
					// Get the first available connection in that category
					IConnectionCategory currentCategory = ConnectionRegistry.getConnectionRegistry().findCategory(currentConnectionCategory);
					if (currentCategory != null) {
						// An empty category leaves null, and initializeConnections then selects
						// the first type.
						initialConnectionID = currentCategory.getConnections().length == 0 ? null : currentCategory.getConnections()[0].getId();
					}
				}
			}
		}
		return initialConnectionID;
	}

	/**
	 * Prepare the user interface
	 */
	private void initializeControls() {
		// Initializes the connection type drop down list
		initializeConnections(getInitialConnectionID());

		// One listener reports connection progress and errors on the page's message line; it is
		// registered for every connection category below.
		resourceManagerListener = new IResourceManagerListener() {
			@Override
			public void connected(IConnectable connectable) {
				IConnectionCategory connectionCategory = ConnectionRegistry.getConnectionRegistry()
						.findCategory(connectable.getConnectionType());
				// The connected message is shown only when the connection belongs to the category
				// of the type currently displayed.
				Object category = selectedDescriptor.getCategory();
				String id = connectionCategory.getId();
				if (id.equals(category)) {
					setErrorMessage(null);
					IConnection connection = connectable.getConnection();
					String message = Messages.getString(
							"ConnectionStatusTrimWidget.ConnectedToConnection",
							connection.getUserID(),
							connection.getHost(),
							String.valueOf(connection.getPort()));
					setMessage(message, IMessageProvider.INFORMATION);
				}
				// Focus handling runs for every connection, whatever its category.
				connectButtonMayRequestFocus();
			}

			@Override
			public void disconnected(IConnectable cpsm) {
				setMessage(null,IMessageProvider.INFORMATION);
			}

			@Override
			public void connecting(IConnectable cpsm) {
				setErrorMessage(null);
				setMessage(null,IMessageProvider.INFORMATION);
			}

			@Override
			public boolean disconnecting(IConnectable cpsm) {
				setMessage(null,IMessageProvider.INFORMATION);
				return false; // On a preference page, it never makes sense to provide a warning message like this
			}

			@Override
			public void exception(IConnectable cpsm, Exception ex) {
				// Connection failures appear as the page's error message, built by
				// ConnectionExceptionMessageHelper.
				setErrorMessage(ConnectionExceptionMessageHelper.getMessage(ex));
				connectButtonMayRequestFocus();
			}
		};
		IConnectionCategory[] connectionCategories = ConnectionRegistry.getConnectionRegistry().getConnectionCategories();
		// dispose walks the same category list to remove this listener again.
		for (int i = 0; i < connectionCategories.length; i++) {
			UIPlugin.getDefault().addResourceManagerListener(connectionCategories[i].getId(),resourceManagerListener);
		}

		setMessage(null,IMessageProvider.INFORMATION);
	}


	/**
	 * Initializes the connections list.
	 * 
	 * @param lastConnection
	 *            the ID of the connection type to select
	 */
	void initializeConnections(String lastConnection) {
		if (Debug.DEBUG_CONNECTION)
			Debug.enter(logger, ConnectionPreferencePage.class.getName(), "initializeConnections", "lastConnection=" + lastConnection);
		// Type names are added in descriptor order, which keeps combo index and descriptor index
		// equal; when no descriptor ID matches lastConnection, the first type is selected.
		int index = 0;
		for (int i = 0; i < descriptors.length; i++) {
			IConnectionDescriptor descriptor = descriptors[i];
			connectionTypeCombo.add(descriptor.getName());
			if (descriptor.getId().equals(lastConnection)) {
				index = i;
			}
		}

		connectionTypeCombo.select(index);
		// Called explicitly after select so the type's customizer and names are loaded during
		// initialization.
		typeSelected(index);
		if (Debug.DEBUG_CONNECTION)
			Debug.exit(logger, ConnectionPreferencePage.class.getName(), "initializeConnections", index);
	}

	/**
	 * @see org.eclipse.jface.preference.PreferencePage#setVisible(boolean)
	 */
	@Override
	public void setVisible(boolean visible) {
		// The flag is cleared before refreshing, so a credential change that arrives during the
		// refresh is picked up on the next showing.
		super.setVisible(visible);
		if (visible) {
			if (credentialsCombo != null && credentialsChanged) {
				credentialsChanged = false;
				refreshCredentialsCombo();
			}
		}
		// Any old connection message is cleared each time the page is shown or hidden.
		setMessage(null,IMessageProvider.INFORMATION);
	}

	/**
	 * Refresh the credentials combo.
	 */
	void refreshCredentialsCombo() {
		// Rebuilds the credentials list and reselects the selected configuration's credential by
		// ID, with dirtying suspended so the refresh does not count as an edit; the earlier flag
		// value is restored.
		boolean initialDirtSuspended = dirtyingSuspended;
		try {
			dirtyingSuspended = true;
			refillCredentialsCombo();

			if (selectedConfiguration != null) {
				selectCredentialsComboFromID(selectedConfiguration.getCredentialsID());
			} else {
				credentialsCombo.deselectAll();
			}
		} finally {
			dirtyingSuspended = initialDirtSuspended;
		}
		// Run after the refresh because the credentials selection may have changed or been
		// cleared.
		updateCanConnect();
	}

	/**
	 * Refresh the credentials combo with the current set of credentials.
	 */
	void refillCredentialsCombo() {
		// The TreeSet sorts names and collapses duplicates; for example "b", "a", "b" become "a",
		// "b". Rebuilding the combo drops its current selection.
		Collection<CredentialsConfiguration> credentials = credentialsManager.getAllCredentials();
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
	 * Initialize the names combo, and the port and host text
	 * 
	 * @param connectionId
	 */
	void initializeNames(String connectionId) {
		// Rebuilds the names for the selected type from the map, clears host and port, and selects
		// the name for lastID or else the first item; the flag is cleared at the end rather than
		// restored.
		dirtyingSuspended = true;
		try {
			connectionNameCombo.removeAll();
			hostText.setText("");
			portText.setText("");

			Iterator<String> i = names().iterator();
			while (i.hasNext()) {
				connectionNameCombo.add(i.next());
			}

			refillCredentialsCombo();
			// An empty or unknown lastID finds nothing and gives an empty name.
			ConnectionConfiguration configuration = (ConnectionConfiguration) configurationsMap[selectedDescriptorIndex].get(lastID);
			String lastName = (configuration != null) ? configuration.getName() : "";
			// indexOf returns -1 for a missing name, and max turns that into 0, the first item.
			int index = Math.max(connectionNameCombo.indexOf(lastName), 0);
			connectionNameCombo.select(index);

			// An empty list leaves nothing selected, which also disables Connect.
			if (connectionNameCombo.getItemCount() == 0) {
				setSelectedConfiguration(null);
			}

			removeButton.setEnabled(!configurationsMap[selectedDescriptorIndex].isEmpty());
			// Add is enabled only when the map and the combo list agree, so an unsaved placeholder
			// added by addConnectionConfiguration keeps Add disabled.
			addButton.setEnabled(configurationsMap[selectedDescriptorIndex].size() == connectionNameCombo.getItemCount());
			// Editing is enabled only when the type has stored configurations.
			setEnablementState(!configurationsMap[selectedDescriptorIndex].isEmpty());
		} finally {
			dirtyingSuspended = false;
		}
	}

	/**
	 * Invoked when a connection type is selected.
	 * 
	 * @param index
	 *            the selected index
	 */
	void typeSelected(int index) {
		Debug.enter(logger, ConnectionPreferencePage.class.getName(), "typeSelected", this, index);
		// The index must be a valid descriptor position, since combo order and descriptor order
		// match.
		selectedDescriptor = descriptors[index];
		selectedDescriptorIndex = index;
		Debug.event(logger, ConnectionPreferencePage.class.getName(), "typeSelected", selectedDescriptor);

		final String connectionId = selectedDescriptor.getId();

		// The customizer is built inside SafeRunner, so a failing customizer does not stop the
		// name list from loading; its exceptions are not reported here.
		ISafeRunnable job = new ISafeRunnable() {
			@Override
			public void handleException(Throwable exception) {
				// Tell the user there was an error?
			}

			@Override
			public void run() throws Exception {
				showCustomizer(connectionId);
			}
		};
		SafeRunner.run(job);

		// The manager's remembered name for this type becomes lastID, which initializeNames uses
		// to choose the selected entry.
		lastID = connectionManager.getLastName(connectionId);
		initializeNames(connectionId);

		Debug.exit(logger, ConnectionPreferencePage.class.getName(), "typeSelected");
	}

	/**
	 * Creates the customizer listener when {@link #customizerListener} is <code>NULL</code>.<br>
	 * <br>
	 * Otherwise it simply returns {@link #customizerListener}.
	 * 
	 * @return the customizer listener
	 */
	private IConnectionCustomizer2.Listener getCustomizerListener() {
		// Created once and reused, so every customizer shown during the page's life reports to the
		// same listener.
		if (customizerListener == null) {
			customizerListener = new IConnectionCustomizer2.Listener() {

				@Override
				public void propertyChanged(String propertyName, Object propertyValue) {
					// A customizer property change is handled exactly like a host or port edit.
					processUserEnteredData();
				}
			};
		}
		return customizerListener;
	}

	/**
	 * Show the customizer for the selected descriptor.
	 * 
	 * @param connectionId
	 *            the connection ID
	 */
	private void showCustomizer(String connectionId) {
		Debug.enter(logger, ConnectionPreferencePage.class.getName(), "showCustomizer", this, connectionId);

		// The previous customizer area is disposed first; a type with no registered customizer
		// ends up with none.
		if (customizerGroup != null) {
			customizerGroup.dispose();
			customizer = null;
		}

		IConnectionCustomizerDescriptor descriptor = customizerRegistry.find(connectionId);

		Debug.event(logger, ConnectionPreferencePage.class.getName(), "showCustomizer", descriptor);

		if (descriptor != null) {
			try {
				// A CoreException from creation is logged in the catch below, and no customizer
				// area is built.
				customizer = descriptor.createConnectionCustomizer();

				Debug.event(logger, ConnectionPreferencePage.class.getName(), "showCustomizer", customizer);

				// A customizer with a name gets a titled group; one without a name gets a plain
				// composite.
				if (Utilities.hasContent(descriptor.getName())) {
					customizerGroup = new Group(groups, SWT.NONE);
					((Group) customizerGroup).setText(descriptor.getName());
				} else {
					customizerGroup = new Composite(groups, SWT.NONE);
				}

				GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
				// The small width hint stops the customizer's contents from widening the dialog.
				data.widthHint = 100;
				customizerGroup.setLayoutData(data);
				customizerGroup.setLayout(new GridLayout(2,false));

				ISafeRunnable job = new ISafeRunnable() {
					@Override
					public void handleException(Throwable exception) {
						// Tell the user there was an error?
					}

					@Override
					public void run() throws Exception {
						customizer.createControl(customizerGroup);
						Point preferredSize = customizerGroup.computeSize(SWT.DEFAULT, SWT.DEFAULT);
						// Height is capped at 250 pixels; for example, a preferred height of 400
						// is clipped to 250.
						if (preferredSize.y > 250) {
							((GridData) customizerGroup.getLayoutData()).heightHint = 250;
						}
						// The shell is laid out again and packed so the dialog resizes to the new
						// customizer area.
						getControl().getShell().layout(new Control[] {customizerGroup});
						getControl().getShell().pack();

						// Add listener, only available for IConnectionCustomizer2 implementations
						if (customizer instanceof IConnectionCustomizer2) {
							((IConnectionCustomizer2) customizer).addListener(getCustomizerListener());
							((IConnectionCustomizer2) customizer).setConnectionsInfoProvider(connectionsInfoProvider);
						}

					}
				};
				SafeRunner.run(job);
			}
			catch (CoreException ex) {
				Debug.error(logger, ConnectionPreferencePage.class.getName(), "showCustomizer", ex);
				// Tell the user there was an error?
			}
		}

		Debug.exit(logger, ConnectionPreferencePage.class.getName(), "showCustomizer");
	}

	/**
	 * Invoked when a connection name is selected.
	 */
	private void nameSelected() {
		// Copies the selected configuration into the fields with dirtying suspended, so these
		// programmatic changes are not edits. The caller must ensure selectedConfiguration is
		// non-null.
		if (Debug.DEBUG_CONNECTION)
			Debug.enter(logger, ConnectionPreferencePage.class.getName(), "nameSelected", "selectedConfiguration=" + selectedConfiguration);
		dirtyingSuspended = true;
		try {
			hostText.setText(selectedConfiguration.getHost());
			portText.setText(String.valueOf(selectedConfiguration.getPort()));

			selectCredentialsComboFromID(selectedConfiguration.getCredentialsID());

			// Before updating the customizer with the selected configuration, clear any data that
			// existed before if the customizer is indeed an instance of IConnectionCustomizer2.
			if (customizer instanceof IConnectionCustomizer2) {
				((IConnectionCustomizer2) customizer).clear();
			}

			updateCustomizer(selectedConfiguration);
			setEnablementState(true);
		} finally {
			dirtyingSuspended = false;
		}

		if (Debug.DEBUG_CONNECTION)
			Debug.exit(logger, ConnectionPreferencePage.class.getName(), "nameSelected");
	}

	/**
	 * @return credentials ID
	 */
	private String getCredentialsIDfromCombo() {
		// Returns "" when the type does not use credentials or no ID matches the name, so
		// createConnectionConfiguration never compares against null.
		String credentialsName = credentialsCombo.getText();
		String credentialsId = "";
		if (connectionTypeUsesCredentials()) {
			credentialsId = credentialsManager.findCredentialsIdFromName(credentialsName);
		}
		if (credentialsId == null) {
			credentialsId = "";
		}
		return credentialsId;
	}


	/**
	 * Set the selected credentials combo from the credentials ID
	 * 
	 * @param credentialsID
	 */
	private void selectCredentialsComboFromID(String credentialsID) {
		// Maps the ID to a credential name and then to a combo index; an unknown ID or a name
		// missing from the list clears the selection.
		CredentialsConfiguration credentialsConfiguration = credentialsManager.findCredentialsConfigurationByID(credentialsID);
		String credentialsName = (credentialsConfiguration != null) ? credentialsConfiguration.getName() : "";

		String[] names = credentialsCombo.getItems();
		boolean found = false;
		for (int i = 0; i < names.length && !found; ++i) {
			if (credentialsName.equals(names[i])) {
				found = true;
				credentialsCombo.select(i);
			}
		}
		if (!found) {
			credentialsCombo.deselectAll();
		}
	}

	/**
	 * Set the dirty flag on the customizer
	 * 
	 * @param isDirty
	 */
	private void dirtyCustomizer(final boolean isDirty) {
		// Nothing happens when no customizer is shown; customizer exceptions are absorbed by
		// SafeRunner.
		if (customizer != null) {
			ISafeRunnable job = new ISafeRunnable() {
				@Override
				public void handleException(Throwable exception) {
					// Tell the user there was an error?
				}

				@Override
				public void run() throws Exception {
					customizer.setDirty(isDirty);
				}
			};
			SafeRunner.run(job);
		}
	}


	/**
	 * Update the customizer with the new connection configuration
	 * 
	 * @param configuration
	 */
	private void updateCustomizer(final ConnectionConfiguration configuration) {
		// Passing null, as removeConnection does, clears the customizer's configuration.
		if (customizer != null) {
			ISafeRunnable job = new ISafeRunnable() {
				@Override
				public void handleException(Throwable exception) {
					// Tell the user there was an error?
				}

				@Override
				public void run() throws Exception {
					customizer.setConfiguration(configuration);
				}
			};
			SafeRunner.run(job);
		}
	}

	/**
	 * @see org.eclipse.jface.preference.PreferencePage#performDefaults()
	 */
	@Override
	protected void performDefaults() {
		// Discards unsaved edits by rereading every map from the manager, then selects using the
		// manager's default last name for the current type.
		persistenceReadFromStorage();

		String connectionId = selectedDescriptor.getId();
		lastID = connectionManager.getDefaultLastName(connectionId);
		initializeNames(connectionId);

		// Only IConnectionCustomizer2 customizers take part in restoring defaults.
		if (customizer instanceof IConnectionCustomizer2) {
			((IConnectionCustomizer2) customizer).performDefaults();
		}

		super.performDefaults();
		// Reselecting the current type rebuilds the customizer and the name list from the freshly
		// loaded maps.
		typeSelected(connectionTypeCombo.getSelectionIndex());
		setErrorMessage(null);
		setMessage(null,IMessageProvider.INFORMATION);
	}

	/**
	 * @see org.eclipse.jface.preference.PreferencePage#performApply()
	 */
	@Override
	protected void performApply() {
		// JFace's performApply calls performOk; the name list is then rebuilt so it matches the
		// saved maps and Add becomes available again.
		super.performApply();
		String id = selectedDescriptor.getId();
		initializeNames(id);
	}

	boolean isVisible() {
		// When the page sits in a FilteredPreferenceDialog it counts as visible only while it is
		// the dialog's current page; every other host counts as visible.
		Object data = getShell().getData();
		if (data instanceof WorkbenchWindow) {
			WorkbenchWindow window = (WorkbenchWindow) data;
			return true;
		} else if (data instanceof FilteredPreferenceDialog) {
			FilteredPreferenceDialog prefDialog = (FilteredPreferenceDialog) data;
			if (prefDialog.getCurrentPage() == this) {
				return true;
			} else {
				return false;
			}
		}
		return true;
	}


	/**
	 * @see org.eclipse.jface.preference.IPreferencePage#performOk()
	 */
	@Override
	public boolean performOk() {
		// Saving happens only when isVisible is true. The order is: customizer performOk, store
		// the fields into the map, write every map, save the plugin preferences, then remember the
		// saved ID.
		Debug.enter(logger, ConnectionPreferencePage.class.getName(), "performOk", this);
		boolean success = true;

		if (isVisible()) {
			try {
				ISafeRunnable job = new ISafeRunnable() {
					@Override
					public void handleException(Throwable exception) {
						// Tell the user there was an error?
					}

					@Override
					public void run() throws Exception {
						if (customizer != null) {
							customizer.performOk();
						}
					}
				};
				// Customizer failures are absorbed by SafeRunner and do not stop the save.
				SafeRunner.run(job);

				String id = updateCurrentConfiguration();

				persistenceWrite();
				// Plugin preferences are saved after the maps are written so both reach storage in
				// the same OK.
				UIPlugin.getDefault().savePluginPreferences();

				// Later calls to initializeNames reselect the entry that was just saved.
				lastID = id;

				setMessage(null,IMessageProvider.INFORMATION);
				setErrorMessage(null);
			} catch (BackingStoreException ex) {
				Debug.error(logger, ConnectionPreferencePage.class.getName(), "performOk", ex);
				setMessage(null,IMessageProvider.INFORMATION);
				// The storage failure is shown as the page error, and returning false keeps the
				// preference dialog open.
				setErrorMessage(ex.getMessage());
				success = false;
			}
		}

		Debug.exit(logger, ConnectionPreferencePage.class.getName(), "performOk", success);
		return success;
	}

	/**
	 * @return the connection ID
	 */
	private String updateCurrentConfiguration() {
		// A blank name stores nothing and returns "". Otherwise the configuration is rebuilt from
		// the fields, keeping the old ID, and replaces the old map entry.
		String name = connectionNameCombo.getText().trim();
		if (name.length() > 0) {
			String host = hostText.getText().trim();
			// The port is parsed without a guard, so callers pass through validation first, as
			// processUserEnteredData does.
			int port = Integer.parseInt(portText.getText().trim());
			String credentialsId = getCredentialsIDfromCombo();

			if (customizer instanceof IConnectionCustomizer2) {
				// Allow the customizer to update the current configuration with extended attributes associated with it.
				SafeRunner.run(new ISafeRunnable() {

					@Override
					public void handleException(Throwable exception) {
						logger.logp(Level.SEVERE, ConnectionPreferencePage.class.getName(), "updateCurrentConfiguration.customizer.performOK",
								exception.getLocalizedMessage(), exception);
					}

					@Override
					public void run() throws Exception {
						((IConnectionCustomizer2) customizer).updateCurrentConfiguration();
					}
				});
			}
			
			// Reuses the selected configuration when nothing changed; otherwise a new object is
			// made that keeps the same ID.
			ConnectionConfiguration updatedConfiguration = createConnectionConfiguration(name, host, port, credentialsId, selectedConfiguration);

			// Extended attributes are copied from the old configuration for every key the
			// descriptor declares. When the object was reused this copies each value onto itself,
			// and the remove and put below re-add the same key.
			if (selectedConfiguration != null) {
				// rebuild the extended attributes to include values that were set earlier by the customizer
				for (Object extendedAttribute : selectedDescriptor.getExtendedAttributes()) {
					ExtendedAttribute attr = (ExtendedAttribute) extendedAttribute;
					updatedConfiguration.setExtendedAttribute(attr.getKey(), selectedConfiguration.getExtendedAttribute(attr.getKey()));
				}
				configurationsMap[selectedDescriptorIndex].remove(selectedConfiguration.getID());
			}

			// The customizer receives the stored object so that its later changes apply to what is
			// in the map.
			if (customizer != null) {
				final ConnectionConfiguration finalConfiguration = updatedConfiguration;
				SafeRunner.run(new ISafeRunnable() {					
					@Override
					public void handleException(Throwable exception) {
						logger.logp(Level.SEVERE, ConnectionPreferencePage.class.getName(), "updateCurrentConfiguration.customizer.performOK",
								exception.getLocalizedMessage(), exception);
					}
					
					@Override
					public void run() throws Exception {
						customizer.setConfiguration(finalConfiguration);
					}
				});
			}
			// Keyed by ID, so a renamed configuration replaces its own entry instead of adding a
			// second one.
			configurationsMap[selectedDescriptorIndex].put(updatedConfiguration.getID(), updatedConfiguration);
			setSelectedConfiguration(updatedConfiguration);
			return updatedConfiguration.getID();
		}
		return "";
	}

	/**
	 * Reuses the old configuration if nothing has changed, otherwise creates a new one keeping the old ID if there is one.
	 * 
	 * @param name
	 * @param host
	 * @param port
	 * @param credentialsId
	 * @param oldConnectionConfiguration
	 * @return The new/changed or old connection configuration
	 */
	private ConnectionConfiguration createConnectionConfiguration(String name, String host, int port, String credentialsId,
			ConnectionConfiguration oldConnectionConfiguration) {
		ConnectionConfiguration newConfiguration;

		// Unchanged only if name, host, port and credentials ID all match; for example, changing
		// only the port from 1490 to 1491 gives a new object with the same ID.
		if (oldConnectionConfiguration != null && name.equals(oldConnectionConfiguration.getName())
				&& host.equals(oldConnectionConfiguration.getHost()) && port == oldConnectionConfiguration.getPort()
				&& credentialsId.equals(oldConnectionConfiguration.getCredentialsID())) {
			newConfiguration = oldConnectionConfiguration;
		} else {
			// A new ID is generated only when there was no selected configuration, as for a
			// freshly added entry.
			String id = (oldConnectionConfiguration == null) ? IDFactory.createNewId() : oldConnectionConfiguration.getID();
			newConfiguration = new ConnectionConfiguration(id, name, host, port, credentialsId);
		}
		return newConfiguration;
	}

	@Override
	public void init(IWorkbench workbench) {
		// Nothing to do on init
	}

	@Override
	public void dispose() {
		// Listener removal mirrors the registrations in initializeControls and the constructor;
		// super.dispose runs in finally so widgets are disposed even if removal throws.
		try {
			IConnectionCategory[] connectionCategories = ConnectionRegistry.getConnectionRegistry().getConnectionCategories();
			for (int i = 0; i < connectionCategories.length; i++) {
				UIPlugin.getDefault().removeResourceManagerListener(connectionCategories[i].getId(),resourceManagerListener);
			}

			getPreferenceStore().removePropertyChangeListener(propertyChangeListener);
		} finally {
			super.dispose();
		}
	}

	/**
	 * Package-visible helpers that set the fields or press buttons as a user would; each one fires
	 * the same listeners as real input.
	 */
	void setName(String text) {
		connectionNameCombo.setText(text);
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
	 * Report the buttons' current enabled state, which the listeners and setEnablementState keep
	 * up to date.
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
	 * Rereads storage and rebuilds the name list for the current type, like the first half of
	 * performDefaults, without touching the customizer.
	 */
	public void reinitialize() {
		persistenceReadFromStorage();
		String connectionId = selectedDescriptor.getId();
		lastID = connectionManager.getDefaultLastName(connectionId);
		initializeNames(connectionId);
	}

	/**
	 * Iff our connect button was invoked (rather than a keystroke being an connect
	 * accelerator), then we should make the connect button take focus.
	 */
	private void connectButtonMayRequestFocus() {
		// The flag is consumed once: focus returns only after a click on Connect and the flag is
		// then cleared, so connections started elsewhere do not move focus. Runtime errors are
		// logged, not rethrown.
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
			logger.logp(Level.SEVERE, this.getClass().getName(), "connectButtonMayRequestFocus", rex.getMessage(), rex);
		}
	}

	/**
	 * Returns the names of the connections.
	 * 
	 * @return the names of the connections
	 */
	protected Collection<String> names() {
		// Builds a new list of the selected type's names in map iteration order; duplicateInList
		// checks the combo items instead.
		Collection<String> names = new ArrayList<String>();
		Collection<ConnectionConfiguration> configs = configurationsMap[selectedDescriptorIndex].values();
		for (ConnectionConfiguration connectionConfiguration : configs) {
			names.add(connectionConfiguration.getName());
		}

		return names;
	}

	/**
	 * @param name
	 *            the name to try
	 * @return the connection or null if not found
	 */
	private ConnectionConfiguration findByName(String name) {
		// Returns the first configuration with exactly this name, or null, which is the case for a
		// placeholder added by addConnectionConfiguration before it is stored.
		Collection<ConnectionConfiguration> configs = configurationsMap[selectedDescriptorIndex].values();
		for (Iterator iterator = configs.iterator(); iterator.hasNext();) {
			ConnectionConfiguration connectionConfiguration = (ConnectionConfiguration) iterator.next();
			if (name.equals(connectionConfiguration.getName())) {
				return connectionConfiguration;
			}
		}
		return null;
	}
}
