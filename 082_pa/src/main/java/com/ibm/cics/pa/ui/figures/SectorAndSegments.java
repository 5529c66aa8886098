package com.ibm.cics.pa.ui.figures;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.model.Pie;

import java.util.ArrayList;
import java.util.List;

/**
 * Class for holding the sub-sectors and segments represented by one sector
 * of a pie chart
 */
public class SectorAndSegments {

	static final String COPYRIGHT = "Licensed Materials - Property of Exemplar "
			+ "5655-Y23 "
			+ "(c) Copyright Exemplar Ltd. 2008, 2015 "
			+ "All Rights Reserved. "
			+ "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with Exemplar Ltd.";
	
	private static final Debug debug = new Debug(SectorAndSegments.class);
	
	/**
	 * These lists are replaced by the constructor's arguments and shared with the caller, not
	 * copied.
	 */
	private List<PieSector> sectors = new ArrayList<PieSector>();
	private List<PieSlice> allElements = new ArrayList<PieSlice>();
	private Pie model;
	
	/**
	 * ctor
	 */
	protected SectorAndSegments(List<PieSector> sectors, 
			List<PieSlice> allElements, 
			Pie 			model) {
		debug.enter("SectorAndSegments");

		// The caller's lists are kept as given, so later changes on either side are seen by both.
		this.sectors = sectors;
		this.allElements = allElements;
		this.model = model;

		debug.exit("SectorAndSegments");
	}


	/**
	 * @return Returns the model.
	 */
	protected Pie getModel() {
		return model;
	}
	/**
	 * @return Returns the sectors.
	 */
	protected List<PieSector> getSectors() {
		return sectors;
	}
	/**
	 * @return Returns the allElements.
	 */
	protected List<PieSlice> getAllElements() {
		return allElements;
	}
}
