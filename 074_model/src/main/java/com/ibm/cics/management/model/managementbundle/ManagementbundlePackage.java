package com.ibm.cics.management.model.managementbundle;

import com.ibm.cics.management.model.managementbundle.impl.ManagementbundlePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>and each feature of each class</li>
 * </ul>
 * @see com.ibm.cics.management.model.managementbundle.ManagementbundleFactory
 */
public interface ManagementbundlePackage extends EPackage {
	/**
	 * Legal notice kept in the compiled interface as a string constant; nothing in the package
	 * reads it, so changing it affects no model behaviour. The feature ids below are the real
	 * contract: DOCUMENT_ROOT features are numbered 0 to 3 and DOCUMENT_ROOT_FEATURE_COUNT is 4,
	 * so adding, removing or reordering a feature means renumbering every later id and the count,
	 * and the switch statements in DocumentRootImpl depend on these exact values. The class ids
	 * DOCUMENT_ROOT = 0 and MANIFEST = 1 must match the classifier ids the package assigns,
	 * because the factory dispatches on getClassifierID(). The eINSTANCE field runs
	 * ManagementbundlePackageImpl.init() when this interface is first loaded, and the Literals
	 * constants are read from eINSTANCE, so touching any literal before the package is initialised
	 * triggers that initialisation.
	 */
	public final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    /**
     * The package name.
     */
    String eNAME = "managementbundle"; //$NON-NLS-1$

    /**
     * The package namespace URI.
     */
    String eNS_URI = "http://www.ibm.com/xmlns/prod/cics/management/MANAGEMENTBUNDLE"; //$NON-NLS-1$

    /**
     * The package namespace name.
     */
    String eNS_PREFIX = "managementbundle"; //$NON-NLS-1$

    /**
     * The singleton instance of the package.
     */
    ManagementbundlePackage eINSTANCE = ManagementbundlePackageImpl.init();

    /**
     * The meta object id for the '{@link com.ibm.cics.management.model.managementbundle.impl.DocumentRootImpl <em>Document Root</em>}' class.
     * @see com.ibm.cics.management.model.managementbundle.impl.DocumentRootImpl
     * @see com.ibm.cics.management.model.managementbundle.impl.ManagementbundlePackageImpl#getDocumentRoot()
     */
    int DOCUMENT_ROOT = 0;

    /**
     * The feature id for the '<em><b>Mixed</b></em>' attribute list.
     */
	int DOCUMENT_ROOT__MIXED = 0;

    /**
     * The feature id for the '<em><b>XMLNS Prefix Map</b></em>' map.
     */
	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;

    /**
     * The feature id for the '<em><b>XSI Schema Location</b></em>' map.
     */
	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;

    /**
     * The feature id for the '<em><b>Manifest</b></em>' containment reference.
     */
	int DOCUMENT_ROOT__MANIFEST = 3;

    /**
     * The number of structural features of the '<em>Document Root</em>' class.
     */
	int DOCUMENT_ROOT_FEATURE_COUNT = 4;

    /**
     * The meta object id for the '{@link com.ibm.cics.management.model.managementbundle.impl.ManifestImpl <em>Manifest</em>}' class.
     * @see com.ibm.cics.management.model.managementbundle.impl.ManifestImpl
     * @see com.ibm.cics.management.model.managementbundle.impl.ManagementbundlePackageImpl#getManifest()
     */
    int MANIFEST = 1;

    /**
     * The feature id for the '<em><b>Any</b></em>' attribute list.
     */
	int MANIFEST__ANY = 0;

    /**
     * The number of structural features of the '<em>Manifest</em>' class.
     */
	int MANIFEST_FEATURE_COUNT = 1;


    /**
     * Returns the meta object for class '{@link com.ibm.cics.management.model.managementbundle.DocumentRoot <em>Document Root</em>}'.
     * @return the meta object for class '<em>Document Root</em>'.
     * @see com.ibm.cics.management.model.managementbundle.DocumentRoot
     */
	EClass getDocumentRoot();

    /**
     * Returns the meta object for the attribute list '{@link com.ibm.cics.management.model.managementbundle.DocumentRoot#getMixed <em>Mixed</em>}'.
     * @return the meta object for the attribute list '<em>Mixed</em>'.
     * @see com.ibm.cics.management.model.managementbundle.DocumentRoot#getMixed()
     * @see #getDocumentRoot()
     */
	EAttribute getDocumentRoot_Mixed();

