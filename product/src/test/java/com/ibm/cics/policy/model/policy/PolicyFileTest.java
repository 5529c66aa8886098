/*
 * Builds a policy with one time rule entirely in memory, saves it to XML bytes through the policy
 * resource factory, loads those bytes into a second resource and checks that the rule's fields
 * survive the round trip and pass EMF validation. A second test calls the package validator
 * directly on the data type of the rule name attribute, once with a name that fails and once with
 * a name that passes.
 */
package com.ibm.cics.policy.model.policy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.policy.model.policy.util.PolicyResourceFactoryImpl;
import com.ibm.cics.policy.model.policy.util.PolicyValidator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.junit.jupiter.api.Test;

class PolicyFileTest {

	private static final PolicyFactory FACTORY = PolicyFactory.eINSTANCE;

	@Test
	void policyIsSavedAsXmlAndLoadedBack() throws Exception {
		// The rule is assembled bottom-up: the condition and the action are complete objects
		// before they are attached to the rule, and the rule is attached before the policy goes
		// under the document root.
		Rule rule = FACTORY.createRule();
		rule.setName("cpu");
		rule.setType(RuleType.TIME);
		TimeCondition condition = FACTORY.createTimeCondition();
		condition.setItem(TimeConditionItemEnum.CPULIMIT);
		condition.setValue(250);
		condition.setUnit(TimeUnit.M);
		rule.setTimeCondition(condition);
		Action action = FACTORY.createAction();
		action.setAbend(FACTORY.createAbendAction());
		action.getAbend().setAbendCode("AMPB");
		rule.setAction(action);
		Policy policy = FACTORY.createPolicy();
		policy.getRule().add(rule);
		policy.setPolicySchemaVersion((short) 1);
		// The policy reaches the resource only through a DocumentRoot, because the root is the
		// object that holds the top-level element; the load below reads it back from the same
		// place, as contents index 0.
		DocumentRoot root = FACTORY.createDocumentRoot();
		root.setPolicy(policy);

		// saved as the new policy wizard saves it
		Resource saved = new PolicyResourceFactoryImpl().createResource(URI.createURI("pay.policy"));
		saved.getContents().add(root);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// OPTION_KEEP_DEFAULT_CONTENT writes values even when they equal their defaults, and
		// OPTION_EXTENDED_META_DATA names elements by the model's schema metadata, which yields
		// the prefixed policy:rule and policy:value elements the next assertion looks for.
		saved.save(out, Map.of(XMLResource.OPTION_KEEP_DEFAULT_CONTENT, true, XMLResource.OPTION_EXTENDED_META_DATA, true));
		String xml = out.toString(StandardCharsets.UTF_8);
		// The whole XML text is the failure message, so a failed check prints the saved document.
		assertTrue(xml.contains("<policy:rule type=\"time\"") && xml.contains("<policy:value>250</policy:value>"), xml);

		Resource loaded = new PolicyResourceFactoryImpl().createResource(URI.createURI("pay.policy"));
		// Load is given no options, so the round trip depends on what the resource created by the
		// factory does by default.
		loaded.load(new ByteArrayInputStream(out.toByteArray()), null);
		Rule read = ((DocumentRoot) loaded.getContents().get(0)).getPolicy().getRule().get(0);
		assertEquals("cpu", read.getName());
		// The group is never set above, so this checks the value a rule is read back with when
		// none was given.
		assertEquals(RuleGroup.TASK, read.getGroup());
		assertEquals(250, read.getTimeCondition().getValue());
		assertEquals(TimeUnit.M, read.getTimeCondition().getUnit());
		assertEquals("AMPB", read.getAction().getAbend().getAbendCode());
		assertEquals(Diagnostic.OK, Diagnostician.INSTANCE.validate(read).getSeverity());
	}

	@Test
	void ruleNameMustStartWithALetter() {
		BasicDiagnostic diagnostic = new BasicDiagnostic();
		// validate returns false for "1cpu" because it starts with a digit, and the
		// BasicDiagnostic collects the reason; the second call passes a null chain, asks only for
		// the boolean, and shows that "cpu.1", with a dot and a digit after a leading letter, is
		// accepted.
		assertTrue(!PolicyValidator.INSTANCE.validate(PolicyPackage.Literals.RULE__NAME.getEAttributeType(), "1cpu", diagnostic, null));
		assertTrue(PolicyValidator.INSTANCE.validate(PolicyPackage.Literals.RULE__NAME.getEAttributeType(), "cpu.1", null, null));
	}
}
