package com.ibm.cics.management.model.managementbundle;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * A representation of the model object '<em><b>Document Root</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.cics.management.model.managementbundle.DocumentRoot#getMixed <em>Mixed</em>}</li>
 *   <li>{@link com.ibm.cics.management.model.managementbundle.DocumentRoot#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}</li>
 *   <li>{@link com.ibm.cics.management.model.managementbundle.DocumentRoot#getXSISchemaLocation <em>XSI Schema Location</em>}</li>
 *   <li>{@link com.ibm.cics.management.model.managementbundle.DocumentRoot#getManifest <em>Manifest</em>}</li>
 * </ul>
 *
 * @see com.ibm.cics.management.model.managementbundle.ManagementbundlePackage#getDocumentRoot()
 */
public interface DocumentRoot extends EObject {

    /**
     * Returns the value of the '<em><b>Mixed</b></em>' attribute list.
     * The list contents are of type {@link org.eclipse.emf.ecore.util.FeatureMap.Entry}.
     * @return the value of the '<em>Mixed</em>' attribute list.
     * @see com.ibm.cics.management.model.managementbundle.ManagementbundlePackage#getDocumentRoot_Mixed()
     */
	FeatureMap getMixed();

    /**
     * Returns the value of the '<em><b>XMLNS Prefix Map</b></em>' map.
     * The key is of type {@link java.lang.String},
     * and the value is of type {@link java.lang.String},
     * @return the value of the '<em>XMLNS Prefix Map</em>' map.
     * @see com.ibm.cics.management.model.managementbundle.ManagementbundlePackage#getDocumentRoot_XMLNSPrefixMap()
     */
	EMap<String, String> getXMLNSPrefixMap();

    /**
     * Returns the value of the '<em><b>XSI Schema Location</b></em>' map.
     * The key is of type {@link java.lang.String},
     * and the value is of type {@link java.lang.String},
     * @return the value of the '<em>XSI Schema Location</em>' map.
     * @see com.ibm.cics.management.model.managementbundle.ManagementbundlePackage#getDocumentRoot_XSISchemaLocation()
     */
	EMap<String, String> getXSISchemaLocation();

    /**
     * Returns the value of the '<em><b>Manifest</b></em>' containment reference.
     * @return the value of the '<em>Manifest</em>' containment reference.
     * @see #setManifest(Manifest)
     * @see com.ibm.cics.management.model.managementbundle.ManagementbundlePackage#getDocumentRoot_Manifest()
     */
	Manifest getManifest();

    /**
     * Sets the value of the '{@link com.ibm.cics.management.model.managementbundle.DocumentRoot#getManifest <em>Manifest</em>}' containment reference.
     * @param value the new value of the '<em>Manifest</em>' containment reference.
     * @see #getManifest()
     */
	void setManifest(Manifest value);

} // DocumentRoot
