/*
 * Records, per resource table name, the lowest connected release that supports a whole resource
 * type or one of its attributes, and answers whether an attribute must be treated as unsupported
 * on the current connection. The static initializer fills two registries: attribute limits go into
 * one TypeOverrides instance per type, and whole-type limits go into a separate name-to-release
 * map. setConnectionReleaseNumber must run once connected, so that every registered instance
 * compares its limits against that release in getOverride and getCMAttribute.
 */
package com.ibm.cics.cm.model;

import com.ibm.cics.cm.comm.CMConnectionRecord;
import com.ibm.cics.cm.comm.CMConstants;
import com.ibm.cics.core.model.CICSTypes;
import com.ibm.cics.model.ICICSType;

import java.util.HashMap;
import java.util.Map;

/*
 * Overrides of attribute and type support by release, per resource type
 */
public class TypeOverrides implements CMConnectionRecord.Overrides, Constants, CMConstants {
	
	 static final String COPYRIGHT =
       "Licensed Materials - Property of Example Vendor 5697-CIC (c) Copyright Example Vendor 2011, 2023 All Rights Reserved. US Government Users Restricted Rights -" +
       " Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	
	/**
	 * Holds one instance per resource table name, and that instance must exist before addOverrides
	 * can add attributes to the type.
	 */
	private static Map<String, TypeOverrides> overidesByType = new HashMap<String, TypeOverrides>();
	/**
	 * Holds whole-type limits, which are read only through get; a value of -1 marks a type as
	 * unsupported in every release.
	 */
	private static Map<String, Integer> typeAndRelease = new HashMap<String, Integer>();;
	private static Object currentRelease;;
	
	public static TypeOverrides getOverrides(String resourceType){
		return overidesByType.get(resourceType);
	}
	
	private static void addTypeOverrides(String type, int fromRelease){
		typeAndRelease.put(type, fromRelease);
	}
	
	/**
	 * Precondition: the type must already be registered through putOverrides, because getOverrides
	 * returns null for an unknown type and the call would then throw NullPointerException. Adding
	 * the same attribute again replaces its earlier release.
	 */
	private static void addOverrides(String type, String attributeName, int fromRelease){
		getOverrides(type).addAttributeName(attributeName, fromRelease);
	}

	/**
	 * Replaces any instance already held for the name, so attributes added to the earlier instance
	 * are lost.
	 */
	static void putOverrides(String typeName, TypeOverrides aReleaseOverride) {
		overidesByType.put(typeName, aReleaseOverride);
	}
	
	/**
	 * Returns either null - no restriction, -1 - restricted in all versions,
	 * or the version number of the smallest version of CICS that supports this 
	 */
	public static Integer get(String resourceTableName){
		return typeAndRelease.get(resourceTableName);
	}
	
	/**
	 * Caps the release before passing it to every registered instance. With cmReleaseThreshold 200
	 * and release 520, the stored release becomes 320, so attributes limited to 410 or later
	 * report unsupported. Instances registered after this call keep release 0 until it runs again.
	 */
	public static void setConnectionReleaseNumber(int release, int cmReleaseThreshold){
		// Cap the release at 320 for CM releases below 210
		if (cmReleaseThreshold < 210 && release >= 410)
			release = 320;
		
		currentRelease = release;		
		for (TypeOverrides typeOverride : overidesByType.values()) {
			typeOverride.setReleaseThreshold(release);
		}
	}
	
	private Map<String, Integer> attributeAndRelease = new HashMap<String, Integer>();
	
