/*
 * Builds and registers the metamodel for the application model: the Application class with its
 * nine attributes, the DocumentRoot class for XML document roots, and six data types. init is the
 * entry point. It creates the structure with createPackageContents and fills in names, types,
 * multiplicities and flags with initializePackageContents, which also adds the XML mapping
 * annotations. It then registers the validator, freezes the package and publishes it in the global
 * package registry under its namespace URI. The feature getters look features up by position, so
 * they depend on the creation order in createPackageContents.
 */
package com.ibm.cics.application.model.application.impl;

import com.ibm.cics.application.model.application.Application;
import com.ibm.cics.application.model.application.ApplicationFactory;
import com.ibm.cics.application.model.application.ApplicationPackage;
import com.ibm.cics.application.model.application.DocumentRoot;
import com.ibm.cics.application.model.application.util.ApplicationValidator;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

public class ApplicationPackageImpl extends EPackageImpl implements ApplicationPackage {
	/**
	 * Null until createPackageContents runs, so the class and data type getters return null before
	 * then.
	 */
	private EClass applicationEClass = null;

	private EClass documentRootEClass = null;

	private EDataType applicationDescriptionEDataType = null;

	private EDataType applicationNameEDataType = null;

	private EDataType bundleVersionTypeEDataType = null;

	private EDataType bundleVersionTypeObjectEDataType = null;

	private EDataType versionPartEDataType = null;

	private EDataType versionPartObjectEDataType = null;

	/**
	 * Private so instances come only from init; the factory's shared instance is passed as this
	 * package's factory.
	 */
	private ApplicationPackageImpl() {
		super(eNS_URI, ApplicationFactory.eINSTANCE);
	}

	/**
	 * Static, so after the first init every later call takes the early return.
	 */
	private static boolean isInited = false;

	public static ApplicationPackage init() {
		// Later calls return whatever the registry holds under the namespace URI rather than
		// building again.
		if (isInited) return (ApplicationPackage)EPackage.Registry.INSTANCE.getEPackage(ApplicationPackage.eNS_URI);

		// Reuses an ApplicationPackageImpl already registered under the URI, otherwise constructs
		// one.
		ApplicationPackageImpl theApplicationPackage = (ApplicationPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof ApplicationPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new ApplicationPackageImpl());

		// Set before the contents are built, so a nested init call during the build takes the
		// early return instead of starting a second build.
		isInited = true;

		// Calling eClass forces the XML type package to initialize, which
		// initializePackageContents needs when it fetches that package from the registry.
		XMLTypePackage.eINSTANCE.eClass();

		// Creation must come before initialization, because initialization fetches the features
		// that creation added.
		theApplicationPackage.createPackageContents();
		theApplicationPackage.initializePackageContents();

		// The descriptor defers fetching ApplicationValidator.INSTANCE until a validator is
		// actually requested for this package.
		EValidator.Registry.INSTANCE.put(theApplicationPackage, new EValidator.Descriptor() {
			public EValidator getEValidator() {
				return ApplicationValidator.INSTANCE;
			}
		});

		// Frozen before publication, so registry users get the finished metadata.
		theApplicationPackage.freeze();

		EPackage.Registry.INSTANCE.put(ApplicationPackage.eNS_URI, theApplicationPackage);
		return theApplicationPackage;
	}

	public EClass getApplication() {
		return applicationEClass;
	}

