/*
 * Builds and registers the metadata describing the platform model: three classes (document root,
 * platform, region type), their features, and seven data types mapped onto int, Integer or String.
 * init creates the package instance and fills it in two phases: createPackageContents makes the
 * bare objects, then initializePackageContents sets names, types and multiplicities. It then
 * attaches a validator, freezes the package and registers it under its namespace URI. Feature
 * accessors fetch features by their position within each class, so they depend on the creation
 * order in createPackageContents, and extended metadata annotations map classes and features onto
 * XML elements and attributes.
 */
package com.ibm.cics.platform.model.platform.impl;

import com.ibm.cics.platform.model.platform.DocumentRoot;
import com.ibm.cics.platform.model.platform.Platform;
import com.ibm.cics.platform.model.platform.PlatformFactory;
import com.ibm.cics.platform.model.platform.PlatformPackage;
import com.ibm.cics.platform.model.platform.RegionType;
import com.ibm.cics.platform.model.platform.util.PlatformValidator;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

public class PlatformPackageImpl extends EPackageImpl implements PlatformPackage {
	/**
	 * These metadata fields stay null until createPackageContents runs, so their getters return
	 * null if called before init finishes.
	 */
	private EClass documentRootEClass = null;

	private EClass platformEClass = null;

	private EClass regionTypeEClass = null;

	private EDataType bundleVersionTypeEDataType = null;

	private EDataType bundleVersionTypeObjectEDataType = null;

	private EDataType platformDescriptionEDataType = null;

	private EDataType platformHomeEDataType = null;

	private EDataType platformNameEDataType = null;

	private EDataType regionTypeNameEDataType = null;

	private EDataType resourceNameEDataType = null;

	/**
	 * Private, so init is the only way to obtain the package. Passing PlatformFactory.eINSTANCE
	 * links the package to its factory.
	 */
	private PlatformPackageImpl() {
		super(eNS_URI, PlatformFactory.eINSTANCE);
	}

	/**
	 * Guards init so that it does not build a second package.
	 */
	private static boolean isInited = false;

