package com.ibm.cics.workload.model.workload.impl;

import com.ibm.cics.workload.model.workload.AbendDetails;
import com.ibm.cics.workload.model.workload.WorkloadPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Abend Details</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.cics.workload.model.workload.impl.AbendDetailsImpl#isSpecifiesAbendThresholds <em>Specifies Abend Thresholds</em>}</li>
 *   <li>{@link com.ibm.cics.workload.model.workload.impl.AbendDetailsImpl#getThreshold <em>Threshold</em>}</li>
 *   <li>{@link com.ibm.cics.workload.model.workload.impl.AbendDetailsImpl#getCritical <em>Critical</em>}</li>
 * </ul>
 * </p>
 */
public class AbendDetailsImpl extends CreatableImpl implements AbendDetails {
	
	/**
	 * Licence notice repeated in the implementation class; unlike the interfaces, this copy is
	 * public only because of its modifier.
	 */
	public final static String copyright = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor Inc. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";
	
	final static String COPYRIGHT = copyright;
	
	/**
	 * The default value of the '{@link #isSpecifiesAbendThresholds() <em>Specifies Abend Thresholds</em>}' attribute.
	 * @see #isSpecifiesAbendThresholds()
	 */
	protected static final boolean SPECIFIES_ABEND_THRESHOLDS_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isSpecifiesAbendThresholds() <em>Specifies Abend Thresholds</em>}' attribute.
	 * @see #isSpecifiesAbendThresholds()
	 */
	protected boolean specifiesAbendThresholds = SPECIFIES_ABEND_THRESHOLDS_EDEFAULT;
	/**
	 * The default value of the '{@link #getThreshold() <em>Threshold</em>}' attribute.
	 * @see #getThreshold()
	 */
	protected static final int THRESHOLD_EDEFAULT = 0;
	/**
	 * The cached value of the '{@link #getThreshold() <em>Threshold</em>}' attribute.
	 * @see #getThreshold()
	 */
	protected int threshold = THRESHOLD_EDEFAULT;
	/**
	 * The default value of the '{@link #getCritical() <em>Critical</em>}' attribute.
	 * @see #getCritical()
	 */
	protected static final int CRITICAL_EDEFAULT = 0;
	/**
	 * The cached value of the '{@link #getCritical() <em>Critical</em>}' attribute.
	 * @see #getCritical()
	 */
	protected int critical = CRITICAL_EDEFAULT;

	/**
	 * Protected so that instances come from the workload factory rather than direct construction
	 * outside the package.
	 */
	protected AbendDetailsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The EClass returned here decides which feature IDs apply; the numbers 2 to 4 used below
		// must match its attribute order.
		return WorkloadPackage.Literals.ABEND_DETAILS;
	}

	@Override
	public boolean isSpecifiesAbendThresholds() {
		return specifiesAbendThresholds;
	}

	@Override
	public void setSpecifiesAbendThresholds(boolean newSpecifiesAbendThresholds) {
		// The old value is captured before assignment so the SET notification can report both
		// values.
		boolean oldSpecifiesAbendThresholds = specifiesAbendThresholds;
		specifiesAbendThresholds = newSpecifiesAbendThresholds;
		// Skips building a notification when no adapter is listening; the field is assigned either
		// way.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldSpecifiesAbendThresholds, specifiesAbendThresholds));
	}

	@Override
	public int getThreshold() {
		return threshold;
	}

	@Override
	public void setThreshold(int newThreshold) {
		int oldThreshold = threshold;
		threshold = newThreshold;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldThreshold, threshold));
	}

	@Override
	public int getCritical() {
		return critical;
	}

	@Override
	public void setCritical(int newCritical) {
		int oldCritical = critical;
		critical = newCritical;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldCritical, critical));
	}

	// Feature IDs: 2 specifiesAbendThresholds, 3 threshold, 4 critical
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return isSpecifiesAbendThresholds();
			case 3:
				return getThreshold();
			case 4:
				return getCritical();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				// The unboxing cast throws NullPointerException on null, so a null value cannot
				// reach these primitive fields.
				setSpecifiesAbendThresholds((Boolean)newValue);
				return;
			case 3:
				setThreshold((Integer)newValue);
				return;
			case 4:
				setCritical((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				// Unset restores the default through the setter, so listeners still receive a SET
				// notification.
				setSpecifiesAbendThresholds(SPECIFIES_ABEND_THRESHOLDS_EDEFAULT);
				return;
			case 3:
				setThreshold(THRESHOLD_EDEFAULT);
				return;
			case 4:
				setCritical(CRITICAL_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// A value equal to its default counts as unset; for example a threshold set
				// explicitly to 0 reports false here.
				return specifiesAbendThresholds != SPECIFIES_ABEND_THRESHOLDS_EDEFAULT;
			case 3:
				return threshold != THRESHOLD_EDEFAULT;
			case 4:
				return critical != CRITICAL_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy has not been resolved, so its fields hold no loaded values and only the
		// inherited form is printed.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (specifiesAbendThresholds: ");
		result.append(specifiesAbendThresholds);
		result.append(", threshold: ");
		result.append(threshold);
		result.append(", critical: ");
		result.append(critical);
		result.append(')');
		return result.toString();
	}

} //AbendDetailsImpl