	public EAttribute getApplication_Any() {
		// Position 0 matches the first createEAttribute call on applicationEClass; reordering
		// those calls would make these indexed getters return the wrong attributes, e.g. index 8
		// is name only because name is created ninth.
		return (EAttribute)applicationEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getApplication_BundleListPath() {
		return (EAttribute)applicationEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getApplication_BundleRelease() {
		return (EAttribute)applicationEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getApplication_BundleVersion() {
		return (EAttribute)applicationEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getApplication_Description() {
		return (EAttribute)applicationEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getApplication_MajorVersion() {
		return (EAttribute)applicationEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getApplication_MicroVersion() {
		return (EAttribute)applicationEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getApplication_MinorVersion() {
		return (EAttribute)applicationEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getApplication_Name() {
		return (EAttribute)applicationEClass.getEStructuralFeatures().get(8);
	}

	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	public EAttribute getDocumentRoot_Mixed() {
		// Document root features are indexed the same way: mixed first, then the two map
		// references, then application.
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDocumentRoot_Application() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	public EDataType getApplicationDescription() {
		return applicationDescriptionEDataType;
	}

	public EDataType getApplicationName() {
		return applicationNameEDataType;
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

	public ApplicationFactory getApplicationFactory() {
		// Casts the factory passed to the constructor back to its typed interface.
		return (ApplicationFactory)getEFactoryInstance();
	}

	/**
	 * These guards stop createPackageContents and initializePackageContents from running twice; a
	 * repeated call returns at once.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Only IDs are assigned here; names, types and flags are added by
		// initializePackageContents.
		applicationEClass = createEClass(APPLICATION);
		createEAttribute(applicationEClass, APPLICATION__ANY);
		createEAttribute(applicationEClass, APPLICATION__BUNDLE_LIST_PATH);
		createEAttribute(applicationEClass, APPLICATION__BUNDLE_RELEASE);
		createEAttribute(applicationEClass, APPLICATION__BUNDLE_VERSION);
		createEAttribute(applicationEClass, APPLICATION__DESCRIPTION);
		createEAttribute(applicationEClass, APPLICATION__MAJOR_VERSION);
		createEAttribute(applicationEClass, APPLICATION__MICRO_VERSION);
		createEAttribute(applicationEClass, APPLICATION__MINOR_VERSION);
		createEAttribute(applicationEClass, APPLICATION__NAME);

		documentRootEClass = createEClass(DOCUMENT_ROOT);
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__MIXED);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__APPLICATION);

		// Each data type is kept in its own field, so its position here does not affect any
		// getter.
		applicationDescriptionEDataType = createEDataType(APPLICATION_DESCRIPTION);
		applicationNameEDataType = createEDataType(APPLICATION_NAME);
		bundleVersionTypeEDataType = createEDataType(BUNDLE_VERSION_TYPE);
		bundleVersionTypeObjectEDataType = createEDataType(BUNDLE_VERSION_TYPE_OBJECT);
		versionPartEDataType = createEDataType(VERSION_PART);
		versionPartObjectEDataType = createEDataType(VERSION_PART_OBJECT);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Sets the package identity from the interface's constants, the same URI under which init
		// registers it.
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Looked up from the registry, which is why init loads the XML type package first.
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);

		initEClass(applicationEClass, Application.class, "Application", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Multiplicity 0..-1 means unbounded, and entries are not unique, so the wildcard can hold
		// any number of repeated elements.
		initEAttribute(getApplication_Any(), ecorePackage.getEFeatureMapEntry(), "any", null, 0, -1, Application.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getApplication_BundleListPath(), theXMLTypePackage.getString(), "bundleListPath", null, 0, 1, Application.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The five int attributes are marked unsettable, matching the set flags that
		// ApplicationImpl keeps for them; the three string attributes are not.
		initEAttribute(getApplication_BundleRelease(), theXMLTypePackage.getInt(), "bundleRelease", null, 0, 1, Application.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// bundleVersion uses the package's BundleVersionType and the three version parts use
		// VersionPart, both int-based, while bundleRelease uses the XML int type directly.
		initEAttribute(getApplication_BundleVersion(), this.getBundleVersionType(), "bundleVersion", null, 0, 1, Application.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getApplication_Description(), this.getApplicationDescription(), "description", null, 0, 1, Application.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getApplication_MajorVersion(), this.getVersionPart(), "majorVersion", null, 0, 1, Application.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getApplication_MicroVersion(), this.getVersionPart(), "microVersion", null, 0, 1, Application.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getApplication_MinorVersion(), this.getVersionPart(), "minorVersion", null, 0, 1, Application.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getApplication_Name(), this.getApplicationName(), "name", null, 0, 1, Application.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Here the containing-class argument is null rather than DocumentRoot.class.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An upper bound of -2 is the unspecified multiplicity, and the reference is transient,
		// volatile and derived, so it has no field or serialized form of its own.
		initEReference(getDocumentRoot_Application(), this.getApplication(), null, "application", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		// Each data type maps to a Java class: the two named string types to String, the base
		// types to int and the Object variants to Integer.
		initEDataType(applicationDescriptionEDataType, String.class, "ApplicationDescription", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(applicationNameEDataType, String.class, "ApplicationName", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(bundleVersionTypeEDataType, int.class, "BundleVersionType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(bundleVersionTypeObjectEDataType, Integer.class, "BundleVersionTypeObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(versionPartEDataType, int.class, "VersionPart", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(versionPartObjectEDataType, Integer.class, "VersionPartObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Gives the package a resource under its namespace URI, so its contents can be addressed
		// by that URI.
		createResource(eNS_URI);

		// Annotations come last because they attach to the classes and features built above.
		createExtendedMetaDataAnnotations();
	}

	protected void createExtendedMetaDataAnnotations() {
		// The annotation source key that extended metadata reads to map model elements to XML
		// names and kinds.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData"; //$NON-NLS-1$
		// The Application class is the XML element named application, with element-only content.
		addAnnotation(applicationEClass, source, new String[] {"name", "application", "kind", "elementOnly"});
		// The wildcard accepts elements from any namespace, with lax processing.
		addAnnotation(getApplication_Any(), source, new String[] {"kind", "elementWildcard", "wildcards", "##any", "name", ":0", "processing", "lax"});
		// Each scalar feature becomes an XML attribute of the same name.
		addAnnotation(getApplication_BundleListPath(), source, new String[] {"kind", "attribute", "name", "bundleListPath"});
		addAnnotation(getApplication_BundleRelease(), source, new String[] {"kind", "attribute", "name", "bundleRelease"});
		addAnnotation(getApplication_BundleVersion(), source, new String[] {"kind", "attribute", "name", "bundleVersion"});
		addAnnotation(getApplication_Description(), source, new String[] {"kind", "attribute", "name", "description"});
		addAnnotation(getApplication_MajorVersion(), source, new String[] {"kind", "attribute", "name", "majorVersion"});
		addAnnotation(getApplication_MicroVersion(), source, new String[] {"kind", "attribute", "name", "microVersion"});
		addAnnotation(getApplication_MinorVersion(), source, new String[] {"kind", "attribute", "name", "minorVersion"});
		addAnnotation(getApplication_Name(), source, new String[] {"kind", "attribute", "name", "name"});
		// The document root has an empty name and mixed kind, so it stands for the document itself
		// rather than a named element.
		addAnnotation(documentRootEClass, source, new String[] {"name", "", "kind", "mixed"});
		addAnnotation(getDocumentRoot_Mixed(), source, new String[] {"kind", "elementWildcard", "name", ":mixed"});
		addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source, new String[] {"kind", "attribute", "name", "xmlns:prefix"});
		addAnnotation(getDocumentRoot_XSISchemaLocation(), source, new String[] {"kind", "attribute", "name", "xsi:schemaLocation"});
		// The application reference is the root element named application in the package's target
		// namespace.
		addAnnotation(getDocumentRoot_Application(), source, new String[] {"kind", "element", "name", "application", "namespace", "##targetNamespace"});
		addAnnotation(applicationDescriptionEDataType, source, new String[] {"name", "applicationDescription", "baseType", "http://www.eclipse.org/emf/2003/XMLType#string"});
		addAnnotation(applicationNameEDataType, source, new String[] {"name", "applicationName", "baseType", "http://www.eclipse.org/emf/2003/XMLType#string"});
		addAnnotation(bundleVersionTypeEDataType, source, new String[] {"name", "bundleVersionType", "baseType", "http://www.eclipse.org/emf/2003/XMLType#int"});
		// The Object variants take the int-based types as their base, so they carry the same
		// values in boxed form.
		addAnnotation(bundleVersionTypeObjectEDataType, source, new String[] {"name", "bundleVersionType:Object", "baseType", "bundleVersionType"});
		addAnnotation(versionPartEDataType, source, new String[] {"name", "versionPart", "baseType", "http://www.eclipse.org/emf/2003/XMLType#int"});
		addAnnotation(versionPartObjectEDataType, source, new String[] {"name", "versionPart:Object", "baseType", "versionPart"});
	}
}
