/*
 * Describes the regions metamodel as integer IDs and typed metadata accessors, which the
 * implementation classes use to switch on features without string lookups. eINSTANCE is built by
 * RegionsPackageImpl.init, and the nested Literals constants are read from it, so touching any
 * literal first initialises and registers the package.
 */
package com.ibm.cics.platform.model.regions;

import com.ibm.cics.platform.model.regions.impl.RegionsPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface RegionsPackage extends EPackage {
	String eNAME = "regions"; //$NON-NLS-1$

	String eNS_URI = "http://www.ibm.com/xmlns/prod/cics/management/REGIONS"; //$NON-NLS-1$

	String eNS_PREFIX = "regions"; //$NON-NLS-1$

	RegionsPackage eINSTANCE = RegionsPackageImpl.init();

	/**
	 * Classifier IDs number the classes 0 to 2 and the data types 3 to 5; the factory and the
	 * implementation classes switch on these, so they must match the creation order in
	 * RegionsPackageImpl.
	 */
	int DOCUMENT_ROOT = 0;

	/**
	 * Feature IDs count from 0 within each class and equal that feature's index in the class's
	 * feature list, which the package getters read with get(n).
	 */
	int DOCUMENT_ROOT__MIXED = 0;

	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;

	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;

	int DOCUMENT_ROOT__REGIONS = 3;

	/**
	 * Number of DocumentRoot features, one past its highest feature ID.
	 */
	int DOCUMENT_ROOT_FEATURE_COUNT = 4;

	int REGION = 1;

	int REGION__CICSREGIONDEFINITION = 0;

	int REGION__ANY = 1;

	int REGION__ID = 2;

	int REGION_FEATURE_COUNT = 3;

	int REGIONS = 2;

	int REGIONS__REGION = 0;

	int REGIONS__ANY = 1;

	int REGIONS__REGIONS_RELEASE = 2;

	int REGIONS__REGIONS_VERSION = 3;

	int REGIONS_FEATURE_COUNT = 4;

	int REGION_NAME = 3;

	int REGIONS_VERSION_TYPE = 4;

	int REGIONS_VERSION_TYPE_OBJECT = 5;

	EClass getDocumentRoot();

	EAttribute getDocumentRoot_Mixed();

	EReference getDocumentRoot_XMLNSPrefixMap();

	EReference getDocumentRoot_XSISchemaLocation();

	EReference getDocumentRoot_Regions();

	EClass getRegion();

	EReference getRegion_Cicsregiondefinition();

	EAttribute getRegion_Any();

	EAttribute getRegion_Id();

	EClass getRegions();

	EReference getRegions_Region();

	EAttribute getRegions_Any();

	EAttribute getRegions_RegionsRelease();

	EAttribute getRegions_RegionsVersion();

	EDataType getRegionName();

	EDataType getRegionsVersionType();

	EDataType getRegionsVersionTypeObject();

	RegionsFactory getRegionsFactory();

	/**
	 * Ready-made metadata objects, so callers can write RegionsPackage.Literals.REGION instead of
	 * calling the eINSTANCE getters.
	 */
	interface Literals {
		EClass DOCUMENT_ROOT = eINSTANCE.getDocumentRoot();

		EAttribute DOCUMENT_ROOT__MIXED = eINSTANCE.getDocumentRoot_Mixed();

		EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = eINSTANCE.getDocumentRoot_XMLNSPrefixMap();

		EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = eINSTANCE.getDocumentRoot_XSISchemaLocation();

		EReference DOCUMENT_ROOT__REGIONS = eINSTANCE.getDocumentRoot_Regions();

		EClass REGION = eINSTANCE.getRegion();

		EReference REGION__CICSREGIONDEFINITION = eINSTANCE.getRegion_Cicsregiondefinition();

		EAttribute REGION__ANY = eINSTANCE.getRegion_Any();

		EAttribute REGION__ID = eINSTANCE.getRegion_Id();

		EClass REGIONS = eINSTANCE.getRegions();

		EReference REGIONS__REGION = eINSTANCE.getRegions_Region();

		EAttribute REGIONS__ANY = eINSTANCE.getRegions_Any();

		EAttribute REGIONS__REGIONS_RELEASE = eINSTANCE.getRegions_RegionsRelease();

		EAttribute REGIONS__REGIONS_VERSION = eINSTANCE.getRegions_RegionsVersion();

		EDataType REGION_NAME = eINSTANCE.getRegionName();

		EDataType REGIONS_VERSION_TYPE = eINSTANCE.getRegionsVersionType();

		EDataType REGIONS_VERSION_TYPE_OBJECT = eINSTANCE.getRegionsVersionTypeObject();
	}
}
