package com.ibm.cics.management.model.bundlelist;

import com.ibm.cics.management.model.bundlelist.impl.BundlelistPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.ibm.cics.management.model.bundlelist.BundlelistFactory
 * @generated
 */
public interface BundlelistPackage extends EPackage {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp."; //$NON-NLS-1$

	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "bundlelist"; //$NON-NLS-1$

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://www.ibm.com/xmlns/prod/cics/management/BUNDLELIST"; //$NON-NLS-1$

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "bundlelist"; //$NON-NLS-1$

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	BundlelistPackage eINSTANCE = BundlelistPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.ibm.cics.management.model.bundlelist.impl.BundleListImpl <em>Bundle List</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.management.model.bundlelist.impl.BundleListImpl
	 * @see com.ibm.cics.management.model.bundlelist.impl.BundlelistPackageImpl#getBundleList()
	 * @generated
	 */
	int BUNDLE_LIST = 0;

	/**
	 * The feature id for the '<em><b>Bundle</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BUNDLE_LIST__BUNDLE = 0;

	/**
	 * The feature id for the '<em><b>Any</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BUNDLE_LIST__ANY = 1;

	/**
	 * The feature id for the '<em><b>Bundle Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BUNDLE_LIST__BUNDLE_VERSION = 2;

	/**
	 * The feature id for the '<em><b>Bundle Release</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BUNDLE_LIST__BUNDLE_RELEASE = 3;

	/**
	 * The number of structural features of the '<em>Bundle List</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BUNDLE_LIST_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '{@link com.ibm.cics.management.model.bundlelist.impl.CICSBundleImpl <em>CICS Bundle</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.management.model.bundlelist.impl.CICSBundleImpl
	 * @see com.ibm.cics.management.model.bundlelist.impl.BundlelistPackageImpl#getCICSBundle()
	 * @generated
	 */
	int CICS_BUNDLE = 1;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CICS_BUNDLE__ID = 0;

	/**
	 * The feature id for the '<em><b>Major Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CICS_BUNDLE__MAJOR_VERSION = 1;

	/**
	 * The feature id for the '<em><b>Minor Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CICS_BUNDLE__MINOR_VERSION = 2;

	/**
	 * The feature id for the '<em><b>Micro Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CICS_BUNDLE__MICRO_VERSION = 3;

	/**
	 * The number of structural features of the '<em>CICS Bundle</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CICS_BUNDLE_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '{@link com.ibm.cics.management.model.bundlelist.impl.DocumentRootImpl <em>Document Root</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.management.model.bundlelist.impl.DocumentRootImpl
	 * @see com.ibm.cics.management.model.bundlelist.impl.BundlelistPackageImpl#getDocumentRoot()
	 * @generated
	 */
	int DOCUMENT_ROOT = 2;

	/**
	 * The feature id for the '<em><b>Mixed</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_ROOT__MIXED = 0;

	/**
	 * The feature id for the '<em><b>XMLNS Prefix Map</b></em>' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;

	/**
	 * The feature id for the '<em><b>XSI Schema Location</b></em>' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;

	/**
	 * The feature id for the '<em><b>Bundle List</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_ROOT__BUNDLE_LIST = 3;

	/**
	 * The number of structural features of the '<em>Document Root</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_ROOT_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '<em>Bundle ID</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.String
	 * @see com.ibm.cics.management.model.bundlelist.impl.BundlelistPackageImpl#getBundleID()
	 * @generated
	 */
	int BUNDLE_ID = 3;

	/**
	 * The meta object id for the '<em>Bundle Version Type</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see int
	 * @see com.ibm.cics.management.model.bundlelist.impl.BundlelistPackageImpl#getBundleVersionType()
	 * @generated
	 */
	int BUNDLE_VERSION_TYPE = 4;

