package com.ibm.cics.server.debug;

/**
 * A Debug Plugin will be able to setup specific debug conditions in their
 * specific init call. In particular, depending upon init: <ul>
 * <li>Set specific java system properties
 * <li>Use java system property triggers
 * <li>Enable server-wide debugging of some form </ul>
 */
public interface Plugin {

  /**
   * Called when the global plugins are initialized.
   */
  public void init();

}
