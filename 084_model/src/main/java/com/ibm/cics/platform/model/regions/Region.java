/*
 * Declares an EMF model object for a region, holding one region definition, a string id and a
 * feature map of any further content.
 */
package com.ibm.cics.platform.model.regions;

import com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

public interface Region extends EObject {
	CicsregiondefinitionType getCicsregiondefinition();

	void setCicsregiondefinition(CicsregiondefinitionType value);

	FeatureMap getAny();

	String getId();

	void setId(String value);
}
