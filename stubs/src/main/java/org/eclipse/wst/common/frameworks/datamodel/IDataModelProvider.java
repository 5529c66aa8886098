package org.eclipse.wst.common.frameworks.datamodel;

/**
 * Stand-in for the web tools' data model provider (not served): it makes the operation that does
 * the work for a data model's properties.
 */
public interface IDataModelProvider {

	IDataModelOperation getDefaultOperation(IDataModel model);
}
