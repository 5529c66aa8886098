/*
 * A leaf node that writes a single name/value child under a parent element, for example REPLACE=no
 * inside PROCESSPARMS.
 */
package com.ibm.cics.cm.model.runtime;

/**
 * A single child element with a name and a value.
 */
public class TagElement extends Node {
	
	static final String COPYRIGHT = 
			"Licensed Materials - Property of IBM 5697-CIC "
			+ "(c) Copyright IBM Corp. 2011, 2015 All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with IBM Corp."; 
	
	private String name;
	private String value;
	
	public TagElement(String attributeName, String value) {
		this.name = attributeName;
		this.value = value;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.cm.model.runtime.Node#getName()
	 */
	public String getName() {
		return this.name;
	}

	public String getValue() {
		return value;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.cm.model.runtime.Node#createElement(com.ibm.cics.cm.model.runtime.Element)
	 */
	public Element createElement(Element parentElement) {		
		// The value is passed as given, with no EBCDIC encoding.
		return parentElement.createChild(name, value);		
	}

	public String toString() {
		// A null name or value prints as "null". For example, name "LIMIT" with value "50" gives
		// "LIMIT=50".
		return new StringBuilder(String.valueOf(this.name)).append("=").append(value).toString();  
	}



	

}
