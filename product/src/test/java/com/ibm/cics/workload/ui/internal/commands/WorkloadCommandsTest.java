/*
 * Runs the add and remove rule-in-group commands on a small model through a BasicCommandStack, so
 * undo goes through the stack. JUnit makes a new instance per test method. Each test therefore
 * starts with its own model holding one NEW group and one NEW rule.
 */
package com.ibm.cics.workload.ui.internal.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.workload.model.workload.Group;
import com.ibm.cics.workload.model.workload.Rule;
import com.ibm.cics.workload.model.workload.RuleInGroup;
import com.ibm.cics.workload.model.workload.State;
import com.ibm.cics.workload.model.workload.WorkloadFactory;
import com.ibm.cics.workload.model.workload.WorkloadsModel;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.junit.jupiter.api.Test;

class WorkloadCommandsTest {

	private final WorkloadsModel model = WorkloadFactory.eINSTANCE.createWorkloadsModel();
	private final Group group = WorkloadFactory.eINSTANCE.createGroup();
	private final Rule rule = WorkloadFactory.eINSTANCE.createRule();
	private final BasicCommandStack stack = new BasicCommandStack();

	WorkloadCommandsTest() {
		model.getGroups().add(group);
		model.getRules().add(rule);
		group.setState(State.NEW);
		rule.setState(State.NEW);
	}

	private RuleInGroup addRuleToGroup() {
		// The editing domain shares the test's stack, so stack.undo reverts the command just
		// executed.
		AddRuleToGroupCommand add = new AddRuleToGroupCommand(
				new AdapterFactoryEditingDomain(new ComposedAdapterFactory(), stack), rule, group);
		stack.execute(add);
		return add.getRuleInGroup();
	}

	@Test
	void ruleAddedToGroupAndUndone() {
		RuleInGroup link = addRuleToGroup();
		assertSame(group, link.getGroup());
		assertTrue(group.getRulesInGroup().contains(link));
		assertTrue(rule.getRuleInGroups().contains(link));

		// Undo must unlink both sides of the association.
		stack.undo();
		assertTrue(group.getRulesInGroup().isEmpty());
		assertTrue(rule.getRuleInGroups().isEmpty());
	}

	@Test
	void removingNewLinkDropsNewGroupAndRule() {
		RuleInGroup link = addRuleToGroup();
		// With the link, group and rule all NEW, removing the link is expected to drop the group
		// and the rule from the model entirely.
		link.setState(State.NEW);
		stack.execute(new RemoveRuleFromGroupCommand(link));
		assertTrue(model.getGroups().isEmpty());
		assertTrue(model.getRules().isEmpty());
	}

	@Test
	void removingSavedLinkMarksItForDeletion() {
		RuleInGroup link = addRuleToGroup();
		// A CLEAN link is expected to be marked DELETING instead, leaving the rule in the model.
		link.setState(State.CLEAN);
		stack.execute(new RemoveRuleFromGroupCommand(link));
		assertEquals(State.DELETING, link.getState());
		assertEquals(1, model.getRules().size());
	}
}
