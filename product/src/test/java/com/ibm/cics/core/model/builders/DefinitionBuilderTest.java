/*
 * Fills definition builders and checks what they produce, sometimes by wrapping the builder's
 * record in a model definition and reading it through the model getters. The tests cover a remote
 * queue builder, a workload specification copied under a new name, a transaction's attributes
 * copied onto a fresh builder, attribute set and get on a connection builder, and refusal of
 * another type's attribute.
 */
package com.ibm.cics.core.model.builders;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.cics.cm.comm.CMConnectionRecord;
import com.ibm.cics.cm.model.ReleaseOverrides;
import com.ibm.cics.core.model.ConnectionDefinitionType;
import com.ibm.cics.core.model.TransactionDefinitionType;
import com.ibm.cics.core.model.internal.TDQueueDefinition;
import com.ibm.cics.core.model.internal.TransactionDefinition;
import com.ibm.cics.core.model.internal.WorkloadSpecification;
import com.ibm.cics.model.ITDQueueDefinition;
import com.ibm.cics.model.ITransactionDefinition;
import com.ibm.cics.model.IWorkloadSpecification;
import com.ibm.cics.sm.comm.Context;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class DefinitionBuilderTest {

	@Test
	void remoteQueueBuilderGivesARemoteQueueDefinition() {
		// The type is never set, yet it must read back as REMOTE; 2L returns as the version and
		// SYSB as the remote system.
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
		// Only the new name and the source are passed; scope, match and description must all come
		// from the source, with the description stored under the record key DESC.
		WorkloadSpecificationBuilder copy = new WorkloadSpecificationBuilder("WLM2", source);
		assertEquals("WLM2", copy.getName());
		assertEquals("PLEX1", copy.getTargetScope());
		assertEquals(IWorkloadSpecification.MatchValue.USERID, copy.getMatch());
		assertEquals("payroll routing", copy.getRecord().get("DESC"));
	}

	@Test
	void definitionCopiedByNewKeepsNoPlaceholderOfWhatItsDataLacks() throws Exception {
		// PAY1 as the configuration server answers it: a program, no remote system
		Map<String, String> fields = new HashMap<>(Map.of("NAME", "PAY1", "TYPE", "TRANDEF", "PROGRAM", "PAYPGM1"));
		ITransactionDefinition source = new TransactionDefinition(null, new Context("PRODCSD"),
				new CMConnectionRecord(fields, ReleaseOverrides.getOverrides("TRANDEF"), new Context("PRODCSD")));
		// New... on it: the transaction page's builder, then the source's attributes copied on
		TransactionDefinitionBuilder copy = new TransactionDefinitionBuilder("PAY2", 0L, "PAYPGM1");
		// The source's fields hold no REMOTESYSTEM or DESCRIPTION, and the assertions expect the
		// copy to gain neither key, rather than an empty or default value for them.
		BuilderHelper.copyAttributes(source, copy);
		assertNull(copy.getRecord().get("REMOTESYSTEM"));
		assertNull(copy.getRecord().get("DESCRIPTION"));
	}

	@Test
	void descriptionSetByAttributeIsReadBackByAttribute() {
		ConnectionDefinitionBuilder builder = new ConnectionDefinitionBuilder("CON1", 0L);
		// Set and get both go through the type's attribute, so the value round-trips without the
		// test naming a record key.
		builder.setAttributeValue(ConnectionDefinitionType.DESCRIPTION, "link to SYSB");
		assertEquals("link to SYSB", builder.getAttributeValue(ConnectionDefinitionType.DESCRIPTION));
	}

	@Test
	void attributeOfAnotherTypeIsRefused() {
		ProgramDefinitionBuilder builder = new ProgramDefinitionBuilder("PAYPROG", 0L);
		// PROGRAM_NAME belongs to the transaction definition type, not the program type this
		// builder serves, so setting it must throw IllegalArgumentException.
		assertThrows(IllegalArgumentException.class,
				() -> builder.setAttributeValue(TransactionDefinitionType.PROGRAM_NAME, "PAYPROG"));
	}
}
