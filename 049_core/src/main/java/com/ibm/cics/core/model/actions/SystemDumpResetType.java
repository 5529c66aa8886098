package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ISystemDumpReset;
import com.ibm.cics.model.meta.AbstractType;

/**
 * Provides the single shared AbstractType bound to ISystemDumpReset through a private constructor
 * and getInstance. It declares no attributes.
 */
public class SystemDumpResetType extends AbstractType<ISystemDumpReset> {

	private static final SystemDumpResetType INSTANCE = new SystemDumpResetType();

	public static SystemDumpResetType getInstance() {
		return INSTANCE;
	}
	
	private SystemDumpResetType() {
		super(ISystemDumpReset.class);
	}
}
