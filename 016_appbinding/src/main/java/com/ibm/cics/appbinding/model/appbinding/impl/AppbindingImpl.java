package com.ibm.cics.appbinding.model.appbinding.impl;

import com.ibm.cics.appbinding.model.appbinding.Appbinding;
import com.ibm.cics.appbinding.model.appbinding.AppbindingPackage;
import com.ibm.cics.appbinding.model.appbinding.Application;
import com.ibm.cics.appbinding.model.appbinding.Platform;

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
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Appbinding</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.cics.appbinding.model.appbinding.impl.AppbindingImpl#getApplication <em>Application</em>}</li>
 *   <li>{@link com.ibm.cics.appbinding.model.appbinding.impl.AppbindingImpl#getPlatform <em>Platform</em>}</li>
 *   <li>{@link com.ibm.cics.appbinding.model.appbinding.impl.AppbindingImpl#getAny <em>Any</em>}</li>
 *   <li>{@link com.ibm.cics.appbinding.model.appbinding.impl.AppbindingImpl#getAppbindingRelease <em>Appbinding Release</em>}</li>
 *   <li>{@link com.ibm.cics.appbinding.model.appbinding.impl.AppbindingImpl#getAppbindingVersion <em>Appbinding Version</em>}</li>
 *   <li>{@link com.ibm.cics.appbinding.model.appbinding.impl.AppbindingImpl#getBundleListPath <em>Bundle List Path</em>}</li>
 *   <li>{@link com.ibm.cics.appbinding.model.appbinding.impl.AppbindingImpl#getDeploymentPath <em>Deployment Path</em>}</li>
 *   <li>{@link com.ibm.cics.appbinding.model.appbinding.impl.AppbindingImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.cics.appbinding.model.appbinding.impl.AppbindingImpl#getMajorVersion <em>Major Version</em>}</li>
 *   <li>{@link com.ibm.cics.appbinding.model.appbinding.impl.AppbindingImpl#getMicroVersion <em>Micro Version</em>}</li>
 *   <li>{@link com.ibm.cics.appbinding.model.appbinding.impl.AppbindingImpl#getMinorVersion <em>Minor Version</em>}</li>
 *   <li>{@link com.ibm.cics.appbinding.model.appbinding.impl.AppbindingImpl#getName <em>Name</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class AppbindingImpl extends EObjectImpl implements Appbinding {
	
	/**
	 * @generated NOT
	 */
	final static String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * The cached value of the '{@link #getApplication() <em>Application</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getApplication()
	 * @generated
	 * @ordered
	 */
	protected Application application;

	/**
	 * The cached value of the '{@link #getPlatform() <em>Platform</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPlatform()
	 * @generated
	 * @ordered
	 */
	protected Platform platform;

	/**
	 * The cached value of the '{@link #getAny() <em>Any</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAny()
	 * @generated
	 * @ordered
	 */
	protected FeatureMap any;

	/**
	 * The default value of the '{@link #getAppbindingRelease() <em>Appbinding Release</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAppbindingRelease()
	 * @generated
	 * @ordered
	 */
	protected static final int APPBINDING_RELEASE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getAppbindingRelease() <em>Appbinding Release</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAppbindingRelease()
	 * @generated
	 * @ordered
	 */
	protected int appbindingRelease = APPBINDING_RELEASE_EDEFAULT;

	/**
	 * This is true if the Appbinding Release attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean appbindingReleaseESet;

	/**
	 * The default value of the '{@link #getAppbindingVersion() <em>Appbinding Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAppbindingVersion()
	 * @generated
	 * @ordered
	 */
	protected static final int APPBINDING_VERSION_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getAppbindingVersion() <em>Appbinding Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAppbindingVersion()
	 * @generated
	 * @ordered
	 */
	protected int appbindingVersion = APPBINDING_VERSION_EDEFAULT;

	/**
	 * This is true if the Appbinding Version attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean appbindingVersionESet;

	/**
	 * The default value of the '{@link #getBundleListPath() <em>Bundle List Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBundleListPath()
	 * @generated
	 * @ordered
	 */
	protected static final String BUNDLE_LIST_PATH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBundleListPath() <em>Bundle List Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBundleListPath()
	 * @generated
	 * @ordered
	 */
	protected String bundleListPath = BUNDLE_LIST_PATH_EDEFAULT;

	/**
	 * The default value of the '{@link #getDeploymentPath() <em>Deployment Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDeploymentPath()
	 * @generated
	 * @ordered
	 */
	protected static final String DEPLOYMENT_PATH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDeploymentPath() <em>Deployment Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDeploymentPath()
	 * @generated
	 * @ordered
	 */
	protected String deploymentPath = DEPLOYMENT_PATH_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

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
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected AppbindingImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return AppbindingPackage.Literals.APPBINDING;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Application getApplication() {
		return application;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetApplication(Application newApplication, NotificationChain msgs) {
		Application oldApplication = application;
		application = newApplication;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, AppbindingPackage.APPBINDING__APPLICATION, oldApplication, newApplication);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setApplication(Application newApplication) {
		if (newApplication != application) {
			NotificationChain msgs = null;
			if (application != null)
				msgs = ((InternalEObject)application).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - AppbindingPackage.APPBINDING__APPLICATION, null, msgs);
			if (newApplication != null)
				msgs = ((InternalEObject)newApplication).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - AppbindingPackage.APPBINDING__APPLICATION, null, msgs);
			msgs = basicSetApplication(newApplication, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AppbindingPackage.APPBINDING__APPLICATION, newApplication, newApplication));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Platform getPlatform() {
		return platform;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetPlatform(Platform newPlatform, NotificationChain msgs) {
		Platform oldPlatform = platform;
		platform = newPlatform;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, AppbindingPackage.APPBINDING__PLATFORM, oldPlatform, newPlatform);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPlatform(Platform newPlatform) {
		if (newPlatform != platform) {
			NotificationChain msgs = null;
			if (platform != null)
				msgs = ((InternalEObject)platform).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - AppbindingPackage.APPBINDING__PLATFORM, null, msgs);
			if (newPlatform != null)
				msgs = ((InternalEObject)newPlatform).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - AppbindingPackage.APPBINDING__PLATFORM, null, msgs);
			msgs = basicSetPlatform(newPlatform, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AppbindingPackage.APPBINDING__PLATFORM, newPlatform, newPlatform));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public FeatureMap getAny() {
		if (any == null) {
			any = new BasicFeatureMap(this, AppbindingPackage.APPBINDING__ANY);
		}
		return any;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getAppbindingRelease() {
		return appbindingRelease;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAppbindingRelease(int newAppbindingRelease) {
		int oldAppbindingRelease = appbindingRelease;
		appbindingRelease = newAppbindingRelease;
		boolean oldAppbindingReleaseESet = appbindingReleaseESet;
		appbindingReleaseESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AppbindingPackage.APPBINDING__APPBINDING_RELEASE, oldAppbindingRelease, appbindingRelease, !oldAppbindingReleaseESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetAppbindingRelease() {
		int oldAppbindingRelease = appbindingRelease;
		boolean oldAppbindingReleaseESet = appbindingReleaseESet;
		appbindingRelease = APPBINDING_RELEASE_EDEFAULT;
		appbindingReleaseESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, AppbindingPackage.APPBINDING__APPBINDING_RELEASE, oldAppbindingRelease, APPBINDING_RELEASE_EDEFAULT, oldAppbindingReleaseESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetAppbindingRelease() {
		return appbindingReleaseESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getAppbindingVersion() {
		return appbindingVersion;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAppbindingVersion(int newAppbindingVersion) {
		int oldAppbindingVersion = appbindingVersion;
		appbindingVersion = newAppbindingVersion;
		boolean oldAppbindingVersionESet = appbindingVersionESet;
		appbindingVersionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AppbindingPackage.APPBINDING__APPBINDING_VERSION, oldAppbindingVersion, appbindingVersion, !oldAppbindingVersionESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetAppbindingVersion() {
		int oldAppbindingVersion = appbindingVersion;
		boolean oldAppbindingVersionESet = appbindingVersionESet;
		appbindingVersion = APPBINDING_VERSION_EDEFAULT;
		appbindingVersionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, AppbindingPackage.APPBINDING__APPBINDING_VERSION, oldAppbindingVersion, APPBINDING_VERSION_EDEFAULT, oldAppbindingVersionESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetAppbindingVersion() {
		return appbindingVersionESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getBundleListPath() {
		return bundleListPath;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setBundleListPath(String newBundleListPath) {
		String oldBundleListPath = bundleListPath;
		bundleListPath = newBundleListPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AppbindingPackage.APPBINDING__BUNDLE_LIST_PATH, oldBundleListPath, bundleListPath));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getDeploymentPath() {
		return deploymentPath;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDeploymentPath(String newDeploymentPath) {
		String oldDeploymentPath = deploymentPath;
		deploymentPath = newDeploymentPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AppbindingPackage.APPBINDING__DEPLOYMENT_PATH, oldDeploymentPath, deploymentPath));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AppbindingPackage.APPBINDING__DESCRIPTION, oldDescription, description));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getMajorVersion() {
		return majorVersion;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setMajorVersion(int newMajorVersion) {
		int oldMajorVersion = majorVersion;
		majorVersion = newMajorVersion;
		boolean oldMajorVersionESet = majorVersionESet;
		majorVersionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AppbindingPackage.APPBINDING__MAJOR_VERSION, oldMajorVersion, majorVersion, !oldMajorVersionESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetMajorVersion() {
		int oldMajorVersion = majorVersion;
		boolean oldMajorVersionESet = majorVersionESet;
		majorVersion = MAJOR_VERSION_EDEFAULT;
		majorVersionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, AppbindingPackage.APPBINDING__MAJOR_VERSION, oldMajorVersion, MAJOR_VERSION_EDEFAULT, oldMajorVersionESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetMajorVersion() {
		return majorVersionESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getMicroVersion() {
		return microVersion;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setMicroVersion(int newMicroVersion) {
		int oldMicroVersion = microVersion;
		microVersion = newMicroVersion;
		boolean oldMicroVersionESet = microVersionESet;
		microVersionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AppbindingPackage.APPBINDING__MICRO_VERSION, oldMicroVersion, microVersion, !oldMicroVersionESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetMicroVersion() {
		int oldMicroVersion = microVersion;
		boolean oldMicroVersionESet = microVersionESet;
		microVersion = MICRO_VERSION_EDEFAULT;
		microVersionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, AppbindingPackage.APPBINDING__MICRO_VERSION, oldMicroVersion, MICRO_VERSION_EDEFAULT, oldMicroVersionESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetMicroVersion() {
		return microVersionESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getMinorVersion() {
		return minorVersion;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setMinorVersion(int newMinorVersion) {
		int oldMinorVersion = minorVersion;
		minorVersion = newMinorVersion;
		boolean oldMinorVersionESet = minorVersionESet;
		minorVersionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AppbindingPackage.APPBINDING__MINOR_VERSION, oldMinorVersion, minorVersion, !oldMinorVersionESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetMinorVersion() {
		int oldMinorVersion = minorVersion;
		boolean oldMinorVersionESet = minorVersionESet;
		minorVersion = MINOR_VERSION_EDEFAULT;
		minorVersionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, AppbindingPackage.APPBINDING__MINOR_VERSION, oldMinorVersion, MINOR_VERSION_EDEFAULT, oldMinorVersionESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetMinorVersion() {
		return minorVersionESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getName() {
		return name;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AppbindingPackage.APPBINDING__NAME, oldName, name));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case AppbindingPackage.APPBINDING__APPLICATION:
				return basicSetApplication(null, msgs);
			case AppbindingPackage.APPBINDING__PLATFORM:
				return basicSetPlatform(null, msgs);
			case AppbindingPackage.APPBINDING__ANY:
				return ((InternalEList<?>)getAny()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case AppbindingPackage.APPBINDING__APPLICATION:
				return getApplication();
			case AppbindingPackage.APPBINDING__PLATFORM:
				return getPlatform();
			case AppbindingPackage.APPBINDING__ANY:
				if (coreType) return getAny();
				return ((FeatureMap.Internal)getAny()).getWrapper();
			case AppbindingPackage.APPBINDING__APPBINDING_RELEASE:
				return getAppbindingRelease();
			case AppbindingPackage.APPBINDING__APPBINDING_VERSION:
				return getAppbindingVersion();
			case AppbindingPackage.APPBINDING__BUNDLE_LIST_PATH:
				return getBundleListPath();
			case AppbindingPackage.APPBINDING__DEPLOYMENT_PATH:
				return getDeploymentPath();
			case AppbindingPackage.APPBINDING__DESCRIPTION:
				return getDescription();
			case AppbindingPackage.APPBINDING__MAJOR_VERSION:
				return getMajorVersion();
			case AppbindingPackage.APPBINDING__MICRO_VERSION:
				return getMicroVersion();
			case AppbindingPackage.APPBINDING__MINOR_VERSION:
				return getMinorVersion();
			case AppbindingPackage.APPBINDING__NAME:
				return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case AppbindingPackage.APPBINDING__APPLICATION:
				setApplication((Application)newValue);
				return;
			case AppbindingPackage.APPBINDING__PLATFORM:
				setPlatform((Platform)newValue);
				return;
			case AppbindingPackage.APPBINDING__ANY:
				((FeatureMap.Internal)getAny()).set(newValue);
				return;
			case AppbindingPackage.APPBINDING__APPBINDING_RELEASE:
				setAppbindingRelease((Integer)newValue);
				return;
			case AppbindingPackage.APPBINDING__APPBINDING_VERSION:
				setAppbindingVersion((Integer)newValue);
				return;
			case AppbindingPackage.APPBINDING__BUNDLE_LIST_PATH:
				setBundleListPath((String)newValue);
				return;
			case AppbindingPackage.APPBINDING__DEPLOYMENT_PATH:
				setDeploymentPath((String)newValue);
				return;
			case AppbindingPackage.APPBINDING__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case AppbindingPackage.APPBINDING__MAJOR_VERSION:
				setMajorVersion((Integer)newValue);
				return;
			case AppbindingPackage.APPBINDING__MICRO_VERSION:
				setMicroVersion((Integer)newValue);
				return;
			case AppbindingPackage.APPBINDING__MINOR_VERSION:
				setMinorVersion((Integer)newValue);
				return;
			case AppbindingPackage.APPBINDING__NAME:
				setName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case AppbindingPackage.APPBINDING__APPLICATION:
				setApplication((Application)null);
				return;
			case AppbindingPackage.APPBINDING__PLATFORM:
				setPlatform((Platform)null);
				return;
			case AppbindingPackage.APPBINDING__ANY:
				getAny().clear();
				return;
			case AppbindingPackage.APPBINDING__APPBINDING_RELEASE:
				unsetAppbindingRelease();
				return;
			case AppbindingPackage.APPBINDING__APPBINDING_VERSION:
				unsetAppbindingVersion();
				return;
			case AppbindingPackage.APPBINDING__BUNDLE_LIST_PATH:
				setBundleListPath(BUNDLE_LIST_PATH_EDEFAULT);
				return;
			case AppbindingPackage.APPBINDING__DEPLOYMENT_PATH:
				setDeploymentPath(DEPLOYMENT_PATH_EDEFAULT);
				return;
			case AppbindingPackage.APPBINDING__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case AppbindingPackage.APPBINDING__MAJOR_VERSION:
				unsetMajorVersion();
				return;
			case AppbindingPackage.APPBINDING__MICRO_VERSION:
				unsetMicroVersion();
				return;
			case AppbindingPackage.APPBINDING__MINOR_VERSION:
				unsetMinorVersion();
				return;
			case AppbindingPackage.APPBINDING__NAME:
				setName(NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case AppbindingPackage.APPBINDING__APPLICATION:
				return application != null;
			case AppbindingPackage.APPBINDING__PLATFORM:
				return platform != null;
			case AppbindingPackage.APPBINDING__ANY:
				return any != null && !any.isEmpty();
			case AppbindingPackage.APPBINDING__APPBINDING_RELEASE:
				return isSetAppbindingRelease();
			case AppbindingPackage.APPBINDING__APPBINDING_VERSION:
				return isSetAppbindingVersion();
			case AppbindingPackage.APPBINDING__BUNDLE_LIST_PATH:
				return BUNDLE_LIST_PATH_EDEFAULT == null ? bundleListPath != null : !BUNDLE_LIST_PATH_EDEFAULT.equals(bundleListPath);
			case AppbindingPackage.APPBINDING__DEPLOYMENT_PATH:
				return DEPLOYMENT_PATH_EDEFAULT == null ? deploymentPath != null : !DEPLOYMENT_PATH_EDEFAULT.equals(deploymentPath);
			case AppbindingPackage.APPBINDING__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case AppbindingPackage.APPBINDING__MAJOR_VERSION:
				return isSetMajorVersion();
			case AppbindingPackage.APPBINDING__MICRO_VERSION:
				return isSetMicroVersion();
			case AppbindingPackage.APPBINDING__MINOR_VERSION:
				return isSetMinorVersion();
			case AppbindingPackage.APPBINDING__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (any: ");
		result.append(any);
		result.append(", appbindingRelease: ");
		if (appbindingReleaseESet) result.append(appbindingRelease); else result.append("<unset>");
		result.append(", appbindingVersion: ");
		if (appbindingVersionESet) result.append(appbindingVersion); else result.append("<unset>");
		result.append(", bundleListPath: ");
		result.append(bundleListPath);
		result.append(", deploymentPath: ");
		result.append(deploymentPath);
		result.append(", description: ");
		result.append(description);
		result.append(", majorVersion: ");
		if (majorVersionESet) result.append(majorVersion); else result.append("<unset>");
		result.append(", microVersion: ");
		if (microVersionESet) result.append(microVersion); else result.append("<unset>");
		result.append(", minorVersion: ");
		if (minorVersionESet) result.append(minorVersion); else result.append("<unset>");
		result.append(", name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

} //AppbindingImpl
