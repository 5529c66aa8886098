/*
 * Models one CICSplex from a connection record's plex, CMAS, status, access and MP status fields,
 * and provides a context and scope that are both the plex name. Its children come lazily from the
 * ICPSM it was built with: managed regions as a cached array, and regions as a cached model that
 * is activated on first use. dispose deactivates and drops the regions model and clears the array,
 * so the next request fetches both again.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CPSMManager;
import com.ibm.cics.model.CPSMValue;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.IList;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class CICSplex extends CPSMManager implements ICICSplex, IContextAndScopeProvider, IChild, IParent {

	/**
	 * Keys of the connection-record fields that the constructor reads.
	 */
	private static final String NAME = "PLEXNAME";
	private static final String CMAS_NAME = "CMASNAME";
	private static final String STATUS = "STATUS";
	private static final String ACCESS_TYPE = "ACCESSTYPE";
	private static final String MP_STATUS = "MPSTATUS";

	private ICPSM cpsm;
	private String name;
	private String cmasName;
	private String cmasStatus;
	private String accessType;
	private CPSMValue mpStatus;

	private IManagedRegion managedRegions[];
	private RegionsModel regions;

	public CICSplex(ICPSM cpsm, SMConnectionRecord record) {
		super(cpsm, record.get(NAME));
		this.cpsm = cpsm;
		this.name = record.get(NAME);
		this.cmasName = record.get(CMAS_NAME);
		this.cmasStatus = record.get(STATUS);
		this.accessType = record.get(ACCESS_TYPE);
		this.mpStatus = CPSMValue.valueOf(record.get(MP_STATUS));
	}

	public Class getObjectType() {
		return ICICSplex.class;
	}

	public String getName() {
		return name;
	}

	public String getCmasName() {
		return cmasName;
	}

	public String getCmasStatus() {
		return cmasStatus;
	}

	public String getAccessType() {
		return accessType;
	}

	public CPSMValue getMpStatus() {
		return mpStatus;
	}

	public void dispose() {
		managedRegions = null;
		if (regions != null) {
			regions.deactivate();
		}
		regions = null;
	}

	private IManagedRegion[] getManagedRegions() {
		// Fetched once and then reused; dispose resets it, so the next call fetches again.
		if (managedRegions == null) {
			managedRegions = cpsm.getManagedRegions(this);
		}
		return managedRegions;
	}

	@Override
	public String toString() {
		return "CICSplex[" + getName() + "]";
	}

	private RegionsModel getRegions() {
		if (regions == null) {
			regions = cpsm.getRegions(name);
			// Activated before the model is cached and returned; deactivated on dispose.
			regions.activate();
		}
		return regions;
	}

	public String getContext() {
		return getName();
	}

	public String getScope() {
		return getName();
	}

	public IList getChildren(ICICSType childType) {
		// No child type is served as an IList; callers must use the array or model forms.
		return null;
	}

	public ICICSObject[] getChildrenAsArray(ICICSType childType) {
		// Only ManagedRegion is served as an array; any other type gives null.
		if (childType == ResourceType.ManagedRegion) {
			return (ICICSObject[]) getManagedRegions();
		}
		return null;
	}

	public ResourcesModel getChildrenAsModel(ICICSType childType) {
		if (childType == ResourceType.Region) {
			return getRegions();
		}
		return null;
	}

	public ICICSObject getParent() {
		return cpsm;
	}
}
