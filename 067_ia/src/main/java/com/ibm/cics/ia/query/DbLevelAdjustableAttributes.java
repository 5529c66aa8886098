package com.ibm.cics.ia.query;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.runtime.Version;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Class that represents a collection of Strings that are subject to change
 * based on the version of the Database Services server running. For a given
 * DbLevelAdjustableAttributes, we can get at least the superset of the Strings
 * collection, regardless of the version of the Database Services server running.
 */
public class DbLevelAdjustableAttributes extends AdjustableSqlAttributes {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + "5655-Y22" + //$NON-NLS-1$
			" (c) Copyright IBM Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * Attributes first available at one database level. Ordering is by level alone, so equal
	 * levels compare as 0 whatever their attributes.
	 */
	public static class DbLevelAttributes implements Comparable<DbLevelAttributes> {
		private int dbLevel;
		
		private String[] attributes;
		
		public DbLevelAttributes(int dbLevel, String[] attributes) {
			this.dbLevel = dbLevel;
			this.attributes = attributes;
		}	
		
		@Override
		public int compareTo(final DbLevelAttributes other) {
			if(this.dbLevel < other.dbLevel) {
				return -1;
			} else if(this.dbLevel == other.dbLevel) {
				return 0;
			} else {
				return 1;
			}
		}
		
		public String[] getAttributes() {
			return this.attributes;
		}
		
		public int getDbLevel() {
			return this.dbLevel;
		}
	}

	private static final Logger logger = Logger.getLogger(DbLevelAdjustableAttributes.class.getPackage().getName());

	private DbLevelAttributes[] dbLevelAttributes;
	
	private String[] supersetAttributes;
	
	/**
	 * Constructor that takes a set of DbLevelAttributes objects and initializes itself accordingly.
	 * 
	 * @param dbLevelAttributes A set of objects representing the decomposition of this
	 * 							AdjustableSqlAttributes into discrete database levels.
	 */
	public DbLevelAdjustableAttributes(final DbLevelAttributes... dbLevelAttributes) {
		this.dbLevelAttributes = dbLevelAttributes;
	}	
	
	/**
	 * Retrieves all the attributes in this object in all versions of the Database Services server.
	 */
	@Override
	public final String[] getSupersetAttributes() {
		Object[] args = new Object[1];
		args[0] = new String("Thread ID: " + Thread.currentThread().getId());
		Debug.enter(logger, DbLevelAdjustableAttributes.class.getName(), "getSupersetAttributes", args);

		// Built once and cached. Later changes to the level arrays are not picked up.
		if(supersetAttributes == null){
			supersetAttributes = new String[0];
			for(DbLevelAttributes attrs : dbLevelAttributes) {
				supersetAttributes = IAUtilities.concat(supersetAttributes, attrs.attributes);
			}
		}		
		Debug.exit(logger, DbLevelAdjustableAttributes.class.getName(), "getSupersetAttributes");
		return supersetAttributes;
	}

	/**
	 * Performs adjustment to retain only attributes that are supported on the database server
	 * to which we are currently connected.
	 */
	@Override
	public final void adjustToCurrentVersion() {
		Object[] args = new Object[1];
		args[0] = new String("Thread ID: " + Thread.currentThread().getId());
		Debug.enter(logger, DbLevelAdjustableAttributes.class.getName(), "adjustToCurrentVersion", args);
		int dbVersion = getCurrentVersion().getDBVersion();
		// Rebuilt from empty each time, keeping every level at or below the connected version. For
		// example, at version 5100, levels 3100 and 5100 are kept but 5200 is not.
		attributes = new String[0];
		for(DbLevelAttributes attrs : dbLevelAttributes) {
			if(attrs.dbLevel <= dbVersion) {
				attributes = IAUtilities.concat(attributes, attrs.attributes);
			}
		}
		Debug.exit(logger, DbLevelAdjustableAttributes.class.getName(), "adjustToCurrentVersion");
	}

