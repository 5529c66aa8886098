package com.ibm.cics.appbinding.model.appbinding.impl;

import com.ibm.cics.appbinding.model.appbinding.Appbinding;
import com.ibm.cics.appbinding.model.appbinding.AppbindingFactory;
import com.ibm.cics.appbinding.model.appbinding.AppbindingPackage;
import com.ibm.cics.appbinding.model.appbinding.Application;
import com.ibm.cics.appbinding.model.appbinding.DocumentRoot;
import com.ibm.cics.appbinding.model.appbinding.Platform;
import com.ibm.cics.appbinding.model.appbinding.util.AppbindingValidator;
import com.ibm.cics.application.model.application.ApplicationPackage;
import com.ibm.cics.platform.model.platform.PlatformPackage;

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
public class AppbindingPackageImpl extends EPackageImpl implements AppbindingPackage {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. " +
			"5655-Y04 " + "(c) Copyright Example Corp. 2012 All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or " +
			"disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.appbinding.model.appbinding.Appbinding
	 */
	private EClass appbindingEClass = null;
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.appbinding.model.appbinding.Application
	 */
	private EClass applicationEClass = null;
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.appbinding.model.appbinding.DocumentRoot
	 */
	private EClass documentRootEClass = null;
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.appbinding.model.appbinding.Platform
	 */
	private EClass platformEClass = null;
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.String
	 */
	private EDataType appbindingDescriptionEDataType = null;
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.String
	 */
	private EDataType appbindingNameEDataType = null;
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see int
	 */
	private EDataType appbindingVersionEDataType = null;
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.Integer
	 */
	private EDataType appbindingVersionObjectEDataType = null;
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see int
	 */
	private EDataType versionPartEDataType = null;
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.Integer
	 */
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
	 * @see com.ibm.cics.appbinding.model.appbinding.AppbindingPackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private AppbindingPackageImpl() {
		super(eNS_URI, AppbindingFactory.eINSTANCE);
	}
	/**
	 * <!-- begin-user-doc -->
	 * Set once the package has been initialized by {@link #init()}.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static boolean isInited = false;
	/**
	 * Creates, registers, and initializes the <b>Package</b> for this
	 * model, and for any others upon which it depends. 
	 * <p>This method is used to initialize {@link AppbindingPackage#eINSTANCE} when that field is accessed.
	 * Clients should not invoke it directly. Instead, they should simply
	 * access that field to obtain the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * This is the run-time package for the CICS APPBINDING model.
	 * <!-- end-model-doc -->
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static AppbindingPackage init() {
		if (isInited) return (AppbindingPackage)EPackage.Registry.INSTANCE.getEPackage(AppbindingPackage.eNS_URI);

		// Create and register package
		// For first call on a brand new instance, we construct a new package here
		//
		AppbindingPackageImpl theAppbindingPackage = (AppbindingPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof AppbindingPackageImpl
				? EPackage.Registry.INSTANCE.get(eNS_URI)
						: new AppbindingPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		ApplicationPackage.eINSTANCE.eClass();
		PlatformPackage.eINSTANCE.eClass();
		XMLTypePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theAppbindingPackage.createPackageContents();

		// Initialize created meta-data
		theAppbindingPackage.initializePackageContents();

		// Register package validator
		EValidator.Registry.INSTANCE.put
				(theAppbindingPackage, 
						new EValidator.Descriptor() {
							public EValidator getEValidator() {
								return AppbindingValidator.INSTANCE;
							}
						});

		// Mark meta-data to indicate it can't be changed
		theAppbindingPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(AppbindingPackage.eNS_URI, theAppbindingPackage);
		return theAppbindingPackage;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.appbinding.model.appbinding.Appbinding
	 */
	@Override
	public EClass getAppbinding() {
		return appbindingEClass;
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.appbinding.model.appbinding.Appbinding#getApplication <em>Application</em>
	 */
	@Override
	public EReference getAppbinding_Application() {
		return (EReference)appbindingEClass.getEStructuralFeatures().get(0);
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.appbinding.model.appbinding.Appbinding#getPlatform <em>Platform</em>
	 */
	@Override
	public EReference getAppbinding_Platform() {
		return (EReference)appbindingEClass.getEStructuralFeatures().get(1);
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.appbinding.model.appbinding.Appbinding#getAny <em>Any</em>
	 */
	@Override
	public EAttribute getAppbinding_Any() {
		return (EAttribute)appbindingEClass.getEStructuralFeatures().get(2);
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.appbinding.model.appbinding.Appbinding#getAppbindingRelease <em>Appbinding Release</em>
	 */
	@Override
	public EAttribute getAppbinding_AppbindingRelease() {
		return (EAttribute)appbindingEClass.getEStructuralFeatures().get(3);
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.appbinding.model.appbinding.Appbinding#getAppbindingVersion <em>Appbinding Version</em>
	 */
	@Override
	public EAttribute getAppbinding_AppbindingVersion() {
		return (EAttribute)appbindingEClass.getEStructuralFeatures().get(4);
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.appbinding.model.appbinding.Appbinding#getBundleListPath <em>Bundle List Path</em>
	 */
	@Override
	public EAttribute getAppbinding_BundleListPath() {
		return (EAttribute)appbindingEClass.getEStructuralFeatures().get(5);
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.appbinding.model.appbinding.Appbinding#getDeploymentPath <em>Deployment Path</em>
	 */
	@Override
	public EAttribute getAppbinding_DeploymentPath() {
		return (EAttribute)appbindingEClass.getEStructuralFeatures().get(6);
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.appbinding.model.appbinding.Appbinding#getDescription <em>Description</em>
	 */
	@Override
	public EAttribute getAppbinding_Description() {
		return (EAttribute)appbindingEClass.getEStructuralFeatures().get(7);
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.appbinding.model.appbinding.Appbinding#getMajorVersion <em>Major Version</em>
	 */
	@Override
	public EAttribute getAppbinding_MajorVersion() {
		return (EAttribute)appbindingEClass.getEStructuralFeatures().get(8);
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.appbinding.model.appbinding.Appbinding#getMicroVersion <em>Micro Version</em>
	 */
	@Override
	public EAttribute getAppbinding_MicroVersion() {
		return (EAttribute)appbindingEClass.getEStructuralFeatures().get(9);
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.appbinding.model.appbinding.Appbinding#getMinorVersion <em>Minor Version</em>
	 */
	@Override
	public EAttribute getAppbinding_MinorVersion() {
		return (EAttribute)appbindingEClass.getEStructuralFeatures().get(10);
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.appbinding.model.appbinding.Appbinding#getName <em>Name</em>
	 */
	@Override
	public EAttribute getAppbinding_Name() {
		return (EAttribute)appbindingEClass.getEStructuralFeatures().get(11);
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.appbinding.model.appbinding.Application
	 */
	@Override
	public EClass getApplication() {
		return applicationEClass;
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.appbinding.model.appbinding.Application#getMajorVersion <em>Major Version</em>
	 */
	@Override
	public EAttribute getApplication_MajorVersion() {
		return (EAttribute)applicationEClass.getEStructuralFeatures().get(0);
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.appbinding.model.appbinding.Application#getMicroVersion <em>Micro Version</em>
	 */
	@Override
	public EAttribute getApplication_MicroVersion() {
		return (EAttribute)applicationEClass.getEStructuralFeatures().get(1);
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.appbinding.model.appbinding.Application#getMinorVersion <em>Minor Version</em>
	 */
	@Override
	public EAttribute getApplication_MinorVersion() {
		return (EAttribute)applicationEClass.getEStructuralFeatures().get(2);
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.appbinding.model.appbinding.Application#getName <em>Name</em>
	 */
	@Override
	public EAttribute getApplication_Name() {
		return (EAttribute)applicationEClass.getEStructuralFeatures().get(3);
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.appbinding.model.appbinding.DocumentRoot
	 */
	@Override
	public EClass getDocumentRoot() {
		return documentRootEClass;
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.appbinding.model.appbinding.DocumentRoot#getMixed <em>Mixed</em>
	 */
	@Override
	public EAttribute getDocumentRoot_Mixed() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.appbinding.model.appbinding.DocumentRoot#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>
	 */
	@Override
	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.appbinding.model.appbinding.DocumentRoot#getXSISchemaLocation <em>XSI Schema Location</em>
	 */
	@Override
	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.appbinding.model.appbinding.DocumentRoot#getAppbinding <em>Appbinding</em>
	 */
	@Override
	public EReference getDocumentRoot_Appbinding() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.appbinding.model.appbinding.Platform
	 */
	@Override
	public EClass getPlatform() {
		return platformEClass;
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.appbinding.model.appbinding.Platform#getName <em>Name</em>
	 */
	@Override
	public EAttribute getPlatform_Name() {
		return (EAttribute)platformEClass.getEStructuralFeatures().get(0);
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.String
	 */
	@Override
	public EDataType getAppbindingDescription() {
		return appbindingDescriptionEDataType;
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.String
	 */
	@Override
	public EDataType getAppbindingName() {
		return appbindingNameEDataType;
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see int
	 */
	@Override
	public EDataType getAppbindingVersion() {
		return appbindingVersionEDataType;
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.Integer
	 */
	@Override
	public EDataType getAppbindingVersionObject() {
		return appbindingVersionObjectEDataType;
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see int
	 */
	@Override
	public EDataType getVersionPart() {
		return versionPartEDataType;
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.Integer
	 */
	@Override
	public EDataType getVersionPartObject() {
		return versionPartObjectEDataType;
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.appbinding.model.appbinding.AppbindingFactory
	 */
	@Override
	public AppbindingFactory getAppbindingFactory() {
		return (AppbindingFactory)getEFactoryInstance();
	}

	/**
	 * <!-- begin-user-doc -->
	 * Set once the package contents have been created.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * <!-- begin-user-doc -->
	 * This method is guarded to have no effect if it is invoked
	 * more than once.  It is typically, and initially, invoked
	 * by {@link #init()}.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		appbindingEClass = createEClass(APPBINDING);
		createEReference(appbindingEClass, APPBINDING__APPLICATION);
		createEReference(appbindingEClass, APPBINDING__PLATFORM);
		createEAttribute(appbindingEClass, APPBINDING__ANY);
		createEAttribute(appbindingEClass, APPBINDING__APPBINDING_RELEASE);
		createEAttribute(appbindingEClass, APPBINDING__APPBINDING_VERSION);
		createEAttribute(appbindingEClass, APPBINDING__BUNDLE_LIST_PATH);
		createEAttribute(appbindingEClass, APPBINDING__DEPLOYMENT_PATH);
		createEAttribute(appbindingEClass, APPBINDING__DESCRIPTION);
		createEAttribute(appbindingEClass, APPBINDING__MAJOR_VERSION);
		createEAttribute(appbindingEClass, APPBINDING__MICRO_VERSION);
		createEAttribute(appbindingEClass, APPBINDING__MINOR_VERSION);
		createEAttribute(appbindingEClass, APPBINDING__NAME);

		applicationEClass = createEClass(APPLICATION);
		createEAttribute(applicationEClass, APPLICATION__MAJOR_VERSION);
		createEAttribute(applicationEClass, APPLICATION__MICRO_VERSION);
		createEAttribute(applicationEClass, APPLICATION__MINOR_VERSION);
		createEAttribute(applicationEClass, APPLICATION__NAME);

		documentRootEClass = createEClass(DOCUMENT_ROOT);
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__MIXED);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__APPBINDING);

		platformEClass = createEClass(PLATFORM);
		createEAttribute(platformEClass, PLATFORM__NAME);

		// Create data types
		appbindingDescriptionEDataType = createEDataType(APPBINDING_DESCRIPTION);
		appbindingNameEDataType = createEDataType(APPBINDING_NAME);
		appbindingVersionEDataType = createEDataType(APPBINDING_VERSION);
		appbindingVersionObjectEDataType = createEDataType(APPBINDING_VERSION_OBJECT);
		versionPartEDataType = createEDataType(VERSION_PART);
		versionPartObjectEDataType = createEDataType(VERSION_PART_OBJECT);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Set once the package contents have been initialized.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * <!-- begin-user-doc -->
	 * This method is guarded to have no effect if it is invoked
	 * more than once.  It is typically, and initially, invoked
	 * by {@link #init()}.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);
		ApplicationPackage theApplicationPackage = (ApplicationPackage)EPackage.Registry.INSTANCE.getEPackage(ApplicationPackage.eNS_URI);
		PlatformPackage thePlatformPackage = (PlatformPackage)EPackage.Registry.INSTANCE.getEPackage(PlatformPackage.eNS_URI);

		// Initialize classes and features; add operations and parameters
		initEClass(appbindingEClass, Appbinding.class, "Appbinding", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAppbinding_Application(), this.getApplication(), null, "application", null, 1, 1, Appbinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAppbinding_Platform(), this.getPlatform(), null, "platform", null, 1, 1, Appbinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAppbinding_Any(), ecorePackage.getEFeatureMapEntry(), "any", null, 0, -1, Appbinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAppbinding_AppbindingRelease(), theXMLTypePackage.getInt(), "appbindingRelease", null, 0, 1, Appbinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAppbinding_AppbindingVersion(), this.getAppbindingVersion(), "appbindingVersion", null, 1, 1, Appbinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAppbinding_BundleListPath(), theXMLTypePackage.getString(), "bundleListPath", null, 0, 1, Appbinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAppbinding_DeploymentPath(), theXMLTypePackage.getString(), "deploymentPath", null, 1, 1, Appbinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAppbinding_Description(), this.getAppbindingDescription(), "description", null, 0, 1, Appbinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAppbinding_MajorVersion(), this.getVersionPart(), "majorVersion", null, 1, 1, Appbinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAppbinding_MicroVersion(), this.getVersionPart(), "microVersion", null, 1, 1, Appbinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAppbinding_MinorVersion(), this.getVersionPart(), "minorVersion", null, 1, 1, Appbinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAppbinding_Name(), this.getAppbindingName(), "name", null, 1, 1, Appbinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(applicationEClass, Application.class, "Application", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getApplication_MajorVersion(), theApplicationPackage.getVersionPart(), "majorVersion", null, 1, 1, Application.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getApplication_MicroVersion(), theApplicationPackage.getVersionPart(), "microVersion", null, 1, 1, Application.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getApplication_MinorVersion(), theApplicationPackage.getVersionPart(), "minorVersion", null, 1, 1, Application.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getApplication_Name(), theApplicationPackage.getApplicationName(), "name", null, 1, 1, Application.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Appbinding(), this.getAppbinding(), null, "appbinding", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(platformEClass, Platform.class, "Platform", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPlatform_Name(), thePlatformPackage.getPlatformName(), "name", null, 1, 1, Platform.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize data types
		initEDataType(appbindingDescriptionEDataType, String.class, "AppbindingDescription", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(appbindingNameEDataType, String.class, "AppbindingName", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(appbindingVersionEDataType, int.class, "AppbindingVersion", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(appbindingVersionObjectEDataType, Integer.class, "AppbindingVersionObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(versionPartEDataType, int.class, "VersionPart", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(versionPartObjectEDataType, Integer.class, "VersionPartObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource(eNS_URI);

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
		(appbindingEClass, 
				source, 
				new String[] {
						"name", "appbinding",
						"kind", "elementOnly"
				});			
		addAnnotation
		(getAppbinding_Application(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "application",
						"namespace", "##targetNamespace"
				});			
		addAnnotation
		(getAppbinding_Platform(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "platform",
						"namespace", "##targetNamespace"
				});			
		addAnnotation
		(getAppbinding_Any(), 
				source, 
				new String[] {
						"kind", "elementWildcard",
						"wildcards", "##any",
						"name", ":2",
						"processing", "lax"
				});			
		addAnnotation
		(getAppbinding_AppbindingRelease(), 
				source, 
				new String[] {
						"kind", "attribute",
						"name", "appbindingRelease"
				});			
		addAnnotation
		(getAppbinding_AppbindingVersion(), 
				source, 
				new String[] {
						"kind", "attribute",
						"name", "appbindingVersion"
				});			
		addAnnotation
		(getAppbinding_BundleListPath(), 
				source, 
				new String[] {
						"kind", "attribute",
						"name", "bundleListPath"
				});			
		addAnnotation
		(getAppbinding_DeploymentPath(), 
				source, 
				new String[] {
						"kind", "attribute",
						"name", "deploymentPath"
				});			
		addAnnotation
		(getAppbinding_Description(), 
				source, 
				new String[] {
						"kind", "attribute",
						"name", "description"
				});			
		addAnnotation
		(getAppbinding_MajorVersion(), 
				source, 
				new String[] {
						"kind", "attribute",
						"name", "majorVersion"
				});			
		addAnnotation
		(getAppbinding_MicroVersion(), 
				source, 
				new String[] {
						"kind", "attribute",
						"name", "microVersion"
				});			
		addAnnotation
		(getAppbinding_MinorVersion(), 
				source, 
				new String[] {
						"kind", "attribute",
						"name", "minorVersion"
				});			
		addAnnotation
		(getAppbinding_Name(), 
				source, 
				new String[] {
						"kind", "attribute",
						"name", "name"
				});			
		addAnnotation
		(appbindingDescriptionEDataType, 
				source, 
				new String[] {
						"name", "appbindingDescription",
						"baseType", "http://www.eclipse.org/emf/2003/XMLType#string",
						"maxLength", "255"
				});			
		addAnnotation
		(appbindingNameEDataType, 
				source, 
				new String[] {
						"name", "appbindingName",
						"baseType", "http://www.eclipse.org/emf/2003/XMLType#string",
						"minLength", "1",
						"maxLength", "64",
						"pattern", "[a-zA-Z0-9._#@-]*"
				});			
		addAnnotation
		(appbindingVersionEDataType, 
				source, 
				new String[] {
						"name", "appbindingVersion",
						"baseType", "http://www.eclipse.org/emf/2003/XMLType#int",
						"minInclusive", "1"
				});			
		addAnnotation
		(appbindingVersionObjectEDataType, 
				source, 
				new String[] {
						"name", "appbindingVersion:Object",
						"baseType", "appbindingVersion"
				});			
		addAnnotation
		(applicationEClass, 
				source, 
				new String[] {
						"name", "application",
						"kind", "empty"
				});			
		addAnnotation
		(getApplication_MajorVersion(), 
				source, 
				new String[] {
						"kind", "attribute",
						"name", "majorVersion"
				});			
		addAnnotation
		(getApplication_MicroVersion(), 
				source, 
				new String[] {
						"kind", "attribute",
						"name", "microVersion"
				});			
		addAnnotation
		(getApplication_MinorVersion(), 
				source, 
				new String[] {
						"kind", "attribute",
						"name", "minorVersion"
				});			
		addAnnotation
		(getApplication_Name(), 
				source, 
				new String[] {
						"kind", "attribute",
						"name", "name"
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
		(getDocumentRoot_Appbinding(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "appbinding",
						"namespace", "##targetNamespace"
				});			
		addAnnotation
		(platformEClass, 
				source, 
				new String[] {
						"name", "platform",
						"kind", "empty"
				});			
		addAnnotation
		(getPlatform_Name(), 
				source, 
				new String[] {
						"kind", "attribute",
						"name", "name"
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

} //AppbindingPackageImpl
