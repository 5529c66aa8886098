package com.ibm.cics.server.debug;

/**
 * A Debug Plugin that implements this interface will be able to setup specific
 * debug conditions dependent on the class and method to allow the user to
 * simplify the debugging of their application. <br>
 * <br>
 * In particular, depending upon the class and method, plugins can: <ul>
 * <li>set specific java system properties <li>use java system property
 * triggers <li>enable execution specific debugging </ul> The callbacks
 * are passed a class name and a method name to allow the plugins to determine
 * exactly what to do and when to do it.
 */
public interface DebugControl {

  /**
   * Callback when debugging starts for the given class and method<br>
   * @param className
   *          the class name executing, in java package notation
   * @param methodName
   *          the method name executing
   */
  public void startDebug(String className, String methodName);

  /**
   * Callback when debugging stops for the given class and method<br>
   * @param className
   *          the class name executing, in java package notation
   * @param methodName
   *          the method name executing
   */
  public void stopDebug(String className, String methodName);

  /**
   * Callback when server is about to exit.
   */
  public void exitDebug();

}
