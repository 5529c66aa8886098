/*
 * Gives bundle parts the IMutableCICSResource marker without adding any setters.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IBundlePart;

public interface IMutableBundlePart extends IBundlePart, IMutableCICSResource {

}
