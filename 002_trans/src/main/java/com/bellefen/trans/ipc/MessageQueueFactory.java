package com.bellefen.trans.ipc;

import com.bellefen.trans.util.Constants;
import com.bellefen.trans.util.Permission;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * MessageQueueFactory keeps track of open message queue
 * objects in a Java JVM.
 * The typical user should call getQueue and pass the
 * queue id of the queue that's required; see Constants.
 */
public class MessageQueueFactory implements Constants {

  /**
   * this hashtable allows us to keep track of those queues
   * that are currently open, so we don't open the queue upon
   * every request for it
   */
  private static Hashtable openQueues = new java.util.Hashtable();


  private MessageQueueFactory() {
    /* static methods only, no instances */
  }

  /**
   * Get a MessageQueue object with user permission 2 and
   * no group or other permissions.
   * @param queueId The queue id for an open, such as KXPROCQ. 
   */
  public static MessageQueue getQueue(int queueId) throws Exception {

    // Permission(2,0,0) gives the user permission 2 only; callers that ask for other permissions
    // on the same queue id get a separate cached object.
    return getQueue(queueId, new Permission(2,0,0));

  }

  /**
   * Get a MessageQueue object with specified permissions.
   * @param queueId The queue id for an open, such as KXPROCQ. 
   */
  public static synchronized MessageQueue getQueue(int queueId,
      Permission perm) throws Exception {
    // The key combines queue id and permission, so the same queue opened with different
    // permissions is cached twice.
    Integer key = getKey(queueId, perm);
    MessageQueue mq = (MessageQueue) openQueues.get(key);
    // A cached queue is returned even if it has since been destroyed through another holder.
    if (mq != null) 
      return mq;
    return createQueue(queueId, perm);
  }

  /**
   * createQueue instantiates a MessageQueue object
   * to associate with the message queue associated
   * with queueId.  The queue is opened, and the
   * MessageQueue object is returned to the caller,
   * or null if the open failed.
   */
  private static MessageQueue createQueue(int queueId, Permission perm) throws Exception {
    MessageQueue mq = new MessageQueue();
    // A failed open is not cached, so the next call tries the open again.
    if (!openQueue(mq, queueId, perm))
      return null;
    Integer key = getKey(queueId, perm);
    openQueues.put(key, mq);
    return mq;
  }

  private static Integer getKey(int queueId, Permission perm) {
    // Each permission digit is 0-7, so the digits never carry; queue 6 with permission 2,0,0 gives
    // key 6200.
    return new Integer(queueId * 1000 +
        perm.getUser() * 100 +
        perm.getGroup() * 10 +
        perm.getOther());
  }

  /**
   * openQueue gets the IPC environment from the KIXSYS
   * system property and uses that path plus the queueId
   * to open the message queue.
   * @return boolean - true if the queue was opened
   */
  private static boolean openQueue(MessageQueue mq, int queueId, Permission perm)
  throws Exception {
    // The path is read from the system property on every open, not once at startup.
    String kixsys = System.getProperty(SYSENV);
    if (kixsys == null)
      throw new Exception("MessageQueueFactory[openQueue] " + SYSENV + " property not set.");
    if (!mq.open(kixsys, queueId, perm)) {
      return false;
    }
    return true;
  }

  /**
   * Print out the keys of all the current message queues.
   */
  public static void displayOpenQueues() {
    Enumeration keys = openQueues.keys();
    while (keys.hasMoreElements()) {
      System.out.println(keys.nextElement());
    }
  }

}
