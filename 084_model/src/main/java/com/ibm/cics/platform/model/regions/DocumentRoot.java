/*
 * Root object of a regions XML document: the mixed content, the namespace prefix and schema
 * location maps, and the top-level Regions element.
 */
package com.ibm.cics.platform.model.regions;

import com.ibm.cics.platform.model.regions.Regions;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

public interface DocumentRoot extends EObject {
	FeatureMap getMixed();

	EMap<String, String> getXMLNSPrefixMap();

	EMap<String, String> getXSISchemaLocation();

	Regions getRegions();

	void setRegions(Regions value);
}
