/*
 * Gives IJVMClassCachePhaseout one eagerly built AbstractType descriptor and an AUTOSTARTST
 * attribute typed by that interface's AutostartstValue.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IJVMClassCachePhaseout;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class JVMClassCachePhaseoutType extends AbstractType<IJVMClassCachePhaseout> {

	private static final JVMClassCachePhaseoutType INSTANCE = new JVMClassCachePhaseoutType();

	/**
	 * Returns the singleton instance of this type.
	 * 
	 * @return The singleton instance of this type
	 */
	public static JVMClassCachePhaseoutType getInstance() {
		return INSTANCE;
	}

	private JVMClassCachePhaseoutType() {
		super(IJVMClassCachePhaseout.class);
	}

	/**
	 * The Attribute arguments are the key string, the Class of the value, and the "Basic" label
	 * that every attribute in these files passes.
	 */
	public static final IAttribute<IJVMClassCachePhaseout.AutostartstValue> AUTOSTARTST = new Attribute(
			"autostartst", IJVMClassCachePhaseout.AutostartstValue.class, "Basic");

}
