package com.ibm.cics.platform.model.platform;

import com.ibm.cics.platform.model.platform.impl.PlatformPackageImpl;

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
 * @see com.ibm.cics.platform.model.platform.PlatformFactory
 * @generated
 */
public interface PlatformPackage extends EPackage {
	static final String							COPYRIGHT					= "Licensed Materials - Property of Example Software Co. 5655-Y04 (c) Copyright Example Software Co. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Co.";

	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String										eNAME						= "platform";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String										eNS_URI						= "http://www.ibm.com/xmlns/prod/cics/management/PLATFORM";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String										eNS_PREFIX					= "platform";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	PlatformPackage								eINSTANCE					= PlatformPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.ibm.cics.platform.model.platform.impl.DocumentRootImpl <em>Document Root</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.platform.impl.DocumentRootImpl
	 * @see com.ibm.cics.platform.model.platform.impl.PlatformPackageImpl#getDocumentRoot()
	 * @generated
	 */
	int											DOCUMENT_ROOT				= 0;

	/**
	 * The feature id for the '<em><b>Mixed</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int											DOCUMENT_ROOT__MIXED		= 0;

	/**
	 * The feature id for the '<em><b>XMLNS Prefix Map</b></em>' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int											DOCUMENT_ROOT__XMLNS_PREFIX_MAP	= 1;

	/**
	 * The feature id for the '<em><b>XSI Schema Location</b></em>' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int											DOCUMENT_ROOT__XSI_SCHEMA_LOCATION	= 2;

	/**
	 * The feature id for the '<em><b>Platform</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int											DOCUMENT_ROOT__PLATFORM		= 3;

	/**
	 * The number of structural features of the '<em>Document Root</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int											DOCUMENT_ROOT_FEATURE_COUNT	= 4;

	/**
	 * The meta object id for the '{@link com.ibm.cics.platform.model.platform.impl.PlatformImpl <em>Platform</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.platform.impl.PlatformImpl
	 * @see com.ibm.cics.platform.model.platform.impl.PlatformPackageImpl#getPlatform()
	 * @generated
	 */
	int											PLATFORM					= 1;

	/**
	 * The feature id for the '<em><b>Region Type</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int											PLATFORM__REGION_TYPE		= 0;

	/**
	 * The feature id for the '<em><b>Bundle List Path</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int											PLATFORM__BUNDLE_LIST_PATH	= 1;

	/**
	 * The feature id for the '<em><b>Bundle Release</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int											PLATFORM__BUNDLE_RELEASE	= 2;

	/**
	 * The feature id for the '<em><b>Bundle Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int											PLATFORM__BUNDLE_VERSION	= 3;

	/**
	 * The feature id for the '<em><b>Deployment Path</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int											PLATFORM__DEPLOYMENT_PATH	= 4;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int											PLATFORM__DESCRIPTION		= 5;

	/**
	 * The feature id for the '<em><b>Home</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int											PLATFORM__HOME				= 6;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int											PLATFORM__NAME				= 7;

	/**
	 * The feature id for the '<em><b>Regions Path</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int											PLATFORM__REGIONS_PATH		= 8;

	/**
	 * The feature id for the '<em><b>Region Type Links Path</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int											PLATFORM__REGION_TYPE_LINKS_PATH	= 9;

	/**
	 * The feature id for the '<em><b>Region Types Path</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int											PLATFORM__REGION_TYPES_PATH	= 10;

	/**
	 * The number of structural features of the '<em>Platform</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int											PLATFORM_FEATURE_COUNT		= 11;

	/**
	 * The meta object id for the '{@link com.ibm.cics.platform.model.platform.impl.RegionTypeImpl <em>Region Type</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.platform.impl.RegionTypeImpl
	 * @see com.ibm.cics.platform.model.platform.impl.PlatformPackageImpl#getRegionType()
	 * @generated
	 */
	int											REGION_TYPE					= 2;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int											REGION_TYPE__NAME			= 0;

	/**
	 * The number of structural features of the '<em>Region Type</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int											REGION_TYPE_FEATURE_COUNT	= 1;

	/**
	 * The meta object id for the '<em>Bundle Version Type</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.platform.impl.PlatformPackageImpl#getBundleVersionType()
	 * @generated
	 */
	int											BUNDLE_VERSION_TYPE			= 3;

	/**
	 * The meta object id for the '<em>Bundle Version Type Object</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.platform.impl.PlatformPackageImpl#getBundleVersionTypeObject()
	 * @generated
	 */
	int											BUNDLE_VERSION_TYPE_OBJECT	= 4;

