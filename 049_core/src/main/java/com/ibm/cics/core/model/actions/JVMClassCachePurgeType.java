/*
 * Gives IJVMClassCachePurge one eagerly built AbstractType descriptor plus an AUTOSTARTST
 * attribute whose value type is the interface's AutostartstValue.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IJVMClassCachePurge;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class JVMClassCachePurgeType extends AbstractType<IJVMClassCachePurge> {

	private static final JVMClassCachePurgeType INSTANCE = new JVMClassCachePurgeType();

	/**
	 * Returns the singleton instance of this type.
	 * 
	 * @return The singleton instance of this type
	 */
	public static JVMClassCachePurgeType getInstance() {
		return INSTANCE;
	}

	private JVMClassCachePurgeType() {
		super(IJVMClassCachePurge.class);
	}

	/**
	 * The value class passed here has to match the IAttribute type argument, because the raw
	 * Attribute constructor gives the compiler nothing to check it against.
	 */
	public static final IAttribute<IJVMClassCachePurge.AutostartstValue> AUTOSTARTST = new Attribute(
			"autostartst", IJVMClassCachePurge.AutostartstValue.class, "Basic");

}
