/*
 * Describes one model attribute as a property for an Eclipse property sheet. Its id, mutability,
 * label provider and help context id are fixed when it is constructed. The display name,
 * description and category are not stored: each getter looks them up through the description
 * provider under a key derived from the property prefix and the attribute. Equality and hash code
 * depend only on the attribute, so two descriptors for the same attribute compare equal even with
 * different prefixes or mutability.
 */
package com.ibm.cics.core.ui.properties;

import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.meta.IType;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

public class AttributePropertyDescriptor implements IAttributePropertyDescriptor {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Company 5655-S97 (c) Copyright Example Company 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Company.";//$NON-NLS-1$

	private IType modelType;
	private IAttribute attribute;
	private String id;
	private String helpContextId;
	private boolean mutable;
	private final IDescriptionProvider descriptionProvider;

	private final String DISPLAY_NAME_KEY;
	private final String DESCRIPTION_KEY;
	private final String CATEGORY_KEY;
	private final ILabelProvider labelProvider;


	/**
	 * Creates a descriptor for an attribute of the given type; the display name,
	 * description and category are looked up from the description provider.
	 */
	public AttributePropertyDescriptor(IType aType, IAttribute anAttribute, String propertyPrefix, boolean mutable, IDescriptionProvider descriptionProvider, ILabelProvider labelProvider) {
		this.mutable = mutable;
		this.descriptionProvider = descriptionProvider;
		this.labelProvider = labelProvider;
		this.id = anAttribute.getPropertyId();
		this.attribute = anAttribute;
		this.modelType = aType;
		// Example: help prefix "p.", a type class a.b.MyType and property id "name" give
		// "p.property_a.b.MyType_name".
		this.helpContextId = descriptionProvider.getHelpContextIdPrefix() + "property_" + aType.getClass().getCanonicalName() + "_" + anAttribute.getPropertyId(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		
		// With prefix "Region" and property id "name" this gives "displayName_Region.name"; the
		// description key follows the same pattern.
		this.DISPLAY_NAME_KEY = "displayName"+"_"+propertyPrefix + "." + attribute.getPropertyId(); //$NON-NLS-1$ //$NON-NLS-2$
		this.DESCRIPTION_KEY = "description"+"_"+propertyPrefix + "." + attribute.getPropertyId(); //$NON-NLS-1$ //$NON-NLS-2$
		// No dot separates the prefix from the category id here, so prefix "Region" and category
		// id "status" give "category_Regionstatus".
		this.CATEGORY_KEY = "category"+"_"+propertyPrefix + attribute.getCategoryId(); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Returning null gives the property sheet no cell editor, so the value cannot be edited in
	 * place whatever isMutable reports.
	 */
	public CellEditor createPropertyEditor(Composite parent) {
		return null;
	}

	public String[] getFilterFlags() {
		return null;
	}

	public Object getId() {
		return id;
	}

	public boolean isMutable() {
		return mutable;	
	}

	/**
	 * Compatible only with a descriptor equal to this one, which means one for the same attribute.
	 */
	public boolean isCompatibleWith(IPropertyDescriptor anotherProperty) {
		return this.equals(anotherProperty);
	}

	public boolean equals(Object o) {
		if (o instanceof AttributePropertyDescriptor)
			return this.equals((AttributePropertyDescriptor)o);
		else
			return super.equals(o);
	}

	private boolean equals(AttributePropertyDescriptor other) {
		return this.attribute.equals(other.attribute);
	}

	public int hashCode() {
		return this.attribute.hashCode();
	}

	public String toString() {
		return this.getClass().getName() + "["+this.attribute+"]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	public IAttribute getAttribute() {
		return this.attribute;
	}

	public String getCategory() {
		return descriptionProvider.getString(CATEGORY_KEY);
	}

	public String getDescription() {
		return descriptionProvider.getString(DESCRIPTION_KEY);
	}

	public String getDisplayName() {
		return descriptionProvider.getString(DISPLAY_NAME_KEY);
	}

	public Object getHelpContextIds() {
		return helpContextId;
	}

	public ILabelProvider getLabelProvider() {
		return labelProvider;
	}
}
