package com.ibm.cics.platform.model.regiontypelinks;

import com.ibm.cics.platform.model.regiontypelinks.impl.RegionTypeLinksPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc --> The <b>Package</b> for the model. It contains
 * accessors for the meta objects to represent
 * <ul>
 * <li>each class,</li>
 * <li>each feature of each class,</li>
 * <li>each operation of each class,</li>
 * <li>each enum,</li>
 * <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * 
 * @see com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinksFactory
 * @generated
 */
public interface RegionTypeLinksPackage extends EPackage {
	/**
	 * The package name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	String eNAME = "regiontypelinks"; //$NON-NLS-1$

	/**
	 * The package namespace URI. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	String eNS_URI = "http://www.ibm.com/xmlns/prod/cics/management/REGIONTYPELINKS"; //$NON-NLS-1$

	/**
	 * The package namespace name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	String eNS_PREFIX = "regiontypelinks"; //$NON-NLS-1$

	/**
	 * The singleton instance of the package. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	RegionTypeLinksPackage eINSTANCE = RegionTypeLinksPackageImpl.init();

	/**
	 * The meta object id for the '
	 * {@link com.ibm.cics.platform.model.regiontypelinks.impl.DocumentRootImpl
	 * <em>Document Root</em>}' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see com.ibm.cics.platform.model.regiontypelinks.impl.DocumentRootImpl
	 * @see com.ibm.cics.platform.model.regiontypelinks.impl.RegionTypeLinksPackageImpl#getDocumentRoot()
	 * @generated
	 */
	int DOCUMENT_ROOT = 0;

	/**
	 * The feature id for the '<em><b>Mixed</b></em>' attribute list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_ROOT__MIXED = 0;

	/**
	 * The feature id for the '<em><b>XMLNS Prefix Map</b></em>' map. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;

	/**
	 * The feature id for the '<em><b>XSI Schema Location</b></em>' map. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;

	/**
	 * The feature id for the '<em><b>Region Type Links</b></em>' containment
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_ROOT__REGION_TYPE_LINKS = 3;

	/**
	 * The number of structural features of the '<em>Document Root</em>' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_ROOT_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '
	 * {@link com.ibm.cics.platform.model.regiontypelinks.impl.RegionLinkImpl
	 * <em>Region Link</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @see com.ibm.cics.platform.model.regiontypelinks.impl.RegionLinkImpl
	 * @see com.ibm.cics.platform.model.regiontypelinks.impl.RegionTypeLinksPackageImpl#getRegionLink()
	 * @generated
	 */
	int REGION_LINK = 1;

	/**
	 * The feature id for the '<em><b>Region</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int REGION_LINK__REGION = 0;

	/**
	 * The feature id for the '<em><b>Region Type</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int REGION_LINK__REGION_TYPE = 1;

	/**
	 * The feature id for the '<em><b>Region Reference</b></em>' reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int REGION_LINK__REGION_REFERENCE = 2;

	/**
	 * The feature id for the '<em><b>Region Type Reference</b></em>' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int REGION_LINK__REGION_TYPE_REFERENCE = 3;

	/**
	 * The number of structural features of the '<em>Region Link</em>' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int REGION_LINK_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '
	 * {@link com.ibm.cics.platform.model.regiontypelinks.impl.RegionTypeLinksImpl
	 * <em>Region Type Links</em>}' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see com.ibm.cics.platform.model.regiontypelinks.impl.RegionTypeLinksImpl
	 * @see com.ibm.cics.platform.model.regiontypelinks.impl.RegionTypeLinksPackageImpl#getRegionTypeLinks()
	 * @generated
	 */
	int REGION_TYPE_LINKS = 2;

