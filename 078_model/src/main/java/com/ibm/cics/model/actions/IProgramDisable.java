/*
 * Declares no members, so this action carries only what ITypedObject supplies.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IProgramDisable extends ITypedObject {
	
	



}
