package com.bellefen.trans.util;

import com.bellefen.trans.ipc.MessageQueue;
import com.bellefen.trans.ipc.MessageQueueFactory;
import com.bellefen.trans.ipc.PrintMessage;

/**
 * use the print queue to access the print system in single
 * instance of JVM
 */

public class PrintTrace implements Constants {

  // One instance for all threads in a JVM. Get it with a call to getInstance()
  private static PrintTrace singleton = new PrintTrace();

  // Connection to the print queue
  private MessageQueue printQueue;

  // Builds the messages sent to printQueue
  private PrintMessage printMessage;

  /**
   * Get the shared instance of the PrintTrace class
   */

  public static PrintTrace getInstance() {
    return singleton;
  }

  private PrintTrace() {
    try {
      // Opens the print queue at class initialisation; the process exits if it cannot be opened.
      printQueue = MessageQueueFactory.getQueue(KXPRTQ);
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (printQueue == null) {
      System.out.println("*** PrintTrace[constructor] Failed to open print queue");
      System.exit(1);
    }
    printMessage = new PrintMessage();
  }

  /**
   * Send a message to the log; print it to stdout if sending fails.
   */

  public synchronized void log(String prefix, String msg) {
    // Sends with the wait flag set, so the call may block while the queue is full.
    if (!printQueue.send(printMessage.getBuffer(prefix, msg, PRINTLOG), true))
      System.out.println(prefix + "\t:" + msg);
  }

  /** 
   * Send a message to the error output; print it to stdout if sending fails.
   */

  public synchronized void err(String prefix, String msg) {
    if (!printQueue.send(printMessage.getBuffer(prefix, msg, PRINTERR), true))
      System.out.println(prefix + "\t:" + msg);
  }

  /**
   * Send a debug message; print it to stdout if sending fails.
   */

  public synchronized void dbg(String prefix, String msg) {
    if (!printQueue.send(printMessage.getBuffer(prefix, msg, PRINTDBG), true))
      System.out.println(prefix + "\t:" + msg);
  }

}
