/*
 * Immutable pair recording a directed link from one CMAS container to another, with both ends
 * fixed at construction.
 */
package com.ibm.cics.cda.cpsm.model;

public class CMASConnection {

	private final CMASModelContainer from;

	private final CMASModelContainer to;
	
	public CMASConnection(CMASModelContainer from, CMASModelContainer to)
	{
		super();
		this.from = from;
		this.to = to;
	}
	
	public CMASModelContainer getFromContainer() {
		return from;
	}
	
	public CMASModelContainer getToContainer() {
		return to;
	}
	
	
}
