/*
 * Records one search hit: the file, the names of the event and capture specifications, and the
 * matched model component. Null arguments keep the defaults of empty names and UNINITIALISED, so
 * the name fields and the component are never null.
 */
package com.ibm.cics.ep.search;

import com.ibm.cics.ep.model.eventbinding.EventCaptureSpecification;
import com.ibm.cics.ep.model.eventbinding.EventSpecification;
import com.ibm.cics.ep.model.eventbinding.ModelComponent;

import org.eclipse.core.resources.IFile;

public class EPSearchMatch {

	public String EventSpecificationName = ""; //$NON-NLS-1$
	public String CaptureSpecificationName = ""; //$NON-NLS-1$
	public IFile File = null; 
	private ModelComponent modelComponent = ModelComponent.UNINITIALISED;
	
	/**
	 * Package-private, so only code in this package creates matches.
	 */
	EPSearchMatch(IFile f, EventSpecification es, EventCaptureSpecification cs, ModelComponent c) {
		File = f;
		if (es != null) {
			EventSpecificationName = es.getName();
		}
		if (cs != null) {
			CaptureSpecificationName = cs.getName();
		}
		if (c != null) {
			modelComponent = c;
		}
	}
	
	/**
	 * Without a component this returns the text for UNINITIALISED.
	 */
	public String getLocalisedHitLocation() {
		return modelComponent.toLocalisedString();
	}
	
	public ModelComponent getModelComponent() {
		return modelComponent;
	}
}