	/**
	 * The meta object id for the '<em>Bundle Version Type Object</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.Integer
	 * @see com.ibm.cics.management.model.bundlelist.impl.BundlelistPackageImpl#getBundleVersionTypeObject()
	 * @generated
	 */
	int BUNDLE_VERSION_TYPE_OBJECT = 5;

	/**
	 * The meta object id for the '<em>Version Part</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see int
	 * @see com.ibm.cics.management.model.bundlelist.impl.BundlelistPackageImpl#getVersionPart()
	 * @generated
	 */
	int VERSION_PART = 6;

	/**
	 * The meta object id for the '<em>Version Part Object</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.Integer
	 * @see com.ibm.cics.management.model.bundlelist.impl.BundlelistPackageImpl#getVersionPartObject()
	 * @generated
	 */
	int VERSION_PART_OBJECT = 7;


	/**
	 * Returns the meta object for class '{@link com.ibm.cics.management.model.bundlelist.BundleList <em>Bundle List</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Bundle List</em>'.
	 * @see com.ibm.cics.management.model.bundlelist.BundleList
	 * @generated
	 */
	EClass getBundleList();

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.cics.management.model.bundlelist.BundleList#getBundle <em>Bundle</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Bundle</em>'.
	 * @see com.ibm.cics.management.model.bundlelist.BundleList#getBundle()
	 * @see #getBundleList()
	 * @generated
	 */
	EReference getBundleList_Bundle();

	/**
	 * Returns the meta object for the attribute list '{@link com.ibm.cics.management.model.bundlelist.BundleList#getAny <em>Any</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute list '<em>Any</em>'.
	 * @see com.ibm.cics.management.model.bundlelist.BundleList#getAny()
	 * @see #getBundleList()
	 * @generated
	 */
	EAttribute getBundleList_Any();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.cics.management.model.bundlelist.BundleList#getBundleVersion <em>Bundle Version</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Bundle Version</em>'.
	 * @see com.ibm.cics.management.model.bundlelist.BundleList#getBundleVersion()
	 * @see #getBundleList()
	 * @generated
	 */
	EAttribute getBundleList_BundleVersion();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.cics.management.model.bundlelist.BundleList#getBundleRelease <em>Bundle Release</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Bundle Release</em>'.
	 * @see com.ibm.cics.management.model.bundlelist.BundleList#getBundleRelease()
	 * @see #getBundleList()
	 * @generated
	 */
	EAttribute getBundleList_BundleRelease();

	/**
	 * Returns the meta object for class '{@link com.ibm.cics.management.model.bundlelist.CICSBundle <em>CICS Bundle</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>CICS Bundle</em>'.
	 * @see com.ibm.cics.management.model.bundlelist.CICSBundle
	 * @generated
	 */
	EClass getCICSBundle();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.cics.management.model.bundlelist.CICSBundle#getId <em>Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Id</em>'.
	 * @see com.ibm.cics.management.model.bundlelist.CICSBundle#getId()
	 * @see #getCICSBundle()
	 * @generated
	 */
	EAttribute getCICSBundle_Id();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.cics.management.model.bundlelist.CICSBundle#getMajorVersion <em>Major Version</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Major Version</em>'.
	 * @see com.ibm.cics.management.model.bundlelist.CICSBundle#getMajorVersion()
	 * @see #getCICSBundle()
	 * @generated
	 */
	EAttribute getCICSBundle_MajorVersion();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.cics.management.model.bundlelist.CICSBundle#getMicroVersion <em>Micro Version</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Micro Version</em>'.
	 * @see com.ibm.cics.management.model.bundlelist.CICSBundle#getMicroVersion()
	 * @see #getCICSBundle()
	 * @generated
	 */
	EAttribute getCICSBundle_MicroVersion();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.cics.management.model.bundlelist.CICSBundle#getMinorVersion <em>Minor Version</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Minor Version</em>'.
	 * @see com.ibm.cics.management.model.bundlelist.CICSBundle#getMinorVersion()
	 * @see #getCICSBundle()
	 * @generated
	 */
	EAttribute getCICSBundle_MinorVersion();

