package com.ibm.cics.model;

/**
 * <p>
 * Provides access to a reference to a <b>WEBSERVICE</b> object in the <b>CICS Explorer API</b>.
 * </p>
 * <p>
 * References are used to provide detailed information about an object before
 * the connection to CICS is established.
 * </p>
 *
 * 
 * @see ICICSResourceReference
 *
 */
public interface IWebServiceReference extends ICICSResourceReference<IWebService> {

	

	/**
	 * Returns the name of the IWebService this IWebServiceReference refers to.
	 *
	 * @resid_name webservice
	 * @return the name as a String.
	 */
	String getName();
	
	/**
	 * The object type of an IWebService 
	 * <p>
	 * Use ICICSType.equals()
	 * to compare one object type with another. 
	 *
	 * @return the type of this IWebService.
	 */
	ICICSType<IWebService> getObjectType();
}
