/*
 * Holds the settings for one database connection (host, port, database, schema, JDBC URI, user ID,
 * password and two flags) and keeps a static map from instance name to configuration, built once
 * from the plug-in's Eclipse preferences and cached until resetConfigurationLookup clears it. Each
 * stored connection occupies a numbered slot whose keys are the slot prefix, the index, a dot and
 * a field constant, and every method that reads slots walks from index 0 up to the first slot with
 * an empty instance name. update writes a user's choices back into the matching slot, removeEntry
 * deletes a slot and shifts later slots down, and getRawConnection opens a JDBC connection from
 * the held URI and credentials.
 */
package com.ibm.cics.pa.comm;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.pa.ui.Activator;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Preferences;

public class PAConnectionConfiguration {
	/**
	 * The logger.
	 */
	protected static final Logger logger = Logger.getLogger("com.ibm.cics.pa.ui");    
	
    private String name; //The name of the DB instance
    private String host; 
    private int port;
    private String dbname;
    private String dbschema;
    private String userID;
    private String password;
    /**
     * Whether the user chose to save credentials; entries built by connectionConfigurationLookup
     * always start with false and an empty password.
     */
    private boolean passwordSaved;
    /**
     * getDefault picks an entry with this flag over its first-iterated fallback.
     */
    private boolean isDefault;
    private String uri;
    
    
    /**
     * Slot key prefix; for example the instance name of slot 2 is stored under
     * "PARef2.INSTANCE_NAME".
     */
    public static final String PACONNECTION = "PARef"; //$NON-NLS-1$    
    public static final String INSTANCE_NAME ="INSTANCE_NAME"; //$NON-NLS-1$
    public static final String DEFAULT_INSTANCE ="DEFAULT_INSTANCE"; //$NON-NLS-1$
    public static final String SERVER_NAME ="SERVER_NAME"; //$NON-NLS-1$
    public static final String DATABASE_NAME ="DATABASE_NAME"; //$NON-NLS-1$
    public static final String USER_ID ="USER_ID"; //$NON-NLS-1$
    public static final String PASSWORD ="PASSWORD"; //$NON-NLS-1$
    public static String HISTORY_CACHE_SIZE = "HISTORY_CACHE_SIZE"; //$NON-NLS-1$
    public static final String SCHEMA_NAME = "SCHEMA_NAME"; //$NON-NLS-1$
    public static final String PORT_NUMBER = "PORT_NUMBER"; //$NON-NLS-1$
    public static final String URI = "URI"; //$NON-NLS-1$
    public static final String LOG_COMMAND_PREF = "LOG_COMMAND"; //$NON-NLS-1$
    public static final String PAGE_SIZE = "PAGE_SIZE"; //$NON-NLS-1$



    private static final String MEMENTO_USERID = "user"; //$NON-NLS-1$
    private static final String MEMENTO_PASSWORD = "password"; //$NON-NLS-1$
    public static final String SAVE_PASSWORD = "SAVE_PASSWORD";
    public static final String TABLE_NAME = "TABLE_NAME";
    
    
    /**
     * Cached look up of the preference store, a map of name->PAConnectionConfiguration
     */
    private static Map<String, PAConnectionConfiguration> connectionConfigurations = null;
    
    /**
     * Resets the connection configuration look up.
     */
    public static void resetConfigurationLookup(){        
    	// Setting the cache to null makes the next lookup rebuild the map from the preferences;
    	// callers still holding the old map keep the old objects.
    	connectionConfigurations = null;
    }
    
    /**
     * Load the connection configurations from the preference store, once.
     * @return map of instance name to configuration
     */
    
