/*
 * Turns one event field into a single optional XSD element line for the Data sequence. The line is
 * typed xsd:string when the stored type is exactly "text" and xsd:decimal for any other value.
 */
package com.ibm.cics.ep.model.eventbinding.exporters.wbe;

public class SchemaElement {
	
	private String name = "";
	private String type = "text";
	
	
	private static final String elementStart = "              <xsd:element minOccurs=\"0\" maxOccurs=\"1\" name=\"";
	private static final String stringElementEnd = "\" type=\"xsd:string\" />\r\n";
	private static final String decimalElementEnd = "\" type=\"xsd:decimal\" />\r\n";

	public SchemaElement( String name, String type ) {
		this.name = name;
		this.type = type;
	}
	
	/**
	 * The comparison is case-sensitive, so a type of "Text" yields decimal. A type set to null
	 * makes equals throw a NullPointerException.
	 */
	public StringBuffer getElement() {
		StringBuffer elementDef = new StringBuffer( elementStart );
		elementDef.append( name );
		if( type.equals("text")) {
			elementDef.append( stringElementEnd);
		} else {
			elementDef.append( decimalElementEnd);
		}
		return elementDef;
	} 
			
	/**
	 * Gives the same line as getElement() but with the passed name in place of the stored one. The
	 * stored type still chooses string or decimal.
	 */
	public StringBuffer getElement(String name) {
		StringBuffer elementDef = new StringBuffer( elementStart );
		elementDef.append( name );
		if( type.equals("text")) {
			elementDef.append( stringElementEnd);
		} else {
			elementDef.append( decimalElementEnd);
		}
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
