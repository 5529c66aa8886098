/*
 * Turns an event specification into the schema stream produced by DynamicSchemaGenerator. It names
 * the schema after the spec and adds each event information item's name and data type, in list
 * order.
 */
package com.ibm.cics.ep.model.eventbinding.exporters.wbe;

import com.ibm.cics.ep.model.eventbinding.EventInformationItem;
import com.ibm.cics.ep.model.eventbinding.EventSpecification;
import com.ibm.cics.ep.model.eventbinding.exporters.ExportException;
import com.ibm.cics.ep.model.eventbinding.exporters.IEventSpecSchemaCreator;

import java.io.ByteArrayInputStream;

public class WBESchemaCreator implements IEventSpecSchemaCreator {

	public ByteArrayInputStream createSchema( EventSpecification eventSpec) throws ExportException {
		try {
			DynamicSchemaGenerator schema = new DynamicSchemaGenerator();
			schema.setEventName(eventSpec.getName());

			for( EventInformationItem eventInfoItem : eventSpec.getEventInformationList() ) {
				schema.addElement(eventInfoItem.getName(), eventInfoItem.getDataType() );
			}

			return schema.getSchema();
		} catch (Exception e) {
			throw new ExportException( eventSpec.getName() +": " + e.getMessage());
		}
	}

	/**
	 * Delegates, so it gives exactly the same stream and exceptions as createSchema.
	 */
	public ByteArrayInputStream createInputStreamFromEvent(EventSpecification eventSpec) throws ExportException {
		return createSchema(eventSpec);
	}
}
