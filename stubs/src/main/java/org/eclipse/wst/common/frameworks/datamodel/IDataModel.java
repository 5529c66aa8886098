package org.eclipse.wst.common.frameworks.datamodel;

/**
 * Stand-in for the web tools' data model (not served): named properties and the operation of the
 * model's provider.
 */
public interface IDataModel {

	void setProperty(String propertyName, Object propertyValue);

	Object getProperty(String propertyName);

	IDataModelOperation getDefaultOperation();
}
