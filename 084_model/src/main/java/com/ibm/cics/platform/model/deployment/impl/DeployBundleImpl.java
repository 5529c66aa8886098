package com.ibm.cics.platform.model.deployment.impl;

import com.ibm.cics.management.model.bundlelist.impl.CICSBundleImpl;
import com.ibm.cics.platform.model.deployment.DeployBundle;
import com.ibm.cics.platform.model.deployment.DeploymentPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Deploy Bundle</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.ibm.cics.platform.model.deployment.impl.DeployBundleImpl#getRegionTypeName <em>Region Type Name</em>}</li>
 * </ul>
 * 
 */
public class DeployBundleImpl extends CICSBundleImpl implements DeployBundle {

	final static String COPYRIGHT = "Licensed Materials - Property of Northwind 5655-Y04 (c) Copyright Northwind Ltd. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.";

	/**
	 * The default value of the '{@link #getRegionTypeName() <em>Region Type Name</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getRegionTypeName()
	 * @generated
	 * @ordered
	 */
	protected static final String REGION_TYPE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRegionTypeName() <em>Region Type Name</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getRegionTypeName()
	 * @generated
	 * @ordered
	 */
	protected String regionTypeName = REGION_TYPE_NAME_EDEFAULT;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected DeployBundleImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return DeploymentPackage.Literals.DEPLOY_BUNDLE;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getRegionTypeName() {
		return regionTypeName;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setRegionTypeName(String newRegionTypeName) {
		String oldRegionTypeName = regionTypeName;
		regionTypeName = newRegionTypeName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.DEPLOY_BUNDLE__REGION_TYPE_NAME, oldRegionTypeName, regionTypeName));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DeploymentPackage.DEPLOY_BUNDLE__REGION_TYPE_NAME:
			return getRegionTypeName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DeploymentPackage.DEPLOY_BUNDLE__REGION_TYPE_NAME:
			setRegionTypeName((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DeploymentPackage.DEPLOY_BUNDLE__REGION_TYPE_NAME:
			setRegionTypeName(REGION_TYPE_NAME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DeploymentPackage.DEPLOY_BUNDLE__REGION_TYPE_NAME:
			return REGION_TYPE_NAME_EDEFAULT == null ? regionTypeName != null : !REGION_TYPE_NAME_EDEFAULT.equals(regionTypeName);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (regionTypeName: ");
		result.append(regionTypeName);
		result.append(')');
		return result.toString();
	}

} //DeployBundleImpl
