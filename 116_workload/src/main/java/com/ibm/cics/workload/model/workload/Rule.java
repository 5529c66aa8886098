package com.ibm.cics.workload.model.workload;

import org.eclipse.emf.common.util.EList;

/**
 * A routing rule: which transactions (by transaction group, user, terminal, process type) go to which target scope.
 */
public interface Rule extends Creatable {

	String getName();

	void setName(String value);

	String getDescription();

	void setDescription(String value);

	/**
	 * A rule reaches groups only through RuleInGroup links.
	 */
	EList<RuleInGroup> getRuleInGroups();

	WorkloadsModel getWorkloadsModel();

	void setWorkloadsModel(WorkloadsModel value);

	String getTargetScope();

	void setTargetScope(String value);

	/**
	 * A rule has one transaction group. TransactionGroup.getRules lists the rules from the group
	 * side.
	 */
	TransactionGroup getTransactionGroup();

	void setTransactionGroup(TransactionGroup value);

	String getBTSProcessType();

	void setBTSProcessType(String value);

	String getUserID();

	void setUserID(String value);

	String getTerminalLUName();

	void setTerminalLUName(String value);
}
