package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IJVMPoolDisable;
import com.ibm.cics.model.meta.AbstractType;

/**
 * Metadata type for IJVMPoolDisable; exactly one instance exists, reached through getInstance().
 */
public class JVMPoolDisableType extends AbstractType<IJVMPoolDisable> {

	private static final JVMPoolDisableType INSTANCE = new JVMPoolDisableType();

	/**
	 * Returns the singleton instance of this type.
	 * 
	 * @return The singleton instance of this type
	 */
	public static JVMPoolDisableType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private so INSTANCE stays the only object of this type.
	 */
	private JVMPoolDisableType() {
		super(IJVMPoolDisable.class);
	}

}
