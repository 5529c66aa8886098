package com.bellefen.trans.ipc;

import com.bellefen.trans.util.Constants;
import com.bellefen.trans.util.Log;
import com.bellefen.trans.util.Permission;

/**
 * MessageQueue represents a message queue opened through the native
 * ipc library. A message queue is associated with a path and a
 * queue id.
 */

public class MessageQueue implements Constants {

  /**
   * Holds the id returned by the native open; -1 after a failed open and 0 after destroy, so the
   * methods below treat any value not above zero as "no queue".
   */
  private int msqid;

  static {
    System.loadLibrary("ipc");
  }

  /**
   * Open a message queue, creating it if necessary.
   * @param path is a pathname associated with the message queue.
   * @param queueId is an integer identifying the queue for the given path.
   * @param perm permissions to use in creating/opening the queue.
   * @param exclusive is passed to the native open as the exclusive flag.
   */
  public synchronized boolean create(String path, int queueId,
      Permission perm, boolean exclusive) {
    // The result is stored even on failure, so a failed create leaves this object unusable until a
    // later open succeeds.
    msqid = open(path, queueId, 
        perm.getUser(),
        perm.getGroup(),
        perm.getOther(), true, exclusive);
    if (msqid == -1) {
      Log.kxerrorstr3(4575, 1, "MessageQueue[create]", 
          queueId + "",
          path,
          perm.toString()
          );
      return false;
    }
    return true;
  }

  /**
   * Open a message queue.
   * @param path is a pathname associated with the message queue.
   * @param queueId is an integer identifying the queue for the given path.
   * @param perm permissions to use in opening the queue.
   */
  public synchronized boolean open(String path, int queueId,
      Permission perm) {
    msqid = open(path, queueId, 
        perm.getUser(),
        perm.getGroup(),
        perm.getOther(), false, false);
    if (msqid == -1) {
      // Failures on the print queue are written to stdout instead of the log, since Log output
      // itself is sent through the print queue.
      if (queueId != KXPRTQ)
        Log.kxerrorstr3(4575, 1, "MessageQueue[open]", 
            queueId + "",
            path,
            perm.toString()
            );
      else
        System.out.println("*** MessageQueue[open] Failed to open" +
            " print queue, path=" + path + ", perm=" + perm.toString());
      return false;
    }
    return true;
  }

  /**
   * Receive a message into the specified buffer.
   * The wait flag is passed on to the native receive.
   * @return the size of the received message, or -1 on error
   */
  public synchronized int receive(byte[] buf, int size, boolean waitFlag) {
    // Guards against use before a successful open or after destroy; the native receive is never
    // called with such an id.
    if (msqid <= 0) {
      Log.kxerror(4578, 1, "MessageQueue[receive]");
      return -1;
    }
    int msgSize;
    // Returns the size of the received message, or -1 on error.
    msgSize = receive(msqid, buf, size, waitFlag);
    if (msgSize == -1) {
      Log.kxerror2str(4576, 1, "MessageQueue[receive]", 
          waitFlag + "",
          msqid,
          size);
      return -1;
    }
    return msgSize;
  }


  private native int receive(int msqid, byte[] buf, int size, boolean waitFlag);


  /**
   * Send a message in the specified buffer.
   * The wait flag is passed on to the native send.
   * @return true if the message was sent
   */
  public synchronized boolean send(byte[] buf, boolean waitFlag) {
    if (msqid <= 0) {
      Log.kxerror(4578, 1, "MessageQueue[send]");
      return false;
    }
    if (!send(msqid, buf, waitFlag)) {
      Log.kxerror1str(4577, 1, "MessageQueue[send]", 
          waitFlag + "",
          msqid);
      return false;
    }
    return true;
  }

  private native boolean send(int msqid, byte[] buf, boolean waitFlag);

  /**
   * Destroy a message queue.
   */
  public synchronized boolean destroy() {
    if (msqid <= 0) {
      Log.kxerror(4578, 1, "MessageQueue[destroy]");
      return false;
    }
    if (!destroy(msqid)) {
      Log.kxerror1(4579, 1, "MessageQueue[destroy]",
          msqid);
      return false;
    }
    // Resetting to 0 makes later send, receive or destroy calls fail early.
    msqid = 0;
    return true;
  }

  private native boolean destroy(int msqid);

  // return the open IPC message queue id, or -1 on failure
  private native int open(String filename,
      int seed, int ru, int rg, int ro,
      boolean creat, boolean excl);

}
