/*
 * Parses a comma-separated PL/I dimension list into one element count per dimension, logs each
 * count, and returns the counts by index in the order they were written.
 */
package com.ibm.cics.wsdl.pl1;

import com.ibm.cics.wsdl.common.Logging;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class ArrayDimensions {

	private static final String COPYRIGHT =
		"Licensed Materials - Property of Example Vendor " +
		"5697-E93 (c) Copyright Example Vendor 2004, 2005 " +
		"All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with Example Vendor.";

	private static final String SCCSID =
		"@(#) PIJV/WSDL/com/ibm/cics/wsdl/pl1/ArrayDimensions.java, PIJV, R650, PK73150 1.6.1.3 08/08/14 15:41:04";

	protected PrintStream log = Logging.getPrintStream();
	
	List values = new ArrayList();
	
	ArrayDimensions (String length) {
		interpretDimensions(length);
	}
	
	/**
	 * Each comma-separated part is either a single bound n, giving |n - 0| = n elements, or lo:hi,
	 * giving |lo - hi| + 1. So "1:5,10" stores 5 and then 10, and "-2:2" stores 5. A part that is
	 * not an integer makes new Integer throw NumberFormatException.
	 */
	private void interpretDimensions(String length) {
		StringTokenizer dimensions = new StringTokenizer (length, ",");
		while (dimensions.hasMoreElements()) {
			String value = (String) dimensions.nextElement();
			int x=0;
			int y=0;
			boolean secondTime = false;
			boolean range = false;
			
			StringTokenizer ranges = new StringTokenizer (value, ":");
			while (ranges.hasMoreElements()) {
				String xString = (String)ranges.nextElement();
				Integer xInt = new Integer (xString);
				if (!secondTime) {
					x=xInt;
					secondTime = true;
				}
				else {
					y=xInt;
					range = true;
				}
			}
			int z=Math.abs(x-y);
			if (range) z++;
			log.println("Adding array space of '"+z+"'");
			values.add(new Integer (z));
		}
	}
	
	protected int getNumValues () {
		return values.size();
	}
	
	/**
	 * index must be in the range 0 to getNumValues() - 1; dimension 0 is the leftmost one in the
	 * source text.
	 */
	protected int getDimension (int index) {
		return ((Integer) values.get(index)).intValue();
	}
}
