/*
 * Provides the single AbstractType descriptor for IJVMClassCacheReload and two String attribute
 * constants, PROFILE and CACHESIZE, which are read through the static fields rather than through
 * the instance.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IJVMClassCacheReload;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class JVMClassCacheReloadType extends AbstractType<IJVMClassCacheReload> {

	private static final JVMClassCacheReloadType INSTANCE = new JVMClassCacheReloadType();

	/**
	 * Returns the singleton instance of this type.
	 * 
	 * @return The singleton instance of this type
	 */
	public static JVMClassCacheReloadType getInstance() {
		return INSTANCE;
	}

	private JVMClassCacheReloadType() {
		super(IJVMClassCacheReload.class);
	}

	public static final IAttribute<String> PROFILE = new Attribute(
			"profile", String.class, "Basic");
	/**
	 * Typed as String like PROFILE, so no numeric check happens at this level.
	 */
	public static final IAttribute<String> CACHESIZE = new Attribute(
			"cachesize", String.class, "Basic");

}
