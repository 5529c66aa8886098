package com.ibm.cics.zos.model;

/**
 * What identifies a job: its ID, name and owner.
 */
public interface IJobDetails {

	String getId();

	String getName();

	String getUser();
}
