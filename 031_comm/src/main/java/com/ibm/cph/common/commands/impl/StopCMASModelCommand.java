package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.connections.IZOSCommandSubmission;
import com.ibm.cph.common.model.damodel.CMAS;

/** Stops a CMAS by its stop policy, else by the shutdown command for its job. */
public class StopCMASModelCommand extends StopRegionModelCommand {

	/**
	 * The default shutdown is picked in StopRegionModelCommand by the region's type.
	 */
	public StopCMASModelCommand(CMAS cmas, IZOSCommandSubmission details) {
		super(cmas, details);
	}
}
