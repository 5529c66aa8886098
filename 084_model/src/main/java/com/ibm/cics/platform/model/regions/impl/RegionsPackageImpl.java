/*
 * Builds, registers and answers queries about the regions metamodel. init runs once: it reuses a
 * registered instance or makes one, makes sure the XML type and region definition packages are
 * loaded, creates the classes, features and data types, fills in their names, types, bounds and
 * flags, attaches XML mapping annotations, registers a validator descriptor, freezes the package
 * and puts it in the global registry. The getters return stored classifiers or pick features by
 * list index, which works only because createPackageContents adds features in feature-ID order.
 */
package com.ibm.cics.platform.model.regions.impl;

import com.ibm.cics.platform.model.regions.DocumentRoot;
import com.ibm.cics.platform.model.regions.Region;
import com.ibm.cics.platform.model.regions.Regions;
import com.ibm.cics.platform.model.regions.RegionsFactory;
import com.ibm.cics.platform.model.regions.RegionsPackage;
import com.ibm.cics.platform.model.regions.util.RegionsValidator;
import com.ibm.cics.platform.model.smw2int.CICSRegionDefinitionPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

public class RegionsPackageImpl extends EPackageImpl implements RegionsPackage {
	/**
	 * Filled by createPackageContents; null before it runs, so the getters depend on init having
	 * finished.
	 */
	private EClass documentRootEClass = null;

	private EClass regionEClass = null;

	private EClass regionsEClass = null;

	private EDataType regionNameEDataType = null;

	private EDataType regionsVersionTypeEDataType = null;

	private EDataType regionsVersionTypeObjectEDataType = null;

	/**
	 * Private, so instances come only from init; the constructor binds the namespace URI and the
	 * regions factory.
	 */
	private RegionsPackageImpl() {
		super(eNS_URI, RegionsFactory.eINSTANCE);
	}

	/**
	 * Static guard: once true, init just returns whatever the registry holds for the namespace.
	 */
	private static boolean isInited = false;

