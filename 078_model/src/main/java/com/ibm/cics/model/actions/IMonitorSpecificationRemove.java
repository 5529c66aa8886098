/*
 * Carries one string property, the specification name, which can be read and set on a typed
 * object.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IMonitorSpecificationRemove extends ITypedObject {

	String getSpec_name();

	void setSpec_name(String spec_name);
}
