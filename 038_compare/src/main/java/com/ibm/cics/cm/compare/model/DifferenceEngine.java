/*
 * Holds the state every difference engine shares: the base given at construction, the target set
 * later through setTarget, and the listeners told of progress while diff runs. Subclasses
 * implement diff and call notifyProgress.
 */
package com.ibm.cics.cm.compare.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract class implementing common functions of difference engines
 */
public abstract class DifferenceEngine implements IDifferenceEngine {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5697-CIC (c) Copyright Acme Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$
	protected Object base;
	protected Object target;
	List<Listener> listeners = new ArrayList<Listener>();

	DifferenceEngine(Object base) {
		this.base = base;
	}

	public void setTarget(Object aTarget) {
		this.target = aTarget;
	}

	public void addListener(Listener aListener) {
		this.listeners.add(aListener);
	}

	public void removeListener(Listener aListener) {
		this.listeners.remove(aListener);
	}

	/**
	 * Listeners are called in the order they were added, on the thread that runs diff.
	 */
	protected void notifyProgress(String aMessage) {
		for (Listener listener : this.listeners) {
			listener.progressChanged(aMessage);
		}
	}

}
