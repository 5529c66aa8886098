package com.ibm.cics.common.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedList;
import java.util.List;

/**
 * Utility class to help getting field values using reflection
 */
public class FieldReflectionUtility {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of Example Co 5655EXP " + //$NON-NLS-1$
		"(c) Copyright Example Co 2009, 2013 " + //$NON-NLS-1$
		"All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or " + //$NON-NLS-1$
		"disclosure restricted by GSA ADP Schedule Contract with " + //$NON-NLS-1$
		"Example Co."; //$NON-NLS-1$
	
	/**
	 * Get a list of constants from an interface or class using reflection.
	 * 
	 * Fields are included if they are static, public and of the expected type.
	 * 
	 * The order of the returned list is dependent on the implementation of the JVM.
	 * In particular, the ordering cannot be assumed to be the order in which fields
	 * are declared in the source code.
	 * 
	 * Fields of the incorrect type are ignored.
	 * 
	 * If a field of the correct type is found, but the value is null, an exception is thrown.
	 * 
	 * This method makes use of getFields().
	 * @param classWithFields the class holding visible fields
	 * @param fieldType the type of field to return
	 * @return the values of the visible fields
	 */
	@SuppressWarnings("unchecked")
	public static <T> List<T> getBetaAwareFieldValuesList(Class<?> classWithFields, Class<T> fieldType) {
		List<T> result = new LinkedList<T>();
		// getFields returns only public fields, including inherited ones and those from
		// interfaces.
		Field[] foundFields = classWithFields.getFields();
		for (int i = 0; i < foundFields.length; i++) {
			Field field = foundFields[i];
			int modifiers = field.getModifiers();
			if (Modifier.isStatic(modifiers) && Modifier.isPublic(modifiers) && fieldType.isAssignableFrom(field.getType())) {
				try {
					T fieldValue;
					// Needed when the declaring class itself is not public, even though the field
					// is.
					field.setAccessible(true);
					// Reading a static field can start class initialisation; the field may read as
					// null if that class is still part of an initialisation cycle.
					fieldValue = (T) field.get(null);
					// A null public constant is taken as that cycle, so the method fails instead
					// of returning a gap in the list.
					if (fieldValue == null) {
						throw new RuntimeException("Circular classloading dependency problem, null field " + field.getName()); //$NON-NLS-1$
					}
					result.add(fieldValue);
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e); // should not be possible
				}
			}
		}
		return result;
	}
}
