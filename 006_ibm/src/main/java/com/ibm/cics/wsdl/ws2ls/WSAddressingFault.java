package com.ibm.cics.wsdl.ws2ls;

import javax.xml.namespace.QName;

/**
 * The WSAddressingFault maps a QName to an action string for a WS-Addressing
 * fault response.
 */
public class WSAddressingFault
{
	static final String COPYRIGHT = "Licensed Materials - Property of Exampleco 5655-YA1 (c) Copyright Exampleco 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Exampleco.";

	private static final String SCCSID = "%Z% %W% %I% %E% %U%";

	/**
	 * Both fields may be null; the constructor and setters store whatever they are given without
	 * checking it.
	 */
	private QName qname = null;
	private String addressingAction = null;

	/**
	 * @param faultQName
	 * @param cicsAddressingString
	 */
	public WSAddressingFault(QName faultQName, String cicsAddressingString)
	{
		qname = faultQName;
		addressingAction = cicsAddressingString;
	}

	/**
	 * @return the fault qname.
	 */
	public QName getFaultQname()
	{
		return qname;
	}

	/**
	 * Set the fault qname.
	 * 
	 * @param qname
	 */
	public void setFaultQname(QName qname)
	{
		this.qname = qname;
	}

	/**
	 * Get the addressingAction string.
	 * 
	 * @return the addressingAction string.
	 */
	public String getCICSAddressingAction()
	{
		return addressingAction;
	}

	/**
	 * Set the addressingAction.
	 * 
	 * @param addressingAction
	 */
	public void setCICSAddressingAction(String addressingAction)
	{
		this.addressingAction = addressingAction;
	}
}
