package com.ibm.cics.application.model.application;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Application</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.cics.application.model.application.Application#getAny <em>Any</em>}</li>
 *   <li>{@link com.ibm.cics.application.model.application.Application#getBundleListPath <em>Bundle List Path</em>}</li>
 *   <li>{@link com.ibm.cics.application.model.application.Application#getBundleRelease <em>Bundle Release</em>}</li>
 *   <li>{@link com.ibm.cics.application.model.application.Application#getBundleVersion <em>Bundle Version</em>}</li>
 *   <li>{@link com.ibm.cics.application.model.application.Application#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.cics.application.model.application.Application#getMajorVersion <em>Major Version</em>}</li>
 *   <li>{@link com.ibm.cics.application.model.application.Application#getMicroVersion <em>Micro Version</em>}</li>
 *   <li>{@link com.ibm.cics.application.model.application.Application#getMinorVersion <em>Minor Version</em>}</li>
 *   <li>{@link com.ibm.cics.application.model.application.Application#getName <em>Name</em>}</li>
 * </ul>
 *
 * @see com.ibm.cics.application.model.application.ApplicationPackage#getApplication()
 * @generated
 */
public interface Application extends EObject {
	/**
	 * Returns the value of the '<em><b>Any</b></em>' attribute list.
	 * The list contents are of type {@link org.eclipse.emf.ecore.util.FeatureMap.Entry}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Any</em>' attribute list.
	 * @see com.ibm.cics.application.model.application.ApplicationPackage#getApplication_Any()
	 * @generated
	 */
	FeatureMap getAny();

	/**
	 * Returns the value of the '<em><b>Bundle List Path</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Bundle List Path</em>' attribute.
	 * @see #setBundleListPath(String)
	 * @see com.ibm.cics.application.model.application.ApplicationPackage#getApplication_BundleListPath()
	 * @generated
	 */
	String getBundleListPath();

	/**
	 * Sets the value of the '{@link com.ibm.cics.application.model.application.Application#getBundleListPath <em>Bundle List Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Bundle List Path</em>' attribute.
	 * @see #getBundleListPath()
	 * @generated
	 */
	void setBundleListPath(String value);

	/**
	 * Returns the value of the '<em><b>Bundle Release</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Bundle Release</em>' attribute.
	 * @see #isSetBundleRelease()
	 * @see #unsetBundleRelease()
	 * @see #setBundleRelease(int)
	 * @see com.ibm.cics.application.model.application.ApplicationPackage#getApplication_BundleRelease()
	 * @generated
	 */
	int getBundleRelease();

	/**
	 * Sets the value of the '{@link com.ibm.cics.application.model.application.Application#getBundleRelease <em>Bundle Release</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Bundle Release</em>' attribute.
	 * @see #isSetBundleRelease()
	 * @see #unsetBundleRelease()
	 * @see #getBundleRelease()
	 * @generated
	 */
	void setBundleRelease(int value);

	/**
	 * Unsets the value of the '{@link com.ibm.cics.application.model.application.Application#getBundleRelease <em>Bundle Release</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetBundleRelease()
	 * @see #getBundleRelease()
	 * @see #setBundleRelease(int)
	 * @generated
	 */
	void unsetBundleRelease();

	/**
	 * Returns whether the value of the '{@link com.ibm.cics.application.model.application.Application#getBundleRelease <em>Bundle Release</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Bundle Release</em>' attribute is set.
	 * @see #unsetBundleRelease()
	 * @see #getBundleRelease()
	 * @see #setBundleRelease(int)
	 * @generated
	 */
	boolean isSetBundleRelease();

	/**
	 * Returns the value of the '<em><b>Bundle Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Bundle Version</em>' attribute.
	 * @see #isSetBundleVersion()
	 * @see #unsetBundleVersion()
	 * @see #setBundleVersion(int)
	 * @see com.ibm.cics.application.model.application.ApplicationPackage#getApplication_BundleVersion()
	 * @generated
	 */
	int getBundleVersion();

	/**
	 * Sets the value of the '{@link com.ibm.cics.application.model.application.Application#getBundleVersion <em>Bundle Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Bundle Version</em>' attribute.
	 * @see #isSetBundleVersion()
	 * @see #unsetBundleVersion()
	 * @see #getBundleVersion()
	 * @generated
	 */
	void setBundleVersion(int value);

	/**
	 * Unsets the value of the '{@link com.ibm.cics.application.model.application.Application#getBundleVersion <em>Bundle Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetBundleVersion()
	 * @see #getBundleVersion()
	 * @see #setBundleVersion(int)
	 * @generated
	 */
	void unsetBundleVersion();

	/**
	 * Returns whether the value of the '{@link com.ibm.cics.application.model.application.Application#getBundleVersion <em>Bundle Version</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Bundle Version</em>' attribute is set.
	 * @see #unsetBundleVersion()
	 * @see #getBundleVersion()
	 * @see #setBundleVersion(int)
	 * @generated
	 */
	boolean isSetBundleVersion();

	/**
	 * Returns the value of the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Description</em>' attribute.
	 * @see #setDescription(String)
	 * @see com.ibm.cics.application.model.application.ApplicationPackage#getApplication_Description()
	 * @generated
	 */
	String getDescription();

	/**
	 * Sets the value of the '{@link com.ibm.cics.application.model.application.Application#getDescription <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Description</em>' attribute.
	 * @see #getDescription()
	 * @generated
	 */
	void setDescription(String value);

	/**
	 * Returns the value of the '<em><b>Major Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Major Version</em>' attribute.
	 * @see #isSetMajorVersion()
	 * @see #unsetMajorVersion()
	 * @see #setMajorVersion(int)
	 * @see com.ibm.cics.application.model.application.ApplicationPackage#getApplication_MajorVersion()
	 * @generated
	 */
	int getMajorVersion();

	/**
	 * Sets the value of the '{@link com.ibm.cics.application.model.application.Application#getMajorVersion <em>Major Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Major Version</em>' attribute.
	 * @see #isSetMajorVersion()
	 * @see #unsetMajorVersion()
	 * @see #getMajorVersion()
	 * @generated
	 */
	void setMajorVersion(int value);

	/**
	 * Unsets the value of the '{@link com.ibm.cics.application.model.application.Application#getMajorVersion <em>Major Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetMajorVersion()
	 * @see #getMajorVersion()
	 * @see #setMajorVersion(int)
	 * @generated
	 */
	void unsetMajorVersion();

	/**
	 * Returns whether the value of the '{@link com.ibm.cics.application.model.application.Application#getMajorVersion <em>Major Version</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Major Version</em>' attribute is set.
	 * @see #unsetMajorVersion()
	 * @see #getMajorVersion()
	 * @see #setMajorVersion(int)
	 * @generated
	 */
	boolean isSetMajorVersion();

	/**
	 * Returns the value of the '<em><b>Micro Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Micro Version</em>' attribute.
	 * @see #isSetMicroVersion()
	 * @see #unsetMicroVersion()
	 * @see #setMicroVersion(int)
	 * @see com.ibm.cics.application.model.application.ApplicationPackage#getApplication_MicroVersion()
	 * @generated
	 */
	int getMicroVersion();

	/**
	 * Sets the value of the '{@link com.ibm.cics.application.model.application.Application#getMicroVersion <em>Micro Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Micro Version</em>' attribute.
	 * @see #isSetMicroVersion()
	 * @see #unsetMicroVersion()
	 * @see #getMicroVersion()
	 * @generated
	 */
	void setMicroVersion(int value);

	/**
	 * Unsets the value of the '{@link com.ibm.cics.application.model.application.Application#getMicroVersion <em>Micro Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetMicroVersion()
	 * @see #getMicroVersion()
	 * @see #setMicroVersion(int)
	 * @generated
	 */
	void unsetMicroVersion();

	/**
	 * Returns whether the value of the '{@link com.ibm.cics.application.model.application.Application#getMicroVersion <em>Micro Version</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Micro Version</em>' attribute is set.
	 * @see #unsetMicroVersion()
	 * @see #getMicroVersion()
	 * @see #setMicroVersion(int)
	 * @generated
	 */
	boolean isSetMicroVersion();

	/**
	 * Returns the value of the '<em><b>Minor Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Minor Version</em>' attribute.
	 * @see #isSetMinorVersion()
	 * @see #unsetMinorVersion()
	 * @see #setMinorVersion(int)
	 * @see com.ibm.cics.application.model.application.ApplicationPackage#getApplication_MinorVersion()
	 * @generated
	 */
	int getMinorVersion();

	/**
	 * Sets the value of the '{@link com.ibm.cics.application.model.application.Application#getMinorVersion <em>Minor Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Minor Version</em>' attribute.
	 * @see #isSetMinorVersion()
	 * @see #unsetMinorVersion()
	 * @see #getMinorVersion()
	 * @generated
	 */
	void setMinorVersion(int value);

	/**
	 * Unsets the value of the '{@link com.ibm.cics.application.model.application.Application#getMinorVersion <em>Minor Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetMinorVersion()
	 * @see #getMinorVersion()
	 * @see #setMinorVersion(int)
	 * @generated
	 */
	void unsetMinorVersion();

	/**
	 * Returns whether the value of the '{@link com.ibm.cics.application.model.application.Application#getMinorVersion <em>Minor Version</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Minor Version</em>' attribute is set.
	 * @see #unsetMinorVersion()
	 * @see #getMinorVersion()
	 * @see #setMinorVersion(int)
	 * @generated
	 */
	boolean isSetMinorVersion();

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * @see com.ibm.cics.application.model.application.ApplicationPackage#getApplication_Name()
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.ibm.cics.application.model.application.Application#getName <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 * @generated
	 */
	void setName(String value);

} // Application
