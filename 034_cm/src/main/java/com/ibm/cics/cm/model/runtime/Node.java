package com.ibm.cics.cm.model.runtime;

import com.ibm.cics.cm.model.CMUtilities;
import com.ibm.cics.cm.model.Constants;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Holds the XML from the response from a command in processing and knows how to
 * output itself back as an XML Element
 *
 */
public abstract class Node  implements INode, Constants{ 
	
	static final String COPYRIGHT = 
			"Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011 All Rights Reserved. " +
					"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
					"Contract with IBM Corp."; 

	/**
	 * Simple map containing name value pairs of attributes
	 */
	protected Map<String,String> attributes = new HashMap<String,String>();

	/**
	 * Get a set of entries for the attibutes
	 * @return the attribute entries
	 */
	public Set<Map.Entry<String,String>> getElements() {
		return attributes.entrySet();
	}
	
	@Override
	public abstract String getName();
	
	@Override
	public Element createElement(Element aParent) {
		Element element = aParent.createChild(getName());
		Iterator iter = getElements().iterator();
		while (iter.hasNext()){
			Map.Entry nodeTag = (Map.Entry) iter.next();
			if (nodeTag.getValue() != null)
				element.createChild((String) nodeTag.getKey(),CMUtilities.encodeToEBCDICValue((String) nodeTag.getValue()));
		}
		return element;
	}
}
