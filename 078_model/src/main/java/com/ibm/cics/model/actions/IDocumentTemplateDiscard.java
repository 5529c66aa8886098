/*
 * Marks a document template discard action that declares no parameters of its own.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IDocumentTemplateDiscard extends ITypedObject {

}
