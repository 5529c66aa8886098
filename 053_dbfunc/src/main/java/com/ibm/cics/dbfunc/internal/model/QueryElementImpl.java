/*
 * Base for query model elements: toString renders the element's SQL through resolveSQL, and
 * subclasses supply resolveSQL and a package-private persist to DOM.
 */
package com.ibm.cics.dbfunc.internal.model;

import com.ibm.cics.dbfunc.model.QueryElement;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public abstract class QueryElementImpl implements QueryElement{
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y22,5655-Y23 (c) Copyright Acme Systems 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";

	@Override
	public String toString() {
		StringBuffer stringBuffer = new StringBuffer();
		// A fresh empty map means no parameter values are supplied for this rendering.
		resolveSQL(stringBuffer, new HashMap<String, Object>());
		return stringBuffer.toString();
	}
	
	abstract void persist(Document document, Element parent);
	public abstract void resolveSQL(StringBuffer buffer, Map<String, Object> map);

}
