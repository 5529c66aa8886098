/*
 * Builds a property descriptor for each attribute of a model type. The display name, description
 * and category come from the Descriptions text store, and values are shown by their toString form.
 * Each call creates a new AttributePropertyDescriptor2 with its own plain label provider.
 */
package com.ibm.cics.core.ui.properties;

import com.ibm.cics.model.Descriptions;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.meta.IType;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.swt.graphics.Image;

public class TypedObjectPropertyHelper2 extends AttributePropertyHelper2 {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public TypedObjectPropertyHelper2(IType<?> aType) {
		super(aType);
	}

	@Override
	protected IAttributePropertyDescriptor createPropertyDescriptor(IType<?> aType, IAttribute<?> attribute, boolean mutable) {
		// Keys are built from the simple name of the type object's runtime class, so class Foo and
		// property id bar give "Foo.name.bar". The category key uses the attribute's category id
		// instead of its property id.
		String displayName = Descriptions.getTrimmedString(aType.getClass().getSimpleName() + ".name." + attribute.getPropertyId());//$NON-NLS-1$
		String description = Descriptions.getTrimmedString(aType.getClass().getSimpleName() + ".description." + attribute.getPropertyId());//$NON-NLS-1$
		String category = Descriptions.getTrimmedString(aType.getClass().getSimpleName() + ".category." + attribute.getCategoryId());//$NON-NLS-1$

		// This provider draws no image, keeps no listeners and never reports a label change;
		// getText calls toString, so a null element makes it throw NullPointerException.
		ILabelProvider labelProvider = new ILabelProvider() {
			
			public Image getImage(Object element) {
				return null;
			}
			
			public String getText(Object element) {
				return element.toString();
			}
			
			public void removeListener(ILabelProviderListener listener) {
			}
			
			public boolean isLabelProperty(Object element, String property) {
				return false;
			}
			
			public void dispose() {
			}
			
			public void addListener(ILabelProviderListener listener) {
			}
		};
		
		AttributePropertyDescriptor2 descriptor = new AttributePropertyDescriptor2(aType, attribute, mutable, displayName, description, category, labelProvider);
		return descriptor;
	}

}
