package com.ibm.cics.core.ui;

/**
 * An object containing connection details.
 */
public class ConnectionDetails {

	/**
	 * Plain mutable fields with no validation; the password is held as a readable String.
	 */
	public String hostName;
	public int portNumber;
	public String userID;
	public String password;

}
