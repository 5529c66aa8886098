/*
 * Reads one operand: a name through StringParser, then '=' and a quoted message through
 * OperandValueParser. For "A='x'", each finished delegate's text is appended here, giving "A='x'".
 */
package com.ibm.cics.cda.parsing.model.internal;

import com.ibm.cics.cda.parsing.model.ProcessingException;

public class OperandParser extends AbstractModularParser {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Co 5655-Y29"
			+ "(c) Copyright Example Co 2010 All Rights Reserved."
			+ "           US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with"
			+ "     Example Co";
	private StringParser nameProcessor;

	@Override
	protected boolean doProcessCharacter(char c) throws ProcessingException {
		if (nameProcessor == null) {
			nameProcessor = new StringParser();
			return activateDelegate(nameProcessor, c);
		} else {
			// We have already got a name
			if (c == '=') {
				return activateDelegate(new OperandValueParser(), c);
			} else {
				// The character after the value, such as ',' or ')', is refused so the enclosing
				// parser can deal with it.
				return false;
			}
		}
	}

}
