package com.ibm.cics.management.model.bundlelist.impl;

import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.management.model.bundlelist.BundlelistPackage;
import com.ibm.cics.management.model.bundlelist.CICSBundle;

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
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Bundle List</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.cics.management.model.bundlelist.impl.BundleListImpl#getBundle <em>Bundle</em>}</li>
 *   <li>{@link com.ibm.cics.management.model.bundlelist.impl.BundleListImpl#getAny <em>Any</em>}</li>
 *   <li>{@link com.ibm.cics.management.model.bundlelist.impl.BundleListImpl#getBundleVersion <em>Bundle Version</em>}</li>
 *   <li>{@link com.ibm.cics.management.model.bundlelist.impl.BundleListImpl#getBundleRelease <em>Bundle Release</em>}</li>
 * </ul>
 *
 * @generated
 */
public class BundleListImpl extends EObjectImpl implements BundleList {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

	/**
	 * The cached value of the '{@link #getBundle() <em>Bundle</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBundle()
	 * @generated
	 * @ordered
	 */
	protected EList<CICSBundle> bundle;

	/**
	 * The cached value of the '{@link #getAny() <em>Any</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAny()
	 * @generated
	 * @ordered
	 */
	protected FeatureMap any;

	/**
	 * The default value of the '{@link #getBundleVersion() <em>Bundle Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBundleVersion()
	 * @generated
	 * @ordered
	 */
	protected static final int BUNDLE_VERSION_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getBundleVersion() <em>Bundle Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBundleVersion()
	 * @generated
	 * @ordered
	 */
	protected int bundleVersion = BUNDLE_VERSION_EDEFAULT;

	/**
	 * This is true if the Bundle Version attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean bundleVersionESet;

	/**
	 * The default value of the '{@link #getBundleRelease() <em>Bundle Release</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBundleRelease()
	 * @generated
	 * @ordered
	 */
	protected static final int BUNDLE_RELEASE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getBundleRelease() <em>Bundle Release</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBundleRelease()
	 * @generated
	 * @ordered
	 */
	protected int bundleRelease = BUNDLE_RELEASE_EDEFAULT;

	/**
	 * This is true if the Bundle Release attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean bundleReleaseESet;

	protected BundleListImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BundlelistPackage.Literals.BUNDLE_LIST;
	}

	@Override
	public EList<CICSBundle> getBundle() {
		if (bundle == null) {
			bundle = new EObjectContainmentEList<CICSBundle>(CICSBundle.class, this, BundlelistPackage.BUNDLE_LIST__BUNDLE);
		}
		return bundle;
	}

	@Override
	public FeatureMap getAny() {
		if (any == null) {
			any = new BasicFeatureMap(this, BundlelistPackage.BUNDLE_LIST__ANY);
		}
		return any;
	}

	@Override
	public int getBundleVersion() {
		return bundleVersion;
	}

	@Override
	public void setBundleVersion(int newBundleVersion) {
		int oldBundleVersion = bundleVersion;
		bundleVersion = newBundleVersion;
		boolean oldBundleVersionESet = bundleVersionESet;
		bundleVersionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BundlelistPackage.BUNDLE_LIST__BUNDLE_VERSION, oldBundleVersion, bundleVersion, !oldBundleVersionESet));
	}

	@Override
	public void unsetBundleVersion() {
		int oldBundleVersion = bundleVersion;
		boolean oldBundleVersionESet = bundleVersionESet;
		bundleVersion = BUNDLE_VERSION_EDEFAULT;
		bundleVersionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, BundlelistPackage.BUNDLE_LIST__BUNDLE_VERSION, oldBundleVersion, BUNDLE_VERSION_EDEFAULT, oldBundleVersionESet));
	}

	@Override
	public boolean isSetBundleVersion() {
		return bundleVersionESet;
	}

	@Override
	public int getBundleRelease() {
		return bundleRelease;
	}

	@Override
	public void setBundleRelease(int newBundleRelease) {
		int oldBundleRelease = bundleRelease;
		bundleRelease = newBundleRelease;
		boolean oldBundleReleaseESet = bundleReleaseESet;
		bundleReleaseESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BundlelistPackage.BUNDLE_LIST__BUNDLE_RELEASE, oldBundleRelease, bundleRelease, !oldBundleReleaseESet));
	}

	@Override
	public void unsetBundleRelease() {
		int oldBundleRelease = bundleRelease;
		boolean oldBundleReleaseESet = bundleReleaseESet;
		bundleRelease = BUNDLE_RELEASE_EDEFAULT;
		bundleReleaseESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, BundlelistPackage.BUNDLE_LIST__BUNDLE_RELEASE, oldBundleRelease, BUNDLE_RELEASE_EDEFAULT, oldBundleReleaseESet));
	}

	@Override
	public boolean isSetBundleRelease() {
		return bundleReleaseESet;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BundlelistPackage.BUNDLE_LIST__BUNDLE:
				return ((InternalEList<?>)getBundle()).basicRemove(otherEnd, msgs);
			case BundlelistPackage.BUNDLE_LIST__ANY:
				return ((InternalEList<?>)getAny()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BundlelistPackage.BUNDLE_LIST__BUNDLE:
				return getBundle();
			case BundlelistPackage.BUNDLE_LIST__ANY:
				if (coreType) return getAny();
				return ((FeatureMap.Internal)getAny()).getWrapper();
			case BundlelistPackage.BUNDLE_LIST__BUNDLE_VERSION:
				return getBundleVersion();
			case BundlelistPackage.BUNDLE_LIST__BUNDLE_RELEASE:
				return getBundleRelease();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BundlelistPackage.BUNDLE_LIST__BUNDLE:
				getBundle().clear();
				getBundle().addAll((Collection<? extends CICSBundle>)newValue);
				return;
			case BundlelistPackage.BUNDLE_LIST__ANY:
				((FeatureMap.Internal)getAny()).set(newValue);
				return;
			case BundlelistPackage.BUNDLE_LIST__BUNDLE_VERSION:
				setBundleVersion((Integer)newValue);
				return;
			case BundlelistPackage.BUNDLE_LIST__BUNDLE_RELEASE:
				setBundleRelease((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BundlelistPackage.BUNDLE_LIST__BUNDLE:
				getBundle().clear();
				return;
			case BundlelistPackage.BUNDLE_LIST__ANY:
				getAny().clear();
				return;
			case BundlelistPackage.BUNDLE_LIST__BUNDLE_VERSION:
				unsetBundleVersion();
				return;
			case BundlelistPackage.BUNDLE_LIST__BUNDLE_RELEASE:
				unsetBundleRelease();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BundlelistPackage.BUNDLE_LIST__BUNDLE:
				return bundle != null && !bundle.isEmpty();
			case BundlelistPackage.BUNDLE_LIST__ANY:
				return any != null && !any.isEmpty();
			case BundlelistPackage.BUNDLE_LIST__BUNDLE_VERSION:
				return isSetBundleVersion();
			case BundlelistPackage.BUNDLE_LIST__BUNDLE_RELEASE:
				return isSetBundleRelease();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (any: "); //$NON-NLS-1$
		result.append(any);
		result.append(", bundleVersion: "); //$NON-NLS-1$
		if (bundleVersionESet) result.append(bundleVersion); else result.append("<unset>"); //$NON-NLS-1$
		result.append(", bundleRelease: "); //$NON-NLS-1$
		if (bundleReleaseESet) result.append(bundleRelease); else result.append("<unset>"); //$NON-NLS-1$
		result.append(')');
		return result.toString();
	}

} //BundleListImpl
