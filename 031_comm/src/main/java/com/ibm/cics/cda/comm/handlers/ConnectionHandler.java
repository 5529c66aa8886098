package com.ibm.cics.cda.comm.handlers;

import com.ibm.cics.zos.comm.ZOSConnectionResponse;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Builds one response per connect element. Inside a stack element, the stack's name maps to its
 * address on each connection.
 */
public class ConnectionHandler extends MessageHandler {

	private static final String CONNECT = "connect"; //$NON-NLS-1$
	private static final String STACK = "stack"; //$NON-NLS-1$
	private static final String NAME = "NAME"; //$NON-NLS-1$
	private static final String ADDRESS = "ADDR"; //$NON-NLS-1$
	
	private List<ZOSConnectionResponse> connectionResponses;
	private String ipAddress;
	private String stackName;

	@Override
	public void startDocument() throws SAXException {
		super.startDocument();
		// Resets for each document so the handler can be reused across parses.
		connectionResponses = new ArrayList<ZOSConnectionResponse>();
	}
	
	@Override
	public List<ZOSConnectionResponse> getResponses() {
		return connectionResponses;
	}
	
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);

		if (CONNECT.equals(qName)) {
			ZOSConnectionResponse zosConnectionResponse = getZOSConnectionResponse(attributes);
			String connectionType = zosConnectionResponse.getAttribute("TYPE"); //$NON-NLS-1$
			//Inside a STACK element, a CONNECT with the same NAME as an existing entry adds this stack's address to it.
			//If the TYPE is also the same, the new element is ignored; otherwise there will be two entries in the table
			for (ZOSConnectionResponse existingResponse : connectionResponses) {
				// Throws a NullPointerException if an earlier entry has no NAME attribute.
				if(existingResponse.getAttribute(NAME).equals(zosConnectionResponse.getAttribute(NAME)) && stackName != null){
					existingResponse.addAttribute(stackName,ipAddress); 
					if(existingResponse.getAttribute("TYPE").equals(connectionType)) //$NON-NLS-1$
					{
						// Returns immediately, so later matching entries are not updated.
						return;
					}
				}
			}
			connectionResponses.add(zosConnectionResponse);
			//If stackName is not null, we are inside STACK element
			if(stackName != null){
				zosConnectionResponse.addAttribute(stackName,ipAddress);
				//Also record the stack's address under the TCPIP key
				zosConnectionResponse.addAttribute("TCPIP",ipAddress); //$NON-NLS-1$
			}
		}
		else if (STACK.equals(qName)) {
			ZOSConnectionResponse stackResponse = getZOSConnectionResponse(attributes);
			stackName = stackResponse.getAttribute(NAME);
			ipAddress = stackResponse.getAttribute(ADDRESS);
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		if (STACK.equals(qName)) {
			// Cleared so connect elements after the stack are not tagged with its address.
			stackName=null;
			ipAddress=null;
		}
		super.endElement(uri, localName, qName);
	}
}
