/*
 * Has an empty body, with all members inherited from ITypedObject.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface ICMASDetailsResettime extends ITypedObject {

}
