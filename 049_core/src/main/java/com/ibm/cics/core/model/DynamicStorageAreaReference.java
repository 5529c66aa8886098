/*
 * Points at one dynamic storage area by name inside a resource container, without holding the
 * storage area itself. Both constructors reduce their input to a NAME attribute value for the
 * superclass.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IDynamicStorageArea;
import com.ibm.cics.model.IDynamicStorageAreaReference;

/**
 * Link to a Dynamic Storage Area Resource.
 */
public class DynamicStorageAreaReference extends CICSResourceReference<IDynamicStorageArea> implements IDynamicStorageAreaReference {

	/**
	 * Constructor.
	 * 
	 * @param container
	 * @param _name
	 */
	public DynamicStorageAreaReference(ICICSResourceContainer container, String _name) {
		super(DynamicStorageAreaType.getInstance(), container, AttributeValue.av(DynamicStorageAreaType.NAME, _name));
	}

	/**
	 * Constructor.
	 * 
	 * @param container
	 * @param cicsObject
	 */
	public DynamicStorageAreaReference(ICICSResourceContainer container, IDynamicStorageArea cicsObject) {
		// Copies only the name out of the given object, so cicsObject must be non-null and later
		// changes to it are not seen.
		super(DynamicStorageAreaType.getInstance(), container, AttributeValue.av(DynamicStorageAreaType.NAME,
				cicsObject.getAttributeValue(DynamicStorageAreaType.NAME)));
	}

	@Override
	public DynamicStorageAreaType getObjectType() {
		return DynamicStorageAreaType.getInstance();
	}

	/**
	 * Reads NAME back through the inherited attribute accessor, returning the value set at
	 * construction.
	 */
	public String getName() {
		return getAttributeValue(DynamicStorageAreaType.NAME);
	}
}
