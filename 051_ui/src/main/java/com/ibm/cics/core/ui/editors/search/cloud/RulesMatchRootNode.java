package com.ibm.cics.core.ui.editors.search.cloud;

/**
 * The top of the rules found in one region type or region: labelled with its name.
 */
public class RulesMatchRootNode extends AbstractRulesMatch {

	public RulesMatchRootNode(String name) {
		super(name);
	}

	@Override
	public String toString() {
		// String.valueOf shows a null name as "null" instead of throwing.
		return String.valueOf(getItem());
	}
}