    public static Map<String, PAConnectionConfiguration> connectionConfigurationLookup(){
    	// Loads only on the first call or after a reset, so later changes to the preferences are
    	// not seen until then.
    	if (connectionConfigurations == null){
    		// Load from store
    		connectionConfigurations = new HashMap<String, PAConnectionConfiguration>();
    		Preferences pstore =Activator.getDefault().getPluginPreferences();
    		// Eclipse returns an empty string for an absent key, and since only non-empty instance
    		// names are loaded, no entry is marked default when none is stored.
    		String defaultValue = pstore.getString(PAConnectionConfiguration.DEFAULT_INSTANCE);
    		int ctr = 0;
    		String instanceName = pstore.getString(PACONNECTION + ctr +"." +
    				PAConnectionConfiguration.INSTANCE_NAME); 
    		
    		// Loading stops at the first empty name, so any slot after a gap in the numbering is
    		// ignored.
    		while (instanceName != null && instanceName.length() > 0) {
    			String serverName = pstore.getString(PACONNECTION + ctr +"." +
    					PAConnectionConfiguration.SERVER_NAME); 
    			String databaseName = pstore.getString(PACONNECTION + ctr +"." +
    					PAConnectionConfiguration.DATABASE_NAME); 
				String schemaName = pstore.getString(PACONNECTION + ctr +"." +
						PAConnectionConfiguration.SCHEMA_NAME);
				String userID = pstore.getString(PACONNECTION + ctr +"." +
						PAConnectionConfiguration.USER_ID); 	
    			// getInt yields 0 when the port key is absent.
    			int portNumber = pstore.getInt(PACONNECTION + ctr +"." +
    					PAConnectionConfiguration.PORT_NUMBER);
    	    	String uri = pstore.getString(PACONNECTION + ctr +"." +
    	    			PAConnectionConfiguration.URI);
    	    	boolean isTheDefault = instanceName.equals(defaultValue);
    			// Passwords are never read from the preferences; each entry starts with an empty
    			// password. A later slot with the same instance name replaces the earlier one in
    			// the map.
    			connectionConfigurations.put(instanceName, 
    					new PAConnectionConfiguration(instanceName, serverName, 
    							portNumber, databaseName, schemaName, 
    							uri, userID, false, "", isTheDefault
    							)
    					);
		   
    			ctr = ctr + 1;
    			instanceName = pstore.getString(PACONNECTION + ctr +"." +
    					 PAConnectionConfiguration.INSTANCE_NAME);
    		    	
    		}//end while
    	}
    	
    	return connectionConfigurations;
    }

	/**
	 * Return the default connection which is the first unless the isDefault value is set to true
	 * @return
	 */
	
	public static PAConnectionConfiguration getDefault(){
		PAConnectionConfiguration aPACC = null;
		int ctr = 0;
		// HashMap iteration order is unspecified, so the fallback "first" entry is not necessarily
		// slot 0.
		for (PAConnectionConfiguration cc : connectionConfigurationLookup().values()){
			// Example: values iterated as B, A (default), C take B at count 0, then A, and C is
			// skipped, giving A. With no default the first iterated wins; with two defaults the
			// last one iterated wins; an empty map returns null.
			if (cc.isDefault() || ctr == 0){
				aPACC = cc;
			}
			ctr = ctr + 1;
		}
		return aPACC;
	}
    /**
     * Create a PA raw connection configuration
     * @param name
     * @param host
     * @param port
     * @param dbname
     * @param dbschema
     * @param uri
     * @param userID
     * @param passwordSaved
     * @param password
     * @param isDefault
     */
    public PAConnectionConfiguration(String name, String host, int port, String dbname,
    		String dbschema, String uri, String userID, boolean passwordSaved, String password,
    		boolean isDefault
    		)
    {
    	
        this.name = name;
        this.host = host;
        this.port = port;
        this.userID = userID;
        this.passwordSaved = passwordSaved;
        this.password = password;
        this.dbname = dbname;
        this.dbschema = dbschema;
        this.uri = uri;
        this.isDefault = isDefault;
    }
    
