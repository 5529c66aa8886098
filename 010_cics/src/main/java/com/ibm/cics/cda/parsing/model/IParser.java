package com.ibm.cics.cda.parsing.model;

/**
 * General interface that processes batched text one character at atime
 */
public interface IParser {
	/**
	 * Callers must keep feeding characters in order. Returning true does not stop the input, it
	 * only marks an internal boundary.
	 */
	String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29(c) Copyright IBM Corp. 2010 All Rights Reserved.           US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with     IBM Corp."; //$NON-NLS-1$
	/**
	 * Process a single character
	 *
	 * @param c character to process
	 * @return true if this parser decides it has finished processing the input. Note that the processor can request
	 * that it is called again with the same character later.
	 * @throws ProcessingException
	 */
	public boolean processCharacter(char c) throws ProcessingException ;
}
