/*
 * Holds one policy rule as an EMF model object. It carries a name and a description, twelve
 * single-valued containment slots (eleven conditions and one action), two lazily created feature
 * maps for wildcard content and attributes, and two enum settings whose "set" state is tracked
 * apart from their value. Every setter writes its field and, when listeners are attached, reports
 * the change with a numeric feature ID from 0 to 17. Containment setters first detach the old
 * child and attach the new one through EMF's inverse protocol, then collect all resulting
 * notifications in one chain and dispatch it last. The reflective eGet, eSet, eUnset and eIsSet
 * switches route those same IDs to the typed accessors, so the literal numbers must stay aligned
 * with the feature order of the class returned by eStaticClass.
 */
package com.ibm.cics.policy.model.policy.impl;

import com.ibm.cics.policy.model.policy.Action;
import com.ibm.cics.policy.model.policy.DatabaseRequestCondition;
import com.ibm.cics.policy.model.policy.FileRequestCondition;
import com.ibm.cics.policy.model.policy.PolicyPackage;
import com.ibm.cics.policy.model.policy.ProgramRequestCondition;
import com.ibm.cics.policy.model.policy.Rule;
import com.ibm.cics.policy.model.policy.RuleGroup;
import com.ibm.cics.policy.model.policy.RuleType;
import com.ibm.cics.policy.model.policy.StartRequestCondition;
import com.ibm.cics.policy.model.policy.StorageRequestCondition;
import com.ibm.cics.policy.model.policy.StorageUsedCondition;
import com.ibm.cics.policy.model.policy.SyncpointRequestCondition;
import com.ibm.cics.policy.model.policy.TdqRequestCondition;
import com.ibm.cics.policy.model.policy.TimeCondition;
import com.ibm.cics.policy.model.policy.TsqBytesCondition;
import com.ibm.cics.policy.model.policy.TsqRequestCondition;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Rule</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.cics.policy.model.policy.impl.RuleImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.impl.RuleImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.impl.RuleImpl#getStorageUsedCondition <em>Storage Used Condition</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.impl.RuleImpl#getStorageRequestCondition <em>Storage Request Condition</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.impl.RuleImpl#getProgramRequestCondition <em>Program Request Condition</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.impl.RuleImpl#getDatabaseRequestCondition <em>Database Request Condition</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.impl.RuleImpl#getFileRequestCondition <em>File Request Condition</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.impl.RuleImpl#getTsqBytesCondition <em>Tsq Bytes Condition</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.impl.RuleImpl#getTsqRequestCondition <em>Tsq Request Condition</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.impl.RuleImpl#getTdqRequestCondition <em>Tdq Request Condition</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.impl.RuleImpl#getTimeCondition <em>Time Condition</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.impl.RuleImpl#getSyncpointRequestCondition <em>Syncpoint Request Condition</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.impl.RuleImpl#getStartRequestCondition <em>Start Request Condition</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.impl.RuleImpl#getAction <em>Action</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.impl.RuleImpl#getAny <em>Any</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.impl.RuleImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.impl.RuleImpl#getAnyAttribute <em>Any Attribute</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.impl.RuleImpl#getGroup <em>Group</em>}</li>
 * </ul>
 */
