/*
 * Records which attributes each resource table name first supports from which release, and the
 * release from which whole types are supported, all filled in once by the static initializer.
 * setConnectionReleaseNumber pushes one release number into every registered instance. After that,
 * getCMAttribute hides an attribute by returning null when its threshold is above that release or
 * negative, and returns the name unchanged otherwise. A type must be registered through
 * putOverrides before addOverrides adds to it, because addOverrides looks the instance up and
 * calls into it.
 */
package com.ibm.cics.cm.model;

import com.ibm.cics.cm.comm.CMConnectionRecord;
import com.ibm.cics.cm.comm.CMConstants;
import com.ibm.cics.core.model.CICSTypes;
import com.ibm.cics.model.ICICSType;

import java.util.HashMap;
import java.util.Map;

public class TypeOverrides implements CMConnectionRecord.Overrides, Constants, CMConstants {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	
	private static Map<String, TypeOverrides> overidesByType = new HashMap<String, TypeOverrides>();
	/**
	 * These are thresholds for whole types, where -1 marks a type as never supported. getOverride
	 * never consults this map; it is only read through get.
	 */
	private static Map<String, Integer> typeAndRelease = new HashMap<String, Integer>();
	static {
		
		for(ICICSType cicsType: CICSTypes.values()){
			if(cicsType.isDefinition()){
				//if it's a definition add overrides for CSD specific attributes...
				putOverrides(cicsType.getResourceTableName(), new TypeOverrides("CHANGEAGENT", 410));
				addOverrides(cicsType.getResourceTableName(), "CHANGEUSRID", 410);
				addOverrides(cicsType.getResourceTableName(), "CHANGEAGREL", 410);
				addOverrides(cicsType.getResourceTableName(), "CREATETIME", 410);
				addOverrides(cicsType.getResourceTableName(), "CSDGROUP", -1);
			}
		
		}
		
		
		// These calls rely on each type having been registered by the loop above. For an
		// unregistered type getOverrides returns null, and static initialization fails with a
		// NullPointerException.
		addOverrides("PIPEDEF", "RESPWAIT", 320);
		addOverrides("PIPEDEF", "POLICYDIR", 320);
		
		addOverrides("TCPDEF", "REALM", 320);
		addOverrides("TCPDEF", "CIPHERS", 310);
		addOverrides("TCPDEF", "MAXDATALEN", 310);
		addOverrides("TCPDEF", "MAXPERSIST", 420);
		addOverrides("TCPDEF", "SPECIFTCPS", 520);

		
		addOverrides("DOCDEF", "HFSFILE", 310);
		
		addOverrides("PROGDEF", "API", 310);
		
		addOverrides("EJCODEF", "SSL", -1);
		addOverrides("EJCODEF", "SSLPORT", -1);
		addOverrides("EJCODEF", "PORT", -1);
		
		addOverrides("IPCONDEF", "IDPROP", 410);
		addOverrides("IPCONDEF", "MIRRORLIFE", 420);
		addOverrides("IPCONDEF", "FSFCREQ", 420);
		addOverrides("IPCONDEF", "FSFCSNT", 420);
		addOverrides("IPCONDEF", "FSFCRCV", 420);
		addOverrides("IPCONDEF", "HA", 520);
		
		addOverrides("TCPDEF", "HOST", -1);
		
		addOverrides("TDQDEF", "TERMID", -1);
		
		addOverrides("TERMDEF", "ASSOCPRNTR", -1);
		addOverrides("TERMDEF", "BINDPASSWORD", -1);
		
		addOverrides("WEBSVDEF", "POLICYDIR", -1);
		addOverrides("WEBSVDEF", "ARCHIVEFILE", 420);
		
		addOverrides("URIMPDEF", "PORT", 410);
		addOverrides("URIMPDEF", "ATOMSERVICE", 410);
		addOverrides("URIMPDEF", "AUTHENTICATE", 410);
		addOverrides("URIMPDEF", "SOCKETCLOSE", 420);
		
		addOverrides("TSMDEF", "EXPIRYINT", 420);
		addOverrides("TSMDEF", "EXPIRYINTMIN", -1);
		
		addOverrides("DB2CDEF", "REUSELIMIT", 420);
	
		addOverrides("PROGDEF", "JVMSERVER", 420);
		
		addTypeOverrides("LIBDEF", 320);
		
		addTypeOverrides("IPCONDEF", 320);
		
		addTypeOverrides("BUNDDEF", 410);
		addTypeOverrides("MQCONDEF", 410);
		addTypeOverrides("ATOMDEF", 410);
		addTypeOverrides("JVMSVDEF", 410);
		
		addTypeOverrides("CSYSDEF", 520);
		addTypeOverrides("CSYSGRP", 520);
		addTypeOverrides("CSGLCGCS", 520);
		addTypeOverrides("CSGLCGCG", 520);
		
		addTypeOverrides("PERIODEF", 520);
		
		addTypeOverrides("CPLEXDEF", -1);
		addTypeOverrides("EPADAPT", -1);
		addTypeOverrides("CMTCMDEF", -1);
		addTypeOverrides("SYSPARM", -1);
		addTypeOverrides("EVCSDATA", -1);
		addTypeOverrides("EVCSINFO", -1);
		addTypeOverrides("EVCSOPT", -1);
		
		addTypeOverrides("WLMSPEC", 520);
		addTypeOverrides("WLMGROUP", 520);
		addTypeOverrides("WLMDEF", 520);
		addTypeOverrides("TRANGRP", 520);
		addTypeOverrides("LNKSWSCS", 520);
		addTypeOverrides("LNKSWSCG", 520);
		addTypeOverrides("WLMINSPC", 520);
		addTypeOverrides("WLMINGRP", 520);
		addTypeOverrides("DTRINGRP", 520);
		
		addTypeOverrides("APPLDEF", 510);
		addTypeOverrides("PLATDEF", 510);
		
	}

