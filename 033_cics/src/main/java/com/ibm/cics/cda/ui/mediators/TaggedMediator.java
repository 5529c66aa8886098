package com.ibm.cics.cda.ui.mediators;

import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.Tag;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.EMap;

/**
 * A TaggedMediator is an IMediator providing access to the CDA model using tags as the first level group.
 *
 */
public class TaggedMediator extends FlatLevelMediator implements IMediator {

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind 5655-Y29 (c) Copyright Northwind Ltd. 2012 All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd."; //$NON-NLS-1$

	/**
	 * If the filterSet is non null, only the supplied tags are included in the result
	 */
	protected Set<String> filterSet = null;
	
	/**
	 * Construct a TaggedMediator.
	 * @param typed
	 */
	public TaggedMediator(boolean typed) {
		super(typed);
	}
	
	/**
	 * Set the tags to filter on.  If set use the supplied tags only.
	 * When null all tags are used.
	 * @param filterSet
	 */
	public void setFilterSet(Set<String> filterSet) {
		this.filterSet = filterSet;
	}
	
	/**
	 * @return the set of tags that were set
	 */
	public Set<String> getFilterSet() {
		return filterSet;
	}
	
	/**
	 * Return a list of all tags found in the model
	 * @param root
	 * @return a Set of Strings containing all tags.
	 */
	public Set<String> getTagList(RootModelElement root) {
		return root.getTagMap().keySet();
	}
	
	/**
	 * Roots list tags as the first level and tags list their elements; any other element has no
	 * children in this view and returns null rather than an empty list.
	 */
	@Override
	public List<IModelElement> getChildren(IModelElement modelElement) {
		List<IModelElement> children = new ArrayList<IModelElement>();
		if (modelElement instanceof RootModelElement) {
			RootModelElement root = (RootModelElement)modelElement;
			EMap<String, Tag> tagMap = root.getTagMap();
			// If we have a filterSet, then only return the filtered tag
			if (filterSet != null) {
				for (String filter: filterSet) {
					Tag filteredTag = tagMap.get(filter);
					if (filteredTag != null) {
						children.add(filteredTag);
					}
				}
			}
			// No filter set.  So - return all tags
			else {
				children.addAll(tagMap.values());
			}
			return children;
		}
		else if (modelElement instanceof Tag) {
			Tag tag = (Tag)modelElement;
			// The tag's own list is returned rather than a copy.
			return tag.getModelElements();
		}
		else return null;
	}

	/**
	 * Only tags have a parent here; every other element returns null because it may appear under
	 * several tags.
	 */
	@Override
	public IModelElement getParent(IModelElement modelElement) {
		if (modelElement instanceof Tag) {
			Tag tag = (Tag)modelElement;
			return tag.getRoot();
		}
		else return null;
	}
}
