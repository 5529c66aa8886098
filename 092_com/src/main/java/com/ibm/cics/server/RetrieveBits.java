package com.ibm.cics.server;

/** 
 * <code>RetrieveBits</code> bit map is used to simplify expression of the items to be retrieved.
 * 
 * The meaning of each bit is shown below :
 * 
 * 	<table border="1" >
 * 	<tr><td>Bit </td><td>Retrieve Condition to pass </td></tr>
 * 	<tr><td>Bit 0 - DATA </td><td>Data  </td></tr>
 * 	<tr><td>Bit 1 - RTRANSID </td><td>ReturnTransId </td></tr>
 * 	<tr><td>Bit 2 - RTERMID </td><td>ReturnTermId </td></tr>
 * 	<tr><td>Bit 3 - QUEUE </td><td>Queue</td></tr>
 * 	</table>
 *
 */
public interface RetrieveBits {
   final static String COPYRIGHT =
      "Licensed Materials - Property of IBM 5655-Y04 " + //$NON-NLS-1$
      "(c) Copyright IBM Corp. 2002, 2012 " + //$NON-NLS-1$
      "All Rights Reserved. " + //$NON-NLS-1$
      "US Government Users Restricted Rights - " + //$NON-NLS-1$
      "Use, duplication or disclosure restricted by " + //$NON-NLS-1$
      "GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

   /** The index into the bit map for Data                                       	*/
   final public static int DATA = 0;
   /** The index into the bit map for ReturnTransId                               */
   final public static int RTRANSID = 1;
   /** The index into the bit map for ReturnTermId                                */
   final public static int RTERMID  = 2;                                                                   
   /** The index into the bit map for Queue                                       */
   final public static int QUEUE = 3;
   /** The number of bits in the bit map                                          */
   final public static int NUMBER_OF_BITS = QUEUE + 1;
}
