/*
 * Provides the single AbstractType descriptor for IJVMServerDisable together with one PURGETYPE
 * attribute whose values come from the interface's PurgetypeValue type.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IJVMServerDisable;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class JVMServerDisableType extends AbstractType<IJVMServerDisable> {

	private static final JVMServerDisableType INSTANCE = new JVMServerDisableType();

	/**
	 * Returns the singleton instance of this type.
	 * 
	 * @return The singleton instance of this type
	 */
	public static JVMServerDisableType getInstance() {
		return INSTANCE;
	}

	private JVMServerDisableType() {
		super(IJVMServerDisable.class);
	}

	/**
	 * Like the other attribute constants, it is built with the raw Attribute type, so the compiler
	 * does not check that PurgetypeValue.class matches the declared type argument.
	 */
	public static final IAttribute<IJVMServerDisable.PurgetypeValue> PURGETYPE = new Attribute(
			"purgetype", IJVMServerDisable.PurgetypeValue.class, "Basic");

}
