package com.ibm.cics.application.model.application;

import com.ibm.cics.application.model.application.impl.ApplicationPackageImpl;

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
 *   <li>each operation of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.ibm.cics.application.model.application.ApplicationFactory
 * @generated
 */
public interface ApplicationPackage extends EPackage {
	public static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp."; //$NON-NLS-1$

	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "application"; //$NON-NLS-1$

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://www.ibm.com/xmlns/prod/cics/management/APPLICATION"; //$NON-NLS-1$

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "application"; //$NON-NLS-1$

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	ApplicationPackage eINSTANCE = ApplicationPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.ibm.cics.application.model.application.impl.ApplicationImpl <em>Application</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.application.model.application.impl.ApplicationImpl
	 * @see com.ibm.cics.application.model.application.impl.ApplicationPackageImpl#getApplication()
	 * @generated
	 */
	int APPLICATION = 0;

	/**
	 * The feature id for the '<em><b>Any</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int APPLICATION__ANY = 0;

	/**
	 * The feature id for the '<em><b>Bundle List Path</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int APPLICATION__BUNDLE_LIST_PATH = 1;

	/**
	 * The feature id for the '<em><b>Bundle Release</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int APPLICATION__BUNDLE_RELEASE = 2;

	/**
	 * The feature id for the '<em><b>Bundle Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int APPLICATION__BUNDLE_VERSION = 3;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int APPLICATION__DESCRIPTION = 4;

	/**
	 * The feature id for the '<em><b>Major Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int APPLICATION__MAJOR_VERSION = 5;

	/**
	 * The feature id for the '<em><b>Micro Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int APPLICATION__MICRO_VERSION = 6;

	/**
	 * The feature id for the '<em><b>Minor Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int APPLICATION__MINOR_VERSION = 7;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int APPLICATION__NAME = 8;

	/**
	 * The number of structural features of the '<em>Application</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int APPLICATION_FEATURE_COUNT = 9;

	/**
	 * The meta object id for the '{@link com.ibm.cics.application.model.application.impl.DocumentRootImpl <em>Document Root</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.application.model.application.impl.DocumentRootImpl
	 * @see com.ibm.cics.application.model.application.impl.ApplicationPackageImpl#getDocumentRoot()
	 * @generated
	 */
	int DOCUMENT_ROOT = 1;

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
	 * The feature id for the '<em><b>Application</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_ROOT__APPLICATION = 3;

	/**
	 * The number of structural features of the '<em>Document Root</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_ROOT_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '<em>Application Description</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.String
	 * @see com.ibm.cics.application.model.application.impl.ApplicationPackageImpl#getApplicationDescription()
	 * @generated
	 */
	int APPLICATION_DESCRIPTION = 2;

	/**
	 * The meta object id for the '<em>Application Name</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.String
	 * @see com.ibm.cics.application.model.application.impl.ApplicationPackageImpl#getApplicationName()
	 * @generated
	 */
	int APPLICATION_NAME = 3;

	/**
	 * The meta object id for the '<em>Bundle Version Type</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see int
	 * @see com.ibm.cics.application.model.application.impl.ApplicationPackageImpl#getBundleVersionType()
	 * @generated
	 */
	int BUNDLE_VERSION_TYPE = 4;

	/**
	 * The meta object id for the '<em>Bundle Version Type Object</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.Integer
	 * @see com.ibm.cics.application.model.application.impl.ApplicationPackageImpl#getBundleVersionTypeObject()
	 * @generated
	 */
	int BUNDLE_VERSION_TYPE_OBJECT = 5;

	/**
	 * The meta object id for the '<em>Version Part</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see int
	 * @see com.ibm.cics.application.model.application.impl.ApplicationPackageImpl#getVersionPart()
	 * @generated
	 */
	int VERSION_PART = 6;

	/**
	 * The meta object id for the '<em>Version Part Object</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.Integer
	 * @see com.ibm.cics.application.model.application.impl.ApplicationPackageImpl#getVersionPartObject()
	 * @generated
	 */
	int VERSION_PART_OBJECT = 7;


	/**
	 * Returns the meta object for class '{@link com.ibm.cics.application.model.application.Application <em>Application</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Application</em>'.
	 * @see com.ibm.cics.application.model.application.Application
	 * @generated
	 */
	EClass getApplication();

