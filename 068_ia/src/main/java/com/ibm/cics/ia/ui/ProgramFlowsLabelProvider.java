package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.TreeNode;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.swt.graphics.Image;

/**
 * An implementation of IBaseLabelProvider for Program Flows results.
 * 
 */
class ProgramFlowsLabelProvider implements ILabelProvider {
	public void addListener(ILabelProviderListener listener) {
	}

	public void dispose() {
	}

	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {
	}
	/**
	 * It expects to have received either a TreeNode or an Object[] array
	 * containing a TreeNode as the first element and an Integer as the
	 * second element.
	 */
	public Image getImage(Object element) {
		Resource resource = null;
		if( element instanceof TreeNode ){
			if( ((TreeNode)element).getData() instanceof Resource){
				resource = (Resource)((TreeNode)element).getData();
				return ResourceRenderer.asImage(resource);
			}
		}
		else if( element instanceof Object[] ){
			// Assumes index 0 holds a TreeNode; any other first element throws ClassCastException.
			if( ((TreeNode)((Object[])element)[0]).getData() instanceof Resource){
				resource = (Resource)((TreeNode)((Object[])element)[0]).getData();
				return ResourceRenderer.asImage(resource);
			}
			else if( ((TreeNode)((Object[])element)[0]).getData() instanceof String){
				return ImageFactory.getErrorImage();
			}
		}
		// Covers other element types and nodes whose data is neither Resource nor String.
		return null;
	}

	/**
	 * It expects to have received either a TreeNode or an Object[] array
	 * containing a TreeNode as the first element and an Integer as the
	 * second element.
	 */
	public String getText(Object element) {
		TreeNode node;
		Resource resource;
		if( element instanceof TreeNode ){
			node = (TreeNode)element;
			if( ((TreeNode)element).getData() instanceof Resource){
				resource = (Resource)node.getData();
				return ResourceRenderer.asText(resource);
			}			
		}
		else if( element instanceof Object[] ){
			if( ((TreeNode)((Object[])element)[0]).getData() instanceof Resource){
				resource = (Resource)((TreeNode)((Object[])element)[0]).getData();
				// Index 1 must be an Integer; a null there fails on unboxing. For example, a
				// resource rendered as "PROGA" with 3 becomes "PROGA [3]".
				int identicalTrees = (Integer)((Object[])element)[1];
				return new StringBuilder(String.valueOf(ResourceRenderer.asText(resource))).append(" [").
					append(identicalTrees).append("]").toString();
			}
			else if( ((TreeNode)((Object[])element)[0]).getData() instanceof String){
				return ((TreeNode)((Object[])element)[0]).getData().toString();
			}
		}
		// Fallback label for anything not recognised above.
		return element.toString();
	}
}
