/*
 * Builds the preference page where the DB2 connection settings (server address, port, database,
 * user ID, password and schema) are edited, tested and saved. createContents lays out the widgets,
 * fills them from stored preferences through initializeControls, then tries a live connection to
 * list schemas in the combo. The test-connection listener opens a connection through
 * getTestConnection, checks the entered schema against the schemas found, runs a version check and
 * shows an error, warning or OK pane in a StackLayout. performOk runs that same listener before
 * writing the values to plugin preferences and password storage, and performDefaults reloads
 * default values and hides every message pane. The database name and schema fields are forced to
 * uppercase as they are typed.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.eclipse.common.IConnectionPasswordStorage;
import com.ibm.cics.ia.runtime.ConnectionException;
import com.ibm.cics.ia.runtime.Host;
import com.ibm.cics.ia.runtime.PasswordRequiredException;
import com.ibm.cics.ia.runtime.RuntimePlugin;
import com.ibm.cics.ia.runtime.Utilities;
import com.ibm.cics.ia.runtime.VersionException;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.Preferences;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.StackLayout;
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
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.IWorkbenchHelpSystem;

/**
 * The Preference Page for Interdependency Analysis
 */
public class IAPreferencePage extends PreferencePage
    implements IWorkbenchPreferencePage {
	
	private Text serverAddressText;
	
	private Text portText;
	
	private Text databaseNameText;
	
	/**
	 * Set only in initializeControls, which createContents calls, so performDefaults and performOk
	 * depend on the page contents having been created first.
	 */
	private Preferences pluginPreferences;

    private Composite connections;

    /**
     * The message text inside errorPane, written by setConnectionErrorMessage.
     */
    private Text text;

    private Combo schemaCombo;

    /**
     * Shows at most one child of errorComposite at a time: the error, warning, schema-message or
     * OK pane, or none at all.
     */
    private StackLayout stackLayout;

    private ScrolledComposite okPane;


    private Composite errorComposite;

    /**
     * Lets performDefaults restore the stack to the state it had before any message pane was
     * shown.
     */
    private Control blank;

    private ScrolledComposite errorPane;

    private ScrolledComposite warningPane;

    private Text warningText;

    /**
     * The schema name accepted by the last successful test, passed to the version check.
     */
    protected String schema;

    private Text okText;

    private Composite schemaMessagePane;

    private PasswordComposite passwordComposite;

    private Button testConnectionButton;

    /**
     * Kept in a field so performOk can call it directly, without a real button press.
     */
    private SelectionAdapter testConnectionListener;
	
	/**
	 * Create a new instance of the class
	 */
	public IAPreferencePage() {
		super();
	}

    /* (non-Javadoc)
     * @see org.eclipse.jface.preference.PreferencePage#createContents(org.eclipse.swt.widgets.Composite)
     */
    @Override
    protected Control createContents(final Composite parent) {
  		IWorkbenchHelpSystem helpSystem = PlatformUI.getWorkbench().getHelpSystem();
  		helpSystem.setHelp(parent, "com.ibm.cics.ia.help.connection_preferences");
        connections = new Composite(parent, SWT.NONE);
        // A single instance is shared by the database name field and the schema combo.
        final EnsureUppercaseListener ensureUppercaseListener = new EnsureUppercaseListener();
        Group serverArea = new Group(connections, SWT.NONE);
        serverArea.setText(Messages.getString("IAPreferencePage.grp.db2.location")); //$NON-NLS-1$
        GridData data = new GridData(SWT.FILL,
            SWT.NONE,
            true, false);
        connections.setLayout(new GridLayout(1, false));
        serverArea.setLayoutData(data);
        serverArea.setLayout(new GridLayout(3, false));
        Label l = new Label(serverArea, SWT.NONE);
        l.setText(Messages.getString("IAPreferencePage.txt.serveraddress")); //$NON-NLS-1$
        serverAddressText = new Text(serverArea, SWT.BORDER);
        serverAddressText.forceFocus();
        data = new GridData(SWT.FILL,
            SWT.CENTER,
            true, false);
        serverAddressText.setLayoutData(data);
        l = new Label(serverArea, SWT.NONE);
        // Fills the third column of the server row, so the port label starts a new row.
        l.setText(Messages.getString("IAPreferencePage.domain")); //$NON-NLS-1$

        l = new Label(serverArea, SWT.NONE);
        l.setText(Messages.getString("IAPreferencePage.txt.portnumber")); //$NON-NLS-1$
        
        portText = new Text(serverArea, SWT.BORDER);
        // Spanning two columns fills the rest of the three-column row, and the width hint keeps
        // the port field narrow instead of stretching it.
        data = new GridData(SWT.NONE, SWT.CENTER, false, false);
        data.horizontalSpan = 2;
        data.widthHint = 45;
        portText.setLayoutData(data);
        Label db2Label = new Label(serverArea, SWT.NONE);
        db2Label.setText(Messages.getString("IAPreferencePage.txt.database")); //$NON-NLS-1$

        databaseNameText = new Text(serverArea, SWT.BORDER);
        data = new GridData(SWT.FILL,
            SWT.CENTER,
            true, false);
        databaseNameText.setLayoutData(data);
        databaseNameText.addVerifyListener(ensureUppercaseListener);
        
        l = new Label(serverArea, SWT.NONE);
        l.setText(Messages.getString("IAPreferencePage.location"));
        
        Group authenticationArea = new Group(connections, SWT.NONE);
        authenticationArea.setText(Messages.getString("IAPreferencePage.txt.authentication")); //$NON-NLS-1$
        authenticationArea.setLayoutData(new GridData(SWT.FILL,
            SWT.NONE,
            true, false));
        authenticationArea.setLayout(new GridLayout(2, false));
        
        Group db2Area = new Group(connections, SWT.NONE);
        db2Area.setLayoutData(new GridData(SWT.FILL,
            SWT.NONE,
            true, false));
        db2Area.setText(Messages.getString("IAPreferencePage.grp.db2.settings")); //$NON-NLS-1$
        db2Area.setLayout(new GridLayout(3, false));
        
        l = new Label(db2Area, SWT.NONE);
        l.setText(Messages.getString("IAPreferencePage.txt.schema")); //$NON-NLS-1$
        
        schemaCombo = new Combo(db2Area, SWT.BORDER);
        schemaCombo.addVerifyListener(ensureUppercaseListener);
        
        data = new GridData(SWT.FILL,
            SWT.CENTER,
            true, false);
        schemaCombo.setLayoutData(data);
        
        l = new Label(db2Area, SWT.WRAP);
        l.setText(Messages.getString("IAPreferencePage.msg.schema.default")); //$NON-NLS-1$
		
		// Provides the userIDText, passwordText and savePasswordButton widgets that the loading,
		// testing and saving code reads and writes.
		passwordComposite = new PasswordComposite(authenticationArea, SWT.NONE, true);

        
        testConnectionButton = new Button(connections, SWT.PUSH);
        testConnectionButton.setText(Messages.getString("IAPreferencePage.btn.testconnection"));

        errorComposite = new Composite(connections, SWT.NONE);
        data = new GridData(SWT.FILL,
            SWT.FILL,
            true, true);
        data.horizontalSpan = 2;
        stackLayout = new StackLayout();
        // Read before any pane is made the top control, so this holds the initial value of a new
        // StackLayout, which is null and shows no child.
        blank = stackLayout.topControl;
        errorComposite.setLayout(stackLayout);
        errorComposite.setLayoutData(data);
            // Every pane is created as a child of errorComposite; the StackLayout makes only its
            // topControl visible.
            errorPane = new ScrolledComposite(errorComposite, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
            errorPane.setExpandHorizontal(true);
            errorPane.setExpandVertical(true);
                Composite error = new Composite(errorPane, SWT.NONE);
                errorPane.setContent(error);
                GridLayout gridLayout = new GridLayout(2, false);
                error.setLayout(gridLayout);
                data = new GridData(SWT.FILL,
                    SWT.FILL,
                    true, true);
                error.setLayoutData(data);
                Label imageLabel = new Label(error, SWT.NONE);
                data = new GridData(SWT.NONE, SWT.NONE, false, false);
                imageLabel.setLayoutData(data);
                imageLabel.setImage(ImageFactory.getErrorImage());                    
                text = new Text(error, SWT.WRAP | SWT.READ_ONLY);
                // This text is replaced by setConnectionErrorMessage every time the error pane is
                // brought to the top.
                text.setText("error text\n\n" +
                		"test");
                data = new GridData(SWT.FILL,
                    SWT.NONE,
                    true, false);
                text.setLayoutData(data);
        warningPane = new ScrolledComposite(errorComposite, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
        warningPane.setExpandHorizontal(true);
        warningPane.setExpandVertical(true);
            Composite warning = new Composite(warningPane, SWT.NONE);
            warningPane.setContent(warning);
            gridLayout = new GridLayout(2, false);
            warning.setLayout(gridLayout);
            data = new GridData(SWT.FILL,
                SWT.FILL,
                true, true);
            warning.setLayoutData(data);
            imageLabel = new Label(warning, SWT.NONE);
            data = new GridData(SWT.NONE, SWT.NONE, false, false);
            imageLabel.setLayoutData(data);
            imageLabel.setImage(ImageFactory.getWarningImage());                    
            warningText = new Text(warning, SWT.WRAP | SWT.READ_ONLY);
            warningText.setText("warning text");
            data = new GridData(SWT.FILL,
                SWT.NONE,
                true, false);
            warningText.setLayoutData(data);
        schemaMessagePane = new Composite(errorComposite, SWT.NONE);
            gridLayout = new GridLayout(2, false);
            schemaMessagePane.setLayout(gridLayout);
            data = new GridData(SWT.FILL,
                SWT.FILL,
                true, true);
            schemaMessagePane.setLayoutData(data);
        okPane = new ScrolledComposite(errorComposite, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
        okPane.setExpandHorizontal(true);
        okPane.setExpandVertical(true);
            Composite ok = new Composite(okPane, SWT.NONE);
            okPane.setContent(ok);
            gridLayout = new GridLayout(2, false);
            ok.setLayout(gridLayout);
            data = new GridData(SWT.FILL,
                SWT.FILL,
                true, true);
            ok.setLayoutData(data);
            imageLabel = new Label(ok, SWT.NONE);
            data = new GridData(SWT.NONE, SWT.NONE, false, false);
            imageLabel.setLayoutData(data);
            imageLabel.setImage(ImageFactory.getOKImage());                    
            okText = new Text(ok, SWT.WRAP | SWT.READ_ONLY);
            data = new GridData(SWT.FILL,
                SWT.NONE,
                true, false);
            okText.setLayoutData(data);
            okText.setText("ok text\n\ntest");

        // Validates the fields, connects, refreshes the schema list, checks the chosen schema and
        // the version, and then shows exactly one message pane based on the outcome.
        testConnectionListener = new SelectionAdapter() {
            @SuppressWarnings("unchecked")
            @Override
            public void widgetSelected(SelectionEvent e) {
            	Connection testConnection = null;
            	try {
                    testConnection = getTestConnection();
                    List schemas = Host.getSchemas(testConnection);
    				// An empty schema list is shown as an error naming the database, and the
    				// version check is skipped.
    				if (schemas.isEmpty()) {
    					String dbName = databaseNameText.getText();
    					String message = MessageFormat.format(Messages.getString("IAPreferencePage.noIaTablesError"), dbName);
    					setConnectionErrorMessage(message);
    					return;
    				} else {
    					String schemaName = schemaCombo.getText();
    					// Combo.removeAll also clears the editable text, so the typed name is
    					// saved first and put back before the discovered names are added.
    					schemaCombo.removeAll();
    					schemaCombo.setText(schemaName);
    					for (Iterator iter = schemas.iterator(); iter.hasNext();) {
    						schemaCombo.add((String) iter.next());
    					}
    					// Example: with schemas [IA1, IA2], an entry of PROD gives an error
    					// listing IA1 and IA2, an entry of IA2 becomes the schema, and a blank
    					// entry selects IA1.
    					String schemaNameEntered = schemaCombo.getText().trim();
                        if (Utilities.hasContent(schemaNameEntered)) {
    						if (!schemas.contains(schemaNameEntered)) {
    							String availableSchemaNames = Utilities.toString(schemas);
    							String message = MessageFormat.format(Messages.getString("IAPreferencePage.invalidSchemaError"), schemaNameEntered, availableSchemaNames);
    	    					setConnectionErrorMessage(message);
    	    					return;
    	    				} else {
        						schema = schemaNameEntered;    	    					
    	    				}
    					} else {
    						schema =((String) schemas.get(0)).trim();
    						schemaCombo.select(0);
    					}
    				}
    				// A non-null result means the connection works but the versions differ, so the
    				// OK pane is shown with that message added below it.
    				String message = Host.getDefault().checkVersion(testConnection, schema);
    				if (message != null) {
    					// We connected, but there's a version mismatch. 
					    setOkMessage(Messages.getString("IAPreferencePage.txt.connectionok") + "\n " + message);
    					errorComposite.layout(); 
    				} else {
    					// The connection is closed here; the finally block below also closes it on
    					// every other path.
    					testConnection.close();
    					setOkMessage(Messages.getString("IAPreferencePage.txt.connectionok"));
    					errorComposite.layout();
    				}
    	    	} catch (java.lang.NumberFormatException ne) {
                    clearSchemas();
    	    		setConnectionErrorMessage(Messages.getString("IAPreferencePage.msg.portnotnumeric"));
    	    	} catch (IllegalArgumentException ae) {
                    clearSchemas();
    	    		String portNumberOutOfRange = ae.getMessage();
					String message = MessageFormat.format(Messages.getString("IAPreferencePage.portOutOfRangeError"), portNumberOutOfRange);
    	    		setConnectionErrorMessage(message);
				} catch (java.sql.SQLException s) {
                    clearSchemas();
					String message = MessageFormat.format(Messages.getString("IAPreferencePage.ConnFailedError"), s.getMessage());
    	    		setConnectionErrorMessage(message);
    	    	} catch (VersionException ve) {
    	    		setConnectionWarningMessage(ve.getMessage());
    	    	} catch (ConnectionException ce) {
                    clearSchemas();
    	    		setConnectionErrorMessage(ce.getMessage());
    	    	} finally {
    	    		// Connection is null here when validation or connecting failed, and then there
    	    		// is nothing to close.
    	    		if (testConnection != null) {
    	    			try {
    	    				testConnection.close();
    	    			} catch (SQLException closeError) {
    	    				// Nothing more can be done if closing fails
    	    			}
    	    		}
    	    	}
            }
        };
        testConnectionButton.addSelectionListener(testConnectionListener);
        
        ModifyListener listener = new ModifyListener() {
            public void modifyText(ModifyEvent e) {
            }
        };
        portText.addModifyListener(listener);
        serverAddressText.addModifyListener(listener);
        passwordComposite.userIDText.addModifyListener(listener);
        passwordComposite.passwordText.addModifyListener(listener);
        databaseNameText.addModifyListener(listener);

        // Order matters: the fields must hold the stored values before populateSchemaCombo tries
        // to connect with them.
        initializeControls();
        populateSchemaCombo();
        return connections;
    }

    /**
     * Removes the discovered schema names but keeps whatever the user has typed, since removeAll
     * would otherwise clear it.
     */
    protected void clearSchemas() {
        String schemaName = schemaCombo.getText();
        schemaCombo.removeAll();
        schemaCombo.setText(schemaName);
    }

    /**
     * Runs while the page opens; any failure, including an empty required field, is ignored and
     * the list stays empty.
     */
    @SuppressWarnings("unchecked")
    private void populateSchemaCombo() {
        try {
            Connection testConnection = getTestConnection();
            List schemas = Host.getSchemas(testConnection);
            for (Iterator iter = schemas.iterator(); iter.hasNext();) {
                schemaCombo.add((String) iter.next());
            }
            testConnection.close();
        } catch (Exception e) {
        	// Just leave the list of Schemas blank
        }
    }

    /**
     * Checks the fields in order: server, database, user ID, then password, and throws on the
     * first empty one. The port is parsed only after that, so an entry such as abc fails with
     * NumberFormatException only when all four fields have content.
     */
    private Connection getTestConnection() throws SQLException, ConnectionException {
        if (!Utilities.hasContent(serverAddressText.getText().trim())) {
            throw new ConnectionException(com.ibm.cics.ia.runtime.Messages.getString("Host.serverNameNeeded"));
        }
        if (!Utilities.hasContent(databaseNameText.getText().trim())) {
            throw new ConnectionException(com.ibm.cics.ia.runtime.Messages.getString("Host.DB2DatabaseNeeded"));
        }
        if (!Utilities.hasContent(passwordComposite.userIDText.getText().trim())) {
            throw new ConnectionException(com.ibm.cics.ia.runtime.Messages.getString("Host.noUserID"));
        }
        if (!Utilities.hasContent(passwordComposite.passwordText.getText().trim())) {
            throw new PasswordRequiredException();
        }
		return Host.getConnection(serverAddressText.getText().trim(),
		                          Integer.parseInt(portText.getText().trim()),
		                          databaseNameText.getText().trim(), 
		                          passwordComposite.userIDText.getText().trim(),
		                          passwordComposite.passwordText.getText().trim());
    }

    /**
     * Minimum height is one line more than the text needs; for example, 3 lines at 15 pixels each
     * give 60 pixels. Below that height, or below the text's current width, the scrolled pane
     * shows scroll bars.
     */
    protected void setConnectionErrorMessage(String errorMessage) {
        text.setText(errorMessage);
        stackLayout.topControl = errorPane;
        errorPane.setMinHeight(text.getLineHeight() * (text.getLineCount() + 1));
        errorPane.setMinWidth(text.getSize().x);
        errorPane.layout();
        connections.layout();
        errorComposite.layout();
    }
    /**
     * Same sizing and layout steps as the error pane, applied to the warning pane.
     */
    protected void setConnectionWarningMessage(String errorMessage) {
        warningText.setText(errorMessage);
        stackLayout.topControl = warningPane;
        warningPane.setMinHeight(warningText.getLineHeight() * (warningText.getLineCount() + 1));
        warningPane.setMinWidth(warningText.getSize().x);
        warningPane.layout();
        connections.layout();
        errorComposite.layout();
    }

    /**
     * Same sizing and layout steps as the error pane, applied to the OK pane; callers in the test
     * listener also lay out errorComposite again afterwards.
     */
    protected void setOkMessage(String okMessage) {
        okText.setText(okMessage);
        stackLayout.topControl = okPane;
        okPane.setMinHeight(okText.getLineHeight() * (okText.getLineCount() + 1));
        okPane.setMinWidth(okText.getSize().x);
        okPane.layout();
        connections.layout();
        errorComposite.layout();
    }

    /**
     * Fills the fields from the plugin preferences. The password comes from password storage when
     * the save flag is set; otherwise it comes from the password currently held by Host, if that
     * has content.
     */
    private void initializeControls() {
        pluginPreferences = RuntimePlugin.getDefault().getPluginPreferences();
		String serverName = pluginPreferences.getString("SERVER_NAME");   
		serverAddressText.setText(serverName);
		String databaseName = pluginPreferences.getString("DATABASE_NAME");
		databaseNameText.setText(databaseName);
		String userID = pluginPreferences.getString("USER_ID");

        passwordComposite.userIDText.setText(userID);
        boolean passwordSaved = pluginPreferences.getBoolean("SAVE_PASSWORD");
        passwordComposite.savePasswordButton.setSelection(passwordSaved);
		if (passwordSaved) {
            /*
             * The password has been saved so just load the password from the
             * password storage
             */
			IConnectionPasswordStorage passwordStorage = RuntimePlugin.getDefault().getPasswordStorage();			
			// Uses the same fixed keys that performOk uses when it saves the password.
			String password = passwordStorage.read("IACONNECTION", "SERVER_NAME", "USER_ID");            
            passwordComposite.passwordText.setText(password);
		} else if (Utilities.hasContent(Host.getCurrentPassword())) {
            /*
             * The current password has been manually supplied to Host so lets
             * use that
             */
            passwordComposite.passwordText.setText(Host.getCurrentPassword());
        }
        schemaCombo.setText(pluginPreferences.getString("SCHEMA_NAME"));
        int portNumber = pluginPreferences.getInt("PORT_NUMBER");
        // The stored integer is shown as text; for example, a stored 0 appears as "0".
        portText.setText(new Integer(portNumber).toString());
	}
    	
	/* (non-Javadoc)
	 * @see org.eclipse.ui.IWorkbenchPreferencePage#init(org.eclipse.ui.IWorkbench)
	 */
	public void init(IWorkbench workbench) {
	}
	
	@Override
	protected void performDefaults() {
		super.performDefaults();
		RuntimePlugin.getDefault().getPluginPreferences();
		String serverName = pluginPreferences.getDefaultString("SERVER_NAME");
		serverAddressText.setText(serverName);
		String databaseName = pluginPreferences.getDefaultString("DATABASE_NAME");
		databaseNameText.setText(databaseName);
        schemaCombo.removeAll();
        schemaCombo.setText(pluginPreferences.getDefaultString("SCHEMA_NAME"));
        stackLayout.topControl = blank;
        errorComposite.layout();
		String userID = pluginPreferences.getDefaultString("USER_ID");
		passwordComposite.userIDText.setText(userID); 	
        boolean passwordSaved = pluginPreferences.getDefaultBoolean("SAVE_PASSWORD");
        passwordComposite.savePasswordButton.setSelection(passwordSaved);
        /*
		 * Reset the password field to empty strings
		 */
		passwordComposite.passwordText.setText("");
		int defaultPortInt = pluginPreferences.getDefaultInt("PORT_NUMBER");
        // A default of 0 leaves whatever port is already in the field.
        if (defaultPortInt != 0) {
            portText.setText(new Integer(defaultPortInt).toString());
        }
        schemaCombo.setText(pluginPreferences.getDefaultString("SCHEMA_NAME"));
	}

	@Override
	public boolean performOk() {
		/*
		 * Before saving the preferences try testing the connection
		 */
		Event event = new Event();
		event.widget = testConnectionButton;
		testConnectionListener.widgetSelected(new SelectionEvent(event));
        /*
         * Now save the other preferences
         */
        String serverName = serverAddressText.getText().trim();
        pluginPreferences.setValue("SERVER_NAME", serverName);
		try {
			// A non-numeric port is logged and skipped, so the stored port keeps its previous
			// value while the other settings are still saved.
			pluginPreferences.setValue("PORT_NUMBER", Integer.parseInt(portText.getText().trim()));
		} catch (NumberFormatException e) {
			RuntimePlugin.getDefault().logError("Port value not a number", e);
		}
		String databaseName = databaseNameText.getText().trim();
		pluginPreferences.setValue("DATABASE_NAME", databaseName);
		pluginPreferences.setValue("USER_ID", passwordComposite.userIDText.getText().trim());
		boolean passwordSaved = passwordComposite.savePasswordButton.getSelection();
		pluginPreferences.setValue("SAVE_PASSWORD", passwordSaved);
		// A password is written to password storage only when saving is selected; otherwise it is
		// handed to Host for the current session only.
		if (passwordSaved) {
			IConnectionPasswordStorage passwordStorage = RuntimePlugin.getDefault().getPasswordStorage();
			passwordStorage.save("IACONNECTION", "SERVER_NAME", "USER_ID", passwordComposite.passwordText.getText().trim());
		} else {
            Host.setCurrentPassword(passwordComposite.passwordText.getText().trim());
		}
		// The emptiness check uses the untrimmed text, while the stored value is trimmed.
		if (Utilities.hasContent(schemaCombo.getText())) {
			pluginPreferences.setValue("SCHEMA_NAME", schemaCombo.getText().trim());
		} else {
			// Save the first schema discovered, if any
			try {
				// Opens a fresh connection only to find a schema; any failure is swallowed and no
				// schema name is stored.
				Connection connection = getTestConnection();
				List schemas = Host.getSchemas(connection);
				if (schemas.size() > 0) {
					pluginPreferences.setValue("SCHEMA_NAME", (String) schemas.get(0));
				}
				connection.close();
			} catch (Exception e) {
				// No schema could be discovered, so none is saved
			}
		}
		// Persists every value set above; Host.resetDefault is called only after the new values
		// are stored.
		RuntimePlugin.getDefault().savePluginPreferences();
        Host.resetDefault();
        return super.performOk();
	}

}