	/**
	 * The meta object id for the '<em>Platform Description</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.platform.impl.PlatformPackageImpl#getPlatformDescription()
	 * @generated
	 */
	int											PLATFORM_DESCRIPTION		= 5;

	/**
	 * The meta object id for the '<em>Platform Home</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.platform.impl.PlatformPackageImpl#getPlatformHome()
	 * @generated
	 */
	int											PLATFORM_HOME				= 6;

	/**
	 * The meta object id for the '<em>Platform Name</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.platform.impl.PlatformPackageImpl#getPlatformName()
	 * @generated
	 */
	int											PLATFORM_NAME				= 7;

	/**
	 * The meta object id for the '<em>Region Type Name</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.platform.impl.PlatformPackageImpl#getRegionTypeName()
	 * @generated
	 */
	int											REGION_TYPE_NAME			= 8;

	/**
	 * The meta object id for the '<em>Resource Name</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.platform.impl.PlatformPackageImpl#getResourceName()
	 * @generated
	 */
	int											RESOURCE_NAME				= 9;

	/**
	 * Returns the meta object for class '{@link com.ibm.cics.platform.model.platform.DocumentRoot <em>Document Root</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Document Root</em>'.
	 * @see com.ibm.cics.platform.model.platform.DocumentRoot
	 * @generated
	 */
	EClass getDocumentRoot();

	/**
	 * Returns the meta object for the attribute list '{@link com.ibm.cics.platform.model.platform.DocumentRoot#getMixed <em>Mixed</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute list '<em>Mixed</em>'.
	 * @see com.ibm.cics.platform.model.platform.DocumentRoot#getMixed()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EAttribute getDocumentRoot_Mixed();

	/**
	 * Returns the meta object for the map '{@link com.ibm.cics.platform.model.platform.DocumentRoot#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the map '<em>XMLNS Prefix Map</em>'.
	 * @see com.ibm.cics.platform.model.platform.DocumentRoot#getXMLNSPrefixMap()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EReference getDocumentRoot_XMLNSPrefixMap();

	/**
	 * Returns the meta object for the map '{@link com.ibm.cics.platform.model.platform.DocumentRoot#getXSISchemaLocation <em>XSI Schema Location</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the map '<em>XSI Schema Location</em>'.
	 * @see com.ibm.cics.platform.model.platform.DocumentRoot#getXSISchemaLocation()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EReference getDocumentRoot_XSISchemaLocation();

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.cics.platform.model.platform.DocumentRoot#getPlatform <em>Platform</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Platform</em>'.
	 * @see com.ibm.cics.platform.model.platform.DocumentRoot#getPlatform()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EReference getDocumentRoot_Platform();

	/**
	 * Returns the meta object for class '{@link com.ibm.cics.platform.model.platform.Platform <em>Platform</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Platform</em>'.
	 * @see com.ibm.cics.platform.model.platform.Platform
	 * @generated
	 */
	EClass getPlatform();

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.cics.platform.model.platform.Platform#getRegionType <em>Region Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Region Type</em>'.
	 * @see com.ibm.cics.platform.model.platform.Platform#getRegionType()
	 * @see #getPlatform()
	 * @generated
	 */
	EReference getPlatform_RegionType();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.cics.platform.model.platform.Platform#getBundleListPath <em>Bundle List Path</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Bundle List Path</em>'.
	 * @see com.ibm.cics.platform.model.platform.Platform#getBundleListPath()
	 * @see #getPlatform()
	 * @generated
	 */
	EAttribute getPlatform_BundleListPath();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.cics.platform.model.platform.Platform#getBundleRelease <em>Bundle Release</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Bundle Release</em>'.
	 * @see com.ibm.cics.platform.model.platform.Platform#getBundleRelease()
	 * @see #getPlatform()
	 * @generated
	 */
	EAttribute getPlatform_BundleRelease();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.cics.platform.model.platform.Platform#getBundleVersion <em>Bundle Version</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Bundle Version</em>'.
	 * @see com.ibm.cics.platform.model.platform.Platform#getBundleVersion()
	 * @see #getPlatform()
	 * @generated
	 */
	EAttribute getPlatform_BundleVersion();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.cics.platform.model.platform.Platform#getDeploymentPath <em>Deployment Path</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Deployment Path</em>'.
	 * @see com.ibm.cics.platform.model.platform.Platform#getDeploymentPath()
	 * @see #getPlatform()
	 * @generated
	 */
	EAttribute getPlatform_DeploymentPath();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.cics.platform.model.platform.Platform#getDescription <em>Description</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Description</em>'.
	 * @see com.ibm.cics.platform.model.platform.Platform#getDescription()
	 * @see #getPlatform()
	 * @generated
	 */
	EAttribute getPlatform_Description();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.cics.platform.model.platform.Platform#getHome <em>Home</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Home</em>'.
	 * @see com.ibm.cics.platform.model.platform.Platform#getHome()
	 * @see #getPlatform()
	 * @generated
	 */
	EAttribute getPlatform_Home();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.cics.platform.model.platform.Platform#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.ibm.cics.platform.model.platform.Platform#getName()
	 * @see #getPlatform()
	 * @generated
	 */
	EAttribute getPlatform_Name();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.cics.platform.model.platform.Platform#getRegionsPath <em>Regions Path</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Regions Path</em>'.
	 * @see com.ibm.cics.platform.model.platform.Platform#getRegionsPath()
	 * @see #getPlatform()
	 * @generated
	 */
	EAttribute getPlatform_RegionsPath();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.cics.platform.model.platform.Platform#getRegionTypeLinksPath <em>Region Type Links Path</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Region Type Links Path</em>'.
	 * @see com.ibm.cics.platform.model.platform.Platform#getRegionTypeLinksPath()
	 * @see #getPlatform()
	 * @generated
	 */
	EAttribute getPlatform_RegionTypeLinksPath();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.cics.platform.model.platform.Platform#getRegionTypesPath <em>Region Types Path</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Region Types Path</em>'.
	 * @see com.ibm.cics.platform.model.platform.Platform#getRegionTypesPath()
	 * @see #getPlatform()
	 * @generated
	 */
	EAttribute getPlatform_RegionTypesPath();

