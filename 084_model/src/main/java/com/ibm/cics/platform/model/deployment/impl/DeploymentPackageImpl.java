/*
 * Builds and registers the EMF metadata of the deployment model: the DeployBundle, Deployment and
 * DocumentRoot classes, their features, and two int-based version data types. init creates the
 * package, creates its classes and features, then sets their names, types, bounds and supertypes.
 * It then adds the XML mapping annotations, registers a validator, freezes the package and puts it
 * in the global package registry. The feature getters fetch features by position, so they depend
 * on the order of the create calls in createPackageContents.
 */
package com.ibm.cics.platform.model.deployment.impl;

import com.ibm.cics.management.model.bundlelist.BundlelistPackage;
import com.ibm.cics.platform.model.deployment.DeployBundle;
import com.ibm.cics.platform.model.deployment.Deployment;
import com.ibm.cics.platform.model.deployment.DeploymentFactory;
import com.ibm.cics.platform.model.deployment.DeploymentPackage;
import com.ibm.cics.platform.model.deployment.DocumentRoot;
import com.ibm.cics.platform.model.deployment.util.DeploymentValidator;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

public class DeploymentPackageImpl extends EPackageImpl implements DeploymentPackage {
	private EClass deployBundleEClass = null;

	private EClass deploymentEClass = null;

	private EClass documentRootEClass = null;

	private EDataType deploymentVersionEDataType = null;

	private EDataType deploymentVersionObjectEDataType = null;

	/**
	 * Private, so instances come only through init; the base package receives the namespace URI
	 * and the model's factory.
	 */
	private DeploymentPackageImpl() {
		super(eNS_URI, DeploymentFactory.eINSTANCE);
	}

	/**
	 * Static guard: once set, later init calls return the package found in the registry instead of
	 * building another.
	 */
	private static boolean isInited = false;

	public static DeploymentPackage init() {
		if (isInited) return (DeploymentPackage)EPackage.Registry.INSTANCE.getEPackage(DeploymentPackage.eNS_URI);

		// An existing DeploymentPackageImpl registered under the namespace URI is reused;
		// otherwise a new one is constructed.
		DeploymentPackageImpl theDeploymentPackage = (DeploymentPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof DeploymentPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new DeploymentPackageImpl());

		// Set before the build steps, so an init call made during them returns at once instead of
		// recursing.
		isInited = true;

		// Calling eClass forces the XML type and bundle-list packages to initialise.
		// initializePackageContents later fetches both from the registry and uses their types.
		XMLTypePackage.eINSTANCE.eClass();
		BundlelistPackage.eINSTANCE.eClass();

		// Creation must come first, because initializePackageContents reaches the features by
		// index through the getters.
		theDeploymentPackage.createPackageContents();
		theDeploymentPackage.initializePackageContents();

		// The descriptor delays fetching DeploymentValidator.INSTANCE until a validator for this
		// package is requested.
		EValidator.Registry.INSTANCE.put(theDeploymentPackage, new EValidator.Descriptor() {
			public EValidator getEValidator() {
				return DeploymentValidator.INSTANCE;
			}
		});

		// After freezing, the package is registered under its namespace URI, so registry lookups
		// and later init calls find it.
		theDeploymentPackage.freeze();

		EPackage.Registry.INSTANCE.put(DeploymentPackage.eNS_URI, theDeploymentPackage);
		return theDeploymentPackage;
	}

	public EClass getDeployBundle() {
		return deployBundleEClass;
	}

