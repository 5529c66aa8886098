package com.ibm.cics.platform.model.regiontypelinks;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Region Type Links</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>
 * {@link com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinks#getRegionLink
 * <em>Region Link</em>}</li>
 * <li>
 * {@link com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinks#getAny
 * <em>Any</em>}</li>
 * <li>
 * {@link com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinks#getLinksRelease
 * <em>Links Release</em>}</li>
 * <li>
 * {@link com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinks#getLinksVersion
 * <em>Links Version</em>}</li>
 * </ul>
 * 
 * @see com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinksPackage#getRegionTypeLinks()
 * @generated
 */
public interface RegionTypeLinks extends EObject {
	/**
	 * Returns the value of the '<em><b>Region Link</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.cics.platform.model.regiontypelinks.RegionLink}.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Region Link</em>' containment reference
	 *         list.
	 * @see com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinksPackage#getRegionTypeLinks_RegionLink()
	 * @generated
	 */
	EList<RegionLink> getRegionLink();

	/**
	 * Returns the value of the '<em><b>Any</b></em>' attribute list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Any</em>' attribute list.
	 * @see com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinksPackage#getRegionTypeLinks_Any()
	 * @generated
	 */
	FeatureMap getAny();

	/**
	 * Returns the value of the '<em><b>Links Release</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Links Release</em>' attribute.
	 * @see #isSetLinksRelease()
	 * @see #unsetLinksRelease()
	 * @see #setLinksRelease(int)
	 * @see com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinksPackage#getRegionTypeLinks_LinksRelease()
	 * @generated
	 */
	int getLinksRelease();

	/**
	 * Sets the value of the '
	 * {@link com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinks#getLinksRelease <em>Links Release</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Links Release</em>' attribute.
	 * @see #isSetLinksRelease()
	 * @see #unsetLinksRelease()
	 * @see #getLinksRelease()
	 * @generated
	 */
	void setLinksRelease(int value);

	/**
	 * Unsets the value of the '
	 * {@link com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinks#getLinksRelease <em>Links Release</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isSetLinksRelease()
	 * @see #getLinksRelease()
	 * @see #setLinksRelease(int)
	 * @generated
	 */
	void unsetLinksRelease();

	/**
	 * Returns whether the value of the '
	 * {@link com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinks#getLinksRelease <em>Links Release</em>}'
	 * attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Links Release</em>' attribute is
	 *         set.
	 * @see #unsetLinksRelease()
	 * @see #getLinksRelease()
	 * @see #setLinksRelease(int)
	 * @generated
	 */
	boolean isSetLinksRelease();

	/**
	 * Returns the value of the '<em><b>Links Version</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Links Version</em>' attribute.
	 * @see #isSetLinksVersion()
	 * @see #unsetLinksVersion()
	 * @see #setLinksVersion(int)
	 * @see com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinksPackage#getRegionTypeLinks_LinksVersion()
	 * @generated
	 */
	int getLinksVersion();

	/**
	 * Sets the value of the '
	 * {@link com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinks#getLinksVersion <em>Links Version</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Links Version</em>' attribute.
	 * @see #isSetLinksVersion()
	 * @see #unsetLinksVersion()
	 * @see #getLinksVersion()
	 * @generated
	 */
	void setLinksVersion(int value);

	/**
	 * Unsets the value of the '
	 * {@link com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinks#getLinksVersion <em>Links Version</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isSetLinksVersion()
	 * @see #getLinksVersion()
	 * @see #setLinksVersion(int)
	 * @generated
	 */
	void unsetLinksVersion();

	/**
	 * Returns whether the value of the '
	 * {@link com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinks#getLinksVersion <em>Links Version</em>}'
	 * attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Links Version</em>' attribute is
	 *         set.
	 * @see #unsetLinksVersion()
	 * @see #getLinksVersion()
	 * @see #setLinksVersion(int)
	 * @generated
	 */
	boolean isSetLinksVersion();

} // RegionTypeLinks
