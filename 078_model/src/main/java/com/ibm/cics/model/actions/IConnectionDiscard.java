/*
 * Adds no getters or setters; ITypedObject supplies everything it has.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IConnectionDiscard extends ITypedObject {

}