    /**
     * Copies name, host, port, user ID, password, database, schema and URI; the saved-password and
     * default flags keep their field value of false.
     */
    public PAConnectionConfiguration(PAConnectionConfiguration config)
    {
        this.name = config.name;
        this.host = config.host;
        this.port = config.port;
        this.userID = config.userID;
        this.password = config.password;
        this.dbname = config.dbname;
        this.dbschema = config.dbschema;
        this.uri = config.uri;
    }


    
    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    
    public String getHost()
    {
        return host;
    }

    public void setHost(String host)
    {
        this.host = host;
    }

    
    public int getPort()
    {
        return port;
    }

    
    public void setPort(int port)
    {
        this.port = port;
    }

    
    public String getUserID()
    {
        return userID;
    }
    
    public void setUserID(String userID)
    {
        this.userID = userID;
    }
    
    public String getPassword()
    {
        return password;
    }
    
    public void setPassword(String password)
    {
        this.password = password;
    }

    public String toString()
    {
        // equals and hashCode are both derived from this string, so changing its format changes
        // equality and hashing; it does not include the password text.
        return "ConnectionConfiguration[" + getName() + ", " + getUserID() + "@" + getHost() + ":" + getPort() + "]";
    }
    
    
    
   /* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj)
	{
		// A ConnectionConfiguration argument is compared by toString text; any other argument goes
		// to Object.equals, which is identity.
		if (obj instanceof ConnectionConfiguration)
		{
			return equals((ConnectionConfiguration)obj);
		} else
		{
			return super.equals(obj);
		}
	}

	/**
	 * @param connectionConfiguration
	 * @return
	 */
	private boolean equals(ConnectionConfiguration connectionConfiguration)
	{
		return toString().equals(connectionConfiguration.toString());
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode()
	{
		return toString().hashCode();
	}
	
	public String getDbname()
	{
		return dbname;
	}
	
	public void setDbname(String dbname)
	{
		this.dbname = dbname;
	}
	
	
	public String getDbschema()
	{
		return dbschema;
	}
	
	public void setDbschema(String dbschema)
	{
		this.dbschema = dbschema;
	}
	
	public boolean getPasswordSaved()
	{
		return passwordSaved;
	}
	
	public void setPasswordSaved(boolean saved)
	{
		this.passwordSaved = saved;
	}
	/**
	 * @return the uri
	 */
	public String getUri()
	{
		return uri;
	}
	
	public boolean isDefault(){
		return isDefault;
	}
	
	public void setDefault(boolean isDefault){
		this.isDefault = isDefault;
	}
	/**
	 * @param uri the uri to set
	 */
	public void setUri(String uri)
	{
		this.uri = uri;
	}

	/**
	 * Create a raw connection for this configuration
	 * @throws SQLException
	 */
	public Connection getRawConnection() throws SQLException{
		Properties props = new Properties();
		// User ID and password must be non-null, because Properties is a Hashtable and rejects
		// null values with NullPointerException.
		props.put("user", getUserID()); //$NON-NLS-1$
		props.put("password", getPassword()); //$NON-NLS-1$		 
		// DriverManager hands the URI to a registered driver that accepts it and throws
		// SQLException if none does or the connection fails.
		return DriverManager.getConnection(getUri(), props);
	}
	
	

	
	/**
	 * The fields are always updated in memory; only the preferences write depends on savePassword.
	 */
	public void update(String userID, String password, boolean savePassword){
		this.userID = userID;
		this.password = password;
		this.passwordSaved = savePassword;    
		// Only the save-password flag and user ID go to the preferences; the password text itself
		// is never written.
		if (savePassword){
			Preferences pstore = Activator.getDefault().getPluginPreferences();
			int ctr = 0;
		    String instanceName = pstore.getString(PACONNECTION + ctr +"." +
		    		PAConnectionConfiguration.INSTANCE_NAME); 
		    //Walk the entire list of connections and update the one with the same name
		    while (instanceName != null && instanceName.length() > 0) {
		    	// Every slot whose name matches is written and saved, since the loop keeps going
		    	// after a match.
		    	if (instanceName.equals(this.getName())){
		    		pstore.setValue(PACONNECTION + ctr +"." +
		    				PAConnectionConfiguration.SAVE_PASSWORD, savePassword);
		    		pstore.setValue(PACONNECTION + ctr +"."+
		    				PAConnectionConfiguration.USER_ID, userID);
		    		Activator.getDefault().savePluginPreferences();
		    	}	
		    	ctr = ctr + 1;
		    	instanceName = pstore.getString(PACONNECTION + ctr +"." +
		    			 PAConnectionConfiguration.INSTANCE_NAME); 	    
		    }//end while
		}
	}
	
	/**
	 * Remove this connection configuration from the connection list
	 * @return always null
	 */
	
	public ConnectionConfiguration removeEntry(){
		Preferences pstore = Activator.getDefault().getPluginPreferences();
        int ctr = 0;
        String instanceName = pstore.getString(PACONNECTION + ctr +"." +
        		PAConnectionConfiguration.INSTANCE_NAME);
        // Only the first entry with this name is removed; entries after it move down one number, so
        // the numbering stays without gaps and the last slot is cleared.
        while (instanceName != null && instanceName.length() > 0) {
        	// If no slot has this name, the loop ends at the first empty slot and the preferences
        	// are left unchanged.
        	if (!instanceName.equals(this.getName())){
        		ctr = ctr + 1;
        		instanceName = pstore.getString(PACONNECTION + ctr +"." +
        				PAConnectionConfiguration.INSTANCE_NAME);	
        		
        	} else {
        		// Example: slots 0 A, 1 B, 2 C, removing B: ctr is 1, slot 2 moves to 1, slot 3 is
        		// empty so next is 3, and slot 2 is then cleared, leaving A, C.
        		int next = ctr + 1;
        		while (pstore.getString(PACONNECTION + next + "." + PAConnectionConfiguration.INSTANCE_NAME).length() > 0) {
        			moveEntry(pstore, next, next - 1);
        			next = next + 1;
        		}
        		// After the shift ctr is the last slot that held data, now a duplicate of the slot
        		// below it.
        		ctr = next - 1;
        		pstore.setToDefault(PACONNECTION + ctr +"." + PAConnectionConfiguration.SAVE_PASSWORD);
        		pstore.setToDefault(PACONNECTION + ctr +"." + PAConnectionConfiguration.INSTANCE_NAME);
        		pstore.setToDefault(PACONNECTION + ctr +"." + PAConnectionConfiguration.SERVER_NAME);
        		pstore.setToDefault(PACONNECTION + ctr +"." + PAConnectionConfiguration.DATABASE_NAME);
        		pstore.setToDefault(PACONNECTION + ctr +"." + PAConnectionConfiguration.SCHEMA_NAME);
        		pstore.setToDefault(PACONNECTION + ctr +"." + PAConnectionConfiguration.USER_ID);
        		pstore.setToDefault(PACONNECTION + ctr +"." + PAConnectionConfiguration.SERVER_NAME);
        		pstore.setToDefault(PACONNECTION + ctr +"." + PAConnectionConfiguration.DATABASE_NAME);
        		pstore.setToDefault(PACONNECTION + ctr +"." + PAConnectionConfiguration.URI);
        		pstore.setToDefault(PACONNECTION + ctr +"." + PAConnectionConfiguration.PORT_NUMBER);
        		break;
        	}	
        }
        return null;
	}//end removeEntry

	/**
	 * Copies one slot's values to another slot index, overwriting whatever the target held.
	 */
	private static void moveEntry(Preferences pstore, int from, int to){
		String[] keys = {INSTANCE_NAME, SERVER_NAME, DATABASE_NAME, SCHEMA_NAME, USER_ID, URI, PORT_NUMBER, SAVE_PASSWORD};
		for (String key : keys){
			// Every key is copied through getString, so port and save-password values move as
			// their stored text.
			pstore.setValue(PACONNECTION + to + "." + key, pstore.getString(PACONNECTION + from + "." + key));
		}
	}
}
