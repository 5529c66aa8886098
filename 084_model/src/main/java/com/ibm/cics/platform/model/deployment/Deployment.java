package com.ibm.cics.platform.model.deployment;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Deployment</b></em>'. <!-- end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>{@link com.ibm.cics.platform.model.deployment.Deployment#getDeployBundle <em>Deploy Bundle</em>}</li>
 * <li>{@link com.ibm.cics.platform.model.deployment.Deployment#getAny <em>Any</em>}</li>
 * <li>{@link com.ibm.cics.platform.model.deployment.Deployment#getDeploymentRelease <em>Deployment Release</em>}</li>
 * <li>{@link com.ibm.cics.platform.model.deployment.Deployment#getDeploymentVersion <em>Deployment Version</em>}</li>
 * </ul>
 * 
 * @see com.ibm.cics.platform.model.deployment.DeploymentPackage#getDeployment()
 */
public interface Deployment extends EObject {

	/**
	 * Returns the value of the '<em><b>Deploy Bundle</b></em>' containment reference list. The list contents are of
	 * type {@link com.ibm.cics.platform.model.deployment.DeployBundle}. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @return the value of the '<em>Deploy Bundle</em>' containment reference list.
	 * @see com.ibm.cics.platform.model.deployment.DeploymentPackage#getDeployment_DeployBundle()
	 * @generated
	 */
	EList<DeployBundle> getDeployBundle();

	/**
	 * Returns the value of the '<em><b>Any</b></em>' attribute list. The list contents are of type
	 * {@link org.eclipse.emf.ecore.util.FeatureMap.Entry}. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Any</em>' attribute list.
	 * @see com.ibm.cics.platform.model.deployment.DeploymentPackage#getDeployment_Any()
	 * @generated
	 */
	FeatureMap getAny();

	/**
	 * Returns the value of the '<em><b>Deployment Release</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em>Deployment Release</em>' attribute.
	 * @see #isSetDeploymentRelease()
	 * @see #unsetDeploymentRelease()
	 * @see #setDeploymentRelease(int)
	 * @see com.ibm.cics.platform.model.deployment.DeploymentPackage#getDeployment_DeploymentRelease()
	 * @generated
	 */
	int getDeploymentRelease();

	/**
	 * Sets the value of the '{@link com.ibm.cics.platform.model.deployment.Deployment#getDeploymentRelease
	 * <em>Deployment Release</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Deployment Release</em>' attribute.
	 * @see #isSetDeploymentRelease()
	 * @see #unsetDeploymentRelease()
	 * @see #getDeploymentRelease()
	 * @generated
	 */
	void setDeploymentRelease(int value);

	/**
	 * Unsets the value of the '{@link com.ibm.cics.platform.model.deployment.Deployment#getDeploymentRelease
	 * <em>Deployment Release</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isSetDeploymentRelease()
	 * @see #getDeploymentRelease()
	 * @see #setDeploymentRelease(int)
	 * @generated
	 */
	void unsetDeploymentRelease();

	/**
	 * Returns whether the value of the '{@link com.ibm.cics.platform.model.deployment.Deployment#getDeploymentRelease
	 * <em>Deployment Release</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Deployment Release</em>' attribute is set.
	 * @see #unsetDeploymentRelease()
	 * @see #getDeploymentRelease()
	 * @see #setDeploymentRelease(int)
	 * @generated
	 */
	boolean isSetDeploymentRelease();

	/**
	 * Returns the value of the '<em><b>Deployment Version</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em>Deployment Version</em>' attribute.
	 * @see #isSetDeploymentVersion()
	 * @see #unsetDeploymentVersion()
	 * @see #setDeploymentVersion(int)
	 * @see com.ibm.cics.platform.model.deployment.DeploymentPackage#getDeployment_DeploymentVersion()
	 * @generated
	 */
	int getDeploymentVersion();

	/**
	 * Sets the value of the '{@link com.ibm.cics.platform.model.deployment.Deployment#getDeploymentVersion
	 * <em>Deployment Version</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Deployment Version</em>' attribute.
	 * @see #isSetDeploymentVersion()
	 * @see #unsetDeploymentVersion()
	 * @see #getDeploymentVersion()
	 * @generated
	 */
	void setDeploymentVersion(int value);

	/**
	 * Unsets the value of the '{@link com.ibm.cics.platform.model.deployment.Deployment#getDeploymentVersion
	 * <em>Deployment Version</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isSetDeploymentVersion()
	 * @see #getDeploymentVersion()
	 * @see #setDeploymentVersion(int)
	 * @generated
	 */
	void unsetDeploymentVersion();

	/**
	 * Returns whether the value of the '{@link com.ibm.cics.platform.model.deployment.Deployment#getDeploymentVersion
	 * <em>Deployment Version</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Deployment Version</em>' attribute is set.
	 * @see #unsetDeploymentVersion()
	 * @see #getDeploymentVersion()
	 * @see #setDeploymentVersion(int)
	 * @generated
	 */
	boolean isSetDeploymentVersion();

} // Deployment
