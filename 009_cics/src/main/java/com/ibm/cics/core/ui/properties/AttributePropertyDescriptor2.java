/*
 * Describes one model attribute as a property-sheet entry. Its display name, description, category
 * and label provider are fixed at construction. The attribute object itself serves as the property
 * id, and getAttribute casts that id back. Every descriptor reports itself read-only, offers no
 * cell editor and is never compatible with another descriptor.
 */
package com.ibm.cics.core.ui.properties;

import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.meta.IType;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

public class AttributePropertyDescriptor2 implements IAttributePropertyDescriptor {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Company 5655-S97 (c) Copyright Example Company 2010, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Company.";//$NON-NLS-1$

	private final IType type;
	private final IAttribute attribute;
	private final String displayName;
	private final String description;
	private final String category;
	private final ILabelProvider labelProvider;

	/**
	 * Constructor.
	 */
	public AttributePropertyDescriptor2(IType type, IAttribute attribute, boolean mutable, String displayName, String description, String category, ILabelProvider labelProvider) {
		this.type = type;
		this.attribute = attribute;
		this.displayName = displayName;
		this.description = description;
		this.category = category;
		this.labelProvider = labelProvider;
	}

	@Override
	public CellEditor createPropertyEditor(Composite parent) {
		return null;
	}

	@Override
	public String getCategory() {
		return category;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public String getDisplayName() {
		return displayName;
	}

	@Override
	public String[] getFilterFlags() {
		return null;
	}

	@Override
	public Object getHelpContextIds() {
		// Computed on each call. A type class a.b.MyType and property id "name" give
		// "a.b.property_MyType_name".
		return type.getClass().getPackage().getName() + ".property_" + type.getClass().getSimpleName() + "_" + attribute.getPropertyId(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	@Override
	public Object getId() {
		// Maps keyed by getId, such as the helpers' descriptor maps, therefore hold attribute
		// objects as keys rather than property id strings.
		return attribute;
	}

	@Override
	public ILabelProvider getLabelProvider() {
		return labelProvider;
	}

	@Override
	public boolean isCompatibleWith(IPropertyDescriptor anotherProperty) {
		// Returning false means this descriptor never counts as matching another one, even one for
		// the same attribute.
		return false;
	}

	@Deprecated
	@Override
	public IAttribute getAttribute() {
		return (IAttribute) getId();
	}

	@Override
	public boolean isMutable() {
		return false;
	}
}
