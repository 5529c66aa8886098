package com.ibm.cics.platform.model.platform;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Platform</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.cics.platform.model.platform.Platform#getRegionType <em>Region Type</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.platform.Platform#getBundleListPath <em>Bundle List Path</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.platform.Platform#getBundleRelease <em>Bundle Release</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.platform.Platform#getBundleVersion <em>Bundle Version</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.platform.Platform#getDeploymentPath <em>Deployment Path</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.platform.Platform#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.platform.Platform#getHome <em>Home</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.platform.Platform#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.platform.Platform#getRegionsPath <em>Regions Path</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.platform.Platform#getRegionTypeLinksPath <em>Region Type Links Path</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.platform.Platform#getRegionTypesPath <em>Region Types Path</em>}</li>
 * </ul>
 *
 * @see com.ibm.cics.platform.model.platform.PlatformPackage#getPlatform()
 * @generated
 */
public interface Platform extends EObject {
	/**
	 * Returns the value of the '<em><b>Region Type</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.cics.platform.model.platform.RegionType}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Region Type</em>' containment reference list.
	 * @see com.ibm.cics.platform.model.platform.PlatformPackage#getPlatform_RegionType()
	 * @generated
	 */
	EList<RegionType> getRegionType();

	/**
	 * Returns the value of the '<em><b>Bundle List Path</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Bundle List Path</em>' attribute.
	 * @see #setBundleListPath(String)
	 * @see com.ibm.cics.platform.model.platform.PlatformPackage#getPlatform_BundleListPath()
	 * @generated
	 */
	String getBundleListPath();

	/**
	 * Sets the value of the '{@link com.ibm.cics.platform.model.platform.Platform#getBundleListPath <em>Bundle List Path</em>}' attribute.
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
	 * @see com.ibm.cics.platform.model.platform.PlatformPackage#getPlatform_BundleRelease()
	 * @generated
	 */
	int getBundleRelease();

	/**
	 * Sets the value of the '{@link com.ibm.cics.platform.model.platform.Platform#getBundleRelease <em>Bundle Release</em>}' attribute.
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
	 * Unsets the value of the '{@link com.ibm.cics.platform.model.platform.Platform#getBundleRelease <em>Bundle Release</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetBundleRelease()
	 * @see #getBundleRelease()
	 * @see #setBundleRelease(int)
	 * @generated
	 */
	void unsetBundleRelease();

	/**
	 * Returns whether the value of the '{@link com.ibm.cics.platform.model.platform.Platform#getBundleRelease <em>Bundle Release</em>}' attribute is set.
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
	 * @see com.ibm.cics.platform.model.platform.PlatformPackage#getPlatform_BundleVersion()
	 * @generated
	 */
	int getBundleVersion();

	/**
	 * Sets the value of the '{@link com.ibm.cics.platform.model.platform.Platform#getBundleVersion <em>Bundle Version</em>}' attribute.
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
	 * Unsets the value of the '{@link com.ibm.cics.platform.model.platform.Platform#getBundleVersion <em>Bundle Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetBundleVersion()
	 * @see #getBundleVersion()
	 * @see #setBundleVersion(int)
	 * @generated
	 */
	void unsetBundleVersion();

	/**
	 * Returns whether the value of the '{@link com.ibm.cics.platform.model.platform.Platform#getBundleVersion <em>Bundle Version</em>}' attribute is set.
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
	 * Returns the value of the '<em><b>Deployment Path</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Deployment Path</em>' attribute.
	 * @see #setDeploymentPath(String)
	 * @see com.ibm.cics.platform.model.platform.PlatformPackage#getPlatform_DeploymentPath()
	 * @generated
	 */
	String getDeploymentPath();

	/**
	 * Sets the value of the '{@link com.ibm.cics.platform.model.platform.Platform#getDeploymentPath <em>Deployment Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Deployment Path</em>' attribute.
	 * @see #getDeploymentPath()
	 * @generated
	 */
	void setDeploymentPath(String value);

	/**
	 * Returns the value of the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Description</em>' attribute.
	 * @see #setDescription(String)
	 * @see com.ibm.cics.platform.model.platform.PlatformPackage#getPlatform_Description()
	 * @generated
	 */
	String getDescription();

	/**
	 * Sets the value of the '{@link com.ibm.cics.platform.model.platform.Platform#getDescription <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Description</em>' attribute.
	 * @see #getDescription()
	 * @generated
	 */
	void setDescription(String value);

	/**
	 * Returns the value of the '<em><b>Home</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Home</em>' attribute.
	 * @see #setHome(String)
	 * @see com.ibm.cics.platform.model.platform.PlatformPackage#getPlatform_Home()
	 * @generated
	 */
	String getHome();

	/**
	 * Sets the value of the '{@link com.ibm.cics.platform.model.platform.Platform#getHome <em>Home</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Home</em>' attribute.
	 * @see #getHome()
	 * @generated
	 */
	void setHome(String value);

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * @see com.ibm.cics.platform.model.platform.PlatformPackage#getPlatform_Name()
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.ibm.cics.platform.model.platform.Platform#getName <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 * @generated
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Regions Path</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Regions Path</em>' attribute.
	 * @see #setRegionsPath(String)
	 * @see com.ibm.cics.platform.model.platform.PlatformPackage#getPlatform_RegionsPath()
	 * @generated
	 */
	String getRegionsPath();

	/**
	 * Sets the value of the '{@link com.ibm.cics.platform.model.platform.Platform#getRegionsPath <em>Regions Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Regions Path</em>' attribute.
	 * @see #getRegionsPath()
	 * @generated
	 */
	void setRegionsPath(String value);

	/**
	 * Returns the value of the '<em><b>Region Type Links Path</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Region Type Links Path</em>' attribute.
	 * @see #setRegionTypeLinksPath(String)
	 * @see com.ibm.cics.platform.model.platform.PlatformPackage#getPlatform_RegionTypeLinksPath()
	 * @generated
	 */
	String getRegionTypeLinksPath();

	/**
	 * Sets the value of the '{@link com.ibm.cics.platform.model.platform.Platform#getRegionTypeLinksPath <em>Region Type Links Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Region Type Links Path</em>' attribute.
	 * @see #getRegionTypeLinksPath()
	 * @generated
	 */
	void setRegionTypeLinksPath(String value);

	/**
	 * Returns the value of the '<em><b>Region Types Path</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Region Types Path</em>' attribute.
	 * @see #setRegionTypesPath(String)
	 * @see com.ibm.cics.platform.model.platform.PlatformPackage#getPlatform_RegionTypesPath()
	 * @generated
	 */
	String getRegionTypesPath();

	/**
	 * Sets the value of the '{@link com.ibm.cics.platform.model.platform.Platform#getRegionTypesPath <em>Region Types Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Region Types Path</em>' attribute.
	 * @see #getRegionTypesPath()
	 * @generated
	 */
	void setRegionTypesPath(String value);

} // Platform
