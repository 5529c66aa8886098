package com.ibm.cics.core.model.builders;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.cics.core.model.TransactionDefinitionType;
import com.ibm.cics.core.model.internal.TDQueueDefinition;
import com.ibm.cics.core.model.internal.WorkloadSpecification;
import com.ibm.cics.model.ITDQueueDefinition;
import com.ibm.cics.model.IWorkloadSpecification;
import com.ibm.cics.sm.comm.Context;

import org.junit.jupiter.api.Test;

class DefinitionBuilderTest {

	@Test
	void remoteQueueBuilderGivesARemoteQueueDefinition() {
		RemoteTDQueueBuilder builder = new RemoteTDQueueBuilder("CSSL", 2L, "SYSB");
		ITDQueueDefinition definition = new TDQueueDefinition(null, new Context("PLEX1"), builder.getRecord());
		assertEquals(ITDQueueDefinition.TDQTypeValue.REMOTE, definition.getTDQType());
		assertEquals("SYSB", definition.getRemotesystem());
		assertEquals(Long.valueOf(2), definition.getVersion());
	}

	@Test
	void workloadSpecificationIsCopiedUnderANewName() throws Exception {
		WorkloadSpecificationBuilder first = new WorkloadSpecificationBuilder("WLM1", "PLEX1",
				IWorkloadSpecification.MatchValue.USERID, IWorkloadSpecification.AlgorithmTypeValue.QUEUE);
		first.setDescription("payroll routing");
		IWorkloadSpecification source = new WorkloadSpecification(null, new Context("PLEX1"), first.getRecord());
		WorkloadSpecificationBuilder copy = new WorkloadSpecificationBuilder("WLM2", source);
		assertEquals("WLM2", copy.getName());
		assertEquals("PLEX1", copy.getTargetScope());
		assertEquals(IWorkloadSpecification.MatchValue.USERID, copy.getMatch());
		assertEquals("payroll routing", copy.getRecord().get("DESC"));
	}

	@Test
	void attributeOfAnotherTypeIsRefused() {
		ProgramDefinitionBuilder builder = new ProgramDefinitionBuilder("PAYPROG", 0L);
		assertThrows(IllegalArgumentException.class,
				() -> builder.setAttributeValue(TransactionDefinitionType.PROGRAM_NAME, "PAYPROG"));
	}
}
