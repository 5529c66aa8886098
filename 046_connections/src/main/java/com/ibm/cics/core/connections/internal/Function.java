package com.ibm.cics.core.connections.internal;

/**
 * Defines a simple class for generating a result for a given value
 * 
 * @param V
 *            The input to the function
 * @param K
 *            The return type
 */
public interface Function<V, K> {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Evaluate the function and return the result
	 * 
	 * @param input
	 *            the value to evaluate to
	 * @return the output, the result, the return
	 */
	K evaluate(V input);

}
