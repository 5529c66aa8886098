package com.ibm.cics.ia.query;

import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.runtime.Version;

import java.util.List;
import java.util.Map;

/**
 * 
 * This class is an abstract class for classes which can adjust attribute sets.
 * As new attributes are added to IA resources over time, queries may be 
 * created against past or future versions of the IA schema. This class checks 
 * the requested attribute set against both the target version and the current version and
 * modifies the set of attributes if necessary to match.
 * 
 * 
 */
public abstract class AdjustableSqlAttributes {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of Acme 5655-Y22 " +
				"(c) Copyright Acme Ltd. 2012, 2013 All Rights Reserved. " +
				"US Government Users Restricted Rights - Use, duplication or disclosure " +
				"restricted by GSA ADP Schedule Contract with Acme Ltd.";

	/**
	 * Markers for attributes that exist only in one IA version.
	 */
	protected static final String IA_31_SPECIFIC = "ia31Specific";
	protected static final String IA_32_SPECIFIC = "ia32Specific";
	protected static final String IA_51_SPECIFIC = "ia51Specific";
	protected static final String IA_52_SPECIFIC = "ia52Specific";

	protected static final String UNKNOWN = "unknown";

	/**
	 * Starts empty, so before an adjustment every attribute counts as incompatible.
	 */
	protected String[] attributes = new String[0];
		
	/**
	 * Get the list of attributes which have been modified for compatibility
	 * 
	 * @return the list of attributes which have been modified for compatibility
	 */	
	public final String[] getAdjustedAttributes() {
		// Returns the internal array itself; changes by the caller alter this instance.
		return attributes;
	}
	
	/**
	 * Get the list of attributes which is guaranteed to be compatible with all supported versions.  
	 * This list is the same as the list filtered by Select Column preferences.
	 * 
	 * @return list of attributes which is guaranteed to be compatible with all supported versions
	 */	
	public abstract String[] getSupersetAttributes();
	
	/**
	 * Adjust the attributes stored in this instance so that they are compatible with the current
	 * version. IA versions are subtly different in the attributes they support.
	 */
	public abstract void adjustToCurrentVersion();
	
	/**
	 * Run the adjust command and map any attributes not present in the current version with a suitable default
	 * value which indicates that they are available on a different version of IA.
	 * 
	 * @param originalAttributes the original set of attributes
	 * 
	 * @return mapped of attributes with attributes which are not present in the current version mapped to a suitable default 
	 */
	public abstract Map<String, String> checkCompatibility(List<String> originalAttributes);

	/**
	 * Returns incompatible attributes 
	 * 
	 * @param sqlAttributes
	 * 		List of attributes to check
	 * 
	 * @return List of attributes which are not compatible with the current version
	 */
	public final List<String> getIncompatibleAttributes(List<String> sqlAttributes) {	
		// Attributes in the list but not in the adjusted set; an empty adjusted set returns the
		// whole list.
		return IAUtilities.subtract(sqlAttributes, attributes);
	}
	
	/**
	 * Get current IA installed version
	 * 
	 * @return current IA installed version
	 */
	public Version getCurrentVersion() {
		// Always reads the shared Version instance, not a per-query value.
		return Version.getInstance();
	}
}
