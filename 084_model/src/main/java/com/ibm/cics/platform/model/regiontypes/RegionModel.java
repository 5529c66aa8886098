package com.ibm.cics.platform.model.regiontypes;

import com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Region Model</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.cics.platform.model.regiontypes.RegionModel#getCicsregiondefinition <em>Cicsregiondefinition</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.regiontypes.RegionModel#getAny <em>Any</em>}</li>
 * </ul>
 *
 * @see com.ibm.cics.platform.model.regiontypes.RegionTypesPackage#getRegionModel()
 * @generated
 */
public interface RegionModel extends EObject {
	/**
	 * Returns the value of the '<em><b>Cicsregiondefinition</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Cicsregiondefinition</em>' containment reference.
	 * @see #setCicsregiondefinition(CicsregiondefinitionType)
	 * @see com.ibm.cics.platform.model.regiontypes.RegionTypesPackage#getRegionModel_Cicsregiondefinition()
	 * @generated
	 */
	CicsregiondefinitionType getCicsregiondefinition();

	/**
	 * Sets the value of the '{@link com.ibm.cics.platform.model.regiontypes.RegionModel#getCicsregiondefinition <em>Cicsregiondefinition</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Cicsregiondefinition</em>' containment reference.
	 * @see #getCicsregiondefinition()
	 * @generated
	 */
	void setCicsregiondefinition(CicsregiondefinitionType value);

	/**
	 * Returns the value of the '<em><b>Any</b></em>' attribute list.
	 * The list contents are of type {@link org.eclipse.emf.ecore.util.FeatureMap.Entry}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Any</em>' attribute list.
	 * @see com.ibm.cics.platform.model.regiontypes.RegionTypesPackage#getRegionModel_Any()
	 * @generated
	 */
	FeatureMap getAny();

} // RegionModel
