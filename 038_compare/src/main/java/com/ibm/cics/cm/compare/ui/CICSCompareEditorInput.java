package com.ibm.cics.cm.compare.ui;

import com.ibm.cics.cm.compare.model.CompareResult;
import com.ibm.cics.core.ui.editors.IExplorerEditorInput;
import com.ibm.cics.core.ui.editors.actions.EditCICSObjectHelper;
import com.ibm.cics.model.ICICSObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

/**
 * The input of the compare editor: the two objects compared (left is the base) and, once the
 * comparison has run, its results.
 */
public abstract class CICSCompareEditorInput implements IEditorInput {

	protected Object left;

	protected Object right;

	/**
	 * Empty until setResults is called; the list passed in is kept, not copied.
	 */
	private List<CompareResult> results = new ArrayList<CompareResult>();

	/**
	 * One input per definition, so repeated lookups share it; entries stay for the life of this
	 * input.
	 */
	private final Map<ICICSObject, IExplorerEditorInput> resourceInputs = new HashMap<ICICSObject, IExplorerEditorInput>();

	public CICSCompareEditorInput(Object aLeft, Object aRight) {
		left = aLeft;
		right = aRight;
	}

	/** @return the kind of object compared */
	@SuppressWarnings("rawtypes")
	public abstract Class getObjectType();

	public Object getLeft() {
		return left;
	}

	public Object getRight() {
		return right;
	}

	public List<CompareResult> getResults() {
		return results;
	}

	public void setResults(List<CompareResult> someResults) {
		results = someResults;
	}

	/** @return the read-only input (attribute values and descriptors) of one of the compared definitions */
	public IExplorerEditorInput getInputForResource(ICICSObject resource) {
		IExplorerEditorInput input = resourceInputs.get(resource);
		if (input == null) {
			// False asks for a read-only input, since compared definitions are shown, not edited.
			input = EditCICSObjectHelper.createEditorInput(resource, false);
			resourceInputs.put(resource, input);
		}
		return input;
	}

	public boolean exists() {
		// Not an existing resource, so the editor stays off the recently used list.
		return false;
	}

	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	/**
	 * Null: the editor is not saved and restored across sessions.
	 */
	public IPersistableElement getPersistable() {
		return null;
	}

	public String getToolTipText() {
		// The tooltip shows the same text as the name.
		return getName();
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Object getAdapter(Class adapter) {
		return null;
	}
}
