package com.ibm.cics.platform.model.deployment;

import com.ibm.cics.management.model.bundlelist.CICSBundle;

/**
 * 
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Deploy Bundle</b></em>'. <!-- end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>{@link com.ibm.cics.platform.model.deployment.DeployBundle#getRegionTypeName <em>Region Type Name</em>}</li>
 * </ul>
 * 
 * @see com.ibm.cics.platform.model.deployment.DeploymentPackage#getDeployBundle()
 */
public interface DeployBundle extends CICSBundle {

	/**
	 * Returns the value of the '<em><b>Region Type Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Region Type Name</em>' attribute.
	 * @see #setRegionTypeName(String)
	 * @see com.ibm.cics.platform.model.deployment.DeploymentPackage#getDeployBundle_RegionTypeName()
	 * @generated
	 */
	String getRegionTypeName();

	/**
	 * Sets the value of the '{@link com.ibm.cics.platform.model.deployment.DeployBundle#getRegionTypeName
	 * <em>Region Type Name</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Region Type Name</em>' attribute.
	 * @see #getRegionTypeName()
	 * @generated
	 */
	void setRegionTypeName(String value);

} // DeployBundle
