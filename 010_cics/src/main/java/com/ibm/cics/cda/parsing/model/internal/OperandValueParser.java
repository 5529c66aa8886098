/*
 * Reads '=' followed by a quoted message, for example "='x'". The quoted part is read by
 * MessageParser and appended to this parser's text when it ends.
 */
package com.ibm.cics.cda.parsing.model.internal;

import com.ibm.cics.cda.parsing.model.ProcessingException;

public class OperandValueParser extends AbstractModularParser {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Co 5655-Y29"
			+ "(c) Copyright Example Co 2010 All Rights Reserved."
			+ "           US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with"
			+ "     Example Co";

	@Override
	protected boolean doProcessCharacter(char c) throws ProcessingException {
		if (stringBuilder.length() == 0) {
			if (c == '=') {
				stringBuilder.append(c);
				return true;
			} else {
				throw new ProcessingException(
						"Unexpected character", c, stringBuilder.toString());
			}
		} else if (stringBuilder.length() == 1) {
			// MessageParser throws unless this character is a quote. Once the message is appended
			// the length exceeds 1, so the character after it is refused.
			return activateDelegate(new MessageParser(), c);
		} else {
			// The message has been read - we're done
			return false;
		}
	}

}
