package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * Action type "discard" for object type webService.
 */
public interface IWebServiceDiscard extends ITypedObject {
}
