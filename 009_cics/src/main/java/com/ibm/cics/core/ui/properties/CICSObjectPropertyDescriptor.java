package com.ibm.cics.core.ui.properties;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * Property Descriptor for CICSObject and any other IDynamicTypes
 *
 */
public class CICSObjectPropertyDescriptor
		implements ICICSObjectPropertyDescriptor {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	private String id;
	private ICICSAttribute<?> attribute;
	private String description;
	private String displayName;
	private String category;
	private String helpContextId;
	private LabelProvider labelProvider;

	/**
	 * Creates a new property descriptor for an CICSObject's ICICSAttribute
	 *
	 * @param cicsResourceType The CICS Resource Type that this property descriptor works upon
	 * @param attribute The ICICSAttribute this is describing
	 * @param nameResourceType The name of the external resource type
	 * @param descriptionProvider Supplies the display texts and the help context id prefix
	 */
	public CICSObjectPropertyDescriptor(
			ICICSType<?> cicsResourceType,
			ICICSAttribute<?> attribute,
			String nameResourceType,
			IDescriptionProvider descriptionProvider) {
		id = attribute.getPropertyId();
		this.attribute = attribute;
		String keyPrefix = nameResourceType;

		// Example: nameResourceType "X" and id "y" give the keys "X.column.y" and
		// "X.column.toolTip.y".
		String columnName = keyPrefix + ".column." + id; //$NON-NLS-1$
		String columnDescription = keyPrefix + ".column." + "toolTip." +  //$NON-NLS-1$//$NON-NLS-2$
		id;
		String categoryName = "category." + attribute.getCategoryId();  //$NON-NLS-1$
				
		this.displayName = descriptionProvider.getString(columnName);
		this.description = descriptionProvider.getString(columnDescription);
		this.category = descriptionProvider.getString(categoryName);
		this.labelProvider = new CICSAttributeLabelProvider(attribute);

		StringBuilder helpBuilder = new StringBuilder();

		// The help id is made as prefix + ".property_" + resource table name + "_" + CICS name.
		helpBuilder
			.append(descriptionProvider.getHelpContextIdPrefix())
			.append(".property_") //$NON-NLS-1$
			.append(cicsResourceType.getResourceTableName())
			.append("_") //$NON-NLS-1$
			.append(attribute.getCicsName());

		this.helpContextId = helpBuilder.toString();
	}

	/**
	 * Switches to a label provider that decorates the value; the flag is ignored.
	 */
	@Override
	public void setDecorateImage(boolean aBoolean) {
		// The argument has no effect; each call installs a new decorating label provider.
		this.labelProvider = new CICSAttributeDecoratedLabelProvider(attribute);
	}

	@Override
	public CellEditor createPropertyEditor(Composite parent) {
		//Properties are read only, so there is no cell editor
		return null;
	}

	@Override
	public String getCategory() {
		return this.category;
	}

	@Override
	public String getDescription() {
		return this.description;
	}

	@Override
	public String getDisplayName() {
		return this.displayName;
	}

	/**
	 * No filter flags are provided.
	 * 
	 * @return null
	 */
	public String[] getFilterFlags() {
		return null;
	}

	@Override
	public Object getHelpContextIds() {
		return this.helpContextId;
	}
	@Override
	public Object getId() {
		return this.id;
	}

	@Override
	public ILabelProvider getLabelProvider() {
		return this.labelProvider;
	}

	/**
	 * Never compatible with another property.
	 * 
	 * @return false
	 */
	public boolean isCompatibleWith(IPropertyDescriptor anotherProperty) {
		return false;
	}

	@Override
	public boolean isMutable() {
		//This provides read only properties
		return false;
	}

	/**
	 * Equality and hash code depend on the attribute alone, so descriptors for the same attribute
	 * from different types are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof CICSObjectPropertyDescriptor) {
			return equals((CICSObjectPropertyDescriptor)obj);
		}
		// Any other type falls back to identity comparison.
		return super.equals(obj);
	}

	public boolean equals(CICSObjectPropertyDescriptor descriptor) {
		return this.attribute.equals(descriptor.attribute);
	}

	@Override
	public int hashCode() {
		return this.attribute.hashCode();
	}

	@Override
	public String toString() {
		return getClass().getName() + "[" + this.attribute + "]";  //$NON-NLS-1$  //$NON-NLS-2$ 
	}
	
	@Override
	public ICICSAttribute<?> getAttribute() {
		return attribute;
	}

}
