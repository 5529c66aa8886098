/*
 * Collects the constant names and integer reason codes used when a Java class is invoked in a JVM
 * server: a program name, a channel name, the names of the containers that carry the request and
 * error data, and numbered failure codes. The class only groups static values, and its private
 * constructor blocks instances, so callers read the fields directly.
 */
package com.ibm.cics.server;

/**
 * JVM Server Application Specific Values.
 */
public class JVMServerValue {

  /**
   * Package-private, so only code in this package can see it; no code shown here reads it.
   */
  static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y04 (c) Copyright Acme Systems 2009, 2016 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";

  public static final String JVMSERVER_PROGRAM        = "DFHSJJI";
  /**
   * Each channel and container name is padded with trailing spaces to exactly sixteen characters,
   * for example "DFHSJ-ERROR" plus five spaces, so the same name with different padding is a
   * different string.
   */
  public static final String JVMSERVER_CHANNEL        = "DFHSJJS-V1      ";
  public static final String JVMSERVER_CONTAINER      = "DFHSJ-JVMSERVER ";
  public static final String USERCLASS_CONTAINER      = "DFHSJ-USERCLASS ";
  public static final String USERMTHDNM_CONTAINER     = "DFHSJ-USERMTHDNM";
  public static final String USERMTHDSG_CONTAINER     = "DFHSJ-USERMTHDSG";
  public static final String WRAPPERCLS_CONTAINER     = "DFHSJ-WRAPPERCLS";
  public static final String WRAPPERMTH_CONTAINER     = "DFHSJ-WRAPPERMTH";
  public static final String WRAPPERSIG_CONTAINER     = "DFHSJ-WRAPPERSIG";
  public static final String USRCHANNEL_CONTAINER     = "DFHSJ-USRCHANNEL";
  public static final String ERROR_CONTAINER          = "DFHSJ-ERROR     ";
  
  /**
   * Codes 1 to 6 describe faults in the request itself, such as the channel, server name, user
   * class or XML, and sit apart from the invocation failures numbered from 51.
   */
  public static final int INVALID_CHANNEL_NAME      = 1;
  public static final int MISSING_JVMSERVER_NAME    = 2;
  public static final int JVMSERVER_NAME_TOO_LONG   = 3;
  public static final int MISSING_USERCLASS         = 4;
  public static final int INVALID_USERCHANNEL       = 5;
  public static final int INVALID_XML               = 6;
  
  // Failures during class file invocation.
  public static final int JVMSERVER_NOT_FOUND       = 51;
  public static final int JVMSERVER_NOT_ENABLED     = 52;
  public static final int WRAPPER_CLASS_NOT_FOUND   = 53;    
  public static final int TRANSACTION_ABENDED       = 54;
  public static final int ATTACH_THREAD_FAILED      = 55;
  public static final int WRAPPER_METHOD_NOT_FOUND  = 56;
  public static final int DETACH_THREAD_FAILED      = 57;
  public static final int JVM_THREW_EXCEPTION       = 58;
  public static final int NO_PLIST_CONTAINER        = 59;
  public static final int THREAD_KILLED             = 60;
  public static final int NO_PTHREAD                = 61;  
  public static final int RUN_SERVICE_FAILED        = 62;
  
  public static final int FUNCTION_FAILED           = 62;
  
  private JVMServerValue(){
    // No implementation - just to prevent instantiation.
  }
}
