package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IJVMServerEnable;
import com.ibm.cics.model.meta.AbstractType;

/**
 * Metadata type for IJVMServerEnable; exactly one instance exists, reached through getInstance().
 */
public class JVMServerEnableType extends AbstractType<IJVMServerEnable> {

	private static final JVMServerEnableType INSTANCE = new JVMServerEnableType();

	/**
	 * Returns the singleton instance of this type.
	 * 
	 * @return The singleton instance of this type
	 */
	public static JVMServerEnableType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private so INSTANCE stays the only object of this type.
	 */
	private JVMServerEnableType() {
		super(IJVMServerEnable.class);
	}

}
