/*
 * Maps property keys to QualifiedName objects whose qualifier and local name both equal the key,
 * creating one on the first request and caching it so later requests reuse it.
 */
package com.ibm.cics.cda.model.resources;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.QualifiedName;

/*
 * Supplies cached qualified names used to set and query persistent properties
 */
public class QualifiedNameFactory {
	
	
	public static final QualifiedName JOB_ID_QUALIFIED_NAME_KEY = new QualifiedName("JOBID", "JOBID");
	public static final QualifiedName JOB_USER_QUALIFIED_NAME_KEY = new QualifiedName("USERID", "USERID");

	/**
	 * Pre-filled with the two job keys; getQualifiedNameForKey adds others.
	 */
	public static final Map<String, QualifiedName> map = new HashMap<String, QualifiedName>();
	static {
		map.put("JOBID", JOB_ID_QUALIFIED_NAME_KEY);
		map.put("USERID", JOB_USER_QUALIFIED_NAME_KEY);
	}

	public static QualifiedName getQualifiedNameForKey(String key) {
		QualifiedName qualifiedName = map.get(key);
		if (qualifiedName == null) {
			qualifiedName = new QualifiedName(key, key);
			map.put(key, qualifiedName);
		}
		return qualifiedName;

	}
}
