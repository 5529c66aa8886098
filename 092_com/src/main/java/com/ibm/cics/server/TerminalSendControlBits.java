package com.ibm.cics.server;

/**
 * Provides a set of constants that define the options for use by the
 * <code> TerminalPrincipalFacility.sendControl(options)</code> and <code>
 * TerminalPrincipalFacility.sendControl(cursor,options)</code> methods.
 * Each constant identifies a position within the options BitSet that is either
 * on (true) or off (false).
 *
 * Example:<BR>
 * <PRE>
 * import com.ibm.cics.server.*;    
 * public class myclass
 *   {
 *   public void myMethod(TerminalPrincipalFacility term)
 *     {
 * <B>    BitSet options = new BitSet(TerminalSendControlBits.NUMBER_OF_BITS);</B>
 *      try
 *         {
 * <B>       options.set(TerminalSendControlBits.PRINT);
 *         term.sendControl(options);
 *       } catch (InvalidRequestException ire) {
 *         System.out.println("invalid request: "+ire.toString());
 *       }</B>
 *     }
 *   }
 * </PRE>
 *
 *  @see java.util.BitSet
 *  @see com.ibm.cics.server.TerminalPrincipalFacility#sendControl(BitSet)
 *  @see com.ibm.cics.server.TerminalPrincipalFacility#sendControl(Cursor, BitSet)
*/

public interface TerminalSendControlBits extends TerminalSendCommonBits
  {
  /**
   * ERASEAUP, FORMFEED and FRSET take 4 to 6, so FRSET differs from TerminalSendBits.FRSET, which
   * is 4.
   */
  static final String COPYRIGHT =
    "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2002, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
  
  /** ERASEAUP option index within the BitSet. */
  static final                      int ERASEAUP 	= 4;
  /** FORMFEED option index within the BitSet. */
  static final                      int FORMFEED 	= 5;
  /** FRSET option index within the BitSet. */
  static final                      int FRSET 		= 6;

  /** Number of bits in the BitSet for TerminalSendControlBits. */
  static final                      int NUMBER_OF_BITS 	= 7;
  }
