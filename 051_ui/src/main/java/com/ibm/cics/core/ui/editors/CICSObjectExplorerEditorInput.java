/*
 * Builds the explorer editor input for one CICS object, showing only the properties whose current
 * value is not the attribute's unsupported value. The caller's property source is wrapped first in
 * FilteredPropertySource and then in TypedObjectPropertySourceWithAttributesAsIds, and the
 * superclass gets that with the object, the update provider and a new CICSObjectInputAccepter. The
 * object type is read once from the unwrapped property source when the input is built.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.ui.properties.AbstractFilteredTypedObjectPropertySource;
import com.ibm.cics.core.ui.properties.IAttributePropertyDescriptor;
import com.ibm.cics.core.ui.properties.ICICSObjectPropertyDescriptor;
import com.ibm.cics.core.ui.properties.ICICSObjectPropertySource;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;

/**
 * An ExplorerEditorInput that represents a CICSObject explorer. <br>
 */
public class CICSObjectExplorerEditorInput extends TypedObjectExplorerEditorInput {
	
	/**
	 * Filters the wrapped source so that attributes a region reports as unsupported are hidden,
	 * while every shown attribute stays editable.
	 */
	static class FilteredPropertySource extends AbstractFilteredTypedObjectPropertySource {
		private final ICICSObjectPropertySource propertySource;

		public FilteredPropertySource(ICICSObjectPropertySource propertySource) {
			super(propertySource);
			this.propertySource = propertySource;
		}

		@Override
		protected boolean isVisible(IAttributePropertyDescriptor descriptor) {
			ICICSObjectPropertyDescriptor cicsObjectPropertyDescriptor = (ICICSObjectPropertyDescriptor)descriptor;
			// Every descriptor is cast, so this assumes the source only yields
			// ICICSObjectPropertyDescriptor instances. The comparison uses != (reference
			// inequality), so only the very same unsupported-value object hides the property.
			if (propertySource.getPropertyValue(descriptor.getId()) != cicsObjectPropertyDescriptor.getAttribute().getUnsupportedValue()) {
				return true;
			}
			return false;
		}

		@Override
		protected boolean isMutable(IAttributePropertyDescriptor descriptor) {
			return true;
		}
	}
	
	private ICICSType cicsType;

	private ICICSObject object;

	public CICSObjectExplorerEditorInput(ICICSObjectPropertySource propertySource, ICICSObject object, IUpdateProvider updateProvider) {
		super(new TypedObjectPropertySourceWithAttributesAsIds(new FilteredPropertySource(propertySource)), object, updateProvider, new CICSObjectInputAccepter());
		// The type comes from the property source rather than from the object.
		cicsType = propertySource.getObjectType();
		this.object = object;
	}
	
	@Override
	public ICICSType getObjectType() {
		return cicsType;
	}
	
	public ICICSObject getCICSObject() {
		return object;
	}

}
