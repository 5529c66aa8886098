package com.ibm.cics.core.model.validator;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Reflection helpers shared by the validator classes.
 */
public class ValidatorHelper {

	/**
	 * Puts the values of the public Long fields of the validator class into the specialsMap,
	 * keyed by field name.
	 * 
	 * @param targetClass the validator class to examine
	 * @param specialsMap the map receiving the field values
	 */
	static void putSpecialFields(Class<?> targetClass, Map<String, Long> specialsMap) {

		// getFields returns public fields only, including inherited ones, so non-public constants
		// never reach the map.
		for (Field field : targetClass.getFields()) {
			// Only boxed Long fields qualify. Primitive long fields have a different type and are
			// skipped.
			if(!Long.class.equals(field.getType())) {
				continue;
			}
			if(isPublicStaticFinal(field)){
				try{
					// get(null) reads a static field. The map keeps the last value put under a
					// field name, and a null field value is stored as null.
					specialsMap.put(field.getName(), (Long)field.get(null));
				} catch (NullPointerException ex) {
					// instance fields cannot be read without an object; skip them
				} catch (IllegalAccessException e) {
					// this shouldn't happen
				}
			}
		}
	}
	
	// modifier mask for isPublicStaticFinal
	private static int publicStaticFinal = 0;

	/**
	 * Do the field's modifiers contain all bits of the publicStaticFinal mask?
	 */
	private static boolean isPublicStaticFinal(Field field) {
		// The test passes when every bit in the mask is present in the field's modifiers.
		if((field.getModifiers() & publicStaticFinal) == publicStaticFinal) {
			return true;
		}
		return false;
	}


}
