/*
 * Checks that RPL list keys match on the RPL number alone, whatever region scope they carry.
 */
package com.ibm.cics.core.model;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.core.model.internal.MutableSMRecord;
import com.ibm.cics.core.model.internal.RPLList;

import org.junit.jupiter.api.Test;

class RPLListPrimaryKeyTest {

	private static RPLListPrimaryKey key(String region, String number) {
		MutableSMRecord record = new MutableSMRecord("RPLLIST");
		record.set("RPLNUM", number);
		// The same scoped context is given to both the key and the RPLList built from a record
		// that holds only RPLNUM.
		return new RPLListPrimaryKey(new ScopedContext("PLEX1", region), new RPLList(null, new ScopedContext("PLEX1", region), record));
	}

	@Test
	void keysMatchOnTheRPLNumberWhateverTheirScope() {
		// Region 1 and region 2 with number 3 match, while region 1 with numbers 3 and 4 do not.
		assertTrue(key("REGION1", "3").matches(key("REGION2", "3")));
		assertFalse(key("REGION1", "3").matches(key("REGION1", "4")));
	}
}
