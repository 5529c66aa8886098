package com.ibm.cics.model;

import com.ibm.cics.model.meta.ITypedObject;

/**
 *  Grouping of all the SIT parameters and their current value
 *
 */
public interface ICombinedSITParameters extends ITypedObject{
}
