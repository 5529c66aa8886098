/*
 * Provides the single AbstractType descriptor for IJVMPoolStart with three attributes: jvmcount
 * and jvmprofile as String values, and execkey as the interface's ExeckeyValue type.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IJVMPoolStart;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class JVMPoolStartType extends AbstractType<IJVMPoolStart> {

	private static final JVMPoolStartType INSTANCE = new JVMPoolStartType();

	/**
	 * Returns the singleton instance of this type.
	 * 
	 * @return The singleton instance of this type
	 */
	public static JVMPoolStartType getInstance() {
		return INSTANCE;
	}

	private JVMPoolStartType() {
		super(IJVMPoolStart.class);
	}

	/**
	 * Typed as String, so no numeric range is enforced here.
	 */
	public static final IAttribute<String> JVMCOUNT = new Attribute(
			"jvmcount", String.class, "Basic");
	/**
	 * This is the only attribute here that uses an interface-defined value type; the other two are
	 * plain String.
	 */
	public static final IAttribute<IJVMPoolStart.ExeckeyValue> EXECKEY = new Attribute(
			"execkey", IJVMPoolStart.ExeckeyValue.class, "Basic");
	public static final IAttribute<String> JVMPROFILE = new Attribute(
			"jvmprofile", String.class, "Basic");

}
