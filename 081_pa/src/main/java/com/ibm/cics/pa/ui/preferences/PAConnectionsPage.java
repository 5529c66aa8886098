/*
 * Preference page for creating, renaming, removing, editing and testing database connection
 * configurations, and for saving them to plugin preferences. init loads the name-to-configuration
 * map before createContents builds the widgets and fills the combo from it. Key and selection
 * listeners write each edit straight into selectedConfiguration and mark it untested through
 * setTestButton. The test button runs testConnection, which opens and closes a raw connection
 * built from the widget values and clears the untested mark on success. performOk retests an
 * untested selection, then writes every configuration under indexed keys and clears stale higher
 * indices.
 */
package com.ibm.cics.pa.ui.preferences;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.ui.PasswordComposite;
import com.ibm.cics.eclipse.common.IConnectionPasswordStorage;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.ImageFactory;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.remote.DelegatingDriver;
import com.ibm.cics.pa.ui.runtime.ConnectionConfiguration;
import com.ibm.cics.pa.ui.runtime.ConnectionException;
import com.ibm.cics.pa.ui.runtime.PasswordRequiredException;

import java.net.MalformedURLException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Preferences;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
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
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.IWorkbenchHelpSystem;
import org.osgi.service.prefs.BackingStoreException;

/**
 * Holds one shared selection, selectedConfiguration. Every field listener edits it in place, so
 * switching the combo to another name is the only point where the widgets are reloaded from a
 * different object.
 */
public class PAConnectionsPage extends PreferencePage implements IWorkbenchPreferencePage {

	private Composite connections;
	private Composite groups;
	private Composite buttons;
	private Button addButton;
	private Button removeButton;
	private Button connectButton;
	private Button advancedButton;
	private Button browseButton;
	private Button defaultButton;
	private Text serverAddressText;
	private Text portText;
	private Text databaseNameText;
	private Text connectionURIText;
	private Text databaseSchemaText;
	private Group db2Area;
	private Text jdbcDriverText;
	private Text jdbcLocationText;
	/**
	 * Legacy preference store that receives the indexed connection keys in performOk and is
	 * flushed by savePluginPreferences.
	 */
	private Preferences pluginPreferences = Activator.getDefault().getPluginPreferences();
	/**
	 * Instance-scope node; only its name is used, as a key for password storage, and it is synced
	 * in performOk.
	 */
	private IEclipsePreferences preferences = Activator.getPluginInstancePreferences();
	private Text text;
	private Group connectionGroup;
	private Group serverArea;
	private Combo connectionNameCombo;
	private StackLayout stackLayout;
	private ScrolledComposite okPane;
	private Composite errorComposite;
	/**
	 * Keyed by connection name; stays null until init runs, and createContents dereferences it, so
	 * init must come first.
	 */
	private Map<String, ConnectionConfiguration> configurationNames = null;
	/**
	 * The configuration shown in the fields; null until the first nameSelected with a non-empty
	 * name.
	 */
	private ConnectionConfiguration selectedConfiguration;
	/**
	 * Filled only by setTestButton(true) and emptied only by a successful testConnection; while
	 * the selection is in it, the combo refuses to switch to another name.
	 */
	private List<ConnectionConfiguration> dirtyList = new ArrayList<ConnectionConfiguration>();   //track changed and untested
	private List<ConnectionConfiguration> changedList = new ArrayList<ConnectionConfiguration>();   //track changed
	/**
	 * Holds the initial top control of a fresh StackLayout, which is null; assigning it back hides
	 * every message pane.
	 */
	private Control blank;
	private ScrolledComposite errorPane;
	private ScrolledComposite warningPane;
	private Text warningText;
	private Text okText;
	private Composite schemaMessagePane;
	private PasswordComposite passwordComposite;
	/**
	 * Shared handler for the test button, which turns each failure type from testConnection into
	 * the matching message pane.
	 */
	private SelectionAdapter testConnectionListener;


	/**
	 * Key of the single preference holding the name of the default connection.
	 */
	public static final String DEFAULT_INSTANCE = "DEFAULT_INSTANCE";
	/**
	 * The per-connection keys below are stored as PACONNECTION + index + "." + key, for example
	 * "PARef0.SERVER_NAME".
	 */
	public static final String INSTANCE_NAME = "INSTANCE_NAME";
	public static final String SERVER_NAME = "SERVER_NAME";
	public static final String DATABASE_NAME = "DATABASE_NAME";
	public static final String USER_ID = "USER_ID";
	public static final String PASSWORD = "PASSWORD";
	public static final String SCHEMA_NAME = "SCHEMA_NAME";
	public static final String PORT_NUMBER = "PORT_NUMBER";
	public static final String JDBC_DRIVER = "JDBC_DRIVER";
	public static final String JDBC_JAR = "JDBC_JARLOC";
	public static final String URI = "URI";
	public static final String SAVE_PASSWORD = "SAVE_PASSWORD";
	/**
	 * Base name for new connections; addConnection appends " (2)", " (3)" and so on until the name
	 * is unused.
	 */
	private static final String NEW_NAME = Messages.getString("PAConnectionsPage.NewConnection");
	public static final String PACONNECTION = "PARef";
	


