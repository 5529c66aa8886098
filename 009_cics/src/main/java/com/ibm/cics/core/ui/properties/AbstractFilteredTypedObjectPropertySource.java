/*
 * Wraps another typed property source and exposes only the properties a subclass accepts. The
 * first call to getPropertyDescriptors asks the delegate for its descriptors. It keeps those
 * isVisible approves, wraps any that isMutable rejects in a read-only proxy, and caches the result
 * both as a map keyed by id and as an array. The value accessors forward to the delegate only for
 * ids found in that map, and otherwise return null or false or do nothing. They therefore rely on
 * getPropertyDescriptors having run first.
 */
package com.ibm.cics.core.ui.properties;

import com.ibm.cics.model.meta.IType;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * Filters the properties provided by the delegate
 */
public abstract class AbstractFilteredTypedObjectPropertySource implements ITypedObjectPropertySource {

	private ITypedObjectPropertySource delegate;
	/**
	 * Built together with propertyDescriptors on the first getPropertyDescriptors call and null
	 * until then.
	 */
	private Map<Object,IAttributePropertyDescriptor> propertyDescriptorsMap;
	private IAttributePropertyDescriptor[] propertyDescriptors;
	
	public AbstractFilteredTypedObjectPropertySource(ITypedObjectPropertySource delegate) {
		this.delegate = delegate;
	}

	public Object getEditableValue() {
		return delegate.getEditableValue();
	}

	protected abstract boolean isVisible(IAttributePropertyDescriptor propertyDescriptor);
	
	protected abstract boolean isMutable(IAttributePropertyDescriptor propertyDescriptor);
	
	public IAttributePropertyDescriptor[] getPropertyDescriptors() {
		// The cache check uses the array, which is non-null even when empty, so a delegate with no
		// visible properties is still asked only once.
		if(propertyDescriptors == null){
			IAttributePropertyDescriptor[] delegatePropertyDescriptors = delegate.getPropertyDescriptors();		
			propertyDescriptorsMap = new HashMap<Object, IAttributePropertyDescriptor>();
			for (IAttributePropertyDescriptor descriptor : delegatePropertyDescriptors) {
				if(isVisible(descriptor)){
					if(!isMutable(descriptor)){
						descriptor = createImmutableAttributePropertyDescriptor(descriptor);
					}
					// Keyed by id, so if two visible descriptors share an id the later one
					// replaces the earlier. The resulting array follows HashMap order, not the
					// delegate's order.
					propertyDescriptorsMap.put(descriptor.getId(), descriptor);
				}
			}
			propertyDescriptors = propertyDescriptorsMap.values().toArray(new IAttributePropertyDescriptor[propertyDescriptorsMap.size()]);
		}
		return propertyDescriptors;
	}

	public Object getPropertyValue(Object id) {
		if(propertyDescriptorsMap.containsKey(id)){
			return delegate.getPropertyValue(id);
		}
		return null;
	}

	public boolean isPropertySet(Object id) {
		if(propertyDescriptorsMap.containsKey(id)){
			return delegate.isPropertySet(id);
		}
		return false;
	}

	public void resetPropertyValue(Object id) {
		if(propertyDescriptorsMap.containsKey(id)){
			delegate.resetPropertyValue(id);
		}
	}

	public void setPropertyValue(Object id, Object value) {
		if(propertyDescriptorsMap.containsKey(id)){
			delegate.setPropertyValue(id, value);
		}
	}

	public IType getObjectType() {
		return delegate.getObjectType();
	}

	/**
	 * Builds a dynamic proxy implementing IAttributePropertyDescriptor whose no-argument isMutable
	 * returns false. Every other call, including equals, hashCode and toString, is forwarded to
	 * the wrapped descriptor.
	 */
	private static IAttributePropertyDescriptor createImmutableAttributePropertyDescriptor(final IAttributePropertyDescriptor propertyDescriptor) {
		return (IAttributePropertyDescriptor) Proxy.newProxyInstance(propertyDescriptor.getClass().getClassLoader(), 
				new Class[] { IAttributePropertyDescriptor.class }, 
				new InvocationHandler() {
					
					public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
						if("isMutable".equals(method.getName()) && args == null){
							return false;
						}
						// Reflective invocation wraps the descriptor's own exceptions in
						// InvocationTargetException, so rethrowing the cause lets callers see the
						// original exception type.
						try {
							return method.invoke(propertyDescriptor, args);
						} catch (InvocationTargetException ex) {
							//unwrap the cause
							throw ex.getCause();
						}
					}
				});
	}

	
}
