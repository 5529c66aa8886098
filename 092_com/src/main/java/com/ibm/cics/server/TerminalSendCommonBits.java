package com.ibm.cics.server;

/**
 * Provides a set of common constants that define the options for use by the
 * <code> Terminal Facility</code>
 * Each constant identifies a position within the options BitSet that is either
 * on (true) or off (false).
*/
public interface TerminalSendCommonBits
  {
  /**
   * Indexes 0 to 3 are shared by the send, control and text option sets; each set adds its own
   * indexes from 4 upward.
   */
  static final String COPYRIGHT =
    "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2002, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
  /**
   * ALARM option index within the BitSet.<br>
   * This option causes the audible alarm on the device to sound.
   */
  static final      int ALARM		 	= 0;
  /**
   * ERASE option index within the BitSet.<br>
   * This option causes the screen to
   * be erased before using the data to build the new screen.
   */
  static final      int ERASE 			= 1;
  /**
   * FREEKB option index within the BitSet.<br>
   * This option causes the keyboard to be unlocked.
   */
  static final      int FREEKB 			= 2;
  /**
   * PRINT option index within the BitSet.<br>
   * This option causes the printer associated with the terminal to print.
   */
  static final      int PRINT			= 3;

  /** Number of bits in the BitSet for TerminalSendCommonBits. */
  static final      int NUMBER_OF_BITS 	= 4;
  }
