/*
 * Carries one validation problem: an IMarker severity, a message, a displacement that places it,
 * and an optional character range. The three-argument constructor leaves the range at -1, and
 * toString returns only the message. DAParameterSet.findMaxProblemSeverity compares these
 * severities.
 */
package com.ibm.cics.cm.ui.da.model;

public class MarkerInformation {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor (c) Copyright Example Vendor Corp. 2011, 2013 All Rights Reserved.";

	int severity;
	String message;
	int displacement;
	/**
	 * charstart and charend stay -1 unless the five-argument constructor sets them; the
	 * three-argument form never changes them.
	 */
	int charstart = -1;
	int charend = -1;
	
	public MarkerInformation(int severity, String message, int displacement) {
		this.severity = severity;
		this.message = message;
		this.displacement = displacement;
	}

	public MarkerInformation(int severity, String message, int displacement, int charstart, int charend) {
		this(severity,message,displacement);
		this.charstart = charstart;
		this.charend = charend;
	}
	
	/**
	 * @return the severity
	 */
	public int getSeverity() {
		return severity;
	}

	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * @return the displacement
	 */
	public int getDisplacement() {
		return displacement;
	}

	/**
	 * @return the charstart
	 */
	public int getCharStart() {
		return charstart;
	}

	/**
	 * @return the charend
	 */
	public int getCharEnd() {
		return charend;
	}

	@Override
	public String toString() {

		return message;
	}
}
