/*
 * Declares one contract: an object that can supply a CICSContext when asked.
 */
package com.ibm.cics.jcicsx;

public interface CICSContextProvider {
	public CICSContext getCICSContext();

}
