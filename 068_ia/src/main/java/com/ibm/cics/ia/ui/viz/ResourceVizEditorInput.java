package com.ibm.cics.ia.ui.viz;

import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.ui.ResourceRenderer;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

/**
 * The input of the resource visualization editor: the resource to show (null for all
 * resources) and how its users are grouped (one of the MODE_ constants).
 */
public class ResourceVizEditorInput implements IEditorInput {

	/**
	 * The mode is a plain String, and the constructor accepts any value, null included, without
	 * checking it against these constants.
	 */
	public static final String MODE_TRANSACTIONS = "TRANSACTIONS"; //$NON-NLS-1$
	public static final String MODE_IA_APPLICATIONS = "IA_APPLICATIONS"; //$NON-NLS-1$
	public static final String MODE_TS_APPLICATIONS_BY_REGIONS = "TS_APPLICATIONS_BY_REGIONS"; //$NON-NLS-1$
	public static final String MODE_TS_APPLICATIONS_BY_PLATFORMS = "TS_APPLICATIONS_BY_PLATFORMS"; //$NON-NLS-1$

	private final Resource resource;
	private final String mode;

	public ResourceVizEditorInput(Resource aResource, String aMode) {
		this.resource = aResource;
		this.mode = aMode;
	}

	public Resource getResource() {
		return resource;
	}

	public String getMode() {
		return mode;
	}

	/**
	 * Adapters come only from the platform's adapter manager.
	 */
	public Object getAdapter(Class adapter) {
		return org.eclipse.core.runtime.Platform.getAdapterManager().getAdapter(this, adapter);
	}

	public boolean exists() {
		// Not backed by anything stored, and with no persistable element the editor is not
		// restored with the workbench.
		return false;
	}

	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	public String getName() {
		// "*" stands for the view of all resources, used when no resource is given.
		return resource == null ? "*" : ResourceRenderer.asText(resource); //$NON-NLS-1$
	}

	public IPersistableElement getPersistable() {
		return null;
	}

	public String getToolTipText() {
		return getName();
	}
}
