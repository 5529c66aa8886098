/*
 * A scheduling rule that conflicts with and contains only itself, compared by identity. Jobs that
 * share one instance of the rule run one at a time, while jobs holding different instances never
 * block each other.
 */
package com.ibm.cics.ia.ui.actions;

import org.eclipse.core.runtime.jobs.ISchedulingRule;

public class RequestSchedulingRule implements ISchedulingRule {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor" + " 5655-YB1" + " (c) Copyright Example Vendor 2015" + " All Rights Reserved."
			+ " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	@Override
	public boolean isConflicting(ISchedulingRule rule) {
		// An identity check is used rather than equals, so two separate instances never conflict.
		if (rule == this) {
			return true;
		}
		return false;
	}

	@Override
	public boolean contains(ISchedulingRule rule) {
		if (rule == this) {
			return true;
		}
		return false;
	}
}
