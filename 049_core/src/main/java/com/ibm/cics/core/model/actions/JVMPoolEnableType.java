package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IJVMPoolEnable;
import com.ibm.cics.model.meta.AbstractType;

/**
 * Metadata type for IJVMPoolEnable; exactly one instance exists, reached through getInstance().
 */
public class JVMPoolEnableType extends AbstractType<IJVMPoolEnable> {

	private static final JVMPoolEnableType INSTANCE = new JVMPoolEnableType();

	/**
	 * Returns the singleton instance of this type.
	 * 
	 * @return The singleton instance of this type
	 */
	public static JVMPoolEnableType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private so INSTANCE stays the only object of this type.
	 */
	private JVMPoolEnableType() {
		super(IJVMPoolEnable.class);
	}

}
