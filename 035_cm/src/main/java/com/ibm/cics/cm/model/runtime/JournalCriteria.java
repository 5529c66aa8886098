/*
 * Builds the attribute set of a journal query element. Static factories fill five journal
 * attributes through the protected constructor, and come in pairs: a changes variant for before
 * and after images and an events variant, for configurations, definitions, resource groups and
 * change packages.
 */
package com.ibm.cics.cm.model.runtime;

import com.ibm.cics.cm.model.Constants;

/**
 * Selects the journal (history) records of an object (the JNLCRITERIA element): its before and
 * after images (BAIMAGE) or, for the event variants, runtime events such as installs (EVENTDATA).
 */
public class JournalCriteria extends Node {

	/**
	 * Record type that selects before and after images.
	 */
	private static final String CHANGES = "BAIMAGE";

	private static final String EVENTS = "EVENTDATA";

	/**
	 * A configuration is its own object, so its name fills both the configuration and the object
	 * name, with no group.
	 */
	public static JournalCriteria newJournalCriteriaForConfiguration(String aConfiguration) {
		return new JournalCriteria(CHANGES, "CCONFIG", aConfiguration, null, aConfiguration);
	}

	public static JournalCriteria newJournalEventCriteriaForConfiguration(String aConfiguration) {
		return new JournalCriteria(EVENTS, "CCONFIG", aConfiguration, null, aConfiguration);
	}

	public static JournalCriteria newJournalCriteriaForDefinition(String aConfiguration, String aGroup, String aType, String aName) {
		return new JournalCriteria(CHANGES, aType, aConfiguration, aGroup, aName);
	}

	public static JournalCriteria newJournalEventCriteriaForDefinition(String aConfiguration, String aGroup, String aType, String aName) {
		return new JournalCriteria(EVENTS, aType, aConfiguration, aGroup, aName);
	}

	/**
	 * A group is named by itself, so the group name fills both the group and the object name.
	 */
	public static JournalCriteria newJournalCriteriaForResourceGroup(String aConfiguration, String aGroup) {
		return new JournalCriteria(CHANGES, "RESGROUP", aConfiguration, aGroup, aGroup);
	}

	public static JournalCriteria newJournalEventCriteriaForResourceGroup(String aConfiguration, String aGroup) {
		return new JournalCriteria(EVENTS, "RESGROUP", aConfiguration, aGroup, aGroup);
	}

	/**
	 * Only the object name is set; the configuration and group stay null.
	 */
	public static JournalCriteria newJournalCriteriaForIResourceGroupDefinition(String aName) {
		return new JournalCriteria(CHANGES, "RESGROUP", null, null, aName);
	}

	public static JournalCriteria newJournalEventCriteriaForIResourceGroupDefinition(String aName) {
		return new JournalCriteria(EVENTS, "RESGROUP", null, null, aName);
	}

	public static JournalCriteria newJournalCriteriaForPackageEvent() {
		return new JournalCriteria(EVENTS, "CHGPKG", null, null, null);
	}

	public static JournalCriteria newJournalEventEndCriteriaForPackageEvent() {
		JournalCriteria criteria = new JournalCriteria(EVENTS, "CHGPKG", null, null, null);
		// Narrows the package events to those of the end phase.
		criteria.attributes.put("EVENTPHASE", "END");
		return criteria;
	}

	/** Criteria selecting every journal record. */
	public JournalCriteria() {
	}

	/**
	 * Each argument maps to one attribute, so callers must pass the group before the name.
	 */
	protected JournalCriteria(String aJournalType, String anObjectType, String aConfiguration, String aGroup, String aName) {
		attributes.put("JNLRECTYPE", aJournalType);
		attributes.put("JNLOBJTYPE", anObjectType);
		attributes.put("JNLCCONFIG", aConfiguration);
		attributes.put("JNLOBJGROUP", aGroup);
		attributes.put("JNLOBJNAME", aName);
	}

	@Override
	public String getName() {
		return Constants.JOURNALCRITERIA;
	}

	@Override
	public String toString() {
		return "JournalCriteria" + attributes.toString();
	}
}