	/**
	 * The feature id for the '<em><b>Region Link</b></em>' containment
	 * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int REGION_TYPE_LINKS__REGION_LINK = 0;

	/**
	 * The feature id for the '<em><b>Any</b></em>' attribute list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int REGION_TYPE_LINKS__ANY = 1;

	/**
	 * The feature id for the '<em><b>Links Release</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int REGION_TYPE_LINKS__LINKS_RELEASE = 2;

	/**
	 * The feature id for the '<em><b>Links Version</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int REGION_TYPE_LINKS__LINKS_VERSION = 3;

	/**
	 * The number of structural features of the '<em>Region Type Links</em>'
	 * class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int REGION_TYPE_LINKS_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '<em>Links Version Type</em>' data type. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see com.ibm.cics.platform.model.regiontypelinks.impl.RegionTypeLinksPackageImpl#getLinksVersionType()
	 * @generated
	 */
	int LINKS_VERSION_TYPE = 3;

	/**
	 * The meta object id for the '<em>Links Version Type Object</em>' data type.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see com.ibm.cics.platform.model.regiontypelinks.impl.RegionTypeLinksPackageImpl#getLinksVersionTypeObject()
	 * @generated
	 */
	int LINKS_VERSION_TYPE_OBJECT = 4;

	/**
	 * Returns the meta object for class '
	 * {@link com.ibm.cics.platform.model.regiontypelinks.DocumentRoot
	 * <em>Document Root</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Document Root</em>'.
	 * @see com.ibm.cics.platform.model.regiontypelinks.DocumentRoot
	 * @generated
	 */
	EClass getDocumentRoot();

	/**
	 * Returns the meta object for the attribute list '
	 * {@link com.ibm.cics.platform.model.regiontypelinks.DocumentRoot#getMixed
	 * <em>Mixed</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute list '<em>Mixed</em>'.
	 * @see com.ibm.cics.platform.model.regiontypelinks.DocumentRoot#getMixed()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EAttribute getDocumentRoot_Mixed();

	/**
	 * Returns the meta object for the map '
	 * {@link com.ibm.cics.platform.model.regiontypelinks.DocumentRoot#getXMLNSPrefixMap
	 * <em>XMLNS Prefix Map</em>}'. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @return the meta object for the map '<em>XMLNS Prefix Map</em>'.
	 * @see com.ibm.cics.platform.model.regiontypelinks.DocumentRoot#getXMLNSPrefixMap()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EReference getDocumentRoot_XMLNSPrefixMap();

	/**
	 * Returns the meta object for the map '
	 * {@link com.ibm.cics.platform.model.regiontypelinks.DocumentRoot#getXSISchemaLocation
	 * <em>XSI Schema Location</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the meta object for the map '<em>XSI Schema Location</em>'.
	 * @see com.ibm.cics.platform.model.regiontypelinks.DocumentRoot#getXSISchemaLocation()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EReference getDocumentRoot_XSISchemaLocation();

	/**
	 * Returns the meta object for the containment reference '
	 * {@link com.ibm.cics.platform.model.regiontypelinks.DocumentRoot#getRegionTypeLinks
	 * <em>Region Type Links</em>}'. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @return the meta object for the containment reference '
	 *         <em>Region Type Links</em>'.
	 * @see com.ibm.cics.platform.model.regiontypelinks.DocumentRoot#getRegionTypeLinks()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EReference getDocumentRoot_RegionTypeLinks();

	/**
	 * Returns the meta object for class '
	 * {@link com.ibm.cics.platform.model.regiontypelinks.RegionLink
	 * <em>Region Link</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Region Link</em>'.
	 * @see com.ibm.cics.platform.model.regiontypelinks.RegionLink
	 * @generated
	 */
	EClass getRegionLink();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.ibm.cics.platform.model.regiontypelinks.RegionLink#getRegion
	 * <em>Region</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Region</em>'.
	 * @see com.ibm.cics.platform.model.regiontypelinks.RegionLink#getRegion()
	 * @see #getRegionLink()
	 * @generated
	 */
	EAttribute getRegionLink_Region();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.ibm.cics.platform.model.regiontypelinks.RegionLink#getRegionType
	 * <em>Region Type</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Region Type</em>'.
	 * @see com.ibm.cics.platform.model.regiontypelinks.RegionLink#getRegionType()
	 * @see #getRegionLink()
	 * @generated
	 */
	EAttribute getRegionLink_RegionType();

