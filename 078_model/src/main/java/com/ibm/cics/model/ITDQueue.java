/*
 * Declares read-only accessors for a transient data queue resource, exposing status, record
 * layout, trigger and remote settings mostly as strings, with lengths and counts as long values.
 */
package com.ibm.cics.model;

public interface ITDQueue extends ICICSResource {

	String getStatus();

	String getOpenStatus();

	String getEmptyStatus();

	String getIoType();

	long getRecordLength();

	String getRecordFormat();

	String getPrintControl();

	long getRequestCount();

	String getIndirectName();

	String getIndirectType();

	String getAtiTransactionID();

	String getAtiTerminalID();

	String getTriggerLevel();

	long getItemCount();

	String getRecoveryStatus();

	String getRemoteName();

	String getRemoteSystemName();

}
