package com.ibm.cics.ep.model.eventbinding.exporters.dsie;

import com.ibm.cics.ep.resource.Messages;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * 
 *  Generates a schema that follows the DSIE restrictions:
 *  
 *   - Type must be complex 
 *   - Only allowed element types:string, integer, float and dateTime(for timestamp)
 *   - Standard cics_ elements must have declarations present
 */
public class DynamicSchemaGenerator {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2016 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or " + //$NON-NLS-1$
			"disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	// CICS reserved prefix - shall not be used by users
	private static final String cicsPrefix = "cics_"; //$NON-NLS-1$
	
	// Standard elements declared in every schema
	private static final String cicsUsertag = cicsPrefix + "usertag"; //$NON-NLS-1$
	private static final String cicsNetworkApplid = cicsPrefix + "networkapplid"; //$NON-NLS-1$
	private static final String cicsTimestamp = cicsPrefix + "timestamp"; //$NON-NLS-1$
	private static final String cicsBindingName = cicsPrefix + "bindingname"; //$NON-NLS-1$
	private static final String cicsCapturespecName = cicsPrefix + "capturespecname"; //$NON-NLS-1$
	private static final String cicsUOWid = cicsPrefix + "UOWid"; //$NON-NLS-1$
	
	private List<SchemaElement> elementList;
	private String eventName = ""; //$NON-NLS-1$
	private String userTag = ""; //$NON-NLS-1$

	private static final String schemaHeader1 = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\r\n"; //$NON-NLS-1$
	private static final String schemaHeader2 = "<schema elementFormDefault=\"qualified\"\r\n"; //$NON-NLS-1$
	private static final String schemaHeader3 = "  targetNamespace=\"http://www.ibm.com/prod/cics/"; //$NON-NLS-1$
	private static final String schemaHeader4 = "\"\r\n    xmlns=\"http://www.w3.org/2001/XMLSchema\"\r\n    xmlns:m=\"http://www.ibm.com/prod/cics/"; //$NON-NLS-1$
	private static final String schemaHeader5 = "\">\r\n\r\n  <element name=\""; //$NON-NLS-1$
	private static final String schemaHeader6 = "\" type=\"m:"; //$NON-NLS-1$
	private static final String schemaHeader7 = "\" />\r\n  <complexType name=\""; //$NON-NLS-1$
	private static final String schemaHeader8 = "\">\r\n    <annotation>\r\n      <appinfo source=\"http://www.ibm.com/ia/Annotation\">\r\n        <event elementName=\""; //$NON-NLS-1$
	private static final String schemaHeader9 = "\" />\r\n      </appinfo>\r\n    </annotation>\r\n" //$NON-NLS-1$
			+ "    <sequence>\r\n" //$NON-NLS-1$
			+ "      <element name=\""+ cicsUsertag + "\" type=\"string\">\r\n      </element>\r\n" //$NON-NLS-1$ //$NON-NLS-2$
			+ "      <element name=\""+ cicsNetworkApplid + "\" type=\"string\">\r\n      </element>\r\n" //$NON-NLS-1$ //$NON-NLS-2$
			+ "      <element name=\""+ cicsTimestamp + "\" type=\"dateTime\">\r\n        <annotation>\r\n" //$NON-NLS-1$ //$NON-NLS-2$
			+ "          <appinfo source=\"http://www.ibm.com/ia/Annotation\">\r\n" //$NON-NLS-1$
			+ "            <timestamp />\r\n          </appinfo>\r\n        </annotation>\r\n      </element>\r\n" //$NON-NLS-1$
			+ "      <element name=\""+ cicsBindingName + "\" type=\"string\">\r\n      </element>\r\n" //$NON-NLS-1$ //$NON-NLS-2$
			+ "      <element name=\""+ cicsCapturespecName + "\" type=\"string\">\r\n      </element>\r\n" //$NON-NLS-1$ //$NON-NLS-2$
			+ "      <element name=\""+ cicsUOWid + "\" type=\"string\">\r\n      </element>\r\n"; //$NON-NLS-1$ //$NON-NLS-2$
	
	private static final String schemaFooter = "    </sequence>\r\n" + "  </complexType>\r\n" + "</schema>"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	public DynamicSchemaGenerator() {
		elementList = new ArrayList<>();
	}

	/*
	 * @param name of element
	 * 
	 * @param type can be "text", "numeric", "scientific".
	 * 
	 * @param precision is used only for numeric types.
	 */
	public void addElement(String name, String type, Integer precision) {
		// The check ignores case, so "CICS_x" is rejected as well as "cics_x", since these would
		// clash with the standard elements declared in the header.
		if (name.toLowerCase(Locale.ENGLISH).startsWith(cicsPrefix)) {
			// User element name starts with same reserved prefix
			String errorMessage = Messages.getString("DSIESchemaCreator.BadInfoNamePrefix", //$NON-NLS-1$
					new String[] { name });
			throw new RuntimeException(errorMessage);
		}		
		// Duplicate names are not checked; each call adds another element to the sequence.
		elementList.add(new SchemaElement(name, type, precision));
	}

	/**
	 * Can be called repeatedly; each call rebuilds the whole document from the current name, tag
	 * and element list.
	 */
	public ByteArrayInputStream getSchema() throws UnsupportedEncodingException {

		StringBuffer schema = new StringBuffer(getHeader());
		Iterator<SchemaElement> eIterator = elementList.iterator();

		while (eIterator.hasNext()) {
			SchemaElement element = eIterator.next();
			schema.append(element.getElement());
		}
		schema.append(getFooter());
		// The bytes must be UTF-8 to match the encoding declared in schemaHeader1.
		return new ByteArrayInputStream(schema.toString().getBytes("UTF-8")); //$NON-NLS-1$
	}

	/**
	 * @return StringBuffer for the header
	 */
	private StringBuffer getHeader() {
		StringBuffer header = new StringBuffer(schemaHeader1);
		header.append(schemaHeader2);
		header.append(schemaHeader3);
		// The target namespace and the m: prefix namespace must be identical so that the
		// m:eventName type reference resolves to the complexType declared below.
		appendUserTagAndEventName(header);
		header.append(schemaHeader4);
		appendUserTagAndEventName(header);
		header.append(schemaHeader5);
		// The event name is used four times: as the root element name, its type, the complexType
		// name and the event annotation's elementName, so it must be a valid XML name.
		header.append(eventName);
		header.append(schemaHeader6);
		header.append(eventName);
		header.append(schemaHeader7);
		header.append(eventName);
		header.append(schemaHeader8);
		header.append(eventName);
		header.append(schemaHeader9);
		return header;
	}

	private void appendUserTagAndEventName(StringBuffer header) {
		// With an empty tag the namespace ends in just the event name, e.g. ".../cics/Order"; with
		// tag "shop" it becomes ".../cics/shop/Order".
		if (!userTag.isEmpty()) {
			header.append(userTag).append('/');
		}
		header.append(eventName);
	}

	/**
	 * @return StringBuffer for the footer
	 */
	private StringBuffer getFooter() {
		return new StringBuffer(schemaFooter);
	}

	/**
	 * Set the name of the event, which is also used in the schema namespace
	 * and element names.
	 * 
	 * @param eventName
	 *            The name of the event.
	 */
	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	public void setUserTag(String userTag) {
		this.userTag = userTag;
	}

}
