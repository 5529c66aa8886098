/*
 * Declares an empty interface with no methods for implementers to supply.
 */
package com.ibm.cics.jcicsx;

public interface ProgramLinkerResponse {
}
