/*
 * Opens an editor on a CICS resource that an attribute of the selected object refers to.
 * setInitializationData reads a type,attribute pair from the extension data, and selectionChanged
 * stores the first selected object. getEditorInput then reads that attribute's value, looks the
 * named resource up through CPSM in the same scoped context and wraps the result as editor input.
 */
package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSObjectPrimaryKey;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.CICSTypesRegistry;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.core.ui.editors.TypedObjectExplorerEditorInput;
import com.ibm.cics.core.ui.properties.CICSObjectPropertySource;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.IScopedContext;

import java.util.StringTokenizer;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.osgi.util.NLS;

/**
 * Opens a <code>CICSObjectEditor</code> for a related CICS resource.
 */
public class OpenRelatedCICSResourceAction extends AbstractEditCICSObjectAction
		implements IExecutableExtension {
	/** Standard copyright statement */
	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2009, 2012 " //$NON-NLS-1$
			+ "All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication " //$NON-NLS-1$
			+ "or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
			+ "Contract with IBM Corp."; //$NON-NLS-1$

	/** The type of the resource attribute */
	String resourceType;

	/** The attribute name to inspect */
	String attributeName;

	/**
	 * First element of the latest selection, or null when the selection is empty; getEditorInput
	 * needs it to be non-null.
	 */
	private ICICSObject cicsObject;

	public TypedObjectExplorerEditorInput getEditorInput()
			throws EditCICSObjectException {
		CICSObjectPropertySource propertySource = new CICSObjectPropertySource(
				cicsObject);
		ICoreObject coreObject = (ICoreObject) cicsObject;
		ICPSM cpsm = coreObject.getCPSM();
		// The related resource is looked up in the parent context of the selected object's primary
		// key, which is the context the selected object itself belongs to.
		IScopedContext scopedContext = (IScopedContext) ((IPrimaryKey) coreObject
				.getAdapter(IPrimaryKey.class)).getParentContext();
		// The attribute value is treated as the name of the related resource and is cast to
		// String.
		String attributeValue = (String) propertySource
				.getPropertyValue(attributeName);
		ICICSType cicsType = CICSTypesRegistry
				.findForResourceTableName(resourceType);
		ICICSAttribute<?> nameAttribute = cicsType.findAttributeByCicsName(cicsType.getNameAttribute());
		// Builds a primary key from the target type's name attribute and that value. For example,
		// an attribute value of ABC yields a key whose name attribute is ABC within the same
		// context.
		IPrimaryKey primaryKey = CICSObjectPrimaryKey.create(scopedContext, nameAttribute, attributeValue);

		/* can happen that related region has gone or name unknown */
		try {
            ICICSObject targetObject = cpsm.get(cicsType, primaryKey);
			return EditCICSObjectHelper.createEditorInput(targetObject, true);
		} catch (CICSSystemManagerException e) {
			// A CICSSystemManagerException becomes a WARNING status whose message names the
			// resource type description and the value that could not be found.
			String errorMessage = NLS.bind(
					Messages.getString("Action.related.missing"), //$NON-NLS-1$
					com.ibm.cics.core.ui.Messages.getTableDescription(cicsType.getResourceTableName()),
					attributeValue);
			throw new EditCICSObjectException(new Status(IStatus.WARNING,
					"com.ibm.cics.core.ui.editors", errorMessage)); //$NON-NLS-1$
		}
	}

	public void selectionChanged(IAction action, ISelection selection) {
		if (selection == null || selection.isEmpty()) {
			setCICSObject(null);
		} else {
			// Only the first element is kept, so a multiple selection opens the related resource
			// of the first object only.
			setCICSObject((ICICSObject) ((StructuredSelection) selection)
					.getFirstElement());
		}
	}

	private void setCICSObject(ICICSObject cicsObject) {
		this.cicsObject = cicsObject;
	}

	public void initialize(String resourceType, String attributeName) {
		Debug.event(logger, getClass().getName(), "initialize", resourceType, //$NON-NLS-1$
				attributeName);
		this.resourceType = resourceType;
		this.attributeName = attributeName;
	}

	public void setInitializationData(IConfigurationElement config,
			String propertyName, Object data) throws CoreException {
		Debug.enter(logger, getClass().getName(), "setInitializationData", //$NON-NLS-1$
				new Object[] { this, config, propertyName, data });
		// The data must hold at least two comma-separated tokens. For example, "TYPE,NAME" sets
		// resourceType to TYPE and attributeName to NAME; further tokens are ignored, and fewer
		// than two throw NoSuchElementException.
		StringTokenizer st = new StringTokenizer((String) data, ","); //$NON-NLS-1$
		String type = st.nextToken();
		String attribute = st.nextToken();
		initialize(type, attribute);
		Debug.exit(logger, getClass().getName(), "setInitializationData"); //$NON-NLS-1$
	}

}
