/*
 * Checks that pairing a model rule with its workload definition copies the rule's transaction
 * group name into the definition. The name is carried over when the pair is built and again after
 * the group is renamed in the model.
 */
package com.ibm.cics.workload.ui.internal.loader;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.core.model.builders.WorkloadDefinitionBuilder;
import com.ibm.cics.workload.model.workload.Rule;
import com.ibm.cics.workload.model.workload.TransactionGroup;
import com.ibm.cics.workload.model.workload.WorkloadFactory;
import com.ibm.cics.workload.model.workload.WorkloadsModel;
import com.ibm.cics.workload.ui.IndexedStringProvider;

import org.junit.jupiter.api.Test;

/** A rule's workload definition follows the model rule it is paired with. */
class RulePairTest {

	@Test
	void renamingTheRulesTransactionGroupRenamesItInTheDefinition() {
		WorkloadsModel model = WorkloadFactory.eINSTANCE.createWorkloadsModel();
		TransactionGroup group = WorkloadFactory.eINSTANCE.createTransactionGroup();
		group.setName("PAYTRAN");
		model.getTransactionGroups().add(group);
		Rule rule = WorkloadFactory.eINSTANCE.createRule();
		rule.setName("PAYRULE");
		rule.setTransactionGroup(group);
		model.getRules().add(rule);
		// The definition is built only from the rule name and three asterisk arguments, so any
		// transaction group it reports below was set by the pairing.
		WorkloadDefinitionBuilder definition = new WorkloadDefinitionBuilder("PAYRULE", "*", "*", "*");

		new RulePair(null, null, null, rule, definition, new IndexedStringProvider("$CE", IndexedStringProvider.Mode.RANDOM, 8, true));
		assertEquals("PAYTRAN", definition.getTransactionGroup());

		// The rename goes to the model group alone and not through the pair, so the second
		// assertion holds only if the pairing keeps following the model after construction.
		group.setName("PAYWEEK");
		assertEquals("PAYWEEK", definition.getTransactionGroup());
	}
}
