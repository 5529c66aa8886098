package com.ibm.cics.core.comm;

/**
 * <p>
 * Reads and writes user credentials configurations
 * </p>
 * 
 */
public interface ICredentialsConfigurationStore {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of Northwind Software 5655-S97 (c) Copyright Northwind Software 2010, 2011"
		+ " All Rights Reserved."
		+ " US Government Users Restricted Rights - Use, duplication or disclosure"
		+ " restricted by GSA ADP Schedule Contract with Northwind Software.";

	/**
	 * Finds a set of credential configurations
	 * @param id the ID of the object
	 * @return a set of credential configurations
	 */
	CredentialsConfiguration findCredentialsConfigurationByID(String id);

	/**
	 * Updates a set of credential configurations
	 * @param cc the set of credential configurations
	 */
	void update(CredentialsConfiguration cc);

}
