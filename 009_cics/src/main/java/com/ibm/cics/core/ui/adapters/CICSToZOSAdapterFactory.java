/*
 * Adapts CICS model objects to z/OS-side interfaces through the Eclipse adapter mechanism. A
 * region asked for job details yields a job details record built from its job name and job id. A
 * pipeline or JVM profile asked for a file provider yields a provider that reads its path from
 * that object. Any other pairing yields null.
 */
package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.IJVMProfile;
import com.ibm.cics.model.IPipeline;
import com.ibm.cics.model.IRegion;
import com.ibm.cics.zos.core.ui.IHFSFileProvider;
import com.ibm.cics.zos.model.IJobDetails;
import com.ibm.cics.zos.model.JobDetails;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * Class to provide some useful adapter factory when migrating UI elements between CICS and ZOS plugins
 *
 */
public class CICSToZOSAdapterFactory implements IAdapterFactory {

	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Vendor 5655-S97 " + //$NON-NLS-1$
		"(c) Copyright Example Vendor Corp. 2011, 2012 All Rights " + //$NON-NLS-1$
		"Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
		"Use, duplication or disclosure restricted by " + //$NON-NLS-1$
		"GSA ADP Schedule Contract with Example Vendor Corp."; //$NON-NLS-1$

	/*
	 * (non-Javadoc)
	 *
	 * @see org.eclipse.core.runtime.IAdapterFactory#getAdapter(java.lang.Object, java.lang.Class)
	 */
	@SuppressWarnings("rawtypes")
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		if (adaptableObject instanceof IRegion && adapterType == IJobDetails.class) {
			IRegion aRegion = (IRegion) adaptableObject;
			// An unsupported job id is treated as unknown
			String jobId = aRegion.getJobid().equals(ICICSAttributeConstants.UNSUPPORTED_STRING) ? null : aRegion.getJobid();
			String jobName = aRegion.getJobName();
			// jobId is null when the region reports the unsupported marker, so the record then
			// identifies the job by name alone.
			return new JobDetails(jobName, jobId, "*"); //$NON-NLS-1$
		}
		if (adapterType == IHFSFileProvider.class) {
			if ((adaptableObject instanceof IPipeline)) {
				return new IHFSFileProvider() {
					public String getFilePath() {
						// The path is read from the pipeline each time getFilePath is called, not
						// when the adapter is created.
						return ((IPipeline) adaptableObject).getConfigurationFile();
					}
				}  ;
			}
			if ((adaptableObject instanceof IJVMProfile)) {
				return new IHFSFileProvider() {
					public String getFilePath() {
						return ((IJVMProfile) adaptableObject).getHfsname();
					}
				}  ;
			}
		}

		// Also reached when a file provider is requested for an object that is neither a pipeline
		// nor a JVM profile.
		return null;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see org.eclipse.core.runtime.IAdapterFactory#getAdapterList()
	 */
	public Class[] getAdapterList() {
		// Lists the two types getAdapter can return, as the IAdapterFactory contract expects.
		return new Class[] { IJobDetails.class, IHFSFileProvider.class };
	}

}
