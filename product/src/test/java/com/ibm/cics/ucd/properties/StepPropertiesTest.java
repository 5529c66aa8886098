/*
 * Drives each property parser by calling parse on a raw string. Each check reads either getValue
 * or the ParsePropertyException message.
 */
package com.ibm.cics.ucd.properties;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.ibm.cics.ucd.ssl.safkeyring.SAFURLStreamHandlerFactory;

/** The field rules the deployment steps check their input with. */
class StepPropertiesTest {

	@Test
	void resourceNameListSplitsValidatesAndUppercases() throws Exception {
		// Commas and line breaks separate the names, the blank entry is dropped, and each name is
		// upper-cased.
		List<String> names = new ResourceNameListProperty("Programs", "PROGRAM", false, true).parse("prog1, PROG2\n\nprog3").getValue();
		assertEquals(List.of("PROG1", "PROG2", "PROG3"), names);
		// The wildcard variant keeps Tr* as given, while the plain PROGRAM list below refuses
		// PRO*.
		assertEquals(List.of("Tr*"), new ResourceNameListPropertySupportWildCard("T", "LOCTRAN", true, true).parse("Tr*").getValue());
		// The case-sensitive list trims spaces and keeps case, and the trailing comma adds no
		// empty entry.
		assertEquals(List.of("MixedCa"), new ResourceNameListPropertyCaseSensitive("N", false).parse(" MixedCa ,").getValue());
	}

	@Test
	void resourceNameRulesPerType() {
		// LOCTRAN names are limited to four characters, so the five-character TRAN1 is refused
		// with this message.
		assertEquals("The value TRAN1 of the property T is longer than 4 characters.",
				assertThrows(ParsePropertyException.class, () -> new ResourceNameProperty("T", "LOCTRAN", false, true).parse("TRAN1")).getMessage());
		assertThrows(ParsePropertyException.class, () -> new ResourceNameListProperty("P", "PROGRAM", false, true).parse("A B"));
		assertThrows(ParsePropertyException.class, () -> new ResourceNameListProperty("P", "PROGRAM", false, true).parse("PRO*"));
	}

	@Test
	void portRangeAndNumbers() throws Exception {
		assertEquals(65535, new PortProperty("Port", true).parse("65535").getValue());
		assertEquals("The value of the property Port must be between 1 and 65535.",
				assertThrows(ParsePropertyException.class, () -> new PortProperty("Port", true).parse("0")).getMessage());
		// An empty input falls back to the default given in the constructor, here 7.
		assertEquals(7, new IntegerProperty("Retries", false, 7).parse("").getValue());
	}

	@Test
	void dataSetNamesAndPathsAndJobCards() throws Exception {
		assertEquals("TS.V6.SDFHLOAD", new DataSetNameProperty("HLQ", true).parse("ts.v6.sdfhload").getValue());
		// Refused because the second qualifier has ten characters; the next case is refused
		// because the name starts with a digit.
		assertThrows(ParsePropertyException.class, () -> new DataSetNameProperty("HLQ", true).parse("TS.SDFHLOADXX"));
		assertThrows(ParsePropertyException.class, () -> new DataSetNameProperty("HLQ", true).parse("1CICS"));
		assertThrows(ParsePropertyException.class, () -> new USSPathProperty("Dir", true).parse("/u/a$b"));
		assertThrows(ParsePropertyException.class, () -> new HostProperty("Host", true).parse("http://host"));
		// The second job card line has 73 characters and is expected to be refused as too long.
		assertThrows(ParsePropertyException.class, () -> new JobCardProperty("Job", true).parse("//JOB1 JOB\n" + "X".repeat(73)));
	}

	@Test
	void keyringSchemeWithoutProviderFallsBackToJvm() {
		// Under the URLStreamHandlerFactory contract, returning null leaves the safkeyring scheme
		// to the JVM's own URL handling.
		assertNull(new SAFURLStreamHandlerFactory().createURLStreamHandler("safkeyring"));
	}
}