	private int release;

	
	static {
		//We assume that unless explicitly stated otherwise definition types have these attributes
		for (ICICSType cicsType : CICSTypes.values()) {
			// Each definition type gets a new instance that supports the change-tracking
			// attributes from 410 and marks CSDGROUP as unsupported in every release.
			if (cicsType.isDefinition()) {
				putOverrides(cicsType.getResourceTableName(), new TypeOverrides("CHANGEAGENT", 410));
				addOverrides(cicsType.getResourceTableName(), "CHANGEUSRID", 410);
				addOverrides(cicsType.getResourceTableName(), "CHANGEAGREL", 410);
				addOverrides(cicsType.getResourceTableName(), "CREATETIME", 410);
				addOverrides(cicsType.getResourceTableName(), "CSDGROUP", -1);
			}
		}
		
		// These calls work only for types the loop above registered; any other name throws during
		// class initialization.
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
		// 42 Type Overrides
		addOverrides("IPCONDEF", "MIRRORLIFE", 420);

		addOverrides("IPCONDEF", "FSFCREQ", 420);
		addOverrides("IPCONDEF", "FSFCSNT", 420);
		addOverrides("IPCONDEF", "FSFCRCV", 420);
		addOverrides("IPCONDEF", "HA", 520);
		
		addOverrides("TCPDEF", "HOST", -1);

		addOverrides("TDQDEF", "TERMID", -1);
		// 55 Type Overrides
		addOverrides("TDQDEF", "JOBUSERID", 550);
		
			
		addOverrides("TERMDEF", "ASSOCPRNTR", -1);
		addOverrides("TERMDEF", "BINDPASSWORD", -1);
		
		addOverrides("WEBSVDEF", "POLICYDIR", -1);
		addOverrides("WEBSVDEF", "ARCHIVEFILE", 420);
		
		addOverrides("URIMPDEF", "PORT", 410);
		addOverrides("URIMPDEF", "ATOMSERVICE", 410);
		addOverrides("URIMPDEF", "AUTHENTICATE", 410);
		addOverrides("URIMPDEF", "SOCKETCLOSE", 420);
		
		// 42 Type Overrides - 
		addOverrides("TSMDEF", "EXPIRYINT", 420);
		// 52 Type Overrides
		addOverrides("TSMDEF", "EXPIRYINTMIN", 520);
		addOverrides("DB2CDEF", "REUSELIMIT", 420);
		addOverrides("PROGDEF", "JVMSERVER", 420);
		// 61 Type Overrides
		addOverrides("DB2EDEF", "SHARELOCKS", 610);
				
		// 62 Type Overrides
		addOverrides("TRNCLDEF", "PURGEACTION", 620); 

		addTypeOverrides("LIBDEF", 320);
		addTypeOverrides("IPCONDEF", 320);
		addTypeOverrides("BUNDDEF", 410);
		addTypeOverrides("MQCONDEF", 410);
		addTypeOverrides("ATOMDEF", 410);
		addTypeOverrides("JVMSVDEF", 410); 
		// 52 Type Overrides
		addTypeOverrides("CSYSDEF",520);
		addTypeOverrides("CSYSGRP",520);
		addTypeOverrides("CSGLCGCS",520);
		addTypeOverrides("CSGLCGCG",520);
		addTypeOverrides("PERIODEF",520);
		
		// Unsupported Types -
		addTypeOverrides("CPLEXDEF", -1);
		addTypeOverrides("EPADAPT", -1);
		addTypeOverrides("CMTCMDEF", -1);
		addTypeOverrides("SYSPARM", -1);
		addTypeOverrides("EVCSDATA", -1);
		addTypeOverrides("EVCSINFO", -1);
		addTypeOverrides("EVCSOPT", -1);
		
		// 52 Type Overrides - CICSplex SM Workload Manager (WLM)
		addTypeOverrides("WLMSPEC",520);
		addTypeOverrides("WLMGROUP",520);
		addTypeOverrides("WLMDEF",520);
		addTypeOverrides("TRANGRP",520);
		addTypeOverrides("LNKSWSCS",520);
		addTypeOverrides("LNKSWSCG",520);
		addTypeOverrides("WLMINSPC",520);
		addTypeOverrides("WLMINGRP",520);
		addTypeOverrides("DTRINGRP",520);

		// 51 Type Overrides -
		addTypeOverrides("APPLDEF", 510); 
		addTypeOverrides("PLATDEF", 510);
		
		// 54 Type Overrides -
		addTypeOverrides("MQMONDEF", 540);
	}
	
	/**
	 * Creating an instance does not register it; putOverrides must be called before it can be
	 * found or given a release.
	 */
	public TypeOverrides(String attributeName, int fromRelease) {
		addAttributeName(attributeName, fromRelease);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.cm.comm.CMConnectionRecord.Overrides#getCMAttribute(java.lang.String)
	 */
	public String getCMAttribute(String attributeName){
		// Returns null to hide an attribute that the connected release does not support, and
		// otherwise returns the name unchanged. With release 420, SPECIFTCPS on TCPDEF gives null
		// and CIPHERS gives CIPHERS.
		String override = getOverride(attributeName);
		if (override != null)
			attributeName = null;
		return attributeName;
	}

	public String getOverride(String attributeName) {
		Integer fromRelease = attributeAndRelease.get(attributeName);
		// A limit above the release, or a negative limit, yields the marker, while an attribute
		// with no entry never does. With release 310, TCPDEF REALM (320) is unsupported and
		// MAXDATALEN (310) is supported, since an equal release passes.
		if (fromRelease != null && (fromRelease > release || fromRelease < 0))
			return "FORCE_ATTRIBUTE_UNSUPPORTED";
		return null;
	}
	
	private void setReleaseThreshold(int release){
		this.release = release;
	}

	public void addAttributeName(String attributeName, int fromRelease) {
		attributeAndRelease.put(attributeName, fromRelease); 
	}
}
