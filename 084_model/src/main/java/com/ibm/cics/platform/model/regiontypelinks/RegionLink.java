package com.ibm.cics.platform.model.regiontypelinks;

import com.ibm.cics.platform.model.regions.Region;
import com.ibm.cics.platform.model.regiontypes.RegionType;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Region Link</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>{@link com.ibm.cics.platform.model.regiontypelinks.RegionLink#getRegion
 * <em>Region</em>}</li>
 * <li>
 * {@link com.ibm.cics.platform.model.regiontypelinks.RegionLink#getRegionType
 * <em>Region Type</em>}</li>
 * <li>
 * {@link com.ibm.cics.platform.model.regiontypelinks.RegionLink#getRegionReference
 * <em>Region Reference</em>}</li>
 * <li>
 * {@link com.ibm.cics.platform.model.regiontypelinks.RegionLink#getRegionTypeReference
 * <em>Region Type Reference</em>}</li>
 * </ul>
 * 
 * @see com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinksPackage#getRegionLink()
 * @generated
 */
public interface RegionLink extends EObject {
	/**
	 * Returns the value of the '<em><b>Region</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Region</em>' attribute.
	 * @see #setRegion(String)
	 * @see com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinksPackage#getRegionLink_Region()
	 * @generated
	 */
	String getRegion();

	/**
	 * Sets the value of the '
	 * {@link com.ibm.cics.platform.model.regiontypelinks.RegionLink#getRegion <em>Region</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Region</em>' attribute.
	 * @see #getRegion()
	 * @generated
	 */
	void setRegion(String value);

	/**
	 * Returns the value of the '<em><b>Region Type</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Region Type</em>' attribute.
	 * @see #setRegionType(String)
	 * @see com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinksPackage#getRegionLink_RegionType()
	 * @generated
	 */
	String getRegionType();

	/**
	 * Sets the value of the '
	 * {@link com.ibm.cics.platform.model.regiontypelinks.RegionLink#getRegionType <em>Region Type</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Region Type</em>' attribute.
	 * @see #getRegionType()
	 * @generated
	 */
	void setRegionType(String value);

	/**
	 * Returns the value of the '<em><b>Region Reference</b></em>' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Region Reference</em>' reference.
	 * @see #setRegionReference(Region)
	 * @see com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinksPackage#getRegionLink_RegionReference()
	 * @generated
	 */
	Region getRegionReference();

	/**
	 * Sets the value of the '
	 * {@link com.ibm.cics.platform.model.regiontypelinks.RegionLink#getRegionReference <em>Region Reference</em>}'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Region Reference</em>' reference.
	 * @see #getRegionReference()
	 * @generated
	 */
	void setRegionReference(Region value);

	/**
	 * Returns the value of the '<em><b>Region Type Reference</b></em>'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Region Type Reference</em>' reference.
	 * @see #setRegionTypeReference(RegionType)
	 * @see com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinksPackage#getRegionLink_RegionTypeReference()
	 * @generated
	 */
	RegionType getRegionTypeReference();

	/**
	 * Sets the value of the '
	 * {@link com.ibm.cics.platform.model.regiontypelinks.RegionLink#getRegionTypeReference <em>Region Type Reference</em>}'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Region Type Reference</em>'
	 *            reference.
	 * @see #getRegionTypeReference()
	 * @generated
	 */
	void setRegionTypeReference(RegionType value);

} // RegionLink
