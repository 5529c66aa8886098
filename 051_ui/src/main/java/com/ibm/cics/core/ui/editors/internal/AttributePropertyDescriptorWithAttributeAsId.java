/*
 * Wraps another attribute property descriptor and reports the attribute itself as the descriptor's
 * ID, so a property source keyed by attributes can look values up with the ID it is handed. Every
 * other call is passed straight to the wrapped descriptor.
 */
package com.ibm.cics.core.ui.editors.internal;

import com.ibm.cics.core.ui.properties.IAttributePropertyDescriptor;
import com.ibm.cics.model.meta.IAttribute;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * A property descriptor whose ID is its attribute, handing everything else on to the descriptor
 * it wraps.
 */
public class AttributePropertyDescriptorWithAttributeAsId implements IAttributePropertyDescriptor {

	/**
	 * The wrapped descriptor supplies every answer, including the attribute returned as the ID.
	 */
	private final IAttributePropertyDescriptor delegate;

	public AttributePropertyDescriptorWithAttributeAsId(IAttributePropertyDescriptor delegate) {
		this.delegate = delegate;
	}

	/**
	 * Returns the same object as getAttribute, so two wrappers around descriptors of one attribute
	 * have equal IDs whatever the wrapped descriptors' own IDs are.
	 */
	public Object getId() {
		return delegate.getAttribute();
	}

	public IAttribute getAttribute() {
		return delegate.getAttribute();
	}

	public boolean isMutable() {
		return delegate.isMutable();
	}

	public CellEditor createPropertyEditor(Composite parent) {
		return delegate.createPropertyEditor(parent);
	}

	public String getCategory() {
		return delegate.getCategory();
	}

	public String getDescription() {
		return delegate.getDescription();
	}

	public String getDisplayName() {
		return delegate.getDisplayName();
	}

	public String[] getFilterFlags() {
		return delegate.getFilterFlags();
	}

	public Object getHelpContextIds() {
		return delegate.getHelpContextIds();
	}

	public ILabelProvider getLabelProvider() {
		return delegate.getLabelProvider();
	}

	public boolean isCompatibleWith(IPropertyDescriptor anotherProperty) {
		return delegate.isCompatibleWith(anotherProperty);
	}
}
