package com.ibm.cics.model;

import java.util.Date;

/**
 * A resource definition. Each getter returns null when the attribute is unknown, and the container
 * is narrowed to ICICSDefinitionContainer.
 */
public interface ICICSDefinition extends ICICSObject, IDefinition {

	public static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Returns the attribute "Version".
	 * 
	 * @return the value of the attribute or <code>null</code> if the attribute is unknown
	 */
	public Long getVersion();

	/**
	 * Returns the attribute "Description".
	 * 
	 * @return the value of the attribute or <code>null</code> if the attribute is unknown
	 */
	public String getDescription();

	/**
	 * Returns the attribute "changeTime".
	 * 
	 * @return the value of the attribute or <code>null</code> if the attribute is unknown
	 */
	public Date getChangeTime();

	/**
	 * Returns the attribute "createTime".
	 * 
	 * @return the value of the attribute or <code>null</code> if the attribute is unknown
	 */
	public Date getCreateTime();

	/**
	 * N_A is an ordinary reported agent and not a special value. Only the underscore constants are
	 * special.
	 */
	public ICICSEnums.ChangeagentDefinitionValue getChangeAgent();

	/**
	 * Returns the attribute "changeUserID".
	 * 
	 * @return the value of the attribute or <code>null</code> if the attribute is unknown
	 */
	public String getChangeUserID();

	/**
	 * Returns the attribute "changeAgentRelease".
	 * 
	 * @return the value of the attribute or <code>null</code> if the attribute is unknown
	 */
	public String getChangeAgentRelease();

	/**
	 * Returns the attribute "csdGroup".
	 * 
	 * @return the value of the attribute or <code>null</code> if the attribute is unknown
	 */
	public String getCSDGroup();

	/**
	 * Narrowed to definition types.
	 */
	@Override
	public ICICSType<? extends ICICSDefinition> getObjectType();

	/**
	 * Narrowed to references to definitions.
	 */
	@Override
	public ICICSObjectReference<? extends ICICSDefinition> getCICSObjectReference();

	/**
	 * A definition always reports a definition container.
	 */
	@Override
	public ICICSDefinitionContainer getCICSContainer();

}
