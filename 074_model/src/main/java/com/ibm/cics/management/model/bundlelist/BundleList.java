package com.ibm.cics.management.model.bundlelist;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Bundle List</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.cics.management.model.bundlelist.BundleList#getBundle <em>Bundle</em>}</li>
 *   <li>{@link com.ibm.cics.management.model.bundlelist.BundleList#getAny <em>Any</em>}</li>
 *   <li>{@link com.ibm.cics.management.model.bundlelist.BundleList#getBundleVersion <em>Bundle Version</em>}</li>
 *   <li>{@link com.ibm.cics.management.model.bundlelist.BundleList#getBundleRelease <em>Bundle Release</em>}</li>
 * </ul>
 *
 * @see com.ibm.cics.management.model.bundlelist.BundlelistPackage#getBundleList()
 * @generated
 */
public interface BundleList extends EObject {
	/**
	 * Returns the value of the '<em><b>Bundle</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.cics.management.model.bundlelist.CICSBundle}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Bundle</em>' containment reference list.
	 * @see com.ibm.cics.management.model.bundlelist.BundlelistPackage#getBundleList_Bundle()
	 * @generated
	 */
	EList<CICSBundle> getBundle();

	/**
	 * Returns the value of the '<em><b>Any</b></em>' attribute list.
	 * The list contents are of type {@link org.eclipse.emf.ecore.util.FeatureMap.Entry}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Any</em>' attribute list.
	 * @see com.ibm.cics.management.model.bundlelist.BundlelistPackage#getBundleList_Any()
	 * @generated
	 */
	FeatureMap getAny();

	/**
	 * Returns the value of the '<em><b>Bundle Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Bundle Version</em>' attribute.
	 * @see #isSetBundleVersion()
	 * @see #unsetBundleVersion()
	 * @see #setBundleVersion(int)
	 * @see com.ibm.cics.management.model.bundlelist.BundlelistPackage#getBundleList_BundleVersion()
	 * @generated
	 */
	int getBundleVersion();

	/**
	 * Sets the value of the '{@link com.ibm.cics.management.model.bundlelist.BundleList#getBundleVersion <em>Bundle Version</em>}' attribute.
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
	 * Unsets the value of the '{@link com.ibm.cics.management.model.bundlelist.BundleList#getBundleVersion <em>Bundle Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetBundleVersion()
	 * @see #getBundleVersion()
	 * @see #setBundleVersion(int)
	 * @generated
	 */
	void unsetBundleVersion();

	/**
	 * Returns whether the value of the '{@link com.ibm.cics.management.model.bundlelist.BundleList#getBundleVersion <em>Bundle Version</em>}' attribute is set.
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
	 * Returns the value of the '<em><b>Bundle Release</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Bundle Release</em>' attribute.
	 * @see #isSetBundleRelease()
	 * @see #unsetBundleRelease()
	 * @see #setBundleRelease(int)
	 * @see com.ibm.cics.management.model.bundlelist.BundlelistPackage#getBundleList_BundleRelease()
	 * @generated
	 */
	int getBundleRelease();

	/**
	 * Sets the value of the '{@link com.ibm.cics.management.model.bundlelist.BundleList#getBundleRelease <em>Bundle Release</em>}' attribute.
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
	 * Unsets the value of the '{@link com.ibm.cics.management.model.bundlelist.BundleList#getBundleRelease <em>Bundle Release</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetBundleRelease()
	 * @see #getBundleRelease()
	 * @see #setBundleRelease(int)
	 * @generated
	 */
	void unsetBundleRelease();

	/**
	 * Returns whether the value of the '{@link com.ibm.cics.management.model.bundlelist.BundleList#getBundleRelease <em>Bundle Release</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Bundle Release</em>' attribute is set.
	 * @see #unsetBundleRelease()
	 * @see #getBundleRelease()
	 * @see #setBundleRelease(int)
	 * @generated
	 */
	boolean isSetBundleRelease();

} // BundleList
