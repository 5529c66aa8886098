/*
 * Combines IOSGiBundle with IMutableCICSResource and declares no setters of its own.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IOSGiBundle;

public interface IMutableOSGiBundle extends IOSGiBundle, IMutableCICSResource
{

}
