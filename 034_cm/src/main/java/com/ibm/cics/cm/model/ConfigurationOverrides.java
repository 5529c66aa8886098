/*
 * Tells callers, for a configuration and the connection's release, whether a resource attribute is
 * unsupported and under which name it should be sent. A static block registers one shared instance
 * per configuration class name plus an EMPTY fallback. It stores, in each instance, the release an
 * attribute first appears in, and in a static map, attribute renames keyed by configuration and
 * starting release. setConnectionReleaseNumber must run first, since it pushes the release into
 * every instance and into TypeOverrides. getOverrides then hands out a shared instance, set to one
 * resource type, whose getOverride and getCMAttribute apply those tables.
 */
package com.ibm.cics.cm.model;

import com.ibm.cics.cm.comm.CMConnectionRecord;
import com.ibm.cics.cm.comm.CMConstants;
import com.ibm.cics.core.model.AbstractCICSDefinitionType;
import com.ibm.cics.model.ICICSType;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 * This class contains the set-up of attribute overrides. Attribute overrides
 * cover attribute renaming, e.g. CSDGROUP is renamed to GROUP. If an attribute
 * exists in one release range, but no longer exists in a different release
 * range, then this is also used to override it.
 */
public class ConfigurationOverrides implements CMConnectionRecord.Overrides,
		CMConstants, Constants {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Key text for the fallback entry; it cannot clash with the fully qualified class names used
	 * as the other keys.
	 */
	private final static String EMPTY = "EMPTY"; //$NON-NLS-1$
	
	/**
	 * Attribute name mapped to the first release in which it exists, compared against release in
	 * getOverride.
	 */
	private Map<String, Integer> attributeAndRelease = new HashMap<String, Integer>();
	/**
	 * Stays 0 until setConnectionReleaseNumber runs, so until then every positive threshold counts
	 * as not yet reached.
	 */
	private int release;
	private String resourceType;
	private String name;
	/**
	 * One instance per key, shared by every caller, so the resource type set on it by one
	 * getOverrides call stays until the next call.
	 */
	private static Map<String, ConfigurationOverrides> overidesByConfiguration = new HashMap<String, ConfigurationOverrides>();
	private static int currentRelease;
	
	/**
	 * Configuration name, then source attribute, then starting release mapped to the replacement
	 * name.
	 */
	private static Map<String, Map<String, Map<Integer, String>>> attributeOverridesByConfiguration = 
		new HashMap<String, Map<String, Map<Integer, String>>>();

	/**
	 * The lookup uses the exact runtime class name, so only CPSMConfiguration, CSDConfiguration or
	 * null find an entry; for any other class the map returns null and the setType call throws
	 * NullPointerException.
	 */
	public static ConfigurationOverrides getOverrides(Configuration configuration, String resourceType){
		ConfigurationOverrides configurationOverrides;
		if (configuration == null){
			configurationOverrides = overidesByConfiguration.get(EMPTY);
		} else {
			configurationOverrides = overidesByConfiguration.get(configuration.getClass().getName());	
		}
		configurationOverrides.setType(resourceType);
		return configurationOverrides;
	}
	
	private static void putConfigurationOverrides(String name){
		overidesByConfiguration.put(name, new ConfigurationOverrides(name));
	}
	
	private static void addConfigurationOverridesAttribute(String name, String fromAttrib, String toAttrib, int fromRelease){
		Map<String, Map<Integer, String>> attributeMap = attributeOverridesByConfiguration.get(name);
		if (attributeMap == null){
			attributeMap = new HashMap<String, Map<Integer,String>>();	
			attributeOverridesByConfiguration.put(name, attributeMap);
		} 
		// A fresh inner map replaces any earlier one for fromAttrib, so each attribute keeps a
		// single starting release per configuration.
		Map<Integer,String> stringByRelease = new HashMap<Integer, String>();
		stringByRelease.put(fromRelease, toAttrib);
		attributeMap.put(fromAttrib, stringByRelease);
	}
	
	private static void addConfigurationOverrides(String name, String attributeName, int fromRelease){
		// Needs putConfigurationOverrides to have run for this name, which the order in the static
		// block provides.
		overidesByConfiguration.get(name).addAttributeName(attributeName, fromRelease);
	}
	
	static {
		// This bit initialises the configuration overrides
		
		// CPSM overrides first
		putConfigurationOverrides(CPSMConfiguration.class.getName());
		
		// CSD overrides
		putConfigurationOverrides(CSDConfiguration.class.getName());
		
		// EMPTY specification is so that we can at least construct something if the passed config is null
		putConfigurationOverrides(EMPTY);
		
		// General presence or absence
		addConfigurationOverrides(CPSMConfiguration.class.getName(), CREATETIME, 310);
		addConfigurationOverrides(CPSMConfiguration.class.getName(), "CSDGROUP", -1); //$NON-NLS-1$
				
		// With -2 the CSD configuration sends CSDGROUP as GROUP at every release.
		addConfigurationOverridesAttribute(CSDConfiguration.class.getName(), "CSDGROUP", GROUP, -2); //$NON-NLS-1$
		addConfigurationOverrides(CSDConfiguration.class.getName(), "USERDATA1", -1); //$NON-NLS-1$
		addConfigurationOverrides(CSDConfiguration.class.getName(), "USERDATA2", -1); //$NON-NLS-1$
		addConfigurationOverrides(CSDConfiguration.class.getName(), "USERDATA3", -1); //$NON-NLS-1$
		addConfigurationOverrides(CSDConfiguration.class.getName(), DEFVER, -1);
		
		// Attribute name changes here
		addConfigurationOverridesAttribute(CPSMConfiguration.class.getName(), LSRPOOLID, LSRPOOLNUM, 420);
		// Example: at release 410 the rename table keeps LSRPOOLID, and at 420 or later it gives
		// LSRPOOLNUM.
		addConfigurationOverridesAttribute(CSDConfiguration.class.getName(), LSRPOOLID, LSRPOOLNUM, 420);
		
	}

	public ConfigurationOverrides(String name) {
		this.name = name;
	}
	
	public void addAttributeName(String attributeName, int fromRelease){
		attributeAndRelease.put(attributeName, Integer.valueOf(fromRelease));
	}

	private void setType(String resourceType) {
		this.resourceType = resourceType;
	}
	
	/**
	 * Example: CPSM at release 230 has CREATETIME starting at 310, and 310 > 230 gives
	 * FORCE_ATTRIBUTE_UNSUPPORTED; at 310 the result is null. Unlisted attributes go to
	 * TypeOverrides under the type set by the last getOverrides.
	 */
	public String getOverride(String attributeName) {
		Integer fromRelease = attributeAndRelease.get(attributeName);
		if (fromRelease != null){
			// a negative release means the attribute is never supported
			if (fromRelease.intValue() > release || fromRelease.intValue() < 0){
				
				if (DEFVER.equals(attributeName)){
					return "0"; //$NON-NLS-1$
				} else if (AbstractCICSDefinitionType.CSDGROUP.getCicsName().equals(attributeName)){
					return ""; //$NON-NLS-1$
				}
				return "FORCE_ATTRIBUTE_UNSUPPORTED"; //$NON-NLS-1$
			}
		} else {
			return TypeOverrides.getOverrides(resourceType).getOverride(attributeName);
		}
		// Reached only for an attribute that is listed and supported at this release.
		return null;
	}

	private void setReleaseThreshold(int release) {
		this.release = release;
	}

	/**
	 * When getOverride is non-null, only the rename table is consulted, so the result may be null;
	 * otherwise the original name is the fallback.
	 */
	public String getCMAttribute(String attribute) {
		String override = getOverride(attribute);
		
		if (override != null){
			override = getAttributeOverrides(attribute);
		} else {
			override = getAttributeOverrides(attribute);
			if (override == null){
				override = attribute;
			}
		}
		return override;
	}

	private String getAttributeOverrides(String override) {
		Map<String, Map<Integer, String>> map = attributeOverridesByConfiguration.get(name);
		
		if (map != null){
			Map<Integer, String> possibleOverride = map.get(override);
			if (possibleOverride != null){
				// Ascending order puts -2 and -1 ahead of real releases and lets the smallest
				// threshold not above release win.
				Vector<Integer> sortedReleases = new Vector<Integer>(possibleOverride.keySet());
				Collections.sort(sortedReleases);
				for (Iterator<Integer> iterator = sortedReleases.iterator(); iterator.hasNext();) {
					Integer fromRelease = iterator.next();
					// -1 keeps the attribute name, -2 always applies the rename
					if (fromRelease == -1){
						return override;
					} else if (fromRelease == -2){
						return possibleOverride.get(fromRelease);
					} else if (fromRelease <= release){
						return possibleOverride.get(fromRelease);
					}
					
				}
				
			}
		}
		
		return null;
	}
	
	public static boolean isValidResourceTypeForRelease(ICICSType cicsType){
		// 0 means no release has been set yet, so every type is allowed.
		if (currentRelease == 0){
			return true;
		}
		Integer fromRelease = TypeOverrides.get(cicsType.getResourceTableName());
		if (fromRelease != null && (fromRelease.intValue() > currentRelease
				|| fromRelease.intValue() < 0)){
			return false;
		}
		return true;
	}

	/**
	 * @param release
	 * @param cmRelease 
	 */
	public static void setConnectionReleaseNumber(int release,
			int cmRelease) {
		
		// Example: release 420 with cmRelease 200 is treated as 320, while cmRelease 210 keeps
		// 420.
		if (cmRelease < 210){
			if (release >= 410){
				release = 320;
			}
		}
		
		currentRelease = release;
		TypeOverrides.setConnectionReleaseNumber(release, cmRelease);
		Collection<ConfigurationOverrides> releaseOverrides = overidesByConfiguration.values();
		for (Iterator<ConfigurationOverrides> iterator = releaseOverrides.iterator(); iterator
				.hasNext();) {
			ConfigurationOverrides override = iterator.next();
			// Every shared instance gets the same threshold, so the last connection's release
			// applies to all configurations.
			override.setReleaseThreshold(release);
		}
	}
	

}
