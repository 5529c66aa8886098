package com.ibm.cics.model;

/**
 * Contains a reference to a CICS OSGiBundle object
 * 
 */
public interface IOSGiBundleReference extends ICICSResourceReference<IOSGiBundle> {

	/**
	 * Symbolic name of bundle
	 */
	public String getSymbolicName();

	/**
	 * The reference carries these alongside the symbolic name, so they can be read from it
	 * directly.
	 */
	public String getJvmServer();
	public String getOsgiVersion();

	/**
	 * Ties the object type to IOSGiBundle.
	 */
	public ICICSType<IOSGiBundle> getObjectType();
}
