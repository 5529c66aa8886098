package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * Parameters of the add-to-group action. The three inheritance enums share the same constants but
 * are separate types, so they cannot be mixed up at compile time.
 */
public interface ICICSRegionDefinitionAddtogrp extends ITypedObject {

	/**
	 * The constant names are the option values; NULL here is an ordinary enum constant and is not
	 * a Java null.
	 */
	public static enum Wlmspc_inhrtValue {
		KEEP,
		NULL,
		FORCE
	}
	
	public static enum Rtaspc_inhrtValue {
		KEEP,
		NULL,
		FORCE
	}

	public static enum Monspc_inhrtValue {
		KEEP,
		NULL,
		FORCE
	}
	/**
	 * Sets the name of the group to which the resource definition is added.
	 * 
	 * @param togroup
	 *            the target group name
	 * @see #getTogroup()
	 */
	public void setTogroup(java.lang.String togroup);

	/**
	 * <p>
	 * How changes to MONSPC() are propagated from the definition to the
	 * installed resource.
	 * </p>
	 * <p>
	 * Note:This attribute is not supported within a bundle.
	 * </p>
	 * 
	 * @param monspc_inhrt
	 * @see #getMonspc_inhrt()
	 * @see Monspc_inhrtValue
	 */
	public void setMonspc_inhrt(Monspc_inhrtValue monspc_inhrt);

	/**
	 * <p>
	 * How changes to RTASPC() are propagated from the definition to the
	 * installed resource.
	 * </p>
	 * 
	 * @param rtaspc_inhrt
	 * @see #getRtaspc_inhrt()
	 * @see Rtaspc_inhrtValue
	 */
	public void setRtaspc_inhrt(Rtaspc_inhrtValue rtaspc_inhrt);

	/**
	 * <p>
	 * How changes to WLMSPC() are propagated from the definition to the
	 * installed resource.
	 * </p>
	 * <p>
	 * Note: This attribute is not supported within a bundle.
	 * </p>
	 * 
	 * @param wlmspc_inhrt
	 * @see #getWlmspc_inhrt()
	 * @see Wlmspc_inhrtValue
	 */
	public void setWlmspc_inhrt(Wlmspc_inhrtValue wlmspc_inhrt);

	/**
	 * Gets the name of the group to which the resource definition is added.
	 * 
	 * @see #setTogroup(java.lang.String togroup)
	 */
	public java.lang.String getTogroup();

	/**
	 * <p>
	 * How changes to MONSPC() are propagated from the definition to the
	 * installed resource.
	 * </p>
	 * <p>
	 * Note:This attribute is not supported within a bundle.
	 * </p>
	 * 
	 * @see #setMonspc_inhrt(Monspc_inhrtValue monspc_inhrt)
	 */
	public Monspc_inhrtValue getMonspc_inhrt();

	/**
	 * <p>
	 * How changes to RTASPC() are propagated from the definition to the
	 * installed resource.
	 * </p>
	 * 
	 * @see #setRtaspc_inhrt(Rtaspc_inhrtValue rtaspc_inhrt)
	 */
	public Rtaspc_inhrtValue getRtaspc_inhrt();

	/**
	 * <p>
	 * How changes to WLMSPC() are propagated from the definition to the
	 * installed resource.
	 * </p>
	 * <p>
	 * Note: This attribute is not supported within a bundle.
	 * </p>
	 * 
	 * @see #setWlmspc_inhrt(Wlmspc_inhrtValue wlmspc_inhrt)
	 */
	public Wlmspc_inhrtValue getWlmspc_inhrt();
}
