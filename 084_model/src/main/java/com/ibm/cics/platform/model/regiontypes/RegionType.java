package com.ibm.cics.platform.model.regiontypes;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Region Type</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.cics.platform.model.regiontypes.RegionType#getRegionModel <em>Region Model</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.regiontypes.RegionType#getAny <em>Any</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.regiontypes.RegionType#isCreate <em>Create</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.regiontypes.RegionType#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.regiontypes.RegionType#getName <em>Name</em>}</li>
 * </ul>
 *
 * @see com.ibm.cics.platform.model.regiontypes.RegionTypesPackage#getRegionType()
 * @generated
 */
public interface RegionType extends EObject {
	/**
	 * Returns the value of the '<em><b>Region Model</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Region Model</em>' containment reference.
	 * @see #setRegionModel(RegionModel)
	 * @see com.ibm.cics.platform.model.regiontypes.RegionTypesPackage#getRegionType_RegionModel()
	 * @generated
	 */
	RegionModel getRegionModel();

	/**
	 * Sets the value of the '{@link com.ibm.cics.platform.model.regiontypes.RegionType#getRegionModel <em>Region Model</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Region Model</em>' containment reference.
	 * @see #getRegionModel()
	 * @generated
	 */
	void setRegionModel(RegionModel value);

	/**
	 * Returns the value of the '<em><b>Any</b></em>' attribute list.
	 * The list contents are of type {@link org.eclipse.emf.ecore.util.FeatureMap.Entry}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Any</em>' attribute list.
	 * @see com.ibm.cics.platform.model.regiontypes.RegionTypesPackage#getRegionType_Any()
	 * @generated
	 */
	FeatureMap getAny();

	/**
	 * Returns the value of the '<em><b>Create</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Create</em>' attribute.
	 * @see #isSetCreate()
	 * @see #unsetCreate()
	 * @see #setCreate(boolean)
	 * @see com.ibm.cics.platform.model.regiontypes.RegionTypesPackage#getRegionType_Create()
	 * @generated
	 */
	boolean isCreate();

	/**
	 * Sets the value of the '{@link com.ibm.cics.platform.model.regiontypes.RegionType#isCreate <em>Create</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Create</em>' attribute.
	 * @see #isSetCreate()
	 * @see #unsetCreate()
	 * @see #isCreate()
	 * @generated
	 */
	void setCreate(boolean value);

	/**
	 * Unsets the value of the '{@link com.ibm.cics.platform.model.regiontypes.RegionType#isCreate <em>Create</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetCreate()
	 * @see #isCreate()
	 * @see #setCreate(boolean)
	 * @generated
	 */
	void unsetCreate();

	/**
	 * Returns whether the value of the '{@link com.ibm.cics.platform.model.regiontypes.RegionType#isCreate <em>Create</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Create</em>' attribute is set.
	 * @see #unsetCreate()
	 * @see #isCreate()
	 * @see #setCreate(boolean)
	 * @generated
	 */
	boolean isSetCreate();

	/**
	 * Returns the value of the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Id</em>' attribute.
	 * @see #setId(String)
	 * @see com.ibm.cics.platform.model.regiontypes.RegionTypesPackage#getRegionType_Id()
	 * @generated
	 */
	String getId();

	/**
	 * Sets the value of the '{@link com.ibm.cics.platform.model.regiontypes.RegionType#getId <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Id</em>' attribute.
	 * @see #getId()
	 * @generated
	 */
	void setId(String value);

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * @see com.ibm.cics.platform.model.regiontypes.RegionTypesPackage#getRegionType_Name()
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.ibm.cics.platform.model.regiontypes.RegionType#getName <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 * @generated
	 */
	void setName(String value);

} // RegionType
