/*
 * Describes the appbinding model's metadata: its namespace, an int ID for each classifier and for
 * each feature within its class, and accessors for the matching EClass, EReference, EAttribute and
 * EDataType objects. Classifier IDs 0 to 3 name the four classes and 4 to 9 the data types.
 * AppbindingFactoryImpl switches on the classifier IDs, and the Impl classes switch on the feature
 * IDs in eGet, eSet, eUnset and eIsSet. Literals caches the same metadata as constants.
 */
package com.ibm.cics.appbinding.model.appbinding;

import com.ibm.cics.appbinding.model.appbinding.impl.AppbindingPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface AppbindingPackage extends EPackage {
	String eNAME = "appbinding"; //$NON-NLS-1$

	/**
	 * AppbindingFactoryImpl.init looks up a registered factory under this namespace URI.
	 */
	String eNS_URI = "http://www.ibm.com/xmlns/prod/cics/management/APPBINDING"; //$NON-NLS-1$

	String eNS_PREFIX = "appbinding"; //$NON-NLS-1$

	/**
	 * Initialising this constant runs AppbindingPackageImpl.init; every Literals constant reads
	 * it, so the package is set up before any of them.
	 */
	AppbindingPackage eINSTANCE = AppbindingPackageImpl.init();

	int APPBINDING = 0;

	/**
	 * Feature IDs count from 0 within each class, so this 0 does not clash with classifier ID
	 * APPBINDING = 0; it indexes the first feature of Appbinding.
	 */
	int APPBINDING__APPLICATION = 0;

	int APPBINDING__PLATFORM = 1;

	int APPBINDING__ANY = 2;

	int APPBINDING__APPBINDING_RELEASE = 3;

	int APPBINDING__APPBINDING_VERSION = 4;

	int APPBINDING__BUNDLE_LIST_PATH = 5;

	int APPBINDING__DEPLOYMENT_PATH = 6;

	int APPBINDING__DESCRIPTION = 7;

	int APPBINDING__MAJOR_VERSION = 8;

	int APPBINDING__MICRO_VERSION = 9;

	int APPBINDING__MINOR_VERSION = 10;

	int APPBINDING__NAME = 11;

	/**
	 * Appbinding's feature IDs run contiguously from 0 to 11, one below this count.
	 */
	int APPBINDING_FEATURE_COUNT = 12;

	/**
	 * Application's features are numbered 0 to 3 in the order major, micro, minor, name, matching
	 * the cases in ApplicationImpl.
	 */
	int APPLICATION = 1;

	int APPLICATION__MAJOR_VERSION = 0;

	int APPLICATION__MICRO_VERSION = 1;

	int APPLICATION__MINOR_VERSION = 2;

	int APPLICATION__NAME = 3;

	int APPLICATION_FEATURE_COUNT = 4;

	/**
	 * The document root holds mixed content at 0, the prefix map and schema locations at 1 and 2,
	 * and the appbinding element at 3.
	 */
	int DOCUMENT_ROOT = 2;

	int DOCUMENT_ROOT__MIXED = 0;

	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;

	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;

	int DOCUMENT_ROOT__APPBINDING = 3;

	int DOCUMENT_ROOT_FEATURE_COUNT = 4;

	int PLATFORM = 3;

	int PLATFORM__NAME = 0;

	int PLATFORM_FEATURE_COUNT = 1;

	/**
	 * Data types follow the classes; AppbindingFactoryImpl converts the description and name types
	 * as XML strings and the four version types as XML ints.
	 */
	int APPBINDING_DESCRIPTION = 4;

	int APPBINDING_NAME = 5;

	int APPBINDING_VERSION = 6;

	int APPBINDING_VERSION_OBJECT = 7;

	int VERSION_PART = 8;

	int VERSION_PART_OBJECT = 9;

	EClass getAppbinding();

	EReference getAppbinding_Application();

	EReference getAppbinding_Platform();

	EAttribute getAppbinding_Any();

	EAttribute getAppbinding_AppbindingRelease();

	EAttribute getAppbinding_AppbindingVersion();

	EAttribute getAppbinding_BundleListPath();

	EAttribute getAppbinding_DeploymentPath();

	EAttribute getAppbinding_Description();

	EAttribute getAppbinding_MajorVersion();

	EAttribute getAppbinding_MicroVersion();

	EAttribute getAppbinding_MinorVersion();

	EAttribute getAppbinding_Name();

	EClass getApplication();

	EAttribute getApplication_MajorVersion();

	EAttribute getApplication_MicroVersion();

	EAttribute getApplication_MinorVersion();

	EAttribute getApplication_Name();

	EClass getDocumentRoot();

	EAttribute getDocumentRoot_Mixed();

	EReference getDocumentRoot_XMLNSPrefixMap();

	EReference getDocumentRoot_XSISchemaLocation();

	EReference getDocumentRoot_Appbinding();

	EClass getPlatform();

	EAttribute getPlatform_Name();

	EDataType getAppbindingDescription();

	EDataType getAppbindingName();

	EDataType getAppbindingVersion();

	EDataType getAppbindingVersionObject();

	EDataType getVersionPart();

	EDataType getVersionPartObject();

	AppbindingFactory getAppbindingFactory();

	/**
	 * Each constant here calls eINSTANCE once, when the nested interface is first used;
	 * eStaticClass and DocumentRootImpl's feature map lookups read them.
	 */
	interface Literals {
		EClass APPBINDING = eINSTANCE.getAppbinding();

		EReference APPBINDING__APPLICATION = eINSTANCE.getAppbinding_Application();

		EReference APPBINDING__PLATFORM = eINSTANCE.getAppbinding_Platform();

		EAttribute APPBINDING__ANY = eINSTANCE.getAppbinding_Any();

		EAttribute APPBINDING__APPBINDING_RELEASE = eINSTANCE.getAppbinding_AppbindingRelease();

		EAttribute APPBINDING__APPBINDING_VERSION = eINSTANCE.getAppbinding_AppbindingVersion();

		EAttribute APPBINDING__BUNDLE_LIST_PATH = eINSTANCE.getAppbinding_BundleListPath();

		EAttribute APPBINDING__DEPLOYMENT_PATH = eINSTANCE.getAppbinding_DeploymentPath();

		EAttribute APPBINDING__DESCRIPTION = eINSTANCE.getAppbinding_Description();

		EAttribute APPBINDING__MAJOR_VERSION = eINSTANCE.getAppbinding_MajorVersion();

		EAttribute APPBINDING__MICRO_VERSION = eINSTANCE.getAppbinding_MicroVersion();

		EAttribute APPBINDING__MINOR_VERSION = eINSTANCE.getAppbinding_MinorVersion();

		EAttribute APPBINDING__NAME = eINSTANCE.getAppbinding_Name();

		EClass APPLICATION = eINSTANCE.getApplication();

		EAttribute APPLICATION__MAJOR_VERSION = eINSTANCE.getApplication_MajorVersion();

		EAttribute APPLICATION__MICRO_VERSION = eINSTANCE.getApplication_MicroVersion();

		EAttribute APPLICATION__MINOR_VERSION = eINSTANCE.getApplication_MinorVersion();

		EAttribute APPLICATION__NAME = eINSTANCE.getApplication_Name();

		EClass DOCUMENT_ROOT = eINSTANCE.getDocumentRoot();

		EAttribute DOCUMENT_ROOT__MIXED = eINSTANCE.getDocumentRoot_Mixed();

		EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = eINSTANCE.getDocumentRoot_XMLNSPrefixMap();

		EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = eINSTANCE.getDocumentRoot_XSISchemaLocation();

		EReference DOCUMENT_ROOT__APPBINDING = eINSTANCE.getDocumentRoot_Appbinding();

		EClass PLATFORM = eINSTANCE.getPlatform();

		EAttribute PLATFORM__NAME = eINSTANCE.getPlatform_Name();

		EDataType APPBINDING_DESCRIPTION = eINSTANCE.getAppbindingDescription();

		EDataType APPBINDING_NAME = eINSTANCE.getAppbindingName();

		EDataType APPBINDING_VERSION = eINSTANCE.getAppbindingVersion();

		EDataType APPBINDING_VERSION_OBJECT = eINSTANCE.getAppbindingVersionObject();

		EDataType VERSION_PART = eINSTANCE.getVersionPart();

		EDataType VERSION_PART_OBJECT = eINSTANCE.getVersionPartObject();
	}
}
