package com.ibm.cics.resourcebuilder.validation;

import java.util.List;

/**
 * The source position of a parsed node, plus the validation messages attached to it.
 */
public interface IValidationLocation {
	public static final String COPYRIGHT = "Copyright IBM Corp. 2021";

	/**
	 * @return the line number in error.
	 */
	int getLineNr();

	/**
	 * @return the starting position on that line in error.
	 */
	int getStartPos();

	/**
	 * @return the end position on that line in error.
	 */
	int getEndPos();

	/**
	 * @return the file name in error.
	 */
	String getFile();

	/**
	 * @return number of characters in error.
	 */
	int getLength();

	/**
	 * Add message (only in case of violations of items in error).
	 */
	void addMessage(String string);

	/**
	 * @return message (only in case of violations of items in error).
	 */
	List<String> getMessages();

	/**
	 * A positive result means the given location comes later.
	 */
	int compareTo(IValidationLocation location);

	/**
	 * This overloads equals rather than overriding Object.equals.
	 */
	boolean equals(IValidationLocation location);
}
