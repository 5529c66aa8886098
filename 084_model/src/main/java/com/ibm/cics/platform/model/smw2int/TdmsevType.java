package com.ibm.cics.platform.model.smw2int;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Tdmsev Type</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 * @generated
 */
public enum TdmsevType implements Enumerator {
	/**
	 * The '<em><b>HS</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #HS_VALUE
	 * @generated
	 * @ordered
	 */
	HS(0, "HS", "HS"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>HW</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #HW_VALUE
	 * @generated
	 * @ordered
	 */
	HW(1, "HW", "HW"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>INHERIT</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #INHERIT_VALUE
	 * @generated
	 * @ordered
	 */
	INHERIT(2, "INHERIT", "INHERIT"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>LS</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #LS_VALUE
	 * @generated
	 * @ordered
	 */
	LS(3, "LS", "LS"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>LW</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #LW_VALUE
	 * @generated
	 * @ordered
	 */
	LW(4, "LW", "LW"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>NA</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #NA_VALUE
	 * @generated
	 * @ordered
	 */
	NA(5, "NA", "N_A"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>NO</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #NO_VALUE
	 * @generated
	 * @ordered
	 */
	NO(6, "NO", "NO"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>VHS</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #VHS_VALUE
	 * @generated
	 * @ordered
	 */
	VHS(7, "VHS", "VHS"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>VLS</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #VLS_VALUE
	 * @generated
	 * @ordered
	 */
	VLS(8, "VLS", "VLS"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>HS</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #HS
	 * @model name="HS"
	 * @generated
	 * @ordered
	 */
	public static final int HS_VALUE = 0;

	/**
	 * The '<em><b>HW</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #HW
	 * @model name="HW"
	 * @generated
	 * @ordered
	 */
	public static final int HW_VALUE = 1;

	/**
	 * The '<em><b>INHERIT</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #INHERIT
	 * @model name="INHERIT"
	 * @generated
	 * @ordered
	 */
	public static final int INHERIT_VALUE = 2;

	/**
	 * The '<em><b>LS</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #LS
	 * @model name="LS"
	 * @generated
	 * @ordered
	 */
	public static final int LS_VALUE = 3;

	/**
	 * The '<em><b>LW</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #LW
	 * @model name="LW"
	 * @generated
	 * @ordered
	 */
	public static final int LW_VALUE = 4;

	/**
	 * The '<em><b>NA</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #NA
	 * @model name="N_A"
	 * @generated
	 * @ordered
	 */
	public static final int NA_VALUE = 5;

	/**
	 * The '<em><b>NO</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #NO
	 * @model name="NO"
	 * @generated
	 * @ordered
	 */
	public static final int NO_VALUE = 6;

	/**
	 * The '<em><b>VHS</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #VHS
	 * @model name="VHS"
	 * @generated
	 * @ordered
	 */
	public static final int VHS_VALUE = 7;

	/**
	 * The '<em><b>VLS</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #VLS
	 * @model name="VLS"
	 * @generated
	 * @ordered
	 */
	public static final int VLS_VALUE = 8;

	/**
	 * An array of all the '<em><b>Tdmsev Type</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final TdmsevType[] VALUES_ARRAY =
		new TdmsevType[] {
			HS,
			HW,
			INHERIT,
			LS,
			LW,
			NA,
			NO,
			VHS,
			VLS,
		};

	/**
	 * A public read-only list of all the '<em><b>Tdmsev Type</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final List<TdmsevType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Tdmsev Type</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static TdmsevType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TdmsevType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Tdmsev Type</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static TdmsevType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TdmsevType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Tdmsev Type</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static TdmsevType get(int value) {
		switch (value) {
			case HS_VALUE: return HS;
			case HW_VALUE: return HW;
			case INHERIT_VALUE: return INHERIT;
			case LS_VALUE: return LS;
			case LW_VALUE: return LW;
			case NA_VALUE: return NA;
			case NO_VALUE: return NO;
			case VHS_VALUE: return VHS;
			case VLS_VALUE: return VLS;
		}
		return null;
	}

	/**
	 * The value of the '<em><b>Tdmsev Type</b></em>' enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #get(int)
	 * @generated
	 * @ordered
	 */
	private final int value;

	/**
	 * The name of the '<em><b>Tdmsev Type</b></em>' enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getByName(String)
	 * @generated
	 * @ordered
	 */
	private final String name;

	/**
	 * The literal of the '<em><b>Tdmsev Type</b></em>' enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #get(String)
	 * @generated
	 * @ordered
	 */
	private final String literal;

	/**
	 * Only this class can construct instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private TdmsevType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the integer value of the '<em><b>Tdmsev Type</b></em>' literal.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the integer value.
	 * @generated
	 */
	public int getValue() {
	  return value;
	}

	/**
	 * Returns the name of the '<em><b>Tdmsev Type</b></em>' literal.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the name.
	 * @generated
	 */
	public String getName() {
	  return name;
	}

	/**
	 * Returns the literal value of the '<em><b>Tdmsev Type</b></em>' literal.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the literal value.
	 * @generated
	 */
	public String getLiteral() {
	  return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		return literal;
	}
	
} //TdmsevType
