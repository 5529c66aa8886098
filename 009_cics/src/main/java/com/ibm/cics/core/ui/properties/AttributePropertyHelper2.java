/*
 * Builds a descriptor for every attribute of a type by asking the subclass to create each one,
 * always passing false for mutability. The descriptors are stored in a map keyed by descriptor id,
 * plus an array copied from that map. Unlike AttributePropertyHelper, no accessor interface,
 * getter check or support check is involved.
 */
package com.ibm.cics.core.ui.properties;

import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.meta.IType;

import java.util.HashMap;
import java.util.Map;

public abstract class AttributePropertyHelper2 {
	protected IType type;
	protected IAttributePropertyDescriptor[] descriptors;
	protected Map<Object,IAttributePropertyDescriptor> descriptorMap;


	protected AttributePropertyHelper2(IType aType) {
		descriptors = new IAttributePropertyDescriptor[0];
		descriptorMap = new HashMap<Object,IAttributePropertyDescriptor>();
		type = aType;

		//Iterate through the attributes
		for (IAttribute attribute : type.attributes()) {
			IAttributePropertyDescriptor descriptor = createPropertyDescriptor(type, attribute, false);
			// A null descriptor skips the attribute, and a repeated id replaces the earlier
			// descriptor. The array built below follows HashMap order.
			if (descriptor != null) {
				descriptorMap.put(descriptor.getId(), descriptor);
			}
		}


		// Flesh out the descriptors property from the map
		this.descriptors = new IAttributePropertyDescriptor[descriptorMap.size()];
		descriptorMap.values().toArray(descriptors);

	}

	/**
	 * @return The IType this helper is for
	 */
	public IType getType(){
		return type;
	}

	public IAttributePropertyDescriptor[] getPropertyDescriptors(){
		return descriptors;
	}

	public IAttributePropertyDescriptor getPropertyDescriptor(Object id){
		return descriptorMap.get(id);
	}
	
	protected abstract IAttributePropertyDescriptor createPropertyDescriptor(IType<?> objectType, IAttribute<?> attribute, boolean mutable);
}
