/*
 * Collects a journal record's fields into a before map and an after map, building on the base SAX
 * response handler. Collection only happens once the base class has set status to STARTED at
 * OUTPUTDATA. startElement creates beforeImage at the first BEFOREIMAGE tag and afterImage at the
 * first AFTERIMAGE tag. endElement URL-decodes each closed element's text and stores it under the
 * element name. Fields go to beforeImage until afterImage exists, and to afterImage after that.
 */
package com.ibm.cics.cm.model.runtime;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Parses a journal record response block into its before and after images
 *
 */
public class JournalMessageResponse extends MessageResponse {
	static final String COPYRIGHT = 
			"Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011 All Rights Reserved. " +
					"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
					"Contract with IBM Corp."; 
	
	public Map<String,String> beforeImage;
	public Map<String, String> afterImage;

	@Override
	public void startElement(String uri, String localName, String name,
			Attributes attributes) throws SAXException {
		// The superclass runs first so that status already reflects this tag when it is checked.
		super.startElement(uri, localName, name, attributes);
		if (status == STARTED){
			if ("BEFOREIMAGE".equals(name) && (beforeImage == null)){
				beforeImage = new HashMap();
			} else if ("AFTERIMAGE".equals(name) && (afterImage == null)){
				afterImage = new HashMap();
			} 
		}
	}
	
	@Override
	public void endElement(String uri, String localName, String name)
			throws SAXException {
		super.endElement(uri, localName, name);
		if (status == STARTED){
			try {
				tempVal = URLDecoder.decode(tempVal, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				setException("Error decoding " + tempVal + " for " + name, e);
			}
			// Elements that close before BEFOREIMAGE opens go into neither map, because both maps
			// are still null.
			if (beforeImage !=null && afterImage == null){
				beforeImage.put(name, tempVal.trim());
			} else if (afterImage != null){
				afterImage.put(name, tempVal.trim());
			}
		}
	}

}
