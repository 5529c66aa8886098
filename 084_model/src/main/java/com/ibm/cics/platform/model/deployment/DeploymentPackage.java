package com.ibm.cics.platform.model.deployment;

import com.ibm.cics.platform.model.deployment.impl.DeploymentPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc --> The <b>Package</b> for the model. It contains accessors for the meta objects to represent
 * <ul>
 * <li>each class,</li>
 * <li>each feature of each class,</li>
 * <li>each enum,</li>
 * <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * 
 * @see com.ibm.cics.platform.model.deployment.DeploymentFactory
 */
public interface DeploymentPackage extends EPackage {

	final static String COPYRIGHT = "Licensed Materials - Property of Northwind 5655-Y04 (c) Copyright Northwind Ltd. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.";

	/**
	 * The package name.
	 * 
	 * <p>
	 * This field is suitable for comparing against an object's class name.
	 * 
	 * <pre>
	 * if (object.eClass().getName().equals(DeploymentPackage.eNAME))
	 * {
	 * }
	 * </pre>
	 * 
	 * </p>
	 * 
	 * @generated
	 */
	String eNAME = "deployment"; //$NON-NLS-1$

	/**
	 * The package namespace URI
	 * 
	 * <p>
	 * This field is suitable for comparing against an EPackage namespace URI.
	 * 
	 * <pre>
	 * package.getNsURI().equals(DeploymentPackage.eNS_URI);
	 * </pre>
	 * 
	 * </p>
	 * 
	 * @generated
	 */
	String eNS_URI = "http://www.ibm.com/xmlns/prod/cics/management/DEPLOYMENT"; //$NON-NLS-1$

	/**
	 * The package namespace name.
	 * 
	 * <p>
	 * This field is suitable for comparing against an EPackage namespace prefix.
	 * 
	 * <pre>
	 * namespace.equals(DeploymentPackage.eNS_PREFIX);
	 * </pre>
	 * 
	 * </p>
	 * 
	 * @generated
	 */
	String eNS_PREFIX = "deployment"; //$NON-NLS-1$

