package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IJVMPoolForcepurge;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

/**
 * Metadata type for IJVMPoolForcepurge, with one String attribute, JVMPROFILE.
 */
public class JVMPoolForcepurgeType extends AbstractType<IJVMPoolForcepurge> {

	/**
	 * Static fields initialize in textual order, so INSTANCE is built while JVMPROFILE is still
	 * null.
	 */
	private static final JVMPoolForcepurgeType INSTANCE = new JVMPoolForcepurgeType();

	/**
	 * Returns the singleton instance of this type.
	 * 
	 * @return The singleton instance of this type
	 */
	public static JVMPoolForcepurgeType getInstance() {
		return INSTANCE;
	}

	private JVMPoolForcepurgeType() {
		super(IJVMPoolForcepurge.class);
	}

	/**
	 * The raw Attribute is assigned without a type check, so the class argument must stay
	 * String.class.
	 */
	public static final IAttribute<String> JVMPROFILE = new Attribute(
			"jvmprofile", String.class, "Basic");

}
