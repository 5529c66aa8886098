/*
 * Reads a parameter written as name or name=value and keeps both parts for retrieval. StringParser
 * supplies the name; if '=' follows, ParameterValueParser supplies the value. getString holds the
 * whole text, for example "NAME=VAL".
 */
package com.ibm.cics.cda.parsing.model.internal;

import com.ibm.cics.cda.parsing.model.ProcessingException;

public class ParameterParser extends AbstractModularParser {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Co 5655-Y29"
			+ "(c) Copyright Example Co 2010 All Rights Reserved."
			+ "           US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with"
			+ "     Example Co";
	private StringParser nameProcessor;
	private ParameterValueParser valueProcessor;
	
	boolean done = false;
	
	@Override
	protected boolean doProcessCharacter(char c) throws ProcessingException {
		if (this.nameProcessor == null) {
			nameProcessor = new StringParser();
			return activateDelegate(nameProcessor, c);
		} else {
			// We have already got a name
			if (c == '=') {
				valueProcessor = new ParameterValueParser();
				return activateDelegate(valueProcessor, c);
			} else {
				// We are done
				return false;
			}
		}
	}
	
	/**
	 * Null if no character has been processed yet; otherwise the name text, for example "NAME".
	 */
	public String getParameterName() {
		return nameProcessor != null ? nameProcessor.getString() : null;
	}
	
	/**
	 * Null when no '=' followed the name. The '=' is excluded, so "NAME=VAL" gives "VAL".
	 */
	public String getParameterValue() {
		return valueProcessor != null ? valueProcessor.getParameterValue() : null;
	}

}
