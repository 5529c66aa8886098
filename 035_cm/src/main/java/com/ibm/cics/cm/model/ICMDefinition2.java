package com.ibm.cics.cm.model;

import java.util.Date;

public interface ICMDefinition2 extends ICMObject {
	
	final static String COPYRIGHT = "(c) Copyright Example Corp. All Rights Reserved.";
	
	/**
	 * Get the resource type associated with this definition
	 * @return the resource type
	 */
	public String getType();
	
	/**
	 * The configuration the definition belongs to.
	 */
	public Configuration getConfiguration();
	
	/**
	 * Get the create or change time of the entity
	 * @return the create or change time
	 */
	public Date getChangeTime();
	
}
