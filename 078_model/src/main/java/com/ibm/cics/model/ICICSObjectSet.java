package com.ibm.cics.model;

import java.util.List;

/**
 * A set of CICS objects of the same type
 */
public interface ICICSObjectSet<T extends ICICSObject> {

	/**
	 * An alternative to get() for indexed or range access, instead of building one list of every
	 * resource.
	 */
	public ICICSObjectListFactory<T> asListFactory();

	/**
	 * Convenience method to return all resources as {@link List}
	 * 
	 * @return all resources in this set
	 * @throws CICSActionException
	 */
	List<T> get() throws CICSActionException;

	/**
	 * Same as getName, just more describing than a cryptic name (e.g. plex/region)
	 * 
	 * @return 'good' description
	 */
	String getDescription();

	/**
	 * Return the CICS type of the resource in this set. All objects in this set are of the same type.
	 * 
	 * @return The {@link ICICSType}.
	 */
	ICICSType<T> getCICSType();

	/**
	 * Convenience method for various reasons not just to limit the amount of objects in the set.
	 * 
	 * @param filter
	 */
	public void setFilter(FilterExpression filter);

	/**
	 * Do not call for resource sets from resource definition. It might throw an exception.
	 * 
	 * May result in a {@link CICSActionException}.
	 */
	public void delete() throws CICSActionException;

}