	/**
	 * Returns the meta object for class '{@link com.ibm.cics.management.model.bundlelist.DocumentRoot <em>Document Root</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Document Root</em>'.
	 * @see com.ibm.cics.management.model.bundlelist.DocumentRoot
	 * @generated
	 */
	EClass getDocumentRoot();

	/**
	 * Returns the meta object for the attribute list '{@link com.ibm.cics.management.model.bundlelist.DocumentRoot#getMixed <em>Mixed</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute list '<em>Mixed</em>'.
	 * @see com.ibm.cics.management.model.bundlelist.DocumentRoot#getMixed()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EAttribute getDocumentRoot_Mixed();

	/**
	 * Returns the meta object for the map '{@link com.ibm.cics.management.model.bundlelist.DocumentRoot#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the map '<em>XMLNS Prefix Map</em>'.
	 * @see com.ibm.cics.management.model.bundlelist.DocumentRoot#getXMLNSPrefixMap()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EReference getDocumentRoot_XMLNSPrefixMap();

	/**
	 * Returns the meta object for the map '{@link com.ibm.cics.management.model.bundlelist.DocumentRoot#getXSISchemaLocation <em>XSI Schema Location</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the map '<em>XSI Schema Location</em>'.
	 * @see com.ibm.cics.management.model.bundlelist.DocumentRoot#getXSISchemaLocation()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EReference getDocumentRoot_XSISchemaLocation();

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.cics.management.model.bundlelist.DocumentRoot#getBundleList <em>Bundle List</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Bundle List</em>'.
	 * @see com.ibm.cics.management.model.bundlelist.DocumentRoot#getBundleList()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EReference getDocumentRoot_BundleList();

	/**
	 * Returns the meta object for data type '<em>Bundle ID</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Bundle ID</em>'.
	 * @generated
	 */
	EDataType getBundleID();

	/**
	 * Returns the meta object for data type '<em>Bundle Version Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Bundle Version Type</em>'.
	 * @generated
	 */
	EDataType getBundleVersionType();

	/**
	 * Returns the meta object for data type '<em>Bundle Version Type Object</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Bundle Version Type Object</em>'.
	 * @generated
	 */
	EDataType getBundleVersionTypeObject();

	/**
	 * Returns the meta object for data type '<em>Version Part</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Version Part</em>'.
	 * @generated
	 */
	EDataType getVersionPart();

	/**
	 * Returns the meta object for data type '<em>Version Part Object</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Version Part Object</em>'.
	 * @generated
	 */
	EDataType getVersionPartObject();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	BundlelistFactory getBundlelistFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.ibm.cics.management.model.bundlelist.impl.BundleListImpl <em>Bundle List</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.cics.management.model.bundlelist.impl.BundleListImpl
		 * @see com.ibm.cics.management.model.bundlelist.impl.BundlelistPackageImpl#getBundleList()
		 * @generated
		 */
		EClass BUNDLE_LIST = eINSTANCE.getBundleList();

		/**
		 * The meta object literal for the '<em><b>Bundle</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference BUNDLE_LIST__BUNDLE = eINSTANCE.getBundleList_Bundle();

		/**
		 * The meta object literal for the '<em><b>Any</b></em>' attribute list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute BUNDLE_LIST__ANY = eINSTANCE.getBundleList_Any();

		/**
		 * The meta object literal for the '<em><b>Bundle Version</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute BUNDLE_LIST__BUNDLE_VERSION = eINSTANCE.getBundleList_BundleVersion();

		/**
		 * The meta object literal for the '<em><b>Bundle Release</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute BUNDLE_LIST__BUNDLE_RELEASE = eINSTANCE.getBundleList_BundleRelease();

		/**
		 * The meta object literal for the '{@link com.ibm.cics.management.model.bundlelist.impl.CICSBundleImpl <em>CICS Bundle</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.cics.management.model.bundlelist.impl.CICSBundleImpl
		 * @see com.ibm.cics.management.model.bundlelist.impl.BundlelistPackageImpl#getCICSBundle()
		 * @generated
		 */
		EClass CICS_BUNDLE = eINSTANCE.getCICSBundle();

