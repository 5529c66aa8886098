package com.ibm.cics.core.ui.editors;

/**
 * An object that can accept an editor's input and persist it 
 */
public interface IInputAccepter {

	String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-S97 (c) Copyright Example Vendor 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	
	/** 
	 * Exception thrown if attribute values cannot be accepted
	 *
	 */
	public class AcceptFailedException extends Exception {

		private static final long serialVersionUID = 1L;

		public AcceptFailedException(String message) {
			super(message);
		}
	}

	/**
	 * Accept value intended for the specified Attribute
	 * @param id
	 * @param value
	 */
	void acceptChange(Object id, Object value) throws AcceptFailedException; 

	/**
	 * Return the textual representation of the specified attribute's value that could be edited
	 * @param id
	 * @param attributeValue
	 * @return the textual representation of the specified attribute's value that could be edited
	 */
	String getEditableValue(Object id, Object attributeValue) throws AcceptFailedException;
	
	/**
	 * 
	 * @param id
	 * @param value
	 * @return the internal form of the specified value, which could be passed to the underlying object
	 */
	Object getInternalValue(Object id, String value) throws AcceptFailedException;

}
