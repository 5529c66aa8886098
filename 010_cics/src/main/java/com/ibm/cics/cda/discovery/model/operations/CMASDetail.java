package com.ibm.cics.cda.discovery.model.operations;

import com.ibm.cics.cda.discovery.model.CMASSystem;
import com.ibm.cics.cda.discovery.model.MVSImage;
import com.ibm.cics.cda.discovery.model.Sysplex;

import java.util.List;

/**
 * Temporary object for storing CMAS details of the discovered CMAS
 */
public class CMASDetail {

	private String applID;
	private String sysID;
	private String mvsLoc;
	private String cPSMVer;
	private String masName;
	
	public CMASDetail(String aMvsLoc, String aApplID, String aSysID, String aMASName, String aCPSMVer) {
		super();
		this.mvsLoc = aMvsLoc;
		this.applID = aApplID;
		this.sysID = aSysID;
		this.masName = aMASName;
		this.cPSMVer = aCPSMVer;
	}

	/**
	 * @param sysplex
	 * @return the matching CMASSystem, or <code>null</code> if none matches.
	 */
	public CMASSystem asCMASSystem(Sysplex sysplex) {
		CMASSystem cMAS = null;
		List<MVSImage> mvsImages = sysplex.getMvsImages();
		for (MVSImage mvsImage : mvsImages) {
			// The CMAS map of each image is keyed by APPLID.
			CMASSystem found = mvsImage.getCMASes().get(applID);
			if (found != null) {
				// Check that the system ID matches
				if (found.getSysID().equals(sysID)) {
					// If mvsLoc provided then check that
					if (mvsLoc == null) {
						// With no MVS location given, the first APPLID and system ID match is
						// taken immediately.
						cMAS = found;
						break;
					}
					if (mvsImage.getSMFID().equals(mvsLoc)) {
						// With a location, the image SMF ID must match; the loop keeps going, so
						// the last matching image wins.
						cMAS = found;
					}
				}
			}
		}
		
		return cMAS;
	}

	public String getApplid() {
		return applID;
	}

	public String getMASName() {
		return masName;
	}

	public String getCPSMVer() {
		return cPSMVer;
	}
}
