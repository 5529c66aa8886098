/*
 * Models one region managed in a CICSplex, built from a connection record's name, description and
 * state. Its context is the owning plex's name and its scope is the region name.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CPSMManager;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class ManagedRegion extends CPSMManager implements IManagedRegion, IChild, IContextAndScopeProvider, IDescribable {

	/**
	 * Connection-record keys; STATE_ACTIVE is the state value that isActive tests for.
	 */
	public static final String NAME = "CICSNAME";
	public static final String DESCRIPTION = "DESC";
	public static final String STATE = "CICSSTATE";
	public static final String STATE_ACTIVE = "ACTIVE";
	
	private ICICSplex cicsPlex;
	private String name;
	private String description;
	private String state;

	public ManagedRegion(ICPSM cpsm, ICICSplex cicsPlex, SMConnectionRecord record) {
		super(cpsm, record.get(NAME));
		this.cicsPlex = cicsPlex;
		this.name = record.get(NAME);
		this.description = record.get(DESCRIPTION);
		this.state = record.get(STATE);
	}
	
	/**
	 * Leaves the plex unset, so on such an object getParent returns null and getPlexName and
	 * getContext throw NullPointerException.
	 */
	public ManagedRegion(ICPSM cpsm, SMConnectionRecord record) {
		super(cpsm, record.get(NAME));
		this.name = record.get(NAME);
		this.description = record.get(DESCRIPTION);
		this.state = record.get(STATE);
	}

	public Class getObjectType() {
		return IManagedRegion.class;
	}

	public void dispose() {}

	public ICICSObject getParent() {
		return cicsPlex;
	}

	public String getName() {
		return name;
	}

	public String getPlexName() {
		return cicsPlex.getName();
	}

	/**
	 * Exact, case-sensitive match on "ACTIVE"; a null state throws NullPointerException.
	 */
	public boolean isActive() {
		return state.equals(STATE_ACTIVE);
	}

	@Override
	public String toString() {
		return "ManagedRegion[" + getName() + "]";
	}

	public String getDescription() {
		return description;
	}

	public String getContext() {
		return getPlexName();
	}

	public String getScope() {
		return getName();
	}
}
