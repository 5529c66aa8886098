/*
 * Builds ModifyWrapper objects around a policy scope PAYPOL that has the operation null or PAYOP,
 * and checks their equality.
 */
package com.ibm.cics.bundle.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.ibm.cics.bundle.Manifest;

import org.junit.jupiter.api.Test;

/**
 * The policy scopes of a bundle manifest as its editor's list compares them: the operation is
 * optional.
 */
class ModifyWrapperTest {

	@Test
	void policyScopesWithAndWithoutAnOperationDiffer() {
		ModifyWrapper withoutOperation = policyScope(null);
		assertNotEquals(withoutOperation, policyScope("PAYOP"));
		assertEquals(withoutOperation, policyScope(null));
	}

	/**
	 * New objects are built on each call, so the equal case compares two distinct wrappers by
	 * value, not by identity.
	 */
	private static ModifyWrapper policyScope(String operation) {
		Manifest.Modify.Policyscope scope = new Manifest.Modify.Policyscope();
		scope.setName("PAYPOL");
		scope.setType("http://www.ibm.com/xmlns/prod/cics/bundle/POLICY");
		scope.setOperation(operation);
		Manifest.Modify modify = new Manifest.Modify();
		modify.setPolicyscope(scope);
		return new ModifyWrapper(modify);
	}
}
