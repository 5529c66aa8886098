package com.ibm.cics.cda.parsing.model.internal;

import com.ibm.cics.cda.parsing.model.ProcessingException;

/**
 * Processes characters as a message - checking that each is a valid character
 * for in a message.
 */
public class MessageParser extends AbstractModularParser {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Co 5655-Y29"
			+ "(c) Copyright Example Co 2010 All Rights Reserved."
			+ "           US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with"
			+ "     Example Co";

	@Override
	protected boolean doProcessCharacter(char c) throws ProcessingException {
		// An empty buffer means nothing has been read yet; the opening quote is appended so later
		// characters can be tested against it.
		if (this.stringBuilder.length() == 0) {
			/*
			 * First character must be '
			 */
			if (c == '\'') {
				this.stringBuilder.append(c);
				return true;
			} else {
				throw new ProcessingException("Message must start with a '''",
						c, stringBuilder.toString());
			}
		} else {
			// A lone trailing quote may close the message or be the first half of a doubled quote;
			// the next character decides which.
			if (lastCharacterIsPotentiallyTerminal(stringBuilder)) {
				if (c == '\'') {
					// we have a pair - append the quote and continue
					stringBuilder.append(c);
					return true;
				} else {
					// we have a clear finalization
					return false;
				}
			} else {
				if (c == '\n') {
					/** We don't have a terminating character - blow up */
					throw new ProcessingException(
							"Unexpected newline character", c, stringBuilder.toString());
				} else {
					this.stringBuilder.append(c);
					return true;
				}
			}
		}
	}

	/**
	 * Counts trailing quotes by parity: an odd run past the opening quote is potentially terminal.
	 * Example: 'ab' is terminal, 'a'' is not, 'a''' is.
	 */
	private static boolean lastCharacterIsPotentiallyTerminal(
			CharSequence CharSequence) {
		// A length of one is only the opening quote, which can never close the message.
		if (CharSequence.length() <= 1) {
			// if the length is less than or equal to one, then we don't have
			// two characters, so the last character can't be potentially
			// terminating
			return false;
		}
		CharSequence prefix = CharSequence.subSequence(0,
				CharSequence.length() - 1);
		if (CharSequence.charAt(CharSequence.length() - 1) == '\''
				&& !lastCharacterIsPotentiallyTerminal(prefix)) {
			return true;
		} else {
			return false;
		}
	}

}
