/*
 * Has an empty body, so ITypedObject supplies every member it has.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IApplicationUnavailable extends ITypedObject {

}
