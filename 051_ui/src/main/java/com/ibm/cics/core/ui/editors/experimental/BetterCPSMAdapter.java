package com.ibm.cics.core.ui.editors.experimental;

import com.ibm.cics.common.CICSRelease;
import com.ibm.cics.core.model.CICSObjectReference;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectReference;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.ISystemManagerConnection;

public class BetterCPSMAdapter implements IBetterCPSM {

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems 5655-Y04 (c) Copyright Northwind Systems 2009, 2011 "  //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - "  //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
			+ "Contract with Northwind Systems"; //$NON-NLS-1$

	private final ICPSM cpsm;

	public BetterCPSMAdapter(ICPSM cpsm) {
		this.cpsm = cpsm;
	}

	@Override
	public <T extends ICICSObject> T get(ICICSObjectReference<T> reference) throws CICSSystemManagerException {
		// The reference must be a CICSObjectReference, since only that class supplies
		// asPrimaryKey; any other implementation fails here with a ClassCastException.
		IPrimaryKey primaryKey = ((CICSObjectReference)reference).asPrimaryKey();
		ICICSType<T> cicsType = reference.getCICSType();
		ICICSObject cicsObject = cpsm.get(cicsType, primaryKey);
		// This cast is unchecked, so a wrong object type would only surface where the caller uses
		// the result.
		return (T)cicsObject;
	}

	public void delete(ICICSObjectReference<?> reference) throws CICSSystemManagerException {
		// Same cast rule as in get: only CICSObjectReference instances can be deleted.
		IPrimaryKey primaryKey = ((CICSObjectReference)reference).asPrimaryKey();
		ICICSType<?> cicsType = reference.getCICSType();
		cpsm.discard(cicsType, primaryKey);
	}
	
	@Override
	public CICSRelease getRelease() {
		// A release can only be derived from an ISystemManagerConnection; any other connection
		// type gives null.
		if (cpsm.getConnection() instanceof ISystemManagerConnection) {
			ISystemManagerConnection smConn = (ISystemManagerConnection)cpsm.getConnection();
			String version = smConn.getVersion();
	        try {
	            CICSRelease release = CICSRelease.fromVersion(version);
	            return release;
	        } catch (IllegalArgumentException e) {
	            return null;
	        }
		}
		return null;
	}
}
