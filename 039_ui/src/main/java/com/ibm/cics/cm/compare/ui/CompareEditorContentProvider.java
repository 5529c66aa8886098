/*
 * Supplies the rows of the compare property tree. The top level is one category node for each
 * distinct descriptor category found in the left and right inputs, and each category's children
 * are DualDescriptors that pair the left and right property descriptors sharing one CICS
 * attribute. The tree is rebuilt from the input on every request for the top level. inputChanged
 * stores the compare input, which getDualDescriptorForAttribute needs, so the viewer must set an
 * input before that method is called.
 */
package com.ibm.cics.cm.compare.ui;

import com.ibm.cics.core.ui.editors.IExplorerEditorInput;
import com.ibm.cics.model.ICICSAttribute;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

public class CompareEditorContentProvider implements ITreeContentProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * Inner category node: a category name plus the already paired descriptors shown under it.
	 */
	public class CompareTreeCategory  {

		static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

		private String category;
		private Collection<DualDescriptor> descriptors;

		public CompareTreeCategory(String category, Collection<DualDescriptor> descriptors) {
			this.category = category;
			this.descriptors = descriptors;
		}		

		public String getCategory() {
			return category;
		}

		public Collection<DualDescriptor> getDescriptors() {
			return descriptors;
		}
	}

	/**
	 * Set only by inputChanged; getDualDescriptorForAttribute reads both inputs from it.
	 */
	CompareResourceExplorerEditorInput editorInput = null;

	@Override
	public void dispose() {
		// do nothing
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// The new input must be a CompareResourceExplorerEditorInput or null; any other type fails
		// the cast.
		editorInput = (CompareResourceExplorerEditorInput) newInput;
	}

	@Override
	public Object[] getElements(Object inputElement) {
		return getChildren(inputElement);
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof CompareResourceExplorerEditorInput) {
			// New category objects are built on every call, so the category nodes are not the same
			// instances from one call to the next.
			return getFullTree((CompareResourceExplorerEditorInput) parentElement).toArray();
		} else if (parentElement instanceof CompareTreeCategory){
			return ((CompareTreeCategory)parentElement).getDescriptors().toArray();
		}
		// DualDescriptors are leaves and yield null; hasChildren never asks for their children.
		return null;
	}

	@Override
	public Object getParent(Object element) {
		// parents are not tracked for categories or descriptors
		return null;
	}

	@Override
	public boolean hasChildren(Object element) {
		if (element instanceof CompareTreeCategory) {
			if (getChildren(element).length > 0) {
				return true;
			}
		}
		// all DualDescriptor and empty CompareTreeCategory objects return false
		return false;
	}

	/**
	 * Builds fresh attribute maps from both inputs on every call and returns a new DualDescriptor
	 * holding whichever sides define the attribute; if neither side has it, both descriptors stay
	 * unset.
	 */
	public DualDescriptor getDualDescriptorForAttribute(ICICSAttribute<?> att) {
		Map<ICICSAttribute<?>, IPropertyDescriptor> leftDescriptorMap = convertDescriptorsToIdMap(editorInput.getLeftInput() != null ? editorInput.getLeftInput().getPropertyDescriptors() : null);
		Map<ICICSAttribute<?>, IPropertyDescriptor> rightDescriptorMap = convertDescriptorsToIdMap(editorInput.getRightInput() != null ? editorInput.getRightInput()
				.getPropertyDescriptors() : null);

		DualDescriptor dualDesc = new DualDescriptor();
		if (leftDescriptorMap != null && rightDescriptorMap != null) {
			if (leftDescriptorMap.containsKey(att)) {
				dualDesc.setLeftDescriptor(leftDescriptorMap.get(att));
			}
			if (rightDescriptorMap.containsKey(att)) {
				dualDesc.setRightDescriptor(rightDescriptorMap.get(att));
			}

		}

		return dualDesc;
	}

	/**
	 * Each category gets its own pass over the descriptors of both inputs; an absent input
	 * contributes no descriptors.
	 */
	private List<CompareTreeCategory> getFullTree(CompareResourceExplorerEditorInput editorInput) {
		IExplorerEditorInput leftInput = editorInput.getLeftInput();
		IExplorerEditorInput rightInput = editorInput.getRightInput();
		Collection<String> categories = getAllCategories(leftInput, rightInput);
		List<CompareTreeCategory> categoryItems = new ArrayList<CompareTreeCategory>();
		for (String category : categories) {
			categoryItems.add(new CompareTreeCategory(category, getDescriptorsForCategory(category,
					leftInput != null ? leftInput.getPropertyDescriptors() : null, 
					rightInput != null ? rightInput.getPropertyDescriptors() : null
					)));
		}
		return categoryItems;
	}
	
	/**
	 * Pairs descriptors by attribute within one category. For example, if the left side has A and
	 * B in category X and the right side has B and C, the result is A (left only), B (both sides),
	 * C (right only). Order follows HashMap iteration, so it is not fixed.
	 */
	private Collection<DualDescriptor> getDescriptorsForCategory(String category, Collection<IPropertyDescriptor> leftDescriptors, Collection<IPropertyDescriptor> rightDescriptors) {
		List<DualDescriptor> dualDescriptors = new ArrayList<DualDescriptor>();
		Map<ICICSAttribute<?>, IPropertyDescriptor> leftDescriptorMap = convertDescriptorsToIdMap(leftDescriptors);
		Map<ICICSAttribute<?>, IPropertyDescriptor> rightDescriptorMap = convertDescriptorsToIdMap(rightDescriptors);
		for (Map.Entry<ICICSAttribute<?>, IPropertyDescriptor> leftEntry : leftDescriptorMap.entrySet()) {
			if (leftEntry.getValue().getCategory().equals(category)) {
				DualDescriptor dualDesc = new DualDescriptor();
				dualDescriptors.add(dualDesc);
				dualDesc.setLeftDescriptor(leftEntry.getValue());
				//look up right descriptor and remove it from the map
				IPropertyDescriptor rightDesc = rightDescriptorMap.get(leftEntry.getKey());
				if (rightDesc != null) {
					dualDesc.setRightDescriptor(rightDesc);
					// Removing each matched right descriptor means the second loop sees only
					// attributes that are missing on the left, so no attribute is listed twice.
					rightDescriptorMap.remove(leftEntry.getKey());
				} 
			}
		}
		for (Map.Entry<ICICSAttribute<?>, IPropertyDescriptor> rightEntry : rightDescriptorMap.entrySet()) {
			//these are all the ones that aren't on the left hand side
			if (rightEntry.getValue().getCategory().equals(category)) {
				DualDescriptor dualDesc = new DualDescriptor();
				dualDescriptors.add(dualDesc);
				dualDesc.setRightDescriptor(rightEntry.getValue());
			}
		}
		return dualDescriptors;
	}
	
	/**
	 * Put the property descriptors in a map with their attributes for faster lookup.
	 * 
	 * @param descriptors a set of {@link IPropertyDescriptor}s
	 * @return a map of {@link ICICSAttribute}s and {@link IPropertyDescriptor}s
	 */
	private Map<ICICSAttribute<?>, IPropertyDescriptor> convertDescriptorsToIdMap(Collection<IPropertyDescriptor> descriptors) {
		Map<ICICSAttribute<?>, IPropertyDescriptor> map = new HashMap<ICICSAttribute<?>, IPropertyDescriptor>();
		
		if (descriptors != null) {
			for (IPropertyDescriptor descriptor : descriptors) {
				// Every descriptor id must be an ICICSAttribute or the cast fails. When two
				// descriptors share an id, the later one replaces the earlier.
				map.put((ICICSAttribute<?>) descriptor.getId(), descriptor);
			}
			return map;
		} else {
			// A null collection gives an empty map, so callers can look up and iterate without
			// null checks.
			return map;
		}
	}

	/**
	 * Categories come from every input that is present. Both inputs null would throw. A HashSet removes duplicates but
	 * gives no fixed order.
	 */
	private Collection<String> getAllCategories(IExplorerEditorInput leftInput, IExplorerEditorInput rightInput) {
		Collection<String> categories = new HashSet<String>();
		// There may only be one input at this point
		IExplorerEditorInput input = leftInput != null ? leftInput : rightInput;
		for (IPropertyDescriptor desc : input.getPropertyDescriptors()) {
			categories.add(desc.getCategory());
		}
		// The identity check skips the right input when it was already read as the fallback, which
		// happens when the left input is null.
		if (input != rightInput && rightInput != null) {
			for (IPropertyDescriptor desc : rightInput.getPropertyDescriptors()) {
				categories.add(desc.getCategory());
			}
		}
		return categories;

	}

}