	/**
	 * Returns the meta object for class '{@link com.ibm.cics.platform.model.platform.RegionType <em>Region Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Region Type</em>'.
	 * @see com.ibm.cics.platform.model.platform.RegionType
	 * @generated
	 */
	EClass getRegionType();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.cics.platform.model.platform.RegionType#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.ibm.cics.platform.model.platform.RegionType#getName()
	 * @see #getRegionType()
	 * @generated
	 */
	EAttribute getRegionType_Name();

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
	 * Returns the meta object for data type '<em>Platform Description</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Platform Description</em>'.
	 * @generated
	 */
	EDataType getPlatformDescription();

	/**
	 * Returns the meta object for data type '<em>Platform Home</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Platform Home</em>'.
	 * @generated
	 */
	EDataType getPlatformHome();

	/**
	 * Returns the meta object for data type '<em>Platform Name</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Platform Name</em>'.
	 * @generated
	 */
	EDataType getPlatformName();

	/**
	 * Returns the meta object for data type '<em>Region Type Name</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Region Type Name</em>'.
	 * @generated
	 */
	EDataType getRegionTypeName();

	/**
	 * Returns the meta object for data type '<em>Resource Name</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Resource Name</em>'.
	 * @generated
	 */
	EDataType getResourceName();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	PlatformFactory getPlatformFactory();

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
		 * The meta object literal for the '{@link com.ibm.cics.platform.model.platform.impl.DocumentRootImpl <em>Document Root</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.cics.platform.model.platform.impl.DocumentRootImpl
		 * @see com.ibm.cics.platform.model.platform.impl.PlatformPackageImpl#getDocumentRoot()
		 * @generated
		 */
		EClass		DOCUMENT_ROOT					= eINSTANCE.getDocumentRoot();

		/**
		 * The meta object literal for the '<em><b>Mixed</b></em>' attribute list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute	DOCUMENT_ROOT__MIXED			= eINSTANCE.getDocumentRoot_Mixed();

		/**
		 * The meta object literal for the '<em><b>XMLNS Prefix Map</b></em>' map feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference	DOCUMENT_ROOT__XMLNS_PREFIX_MAP	= eINSTANCE.getDocumentRoot_XMLNSPrefixMap();

		/**
		 * The meta object literal for the '<em><b>XSI Schema Location</b></em>' map feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference	DOCUMENT_ROOT__XSI_SCHEMA_LOCATION	= eINSTANCE.getDocumentRoot_XSISchemaLocation();

		/**
		 * The meta object literal for the '<em><b>Platform</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference	DOCUMENT_ROOT__PLATFORM			= eINSTANCE.getDocumentRoot_Platform();

		/**
		 * The meta object literal for the '{@link com.ibm.cics.platform.model.platform.impl.PlatformImpl <em>Platform</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.cics.platform.model.platform.impl.PlatformImpl
		 * @see com.ibm.cics.platform.model.platform.impl.PlatformPackageImpl#getPlatform()
		 * @generated
		 */
		EClass		PLATFORM						= eINSTANCE.getPlatform();

