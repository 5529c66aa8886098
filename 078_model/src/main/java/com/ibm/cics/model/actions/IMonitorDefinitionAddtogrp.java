/*
 * Carries an active time and a resource group, both held as plain strings with a getter and a
 * setter each.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IMonitorDefinitionAddtogrp extends ITypedObject {

	/**
	 * The active time is a String, so this type enforces no time format.
	 */
	String getActivetime();

	String getResgroup();

	void setActivetime(String activeTime);

	void setResgroup(String resgroup);
	
}
