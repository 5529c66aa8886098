/*
 * Merges the property descriptors of several CICS types into one map, so one property view can
 * show objects of any of those types. The constructor builds one CICSTypePropertySource per type.
 * For each property id, it records the descriptor and the type that owns it. getPropertySourceId
 * maps a property id back to its owning type. createPropertySource uses that type to wrap an
 * object with the cached per-type source.
 */
package com.ibm.cics.core.ui.properties;

import com.ibm.cics.core.ui.CICSTypePropertySource;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.meta.IType;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * A multi property source provider.
 */
public class CICSObjectMultiPropertySourceProvider extends MultiSourcePropertySourceProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * Filled only in the constructor. A type passed twice is rebuilt, and its later source
	 * replaces the first.
	 */
	private Map<ICICSType<?>, CICSTypePropertySource> typePropertySources = new HashMap<ICICSType<?>, CICSTypePropertySource>();

	private final Map<Object, IPropertyDescriptor> propertyIdsToPropertyDescriptors;
	private final Map<Object, ICICSType<?>> propertyIdsToPropertySourceIds;

	/**
	 * @param types the types this can act on
	 */
	public CICSObjectMultiPropertySourceProvider(ICICSType<?>... types) {
		super(createCICSTypeSet(types));

		Map<Object, IPropertyDescriptor> propertyIdsToPropertyDescriptors = new HashMap<Object, IPropertyDescriptor>();
		Map<Object, ICICSType<?>> propertyIdsToPropertySourceIds = new HashMap<Object, ICICSType<?>>();

		// If two types share a property id, the type later in the argument list wins in both maps,
		// so that id is served by the later type only.
		for (ICICSType<?> type : types) {
			CICSTypePropertySource typePropertySource = new CICSTypePropertySource(type);

			typePropertySources.put(type, typePropertySource);
			for (IAttributePropertyDescriptor propertyDescriptor : typePropertySource.getPropertyDescriptors()) {
				propertyIdsToPropertyDescriptors.put(propertyDescriptor.getId(), propertyDescriptor);
				propertyIdsToPropertySourceIds.put(propertyDescriptor.getId(), type);
			}

		}

		// Wrapped as read-only views so getPropertyDescriptorMap can hand the map out without
		// callers changing it.
		this.propertyIdsToPropertyDescriptors = Collections.unmodifiableMap(propertyIdsToPropertyDescriptors);
		this.propertyIdsToPropertySourceIds = Collections.unmodifiableMap(propertyIdsToPropertySourceIds);

	}


	/**
	 * Collects the types into a HashSet, dropping duplicates; the set's iteration order is not the
	 * argument order.
	 */
	private static Collection<? extends ICICSType<?>> createCICSTypeSet(ICICSType<?>... cicsTypes) {
		Set<ICICSType<?>> set = new HashSet<ICICSType<?>>();

		for (ICICSType<?> cicsType : cicsTypes) {
			set.add(cicsType);
		}

		return set;
	}

	@Override
	protected IPropertySource createPropertySource(Object propertySourceId, Object object) {

		// Returns null unless the id is a type and the object implements that type's interface.
		// object must be non-null, since getClass is called on it.
		if ((propertySourceId instanceof ICICSType<?>) &&
				((ICICSType<?>)propertySourceId).getInterfaceType().isAssignableFrom(object.getClass())) {

			ICICSObject cicsObject = ((ICICSType<?>)propertySourceId).getInterfaceType().cast(object);
			final CICSTypePropertySource typePropertySource = typePropertySources.get(propertySourceId);
			if (typePropertySource != null) {
				// The anonymous subclass returns the cached per-type source from createHelper, so
				// every wrapped object of a type shares the descriptors built in the constructor.
				return new CICSObjectPropertySource(cicsObject) {

					@Override
					protected AttributePropertyHelper createHelper(IType<?> objectType, Class<?> interfaceType) {
						return typePropertySource;
					}
				};
			}
		}

		return null;
	}

	@Override
	public Map<Object, IPropertyDescriptor> getPropertyDescriptorMap() {
		return propertyIdsToPropertyDescriptors;
	}

	@Override
	protected Object getPropertySourceId(Object propertyId) {
		// Gives null for an id that none of the types declared.
		return propertyIdsToPropertySourceIds.get(propertyId);
	}

}
