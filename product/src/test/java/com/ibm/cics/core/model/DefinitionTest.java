/*
 * Builds a partner definition from its builder's record, then changes it through the mutable
 * adapter. The check is that the copy takes the change and becomes dirty while the original keeps
 * its value.
 */
package com.ibm.cics.core.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.core.model.builders.PartnerDefinitionBuilder;
import com.ibm.cics.core.model.internal.PartnerDefinition;
import com.ibm.cics.core.model.mutable.IMutableCoreObject;
import com.ibm.cics.model.IPartnerDefinition;
import com.ibm.cics.model.mutable.IMutablePartnerDefinition;
import com.ibm.cics.sm.comm.Context;

import org.junit.jupiter.api.Test;

class DefinitionTest {

	@Test
	void builtDefinitionIsChangedThroughItsMutableCopy() {
		// The builder gets name PARTNER1, version 3, NETA as the net name and TPA.
		PartnerDefinitionBuilder builder = new PartnerDefinitionBuilder("PARTNER1", 3L, "NETA", "TPA");
		builder.setDescription("payments partner");
		IPartnerDefinition definition = new PartnerDefinition(null, new Context("PLEX1"), builder.getRecord());
		assertEquals("PARTNER1", definition.getName());
		assertEquals(Long.valueOf(3), definition.getVersion());
		assertEquals("payments partner", definition.getDescription());

		// The mutable form is obtained through getAdapter with IMutableCoreObject and is a
		// separate copy.
		IMutablePartnerDefinition mutable = (IMutablePartnerDefinition) ((ICoreObject) definition).getAdapter(IMutableCoreObject.class);
		// A fresh mutable copy is not dirty before any setter runs.
		assertFalse(((IMutableCoreObject) mutable).isDirty());
		mutable.setNetname("NETB");
		assertEquals("NETB", mutable.getNetname());
		// The original definition still reports NETA after the copy is changed.
		assertEquals("NETA", definition.getNetname());
		// The change goes into the copy's record under the NETNAME attribute.
		assertEquals("NETB", ((IMutableCoreObject) mutable).getRecord().get("NETNAME"));
		assertTrue(((IMutableCoreObject) mutable).isDirty());
	}
}
