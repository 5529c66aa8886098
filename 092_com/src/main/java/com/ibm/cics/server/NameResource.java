package com.ibm.cics.server;

import com.ibm.cics.common.InjectLogging;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;

/**
 * <p>NameResource is a synchronization resource identified by a String.</p>
 *
 * <p>The name defaults to "Default Synchronization Resource". A <code>null</code>
 * name is rejected with a <code>NullPointerException</code>.</p>
 * 
 * @see com.ibm.cics.server.SynchronizationResource
 * 
 */
@InjectLogging(isEnabled = false)
public class NameResource extends SynchronizationResource {

  private String name;
  private static final long serialVersionUID = -5557212231941995795L;
  private static final Logger cicsLog = LoggerFactory.getLogger(NameResource.class);

  /**
   * Creates a new <code>NameResource</code>. The resource has an internal 
   * String name equal to "Default Synchronization Resource".
   * 
   *  @see #setName(String)
   *  @see #getName()
   *   
   */
  @InjectLogging
  public NameResource() {
    cicsLog.logEntry("<init>");
    name = "Default Synchronization Resource";
    cicsLog.logExit("<init>");
  }

  /**
   * Creates a new <code>NameResource</code> with the specified name.
   * 
   * @param name The name used to identify this <code>NameResource</code>.
   * 
   * @throws NullPointerException if name is null
   *  
   */
  @InjectLogging
  public NameResource(final String name) {
    cicsLog.logEntry("<init>", name);
    // The default is assigned before setName runs. A null argument then makes setName throw
    // NullPointerException, and the constructor does not complete.
    this.name = "Default Synchronization Resource";
    setName(name);
    cicsLog.logExit("<init>");
  }

  /**
   * Releases this <code>NameResource</code>.
   *
   * @throws LengthErrorException if the release request reports a length error
   */
  @InjectLogging
  public void dequeue() throws LengthErrorException {
    cicsLog.logEntry("dequeue");
    if (name == null) {
      throw new NullPointerException("null resource name");
    }
    // Releases by the current name, so this must be the same name that was used when the resource
    // was acquired.
    super.dequeue(name);
    cicsLog.logExit("dequeue");
  }

  /**
   * Acquires this <code>NameResource</code>, waiting until it is available.
   * 
   * @throws ResourceUnavailableException if the resource cannot be acquired
   * 
   * @throws LengthErrorException if the request reports a length error
   * 
   */
  @InjectLogging
  public void enqueue() throws ResourceUnavailableException, LengthErrorException {
    cicsLog.logEntry("enqueue");
    if (name == null) {
      throw new NullPointerException("null resource name");
    }
    // true asks the request to wait until the resource is free. tryEnqueue passes false instead.
    super.enqueue(name, true);
    cicsLog.logExit("enqueue");
  }

  /**
   * Returns the name of this <code>NameResource</code>.
   * 
   * @return String The name that this <code>NameResource</code> uses.
   * 
   * @see #setName(String)
   * 
   */
  @InjectLogging
  public String getName() {
    cicsLog.logEntry("getName");
    String name = this.name;
    cicsLog.logExit("getName", name);
    return name;
  }

  /**
   * Sets the name that this <code>NameResource</code> uses to identify itself.
   * 
   * If the name of this resource changes between acquisition and release the 
   * released resource is not dequeued. 
   * 
   * @param name The name that this <code>NameResource</code> should use.
   * 
   * @throws NullPointerException if name is null
   *  
   * @see #getName()
   * 
   */
  @InjectLogging
  public void setName(final String name) throws NullPointerException {
    cicsLog.logEntry("setName", name);
    if (name == null) {
      throw new NullPointerException("null resource name");
    }
    // Together with both constructors, this check means name is never null once an instance
    // exists.
    this.name = name;
    cicsLog.logExit("setName");
  }

  /**
   * Tries to acquire this <code>NameResource</code> without waiting.
   * 
   * @throws ResourceUnavailableException if the resource is not available
   * 
   * @throws LengthErrorException if the request reports a length error
   * 
   */
  @InjectLogging
  public void tryEnqueue() throws ResourceUnavailableException, LengthErrorException {
    cicsLog.logEntry("tryEnqueue");
    if (name == null) {
      throw new NullPointerException("null resource name");
    }
    // false asks the request not to wait. A resource that is already held is reported as
    // ResourceUnavailableException.
    super.enqueue(name, false);
    cicsLog.logExit("tryEnqueue");
  }

}
