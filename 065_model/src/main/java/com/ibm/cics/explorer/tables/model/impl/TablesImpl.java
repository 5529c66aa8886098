/*
 * Implements the root EMF object of the tables model, which owns two containment lists: the saved
 * tables and the default table-id entries. Both lists are created on first access and make this
 * object the container of every element added to them. The reflective methods map only these two
 * feature IDs and pass any other ID to the superclass. An object created by the factory starts
 * with both lists unset.
 */
package com.ibm.cics.explorer.tables.model.impl;

import com.ibm.cics.explorer.tables.model.IBMDefaultTableId;
import com.ibm.cics.explorer.tables.model.Table;
import com.ibm.cics.explorer.tables.model.Tables;
import com.ibm.cics.explorer.tables.model.TablesPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Tables</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.cics.explorer.tables.model.impl.TablesImpl#getTables <em>Tables</em>}</li>
 *   <li>{@link com.ibm.cics.explorer.tables.model.impl.TablesImpl#getIbmDefaultTableIds <em>Ibm Default Table Ids</em>}</li>
 * </ul>
 */
public class TablesImpl extends MinimalEObjectImpl.Container implements Tables {
	public static final String copyright = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getTables() <em>Tables</em>}' containment reference list.
	 * @see #getTables()
	 */
	protected EList<Table> tables;

	/**
	 * The cached value of the '{@link #getIbmDefaultTableIds() <em>Ibm Default Table Ids</em>}' containment reference list.
	 * @see #getIbmDefaultTableIds()
	 */
	protected EList<IBMDefaultTableId> ibmDefaultTableIds;

	/**
	 * Kept protected so instances come from the factory's createTables.
	 */
	protected TablesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TablesPackage.Literals.TABLES;
	}

	/**
	 * The list is built on first call and reused, so callers add or remove tables by changing the
	 * returned list directly; a table added here is detached from any previous container.
	 */
	@Override
	public EList<Table> getTables() {
		// While the field is null, eIsSet reports the feature as unset without creating a list.
		if (tables == null) {
			tables = new EObjectContainmentEList<Table>(Table.class, this, TablesPackage.TABLES__TABLES);
		}
		return tables;
	}

	@Override
	public EList<IBMDefaultTableId> getIbmDefaultTableIds() {
		if (ibmDefaultTableIds == null) {
			ibmDefaultTableIds = new EObjectContainmentEList<IBMDefaultTableId>(IBMDefaultTableId.class, this, TablesPackage.TABLES__IBM_DEFAULT_TABLE_IDS);
		}
		return ibmDefaultTableIds;
	}

	/**
	 * EMF calls this when a contained table or id entry is moved elsewhere; basicRemove drops it
	 * from the list without starting another inverse update.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case TablesPackage.TABLES__TABLES:
			return ((InternalEList<?>)getTables()).basicRemove(otherEnd, msgs);
		case TablesPackage.TABLES__IBM_DEFAULT_TABLE_IDS:
			return ((InternalEList<?>)getIbmDefaultTableIds()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * resolve and coreType are only passed on to the superclass, because both features here are
	 * plain containment lists.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case TablesPackage.TABLES__TABLES:
			return getTables();
		case TablesPackage.TABLES__IBM_DEFAULT_TABLE_IDS:
			return getIbmDefaultTableIds();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The unchecked casts are needed because list features arrive as a plain Object holding a
	 * Collection.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case TablesPackage.TABLES__TABLES:
			// The list is emptied before the new elements are added, so listeners see a removal
			// followed by additions.
			getTables().clear();
			getTables().addAll((Collection<? extends Table>)newValue);
			return;
		case TablesPackage.TABLES__IBM_DEFAULT_TABLE_IDS:
			getIbmDefaultTableIds().clear();
			getIbmDefaultTableIds().addAll((Collection<? extends IBMDefaultTableId>)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting empties the list but keeps the list object, so earlier references to it stay
	 * valid.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case TablesPackage.TABLES__TABLES:
			getTables().clear();
			return;
		case TablesPackage.TABLES__IBM_DEFAULT_TABLE_IDS:
			getIbmDefaultTableIds().clear();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A list that exists but is empty reports false, the same as one that was never created.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case TablesPackage.TABLES__TABLES:
			return tables != null && !tables.isEmpty();
		case TablesPackage.TABLES__IBM_DEFAULT_TABLE_IDS:
			return ibmDefaultTableIds != null && !ibmDefaultTableIds.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //TablesImpl
