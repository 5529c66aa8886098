package com.ibm.cics.model;

/**
 * With initial Host management a container address a CMASs with its resources
 * 
 * 
 * 
 */
public interface ICICSObjectContainer<E extends ICICSObject> {

	/**
	 * Same as getName, just more describing then the cryptic name (e.g. plex/region)
	 * 
	 * @return 'good' description
	 */
	String getDescription();

	/**
	 * get the set of objects of that type
	 * 
	 * @return the set of objects of the given type
	 */
	public <T extends E> ICICSObjectSet<T> getCICSObjectSet(ICICSType<T> cicsType);

}
