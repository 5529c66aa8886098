package com.ibm.cics.model;

/**
 * ICICSReference provides references to CICS objects
 *
 */
public interface IAtomServiceReference extends ICICSResourceReference<IAtomService> {
	
	/**
	 * Returns the name of the object
	 * 
	 * @return name
	 */
	String getName();

	/**
	 * @see com.ibm.cics.model.ICICSResourceReference#getObjectType()
	 * @return object type
	 */
	ICICSType<IAtomService> getObjectType();

}
