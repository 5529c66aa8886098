package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * Parameters of the add-to-group action; the only setting is the target group name.
 */
public interface ICICSRegionGroupDefinitionAddtogrp extends ITypedObject {
	/**
	 * Sets the name of a group to which you are adding the resource definition.  
	 * 
	 * @param togroup
	 *            the target group name
	 * @see #getTogroup()
	 */
	public void setTogroup(java.lang.String togroup);
	
	/**
	 * Get the name of a group to which you are adding the resource definition.
	 * @see #setTogroup(java.lang.String togroup)
	 */
	public java.lang.String getTogroup();
}
