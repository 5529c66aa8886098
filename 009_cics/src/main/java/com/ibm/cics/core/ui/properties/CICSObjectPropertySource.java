/*
 * Exposes a CICS model object as a read-only property source built on TypedObjectPropertySource.
 * The public constructor derives the interface type from the object's CICS type. createHelper
 * supplies a CICSTypePropertySource as the attribute helper, and getObject returns the wrapped
 * object.
 */
package com.ibm.cics.core.ui.properties;

import com.ibm.cics.core.ui.CICSTypePropertySource;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.meta.IType;

public class CICSObjectPropertySource extends TypedObjectPropertySource implements ICICSObjectPropertySource {
	
	static final String COPYRIGHT = "Licensed Materials - Property of ExampleCo 5655-S97 (c) Copyright ExampleCo Corp. 2009, 2011" +
	" All Rights Reserved. US Government Users Restricted Rights - " +
	"Use, duplication or disclosure restricted by GSA ADP Schedule " +
	"Contract with ExampleCo Corp.";

	private ICICSObject object;

	public CICSObjectPropertySource(ICICSObject object) {
		// The object must be non-null and have an object type, because both are dereferenced
		// before the superclass constructor runs.
		this(object, object.getObjectType().getInterfaceType());
	}
	
	protected CICSObjectPropertySource(ICICSObject object, Class<?> interfaceType) {
		super(object, interfaceType);
		this.object = object;
	}

	/**
	 * @deprecated Use {@link #getObjectType()}.
	 */
	public ICICSType getCICSType() {
		return getObjectType();
	}
	
	@Override
	public ICICSType getObjectType() {
		// Narrows the superclass result and throws ClassCastException if the stored type is not an
		// ICICSType.
		return (ICICSType) super.getObjectType();
	}
	
	@Override
	public void setPropertyValue(Object id, Object value) {
		// Every attempt to set a value fails, with the id and value in the message, for example
		// "NAME=X".
		throw new UnsupportedOperationException(id + "=" + value);
	}
	
	@Override
	protected AttributePropertyHelper createHelper(IType<?> objectType, Class<?> interfaceType) {
		// Casts the type to ICICSType, so this source expects only CICS types.
		return new CICSTypePropertySource((ICICSType) objectType, interfaceType);
	}
	
	@Override
	protected Object getObject() {
		return object;
	}
}