	/**
	 * The singleton instance of the package.
	 * 
	 * <p>
	 * This field accesses the package during class initialization, avoiding issues with recursive initialization.
	 * 
	 * <pre>
	 * if (eNS_URI.equals(DeploymentPackage.eNS_URI))
	 * {
	 * 	DeploymentPackage theDeploymentPackage = eINSTANCE;
	 * }
	 * </pre>
	 * 
	 * </p>
	 * 
	 * @generated
	 */
	DeploymentPackage eINSTANCE = DeploymentPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.ibm.cics.platform.model.deployment.impl.DeployBundleImpl
	 * <em>Bundle</em>}' class.
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see com.ibm.cics.platform.model.deployment.impl.DeployBundleImpl
	 * @see com.ibm.cics.platform.model.deployment.impl.DeploymentPackageImpl#getDeployBundle()
	 * @generated
	 */
	int DEPLOY_BUNDLE = 0;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int DEPLOY_BUNDLE__ID = 0;

	/**
	 * The feature id for the '<em><b>Major Version</b></em>' attribute.
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int DEPLOY_BUNDLE__MAJOR_VERSION = 1;

	/**
	 * The feature id for the '<em><b>Minor Version</b></em>' attribute.
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int DEPLOY_BUNDLE__MINOR_VERSION = 2;

	/**
	 * The feature id for the '<em><b>Micro Version</b></em>' attribute.
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int DEPLOY_BUNDLE__MICRO_VERSION = 3;

	/**
	 * The feature id for the '<em><b>Region Type Name</b></em>' attribute.
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int DEPLOY_BUNDLE__REGION_TYPE_NAME = 4;

	/**
	 * The number of structural features of the '<em>Bundle</em>' class.
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int DEPLOY_BUNDLE_FEATURE_COUNT = 5;

	/**
	 * The meta object id for the '{@link com.ibm.cics.platform.model.deployment.impl.DeploymentImpl
	 * <em>DEPLOYMENT</em>}' class.
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see com.ibm.cics.platform.model.deployment.impl.DeploymentImpl
	 * @see com.ibm.cics.platform.model.deployment.impl.DeploymentPackageImpl#getDeployment()
	 * @generated
	 */
	int DEPLOYMENT = 1;

	/**
	 * The feature id for the '<em><b>Deploy Bundle</b></em>' containment reference list.
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int DEPLOYMENT__DEPLOY_BUNDLE = 0;

	/**
	 * The feature id for the '<em><b>Any</b></em>' attribute list.
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int DEPLOYMENT__ANY = 1;

	/**
	 * The feature id for the '<em><b>Deployment Release</b></em>' attribute.
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int DEPLOYMENT__DEPLOYMENT_RELEASE = 2;

	/**
	 * The feature id for the '<em><b>Deployment Version</b></em>' attribute.
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int DEPLOYMENT__DEPLOYMENT_VERSION = 3;

	/**
	 * The number of structural features of the '<em>DEPLOYMENT</em>' class.
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int DEPLOYMENT_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '{@link com.ibm.cics.platform.model.deployment.impl.DocumentRootImpl
	 * <em>Document Root</em>}' class.
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see com.ibm.cics.platform.model.deployment.impl.DocumentRootImpl
	 * @see com.ibm.cics.platform.model.deployment.impl.DeploymentPackageImpl#getDocumentRoot()
	 * @generated
	 */
	int DOCUMENT_ROOT = 2;

	/**
	 * The feature id for the '<em><b>Mixed</b></em>' attribute list.
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_ROOT__MIXED = 0;

	/**
	 * The feature id for the '<em><b>XMLNS Prefix Map</b></em>' map.
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;

	/**
	 * The feature id for the '<em><b>XSI Schema Location</b></em>' map.
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;

	/**
	 * The feature id for the '<em><b>Deployment</b></em>' containment reference.
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_ROOT__DEPLOYMENT = 3;

	/**
	 * The number of structural features of the '<em>Document Root</em>' class.
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_ROOT_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '<em>Deployment Version</em>' data type.
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see java.lang.Integer
	 * @see com.ibm.cics.platform.model.deployment.impl.DeploymentPackageImpl#getDeploymentVersion()
	 * @generated
	 */
	int DEPLOYMENT_VERSION = 3;

	/**
	 * The meta object id for the '<em>Deployment Version Object</em>' data type.
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see java.lang.Integer
	 * @see com.ibm.cics.platform.model.deployment.impl.DeploymentPackageImpl#getDeploymentVersionObject()
	 * @generated
	 */
	int DEPLOYMENT_VERSION_OBJECT = 4;

	/**
	 * Returns the meta object for class '{@link com.ibm.cics.platform.model.deployment.DeployBundle <em>Bundle</em>}'.
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Bundle</em>'.
	 * @see com.ibm.cics.platform.model.deployment.DeployBundle
	 * @generated
	 */
	EClass getDeployBundle();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.cics.platform.model.deployment.DeployBundle#getRegionTypeName
	 * <em>Region Type Name</em>}'.
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Region Type Name</em>'.
	 * @see com.ibm.cics.platform.model.deployment.DeployBundle#getRegionTypeName()
	 * @see #getDeployBundle()
	 * @generated
	 */
	EAttribute getDeployBundle_RegionTypeName();

	/**
	 * Returns the meta object for class '{@link com.ibm.cics.platform.model.deployment.Deployment
	 * <em>Deployment</em>}'.
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Deployment</em>'.
	 * @see com.ibm.cics.platform.model.deployment.Deployment
	 * @generated
	 */
	EClass getDeployment();

	/**
	 * Returns the meta object for the containment reference list '
	 * {@link com.ibm.cics.platform.model.deployment.Deployment#getDeployBundle <em>Deploy Bundle</em>}'.
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the containment reference list '<em>Deploy Bundle</em>'.
	 * @see com.ibm.cics.platform.model.deployment.Deployment#getDeployBundle()
	 * @see #getDeployment()
	 * @generated
	 */
	EReference getDeployment_DeployBundle();

	/**
	 * Returns the meta object for the attribute list '{@link com.ibm.cics.platform.model.deployment.Deployment#getAny
	 * <em>Any</em>}'.
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute list '<em>Any</em>'.
	 * @see com.ibm.cics.platform.model.deployment.Deployment#getAny()
	 * @see #getDeployment()
	 * @generated
	 */
	EAttribute getDeployment_Any();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.ibm.cics.platform.model.deployment.Deployment#getDeploymentRelease <em>Deployment Release</em>}'.
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Deployment Release</em>'.
	 * @see com.ibm.cics.platform.model.deployment.Deployment#getDeploymentRelease()
	 * @see #getDeployment()
	 * @generated
	 */
	EAttribute getDeployment_DeploymentRelease();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.ibm.cics.platform.model.deployment.Deployment#getDeploymentVersion <em>Deployment Version</em>}'.
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Deployment Version</em>'.
	 * @see com.ibm.cics.platform.model.deployment.Deployment#getDeploymentVersion()
	 * @see #getDeployment()
	 * @generated
	 */
	EAttribute getDeployment_DeploymentVersion();

	/**
	 * Returns the meta object for class '{@link com.ibm.cics.platform.model.deployment.DocumentRoot <em>Document Root</em>}'.
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Document Root</em>'.
	 * @see com.ibm.cics.platform.model.deployment.DocumentRoot
	 * @generated
	 */
	EClass getDocumentRoot();

	/**
	 * Returns the meta object for the attribute list '
	 * {@link com.ibm.cics.platform.model.deployment.DocumentRoot#getMixed <em>Mixed</em>}'.
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute list '<em>Mixed</em>'.
	 * @see com.ibm.cics.platform.model.deployment.DocumentRoot#getMixed()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EAttribute getDocumentRoot_Mixed();

	/**
	 * Returns the meta object for the map '{@link com.ibm.cics.platform.model.deployment.DocumentRoot#getXMLNSPrefixMap
	 * <em>XMLNS Prefix Map</em>}'.
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the map '<em>XMLNS Prefix Map</em>'.
	 * @see com.ibm.cics.platform.model.deployment.DocumentRoot#getXMLNSPrefixMap()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EReference getDocumentRoot_XMLNSPrefixMap();

	/**
	 * Returns the meta object for the map '
	 * {@link com.ibm.cics.platform.model.deployment.DocumentRoot#getXSISchemaLocation <em>XSI Schema Location</em>}'.
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the map '<em>XSI Schema Location</em>'.
	 * @see com.ibm.cics.platform.model.deployment.DocumentRoot#getXSISchemaLocation()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EReference getDocumentRoot_XSISchemaLocation();

	/**
	 * Returns the meta object for the containment reference '
	 * {@link com.ibm.cics.platform.model.deployment.DocumentRoot#getDeployment <em>Deployment</em>}'.
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the containment reference '<em>Deployment</em>'.
	 * @see com.ibm.cics.platform.model.deployment.DocumentRoot#getDeployment()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EReference getDocumentRoot_Deployment();

	/**
	 * Returns the meta object for data type '{@link java.lang.Integer <em>Deployment Version</em>}'.
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for data type '<em>Deployment Version</em>'.
	 * @see java.lang.Integer
	 * @generated
	 */
	EDataType getDeploymentVersion();

	/**
	 * Returns the meta object for data type '{@link java.lang.Integer <em>Deployment Version Object</em>}'.
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for data type '<em>Deployment Version Object</em>'.
	 * @see java.lang.Integer
	 * @generated
	 */
	EDataType getDeploymentVersionObject();

	/**
	 * Returns the factory that creates the instances of the model.
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	DeploymentFactory getDeploymentFactory();

	/**
	 * <!-- begin-user-doc --> Defines literals for the meta objects that represent
	 * <ul>
	 * <li>each class,</li>
	 * <li>each feature of each class,</li>
	 * <li>each enum,</li>
	 * <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.ibm.cics.platform.model.deployment.impl.DeployBundleImpl
		 * <em>Bundle</em>}' class.
		 * 
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @see com.ibm.cics.platform.model.deployment.impl.DeployBundleImpl
		 * @see com.ibm.cics.platform.model.deployment.impl.DeploymentPackageImpl#getDeployBundle()
		 * @generated
		 */
		EClass DEPLOY_BUNDLE = eINSTANCE.getDeployBundle();

		/**
		 * The meta object literal for the '<em><b>Region Type Name</b></em>' attribute feature.
		 * 
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute DEPLOY_BUNDLE__REGION_TYPE_NAME = eINSTANCE.getDeployBundle_RegionTypeName();

		/**
		 * The meta object literal for the '{@link com.ibm.cics.platform.model.deployment.impl.DeploymentImpl
		 * <em>DEPLOYMENT</em>}' class.
		 * 
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @see com.ibm.cics.platform.model.deployment.impl.DeploymentImpl
		 * @see com.ibm.cics.platform.model.deployment.impl.DeploymentPackageImpl#getDeployment()
		 * @generated
		 */
		EClass DEPLOYMENT = eINSTANCE.getDeployment();

		/**
		 * The meta object literal for the '<em><b>Deploy Bundle</b></em>' containment reference list feature.
		 * 
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference DEPLOYMENT__DEPLOY_BUNDLE = eINSTANCE.getDeployment_DeployBundle();

		/**
		 * The meta object literal for the '<em><b>Any</b></em>' attribute list feature.
		 * 
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute DEPLOYMENT__ANY = eINSTANCE.getDeployment_Any();

		/**
		 * The meta object literal for the '<em><b>Deployment Release</b></em>' attribute feature.
		 * 
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute DEPLOYMENT__DEPLOYMENT_RELEASE = eINSTANCE.getDeployment_DeploymentRelease();

		/**
		 * The meta object literal for the '<em><b>Deployment Version</b></em>' attribute feature.
		 * 
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute DEPLOYMENT__DEPLOYMENT_VERSION = eINSTANCE.getDeployment_DeploymentVersion();

		/**
		 * The meta object literal for the '{@link com.ibm.cics.platform.model.deployment.impl.DocumentRootImpl
		 * <em>Document Root</em>}' class.
		 * 
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @see com.ibm.cics.platform.model.deployment.impl.DocumentRootImpl
		 * @see com.ibm.cics.platform.model.deployment.impl.DeploymentPackageImpl#getDocumentRoot()
		 * @generated
		 */
		EClass DOCUMENT_ROOT = eINSTANCE.getDocumentRoot();

		/**
		 * The meta object literal for the '<em><b>Mixed</b></em>' attribute list feature.
		 * 
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute DOCUMENT_ROOT__MIXED = eINSTANCE.getDocumentRoot_Mixed();

		/**
		 * The meta object literal for the '<em><b>XMLNS Prefix Map</b></em>' map feature.
		 * 
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = eINSTANCE.getDocumentRoot_XMLNSPrefixMap();

		/**
		 * The meta object literal for the '<em><b>XSI Schema Location</b></em>' map feature.
		 * 
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = eINSTANCE.getDocumentRoot_XSISchemaLocation();

		/**
		 * The meta object literal for the '<em><b>Deployment</b></em>' containment reference feature.
		 * 
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference DOCUMENT_ROOT__DEPLOYMENT = eINSTANCE.getDocumentRoot_Deployment();

		/**
		 * The meta object literal for the '<em>Deployment Version</em>' data type.
		 * 
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @see java.lang.Integer
		 * @see com.ibm.cics.platform.model.deployment.impl.DeploymentPackageImpl#getDeploymentVersion()
		 * @generated
		 */
		EDataType DEPLOYMENT_VERSION = eINSTANCE.getDeploymentVersion();

		/**
		 * The meta object literal for the '<em>Deployment Version Object</em>' data type.
		 * 
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @see java.lang.Integer
		 * @see com.ibm.cics.platform.model.deployment.impl.DeploymentPackageImpl#getDeploymentVersionObject()
		 * @generated
		 */
		EDataType DEPLOYMENT_VERSION_OBJECT = eINSTANCE.getDeploymentVersionObject();

	}

} // DeploymentPackage
