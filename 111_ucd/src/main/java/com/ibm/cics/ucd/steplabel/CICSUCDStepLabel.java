/*
 * Holds the user-facing labels for step properties as public static String fields, which the
 * Eclipse NLS class fills in once when the class loads. The static initializer passes the bundle
 * base name and this class to NLS.initializeMessages, which gives each field the bundle value
 * whose key matches the field's name, so renaming a field means renaming its key too. Property
 * classes such as VersionProperty read these fields as labels for their error messages.
 */
package com.ibm.cics.ucd.steplabel;

import org.eclipse.osgi.util.NLS;

public class CICSUCDStepLabel extends NLS {

  static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft CA0U (c) Copyright Examplesoft Ltd. 2014, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd."; //$NON-NLS-1$
  
  /**
   * Bundle base name in dotted form; NLS loads the matching messages properties files for it.
   */
  private static final String BASE_NAME = "com.ibm.cics.ucd.steplabel.messages"; //$NON-NLS-1$
  
  static {
    // Initialize resource bundles with NLS strings
    NLS.initializeMessages(BASE_NAME, CICSUCDStepLabel.class);
  }
  
  //common properties 
  public static String HOSTNAME;

  public static String PORT;

  public static String USERNAME;

  public static String PASSWORD;

  public static String SSL;

  public static String CICSPLEX;

  public static String CICS_SCOPE;

  public static String MAX_RETRYTIMES;

  public static String RETRY_INTERVAL;
  
  //BundleDeploy properties
  public static String RESOURCE_NAME_LIST;
  
  public static String RESOURCE_NAME;
  
  public static String VERSION;
  
  public static String BUNDLE_NAME;
  
  public static String BUNDLE_DIRECTORY;
  
  public static String GROUP_NAME;
  
  public static String DESCRIPTION;
  
  public static String TIMEOUT;
  
  //BundleDiscard properties
  public static String BUNDLE_NAME_LIST;
  
  //BundleCreate properties
  public static String CICSHLQ;
  
  public static String CPSMHLQ;
  
  public static String JCL_JOB_STATEMENT;
  
  public static String CMAS;
  
  public static String JES_HOST;
  
  public static String JES_USER_NAME;
  
  public static String JES_PASSWORD;
  
  public static String JOB_MONITOR_PORT;
  
  public static String IRRRACF_JAR_FILE;

  public static String IRRRACF_LIB;
  
  //Bundle properties, Application properties.
  public static String APPLICATION_DEFINITION_NAME;
  
  public static String PLATFORM_DEFINITION_NAME;
  
  //Bundle properties
  public static String APPLICATION_VERSION;

  public static String MAJOR_VERSION;

  public static String MINOR_VERSION;

  /**
   * VersionProperty labels the third part of a version with this field, and also every part after
   * the third.
   */
  public static String MICRO_VERSION;
  
  public static String APPLICATION_DIRECTORY;
  
  //Bundle properties
  public static String APPLICATION_BINDING_DIRECTORY;
  

}
