package com.ibm.cics.cm.model.runtime;

import org.xml.sax.SAXException;

/**
 * Processes the MessageResponse of a create change package request, collecting the CPID.
 */
public class CreateChangePackageMessageResponse extends MessageResponse {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2014, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/** The CPID string */
	String cpid = "";

	/**
	 * @return the CPID
	 */
	public String getCPID() {
		return cpid;
	}

	/**
	 * @see com.ibm.cics.cm.model.runtime.MessageResponse#endElement(java.lang.String,
	 *      java.lang.String, java.lang.String)
	 */
	@Override
	public void endElement(String uri, String localName, String name) throws SAXException {
		// The superclass must run first, because it moves the collected text into tempVal.
		super.endElement(uri, localName, name);

		// Matched on the qualified name, so the element must appear unprefixed as CPID; the last
		// such element wins.
		if ("CPID".equals(name)) {
			cpid = tempVal;
		}
	}
}