    /**
     * Returns the meta object for the map '{@link com.ibm.cics.management.model.managementbundle.DocumentRoot#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}'.
     * @return the meta object for the map '<em>XMLNS Prefix Map</em>'.
     * @see com.ibm.cics.management.model.managementbundle.DocumentRoot#getXMLNSPrefixMap()
     * @see #getDocumentRoot()
     */
	EReference getDocumentRoot_XMLNSPrefixMap();

    /**
     * Returns the meta object for the map '{@link com.ibm.cics.management.model.managementbundle.DocumentRoot#getXSISchemaLocation <em>XSI Schema Location</em>}'.
     * @return the meta object for the map '<em>XSI Schema Location</em>'.
     * @see com.ibm.cics.management.model.managementbundle.DocumentRoot#getXSISchemaLocation()
     * @see #getDocumentRoot()
     */
	EReference getDocumentRoot_XSISchemaLocation();

    /**
     * Returns the meta object for the containment reference '{@link com.ibm.cics.management.model.managementbundle.DocumentRoot#getManifest <em>Manifest</em>}'.
     * @return the meta object for the containment reference '<em>Manifest</em>'.
     * @see com.ibm.cics.management.model.managementbundle.DocumentRoot#getManifest()
     * @see #getDocumentRoot()
     */
	EReference getDocumentRoot_Manifest();

    /**
     * Returns the meta object for class '{@link com.ibm.cics.management.model.managementbundle.Manifest <em>Manifest</em>}'.
     * @return the meta object for class '<em>Manifest</em>'.
     * @see com.ibm.cics.management.model.managementbundle.Manifest
     */
	EClass getManifest();

    /**
     * Returns the meta object for the attribute list '{@link com.ibm.cics.management.model.managementbundle.Manifest#getAny <em>Any</em>}'.
     * @return the meta object for the attribute list '<em>Any</em>'.
     * @see com.ibm.cics.management.model.managementbundle.Manifest#getAny()
     * @see #getManifest()
     */
	EAttribute getManifest_Any();

    /**
     * Returns the factory that creates the instances of the model.
     * @return the factory that creates the instances of the model.
     */
	ManagementbundleFactory getManagementbundleFactory();

    /**
     * Defines literals for the meta objects that represent
     * <ul>
     *   <li>each class,</li>
     *   <li>and each feature of each class</li>
     * </ul>
     */
    interface Literals {
        /**
         * The meta object literal for the '{@link com.ibm.cics.management.model.managementbundle.impl.DocumentRootImpl <em>Document Root</em>}' class.
         * @see com.ibm.cics.management.model.managementbundle.impl.DocumentRootImpl
         * @see com.ibm.cics.management.model.managementbundle.impl.ManagementbundlePackageImpl#getDocumentRoot()
         */
		EClass DOCUMENT_ROOT = eINSTANCE.getDocumentRoot();

        /**
         * The meta object literal for the '<em><b>Mixed</b></em>' attribute list feature.
         */
		EAttribute DOCUMENT_ROOT__MIXED = eINSTANCE.getDocumentRoot_Mixed();

        /**
         * The meta object literal for the '<em><b>XMLNS Prefix Map</b></em>' map feature.
         */
		EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = eINSTANCE.getDocumentRoot_XMLNSPrefixMap();

        /**
         * The meta object literal for the '<em><b>XSI Schema Location</b></em>' map feature.
         */
		EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = eINSTANCE.getDocumentRoot_XSISchemaLocation();

        /**
         * The meta object literal for the '<em><b>Manifest</b></em>' containment reference feature.
         */
		EReference DOCUMENT_ROOT__MANIFEST = eINSTANCE.getDocumentRoot_Manifest();

        /**
         * The meta object literal for the '{@link com.ibm.cics.management.model.managementbundle.impl.ManifestImpl <em>Manifest</em>}' class.
         * @see com.ibm.cics.management.model.managementbundle.impl.ManifestImpl
         * @see com.ibm.cics.management.model.managementbundle.impl.ManagementbundlePackageImpl#getManifest()
         */
        EClass MANIFEST = eINSTANCE.getManifest();

        /**
         * The meta object literal for the '<em><b>Any</b></em>' attribute list feature.
         */
		EAttribute MANIFEST__ANY = eINSTANCE.getManifest_Any();

    }

} //ManagementbundlePackage
