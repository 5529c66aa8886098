package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.IDefinitionBuilder;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSEnum;
import com.ibm.cics.model.IDefinition;
import com.ibm.cics.model.IllegalCICSAttributeException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

public class BuilderHelper {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp "
		+ "5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. "
		+ "US Government Users Restricted Rights - Use, duplication or "
		+ "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	protected static final Logger logger = Logger.getLogger(BuilderHelper.class.getPackage().getName());

	/**
	 * Copies each public setter's attribute from sourceObj when the source has a getter with the
	 * matching name and exact type. Attributes the target already holds as non-null are left
	 * unchanged.
	 */
	public static void copyAttributes(IDefinition sourceObj, IDefinitionBuilder targetMutableObj) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		/* 1 - iterate over all methods in the target obj */
		 Method[] targetObjMethods = targetMutableObj.getClass().getMethods();
		 for (int i = 0; i < targetObjMethods.length; i++) {
			 Method possibleSetter = targetObjMethods[i];
			 /* 2 - if it is a setter, try to find a getter with same name and return type in source obj */
			 if (isSetter(possibleSetter)) {
				 Method sourceGetter = findGetter(sourceObj.getClass(), possibleSetter);
				 if (sourceGetter != null) {
					try {
						copyAttribute(sourceObj, sourceGetter, targetMutableObj, possibleSetter);
					} catch (InvocationTargetException e) {
						// Only IllegalCICSAttributeException is swallowed, so a single bad value
						// does not stop the rest of the copy. Any other cause ends the copy
						// part-way, leaving the attributes already set in place.
						if (e.getCause() instanceof IllegalCICSAttributeException)
							logger.log(Level.FINE,"Failed to call "+targetMutableObj.getClass()+"."+possibleSetter,e.getCause());
						else
							throw e;
					}
				 }
			 }
		 }
	}

	

	private static void copyAttribute(IDefinition sourceObj, Method sourceGetter,  IDefinitionBuilder targetMutableObj, Method targetSetter) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {

		Method targetGetter = findGetter(targetMutableObj.getClass(), targetSetter);
		// A null current value is treated as unset. Only unset attributes are filled, so values
		// given to the constructor take priority over the source's.
		Object oldTargetValue = targetGetter.invoke(targetMutableObj);
		if (oldTargetValue == null) {
			Object newValue = sourceGetter.invoke(sourceObj);
			// A null source value is never passed on, so copying cannot clear a target attribute.
			if (newValue != null && isSettableValue(newValue))
				targetSetter.invoke(targetMutableObj,newValue); 
		}
	}



	private static boolean isSettableValue(Object newValue) {
		// Rejects the unsupported and unexpected placeholder values for strings, longs and dates
		// (the unexpected ones stand for an attribute the source's data does not carry), the
		// "_UNSUPPORTED" string, and enum values marked OUT (both placeholders of an enum). These
		// are values that can be read but must not be written back to a setter.
		return !( (newValue instanceof String && newValue.equals(ICICSAttributeConstants.UNSUPPORTED_STRING)) ||
			   (newValue instanceof String && newValue.equals(ICICSAttributeConstants.UNEXPECTED_STRING)) ||
			   (newValue instanceof String && newValue.equals("_UNSUPPORTED")) ||
			   (newValue instanceof Long && newValue.equals(ICICSAttributeConstants.UNSUPPORTED_LONG)) ||
			   (newValue instanceof Long && newValue.equals(ICICSAttributeConstants.UNEXPECTED_LONG)) ||
			   (newValue instanceof Date && newValue.equals(ICICSAttributeConstants.UNSUPPORTED_DATE)) ||
			   (newValue instanceof Date && newValue.equals(ICICSAttributeConstants.UNEXPECTED_DATE)) ||
			   (newValue instanceof ICICSEnum && ((ICICSEnum)newValue).getDirection()==ICICSEnum.Direction.OUT) );
	}

	private static Method findGetter(Class sourceType, Method setter) {
		Class argType = setter.getParameterTypes()[0];
		// Swaps the "set" prefix for "get", so setUserdata1 maps to getUserdata1. Only public
		// getters with no arguments are found.
		String getterName = "get"+setter.getName().substring(3);
		try {
			Method maybeGetter = sourceType.getMethod(getterName);
			// The return type must equal the setter's parameter type exactly. A subtype or a
			// primitive/wrapper mismatch counts as no getter, and the attribute is skipped.
			if (maybeGetter.getReturnType().equals(argType)) {
				return maybeGetter;
			}
			
		} catch (NoSuchMethodException e) {
			return null;
		}
		// the getter's return type does not match the setter's argument type
		return null;
	}



	/**
	 * Any public method named set* with one parameter and a void return counts as a setter,
	 * whether or not a matching attribute exists.
	 */
	private static boolean isSetter(Method aMethod) {
		if (aMethod.getName().startsWith("set")) {
			if (aMethod.getParameterTypes().length == 1) {
				if (aMethod.getReturnType().equals(Void.TYPE))
					return true;
				}
				
			}
			return false;
	}

}
