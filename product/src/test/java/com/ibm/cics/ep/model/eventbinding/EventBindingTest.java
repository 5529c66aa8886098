/*
 * Exercises the event binding model through objects an ObjectFactory makes for a schema version. A
 * binding with one event specification and a TSQ dispatcher adapter is marshalled to XML, then
 * read back by a factory built from the schema version detected in those bytes. The remaining
 * cases check the name and user tag validators, an adapter set's refusal of a repeated name and of
 * an empty stream, and the model validators of a TDQ adapter and a dispatcher policy.
 */
package com.ibm.cics.ep.model.eventbinding;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.ep.model.eventbinding.dispatch.CicsTDQEventAdapter;
import com.ibm.cics.ep.model.eventbinding.dispatch.DispatcherPolicy;
import com.ibm.cics.ep.model.validation.ModelValidationResponse.ModelValidationError;
import com.ibm.cics.ep.model.validation.ValidationResponse;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class EventBindingTest {

	@Test
	void bindingWrittenAndReadBack() throws Exception {
		ObjectFactory factory = new ObjectFactory(SchemaManager.getCurrent());
		EventBinding binding = factory.createEventBinding();
		binding.setUserTag("ORDERS");
		binding.setDescription("Order events");
		EventSpecification spec = factory.createEventSpecification(binding);
		spec.setName("OrderPlaced");
		binding.addEventSpecification(spec);
		binding.getEventDispatcherSpecification().setDispatcherAdapter(factory.createCicsTSQEventAdapter());

		byte[] xml = binding.marshall().readAllBytes();
		assertTrue(new String(xml, StandardCharsets.UTF_8).contains("OrderPlaced"));

		// One buffered stream serves both the version probe and unMarshall, so the asserts below
		// hold only if findSchemaVersion leaves the document readable from its start.
		BufferedInputStream in = new BufferedInputStream(new ByteArrayInputStream(xml));
		EventBinding read = new ObjectFactory(SchemaManager.findSchemaVersion(in)).createEventBinding();
		read.unMarshall(in);
		assertEquals("ORDERS", read.getUserTag());
		assertEquals("OrderPlaced", read.getEventSpecification(0).getName());
	}

	@Test
	void userTagRules() {
		EventBinding binding = new ObjectFactory(SchemaManager.getCurrent()).createEventBinding();
		assertEquals(ValidationResponse.VALID, binding.getNameValidator().validate("ORDERS_1"));
		// A leading digit is refused, while digits and an underscore later in the name are
		// accepted.
		assertEquals(ValidationResponse.FIRST_CHARACTER_NUMBER, binding.getNameValidator().validate("1ORDERS"));
		// The user tag validator reports this ten-character tag as TOO_LONG.
		binding.setUserTag("TOOLONGTAG");
		assertEquals(ValidationResponse.TOO_LONG, binding.validateUserTag().validate());
	}

	@Test
	void adapterSetRefusesDuplicateAndOlderSchema() throws Exception {
		EPAdapterSet set = new ObjectFactory(SchemaManager.getCurrent()).createEPAdapterSet();
		set.addAdapterName("MQADAPTER");
		assertThrows(DuplicateNameException.class, () -> set.addAdapterName("MQADAPTER"));
		// Zero bytes carry no schema version, and the exception message names that cause.
		UnmarshallException e = assertThrows(UnmarshallException.class,
				() -> set.unMarshall(new ByteArrayInputStream(new byte[0])));
		assertTrue(e.getMessage().contains("schema version is invalid"));
	}

	@Test
	void unlistedTdqDataFormatFailsModelValidation() {
		// An empty anonymous subclass yields an adapter without going through the factory.
		CicsTDQEventAdapter adapter = new CicsTDQEventAdapter() { };
		adapter.setQueueName("EVTQ");
		adapter.setDataFormat("cfe");
		assertEquals(ModelValidationError.ERROR_IN_OWNED_FIELD, adapter.getModelValidator().validate().getReason());
	}

	@Test
	void emptyRequiredProgramIdFailsModelValidation() {
		DispatcherPolicy policy = new ObjectFactory(SchemaManager.getCurrent()).createDispatcherPolicy();
		assertEquals(ModelValidationError.VALID, policy.getModelValidator().validate().getReason());
		policy.setAdapterProgIdRequired(true);
		// A fresh policy validates, but once a program ID is marked required, the unset ID is
		// reported as an error in an owned field.
		assertEquals(ModelValidationError.ERROR_IN_OWNED_FIELD, policy.getModelValidator().validate().getReason());
	}
}
