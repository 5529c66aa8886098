package com.ibm.cics.server;

import com.ibm.cics.ras.CICSRas;
import com.ibm.cics.ras.RASInitializationProtector;

import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * Utility class for CICS System properties
 */
class CicsProperties {

	private final static String copyright_notice = "Licensed Materials - Property of Example Vendor 5655-S97 (c) Copyright Example Vendor 2001, 2011  All Rights Reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor. ";

	private static final String sccsid = "@(#) ,PM82511-201305311502 %I% %E% %U%";

	/**
	 * The Trace Class name used to trace the SNS calls
	 */
	private final static String thisClassName = "com.ibm.cics.server.CicsProperties";

	/**
	 * setDefaultSystemProperties.
	 * 
	 * This method sets the system properties that are needed for the CICS Name
	 * Service, if they are not already set for the JVM.
	 */
	static void setDefaultSystemProperties() {

		final String thisMethodIdentifier = "setDefaultSystemProperties";

		if (collectingTrace()) {
			CICSRas.getTraceService().entry(thisClassName,
					thisMethodIdentifier);
		}

		// if we are collecting trace and trace level 2 is set
		boolean trLev2 = false;

		// determine if trace to collect trace method level 2 events
		if (collectingTrace()) {
			// Level-2 detail tracing is enabled only when mask 4096 is loggable; the detail
			// records themselves use 2048.
			trLev2 = CICSRas.getTraceService().isLoggable(4096L);
		}

		// Set the Java System properties for use by CICS
		Properties props = new Properties(System.getProperties());

		// Set the property for the remote ORB to be called
		ensurePropertyIsSet(props, "org.omg.CORBA.ORBClass",
				"com.ibm.cics.iiop.orb.ORB");

		// Retrieve JNDI properties from the bundle file, if desired
		String loadProps = System.getProperty("com.ibm.cics.ejs.loadjndiproperties");
		// JNDI entries from the bundle are loaded only when the property is "true" in any case,
		// and before the defaults below, so bundle values take priority.
		if ((loadProps != null)&&(loadProps.equalsIgnoreCase("true"))) {
			try {
				ResourceBundle jndibundle = ResourceBundle.getBundle("jndi");

				if (jndibundle != null) {
					Enumeration<String> bundleKeys = jndibundle.getKeys();
					while (bundleKeys.hasMoreElements()) {
						String key = bundleKeys.nextElement();
						String value = jndibundle.getString(key);
						ensurePropertyIsSet(props, key, value);
					}
				}
			} catch (MissingResourceException mre) {
				// No jndi resource bundle found: nothing to load.
			}
		}

		// Set the initial context factory name - may be overridden by user
		// specified value
		ensurePropertyIsSet(props, "java.naming.factory.initial",
				"com.ibm.websphere.naming.WsnInitialContextFactory");

		// Set the url provider package name - may be overridden by user
		// specified value
		ensurePropertyIsSet(props, "java.naming.factory.url.pkgs",
		"com.ibm.ws.naming");

		// Determine the name space root mode: "treeinfrastructureroot" or
		// "bootstraphostroot"
		if (trLev2) {
			CICSRas
			.getTraceService()
			.trace(
					2048L,
					thisClassName,
					thisMethodIdentifier + " 001",
				"Checking SNS awareness property");
		}
		String WebSphereSNSmodePropertyName ="com.ibm.websphere.naming.namespaceroot";
		String WebSphereSNSmode;
		// Check if the com.ibm.ws.naming.ldap.noderootrdn property is set
		if (props.getProperty("com.ibm.ws.naming.ldap.noderootrdn") == null) {
			// No node root set: use the tree infrastructure root and an
			// undefined node root
			WebSphereSNSmode = "treeinfrastructureroot";
			// Set only when absent, which in this branch is always, and this decides the tree
			// infrastructure root mode.
			ensurePropertyIsSet(props, "com.ibm.ws.naming.ldap.noderootrdn",
					"ibm-wsnName=undefined");
		} else {
			// The bootstrap Host root is the default root used by the CICS
			// Name Service
			WebSphereSNSmode = "bootstraphostroot";
		}

		if (trLev2) {
			CICSRas.getTraceService().trace(2048L,
					thisClassName,
					thisMethodIdentifier + " 002", WebSphereSNSmodePropertyName
							+ "=" + WebSphereSNSmode);
		}

		// Name server URL for the LDAP or CosNaming services, if configured
		String NServerURL = props.getProperty("com.ibm.cics.ejs.nameserver");

		// if the name server URL is longer than 4 characters, check the
		// protocol
		if ((NServerURL != null) && (NServerURL.length() > 4)) {
			String NSprotocol = NServerURL.substring(0, 4);

			if (trLev2) {
				CICSRas.getTraceService().trace(2048L,
						thisClassName,
						thisMethodIdentifier + " 006",
						"Nameserver property is set to (" + NServerURL + ")");
			}

			if (NSprotocol.equalsIgnoreCase("iiop")) {
				if (trLev2) {
					CICSRas.getTraceService()
					.trace(
							2048L,
							thisClassName,
							thisMethodIdentifier + " 007",
							"Configuring for CosNaming");
				}

				// Setup for CosNaming
				WebSphereSNSmode = "bootstraphostroot";
				// This overwrites any configured LDAP config unconditionally, unlike the ensure
				// calls around it.
				props.setProperty("com.ibm.ws.naming.ldap.config", "");
				ensurePropertyIsSet(props, "java.naming.provider.url",
						NServerURL);
			}

			if (NSprotocol.equalsIgnoreCase("ldap")) {
				if (trLev2) {
					CICSRas.getTraceService().trace(
							2048L, thisClassName,
						thisMethodIdentifier + " 008", "Configuring for LDAP");
				}

				// Setup for LDAP
				ensurePropertyIsSet(props, "com.ibm.ws.naming.ldap.masterurl",
						NServerURL);
				ensurePropertyIsSet(props, "com.ibm.ws.naming.ldap.config",
				"local");
			}

		} else {
			if (trLev2) {
				CICSRas
				.getTraceService()
				.trace(
						2048L,
						thisClassName,
						thisMethodIdentifier + " 009",
							"CICS NameServer property not found - Defaulting to CosNaming");
			}
			WebSphereSNSmode = "bootstraphostroot";
		}

		// Set after the protocol checks so an iiop URL overrides the tree root mode chosen
		// earlier; an existing user value still wins.
		ensurePropertyIsSet(props, WebSphereSNSmodePropertyName, WebSphereSNSmode);

		ensurePropertyIsSet(props, "com.ibm.ws.naming.implementation", "WsnLdap");

		ensurePropertyIsSet(props,
		"com.ibm.websphere.naming.jndicache.cacheobject", "populated");
		ensurePropertyIsSet(props,
		"com.ibm.websphere.naming.jndicache.maxcachelife", "20");
		ensurePropertyIsSet(props, "com.ibm.CORBA.ORBInit",
		"com.ibm.cics.iiop.ORBFactory");
		// Set the TTL for DNS caching to 0, unless already set.
		ensurePropertyIsSet(props, "sun.net.inetaddr.ttl", "0");

		// Installs the combined properties, including inherited defaults, as the JVM system
		// properties.
		System.setProperties(props);

		// Only clone the Properties if we are trying to print it out to trace.
		// We do not
		// want to take the performance hit of cloning if we do not need it.
		Properties props2 = null;

		if (collectingTrace() && CICSRas.getTraceService().isLoggable(4096L)) {
			// A cloned copy is masked so the real credential stays in the installed properties
			// while trace shows stars.
			props2 = (Properties) props.clone();

			// Mask the Password if set.
			if (props2.getProperty("java.naming.security.credentials") != null) {
				props2.setProperty("java.naming.security.credentials",
				"*****");
			}
		}

		if (collectingTrace()) {
			CICSRas.getTraceService().exit(thisClassName, thisMethodIdentifier,
					props2);
		}
	}

