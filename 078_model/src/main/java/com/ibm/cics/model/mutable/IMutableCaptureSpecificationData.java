/*
 * Gives capture specification data the IMutableCICSResource marker without adding setters.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ICaptureSpecificationData;

public interface IMutableCaptureSpecificationData extends
		ICaptureSpecificationData, IMutableCICSResource {

}
