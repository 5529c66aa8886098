package com.ibm.cics.model;

/**
 * A bundle is located by its Name key alone.
 */
public interface IBundleReference extends ICICSResourceReference<IBundle> {

	/**
	 * Returns the key attribute "Name".
	 * 
	 * @return the value of the attribute or <code>null</code> if the attribute is unknown
	 * @see #getName()
	 */
	public String getName();

	public ICICSType<IBundle> getObjectType();

}