	/**
	 * Performs database level-based compatibility checking for the specified 
	 * list of attributes.
	 * 
	 * @param attributes A list of attributes, possibly leading to incompatibilities.
	 * @return The resulting compatibility map.
	 */
	@Override
	public Map<String, String> checkCompatibility(List<String> attributes) {
		Object[] args = new Object[1];
		args[0] = new String("Thread ID: " + Thread.currentThread().getId());
		Debug.enter(logger, DbLevelAdjustableAttributes.class.getName(), "checkCompatibility", args);
		Map<String, String> result = new HashMap<String, String>();
		List<String> incompatibleAttributes = getIncompatibleAttributes(attributes);	
		// Incompatible attributes missing from every level are marked unknown. The switch below
		// writes unknown again for them through its -1 case.
		List<String> unknownAttributes = IAUtilities.subtract(incompatibleAttributes, getSupersetAttributes());
		// Some of the theoretically incompatible attributes may actually be unknown attributes.
		for(String unknownAttribute : unknownAttributes) {
			result.put(unknownAttribute, "unknown");
		}
		for(String attribute : incompatibleAttributes) {
			// This sorts the shared dbLevelAttributes array in place.
			int dbLevel = getRequiredDbLevel(attribute, dbLevelAttributes);
			switch(dbLevel) {
			case -1 : {
				result.put(attribute, "unknown");
				break;
			}
			case Version.CIU_31_VERSION : {
				result.put(attribute, "ia31Specific");
				break;
			}
			case Version.CIU_32_VERSION : {
				result.put(attribute, "ia32Specific");
				break;
			}
			// Levels 5100 and 5110 share one label. Levels not listed here get no entry in the
			// result.
			case Version.CIU_51_VERSION : 
			case Version.CIU_511_VERSION : {
				result.put(attribute, "ia51Specific");
				break;
			}
			case Version.CIU_52_VERSION : {
				result.put(attribute, "ia52Specific");
				break;
			}
			default : {
				break;
			}
			}
		}
		Debug.exit(logger, DbLevelAdjustableAttributes.class.getName(), "checkCompatibility");
		return result;
	}
	
	/**
	 * Given a list of attributes, this method calculates the minimal version of the database
	 * services server that supports all of these attributes.
	 * 
	 * @param attributes A list of attributes.
	 * @param dbLevelAttributes A set of objects identifying attributes available for various
	 * 							versions of the Database Services server. 
	 * @return The minimal required version of the Database Services server.
	 */
	public static final int getMinRequiredDbLevel(final List<String> attributes, DbLevelAttributes... dbLevelAttributes) {
		Object[] args = new Object[1];
		args[0] = new String("Thread ID: " + Thread.currentThread().getId());
		Debug.enter(logger, DbLevelAdjustableAttributes.class.getName(), "getMinRequiredDbLevel", args);
		// Returns -1 when no attribute matches any level.
		int dbLevel = -1;
		
		// Sorts the caller's array in place. The break leaves only the inner loop, so each later
		// matching level overwrites the result, and the highest matching level is returned, not
		// the lowest.
		Arrays.sort(dbLevelAttributes); // Sorting is needed, because we must find the lowest database level available.
		
		for(DbLevelAttributes attrs : dbLevelAttributes) {
			for(String attr : attrs.attributes) {
				if(attributes.contains(attr)) {
					dbLevel = attrs.dbLevel;
					break;
				}
			}
		}
		Debug.exit(logger, DbLevelAdjustableAttributes.class.getName(), "getMinRequiredDbLevel");
		return dbLevel;
	}
	
	/**
	 * Given an attribute, this method calculates the minimal version of the database
	 * services server that supports this attribute.
	 * 
	 * @param attribute A filtering attribute.
	 * @param dbLevelAttributes A set of objects identifying attributes available for various
	 * 							versions of the Database Services server. 
	 * @return The minimal required version of the Database Services server, or -1 if it
	 * 		   couldn't be determined. 
	 */
	public static final int getRequiredDbLevel(final String attribute, DbLevelAttributes... dbLevelAttributes) {
		Object[] args = new Object[1];
		args[0] = new String("Thread ID: " + Thread.currentThread().getId());
		Debug.enter(logger, DbLevelAdjustableAttributes.class.getName(), "getRequiredDbLevel", args);
		int dbLevel = -1;
		
		// The break leaves only the inner loop, so if the attribute appears at several levels the
		// highest one wins.
		Arrays.sort(dbLevelAttributes); // Sorting is needed, because we must find the lowest database level available.
		
		for(DbLevelAttributes attrs : dbLevelAttributes) {
			for(String attr : attrs.attributes) {
				if(attr.equals(attribute)) {
					dbLevel = attrs.dbLevel;
					break;
				}
			}
		}
		Debug.exit(logger, DbLevelAdjustableAttributes.class.getName(), "getRequiredDbLevel");
		return dbLevel;
	}
}