	/**
	 * Returns the meta object for the reference '
	 * {@link com.ibm.cics.platform.model.regiontypelinks.RegionLink#getRegionReference
	 * <em>Region Reference</em>}'. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @return the meta object for the reference '<em>Region Reference</em>'.
	 * @see com.ibm.cics.platform.model.regiontypelinks.RegionLink#getRegionReference()
	 * @see #getRegionLink()
	 * @generated
	 */
	EReference getRegionLink_RegionReference();

	/**
	 * Returns the meta object for the reference '
	 * {@link com.ibm.cics.platform.model.regiontypelinks.RegionLink#getRegionTypeReference
	 * <em>Region Type Reference</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the meta object for the reference '<em>Region Type Reference</em>'
	 *         .
	 * @see com.ibm.cics.platform.model.regiontypelinks.RegionLink#getRegionTypeReference()
	 * @see #getRegionLink()
	 * @generated
	 */
	EReference getRegionLink_RegionTypeReference();

	/**
	 * Returns the meta object for class '
	 * {@link com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinks
	 * <em>Region Type Links</em>}'. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @return the meta object for class '<em>Region Type Links</em>'.
	 * @see com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinks
	 * @generated
	 */
	EClass getRegionTypeLinks();

	/**
	 * Returns the meta object for the containment reference list '
	 * {@link com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinks#getRegionLink
	 * <em>Region Link</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the containment reference list '
	 *         <em>Region Link</em>'.
	 * @see com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinks#getRegionLink()
	 * @see #getRegionTypeLinks()
	 * @generated
	 */
	EReference getRegionTypeLinks_RegionLink();

	/**
	 * Returns the meta object for the attribute list '
	 * {@link com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinks#getAny
	 * <em>Any</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute list '<em>Any</em>'.
	 * @see com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinks#getAny()
	 * @see #getRegionTypeLinks()
	 * @generated
	 */
	EAttribute getRegionTypeLinks_Any();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinks#getLinksRelease
	 * <em>Links Release</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Links Release</em>'.
	 * @see com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinks#getLinksRelease()
	 * @see #getRegionTypeLinks()
	 * @generated
	 */
	EAttribute getRegionTypeLinks_LinksRelease();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinks#getLinksVersion
	 * <em>Links Version</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Links Version</em>'.
	 * @see com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinks#getLinksVersion()
	 * @see #getRegionTypeLinks()
	 * @generated
	 */
	EAttribute getRegionTypeLinks_LinksVersion();

	/**
	 * Returns the meta object for data type '<em>Links Version Type</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for data type '<em>Links Version Type</em>'.
	 * @generated
	 */
	EDataType getLinksVersionType();

	/**
	 * Returns the meta object for data type '<em>Links Version Type Object</em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for data type '<em>Links Version Type Object</em>'
	 *         .
	 * @generated
	 */
	EDataType getLinksVersionTypeObject();

	/**
	 * Returns the factory that creates the instances of the model. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	RegionTypeLinksFactory getRegionTypeLinksFactory();

	/**
	 * <!-- begin-user-doc --> Defines literals for the meta objects that
	 * represent
	 * <ul>
	 * <li>each class,</li>
	 * <li>each feature of each class,</li>
	 * <li>each operation of each class,</li>
	 * <li>each enum,</li>
	 * <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '
		 * {@link com.ibm.cics.platform.model.regiontypelinks.impl.DocumentRootImpl
		 * <em>Document Root</em>}' class. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @see com.ibm.cics.platform.model.regiontypelinks.impl.DocumentRootImpl
		 * @see com.ibm.cics.platform.model.regiontypelinks.impl.RegionTypeLinksPackageImpl#getDocumentRoot()
		 * @generated
		 */
		EClass DOCUMENT_ROOT = eINSTANCE.getDocumentRoot();

