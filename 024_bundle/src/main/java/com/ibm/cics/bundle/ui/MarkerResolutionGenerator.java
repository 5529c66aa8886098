/*
 * Offers a resolution for every marker: hasResolutions returns true, and getResolutions builds a
 * new one-element array holding an anonymous resolution labelled with the remove-characters
 * message.
 */
package com.ibm.cics.bundle.ui;

import org.eclipse.core.resources.IMarker;
import org.eclipse.ui.IMarkerResolution;
import org.eclipse.ui.IMarkerResolutionGenerator2;

public class MarkerResolutionGenerator implements IMarkerResolutionGenerator2 {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " + 
	"(c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - " + 
	"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 

	public MarkerResolutionGenerator() {
		toString();
	}

	@Override
	public IMarkerResolution[] getResolutions(IMarker marker) {
		// The marker is not inspected, so every marker gets the same single resolution.
		IMarkerResolution[] results = new IMarkerResolution[1];
		
		results[0] = new IMarkerResolution() {
			@Override
			public String getLabel() {
				return BundleUIMessages.MarkerResolutionGenerator_resolution_remove_characters;
			}
			
			@Override
			public void run(IMarker marker) {
				
			}
		};
		
		return results;
	}

	@Override
	public boolean hasResolutions(IMarker marker) {
		// True for every marker, in line with getResolutions, which always returns one entry.
		return true;
	}
}
