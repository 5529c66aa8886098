/*
 * Turns a workspace file into z/OS job details. When IJobDetails is requested for an IFile, it
 * asks the platform adapter manager for the file's ISubSystem and builds JobDetails from that
 * subsystem's job name and job ID.
 */
package com.ibm.cics.cda.ui.adapters;

import com.ibm.cics.cda.discovery.model.ISubSystem;
import com.ibm.cics.zos.model.IJobDetails;
import com.ibm.cics.zos.model.JobDetails;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.core.runtime.Platform;

public class SubSystemToZOSAdapterFactory implements IAdapterFactory {

	public Object getAdapter(Object adaptableObject, Class adapterType) {

		if (adaptableObject instanceof IFile) {
			if (adapterType == IJobDetails.class) {
				Object adapter = Platform.getAdapterManager().getAdapter(adaptableObject, ISubSystem.class);
				if (adapter != null) {
					ISubSystem subSystem = (ISubSystem)adapter;
					if (subSystem != null) {
						String jobName = subSystem.getJobName();
						String jobID = subSystem.getJobID();
						// The third JobDetails argument is a fixed string and does not come from
						// the subsystem.
						return new JobDetails(jobName, jobID, "*");
					}
				}
			}
		}
		// Other objects, other adapter types and files with no ISubSystem adapter all get null.
		return null;
	}

	public Class[] getAdapterList() {
		return new Class[] { IJobDetails.class };
	}
}
