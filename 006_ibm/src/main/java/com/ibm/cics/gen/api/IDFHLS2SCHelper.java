package com.ibm.cics.gen.api;

/**
 * Callback agent of DFHLS2SC: like the DFHLS2WS agent, it is called for each field of the
 * language structure while the structure is read.
 */
public interface IDFHLS2SCHelper extends IBottomUpHelper {
}
