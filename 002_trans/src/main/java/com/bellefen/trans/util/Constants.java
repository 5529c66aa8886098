package com.bellefen.trans.util;

public interface Constants {

  /**
   * Name of the system property pointing to the product directory.
   */
  public static final String PRODNAME = "UNIKIX";

  /**
   * Name of the system property pointing to the runtime environment
   * used by the transactioning subsystem.
   */
  public static final String SYSENV  = "KIXSYS";

  // These are the queue id's associated with the message queues.
  // They identify a queue together with the SYSENV path; they are
  // not the queue id returned by the system.
  public static final int KXPROCQ = 1;
  // the print queue
  public static final int KXPRTQ  = 6;

  // These are the print destinations
  public static final int PRINTLOG = 0;
  /**
   * These values are passed unchanged to the native print message builder.
   */
  public static final int PRINTERR = 1;
  public static final int PRINTDBG = 2;

}
