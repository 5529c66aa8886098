/*
 * Gives capture specification options the IMutableCICSResource marker without adding setters.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ICaptureSpecificationOptions;

public interface IMutableCaptureSpecificationOptions extends
		ICaptureSpecificationOptions, IMutableCICSResource {

}
