/*
 * Builds a flatter XML Schema for an event and returns it as UTF-8 bytes. A single "payload"
 * element holds one string element per added name, in the order they were added. The target and
 * tns namespaces are both built from the user tag and the event name. Both values are read only
 * while the header is built, so they must be set before calling getSchema.
 */
package com.ibm.cics.ep.model.eventbinding.exporters.wbm;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class DynamicSchemaGenerator {

	/**
	 * Both parts default to empty, so an unset tag and name leave the namespace ending in a lone
	 * "/".
	 */
	private String eventName = "";
	private String userTag = "";
	
	private List<SchemaElement> elementList;
	
	
	private static final String schemaHeader1 = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\r\n" + 
			"<schema targetNamespace=\"http://www.ibm.com/prod/cics/";
	private static final String schemaHeader2 = "\" xmlns:tns=\"http://www.ibm.com/prod/cics/";
	private static final String schemaHeader3 = "\" elementFormDefault=\"qualified\" attributeFormDefault=\"qualified\" xmlns=\"http://www.w3.org/2001/XMLSchema\">\r\n" + 
			"  <element name=\"payload\">\r\n" + 
			"    <complexType>\r\n" + 
			"      <sequence>\r\n";
	private static final String schemaFooter = "      </sequence>\r\n" + 
			"    </complexType>\r\n" + 
			"  </element>\r\n" + 
			"</schema>";

	public DynamicSchemaGenerator( ) {
		elementList = new ArrayList<SchemaElement>();
	}
		
	public void addElement(String name) {
		elementList.add(new SchemaElement(name));
	}
	
	
	/**
	 * Joins the header, each element line and the footer, then encodes the text as UTF-8 to match
	 * the prologue. With no elements, the payload sequence is empty.
	 */
	public ByteArrayInputStream getSchema() throws UnsupportedEncodingException {
		StringBuffer schema = new StringBuffer(this.getHeader());
		for(SchemaElement element: elementList) {
			schema.append(element.getElement());
		}
		schema.append(this.getFooter());
		
		return new ByteArrayInputStream(schema.toString().getBytes("UTF-8"));
	}
	
	private StringBuffer getHeader() {
		StringBuffer header = new StringBuffer(schemaHeader1);
		header.append(userTag);
		header.append('/');
		header.append(eventName);
		header.append(schemaHeader2);
		header.append(userTag);
		header.append('/');
		header.append(eventName);
		header.append(schemaHeader3);       
		return header;
	}
	
	private StringBuffer getFooter() {
		return new StringBuffer(schemaFooter);
	}


	public String getEventName() {
		return eventName;
	}


	public void setEventName(String eventName) {
		this.eventName = eventName;
	}


	public String getUserTag() {
		return userTag;
	}


	public void setUserTag(String userTag) {
		this.userTag = userTag;
	} 

}
