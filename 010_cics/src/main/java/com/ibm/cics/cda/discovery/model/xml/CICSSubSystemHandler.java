/*
 * Extends the SAX file handler for cmas and region files. Attributes of a start-policy element are
 * merged into the root element's attribute map. The attributes of RTASPEC and WLMSPEC elements are
 * kept in a separate map keyed by element name. Attribute names read this way are trimmed and
 * upper-cased, and values are trimmed.
 */
package com.ibm.cics.cda.discovery.model.xml;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * 
 * This Handler copies the start-policy attributes onto the attributes of the CICS Region or CMAS
 * and collects the RTASPEC and WLMSPEC details.
 * 
 */
public class CICSSubSystemHandler extends FileHandler {
	/**
	 * Keyed by element name, RTASPEC or WLMSPEC; a second element with the same name replaces the
	 * first map.
	 */
	private Map<String, Map<String, Object>> detailMap = new HashMap<String, Map<String, Object>>();

	/**
	 * @param type
	 *            region or cmas
	 */
	public CICSSubSystemHandler(String type) {
		super(type);
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {

		if ("start-policy".equals(qName)) {
			@SuppressWarnings("rawtypes")
			Map m = newAttributesMap(attributes);
			Iterator itr = m.entrySet().iterator();
			while (itr.hasNext()) {
				@SuppressWarnings("rawtypes")
				Entry pairs = (Entry) itr.next();
				// Index 0 of the attributes list is the root's map, so the root element must have
				// been seen first or get(0) throws; keys already present on the root are
				// overwritten.
				getAttributesList().get(0).put((String) pairs.getKey(), pairs.getValue());
			}
		}

		if ("RTASPEC".equals(qName)) {
			HashMap<String, Object> map = newAttributesMap(attributes);
			detailMap.put(qName, map);
		}

		// This if/else pairs only with the WLMSPEC test, so start-policy and RTASPEC elements also
		// reach FileHandler.startElement, while WLMSPEC does not.
		if ("WLMSPEC".equals(qName)) {
			HashMap<String, Object> map = newAttributesMap(attributes);
			detailMap.put(qName, map);
		}

		else {
			super.startElement(uri, localName, qName, attributes);
		}
	}

	protected HashMap<String, Object> newAttributesMap(Attributes attributes) {
		HashMap<String, Object> map = new HashMap<String, Object>();
		int length = attributes.getLength();
		for (int i = 0; i < length; i++) {
			String qname = attributes.getQName(i);
			String value = attributes.getValue(i);
			// Example: an attribute ' name ' with value ' X1 ' is stored as NAME mapped to X1;
			// names differing only by case or surrounding spaces collapse to one key, and the last
			// one wins.
			qname = qname.trim();
			qname = qname.toUpperCase();
			value = value.trim();
			map.put(qname, value);
		}
		return map;
	}

	public Map<String, Map<String, Object>> getDetailMap() {
		return detailMap;
	}

}
