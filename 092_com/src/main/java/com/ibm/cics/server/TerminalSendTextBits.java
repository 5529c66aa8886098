package com.ibm.cics.server;

/**
 * Provides a set of constants that define the options for use by the
 * <code> TerminalPrincipalFacility.sendText(data,cursor,options)</code> and
 * <code>TerminalPrincipalFacility.sendTextString(String,cursor,options)</code>
 * methods.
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
 *     String msg = "Ready";
 * <B>   BitSet options = new BitSet(TerminalSendTextBits.NUMBER_OF_BITS);
 *       options.set(TerminalSendTextBits.ERASE);
 *       options.set(TerminalSendTextBits.PRINT);
 *       options.set(TerminalSendTextBits.ALARM);
 *       term.sendText(msg.getBytes(),options);</B>
 *     }
 *   }
 * </PRE>
 *
 *  @see com.ibm.cics.server.TerminalPrincipalFacility
 *  @see java.util.BitSet
*/

public interface TerminalSendTextBits extends TerminalSendCommonBits
  {
  /**
   * FORMFEED here is 4 while in TerminalSendControlBits it is 5, so option sets are not
   * interchangeable.
   */
  static final String COPYRIGHT =
    "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2002, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
  
  /** FORMFEED option index within the BitSet. */
  static final                      int FORMFEED 		= 4;
  /**
   * NLEOM option index within the BitSet.<BR>
   * A newline and an end-of-message are sent at the end of the message.
   */
  static final                      int NLEOM 			= 5;

  /** Number of bits in the BitSet for sendText. */
  static final                      int NUMBER_OF_BITS 	= 6;
  }
