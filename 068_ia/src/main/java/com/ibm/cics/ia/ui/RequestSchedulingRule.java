/*
 * Eclipse job scheduling rule that matches only its own instance, so jobs sharing one instance run
 * one at a time.
 */
package com.ibm.cics.ia.ui;

import org.eclipse.core.runtime.jobs.ISchedulingRule;

class RequestSchedulingRule implements ISchedulingRule {
	
	public boolean isConflicting(ISchedulingRule rule) {
		if (rule== this) {
			return true;
		} else {
			return false;
		}
	}

	public boolean contains(ISchedulingRule rule) {
		if (rule== this) {
			return true;
		} else {
			return false;
		}
	}
}
