/*
 * Builds a policy rule record with rule, policy set, policy and platform fields, and checks that
 * the name is the RULE field, CPULIMIT, not any of the other three.
 */
package com.ibm.cics.core.model.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.sm.comm.Context;

import org.junit.jupiter.api.Test;

class PolicyRuleTest {

	@Test
	void ruleIsNamedByItsRule() {
		MutableSMRecord record = new MutableSMRecord("RULE");
		record.set("RULE", "CPULIMIT");
		record.set("POLICYSET", "PAYSET");
		record.set("POLICY", "PAYPOL");
		record.set("BASEPLATFORM", "PAYPLAT");
		assertEquals("CPULIMIT", new PolicyRule(null, new Context("REGION1"), record).getName());
	}
}
