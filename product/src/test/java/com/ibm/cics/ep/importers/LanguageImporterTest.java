/*
 * Writes small COBOL copybooks into a temporary directory and runs LanguageImporter.parseCopybooks
 * on them, checking the element tree, offsets, lengths and types it builds from a valid member,
 * and the errors and missing structure from an unreadable one.
 */
package com.ibm.cics.ep.importers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LanguageImporterTest {

	@TempDir
	Path dir;

	@Test
	void copybookImportedIntoElements() throws Exception {
		Files.write(dir.resolve("ORDREC"), List.of(
				"       01 ORDER-RECORD.",
				"          05 ORDER-ID         PIC X(6).",
				"          05 ORDER-AMOUNT     PIC S9(7)V99 COMP-3.",
				"          05 ITEMS OCCURS 2 TIMES.",
				"             10 ITEM-QTY      PIC S9(4) COMP."));
		// The member name, the directory for both path arguments and COBOL are passed; the last
		// argument is null.
		LanguageParserOutput out = LanguageImporter.parseCopybooks("ORDREC", dir.toString(), dir.toString(),
				LanguageImporter.LANGUAGES.COBOL, null);
		// the member holds the record, which holds the fields
		LanguageSubstructure record = (LanguageSubstructure) out.getStructure().getElements().get(0);
		// Hyphenated COBOL names come back lowercased with underscores.
		assertEquals("order_record", record.getLanguageVariableName());
		List<AbstractLanguageItem> fields = record.getElements();
		LanguageElement amount = (LanguageElement) fields.get(1);
		assertEquals("order_amount", amount.getLanguageVariableName());
		assertEquals(LanguageElement.DATATYPES.PACKED, amount.getDataType());
		// Offset 6 follows the six bytes of ORDER-ID, PIC X(6).
		assertEquals(6, amount.getOffset());
		// S9(7)V99 COMP-3 packs 9 digits and a sign, 10 half-bytes, into 5 bytes; V99 gives
		// precision 2.
		assertEquals(5, amount.getLength());
		assertEquals(2, amount.getPrecision());
		LanguageSubstructure items = (LanguageSubstructure) fields.get(2);
		assertEquals(2, items.getElements().size());
		// ITEM-QTY is S9(4) COMP, 2 bytes, occurring 2 times: 2 × 2 = 4, in two elements.
		assertEquals(4, items.getLength());
	}

	@Test
	void unreadableCopybookGivesErrors() throws Exception {
		Files.write(dir.resolve("BAD"), List.of("       01 BAD-RECORD PIC QQQ."));
		LanguageParserOutput out = LanguageImporter.parseCopybooks("BAD", dir.toString(), dir.toString(),
				LanguageImporter.LANGUAGES.COBOL, null);
		// An invalid PIC clause gives at least one error and no structure at all.
		assertTrue(out.getErrors().length > 0);
		assertNull(out.getStructure());
	}
}
