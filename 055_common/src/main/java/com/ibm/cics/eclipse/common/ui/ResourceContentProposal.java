package com.ibm.cics.eclipse.common.ui;

import org.eclipse.core.resources.IResource;
import org.eclipse.jface.fieldassist.IContentProposal;

/**
 * A content proposal of a workspace resource, by its name.
 */
public class ResourceContentProposal implements IContentProposal {

	private final IResource resource;

	/**
	 * @param aResource the resource proposed
	 * @param aPosition the position of the proposal in its list
	 */
	public ResourceContentProposal(IResource aResource, int aPosition) {
		this.resource = aResource;
	}

	public String getContent() {
		// Accepting a proposal inserts the resource's bare name, not its path.
		return resource.getName();
	}

	/**
	 * The cursor goes after the inserted name.
	 */
	public int getCursorPosition() {
		return resource.getName().length();
	}

	public String getDescription() {
		return null;
	}

	public String getLabel() {
		// With a null label, the proposal popup shows the content instead.
		return null;
	}

	public IResource getResource() {
		return resource;
	}
}
