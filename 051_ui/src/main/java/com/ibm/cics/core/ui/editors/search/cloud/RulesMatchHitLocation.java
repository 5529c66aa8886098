package com.ibm.cics.core.ui.editors.search.cloud;

import com.ibm.cics.model.IPolicyRule;

/**
 * A rule found, under the node of its kind.
 */
public class RulesMatchHitLocation extends AbstractChildRulesMatch {

	public RulesMatchHitLocation(AbstractRulesMatch parent, IPolicyRule rule) {
		// The rule itself is the item, so the parent's contains(rule) finds it through
		// EqualityHelper.
		super(parent, rule);
	}
}
