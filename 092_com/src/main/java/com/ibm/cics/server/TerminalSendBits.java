package com.ibm.cics.server;

/**
 * Provides a set of constants that define the options for use by the
 * <code> TerminalPrincipalFacility.send(data,options)</code> method.
 * Each constant identifies a position within the options BitSet that is either
 * on (true) or off (false).
 *
 * Example:<BR>
 * <PRE>
 * public class myclass
 *    {
 *    ...
 *    public void myMethod()
 *       ...
 *       String msg = "Hit F1 key when ready";
 *       BitSet options = new BitSet(TerminalSendBits.NUMBER_OF_BITS);
 *       options.set(TerminalSendBits.ERASE);
 *       options.set(TerminalSendBits.PRINT);
 *       options.set(TerminalSendBits.ALARM);
 *       term.send(msg.getBytes(),options);
 *       ...
 *    }
 * </PRE>
 *
 *  @see java.util.BitSet
 *  @see com.ibm.cics.server.TerminalPrincipalFacility#send(byte[], BitSet)
*/

public interface TerminalSendBits extends TerminalSendCommonBits
  {
  /**
   * Indexes 0 to 3 are inherited from TerminalSendCommonBits; FRSET and WAIT extend the range to 4
   * and 5.
   */
  static final String COPYRIGHT =
    "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2002, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
  
  /** FRSET option index within the BitSet. */
  static final                      int FRSET 			= 4;
  /** WAIT option index within the BitSet. */
  static final                      int WAIT 			= 5;

  /** Number of bits in the BitSet for TerminalSendBits. */
  static final                      int NUMBER_OF_BITS 	= 6;
  }
