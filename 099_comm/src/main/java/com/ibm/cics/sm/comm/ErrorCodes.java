/*
 * Finds error tables by resource type through reflection. A public field of ErrorCodes, or one of
 * its inherited constants, whose name equals the resource type is read as the table. The two
 * finder methods then ask that table for a code by number or by mnemonic, and return null when no
 * table exists.
 */
package com.ibm.cics.sm.comm;

import com.ibm.cics.sm.comm.errors.IGenErrors;

import java.lang.reflect.Field;

/**
 * Class to make it easier to find error codes.
 * 
 * @see IGenErrors
 */
public abstract class ErrorCodes implements IGenErrors {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor Ltd. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Ltd."; //$NON-NLS-1$
	
	public static IResourceErrorCode findErrorCodeByNumber(String resourceType, int errorCode) {
		IResourceErrors resourceErrors = findResourceErrors(resourceType);
		
		if(resourceErrors != null) {
			return resourceErrors.findErrorCodeByNumber(errorCode);
		}
		else {
			return null;
		}
	}
	
	public static IResourceErrorCode findErrorCodeByMnemonic(String resource, String responseMnemonic) {
		
		IResourceErrors resourceErrors = findResourceErrors(resource);
		
		if(resourceErrors != null) {
			// Mnemonics are keyed with the resource type as a prefix, so resource FILE with
			// mnemonic XYZ searches for FILE_XYZ.
			return resourceErrors.findErrorCodeByMnemonic(resource + "_" + responseMnemonic); //$NON-NLS-1$
		}
		else {
			return null;
		}
	}
	
	public static IResourceErrors findResourceErrors(String resourceType) {
		try {
			Field field = ErrorCodes.class.getField(resourceType);
			//Only return the field if it holds resource errors
			if (!IResourceErrors.class.isAssignableFrom(field.getType())) {
				return null;
			}
			
			return (IResourceErrors)field.get(null);
		}
		catch(SecurityException ex) {
			return null;
		} catch (NoSuchFieldException ex) {
			return null;
		} catch (IllegalArgumentException ex) {
			return null;
		} catch (IllegalAccessException ex) {
			return null;
		}
	}
}