		/**
		 * The meta object literal for the '<em><b>Id</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CICS_BUNDLE__ID = eINSTANCE.getCICSBundle_Id();

		/**
		 * The meta object literal for the '<em><b>Major Version</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CICS_BUNDLE__MAJOR_VERSION = eINSTANCE.getCICSBundle_MajorVersion();

		/**
		 * The meta object literal for the '<em><b>Micro Version</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CICS_BUNDLE__MICRO_VERSION = eINSTANCE.getCICSBundle_MicroVersion();

		/**
		 * The meta object literal for the '<em><b>Minor Version</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CICS_BUNDLE__MINOR_VERSION = eINSTANCE.getCICSBundle_MinorVersion();

		/**
		 * The meta object literal for the '{@link com.ibm.cics.management.model.bundlelist.impl.DocumentRootImpl <em>Document Root</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.cics.management.model.bundlelist.impl.DocumentRootImpl
		 * @see com.ibm.cics.management.model.bundlelist.impl.BundlelistPackageImpl#getDocumentRoot()
		 * @generated
		 */
		EClass DOCUMENT_ROOT = eINSTANCE.getDocumentRoot();

		/**
		 * The meta object literal for the '<em><b>Mixed</b></em>' attribute list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DOCUMENT_ROOT__MIXED = eINSTANCE.getDocumentRoot_Mixed();

		/**
		 * The meta object literal for the '<em><b>XMLNS Prefix Map</b></em>' map feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = eINSTANCE.getDocumentRoot_XMLNSPrefixMap();

		/**
		 * The meta object literal for the '<em><b>XSI Schema Location</b></em>' map feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = eINSTANCE.getDocumentRoot_XSISchemaLocation();

		/**
		 * The meta object literal for the '<em><b>Bundle List</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DOCUMENT_ROOT__BUNDLE_LIST = eINSTANCE.getDocumentRoot_BundleList();

		/**
		 * The meta object literal for the '<em>Bundle ID</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see java.lang.String
		 * @see com.ibm.cics.management.model.bundlelist.impl.BundlelistPackageImpl#getBundleID()
		 * @generated
		 */
		EDataType BUNDLE_ID = eINSTANCE.getBundleID();

		/**
		 * The meta object literal for the '<em>Bundle Version Type</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see int
		 * @see com.ibm.cics.management.model.bundlelist.impl.BundlelistPackageImpl#getBundleVersionType()
		 * @generated
		 */
		EDataType BUNDLE_VERSION_TYPE = eINSTANCE.getBundleVersionType();

		/**
		 * The meta object literal for the '<em>Bundle Version Type Object</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see java.lang.Integer
		 * @see com.ibm.cics.management.model.bundlelist.impl.BundlelistPackageImpl#getBundleVersionTypeObject()
		 * @generated
		 */
		EDataType BUNDLE_VERSION_TYPE_OBJECT = eINSTANCE.getBundleVersionTypeObject();

		/**
		 * The meta object literal for the '<em>Version Part</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see int
		 * @see com.ibm.cics.management.model.bundlelist.impl.BundlelistPackageImpl#getVersionPart()
		 * @generated
		 */
		EDataType VERSION_PART = eINSTANCE.getVersionPart();

		/**
		 * The meta object literal for the '<em>Version Part Object</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see java.lang.Integer
		 * @see com.ibm.cics.management.model.bundlelist.impl.BundlelistPackageImpl#getVersionPartObject()
		 * @generated
		 */
		EDataType VERSION_PART_OBJECT = eINSTANCE.getVersionPartObject();

	}

} //BundlelistPackage
