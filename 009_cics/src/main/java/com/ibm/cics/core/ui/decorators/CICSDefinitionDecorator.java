/*
 * Adds a suffix to the label of a CICS definition based on its parent in the tree. When the parent
 * reference is of CICSplex type, the suffix is the definition's formatted version. When the parent
 * is a managed region, the suffix is its CSD group. Under any other parent nothing is added. Both
 * attribute label providers are built once in the constructor and reused on every call to
 * decorate.
 */
package com.ibm.cics.core.ui.decorators;

import com.ibm.cics.core.model.AbstractCICSDefinitionType;
import com.ibm.cics.core.model.CICSplexType;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.ManagedRegionType;
import com.ibm.cics.core.ui.properties.CICSAttributeLabelProvider;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.ICICSObjectReference;

import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ILightweightLabelDecorator;

/**
 * Decorates CICS definitions with their version when shown under a CICSplex,
 * or with their CSD group when shown under a managed region.
 */
public class CICSDefinitionDecorator implements ILightweightLabelDecorator {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-S97 (c) Copyright Example Corp. 2010, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private CICSAttributeLabelProvider versionLabelProvider;

	private CICSAttributeLabelProvider csdLabelProvider;

	/**
	 * Each provider formats values of one attribute, so the version and CSD group text come out as
	 * that attribute's label provider renders them.
	 */
	public CICSDefinitionDecorator() {
		versionLabelProvider = new CICSAttributeLabelProvider(AbstractCICSDefinitionType.VERSION);
		csdLabelProvider = new CICSAttributeLabelProvider(AbstractCICSDefinitionType.CSDGROUP);
	}

	public void decorate(Object element, IDecoration decoration) {
		if (element instanceof ICICSDefinition) {
			ICICSDefinition cicsDefinition = (ICICSDefinition) element;
			// The definition must also be an ICoreObject, because the reference that leads to its
			// parent is obtained through that object's adapter.
			ICICSObjectReference reference = (ICICSObjectReference) ((ICoreObject) cicsDefinition).getAdapter(ICICSObjectReference.class);
			ICICSObjectReference parentReference = reference.getParentReference();
			// Parent types are compared by identity with each type's getInstance result, so only
			// those exact type objects select a suffix.
			if (parentReference.getCICSType() == CICSplexType.getInstance())
			{
				// A leading space separates the suffix from the label text it follows, for example
				// the name followed by a space and the version.
				decoration.addSuffix(new StringBuilder(" ").append(versionLabelProvider.getText(cicsDefinition.getVersion())).toString()); //$NON-NLS-1$
			} else if (parentReference.getCICSType() == ManagedRegionType.getInstance())
			{
				decoration.addSuffix(new StringBuilder(" ").append(csdLabelProvider.getText(cicsDefinition.getCSDGroup())).toString()); //$NON-NLS-1$
			}
		}

	}

	public void addListener(ILabelProviderListener listener) {
	}

	public void dispose() {

	}

	/**
	 * Returning false tells viewers that no property change alters this decoration, so they need
	 * not redecorate when properties change.
	 */
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {

	}

}
