package com.ibm.cics.server;

/**
 * This class has no members not available in <code>TerminalPrincipalFacility</code>.
 * 
 * @see TerminalPrincipalFacility
 *  
 * @deprecated This class has no members not available in <code>TerminalPrincipalFacility</code>
*/
@Deprecated
public class TerminalPrincipalFacilityExtended extends TerminalPrincipalFacility 
{
	/**
	 * Same notice text as TerminalPrincipalFacility.
	 */
	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2001, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Creates the facility for the named terminal.
     * @param name name of the terminal
     * @param netname net name of the terminal
     *
     * @exception NullPointerException null terminal name
     * @exception InvalidTerminalIdException empty terminal name
	*/
	TerminalPrincipalFacilityExtended(String name,String netname) 
		throws NullPointerException, InvalidTerminalIdException
	  {
	  // Adds no behaviour; the superclass does the null and empty name checks and loads the data.
	  super(name,netname);
	  }

	/**
	 * Creates the facility for the named terminal.
     * @param name terminal name
     *
     * @exception NullPointerException null terminal name
     * @exception InvalidTerminalIdException empty terminal name
	*/
	TerminalPrincipalFacilityExtended(String name) throws NullPointerException, InvalidTerminalIdException
	  {
	  // Same as the two-argument form, without a net name.
	  super(name);
	  }

}
