/*
 * Loads SIT parameters for a managed region through an authenticated CICSPlex SM connection. It
 * delegates to SMSITParametersEditorInputHelper, scoped by the region's CICSplex and MAS name. The
 * constructor turns the region's CICS version string into a CICSRelease, which both gates
 * canGetEditorInput and is passed to the delegate. Connection and delegate failures come back as
 * EditCICSObjectException with WARNING statuses.
 */
package com.ibm.cics.cda.ui.commands;

import com.ibm.cics.cda.ui.DASMConnectionUtilities;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.SITParametersHelper;
import com.ibm.cics.core.ui.editors.TypedObjectExplorerEditorInput;
import com.ibm.cics.core.ui.editors.actions.EditCICSObjectException;
import com.ibm.cics.core.ui.editors.commands.AbstractEditorInputHelper;
import com.ibm.cics.core.ui.editors.commands.IEditorInputHelper;
import com.ibm.cics.core.ui.editors.commands.SMSITParametersEditorInputHelper;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ISystemParameter;
import com.ibm.cics.sm.comm.ScopedContext;
import com.ibm.cph.common.model.damodel.IManagedCICSRegion;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

/**
 * Retrieves SIT parameters for a managed region through CICSPlex SM.
 */
public class DisconnectedSMSITParametersHelper extends AbstractEditorInputHelper {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y29 (c) Copyright Example Vendor 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	private final IManagedCICSRegion region;

	/**
	 * Null when the version string does not name a known release.
	 */
	private CICSRelease release;

	private final ISystemParameter.SourceValue source;

	/**
	 * @param origin The region from which to load the parameters
	 * @param source The parameter source to load
	 */
	public DisconnectedSMSITParametersHelper(IManagedCICSRegion origin, ISystemParameter.SourceValue source) {
		this.region = origin;
		this.source = source;
		String cicsVersion;
		try {
			cicsVersion = origin.getCICSVersion();
			// One leading zero is dropped before the "e" prefix is added, so "0710" becomes "710"
			// and the name looked up is "e710".
			if (cicsVersion.startsWith("0")) { //$NON-NLS-1$
				cicsVersion = cicsVersion.substring(1);
			}
			this.release = CICSRelease.valueOf("e" + cicsVersion); //$NON-NLS-1$
		} catch (IllegalArgumentException e) {
			this.release = null;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean canGetEditorInput() {
		return SITParametersHelper.isSupportedRelease(this.release);
	}

	/**
	 * {@inheritDoc}
	 */

	public TypedObjectExplorerEditorInput doGetEditorInput() throws EditCICSObjectException {
		TypedObjectExplorerEditorInput input;
		try {
			// Obtaining the CPSM connection can throw ConnectionException, which the outer catch
			// reports as a WARNING carrying its message.
			ICPSM cpsm = DASMConnectionUtilities.getAuthenticatedCPSM(region);
			IEditorInputHelper helper = new SMSITParametersEditorInputHelper(source, cpsm, new ScopedContext(
					region.getManagingCICSplex().getName(), region.getMASName()), release);
			try {
				input = helper.getEditorInput();
			} catch (EditCICSObjectException ex) {
				// The delegate's failure is nested twice. An inner status names the region and
				// holds the delegate's message. That sits inside an outer status with the
				// could-not-retrieve text for the region's display name. Both are created as OK,
				// and MultiStatus.merge raises each to the WARNING severity of what it absorbs.
				MultiStatus smStatus = new MultiStatus("com.ibm.cics.cda.ui", //$NON-NLS-1$
						IStatus.OK, DAUIMessages.bind(
								DAUIMessages.DisconnectedSMSITParametersHelper_errorsConnectingToRegion,
								region.getDisplayName()), null);
				smStatus.merge(new Status(IStatus.WARNING, ex.getStatus().getPlugin(), ex.getStatus()
						.getMessage()));
				MultiStatus status = new MultiStatus("com.ibm.cics.cda.ui", //$NON-NLS-1$
						IStatus.OK, NLS.bind(DAUIMessages.DASITParameters_could_not_retrieve_params, region
								.getDisplayName(), ""), null); //$NON-NLS-1$
				status.merge(smStatus);
				throw new EditCICSObjectException(status);
			}
		} catch (ConnectionException e) {
			throw new EditCICSObjectException(new Status(IStatus.WARNING, "com.ibm.cics.cda.ui", e //$NON-NLS-1$
					.getMessage()));
		}
		return input;
	}
}