	/**
	 * Returns the meta object for the attribute list '{@link com.ibm.cics.application.model.application.Application#getAny <em>Any</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute list '<em>Any</em>'.
	 * @see com.ibm.cics.application.model.application.Application#getAny()
	 * @see #getApplication()
	 * @generated
	 */
	EAttribute getApplication_Any();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.cics.application.model.application.Application#getBundleListPath <em>Bundle List Path</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Bundle List Path</em>'.
	 * @see com.ibm.cics.application.model.application.Application#getBundleListPath()
	 * @see #getApplication()
	 * @generated
	 */
	EAttribute getApplication_BundleListPath();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.cics.application.model.application.Application#getBundleRelease <em>Bundle Release</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Bundle Release</em>'.
	 * @see com.ibm.cics.application.model.application.Application#getBundleRelease()
	 * @see #getApplication()
	 * @generated
	 */
	EAttribute getApplication_BundleRelease();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.cics.application.model.application.Application#getBundleVersion <em>Bundle Version</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Bundle Version</em>'.
	 * @see com.ibm.cics.application.model.application.Application#getBundleVersion()
	 * @see #getApplication()
	 * @generated
	 */
	EAttribute getApplication_BundleVersion();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.cics.application.model.application.Application#getDescription <em>Description</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Description</em>'.
	 * @see com.ibm.cics.application.model.application.Application#getDescription()
	 * @see #getApplication()
	 * @generated
	 */
	EAttribute getApplication_Description();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.cics.application.model.application.Application#getMajorVersion <em>Major Version</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Major Version</em>'.
	 * @see com.ibm.cics.application.model.application.Application#getMajorVersion()
	 * @see #getApplication()
	 * @generated
	 */
	EAttribute getApplication_MajorVersion();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.cics.application.model.application.Application#getMicroVersion <em>Micro Version</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Micro Version</em>'.
	 * @see com.ibm.cics.application.model.application.Application#getMicroVersion()
	 * @see #getApplication()
	 * @generated
	 */
	EAttribute getApplication_MicroVersion();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.cics.application.model.application.Application#getMinorVersion <em>Minor Version</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Minor Version</em>'.
	 * @see com.ibm.cics.application.model.application.Application#getMinorVersion()
	 * @see #getApplication()
	 * @generated
	 */
	EAttribute getApplication_MinorVersion();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.cics.application.model.application.Application#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.ibm.cics.application.model.application.Application#getName()
	 * @see #getApplication()
	 * @generated
	 */
	EAttribute getApplication_Name();

	/**
	 * Returns the meta object for class '{@link com.ibm.cics.application.model.application.DocumentRoot <em>Document Root</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Document Root</em>'.
	 * @see com.ibm.cics.application.model.application.DocumentRoot
	 * @generated
	 */
	EClass getDocumentRoot();

	/**
	 * Returns the meta object for the attribute list '{@link com.ibm.cics.application.model.application.DocumentRoot#getMixed <em>Mixed</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute list '<em>Mixed</em>'.
	 * @see com.ibm.cics.application.model.application.DocumentRoot#getMixed()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EAttribute getDocumentRoot_Mixed();

	/**
	 * Returns the meta object for the map '{@link com.ibm.cics.application.model.application.DocumentRoot#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the map '<em>XMLNS Prefix Map</em>'.
	 * @see com.ibm.cics.application.model.application.DocumentRoot#getXMLNSPrefixMap()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EReference getDocumentRoot_XMLNSPrefixMap();

	/**
	 * Returns the meta object for the map '{@link com.ibm.cics.application.model.application.DocumentRoot#getXSISchemaLocation <em>XSI Schema Location</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the map '<em>XSI Schema Location</em>'.
	 * @see com.ibm.cics.application.model.application.DocumentRoot#getXSISchemaLocation()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EReference getDocumentRoot_XSISchemaLocation();

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.cics.application.model.application.DocumentRoot#getApplication <em>Application</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Application</em>'.
	 * @see com.ibm.cics.application.model.application.DocumentRoot#getApplication()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EReference getDocumentRoot_Application();

	/**
	 * Returns the meta object for data type '{@link java.lang.String <em>Application Description</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Application Description</em>'.
	 * @see java.lang.String
	 * @generated
	 */
	EDataType getApplicationDescription();

	/**
	 * Returns the meta object for data type '{@link java.lang.String <em>Application Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Application Name</em>'.
	 * @see java.lang.String
	 * @generated
	 */
	EDataType getApplicationName();

	/**
	 * Returns the meta object for data type '{@link int <em>Bundle Version Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Bundle Version Type</em>'.
	 * @see int
	 * @generated
	 */
	EDataType getBundleVersionType();

	/**
	 * Returns the meta object for data type '{@link java.lang.Integer <em>Bundle Version Type Object</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Bundle Version Type Object</em>'.
	 * @see java.lang.Integer
	 * @generated
	 */
	EDataType getBundleVersionTypeObject();

