/*
 * Builds a read-only property source that merges several sub-sources, one for each identifier
 * given at construction. For each selected object, getPropertySource asks the subclass for a
 * sub-source per identifier and keeps the non-null ones keyed by reference. A value lookup maps
 * the property id through getPropertySourceId to its owning sub-source. Descriptors come from the
 * subclass map once and are shared by every source this provider creates.
 */
package com.ibm.cics.core.ui.properties;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Map;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.IPropertySourceProvider;

/**
 * Creates property source where the property value or property descriptor may vary depending on the
 * object selected. Supports creating descriptors that are the union of multiple different descriptor
 * objects
 *  
 */
public abstract class MultiSourcePropertySourceProvider implements IPropertySourceProvider {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private final Collection<?> propertySourceIds;
	
	/**
	 * Filled on the first request and never refreshed, so later changes to the subclass descriptor
	 * map are not seen.
	 */
	private IPropertyDescriptor[] propertyDescriptors;
	
	protected MultiSourcePropertySourceProvider(Collection<?> propertySourceIds) {
		this.propertySourceIds = propertySourceIds;
	}

	public abstract Map<Object, IPropertyDescriptor> getPropertyDescriptorMap();
	
	private IPropertyDescriptor[] getPropertyDescriptorsArray() {
		if (propertyDescriptors == null) {
			Map<Object, IPropertyDescriptor> propertyDescriptorMap = getPropertyDescriptorMap();
			// The array is sized from the map and holds its values in the map's iteration order;
			// the keys are not kept.
			propertyDescriptors = propertyDescriptorMap.values().toArray(new IPropertyDescriptor[propertyDescriptorMap.size()]);
		}
		return propertyDescriptors;
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.ui.views.properties.IPropertySourceProvider#getPropertySource(java.lang.Object)
	 */
	public IPropertySource getPropertySource(Object object) {
		// Built fresh for each object, so sub-sources are never shared between selections.
		IdentityHashMap<Object, IPropertySource> propertySourceIdsToPropertySources = new IdentityHashMap<Object, IPropertySource>();
		for (Object propertySourceId : propertySourceIds) {
			IPropertySource propertySource = createPropertySource(propertySourceId, object);
			// An id whose factory returns null is left out, and every property that maps to it
			// then reads as null.
			if (propertySource != null) {
				propertySourceIdsToPropertySources.put(propertySourceId, propertySource);
			}
		}
		
		return new MultiSourcePropertySource(propertySourceIdsToPropertySources);
	}
	
	protected abstract IPropertySource createPropertySource(Object propertySourceId, Object object);
	
	private class MultiSourcePropertySource implements IPropertySource {
		
		private IdentityHashMap<Object, IPropertySource> propertySourceIdsToPropertySource;
		
		public MultiSourcePropertySource(
				IdentityHashMap<Object, IPropertySource> propertySourceIdsToPropertySources) {
			this.propertySourceIdsToPropertySource = propertySourceIdsToPropertySources;
		}

		/**
		 * The merged view has no single editable value, so null is returned.
		 */
		public Object getEditableValue() {
			return null;
		}

		public IPropertyDescriptor[] getPropertyDescriptors() {
			return getPropertyDescriptorsArray();
		}

		public Object getPropertyValue(Object id) {
			// The map compares keys by reference, not equals, so getPropertySourceId must return
			// the same instance that was passed to the constructor, or the lookup finds nothing.
			Object propertySourceId = getPropertySourceId(id);
			if (propertySourceId != null) {
				IPropertySource iPropertySource = propertySourceIdsToPropertySource.get(propertySourceId);
				if (iPropertySource != null) {
					return iPropertySource.getPropertyValue(id);
				} 
			}
			return null;
		}

		/**
		 * Nothing reports as set, and reset and set calls return without effect, so edits never
		 * reach the sub-sources.
		 */
		public boolean isPropertySet(Object id) {
			return false;
		}

		public void resetPropertyValue(Object id) {
			return;
		}

		public void setPropertyValue(Object id, Object value) {
			return;
		}
		
	}

	/**
	 * Translates the property identifier to a property source identifier. This will have a many to one
	 * relationship with property source identifiers.
	 * 
	 * @param id
	 * @return property source identifier, may return null
	 */
	protected abstract Object getPropertySourceId(Object id);
}