	public static PlatformPackage init() {
		// After the first call, init returns whatever the global registry holds under the
		// namespace URI.
		if (isInited) return (PlatformPackage)EPackage.Registry.INSTANCE.getEPackage(PlatformPackage.eNS_URI);

		// The registry may hold a PlatformPackageImpl under this URI, or only a descriptor, or
		// nothing. An existing instance is reused; in any other case a new package is created.
		PlatformPackageImpl thePlatformPackage = (PlatformPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof PlatformPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new PlatformPackageImpl());

		// Set before the contents are built, so a call to init made during building returns early
		// instead of creating another package.
		isInited = true;

		// Forces the XML type package to initialize and register itself, because
		// initializePackageContents looks it up in the registry to get the string and int types.
		XMLTypePackage.eINSTANCE.eClass();

		// Order matters: the initialize phase refers to the class and feature objects that the
		// create phase makes, so create must run first.
		thePlatformPackage.createPackageContents();
		thePlatformPackage.initializePackageContents();

		// Registers a descriptor rather than a validator object, so PlatformValidator.INSTANCE is
		// fetched only when validation first asks for it.
		EValidator.Registry.INSTANCE.put(thePlatformPackage, new EValidator.Descriptor() {
			public EValidator getEValidator() {
				return PlatformValidator.INSTANCE;
			}
		});

		// Freezing marks the metadata as complete, so it must follow both building phases.
		thePlatformPackage.freeze();

		// Registration comes last, once the package is fully built and frozen; from then on the
		// early return at the top of init finds it here.
		EPackage.Registry.INSTANCE.put(PlatformPackage.eNS_URI, thePlatformPackage);
		return thePlatformPackage;
	}

	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	public EAttribute getDocumentRoot_Mixed() {
		// The document root's features are indexed 0 to 3 in the order createPackageContents adds
		// them, and index 0 is the mixed attribute.
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDocumentRoot_Platform() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	public EClass getPlatform() {
		return platformEClass;
	}

	public EReference getPlatform_RegionType() {
		// Platform features are indexed 0 to 10 in creation order; for example, index 10 is the
		// eleventh created, regionTypesPath. Reordering the create calls would make these casts
		// return the wrong feature or throw ClassCastException.
		return (EReference)platformEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getPlatform_BundleListPath() {
		return (EAttribute)platformEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getPlatform_BundleRelease() {
		return (EAttribute)platformEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getPlatform_BundleVersion() {
		return (EAttribute)platformEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getPlatform_DeploymentPath() {
		return (EAttribute)platformEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getPlatform_Description() {
		return (EAttribute)platformEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getPlatform_Home() {
		return (EAttribute)platformEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getPlatform_Name() {
		return (EAttribute)platformEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getPlatform_RegionsPath() {
		return (EAttribute)platformEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getPlatform_RegionTypeLinksPath() {
		return (EAttribute)platformEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getPlatform_RegionTypesPath() {
		return (EAttribute)platformEClass.getEStructuralFeatures().get(10);
	}

	public EClass getRegionType() {
		return regionTypeEClass;
	}

	public EAttribute getRegionType_Name() {
		// RegionType has a single feature, at index 0.
		return (EAttribute)regionTypeEClass.getEStructuralFeatures().get(0);
	}

	public EDataType getBundleVersionType() {
		return bundleVersionTypeEDataType;
	}

	public EDataType getBundleVersionTypeObject() {
		return bundleVersionTypeObjectEDataType;
	}

	public EDataType getPlatformDescription() {
		return platformDescriptionEDataType;
	}

	public EDataType getPlatformHome() {
		return platformHomeEDataType;
	}

	public EDataType getPlatformName() {
		return platformNameEDataType;
	}

	public EDataType getRegionTypeName() {
		return regionTypeNameEDataType;
	}

	public EDataType getResourceName() {
		return resourceNameEDataType;
	}

	public PlatformFactory getPlatformFactory() {
		// Returns the factory passed to the constructor, cast back to the model's own factory
		// type.
		return (PlatformFactory)getEFactoryInstance();
	}

	/**
	 * Makes createPackageContents run only once; later calls return immediately.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Each create call appends to its class in order, and the positional getters above rely on
		// this order.
		documentRootEClass = createEClass(DOCUMENT_ROOT);
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__MIXED);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__PLATFORM);

		platformEClass = createEClass(PLATFORM);
		createEReference(platformEClass, PLATFORM__REGION_TYPE);
		createEAttribute(platformEClass, PLATFORM__BUNDLE_LIST_PATH);
		createEAttribute(platformEClass, PLATFORM__BUNDLE_RELEASE);
		createEAttribute(platformEClass, PLATFORM__BUNDLE_VERSION);
		createEAttribute(platformEClass, PLATFORM__DEPLOYMENT_PATH);
		createEAttribute(platformEClass, PLATFORM__DESCRIPTION);
		createEAttribute(platformEClass, PLATFORM__HOME);
		createEAttribute(platformEClass, PLATFORM__NAME);
		createEAttribute(platformEClass, PLATFORM__REGIONS_PATH);
		createEAttribute(platformEClass, PLATFORM__REGION_TYPE_LINKS_PATH);
		createEAttribute(platformEClass, PLATFORM__REGION_TYPES_PATH);

		regionTypeEClass = createEClass(REGION_TYPE);
		createEAttribute(regionTypeEClass, REGION_TYPE__NAME);

		// Data types are created here but are bound to Java classes only in
		// initializePackageContents.
		bundleVersionTypeEDataType = createEDataType(BUNDLE_VERSION_TYPE);
		bundleVersionTypeObjectEDataType = createEDataType(BUNDLE_VERSION_TYPE_OBJECT);
		platformDescriptionEDataType = createEDataType(PLATFORM_DESCRIPTION);
		platformHomeEDataType = createEDataType(PLATFORM_HOME);
		platformNameEDataType = createEDataType(PLATFORM_NAME);
		regionTypeNameEDataType = createEDataType(REGION_TYPE_NAME);
		resourceNameEDataType = createEDataType(RESOURCE_NAME);
	}

	/**
	 * One-shot guard for the second phase, working the same way as isCreated.
	 */
	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// The name, prefix and URI come from constants in PlatformPackage.
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Available here because init made XMLTypePackage load first; it supplies the string and
		// int attribute types.
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);

		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// An upper bound of -1 means unbounded. The mixed feature map is non-unique, so it may
		// hold duplicate entries.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The namespace-prefix and schema-location maps are transient, so they are not saved as
		// ordinary features.
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An upper bound of -2 means unspecified. The platform reference is transient, volatile
		// and derived, so it has no stored field of its own and its value is computed.
		initEReference(getDocumentRoot_Platform(), this.getPlatform(), null, "platform", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(platformEClass, Platform.class, "Platform", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Composite with bounds 0 to unbounded: region types are contained by the platform, which
		// matches the containment list in PlatformImpl.
		initEReference(getPlatform_RegionType(), this.getRegionType(), null, "regionType", null, 0, -1, Platform.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPlatform_BundleListPath(), theXMLTypePackage.getString(), "bundleListPath", null, 0, 1, Platform.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// bundleRelease and bundleVersion are the only unsettable Platform attributes, which
		// matches the set flags PlatformImpl keeps for just these two.
		initEAttribute(getPlatform_BundleRelease(), theXMLTypePackage.getInt(), "bundleRelease", null, 0, 1, Platform.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// bundleVersion is typed by the package's own BundleVersionType, whose Java type is int,
		// rather than by the XML int directly.
		initEAttribute(getPlatform_BundleVersion(), this.getBundleVersionType(), "bundleVersion", null, 0, 1, Platform.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPlatform_DeploymentPath(), theXMLTypePackage.getString(), "deploymentPath", null, 0, 1, Platform.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPlatform_Description(), this.getPlatformDescription(), "description", null, 0, 1, Platform.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPlatform_Home(), this.getPlatformHome(), "home", null, 0, 1, Platform.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPlatform_Name(), this.getPlatformName(), "name", null, 0, 1, Platform.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPlatform_RegionsPath(), theXMLTypePackage.getString(), "regionsPath", null, 0, 1, Platform.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPlatform_RegionTypeLinksPath(), theXMLTypePackage.getString(), "regionTypeLinksPath", null, 0, 1, Platform.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPlatform_RegionTypesPath(), theXMLTypePackage.getString(), "regionTypesPath", null, 0, 1, Platform.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(regionTypeEClass, RegionType.class, "RegionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRegionType_Name(), this.getRegionTypeName(), "name", null, 0, 1, RegionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Binds each data type to a Java class: the version type to int, its Object form to
		// Integer, and the rest to String. All are serializable, meaning they convert to and from
		// text.
		initEDataType(bundleVersionTypeEDataType, int.class, "BundleVersionType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(bundleVersionTypeObjectEDataType, Integer.class, "BundleVersionTypeObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(platformDescriptionEDataType, String.class, "PlatformDescription", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(platformHomeEDataType, String.class, "PlatformHome", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(platformNameEDataType, String.class, "PlatformName", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(regionTypeNameEDataType, String.class, "RegionTypeName", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(resourceNameEDataType, String.class, "ResourceName", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Places the package in a resource under its namespace URI so its elements can be
		// addressed by URI.
		createResource(eNS_URI);

		// Annotations are added last, once every class, feature and data type they refer to
		// exists.
		createExtendedMetaDataAnnotations();
	}

	protected void createExtendedMetaDataAnnotations() {
		// Key identifying ExtendedMetaData annotations, which EMF's XML handling reads to map the
		// model onto the schema.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData"; //$NON-NLS-1$
		// The document root gets an empty name and mixed content, marking it as the holder of the
		// top-level element.
		addAnnotation(documentRootEClass, source, new String[] {"name", "", "kind", "mixed"});
		addAnnotation(getDocumentRoot_Mixed(), source, new String[] {"kind", "elementWildcard", "name", ":mixed"});
		addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source, new String[] {"kind", "attribute", "name", "xmlns:prefix"});
		addAnnotation(getDocumentRoot_XSISchemaLocation(), source, new String[] {"kind", "attribute", "name", "xsi:schemaLocation"});
		// The platform feature becomes the top-level element named platform, in the package's
		// target namespace.
		addAnnotation(getDocumentRoot_Platform(), source, new String[] {"kind", "element", "name", "platform", "namespace", "##targetNamespace"});
		// elementOnly means the platform's content is child elements only, here its regionType
		// children. Every other platform feature is an XML attribute of the same name.
		addAnnotation(platformEClass, source, new String[] {"name", "platform", "kind", "elementOnly"});
		addAnnotation(getPlatform_RegionType(), source, new String[] {"kind", "element", "name", "regionType", "namespace", "##targetNamespace"});
		addAnnotation(getPlatform_BundleListPath(), source, new String[] {"kind", "attribute", "name", "bundleListPath"});
		addAnnotation(getPlatform_BundleRelease(), source, new String[] {"kind", "attribute", "name", "bundleRelease"});
		addAnnotation(getPlatform_BundleVersion(), source, new String[] {"kind", "attribute", "name", "bundleVersion"});
		addAnnotation(getPlatform_DeploymentPath(), source, new String[] {"kind", "attribute", "name", "deploymentPath"});
		addAnnotation(getPlatform_Description(), source, new String[] {"kind", "attribute", "name", "description"});
		addAnnotation(getPlatform_Home(), source, new String[] {"kind", "attribute", "name", "home"});
		addAnnotation(getPlatform_Name(), source, new String[] {"kind", "attribute", "name", "name"});
		addAnnotation(getPlatform_RegionsPath(), source, new String[] {"kind", "attribute", "name", "regionsPath"});
		addAnnotation(getPlatform_RegionTypeLinksPath(), source, new String[] {"kind", "attribute", "name", "regionTypeLinksPath"});
		addAnnotation(getPlatform_RegionTypesPath(), source, new String[] {"kind", "attribute", "name", "regionTypesPath"});
		addAnnotation(regionTypeEClass, source, new String[] {"name", "regionType", "kind", "elementOnly"});
		addAnnotation(getRegionType_Name(), source, new String[] {"kind", "attribute", "name", "name"});
		// Each data type records its XML base type; the Object variant is based on
		// bundleVersionType, so both share the int value space.
		addAnnotation(bundleVersionTypeEDataType, source, new String[] {"name", "bundleVersionType", "baseType", "http://www.eclipse.org/emf/2003/XMLType#int"});
		addAnnotation(bundleVersionTypeObjectEDataType, source, new String[] {"name", "bundleVersionType:Object", "baseType", "bundleVersionType"});
		addAnnotation(platformDescriptionEDataType, source, new String[] {"name", "platformDescription", "baseType", "http://www.eclipse.org/emf/2003/XMLType#string"});
		addAnnotation(platformHomeEDataType, source, new String[] {"name", "platformHome", "baseType", "http://www.eclipse.org/emf/2003/XMLType#string"});
		addAnnotation(platformNameEDataType, source, new String[] {"name", "platformName", "baseType", "http://www.eclipse.org/emf/2003/XMLType#string"});
		addAnnotation(regionTypeNameEDataType, source, new String[] {"name", "regionTypeName", "baseType", "http://www.eclipse.org/emf/2003/XMLType#string"});
		addAnnotation(resourceNameEDataType, source, new String[] {"name", "resourceName", "baseType", "http://www.eclipse.org/emf/2003/XMLType#string"});
	}
}
