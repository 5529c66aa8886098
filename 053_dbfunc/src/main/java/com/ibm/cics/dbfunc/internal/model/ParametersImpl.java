/*
 * Holds named string parameters together with optional minimum and maximum version strings, and
 * converts them to and from a DOM element. parseDOM reads pres_parm elements and the minimum and
 * maximum attributes; persist writes the same shape under a new parameters element, so a parsed
 * object persists to equivalent XML.
 */
package com.ibm.cics.dbfunc.internal.model;

import com.ibm.cics.eclipse.common.Utilities;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ParametersImpl {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y22,5655-Y23 (c) Copyright Acme Systems 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";

	/**
	 * Keyed by the pres_parm key attribute; a repeated key keeps the last value put.
	 */
	private Map<String, String> parms;

	private String max, min;

	private ParametersImpl() {
		this.parms = new HashMap<String, String>();
		max = null;
		min = null;
	}

	/**
	 * Keeps the given map itself rather than a copy, so later changes through either reference are
	 * shared; min and max start as null.
	 */
	private ParametersImpl(Map<String, String> parms) {
		this.parms = parms;
	}

	/**
	 * Returns an instance with its own empty, mutable map, for use where no parameters were
	 * supplied.
	 */
	public static ParametersImpl emptyParameterList() {
		return new ParametersImpl();
	}

	public String getParameter(String key) {
		return parms.get(key);
	}

	public void addParameter(String key, String value) {
		parms.put(key, value);
	}
	

	public static ParametersImpl parseDOM(Element item) {
		Map<String, String> parms = new HashMap<String, String>();
		
		// getElementsByTagName matches all descendants in document order, not only direct
		// children.
		NodeList keyList = item.getElementsByTagName("pres_parm");
		for (int i = 0; i < keyList.getLength(); i++) {
			Element parmElement = (Element) keyList.item(i);
			String key = parmElement.getAttribute("key");
			String value = parmElement.getAttribute("value");
			if (key != null && value != null) {
				parms.put(key, value);
			}
		}
		
		ParametersImpl impl = new ParametersImpl(parms);
		
		String min = item.getAttribute("minimum");
		// Only a non-empty attribute sets a version, so an absent or empty minimum leaves min
		// null.
		if (Utilities.hasContent(min)) {
			impl.setMinimumVersion(min);
		}
		String max = item.getAttribute("maximum");
		if (Utilities.hasContent(max)) {
			impl.setMaximumVersion(max);
		}
		return impl;
	}

	static ParametersImpl createParameters(Map<String, String> parms) {
		return new ParametersImpl(parms);
	}

	/**
	 * @return Returns the max.
	 */
	public String getMaximumVersion() {
		return max;
	}

	/**
	 * @return Returns the min.
	 */
	public String getMinimumVersion() {
		return min;
	}

	/**
	 * @param version
	 *            The max to set.
	 */
	public void setMaximumVersion(String version) {
		this.max = version;
	}

	/**
	 * @param version
	 *            The min to set.
	 */
	public void setMinimumVersion(String version) {
		this.min = version;
	}

	public void persist(Document document, Element parent) {
		Element element = document.createElement("parameters");
		parent.appendChild(element);
		if (Utilities.hasContent(min)) {
			element.setAttribute("minimum", min);
		}
		if (Utilities.hasContent(max)) {
			element.setAttribute("maximum", max);
		}

		// Entries are written in HashMap iteration order, which need not match the order they were
		// parsed or added.
		if (!parms.isEmpty()) {
			for (String aKey : parms.keySet()) {
				Element parmElement = document.createElement("pres_parm");
				parmElement.setAttribute("key", aKey);
				parmElement.setAttribute("value", parms.get(aKey));
				element.appendChild(parmElement);
			}
		}

	}

}
