/*
 * Shows and edits the properties of one CICS object through the mutable interface of its type.
 * createHelper yields a CICSTypePropertySource whose descriptors are
 * MutableCICSObjectPropertyDescriptor instances, so attributes created as mutable get cell
 * editors. setPropertyValue only wraps the base setPropertyValueImpl in debug tracing.
 */
package com.ibm.cics.core.ui.properties;

import com.ibm.cics.core.ui.CICSTypePropertySource;
import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.meta.IType;

import java.util.logging.Logger;

/**
 * Presents properties for an object only, not for the object type
 * 
 */
public class MutableCICSObjectPropertySource extends CICSObjectPropertySource {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final Logger logger = Logger.getLogger(MutableCICSObjectPropertySource.class.getPackage().getName());
	
	/**
	 * Creates a property source for the specified object, using the mutable interface
	 * of the object's type
	 * @param cicsObject
	 */
	public MutableCICSObjectPropertySource(ICICSObject cicsObject) {
		// The object's type is passed along with its mutable interface; the object must not be
		// null, since getObjectType is called on it.
		super(cicsObject, cicsObject.getObjectType().getMutableInterface());
	}
	
    /* (non-Javadoc)
	 * @see org.eclipse.ui.views.properties.IPropertySource#setPropertyValue(java.lang.Object,
	 *      java.lang.Object)
	 */
    @Override
    public void setPropertyValue(Object id, Object value) {
		if (Debug.DEBUG_PROPERTIES) {
			Debug.enter(logger, MutableCICSObjectPropertySource.class.getName(), "setPropertyValue", this + ", id=" + id + ", value=" + value); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		
		// All update work is done by the base class; this override only adds entry and exit
		// tracing when property debugging is on.
		setPropertyValueImpl(id, value);
		
		if (Debug.DEBUG_PROPERTIES) {
			Debug.exit(logger, MutableCICSObjectPropertySource.class.getName(), "setPropertyValue"); //$NON-NLS-1$
		}
    }
    
	@Override
	protected AttributePropertyHelper createHelper(IType<?> objectType, Class<?> interfaceType) {
		// The anonymous subclass overrides only descriptor creation and passes on the helper's
		// mutable flag and description provider. The casts to ICICSType and ICICSAttribute assume
		// CICS model types and throw ClassCastException for others.
		return new CICSTypePropertySource((ICICSType)objectType, interfaceType) {
			@Override
			protected ICICSObjectPropertyDescriptor createPropertyDescriptor(IType<?> cicsType, IAttribute<?> cicsAttribute, String simpleClassName, boolean mutable) {
				return new MutableCICSObjectPropertyDescriptor((ICICSType) cicsType, (ICICSAttribute<?>)cicsAttribute, simpleClassName, getDescriptionProvider(), mutable);
			}
		};
	}

}
