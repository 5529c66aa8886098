package com.ibm.cics.model;

/**
 * A {@link ICICSResource} is a model representation of a CICS resource.
 */
public interface ICICSResource extends ICICSObject {
	
	/**
	 * Kept as a compile-time constant so the notice string is embedded in every class that
	 * implements this interface.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2013 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * @return the name of the CICS region.
	 */
	public String getRegionName();

	/**
	 * @return the CICS release of the target region.
	 */
	public String getCICSRelease();

	/**
	 * Return a {@link ICICSResourceReference} which can be used in reference fields.
	 * 
	 * @return {@link ICICSResourceReference}
	 */
	public ICICSResourceReference<? extends ICICSResource> getCICSObjectReference();	
	
	/**
	 * Narrows the container type inherited from ICICSObject, so callers get a resource container
	 * without casting.
	 */
	@Override
	public ICICSResourceContainer getCICSContainer();
}
