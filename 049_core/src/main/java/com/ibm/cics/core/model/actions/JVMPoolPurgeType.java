package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IJVMPoolPurge;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

/**
 * Metadata type for IJVMPoolPurge, with one String attribute, JVMPROFILE.
 */
public class JVMPoolPurgeType extends AbstractType<IJVMPoolPurge> {

	/**
	 * Static fields initialize in textual order, so INSTANCE is built while JVMPROFILE is still
	 * null.
	 */
	private static final JVMPoolPurgeType INSTANCE = new JVMPoolPurgeType();

	/**
	 * Returns the singleton instance of this type.
	 * 
	 * @return The singleton instance of this type
	 */
	public static JVMPoolPurgeType getInstance() {
		return INSTANCE;
	}

	private JVMPoolPurgeType() {
		super(IJVMPoolPurge.class);
	}

	/**
	 * The raw Attribute is assigned without a type check; the class argument must stay
	 * String.class.
	 */
	public static final IAttribute<String> JVMPROFILE = new Attribute(
			"jvmprofile", String.class, "Basic");

}
