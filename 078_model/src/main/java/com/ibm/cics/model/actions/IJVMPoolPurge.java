/*
 * Describes a JVM pool purge action that is parameterised only by a JVM profile string.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IJVMPoolPurge extends ITypedObject {

	String getJvmprofile();

	void setJvmprofile(String jvmprofile);

}
