package com.ibm.cics.core.ui.editors;

import com.ibm.cics.model.ICICSAttribute;

/**
 * A listener for changes to {@link ICICSAttribute}s which will be informed when
 * an attribute value changes.
 * <p>
 * Note that the class which implements this listener must be a valid listener on
 * the {@link ICICSObjectEditorInput} whose {@link ICICSObject} is being edited.
 * </p>
 * 
 */
public interface IAttributeValueChangeListener {

	/**
	 * Called after the property source holds newValue; oldValue comes from getAttributeValue and
	 * is null for an attribute that is not available.
	 */
	public void attributeValueChanged(ICICSObjectEditorInput editorInput, ICICSAttribute<?> attribute, Object oldValue,
			Object newValue);

}
