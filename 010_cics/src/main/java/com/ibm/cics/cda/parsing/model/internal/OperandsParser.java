package com.ibm.cics.cda.parsing.model.internal;

import com.ibm.cics.cda.parsing.model.ProcessingException;

public class OperandsParser extends AbstractModularParser {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Co 5655-Y29"
			+ "(c) Copyright Example Co 2010 All Rights Reserved."
			+ "           US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with"
			+ "     Example Co";
	private OperandParser currentOperandProcessor;

	@Override
	protected boolean doProcessCharacter(char c) throws ProcessingException {
		if (currentOperandProcessor == null) {
			currentOperandProcessor = new OperandParser();
			return activateDelegate(currentOperandProcessor, c);
		} else {
			if (c == ',') {
				// We are moving on to the next operand
				if (stringBuilder.charAt(stringBuilder.length() - 1) == ',') {
					// Two commas in a row leave an empty operand
					throw new ProcessingException("Operands must have some content", c, stringBuilder.toString());
				} else {
					stringBuilder.append(c);
					return true;
				}
			} else {
				char previousCharacter = stringBuilder.charAt(stringBuilder.length() - 1);
				// Only right after a comma can whitespace or a new operand follow; otherwise a
				// non-comma closes the list.
				if (previousCharacter == ',') {
					if (Character.isWhitespace(c)) {
						// Comment processing
						if (c == '\n') {
							/*
							 * A newline starts a continuation
							 */
							currentOperandProcessor = null;
							return true;
						} else {
							// Whitespace after a trailing comma opens a comment running to the
							// newline, which then starts the continuation above.
							return activateDelegate(new WhitespaceInitiatedCommentParser(), c);
						}
					} else {
						/*
						 * We started a new operand
						 */
						currentOperandProcessor = new OperandParser();
						return activateDelegate(currentOperandProcessor, c);
					}
				} else {
					// We have come to the end
					return false;
				}
			}
		}
	}

}
