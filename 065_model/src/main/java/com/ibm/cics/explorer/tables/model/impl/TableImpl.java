/*
 * Implements the EMF model object for one table's saved display configuration: a name, a type, an
 * id, the expanded and aggregated flags, and five containment lists of column, filter, sort, group
 * and aggregation-function settings. Each setter stores the new value and then, if any adapter is
 * listening, sends a SET notification carrying the old and new values. The settings lists are
 * created on first access and own their elements, so a setting added to one becomes a child of
 * this table. The reflective eGet, eSet, eUnset and eIsSet methods route feature IDs from the
 * package to the typed accessors, so generic EMF code such as serialization sees the same state as
 * typed callers.
 */
package com.ibm.cics.explorer.tables.model.impl;

import com.ibm.cics.explorer.tables.model.AggregationFunctionSetting;
import com.ibm.cics.explorer.tables.model.ColumnSetting;
import com.ibm.cics.explorer.tables.model.FilterSetting;
import com.ibm.cics.explorer.tables.model.GroupSetting;
import com.ibm.cics.explorer.tables.model.SortSetting;
import com.ibm.cics.explorer.tables.model.Table;
import com.ibm.cics.explorer.tables.model.TablesPackage;
import com.ibm.cics.model.ICICSType;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Table</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.cics.explorer.tables.model.impl.TableImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.cics.explorer.tables.model.impl.TableImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.ibm.cics.explorer.tables.model.impl.TableImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.cics.explorer.tables.model.impl.TableImpl#getColumnSettings <em>Column Settings</em>}</li>
 *   <li>{@link com.ibm.cics.explorer.tables.model.impl.TableImpl#getFilterSettings <em>Filter Settings</em>}</li>
 *   <li>{@link com.ibm.cics.explorer.tables.model.impl.TableImpl#getSortSettings <em>Sort Settings</em>}</li>
 *   <li>{@link com.ibm.cics.explorer.tables.model.impl.TableImpl#getGroupSettings <em>Group Settings</em>}</li>
 *   <li>{@link com.ibm.cics.explorer.tables.model.impl.TableImpl#getAggregationFunctionSettings <em>Aggregation Function Settings</em>}</li>
 *   <li>{@link com.ibm.cics.explorer.tables.model.impl.TableImpl#isExpanded <em>Expanded</em>}</li>
 *   <li>{@link com.ibm.cics.explorer.tables.model.impl.TableImpl#isAggregated <em>Aggregated</em>}</li>
 * </ul>
 */
public class TableImpl extends MinimalEObjectImpl.Container implements Table {
	public static final String copyright = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 * @see #getType()
	 */
	protected static final ICICSType TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 * @see #getType()
	 */
	protected ICICSType type = TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 */
	protected static final String ID_EDEFAULT = ""; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 */
	protected String id = ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getColumnSettings() <em>Column Settings</em>}' containment reference list.
	 * @see #getColumnSettings()
	 */
	protected EList<ColumnSetting> columnSettings;

	/**
	 * The cached value of the '{@link #getFilterSettings() <em>Filter Settings</em>}' containment reference list.
	 * @see #getFilterSettings()
	 */
	protected EList<FilterSetting> filterSettings;

	/**
	 * The cached value of the '{@link #getSortSettings() <em>Sort Settings</em>}' containment reference list.
	 * @see #getSortSettings()
	 */
	protected EList<SortSetting> sortSettings;

	/**
	 * The cached value of the '{@link #getGroupSettings() <em>Group Settings</em>}' containment reference list.
	 * @see #getGroupSettings()
	 */
	protected EList<GroupSetting> groupSettings;

	/**
	 * The cached value of the '{@link #getAggregationFunctionSettings() <em>Aggregation Function Settings</em>}' containment reference list.
	 * @see #getAggregationFunctionSettings()
	 */
	protected EList<AggregationFunctionSetting> aggregationFunctionSettings;

	/**
	 * The default value of the '{@link #isExpanded() <em>Expanded</em>}' attribute.
	 * @see #isExpanded()
	 */
	protected static final boolean EXPANDED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isExpanded() <em>Expanded</em>}' attribute.
	 * @see #isExpanded()
	 */
	protected boolean expanded = EXPANDED_EDEFAULT;

	/**
	 * The default value of the '{@link #isAggregated() <em>Aggregated</em>}' attribute.
	 * @see #isAggregated()
	 */
	protected static final boolean AGGREGATED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAggregated() <em>Aggregated</em>}' attribute.
	 * @see #isAggregated()
	 */
	protected boolean aggregated = AGGREGATED_EDEFAULT;

	/**
	 * Kept protected so instances come from the factory's createTable; a new table starts with
	 * name and type null, id as the empty string, both flags false and every settings list still
	 * null.
	 */
	protected TableImpl() {
		super();
	}

	/**
	 * EMF uses this metaclass to map the feature IDs used in the switches below onto structural
	 * features, so the IDs and this class must come from the same package.
	 */
	@Override
	protected EClass eStaticClass() {
		return TablesPackage.Literals.TABLE;
	}

	@Override
	public String getName() {
		return name;
	}

	/**
	 * The old value is read before the assignment so the notification can report both values;
	 * there is no equality check, so setting an unchanged name still sends a SET.
	 */
	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		// eNotificationRequired is false when no adapters are attached, which skips building the
		// notification object entirely.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TablesPackage.TABLE__NAME, oldName, name));
	}

	@Override
	public ICICSType getType() {
		return type;
	}

	/**
	 * Same pattern as setName, reported under the type feature; null is accepted and equals the
	 * default.
	 */
	@Override
	public void setType(ICICSType newType) {
		ICICSType oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TablesPackage.TABLE__TYPE, oldType, type));
	}

	@Override
	public String getId() {
		return id;
	}

	/**
	 * Because the default is the empty string rather than null, setId(null) leaves the id counted
	 * as set by eIsSet.
	 */
	@Override
	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TablesPackage.TABLE__ID, oldId, id));
	}

	/**
	 * The list is built on first call and then reused, so callers get a live list and change the
	 * table by changing it. The containment list makes this table the container of each added
	 * setting, under the column-settings feature ID. The other four list getters follow the same
	 * pattern.
	 */
	@Override
	public EList<ColumnSetting> getColumnSettings() {
		// Until a getter runs the field stays null, which eIsSet below reads as unset without
		// creating a list.
		if (columnSettings == null) {
			columnSettings = new EObjectContainmentEList<ColumnSetting>(ColumnSetting.class, this, TablesPackage.TABLE__COLUMN_SETTINGS);
		}
		return columnSettings;
	}

	@Override
	public EList<FilterSetting> getFilterSettings() {
		if (filterSettings == null) {
			filterSettings = new EObjectContainmentEList<FilterSetting>(FilterSetting.class, this, TablesPackage.TABLE__FILTER_SETTINGS);
		}
		return filterSettings;
	}

	@Override
	public EList<SortSetting> getSortSettings() {
		if (sortSettings == null) {
			sortSettings = new EObjectContainmentEList<SortSetting>(SortSetting.class, this, TablesPackage.TABLE__SORT_SETTINGS);
		}
		return sortSettings;
	}

	@Override
	public EList<GroupSetting> getGroupSettings() {
		if (groupSettings == null) {
			groupSettings = new EObjectContainmentEList<GroupSetting>(GroupSetting.class, this, TablesPackage.TABLE__GROUP_SETTINGS);
		}
		return groupSettings;
	}

	@Override
	public EList<AggregationFunctionSetting> getAggregationFunctionSettings() {
		if (aggregationFunctionSettings == null) {
			aggregationFunctionSettings = new EObjectContainmentEList<AggregationFunctionSetting>(AggregationFunctionSetting.class, this, TablesPackage.TABLE__AGGREGATION_FUNCTION_SETTINGS);
		}
		return aggregationFunctionSettings;
	}

	@Override
	public boolean isAggregated() {
		return aggregated;
	}

	/**
	 * The booleans are autoboxed into the notification, so listeners receive Boolean old and new
	 * values.
	 */
	@Override
	public void setAggregated(boolean newAggregated) {
		boolean oldAggregated = aggregated;
		aggregated = newAggregated;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TablesPackage.TABLE__AGGREGATED, oldAggregated, aggregated));
	}

	@Override
	public boolean isExpanded() {
		return expanded;
	}

	@Override
	public void setExpanded(boolean newExpanded) {
		boolean oldExpanded = expanded;
		expanded = newExpanded;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TablesPackage.TABLE__EXPANDED, oldExpanded, expanded));
	}

	/**
	 * EMF calls this when a contained setting is detached from this table, for example when it is
	 * added to another container. basicRemove takes it out of the matching list without starting
	 * another inverse update, and adds any notification to msgs for the caller to dispatch.
	 * Feature IDs not listed here go to the superclass.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case TablesPackage.TABLE__COLUMN_SETTINGS:
			// Calling the getter here can create an empty list if none existed yet, which has no
			// effect on the result.
			return ((InternalEList<?>)getColumnSettings()).basicRemove(otherEnd, msgs);
		case TablesPackage.TABLE__FILTER_SETTINGS:
			return ((InternalEList<?>)getFilterSettings()).basicRemove(otherEnd, msgs);
		case TablesPackage.TABLE__SORT_SETTINGS:
			return ((InternalEList<?>)getSortSettings()).basicRemove(otherEnd, msgs);
		case TablesPackage.TABLE__GROUP_SETTINGS:
			return ((InternalEList<?>)getGroupSettings()).basicRemove(otherEnd, msgs);
		case TablesPackage.TABLE__AGGREGATION_FUNCTION_SETTINGS:
			return ((InternalEList<?>)getAggregationFunctionSettings()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * resolve and coreType are passed only to the superclass, since this class has no feature
	 * whose value depends on them; the two flags are returned boxed as Boolean.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case TablesPackage.TABLE__NAME:
			return getName();
		case TablesPackage.TABLE__TYPE:
			return getType();
		case TablesPackage.TABLE__ID:
			return getId();
		case TablesPackage.TABLE__COLUMN_SETTINGS:
			return getColumnSettings();
		case TablesPackage.TABLE__FILTER_SETTINGS:
			return getFilterSettings();
		case TablesPackage.TABLE__SORT_SETTINGS:
			return getSortSettings();
		case TablesPackage.TABLE__GROUP_SETTINGS:
			return getGroupSettings();
		case TablesPackage.TABLE__AGGREGATION_FUNCTION_SETTINGS:
			return getAggregationFunctionSettings();
		case TablesPackage.TABLE__EXPANDED:
			return isExpanded();
		case TablesPackage.TABLE__AGGREGATED:
			return isAggregated();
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
		case TablesPackage.TABLE__NAME:
			setName((String)newValue);
			return;
		case TablesPackage.TABLE__TYPE:
			setType((ICICSType)newValue);
			return;
		case TablesPackage.TABLE__ID:
			setId((String)newValue);
			return;
		case TablesPackage.TABLE__COLUMN_SETTINGS:
			// Replacing a list is done as clear then addAll, so listeners see a removal followed
			// by additions, and each added setting is moved into this table's containment.
			getColumnSettings().clear();
			getColumnSettings().addAll((Collection<? extends ColumnSetting>)newValue);
			return;
		case TablesPackage.TABLE__FILTER_SETTINGS:
			getFilterSettings().clear();
			getFilterSettings().addAll((Collection<? extends FilterSetting>)newValue);
			return;
		case TablesPackage.TABLE__SORT_SETTINGS:
			getSortSettings().clear();
			getSortSettings().addAll((Collection<? extends SortSetting>)newValue);
			return;
		case TablesPackage.TABLE__GROUP_SETTINGS:
			getGroupSettings().clear();
			getGroupSettings().addAll((Collection<? extends GroupSetting>)newValue);
			return;
		case TablesPackage.TABLE__AGGREGATION_FUNCTION_SETTINGS:
			getAggregationFunctionSettings().clear();
			getAggregationFunctionSettings().addAll((Collection<? extends AggregationFunctionSetting>)newValue);
			return;
		case TablesPackage.TABLE__EXPANDED:
			// The value is cast to Boolean and unboxed, so a null newValue here throws
			// NullPointerException.
			setExpanded((Boolean)newValue);
			return;
		case TablesPackage.TABLE__AGGREGATED:
			setAggregated((Boolean)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Attributes are reset through their setters so listeners are notified; list features are
	 * emptied, but the list objects themselves are kept.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case TablesPackage.TABLE__NAME:
			setName(NAME_EDEFAULT);
			return;
		case TablesPackage.TABLE__TYPE:
			setType(TYPE_EDEFAULT);
			return;
		case TablesPackage.TABLE__ID:
			setId(ID_EDEFAULT);
			return;
		case TablesPackage.TABLE__COLUMN_SETTINGS:
			getColumnSettings().clear();
			return;
		case TablesPackage.TABLE__FILTER_SETTINGS:
			getFilterSettings().clear();
			return;
		case TablesPackage.TABLE__SORT_SETTINGS:
			getSortSettings().clear();
			return;
		case TablesPackage.TABLE__GROUP_SETTINGS:
			getGroupSettings().clear();
			return;
		case TablesPackage.TABLE__AGGREGATION_FUNCTION_SETTINGS:
			getAggregationFunctionSettings().clear();
			return;
		case TablesPackage.TABLE__EXPANDED:
			setExpanded(EXPANDED_EDEFAULT);
			return;
		case TablesPackage.TABLE__AGGREGATED:
			setAggregated(AGGREGATED_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * An attribute counts as set when it differs from its default, and a list only when it exists
	 * and is not empty; EMF's default serialization skips features that report false here.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case TablesPackage.TABLE__NAME:
			// With a null default this reduces to name != null.
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case TablesPackage.TABLE__TYPE:
			return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
		case TablesPackage.TABLE__ID:
			// For example, with the default id of "", setId("") gives false, setId("A") gives
			// true, and setId(null) also gives true because "".equals(null) is false.
			return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
		case TablesPackage.TABLE__COLUMN_SETTINGS:
			return columnSettings != null && !columnSettings.isEmpty();
		case TablesPackage.TABLE__FILTER_SETTINGS:
			return filterSettings != null && !filterSettings.isEmpty();
		case TablesPackage.TABLE__SORT_SETTINGS:
			return sortSettings != null && !sortSettings.isEmpty();
		case TablesPackage.TABLE__GROUP_SETTINGS:
			return groupSettings != null && !groupSettings.isEmpty();
		case TablesPackage.TABLE__AGGREGATION_FUNCTION_SETTINGS:
			return aggregationFunctionSettings != null && !aggregationFunctionSettings.isEmpty();
		case TablesPackage.TABLE__EXPANDED:
			return expanded != EXPANDED_EDEFAULT;
		case TablesPackage.TABLE__AGGREGATED:
			return aggregated != AGGREGATED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy's own fields are not loaded, so only the superclass text is shown for it; the
	 * settings lists are never included in the text.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: "); //$NON-NLS-1$
		result.append(name);
		result.append(", type: "); //$NON-NLS-1$
		result.append(type);
		result.append(", id: "); //$NON-NLS-1$
		result.append(id);
		result.append(", expanded: "); //$NON-NLS-1$
		result.append(expanded);
		result.append(", aggregated: "); //$NON-NLS-1$
		result.append(aggregated);
		result.append(')');
		return result.toString();
	}

} //TableImpl
