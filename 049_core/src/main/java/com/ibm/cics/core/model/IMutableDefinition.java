/*
 * Joins the read-only CICS definition view with the mutable CICS object interface.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.mutable.IMutableCICSObject;
import com.ibm.cics.model.ICICSDefinition;

public interface IMutableDefinition extends ICICSDefinition,IMutableCICSObject{

}
