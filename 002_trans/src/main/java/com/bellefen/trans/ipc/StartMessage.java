package com.bellefen.trans.ipc;

/**
 * StartMessage contains the name of a transaction to start.
 */
public class StartMessage {

  static {
    System.loadLibrary("ipc");
  }

  private String transaction;

  /**
   * Create a start message for the given transaction.
   */
  public StartMessage(String transaction) {
    // Goes through the setter so the name is always stored in upper case; a null name throws
    // NullPointerException.
    setTransaction(transaction);
  }

  public String getTransaction() {
    return transaction;
  }

  /**
   * Set the transaction name, stored in upper case.
   */
  public void setTransaction(String transaction) {
    // Uses the default locale for the upper case conversion.
    this.transaction = transaction.toUpperCase();
  }

  /**
   * Build the native message buffer.
   */
  public byte[] getBuffer() {
    // The native code builds the buffer from this object's state, so the transaction name must be
    // set first.
    return getBufferImp();
  }

  private native byte[] getBufferImp();

}
