/*
 * Base for commands that are run through start(), track a status that begins at NEW, and collect
 * their output in a results list that getResults() returns for callers and subclasses to fill.
 */
package com.ibm.cics.ia.commands;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.PlatformObject;

public abstract class Command extends PlatformObject {
	
	public static final int NEW = -1;
	public static final int INPROGRESS = 0;
	public static final int COMPLETE = 1;
	/**
	 * Values 2 and 3 are left free for SQLCommand's ERROR and PAUSED.
	 */
	public static final int CANCELLED = 4;
	
	private String description;
	
	protected int status = NEW;
	
	private List results = new ArrayList();
	
	public void setDescription(String aName) {
		this.description = aName;
	}

	public String getDescription() {
		return description;
	}

	public List getResults() {
		return results;
	}

	public abstract void start();

	public int status() {
		return status;
	}

	public void cancel() {
		status = CANCELLED;
	}

}
