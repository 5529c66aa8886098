package com.ibm.cics.core.ui.breadcrumb;

import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.Messages;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.IActiveWorkloadDefinition;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSResource;
import com.ibm.cics.model.IDefinition;
import com.ibm.cics.sm.comm.ContextHelper;
import com.ibm.cics.sm.comm.IPrimaryKey;

import org.eclipse.swt.graphics.Image;

/**
 * Adapts an {@link ICICSObject} wrapping the node in a breadcrumb
 */
public class CICSObjectBreadcrumbNodeAdapter implements IBreadcrumbNode {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 " + //$NON-NLS-1$
		"(c) Copyright Examplesoft Inc. 2012, 2014 All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with Examplesoft Inc."; //$NON-NLS-1$

	
	/**
	 * Set once at construction and never reassigned, so every call reflects this one object.
	 */
	private final ICICSObject cicsObject;

	/**
	 * Creates a new node adapter for the given ICICSObject
	 * @param cicsObject
	 */
	public CICSObjectBreadcrumbNodeAdapter(ICICSObject cicsObject) {
		this.cicsObject = cicsObject;
	}

	/**
	 * Returns the icon image
	 * 
	 * @return image
	 */
	public Image getImage() {
		return UIPlugin.getTableImage(cicsObject.getObjectType().getResourceTableName());
	}


	/**
	 * Returns the tooltip text
	 * 
	 * @return string
	 */
	public String getTooltipText() {
		return Messages.getTableDescription(cicsObject.getObjectType().getResourceTableName());
	}


	/**
	 * Returns the display text
	 * 
	 * @return string
	 */
	public String getText() {
		String nameAttString = cicsObject.getObjectType().getNameAttribute();
		// The object type's name attribute is looked up by its CICS name, then its value is read
		// from the object.
		Object nameAtt = cicsObject.getAttributeValue(cicsObject.getObjectType().findAttributeByCicsName(nameAttString));

		// With no name value, the node falls back to the table description, the same text as the
		// tooltip.
		if (nameAtt == null) {
			return Messages.getTableDescription(cicsObject.getObjectType().getResourceTableName());
		} else {
			return nameAtt.toString();
		}
	}

	/**
	 * Creates the following reference tree:
	 * 
	 * <pre>
	 *   ICICSObject <=> {@link ManagedRegionNode} -> {@link CICSplexNode}
	 * </pre>
	 * 
	 * @return references to the previous breadcrumb path
	 */
	public IBreadcrumbNode getParent() {
		// Workload types are checked before IDefinition, so an active workload definition gets a
		// workload parent even if it is also a definition.
		if (isWorkloadType(cicsObject)) {
			return createWorkloadParent(cicsObject);
		}
		if (cicsObject instanceof IDefinition) {
			return createCICSDefinitionParent((IDefinition) cicsObject);
		}
		if (cicsObject instanceof ICICSResource) {
			return createCICSResourceParent((ICICSResource) cicsObject);
		}
		// Objects that are neither definitions nor resources go straight under their CICSplex.
		return CICSplexNode.createFor(cicsObject);
	}

	private boolean isWorkloadType(ICICSObject cicsObject) {
		return cicsObject instanceof IActiveWorkloadDefinition;
	}

	private static IBreadcrumbNode createCICSResourceParent(ICICSResource cicsResource) {
		return new ManagedRegionNode(cicsResource, cicsResource.getRegionName());
	}
	
	private static IBreadcrumbNode createWorkloadParent(ICICSObject cicsObject) {
		// This default is always overwritten here, because the only caller first checks for
		// IActiveWorkloadDefinition.
		String workload = Messages.getString("CICSObjectBreadcrumbNodeAdapter_unknown_workload"); //$NON-NLS-1$
		if (cicsObject instanceof IActiveWorkloadDefinition) {
			workload = ((IActiveWorkloadDefinition) cicsObject).getWorkload();
		}
		WorkloadNode node = new WorkloadNode(cicsObject, workload);
		return node;
	}
	
	/**
	 * Creates the parent for an {@link IDefinition}
	 * 
	 * @param definition
	 * @return {@link IBreadcrumbNode}
	 */
	private static IBreadcrumbNode createCICSDefinitionParent(IDefinition definition) {
		// The cast assumes every definition is also an ICoreObject; any other object throws
		// ClassCastException.
		IPrimaryKey key = (IPrimaryKey) ((ICoreObject) definition).getAdapter(IPrimaryKey.class);
		// A null scope means the definition has no single region, so the CICSplex from the key
		// context becomes the parent.
		String scope = ContextHelper.findScope(key);
		if (scope != null) {
			return new ManagedRegionNode(definition, scope);
		} else {
			// cannot be associated to a specific region so turn into CICSplex
			return new CICSplexNode(key.getContext());
		}
	}
}
