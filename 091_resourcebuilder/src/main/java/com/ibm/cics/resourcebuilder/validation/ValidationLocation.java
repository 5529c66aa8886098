package com.ibm.cics.resourcebuilder.validation;

import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.io.ContentReference;

import java.util.ArrayList;

/**
 * This class contains information to be able to show the location of
 * validation messages.
 * <p>
 * The messages array is only filled in case of validation and is the selection
 * of violations (schema violations) the item has in case of validation runs.
 * <p>
 *
 */
public class ValidationLocation implements IValidationLocation {
	static final String COPYRIGHT = "Copyright IBM Corp. 2021";

	final JsonLocation currentLocation;
	final JsonLocation tokenLocation;
	/**
	 * Filled only when validation reports violations for this item.
	 */
	private ArrayList<String> messages;

	public ValidationLocation(JsonLocation tokenLocation, JsonLocation currentLocation) {
		this.tokenLocation = tokenLocation;
		this.currentLocation = currentLocation;
		messages = new ArrayList<>();
	}
	
	/**
	 * @return the line number in error.
	 */
	@Override
	public int getLineNr() {
		// With no location, this falls back to line 1, and the same applies to the columns.
		return tokenLocation != null ? tokenLocation.getLineNr() : 1;
	}

	/**
	 * @return the starting position on that line in error.
	 */
	@Override
	public int getStartPos() {
		// Jackson column numbers start at 1.
		return tokenLocation != null ? tokenLocation.getColumnNr() : 1;
	}
	
	/**
	 * @return the file name in error.
	 */
	@Override
	public String getFile() {
		String fileLocation = "";
		if (tokenLocation != null) {
			ContentReference cRef = tokenLocation.contentReference();
			// cRef is assumed to be non-null once tokenLocation is set.
			fileLocation = cRef.buildSourceDescription();
		}
		return fileLocation;
	}

	/**
	 * @return the end position on that line in error.
	 */
	@Override
	public int getEndPos() {
		// This gives a column only, so a node spanning several lines gets a misleading end.
		return currentLocation != null ? currentLocation.getColumnNr() : 1;
	}

	/**
	 * @return number of characters in error.
	 */
	@Override
	public int getLength() {
		int length = 0;
		if (currentLocation != null && tokenLocation != null) {
			// Both ends are included. For example, columns 5 to 9 give a length of 5.
			length = (currentLocation.getColumnNr() - tokenLocation.getColumnNr()) + 1;
		}
		return length;
	}

	/**
	 * Add message (only in case of violations of items in error).
	 */
	@Override
	public void addMessage(String message) {
		messages.add(message);
	}

	/**
	 * @return message (only in case of violations of items in error).
	 */
	@Override
	public ArrayList<String> getMessages() {
		// This is the live list, not a copy.
		return messages;
	}

	/**
	 * Compares this location to the given location.
	 * 
	 * @return 0 if same, > 0 if given location is after/further (precedes)
	 *         this-object, < 0 if given location is earlier/less (follows)
	 *         this-object
	 */
	@Override
	public int compareTo(IValidationLocation location) {
		int locLine = location.getLineNr();
		int thisLine = getLineNr();
		// Line decides first, then start column. For example, (3,7) compared against (3,2) gives 2
		// - 7 = -5.
		return locLine == thisLine ? location.getStartPos() - getStartPos() : locLine - thisLine;
	}
	
	/**
	 * Tests whether the given location is the same as this-object. Line, start and end positions are checked. 
	 * @return TRUE if these properties match, otherwise FALSE.
	 */	
	@Override
	public boolean equals(IValidationLocation location) {
		// The file name is not compared.
		return (location.getLineNr() == getLineNr() &&
	            location.getStartPos() == getStartPos() &&
	            location.getEndPos() == getEndPos());
	}
	
}
