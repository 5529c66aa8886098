/*
 * Holds the MAS name, applid, job name and version found for a CICS region, and resolves them to
 * the matching CICSSubSystem in a Sysplex model.
 */
package com.ibm.cics.cda.discovery.model.operations;

import com.ibm.cics.cda.discovery.model.CICSSubSystem;
import com.ibm.cics.cda.discovery.model.MVSImage;
import com.ibm.cics.cda.discovery.model.Sysplex;

import java.util.List;

/**
 * Temporary object for storing CICS Region details of discovered elements.
 */
public class CICSRegionDetail {
	
	private final String masName, applID, jobName;
	private final int version;

	public CICSRegionDetail(String masName, String applID, String jobName, int version) {
		this.masName = masName;
		this.applID = applID;
		this.jobName = jobName;
		this.version = version;
	}

	public String getMASName() {
		return masName;
	}

	public String getApplID() {
		return applID;
	}

	public String getJobName() {
		return jobName;
	}

	public int getVersion() {
		return version;
	}

	/**
	 * @param sysplex
	 * @return the matching CICSSubSystem, or <code>null</code> if none matches.
	 */
	public CICSSubSystem asCICSSubSystem(Sysplex sysplex) {
		CICSSubSystem cicsSubSystem = null;
		List<MVSImage> mvsImages = sysplex.getMvsImages();
		for (MVSImage mvsImage : mvsImages) {
			// An applid match counts only if its job name also matches. Otherwise it is cleared so
			// that a later image can still match, and null is returned if none does.
			cicsSubSystem = mvsImage.getCICSSubSystem(getApplID());
			if (cicsSubSystem != null) {
				if (getJobName().equals(cicsSubSystem.getJobName())) {
					break;
				} else {
					cicsSubSystem = null;
				}
			}
		}
		return cicsSubSystem;		
	}
}
