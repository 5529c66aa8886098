package com.ibm.cics.cm.model;

/**
 * One step of a migration scheme: definitions move from the source configuration to the target
 * one through a transformation rule set, optionally deleted at the source.
 */
public class MigrationPath {

	/**
	 * Source and target are held as given, with no check that they differ or exist.
	 */
	private final String source;

	private final String target;

	private final String rule;

	private final boolean deleteAtSource;

	public MigrationPath(String aSource, String aTarget, String aRule, boolean isDeleteAtSource) {
		source = aSource;
		target = aTarget;
		rule = aRule;
		deleteAtSource = isDeleteAtSource;
	}

	public String getSource() {
		return source;
	}

	public String getTarget() {
		return target;
	}

	/** @return the name of the transformation rule set applied on the way */
	public String getRule() {
		return rule;
	}

	/**
	 * When true the definitions are deleted at the source once migrated.
	 */
	public boolean getDeleteAtSource() {
		return deleteAtSource;
	}
}
