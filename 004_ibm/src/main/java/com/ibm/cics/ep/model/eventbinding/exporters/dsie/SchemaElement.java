package com.ibm.cics.ep.model.eventbinding.exporters.dsie;

/**
 * 
 * Represents an XSD Schema element of one of the allowed DSIE types:
 * String, integer or float
 *
 */

public class SchemaElement {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2016 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or " + //$NON-NLS-1$
			"disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Type is compared case-sensitively against "scientific" and "numeric"; any other value,
	 * including "Numeric", is written as string.
	 */
	private String type = "text"; //$NON-NLS-1$
	private String name = ""; //$NON-NLS-1$
	private int precision;
	
	private static final String elementStart = "      <element name=\""; //$NON-NLS-1$
	private static final String stringElement = "\" type=\"string\" >\r\n"; //$NON-NLS-1$
	private static final String integerElement = "\" type=\"integer\" >\r\n"; //$NON-NLS-1$
	private static final String floatElement = "\" type=\"float\" >\r\n"; //$NON-NLS-1$
	private static final String elementEnd = "      </element>\r\n"; //$NON-NLS-1$
	
	/**
	 * Callers passing an Integer are unboxed here, so a null precision throws
	 * NullPointerException.
	 */
	public SchemaElement(String name, String type, int precision) {
		this.name = name;
		this.type = type;
		this.precision = precision;	
	}

	/**
	 * @return StringBuffer representing schema element
	 */
	public StringBuffer getElement() {
		return getElementInternal(this.name);
	}
	
	/**
	 * Lets the same type mapping be written under another name without changing this element's
	 * stored name.
	 */
	public StringBuffer getElement(String name) {
		return getElementInternal(name);
	}

	private StringBuffer getElementInternal(String name) {

		StringBuffer elementDef = new StringBuffer(elementStart);
		elementDef.append(name);

		// Even scientific types are defined to be float
		if (type.equals("scientific")) { //$NON-NLS-1$
			elementDef.append(floatElement);
		} else if (type.equals("numeric")) { //$NON-NLS-1$
			/*
			 * When precision is zero, this element is recognised as integer.
			 */
			if (precision == 0) {
				elementDef.append(integerElement);
			} else {
				elementDef.append(floatElement);
			}
		} else {
			elementDef.append(stringElement);
		}
		elementDef.append(elementEnd);
		return elementDef;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

}
