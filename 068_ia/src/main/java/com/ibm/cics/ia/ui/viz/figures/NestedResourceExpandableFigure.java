package com.ibm.cics.ia.ui.viz.figures;

import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.viz.INestedNode;
import com.ibm.cics.ia.model.viz.INode;
import com.ibm.cics.ia.ui.ResourceRenderer;
import com.ibm.cics.ia.ui.ResourceTypeRenderer;
import com.ibm.cics.ia.ui.viz.TypeColorFactory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Expandable figure whose title row shows the resource plus a per-type count of every resource
 * nested beneath it.
 */
public class NestedResourceExpandableFigure extends TitledExpandableFigure {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-YB1 (c) Copyright Example Vendor 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	
	private INestedNode resourceNode;
	
	private GridFigure summaryContainerFigure;
	
	private HashMap<String, TitledImageFigure> resourceTypeSummary = new HashMap<String, TitledImageFigure>();
	
	/**
	 * Constructor.
	 * 
	 * @param resourceNode resource node
	 */
	public NestedResourceExpandableFigure(INestedNode resourceNode) {
		super(10);
		
		this.resourceNode = resourceNode;
		
		//Create the top figure
		GridFigure topFigure = new GridFigure(1, 5, 0);
		
		//Set the title
		StringBuilder sb = new StringBuilder(ResourceTypeRenderer.asText(((Resource) resourceNode.getObject()).getTypeName()));
		sb.append(" ("); //$NON-NLS-1$
		sb.append(ResourceRenderer.asText((Resource) resourceNode.getObject()));
		sb.append(")"); //$NON-NLS-1$
		String name = sb.toString();
		
		//Set colors
		borderColorSelected = TypeColorFactory.getColor((Resource) resourceNode.getObject(), true);
		borderColorDeselected = TypeColorFactory.getColor((Resource) resourceNode.getObject(), false);
		
		TitledImageFigure topTitle = new TitledImageFigure(ResourceRenderer.asImage((Resource) resourceNode.getObject()), name, 16384);
		topFigure.add(topTitle);
		
		//Create a col for the summary container and add to the top level figure
		summaryContainerFigure = new GridFigure(10, 5, 0);
		topFigure.add(summaryContainerFigure);
		
		//Set the top figure
		setTitleFigure(topFigure);
		
		//Create the content figure
		GridFigure contentFigure = new GridFigure(3, 10, 0);
		
		//Set the content figure
		setContent(contentFigure);
	}
	
	/**
	 * Update the summaries.
	 */
	public void updateSummaries() {
		
		for (TitledImageFigure oldFigure : resourceTypeSummary.values()) {
			summaryContainerFigure.remove(oldFigure);
		}
		resourceTypeSummary.clear();
		
		// Counts are rebuilt from zero on every call; clearing the map first stops totals carrying
		// over from an earlier update.
		updateSummaries(resourceNode);
		
		Iterator<TitledImageFigure> iter = resourceTypeSummary.values().iterator();
		while (iter.hasNext()) {
			TitledImageFigure figure = iter.next();
			
			// The count is stored as an Integer in the figure's data and unboxed here; every
			// summary figure gets it set to 0 on creation, so the cast cannot see null.
			int data = (Integer) figure.getData();
			figure.setText(new StringBuilder("(").append(Integer.toString(data)).append(")").toString()); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
	}
	
	/**
	 * Update the summaries.
	 * 
	 * @param resourceNode resource node
	 */
	private void updateSummaries(INestedNode resourceNode) {
		
		//Get the children
		Set<Map.Entry<Object, INode>> children = resourceNode.getChildren().entrySet();
		Iterator<Map.Entry<Object, INode>> iter = children.iterator();
		while (iter.hasNext()) {
			Map.Entry<Object, INode> child = iter.next();
			
			// Summaries are keyed by resource type name, so all descendants of one type share a
			// single figure and counter.
			TitledImageFigure summaryFigure = resourceTypeSummary.get(((Resource) child.getKey()).getTypeName());
			if (summaryFigure == null) {
				// A new type starts at "(0)" with data 0; the label is rewritten with the final
				// count only after the whole tree has been walked.
				summaryFigure = new TitledImageFigure(ResourceRenderer.asImage(child.getKey()), "(0)", 16384); //$NON-NLS-1$
				summaryFigure.setData(0);
				resourceTypeSummary.put(((Resource) child.getKey()).getTypeName(), summaryFigure);
				// The figure is added to the container here and removed again at the start of
				// the next update, before the map is cleared.
				summaryContainerFigure.add(summaryFigure);
			}
			int data = (Integer) summaryFigure.getData();
			data++;
			summaryFigure.setData(data);
			
			// Recursion counts nested children too, so a type appearing once at depth one and
			// twice at depth two shows "(3)".
			if (child.getValue() instanceof INestedNode) {
				updateSummaries((INestedNode) child.getValue());
			}
		}
	}
}
