package com.ibm.cics.workload.model.workload.impl;

import com.ibm.cics.workload.model.workload.AffinityDetails;
import com.ibm.cics.workload.model.workload.AffinityLifetime;
import com.ibm.cics.workload.model.workload.AffinityRelationship;
import com.ibm.cics.workload.model.workload.WorkloadPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Affinity Details</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.cics.workload.model.workload.impl.AffinityDetailsImpl#isAutomaticAffinityCreation <em>Automatic Affinity Creation</em>}</li>
 *   <li>{@link com.ibm.cics.workload.model.workload.impl.AffinityDetailsImpl#getRelationship <em>Relationship</em>}</li>
 *   <li>{@link com.ibm.cics.workload.model.workload.impl.AffinityDetailsImpl#getLifetime <em>Lifetime</em>}</li>
 *   <li>{@link com.ibm.cics.workload.model.workload.impl.AffinityDetailsImpl#isAffinitySpecified <em>Affinity Specified</em>}</li>
 * </ul>
 * </p>
 */
public class AffinityDetailsImpl extends CreatableImpl implements AffinityDetails {
	
	/**
	 * Licence notice as a compile-time constant in the implementation class; nothing here reads
	 * it.
	 */
	public final static String copyright = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor Inc. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";
	
	final static String COPYRIGHT = copyright;
	
	/**
	 * The default value of the '{@link #isAutomaticAffinityCreation() <em>Automatic Affinity Creation</em>}' attribute.
	 * @see #isAutomaticAffinityCreation()
	 */
	protected static final boolean AUTOMATIC_AFFINITY_CREATION_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isAutomaticAffinityCreation() <em>Automatic Affinity Creation</em>}' attribute.
	 * @see #isAutomaticAffinityCreation()
	 */
	protected boolean automaticAffinityCreation = AUTOMATIC_AFFINITY_CREATION_EDEFAULT;
	/**
	 * The default value of the '{@link #getRelationship() <em>Relationship</em>}' attribute.
	 * @see #getRelationship()
	 */
	protected static final AffinityRelationship RELATIONSHIP_EDEFAULT = AffinityRelationship.GLOBAL;
	/**
	 * The cached value of the '{@link #getRelationship() <em>Relationship</em>}' attribute.
	 * @see #getRelationship()
	 */
	protected AffinityRelationship relationship = RELATIONSHIP_EDEFAULT;
	/**
	 * The default value of the '{@link #getLifetime() <em>Lifetime</em>}' attribute.
	 * @see #getLifetime()
	 */
	protected static final AffinityLifetime LIFETIME_EDEFAULT = AffinityLifetime.LOGON;
	/**
	 * The cached value of the '{@link #getLifetime() <em>Lifetime</em>}' attribute.
	 * @see #getLifetime()
	 */
	protected AffinityLifetime lifetime = LIFETIME_EDEFAULT;
	/**
	 * The default value of the '{@link #isAffinitySpecified() <em>Affinity Specified</em>}' attribute.
	 * @see #isAffinitySpecified()
	 */
	protected static final boolean AFFINITY_SPECIFIED_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isAffinitySpecified() <em>Affinity Specified</em>}' attribute.
	 * @see #isAffinitySpecified()
	 */
	protected boolean affinitySpecified = AFFINITY_SPECIFIED_EDEFAULT;

	/**
	 * Protected constructor; instances are meant to come from the workload factory.
	 */
	protected AffinityDetailsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Feature IDs 2 to 5 below depend on this EClass placing its own attributes after the two
		// inherited from Creatable.
		return WorkloadPackage.Literals.AFFINITY_DETAILS;
	}

	@Override
	public boolean isAutomaticAffinityCreation() {
		return automaticAffinityCreation;
	}

	@Override
	public void setAutomaticAffinityCreation(boolean newAutomaticAffinityCreation) {
		boolean oldAutomaticAffinityCreation = automaticAffinityCreation;
		automaticAffinityCreation = newAutomaticAffinityCreation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldAutomaticAffinityCreation, automaticAffinityCreation));
	}

	@Override
	public AffinityRelationship getRelationship() {
		return relationship;
	}

	@Override
	public void setRelationship(AffinityRelationship newRelationship) {
		AffinityRelationship oldRelationship = relationship;
		// Null is replaced by GLOBAL, so this field is never null and getRelationship never
		// returns null.
		relationship = newRelationship == null ? RELATIONSHIP_EDEFAULT : newRelationship;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldRelationship, relationship));
	}

	@Override
	public AffinityLifetime getLifetime() {
		return lifetime;
	}

	@Override
	public void setLifetime(AffinityLifetime newLifetime) {
		AffinityLifetime oldLifetime = lifetime;
		// Null is replaced by LOGON, so the lifetime field is never null.
		lifetime = newLifetime == null ? LIFETIME_EDEFAULT : newLifetime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldLifetime, lifetime));
	}

	@Override
	public boolean isAffinitySpecified() {
		return affinitySpecified;
	}

	@Override
	public void setAffinitySpecified(boolean newAffinitySpecified) {
		boolean oldAffinitySpecified = affinitySpecified;
		affinitySpecified = newAffinitySpecified;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldAffinitySpecified, affinitySpecified));
	}

	// Feature IDs: 2 automaticAffinityCreation, 3 relationship, 4 lifetime, 5 affinitySpecified
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return isAutomaticAffinityCreation();
			case 3:
				return getRelationship();
			case 4:
				return getLifetime();
			case 5:
				return isAffinitySpecified();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				// The cast unboxes the value, so null throws here for the boolean features, while
				// enum features accept null and fall back to their defaults.
				setAutomaticAffinityCreation((Boolean)newValue);
				return;
			case 3:
				setRelationship((AffinityRelationship)newValue);
				return;
			case 4:
				setLifetime((AffinityLifetime)newValue);
				return;
			case 5:
				setAffinitySpecified((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				setAutomaticAffinityCreation(AUTOMATIC_AFFINITY_CREATION_EDEFAULT);
				return;
			case 3:
				// Unset reuses the setters, so it notifies like any other set.
				setRelationship(RELATIONSHIP_EDEFAULT);
				return;
			case 4:
				setLifetime(LIFETIME_EDEFAULT);
				return;
			case 5:
				setAffinitySpecified(AFFINITY_SPECIFIED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				return automaticAffinityCreation != AUTOMATIC_AFFINITY_CREATION_EDEFAULT;
			case 3:
				// Enum literals are singletons, so comparing by reference is enough; setting
				// GLOBAL explicitly still reads as unset.
				return relationship != RELATIONSHIP_EDEFAULT;
			case 4:
				return lifetime != LIFETIME_EDEFAULT;
			case 5:
				return affinitySpecified != AFFINITY_SPECIFIED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Fields of an unresolved proxy are not meaningful, so only the inherited form is printed.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (automaticAffinityCreation: ");
		result.append(automaticAffinityCreation);
		result.append(", relationship: ");
		result.append(relationship);
		result.append(", lifetime: ");
		result.append(lifetime);
		result.append(", affinitySpecified: ");
		result.append(affinitySpecified);
		result.append(')');
		return result.toString();
	}

} //AffinityDetailsImpl