	public EAttribute getDeployBundle_RegionTypeName() {
		// Index 0 of DeployBundle's own features is regionTypeName, its only feature created here.
		return (EAttribute)deployBundleEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDeployment() {
		return deploymentEClass;
	}

	public EReference getDeployment_DeployBundle() {
		// Deployment's indexes 0 to 3 follow creation order: deployBundle, any, deploymentRelease,
		// deploymentVersion. Reordering the create calls would make these getters return the wrong
		// feature.
		return (EReference)deploymentEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDeployment_Any() {
		return (EAttribute)deploymentEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDeployment_DeploymentRelease() {
		return (EAttribute)deploymentEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getDeployment_DeploymentVersion() {
		return (EAttribute)deploymentEClass.getEStructuralFeatures().get(3);
	}

	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	public EAttribute getDocumentRoot_Mixed() {
		// DocumentRoot's indexes 0 to 3 are mixed, xMLNSPrefixMap, xSISchemaLocation and
		// deployment, in creation order.
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDocumentRoot_Deployment() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	public EDataType getDeploymentVersion() {
		return deploymentVersionEDataType;
	}

	public EDataType getDeploymentVersionObject() {
		return deploymentVersionObjectEDataType;
	}

	public DeploymentFactory getDeploymentFactory() {
		return (DeploymentFactory)getEFactoryInstance();
	}

	/**
	 * Each build step runs at most once per instance.
	 */
	private boolean isCreated = false;

	/**
	 * Creates classifiers and features that are still empty, keyed by the package's ID constants;
	 * initializePackageContents fills them in.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		deployBundleEClass = createEClass(DEPLOY_BUNDLE);
		createEAttribute(deployBundleEClass, DEPLOY_BUNDLE__REGION_TYPE_NAME);

		deploymentEClass = createEClass(DEPLOYMENT);
		createEReference(deploymentEClass, DEPLOYMENT__DEPLOY_BUNDLE);
		createEAttribute(deploymentEClass, DEPLOYMENT__ANY);
		createEAttribute(deploymentEClass, DEPLOYMENT__DEPLOYMENT_RELEASE);
		createEAttribute(deploymentEClass, DEPLOYMENT__DEPLOYMENT_VERSION);

		documentRootEClass = createEClass(DOCUMENT_ROOT);
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__MIXED);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__DEPLOYMENT);

		deploymentVersionEDataType = createEDataType(DEPLOYMENT_VERSION);
		deploymentVersionObjectEDataType = createEDataType(DEPLOYMENT_VERSION_OBJECT);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Both dependency packages come from the registry, so they must already be initialised,
		// which init guarantees.
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);
		BundlelistPackage theBundlelistPackage = (BundlelistPackage)EPackage.Registry.INSTANCE.getEPackage(BundlelistPackage.eNS_URI);

		// DeployBundle extends the bundle class of the bundle-list package and inherits its
		// features.
		deployBundleEClass.getESuperTypes().add(theBundlelistPackage.getCICSBundle());
		initEClass(deployBundleEClass, DeployBundle.class, "DeployBundle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDeployBundle_RegionTypeName(), theXMLTypePackage.getString(), "regionTypeName", null, 0, 1, DeployBundle.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(deploymentEClass, Deployment.class, "Deployment", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// deployBundle is an unbounded (-1) containment list that does not resolve proxies, so a
		// Deployment owns its bundles.
		initEReference(getDeployment_DeployBundle(), this.getDeployBundle(), null, "deployBundle", null, 0, -1, Deployment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// any is a feature map with non-unique entries. It holds the foreign elements accepted by
		// the wildcard annotation below.
		initEAttribute(getDeployment_Any(), ecorePackage.getEFeatureMapEntry(), "any", null, 0, -1, Deployment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// deploymentRelease and deploymentVersion are unsettable, so an absent XML attribute can
		// be told apart from an explicit value.
		initEAttribute(getDeployment_DeploymentRelease(), theXMLTypePackage.getInt(), "deploymentRelease", null, 0, 1, Deployment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDeployment_DeploymentVersion(), this.getDeploymentVersion(), "deploymentVersion", null, 0, 1, Deployment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The prefix and schema-location maps are transient, so they are not saved as model
		// content.
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// deployment is transient, volatile and derived, with upper bound -2 (unspecified). It has
		// no field, and DocumentRootImpl keeps it inside the mixed feature map.
		initEReference(getDocumentRoot_Deployment(), this.getDeployment(), null, "deployment", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		// DeploymentVersion maps to int; DeploymentVersionObject is its nullable Integer form.
		initEDataType(deploymentVersionEDataType, int.class, "DeploymentVersion", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(deploymentVersionObjectEDataType, Integer.class, "DeploymentVersionObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		createResource(eNS_URI);

		createExtendedMetaDataAnnotations();
	}

	/**
	 * Maps the model to XML. The two classes are elementOnly elements, the three scalar features
	 * are attributes, and deployBundle and deployment are elements in the target namespace. The
	 * empty-named, mixed DocumentRoot stands for the document itself.
	 */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData"; //$NON-NLS-1$
		addAnnotation(deployBundleEClass, source, new String[] {"name", "deployBundle", "kind", "elementOnly"});
		addAnnotation(getDeployBundle_RegionTypeName(), source, new String[] {"kind", "attribute", "name", "regionTypeName"});
		addAnnotation(deploymentEClass, source, new String[] {"name", "deployment", "kind", "elementOnly"});
		addAnnotation(getDeployment_DeployBundle(), source, new String[] {"kind", "element", "name", "deployBundle", "namespace", "##targetNamespace"});
		// "lax" processing keeps elements of any namespace, validating them only where a
		// declaration for them is known.
		addAnnotation(getDeployment_Any(), source, new String[] {"kind", "elementWildcard", "wildcards", "##any", "name", ":1", "processing", "lax"});
		addAnnotation(getDeployment_DeploymentRelease(), source, new String[] {"kind", "attribute", "name", "deploymentRelease"});
		addAnnotation(getDeployment_DeploymentVersion(), source, new String[] {"kind", "attribute", "name", "deploymentVersion"});
		addAnnotation(documentRootEClass, source, new String[] {"name", "", "kind", "mixed"});
		addAnnotation(getDocumentRoot_Mixed(), source, new String[] {"kind", "elementWildcard", "name", ":mixed"});
		addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source, new String[] {"kind", "attribute", "name", "xmlns:prefix"});
		addAnnotation(getDocumentRoot_XSISchemaLocation(), source, new String[] {"kind", "attribute", "name", "xsi:schemaLocation"});
		addAnnotation(getDocumentRoot_Deployment(), source, new String[] {"kind", "element", "name", "deployment", "namespace", "##targetNamespace"});
		addAnnotation(deploymentVersionEDataType, source, new String[] {"name", "deploymentVersion", "baseType", "http://www.eclipse.org/emf/2003/XMLType#int"});
		addAnnotation(deploymentVersionObjectEDataType, source, new String[] {"name", "deploymentVersion:Object", "baseType", "deploymentVersion"});
	}
}
