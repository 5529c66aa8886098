/*
 * Adapts CICS type objects to IDescriptionProvider by wrapping them in a small provider that looks
 * up trimmed description strings for that type. getAdapter creates a new wrapper on each call. For
 * any other object or adapter type it returns null. Tracing of construction and adapter requests
 * only happens when the platform debug option named below is set to "true".
 */
package com.ibm.cics.core.ui.properties.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.ui.properties.IDescriptionProvider;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ui.Descriptions;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.core.runtime.Platform;

public class DescriptionProviderAdapterFactory implements IAdapterFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.";

	private static final Debug DEBUG = new Debug(DescriptionProviderAdapterFactory.class);
	/**
	 * Read once when the class loads. A missing option parses as false.
	 */
	private final static boolean DEBUG_ADAPTERS = Boolean.parseBoolean(Platform
			.getDebugOption("com.ibm.cics.core.ui.properties/debugAdapters"));

	/**
	 * Answers description lookups for one CICS type and uses a fixed help context ID prefix.
	 */
	private static class DescriptionProviderImpl implements IDescriptionProvider {

		private ICICSType<?> type;

		public DescriptionProviderImpl(ICICSType<?> type) {
			this.type = type;
		}

		public String getString(String key) {
			return Descriptions.getTrimmedString(type, key);
		}

		public String toString() {
			return "IDescriptionProvider[cicsTypeDescriptionProvider]";
		}

		public String getHelpContextIdPrefix() 
		{
			return "com.ibm.cics.core.ui";
		}
	}

	public DescriptionProviderAdapterFactory() {
		if (DEBUG_ADAPTERS) {
			DEBUG.event("AdapterFactory.<init>()", "");
		}
	}

	public Object getAdapter(Object adaptableObject, @SuppressWarnings("rawtypes") Class adapterType) {
		if (DEBUG_ADAPTERS) {
			DEBUG.enter("getAdapter", " object=" + adaptableObject + ", type=" + adapterType);
		}
		Object adapter = null;
		// Both conditions are required: the identity comparison on the adapter type means only
		// IDescriptionProvider itself is served.
		if (adapterType == IDescriptionProvider.class && adaptableObject instanceof ICICSType) {
			adapter = new DescriptionProviderImpl((ICICSType<?>) adaptableObject);
		}
		if (DEBUG_ADAPTERS) {
			DEBUG.exit("getAdapter", "adapter=" + adapter);
		}
		return adapter;
	}

	/**
	 * Declares the single adapter type this factory can produce.
	 */
	public Class[] getAdapterList() {
		return new Class[] { IDescriptionProvider.class };
	}
}
