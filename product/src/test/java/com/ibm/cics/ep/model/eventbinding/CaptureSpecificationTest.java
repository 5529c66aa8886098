/*
 * Builds an event binding in memory with ObjectFactory at the current schema, an OrderPlaced
 * specification with one text item and two capture specifications, and checks it several ways:
 * marshalling and reading back with the detected schema version, clone independence, setting a
 * capture point again, the raw and friendly value tables, adapter name validation and copybook
 * export. captureSpecification and orderBinding are the shared builders most tests start from.
 */
package com.ibm.cics.ep.model.eventbinding;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.EMConstants.AdapterResourceType;
import com.ibm.cics.ep.model.RawFriendly;
import com.ibm.cics.ep.model.eventbinding.capture.DataCapture;
import com.ibm.cics.ep.model.eventbinding.capture.DataFilter;
import com.ibm.cics.ep.model.eventbinding.capture.StringValueDataFilter;
import com.ibm.cics.ep.model.eventbinding.capture.TextFilterOperator;
import com.ibm.cics.ep.model.eventbinding.exporters.copybook.CopybookCreator;
import com.ibm.cics.ep.model.validation.ValidationResponse;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class CaptureSpecificationTest {

	/**
	 * Everything built here uses the current schema; read-back bindings get a factory from the
	 * version found in their XML.
	 */
	private final ObjectFactory factory = new ObjectFactory(SchemaManager.getCurrent());

	/**
	 * Gives each capture specification an EQ transaction filter on the given id, one six-byte
	 * string filter on COMMAREA against ORDER1 with its language structure name and file recorded,
	 * and one capture of eight bytes at offset 6 into the customer item.
	 */
	private EventCaptureSpecification captureSpecification(EventBinding binding, String name, String capturePoint, String transaction) {
		EventCaptureSpecification capSpec = factory.createEventCaptureSpecification(binding);
		capSpec.setName(name);
		capSpec.setApiLocationFilter(factory.createApiLocationFilter(capturePoint));
		capSpec.getContextFilter().getTransactionId().setOperator("EQ");
		capSpec.getContextFilter().getTransactionId().setValue(transaction);
		StringValueDataFilter filter = capSpec.createStringValueDataFilter();
		filter.setSource("COMMAREA");
		filter.setLength((short) 6);
		filter.setOperator("EQ");
		filter.setFilterValue("ORDER1");
		filter.setLanguageStructureName("ORDREC");
		filter.setLanguageStructureFilename("ordrec.cpy");
		capSpec.addStringValueDataFilter(filter);
		// The capture is named for the event item customer, which the read-back checks through
		// getEventItemName.
		DataCapture capture = factory.createDataCapture("customer");
		capture.setSource("COMMAREA");
		capture.setOffset(6);
		capture.setCaptureLength(8);
		capSpec.addDataCapture(capture);
		return capSpec;
	}

	/**
	 * User tag ORDERS, an EPADAPTER resource named ORDERADAPTER and a TSQ dispatcher adapter;
	 * LinkOrder captures at LINK_PROGRAM for ORD1 and StartOrder at START for ORD2.
	 */
	private EventBinding orderBinding() throws Exception {
		EventBinding binding = factory.createEventBinding();
		binding.setUserTag("ORDERS");
		binding.setAdapterResourceType(AdapterResourceType.EPADAPTER);
		binding.setEventAdapterName("ORDERADAPTER");
		EventSpecification spec = factory.createEventSpecification(binding);
		spec.setName("OrderPlaced");
		EventInformationItem item = factory.createEventInformationItem(spec);
		item.setName("customer");
		item.setDataType("text");
		// Length 8 matches the capture length and later gives PIC X(8) in the copybook export.
		item.setLength(8);
		spec.addEventInformationItem(item);
		binding.addEventSpecification(spec);
		spec.addEventCaptureSpecification(captureSpecification(binding, "LinkOrder", "LINK_PROGRAM", "ORD1"));
		spec.addEventCaptureSpecification(captureSpecification(binding, "StartOrder", "START", "ORD2"));
		binding.getEventDispatcherSpecification().setDispatcherAdapter(factory.createCicsTSQEventAdapter());
		return binding;
	}

	@Test
	void twoCaptureSpecificationsWrittenAndReadBack() throws Exception {
		byte[] xml = orderBinding().marshall().readAllBytes();
		BufferedInputStream in = new BufferedInputStream(new ByteArrayInputStream(xml));
		// The reading factory comes from the version found in the document, not from the current
		// schema used to write it.
		EventBinding read = new ObjectFactory(SchemaManager.findSchemaVersion(in)).createEventBinding();
		read.unMarshall(in);

		assertEquals(AdapterResourceType.EPADAPTER, read.getAdapterResourceType());
		assertEquals("ORDERADAPTER", read.getEventAdapterName());
		EventSpecification spec = read.getEventSpecification("OrderPlaced");
		assertEquals(2, spec.getEventCaptureSpecificationList().size());
		EventCaptureSpecification second = spec.getEventCaptureSpecificationList().get(1);
		assertEquals("StartOrder", second.getName());
		// The operator comes back as an object whose getValue is the EQ string set before
		// marshalling.
		assertEquals("EQ", second.getContextFilter().getTransactionId().getOperator().getValue());
		assertEquals("ORD2", second.getContextFilter().getTransactionId().getValue());
		DataFilter filter = second.getDataFilterList().get(0);
		assertEquals("ORDREC", filter.getLanguageStructureName());
		assertEquals("ordrec.cpy", filter.getLanguageStructureFilename());
		assertEquals("customer", second.getDataCaptureList().get(0).getEventItemName());
		// Reading back links each capture specification to its event specification as parent.
		assertEquals(spec, second.getParent());
	}

	@Test
	void copiedCaptureSpecificationIsIndependent() throws Exception {
		EventSpecification spec = orderBinding().getEventSpecification("OrderPlaced");
		EventCaptureSpecification source = spec.getEventCaptureSpecificationList().get(0);
		// clone gives a new object; changing the copy's operator to OFF must leave the source's EQ
		// in place, so the transaction filters are not shared.
		EventCaptureSpecification copy = (EventCaptureSpecification) source.clone();
		assertNotSame(source, copy);
		assertEquals("LinkOrder", copy.getName());
		assertEquals(1, copy.getDataCaptureList().size());
		copy.getContextFilter().getTransactionId().setOperator(TextFilterOperator.OFF);
		assertEquals("EQ", source.getContextFilter().getTransactionId().getOperator().getValue());

		EventSpecification specCopy = (EventSpecification) spec.clone();
		assertEquals(2, specCopy.getEventCaptureSpecificationList().size());
		// The cloned specification keeps all capture specifications and must still match the
		// original's business information.
		assertTrue(spec.isAtLeastOneMatchingBusinessInformation(specCopy));
	}

	@Test
	void readBackFiltersStayWhenTheCapturePointIsSetAgain() throws Exception {
		byte[] xml = orderBinding().marshall().readAllBytes();
		BufferedInputStream in = new BufferedInputStream(new ByteArrayInputStream(xml));
		EventBinding read = new ObjectFactory(SchemaManager.findSchemaVersion(in)).createEventBinding();
		read.unMarshall(in);
		EventCaptureSpecification capSpec = read.getEventSpecification("OrderPlaced").getEventCaptureSpecificationList().get(0);
		// Setting the same capture point again on a read-back specification keeps its one data
		// filter and one data capture.
		capSpec.setApiLocationFilter(factory.createApiLocationFilter("LINK_PROGRAM"));
		assertEquals(1, capSpec.getDataFilterList().size());
		assertEquals(1, capSpec.getDataCaptureList().size());
	}

	@Test
	void functionKeyOneHasItsOwnLabel() {
		String label = RawFriendly.rawValueToFriendlyString("DFHPF1");
		assertEquals("PF1", label);
		assertEquals("DFHPF1", RawFriendly.friendlyStringToRawValue(label));
		// the editor maps a chosen label back to the raw value at the first index with that label
		int first = Arrays.asList(EMConstants.FRIENDLY_VALUES).indexOf(label);
		// FRIENDLY_VALUES and RAW_VALUES are parallel arrays: the raw value sits at the index of
		// its label.
		assertEquals("DFHPF1", EMConstants.RAW_VALUES[first]);
	}

	@Test
	void adapterNameRules() throws Exception {
		EventBinding binding = factory.createEventBinding();
		// setEventAdapterName returns an object whose validate gives the rule result: an
		// underscore is accepted, a hyphen is not.
		assertEquals(ValidationResponse.VALID, binding.setEventAdapterName("ORDER_ADAPTER").validate());
		assertEquals(ValidationResponse.CONTAINS_INVALID_CHARACTERS, binding.setEventAdapterName("ORDER-ADAPTER").validate());
		// The 33-character adapter set name is refused as too long.
		assertEquals(ValidationResponse.TOO_LONG, binding.setEventAdapterSetName("A23456789012345678901234567890123").validate());
		// an embedded adapter names nothing in the XML
		binding.setAdapterResourceType(AdapterResourceType.EPADAPTER_EMBEDDED);
		EventSpecification spec = factory.createEventSpecification(binding);
		spec.setName("Ev");
		binding.addEventSpecification(spec);
		// A named event specification and a dispatcher adapter are set before marshalling; the
		// read-back must keep the EPADAPTER_EMBEDDED type.
		binding.getEventDispatcherSpecification().setDispatcherAdapter(factory.createCicsTSQEventAdapter());
		BufferedInputStream in = new BufferedInputStream(binding.marshall());
		EventBinding read = new ObjectFactory(SchemaManager.findSchemaVersion(in)).createEventBinding();
		read.unMarshall(in);
		assertEquals(AdapterResourceType.EPADAPTER_EMBEDDED, read.getAdapterResourceType());
	}

	@Test
	void copybookExportOfAnEvent() throws Exception {
		EventSpecification spec = orderBinding().getEventSpecification("OrderPlaced");
		EventInformationItem amount = factory.createEventInformationItem(spec);
		amount.setName("amount");
		amount.setDataType("numeric");
		amount.setLength(8);
		amount.setDataPrecision(2);
		spec.addEventInformationItem(amount);
		EventInformationItem weight = factory.createEventInformationItem(spec);
		weight.setName("weight");
		weight.setDataType("numeric");
		weight.setLength(6);
		// Precision -1 leaves the precision automatic.
		weight.setDataPrecision(-1);
		spec.addEventInformationItem(weight);
		String copybook = new String(new CopybookCreator().createInputStreamFromEvent(spec).readAllBytes(), StandardCharsets.UTF_8);
		// Level 01 takes the event name and each line ends in CR LF.
		assertTrue(copybook.contains("       01 OrderPlaced.\r\n"), copybook);
		assertTrue(copybook.contains("10 customer"), copybook);
		assertTrue(copybook.contains("PIC X(8)."), copybook);
		// amount: length 8 with precision 2 gives a sign, four integer digits, a point and two
		// decimals, 1 + 4 + 1 + 2 = 8.
		assertTrue(copybook.contains("PIC +9(4).99."), copybook);
		// weight: length 6 with automatic precision gives a sign and five digits, 1 + 5 = 6, with
		// no decimal part.
		assertTrue(copybook.contains("PIC +9(5).\r\n"), copybook);
	}
}
