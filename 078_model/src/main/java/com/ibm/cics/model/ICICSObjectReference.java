package com.ibm.cics.model;

/**
 * A reference is mainly used as a parameter value, especially in a result set. Any reference haves its CICS object type (which gives you the bundle/package id), name and container as general
 * attributes to locate it in a CMAS.
 * 
 */
public interface ICICSObjectReference<T extends ICICSObject> {

	public static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * The type, keys and container locate an object. Holding a reference does not show the object
	 * exists; only resolve() fails when it does not.
	 */
	ICICSType<T> getCICSType();

	/**
	 * Get the CICS attribute for the defined <code>attribute</code>.
	 * 
	 * @param attribute the attribute which value requested.
	 * @return The attribute value, cannot be <code>null</code>..
	 * @throws IllegalCICSAttributeException thrown in case the {@link ICICSType} doesn't have that attribute
	 */
	public <V> V getAttributeValue(ICICSAttribute<V> attribute);

	/**
	 * Typed as ? super T so that a container of a supertype, such as a definition container, can
	 * be returned.
	 */
	public ICICSObjectContainer<? super T> getCICSContainer();

	/**
	 * For convenience we can provide more description than any name or a collection of keys and other names.
	 * 
	 * @return 'neat' description
	 */
	public String getDescription();

	/**
	 * resolve reference to a real object supported by the source. A reference to a non existing resource is just fine but will throw an execption calling this method.
	 * 
	 * @throws CICSActionException
	 */
	public T resolve() throws CICSActionException;

	/**
	 * Delete the resource.
	 * 
	 * Note that some model implementations might support this only on the object aka resolved reference but not on the reference without resolving it before.
	 * 
	 * @throws CICSActionException
	 */
	public void delete() throws CICSActionException;

}
