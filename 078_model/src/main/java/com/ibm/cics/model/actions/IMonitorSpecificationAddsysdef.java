/*
 * Holds a single system string, the only property this typed object adds.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IMonitorSpecificationAddsysdef extends ITypedObject {

	String getSystem();

	void setSystem(String systemString);

}
