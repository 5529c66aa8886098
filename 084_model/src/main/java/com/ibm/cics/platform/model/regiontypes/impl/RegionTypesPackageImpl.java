package com.ibm.cics.platform.model.regiontypes.impl;

import com.ibm.cics.platform.model.regiontypes.DocumentRoot;
import com.ibm.cics.platform.model.regiontypes.RegionModel;
import com.ibm.cics.platform.model.regiontypes.RegionType;
import com.ibm.cics.platform.model.regiontypes.RegionTypes;
import com.ibm.cics.platform.model.regiontypes.RegionTypesFactory;
import com.ibm.cics.platform.model.regiontypes.RegionTypesPackage;
import com.ibm.cics.platform.model.regiontypes.util.RegionTypesValidator;
import com.ibm.cics.platform.model.smw2int.CICSRegionDefinitionPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * 
 * @generated
 */
public class RegionTypesPackageImpl extends EPackageImpl implements RegionTypesPackage {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass documentRootEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass regionModelEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass regionTypeEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass regionTypesEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType regionTypeCreateEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType regionTypeCreateObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType regionTypeIDEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType regionTypeNameEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType regionTypesVersionTypeEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType regionTypesVersionTypeObjectEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see com.ibm.cics.platform.model.regiontypes.RegionTypesPackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private RegionTypesPackageImpl() {
		super("http://www.ibm.com/xmlns/prod/cics/management/REGIONTYPES", RegionTypesFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * 
	 * <p>This method is used to initialize {@link RegionTypesPackage#eINSTANCE} when that field is accessed.
	 * Clients should not invoke it directly. Instead, they should simply access that field to obtain the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static RegionTypesPackage init() {
		if (isInited)
			return (RegionTypesPackage) EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/cics/management/REGIONTYPES");

		// Obtain or create and register package
		RegionTypesPackageImpl theRegionTypesPackage = (RegionTypesPackageImpl) (EPackage.Registry.INSTANCE.get("http://www.ibm.com/xmlns/prod/cics/management/REGIONTYPES") instanceof RegionTypesPackageImpl ? EPackage.Registry.INSTANCE.get("http://www.ibm.com/xmlns/prod/cics/management/REGIONTYPES") : new RegionTypesPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		CICSRegionDefinitionPackage.eINSTANCE.eClass();
		XMLTypePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theRegionTypesPackage.createPackageContents();

		// Initialize created meta-data
		theRegionTypesPackage.initializePackageContents();

		// Register package validator
		EValidator.Registry.INSTANCE.put(theRegionTypesPackage, new EValidator.Descriptor() {
			public EValidator getEValidator() {
				return RegionTypesValidator.INSTANCE;
			}
		});

		// Mark meta-data to indicate it can't be changed
		theRegionTypesPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.ibm.com/xmlns/prod/cics/management/REGIONTYPES", theRegionTypesPackage);
		return theRegionTypesPackage;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getDocumentRoot_Mixed() {
		return (EAttribute) documentRootEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getDocumentRoot_RegionTypes() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getRegionModel() {
		return regionModelEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getRegionModel_Cicsregiondefinition() {
		return (EReference) regionModelEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getRegionModel_Any() {
		return (EAttribute) regionModelEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getRegionType() {
		return regionTypeEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getRegionType_RegionModel() {
		return (EReference) regionTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getRegionType_Any() {
		return (EAttribute) regionTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getRegionType_Create() {
		return (EAttribute) regionTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getRegionType_Id() {
		return (EAttribute) regionTypeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getRegionType_Name() {
		return (EAttribute) regionTypeEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getRegionTypes() {
		return regionTypesEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getRegionTypes_RegionType() {
		return (EReference) regionTypesEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getRegionTypes_Any() {
		return (EAttribute) regionTypesEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getRegionTypes_RegionTypesRelease() {
		return (EAttribute) regionTypesEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getRegionTypes_RegionTypesVersion() {
		return (EAttribute) regionTypesEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EDataType getRegionTypeCreate() {
		return regionTypeCreateEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EDataType getRegionTypeCreateObject() {
		return regionTypeCreateObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EDataType getRegionTypeID() {
		return regionTypeIDEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EDataType getRegionTypeName() {
		return regionTypeNameEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EDataType getRegionTypesVersionType() {
		return regionTypesVersionTypeEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EDataType getRegionTypesVersionTypeObject() {
		return regionTypesVersionTypeObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public RegionTypesFactory getRegionTypesFactory() {
		return (RegionTypesFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		documentRootEClass = createEClass(0);
		createEAttribute(documentRootEClass, 0);
		createEReference(documentRootEClass, 1);
		createEReference(documentRootEClass, 2);
		createEReference(documentRootEClass, 3);

		regionModelEClass = createEClass(1);
		createEReference(regionModelEClass, 0);
		createEAttribute(regionModelEClass, 1);

		regionTypeEClass = createEClass(2);
		createEReference(regionTypeEClass, 0);
		createEAttribute(regionTypeEClass, 1);
		createEAttribute(regionTypeEClass, 2);
		createEAttribute(regionTypeEClass, 3);
		createEAttribute(regionTypeEClass, 4);

		regionTypesEClass = createEClass(3);
		createEReference(regionTypesEClass, 0);
		createEAttribute(regionTypesEClass, 1);
		createEAttribute(regionTypesEClass, 2);
		createEAttribute(regionTypesEClass, 3);

		// Create data types
		regionTypeCreateEDataType = createEDataType(4);
		regionTypeCreateObjectEDataType = createEDataType(5);
		regionTypeIDEDataType = createEDataType(6);
		regionTypeNameEDataType = createEDataType(7);
		regionTypesVersionTypeEDataType = createEDataType(8);
		regionTypesVersionTypeObjectEDataType = createEDataType(9);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName("regiontypes");
		setNsPrefix("regiontypes");
		setNsURI("http://www.ibm.com/xmlns/prod/cics/management/REGIONTYPES");

		// Obtain other dependent packages
		CICSRegionDefinitionPackage theCICSRegionDefinitionPackage = (CICSRegionDefinitionPackage) EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/cics/smw2int");
		XMLTypePackage theXMLTypePackage = (XMLTypePackage) EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/emf/2003/XMLType");

		// Initialize classes and features; add operations and parameters
		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_RegionTypes(), this.getRegionTypes(), null, "regionTypes", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(regionModelEClass, RegionModel.class, "RegionModel", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRegionModel_Cicsregiondefinition(), theCICSRegionDefinitionPackage.getCicsregiondefinitionType(), null, "cicsregiondefinition", null, 1, 1, RegionModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRegionModel_Any(), ecorePackage.getEFeatureMapEntry(), "any", null, 0, -1, RegionModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(regionTypeEClass, RegionType.class, "RegionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRegionType_RegionModel(), this.getRegionModel(), null, "regionModel", null, 0, 1, RegionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRegionType_Any(), ecorePackage.getEFeatureMapEntry(), "any", null, 0, -1, RegionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRegionType_Create(), this.getRegionTypeCreate(), "create", null, 1, 1, RegionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRegionType_Id(), this.getRegionTypeID(), "id", null, 1, 1, RegionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRegionType_Name(), this.getRegionTypeName(), "name", null, 1, 1, RegionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(regionTypesEClass, RegionTypes.class, "RegionTypes", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRegionTypes_RegionType(), this.getRegionType(), null, "regionType", null, 1, -1, RegionTypes.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRegionTypes_Any(), ecorePackage.getEFeatureMapEntry(), "any", null, 0, -1, RegionTypes.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRegionTypes_RegionTypesRelease(), theXMLTypePackage.getInt(), "regionTypesRelease", null, 0, 1, RegionTypes.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRegionTypes_RegionTypesVersion(), this.getRegionTypesVersionType(), "regionTypesVersion", null, 1, 1, RegionTypes.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize data types
		initEDataType(regionTypeCreateEDataType, boolean.class, "RegionTypeCreate", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(regionTypeCreateObjectEDataType, Boolean.class, "RegionTypeCreateObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(regionTypeIDEDataType, String.class, "RegionTypeID", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(regionTypeNameEDataType, String.class, "RegionTypeName", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(regionTypesVersionTypeEDataType, int.class, "RegionTypesVersionType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(regionTypesVersionTypeObjectEDataType, Integer.class, "RegionTypesVersionTypeObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://www.ibm.com/xmlns/prod/cics/management/REGIONTYPES");

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";		
		addAnnotation
		  (documentRootEClass, 
		   source, 
		   new String[] {
			 "name", "",
			 "kind", "mixed"
		   });		
		addAnnotation
		  (getDocumentRoot_Mixed(), 
		   source, 
		   new String[] {
			 "kind", "elementWildcard",
			 "name", ":mixed"
		   });		
		addAnnotation
		  (getDocumentRoot_XMLNSPrefixMap(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "xmlns:prefix"
		   });		
		addAnnotation
		  (getDocumentRoot_XSISchemaLocation(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "xsi:schemaLocation"
		   });		
		addAnnotation
		  (getDocumentRoot_RegionTypes(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "regionTypes",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (regionModelEClass, 
		   source, 
		   new String[] {
			 "name", "regionModel",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getRegionModel_Cicsregiondefinition(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "cicsregiondefinition",
			 "namespace", "http://www.ibm.com/xmlns/prod/cics/smw2int"
		   });		
		addAnnotation
		  (getRegionModel_Any(), 
		   source, 
		   new String[] {
			 "kind", "elementWildcard",
			 "wildcards", "##other",
			 "name", ":1",
			 "processing", "lax"
		   });		
		addAnnotation
		  (regionTypeEClass, 
		   source, 
		   new String[] {
			 "name", "regionType",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getRegionType_RegionModel(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "regionModel",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getRegionType_Any(), 
		   source, 
		   new String[] {
			 "kind", "elementWildcard",
			 "wildcards", "##other",
			 "name", ":1",
			 "processing", "lax"
		   });		
		addAnnotation
		  (getRegionType_Create(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "create"
		   });		
		addAnnotation
		  (getRegionType_Id(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "id"
		   });		
		addAnnotation
		  (getRegionType_Name(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "name"
		   });		
		addAnnotation
		  (regionTypeCreateEDataType, 
		   source, 
		   new String[] {
			 "name", "regionTypeCreate",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#boolean"
		   });		
		addAnnotation
		  (regionTypeCreateObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "regionTypeCreate:Object",
			 "baseType", "regionTypeCreate"
		   });		
		addAnnotation
		  (regionTypeIDEDataType, 
		   source, 
		   new String[] {
			 "name", "regionTypeID",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string",
			 "minLength", "1",
			 "maxLength", "8",
			 "pattern", "[A-Z$@#][A-Z0-9$@#]*"
		   });		
		addAnnotation
		  (regionTypeNameEDataType, 
		   source, 
		   new String[] {
			 "name", "regionTypeName",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string",
			 "minLength", "1",
			 "maxLength", "64",
			 "pattern", "[a-zA-Z0-9._#@-]*"
		   });		
		addAnnotation
		  (regionTypesEClass, 
		   source, 
		   new String[] {
			 "name", "regionTypes",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getRegionTypes_RegionType(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "regionType",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getRegionTypes_Any(), 
		   source, 
		   new String[] {
			 "kind", "elementWildcard",
			 "wildcards", "##other",
			 "name", ":1",
			 "processing", "lax"
		   });		
		addAnnotation
		  (getRegionTypes_RegionTypesRelease(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "regionTypesRelease"
		   });		
		addAnnotation
		  (getRegionTypes_RegionTypesVersion(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "regionTypesVersion"
		   });		
		addAnnotation
		  (regionTypesVersionTypeEDataType, 
		   source, 
		   new String[] {
			 "name", "regionTypesVersionType",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#int",
			 "minInclusive", "2"
		   });		
		addAnnotation
		  (regionTypesVersionTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "regionTypesVersionType:Object",
			 "baseType", "regionTypesVersionType"
		   });
	}

} // RegionTypesPackageImpl
