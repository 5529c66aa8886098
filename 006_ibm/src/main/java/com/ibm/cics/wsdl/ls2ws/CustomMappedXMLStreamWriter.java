package com.ibm.cics.wsdl.ls2ws;

import java.io.Writer;

import org.codehaus.jettison.mapped.MappedXMLStreamWriter;

/**
 * Writes the JSON schemas of DFHLS2JS: elements become the keys of JSON objects; the "required"
 * key is always a JSON array, also when it names one property.
 */
public class CustomMappedXMLStreamWriter extends MappedXMLStreamWriter {

	public CustomMappedXMLStreamWriter(CustomMappedNamespaceConvention convention, Writer writer) {
		super(convention, writer);
		// Without this, a single required name would be written as a plain string instead of a
		// one-element array.
		serializeAsArray("required"); //$NON-NLS-1$
	}
}
