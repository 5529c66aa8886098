package com.ibm.cics.core.ui.editors.search.cloud;

import com.ibm.cics.core.model.EqualityHelper;
import com.ibm.cics.model.ICICSObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the rules search's tree: it stands for an item (a region type, a kind of rule, a
 * rule) and knows the nodes made under it.
 */
public abstract class AbstractRulesMatch {

	private final Object item;

	/**
	 * Package-private so that a child's constructor can add itself. The list keeps the order of
	 * creation.
	 */
	final List<AbstractChildRulesMatch> children = new ArrayList<AbstractChildRulesMatch>();

	protected AbstractRulesMatch(Object item) {
		this.item = item;
	}

	public Object getItem() {
		return item;
	}

	/**
	 * Whether a node made under this one stands for the given item.
	 */
	public boolean contains(Object anItem) {
		// Only direct children are checked, not deeper nodes.
		for (AbstractChildRulesMatch child : children) {
			Object childItem = child.getItem();
			// Two ICICSObjects match through EqualityHelper. Any other items match only when they
			// are the same object, so two distinct but equal strings do not match.
			if (childItem == anItem || childItem instanceof ICICSObject && anItem instanceof ICICSObject
					&& EqualityHelper.equals((ICICSObject) childItem, (ICICSObject) anItem)) {
				return true;
			}
		}
		return false;
	}
}
