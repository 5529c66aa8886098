package com.ibm.cics.server;

/** 
 * <code>RegionTraceBits</code> bit map is used to simplify expression of various trace options. It is
 * used to support Region.enableTrace and Region.disableTrace.
 * 
 * The meaning of each bit is shown below :
 * 
 * 	<table border="1" >
 * 	<tr><td>Bit </td><td>Trace function to be enabled/disabled </td></tr>
 * 	<tr><td>Bit 0 - EI </td><td>EI Trace </td></tr>
 * 	<tr><td>Bit 1 - SYSTEM </td><td>System Trace </td></tr>
 * 	<tr><td>Bit 2 - USER </td><td>User Trace </td></tr>
 * 	</table>
 *
 */
public interface RegionTraceBits {
   final static String COPYRIGHT =
      "Licensed Materials - Property of IBM 5655-Y04 " + //$NON-NLS-1$
      "(c) Copyright IBM Corp. 2002, 2012 " + //$NON-NLS-1$
      "All Rights Reserved. " + //$NON-NLS-1$
      "US Government Users Restricted Rights - " + //$NON-NLS-1$
      "Use, duplication or disclosure restricted by " + //$NON-NLS-1$
      "GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

   /** The index into the bit map for EI trace                                       */
   final public static int EI = 0;
   /** The index into the bit map for system trace                                   */
   final public static int SYSTEM = 1;
   /** The index into the bit map for user trace                                     */
   final public static int USER = 2;
   /** The number of bits in the bit map                                             */
   final public static int NUMBER_OF_BITS = USER + 1;
}
