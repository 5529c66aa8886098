/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.response.daresponsemodel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;

/**
 * Spool data for one z/OS connection as a string-to-string attribute map.
 */
public interface SpoolZOSConnectionResponse extends EObject {
	EMap<String, String> getAttributeMap();
}
