/*
 * Divides policy rule types into two fixed groups, system rules and task rules, held in static
 * arrays. Each instance stands for one group: the constructor picks the array from its node type,
 * getChildren hands that array back, and toString returns the display name given at construction.
 * The static isTaskRuleType and isSystemRuleType methods scan the same arrays, so the types listed
 * under a node and the membership tests always agree.
 */
package com.ibm.cics.policy.runtime.internal;

import com.ibm.cics.policy.model.policy.Rule;
import com.ibm.cics.policy.model.policy.RuleType;

public class RuleTypeGrouping {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2017, 2023 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Sixteen task rule types; a type added here becomes both a child of every TASK_RULES node and
	 * a task rule for isTaskRuleType.
	 */
	private static final RuleType[] TASK_RULE_TYPES = {RuleType.STORAGE,
	                                                   RuleType.STORAGEREQUEST,
	                                                   RuleType.PROGRAMREQUEST,
	                                                   RuleType.DATABASEREQUEST,
	                                                   RuleType.FILEREQUEST,
	                                                   RuleType.EXECCICSREQUEST,
	                                                   RuleType.SYNCPOINTREQUEST,
	                                                   RuleType.TSQREQUEST,
	                                                   RuleType.TSQBYTES,
	                                                   RuleType.TIME,
	                                                   RuleType.STARTREQUEST,
	                                                   RuleType.TDQREQUEST,
	                                                   RuleType.WMQREQUEST,
	                                                   RuleType.NCREQUEST,
	                                                   RuleType.ASYNCREQUEST,
	                                                   RuleType.CONTAINERSTORAGE
	};

	/**
	 * Nineteen system rule types, sharing no entry with the task list, so no rule type tests true
	 * for both groups; a type in neither list tests false for both.
	 */
	private static final RuleType[] SYSTEM_RULE_TYPES = {RuleType.AID_THRESHOLD,
	                                                     RuleType.BUNDLE_AVAILABLE,
	                                                     RuleType.BUNDLE_ENABLE,
	                                                     RuleType.COMPOUND,
	                                                     RuleType.DBCTL_CONNECTION,
	                                                     RuleType.DB2_CONNECTION,
	                                                     RuleType.FILE_ENABLE,
	                                                     RuleType.FILE_OPEN,
	                                                     RuleType.IPIC_CONNECTION,
	                                                     RuleType.MESSAGE,
	                                                     RuleType.MRO_CONNECTION,
	                                                     RuleType.MQ_CONNECTION,
	                                                     RuleType.PIPELINE_ENABLE,
	                                                     RuleType.PROGRAM_ENABLE,
	                                                     RuleType.TASK_THRESHOLD,
	                                                     RuleType.TCLASS_THRESHOLD,
	                                                     RuleType.TCLASS_PURGE,
	                                                     RuleType.TRANSACTION_ABEND,
	                                                     RuleType.TRANSACTION_DUMP
	};

	private final String displayName;
	private final RuleType[] childRuleTypes;
	private final NodeType nodeType;

	public enum NodeType {
		SYSTEM_RULES,
		TASK_RULES
	}

	/**
	 * Constructor
	 *
	 * @param nodeType
	 *        what sort of grouping this is
	 * @param displayName
	 *        Name, possibly translated, for display
	 */
	public RuleTypeGrouping(NodeType nodeType, String displayName) {
		this.displayName = displayName;
		this.nodeType = nodeType;

		// A null nodeType makes this switch throw NullPointerException; the default branch is
		// reached only if NodeType gains a constant with no case here.
		switch (nodeType) {
		case SYSTEM_RULES:
			this.childRuleTypes = SYSTEM_RULE_TYPES;
			break;
		case TASK_RULES:
			this.childRuleTypes = TASK_RULE_TYPES;
			break;
		default:
			throw new RuntimeException("Unknown Rule type grouping"); //$NON-NLS-1$
		}
	}

	@Override
	public String toString() {
		return displayName;
	}

	/**
	 * Returns the shared static array itself, so every grouping of the same node type returns the
	 * same array; the declared Object[] type still holds only RuleType values, and storing
	 * anything else throws ArrayStoreException.
	 */
	public Object[] getChildren() {
		return childRuleTypes;
	}

	public NodeType getNodeType() {
		return nodeType;
	}

	/**
	 * Delegates on the rule's type, so a null rule throws NullPointerException.
	 */
	public static boolean isTaskRuleType(Rule rule) {
		return isTaskRuleType(rule.getType());
	}

	/**
	 * Linear scan using equals on each listed constant, so a null ruleType returns false rather
	 * than throwing.
	 */
	public static boolean isTaskRuleType(RuleType ruleType) {
		for (RuleType rt : TASK_RULE_TYPES) {
			if (rt.equals(ruleType)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Same as isTaskRuleType but checks the system list, for example a MESSAGE rule returns true.
	 */
	public static boolean isSystemRule(Rule rule) {
		return isSystemRuleType(rule.getType());
	}

	public static boolean isSystemRuleType(RuleType ruleType) {
		for (RuleType rt : SYSTEM_RULE_TYPES) {
			if (rt.equals(ruleType)) {
				return true;
			}
		}

		return false;
	}

}
