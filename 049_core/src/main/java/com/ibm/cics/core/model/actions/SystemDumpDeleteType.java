package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ISystemDumpDelete;
import com.ibm.cics.model.meta.AbstractType;

/**
 * Provides the single shared AbstractType bound to ISystemDumpDelete through a private constructor
 * and getInstance. It declares no attributes.
 */
public class SystemDumpDeleteType extends AbstractType<ISystemDumpDelete> {

	private static final SystemDumpDeleteType INSTANCE = new SystemDumpDeleteType();

	public static SystemDumpDeleteType getInstance() {
		return INSTANCE;
	}
	
	private SystemDumpDeleteType() {
		super(ISystemDumpDelete.class);
	}
}
