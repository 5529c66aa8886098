/*
 * Maps a resource type name to its error table by reflection and looks up single error codes in
 * that table. findResourceErrors reads the public static field whose name equals the resource
 * type, including fields inherited from the IGenErrors interface. Both lookup methods delegate to
 * that table and return null when no table is found.
 */
package com.ibm.cics.sm.comm;

import com.ibm.cics.sm.comm.errors.IGenErrors;

import java.lang.reflect.Field;

public abstract class ErrorCodes implements IGenErrors {
    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    public static IResourceErrorCode findErrorCodeByNumber(String resourceType, int errorCode) {
        IResourceErrors resourceErrors = findResourceErrors(resourceType);
        if (resourceErrors != null) {
            return resourceErrors.findErrorCodeByNumber(errorCode);
        }
        return null;
    }

    public static IResourceErrorCode findErrorCodeByMnemonic(String resourceType, String mnemonic) {
        IResourceErrors resourceErrors = findResourceErrors(resourceType);
        if (resourceErrors != null) {
            // The table is queried with the type as a prefix, so type TYPE and mnemonic CODE
            // become TYPE_CODE.
            return resourceErrors.findErrorCodeByMnemonic(resourceType + "_" + mnemonic); //$NON-NLS-1$
        }
        return null;
    }

    /** Uses reflection to locate the IResourceErrors instance with the same name */
    public static IResourceErrors findResourceErrors(String resourceType) {
        try {
            // The name must match exactly, case included; a null resourceType throws
            // NullPointerException here, which none of the catches handle.
            Field field = ErrorCodes.class.getField(resourceType);
            // A public field with this name but another type gives null here rather than failing
            // in the cast below.
            if (!IResourceErrors.class.isAssignableFrom(field.getType())) {
                return null;
            }
            return (IResourceErrors) field.get(null);
        } catch (SecurityException e) {
            return null;
        } catch (NoSuchFieldException e) {
            return null;
        } catch (IllegalArgumentException e) {
            return null;
        } catch (IllegalAccessException e) {
            return null;
        }
    }

}
