package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.commands.interfaces.IStopModelCommand;
import com.ibm.cph.common.connections.IZOSCommandSubmission;
import com.ibm.cph.common.model.damodel.ICICSAsset;
import com.ibm.cph.common.model.damodel.ICICSRegion;
import com.ibm.cph.common.model.damodel.Status;

/** Stops a region by its stop policy's command, else by the shutdown command for its job. */
public class StopRegionModelCommand extends AbstractZOSCommandModelCommand implements IStopModelCommand {

	public StopRegionModelCommand(ICICSRegion region, IZOSCommandSubmission details) {
		super("Stop/StartedTask", region, region.getStopPolicy() != null ? region.getStopPolicy().getValue() : getStopCICSName(region), details, //$NON-NLS-1$
				Status.NOT_ACTIVE);
	}

	/** The z/OS command that shuts the region down: {@code F jobname,CEMT P SHUT}. */
	public static String getStopCICSName(ICICSAsset asset) {
		return "F " + asset.getJobName() + ",CEMT P SHUT"; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
