/*
 * Writes each String passed to println as a normal line, then prints a stamp of the current hour,
 * minute, second and millisecond followed by a space, so every stamp begins the next line of
 * output.
 */
package com.ibm.cics.wsdl.common;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Calendar;

public class TimeStampedPrintStream extends PrintStream {
	
	private final static String COPYRIGHT =	"Licensed Materials - Property of IBM 5697-E93 (c) " 
	                                        + "Copyright IBM Corp. 2004, 2006 All Rights Reserved. " 
	                                        + "US Government Users Restricted Rights - Use, duplication " 
	                                        + "or disclosure restricted by GSA ADP Schedule Contract with " 
	                                        + "IBM Corp.";
	private final static String SCCSID = "@(#) PIJV/WSDL/com/ibm/cics/wsdl/common/TimeStampedPrintStream.java, PIJV, R650, PK73150 1.1.1.3 08/08/14 15:39:34";
	
	public TimeStampedPrintStream(OutputStream out) {
		super(out);
	}
	
	/**
	 * This method overrides the normal println command defined in PrintStream. 
	 * @param x	Normal parameter corresponding to the String to be output.
	 */
	public void println(String x) {
		// The line and its terminator go out first, so a stamp sits at the start of whatever is
		// written next.
		super.println(x);
		Calendar rightNow = Calendar.getInstance();
		// Each field prints as a plain int without zero padding, so 09:05:03.007 appears as
		// "9:5:3.7".
		super.print(rightNow.get(Calendar.HOUR_OF_DAY));
		super.print(":");
		super.print(rightNow.get(Calendar.MINUTE));
		super.print(":");
		super.print(rightNow.get(Calendar.SECOND));
		super.print(".");
		super.print(rightNow.get(Calendar.MILLISECOND));
		super.print(" ");
	}

}
