package com.ibm.cics.platform.model.regiontypelinks.impl;

import com.ibm.cics.platform.model.regions.RegionsPackage;
import com.ibm.cics.platform.model.regiontypelinks.DocumentRoot;
import com.ibm.cics.platform.model.regiontypelinks.RegionLink;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinks;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinksFactory;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinksPackage;
import com.ibm.cics.platform.model.regiontypelinks.util.RegionTypeLinksValidator;
import com.ibm.cics.platform.model.regiontypes.RegionTypesPackage;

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
 * @generated
 */
public class RegionTypeLinksPackageImpl extends EPackageImpl implements RegionTypeLinksPackage {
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
	private EClass regionLinkEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass regionTypeLinksEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType linksVersionTypeEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType linksVersionTypeObjectEDataType = null;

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
	 * @see com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinksPackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private RegionTypeLinksPackageImpl() {
		super(
						"http://www.ibm.com/xmlns/prod/cics/management/REGIONTYPELINKS", RegionTypeLinksFactory.eINSTANCE);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.  
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static RegionTypeLinksPackage init() {
		if (isInited) return (RegionTypeLinksPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/cics/management/REGIONTYPELINKS");

		// Obtain or create and register package
		RegionTypeLinksPackageImpl theRegionTypeLinksPackage = (RegionTypeLinksPackageImpl)(EPackage.Registry.INSTANCE.get("http://www.ibm.com/xmlns/prod/cics/management/REGIONTYPELINKS") instanceof RegionTypeLinksPackageImpl ? EPackage.Registry.INSTANCE.get("http://www.ibm.com/xmlns/prod/cics/management/REGIONTYPELINKS") : new RegionTypeLinksPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		RegionsPackage.eINSTANCE.eClass();
		RegionTypesPackage.eINSTANCE.eClass();
		org.eclipse.emf.ecore.xml.type.XMLTypePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theRegionTypeLinksPackage.createPackageContents();

		// Initialize created meta-data
		theRegionTypeLinksPackage.initializePackageContents();

		// Register package validator
		EValidator.Registry.INSTANCE.put
			(theRegionTypeLinksPackage,
			 new EValidator.Descriptor() {
				 public EValidator getEValidator() {
					 return RegionTypeLinksValidator.INSTANCE;
				 }
			 });

		// Mark meta-data to indicate it can't be changed
		theRegionTypeLinksPackage.freeze();

  
		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.ibm.com/xmlns/prod/cics/management/REGIONTYPELINKS", theRegionTypeLinksPackage);
		return theRegionTypeLinksPackage;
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
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getDocumentRoot_RegionTypeLinks() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getRegionLink() {
		return regionLinkEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getRegionLink_Region() {
		return (EAttribute)regionLinkEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getRegionLink_RegionType() {
		return (EAttribute)regionLinkEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getRegionLink_RegionReference() {
		return (EReference)regionLinkEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getRegionLink_RegionTypeReference() {
		return (EReference)regionLinkEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getRegionTypeLinks() {
		return regionTypeLinksEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getRegionTypeLinks_RegionLink() {
		return (EReference)regionTypeLinksEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getRegionTypeLinks_Any() {
		return (EAttribute)regionTypeLinksEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getRegionTypeLinks_LinksRelease() {
		return (EAttribute)regionTypeLinksEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getRegionTypeLinks_LinksVersion() {
		return (EAttribute)regionTypeLinksEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EDataType getLinksVersionType() {
		return linksVersionTypeEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EDataType getLinksVersionTypeObject() {
		return linksVersionTypeObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public RegionTypeLinksFactory getRegionTypeLinksFactory() {
		return (RegionTypeLinksFactory)getEFactoryInstance();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		documentRootEClass = createEClass(0);
		createEAttribute(documentRootEClass, 0);
		createEReference(documentRootEClass, 1);
		createEReference(documentRootEClass, 2);
		createEReference(documentRootEClass, 3);

		regionLinkEClass = createEClass(1);
		createEAttribute(regionLinkEClass, 0);
		createEAttribute(regionLinkEClass, 1);
		createEReference(regionLinkEClass, 2);
		createEReference(regionLinkEClass, 3);

		regionTypeLinksEClass = createEClass(2);
		createEReference(regionTypeLinksEClass, 0);
		createEAttribute(regionTypeLinksEClass, 1);
		createEAttribute(regionTypeLinksEClass, 2);
		createEAttribute(regionTypeLinksEClass, 3);

		// Create data types
		linksVersionTypeEDataType = createEDataType(3);
		linksVersionTypeObjectEDataType = createEDataType(4);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("regiontypelinks");
		setNsPrefix("regiontypelinks");
		setNsURI("http://www.ibm.com/xmlns/prod/cics/management/REGIONTYPELINKS");

		// Obtain other dependent packages
		RegionsPackage theRegionsPackage = (RegionsPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/cics/management/REGIONS");
		RegionTypesPackage theRegionTypesPackage = (RegionTypesPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/cics/management/REGIONTYPES");
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);

		// Initialize classes, features, and operations; add parameters
		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_RegionTypeLinks(), this.getRegionTypeLinks(), null, "regionTypeLinks", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(regionLinkEClass, RegionLink.class, "RegionLink", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRegionLink_Region(), theRegionsPackage.getRegionName(), "region", null, 1, 1, RegionLink.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRegionLink_RegionType(), theRegionTypesPackage.getRegionTypeName(), "regionType", null, 1, 1, RegionLink.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRegionLink_RegionReference(), theRegionsPackage.getRegion(), null, "regionReference", null, 0, 1, RegionLink.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRegionLink_RegionTypeReference(), theRegionTypesPackage.getRegionType(), null, "regionTypeReference", null, 0, 1, RegionLink.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(regionTypeLinksEClass, RegionTypeLinks.class, "RegionTypeLinks", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRegionTypeLinks_RegionLink(), this.getRegionLink(), null, "regionLink", null, 0, -1, RegionTypeLinks.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRegionTypeLinks_Any(), ecorePackage.getEFeatureMapEntry(), "any", null, 0, -1, RegionTypeLinks.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRegionTypeLinks_LinksRelease(), theXMLTypePackage.getInt(), "linksRelease", null, 0, 1, RegionTypeLinks.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRegionTypeLinks_LinksVersion(), this.getLinksVersionType(), "linksVersion", null, 1, 1, RegionTypeLinks.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize data types
		initEDataType(linksVersionTypeEDataType, int.class, "LinksVersionType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(linksVersionTypeObjectEDataType, Integer.class, "LinksVersionTypeObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://www.ibm.com/xmlns/prod/cics/management/REGIONTYPELINKS");

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
		// http://www.eclipse.org/emf/2002/Ecore
		createEcoreAnnotations();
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
		  (getDocumentRoot_RegionTypeLinks(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "regionTypeLinks",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (linksVersionTypeEDataType, 
		   source, 
		   new String[] {
			 "name", "linksVersionType",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#int",
			 "minInclusive", "2"
		   });	
		addAnnotation
		  (linksVersionTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "linksVersionType:Object",
			 "baseType", "linksVersionType"
		   });	
		addAnnotation
		  (regionLinkEClass, 
		   source, 
		   new String[] {
			 "name", "regionLink",
			 "kind", "empty"
		   });	
		addAnnotation
		  (getRegionLink_Region(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "region"
		   });	
		addAnnotation
		  (getRegionLink_RegionType(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "regionType"
		   });	
		addAnnotation
		  (regionTypeLinksEClass, 
		   source, 
		   new String[] {
			 "name", "regionTypeLinks",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (getRegionTypeLinks_RegionLink(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "regionLink",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getRegionTypeLinks_Any(), 
		   source, 
		   new String[] {
			 "kind", "elementWildcard",
			 "wildcards", "##other",
			 "name", ":1",
			 "processing", "lax"
		   });	
		addAnnotation
		  (getRegionTypeLinks_LinksRelease(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "linksRelease"
		   });	
		addAnnotation
		  (getRegionTypeLinks_LinksVersion(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "linksVersion"
		   });
	}

	/**
	 * Initializes the annotations for <b>http://www.eclipse.org/emf/2002/Ecore</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createEcoreAnnotations() {
		String source = "http://www.eclipse.org/emf/2002/Ecore";	
		addAnnotation
		  (regionTypeLinksEClass, 
		   source, 
		   new String[] {
			 "constraints", "clashingRegionTypeAttributes regionTypeHasNoRegions"
		   });
	}

} //RegionTypeLinksPackageImpl
