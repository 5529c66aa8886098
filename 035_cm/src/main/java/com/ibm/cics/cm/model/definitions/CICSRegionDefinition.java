/*
 * Holds a region definition that adds one thing to its parent: a table of default attribute values
 * used when a new definition is created. getDefaultAttributes builds a new LinkedHashMap on every
 * call, so a caller can change its copy without affecting later callers. The insertion order of
 * the entries is kept when the map is iterated. Every value is a string, with many set to the
 * INHERIT constant and others left empty.
 */
package com.ibm.cics.cm.model.definitions;

import com.ibm.cics.cm.model.Configuration;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The CICSRegionDefinition class.
 */
public class CICSRegionDefinition extends CPSMNoGroupDefinition {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5697-CIC (c) Copyright Example Corp. 2014, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * The INHERIT constant.
	 */
	private static final String INHERIT = "INHERIT"; //$NON-NLS-1$

	/**
	 * Construct a CICSRegionDefinition object with the given configuration
	 * and map of attributes.
	 * 
	 * @param configuration
	 * @param attributes
	 * @param skinny
	 */
	protected CICSRegionDefinition(Configuration configuration, Map<String, String> attributes, boolean skinny) {
		super(configuration, attributes, skinny);
	}

	/**
	 * Returns a map of default attributes for the create operation.
	 * 
	 * @return the default attributes
	 */
	public static LinkedHashMap<String, String> getDefaultAttributes() {
		// A LinkedHashMap keeps the order of the put calls, so iteration starts with DYNROUTE and
		// ends with CREATEORIGIN.
		LinkedHashMap<String, String> defaults = new LinkedHashMap<String, String>();
		defaults.put("DYNROUTE", "YES");
		defaults.put("RETENTION", INHERIT);
		defaults.put("CICSSAMP", INHERIT);
		defaults.put("GLBLSAMP", INHERIT);
		defaults.put("DBXSAMP", INHERIT);
		defaults.put("CONNSAMP", INHERIT);
		defaults.put("FILESAMP", INHERIT);
		defaults.put("JRNLSAMP", INHERIT);
		defaults.put("PROGSAMP", INHERIT);
		defaults.put("TERMSAMP", INHERIT);
		defaults.put("TDQSAMP", INHERIT);
		defaults.put("TRANSAMP", INHERIT);
		defaults.put("MONSTATUS", INHERIT);
		defaults.put("RTASTATUS", "YES");
		defaults.put("WLMSTATUS", "YES");
		defaults.put("SECCMDCHK", INHERIT);
		defaults.put("SECRESCHK", INHERIT);
		defaults.put("SECBYPASS", INHERIT);
		defaults.put("SAMSEV", "VHS");
		defaults.put("SOSSEV", "HS");
		defaults.put("SDMSEV", "VHS");
		defaults.put("TDMSEV", "HW");
		defaults.put("MXTSEV", "HS");
		defaults.put("STLSEV", "VHS");
		// The action, host, port and similar fields default to an empty string rather than being
		// left out, so every key is present in the map.
		defaults.put("SAMACTION", "");
		defaults.put("SOSACTION", "");
		defaults.put("SDMACTION", "");
		defaults.put("TDMACTION", "");
		defaults.put("MXTACTION", "");
		defaults.put("STLACTION", "");
		defaults.put("PRICMAS", "");
		defaults.put("ACTVTIME", "");
		defaults.put("TMEZONEO", INHERIT);
		defaults.put("TMEZONE", INHERIT);
		defaults.put("DAYLGHTSV", INHERIT);
		defaults.put("AUTOINST", "NEVER");
		defaults.put("AINSFAIL", "CONTINUE");
		defaults.put("NETWORKID", "");
		defaults.put("HOST", "");
		defaults.put("PORT", "");
		defaults.put("READRS", "");
		defaults.put("UPDATERS", "");
		defaults.put("MPCMASID", "");
		defaults.put("CONTEXT", "");
		defaults.put("TOPRSUPD", INHERIT);
		defaults.put("BOTRSUPD", INHERIT);
		// Numeric defaults are stored as text like every other value here.
		defaults.put("WLMTHRSH", "60");
		defaults.put("WLMQMODE", "ALL");
		defaults.put("WLMOPTEN", "DISABLED");
		defaults.put("NRMSEV", "HW");
		defaults.put("NRMACTION", "");
		defaults.put("CREATEORIGIN", "N_A");

		return defaults;
	}
}
