package com.ibm.cics.ia.ui.viz;

import com.ibm.cics.ia.model.Platform;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.TSApplication;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.ui.ResourceRenderer;
import com.ibm.cics.ia.ui.ResourceTypeRenderer;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

/**
 * 
 * This class is responsible for populating editor inputs
 * 
 */
public class ResourceConnEditorInput implements IEditorInput {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	// Editor input for the visualization
	private Resource programOrTransaction;
	private Region region;
	private TSApplication tsApplication;
	private Platform platform;
	private Transaction transaction;

	public ResourceConnEditorInput(Resource aProgramOrTransaction, Region aRegion,
			Platform aPlatform, TSApplication anApplication, Transaction aTransaction) {
		this.programOrTransaction = aProgramOrTransaction;
		this.region = aRegion;
		this.platform = aPlatform;
		this.tsApplication = anApplication;
		this.transaction = aTransaction;
	}

	/**
	 * Return an adapter for the given type.
	 * 
	 * @param adapter
	 *            the adapter required
	 */
	public Object getAdapter(Class adapter) {
		return org.eclipse.core.runtime.Platform.getAdapterManager().getAdapter(this, adapter);
	}

	/**
	 * Return whether the input element exists.
	 * 
	 * @return true if the element exists in the workspace, false otherwise
	 */
	public boolean exists() {
		return false;
	}

	/**
	 * Return an ImageDescriptor for the element.
	 * 
	 * @return an ImageDescriptor for the input element, or null if there isn't
	 *         one
	 */
	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	/**
	 * Return the element's name.
	 * 
	 * @return the name of the element, suitable for display. This value must
	 *         not be null.
	 */
	public String getName() {
		// Gives a name like "<type text> (<resource text>)", made from the two renderers.
		return ResourceTypeRenderer.asText(programOrTransaction.getTypeName()) + " (" + ResourceRenderer.asText(programOrTransaction) + ")"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Return an IPersistableElement for the element.
	 * 
	 * @return an IPersistableElement for the element, or null if the element
	 *         does not exist
	 */
	public IPersistableElement getPersistable() {
		return null;
	}

	/**
	 * Return the element's tool tip text.
	 * 
	 * @return the tool tip text for the input element.
	 */
	public String getToolTipText() {
		return ""; //$NON-NLS-1$
	}

	public Resource getProgramOrTransaction() {
		return programOrTransaction;
	}

	public void setProgramOrTransaction(Resource programOrTransaction) {
		this.programOrTransaction = programOrTransaction;
	}

	public Region getRegion() {
		return region;
	}

	public void setRegion(Region aRegion) {
		this.region = aRegion;
	}

	public TSApplication getTsApplication() {
		return tsApplication;
	}

	public void setTsApplication(TSApplication anApplication) {
		this.tsApplication = anApplication;
	}

	public Platform getPlatform() {
		return platform;
	}

	public void setPlatform(Platform aPlatform) {
		this.platform = aPlatform;
	}

	/**
	 * Has no setter, unlike the other fields; it can be set only through the constructor.
	 */
	public Transaction getTransaction() {
		return transaction;
	}

}
