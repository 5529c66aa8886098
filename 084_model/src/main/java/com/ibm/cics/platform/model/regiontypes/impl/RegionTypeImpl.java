/*
 * Holds one region type: a contained RegionModel, a feature map named any, and the attributes
 * create, id and name. The RegionModel reference uses the same detach, attach, basic-set and
 * single-dispatch sequence as the region model's own child. create is unsettable: the createESet
 * flag records whether it was set, so an explicit false differs from the default false. Reflective
 * access switches on the REGION_TYPE feature IDs and delegates to the typed accessors.
 */
package com.ibm.cics.platform.model.regiontypes.impl;

import com.ibm.cics.platform.model.regiontypes.RegionModel;
import com.ibm.cics.platform.model.regiontypes.RegionType;
import com.ibm.cics.platform.model.regiontypes.RegionTypesPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

public class RegionTypeImpl extends EObjectImpl implements RegionType {
	protected RegionModel regionModel;

	protected FeatureMap any;

	/**
	 * Value create returns to on unsetCreate. It is also its starting value.
	 */
	protected static final boolean CREATE_EDEFAULT = false;

	protected boolean create = CREATE_EDEFAULT;

	/**
	 * Becomes true on any setCreate call, including setCreate(false), and false again only through
	 * unsetCreate. eIsSet and toString use this flag, not the value of create.
	 */
	protected boolean createESet;

	/**
	 * With a null default, the eIsSet test for id reduces to id != null. The same holds for name.
	 */
	protected static final String ID_EDEFAULT = null;

	protected String id = ID_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected RegionTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RegionTypesPackage.Literals.REGION_TYPE;
	}

	public RegionModel getRegionModel() {
		return regionModel;
	}

	/**
	 * Assigns and queues a SET notification only. The containment bookkeeping is left to
	 * setRegionModel or, on removal from elsewhere, to eInverseRemove.
	 */
	public NotificationChain basicSetRegionModel(RegionModel newRegionModel, NotificationChain msgs) {
		RegionModel oldRegionModel = regionModel;
		regionModel = newRegionModel;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, RegionTypesPackage.REGION_TYPE__REGION_MODEL, oldRegionModel, newRegionModel);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setRegionModel(RegionModel newRegionModel) {
		// Passing the current model again skips the detach and attach. It only emits a SET whose
		// old and new values are the same object.
		if (newRegionModel != regionModel) {
			NotificationChain msgs = null;
			if (regionModel != null)
				msgs = ((InternalEObject)regionModel).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - RegionTypesPackage.REGION_TYPE__REGION_MODEL, null, msgs);
			if (newRegionModel != null)
				msgs = ((InternalEObject)newRegionModel).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - RegionTypesPackage.REGION_TYPE__REGION_MODEL, null, msgs);
			msgs = basicSetRegionModel(newRegionModel, msgs);
			// All notifications from the detach, the attach and the assignment go out together,
			// after the field already holds the new value.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RegionTypesPackage.REGION_TYPE__REGION_MODEL, newRegionModel, newRegionModel));
	}

	public FeatureMap getAny() {
		if (any == null) {
			any = new BasicFeatureMap(this, RegionTypesPackage.REGION_TYPE__ANY);
		}
		return any;
	}

	public boolean isCreate() {
		return create;
	}

	public void setCreate(boolean newCreate) {
		boolean oldCreate = create;
		create = newCreate;
		boolean oldCreateESet = createESet;
		createESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RegionTypesPackage.REGION_TYPE__CREATE, oldCreate, create, !oldCreateESet));
	}

	public void unsetCreate() {
		boolean oldCreate = create;
		boolean oldCreateESet = createESet;
		create = CREATE_EDEFAULT;
		createESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RegionTypesPackage.REGION_TYPE__CREATE, oldCreate, CREATE_EDEFAULT, oldCreateESet));
	}

	public boolean isSetCreate() {
		return createESet;
	}

	public String getId() {
		return id;
	}

	public void setId(String newId) {
		String oldId = id;
		id = newId;
		// No equality test: setting the same id still sends a SET notification when listeners are
		// present.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RegionTypesPackage.REGION_TYPE__ID, oldId, id));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RegionTypesPackage.REGION_TYPE__NAME, oldName, name));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case RegionTypesPackage.REGION_TYPE__REGION_MODEL:
				return basicSetRegionModel(null, msgs);
			case RegionTypesPackage.REGION_TYPE__ANY:
				return ((InternalEList<?>)getAny()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RegionTypesPackage.REGION_TYPE__REGION_MODEL:
				return getRegionModel();
			case RegionTypesPackage.REGION_TYPE__ANY:
				if (coreType) return getAny();
				return ((FeatureMap.Internal)getAny()).getWrapper();
			case RegionTypesPackage.REGION_TYPE__CREATE:
				return isCreate();
			case RegionTypesPackage.REGION_TYPE__ID:
				return getId();
			case RegionTypesPackage.REGION_TYPE__NAME:
				return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RegionTypesPackage.REGION_TYPE__REGION_MODEL:
				setRegionModel((RegionModel)newValue);
				return;
			case RegionTypesPackage.REGION_TYPE__ANY:
				((FeatureMap.Internal)getAny()).set(newValue);
				return;
			case RegionTypesPackage.REGION_TYPE__CREATE:
				// newValue is cast to Boolean and unboxed, so it must be a non-null Boolean.
				setCreate((Boolean)newValue);
				return;
			case RegionTypesPackage.REGION_TYPE__ID:
				setId((String)newValue);
				return;
			case RegionTypesPackage.REGION_TYPE__NAME:
				setName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RegionTypesPackage.REGION_TYPE__REGION_MODEL:
				setRegionModel((RegionModel)null);
				return;
			case RegionTypesPackage.REGION_TYPE__ANY:
				getAny().clear();
				return;
			case RegionTypesPackage.REGION_TYPE__CREATE:
				// Uses unsetCreate rather than setCreate(CREATE_EDEFAULT), so createESet is
				// cleared and eIsSet turns false.
				unsetCreate();
				return;
			case RegionTypesPackage.REGION_TYPE__ID:
				// Writes the null default through setId, so listeners receive a SET to null, not
				// an UNSET.
				setId(ID_EDEFAULT);
				return;
			case RegionTypesPackage.REGION_TYPE__NAME:
				setName(NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RegionTypesPackage.REGION_TYPE__REGION_MODEL:
				return regionModel != null;
			case RegionTypesPackage.REGION_TYPE__ANY:
				return any != null && !any.isEmpty();
			case RegionTypesPackage.REGION_TYPE__CREATE:
				return isSetCreate();
			case RegionTypesPackage.REGION_TYPE__ID:
				// With ID_EDEFAULT null this is just id != null. An empty string counts as set.
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case RegionTypesPackage.REGION_TYPE__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (any: "); //$NON-NLS-1$
		result.append(any);
		result.append(", create: "); //$NON-NLS-1$
		// A fresh object prints as the base text followed by " (any: null, create: <unset>, id:
		// null, name: null)". After setCreate(false) the create part reads false.
		if (createESet) result.append(create); else result.append("<unset>"); //$NON-NLS-1$
		result.append(", id: "); //$NON-NLS-1$
		result.append(id);
		result.append(", name: "); //$NON-NLS-1$
		result.append(name);
		result.append(')');
		return result.toString();
	}
}
