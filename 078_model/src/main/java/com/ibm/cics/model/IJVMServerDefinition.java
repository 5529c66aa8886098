package com.ibm.cics.model;

import java.util.Date;

/**
 * The JVMServerDefinition resource table (JVMSVDEF), as its attributes are read.
 */
public interface IJVMServerDefinition extends ICICSDefinition {

	/**
	 * The exact type rather than a wildcard, so no cast is needed.
	 */
	public ICICSType<IJVMServerDefinition> getObjectType();

	/**
	 * Uses the shared enablement enum, not a type of its own.
	 */
	public ICICSEnums.EnablementValue getEnabledStatus();

	public String getJvmProfile();

	public String getUserdata1();

	public String getUserdata2();

	public String getUserdata3();

	public String getLeRuntimeOptionsProgram();

	/**
	 * A boxed Long, so compare values with equals rather than ==.
	 */
	public Long getThreadlimit();

}
