/*
 * Builds and registers, once, the metamodel of the management bundle XML: a DocumentRoot class
 * with mixed content, an xmlns prefix map, an xsi:schemaLocation map and a manifest reference, and
 * a Manifest class whose content is an any-element wildcard. init() creates the package and fills
 * it in two passes, createPackageContents and then initializePackageContents. It then freezes the
 * package and puts it into the global EPackage registry under its namespace URI.
 */
package com.ibm.cics.management.model.managementbundle.impl;

import com.ibm.cics.management.model.managementbundle.DocumentRoot;
import com.ibm.cics.management.model.managementbundle.ManagementbundleFactory;
import com.ibm.cics.management.model.managementbundle.ManagementbundlePackage;
import com.ibm.cics.management.model.managementbundle.Manifest;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

public class ManagementbundlePackageImpl extends EPackageImpl implements ManagementbundlePackage {
	/**
	 * Set by createPackageContents and null before it runs, so the getters below need that pass to
	 * have run first.
	 */
	private EClass documentRootEClass = null;

	private EClass manifestEClass = null;

	/**
	 * Private, so instances come only from init(); the factory's eINSTANCE becomes this package's
	 * factory.
	 */
	private ManagementbundlePackageImpl() {
		super(eNS_URI, ManagementbundleFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	public static ManagementbundlePackage init() {
		// Once isInited is set, later calls return whatever the registry holds for the namespace
		// URI.
		if (isInited) return (ManagementbundlePackage)EPackage.Registry.INSTANCE.getEPackage(ManagementbundlePackage.eNS_URI);

		// Reuses a ManagementbundlePackageImpl already registered under the URI, otherwise
		// constructs a new one.
		ManagementbundlePackageImpl theManagementbundlePackage = (ManagementbundlePackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof ManagementbundlePackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new ManagementbundlePackageImpl());

		// Set before the contents are built, so a call to init() made while building takes the
		// early return above.
		isInited = true;

		// Initializes the XML type package before this package's contents are built.
		XMLTypePackage.eINSTANCE.eClass();

		// Order matters: the classes and features must exist, by id, before the second pass names
		// and types them through the getters.
		theManagementbundlePackage.createPackageContents();
		theManagementbundlePackage.initializePackageContents();

		// Freezing marks the finished metadata as not to be changed further.
		theManagementbundlePackage.freeze();

		EPackage.Registry.INSTANCE.put(ManagementbundlePackage.eNS_URI, theManagementbundlePackage);
		return theManagementbundlePackage;
	}

	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	/**
	 * Feature indexes follow the creation order in createPackageContents: 0 mixed, 1 prefix map, 2
	 * schema location, 3 manifest. Reordering those calls breaks these getters.
	 */
	public EAttribute getDocumentRoot_Mixed() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDocumentRoot_Manifest() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	public EClass getManifest() {
		return manifestEClass;
	}

	public EAttribute getManifest_Any() {
		return (EAttribute)manifestEClass.getEStructuralFeatures().get(0);
	}

	public ManagementbundleFactory getManagementbundleFactory() {
		return (ManagementbundleFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	public void createPackageContents() {
		// This guard makes a repeated call a no-op; initializePackageContents has the same kind of
		// guard.
		if (isCreated) return;
		isCreated = true;

		documentRootEClass = createEClass(DOCUMENT_ROOT);
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__MIXED);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__MANIFEST);

		manifestEClass = createEClass(MANIFEST);
		createEAttribute(manifestEClass, MANIFEST__ANY);

	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);

		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// An upper bound of -1 means unbounded; mixed holds feature map entries, so text and
		// elements keep their document order.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The prefix and schema-location maps are transient containments of string-to-string
		// entries.
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Manifest is transient, volatile and derived, with an unspecified upper bound (-2), so it
		// stores no value of its own.
		initEReference(getDocumentRoot_Manifest(), this.getManifest(), null, "manifest", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(manifestEClass, Manifest.class, "Manifest", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getManifest_Any(), ecorePackage.getEFeatureMapEntry(), "any", null, 0, -1, Manifest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);


		createResource(eNS_URI);

		createExtendedMetaDataAnnotations();
	}

	/**
	 * These annotations map the model to XML: the root has an empty name and mixed content,
	 * manifest is an element of the target namespace, and Manifest's any wildcard takes elements
	 * of any namespace with lax processing.
	 */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData"; //$NON-NLS-1$
		addAnnotation(documentRootEClass, source, new String[] {"name", "", "kind", "mixed"});
		addAnnotation(getDocumentRoot_Mixed(), source, new String[] {"kind", "elementWildcard", "name", ":mixed"});
		addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source, new String[] {"kind", "attribute", "name", "xmlns:prefix"});
		addAnnotation(getDocumentRoot_XSISchemaLocation(), source, new String[] {"kind", "attribute", "name", "xsi:schemaLocation"});
		addAnnotation(getDocumentRoot_Manifest(), source, new String[] {"kind", "element", "name", "manifest", "namespace", "##targetNamespace"});
		addAnnotation(manifestEClass, source, new String[] {"name", "manifest", "kind", "elementOnly"});
		addAnnotation(getManifest_Any(), source, new String[] {"kind", "elementWildcard", "wildcards", "##any", "name", ":0", "processing", "lax"});
	}
}
