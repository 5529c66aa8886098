package com.ibm.cics.cda.comm.handlers;

import com.ibm.cics.cda.comm.http.ZOSHttpConnectionResponse;
import com.ibm.cics.zos.comm.ZOSConnectionResponse;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Reads the server's connected information, the spool response of a ping: each
 * {@code zosConnectionResponses} element is one response, its {@code attributeMap} entries
 * (key, value) its attributes.
 */
public class CPHSpoolConnectionHandler extends CPHSpoolResponseHandler {

	private ZOSConnectionResponse current;

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		// The base handler runs first, so its handling applies to every element.
		super.startElement(uri, localName, qName, attributes);
		if ("zosConnectionResponses".equals(qName)) { //$NON-NLS-1$
			// Each response element starts a new response, which is listed at once, before its
			// attributes are read.
			current = new ZOSHttpConnectionResponse();
			responses.add(current);
		} else if ("attributeMap".equals(qName) && current != null && attributes.getValue("key") != null) { //$NON-NLS-1$ //$NON-NLS-2$
			current.addAttribute(attributes.getValue("key"), attributes.getValue("value")); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
}
