/*
 * Adapts an ICPSM to IBetterCPSM. Object lookups and deletes go straight to the given reference,
 * and its CICSActionException is rewrapped as CICSSystemManagerException. The release is worked
 * out from the version string of the ICPSM's connection.
 */
package com.ibm.cics.core.ui.editors.experimental;

import com.ibm.cics.common.CICSRelease;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.CICSActionException;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectReference;
import com.ibm.cics.sm.comm.ISystemManagerConnection;

public class BetterCPSMAdapter implements IBetterCPSM {

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems 5655-Y04 (c) Copyright Northwind Systems 2009, 2011 "  //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - "  //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
			+ "Contract with Northwind Systems"; //$NON-NLS-1$

	/**
	 * Read only by getRelease; get and delete work through the reference alone.
	 */
	private final ICPSM cpsm;

	public BetterCPSMAdapter(ICPSM cpsm) {
		this.cpsm = cpsm;
	}

	@Override
	public <T extends ICICSObject> T get(ICICSObjectReference<T> reference) throws CICSSystemManagerException {
		// The reference finds its object through its container, by its key attributes.
		try {
			return reference.resolve();
		} catch (CICSActionException e) {
			throw new CICSSystemManagerException(e);
		}
	}

	/**
	 * Not declared by IBetterCPSM, so callers reach it only through this concrete type.
	 */
	public void delete(ICICSObjectReference<?> reference) throws CICSSystemManagerException {
		try {
			reference.delete();
		} catch (CICSActionException e) {
			throw new CICSSystemManagerException(e);
		}
	}
	
	@Override
	public CICSRelease getRelease() {
		// A connection that isn't an ISystemManagerConnection, including a null one since
		// instanceof is false for null, gives a null release.
		if (cpsm.getConnection() instanceof ISystemManagerConnection) {
			ISystemManagerConnection smConn = cpsm.getConnection();
			String version = smConn.getVersion();
	        try {
	            return CICSRelease.fromVersion(version);
	        } catch (IllegalArgumentException e) {
	            return null;
	        }
		}
		return null;
	}
}
