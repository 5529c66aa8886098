package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IJVMServerDiscard;
import com.ibm.cics.model.meta.AbstractType;

/**
 * Metadata type for IJVMServerDiscard; exactly one instance exists, reached through getInstance().
 */
public class JVMServerDiscardType extends AbstractType<IJVMServerDiscard> {

	private static final JVMServerDiscardType INSTANCE = new JVMServerDiscardType();

	/**
	 * Returns the singleton instance of this type.
	 * 
	 * @return The singleton instance of this type
	 */
	public static JVMServerDiscardType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private so INSTANCE stays the only object of this type.
	 */
	private JVMServerDiscardType() {
		super(IJVMServerDiscard.class);
	}

}
