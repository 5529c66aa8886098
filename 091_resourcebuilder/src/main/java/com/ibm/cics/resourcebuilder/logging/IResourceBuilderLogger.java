/*
 * Defines the logging calls the tool makes through ResourceBuilderLoggerFactory. The Object...
 * methods join their pieces into one record, while the Exception overloads record a failure's text
 * or stack trace.
 */
package com.ibm.cics.resourcebuilder.logging;

/**
 * Logging interface for Resource Builder command line interface
 */
public interface IResourceBuilderLogger {
    static final String COPYRIGHT = "Copyright Sample Vendor 2021, 2022."; //$NON-NLS-1$

  public void print(Object... message);
  public void println(Object... message);
  public void info(Object... message);
  public void warning(Object... message);
  public void finest(Object... message);
  public void entering(Object... traceObject);
  public void exiting(Object... traceObject);
  public void event(Object... message);
  public void severe(Object... message);
  public void severe(String message, Exception e);
  public void severe(Exception e);
  public void exception(Exception e);

}
