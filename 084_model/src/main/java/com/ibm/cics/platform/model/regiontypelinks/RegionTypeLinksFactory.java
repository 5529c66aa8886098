package com.ibm.cics.platform.model.regiontypelinks;

import com.ibm.cics.platform.model.regiontypelinks.impl.RegionTypeLinksFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a
 * create method for each non-abstract class of the model. <!-- end-user-doc -->
 * 
 * @see com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinksPackage
 * @generated
 */
public interface RegionTypeLinksFactory extends EFactory {
	/**
	 * The singleton instance of the factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	RegionTypeLinksFactory eINSTANCE = RegionTypeLinksFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Document Root</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Document Root</em>'.
	 * @generated
	 */
	DocumentRoot createDocumentRoot();

	/**
	 * Returns a new object of class '<em>Region Link</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Region Link</em>'.
	 * @generated
	 */
	RegionLink createRegionLink();

	/**
	 * Returns a new object of class '<em>Region Type Links</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Region Type Links</em>'.
	 * @generated
	 */
	RegionTypeLinks createRegionTypeLinks();

	/**
	 * Returns the package supported by this factory. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @return the package supported by this factory.
	 * @generated
	 */
	RegionTypeLinksPackage getRegionTypeLinksPackage();

} // RegionTypeLinksFactory
