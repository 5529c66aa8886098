package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IGlobalUserExit;

/**
 * Interface for mutable CICSResource GLOBALUSEREXIT 
 * 
 */
public interface IMutableGlobalUserExit extends IGlobalUserExit, IMutableCICSResource {

}
