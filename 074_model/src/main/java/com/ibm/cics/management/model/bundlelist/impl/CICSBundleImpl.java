package com.ibm.cics.management.model.bundlelist.impl;

import com.ibm.cics.management.model.bundlelist.BundlelistPackage;
import com.ibm.cics.management.model.bundlelist.CICSBundle;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>CICS Bundle</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.cics.management.model.bundlelist.impl.CICSBundleImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.cics.management.model.bundlelist.impl.CICSBundleImpl#getMajorVersion <em>Major Version</em>}</li>
 *   <li>{@link com.ibm.cics.management.model.bundlelist.impl.CICSBundleImpl#getMinorVersion <em>Minor Version</em>}</li>
 *   <li>{@link com.ibm.cics.management.model.bundlelist.impl.CICSBundleImpl#getMicroVersion <em>Micro Version</em>}</li>
 * </ul>
 *
 * @generated
 */
public class CICSBundleImpl extends EObjectImpl implements CICSBundle {
	static final String COPYRIGHT = 
								"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012 All Rights Reserved. US " +
								"Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
								"Contract with IBM Corp.";
	
	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected static final String ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected String id = ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getMajorVersion() <em>Major Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMajorVersion()
	 * @generated
	 * @ordered
	 */
	protected static final int MAJOR_VERSION_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMajorVersion() <em>Major Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMajorVersion()
	 * @generated
	 * @ordered
	 */
	protected int majorVersion = MAJOR_VERSION_EDEFAULT;

	/**
	 * This is true if the Major Version attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean majorVersionESet;

	/**
	 * The default value of the '{@link #getMinorVersion() <em>Minor Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMinorVersion()
	 * @generated
	 * @ordered
	 */
	protected static final int MINOR_VERSION_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMinorVersion() <em>Minor Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMinorVersion()
	 * @generated
	 * @ordered
	 */
	protected int minorVersion = MINOR_VERSION_EDEFAULT;

	/**
	 * This is true if the Minor Version attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean minorVersionESet;

	/**
	 * The default value of the '{@link #getMicroVersion() <em>Micro Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMicroVersion()
	 * @generated
	 * @ordered
	 */
	protected static final int MICRO_VERSION_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMicroVersion() <em>Micro Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMicroVersion()
	 * @generated
	 * @ordered
	 */
	protected int microVersion = MICRO_VERSION_EDEFAULT;

	/**
	 * This is true if the Micro Version attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean microVersionESet;

	protected CICSBundleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BundlelistPackage.Literals.CICS_BUNDLE;
	}

	public String getId() {
		return id;
	}

	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldId, id));
	}

	public int getMajorVersion() {
		return majorVersion;
	}

	public void setMajorVersion(int newMajorVersion) {
		int oldMajorVersion = majorVersion;
		majorVersion = newMajorVersion;
		boolean oldMajorVersionESet = majorVersionESet;
		majorVersionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldMajorVersion, majorVersion, !oldMajorVersionESet));
	}

	public void unsetMajorVersion() {
		int oldMajorVersion = majorVersion;
		boolean oldMajorVersionESet = majorVersionESet;
		majorVersion = MAJOR_VERSION_EDEFAULT;
		majorVersionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1, oldMajorVersion, MAJOR_VERSION_EDEFAULT, oldMajorVersionESet));
	}

	public boolean isSetMajorVersion() {
		return majorVersionESet;
	}

	public int getMicroVersion() {
		return microVersion;
	}

	public void setMicroVersion(int newMicroVersion) {
		int oldMicroVersion = microVersion;
		microVersion = newMicroVersion;
		boolean oldMicroVersionESet = microVersionESet;
		microVersionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldMicroVersion, microVersion, !oldMicroVersionESet));
	}

	public void unsetMicroVersion() {
		int oldMicroVersion = microVersion;
		boolean oldMicroVersionESet = microVersionESet;
		microVersion = MICRO_VERSION_EDEFAULT;
		microVersionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldMicroVersion, MICRO_VERSION_EDEFAULT, oldMicroVersionESet));
	}

	public boolean isSetMicroVersion() {
		return microVersionESet;
	}

	public int getMinorVersion() {
		return minorVersion;
	}

	public void setMinorVersion(int newMinorVersion) {
		int oldMinorVersion = minorVersion;
		minorVersion = newMinorVersion;
		boolean oldMinorVersionESet = minorVersionESet;
		minorVersionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldMinorVersion, minorVersion, !oldMinorVersionESet));
	}

	public void unsetMinorVersion() {
		int oldMinorVersion = minorVersion;
		boolean oldMinorVersionESet = minorVersionESet;
		minorVersion = MINOR_VERSION_EDEFAULT;
		minorVersionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldMinorVersion, MINOR_VERSION_EDEFAULT, oldMinorVersionESet));
	}

	public boolean isSetMinorVersion() {
		return minorVersionESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getId();
			case 1:
				return getMajorVersion();
			case 2:
				return getMinorVersion();
			case 3:
				return getMicroVersion();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setId((String)newValue);
				return;
			case 1:
				setMajorVersion((Integer)newValue);
				return;
			case 2:
				setMinorVersion((Integer)newValue);
				return;
			case 3:
				setMicroVersion((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setId(ID_EDEFAULT);
				return;
			case 1:
				unsetMajorVersion();
				return;
			case 2:
				unsetMinorVersion();
				return;
			case 3:
				unsetMicroVersion();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case 1:
				return isSetMajorVersion();
			case 2:
				return isSetMinorVersion();
			case 3:
				return isSetMicroVersion();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		result.append(id);
		result.append(", majorVersion: ");
		if (majorVersionESet) result.append(majorVersion); else result.append("<unset>");
		result.append(", minorVersion: ");
		if (minorVersionESet) result.append(minorVersion); else result.append("<unset>");
		result.append(", microVersion: ");
		if (microVersionESet) result.append(microVersion); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //CICSBundleImpl
