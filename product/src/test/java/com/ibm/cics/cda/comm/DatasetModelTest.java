/*
 * Builds a data set model from a name pattern split into two symbol tokens around a literal and
 * records the old symbol values. It then checks that changing one symbol rebuilds the name, so
 * that OLD.DATA.V1 becomes OLD.DATA.V2.
 */
package com.ibm.cics.cda.comm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

/** A cloned region's data set whose name is built from JCL symbols. */
class DatasetModelTest {

	@Test
	void aNewSymbolValueChangesOnlyThatSymbolInTheNewName() {
		DatasetModel model = new DatasetModel("DFHCSD", "OLD.DATA.V1", "&HLQ..DATA.&SUF");
		model.setParsedTokenList(List.of(new ParsedToken("HLQ", true), new ParsedToken(".DATA.", false), new ParsedToken("SUF", true)));
		model.setOldSymbolicValue("HLQ", "OLD");
		model.setOldSymbolicValue("SUF", "V1");

		model.setNewSymbolicValue("SUF", "V2");
		assertEquals("OLD.DATA.V2", model.getNewDsName());
	}
}
