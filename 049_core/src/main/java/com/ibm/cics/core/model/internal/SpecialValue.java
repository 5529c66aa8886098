package com.ibm.cics.core.model.internal;

/**
 * A number an attribute may hold outside its range, with the mnemonic it is shown as.
 */
public class SpecialValue {

	/** Mnemonic of a special value that is shown as its number. */
	public static final String NO_MNEMONIC = new String();

	/**
	 * May be NO_MNEMONIC. That constant is a distinct String object, so test for it with ==.
	 */
	private final String mnemonic;

	private final Long value;

	public SpecialValue(String mnemonic, Long value) {
		this.mnemonic = mnemonic;
		this.value = value;
	}

	public String getMnemonic() {
		return mnemonic;
	}

	public Long getValue() {
		return value;
	}
}
