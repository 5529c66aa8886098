/*
 * Pairs a model attribute and its owning CICS type with a property descriptor. Display name,
 * description, help, category, label provider and cell editor requests are all forwarded to that
 * descriptor. Only getAttribute, getType and validate use the attribute and type held here.
 * validate hands the value to the attribute, which reports a bad value by throwing
 * IllegalCICSAttributeException.
 */
package com.ibm.cics.core.ui.properties;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IllegalCICSAttributeException;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.widgets.Composite;

/**
 * Describe an attribute, delegating most of the information to its
 * property descriptor.
 */

public class CICSAttributeDescriptor<T> {
	private ICICSObjectPropertyDescriptor propertyDescriptor;
	private ICICSAttribute<T> attribute;
	private ICICSType type;

	public CICSAttributeDescriptor(ICICSAttribute<T> attribute, ICICSType cicsType,
			ICICSObjectPropertyDescriptor propertyDescriptor) {
		this.attribute = attribute;
		this.type = cicsType;
		this.propertyDescriptor = propertyDescriptor;
	}
	
	public String getDescription() {
		return propertyDescriptor.getDescription();
	}

	public String getDisplayName() {
		return propertyDescriptor.getDisplayName();
	}

	public ICICSAttribute<T> getAttribute() {
		return attribute;
	}

	public ICICSType getType() {
		return type;
	}

	public String getHelpContextId() {
		// The help context ids are cast to String, so this succeeds only when the descriptor
		// returns a String or null.
		return (String) propertyDescriptor.getHelpContextIds();
	}

	public String getCategory() {
		return propertyDescriptor.getCategory();
	}

	public ILabelProvider getLabelProvider() {
		return propertyDescriptor.getLabelProvider();
	}

	public CellEditor createAttributeCellEditor(Composite parent) {
		return propertyDescriptor.createPropertyEditor(parent);
	}

	/**
	 * Passes the value to the attribute's own check; a normal return means the value was accepted.
	 */
	public void validate(Object value) throws IllegalCICSAttributeException {
		attribute.validate(value);
	}
}