	private static final Logger logger = Logger.getLogger("com.ibm.cics.pa.ui");

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.preference.PreferencePage#createContents(org.eclipse.swt.widgets.Composite)
	 */
	protected Control createContents(Composite parent) {

		// Only OK and Cancel remain, so edits reach the stores only through performOk.
		noDefaultAndApplyButton();
		final IWorkbenchHelpSystem helpSystem = PlatformUI.getWorkbench().getHelpSystem();
		helpSystem.setHelp(parent, "com.ibm.cics.pa.ui.connection_preferences");

		connections = new Composite(parent, SWT.NONE);
		connections.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		connections.setLayout(new GridLayout(2, false));
		
		groups = new Composite(connections, SWT.NONE);
		groups.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		groups.setLayout(new GridLayout(1, false));
		
		
		// One verify listener instance is shared by the database name and schema fields.
		final EnsureUppercaseListener ensureUppercaseListener = new EnsureUppercaseListener();

		connectionGroup = new Group(groups, SWT.NONE);
		connectionGroup.setText(Messages.getString("PAConnectionsPage.Connection"));
		GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
		connectionGroup.setLayoutData(data);
		connectionGroup.setLayout(new GridLayout(3, false));
		Label l = new Label(connectionGroup, SWT.NONE);
		l.setText(Messages.getString("PAConnectionsPage.Name"));
		connectionNameCombo = new Combo(connectionGroup, SWT.DROP_DOWN);
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		connectionNameCombo.setLayoutData(data);
		// Both handlers behave the same. While the current configuration is untested, the
		// selection is undone by restoring its name and showing a warning. Otherwise the chosen
		// name is loaded with dirty=false.
		connectionNameCombo.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {
				if (dirtyList.contains(selectedConfiguration)){
					connectionNameCombo.setText(selectedConfiguration.getName());
					setConnectionWarningMessage(Messages.getString("PAConnectionsPage.txt.incomplete"));
				}
				else {
					nameSelected(connectionNameCombo.getText().trim(), false);
				}
			}

			public void widgetSelected(SelectionEvent e) {
				if (dirtyList.contains(selectedConfiguration)){
					connectionNameCombo.setText(selectedConfiguration.getName());
					setConnectionWarningMessage(Messages.getString("PAConnectionsPage.txt.incomplete"));
				}
				else {
					nameSelected(connectionNameCombo.getText().trim(), false);
				}
				
			}
		});
		
		// Renames the current configuration as the user types in the combo's text part.
		connectionNameCombo.addModifyListener(new ModifyListener() {

			public void modifyText(ModifyEvent e) {
				Debug.event(logger, PAConnectionsPage.class.getName(), "ConnectionPreferencePage.modifyText()", //$NON-NLS-1$
						"index=" + connectionNameCombo.getSelectionIndex()); //$NON-NLS-1$
				final int index = connectionNameCombo.getSelectionIndex();
				// An index of -1 means the text was typed rather than picked from the list.
				if (index == -1) {
					final String newText = connectionNameCombo.getText().trim();
					// The rename is skipped when the text matches an existing key. This keeps map
					// keys unique, so typing another connection's name never overwrites it.
					final boolean nameModified =
						(selectedConfiguration != null) &&
						!newText.equals(selectedConfiguration.getName()) &&
						!configurationNames.containsKey(newText);
					if (nameModified) {
						// rename the selected configuration in the combo and the lookup
						for (int i=0; i<connectionNameCombo.getItemCount(); i++){
							// The map key and the combo item are updated together, so later
							// lookups by combo text find the renamed object. Once setName runs,
							// the old name no longer matches, so later iterations leave other
							// items alone.
							if (connectionNameCombo.getItem(i).equals(selectedConfiguration.getName())){
								configurationNames.remove(selectedConfiguration.getName());
								selectedConfiguration.setName(newText);
								connectionNameCombo.setItem(i, newText);
								configurationNames.put(newText, selectedConfiguration);

							}
						}

					} 
				}
			}});
		
		defaultButton = new Button(connectionGroup, SWT.CHECK);
		defaultButton.setText(Messages.getString("PAConnectionsPage.0"));
		defaultButton.setToolTipText(Messages.getString("PAConnectionsPage.1"));
		

		// Only checking the box acts. It clears the flag on every other flagged configuration and
		// sets it on the selection, so at most one stays default. Unchecking changes nothing in
		// the model.
		defaultButton.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				if (defaultButton.getSelection()) {
					for (ConnectionConfiguration connConf: configurationNames.values()) {
						if (connConf.isDefault()) {
							connConf.setDefault(false);
							changedList.add(connConf);
						}
					}
					selectedConfiguration.setDefault(true);
					changedList.add(selectedConfiguration);
					setTestButton(true);
				}

			}

			public void widgetDefaultSelected(SelectionEvent e) {
				if (defaultButton.getSelection()) {
					for (ConnectionConfiguration connConf: configurationNames.values()) {
						if (connConf.isDefault()) {
							connConf.setDefault(false);
							changedList.add(connConf);
						}
					}
					selectedConfiguration.setDefault(true);
					changedList.add(selectedConfiguration);
					setTestButton(true);
				}
				
			}
			
		});
	

		
		//==================================================
		
		serverArea = new Group(groups, SWT.NONE);
		serverArea.setText(Messages.getString("PAConnectionsPage.grp.db2.location"));
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		serverArea.setLayout(new GridLayout(1, false));
		serverArea.setLayoutData(data);
		serverArea.setLayout(new GridLayout(3, false));

		l = new Label(serverArea, SWT.NONE);
		l.setText(Messages.getString("PAConnectionsPage.txt.serveraddress"));

		serverAddressText = new Text(serverArea, SWT.BORDER);
		serverAddressText.forceFocus();
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		serverAddressText.setLayoutData(data);

		l = new Label(serverArea, SWT.NONE);
		l.setText(Messages.getString("PAConnectionsPage.domain"));

		// Key release fires after the text has changed, so the trimmed text is current. The URI is
		// rebuilt because the default-mode URI embeds the host.
		serverAddressText.addKeyListener(new KeyListener() {

			public void keyPressed(KeyEvent e) {

			}

			public void keyReleased(KeyEvent e) {
				selectedConfiguration.setHost(serverAddressText.getText().trim());
				selectedConfiguration.setUri(getCurrentURI());
				setTestButton(true);
			}

		});
		
		
		l = new Label(serverArea, SWT.NONE);
		l.setText(Messages.getString("PAConnectionsPage.txt.portnumber"));

		portText = new Text(serverArea, SWT.BORDER);
		data = new GridData(SWT.NONE, SWT.CENTER, false, false);
		data.horizontalSpan = 2;
		data.widthHint = 45;
		portText.setLayoutData(data);

		// keyPressed snapshots the text and caret and hides the message pane. keyReleased parses
		// the field. For example, "50000" followed by "x" gives "50000x", which fails to parse, so
		// "50000" and the caret are restored and a warning is shown.
		portText.addKeyListener(new KeyListener() {
			private String tempText;
			private Point caretPosition;

			public void keyPressed(KeyEvent e) {
				tempText = portText.getText();
				caretPosition = portText.getSelection();
				stackLayout.topControl = blank;
				errorComposite.layout();
			}

			public void keyReleased(KeyEvent e) {
				String text;
				text = portText.getText().trim();
				// An empty field is not parsed, so it can be cleared without a warning; the
				// configuration keeps its previous port.
				if (text.length() > 0) {
					try {
						selectedConfiguration.setPort(Integer.parseInt(portText.getText().trim()));
						selectedConfiguration.setUri(getCurrentURI());
						setTestButton(true);
					} catch (NumberFormatException invalidInt) {
						portText.setText(tempText);
						portText.setSelection(caretPosition);
						setConnectionWarningMessage(Messages.getString("PAConnectionsPage.txt.numericPort"));
					}
				}
				// Resets the snapshot so a stale value is not reused on the next keystroke.
				tempText = "";
				caretPosition = new Point(0, 0);
			}
		});
		
		Label db2Label = new Label(serverArea, SWT.NONE);
		db2Label.setText(Messages.getString("PAConnectionsPage.txt.database"));
		databaseNameText = new Text(serverArea, SWT.BORDER);
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		databaseNameText.setLayoutData(data);
		// Shares the uppercase verify listener with the schema field.
		databaseNameText.addVerifyListener(ensureUppercaseListener);
		databaseNameText.addKeyListener(new KeyListener() {

			public void keyPressed(KeyEvent e) {

			}

			// Changing the database name also changes the default-mode URI, so it is recomputed.
			public void keyReleased(KeyEvent e) {
				selectedConfiguration.setDbname(databaseNameText.getText().trim());
				selectedConfiguration.setUri(getCurrentURI());
				setTestButton(true);
			}

		});
		
		l = new Label(serverArea, SWT.NONE);
		l.setText(Messages.getString("PAConnectionsPage.location"));
		
		//=======================================================

		Group schemaGroup = new Group(groups, SWT.NONE);
		schemaGroup.setText(Messages.getString("PAConnectionsPage.txt.qualifier"));
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		schemaGroup.setLayout(new GridLayout(1, false));
		schemaGroup.setLayoutData(data);
		schemaGroup.setLayout(new GridLayout(3, false));

		Label db2Schema = new Label(schemaGroup, SWT.NONE);
		db2Schema.setText(Messages.getString("PAConnectionsPage.txt.schema"));
		databaseSchemaText = new Text(schemaGroup, SWT.BORDER);
		data = new GridData(SWT.NONE, SWT.CENTER, true, false);
		data.widthHint = 60;
		databaseSchemaText.setLayoutData(data);
		databaseSchemaText.addVerifyListener(ensureUppercaseListener);
		databaseSchemaText.addKeyListener(new KeyListener() {

			public void keyPressed(KeyEvent e) {

			}

			public void keyReleased(KeyEvent e) {
				// The schema is not part of the built URI, but getCurrentURI is still called,
				// which also refreshes the URI field.
				selectedConfiguration.setDbschema(databaseSchemaText.getText().trim());
				selectedConfiguration.setUri(getCurrentURI());
				setTestButton(true);
			}

		});
		new Label(schemaGroup, SWT.NONE);

		//=======================================================
		Group authenticationArea = new Group(groups, SWT.NONE);
		authenticationArea.setText(Messages.getString("PAConnectionsPage.txt.authentication"));
		authenticationArea.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
		authenticationArea.setLayout(new GridLayout(2, false));		
		
		passwordComposite = new PasswordComposite(authenticationArea, SWT.NONE, true, false);
		
	
		passwordComposite.passwordText.addKeyListener(new KeyListener() {

			public void keyPressed(KeyEvent e) {

			}

			// The password is trimmed before it is stored on the configuration.
			public void keyReleased(KeyEvent e) {
				selectedConfiguration.setPassword(passwordComposite.passwordText.getText().trim());
				setTestButton(true);
			}

		});		
		
		passwordComposite.userIDText.addKeyListener(new KeyListener() {

			public void keyPressed(KeyEvent e) {

			}

			public void keyReleased(KeyEvent e) {
				selectedConfiguration.setUserID(passwordComposite.userIDText.getText().trim());
				setTestButton(true);
			}

		});	
		
		// The save-password flag decides in performOk whether the password goes to password
		// storage.
		passwordComposite.savePasswordButton.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {
				selectedConfiguration.setPasswordSaved(passwordComposite.savePasswordButton.getSelection());
					setTestButton(true);
			}

			public void widgetSelected(SelectionEvent e) {
				selectedConfiguration.setPasswordSaved(passwordComposite.savePasswordButton.getSelection());
				setTestButton(true);
			}
			
		});
		
		//=======================================================
		
		advancedButton = new Button(groups, SWT.PUSH);
		advancedButton.setText(Messages.getString("PAConnectionsPage.Advanced"));
		advancedButton.setToolTipText("");

		db2Area = new Group(groups, SWT.NONE);
		db2Area.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
		db2Area.setText(Messages.getString("PAConnectionsPage.grp.db2.settings"));
		db2Area.setLayout(new GridLayout(3, false));
		// The group starts hidden; flickAdvancedSwitch shows it in advanced mode.
		db2Area.setVisible(false);

		advancedButton.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// The button label doubles as the mode flag. While it reads the Advanced text the
				// page is in default mode, and pressing it switches to advanced. getCurrentURI
				// reads the same label.
				flickAdvancedSwitch(advancedButton.getText().equals(Messages.getString("PAConnectionsPage.Advanced")));
			}
		});

		l = new Label(db2Area, SWT.NONE);
		l.setText(Messages.getString("PAConnectionsPage.JDBCDriver"));
		jdbcDriverText = new Text(db2Area, SWT.BORDER);
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		jdbcDriverText.setLayoutData(data);
		jdbcDriverText.addKeyListener(new KeyListener() {

			public void keyPressed(KeyEvent e) {

			}

			public void keyReleased(KeyEvent e) {
				selectedConfiguration.setJdbcDriver(jdbcDriverText.getText().trim());
				setTestButton(true);
			}

		});


		new Label(db2Area, SWT.NONE);
		l = new Label(db2Area, SWT.NONE);
		l.setText(Messages.getString("PAConnectionsPage.JDBCLlocation"));
		jdbcLocationText = new Text(db2Area, SWT.BORDER);
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		jdbcLocationText.setLayoutData(data);
		jdbcLocationText.addKeyListener(new KeyListener() {

			public void keyPressed(KeyEvent e) {

			}

			public void keyReleased(KeyEvent e) {
				selectedConfiguration.setJdbcJar(jdbcLocationText.getText().trim());
				setTestButton(true);
			}

		});
		
		
		browseButton = new Button(db2Area, SWT.PUSH);
		browseButton.setText(Messages.getString("PAConnectionsPage.Browse"));
		browseButton.setToolTipText("");
		
		// setText on the field fires no key events, so the chosen path is also copied to the
		// configuration here and the configuration is marked untested.
		browseButton.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				FileDialog fd = new FileDialog(db2Area.getShell(), SWT.SAVE);
		        fd.setText(Messages.getString("PAConnectionsPage.Open"));
		        final String[] filterExt = { Messages.getString("PAConnectionsPage.jar") };
		        fd.setFilterExtensions(filterExt);
		        String selected = fd.open();
		        // dialog was cancelled
		        if (selected == null) {
		        	return;
		        }
		        jdbcLocationText.setText(selected);
				selectedConfiguration.setJdbcJar(selected);
				setTestButton(true);
			}
		});

		final Label uriConnection = new Label(db2Area, SWT.NONE);
		uriConnection.setText(Messages.getString("PAConnectionsPage.URI"));
		// Starts read-only; flickAdvancedSwitch makes it editable.
		connectionURIText = new Text(db2Area, SWT.BORDER | SWT.READ_ONLY);
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		connectionURIText.setLayoutData(data);
		connectionURIText.addKeyListener(new KeyListener() {

			public void keyPressed(KeyEvent e) {

			}

			public void keyReleased(KeyEvent e) {
				// A typed URI is stored as is. getCurrentURI keeps it only when the page is in
				// advanced mode or a driver jar or non-default driver is set; otherwise it
				// rebuilds it from host, port and database.
				selectedConfiguration.setUri(connectionURIText.getText().trim());
				setTestButton(true);
			}

		});
		
		//=======================================================
		
		
		errorComposite = new Composite(groups, SWT.NONE);
		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.horizontalSpan = 2;
		stackLayout = new StackLayout();
		blank = stackLayout.topControl;
		errorComposite.setLayout(stackLayout);
		errorComposite.setLayoutData(data);
		

		// The scrolled wrapper lets long messages scroll; the set*Message methods size its minimum
		// to the text.
		errorPane = new ScrolledComposite(errorComposite, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		errorPane.setExpandHorizontal(true);
		errorPane.setExpandVertical(true);

		Composite error = new Composite(errorPane, SWT.NONE);
		errorPane.setContent(error);
		GridLayout gridLayout = new GridLayout(2, false);
		error.setLayout(gridLayout);
		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		error.setLayoutData(data);

		Label imageLabel = new Label(error, SWT.NONE);
		data = new GridData(SWT.NONE, SWT.NONE, false, false);
		imageLabel.setLayoutData(data);
		imageLabel.setImage(ImageFactory.getErrorImage());
		text = new Text(error, SWT.WRAP | SWT.READ_ONLY);
		text.setText("error text\n\ntest");
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		text.setLayoutData(data);
		//================================================
		
		warningPane = new ScrolledComposite(errorComposite, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		warningPane.setExpandHorizontal(true);
		warningPane.setExpandVertical(true);

		Composite warning = new Composite(warningPane, SWT.NONE);
		warningPane.setContent(warning);
		gridLayout = new GridLayout(2, false);
		warning.setLayout(gridLayout);
		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		warning.setLayoutData(data);

		imageLabel = new Label(warning, SWT.NONE);
		data = new GridData(SWT.NONE, SWT.NONE, false, false);
		imageLabel.setLayoutData(data);
		imageLabel.setImage(ImageFactory.getWarningImage());
		warningText = new Text(warning, SWT.WRAP | SWT.READ_ONLY);
		warningText.setText("warning text");
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		warningText.setLayoutData(data);
		
		//=================================================
		
		schemaMessagePane = new Composite(errorComposite, SWT.NONE);
		gridLayout = new GridLayout(2, false);
		schemaMessagePane.setLayout(gridLayout);
		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		schemaMessagePane.setLayoutData(data);
		
		//===========================================

		okPane = new ScrolledComposite(errorComposite, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		okPane.setExpandHorizontal(true);
		okPane.setExpandVertical(true);

		Composite ok = new Composite(okPane, SWT.NONE);
		okPane.setContent(ok);
		gridLayout = new GridLayout(2, false);
		ok.setLayout(gridLayout);
		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		ok.setLayoutData(data);

		imageLabel = new Label(ok, SWT.NONE);
		data = new GridData(SWT.NONE, SWT.NONE, false, false);
		imageLabel.setLayoutData(data);
		imageLabel.setImage(ImageFactory.getOKImage());
		okText = new Text(ok, SWT.WRAP | SWT.READ_ONLY);
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		okText.setLayoutData(data);
		okText.setText("ok text\n\ntest");


		//==========================================
		testConnectionListener = new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				try {
					testConnection();
					// Reached only when testConnection returns without throwing.
					setOkMessage(Messages.getString("PAConnectionsPage.txt.connectionok"));
					errorComposite.layout();
				} catch (final NumberFormatException invalidPort) {
					setConnectionErrorMessage(Messages.getString("PAConnectionsPage.msg.portnotnumeric"));
				} catch (final IllegalArgumentException invalidPortRange) {
					setConnectionErrorMessage(
							MessageFormat.format(
									Messages.getString("PAConnectionsPage.portOutOfRangeError"), invalidPortRange.getMessage())); //$NON-NLS-1$
				} catch (final SQLException connectionFailure) {
					setConnectionErrorMessage(
							MessageFormat.format(
									Messages.getString("PAConnectionsPage.ConnFailedError"), connectionFailure.getMessage())); //$NON-NLS-1$
				} catch (final ConnectionException connectionFailure) {
					setConnectionErrorMessage(connectionFailure.getMessage());
				}}};

				//===========================================
				
				
				buttons = new Composite(connections, SWT.NONE);
				buttons.setLayout(new GridLayout(1, true));
				GridData buttonGroupGridData = new GridData(SWT.FILL, SWT.FILL, false, false);
				buttons.setLayoutData(buttonGroupGridData);
				data = new GridData(SWT.FILL, SWT.NONE, true, false);

				addButton = new Button(buttons, SWT.PUSH);
				addButton.setText(com.ibm.cics.core.ui.Messages.getString("ConnectionPreferencePage.button.new.text"));
				addButton.setToolTipText(Messages.getString("ConnectionPreferencePage.button.new.tooltip"));
				addButton.setLayoutData(data);
								
				addButton.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						String text = addConnection();
						connectionNameCombo.setText(text);
						nameSelected(text, true);
						connectionNameCombo.setFocus();
					}
				});
				
				connectButton = new Button(buttons, SWT.PUSH);
				connectButton.setText(Messages.getString("PAConnectionsPage.btn.testconnection"));
				connectButton.setToolTipText(Messages.getString("ConnectionPreferencePage.button.connect.tooltip"));
				connectButton.setLayoutData(data);
				connectButton.addSelectionListener(testConnectionListener);
				// Disabled until an edit or a new connection marks the selection untested.
				connectButton.setEnabled(false);
				
				removeButton = new Button(buttons, SWT.PUSH);
				removeButton.setText(com.ibm.cics.core.ui.Messages.getString("ConnectionPreferencePage.button.delete.text"));
				removeButton.setToolTipText(Messages.getString("ConnectionPreferencePage.button.delete.tooltip"));
				removeButton.setLayoutData(data);
				removeButton.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						removeConnection();
					}
				});

				// The column is sized to the widest of the three buttons plus 24 pixels. For
				// example, widths of 60, 90 and 70 give a hint of 114.
				int largestWidth = addButton.computeSize(SWT.DEFAULT, SWT.DEFAULT).x;
				largestWidth = Math.max(largestWidth, connectButton.computeSize(SWT.DEFAULT, SWT.DEFAULT).x);
				largestWidth = Math.max(largestWidth, removeButton.computeSize(SWT.DEFAULT, SWT.DEFAULT).x);
				largestWidth += 24;
				buttonGroupGridData.widthHint = largestWidth;

				// Needs configurationNames from init; selects the first entry if there is one.
				initializeComboBox();
				
				// With no saved connections, every field and button except New is disabled until
				// addConnection re-enables them.
				setEnabled(!configurationNames.isEmpty());
				
				// Fills the URI field from the loaded fields.
				getCurrentURI();

				
				return groups;
	}


	/*
	 * Copy configuration details in the panel. Reset all fields to their default
	 * values.
	 *
	 */
	private void nameSelected(String selectedString, boolean dirty) {
		// A non-empty name loads that configuration into the widgets, but only if it is not
		// already the selection. An empty name clears the fields and disables the page.
		if (selectedString.length() > 0) {
			if ((selectedConfiguration == null) || !selectedConfiguration.getName().equals(selectedString)) {
	
				// Assumes the name is a key of the map.
				selectedConfiguration = configurationNames.get(selectedString);
				serverAddressText.setText(selectedConfiguration.getHost());
				databaseNameText.setText(selectedConfiguration.getDbname());
				databaseSchemaText.setText(selectedConfiguration.getDbschema());
				passwordComposite.userIDText.setText(selectedConfiguration.getUserID());
				passwordComposite.savePasswordButton.setSelection(selectedConfiguration.getPasswordSaved());
				passwordComposite.passwordText.setText(selectedConfiguration.getPassword());
				portText.setText(new Integer(selectedConfiguration.getPort()).toString());
				jdbcDriverText.setText(selectedConfiguration.getJdbcDriver());
				jdbcLocationText.setText(selectedConfiguration.getJdbcJar());
				defaultButton.setSelection(selectedConfiguration.isDefault());
				// Hides any message left over from the previous connection.
				stackLayout.topControl = blank;
				errorComposite.layout();
				connectionURIText.setText(selectedConfiguration.getUri());
				// Advanced mode is chosen when a driver jar is set or the URI lacks "db2".
				// getCurrentURI runs here while the label still reflects the previous connection's
				// mode, so in default mode it may rebuild the URI field from the fields just
				// loaded.
				flickAdvancedSwitch(selectedConfiguration.getJdbcJar().length() > 0 || getCurrentURI().indexOf("db2") < 0);
				// dirty=true, used for new connections, marks the configuration untested and
				// enables the test button.
				setTestButton(dirty);
			}
		} else { // remove all content
			serverAddressText.setText("");
			databaseNameText.setText("");
			databaseSchemaText.setText("");
			passwordComposite.userIDText.setText("");
			passwordComposite.savePasswordButton.setSelection(false);
			passwordComposite.passwordText.setText("");
			portText.setText("");
			jdbcDriverText.setText("");
			jdbcLocationText.setText("");
			defaultButton.setSelection(false);
			setEnabled(false);
		}
	}
	
	/**
	 * Test connection via the addConnection panel
	 * 
	 * @throws ConnectionException
	 *             when there are problems communicating with the server
	 * @throws SQLException
	 * 			   when there are problems with the SQL
	 * @throws NumberFormatException
	 *             when the port number is not an integer
	 */
	private void testConnection() throws SQLException, ConnectionException {

		// Shows the test button's label in the warning pane while the test runs.
		setConnectionWarningMessage(Messages.getString("PAConnectionsPage.btn.testconnection"));
		
		// Checks run in order: host, database, user ID, password, and the first missing one
		// throws. hasContent treats disabled fields as filled, so in advanced mode host and
		// database are not required.
		if (!hasContent(serverAddressText)) {
			throw new ConnectionException(Messages.getString("Host.serverNameNeeded"));
		}
		if (!hasContent(databaseNameText)) {
			throw new ConnectionException(Messages.getString("Host.DB2DatabaseNeeded"));
		}
		if (!hasContent(passwordComposite.userIDText)) {
			throw new ConnectionException(Messages.getString("Host.noUserID"));
		}
		if (!hasContent(passwordComposite.passwordText)) {
			throw new PasswordRequiredException();
		}
		
		// Default driver class used when the driver field is empty.
		String className = "com.ibm.db2.jcc.DB2Driver"; //$NON-NLS-1$
		if (hasContent(jdbcDriverText)) {
			className = jdbcDriverText.getText().trim();
		}

		try {
			// register the driver for delegation
			if (hasContent(jdbcLocationText)) {
				// A driver jar is registered with the delegating driver before the connection is
				// built.
				DelegatingDriver.registerDelegateFor(className, jdbcLocationText.getText().trim(), true);
			}

			// The test uses the values currently in the widgets, not selectedConfiguration. A port
			// that is not an integer throws NumberFormatException out of this method, and both
			// callers catch it.
			ConnectionConfiguration tempConfig = new ConnectionConfiguration(connectionNameCombo.getText(),
											   serverAddressText.getText().trim(),
											   Integer.parseInt(portText.getText().trim()), 
											   databaseNameText.getText().trim(),
											   databaseSchemaText.getText().trim(),
											   jdbcDriverText.getText().trim(),
											   jdbcLocationText.getText().trim(),
											   getCurrentURI(),
											   passwordComposite.userIDText.getText().trim(),
											   passwordComposite.savePasswordButton.getSelection(),
											   passwordComposite.passwordText.getText().trim(),
											   defaultButton.getSelection());

			
			// attempt to get a raw connection
			tempConfig.getRawConnection().close();
			// Success clears the untested mark, which unlocks switching in the combo and skips the
			// retest in performOk.
			dirtyList.remove(selectedConfiguration);
			changedList.add(selectedConfiguration);
			
		} catch (MalformedURLException e) {
			throw new ConnectionException("JDBC location file incorrect " + jdbcLocationText.getText().trim());
		} catch (IllegalAccessException e) {
			throw new ConnectionException("Illegal JDBC location file" + jdbcLocationText.getText().trim());
		} catch (InstantiationException e) {
			throw new ConnectionException("Unable to instantiate JDBC from" + jdbcLocationText.getText().trim());
		} catch (ClassNotFoundException e) {
			throw new ConnectionException("Unable to instantiate JDBC for" + className + " " + jdbcLocationText.getText().trim());
		} catch (SQLException se) {
			// SQL failures leave as ConnectionException carrying the driver's message.
			if (se != null){
				throw new ConnectionException(se.getMessage());
			}
		} 
		
		// After a successful test the selection is no longer untested, so this disables the test
		// button.
		setTestButton(dirtyList.contains(selectedConfiguration));
	}
	
	
	/**
	 * Shows the error pane. The minimum height is the line height times one more than the line
	 * count; for example, 3 lines of 15 pixels give 60, so longer text scrolls instead of being
	 * clipped.
	 */
	private void setConnectionErrorMessage(String errorMessage) {
		text.setText(errorMessage);
		stackLayout.topControl = errorPane;
		errorPane.setMinHeight(text.getLineHeight() * (text.getLineCount() + 1));
		errorPane.setMinWidth(text.getSize().x);
		errorPane.layout();
		groups.layout();
		errorComposite.layout();

	}

	/**
	 * Same sizing and relayout as the error pane, but with the warning pane on top.
	 */
	private void setConnectionWarningMessage(String errorMessage) {

		warningText.setText(errorMessage);
		stackLayout.topControl = warningPane;
		warningPane.setMinHeight(warningText.getLineHeight() * (warningText.getLineCount() + 1));
		warningPane.setMinWidth(warningText.getSize().x);
		warningPane.layout();
		groups.layout();
		errorComposite.layout();
	}
	
	/**
	 * Same sizing and relayout, with the OK pane on top.
	 */
	private void setOkMessage(String okMessage) {
		okText.setText(okMessage);
		stackLayout.topControl = okPane;
		okPane.setMinHeight(okText.getLineHeight() * (okText.getLineCount() + 1));
		okPane.setMinWidth(okText.getSize().x);
		okPane.layout();
		groups.layout();
		errorComposite.layout();
	}

	private void initializeComboBox() {


		// Items are added in the map's iteration order, and item 0 becomes the initial selection.
		for (ConnectionConfiguration configurationName: configurationNames.values()) {
			connectionNameCombo.add(configurationName.getName());
		}
		if (connectionNameCombo.getItemCount() > 0) {
			String text = connectionNameCombo.getItem(0);
			connectionNameCombo.setText(text);
			// dirty=false, so loaded connections start out tested.
			nameSelected(text, false);	
			connectionNameCombo.setFocus();
		} else {
			addButton.setFocus();
		}
	}

	public void init(final IWorkbench workbench) {

		// Only the first call fetches the lookup; later calls keep the map already being edited.
		if (configurationNames == null) {
			configurationNames = ConnectionConfiguration.connectionConfigurationLookup();
		}
		
	}
	
	@Override
	public boolean performCancel() {
		// Calls ConnectionConfiguration.resetConfigurationLookup before the normal cancel
		// handling.
		ConnectionConfiguration.resetConfigurationLookup();
		return super.performCancel();
	}
	
	@Override
	protected void performDefaults() {
		super.performDefaults();
	}
	
	@Override
	public boolean performOk() {
		
		// An untested selection is retested first. Any failure shows the error and returns false,
		// which keeps the page open and writes nothing.
		if (dirtyList.contains(selectedConfiguration) && connectButton.isEnabled()) {
			Event event = new Event();
			event.widget = connectButton;
	
			try {
				testConnection();
			} catch (final SQLException e1) {
				setConnectionErrorMessage(e1.getMessage());
				return false;
			} catch (final ConnectionException e1) {
				setConnectionErrorMessage(e1.getMessage());
				return false;
			} catch (final NumberFormatException e1) {
				setConnectionErrorMessage(Messages.getString("PAConnectionsPage.msg.portnotnumeric"));
				return false;
			}
		}

		// Indexes configurations 0..n-1 in map iteration order. Indices are rebuilt on each save,
		// so they are not stable across removals.
		int ctr = 0;
		
	
		for (ConnectionConfiguration config : configurationNames.values()) {
			
			pluginPreferences.setValue(PACONNECTION + ctr + "." + INSTANCE_NAME, config.getName());
			pluginPreferences.setValue(PACONNECTION + ctr + "." + SERVER_NAME, config.getHost());
			pluginPreferences.setValue(PACONNECTION + ctr + "." + DATABASE_NAME, config.getDbname());
			pluginPreferences.setValue(PACONNECTION + ctr + "." + SCHEMA_NAME, config.getDbschema());
			pluginPreferences.setValue(PACONNECTION + ctr + "." + USER_ID, config.getUserID());
			pluginPreferences.setValue(PACONNECTION + ctr + "." + SERVER_NAME, config.getHost());
			pluginPreferences.setValue(PACONNECTION + ctr + "." + DATABASE_NAME, config.getDbname());
			pluginPreferences.setValue(PACONNECTION + ctr + "." + JDBC_DRIVER, config.getJdbcDriver());
			pluginPreferences.setValue(PACONNECTION + ctr + "." + JDBC_JAR, config.getJdbcJar());
			pluginPreferences.setValue(PACONNECTION + ctr + "." + URI, config.getUri());
			pluginPreferences.setValue(PACONNECTION + ctr + "." + PORT_NUMBER, config.getPort());
			pluginPreferences.setValue(PACONNECTION + ctr + "." + SAVE_PASSWORD, config.getPasswordSaved());
			// The first configuration is written as default, then overwritten by each flagged one.
			// For example, A unflagged then B flagged stores B; if none is flagged, the first one
			// stays default.
			if (config.isDefault() || ctr == 0) {
				pluginPreferences.setValue(DEFAULT_INSTANCE, config.getName());
			}
		
			// The password itself is not written to these preference keys. When the save flag is
			// set it goes to password storage, keyed by connection name and the instance node
			// name.
			if (config.getPasswordSaved()) {
				final IConnectionPasswordStorage passwordStorage = Activator.getDefault().getPasswordStorage();
				passwordStorage.save(config.getName(), preferences.name(), config.getUserID(), config.getPassword());
			}
			ctr++;
			
		}
		
		
		//remove any leftover entries
		String instanceName = pluginPreferences.getString(PACONNECTION + ctr + "." + INSTANCE_NAME);
		while (instanceName != null && instanceName.length() > 0) {
			
			
			pluginPreferences.setToDefault(PACONNECTION + ctr + "." + INSTANCE_NAME);
			pluginPreferences.setToDefault(PACONNECTION + ctr + "." + SERVER_NAME);
			pluginPreferences.setToDefault(PACONNECTION + ctr + "." + DATABASE_NAME);
			pluginPreferences.setToDefault(PACONNECTION + ctr + "." + SCHEMA_NAME);
			pluginPreferences.setToDefault(PACONNECTION + ctr + "." + USER_ID);
			pluginPreferences.setToDefault(PACONNECTION + ctr + "." + SERVER_NAME);
			pluginPreferences.setToDefault(PACONNECTION + ctr + "." + DATABASE_NAME);
			pluginPreferences.setToDefault(PACONNECTION + ctr + "." + JDBC_DRIVER);
			pluginPreferences.setToDefault(PACONNECTION + ctr + "." + JDBC_JAR);
			pluginPreferences.setToDefault(PACONNECTION + ctr + "." + URI);
			pluginPreferences.setToDefault(PACONNECTION + ctr + "." + PORT_NUMBER);
			pluginPreferences.setToDefault(PACONNECTION + ctr + "." + SAVE_PASSWORD);

			ctr++;
	
			instanceName = pluginPreferences.getString(PACONNECTION + ctr + "." + INSTANCE_NAME);
		}
		
		// A sync failure is only logged; OK still proceeds.
		try {
			preferences.sync();
		} catch (BackingStoreException e) {
			Debug.warning(logger, PAConnectionsPage.class.getName(), "performOk", "BackingStoreException", e);
		}
		// Persists the legacy store written above.
		Activator.getDefault().savePluginPreferences();
		return super.performOk();
	}

	/**
	 * Add a connection
	 */
	protected String addConnection() {
		Debug.enter(logger, PAConnectionsPage.class.getName(), "addConnection");
		String newName = NEW_NAME;
		final Set<String> names = configurationNames.keySet();
		int i = 2;
		while (names.contains(newName)) {
			newName = NEW_NAME + " (" + i + ")"; //$NON-NLS-1$ //$NON-NLS-2$
			i++;
		}

		connectionNameCombo.add(newName);
		
		// Starts with port 0, save-password on and not default, with labels as the initial host
		// and user ID.
		ConnectionConfiguration newconf = new ConnectionConfiguration(newName, Messages.getString("PAConnectionsPage.HostLabel"), 0, "", "", "", "", "", Messages.getString("PAConnectionsPage.USERID"), true, "",false);
		configurationNames.put(newName, newconf);
		
		// dirty=true marks the new entry untested, so the combo stays on it until it passes a
		// test.
		nameSelected(newName, true);
		// Re-enables the widgets in case the list was empty before.
		setEnabled(true);
		Debug.exit(logger, PAConnectionsPage.class.getName(), "addConnection");
		return newName;

	}

	/**
	 * Removes the entry named by the combo text from both the map and the combo, then selects the
	 * first remaining name. If none remains, the empty name clears and disables the fields.
	 */
	private void removeConnection() {
		Debug.enter(logger, PAConnectionsPage.class.getName(), "removeConnection");
		final String name = connectionNameCombo.getText();

		// Falls back to the map lookup when nothing has been selected yet.
		if (selectedConfiguration == null) {
			selectedConfiguration = configurationNames.get(name);
		}

		configurationNames.remove(name);
		connectionNameCombo.remove(name);

		String text = connectionNameCombo.getItemCount() > 0 ? connectionNameCombo.getItem(0) : "";

		connectionNameCombo.setText(text);
		nameSelected(text, false);
		Debug.exit(logger, PAConnectionsPage.class.getName(), "removeConnection");
	}

	/**
	 * Returns true for any disabled widget, so validation skips fields that advanced mode
	 * disables. Text that is empty after trimming counts as no content.
	 */
	private static boolean hasContent(final Text textWidget) {
		if (textWidget.isEnabled()) {
			final String aString = textWidget.getText().trim();
			if (aString == null || aString.trim().length() <= 0) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Builds the URI from host, port and database only in default mode with no driver jar and with
	 * an empty or default driver class; otherwise it keeps the URI field's text. The result is
	 * also written back to the field.
	 */
	private String getCurrentURI() {
		String uri = null;
		int portNr;
		try {
			portNr = Integer.parseInt(portText.getText().trim());
		} catch (NumberFormatException e) {
			// A port that cannot be parsed, including an empty one, is built into the URI as 0.
			portNr = 0;
		}
		if (jdbcLocationText.getText().trim().length() == 0 && (jdbcDriverText.getText().trim().length() == 0 || jdbcDriverText.getText().trim().equals("com.ibm.db2.jcc.DB2Driver")) && advancedButton.getText().equals(Messages.getString("PAConnectionsPage.Advanced")) ) {
			uri = "jdbc:db2://" + serverAddressText.getText().trim() + ":" + portNr + "/" + databaseNameText.getText().trim(); 
		} else {
			uri = connectionURIText.getText().trim();
		}
		connectionURIText.setText(uri);

		return uri;
	}
	
	/**
	 * true adds the selection to dirtyList at most once and enables the button. false only
	 * disables the button and leaves dirtyList unchanged.
	 */
	private void setTestButton(boolean set) {
		if (set && !dirtyList.contains(selectedConfiguration)) {
			dirtyList.add(selectedConfiguration);
		}
		connectButton.setEnabled(set);
	}
	
	/**
	 * Toggles every editing control together. The name combo is included, so an empty page cannot
	 * be renamed.
	 */
	private void setEnabled(boolean enabled) {
		connectionNameCombo.setEnabled(enabled);
		serverAddressText.setEnabled(enabled);
		portText.setEnabled(enabled);
		databaseNameText.setEnabled(enabled);
		
		connectionURIText.setEnabled(enabled);
		databaseSchemaText.setEnabled(enabled);
		jdbcDriverText.setEnabled(enabled);
		jdbcLocationText.setEnabled(enabled);
		
		removeButton.setEnabled(enabled);
		connectButton.setEnabled(enabled);
		advancedButton.setEnabled(enabled);
		defaultButton.setEnabled(enabled);
		passwordComposite.setEnabled(enabled);
		passwordComposite.passwordText.setEnabled(enabled);
		passwordComposite.userIDText.setEnabled(enabled);
		passwordComposite.savePasswordButton.setEnabled(enabled);
	}

	/**
	 * Advanced mode shows the settings group and disables host, port and database, so hasContent
	 * skips them. The default branch changes the label before calling getCurrentURI, so the URI is
	 * rebuilt from the fields. The advanced branch calls it while the label still reads Advanced,
	 * so the fields' URI is carried into the now editable URI field.
	 */
	private void flickAdvancedSwitch(boolean goAdvanced) {

		if (goAdvanced) {
			db2Area.setVisible(true);
			serverArea.setEnabled(false);
			serverAddressText.setEnabled(false);
			portText.setEnabled(false);
			databaseNameText.setEnabled(false);
			getCurrentURI();
			advancedButton.setText(Messages.getString("PAConnectionsPage.Default"));
			connectionURIText.setEditable(true);
			groups.layout();
				
		} else {
			db2Area.setVisible(false );
			serverArea.setEnabled(true);
			serverAddressText.setEnabled(true);
			portText.setEnabled(true);
			databaseNameText.setEnabled(true);
			advancedButton.setText(Messages.getString("PAConnectionsPage.Advanced"));
			connectionURIText.setEditable(true);
			getCurrentURI();
			groups.layout();

		}

	}

}
