package com.ibm.cics.model;

/**
 * Reference for resources on single CICS region.
 * 
 * @see ICICSResource
 * 
 */
public interface ICICSResourceReference<T extends ICICSResource> extends ICICSObjectReference<T> {

	/**
	 * Narrows the inherited container type so a reference always points into a resource container.
	 */
	public ICICSResourceContainer getCICSContainer();

}
