package com.ibm.cics.core.ui.editors.search.cloud;

import java.util.Locale;

/**
 * The rule items of a policy rule (its RULEITEM), each of which has its place in the tree of the
 * rules search; readq and the writeq items are shared by the queue rule types.
 */
public enum RuleType {
	/**
	 * The constant names must stay the lower-case rule items, because fromValue matches on name().
	 */
	elapsedlimit, cpulimit, link, delete, read, readnext, readprev, readupdate, rewrite, startbr, write, shared24,
	shared24request, shared31, shared31request, shared64, shared64request, sqlcommand, task24, task24request, task31,
	task31request, task64, task64request, readq, writeq, writeqaux, writeqmain, syncpoint, start,
	/** a rule item the search does not know */
	unknown;

	/**
	 * The rule type of a rule item, whatever its case; unknown for any other item.
	 */
	public static RuleType fromValue(String ruleItem) {
		for (RuleType ruleType : values()) {
			// " READQ " gives readq. A null item becomes "null" and falls through to unknown.
			// Locale.ENGLISH keeps the default locale from changing how letters are lower-cased.
			if (ruleType.name().equals(String.valueOf(ruleItem).trim().toLowerCase(Locale.ENGLISH))) {
				return ruleType;
			}
		}
		return unknown;
	}
}
