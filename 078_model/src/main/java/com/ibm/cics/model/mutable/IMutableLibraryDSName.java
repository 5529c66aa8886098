package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ILibraryDSName;

/**
 * Interface for mutable CICSResource LIBRARYDSNAME 
 * 
 */
public interface IMutableLibraryDSName extends ILibraryDSName, IMutableCICSResource {

}