	/**
	 * Check if a property exists in props - it not set, set it to defaultValue.
	 * 
	 * @param props
	 *            the properties to update
	 * @param property
	 *            the property name
	 * @param defaultValue
	 *            the value to set if the property is not set
	 */
	static void ensurePropertyIsSet(Properties props, String property,
			String defaultValue) {

		final String thisMethodIdentifier = "ensurePropertyIsSet";
		String initialValue;

		boolean trLevel2 = false;

		if (collectingTrace()) {
			trLevel2 = CICSRas.getTraceService().isLoggable(4096L);
		}

		if (trLevel2) {
			// Only write out the password if the property is not the
			// JNDIPassword.
			if (property.equals("java.naming.security.credentials")) {
				// don't write out the password

				CICSRas.getTraceService().entry(thisClassName,
						thisMethodIdentifier, property, "*****");
			} else {
				CICSRas.getTraceService().entry(thisClassName,
						thisMethodIdentifier, property, defaultValue);
			}
		}

		initialValue = props.getProperty(property);
		if (initialValue == null) {
			// Only an absent property is set, so values from the user or system are never
			// overwritten.
			props.put(property, defaultValue);
		}
		if (trLevel2) {
			// An unset credential is traced as null; the default value is masked at entry.
			if (property.equals("java.naming.security.credentials")
					&& initialValue != null) {
				// don't write out the password
				CICSRas.getTraceService().exit(thisClassName,
						thisMethodIdentifier, "*****");
			} else {
				CICSRas.getTraceService().exit(thisClassName,
						thisMethodIdentifier, initialValue);
			}
		}
	}

	/**
	 * Helper method to determine whether we are collecting trace (to
	 * CICSTraceService) or have been ordered not to collect trace.
	 */
	private static boolean collectingTrace() {
		// Trace calls are made only when RAS says trace goes to CICS.
		if (RASInitializationProtector.passTraceToCICS()) {
			return true;
		}
		return false;
	}
}
