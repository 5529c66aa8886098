/*
 * Provides the single AbstractType descriptor for IJVMClassCacheStart, with the same two String
 * attributes as the reload descriptor, profile and cachesize.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IJVMClassCacheStart;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class JVMClassCacheStartType extends AbstractType<IJVMClassCacheStart> {

	private static final JVMClassCacheStartType INSTANCE = new JVMClassCacheStartType();

	/**
	 * Returns the singleton instance of this type.
	 * 
	 * @return The singleton instance of this type
	 */
	public static JVMClassCacheStartType getInstance() {
		return INSTANCE;
	}

	private JVMClassCacheStartType() {
		super(IJVMClassCacheStart.class);
	}

	/**
	 * Both constants, like INSTANCE, are built once at class initialization and shared by every
	 * caller.
	 */
	public static final IAttribute<String> PROFILE = new Attribute(
			"profile", String.class, "Basic");
	public static final IAttribute<String> CACHESIZE = new Attribute(
			"cachesize", String.class, "Basic");

}
