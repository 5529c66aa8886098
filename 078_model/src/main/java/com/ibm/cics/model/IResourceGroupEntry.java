/*
 * Read-only view of one resource group entry. getCICSObjectReference gives the reference to the
 * entry, getDefver returns a Long, and every other getter returns a String.
 */
package com.ibm.cics.model;

import java.util.Date;

/**
 * The ResourceGroupEntry resource table (RESINGRP), as its attributes are read.
 */
public interface IResourceGroupEntry extends ICPSMDefinition {

	public ICICSType<IResourceGroupEntry> getObjectType();

	public IResourceGroupEntryReference getCICSObjectReference();

	public String getResgroup();

	public String getDeftype();

	public String getDefname();

	public Long getDefver();

	public String getDefdesc();

	public String getDeftypex();

	public String getIngptype();

	public String getIngptypx();

}
