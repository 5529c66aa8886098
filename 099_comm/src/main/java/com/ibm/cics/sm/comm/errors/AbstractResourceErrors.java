/*
 * Looks up a subclass's error codes by reflection over its public fields whose declared type is
 * IResourceErrorCode. Numeric lookup goes through a map that is built on first use, is keyed by
 * each code's number, and falls back to an UnknownError. Mnemonic lookup reads the field with the
 * matching name directly and returns null when there is none or it has another type.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;
import com.ibm.cics.sm.comm.IResourceErrors;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Partial resource errors implementation.
 * 
 * Error codes are found through the public static IResourceErrorCode
 * fields declared by the subclass.
 */
public abstract class AbstractResourceErrors implements IResourceErrors {
	final static String COPYRIGHT = 
		"Licensed Materials - Property of Example Vendor 5655-Y04 " +
		"(c) Copyright Example Vendor Inc. 2009, 2011 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with Example Vendor Inc.";

	/**
	 * Null until the first numeric lookup; errorCodes() then fills it once and keeps it as an
	 * unmodifiable map.
	 */
	private Map<Integer, IResourceErrorCode> errorCodes;

	@Override
	public IResourceErrorCode findErrorCodeByNumber(int errorCodeInt) {
		IResourceErrorCode errorCode = errorCodes().get(errorCodeInt);
		// A number with no entry gets a fresh UnknownError carrying that number, so this method
		// does not return null.
		return (errorCode != null) ? errorCode :  new IResourceErrors.UnknownError(errorCodeInt);
	}

	@Override
	public IResourceErrorCode findErrorCodeByMnemonic(String mnemonic) {
		Class<?> clazz = this.getClass();
		try {
			// getField finds only public fields, so a private singleton field or a misspelt
			// mnemonic ends in NoSuchFieldException and returns null.
			Field field = clazz.getField(mnemonic);
			if (!IResourceErrorCode.class.isAssignableFrom(field.getType())) {
				return null;
			}
			return (IResourceErrorCode) field.get(null);
		} catch (SecurityException ex) {
			return null;
		} catch (NoSuchFieldException ex) {
			return null;
		} catch (IllegalArgumentException ex) {
			return null;
		} catch (IllegalAccessException ex) {
			return null;
		}	
	}
		
	public Map<Integer,IResourceErrorCode> errorCodes() {
		if(errorCodes == null) {
			Map<Integer, IResourceErrorCode> errorCodes = new HashMap<Integer, IResourceErrorCode>();
			Class<?> clazz = this.getClass();
			for (Field field : clazz.getFields()) {
				if(IResourceErrorCode.class.isAssignableFrom(field.getType())) {
					try {
						IResourceErrorCode errorCode = (IResourceErrorCode) field.get(null);
						// If two fields share a number, only the one read last stays in the map.
						errorCodes.put(errorCode.getErrorCode(), errorCode);
					} catch (IllegalAccessException ex) {
						throw new RuntimeException(ex);
					}
				}
			}
			this.errorCodes = Collections.unmodifiableMap(errorCodes);
		}
		return errorCodes;
	}
}
