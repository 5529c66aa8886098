/*
 * Maps a lowercase model name back to the name of the IGenModelNames String constant whose value
 * matches it. It scans the interface's declared fields by reflection and lowercases each value in
 * the English locale before comparing. The first matching field's name is returned as the short
 * name, and null is returned when nothing matches. A reflection access failure is logged and
 * rethrown as a BundleConnectionException.
 */
package com.ibm.cics.sm.comm.bundle;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.sm.comm.sm.IGenModelNames;

import java.lang.reflect.Field;
import java.util.Locale;

public class SMModelUtils {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final Debug debug = new Debug(SMModelUtils.class);

	public static String getShortNameFromModelName(String modelName) throws BundleConnectionException {

		Class<?> namesClass = IGenModelNames.class;
		for (Field field : namesClass.getDeclaredFields()) {
			Class<?> type = field.getType();
			// Fields that are not of type String are skipped.
			if (type.equals(String.class)) {
				try {
					// A null receiver is enough here because interface fields are static.
					String value = (String) field.get(null);
					// Only the constant's value is lowercased, so the argument must already be
					// lowercase: a value of AbcDef matches abcdef but not AbcDef.
					if (modelName.equals(value.toLowerCase(Locale.ENGLISH))) {
						// When two constants match, the first one the reflection scan returns
						// wins.
						return field.getName();
					}
				} catch (IllegalArgumentException e) {
					debug.warning("getShortNameFromModelName", e); //$NON-NLS-1$
					throw new BundleConnectionException(new StringBuilder("Couldn't find short name for ").append(modelName).toString()); //$NON-NLS-1$
				} catch (IllegalAccessException e) {
					debug.warning("getShortNameFromModelName", e); //$NON-NLS-1$
					throw new BundleConnectionException(new StringBuilder("Couldn't find short name for ").append(modelName).toString()); //$NON-NLS-1$
				}
			}
		}
		// Callers get null rather than an exception when no constant matches.
		return null;
	}
}
