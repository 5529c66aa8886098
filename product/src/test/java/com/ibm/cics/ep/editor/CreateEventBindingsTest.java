/*
 * Round-trips the sample order event binding: it is marshalled to XML, its schema version detected
 * from the stream, and it is read back into a new EventBinding whose first capture specification
 * is checked.
 */
package com.ibm.cics.ep.editor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.ep.model.eventbinding.EventBinding;
import com.ibm.cics.ep.model.eventbinding.EventCaptureSpecification;
import com.ibm.cics.ep.model.eventbinding.ObjectFactory;
import com.ibm.cics.ep.model.eventbinding.SchemaManager;
import com.ibm.cics.ep.model.eventbinding.capture.DataFilterOperator;
import com.ibm.cics.ep.model.eventbinding.capture.StringValueDataFilter;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;

import org.junit.jupiter.api.Test;

class CreateEventBindingsTest {

	/** The binding the new event binding wizard writes when it generates the sample. */
	@Test
	void orderSampleWrittenAndReadBack() throws Exception {
		byte[] xml = CreateEventBindings.getOrderSampleEventBinding().marshall().readAllBytes();

		BufferedInputStream in = new BufferedInputStream(new ByteArrayInputStream(xml));
		// The same buffered stream goes first to findSchemaVersion, then to unMarshall, and the
		// reading factory uses the version found.
		EventBinding read = new ObjectFactory(SchemaManager.findSchemaVersion(in)).createEventBinding();
		read.unMarshall(in);
		// The first event specification's first capture specification is the one the sample names
		// below.
		EventCaptureSpecification capture = read.getEventSpecification(0).getEventCaptureSpecificationList().get(0);
		assertEquals("Check_stock_status_on_rewrite", capture.getName());
		StringValueDataFilter inStock = (StringValueDataFilter) capture.getDataFilterList().get(0);
		assertEquals(DataFilterOperator.LT, inStock.getOperator());
		// The filter must come back with the operator LT and offset 53.
		assertEquals(53, inStock.getOffset());
		// Data captures and context captures are counted together: five in all.
		assertEquals(5, capture.getDataCaptureList().size() + capture.getContextCaptureList().size());
	}
}
