package com.ibm.cics.platform.model.regiontypes;

import com.ibm.cics.platform.model.regiontypes.impl.RegionTypesPackageImpl;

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
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.ibm.cics.platform.model.regiontypes.RegionTypesFactory
 * @generated
 */
public interface RegionTypesPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "regiontypes";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://www.ibm.com/xmlns/prod/cics/management/REGIONTYPES";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "regiontypes";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	RegionTypesPackage eINSTANCE = RegionTypesPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.ibm.cics.platform.model.regiontypes.impl.DocumentRootImpl <em>Document Root</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.regiontypes.impl.DocumentRootImpl
	 * @see com.ibm.cics.platform.model.regiontypes.impl.RegionTypesPackageImpl#getDocumentRoot()
	 * @generated
	 */
	int DOCUMENT_ROOT = 0;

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
	 * The feature id for the '<em><b>Region Types</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_ROOT__REGION_TYPES = 3;

	/**
	 * The number of structural features of the '<em>Document Root</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_ROOT_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '{@link com.ibm.cics.platform.model.regiontypes.impl.RegionModelImpl <em>Region Model</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.regiontypes.impl.RegionModelImpl
	 * @see com.ibm.cics.platform.model.regiontypes.impl.RegionTypesPackageImpl#getRegionModel()
	 * @generated
	 */
	int REGION_MODEL = 1;

	/**
	 * The feature id for the '<em><b>Cicsregiondefinition</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REGION_MODEL__CICSREGIONDEFINITION = 0;

	/**
	 * The feature id for the '<em><b>Any</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REGION_MODEL__ANY = 1;

	/**
	 * The number of structural features of the '<em>Region Model</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REGION_MODEL_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.ibm.cics.platform.model.regiontypes.impl.RegionTypeImpl <em>Region Type</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.regiontypes.impl.RegionTypeImpl
	 * @see com.ibm.cics.platform.model.regiontypes.impl.RegionTypesPackageImpl#getRegionType()
	 * @generated
	 */
	int REGION_TYPE = 2;

	/**
	 * The feature id for the '<em><b>Region Model</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REGION_TYPE__REGION_MODEL = 0;

	/**
	 * The feature id for the '<em><b>Any</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REGION_TYPE__ANY = 1;

	/**
	 * The feature id for the '<em><b>Create</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REGION_TYPE__CREATE = 2;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REGION_TYPE__ID = 3;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REGION_TYPE__NAME = 4;

	/**
	 * The number of structural features of the '<em>Region Type</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REGION_TYPE_FEATURE_COUNT = 5;

	/**
	 * The meta object id for the '{@link com.ibm.cics.platform.model.regiontypes.impl.RegionTypesImpl <em>Region Types</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.regiontypes.impl.RegionTypesImpl
	 * @see com.ibm.cics.platform.model.regiontypes.impl.RegionTypesPackageImpl#getRegionTypes()
	 * @generated
	 */
	int REGION_TYPES = 3;

	/**
	 * The feature id for the '<em><b>Region Type</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REGION_TYPES__REGION_TYPE = 0;

	/**
	 * The feature id for the '<em><b>Any</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REGION_TYPES__ANY = 1;

	/**
	 * The feature id for the '<em><b>Region Types Release</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REGION_TYPES__REGION_TYPES_RELEASE = 2;

	/**
	 * The feature id for the '<em><b>Region Types Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REGION_TYPES__REGION_TYPES_VERSION = 3;

	/**
	 * The number of structural features of the '<em>Region Types</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REGION_TYPES_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '<em>Region Type Create</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.regiontypes.impl.RegionTypesPackageImpl#getRegionTypeCreate()
	 * @generated
	 */
	int REGION_TYPE_CREATE = 4;

	/**
	 * The meta object id for the '<em>Region Type Create Object</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.regiontypes.impl.RegionTypesPackageImpl#getRegionTypeCreateObject()
	 * @generated
	 */
	int REGION_TYPE_CREATE_OBJECT = 5;

	/**
	 * The meta object id for the '<em>Region Type ID</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.regiontypes.impl.RegionTypesPackageImpl#getRegionTypeID()
	 * @generated
	 */
	int REGION_TYPE_ID = 6;

	/**
	 * The meta object id for the '<em>Region Type Name</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.regiontypes.impl.RegionTypesPackageImpl#getRegionTypeName()
	 * @generated
	 */
	int REGION_TYPE_NAME = 7;

	/**
	 * The meta object id for the '<em>Region Types Version Type</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.regiontypes.impl.RegionTypesPackageImpl#getRegionTypesVersionType()
	 * @generated
	 */
	int REGION_TYPES_VERSION_TYPE = 8;

	/**
	 * The meta object id for the '<em>Region Types Version Type Object</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.regiontypes.impl.RegionTypesPackageImpl#getRegionTypesVersionTypeObject()
	 * @generated
	 */
	int REGION_TYPES_VERSION_TYPE_OBJECT = 9;

	/**
	 * Returns the meta object for class '{@link com.ibm.cics.platform.model.regiontypes.DocumentRoot <em>Document Root</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Document Root</em>'.
	 * @see com.ibm.cics.platform.model.regiontypes.DocumentRoot
	 * @generated
	 */
	EClass getDocumentRoot();

	/**
	 * Returns the meta object for the attribute list '{@link com.ibm.cics.platform.model.regiontypes.DocumentRoot#getMixed <em>Mixed</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute list '<em>Mixed</em>'.
	 * @see com.ibm.cics.platform.model.regiontypes.DocumentRoot#getMixed()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EAttribute getDocumentRoot_Mixed();

	/**
	 * Returns the meta object for the map '{@link com.ibm.cics.platform.model.regiontypes.DocumentRoot#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the map '<em>XMLNS Prefix Map</em>'.
	 * @see com.ibm.cics.platform.model.regiontypes.DocumentRoot#getXMLNSPrefixMap()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EReference getDocumentRoot_XMLNSPrefixMap();

	/**
	 * Returns the meta object for the map '{@link com.ibm.cics.platform.model.regiontypes.DocumentRoot#getXSISchemaLocation <em>XSI Schema Location</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the map '<em>XSI Schema Location</em>'.
	 * @see com.ibm.cics.platform.model.regiontypes.DocumentRoot#getXSISchemaLocation()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EReference getDocumentRoot_XSISchemaLocation();

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.cics.platform.model.regiontypes.DocumentRoot#getRegionTypes <em>Region Types</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Region Types</em>'.
	 * @see com.ibm.cics.platform.model.regiontypes.DocumentRoot#getRegionTypes()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EReference getDocumentRoot_RegionTypes();

	/**
	 * Returns the meta object for class '{@link com.ibm.cics.platform.model.regiontypes.RegionModel <em>Region Model</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Region Model</em>'.
	 * @see com.ibm.cics.platform.model.regiontypes.RegionModel
	 * @generated
	 */
	EClass getRegionModel();

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.cics.platform.model.regiontypes.RegionModel#getCicsregiondefinition <em>Cicsregiondefinition</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Cicsregiondefinition</em>'.
	 * @see com.ibm.cics.platform.model.regiontypes.RegionModel#getCicsregiondefinition()
	 * @see #getRegionModel()
	 * @generated
	 */
	EReference getRegionModel_Cicsregiondefinition();

	/**
	 * Returns the meta object for the attribute list '{@link com.ibm.cics.platform.model.regiontypes.RegionModel#getAny <em>Any</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute list '<em>Any</em>'.
	 * @see com.ibm.cics.platform.model.regiontypes.RegionModel#getAny()
	 * @see #getRegionModel()
	 * @generated
	 */
	EAttribute getRegionModel_Any();

	/**
	 * Returns the meta object for class '{@link com.ibm.cics.platform.model.regiontypes.RegionType <em>Region Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Region Type</em>'.
	 * @see com.ibm.cics.platform.model.regiontypes.RegionType
	 * @generated
	 */
	EClass getRegionType();

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.cics.platform.model.regiontypes.RegionType#getRegionModel <em>Region Model</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Region Model</em>'.
	 * @see com.ibm.cics.platform.model.regiontypes.RegionType#getRegionModel()
	 * @see #getRegionType()
	 * @generated
	 */
	EReference getRegionType_RegionModel();

	/**
	 * Returns the meta object for the attribute list '{@link com.ibm.cics.platform.model.regiontypes.RegionType#getAny <em>Any</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute list '<em>Any</em>'.
	 * @see com.ibm.cics.platform.model.regiontypes.RegionType#getAny()
	 * @see #getRegionType()
	 * @generated
	 */
	EAttribute getRegionType_Any();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.cics.platform.model.regiontypes.RegionType#isCreate <em>Create</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Create</em>'.
	 * @see com.ibm.cics.platform.model.regiontypes.RegionType#isCreate()
	 * @see #getRegionType()
	 * @generated
	 */
	EAttribute getRegionType_Create();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.cics.platform.model.regiontypes.RegionType#getId <em>Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Id</em>'.
	 * @see com.ibm.cics.platform.model.regiontypes.RegionType#getId()
	 * @see #getRegionType()
	 * @generated
	 */
	EAttribute getRegionType_Id();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.cics.platform.model.regiontypes.RegionType#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.ibm.cics.platform.model.regiontypes.RegionType#getName()
	 * @see #getRegionType()
	 * @generated
	 */
	EAttribute getRegionType_Name();

	/**
	 * Returns the meta object for class '{@link com.ibm.cics.platform.model.regiontypes.RegionTypes <em>Region Types</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Region Types</em>'.
	 * @see com.ibm.cics.platform.model.regiontypes.RegionTypes
	 * @generated
	 */
	EClass getRegionTypes();

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.cics.platform.model.regiontypes.RegionTypes#getRegionType <em>Region Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Region Type</em>'.
	 * @see com.ibm.cics.platform.model.regiontypes.RegionTypes#getRegionType()
	 * @see #getRegionTypes()
	 * @generated
	 */
	EReference getRegionTypes_RegionType();

	/**
	 * Returns the meta object for the attribute list '{@link com.ibm.cics.platform.model.regiontypes.RegionTypes#getAny <em>Any</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute list '<em>Any</em>'.
	 * @see com.ibm.cics.platform.model.regiontypes.RegionTypes#getAny()
	 * @see #getRegionTypes()
	 * @generated
	 */
	EAttribute getRegionTypes_Any();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.cics.platform.model.regiontypes.RegionTypes#getRegionTypesRelease <em>Region Types Release</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Region Types Release</em>'.
	 * @see com.ibm.cics.platform.model.regiontypes.RegionTypes#getRegionTypesRelease()
	 * @see #getRegionTypes()
	 * @generated
	 */
	EAttribute getRegionTypes_RegionTypesRelease();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.cics.platform.model.regiontypes.RegionTypes#getRegionTypesVersion <em>Region Types Version</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Region Types Version</em>'.
	 * @see com.ibm.cics.platform.model.regiontypes.RegionTypes#getRegionTypesVersion()
	 * @see #getRegionTypes()
	 * @generated
	 */
	EAttribute getRegionTypes_RegionTypesVersion();

	/**
	 * Returns the meta object for data type '<em>Region Type Create</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Region Type Create</em>'.
	 * @generated
	 */
	EDataType getRegionTypeCreate();

	/**
	 * Returns the meta object for data type '<em>Region Type Create Object</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Region Type Create Object</em>'.
	 * @generated
	 */
	EDataType getRegionTypeCreateObject();

	/**
	 * Returns the meta object for data type '<em>Region Type ID</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Region Type ID</em>'.
	 * @generated
	 */
	EDataType getRegionTypeID();

	/**
	 * Returns the meta object for data type '<em>Region Type Name</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Region Type Name</em>'.
	 * @generated
	 */
	EDataType getRegionTypeName();

	/**
	 * Returns the meta object for data type '<em>Region Types Version Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Region Types Version Type</em>'.
	 * @generated
	 */
	EDataType getRegionTypesVersionType();

	/**
	 * Returns the meta object for data type '<em>Region Types Version Type Object</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Region Types Version Type Object</em>'.
	 * @generated
	 */
	EDataType getRegionTypesVersionTypeObject();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	RegionTypesFactory getRegionTypesFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.ibm.cics.platform.model.regiontypes.impl.DocumentRootImpl <em>Document Root</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.cics.platform.model.regiontypes.impl.DocumentRootImpl
		 * @see com.ibm.cics.platform.model.regiontypes.impl.RegionTypesPackageImpl#getDocumentRoot()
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
		 * The meta object literal for the '<em><b>Region Types</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DOCUMENT_ROOT__REGION_TYPES = eINSTANCE.getDocumentRoot_RegionTypes();

		/**
		 * The meta object literal for the '{@link com.ibm.cics.platform.model.regiontypes.impl.RegionModelImpl <em>Region Model</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.cics.platform.model.regiontypes.impl.RegionModelImpl
		 * @see com.ibm.cics.platform.model.regiontypes.impl.RegionTypesPackageImpl#getRegionModel()
		 * @generated
		 */
		EClass REGION_MODEL = eINSTANCE.getRegionModel();

		/**
		 * The meta object literal for the '<em><b>Cicsregiondefinition</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference REGION_MODEL__CICSREGIONDEFINITION = eINSTANCE.getRegionModel_Cicsregiondefinition();

		/**
		 * The meta object literal for the '<em><b>Any</b></em>' attribute list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute REGION_MODEL__ANY = eINSTANCE.getRegionModel_Any();

		/**
		 * The meta object literal for the '{@link com.ibm.cics.platform.model.regiontypes.impl.RegionTypeImpl <em>Region Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.cics.platform.model.regiontypes.impl.RegionTypeImpl
		 * @see com.ibm.cics.platform.model.regiontypes.impl.RegionTypesPackageImpl#getRegionType()
		 * @generated
		 */
		EClass REGION_TYPE = eINSTANCE.getRegionType();

		/**
		 * The meta object literal for the '<em><b>Region Model</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference REGION_TYPE__REGION_MODEL = eINSTANCE.getRegionType_RegionModel();

		/**
		 * The meta object literal for the '<em><b>Any</b></em>' attribute list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute REGION_TYPE__ANY = eINSTANCE.getRegionType_Any();

		/**
		 * The meta object literal for the '<em><b>Create</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute REGION_TYPE__CREATE = eINSTANCE.getRegionType_Create();

		/**
		 * The meta object literal for the '<em><b>Id</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute REGION_TYPE__ID = eINSTANCE.getRegionType_Id();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute REGION_TYPE__NAME = eINSTANCE.getRegionType_Name();

		/**
		 * The meta object literal for the '{@link com.ibm.cics.platform.model.regiontypes.impl.RegionTypesImpl <em>Region Types</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.cics.platform.model.regiontypes.impl.RegionTypesImpl
		 * @see com.ibm.cics.platform.model.regiontypes.impl.RegionTypesPackageImpl#getRegionTypes()
		 * @generated
		 */
		EClass REGION_TYPES = eINSTANCE.getRegionTypes();

		/**
		 * The meta object literal for the '<em><b>Region Type</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference REGION_TYPES__REGION_TYPE = eINSTANCE.getRegionTypes_RegionType();

		/**
		 * The meta object literal for the '<em><b>Any</b></em>' attribute list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute REGION_TYPES__ANY = eINSTANCE.getRegionTypes_Any();

		/**
		 * The meta object literal for the '<em><b>Region Types Release</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute REGION_TYPES__REGION_TYPES_RELEASE = eINSTANCE.getRegionTypes_RegionTypesRelease();

		/**
		 * The meta object literal for the '<em><b>Region Types Version</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute REGION_TYPES__REGION_TYPES_VERSION = eINSTANCE.getRegionTypes_RegionTypesVersion();

		/**
		 * The meta object literal for the '<em>Region Type Create</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.cics.platform.model.regiontypes.impl.RegionTypesPackageImpl#getRegionTypeCreate()
		 * @generated
		 */
		EDataType REGION_TYPE_CREATE = eINSTANCE.getRegionTypeCreate();

		/**
		 * The meta object literal for the '<em>Region Type Create Object</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.cics.platform.model.regiontypes.impl.RegionTypesPackageImpl#getRegionTypeCreateObject()
		 * @generated
		 */
		EDataType REGION_TYPE_CREATE_OBJECT = eINSTANCE.getRegionTypeCreateObject();

		/**
		 * The meta object literal for the '<em>Region Type ID</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.cics.platform.model.regiontypes.impl.RegionTypesPackageImpl#getRegionTypeID()
		 * @generated
		 */
		EDataType REGION_TYPE_ID = eINSTANCE.getRegionTypeID();

		/**
		 * The meta object literal for the '<em>Region Type Name</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.cics.platform.model.regiontypes.impl.RegionTypesPackageImpl#getRegionTypeName()
		 * @generated
		 */
		EDataType REGION_TYPE_NAME = eINSTANCE.getRegionTypeName();

		/**
		 * The meta object literal for the '<em>Region Types Version Type</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.cics.platform.model.regiontypes.impl.RegionTypesPackageImpl#getRegionTypesVersionType()
		 * @generated
		 */
		EDataType REGION_TYPES_VERSION_TYPE = eINSTANCE.getRegionTypesVersionType();

		/**
		 * The meta object literal for the '<em>Region Types Version Type Object</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.cics.platform.model.regiontypes.impl.RegionTypesPackageImpl#getRegionTypesVersionTypeObject()
		 * @generated
		 */
		EDataType REGION_TYPES_VERSION_TYPE_OBJECT = eINSTANCE.getRegionTypesVersionTypeObject();

	}

} //RegionTypesPackage
