package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * Action type "discard" for object type wMQConnection.
 */
public interface IWMQConnectionDiscard extends ITypedObject {
}
