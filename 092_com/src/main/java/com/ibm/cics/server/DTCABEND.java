/*
 * Declares one native static method that returns a String; the class keeps no instance state.
 */
package com.ibm.cics.server;

/**
 * A wrapper class for ABEND related commands.
 */
class DTCABEND {
    static final String COPYRIGHT = "Licensed Materials - Property of IBM "
            + "5655-Y04 "
            + "(c) Copyright IBM Corp. 2002, 2016 "
            + "All Rights Reserved. US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted by GSA ADP Schedule "
            + "Contract with IBM Corp.";

  /**
   * Takes no arguments and declares no checked exceptions.
   */
  static final native String ABCODE();
}
