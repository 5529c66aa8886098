/*
 * Gives capture specifications the IMutableCICSResource marker without adding setters.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ICaptureSpecification;

public interface IMutableCaptureSpecification extends ICaptureSpecification,
		IMutableCICSResource {

}
