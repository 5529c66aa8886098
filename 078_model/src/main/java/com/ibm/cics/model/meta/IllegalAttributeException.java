package com.ibm.cics.model.meta;

/**
 * Exception thrown when an attempt is made to set the value of an attribute to
 * one that is invalid.
 */
public class IllegalAttributeException extends IllegalArgumentException {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y04 (c) Copyright Acme Systems 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";	//$NON-NLS-1$

	/**
	 * Serial version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The attribute associated
	 */
	private final IAttribute attribute;

	/**
	 * The value which is illegal
	 */
	private final Object illegalValue;
	
	/**
	 * Kept apart from the text given to super, so getMessage returns the caller's message without
	 * the attribute id and value suffix.
	 */
	private String message;

	/**
	 * Constructor
	 * 
	 * @param message
	 *            the message
	 * @param attribute
	 *            the attribute
	 * @param illegalValue
	 *            the value which is illegal
	 */
	public IllegalAttributeException(String message, IAttribute attribute, Object illegalValue) {
		// The attribute must not be null. For example, message "Too long", id "name" and value
		// "ABCDEFGHI" give "Too long : name:ABCDEFGHI".
		super(message + " : " + attribute.getPropertyId()
				+ ":" + illegalValue);
		this.attribute = attribute;
		this.illegalValue = illegalValue;
		this.message = message;
	}
	
	public IllegalAttributeException(Exception cause, IAttribute attribute, Object illegalValue) {
		// The cause must not be null. Its message may be null, and then getMessage returns null.
		super(cause.getMessage(),cause);
		this.attribute = attribute;
		this.illegalValue = illegalValue;
		this.message = cause.getMessage();
	}

	/**
	 * @return the attribute associated
	 */
	public IAttribute getAttribute() {
		return attribute;
	}

	/**
	 * @return the value which is illegal
	 */
	public Object getIllegalValue() {
		return illegalValue;
	}
	
	/**
	 * toString relies on getLocalizedMessage, which by default calls this method, so it also shows
	 * only the short message.
	 */
	@Override
	public String getMessage(){
		return message;
	}

}
