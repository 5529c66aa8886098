/*
 * Holds Record I/O bytes by passing every get and set to a delegate data holder made by the
 * delegate factory when the object is built; the string view decodes those bytes with the local
 * CCSID.
 */
package com.ibm.cics.server;

import com.ibm.cics.common.EnvironmentConstants;
import com.ibm.cics.delegate.DelegateDataHolder;
import com.ibm.cics.delegate.DelegateFactoryLoader;

import java.io.UnsupportedEncodingException;

/**
 * A data holder for the data that is used in Record I/O operations.
 */

public class RecordHolder implements IHolder {

	/* (non-Javadoc)
	 * @see com.ibm.cics.server.IHolder#getValue()
	 */
	public byte[] getValue() {
		return delegate.getValue();
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.server.IHolder#getStringValue()
	 */
	public String getStringValue() {
		String stringData;
		try {
			// The local CCSID names the charset used to decode the stored bytes.
			stringData = new String(delegate.getValue(), EnvironmentConstants.env.getLocalCCSID());
		} catch (UnsupportedEncodingException e) {
			// If that charset name is unsupported, the platform default charset is used instead.
			stringData = new String(delegate.getValue());
		}
		return stringData;
	}

	private DelegateDataHolder delegate;
	
	public RecordHolder() {
		delegate = DelegateFactoryLoader.getDelegateFactory().createDelegateDataHolder();
	}

	public void setValue(byte[] bs) {
		delegate.setValue(bs);
	}
	
	DelegateDataHolder getDelegate() {
		return delegate;
	}

}
