package com.ibm.cics.cda.parsing.model;

import com.ibm.cics.cda.parsing.model.internal.AbstractModularParser;
import com.ibm.cics.cda.parsing.model.internal.AsteriskCommentParser;
import com.ibm.cics.cda.parsing.model.internal.ParameterParser;
import com.ibm.cics.cda.parsing.model.internal.WhitespaceInitiatedCommentParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Parser for the the SIT parameters. Once instantiated, characters can be
 * passed to the <code>processCharacter(char c)</code> method. Once an end
 * of data is reached, the call to <code>getParameters()</code> will invoke
 * <code>end()</code> if the .END statement has not been received so far.
 * <p>
 * The result of this parser is a Map which maps between names and values.
 * A parameter named ".END" without a value ends the parsing.
 */
public class SITParametersParser extends AbstractModularParser {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29(c) Copyright IBM Corp. 2010 All Rights Reserved.           US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with     IBM Corp."; //$NON-NLS-1$

	private ParameterParser activeParameterProcessor;

	private final Map<String, String> parameters;

	private boolean ended = false;

	/**
	 * Initialize this modular parser
	 */
	public SITParametersParser() {
		parameters = new HashMap<String, String>();
	}

	@Override
	protected boolean doProcessCharacter(char c)
			throws ProcessingException {
		// After .END, every later character is ignored and false is returned.
		if (ended) {
			return false;
		}
		// An asterisk counts as a comment only at the start of the input or right after a
		// statement break.
		if ((stringBuilder.length()==0 || stringBuilder.charAt(stringBuilder.length() - 1) == '\n') && c == '*') {
			return activateDelegate(new AsteriskCommentParser(), c);
		}
		if (activeParameterProcessor != null) {
			// Any character that reaches here finishes the pending parameter before it is handled.
			terminateActiveParameter();
		}
		if (c==',') {
			// A comma separates statements just like a line end. The newline recorded here is what
			// allows a following asterisk comment.
			stringBuilder.append('\n');
			return true;
		} else if (c=='\n') {
			// Either a comma or a blank line terminates the parsing of this statement
			if (stringBuilder.length() > 0 && stringBuilder.charAt(stringBuilder.length() - 1) != '\n') {
				stringBuilder.append('\n');
			}
			return true;
		} else if (Character.isWhitespace(c)) {
			// Whitespace outside a parameter starts a trailing comment.
			return activateDelegate(new WhitespaceInitiatedCommentParser(), c);
		}
		activeParameterProcessor = new ParameterParser();
		return activateDelegate(activeParameterProcessor, c);
	}

	private void terminateActiveParameter() {
		String name = activeParameterProcessor.getParameterName();
		String value = activeParameterProcessor.getParameterValue();
		// .END ends the input only when it has no value. It is still stored in the map.
		if (".END".equals(name) && value == null) { //$NON-NLS-1$
			ended = true;
		}
		// A repeated name overwrites the earlier value, so the last occurrence wins. A null value
		// is stored as null.
		parameters.put(name, value);
		activeParameterProcessor = null;
	}


	/**
	 * Return whether the .END statement has been received. If not, then after an EOF on the input reader,
	 * <code>processCharacter('\n')</code> should be called.
	 *
	 * @return true if the .END statement has been received, false otherwise
	 */
	public boolean isEnded() {
		return ended;
	}

	private void end() throws ProcessingException {
		if (!ended) {
			if (activeParameterProcessor != null) {
				// A newline lets the pending parameter finish. If it is still pending afterwards,
				// it was not terminated correctly.
				processCharacter('\n');
			}
			if (activeParameterProcessor != null) {
				throw new ProcessingException("Final parameter not correctly terminated", '\n', stringBuilder.toString());
			}
			ended = true;
		}
	}

	/**
	 * Get the parameters. The method <code>end()</code> will be called
	 * if the file has not yet ended. This means that for complete results
	 * <code>processCharacter('\n')</code> should be called on this parser.
	 *
	 * @return parameters found so far
	 *
	 * @throws ProcessingException
	 */
	public Map<String, String> getParameters() throws ProcessingException {
		if (!ended) {
			end();
		}
		return parameters;
	}


}
