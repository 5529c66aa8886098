package com.ibm.cics.core.ui.editors.search.cloud;

/**
 * A node of the rules search's tree below another one.
 */
public abstract class AbstractChildRulesMatch extends AbstractRulesMatch {

	final AbstractRulesMatch parent;

	protected AbstractChildRulesMatch(AbstractRulesMatch parent, Object item) {
		super(item);
		this.parent = parent;
		// Building the child is what links it into the tree, so the parent's contains() sees it at
		// once.
		parent.children.add(this);
	}

	public AbstractRulesMatch getParent() {
		return parent;
	}
}
