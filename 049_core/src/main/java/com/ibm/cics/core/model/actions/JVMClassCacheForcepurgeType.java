/*
 * Defines the single AbstractType descriptor for IJVMClassCacheForcepurge plus one attribute
 * constant whose values are the interface's AutostartstValue type.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IJVMClassCacheForcepurge;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class JVMClassCacheForcepurgeType extends AbstractType<IJVMClassCacheForcepurge> {

	private static final JVMClassCacheForcepurgeType INSTANCE = new JVMClassCacheForcepurgeType();

	/**
	 * Returns the singleton instance of this type.
	 * 
	 * @return The singleton instance of this type
	 */
	public static JVMClassCacheForcepurgeType getInstance() {
		return INSTANCE;
	}

	private JVMClassCacheForcepurgeType() {
		super(IJVMClassCacheForcepurge.class);
	}

	/**
	 * Static fields initialize in textual order, so this is assigned after INSTANCE, and code run
	 * from the constructor would still see it as null.
	 */
	public static final IAttribute<IJVMClassCacheForcepurge.AutostartstValue> AUTOSTARTST = new Attribute(
			"autostartst", IJVMClassCacheForcepurge.AutostartstValue.class, "Basic");

}
