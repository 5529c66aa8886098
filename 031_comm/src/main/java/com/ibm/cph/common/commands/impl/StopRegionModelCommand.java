package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.commands.interfaces.IStopModelCommand;
import com.ibm.cph.common.connections.IZOSCommandSubmission;
import com.ibm.cph.common.model.damodel.DAModelFactory;
import com.ibm.cph.common.model.damodel.ICICSAsset;
import com.ibm.cph.common.model.damodel.ICICSRegion;
import com.ibm.cph.common.model.damodel.IStartStopPolicy;
import com.ibm.cph.common.model.damodel.Status;

/** Stops a region that has no stop policy of its own by the shutdown command for its job. */
public class StopRegionModelCommand extends AbstractStartStopModelCommand implements IStopModelCommand {

	public StopRegionModelCommand(ICICSRegion region, IZOSCommandSubmission details) {
		super("Stop/StartedTask", region, policyOf(region), details, Status.NOT_ACTIVE); //$NON-NLS-1$
	}

	/** The z/OS command that shuts the region down: {@code F jobname,CEMT P SHUT}. */
	public static String getStopCICSName(ICICSAsset asset) {
		return "F " + asset.getJobName() + ",CEMT P SHUT"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	private static IStartStopPolicy policyOf(ICICSAsset asset) {
		if (asset.getStopPolicy() != null) {
			return asset.getStopPolicy();
		}
		IStartStopPolicy policy = DAModelFactory.eINSTANCE.createStartedTaskStartStopPolicy();
		policy.setValue(getStopCICSName(asset));
		return policy;
	}
}
