/*
 * Keeps a byte array inside a factory-made delegate and offers it either raw or as a String. Text
 * conversion in both directions uses the charset named by localCCSID, so a string stored with
 * setStringValue reads back the same through getStringValue whenever that charset can encode it.
 */
package com.ibm.cics.server;

import com.ibm.cics.common.EnvironmentConstants;
import com.ibm.cics.delegate.DelegateDataHolder;
import com.ibm.cics.delegate.DelegateFactoryLoader;

import java.io.UnsupportedEncodingException;

public class DataHolder implements IHolder {
	/**
	 * Read once when the class loads; null, or a name the JVM cannot resolve, makes both
	 * conversions fall back to the platform default charset.
	 */
	private static String localCCSID = EnvironmentConstants.env.getLocalCCSID();

	private DelegateDataHolder delegate;

	public DataHolder() {
		delegate = DelegateFactoryLoader.getDelegateFactory().createDelegateDataHolder();
	}

	public byte[] getValue() {
		return this.delegate.getValue();
	}

	public String getStringValue() {
		String result;
		if (localCCSID!=null) {
			try {
				result = new String(this.delegate.getValue(), localCCSID);
			} catch (UnsupportedEncodingException e) {
				result =  new String(this.delegate.getValue());
			}
		} else {
			result =  new String(this.delegate.getValue());
		}
		return result;
	}

	public void setValue(byte[] value) {
		this.delegate.setValue(value);
	}

	public void setStringValue(String value) {
		if (localCCSID!=null) {
			try {
				this.delegate.setValue(value.getBytes(localCCSID));
			} catch (UnsupportedEncodingException e) {
				this.delegate.setValue(value.getBytes());
			}
		} else {
			this.delegate.setValue(value.getBytes());
		}
	}

	DelegateDataHolder getDelegate() {
		return delegate;
	}

	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("DelegateDataHolder:[");
		builder.append(this.hashCode());
		builder.append("] ");

		builder.append("(value:");
		// Shows at most the first two bytes in hex, then " ..." when more remain; bytes {65, 66,
		// 67} give "(value: length:3  0x41 0x42 ...)".
		if (this.delegate.getValue()==null) {
			builder.append("null");
		} else {
			builder.append(" length:");
			builder.append(this.delegate.getValue().length);
			builder.append(" ");
			if (this.delegate.getValue().length>0) {
				builder.append(" 0x");
				// A negative byte prints in its unsigned form, so -1 becomes ff.
				builder.append(String.format("%02x", new Byte(this.delegate.getValue()[0])));
			}
			if (this.delegate.getValue().length>1) {
				builder.append(" 0x");
				builder.append(String.format("%02x", new Byte(this.delegate.getValue()[1])));
			}
			if (this.delegate.getValue().length>2) {
				builder.append(" ...");
			}
		}
		builder.append(")");
		return builder.toString();
	}

}
