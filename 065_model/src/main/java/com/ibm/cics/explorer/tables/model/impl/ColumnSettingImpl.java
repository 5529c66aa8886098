/*
 * Holds the pixel-free integer width of one table column beside the column attribute kept by
 * TableSettingImpl, with typed access and reflective access that falls back to the superclass for
 * any feature ID other than width.
 */
package com.ibm.cics.explorer.tables.model.impl;

import com.ibm.cics.explorer.tables.model.ColumnSetting;
import com.ibm.cics.explorer.tables.model.TablesPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ColumnSetting</b></em>'.
 */
public class ColumnSettingImpl extends TableSettingImpl implements ColumnSetting {

	/**
	 * A new or unset column takes this width, and eIsSet compares against it, so a width set
	 * explicitly to 75 still reads as not set while 80 reads as set.
	 */
	protected static final int WIDTH_EDEFAULT = 75;

	protected int width = WIDTH_EDEFAULT;

	protected ColumnSettingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TablesPackage.Literals.COLUMN_SETTING;
	}

	@Override
	public int getWidth() {
		return width;
	}

	@Override
	public void setWidth(int newWidth) {
		int oldWidth = width;
		width = newWidth;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TablesPackage.COLUMN_SETTING__WIDTH, oldWidth, width));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		if (featureID == TablesPackage.COLUMN_SETTING__WIDTH)
			return getWidth();
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		if (featureID == TablesPackage.COLUMN_SETTING__WIDTH) {
			// The value arrives boxed and is unboxed here, so a null value throws
			// NullPointerException instead of restoring the default; eUnset is the way back to 75.
			setWidth((Integer)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		if (featureID == TablesPackage.COLUMN_SETTING__WIDTH) {
			setWidth(WIDTH_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		if (featureID == TablesPackage.COLUMN_SETTING__WIDTH)
			return width != WIDTH_EDEFAULT;
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();
		return super.toString() + " (width: " + width + ')'; //$NON-NLS-1$
	}
}
