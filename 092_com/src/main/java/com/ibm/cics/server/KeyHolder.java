package com.ibm.cics.server;

import com.ibm.cics.common.EnvironmentConstants;
import com.ibm.cics.delegate.DelegateDataHolder;
import com.ibm.cics.delegate.DelegateFactoryLoader;

import java.io.UnsupportedEncodingException;

/**
 * A Holder class for the Keys in CICS VSAM requests.
 * 
 */
public class KeyHolder implements IHolder {

	/**
	 * All key bytes live in the delegate holder. This class keeps no copy of its own.
	 */
	private DelegateDataHolder delegate;

	public byte[] getValue() {
		return delegate.getValue();
	}

	public void setValue(byte[] data) {
		delegate.setValue(data);
	}

	/**
	 * The key bytes are decoded using the region's local CCSID.
	 */
	public String getStringValue() {
		String retval = null;
		try {
			// If the JVM does not support the local CCSID name, the bytes are decoded with the
			// platform default charset instead. That can give different text for the same key.
			retval = new String(delegate.getValue(), EnvironmentConstants.env.getLocalCCSID());
		} catch (UnsupportedEncodingException e) {
			// Fall back to the platform default charset
			retval = new String(delegate.getValue());
		}
		return retval;
	}

	/**
	 * Constructor
	 */
	public KeyHolder() {
		// Every holder gets its own delegate, so two holders never share key storage.
		delegate = DelegateFactoryLoader.getDelegateFactory().createDelegateDataHolder();
	}

	/**
	 * Constructor
	 * 
	 * @param keyData
	 *            key data
	 */
	public KeyHolder(byte[] keyData) {
		delegate = DelegateFactoryLoader.getDelegateFactory().createDelegateDataHolder();
		// The array is handed to the delegate as given.
		delegate.setValue(keyData);
	}

	/**
	 * Package-private, so classes in this package can pass the underlying holder straight to
	 * delegate calls.
	 */
	DelegateDataHolder getDelegate() {
		return delegate;
	}
}
