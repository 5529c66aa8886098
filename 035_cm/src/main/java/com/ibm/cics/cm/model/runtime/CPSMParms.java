package com.ibm.cics.cm.model.runtime;

/**
 * The CICSplex part of the process parameters of a request (the scope an install goes to).
 */
public class CPSMParms extends Node {

	/**
	 * The scope is stored as given and not checked here.
	 */
	public static CPSMParms newCPSMParmsForInstall(String aScope) {
		CPSMParms parms = new CPSMParms();
		parms.attributes.put("SCOPE", aScope);
		return parms;
	}

	@Override
	public String getName() {
		return "CPSMPARMS";
	}
}
