package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IGlobalDynamicStorageArea;
import com.ibm.cics.model.IGlobalDynamicStorageAreaReference;

/**
 * Reference to the global dynamic storage area resource, which takes no key attributes; only the
 * container identifies it.
 */
public class GlobalDynamicStorageAreaReference extends CICSResourceReference<IGlobalDynamicStorageArea> implements IGlobalDynamicStorageAreaReference {

	/**
	 * No attribute values are passed, so every reference in the same container carries the same
	 * empty key.
	 */
	public GlobalDynamicStorageAreaReference(ICICSResourceContainer container) {
		super(
				GlobalDynamicStorageAreaType.getInstance(),
				container
				);
	}

	/**
	 * The object passed in is not read, so this constructor builds the same reference as the one
	 * that takes only the container.
	 */
	public GlobalDynamicStorageAreaReference(ICICSResourceContainer container,
			IGlobalDynamicStorageArea cicsObject) {
		super(
				GlobalDynamicStorageAreaType.getInstance(),
				container
				);
	}
	
	/**
	 * The covariant return type lets callers use the concrete type without a cast.
	 */
	public GlobalDynamicStorageAreaType getObjectType() {
		return GlobalDynamicStorageAreaType.getInstance();
	}

}
