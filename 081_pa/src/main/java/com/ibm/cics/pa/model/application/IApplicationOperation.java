/*
 * Describes one operation within an application as a tree element that Eclipse views can show
 * through property sheets, workbench adapters and descriptions, with access to its row values and
 * a column-to-value mapping.
 */
package com.ibm.cics.pa.model.application;

import com.ibm.cics.pa.model.TreeElement;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;

import java.util.Map;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.navigator.IDescriptionProvider;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * All information necessary to uniquely identify an operation within an application
 */
public interface IApplicationOperation extends TreeElement, IPropertySource, IWorkbenchAdapter, IDescriptionProvider, IAdaptable {

	Object[] getRow();
	String getOperationName();
	
	/**
	 * Implementers decide how validFlag changes the mapping they return.
	 */
	public Map<ColumnDefinition, Object> getCompleteMapping(boolean validFlag);
}
