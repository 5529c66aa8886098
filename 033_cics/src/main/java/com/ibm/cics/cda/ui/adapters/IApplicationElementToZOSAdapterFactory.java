/*
 * Turns an address space or a job subsystem from the deployment model into JobDetails describing
 * the z/OS job to look for, using "*" for parts that are not known. Any other object, a null
 * object, or an element without a job name gives null. The requested adapterType is not checked.
 */
package com.ibm.cics.cda.ui.adapters;

import com.ibm.cics.zos.model.IJobDetails;
import com.ibm.cics.zos.model.JobDetails;
import com.ibm.cph.common.model.damodel.IAddressSpace;
import com.ibm.cph.common.model.damodel.IJobSubSystem;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * Adapts DA IAddressSpace and IJobSubSystem objects to z/OS IJobDetails
 * 
 */
public class IApplicationElementToZOSAdapterFactory implements IAdapterFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y29 (c) Copyright Example Vendor 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	private static final String BLANK = ""; //$NON-NLS-1$

	private static final String WILDCARD = "*"; //$NON-NLS-1$

	public Object getAdapter(Object adaptableObject, @SuppressWarnings("rawtypes") Class adapterType) {
		Object object = null;
		if (adaptableObject != null){
			if ((adaptableObject instanceof IAddressSpace)) {
				IAddressSpace application = (IAddressSpace) adaptableObject;
				String jobName = application.getJobName();
				String jobID = application.getJobID();
	
				// A missing job ID becomes "*", so a job name "REGA" with no ID gives
				// JobDetails("REGA", "*", "*").
				if (jobID == null) {
					jobID = WILDCARD;
				}
	
				// Without a job name no JobDetails is built, even if a job ID exists.
				if (jobName != null){
					object = new JobDetails(jobName, jobID, WILDCARD);
				}
			} else if((adaptableObject instanceof IJobSubSystem)){
				IJobSubSystem subsytem = (IJobSubSystem) adaptableObject;
				String jobName = subsytem.getName();
				if (jobName != null){
					// The subsystem name is used as a prefix: a name "SUB" becomes "SUB*", and
					// BLANK is passed as the job ID.
					object = new JobDetails(new StringBuilder(jobName).append(WILDCARD).toString(), BLANK, WILDCARD);
				}
			}
		}
		
		return object;
	}

	@SuppressWarnings("rawtypes")
	public Class[] getAdapterList() {
		return new Class[] { IJobDetails.class };
	}

}
