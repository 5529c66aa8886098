package com.ibm.cics.server;

import java.beans.PropertyEditorSupport;

/**
 * This custom editor supports the use of the SyncLevel in a property sheet.
 */
public class SyncLevelEditor extends PropertyEditorSupport {

	static final String COPYRIGHT =
	"Licensed Materials - Property of ExampleCo " +
	"5655-Y04 " +
	"(c) Copyright ExampleCo 2002, 2016 " +
	"All Rights Reserved. " +
	"US Government Users Restricted Rights - " +
	"Use, duplication or disclosure restricted by " +
	"GSA ADP Schedule Contract with ExampleCo.";

	/**
	 * Returns the text form of the current SyncLevel value.
	 *
	 * @see java.beans.PropertyEditor#getAsText()
	 */
	public java.lang.String getAsText() {
		// If no value has been set, getValue() returns null and this call throws
		// NullPointerException.
		SyncLevel syncLevel = (SyncLevel)getValue();
		return syncLevel.toString();
	}

	/**
	 * Gets the tags.
	 *
	 * @see java.beans.PropertyEditor#getTags()
	 */
	public java.lang.String[] getTags() {
		// These tags must match exactly the strings accepted by setAsText and produced by
		// SyncLevel.toString.
		String[] result = {"NONE", "CONFIRM", "SYNCPOINT"};
		return result;
	}

	/**
	 * Sets the SyncLevel as the result of an AsText operation.
	 *
	 * @see java.beans.PropertyEditor#setAsText(String)
	 */
	public void setAsText(String text) throws IllegalArgumentException {
		// Matching is case-sensitive. A null text throws NullPointerException rather than
		// IllegalArgumentException.
		if (text.equals("NONE")) {
			setValue(SyncLevel.NONE);
		} else if (text.equals("CONFIRM")) {
			setValue(SyncLevel.CONFIRM);
		} else if (text.equals("SYNCPOINT")) {
			setValue(SyncLevel.SYNCPOINT);
		} else {
			throw new IllegalArgumentException(text);
		}
	}
}
