package com.ibm.cics.core.ui.editors;

import java.util.Collection;

import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * Attribute access is keyed by an opaque id object. Callers should check isAvailable before
 * reading a value and isMutable before writing one.
 */
public interface IExplorerEditorInput extends IEditorInput {
	
	String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-S97 (c) Copyright Example Vendor 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * @param id
	 * @return true if the attribute with the specified id is available within the editor input
	 */
	public boolean isAvailable(Object id);
	
	/**
	 * Gets the value of the property with a given id.
	 * @param id
	 * @return the value held for the property with the given id
	 */
	public Object getPropertyValue(Object id);
	
	/**
	 * Sets the value for the property with a given id.
	 * <p>
	 * setPropertyValue should only be used when isMutable() returns true for this id
	 * @param id
	 * @param value
	 */
	public void setPropertyValue(Object id, Object value);
	
	/**
	 * @param id
	 * @return true if the attribute with the specified id is mutable. 
	 */
	public boolean isMutable(Object id);
	
	/**
	 * Update or Refresh the EditorInput
	 */
	public void update() throws UpdateException;
	
	/**
	 * Tests if an attribute within the EditorInput has been changed from its original value.
	 * @param id
	 * @return true if the attribute with the specified id has not changed from its original value.
	 */
	public boolean isOriginalValue(Object id);
		
	/**
	 * 
	 * @return A Collection of IPropertyDescriptors for this EditorInput
	 */
	public Collection<IPropertyDescriptor> getPropertyDescriptors();
	
	/**
	 * @param id
	 * @return The property descriptor with the specified id
	 */
	public IPropertyDescriptor getPropertyDescriptor(Object id);
	
	/**
	 * @return the Help Context Id for the type of EditorInput.
	 */
	public String getTypeHelpContextId();

	/**
	 * Add a Property Change listener to this EditorInput. The listener will be notified when the attribute value
	 * changes
	 * @param listener
	 */
	public void addPropertyValueChangeListener(IPropertyValueChangeListener listener);
	
	/**
	 * Removes a Property Change listener from this EditorInput. 
	 * @param listener
	 */
	public void removePropertyValueChangeListener(IPropertyValueChangeListener listener);

	/**
	 * @return the IInputAccepter of this EditorInput
	 */
	public IInputAccepter getInputAccepter();

	/**
	 * Test if this EditorInput matches another EditorInput
	 * @param otherInput
	 * @return true if this EditorInput matches the specified other EditorInput
	 */
	public boolean matches(final IExplorerEditorInput otherInput);
	
}
