/*
 * Builds an XML Schema describing one event and returns it as a stream of UTF-8 bytes. The schema
 * is a fixed header with the event name spliced in, then one line per added field, then a fixed
 * footer. Set the event name and add elements before calling getSchema, because the name is only
 * read while the header is built. The header declares an element named after the event, holding a
 * repeatable Context sequence of four fixed string fields. It also holds a repeatable Data
 * sequence, which receives each SchemaElement line in the order the elements were added.
 */
package com.ibm.cics.ep.model.eventbinding.exporters.wbe;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class DynamicSchemaGenerator {

	/**
	 * Defaults to empty, so if it is never set the namespaces end in a bare slash and the inner
	 * element names become just "_Context" and "_Data".
	 */
	private String eventName = "";
	
	private List<SchemaElement> elementList;
	
	
	/**
	 * The header is cut into pieces at each point where the event name goes, and getHeader joins
	 * the pieces with five copies of the name.
	 */
	private static final String schemaHeader1 = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\r\n" + 
			"<xsd:schema xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" elementFormDefault=\"qualified\" attributeFormDefault=\"qualified\"\r\n" + 
			"            targetNamespace=\"http://cics.ibm.com/";
	private static final String schemaHeader2 = "\" xmlns:tns=\"http://wbe.ibm.com/6.2/Event/";
	private static final String schemaHeader3 = "\">\r\n" +
			"  <xsd:element name=\"";
	private static final String schemaHeader4 = "\">\r\n" + 
			"    <xsd:complexType>\r\n" + 
			"      <xsd:sequence>\r\n" + 
			"        <xsd:element maxOccurs=\"unbounded\" minOccurs=\"0\" name=\"";
	private static final String schemaHeader5 = "_Context\">\r\n" + 
			"          <xsd:complexType>\r\n" + 
			"            <xsd:sequence>\r\n" + 
			"              <xsd:element minOccurs=\"0\" maxOccurs=\"1\" name=\"Binding user tag\" type=\"xsd:string\" />\r\n" + 
			"              <xsd:element minOccurs=\"0\" maxOccurs=\"1\" name=\"Network UOWID\" type=\"xsd:string\" />\r\n" + 
			"              <xsd:element minOccurs=\"0\" maxOccurs=\"1\" name=\"businessevent\" type=\"xsd:string\" />\r\n" + 
			"              <xsd:element minOccurs=\"0\" maxOccurs=\"1\" name=\"Capture Spec Name\" type=\"xsd:string\" />\r\n" + 
			"            </xsd:sequence>\r\n" + 
			"          </xsd:complexType>\r\n" + 
			"        </xsd:element>\r\n" +
			"        <xsd:element maxOccurs=\"unbounded\" minOccurs=\"0\" name=\"";
	private static final String schemaHeader6 = "_Data\">\r\n" +
			"          <xsd:complexType>\r\n" +
			"            <xsd:sequence>\r\n";
	/**
	 * Closes, in reverse order, the Data element, the outer sequence, the event's complexType, the
	 * event element and the schema that the header opened.
	 */
	private static final String schemaFooter = "            </xsd:sequence>\r\n" + 
			"          </xsd:complexType>\r\n" + 
			"        </xsd:element>\r\n" + 
			"      </xsd:sequence>\r\n" + 
			"    </xsd:complexType>\r\n" + 
			"  </xsd:element>\r\n" +
			"</xsd:schema>";

	public DynamicSchemaGenerator( ) {
		elementList = new ArrayList<SchemaElement>();
	}
		
	public void addElement(String name, String type) {
		elementList.add(new SchemaElement(name, type));
	}
	
	
	/**
	 * With no elements added, the Data sequence is left empty but the document is still complete.
	 * Encoding with "UTF-8" matches the encoding declared in the XML prologue. The checked
	 * exception comes from looking up the charset by name.
	 */
	public ByteArrayInputStream getSchema() throws UnsupportedEncodingException {
		StringBuffer schema = new StringBuffer(this.getHeader());
		for(SchemaElement element: elementList) {
			schema.append(element.getElement());
		}
		schema.append(this.getFooter());
		
		return new ByteArrayInputStream(schema.toString().getBytes("UTF-8"));
	}
	
	/**
	 * Example: with event name "Order", the target namespace ends in cics.ibm.com/Order and tns
	 * ends in Event/Order. The inner elements become Order_Context and Order_Data. The name is
	 * inserted exactly as given, with no XML escaping.
	 */
	private StringBuffer getHeader() {
		StringBuffer header = new StringBuffer(schemaHeader1);
		header.append(eventName);
		header.append(schemaHeader2);
		header.append(eventName);
		header.append(schemaHeader3);
		header.append(eventName);
		header.append(schemaHeader4);
		header.append(eventName);
		header.append(schemaHeader5);
		header.append(eventName);
		header.append(schemaHeader6);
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
	
	
}
