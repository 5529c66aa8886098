/*
 * Holds a default rule's four attributes (target scope, algorithm, primary search criterion,
 * event) and its two owned children (affinity details and abend details), and links the rule to
 * the Specification that contains it. The setters store the new value and, when listeners are
 * attached, send a SET notification that carries the feature ID and the old and new values. The
 * containment setters first detach the old child and attach the new one through inverse calls,
 * collect those notifications in one chain, and then dispatch the chain once. The reflective eGet,
 * eSet, eUnset and eIsSet methods switch on the same IDs, 2 to 8, and pass any other ID to
 * CreatableImpl.
 */
package com.ibm.cics.workload.model.workload.impl;

import com.ibm.cics.workload.model.workload.AbendDetails;
import com.ibm.cics.workload.model.workload.AffinityDetails;
import com.ibm.cics.workload.model.workload.Algorithm;
import com.ibm.cics.workload.model.workload.DefaultRule;
import com.ibm.cics.workload.model.workload.PrimarySearchCriterion;
import com.ibm.cics.workload.model.workload.Specification;
import com.ibm.cics.workload.model.workload.WorkloadPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Default Rule</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.cics.workload.model.workload.impl.DefaultRuleImpl#getTargetScope <em>Target Scope</em>}</li>
 *   <li>{@link com.ibm.cics.workload.model.workload.impl.DefaultRuleImpl#getAlgorithm <em>Algorithm</em>}</li>
 *   <li>{@link com.ibm.cics.workload.model.workload.impl.DefaultRuleImpl#getPrimarySearchCriterion <em>Primary Search Criterion</em>}</li>
 *   <li>{@link com.ibm.cics.workload.model.workload.impl.DefaultRuleImpl#getEvent <em>Event</em>}</li>
 *   <li>{@link com.ibm.cics.workload.model.workload.impl.DefaultRuleImpl#getAffinityDetails <em>Affinity Details</em>}</li>
 *   <li>{@link com.ibm.cics.workload.model.workload.impl.DefaultRuleImpl#getAbendDetails <em>Abend Details</em>}</li>
 *   <li>{@link com.ibm.cics.workload.model.workload.impl.DefaultRuleImpl#getSpecification <em>Specification</em>}</li>
 * </ul>
 */
public class DefaultRuleImpl extends CreatableImpl implements DefaultRule {
	public static final String copyright = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	// Feature IDs used below: 2 target scope, 3 algorithm, 4 primary search criterion,
	// 5 event, 6 affinity details, 7 abend details, 8 specification.

	/**
	 * The default value of the '{@link #getTargetScope() <em>Target Scope</em>}' attribute.
	 * @see #getTargetScope()
	 */
	protected static final String TARGET_SCOPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTargetScope() <em>Target Scope</em>}' attribute.
	 * @see #getTargetScope()
	 */
	protected String targetScope = TARGET_SCOPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getAlgorithm() <em>Algorithm</em>}' attribute.
	 * @see #getAlgorithm()
	 */
	protected static final Algorithm ALGORITHM_EDEFAULT = Algorithm.GOAL;

	/**
	 * The cached value of the '{@link #getAlgorithm() <em>Algorithm</em>}' attribute.
	 * @see #getAlgorithm()
	 */
	protected Algorithm algorithm = ALGORITHM_EDEFAULT;

	/**
	 * The default value of the '{@link #getPrimarySearchCriterion() <em>Primary Search Criterion</em>}' attribute.
	 * @see #getPrimarySearchCriterion()
	 */
	protected static final PrimarySearchCriterion PRIMARY_SEARCH_CRITERION_EDEFAULT = PrimarySearchCriterion.LUNAME;

	/**
	 * The cached value of the '{@link #getPrimarySearchCriterion() <em>Primary Search Criterion</em>}' attribute.
	 * @see #getPrimarySearchCriterion()
	 */
	protected PrimarySearchCriterion primarySearchCriterion = PRIMARY_SEARCH_CRITERION_EDEFAULT;

	/**
	 * The default value of the '{@link #getEvent() <em>Event</em>}' attribute.
	 * @see #getEvent()
	 */
	protected static final String EVENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEvent() <em>Event</em>}' attribute.
	 * @see #getEvent()
	 */
	protected String event = EVENT_EDEFAULT;

	/**
	 * The cached value of the '{@link #getAffinityDetails() <em>Affinity Details</em>}' containment reference.
	 * @see #getAffinityDetails()
	 */
	protected AffinityDetails affinityDetails;

	/**
	 * The cached value of the '{@link #getAbendDetails() <em>Abend Details</em>}' containment reference.
	 * @see #getAbendDetails()
	 */
	protected AbendDetails abendDetails;

	/**
	 * Fields start at their declared defaults: null target scope and event, Algorithm.GOAL,
	 * PrimarySearchCriterion.LUNAME, and no affinity or abend details.
	 */
	protected DefaultRuleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The reflective machinery inherited from the superclass uses this metaclass to resolve
		// features and the IDs used in the switches below.
		return WorkloadPackage.Literals.DEFAULT_RULE;
	}

	@Override
	public String getTargetScope() {
		return targetScope;
	}

	@Override
	public void setTargetScope(String newTargetScope) {
		String oldTargetScope = targetScope;
		targetScope = newTargetScope;
		// The notification is built only when a listener needs it. Because the default is null,
		// setting null here simply clears the target scope.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldTargetScope, targetScope));
	}

	@Override
	public Algorithm getAlgorithm() {
		return algorithm;
	}

	@Override
	public void setAlgorithm(Algorithm newAlgorithm) {
		Algorithm oldAlgorithm = algorithm;
		// A null argument is replaced by the default, so the field is never null. For example,
		// setAlgorithm(null) stores GOAL and the notification reports GOAL as the new value.
		algorithm = newAlgorithm == null ? ALGORITHM_EDEFAULT : newAlgorithm;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldAlgorithm, algorithm));
	}

	@Override
	public PrimarySearchCriterion getPrimarySearchCriterion() {
		return primarySearchCriterion;
	}

	@Override
	public void setPrimarySearchCriterion(PrimarySearchCriterion newPrimarySearchCriterion) {
		PrimarySearchCriterion oldPrimarySearchCriterion = primarySearchCriterion;
		// Null is mapped to LUNAME in the same way, so a caller can't leave the criterion empty.
		primarySearchCriterion = newPrimarySearchCriterion == null ? PRIMARY_SEARCH_CRITERION_EDEFAULT : newPrimarySearchCriterion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldPrimarySearchCriterion, primarySearchCriterion));
	}

	@Override
	public String getEvent() {
		return event;
	}

	@Override
	public void setEvent(String newEvent) {
		String oldEvent = event;
		// Null is stored as given, matching EVENT_EDEFAULT.
		event = newEvent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldEvent, event));
	}

	@Override
	public AffinityDetails getAffinityDetails() {
		return affinityDetails;
	}

	/**
	 * Swaps the field without touching the child's container link. The notification either becomes
	 * the chain or is appended to it, and the caller must dispatch whatever is returned. Both
	 * setAffinityDetails and eInverseRemove for ID 6 rely on this method.
	 */
	public NotificationChain basicSetAffinityDetails(AffinityDetails newAffinityDetails, NotificationChain msgs) {
		AffinityDetails oldAffinityDetails = affinityDetails;
		affinityDetails = newAffinityDetails;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldAffinityDetails, newAffinityDetails);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setAffinityDetails(AffinityDetails newAffinityDetails) {
		// The comparison is by identity. Passing the current child changes nothing and only sends
		// a SET notification whose old and new values are the same object.
		if (newAffinityDetails != affinityDetails) {
			NotificationChain msgs = null;
			// -7 is the opposite-feature ID of the affinity details containment
			if (affinityDetails != null)
				msgs = ((InternalEObject)affinityDetails).eInverseRemove(this, -7, null, msgs);
			// Attaches the new child to this rule before the field is updated, so its container
			// link and this field agree once the chain is dispatched.
			if (newAffinityDetails != null)
				msgs = ((InternalEObject)newAffinityDetails).eInverseAdd(this, -7, null, msgs);
			msgs = basicSetAffinityDetails(newAffinityDetails, msgs);
			// All notifications from the detach, the attach and the field change go out together
			// here, after the state is consistent.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newAffinityDetails, newAffinityDetails));
	}

	@Override
	public AbendDetails getAbendDetails() {
		return abendDetails;
	}

	/**
	 * Works like basicSetAffinityDetails but for feature 7. Callers are setAbendDetails and
	 * eInverseRemove.
	 */
	public NotificationChain basicSetAbendDetails(AbendDetails newAbendDetails, NotificationChain msgs) {
		AbendDetails oldAbendDetails = abendDetails;
		abendDetails = newAbendDetails;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldAbendDetails, newAbendDetails);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setAbendDetails(AbendDetails newAbendDetails) {
		// Follows the same detach, attach, set, dispatch order as setAffinityDetails, with
		// opposite ID -8.
		if (newAbendDetails != abendDetails) {
			NotificationChain msgs = null;
			// -8 is the opposite-feature ID of the abend details containment
			if (abendDetails != null)
				msgs = ((InternalEObject)abendDetails).eInverseRemove(this, -8, null, msgs);
			if (newAbendDetails != null)
				msgs = ((InternalEObject)newAbendDetails).eInverseAdd(this, -8, null, msgs);
			msgs = basicSetAbendDetails(newAbendDetails, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newAbendDetails, newAbendDetails));
	}

	@Override
	public Specification getSpecification() {
		// A container reached through any feature other than 8 does not count, so this returns
		// null unless a Specification holds the rule through that feature.
		if (eContainerFeatureID() != 8) return null;
		return (Specification)eInternalContainer();
	}

	public NotificationChain basicSetSpecification(Specification newSpecification, NotificationChain msgs) {
		// Records the new container together with feature ID 8, which getSpecification checks.
		// Passing null clears the container.
		msgs = eBasicSetContainer((InternalEObject)newSpecification, 8, msgs);
		return msgs;
	}

	@Override
	public void setSpecification(Specification newSpecification) {
		// Work is needed when the container changes, or when the container stays the same but
		// holds the rule through a different feature. Otherwise only a same-value notification is
		// sent.
		if (newSpecification != eInternalContainer() || (eContainerFeatureID() != 8 && newSpecification != null)) {
			// If this rule were an ancestor of the new Specification, containing the rule there
			// would form a containment cycle, so the call is rejected before any state changes.
			if (EcoreUtil.isAncestor(this, newSpecification))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			// The rule is removed from its old container before being added to the new one, so it
			// never has two containers.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// 5 is the Specification feature that holds its rules
			if (newSpecification != null)
				msgs = ((InternalEObject)newSpecification).eInverseAdd(this, 5, Specification.class, msgs);
			// The container link is recorded last, and its notification joins those from the
			// removal and the add.
			msgs = basicSetSpecification(newSpecification, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, newSpecification, newSpecification));
	}

	/**
	 * Called from the Specification side when it takes this rule into its own feature.
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			// For feature 8, the rule first leaves any current container and then records the new
			// Specification without calling back into it.
			case 8:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetSpecification((Specification)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// The other end has already dropped its link, so these cases only clear the local side,
		// with no further inverse calls.
		switch (featureID) {
			case 6:
				return basicSetAffinityDetails(null, msgs);
			case 7:
				return basicSetAbendDetails(null, msgs);
			case 8:
				return basicSetSpecification(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		// When the rule sits in a Specification through feature 8, that Specification is asked to
		// remove the rule from its feature 5. Passing Specification.class makes 5 read in that
		// class's numbering.
		switch (eContainerFeatureID()) {
			case 8:
				return eInternalContainer().eInverseRemove(this, 5, Specification.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The resolve and coreType flags are not used for IDs 2 to 8.
		switch (featureID) {
			case 2:
				return getTargetScope();
			case 3:
				return getAlgorithm();
			case 4:
				return getPrimarySearchCriterion();
			case 5:
				return getEvent();
			case 6:
				return getAffinityDetails();
			case 7:
				return getAbendDetails();
			case 8:
				return getSpecification();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// The casts throw ClassCastException for a value of the wrong type. Null is allowed, and
		// for IDs 3 and 4 it turns into the default.
		switch (featureID) {
			case 2:
				setTargetScope((String)newValue);
				return;
			case 3:
				setAlgorithm((Algorithm)newValue);
				return;
			case 4:
				setPrimarySearchCriterion((PrimarySearchCriterion)newValue);
				return;
			case 5:
				setEvent((String)newValue);
				return;
			case 6:
				setAffinityDetails((AffinityDetails)newValue);
				return;
			case 7:
				setAbendDetails((AbendDetails)newValue);
				return;
			case 8:
				setSpecification((Specification)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting goes through the normal setters, so listeners and containment links are
		// updated exactly as for an ordinary set.
		switch (featureID) {
			case 2:
				setTargetScope(TARGET_SCOPE_EDEFAULT);
				return;
			case 3:
				setAlgorithm(ALGORITHM_EDEFAULT);
				return;
			case 4:
				setPrimarySearchCriterion(PRIMARY_SEARCH_CRITERION_EDEFAULT);
				return;
			case 5:
				setEvent(EVENT_EDEFAULT);
				return;
			case 6:
				setAffinityDetails((AffinityDetails)null);
				return;
			case 7:
				setAbendDetails((AbendDetails)null);
				return;
			case 8:
				setSpecification((Specification)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// With a null default, a non-null value counts as set, including an empty string.
				return TARGET_SCOPE_EDEFAULT == null ? targetScope != null : !TARGET_SCOPE_EDEFAULT.equals(targetScope);
			case 3:
				// Enum values are compared by identity. Because null becomes GOAL, a rule
				// explicitly set to GOAL reads as not set.
				return algorithm != ALGORITHM_EDEFAULT;
			case 4:
				return primarySearchCriterion != PRIMARY_SEARCH_CRITERION_EDEFAULT;
			case 5:
				return EVENT_EDEFAULT == null ? event != null : !EVENT_EDEFAULT.equals(event);
			case 6:
				return affinityDetails != null;
			case 7:
				return abendDetails != null;
			case 8:
				// The feature counts as set only while a Specification contains the rule through
				// feature 8.
				return getSpecification() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy returns only the superclass form, without these attributes.
		if (eIsProxy()) return super.toString();
		// Only the four attributes are appended; the child objects and the container are left out.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (targetScope: "); //$NON-NLS-1$
		result.append(targetScope);
		result.append(", algorithm: "); //$NON-NLS-1$
		result.append(algorithm);
		result.append(", primarySearchCriterion: "); //$NON-NLS-1$
		result.append(primarySearchCriterion);
		result.append(", event: "); //$NON-NLS-1$
		result.append(event);
		result.append(')');
		return result.toString();
	}

} // DefaultRuleImpl