		/**
		 * The meta object literal for the '<em><b>Region Type</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference	PLATFORM__REGION_TYPE			= eINSTANCE.getPlatform_RegionType();

		/**
		 * The meta object literal for the '<em><b>Bundle List Path</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute	PLATFORM__BUNDLE_LIST_PATH		= eINSTANCE.getPlatform_BundleListPath();

		/**
		 * The meta object literal for the '<em><b>Bundle Release</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute	PLATFORM__BUNDLE_RELEASE		= eINSTANCE.getPlatform_BundleRelease();

		/**
		 * The meta object literal for the '<em><b>Bundle Version</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute	PLATFORM__BUNDLE_VERSION		= eINSTANCE.getPlatform_BundleVersion();

		/**
		 * The meta object literal for the '<em><b>Deployment Path</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute	PLATFORM__DEPLOYMENT_PATH		= eINSTANCE.getPlatform_DeploymentPath();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute	PLATFORM__DESCRIPTION			= eINSTANCE.getPlatform_Description();

		/**
		 * The meta object literal for the '<em><b>Home</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute	PLATFORM__HOME					= eINSTANCE.getPlatform_Home();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute	PLATFORM__NAME					= eINSTANCE.getPlatform_Name();

		/**
		 * The meta object literal for the '<em><b>Regions Path</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute	PLATFORM__REGIONS_PATH			= eINSTANCE.getPlatform_RegionsPath();

		/**
		 * The meta object literal for the '<em><b>Region Type Links Path</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute	PLATFORM__REGION_TYPE_LINKS_PATH	= eINSTANCE.getPlatform_RegionTypeLinksPath();

		/**
		 * The meta object literal for the '<em><b>Region Types Path</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute	PLATFORM__REGION_TYPES_PATH		= eINSTANCE.getPlatform_RegionTypesPath();

		/**
		 * The meta object literal for the '{@link com.ibm.cics.platform.model.platform.impl.RegionTypeImpl <em>Region Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.cics.platform.model.platform.impl.RegionTypeImpl
		 * @see com.ibm.cics.platform.model.platform.impl.PlatformPackageImpl#getRegionType()
		 * @generated
		 */
		EClass		REGION_TYPE						= eINSTANCE.getRegionType();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute	REGION_TYPE__NAME				= eINSTANCE.getRegionType_Name();

		/**
		 * The meta object literal for the '<em>Bundle Version Type</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.cics.platform.model.platform.impl.PlatformPackageImpl#getBundleVersionType()
		 * @generated
		 */
		EDataType	BUNDLE_VERSION_TYPE				= eINSTANCE.getBundleVersionType();

		/**
		 * The meta object literal for the '<em>Bundle Version Type Object</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.cics.platform.model.platform.impl.PlatformPackageImpl#getBundleVersionTypeObject()
		 * @generated
		 */
		EDataType	BUNDLE_VERSION_TYPE_OBJECT		= eINSTANCE.getBundleVersionTypeObject();

		/**
		 * The meta object literal for the '<em>Platform Description</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.cics.platform.model.platform.impl.PlatformPackageImpl#getPlatformDescription()
		 * @generated
		 */
		EDataType	PLATFORM_DESCRIPTION			= eINSTANCE.getPlatformDescription();

		/**
		 * The meta object literal for the '<em>Platform Home</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.cics.platform.model.platform.impl.PlatformPackageImpl#getPlatformHome()
		 * @generated
		 */
		EDataType	PLATFORM_HOME					= eINSTANCE.getPlatformHome();

		/**
		 * The meta object literal for the '<em>Platform Name</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.cics.platform.model.platform.impl.PlatformPackageImpl#getPlatformName()
		 * @generated
		 */
		EDataType	PLATFORM_NAME					= eINSTANCE.getPlatformName();

		/**
		 * The meta object literal for the '<em>Region Type Name</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.cics.platform.model.platform.impl.PlatformPackageImpl#getRegionTypeName()
		 * @generated
		 */
		EDataType	REGION_TYPE_NAME				= eINSTANCE.getRegionTypeName();

		/**
		 * The meta object literal for the '<em>Resource Name</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.cics.platform.model.platform.impl.PlatformPackageImpl#getResourceName()
		 * @generated
		 */
		EDataType	RESOURCE_NAME					= eINSTANCE.getResourceName();

	}

} //PlatformPackage
