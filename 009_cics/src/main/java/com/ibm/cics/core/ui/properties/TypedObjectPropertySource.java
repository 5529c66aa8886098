/*
 * Abstract base for property sheet sources over a typed object. A subclass-supplied helper
 * provides the descriptors, and reads and writes go through static helper calls keyed by the
 * property id cast to a String. The helper is created in the constructor before the object field
 * is assigned. No property is ever reported as set, and reset is refused.
 */
package com.ibm.cics.core.ui.properties;

import com.ibm.cics.model.meta.IType;
import com.ibm.cics.model.meta.ITypedObject;

import org.eclipse.ui.views.properties.IPropertyDescriptor;

public abstract class TypedObjectPropertySource implements
		ITypedObjectPropertySource {

	/**
	 * The typed object
	 */
	protected ITypedObject object;

	protected AttributePropertyHelper helper;

	public TypedObjectPropertySource(ITypedObject typedObject) {
		// Uses the interface type declared by the object's own type. A null typedObject fails here
		// with NullPointerException.
		this(typedObject,typedObject.getObjectType().getInterfaceType());
	}
	
	protected TypedObjectPropertySource(ITypedObject cicsObject, Class<?> interfaceType) {
		// The helper is built before the object field is assigned, so createHelper must not read
		// object.
		helper = createHelper(cicsObject.getObjectType(),interfaceType);
		object= cicsObject;
	}
	
	/**
	 * Called from the base constructor, before any subclass field initializers have run.
	 */
	protected abstract AttributePropertyHelper createHelper(IType<?> objectType, Class<?> interfaceType);

	/*
	 * @see org.eclipse.ui.views.properties.IPropertySource#getEditableValue()
	 */
	public Object getEditableValue() {
		return null;
	}

	/*
	 * @see org.eclipse.ui.views.properties.IPropertySource#getPropertyDescriptors()
	 */
	public IAttributePropertyDescriptor[] getPropertyDescriptors() {
		return helper
				.getPropertyDescriptors();
	}

	/*
	 * @see org.eclipse.ui.views.properties.IPropertySource#getPropertyValue(java.lang.Object)
	 */
	public Object getPropertyValue(Object id) {
		// Ids must be Strings; any other id type fails here with ClassCastException.
		return AttributePropertyHelper.getPropertyValue(
				object, (String)id);
	}

	/*
	 * @see org.eclipse.ui.views.properties.IPropertySource#isPropertySet(java.lang.Object)
	 */
	public boolean isPropertySet(Object id) {
		return false;
	}

	/*
	 * @see org.eclipse.ui.views.properties.IPropertySource#resetPropertyValue(java.lang.Object)
	 */
	public void resetPropertyValue(Object id) {
		// The id is used as the exception message, so a null id fails with NullPointerException
		// instead.
		throw new UnsupportedOperationException(id.toString());
	}

	/*
	 * @see org.eclipse.ui.views.properties.IPropertySource#setPropertyValue(java.lang.Object,
	 * java.lang.Object)
	 */
	public void setPropertyValue(Object id, Object value) {
		setPropertyValueImpl(id,value);
	}

	/**
	 * Overridable hook for writes; setPropertyValue only delegates here, so subclasses can
	 * intercept or validate values.
	 */
	protected void setPropertyValueImpl(Object id, Object value) {
		AttributePropertyHelper.setPropertyValue(getObject(),
				(String)id, value);
	}

	public String toString() {
		return getClass().getName() + "[" + object + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	public IPropertyDescriptor getPropertyDescriptor(Object id) {
		return helper.getPropertyDescriptor(id);
	}

	/**
	 * Return the object that this is a property source for.
	 * 
	 * @return the typed object
	 */
	protected Object getObject() {
		return object;
	}

	public IType getObjectType() {
		return object.getObjectType();
	}
}
