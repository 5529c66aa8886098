/*
 * Builds a DSIE-conformant XML schema stream from an event specification. It passes the event
 * name, its binding's user tag and each information item to a DynamicSchemaGenerator, then reads
 * the finished schema back; any failure surfaces as an ExportException.
 */
package com.ibm.cics.ep.model.eventbinding.exporters.dsie;

import com.ibm.cics.ep.model.eventbinding.EventInformationItem;
import com.ibm.cics.ep.model.eventbinding.EventSpecification;
import com.ibm.cics.ep.model.eventbinding.exporters.ExportException;
import com.ibm.cics.ep.model.eventbinding.exporters.IEventSpecSchemaCreator;

import java.io.ByteArrayInputStream;

/**
 * 
 * Generates an XML schema from an EventSpecification. The XML
 * schema generated conforms to the DSIE schema restrictions.
 *
 */
public class DSIESchemaCreator implements IEventSpecSchemaCreator {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2016 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or " + //$NON-NLS-1$
			"disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public DSIESchemaCreator() {
	}

	@Override
	public ByteArrayInputStream createInputStreamFromEvent(EventSpecification eventSpec) throws ExportException {
		try {

			DynamicSchemaGenerator schema = new DynamicSchemaGenerator();
			schema.setEventName(eventSpec.getName());
			// A non-empty user tag goes before the event name in the namespace; for example, tag
			// "t" and event "E" give ".../cics/t/E".
			schema.setUserTag(eventSpec.getEventBinding().getUserTag());

			for (EventInformationItem eventInfoItem : eventSpec.getEventInformationList()) {
				// Names starting with "cics_", in any letter case, are rejected here because the
				// header already declares those standard elements.
				schema.addElement(eventInfoItem.getName(), eventInfoItem.getDataType(),
						eventInfoItem.getDataPrecision());
			}

			return schema.getSchema();
		} catch (Exception e) {
			// Catching every exception also covers that rejection and any encoding failure, so
			// callers see one exception type that names the event.
			throw new ExportException(eventSpec.getName() + ": " + e.getMessage()); //$NON-NLS-1$
		}
	}

}
