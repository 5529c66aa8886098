/*
 * Describes a JVM pool forcepurge action that is narrowed by a single JVM profile string.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IJVMPoolForcepurge extends ITypedObject {

	String getJvmprofile();

	void setJvmprofile(String jvmprofile);

}
