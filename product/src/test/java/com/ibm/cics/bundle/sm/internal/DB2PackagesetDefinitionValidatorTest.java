package com.ibm.cics.bundle.sm.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

/** The schema version and release of a DB2 package set definition bundle part. */
class DB2PackagesetDefinitionValidatorTest {

	@Test
	void emptyVersionIsReported() {
		DB2PackagesetDefinitionValidator validator = new DB2PackagesetDefinitionValidator();
		// A version and release that are both present validate to null, which means valid. Only
		// the empty version on the next call differs, and it gives the message naming
		// pkgsetSchemaVersion.
		assertNull(validator.validateVersionAndRelease("1", "0"));
		assertEquals(Messages.bind(Messages.PackagesetDeinitionValidator_invalidAttribute, "pkgsetSchemaVersion"),
				validator.validateVersionAndRelease("", "0"));
	}
}
