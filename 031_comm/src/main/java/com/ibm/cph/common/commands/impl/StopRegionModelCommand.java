package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.commands.interfaces.IStopModelCommand;
import com.ibm.cph.common.connections.IZOSCommandSubmission;
import com.ibm.cph.common.model.damodel.ICICSAsset;
import com.ibm.cph.common.model.damodel.ICICSRegion;
import com.ibm.cph.common.model.damodel.Status;

/** Stops a region by its stop policy's command, else by the shutdown command for its job. */
public class StopRegionModelCommand extends AbstractZOSCommandModelCommand implements IStopModelCommand {

	public StopRegionModelCommand(ICICSRegion region, IZOSCommandSubmission details) {
		super("Stop/StartedTask", region, region.getStopPolicy() != null ? region.getStopPolicy().getValue() //$NON-NLS-1$
				: "F " + getStopCICSName(region) + ",CEMT P SHUT", details, Status.NOT_ACTIVE); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/** The name the region's shutdown command goes to (its job): {@code F name,CEMT P SHUT}. */
	public static String getStopCICSName(ICICSAsset asset) {
		return asset.getJobName();
	}
}
