package com.bellefen.trans.ipc;

import com.bellefen.trans.util.Constants;

/**
 * PrintMessage provides a 'wrapper' around a print message. The object is 
 * responsible for creating the IPC message that can then be sent to the 
 * print queue.
 */
public class PrintMessage implements Constants {


  static {
    System.loadLibrary("ipc");
  }

  /**
   * Build the message buffer for the given title, message and
   * destination (PRINTLOG, PRINTERR or PRINTDBG).
   */
  public byte[] getBuffer(String title, String message, int destination) {
    // Checked here because the native builder only accepts these three destinations.
    if ((destination == PRINTLOG) ||
        (destination == PRINTERR) ||
        (destination == PRINTDBG))
      return getBufferImp(title, message, destination);
    throw new IllegalArgumentException("PrintMessage[getBuffer] Destination not PRINTLOG, PRINTERR or PRINTDBG");

  }

  private native byte[] getBufferImp(String title, String message, int destination);

}
