package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSType;

/**
 * The resource types, by name (CICSTypes.Program) and by lookup.
 */
public class CICSTypes extends CICSTypesRegistry implements IGenResourceTypes {

	/**
	 * @return the type implemented by the given class, or null
	 */
	public static ICICSType<?> findForImplementation(Class<?> implementation) {
		for (ICICSType<?> type : values()) {
			// Classes are compared by identity, so a subclass of an implementation does not match.
			// The first match in values() order is returned.
			if (type.getImplementationType() == implementation) {
				return type;
			}
		}
		return null;
	}

	/**
	 * @return the type whose mutable form is implemented by the given class, or null
	 */
	public static ICICSType<?> findForMutableImplementation(Class<?> mutableImplementation) {
		for (ICICSType<?> type : values()) {
			// Compared by identity, as in findForImplementation.
			if (type.getMutableImplementation() == mutableImplementation) {
				return type;
			}
		}
		return null;
	}
}
