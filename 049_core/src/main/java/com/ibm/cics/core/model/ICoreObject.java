package com.ibm.cics.core.model;

/**
 * Interface implemented by objects in the core model.
 * 
 * <p><code>getAdapter(Class)</code> returns an object for a given adapter class,
 * following IAdaptable behaviour.</p>
 * 
 * <p>This class is not intended to be extended or implemented by clients.</p>
 */
public interface ICoreObject {
	
	/** Copyright statement */
	final static String COPYRIGHT =
		"Licensed Materials - Property of IBM "
		+                         "5655-Y04 (c) Copyright IBM Corp. 2009, 2011 "
		+ "All Rights Reserved. US Government Users Restricted "
		+ "Rights - Use, duplication or disclosure restricted"
		+ " by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * @return the ICPSM object that this object belongs to.
	 */
	public ICPSM getCPSM();
	
	/**
	 * Get an adapter, following IAdaptable behaviour.
	 * 
	 * @param adapter the class of the adapter object to be returned
	 * @return an instance of the requested type
	 */
	public Object getAdapter(Class adapter);

}