	/**
	 * Returns the meta object for data type '{@link int <em>Version Part</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Version Part</em>'.
	 * @see int
	 * @generated
	 */
	EDataType getVersionPart();

	/**
	 * Returns the meta object for data type '{@link java.lang.Integer <em>Version Part Object</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Version Part Object</em>'.
	 * @see java.lang.Integer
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
	ApplicationFactory getApplicationFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each operation of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.ibm.cics.application.model.application.impl.ApplicationImpl <em>Application</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.cics.application.model.application.impl.ApplicationImpl
		 * @see com.ibm.cics.application.model.application.impl.ApplicationPackageImpl#getApplication()
		 * @generated
		 */
		EClass APPLICATION = eINSTANCE.getApplication();

		/**
		 * The meta object literal for the '<em><b>Any</b></em>' attribute list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute APPLICATION__ANY = eINSTANCE.getApplication_Any();

		/**
		 * The meta object literal for the '<em><b>Bundle List Path</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute APPLICATION__BUNDLE_LIST_PATH = eINSTANCE.getApplication_BundleListPath();

		/**
		 * The meta object literal for the '<em><b>Bundle Release</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute APPLICATION__BUNDLE_RELEASE = eINSTANCE.getApplication_BundleRelease();

		/**
		 * The meta object literal for the '<em><b>Bundle Version</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute APPLICATION__BUNDLE_VERSION = eINSTANCE.getApplication_BundleVersion();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute APPLICATION__DESCRIPTION = eINSTANCE.getApplication_Description();

		/**
		 * The meta object literal for the '<em><b>Major Version</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute APPLICATION__MAJOR_VERSION = eINSTANCE.getApplication_MajorVersion();

		/**
		 * The meta object literal for the '<em><b>Micro Version</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute APPLICATION__MICRO_VERSION = eINSTANCE.getApplication_MicroVersion();

		/**
		 * The meta object literal for the '<em><b>Minor Version</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute APPLICATION__MINOR_VERSION = eINSTANCE.getApplication_MinorVersion();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute APPLICATION__NAME = eINSTANCE.getApplication_Name();

		/**
		 * The meta object literal for the '{@link com.ibm.cics.application.model.application.impl.DocumentRootImpl <em>Document Root</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.cics.application.model.application.impl.DocumentRootImpl
		 * @see com.ibm.cics.application.model.application.impl.ApplicationPackageImpl#getDocumentRoot()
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
		 * The meta object literal for the '<em><b>Application</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DOCUMENT_ROOT__APPLICATION = eINSTANCE.getDocumentRoot_Application();

		/**
		 * The meta object literal for the '<em>Application Description</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see java.lang.String
		 * @see com.ibm.cics.application.model.application.impl.ApplicationPackageImpl#getApplicationDescription()
		 * @generated
		 */
		EDataType APPLICATION_DESCRIPTION = eINSTANCE.getApplicationDescription();

		/**
		 * The meta object literal for the '<em>Application Name</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see java.lang.String
		 * @see com.ibm.cics.application.model.application.impl.ApplicationPackageImpl#getApplicationName()
		 * @generated
		 */
		EDataType APPLICATION_NAME = eINSTANCE.getApplicationName();

		/**
		 * The meta object literal for the '<em>Bundle Version Type</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see int
		 * @see com.ibm.cics.application.model.application.impl.ApplicationPackageImpl#getBundleVersionType()
		 * @generated
		 */
		EDataType BUNDLE_VERSION_TYPE = eINSTANCE.getBundleVersionType();

		/**
		 * The meta object literal for the '<em>Bundle Version Type Object</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see java.lang.Integer
		 * @see com.ibm.cics.application.model.application.impl.ApplicationPackageImpl#getBundleVersionTypeObject()
		 * @generated
		 */
		EDataType BUNDLE_VERSION_TYPE_OBJECT = eINSTANCE.getBundleVersionTypeObject();

		/**
		 * The meta object literal for the '<em>Version Part</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see int
		 * @see com.ibm.cics.application.model.application.impl.ApplicationPackageImpl#getVersionPart()
		 * @generated
		 */
		EDataType VERSION_PART = eINSTANCE.getVersionPart();

		/**
		 * The meta object literal for the '<em>Version Part Object</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see java.lang.Integer
		 * @see com.ibm.cics.application.model.application.impl.ApplicationPackageImpl#getVersionPartObject()
		 * @generated
		 */
		EDataType VERSION_PART_OBJECT = eINSTANCE.getVersionPartObject();

	}

} //ApplicationPackage
