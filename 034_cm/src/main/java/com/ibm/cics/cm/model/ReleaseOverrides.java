package com.ibm.cics.cm.model;

import com.ibm.cics.cm.comm.CMConnectionRecord;
import com.ibm.cics.cm.comm.CMConstants;
import com.ibm.cics.core.model.CICSTypes;
import com.ibm.cics.model.ICICSType;

import java.util.HashMap;
import java.util.Map;

public class ReleaseOverrides implements CMConnectionRecord.Overrides, CMConstants, Constants {

	private static final int NEVER = -1;

	private static Map<String, ReleaseOverrides> overidesByType = new HashMap<String, ReleaseOverrides>();
	private static Map<String, Integer> typeAndRelease = new HashMap<String, Integer>();

	private static int currentRelease = 0;

    /**
     * Contains pairs of attribute name and the release in which they are first
     * supported.
     */
    private Map<String, Integer> attributeAndRelease = new HashMap<String, Integer>();
    
    /**
     * The connection release that the attribute releases are compared against.
     */
    private int release;
    
//  Add the attributes as a [attributeName, release] pair to the overrides of each definition type
    static { 
        for (ICICSType cicsType : CICSTypes.values()) {
            if (cicsType.isDefinition()) {
                // Each definition type gets a fresh instance seeded with CHANGEAGENT; the
                // addOverrides calls that follow depend on this one existing for the table name,
                // otherwise getOverrides returns null and they throw.
                putOverrides(cicsType.getResourceTableName(), new ReleaseOverrides("CHANGEAGENT", 410));
                addOverrides(cicsType.getResourceTableName(), "CHANGEUSRID", 410);
                addOverrides(cicsType.getResourceTableName(), "CHANGEAGREL", 410);
                addOverrides(cicsType.getResourceTableName(), "CREATETIME", NEVER);
                addOverrides(cicsType.getResourceTableName(), "CSDGROUP", NEVER);
            }
        }
        
		// Register attributes per resource table name with the first release
		// that supports them; NEVER marks an attribute that is never supported.
        addOverrides("PIPEDEF", "RESPWAIT", 320);
        // Registers against the instance created in the loop above, so this static block must run
        // in order: the definition loop first, then the per-type entries.
        addOverrides("PIPEDEF", "POLICYDIR", 320);
        addOverrides("TCPDEF", "REALM", 320);
        addOverrides("TCPDEF", "CIPHERS", 310);
        addOverrides("TCPDEF", "MAXDATALEN", 310);
		addOverrides("DOCDEF", "HFSFILE", 310);
		addOverrides("PROGDEF", "API", 310);
		addOverrides("EJCODEF", "SSL", NEVER);
        addOverrides("EJCODEF", "SSLPORT", NEVER);
        addOverrides("EJCODEF", "PORT", NEVER);

		addOverrides("IPCONDEF", "IDPROP", 410);
		addOverrides("TCPDEF", "HOST", NEVER);
		addOverrides("TDQDEF", "TERMID", NEVER);

		addOverrides("TERMDEF", "ASSOCPRNTR", NEVER);
		addOverrides("TERMDEF", "BINDPASSWORD", NEVER);
		addOverrides("WEBSVDEF", "POLICYDIR", NEVER);

        addOverrides("URIMPDEF", "PORT", NEVER);


		addOverrides("URIMPDEF", "ATOMSERVICE", 410);
		addOverrides("URIMPDEF", "AUTHENTICATE", 410);

		// Type-level limits live in typeAndRelease, separate from attribute limits, and only
		// isValidResourceTypeForRelease reads them.
		addTypeOverrides("LIBDEF", 320);
		addTypeOverrides("IPCONDEF", 320);
		addTypeOverrides("BUNDDEF", 410);
		addTypeOverrides("MQCONDEF", 410);
		addTypeOverrides("ATOMDEF", 410);
		addTypeOverrides("JVMSVDEF", 410);
    
	}
	

    /**
     * @param attributeName An attribute name.
     * @param fromRelease The oldest release that supports the
     *            attributeName, or -1 if it is never supported.
     */
    public ReleaseOverrides(String attributeName, int fromRelease) {
		this();
		addAttributeName(attributeName, fromRelease);

	}
    
    public ReleaseOverrides() {
        
    }

	/**
	 * @param attributeName The name of an attribute.
	 * @param fromRelease The oldest release that supports the
     *            attributeName, or -1 if it is never supported.
	 */
	public void addAttributeName(String attributeName, int fromRelease) {
		attributeAndRelease.put(attributeName, Integer.valueOf(fromRelease));
	}

