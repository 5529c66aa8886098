/*
 * Declares the root of an appbinding document: mixed content, namespace prefix and schema location
 * maps, and the single appbinding element.
 */
package com.ibm.cics.appbinding.model.appbinding;

import com.ibm.cics.appbinding.model.appbinding.Appbinding;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

public interface DocumentRoot extends EObject {
	FeatureMap getMixed();

	EMap<String, String> getXMLNSPrefixMap();

	EMap<String, String> getXSISchemaLocation();

	Appbinding getAppbinding();

	void setAppbinding(Appbinding value);
}
