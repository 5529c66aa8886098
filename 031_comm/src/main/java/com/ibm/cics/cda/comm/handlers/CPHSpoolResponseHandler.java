/*
 * Base SAX handler for spool responses. A spool element's attributes are kept in spoolAttributes,
 * and each later spoolfile element becomes a response through addResponseForAttributes, which
 * subclasses may override. getKey, overridden by the subclasses, renames keys as addAll copies
 * them. A spool element has to come before its spoolfile elements, because addAll reads
 * spoolAttributes.
 */
package com.ibm.cics.cda.comm.handlers;

import com.ibm.cics.cda.comm.http.ZOSHttpConnectionResponse;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.zos.comm.ZOSConnectionResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public abstract class CPHSpoolResponseHandler extends ErrorHandler {

	protected Map<String, String> spoolAttributes;
	protected List<ZOSConnectionResponse> responses = new ArrayList<ZOSConnectionResponse>();
	
	public List<ZOSConnectionResponse> getResponses() {
		return responses;
	}
	
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);
		
		if ("spool".equals(qName)) {
			// A new map is made for each spool element, so attributes from an earlier spool
			// element do not carry over.
			spoolAttributes = new HashMap<String, String>();
			int length = attributes.getLength();
			for (int i = 0; i < length; i++) {
				String qname = attributes.getQName(i);
				String value = attributes.getValue(i);
				spoolAttributes.put(qname, value);
			}
		}
		if ( "spoolfile".equals(qName)){
			addResponseForAttributes(attributes);
		}
	}
	
	protected void addResponseForAttributes(Attributes attributes)
	{
		ZOSConnectionResponse zosConnectionResponse = new ZOSHttpConnectionResponse();
		// For a job, flag a non-zero or unparsable error code as a bad return code
		int index = attributes.getIndex("jobname");
		// Both branches merge the same spool and element attributes; the job branch differs only
		// by the return code check.
		if (index >= 0 ) {
			addAll(zosConnectionResponse, spoolAttributes);
			addAll(zosConnectionResponse, attributes);
			String attribute = zosConnectionResponse.getAttribute("JOB_ERROR_CODE");
			if ( StringUtil.hasContent(attribute) ) {
				int error = -1;
				try {
					error = Integer.parseInt(attribute);
				} catch ( NumberFormatException e ) {
					// Do nothing - 'error' has a value of -1
				}
				if ( error != 0 ) {
					zosConnectionResponse.addAttribute("JOB_COMPLETION", "BADRETURNCODE");
				}
			}
		} else {
			addAll(zosConnectionResponse, spoolAttributes);
			addAll(zosConnectionResponse, attributes);
		}

		responses.add(zosConnectionResponse);
	}

	protected void addAll(ZOSConnectionResponse zosConnectionResponse,
			Map<String, String> attributes) {
		// Copies every spoolAttributes entry, with the key upper-cased, trimmed and passed through
		// getKey, and the value trimmed. For example, a key " jobid " becomes JOBID and then
		// JOB_ID in the job handlers.
		for (Map.Entry<String, String> entry : spoolAttributes.entrySet()) {
			String key = entry.getKey().toUpperCase().trim();
			key = getKey(key);
			String value = entry.getValue().trim();
			zosConnectionResponse.addAttribute(key, value);
		}
	}
}
