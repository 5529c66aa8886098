/*
 * Holds one text ID as a standalone EMF object. Unlike the setting classes it extends
 * MinimalEObjectImpl.Container directly, so it carries no column attribute, and its reflective
 * methods hand any feature ID other than the ID to EMF's base handling.
 */
package com.ibm.cics.explorer.tables.model.impl;

import com.ibm.cics.explorer.tables.model.IBMDefaultTableId;
import com.ibm.cics.explorer.tables.model.TablesPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>IBM Default Table Id</b></em>': the ID of a
 * default table the tables hold.
 */
public class IBMDefaultTableIdImpl extends MinimalEObjectImpl.Container implements IBMDefaultTableId {

	/**
	 * No ID by default; eIsSet is true for any non-null ID, and eUnset stores null again through
	 * setId.
	 */
	protected static final String ID_EDEFAULT = null;

	protected String id = ID_EDEFAULT;

	protected IBMDefaultTableIdImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TablesPackage.Literals.IBM_DEFAULT_TABLE_ID;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String newId) {
		String oldId = id;
		id = newId;
		// The old ID is kept before the assignment so attached adapters receive both values; when
		// no adapter needs notifying, the change is silent.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TablesPackage.IBM_DEFAULT_TABLE_ID__ID, oldId, id));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		if (featureID == TablesPackage.IBM_DEFAULT_TABLE_ID__ID)
			return getId();
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		if (featureID == TablesPackage.IBM_DEFAULT_TABLE_ID__ID) {
			setId((String)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		if (featureID == TablesPackage.IBM_DEFAULT_TABLE_ID__ID) {
			setId(ID_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		if (featureID == TablesPackage.IBM_DEFAULT_TABLE_ID__ID)
			return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();
		// A proxy prints only the base text; otherwise the ID is appended, as "(id: null)" when
		// none has been set.
		return super.toString() + " (id: " + id + ')'; //$NON-NLS-1$
	}
}
