package com.ibm.cics.platform.model.deployment.impl;

import com.ibm.cics.platform.model.deployment.DeployBundle;
import com.ibm.cics.platform.model.deployment.Deployment;
import com.ibm.cics.platform.model.deployment.DeploymentPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Deployment</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.ibm.cics.platform.model.deployment.impl.DeploymentImpl#getDeployBundle <em>Deploy Bundle</em>}</li>
 * <li>{@link com.ibm.cics.platform.model.deployment.impl.DeploymentImpl#getAny <em>Any</em>}</li>
 * <li>{@link com.ibm.cics.platform.model.deployment.impl.DeploymentImpl#getDeploymentRelease <em>Deployment Release</em>}</li>
 * <li>{@link com.ibm.cics.platform.model.deployment.impl.DeploymentImpl#getDeploymentVersion <em>Deployment Version</em>}</li>
 * </ul>
 * 
 */
public class DeploymentImpl extends EObjectImpl implements Deployment {

	final static String COPYRIGHT = "Licensed Materials - Property of Northwind 5655-Y04 (c) Copyright Northwind Ltd. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.";

	/**
	 * The cached value of the '{@link #getDeployBundle() <em>Deploy Bundle</em>}' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDeployBundle()
	 * @generated
	 * @ordered
	 */
	protected EList<DeployBundle> deployBundle;

	/**
	 * The cached value of the '{@link #getAny() <em>Any</em>}' attribute list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getAny()
	 * @generated
	 * @ordered
	 */
	protected FeatureMap any;

	/**
	 * The default value of the '{@link #getDeploymentRelease() <em>Deployment Release</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getDeploymentRelease()
	 * @generated
	 * @ordered
	 */
	protected static final int DEPLOYMENT_RELEASE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getDeploymentRelease() <em>Deployment Release</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getDeploymentRelease()
	 * @generated
	 * @ordered
	 */
	protected int deploymentRelease = DEPLOYMENT_RELEASE_EDEFAULT;

	/**
	 * This is true if the Deployment Release attribute has been set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected boolean deploymentReleaseESet;

	/**
	 * The default value of the '{@link #getDeploymentVersion() <em>Deployment Version</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getDeploymentVersion()
	 * @generated
	 * @ordered
	 */
	protected static final int DEPLOYMENT_VERSION_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getDeploymentVersion() <em>Deployment Version</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getDeploymentVersion()
	 * @generated
	 * @ordered
	 */
	protected int deploymentVersion = DEPLOYMENT_VERSION_EDEFAULT;

	/**
	 * This is true if the Deployment Version attribute has been set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected boolean deploymentVersionESet;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected DeploymentImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return DeploymentPackage.Literals.DEPLOYMENT;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EList<DeployBundle> getDeployBundle() {
		if (deployBundle == null) {
			deployBundle = new EObjectContainmentEList<DeployBundle>(DeployBundle.class, this, DeploymentPackage.DEPLOYMENT__DEPLOY_BUNDLE);
		}
		return deployBundle;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public FeatureMap getAny() {
		if (any == null) {
			any = new BasicFeatureMap(this, DeploymentPackage.DEPLOYMENT__ANY);
		}
		return any;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public int getDeploymentRelease() {
		return deploymentRelease;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setDeploymentRelease(int newDeploymentRelease) {
		int oldDeploymentRelease = deploymentRelease;
		deploymentRelease = newDeploymentRelease;
		boolean oldDeploymentReleaseESet = deploymentReleaseESet;
		deploymentReleaseESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.DEPLOYMENT__DEPLOYMENT_RELEASE, oldDeploymentRelease, deploymentRelease, !oldDeploymentReleaseESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void unsetDeploymentRelease() {
		int oldDeploymentRelease = deploymentRelease;
		boolean oldDeploymentReleaseESet = deploymentReleaseESet;
		deploymentRelease = DEPLOYMENT_RELEASE_EDEFAULT;
		deploymentReleaseESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, DeploymentPackage.DEPLOYMENT__DEPLOYMENT_RELEASE, oldDeploymentRelease, DEPLOYMENT_RELEASE_EDEFAULT,
					oldDeploymentReleaseESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isSetDeploymentRelease() {
		return deploymentReleaseESet;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public int getDeploymentVersion() {
		return deploymentVersion;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setDeploymentVersion(int newDeploymentVersion) {
		int oldDeploymentVersion = deploymentVersion;
		deploymentVersion = newDeploymentVersion;
		boolean oldDeploymentVersionESet = deploymentVersionESet;
		deploymentVersionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.DEPLOYMENT__DEPLOYMENT_VERSION, oldDeploymentVersion, deploymentVersion, !oldDeploymentVersionESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void unsetDeploymentVersion() {
		int oldDeploymentVersion = deploymentVersion;
		boolean oldDeploymentVersionESet = deploymentVersionESet;
		deploymentVersion = DEPLOYMENT_VERSION_EDEFAULT;
		deploymentVersionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, DeploymentPackage.DEPLOYMENT__DEPLOYMENT_VERSION, oldDeploymentVersion, DEPLOYMENT_VERSION_EDEFAULT,
					oldDeploymentVersionESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isSetDeploymentVersion() {
		return deploymentVersionESet;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DeploymentPackage.DEPLOYMENT__DEPLOY_BUNDLE:
			return ((InternalEList<?>) getDeployBundle()).basicRemove(otherEnd, msgs);
		case DeploymentPackage.DEPLOYMENT__ANY:
			return ((InternalEList<?>) getAny()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DeploymentPackage.DEPLOYMENT__DEPLOY_BUNDLE:
			return getDeployBundle();
		case DeploymentPackage.DEPLOYMENT__ANY:
			if (coreType)
				return getAny();
			return ((FeatureMap.Internal) getAny()).getWrapper();
		case DeploymentPackage.DEPLOYMENT__DEPLOYMENT_RELEASE:
			return getDeploymentRelease();
		case DeploymentPackage.DEPLOYMENT__DEPLOYMENT_VERSION:
			return getDeploymentVersion();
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
		case DeploymentPackage.DEPLOYMENT__DEPLOY_BUNDLE:
			getDeployBundle().clear();
			getDeployBundle().addAll((Collection<? extends DeployBundle>) newValue);
			return;
		case DeploymentPackage.DEPLOYMENT__ANY:
			((FeatureMap.Internal) getAny()).set(newValue);
			return;
		case DeploymentPackage.DEPLOYMENT__DEPLOYMENT_RELEASE:
			setDeploymentRelease((Integer) newValue);
			return;
		case DeploymentPackage.DEPLOYMENT__DEPLOYMENT_VERSION:
			setDeploymentVersion((Integer) newValue);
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
		case DeploymentPackage.DEPLOYMENT__DEPLOY_BUNDLE:
			getDeployBundle().clear();
			return;
		case DeploymentPackage.DEPLOYMENT__ANY:
			getAny().clear();
			return;
		case DeploymentPackage.DEPLOYMENT__DEPLOYMENT_RELEASE:
			unsetDeploymentRelease();
			return;
		case DeploymentPackage.DEPLOYMENT__DEPLOYMENT_VERSION:
			unsetDeploymentVersion();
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
		case DeploymentPackage.DEPLOYMENT__DEPLOY_BUNDLE:
			return deployBundle != null && !deployBundle.isEmpty();
		case DeploymentPackage.DEPLOYMENT__ANY:
			return any != null && !any.isEmpty();
		case DeploymentPackage.DEPLOYMENT__DEPLOYMENT_RELEASE:
			return isSetDeploymentRelease();
		case DeploymentPackage.DEPLOYMENT__DEPLOYMENT_VERSION:
			return isSetDeploymentVersion();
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
		result.append(" (any: "); //$NON-NLS-1$
		result.append(any);
		result.append(", deploymentRelease: "); //$NON-NLS-1$
		if (deploymentReleaseESet)
			result.append(deploymentRelease);
		else
			result.append("<unset>"); //$NON-NLS-1$
		result.append(", deploymentVersion: "); //$NON-NLS-1$
		if (deploymentVersionESet)
			result.append(deploymentVersion);
		else
			result.append("<unset>"); //$NON-NLS-1$
		result.append(')');
		return result.toString();
	}

} //DeploymentImpl
