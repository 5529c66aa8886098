package com.ibm.cics.bundle.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Exception used to aggregate a number of other {@link VariableResolutionException exceptions} from
 * an invocation of {@link VariableResolver#resolve(Object, Variables, IVariableScope)}, for example.
 *
 */
@SuppressWarnings("serial")
public class VariableResolutionMultiException extends VariableResolutionException {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	private List<VariableResolutionException> children;

	/**
	 * @param children List of child {@link VariableResolutionException}s
	 */
	public VariableResolutionMultiException(List<VariableResolutionException> children) {
		super(Messages.VariableResolutionMultiException_errorsOccurred);
		// The supplied list is kept and later mutated by addChild, so it must be modifiable.
		this.children = children;
	}

	/**
	 * Create a {@link VariableResolutionMultiException} with no children
	 */
	public VariableResolutionMultiException() {
		this(new ArrayList<VariableResolutionException>());
	}

	/**
	 * Add a new {@link VariableResolutionException} child to this exception
	 * @param child The {@link VariableResolutionException} to add
	 */
	public void addChild(VariableResolutionException child) {
		this.children.add(child);
	}
	
	@Override
	public void setLocation(String location) {
		// The location is pushed down to each child because the children carry the details.
		for(VariableResolutionException child : this.children)
		{
			child.setLocation(location);
		}
	};
	
	@Override
	public String getMessage() {
		StringBuilder sb = new StringBuilder();
		// Child messages are appended with no separator between them.
		sb.append("Errors occurred while resolving variables: "); //$NON-NLS-1$
		for(VariableResolutionException child : this.children)
		{
			sb.append(child.getMessage());
		}
		return sb.toString();
	}
	
	
	/**
	 * 
	 * @return List of child exceptions of type {@link VariableResolutionException}
	 */
	public List<VariableResolutionException> getChildren()
	{
		return this.children;
	}
}
