package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.ui.properties.IAttributePropertyDescriptor;
import com.ibm.cics.core.ui.properties.ITypedObjectPropertySource;
import com.ibm.cics.model.meta.IType;
import com.ibm.cics.model.meta.ITypedObject;

/**
 * Implementation of explorer editor input for generic typed objects
 */
public class TypedObjectExplorerEditorInput extends AbstractExplorerEditorInput {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp " + //$NON-NLS-1$
	"5655-S97 (c) Copyright Example Corp. 2010, 2011 All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
	"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private final IType objectType;
	private final ITypedObject object;

	public TypedObjectExplorerEditorInput(ITypedObjectPropertySource typedObjectPropertySource, ITypedObject object, IUpdateProvider updateProvider, IInputAccepter inputAccepter) {
		super(typedObjectPropertySource, updateProvider, inputAccepter);

		this.object = object;
		// The object must not be null; its type is read once here and kept for the life of the
		// input.
		this.objectType = object.getObjectType();
	}

	public TypedObjectExplorerEditorInput(ITypedObjectPropertySource propertySource, ITypedObject object,
			IUpdateProvider updateProvider) {
		super(propertySource, updateProvider);

		this.object = object;
		objectType = object.getObjectType();
	}

	/**
	 * An attribute is mutable when its property descriptor says it is; an
	 * attribute without a property descriptor is not mutable.
	 */
	protected boolean isMutableImpl(Object id) {

		// check the attribute is mutable
		IAttributePropertyDescriptor propertyDescriptor = (IAttributePropertyDescriptor) getPropertyDescriptor(id);
		// A missing descriptor means the attribute is treated as not editable. The cast assumes
		// every descriptor this input returns is an attribute descriptor.
		if (propertyDescriptor != null) {
			return propertyDescriptor.isMutable();
		}
		return false;
	}

	public IType getObjectType() {
		return objectType;
	}

	public ITypedObject getObject() {
		return object;
	}

	/**
	 * @return the ID of the editor page to show when the editor opens; <code>null</code> keeps the
	 *         editor's first page
	 */
	public String getOpenPage() {
		return null;
	}

}
