package com.ibm.cics.platform.model.regiontypes;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Region Types</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.cics.platform.model.regiontypes.RegionTypes#getRegionType <em>Region Type</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.regiontypes.RegionTypes#getAny <em>Any</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.regiontypes.RegionTypes#getRegionTypesRelease <em>Region Types Release</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.regiontypes.RegionTypes#getRegionTypesVersion <em>Region Types Version</em>}</li>
 * </ul>
 *
 * @see com.ibm.cics.platform.model.regiontypes.RegionTypesPackage#getRegionTypes()
 * @generated
 */
public interface RegionTypes extends EObject {
	/**
	 * Returns the value of the '<em><b>Region Type</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.cics.platform.model.regiontypes.RegionType}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Region Type</em>' containment reference list.
	 * @see com.ibm.cics.platform.model.regiontypes.RegionTypesPackage#getRegionTypes_RegionType()
	 * @generated
	 */
	EList<RegionType> getRegionType();

	/**
	 * Returns the value of the '<em><b>Any</b></em>' attribute list.
	 * The list contents are of type {@link org.eclipse.emf.ecore.util.FeatureMap.Entry}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Any</em>' attribute list.
	 * @see com.ibm.cics.platform.model.regiontypes.RegionTypesPackage#getRegionTypes_Any()
	 * @generated
	 */
	FeatureMap getAny();

	/**
	 * Returns the value of the '<em><b>Region Types Release</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Region Types Release</em>' attribute.
	 * @see #isSetRegionTypesRelease()
	 * @see #unsetRegionTypesRelease()
	 * @see #setRegionTypesRelease(int)
	 * @see com.ibm.cics.platform.model.regiontypes.RegionTypesPackage#getRegionTypes_RegionTypesRelease()
	 * @generated
	 */
	int getRegionTypesRelease();

	/**
	 * Sets the value of the '{@link com.ibm.cics.platform.model.regiontypes.RegionTypes#getRegionTypesRelease <em>Region Types Release</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Region Types Release</em>' attribute.
	 * @see #isSetRegionTypesRelease()
	 * @see #unsetRegionTypesRelease()
	 * @see #getRegionTypesRelease()
	 * @generated
	 */
	void setRegionTypesRelease(int value);

	/**
	 * Unsets the value of the '{@link com.ibm.cics.platform.model.regiontypes.RegionTypes#getRegionTypesRelease <em>Region Types Release</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetRegionTypesRelease()
	 * @see #getRegionTypesRelease()
	 * @see #setRegionTypesRelease(int)
	 * @generated
	 */
	void unsetRegionTypesRelease();

	/**
	 * Returns whether the value of the '{@link com.ibm.cics.platform.model.regiontypes.RegionTypes#getRegionTypesRelease <em>Region Types Release</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Region Types Release</em>' attribute is set.
	 * @see #unsetRegionTypesRelease()
	 * @see #getRegionTypesRelease()
	 * @see #setRegionTypesRelease(int)
	 * @generated
	 */
	boolean isSetRegionTypesRelease();

	/**
	 * Returns the value of the '<em><b>Region Types Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Region Types Version</em>' attribute.
	 * @see #isSetRegionTypesVersion()
	 * @see #unsetRegionTypesVersion()
	 * @see #setRegionTypesVersion(int)
	 * @see com.ibm.cics.platform.model.regiontypes.RegionTypesPackage#getRegionTypes_RegionTypesVersion()
	 * @generated
	 */
	int getRegionTypesVersion();

	/**
	 * Sets the value of the '{@link com.ibm.cics.platform.model.regiontypes.RegionTypes#getRegionTypesVersion <em>Region Types Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Region Types Version</em>' attribute.
	 * @see #isSetRegionTypesVersion()
	 * @see #unsetRegionTypesVersion()
	 * @see #getRegionTypesVersion()
	 * @generated
	 */
	void setRegionTypesVersion(int value);

	/**
	 * Unsets the value of the '{@link com.ibm.cics.platform.model.regiontypes.RegionTypes#getRegionTypesVersion <em>Region Types Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetRegionTypesVersion()
	 * @see #getRegionTypesVersion()
	 * @see #setRegionTypesVersion(int)
	 * @generated
	 */
	void unsetRegionTypesVersion();

	/**
	 * Returns whether the value of the '{@link com.ibm.cics.platform.model.regiontypes.RegionTypes#getRegionTypesVersion <em>Region Types Version</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Region Types Version</em>' attribute is set.
	 * @see #unsetRegionTypesVersion()
	 * @see #getRegionTypesVersion()
	 * @see #setRegionTypesVersion(int)
	 * @generated
	 */
	boolean isSetRegionTypesVersion();

} // RegionTypes
