package com.ibm.cics.management.model.bundlelist;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>CICS Bundle</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.cics.management.model.bundlelist.CICSBundle#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.cics.management.model.bundlelist.CICSBundle#getMajorVersion <em>Major Version</em>}</li>
 *   <li>{@link com.ibm.cics.management.model.bundlelist.CICSBundle#getMinorVersion <em>Minor Version</em>}</li>
 *   <li>{@link com.ibm.cics.management.model.bundlelist.CICSBundle#getMicroVersion <em>Micro Version</em>}</li>
 * </ul>
 *
 * @see com.ibm.cics.management.model.bundlelist.BundlelistPackage#getCICSBundle()
 * @generated
 */
public interface CICSBundle extends EObject {
	/**
	 * Returns the value of the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Id</em>' attribute.
	 * @see #setId(String)
	 * @see com.ibm.cics.management.model.bundlelist.BundlelistPackage#getCICSBundle_Id()
	 * @generated
	 */
	String getId();

	/**
	 * Sets the value of the '{@link com.ibm.cics.management.model.bundlelist.CICSBundle#getId <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Id</em>' attribute.
	 * @see #getId()
	 * @generated
	 */
	void setId(String value);

	/**
	 * Returns the value of the '<em><b>Major Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Major Version</em>' attribute.
	 * @see #isSetMajorVersion()
	 * @see #unsetMajorVersion()
	 * @see #setMajorVersion(int)
	 * @see com.ibm.cics.management.model.bundlelist.BundlelistPackage#getCICSBundle_MajorVersion()
	 * @generated
	 */
	int getMajorVersion();

	/**
	 * Sets the value of the '{@link com.ibm.cics.management.model.bundlelist.CICSBundle#getMajorVersion <em>Major Version</em>}' attribute.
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
	 * Unsets the value of the '{@link com.ibm.cics.management.model.bundlelist.CICSBundle#getMajorVersion <em>Major Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetMajorVersion()
	 * @see #getMajorVersion()
	 * @see #setMajorVersion(int)
	 * @generated
	 */
	void unsetMajorVersion();

	/**
	 * Returns whether the value of the '{@link com.ibm.cics.management.model.bundlelist.CICSBundle#getMajorVersion <em>Major Version</em>}' attribute is set.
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
	 * @see com.ibm.cics.management.model.bundlelist.BundlelistPackage#getCICSBundle_MicroVersion()
	 * @generated
	 */
	int getMicroVersion();

	/**
	 * Sets the value of the '{@link com.ibm.cics.management.model.bundlelist.CICSBundle#getMicroVersion <em>Micro Version</em>}' attribute.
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
	 * Unsets the value of the '{@link com.ibm.cics.management.model.bundlelist.CICSBundle#getMicroVersion <em>Micro Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetMicroVersion()
	 * @see #getMicroVersion()
	 * @see #setMicroVersion(int)
	 * @generated
	 */
	void unsetMicroVersion();

	/**
	 * Returns whether the value of the '{@link com.ibm.cics.management.model.bundlelist.CICSBundle#getMicroVersion <em>Micro Version</em>}' attribute is set.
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
	 * @see com.ibm.cics.management.model.bundlelist.BundlelistPackage#getCICSBundle_MinorVersion()
	 * @generated
	 */
	int getMinorVersion();

	/**
	 * Sets the value of the '{@link com.ibm.cics.management.model.bundlelist.CICSBundle#getMinorVersion <em>Minor Version</em>}' attribute.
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
	 * Unsets the value of the '{@link com.ibm.cics.management.model.bundlelist.CICSBundle#getMinorVersion <em>Minor Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetMinorVersion()
	 * @see #getMinorVersion()
	 * @see #setMinorVersion(int)
	 * @generated
	 */
	void unsetMinorVersion();

	/**
	 * Returns whether the value of the '{@link com.ibm.cics.management.model.bundlelist.CICSBundle#getMinorVersion <em>Minor Version</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Minor Version</em>' attribute is set.
	 * @see #unsetMinorVersion()
	 * @see #getMinorVersion()
	 * @see #setMinorVersion(int)
	 * @generated
	 */
	boolean isSetMinorVersion();

} // CICSBundle
