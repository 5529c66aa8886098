/*
 * Pairs a CICS group with an MVS image so the diagram can show, under that image, just the group's
 * regions that run there.
 */
package com.ibm.cics.da.ui.gef;

import com.ibm.cics.cda.discovery.model.CICSGroup;
import com.ibm.cics.cda.discovery.model.CICSSubSystem;
import com.ibm.cics.cda.discovery.model.MVSImage;

import java.util.ArrayList;
import java.util.List;

public class CICSGroupOnMVSImage {

	MVSImage mvsImage;
	CICSGroup cicsGroup;

	public CICSGroupOnMVSImage(CICSGroup aCICSGroup, MVSImage anMVSImage) {
		this.cicsGroup = aCICSGroup;
		this.mvsImage = anMVSImage;
	}

	/**
	 * Builds a new list on each call, in the group's own order; it is empty when none of the
	 * group's regions has this image as its parent.
	 */
	public List<CICSSubSystem> getRegions() {
		List<CICSSubSystem> result = new ArrayList<CICSSubSystem>();
		// keep only the group's regions that run on this image
		for (CICSSubSystem region : cicsGroup.getRegions())
			if (region.getParent().equals(mvsImage)) result.add(region);

		return result;
	}
}
