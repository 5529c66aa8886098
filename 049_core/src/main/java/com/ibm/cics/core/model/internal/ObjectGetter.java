/*
 * Runs a paged query for one resource type: get opens a result set and keeps its stub, fetch turns
 * ranges of records into typed objects via GenericContainer, and discard releases the set. Calls
 * must go get, then fetch, then discard.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.CICSActionException;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Internal use only
 * </p>
 */

public class ObjectGetter<T extends ICICSObject> {
	
	private final ICPSM cpsm;
	private final IContext context;
	private final ICICSType<T> type;
	
	/**
	 * Handle of the open result set; null means get has not run since construction or the last
	 * discard.
	 */
	private String stub;
	
	public ObjectGetter(ICPSM cpsm, ICICSType<T> type, IContext context) {
		this.cpsm=cpsm;
		this.type=type;
		this.context=context;
	}
	
	public ICICSType<T> getCICSType() { return type; }
	
	public int get() throws CICSActionException {
		SMConnectionResponse response = cpsm.get(type.getResourceTableName(), context);
		this.stub=response.getStub();
		return response.getRecordTotal();
	}
	
	public List<T> fetch(int start, int count) throws CICSActionException {
		if(stub==null) { throw new IllegalStateException("'get()' must be invoked before results can be fetched"); }
		// start is zero-based here but the connection counts from one, so fetch(0, 10) asks for
		// records 1 to 10.
		SMConnectionResponse response = cpsm.fetch(stub, start+1, count);
		List<T> resources = new ArrayList<T>();
		// Loops over the records the response actually holds, not over count.
		for(int i=0; i<response.getRecordCount(); i++) {
			T resource=GenericContainer.createResource(cpsm, response.getRecord(i), type);
			resources.add(resource);
		}
		return resources;
	}
	
	public void discard() throws CICSActionException {
		if(stub==null) { throw new IllegalStateException("'get()' must be invoked before discard"); }
		cpsm.discard2(stub);
		// Clearing the stub makes later fetch or discard calls throw until get runs again.
		stub=null;
	}
}
