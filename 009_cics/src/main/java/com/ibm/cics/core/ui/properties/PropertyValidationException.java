/*
 * Unchecked exception for a property value that failed validation. It is built either from the
 * rejected value and the property name, giving a localized message, or by wrapping an attribute
 * exception and reusing its localized message.
 */
package com.ibm.cics.core.ui.properties;

import com.ibm.cics.model.IllegalCICSAttributeException;

public class PropertyValidationException extends RuntimeException {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Systems Ltd 5655-S97 (c) Copyright Example Systems Ltd 2009, 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Systems Ltd.";
	
	private static final long serialVersionUID = 1L;

	public PropertyValidationException(Object invalidValue, String name) {
		// The cause is passed as null, so getCause() reports no underlying exception for this
		// form.
		super(Messages.getString("PropertyValidator.invalid", invalidValue, name), null); //$NON-NLS-1$
	}
	
	public PropertyValidationException(IllegalCICSAttributeException ica) {
		super(ica.getLocalizedMessage(), ica);
	}
	
	
	
}
