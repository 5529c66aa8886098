package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.command.Engine;
import com.ibm.cics.dbfunc.command.SQLCommand;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.runtime.Version;
import com.ibm.cics.ia.runtime.VersionException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public abstract class IASQLCommand extends SQLCommand {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y22 (c) Copyright Examplesoft 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";
	
	private static final Logger logger = Logger
		.getLogger(IASQLCommand.class.getPackage().getName());

	/**
	 * Shared by every command; an empty value means queries that check it add no collection
	 * filter.
	 */
	protected static String collectionId = "";
	
	protected static final String nullValue = ":NULL";

	/**
	 * The region and the collection chosen in the collection comparison; the queries of the
	 * comparison's lists read them.
	 */
	protected static String region = "";
	protected static String collectionIdByResource = "";
	
	public IASQLCommand() {
		super();
		connectionCategory = "com.ibm.cics.ia.connection.db2";
	}
	
    public Map<String, Object> getParameterMap() {
        Debug.event(logger, this.getClass().getName(), "getParameterMap");

        Map<String, Object> map = new HashMap<String, Object>();
        // Maps the ":NULL" marker to a Java null, so queries that use the marker bind a SQL null.
        map.put(nullValue, null);
        return map;
    }
    
    protected Engine getEngine()
    {
    	return new Engine("com.ibm.cics.ia.connection.db2", this);
    }
    
    /* (non-Javadoc)
	 * @see com.ibm.cics.dbfunc.command.SQLCommand#start()
	 */
	@Override
	public void start(){
		boolean isDbVersionValid;
		try
		{
			isDbVersionValid = Version.getInstance().isDBValid(); 
		}
		catch (VersionException ve)
		{
			isDbVersionValid = false;
		}
		
		// If the database version cannot be validated, or validation throws, the command never
		// runs and its results stay unset.
		if (isDbVersionValid){
			super.start();
		}
	}

    /**
	 * A collection ID specifies the database that the app should currently interact with.
	 * 
	 * @param aCollectionId the one to use
	 */
    public static void setCollectionId(String aCollectionId) {
    	Debug.enter(logger, IASQLCommand.class.getName(), "setCollectionId", "Thread ID: "+Thread.currentThread().getId());
        // The value is stored before listeners are notified, so a listener that calls
        // getCollectionId sees the new value.
        collectionId = aCollectionId;
        IAPlugin.getDefault().fireCollectionIdChanged(aCollectionId);
        Debug.exit(logger, IASQLCommand.class.getName(), "setCollectionId");
    }


    public static String getCollectionId() {
        return collectionId;
    }
    
    /**
     * Synchronously runs a given command
     */
    public static List runCommandSynch(SQLCommand command) {
    	Debug.enter(logger, IASQLCommand.class.getName(), "runCommandSynch", "Thread ID: "+Thread.currentThread().getId());
        command.setAsync(false);
        command.start();
        List results = command.getResults();
        Debug.exit(logger, IASQLCommand.class.getName(), "runCommandSynch");
        // A command skipped by start(), or one that returned nothing, gives an empty list instead
        // of null.
        return results == null ? new ArrayList() : results;
    }

    /**
     * Sets the region whose collections the comparison's queries list.
     */
    public static void setRegion(String aRegion) {
        region = aRegion;
    }

    /**
     * Sets the collection whose transactions the comparison's queries list.
     */
    public static void setCollectionIdByResource(String aCollectionId) {
        collectionIdByResource = aCollectionId;
    }
}
