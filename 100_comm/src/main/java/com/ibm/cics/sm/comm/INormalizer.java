/*
 * Declares a two-way string conversion, with normalize and denormalize taking and returning a
 * String; either direction may throw NormalizationException.
 */
package com.ibm.cics.sm.comm;

public interface INormalizer {
	// Identify copyright file
	final static String COPYRIGHT=
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public String normalize(String target) throws NormalizationException;
    public String denormalize(String target) throws NormalizationException;
}
