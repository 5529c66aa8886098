/*
 * Turns one field name into a single string-typed element line for the payload sequence.
 */
package com.ibm.cics.ep.model.eventbinding.exporters.wbm;

public class SchemaElement {
	
	private String name = "";
	/**
	 * The generated line is fixed to type string whatever this field holds. Changing it through
	 * setType does not alter getElement's output.
	 */
	private String type = "string";
	
	
	
	private static final String stringElementStart = "        <element type=\"string\" name=\"";
	private static final String elementEnd = "\"/>\r\n";

	public SchemaElement( String name ) {
		this.name = name;
	}
	
	public StringBuffer getElement() {
		StringBuffer elementDef = new StringBuffer( stringElementStart );
		elementDef.append( name );
		elementDef.append( elementEnd);
		return elementDef;
	} 
			
	/**
	 * Gives the same line as getElement() but uses the passed name instead of the stored one.
	 */
	public StringBuffer getElement(String name) {
		StringBuffer elementDef = new StringBuffer( stringElementStart );
		elementDef.append( name );
		elementDef.append( elementEnd);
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
