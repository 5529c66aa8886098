package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.commands.interfaces.IStopModelCommand;
import com.ibm.cph.common.connections.IZOSCommandSubmission;
import com.ibm.cph.common.model.damodel.CPSMServer;
import com.ibm.cph.common.model.damodel.ICICSAsset;
import com.ibm.cph.common.model.damodel.ICICSRegion;
import com.ibm.cph.common.model.damodel.ICMAS;
import com.ibm.cph.common.model.damodel.Status;

/** Stops a region by its stop policy's command, else by the shutdown command for its job. */
public class StopRegionModelCommand extends AbstractZOSCommandModelCommand implements IStopModelCommand {

	public StopRegionModelCommand(ICICSRegion region, IZOSCommandSubmission details) {
		// The stop policy's command wins, whatever its type. Else a modify command goes to the
		// job.
		super("Stop/StartedTask", region, region.getStopPolicy() != null ? region.getStopPolicy().getValue() : defaultCommand(region), //$NON-NLS-1$
				details, Status.NOT_ACTIVE);
	}

	/** The shutdown the stop policy dialog offers as the default: COVC STOP for a WUI, COSD for a CMAS. */
	private static String defaultCommand(ICICSRegion region) {
		// WUI is checked first, then CMAS. Any other region gets CEMT P SHUT.
		String shutdown = region instanceof CPSMServer ? "COVC STOP" : region instanceof ICMAS ? "COSD" : "CEMT P SHUT"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// For a plain region with job CICSA1 this gives "F CICSA1,CEMT P SHUT".
		return "F " + getStopCICSName(region) + "," + shutdown; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/** The name the region's shutdown command goes to (its job): {@code F name,CEMT P SHUT}. */
	public static String getStopCICSName(ICICSAsset asset) {
		// The job name is used, not the APPLID.
		return asset.getJobName();
	}
}
