package com.ibm.cics.ep.model.eventbinding.exporters;

import com.ibm.cics.ep.model.eventbinding.EventSpecification;

import java.io.ByteArrayInputStream;

public interface IEventSpecSchemaCreator {
	/**
	 * Create the schema from the specified EventSpecification.  This is to be an XSD or copy book.
	 *
	 * @return the resulting schema as a byte array input stream.
	 * @throws ExportException if the schema cannot be created
	 */
	public abstract ByteArrayInputStream createInputStreamFromEvent(EventSpecification eventSpec) throws ExportException;

}
