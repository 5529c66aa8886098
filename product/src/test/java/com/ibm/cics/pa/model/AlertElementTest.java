/*
 * Checks how an alert element turns the text in its SEVERITY column into a severity bucket. A
 * helper builds an element with only that column set and reads the severity back.
 */
package com.ibm.cics.pa.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.pa.model.definitions.ColumnDefinition;

import java.util.Map;

import org.junit.jupiter.api.Test;

/** The severity an alert row is listed under in the alerts views. */
class AlertElementTest {

	private static AlertBucket.SEVERITY severityOf(String severity) {
		return new AlertElement(Map.of(ColumnDefinition.SEVERITY, severity), ColumnDefinition.RESOURCE_NAME, "MXT", null, "HST0SAA").getSeverity();
	}

	@Test
	void alertsAreGroupedByTheirSeverity() {
		assertEquals(AlertBucket.SEVERITY.CRITICAL, severityOf("Critical"));
		// A leading space and the word "severe" still give CRITICAL.
		assertEquals(AlertBucket.SEVERITY.CRITICAL, severityOf(" severe"));
		assertEquals(AlertBucket.SEVERITY.WARNING, severityOf("Warning"));
		assertEquals(AlertBucket.SEVERITY.INFORMATION, severityOf("Info"));
	}
}
