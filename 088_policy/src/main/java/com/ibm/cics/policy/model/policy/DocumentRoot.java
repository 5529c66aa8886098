package com.ibm.cics.policy.model.policy;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * A representation of the model object '<em><b>DocumentRoot</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.cics.policy.model.policy.DocumentRoot#getMixed <em>Mixed</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.DocumentRoot#getXMLNSPrefixMap <em>XMLNSPrefixMap</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.DocumentRoot#getXSISchemaLocation <em>XSISchemaLocation</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.DocumentRoot#getPolicy <em>Policy</em>}</li>
 * </ul>
 * @see com.ibm.cics.policy.model.policy.PolicyPackage#getDocumentRoot()
 */
public interface DocumentRoot extends EObject {
	/**
	 * Mixed content of the document root; the prefix map and schema locations hold the namespace
	 * and schema location declarations.
	 */
	FeatureMap getMixed();

	EMap<String, String> getXMLNSPrefixMap();

	EMap<String, String> getXSISchemaLocation();

	/**
	 * The policy element at the top of the document.
	 */
	Policy getPolicy();

	void setPolicy(Policy value);
} // DocumentRoot
