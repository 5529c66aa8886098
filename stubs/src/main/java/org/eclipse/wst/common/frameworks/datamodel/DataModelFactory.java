package org.eclipse.wst.common.frameworks.datamodel;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the web tools' data model factory (not served): a data model keeps its properties
 * in a map and hands itself to its provider for the operation.
 */
public final class DataModelFactory {

	private DataModelFactory() {
	}

	public static IDataModel createDataModel(final IDataModelProvider provider) {
		return new IDataModel() {
			private final Map<String, Object> properties = new HashMap<String, Object>();

			@Override
			public void setProperty(String propertyName, Object propertyValue) {
				properties.put(propertyName, propertyValue);
			}

			@Override
			public Object getProperty(String propertyName) {
				// Null when unset, while the web tools answer the provider's default.
				return properties.get(propertyName);
			}

			@Override
			public IDataModelOperation getDefaultOperation() {
				return provider.getDefaultOperation(this);
			}
		};
	}
}
