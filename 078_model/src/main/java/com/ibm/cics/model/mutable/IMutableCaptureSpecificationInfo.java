/*
 * Gives capture specification info the IMutableCICSResource marker without adding setters.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ICaptureSpecificationInfo;

public interface IMutableCaptureSpecificationInfo extends ICaptureSpecificationInfo, IMutableCICSResource {

}
