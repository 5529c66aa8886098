/*
 * Builds the editor input that shows a region's SIT parameters, read through a CPSM connection.
 * Each constructor stores a source value, the CPSM connection, a region-scoped context and an
 * optional CICS release. The region constructor works all four out from the region itself.
 * canGetEditorInput should be checked first: it rejects an unsupported release and users without
 * GET permission. doGetEditorInput then reads the combined SIT parameters for the stored context
 * and source, and wraps them in an editor input.
 */
package com.ibm.cics.core.ui.editors.commands;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.SITParametersHelper;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.model.SystemParameterType;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.core.ui.editors.SITParametersEditorInputFactory;
import com.ibm.cics.core.ui.editors.TypedObjectExplorerEditorInput;
import com.ibm.cics.core.ui.editors.actions.EditCICSObjectException;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.IRegion;
import com.ibm.cics.model.ICombinedSITParameters;
import com.ibm.cics.model.ISystemParameter;
import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.IScopedContext;

/**
 * Helper for CPSM SIT parameter objects.
 */
public class SMSITParametersEditorInputHelper extends AbstractEditorInputHelper {
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-S97 (c) Copyright Examplesoft 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$

	private final ISystemParameter.SourceValue source;
	private final ICPSM cpsm;
	private final IScopedContext regionContext;
	/**
	 * May be null, meaning the release is unknown; canGetEditorInput then skips its release check
	 * and decides on permission alone.
	 */
	private final CICSRelease release;

	/**
	 * @param sourceValue
	 * @param cpsm
	 * @param regionContext the region's CICSplex (or region) with the region as its scope
	 * @param release
	 */
	public SMSITParametersEditorInputHelper(ISystemParameter.SourceValue sourceValue, ICPSM cpsm, IScopedContext regionContext, CICSRelease release) {
		this.source = sourceValue;
		this.cpsm = cpsm;
		this.regionContext = regionContext;
		this.release = release;
	}

	/**
	 * @param sourceValue
	 * @param cpsm
	 * @param regionContext
	 */
	public SMSITParametersEditorInputHelper(ISystemParameter.SourceValue sourceValue, ICPSM cpsm, IScopedContext regionContext) {
		// Passes a null release, so only the GET permission check can make canGetEditorInput
		// return false.
		this(sourceValue, cpsm, regionContext, null);
	}

	/**
	 * @param region
	 * @param sourceValue
	 */
	public SMSITParametersEditorInputHelper(IRegion region, ISystemParameter.SourceValue sourceValue) {
		// The region must also be an ICoreObject, because getCPSM and getContext cast it and would
		// throw ClassCastException otherwise.
		this(sourceValue, getCPSM(region), getContext(region), CICSRelease.fromVersion(region.getCICSTSLevel()));
	}

	/**
	 * @param region
	 * @return the CPSM of the region
	 */
	private static ICPSM getCPSM(IRegion region) {
		return ((ICoreObject)region).getCPSM();
	}

	/**
	 * @param region
	 * @return the context the region was read in, scoped to the region
	 */
	public static IScopedContext getContext(IRegion region) {
		IPrimaryKey primaryKey = (IPrimaryKey) ((ICoreObject) region).getAdapter(IPrimaryKey.class);
		// Keeps the context the region was read in, taken from its primary key, but narrows the
		// scope to this one region by name.
		return new ScopedContext(primaryKey.getContext(), region.getName());
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.editors.commands.AbstractEditorInputHelper#canGetEditorInput()
	 */
	public boolean canGetEditorInput() {
		// The support check runs only when a release is known, so a null release counts as
		// supported.
		if (release != null && !SITParametersHelper.isSupportedRelease(release)) {
			return false;
		}
		
		// Permission is checked for GET on the system parameter type, which is the read that
		// doGetEditorInput performs.
		if (!cpsm.checkPermission(ICICSOperation.GET, SystemParameterType.getInstance())) {
			// The user credentials have insufficient authorization.
			return false;
		}

		return true;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.editors.commands.AbstractEditorInputHelper#doGetEditorInput()
	 */
	public TypedObjectExplorerEditorInput doGetEditorInput() throws EditCICSObjectException {
		final ICombinedSITParameters sitParameters;
		try {
			sitParameters = SITParametersHelper.getSITParameters(regionContext, source, cpsm);
		} catch (CICSSystemManagerException ex) {
			// Turns a CPSM read failure into the editor exception, with a status built for the
			// system parameter type.
			throw new EditCICSObjectException(
					ExceptionMessageHelper.getStatus(ex, SystemParameterType.getInstance()));
		}

		// Uses the same context and source as the read, so the editor input describes exactly the
		// parameters that were fetched.
		return SITParametersEditorInputFactory.createEditorInput(regionContext, sitParameters, source);
	}

}
