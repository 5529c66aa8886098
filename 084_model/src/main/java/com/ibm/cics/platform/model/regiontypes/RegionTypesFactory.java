package com.ibm.cics.platform.model.regiontypes;

import com.ibm.cics.platform.model.regiontypes.impl.RegionTypesFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.ibm.cics.platform.model.regiontypes.RegionTypesPackage
 * @generated
 */
public interface RegionTypesFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	RegionTypesFactory eINSTANCE = RegionTypesFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Document Root</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Document Root</em>'.
	 * @generated
	 */
	DocumentRoot createDocumentRoot();

	/**
	 * Returns a new object of class '<em>Region Model</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Region Model</em>'.
	 * @generated
	 */
	RegionModel createRegionModel();

	/**
	 * Returns a new object of class '<em>Region Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Region Type</em>'.
	 * @generated
	 */
	RegionType createRegionType();

	/**
	 * Returns a new object of class '<em>Region Types</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Region Types</em>'.
	 * @generated
	 */
	RegionTypes createRegionTypes();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	RegionTypesPackage getRegionTypesPackage();

} //RegionTypesFactory