		/**
		 * The meta object literal for the '<em><b>Mixed</b></em>' attribute list
		 * feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute DOCUMENT_ROOT__MIXED = eINSTANCE.getDocumentRoot_Mixed();

		/**
		 * The meta object literal for the '<em><b>XMLNS Prefix Map</b></em>'
		 * map feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = eINSTANCE.getDocumentRoot_XMLNSPrefixMap();

		/**
		 * The meta object literal for the '<em><b>XSI Schema Location</b></em>'
		 * map feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = eINSTANCE.getDocumentRoot_XSISchemaLocation();

		/**
		 * The meta object literal for the '
		 * <em><b>Region Type Links</b></em>' containment reference feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference DOCUMENT_ROOT__REGION_TYPE_LINKS = eINSTANCE.getDocumentRoot_RegionTypeLinks();

		/**
		 * The meta object literal for the '
		 * {@link com.ibm.cics.platform.model.regiontypelinks.impl.RegionLinkImpl
		 * <em>Region Link</em>}' class. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @see com.ibm.cics.platform.model.regiontypelinks.impl.RegionLinkImpl
		 * @see com.ibm.cics.platform.model.regiontypelinks.impl.RegionTypeLinksPackageImpl#getRegionLink()
		 * @generated
		 */
		EClass REGION_LINK = eINSTANCE.getRegionLink();

		/**
		 * The meta object literal for the '<em><b>Region</b></em>' attribute
		 * feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute REGION_LINK__REGION = eINSTANCE.getRegionLink_Region();

		/**
		 * The meta object literal for the '<em><b>Region Type</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute REGION_LINK__REGION_TYPE = eINSTANCE.getRegionLink_RegionType();

		/**
		 * The meta object literal for the '<em><b>Region Reference</b></em>'
		 * reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference REGION_LINK__REGION_REFERENCE = eINSTANCE.getRegionLink_RegionReference();

		/**
		 * The meta object literal for the '
		 * <em><b>Region Type Reference</b></em>' reference feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference REGION_LINK__REGION_TYPE_REFERENCE = eINSTANCE.getRegionLink_RegionTypeReference();

		/**
		 * The meta object literal for the '
		 * {@link com.ibm.cics.platform.model.regiontypelinks.impl.RegionTypeLinksImpl
		 * <em>Region Type Links</em>}' class. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @see com.ibm.cics.platform.model.regiontypelinks.impl.RegionTypeLinksImpl
		 * @see com.ibm.cics.platform.model.regiontypelinks.impl.RegionTypeLinksPackageImpl#getRegionTypeLinks()
		 * @generated
		 */
		EClass REGION_TYPE_LINKS = eINSTANCE.getRegionTypeLinks();

		/**
		 * The meta object literal for the '<em><b>Region Link</b></em>'
		 * containment reference list feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EReference REGION_TYPE_LINKS__REGION_LINK = eINSTANCE.getRegionTypeLinks_RegionLink();

		/**
		 * The meta object literal for the '<em><b>Any</b></em>' attribute list
		 * feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute REGION_TYPE_LINKS__ANY = eINSTANCE.getRegionTypeLinks_Any();

		/**
		 * The meta object literal for the '<em><b>Links Release</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute REGION_TYPE_LINKS__LINKS_RELEASE = eINSTANCE.getRegionTypeLinks_LinksRelease();

		/**
		 * The meta object literal for the '<em><b>Links Version</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute REGION_TYPE_LINKS__LINKS_VERSION = eINSTANCE.getRegionTypeLinks_LinksVersion();

		/**
		 * The meta object literal for the '<em>Links Version Type</em>' data
		 * type. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @see com.ibm.cics.platform.model.regiontypelinks.impl.RegionTypeLinksPackageImpl#getLinksVersionType()
		 * @generated
		 */
		EDataType LINKS_VERSION_TYPE = eINSTANCE.getLinksVersionType();

		/**
		 * The meta object literal for the '<em>Links Version Type Object</em>'
		 * data type. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @see com.ibm.cics.platform.model.regiontypelinks.impl.RegionTypeLinksPackageImpl#getLinksVersionTypeObject()
		 * @generated
		 */
		EDataType LINKS_VERSION_TYPE_OBJECT = eINSTANCE.getLinksVersionTypeObject();

	}

} // RegionTypeLinksPackage
