package com.ibm.cics.zos.comm;

import java.util.Map;

/**
 * Represents the attribute values returned by a failed connection operation. The required access to attribute values
 * is provided by the interface.
 *
 */
@Deprecated
public interface IErrorAttributes {
	static final String COPYRIGHT = "Licensed Materials - Property of ExampleCo 5655EXP (c) Copyright ExampleCo Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleCo Corp."; 
	
	/**
	 * Returns a map providing information regarding any errors returned from the request operation.
	 *  
	 * @return A map providing the attributes returned by the request operation
	 */
	public Map<String, String> getAttributeValues();
}
