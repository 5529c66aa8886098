package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.commands.exceptions.CPHModelCommandException;
import com.ibm.cph.common.model.clone.clonemodel.INameTransformRuleSetRequest;
import com.ibm.cph.common.model.clone.clonemodel.NewNameTransformRule;
import com.ibm.cph.common.model.damodel.DAModelFactory;
import com.ibm.cph.common.model.damodel.NameTransformRule;
import com.ibm.cph.common.model.damodel.NameTransformSet;
import com.ibm.cph.common.model.damodel.RootModelElement;

/** Base of the commands that make or change a named set of name transform rules. */
public abstract class NameTransformRuleSetModelCommand extends AbstractRequestModelCommand {

	protected NameTransformRuleSetModelCommand(String endPoint) {
		super("POST", endPoint, null); //$NON-NLS-1$
	}

	/** No other set of the model has the name. */
	protected static void checkSetName(RootModelElement root, String name, NameTransformSet self) throws CPHModelCommandException {
		checkName(name, "NAME"); //$NON-NLS-1$
		for (NameTransformSet set : root.getNameTransformSets()) {
			// The set itself is skipped, so it may keep its own name. The compare trims and
			// ignores case, so " Set1" clashes with "SET1".
			if (set != self && name.trim().equalsIgnoreCase(set.getName())) {
				throw new CPHModelCommandException(NAME_IN_USE, name);
			}
		}
	}

	/** Replaces the rules of the set with those of the request. */
	protected void setRules(NameTransformSet set) {
		// Clearing first makes this a full replace: rules left out of the request are dropped, and
		// a request with no rules leaves the set empty.
		set.getNameTransformRules().clear();
		// The request of a subclass must be an INameTransformRuleSetRequest, or this cast throws.
		for (NewNameTransformRule newRule : ((INameTransformRuleSetRequest) getRequest()).getRules()) {
			NameTransformRule rule = DAModelFactory.eINSTANCE.createNameTransformRule();
			rule.setSource(newRule.getSource());
			rule.setTarget(newRule.getTarget());
			rule.setType(newRule.getType());
			rule.setInstance(newRule.getInstance());
			set.getNameTransformRules().add(rule);
		}
	}
}
