package com.ibm.cics.management.model.bundlelist.impl;

import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.management.model.bundlelist.BundlelistFactory;
import com.ibm.cics.management.model.bundlelist.BundlelistPackage;
import com.ibm.cics.management.model.bundlelist.CICSBundle;
import com.ibm.cics.management.model.bundlelist.DocumentRoot;
import com.ibm.cics.management.model.bundlelist.util.BundlelistValidator;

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
public class BundlelistPackageImpl extends EPackageImpl implements BundlelistPackage {

	static final String COPYRIGHT = 
								"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012 All Rights Reserved. US " +
								"Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
								"Contract with IBM Corp.";
	
	private EClass bundleListEClass = null;

	private EClass cicsBundleEClass = null;

	private EClass documentRootEClass = null;

	private EDataType bundleIDEDataType = null;

	private EDataType bundleVersionTypeEDataType = null;

	private EDataType bundleVersionTypeObjectEDataType = null;

	private EDataType versionPartEDataType = null;

	private EDataType versionPartObjectEDataType = null;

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
	 * @see com.ibm.cics.management.model.bundlelist.BundlelistPackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private BundlelistPackageImpl() {
		super("http://www.ibm.com/xmlns/prod/cics/management/BUNDLELIST", BundlelistFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends. 
	 * 
	 * <p>This method is used to initialize {@link BundlelistPackage#eINSTANCE} when that field is accessed.
	 * Clients should not invoke it directly. Instead, they should simply access that field to obtain the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static BundlelistPackage init() {
		if (isInited) return (BundlelistPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/cics/management/BUNDLELIST");

		// Obtain or create and register package
		BundlelistPackageImpl theBundlelistPackage = (BundlelistPackageImpl)(EPackage.Registry.INSTANCE.get("http://www.ibm.com/xmlns/prod/cics/management/BUNDLELIST") instanceof BundlelistPackageImpl ? EPackage.Registry.INSTANCE.get("http://www.ibm.com/xmlns/prod/cics/management/BUNDLELIST") : new BundlelistPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		XMLTypePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theBundlelistPackage.createPackageContents();

		// Initialize created meta-data
		theBundlelistPackage.initializePackageContents();

		// Register package validator
		EValidator.Registry.INSTANCE.put
			(theBundlelistPackage, 
			 new EValidator.Descriptor() {
				 public EValidator getEValidator() {
					 return BundlelistValidator.INSTANCE;
				 }
			 });

		// Mark meta-data to indicate it can't be changed
		theBundlelistPackage.freeze();

  
		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.ibm.com/xmlns/prod/cics/management/BUNDLELIST", theBundlelistPackage);
		return theBundlelistPackage;
	}


	public EClass getBundleList() {
		return bundleListEClass;
	}

	public EReference getBundleList_Bundle() {
		return (EReference)bundleListEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getBundleList_Any() {
		return (EAttribute)bundleListEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getBundleList_BundleVersion() {
		return (EAttribute)bundleListEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getBundleList_BundleRelease() {
		return (EAttribute)bundleListEClass.getEStructuralFeatures().get(3);
	}

	public EClass getCICSBundle() {
		return cicsBundleEClass;
	}

	public EAttribute getCICSBundle_Id() {
		return (EAttribute)cicsBundleEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCICSBundle_MajorVersion() {
		return (EAttribute)cicsBundleEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getCICSBundle_MicroVersion() {
		return (EAttribute)cicsBundleEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getCICSBundle_MinorVersion() {
		return (EAttribute)cicsBundleEClass.getEStructuralFeatures().get(2);
	}

	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	public EAttribute getDocumentRoot_Mixed() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDocumentRoot_BundleList() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	public EDataType getBundleID() {
		return bundleIDEDataType;
	}

	public EDataType getBundleVersionType() {
		return bundleVersionTypeEDataType;
	}

	public EDataType getBundleVersionTypeObject() {
		return bundleVersionTypeObjectEDataType;
	}

	public EDataType getVersionPart() {
		return versionPartEDataType;
	}

	public EDataType getVersionPartObject() {
		return versionPartObjectEDataType;
	}

	public BundlelistFactory getBundlelistFactory() {
		return (BundlelistFactory)getEFactoryInstance();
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
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		bundleListEClass = createEClass(0);
		createEReference(bundleListEClass, 0);
		createEAttribute(bundleListEClass, 1);
		createEAttribute(bundleListEClass, 2);
		createEAttribute(bundleListEClass, 3);

		cicsBundleEClass = createEClass(1);
		createEAttribute(cicsBundleEClass, 0);
		createEAttribute(cicsBundleEClass, 1);
		createEAttribute(cicsBundleEClass, 2);
		createEAttribute(cicsBundleEClass, 3);

		documentRootEClass = createEClass(2);
		createEAttribute(documentRootEClass, 0);
		createEReference(documentRootEClass, 1);
		createEReference(documentRootEClass, 2);
		createEReference(documentRootEClass, 3);

		// Create data types
		bundleIDEDataType = createEDataType(3);
		bundleVersionTypeEDataType = createEDataType(4);
		bundleVersionTypeObjectEDataType = createEDataType(5);
		versionPartEDataType = createEDataType(6);
		versionPartObjectEDataType = createEDataType(7);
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
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("bundlelist");
		setNsPrefix("bundlelist");
		setNsURI("http://www.ibm.com/xmlns/prod/cics/management/BUNDLELIST");

		// Obtain other dependent packages
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);

		// Initialize classes and features; add operations and parameters
		initEClass(bundleListEClass, BundleList.class, "BundleList", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getBundleList_Bundle(), this.getCICSBundle(), null, "bundle", null, 0, -1, BundleList.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBundleList_Any(), ecorePackage.getEFeatureMapEntry(), "any", null, 0, -1, BundleList.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBundleList_BundleVersion(), this.getBundleVersionType(), "bundleVersion", null, 1, 1, BundleList.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBundleList_BundleRelease(), theXMLTypePackage.getInt(), "bundleRelease", null, 0, 1, BundleList.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(cicsBundleEClass, CICSBundle.class, "CICSBundle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCICSBundle_Id(), this.getBundleID(), "id", null, 1, 1, CICSBundle.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCICSBundle_MajorVersion(), this.getVersionPart(), "majorVersion", null, 1, 1, CICSBundle.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCICSBundle_MinorVersion(), this.getVersionPart(), "minorVersion", null, 1, 1, CICSBundle.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCICSBundle_MicroVersion(), this.getVersionPart(), "microVersion", null, 1, 1, CICSBundle.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_BundleList(), this.getBundleList(), null, "bundleList", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		// Initialize data types
		initEDataType(bundleIDEDataType, String.class, "BundleID", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(bundleVersionTypeEDataType, int.class, "BundleVersionType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(bundleVersionTypeObjectEDataType, Integer.class, "BundleVersionTypeObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(versionPartEDataType, int.class, "VersionPart", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(versionPartObjectEDataType, Integer.class, "VersionPartObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://www.ibm.com/xmlns/prod/cics/management/BUNDLELIST");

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
		  (bundleIDEDataType, 
		   source, 
		   new String[] {
			 "name", "bundleID",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string",
			 "minLength", "1",
			 "maxLength", "64",
			 "pattern", "([a-zA-Z0-9._#@-]){1,64}"
		   });			
		addAnnotation
		  (bundleListEClass, 
		   source, 
		   new String[] {
			 "name", "bundleList",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (getBundleList_Bundle(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "bundle"
		   });	
		addAnnotation
		  (getBundleList_Any(), 
		   source, 
		   new String[] {
			 "kind", "elementWildcard",
			 "wildcards", "##any",
			 "name", ":1",
			 "processing", "lax"
		   });	
		addAnnotation
		  (getBundleList_BundleVersion(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "bundleVersion"
		   });	
		addAnnotation
		  (getBundleList_BundleRelease(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "bundleRelease"
		   });	
		addAnnotation
		  (bundleVersionTypeEDataType, 
		   source, 
		   new String[] {
			 "name", "bundleVersionType",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#int",
			 "minInclusive", "1"
		   });			
		addAnnotation
		  (bundleVersionTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "bundleVersionType:Object",
			 "baseType", "bundleVersionType"
		   });		
		addAnnotation
		  (cicsBundleEClass, 
		   source, 
		   new String[] {
			 "name", "CICSBundle",
			 "kind", "empty"
		   });	
		addAnnotation
		  (getCICSBundle_Id(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "id"
		   });	
		addAnnotation
		  (getCICSBundle_MajorVersion(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "majorVersion"
		   });	
		addAnnotation
		  (getCICSBundle_MinorVersion(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "minorVersion"
		   });	
		addAnnotation
		  (getCICSBundle_MicroVersion(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "microVersion"
		   });	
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
		  (getDocumentRoot_BundleList(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "bundleList",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (versionPartEDataType, 
		   source, 
		   new String[] {
			 "name", "versionPart",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#int",
			 "minInclusive", "0"
		   });			
		addAnnotation
		  (versionPartObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "versionPart:Object",
			 "baseType", "versionPart"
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
		  (bundleListEClass, 
		   source, 
		   new String[] {
			 "constraints", "uniqueCICSBundles"
		   });
	}

} //BundlelistPackageImpl
