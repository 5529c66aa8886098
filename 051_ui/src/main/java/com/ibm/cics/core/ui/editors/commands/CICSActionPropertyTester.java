package com.ibm.cics.core.ui.editors.commands;

import com.ibm.cics.core.model.CICSCore;
import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.SystemManagerActions;

import java.lang.reflect.Field;
import java.util.logging.Logger;

import org.eclipse.core.expressions.PropertyTester;

/**
 * Creates a property test on an ICICSObject, checking whether permission is held to perform an operation on it
 */
public class CICSActionPropertyTester extends PropertyTester {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-S97 (c) Copyright Example Corp. 2009 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	private static final String PROPERTY_CHECK_PERMISSION = "checkPermission";

	private static final Logger logger = Logger.getLogger(CICSActionPropertyTester.class.getPackage().getName());


	/**
	 * receiver is a resource, property is checkPermission and expected value is the name of an ICICSOperation; the
	 * result is whether that operation is permitted on the resource.
	 */
	public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {

		// Assumes the expression only tests ICICSObject receivers; anything else throws
		// ClassCastException.
		ICICSObject cicsObject = (ICICSObject) receiver;

		if (PROPERTY_CHECK_PERMISSION.equals(property)) {
			ICICSOperation action = getTargetOperation((String) expectedValue);
			if (action != null) {
				return CICSCore.getCPSM().checkPermission(action, cicsObject);
			} else {
				return false;
			}
		}
		return false;
	}

	/**
	 * Gets the operation Based on the operation name - name must match up with the constant value
	 * @param operationName
	 * @return the operation or null if it couldn't be found
	 */
	private static ICICSOperation getTargetOperation(String operationName) {
		// An all-upper-case name such as "DISCARD" is looked up on ICICSOperation, any other on
		// SystemManagerActions, so names must match the field names exactly.
		if (operationName.equals(operationName.toUpperCase())) {
			//it maybe a CICS type operation
			return getOperation(ICICSOperation.class, operationName);

		} else {
			return getOperation(SystemManagerActions.class, operationName);
		}
	}

	private static ICICSOperation getOperation(Class<?> clazz, String operationName) {

		try {
			final Field field = clazz.getField(operationName);
			// Reads a public static field, hence the null target; a missing or inaccessible field
			// is logged and yields null, which the test treats as not permitted.
			return (ICICSOperation) field.get(null);
		} catch (NoSuchFieldException ex) {
			Debug.error(logger, CICSActionPropertyTester.class.getName(), "getOperation", ex);
		} catch (IllegalArgumentException ex) {
			Debug.error(logger, CICSActionPropertyTester.class.getName(), "getOperation", ex);
		} catch (IllegalAccessException ex) {
			Debug.error(logger, CICSActionPropertyTester.class.getName(), "getOperation", ex);
		}
		return null;


	}
}
