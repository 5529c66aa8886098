package com.ibm.cics.server.invocation.template;

/**
 * Placeholder user class with an example instance method and static method.
 */
public class UserClass {

  /**
   * Must equal the name of instanceMethod below.
   */
  public static final String INSTANCE_METHOD_NAME = "instanceMethod";

  /**
   * Must equal staticMethod's name.
   */
  public static final String STATIC_METHOD_NAME = "staticMethod";

  public void instanceMethod() {}

  public static void staticMethod() {}
}