public class RuleImpl extends EObjectImpl implements Rule {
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
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getStorageUsedCondition() <em>Storage Used Condition</em>}' containment reference.
	 * @see #getStorageUsedCondition()
	 */
	protected StorageUsedCondition storageUsedCondition;

	/**
	 * The cached value of the '{@link #getStorageRequestCondition() <em>Storage Request Condition</em>}' containment reference.
	 * @see #getStorageRequestCondition()
	 */
	protected StorageRequestCondition storageRequestCondition;

	/**
	 * The cached value of the '{@link #getProgramRequestCondition() <em>Program Request Condition</em>}' containment reference.
	 * @see #getProgramRequestCondition()
	 */
	protected ProgramRequestCondition programRequestCondition;

	/**
	 * The cached value of the '{@link #getDatabaseRequestCondition() <em>Database Request Condition</em>}' containment reference.
	 * @see #getDatabaseRequestCondition()
	 */
	protected DatabaseRequestCondition databaseRequestCondition;

	/**
	 * The cached value of the '{@link #getFileRequestCondition() <em>File Request Condition</em>}' containment reference.
	 * @see #getFileRequestCondition()
	 */
	protected FileRequestCondition fileRequestCondition;

	/**
	 * The cached value of the '{@link #getTsqBytesCondition() <em>Tsq Bytes Condition</em>}' containment reference.
	 * @see #getTsqBytesCondition()
	 */
	protected TsqBytesCondition tsqBytesCondition;

	/**
	 * The cached value of the '{@link #getTsqRequestCondition() <em>Tsq Request Condition</em>}' containment reference.
	 * @see #getTsqRequestCondition()
	 */
	protected TsqRequestCondition tsqRequestCondition;

	/**
	 * The cached value of the '{@link #getTdqRequestCondition() <em>Tdq Request Condition</em>}' containment reference.
	 * @see #getTdqRequestCondition()
	 */
	protected TdqRequestCondition tdqRequestCondition;

	/**
	 * The cached value of the '{@link #getTimeCondition() <em>Time Condition</em>}' containment reference.
	 * @see #getTimeCondition()
	 */
	protected TimeCondition timeCondition;

	/**
	 * The cached value of the '{@link #getSyncpointRequestCondition() <em>Syncpoint Request Condition</em>}' containment reference.
	 * @see #getSyncpointRequestCondition()
	 */
	protected SyncpointRequestCondition syncpointRequestCondition;

	/**
	 * The cached value of the '{@link #getStartRequestCondition() <em>Start Request Condition</em>}' containment reference.
	 * @see #getStartRequestCondition()
	 */
	protected StartRequestCondition startRequestCondition;

	/**
	 * The cached value of the '{@link #getAction() <em>Action</em>}' containment reference.
	 * @see #getAction()
	 */
	protected Action action;

	/**
	 * The cached value of the '{@link #getAny() <em>Any</em>}' attribute list.
	 * @see #getAny()
	 */
	protected FeatureMap any;

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 * @see #getType()
	 */
	protected static final RuleType TYPE_EDEFAULT = RuleType.DATABASEREQUEST;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 * @see #getType()
	 */
	protected RuleType type = TYPE_EDEFAULT;

	/**
	 * This is true if the Type attribute has been set.
	 */
	protected boolean typeESet;

	/**
	 * The cached value of the '{@link #getAnyAttribute() <em>Any Attribute</em>}' attribute list.
	 * @see #getAnyAttribute()
	 */
	protected FeatureMap anyAttribute;

	/**
	 * The default value of the '{@link #getGroup() <em>Group</em>}' attribute: a task rule.
	 * @see #getGroup()
	 */
	protected static final RuleGroup GROUP_EDEFAULT = RuleGroup.TASK;

	/**
	 * The cached value of the '{@link #getGroup() <em>Group</em>}' attribute.
	 * @see #getGroup()
	 */
	protected RuleGroup group = GROUP_EDEFAULT;

	/**
	 * This is true if the Group attribute has been set.
	 */
	protected boolean groupESet;

	/**
	 * Leaves every field at its declared initial value: the strings and containment slots are
	 * null, the feature maps are not yet created, and type and group hold their defaults while
	 * both set flags are false.
	 */
	protected RuleImpl() {
		super();
	}

	/**
	 * Binds this object to the Rule class in the package metadata. EMF's reflective layer takes
	 * feature IDs from that class, which is why the numbered cases and notification IDs below must
	 * follow its feature order.
	 */
	@Override
	protected EClass eStaticClass() {
		return PolicyPackage.Literals.RULE;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		// A plain attribute write with no equality check, so setting the same string again still
		// fires a SET for feature 0 when listeners exist. The old value is captured first so the
		// notification can carry both the old and the new value.
		String oldName = name;
		name = newName;
		// eNotificationRequired is false when no adapters are attached, so an unobserved object
		// never builds the notification at all.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String newDescription) {
		// Follows the same pattern as setName but reports feature 1. A null argument is accepted
		// and simply returns the attribute to its default.
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDescription, description));
	}

	@Override
	public StorageUsedCondition getStorageUsedCondition() {
		return storageUsedCondition;
	}

	/**
	 * This is the low-level half of a containment update. It swaps the field and, if anyone
	 * listens, adds a SET for feature 2 to the chain instead of sending it. It does not touch the
	 * child's container link, so it is correct only when the caller has already done the inverse
	 * add or remove. In this class, setStorageUsedCondition and eInverseRemove call it that way.
	 */
	public NotificationChain basicSetStorageUsedCondition(StorageUsedCondition newStorageUsedCondition, NotificationChain msgs) {
		StorageUsedCondition oldStorageUsedCondition = storageUsedCondition;
		storageUsedCondition = newStorageUsedCondition;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldStorageUsedCondition, newStorageUsedCondition);
			// When no chain exists yet, the notification itself becomes the chain, since an
			// ENotificationImpl is also a NotificationChain. Any later notifications are merged
			// into it.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setStorageUsedCondition(StorageUsedCondition newStorageUsedCondition) {
		// The comparison is by identity. Reassigning the very same child skips the inverse calls
		// and only emits a touch notification whose old and new values are equal.
		if (newStorageUsedCondition != storageUsedCondition) {
			NotificationChain msgs = null;
			// The old child is detached first. The offset EOPPOSITE_FEATURE_BASE - 2 tells the
			// child it was held by this object's feature 2 through a containment with no declared
			// opposite.
			if (storageUsedCondition != null)
				msgs = ((InternalEObject)storageUsedCondition).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			// Attaching the new child lets EMF take it out of any previous container, so one
			// condition object cannot sit in two places at once. That removal may add its own
			// notifications to msgs.
			if (newStorageUsedCondition != null)
				msgs = ((InternalEObject)newStorageUsedCondition).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetStorageUsedCondition(newStorageUsedCondition, msgs);
			// Dispatch happens only after the field is updated, so listeners reached through the
			// chain already see the new child in place.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newStorageUsedCondition, newStorageUsedCondition));
	}

	@Override
	public StorageRequestCondition getStorageRequestCondition() {
		return storageRequestCondition;
	}

	/**
	 * This is the feature 3 counterpart of the basic setter. setStorageRequestCondition calls it
	 * after the inverse calls, and eInverseRemove calls it with null when the child is taken
	 * elsewhere.
	 */
	public NotificationChain basicSetStorageRequestCondition(StorageRequestCondition newStorageRequestCondition, NotificationChain msgs) {
		StorageRequestCondition oldStorageRequestCondition = storageRequestCondition;
		storageRequestCondition = newStorageRequestCondition;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldStorageRequestCondition, newStorageRequestCondition);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setStorageRequestCondition(StorageRequestCondition newStorageRequestCondition) {
		// For feature 3 the order is: unlink the old child, link the new one, swap the field, then
		// send everything queued. For example, replacing condition A with B may yield events from
		// A's detach and from B leaving a former parent, followed by the SET from A to B, all
		// dispatched together.
		if (newStorageRequestCondition != storageRequestCondition) {
			NotificationChain msgs = null;
			if (storageRequestCondition != null)
				msgs = ((InternalEObject)storageRequestCondition).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newStorageRequestCondition != null)
				msgs = ((InternalEObject)newStorageRequestCondition).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetStorageRequestCondition(newStorageRequestCondition, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newStorageRequestCondition, newStorageRequestCondition));
	}

	@Override
	public ProgramRequestCondition getProgramRequestCondition() {
		return programRequestCondition;
	}

	/**
	 * Stores the program request child for feature 4 and queues the change without sending it. It
	 * must not be called alone when the child's container link also has to change.
	 */
	public NotificationChain basicSetProgramRequestCondition(ProgramRequestCondition newProgramRequestCondition, NotificationChain msgs) {
		ProgramRequestCondition oldProgramRequestCondition = programRequestCondition;
		programRequestCondition = newProgramRequestCondition;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldProgramRequestCondition, newProgramRequestCondition);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setProgramRequestCondition(ProgramRequestCondition newProgramRequestCondition) {
		// Passing null with a child present runs only the eInverseRemove branch. basicSet then
		// stores null and queues a SET whose old value is the former child and whose new value is
		// null.
		if (newProgramRequestCondition != programRequestCondition) {
			NotificationChain msgs = null;
			if (programRequestCondition != null)
				msgs = ((InternalEObject)programRequestCondition).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newProgramRequestCondition != null)
				msgs = ((InternalEObject)newProgramRequestCondition).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetProgramRequestCondition(newProgramRequestCondition, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newProgramRequestCondition, newProgramRequestCondition));
	}

	@Override
	public DatabaseRequestCondition getDatabaseRequestCondition() {
		return databaseRequestCondition;
	}

	/**
	 * This is the basic setter for feature 5. It returns msgs unchanged when nobody listens, so a
	 * caller that started with null may get null back and dispatch nothing.
	 */
	public NotificationChain basicSetDatabaseRequestCondition(DatabaseRequestCondition newDatabaseRequestCondition, NotificationChain msgs) {
		DatabaseRequestCondition oldDatabaseRequestCondition = databaseRequestCondition;
		databaseRequestCondition = newDatabaseRequestCondition;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldDatabaseRequestCondition, newDatabaseRequestCondition);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setDatabaseRequestCondition(DatabaseRequestCondition newDatabaseRequestCondition) {
		// This is the same detach, attach, store and dispatch sequence for feature 5. If the old
		// and new children differ but are both null-free, two inverse calls run before the field
		// changes.
		if (newDatabaseRequestCondition != databaseRequestCondition) {
			NotificationChain msgs = null;
			if (databaseRequestCondition != null)
				msgs = ((InternalEObject)databaseRequestCondition).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newDatabaseRequestCondition != null)
				msgs = ((InternalEObject)newDatabaseRequestCondition).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetDatabaseRequestCondition(newDatabaseRequestCondition, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newDatabaseRequestCondition, newDatabaseRequestCondition));
	}

	@Override
	public FileRequestCondition getFileRequestCondition() {
		return fileRequestCondition;
	}

	/**
	 * This is the basic setter for feature 6. It overwrites the field without checking the old
	 * value, so the identity check in the public setter is what prevents needless work.
	 */
	public NotificationChain basicSetFileRequestCondition(FileRequestCondition newFileRequestCondition, NotificationChain msgs) {
		FileRequestCondition oldFileRequestCondition = fileRequestCondition;
		fileRequestCondition = newFileRequestCondition;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldFileRequestCondition, newFileRequestCondition);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setFileRequestCondition(FileRequestCondition newFileRequestCondition) {
		// Replacing with a different object for feature 6 always goes through both inverse calls.
		// Assigning null to an already empty slot takes the else branch and only sends a touch
		// notification.
		if (newFileRequestCondition != fileRequestCondition) {
			NotificationChain msgs = null;
			if (fileRequestCondition != null)
				msgs = ((InternalEObject)fileRequestCondition).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			if (newFileRequestCondition != null)
				msgs = ((InternalEObject)newFileRequestCondition).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			msgs = basicSetFileRequestCondition(newFileRequestCondition, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newFileRequestCondition, newFileRequestCondition));
	}

	@Override
	public TsqBytesCondition getTsqBytesCondition() {
		return tsqBytesCondition;
	}

	/**
	 * Stores the tsq bytes child for feature 7 and appends a SET to msgs, or starts the chain with
	 * it when msgs is null.
	 */
	public NotificationChain basicSetTsqBytesCondition(TsqBytesCondition newTsqBytesCondition, NotificationChain msgs) {
		TsqBytesCondition oldTsqBytesCondition = tsqBytesCondition;
		tsqBytesCondition = newTsqBytesCondition;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldTsqBytesCondition, newTsqBytesCondition);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setTsqBytesCondition(TsqBytesCondition newTsqBytesCondition) {
		// This is the feature 7 sequence. The ID in the inverse offset (EOPPOSITE_FEATURE_BASE -
		// 7) must match the ID used in basicSet and in the eInverseRemove switch, or a moved child
		// would clear the wrong slot.
		if (newTsqBytesCondition != tsqBytesCondition) {
			NotificationChain msgs = null;
			if (tsqBytesCondition != null)
				msgs = ((InternalEObject)tsqBytesCondition).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			if (newTsqBytesCondition != null)
				msgs = ((InternalEObject)newTsqBytesCondition).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			msgs = basicSetTsqBytesCondition(newTsqBytesCondition, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newTsqBytesCondition, newTsqBytesCondition));
	}

	@Override
	public TsqRequestCondition getTsqRequestCondition() {
		return tsqRequestCondition;
	}

	/**
	 * This is the basic setter for feature 8. eInverseRemove reaches it with null when the
	 * contained tsq request condition is moved away.
	 */
	public NotificationChain basicSetTsqRequestCondition(TsqRequestCondition newTsqRequestCondition, NotificationChain msgs) {
		TsqRequestCondition oldTsqRequestCondition = tsqRequestCondition;
		tsqRequestCondition = newTsqRequestCondition;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldTsqRequestCondition, newTsqRequestCondition);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setTsqRequestCondition(TsqRequestCondition newTsqRequestCondition) {
		// This is the feature 8 sequence. Notifications from the children and from this object
		// travel in one chain, so listeners receive them in the order they were queued.
		if (newTsqRequestCondition != tsqRequestCondition) {
			NotificationChain msgs = null;
			if (tsqRequestCondition != null)
				msgs = ((InternalEObject)tsqRequestCondition).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			if (newTsqRequestCondition != null)
				msgs = ((InternalEObject)newTsqRequestCondition).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			msgs = basicSetTsqRequestCondition(newTsqRequestCondition, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, newTsqRequestCondition, newTsqRequestCondition));
	}

	@Override
	public TdqRequestCondition getTdqRequestCondition() {
		return tdqRequestCondition;
	}

	/**
	 * This is the basic setter for feature 9. It is only field assignment plus notification,
	 * leaving container bookkeeping to its callers.
	 */
	public NotificationChain basicSetTdqRequestCondition(TdqRequestCondition newTdqRequestCondition, NotificationChain msgs) {
		TdqRequestCondition oldTdqRequestCondition = tdqRequestCondition;
		tdqRequestCondition = newTdqRequestCondition;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9, oldTdqRequestCondition, newTdqRequestCondition);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setTdqRequestCondition(TdqRequestCondition newTdqRequestCondition) {
		// This is the feature 9 sequence. A null chain at the end means no listeners anywhere
		// needed an event, and dispatch is skipped.
		if (newTdqRequestCondition != tdqRequestCondition) {
			NotificationChain msgs = null;
			if (tdqRequestCondition != null)
				msgs = ((InternalEObject)tdqRequestCondition).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			if (newTdqRequestCondition != null)
				msgs = ((InternalEObject)newTdqRequestCondition).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			msgs = basicSetTdqRequestCondition(newTdqRequestCondition, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, newTdqRequestCondition, newTdqRequestCondition));
	}

	@Override
	public TimeCondition getTimeCondition() {
		return timeCondition;
	}

	/**
	 * This is the basic setter for feature 10, the time condition slot.
	 */
	public NotificationChain basicSetTimeCondition(TimeCondition newTimeCondition, NotificationChain msgs) {
		TimeCondition oldTimeCondition = timeCondition;
		timeCondition = newTimeCondition;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10, oldTimeCondition, newTimeCondition);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setTimeCondition(TimeCondition newTimeCondition) {
		// This is the feature 10 sequence. The old child loses its container before the new child
		// gains this rule as container.
		if (newTimeCondition != timeCondition) {
			NotificationChain msgs = null;
			if (timeCondition != null)
				msgs = ((InternalEObject)timeCondition).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
			if (newTimeCondition != null)
				msgs = ((InternalEObject)newTimeCondition).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
			msgs = basicSetTimeCondition(newTimeCondition, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, newTimeCondition, newTimeCondition));
	}

	@Override
	public SyncpointRequestCondition getSyncpointRequestCondition() {
		return syncpointRequestCondition;
	}

	/**
	 * This is the basic setter for feature 11. Like the others, it returns the possibly extended
	 * chain so that callers can keep appending.
	 */
	public NotificationChain basicSetSyncpointRequestCondition(SyncpointRequestCondition newSyncpointRequestCondition, NotificationChain msgs) {
		SyncpointRequestCondition oldSyncpointRequestCondition = syncpointRequestCondition;
		syncpointRequestCondition = newSyncpointRequestCondition;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 11, oldSyncpointRequestCondition, newSyncpointRequestCondition);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setSyncpointRequestCondition(SyncpointRequestCondition newSyncpointRequestCondition) {
		// This is the feature 11 sequence. A child moved here from another rule is first removed
		// from that rule by the eInverseAdd call, which reaches that rule's eInverseRemove.
		if (newSyncpointRequestCondition != syncpointRequestCondition) {
			NotificationChain msgs = null;
			if (syncpointRequestCondition != null)
				msgs = ((InternalEObject)syncpointRequestCondition).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
			if (newSyncpointRequestCondition != null)
				msgs = ((InternalEObject)newSyncpointRequestCondition).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
			msgs = basicSetSyncpointRequestCondition(newSyncpointRequestCondition, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, newSyncpointRequestCondition, newSyncpointRequestCondition));
	}

	@Override
	public StartRequestCondition getStartRequestCondition() {
		return startRequestCondition;
	}

	/**
	 * This is the basic setter for feature 12, the start request condition slot.
	 */
	public NotificationChain basicSetStartRequestCondition(StartRequestCondition newStartRequestCondition, NotificationChain msgs) {
		StartRequestCondition oldStartRequestCondition = startRequestCondition;
		startRequestCondition = newStartRequestCondition;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 12, oldStartRequestCondition, newStartRequestCondition);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setStartRequestCondition(StartRequestCondition newStartRequestCondition) {
		// This is the feature 12 sequence, identical in shape to the other condition setters.
		if (newStartRequestCondition != startRequestCondition) {
			NotificationChain msgs = null;
			if (startRequestCondition != null)
				msgs = ((InternalEObject)startRequestCondition).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 12, null, msgs);
			if (newStartRequestCondition != null)
				msgs = ((InternalEObject)newStartRequestCondition).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 12, null, msgs);
			msgs = basicSetStartRequestCondition(newStartRequestCondition, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, newStartRequestCondition, newStartRequestCondition));
	}

	@Override
	public Action getAction() {
		return action;
	}

	/**
	 * The action slot, feature 13, uses the same containment handling as the conditions.
	 */
	public NotificationChain basicSetAction(Action newAction, NotificationChain msgs) {
		Action oldAction = action;
		action = newAction;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 13, oldAction, newAction);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setAction(Action newAction) {
		// This is the feature 13 sequence. Setting a new action detaches the previous one, which
		// is then left without a container.
		if (newAction != action) {
			NotificationChain msgs = null;
			if (action != null)
				msgs = ((InternalEObject)action).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 13, null, msgs);
			if (newAction != null)
				msgs = ((InternalEObject)newAction).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 13, null, msgs);
			msgs = basicSetAction(newAction, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, newAction, newAction));
	}

	@Override
	public FeatureMap getAny() {
		// The map is created on first read with feature ID 14, so it knows which feature of this
		// object it backs. eIsSet and toString read the field directly and so never force its
		// creation.
		if (any == null) {
			any = new BasicFeatureMap(this, 14);
		}
		return any;
	}

	@Override
	public RuleType getType() {
		return type;
	}

	@Override
	public void setType(RuleType newType) {
		RuleType oldType = type;
		// Null is never stored: it is replaced by DATABASEREQUEST, yet the attribute still counts
		// as set. For example, on a fresh rule setType(null) leaves type at the default and sets
		// typeESet to true. The notification then carries DATABASEREQUEST as both old and new
		// value, with the isSet-change flag true.
		type = newType == null ? TYPE_EDEFAULT : newType;
		// The previous flag is kept so the notification can report whether this call moved the
		// attribute from unset to set.
		boolean oldTypeESet = typeESet;
		typeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldType, type, !oldTypeESet));
	}

	@Override
	public void unsetType() {
		// Restores the default and clears the flag. The UNSET notification's last argument is the
		// old flag, so listeners can tell whether the attribute was really set before. Calling it
		// twice sends a second UNSET with that flag false.
		RuleType oldType = type;
		boolean oldTypeESet = typeESet;
		type = TYPE_EDEFAULT;
		typeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 15, oldType, TYPE_EDEFAULT, oldTypeESet));
	}

	@Override
	public boolean isSetType() {
		// Answers from the flag only. A type explicitly set to DATABASEREQUEST counts as set,
		// while a fresh rule holding the same value does not.
		return typeESet;
	}

	@Override
	public FeatureMap getAnyAttribute() {
		// This is lazily created like getAny, but bound to feature ID 16.
		if (anyAttribute == null) {
			anyAttribute = new BasicFeatureMap(this, 16);
		}
		return anyAttribute;
	}

	@Override
	public RuleGroup getGroup() {
		return group;
	}

	@Override
	public void setGroup(RuleGroup newGroup) {
		RuleGroup oldGroup = group;
		// As with type, null becomes the default (TASK) and still marks the group as set.
		// Explicitly choosing TASK is therefore distinguishable from never choosing.
		group = newGroup == null ? GROUP_EDEFAULT : newGroup;
		boolean oldGroupESet = groupESet;
		groupESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, oldGroup, group, !oldGroupESet));
	}

	@Override
	public void unsetGroup() {
		// Resets group to TASK and clears groupESet, reporting an UNSET for feature 17 with the
		// previous flag.
		RuleGroup oldGroup = group;
		boolean oldGroupESet = groupESet;
		group = GROUP_EDEFAULT;
		groupESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 17, oldGroup, GROUP_EDEFAULT, oldGroupESet));
	}

	@Override
	public boolean isSetGroup() {
		// Relies solely on groupESet, not on comparing group with its default.
		return groupESet;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// EMF calls this when a contained child is being taken from this rule, for example when it
		// is attached to another container. The caller has already handled the child's side, so
		// each case only clears the local slot through the basic setter and returns the growing
		// chain.
		switch (featureID) {
			case 2:
				return basicSetStorageUsedCondition(null, msgs);
			case 3:
				return basicSetStorageRequestCondition(null, msgs);
			case 4:
				return basicSetProgramRequestCondition(null, msgs);
			case 5:
				return basicSetDatabaseRequestCondition(null, msgs);
			case 6:
				return basicSetFileRequestCondition(null, msgs);
			case 7:
				return basicSetTsqBytesCondition(null, msgs);
			case 8:
				return basicSetTsqRequestCondition(null, msgs);
			case 9:
				return basicSetTdqRequestCondition(null, msgs);
			case 10:
				return basicSetTimeCondition(null, msgs);
			case 11:
				return basicSetSyncpointRequestCondition(null, msgs);
			case 12:
				return basicSetStartRequestCondition(null, msgs);
			case 13:
				return basicSetAction(null, msgs);
			// Feature map entries are removed from the map itself, with no further inverse calls.
			case 14:
				return ((InternalEList<?>)getAny()).basicRemove(otherEnd, msgs);
			case 16:
				return ((InternalEList<?>)getAnyAttribute()).basicRemove(otherEnd, msgs);
		}
		// Feature IDs with no containment here, such as 0, 1, 15 and 17, fall through to the
		// inherited handling.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// This is a reflective read keyed by feature ID. The resolve argument is not consulted by
		// any case here.
		switch (featureID) {
			case 0:
				return getName();
			case 1:
				return getDescription();
			case 2:
				return getStorageUsedCondition();
			case 3:
				return getStorageRequestCondition();
			case 4:
				return getProgramRequestCondition();
			case 5:
				return getDatabaseRequestCondition();
			case 6:
				return getFileRequestCondition();
			case 7:
				return getTsqBytesCondition();
			case 8:
				return getTsqRequestCondition();
			case 9:
				return getTdqRequestCondition();
			case 10:
				return getTimeCondition();
			case 11:
				return getSyncpointRequestCondition();
			case 12:
				return getStartRequestCondition();
			case 13:
				return getAction();
			case 14:
				// With coreType true the raw FeatureMap is returned. Otherwise the result is the
				// wrapper view from FeatureMap.Internal, the form EMF's reflective callers expect
				// for a feature-map attribute.
				if (coreType) return getAny();
				return ((FeatureMap.Internal)getAny()).getWrapper();
			case 15:
				return getType();
			case 16:
				if (coreType) return getAnyAttribute();
				return ((FeatureMap.Internal)getAnyAttribute()).getWrapper();
			case 17:
				return getGroup();
		}
		// Unknown IDs are passed to the superclass.
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// Casts newValue to the feature's type, so a value of the wrong type throws
		// ClassCastException before anything changes. Containment cases go through the public
		// setters, so reflective writes get the same inverse bookkeeping and notifications.
		switch (featureID) {
			case 0:
				setName((String)newValue);
				return;
			case 1:
				setDescription((String)newValue);
				return;
			case 2:
				setStorageUsedCondition((StorageUsedCondition)newValue);
				return;
			case 3:
				setStorageRequestCondition((StorageRequestCondition)newValue);
				return;
			case 4:
				setProgramRequestCondition((ProgramRequestCondition)newValue);
				return;
			case 5:
				setDatabaseRequestCondition((DatabaseRequestCondition)newValue);
				return;
			case 6:
				setFileRequestCondition((FileRequestCondition)newValue);
				return;
			case 7:
				setTsqBytesCondition((TsqBytesCondition)newValue);
				return;
			case 8:
				setTsqRequestCondition((TsqRequestCondition)newValue);
				return;
			case 9:
				setTdqRequestCondition((TdqRequestCondition)newValue);
				return;
			case 10:
				setTimeCondition((TimeCondition)newValue);
				return;
			case 11:
				setSyncpointRequestCondition((SyncpointRequestCondition)newValue);
				return;
			case 12:
				setStartRequestCondition((StartRequestCondition)newValue);
				return;
			case 13:
				setAction((Action)newValue);
				return;
			// For feature maps, set replaces the whole content with the entries of newValue, which
			// must therefore be a collection.
			case 14:
				((FeatureMap.Internal)getAny()).set(newValue);
				return;
			case 15:
				// A null here becomes the default yet marks the type as set, following setType.
				setType((RuleType)newValue);
				return;
			case 16:
				((FeatureMap.Internal)getAnyAttribute()).set(newValue);
				return;
			case 17:
				setGroup((RuleGroup)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting sends strings and containments back to null through the normal setters, so
		// notifications and child detaching still happen. Feature maps are emptied, and the two
		// enums return to their defaults with their flags cleared.
		switch (featureID) {
			case 0:
				setName(NAME_EDEFAULT);
				return;
			case 1:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 2:
				setStorageUsedCondition((StorageUsedCondition)null);
				return;
			case 3:
				setStorageRequestCondition((StorageRequestCondition)null);
				return;
			case 4:
				setProgramRequestCondition((ProgramRequestCondition)null);
				return;
			case 5:
				setDatabaseRequestCondition((DatabaseRequestCondition)null);
				return;
			case 6:
				setFileRequestCondition((FileRequestCondition)null);
				return;
			case 7:
				setTsqBytesCondition((TsqBytesCondition)null);
				return;
			case 8:
				setTsqRequestCondition((TsqRequestCondition)null);
				return;
			case 9:
				setTdqRequestCondition((TdqRequestCondition)null);
				return;
			case 10:
				setTimeCondition((TimeCondition)null);
				return;
			case 11:
				setSyncpointRequestCondition((SyncpointRequestCondition)null);
				return;
			case 12:
				setStartRequestCondition((StartRequestCondition)null);
				return;
			case 13:
				setAction((Action)null);
				return;
			case 14:
				// getAny creates the map if needed just to clear it, so after this the field is an
				// empty map rather than null.
				getAny().clear();
				return;
			case 15:
				unsetType();
				return;
			case 16:
				getAnyAttribute().clear();
				return;
			case 17:
				unsetGroup();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// With a null default this reduces to name != null. The equals branch would only
				// matter if the default became a non-null string.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 1:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 2:
				// A containment slot counts as set whenever a child is present.
				return storageUsedCondition != null;
			case 3:
				return storageRequestCondition != null;
			case 4:
				return programRequestCondition != null;
			case 5:
				return databaseRequestCondition != null;
			case 6:
				return fileRequestCondition != null;
			case 7:
				return tsqBytesCondition != null;
			case 8:
				return tsqRequestCondition != null;
			case 9:
				return tdqRequestCondition != null;
			case 10:
				return timeCondition != null;
			case 11:
				return syncpointRequestCondition != null;
			case 12:
				return startRequestCondition != null;
			case 13:
				return action != null;
			case 14:
				// The field is checked before isEmpty so asking does not create the map. A map
				// that was created and then emptied reads as unset.
				return any != null && !any.isEmpty();
			case 15:
				// Unlike the name and description checks, this uses the flag and not the value.
				return isSetType();
			case 16:
				return anyAttribute != null && !anyAttribute.isEmpty();
			case 17:
				return isSetGroup();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited description, since its own fields are not loaded.
		if (eIsProxy()) return super.toString();

		// Appends the plain attributes after the inherited text. The contained conditions, the
		// action and the group are not part of the output.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", description: ");
		result.append(description);
		result.append(", any: ");
		// any is read from the field, so a map never created prints as null.
		result.append(any);
		result.append(", type: ");
		// An unset type prints as <unset> even though the field holds the default value.
		if (typeESet) result.append(type); else result.append("<unset>");
		result.append(", anyAttribute: ");
		result.append(anyAttribute);
		result.append(')');
		return result.toString();
	}

} //RuleImpl
