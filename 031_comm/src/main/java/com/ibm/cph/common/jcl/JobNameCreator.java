package com.ibm.cph.common.jcl;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes job names from a prefix: the prefix followed by a letter or digit that changes with each
 * name, so that jobs submitted one after another have different names.
 */
public class JobNameCreator {

	/**
	 * 36 suffixes; with cycle, the 37th name repeats the first.
	 */
	private static final String SUFFIXES = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"; //$NON-NLS-1$

	/**
	 * One creator per prefix for the whole JVM. The map is only touched under the class lock in
	 * getInstance.
	 */
	private static final Map<String, JobNameCreator> creators = new HashMap<String, JobNameCreator>();

	private final String prefix;
	private final boolean cycle;
	private int next;

	private JobNameCreator(String prefix, boolean cycle) {
		// Cut to 7 characters, so prefix and suffix fit the 8-character job name.
		this.prefix = prefix.length() > 7 ? prefix.substring(0, 7) : prefix;
		this.cycle = cycle;
	}

	/** The creator for this prefix; with {@code cycle} the suffix goes round, else the prefix is reused. */
	public static synchronized JobNameCreator getInstance(String prefix, boolean cycle) {
		// The cycle flag of the first call for a prefix wins; later calls get that creator
		// whatever they pass.
		JobNameCreator creator = creators.get(prefix);
		if (creator == null) {
			creator = new JobNameCreator(prefix, cycle);
			creators.put(prefix, creator);
		}
		return creator;
	}

	public synchronized String getNextJobName() {
		if (!cycle) {
			return prefix;
		}
		String name = prefix + SUFFIXES.charAt(next);
		// After the digit 9 the suffix goes back to A.
		next = (next + 1) % SUFFIXES.length();
		return name;
	}
}
