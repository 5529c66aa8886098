/*
 * Adds no members of its own and relies only on what ITypedObject declares.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IActiveWorkloadDefinitionDiscard extends ITypedObject {

}
