/*
 * Has no attributes of its own; all behaviour comes from ITypedObject.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IApplicationDefinitionInstall extends ITypedObject {

}
