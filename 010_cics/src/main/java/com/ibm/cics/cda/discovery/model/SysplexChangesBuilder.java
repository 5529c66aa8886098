/*
 * Stores the Sysplex given to its constructor and has no other behaviour.
 */
package com.ibm.cics.cda.discovery.model;

public class SysplexChangesBuilder {

	private Sysplex sysplex;
	
	public SysplexChangesBuilder(Sysplex aSysplex) {
		
		sysplex = aSysplex;
	}
	
}
