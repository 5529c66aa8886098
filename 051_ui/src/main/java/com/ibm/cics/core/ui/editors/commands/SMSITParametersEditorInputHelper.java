package com.ibm.cics.core.ui.editors.commands;

import com.ibm.cics.common.CICSRelease;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.RegionType;
import com.ibm.cics.core.model.SITParametersHelper;
import com.ibm.cics.core.model.SystemParameterType;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.core.ui.editors.SITParametersEditorInputFactory;
import com.ibm.cics.core.ui.editors.TypedObjectExplorerEditorInput;
import com.ibm.cics.core.ui.editors.actions.EditCICSObjectException;
import com.ibm.cics.model.ICICSObjectReference;
import com.ibm.cics.model.IRegion;
import com.ibm.cics.model.ISITParameters;
import com.ibm.cics.model.ISystemParameter;
import com.ibm.cics.sm.comm.ICICSOperation;

import org.eclipse.core.runtime.Assert;

/**
 * Helper for CPSM SIT parameter objects.
 */
public class SMSITParametersEditorInputHelper extends AbstractEditorInputHelper {
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-S97 (c) Copyright Examplesoft 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$

	private final ISystemParameter.SourceValue source;
	private final ICPSM cpsm;
	private final ICICSObjectReference regionReference;
	private final CICSRelease release;

	/**
	 * @param sourceValue
	 * @param cpsm
	 * @param regionReference
	 * @param release
	 */
	public SMSITParametersEditorInputHelper(ISystemParameter.SourceValue sourceValue, ICPSM cpsm, ICICSObjectReference regionReference, CICSRelease release) {
		// The region reference must be of the region type; any other type is rejected here rather
		// than failing later when SIT parameters are fetched.
		Assert.isLegal(regionReference.getCICSType() == RegionType.getInstance());
		
		this.source = sourceValue;
		this.cpsm = cpsm;
		this.regionReference = regionReference;
		this.release = release;
	}

	/**
	 * @param sourceValue
	 * @param cpsm
	 * @param regionReference
	 */
	public SMSITParametersEditorInputHelper(ISystemParameter.SourceValue sourceValue, ICPSM cpsm, ICICSObjectReference regionReference) {
		// A null release skips the release check in canGetEditorInput, so only the permission
		// check applies.
		this(sourceValue, cpsm, regionReference, null);
	}

	/**
	 * @param region
	 * @param sourceValue
	 */
	public SMSITParametersEditorInputHelper(IRegion region, ISystemParameter.SourceValue sourceValue) {
		// The release is derived from the region's CICS TS level, so an unsupported region is
		// refused before any fetch.
		this(sourceValue, getCPSM(region), getReference(region), CICSRelease.fromVersion(region.getCICSTSLevel()));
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
	 * @return the object reference of the region
	 */
	private static ICICSObjectReference getReference(IRegion region) {
		// Assumes the region is an ICoreObject that adapts to an object reference; otherwise the
		// cast fails.
		return (ICICSObjectReference) ((ICoreObject)region).getAdapter(ICICSObjectReference.class);
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.editors.commands.AbstractEditorInputHelper#canGetEditorInput()
	 */
	public boolean canGetEditorInput() {
		// Release is checked first so an unsupported region never triggers a permission query to
		// CPSM.
		if (release != null && !SITParametersHelper.isSupportedRelease(release)) {
			return false;
		}
		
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
		final ISITParameters sitParameters;
		try {
			// Fetching happens on demand; a CPSM failure is turned into an EditCICSObjectException
			// carrying a status for the system parameter type.
			sitParameters = SITParametersHelper.getSITParameters(regionReference, source, cpsm);
		} catch (CICSSystemManagerException ex) {
			throw new EditCICSObjectException(
					ExceptionMessageHelper.getStatus(ex, SystemParameterType.getInstance()));
		}

		return SITParametersEditorInputFactory.createEditorInput(regionReference, sitParameters, source);
	}

}
