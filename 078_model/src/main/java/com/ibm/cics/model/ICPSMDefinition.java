package com.ibm.cics.model;

import java.util.Date;

/**
 * Model object representing a CMAS-level definition
 * 
 *
 */
public interface ICPSMDefinition extends IDefinition {

	/**
	 * Public constant string carried by every implementer of this interface; changing it changes
	 * the value seen by all of them.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
	
	  /**
	   * Get the ICICSType that this object or reference type corresponds to.
	   * 
	   * @return the type - never null
	   */
	public ICICSType<? extends ICPSMDefinition> getObjectType();


	/**
	 * Get a reference to this ICICSObject
	 * 
	 * @return the reference - never null - if this reference will resolve to a more specific type, the type should inherit from {@link ICICSObjectReference}
	 */
	public ICICSObjectReference<? extends ICPSMDefinition> getCICSObjectReference();

	/**
	 * The date and time at which this resource was created.
	 */
	public Date getCreateTime();

	/**
	 * The date and time at which this resource was last changed.
	 */
	public Date getChangeTime();
	
	/**
	 * Name of changeagent or utility responsible for creating or updating this resource
	 */
	public ICICSEnums.ChangeagentDefinitionValue getChangeAgent();

	/**
	 * When changeagent is CSD, userid under which creating or updating job was run
	 */
	public String getChangeUserID();
	
	/**
	 * The CICSPlex SM configuration release level (for example, 0710, ZZZ0) that the definition was originally created or updated against.
	 */
	public String getChangeAgentRelease();
	
	/**
	 * Get the container for this object type.  See {@link ICICSObject#getCICSContainer() } 
	 * Specific model type interfaces will provide a specific covariant-override version of this method to obtain a more specific container type
	 *
	 * @return the container - never null
	 */
	ICPSMDefinitionContainer getCICSContainer();

}
