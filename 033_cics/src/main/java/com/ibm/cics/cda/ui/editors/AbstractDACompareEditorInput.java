/*
 * Serves as the editor input for comparing a left and a right CICS asset, with the result list
 * supplied after construction through setResults. exists returns false and getPersistable returns
 * null, so the workbench neither keeps this input among recent editors nor restores it on restart.
 * Subclasses supply the name, which is also the tooltip, and the object type.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cph.common.model.damodel.ICICSAsset;

import java.util.List;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

public abstract class AbstractDACompareEditorInput implements IEditorInput {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
			+ "5655-Y29 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2014 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
			
	protected ICICSAsset left;
	protected ICICSAsset right;
	/**
	 * Stays null until setResults is called, and getResults hands back the stored list itself.
	 */
	protected List<TopPanelElement> results;

	public AbstractDACompareEditorInput(ICICSAsset leftAsset,
			ICICSAsset rightAsset) {

		this.left = leftAsset;
		this.right = rightAsset;
	}

	public boolean exists() {
		return false;
	}

	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	public IPersistableElement getPersistable() {
		return null;
	}

	public String getToolTipText() {
		return getName();
	}

	/**
	 * Offers no adapter for any requested type.
	 */
	@SuppressWarnings("rawtypes")
	public Object getAdapter(Class adapter) {
		return null;
	}

	public abstract Class getObjectType();

	public Object getLeft() {
		return left;
	}

	public Object getRight() {
		return right;
	}

	protected List<TopPanelElement> getResults() {
		return results;
	}

	protected void setResults(List<TopPanelElement> results) {
		this.results = results;
	}
}
