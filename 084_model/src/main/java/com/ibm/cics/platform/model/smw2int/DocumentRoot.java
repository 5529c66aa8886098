/*
 * Top-level holder for a region definition document. It carries the mixed-content feature map, the
 * namespace prefix and schema location maps, and the one definition it refers to.
 */
package com.ibm.cics.platform.model.smw2int;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

public interface DocumentRoot extends EObject {

    FeatureMap getMixed();

    EMap<String, String> getXMLNSPrefixMap();

    EMap<String, String> getXSISchemaLocation();

    CicsregiondefinitionType getCicsregiondefinition();

    void setCicsregiondefinition(CicsregiondefinitionType value);

} // DocumentRoot
