/*
 * Binds IProcessTypeDisable to a single shared type object that declares no attributes of its own,
 * so its metadata is reached only through getInstance.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IProcessTypeDisable;
import com.ibm.cics.model.meta.AbstractType;

public class ProcessTypeDisableType extends AbstractType<IProcessTypeDisable> {

	private static final ProcessTypeDisableType INSTANCE = new ProcessTypeDisableType();
	public static ProcessTypeDisableType getInstance() { return INSTANCE; }

	private ProcessTypeDisableType() {
		super(IProcessTypeDisable.class);
	}

}
