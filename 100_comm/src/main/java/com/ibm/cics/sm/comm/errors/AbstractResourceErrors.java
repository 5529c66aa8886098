/*
 * Supplies the lookups shared by every error-code class. Subclasses declare public static
 * IResourceErrorCode constants, and this base class discovers them by reflection on the runtime
 * class. Lookup by number goes through a map built on first use and then cached, while lookup by
 * name reads the matching public field directly on each call.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;
import com.ibm.cics.sm.comm.IResourceErrors;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class AbstractResourceErrors implements IResourceErrors {
	
	static final String COPYRIGHT=
		"Licensed Materials - Property of Example "
		+ "5655-Y04 "
		+ "(c) Copyright Example Corp. 2009, 2011 All Rights Reserved. "
		+ "US Government Users Restricted Rights - Use, duplication or disclosure "
		+ "restricted by GSA ADP Schedule Contract with Example Corp."; 

	/**
	 * Null until errorCodes() first runs, then an unmodifiable map keyed by each code's number.
	 */
	private Map<Integer, IResourceErrorCode> errorCodes;
	
	@Override
	public IResourceErrorCode findErrorCodeByNumber(int errorCodeInt) {
		IResourceErrorCode errorCode = errorCodes().get(errorCodeInt);
		
		// Never returns null: an unmapped number such as 99 becomes new UnknownError(99).
		return errorCode != null ? errorCode : new UnknownError(errorCodeInt); 
	}
	
	@Override
	public IResourceErrorCode findErrorCodeByMnemonic(String mnemonic) {
		
		Class<?> clazz = getClass();
		
		try {
			Field field = clazz.getField(mnemonic);

			// A public field whose type is not an error code yields null instead of a
			// ClassCastException.
			if (!IResourceErrorCode.class.isAssignableFrom(field.getType()))
				return null;

			return (IResourceErrorCode) field.get(null);
		} catch (SecurityException e) {
		} catch (NoSuchFieldException e) {
		} catch (IllegalArgumentException e) {
		} catch (IllegalAccessException e) {
		}
			
		return null;
	}
	
	public Map<Integer, IResourceErrorCode> errorCodes() {
		if (errorCodes == null) {
			Map<Integer,IResourceErrorCode> errorCodes = 
				new HashMap<Integer,IResourceErrorCode>();
			
			Class<?> clazz = getClass();

			Field[] fieldsCopy = clazz.getFields();

			for (Field field : fieldsCopy) {
				if (!IResourceErrorCode.class.isAssignableFrom(field.getType()))
					continue;

				try {
					IResourceErrorCode errorCode = (IResourceErrorCode) field
							.get(null);

					// If two constants share a number, the later put replaces the earlier one, and
					// which comes later depends on the order getFields returns.
					errorCodes.put(errorCode.getErrorCode(),
							errorCode);
				} catch (IllegalAccessException ex) {
					throw new RuntimeException(ex);
				}
			}
			
			this.errorCodes = Collections.unmodifiableMap(errorCodes);
		}
		
		return errorCodes;
	}	
}
