/*
 * Carries one string property naming a specification, with a single getter and setter pair.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IMonitorGroupAddtospc extends ITypedObject {

	String getSpec();

	void setSpec(String specString);
}