	public static RegionsPackage init() {
		if (isInited) return (RegionsPackage)EPackage.Registry.INSTANCE.getEPackage(RegionsPackage.eNS_URI);

		// A RegionsPackageImpl already registered under the namespace is reused; with no entry, or
		// an entry of another kind, a new one is made.
		RegionsPackageImpl theRegionsPackage = (RegionsPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof RegionsPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new RegionsPackageImpl());

		// Set before the dependent packages are touched, so a nested call to init while they load
		// returns a registry lookup instead of building a second package.
		isInited = true;

		// Calling eClass forces these packages to initialise, so initializePackageContents can
		// find them in the registry when typing features.
		XMLTypePackage.eINSTANCE.eClass();
		CICSRegionDefinitionPackage.eINSTANCE.eClass();

		// Create must come before initialise, because the init step reads the classifiers and
		// features the create step made.
		theRegionsPackage.createPackageContents();
		theRegionsPackage.initializePackageContents();

		// The descriptor defers getting RegionsValidator.INSTANCE until a validator is first asked
		// for.
		EValidator.Registry.INSTANCE.put(theRegionsPackage, new EValidator.Descriptor() {
			public EValidator getEValidator() {
				return RegionsValidator.INSTANCE;
			}
		});

		// Freezing marks the metadata as fixed; registering comes last, after all contents are
		// built.
		theRegionsPackage.freeze();

		EPackage.Registry.INSTANCE.put(RegionsPackage.eNS_URI, theRegionsPackage);
		return theRegionsPackage;
	}

	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	public EAttribute getDocumentRoot_Mixed() {
		// Index 0 matches DOCUMENT_ROOT__MIXED because createPackageContents adds features in ID
		// order; reordering either side breaks these casts.
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDocumentRoot_Regions() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	public EClass getRegion() {
		return regionEClass;
	}

	public EReference getRegion_Cicsregiondefinition() {
		// Same index scheme for Region: 0 definition, 1 any, 2 id.
		return (EReference)regionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getRegion_Any() {
		return (EAttribute)regionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getRegion_Id() {
		return (EAttribute)regionEClass.getEStructuralFeatures().get(2);
	}

	public EClass getRegions() {
		return regionsEClass;
	}

	public EReference getRegions_Region() {
		// For Regions: 0 region list, 1 any, 2 release, 3 version.
		return (EReference)regionsEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getRegions_Any() {
		return (EAttribute)regionsEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getRegions_RegionsRelease() {
		return (EAttribute)regionsEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getRegions_RegionsVersion() {
		return (EAttribute)regionsEClass.getEStructuralFeatures().get(3);
	}

	public EDataType getRegionName() {
		return regionNameEDataType;
	}

	public EDataType getRegionsVersionType() {
		return regionsVersionTypeEDataType;
	}

	public EDataType getRegionsVersionTypeObject() {
		return regionsVersionTypeObjectEDataType;
	}

	public RegionsFactory getRegionsFactory() {
		return (RegionsFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates empty classifiers and features carrying only their IDs; a second call returns at
	 * once because of isCreated.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Each create call appends, so the call order here fixes the feature indexes the getters
		// rely on.
		documentRootEClass = createEClass(DOCUMENT_ROOT);
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__MIXED);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__REGIONS);

		regionEClass = createEClass(REGION);
		createEReference(regionEClass, REGION__CICSREGIONDEFINITION);
		createEAttribute(regionEClass, REGION__ANY);
		createEAttribute(regionEClass, REGION__ID);

		regionsEClass = createEClass(REGIONS);
		createEReference(regionsEClass, REGIONS__REGION);
		createEAttribute(regionsEClass, REGIONS__ANY);
		createEAttribute(regionsEClass, REGIONS__REGIONS_RELEASE);
		createEAttribute(regionsEClass, REGIONS__REGIONS_VERSION);

		regionNameEDataType = createEDataType(REGION_NAME);
		regionsVersionTypeEDataType = createEDataType(REGIONS_VERSION_TYPE);
		regionsVersionTypeObjectEDataType = createEDataType(REGIONS_VERSION_TYPE_OBJECT);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// These lookups rely on init having loaded both packages first.
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);
		CICSRegionDefinitionPackage theCICSRegionDefinitionPackage = (CICSRegionDefinitionPackage)EPackage.Registry.INSTANCE.getEPackage(CICSRegionDefinitionPackage.eNS_URI);

		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Upper bound -1 means unbounded; the mixed map is not unique, so equal entries may
		// repeat.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The prefix and schema location maps are transient, so they are not saved as ordinary
		// features.
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// regions is transient, volatile and derived, with -2 as an unspecified upper bound: it
		// has no storage of its own, and DocumentRootImpl reads it from the mixed map.
		initEReference(getDocumentRoot_Regions(), this.getRegions(), null, "regions", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(regionEClass, Region.class, "Region", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Exactly one contained region definition, typed by the region definition package.
		initEReference(getRegion_Cicsregiondefinition(), theCICSRegionDefinitionPackage.getCicsregiondefinitionType(), null, "cicsregiondefinition", null, 1, 1, Region.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRegion_Any(), ecorePackage.getEFeatureMapEntry(), "any", null, 0, -1, Region.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// id is required (bounds 1..1) and typed RegionName, a string data type.
		initEAttribute(getRegion_Id(), this.getRegionName(), "id", null, 1, 1, Region.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(regionsEClass, Regions.class, "Regions", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRegions_Region(), this.getRegion(), null, "region", null, 0, -1, Regions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRegions_Any(), ecorePackage.getEFeatureMapEntry(), "any", null, 0, -1, Regions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// release is optional (0..1), XML int and unsettable, which is what gives RegionsImpl its
		// ESet flag.
		initEAttribute(getRegions_RegionsRelease(), theXMLTypePackage.getInt(), "regionsRelease", null, 0, 1, Regions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// version is required (1..1), also unsettable, and typed RegionsVersionType.
		initEAttribute(getRegions_RegionsVersion(), this.getRegionsVersionType(), "regionsVersion", null, 1, 1, Regions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// RegionName maps to String, the version type to int and its object form to Integer; all
		// are serializable through the factory's string converters.
		initEDataType(regionNameEDataType, String.class, "RegionName", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(regionsVersionTypeEDataType, int.class, "RegionsVersionType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(regionsVersionTypeObjectEDataType, Integer.class, "RegionsVersionTypeObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Places the package in a resource named by its namespace URI.
		createResource(eNS_URI);

		createExtendedMetaDataAnnotations();
	}

	/**
	 * Maps the model to XML through ExtendedMetaData: each array pairs keys with values, giving
	 * the element or attribute name, its kind and, for data types, restrictions.
	 */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData"; //$NON-NLS-1$
		// An empty name with mixed kind marks the document root, whose one element feature is
		// regions.
		addAnnotation(documentRootEClass, source, new String[] {"name", "", "kind", "mixed"});
		addAnnotation(getDocumentRoot_Mixed(), source, new String[] {"kind", "elementWildcard", "name", ":mixed"});
		addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source, new String[] {"kind", "attribute", "name", "xmlns:prefix"});
		addAnnotation(getDocumentRoot_XSISchemaLocation(), source, new String[] {"kind", "attribute", "name", "xsi:schemaLocation"});
		addAnnotation(getDocumentRoot_Regions(), source, new String[] {"kind", "element", "name", "regions", "namespace", "##targetNamespace"});
		addAnnotation(regionEClass, source, new String[] {"name", "region", "kind", "elementOnly"});
		addAnnotation(getRegion_Cicsregiondefinition(), source, new String[] {"kind", "element", "name", "cicsregiondefinition", "namespace", "##targetNamespace"});
		// Lax wildcard: elements from any namespace are kept in the any map and validated only
		// when a schema for them is known.
		addAnnotation(getRegion_Any(), source, new String[] {"kind", "elementWildcard", "wildcards", "##any", "name", ":1", "processing", "lax"});
		addAnnotation(getRegion_Id(), source, new String[] {"kind", "attribute", "name", "id"});
		addAnnotation(regionsEClass, source, new String[] {"name", "regions", "kind", "elementOnly"});
		addAnnotation(getRegions_Region(), source, new String[] {"kind", "element", "name", "region", "namespace", "##targetNamespace"});
		addAnnotation(getRegions_Any(), source, new String[] {"kind", "elementWildcard", "wildcards", "##any", "name", ":1", "processing", "lax"});
		addAnnotation(getRegions_RegionsRelease(), source, new String[] {"kind", "attribute", "name", "regionsRelease"});
		addAnnotation(getRegions_RegionsVersion(), source, new String[] {"kind", "attribute", "name", "regionsVersion"});
		// RegionName is a string of 1 to 8 characters.
		addAnnotation(regionNameEDataType, source, new String[] {"name", "regionName", "baseType", "http://www.eclipse.org/emf/2003/XMLType#string", "minLength", "1", "maxLength", "8"});
		// RegionsVersionType is an int of at least 1, so a version of 0 lies outside the type.
		addAnnotation(regionsVersionTypeEDataType, source, new String[] {"name", "regionsVersionType", "baseType", "http://www.eclipse.org/emf/2003/XMLType#int", "minInclusive", "1"});
		// The object form names the int type as its base and adds only the nullable Java wrapper.
		addAnnotation(regionsVersionTypeObjectEDataType, source, new String[] {"name", "regionsVersionType:Object", "baseType", "regionsVersionType"});
	}
}
