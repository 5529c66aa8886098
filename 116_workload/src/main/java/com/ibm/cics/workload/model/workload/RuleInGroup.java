package com.ibm.cics.workload.model.workload;

/**
 * The association of a routing rule with a workload group.
 */
public interface RuleInGroup extends Creatable {

	Group getGroup();

	void setGroup(Group value);

	Rule getRule();

	void setRule(Rule value);
}
