/*
 * Loads, once at class initialization, a properties resource that maps resource names to lists of
 * attribute names. It then answers whether a given attribute of a given resource is listed.
 * shouldCleanQuotedNumber fetches the resource's set through setForResource and checks whether the
 * attribute is in it. The map is private and is written only in the static block, and each set in
 * it is wrapped as unmodifiable.
 */
package com.ibm.cics.sm.comm.cpsm;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CPSMRecordCompensations {

	/*package*/ static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 " +
		"All Rights Reserved. US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP Schedule " +
		"Contract with IBM Corp.";


	private static final Logger logger = Logger.getLogger("com.ibm.cics.sm.comm.cpsm");

	private static final Map<String, Set<String>> COMPENSATION_MAP = new HashMap<String, Set<String>>();
	
	private static final String PROPERTIES_FILENAME = "CPSMRecordCompensations.properties";
	
	static {
		Properties props = new Properties();
		// The resource is looked up relative to this class's package. If it is missing, props
		// stays empty, the map gets no entries and every lookup returns false; load errors are
		// logged rather than thrown.
		final InputStream istream =
			CPSMRecordCompensations.class.getResourceAsStream(PROPERTIES_FILENAME);

		if (istream != null) {
			try {
				props.load(istream);
			} catch (IOException ex) {
				logger.log(Level.SEVERE, "Could not load stream from " + PROPERTIES_FILENAME, ex);
			} finally {
				try {
					istream.close();
				} catch (IOException ex) {
					logger.log(Level.WARNING, "Could not close stream obtained from " +
						     		PROPERTIES_FILENAME, ex);
				}
			}
		} else {
			logger.log(Level.SEVERE, "Could not get stream for " + PROPERTIES_FILENAME);
		}

		for (Enumeration<?> it = props.propertyNames(); it.hasMoreElements(); ) {
			final String resName = (String) it.nextElement();
			final String attributesCSLine = props.getProperty(resName);
			// Splitting on single commas or whitespace leaves empty strings between adjacent
			// separators, for example "A, B" gives A, "" and B, so the blanks are dropped below to
			// leave {A, B}.
			final String[] attributesAndBlanks = attributesCSLine.split("[,\\s]");

			final Set<String> attributesSet = new HashSet<String>();
			for (int i = 0; i < attributesAndBlanks.length; i++) {
				final String attributeOrBlank = attributesAndBlanks[i].trim();
				if (attributeOrBlank.length() > 0) {
					attributesSet.add(attributeOrBlank);
				}
			}
			COMPENSATION_MAP.put(resName, Collections.unmodifiableSet(attributesSet));
		}
	}

	/**
	 * Returns true only when the resource has an entry whose set contains the exact attribute
	 * name; an unknown or null resource gives false.
	 */
	public static boolean shouldCleanQuotedNumber(String attribute, String resourceName) {
		final Set<String> attributesForResource = setForResource(resourceName);
		if (attributesForResource != null && attributesForResource.contains(attribute)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Fetches the set of attribute names for the specified resource
	 * @param resourceName The name of the resource in question
	 * @return the set of attributes for the resource, or null if there is none
	 */
	static Set<String> setForResource(String resourceName) {
		return COMPENSATION_MAP.get(resourceName);
	}

}
