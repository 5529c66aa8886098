/*
 * Wraps IProcessTypeEnable in a type object with no declared attributes, created once at class
 * initialisation and shared through getInstance.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IProcessTypeEnable;
import com.ibm.cics.model.meta.AbstractType;

public class ProcessTypeEnableType extends AbstractType<IProcessTypeEnable> {

	private static final ProcessTypeEnableType INSTANCE = new ProcessTypeEnableType();
	public static ProcessTypeEnableType getInstance() { return INSTANCE; }

	private ProcessTypeEnableType() {
		super(IProcessTypeEnable.class);
	}

}
