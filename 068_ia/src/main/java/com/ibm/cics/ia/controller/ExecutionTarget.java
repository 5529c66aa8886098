package com.ibm.cics.ia.controller;

import com.ibm.cics.ia.model.Resource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * ExecutionTarget stores the potential target for an execution state.
 * 
 */
public class ExecutionTarget {

	static final String COPYRIGHT = //
		"Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private Resource target;
	/**
	 * Maps verb name to a list of source Resources, with no duplicates by equals within each list.
	 */
	private Map verbs;

	/**
	 * Constructor
	 * 
	 * @param target
	 *            The resource that is the target.
	 */
	public ExecutionTarget(Resource target) {
		verbs = new HashMap();
		this.target = target;
	}

	/**
	 * Returns the target resource
	 * 
	 * @return Returns the target.
	 */
	public Resource getTarget() {
		return target;
	}

	/**
	 * Returns a list of Map.Entries containing the execution verbs for this ExecutionTarget. The keys are the VERB names (as Strings). The values are
	 * lists of Resources that invoke the VERB.
	 * 
	 * @return a list of Map.Entries
	 */
	public List getVerbs() {
		// Returns a new list, so adding verbs later does not change a list already returned. The
		// entries are still the map's own entries.
		return new ArrayList(verbs.entrySet());
	}

	/**
	 * Adds a verb that executes a target, along with the resource that generated the verb to the list of verbs owned by this target
	 * 
	 * @param aVerb
	 *            the verb to add
	 * @param source
	 *            the resource generating the verb
	 */
	public void addVerb(String aVerb, Resource source) {
		List sources = (List) verbs.get(aVerb);
		if (sources == null) {
			sources = new ArrayList();
			verbs.put(aVerb, sources);
		}
		// The same source added twice for one verb is kept once.
		if (!sources.contains(source))
			sources.add(source);
	}

	/**
	 * Adds multiple verbs to the list of verbs owned by this target, along with the resource that generated the verb
	 * 
	 * @param anArray
	 *            a list of verbs to add
	 * @param source
	 *            the resource generating the verb
	 */
	public void addVerbs(List anArray, Resource source) {
		Iterator iter = anArray.iterator();
		while (iter.hasNext()) {
			String nextItem = (String) iter.next();
			addVerb(nextItem, source);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("ExecutionTarget("); //$NON-NLS-1$
		buffer.append(target.toString());
		buffer.append("<"); //$NON-NLS-1$
		// HashMap iteration order is unspecified, so the verb order in this text can differ
		// between runs.
		Iterator iter = verbs.keySet().iterator();
		int counter = 0;
		while (iter.hasNext()) {
			if (counter > 0)
				buffer.append(","); //$NON-NLS-1$
			counter++;
			buffer.append(iter.next());
		}
		buffer.append(">"); //$NON-NLS-1$
		return buffer.toString();
	}
}
