/*
 * Resources model that resolves a topology table name for a resource type at construction but
 * otherwise behaves as empty. Size is zero, no item exists, lookups return null, status is always
 * OK and the lifecycle calls do nothing. The only value passed back is the context given to the
 * constructor.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.AbstractResourcesModel;
import com.ibm.cics.core.model.CPSM;
import com.ibm.cics.core.model.ModelStatus;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IResourceTables;

import java.lang.reflect.Field;

public class TopologyResourcesModel extends AbstractResourcesModel {

	private final ICICSType type;
	private final String topologyTypeName;
	private final IContext context;

	private static final Debug debug = new Debug(
			TopologyResourcesModel.class);

	public TopologyResourcesModel(CPSM cpsm, ICICSType resourceType, IContext context) {
		this.type = resourceType;
		this.context = context;
		// Resolving here means a type without a matching topology constant fails creation with
		// IllegalArgumentException.
		this.topologyTypeName = getTopologyTypeNameFor(resourceType);
	}

	/**
	 * Looks up the IResourceTables constant named TOPOLOGY_ followed by the
	 * resource table name of the given type.
	 */
	private static String getTopologyTypeNameFor(ICICSType resourceType) {
		try {
			String topologyTypeFieldName = "TOPOLOGY_"
					+ resourceType.getResourceTableName();
			// The field is read with a null target, so it must be a public static field; for
			// example, a table name of X is looked up as TOPOLOGY_X.
			Field topologyNameField = IResourceTables.class
					.getField(topologyTypeFieldName);
			return (String) topologyNameField.get(null);
		} catch (Exception ex) {
			debug.warning("getTopologyTypeNameFor",
					resourceType, ex);
			throw new IllegalArgumentException(resourceType.toString(), ex);
		}
	}

	public void activate() {

	}

	public void dispose() {

	}

	public ICICSObject get(int index) {
		return null;
	}

	public String getResourceName() {
		return null;
	}

	public boolean itemExists(int index) {
		return false;
	}

	public void maybeFetch(int index, int count) {

	}

	public void reactivate() {

	}

	public void deactivate() {

	}

	public int size() {
		return 0;
	}

	public boolean isActivated() {
		return false;
	}

	public boolean isDisposed() {
		return false;
	}

	public ModelStatus getStatus() {
		return ModelStatus.OK;
	}

	public IContext getContext() {
		return context;
	}
}
