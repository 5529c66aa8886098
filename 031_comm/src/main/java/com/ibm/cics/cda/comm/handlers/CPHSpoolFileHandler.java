/*
 * SAX handler that reads a spool file response into response objects and a plain-text copy of the
 * file. A spool or spoolfile element starts a SPOOL_DETAILS response from its attributes. Each
 * record element adds a SPOOL_RECORD response with its key, value and optional time, and its value
 * is also appended as one line of text. getResponses returns the details response first, then the
 * records in document order.
 */
package com.ibm.cics.cda.comm.handlers;

import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.comm.ZOSConnectionResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class CPHSpoolFileHandler extends ErrorHandler implements IZOSConstants {

	public ZOSConnectionResponse getSpoolInfo() {
		return spoolInfo;
	}

	protected List<ZOSConnectionResponse> responses = new ArrayList<ZOSConnectionResponse>();
	private StringBuilder buffer = new StringBuilder();
	/**
	 * Holds the response for the most recent spool or spoolfile element; it stays null until one
	 * is seen, and getResponses then puts null first.
	 */
	ZOSConnectionResponse spoolInfo;

	/**
	 * Returns the live buffer, so later parsing keeps adding to what the caller holds.
	 */
	public StringBuilder getSpoolContent() throws IOException {
		return buffer;
	}

	public List<ZOSConnectionResponse> getResponses() {
		List<ZOSConnectionResponse> result = new ArrayList<ZOSConnectionResponse>(
				responses.size() + 1);
		result.add(spoolInfo);
		result.addAll(responses);
		return result;
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);

		if ("spool".equals(localName)) {
			spoolInfo = new ZOSConnectionResponse();
			
			spoolInfo.addAttribute("RECORD_TYPE",
					"SPOOL_DETAILS");

			addAll(spoolInfo, attributes);

		} else if ("spoolfile".equals(localName)) {
			spoolInfo = new ZOSConnectionResponse();
			
			spoolInfo.addAttribute("RECORD_TYPE",
					"SPOOL_DETAILS");
			
			addAll(spoolInfo, attributes);
		} else if ("record".equals(localName)) {
			ZOSConnectionResponse response = new ZOSConnectionResponse();
			response.addAttribute("RECORD_TYPE",
					"SPOOL_RECORD");
			response.addAttribute("key", attributes.getValue("key"));
			response.addAttribute("value", attributes.getValue("value"));
			
			String time = attributes.getValue("time");

			if (time != null) {
				response.addAttribute("time", time);
			}
			responses.add(response);
		}
		if ("record".equals(qName)) {
			String value = attributes.getValue("value");
			buffer.append(value);
			buffer.append(IZOSConstants.LINE_SEPARATOR);
		}
	}
}
