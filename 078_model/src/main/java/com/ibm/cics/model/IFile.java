/*
 * Declares read-only accessors for a file resource: status and open state, per-operation option
 * strings, LSR pool, dataset and remote names.
 */
package com.ibm.cics.model;

public interface IFile extends ICICSResource {

	String getStatus();

	String getOpenStatus();

	String getAddOption();

	String getBrowseOption();

	String getDeleteOption();

	String getReadOption();

	String getUpdateOption();

	String getLsrPoolId();

	String getDatasetName();

	String getRemoteName();

	String getRemoteSystemName();

}