	/*
	 * @return the ReleaseOverrides for the resource type.
	 */
	public static ReleaseOverrides getOverrides(String resourceType) {
		return overidesByType.get(resourceType);
	}

	/**
	 * 
	 * @param typeName the CICS resource type name.
	 * @param aReleaseOverride a rules for the attribute mapping.
	 */
	static void putOverrides(String typeName, ReleaseOverrides aReleaseOverride) {
		overidesByType.put(typeName, aReleaseOverride);

	}
	
	/**
	 * 
	 * @param type the CICS resource type name such as "LIBDEF".
	 * @param fromRelease the oldest release that supports the requested resource type.
	 */
	private static void addTypeOverrides(String type, int fromRelease) {
		typeAndRelease.put(type, Integer.valueOf(fromRelease));
	}

	/**
	 * Add a attribute name to the ReleaseOverrides for the specified resource type.
	 * 
	 * @param type The name of a CICS resource type
	 * @param attributeName The name of an attribute
	 * @param fromRelease The oldest release that supports the attribute,
     *            or -1 if it is never supported.
	 */
	 private static void addOverrides(String type, String attributeName, int fromRelease) {
		 // Null when no definition type has this resource table name, so the next line throws and
		 // class initialisation fails.
		 ReleaseOverrides aReleaseOverrides = getOverrides(type);

		 aReleaseOverrides.addAttributeName(attributeName, fromRelease);
	}


	/**
	 * Return a forced attribute removal code if the requested attribute is not
	 * supported in the current connection release.
	 * 
	 * @see Overrides#getOverride(String)
	 */
	@Override
	public String getOverride(String attributeName) {
		// Return null if the attribute is supported
		Integer fromRelease = attributeAndRelease.get(attributeName);
        // Attributes with no entry are treated as supported in every release.
        if (fromRelease == null) {
			return null;
		} else if (fromRelease.intValue() <= release && fromRelease.intValue() >= 0) {
			return null;
		} else {
            return "FORCE_ATTRIBUTE_UNSUPPORTED";
		}
	}

	/**
	 * The attribute is fetched under its own name, or not at all where it is not supported.
	 *
	 * @see Overrides#getCMAttribute(String)
	 */
	@Override
	public String getCMAttribute(String attributeName) {
		return getOverride(attributeName) == null ? attributeName : null;
	}


	/**
     * Set the current connection release on all registered overrides.
	 * 
	 * @param release the inclusive release to compare the overrides against.
	 * @param cmRelease the CM release; below 210 a release of 410 or later is treated as 320.
	 */
    public static void setConnectionReleaseNumber(int release, int cmRelease) {


        // With a CM release below 210, any connection release of 410 or more is capped to 320, so
        // with 405 and 410 the 410-level attributes and types count as unsupported.
        if (cmRelease < 210) {
            if (release >= 410) {
                release = 320;
            }
        }
		currentRelease = release;
		// Only instances registered through putOverrides are updated; a ReleaseOverrides built
		// elsewhere keeps a release of 0, which makes every attribute with a positive first
		// release unsupported.
		for (ReleaseOverrides releaseOverride : overidesByType.values()) {
			releaseOverride.setReleaseThreshold(release);

		}
	}


	private void setReleaseThreshold(int release) {
		this.release = release;

	}

	/**
	 * Use this method to exempt types from being created. It will return false if
	 * the typeAndRelease map for the type contains a number greater than the
	 * currentRelease number or a negative number.
	 * 
	 * @param cicsType the type to be checked.
	 * 
	 * @return Returns false if the current release requires the type to be excluded from being created.
	 */
	public static boolean isValidResourceTypeForRelease(ICICSType cicsType) {
		// Zero means setConnectionReleaseNumber has not been called, or was called with 0, and
		// every type is then allowed.
		if (currentRelease == 0) {
			return true;
		}
		Integer releaseForType = typeAndRelease.get(cicsType.getResourceTableName());
        // Types with no entry have no release limit.
        if (releaseForType == null) {
            return true;
        }

		// Follows the same rule as getOverride: a negative release or one later than
		// currentRelease excludes the type, so with currentRelease 320, BUNDDEF (410) is excluded
		// and LIBDEF (320) is allowed.
		if (releaseForType.intValue() <= currentRelease && releaseForType.intValue() >= 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
     * @return the name of the attribute that <code>attributeName</code>
     *         is mapped to in a different release, or <code>null</code> if
     *         there is no mapping.
	 * 
	 */
	public String getMappedAttribute(String attributeName) {
		// Always returns null, so no attribute is mapped to another name.
		return null;
	}


}
