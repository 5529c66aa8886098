package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.ui.properties.CICSAttributeDescriptor;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;

import java.util.Collection;

import org.eclipse.ui.IEditorInput;

/**
 * An {@link IEditorInput} for a {@link ICICSObject}. This allows the input to provide
 * editors with a list of attributes to display and to maintain details of
 * modified attributes.
 * <p>
 * Implementations must provide a collection of all available attributes (which
 * may be rendered as widgets) and, for each attribute, must return whether
 * access to the attribute is read only.
 * </p>
 * 
 */
public interface ICICSObjectEditorInput extends IEditorInput {

	/**
	 * Returns whether the attribute is visible (supported)
	 *
	 * @param attribute
	 *            whose visibility to return.
	 * @return whether the attribute is available.
	 */
	public boolean isAvailable(ICICSAttribute<?> attribute);

	/**
	 * Returns the value of an attribute.
	 * 
	 * @param <T>
	 *            type of attribute (<code>String</code>, <code>int</code>,
	 *            <code>float</code>, <code>Long</code>, etc.)
	 * @param attribute
	 *            the value of which to return.
	 * @return value of attribute.
	 */
	public <T> T getAttributeValue(ICICSAttribute<T> attribute);

	/**
	 * Sets the value of an attribute.
	 * 
	 * @param attribute
	 *            whose value to set.
	 * @param value
	 *            new value for attribute.
	 */
	public void setAttributeValue(ICICSAttribute<?> attribute, Object value);

	/**
	 * Returns whether the value of an attribute can be updated.
	 *
	 * @param attribute
	 * @return If true, the value can be changed, if false it cannot
	 */
	public boolean isMutable(ICICSAttribute<?> attribute);

	/**
	 * Updates the editor input.
	 * 
	 * @throws CICSSystemManagerException
	 *             if the update fails.
	 */
	public void update() throws CICSSystemManagerException;

	/**
	 * Determines whether an attribute has the same value as the original
	 * definition (this assumes that the definition data has not been changed
	 * externally since the edit session started!).
	 * 
	 * @param attribute
	 *            to test.
	 * @return <code>true</code> if the attribute value is the same as the
	 *         definition.
	 */
	public boolean isOriginalValue(ICICSAttribute<?> attribute);

	/**
	 * Returns all available {@link ICICSAttribute}s for this editor input.
	 * 
	 * @return all available attributes.
	 */
	public Collection<ICICSAttribute<?>> getAttributes();

	/**
	 * Method getAttributeDescriptor.
	 * 
	 * @param attribute
	 *            ICICSAttribute<T>
	 * @return CICSAttributeDescriptor<T>
	 */
	<T> CICSAttributeDescriptor<T> getAttributeDescriptor(ICICSAttribute<T> attribute);

	/**
	 * Returns whether the editor input has been changed.
	 * 
	 * @return whether the editor input has been changed.
	 */
	public boolean isDirty();

	/**
	 * Help context id of the object's type, taken from the property source each time the object is
	 * set.
	 */
	public String getTypeHelpContextId();

	/**
	 * Adds a listener which will be informed whenever an attribute value changes.
	 * 
	 * @param attributeValueChangeListener
	 *            listener to add.
	 */
	public void addAttributeValueChangeListener(IAttributeValueChangeListener attributeValueChangeListener);

	/**
	 * Removes a listener which will be informed whenever an attribute value changes.
	 * 
	 * @param attributeValueChangeListener
	 *            listener to remove.
	 */
	public void removeAttributeValueChangeListener(IAttributeValueChangeListener attributeValueChangeListener);

	/**
	 * Used by the matching strategy together with the primary key to decide whether two inputs are
	 * for the same resource.
	 */
	public ICICSType getCICSType();
	
	/**
	 * Returns the object currently held; this changes after update() replaces it.
	 */
	public ICICSObject getCICSObject();
	
}
