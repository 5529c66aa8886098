package com.ibm.cics.model;

import java.util.List;

/**
 * Indexed access to the objects of one type. getSize is the only accessor that does not declare
 * CICSActionException.
 */
public interface ICICSObjectListFactory<T extends ICICSObject> {

	public boolean isActivated();

	public void activate() throws CICSActionException;

	public T get(int index) throws CICSActionException;

	public List<T> get(int fromIndex, int toIndex) throws CICSActionException;

	public void deactivate() throws CICSActionException;

	public List<T> getAll() throws CICSActionException;

	public int getSize();

	ICICSType<T> getCICSType();

	/**
	 * Convenience method to have a long description for an {@link ICICSObjectSet}
	 * 
	 * @return 'good' description
	 */
	String getDescription();

}