	public static TypeOverrides getOverrides(String resourceType) {
		return overidesByType.get(resourceType);
	}

	private static void addTypeOverrides(String type, int fromRelease) {
		typeAndRelease.put(type, fromRelease);
	}

	private static void addOverrides(String type, String attributeName, int fromRelease) {
		getOverrides(type).addAttributeName(attributeName, fromRelease);
	}
	
	static void putOverrides(String typeName, TypeOverrides aReleaseOverride) {
		overidesByType.put(typeName, aReleaseOverride);
	}
	
	private static Object currentRelease;
	/**
	 * Returns null for a type that addTypeOverrides never recorded.
	 */
	public static Integer get(String resourceTableName) {
		return typeAndRelease.get(resourceTableName);
	}
	
	public static void setConnectionReleaseNumber(int release, int cmRelease){
		// Example: cmRelease 200 with release 420 is lowered to 320, so attributes with thresholds
		// 410 or 420 become unsupported while those at 320 stay available.
		if(cmRelease < 210 && release >=410) release = 320;
		currentRelease = release;
		// Only instances held in overidesByType receive the threshold. An instance built directly
		// with the constructor keeps release 0.
		for(TypeOverrides override: overidesByType.values()){
			override.setReleaseThreshold(release);
		}
	}
	

	private Map<String, Integer> attributeAndRelease = new HashMap<String, Integer>();
	/**
	 * Stays 0 until setConnectionReleaseNumber runs, so until then every attribute with a positive
	 * threshold is reported unsupported.
	 */
	private int release;

	public TypeOverrides(String attributeName, int fromRelease){
		
		addAttributeName(attributeName, fromRelease);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.cm.comm.CMConnectionRecord.Overrides#getCMAttribute(java.lang.String)
	 */
	@Override
	public String getCMAttribute(String attributeName) {
		// Example: TCPDEF MAXPERSIST has threshold 420, so with release 410 getOverride returns
		// the marker and this method returns null, hiding the attribute.
		String override = getOverride(attributeName);
		if(override !=null){
			attributeName = null;
		}
		return attributeName;
	}
	
	public String getOverride(String attributeName) {
		Integer fromRelease = attributeAndRelease.get(attributeName);
		// a negative release marks the attribute as never supported
		if(fromRelease != null && (fromRelease.intValue() > release || fromRelease.intValue() < 0)){
			return "FORCE_ATTRIBUTE_UNSUPPORTED";
		}
		// Attributes with no entry are never overridden.
		return null;
	}


	private void setReleaseThreshold(int release) {
		this.release = release;
	}


	public void addAttributeName(String attributeName, int fromRelease) {
		// A repeated name replaces its earlier threshold.
		attributeAndRelease.put(attributeName, fromRelease);
		
	}

}
