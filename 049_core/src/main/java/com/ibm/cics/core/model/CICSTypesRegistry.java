package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSType;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the resource types by their resource table name or classes. The types are the shared
 * instances listed in {@link IGenResourceTypes}, read from it once, when first asked for.
 */
public class CICSTypesRegistry {

	private static ICICSType<?>[] types;

	public static synchronized ICICSType<?>[] values() {
		// Filled once under the class lock; every later call reuses the same array.
		if (types == null) {
			List<ICICSType<?>> list = new ArrayList<ICICSType<?>>();
			try {
				// getFields returns only public fields, including inherited ones. The interface is
				// loaded by name from this package.
				for (Field field : Class.forName(CICSTypesRegistry.class.getPackage().getName() + ".IGenResourceTypes").getFields()) {
					if (Modifier.isStatic(field.getModifiers()) && ICICSType.class.isAssignableFrom(field.getType())) {
						// get(null) works only because the field is static; fields of an interface
						// always are.
						list.add((ICICSType<?>) field.get(null));
					}
				}
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
			types = list.toArray(new ICICSType<?>[list.size()]);
		}
		// Returns a copy, so callers cannot change the shared array.
		return types.clone();
	}

	/**
	 * @return the type read from the given resource table, or null if there is none
	 */
	public static ICICSType<?> findForResourceTableName(String resourceTableName) {
		for (ICICSType<?> type : values()) {
			if (type.getResourceTableName().equals(resourceTableName)) {
				return type;
			}
		}
		return null;
	}

	/**
	 * @return the type whose interface or implementation is the given class, or null
	 */
	public static ICICSType<?> getCICSTypeInstance(Class<?> typeClass) {
		for (ICICSType<?> type : values()) {
			if (type.getInterfaceType() == typeClass || type.getImplementationType() == typeClass) {
				return type;
			}
		}
		return null;
	}
}
