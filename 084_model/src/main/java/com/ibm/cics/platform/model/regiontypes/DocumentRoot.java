package com.ibm.cics.platform.model.regiontypes;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Document Root</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.cics.platform.model.regiontypes.DocumentRoot#getMixed <em>Mixed</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.regiontypes.DocumentRoot#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.regiontypes.DocumentRoot#getXSISchemaLocation <em>XSI Schema Location</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.regiontypes.DocumentRoot#getRegionTypes <em>Region Types</em>}</li>
 * </ul>
 *
 * @see com.ibm.cics.platform.model.regiontypes.RegionTypesPackage#getDocumentRoot()
 * @generated
 */
public interface DocumentRoot extends EObject {
	/**
	 * Returns the value of the '<em><b>Mixed</b></em>' attribute list.
	 * The list contents are of type {@link org.eclipse.emf.ecore.util.FeatureMap.Entry}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Mixed</em>' attribute list.
	 * @see com.ibm.cics.platform.model.regiontypes.RegionTypesPackage#getDocumentRoot_Mixed()
	 * @generated
	 */
	FeatureMap getMixed();

	/**
	 * Returns the value of the '<em><b>XMLNS Prefix Map</b></em>' map.
	 * The key is of type {@link java.lang.String},
	 * and the value is of type {@link java.lang.String},
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>XMLNS Prefix Map</em>' map.
	 * @see com.ibm.cics.platform.model.regiontypes.RegionTypesPackage#getDocumentRoot_XMLNSPrefixMap()
	 * @generated
	 */
	EMap<String, String> getXMLNSPrefixMap();

	/**
	 * Returns the value of the '<em><b>XSI Schema Location</b></em>' map.
	 * The key is of type {@link java.lang.String},
	 * and the value is of type {@link java.lang.String},
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>XSI Schema Location</em>' map.
	 * @see com.ibm.cics.platform.model.regiontypes.RegionTypesPackage#getDocumentRoot_XSISchemaLocation()
	 * @generated
	 */
	EMap<String, String> getXSISchemaLocation();

	/**
	 * Returns the value of the '<em><b>Region Types</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Region Types</em>' containment reference.
	 * @see #setRegionTypes(RegionTypes)
	 * @see com.ibm.cics.platform.model.regiontypes.RegionTypesPackage#getDocumentRoot_RegionTypes()
	 * @generated
	 */
	RegionTypes getRegionTypes();

	/**
	 * Sets the value of the '{@link com.ibm.cics.platform.model.regiontypes.DocumentRoot#getRegionTypes <em>Region Types</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Region Types</em>' containment reference.
	 * @see #getRegionTypes()
	 * @generated
	 */
	void setRegionTypes(RegionTypes value);

} // DocumentRoot
