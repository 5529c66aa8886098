package com.ibm.cics.cda.ui.model;

import com.ibm.cics.cda.cpsm.model.CMASModelContainer;
import com.ibm.cics.cda.discovery.model.MVSImage;
import com.ibm.cics.cda.ui.AggregatedSelectionManager;
import com.ibm.cics.cda.ui.widgets.ContainerNode;
import com.ibm.cics.cda.ui.widgets.MVSSystemContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.eclipse.draw2d.ConnectionLayer;
import org.eclipse.draw2d.Layer;
import org.eclipse.draw2d.LayeredPane;
import org.eclipse.draw2d.ManhattanConnectionRouter;
import org.eclipse.draw2d.ToolbarLayout;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.swt.widgets.Display;

/**
 * The MVS System Viewer.
 * This is the viewer which shows a container for each MVS Image.
 *
 */
public class MVSSystemViewer {

	/**
	 * These names match SystemViewer's layer keys; figures go at index 0 and connections at index
	 * 1, above them.
	 */
	public static final String PRIMARY_LAYER = "Primary Layer"; //$NON-NLS-1$
	public static final String CONNECTION_LAYER = "Connection Layer"; //$NON-NLS-1$

	/**
	 * The selection manager for this viewer.
	 */
	private AggregatedSelectionManager selectionManager = new AggregatedSelectionManager();

	/** 
	 * Helper map to find containers when their MVS Image is known.
	 */
	private Map<MVSImage, MVSSystemContainer> mvsSystemMap = new WeakHashMap<MVSImage, MVSSystemContainer>();

	/**
	 * A manager for figure connections.
	 */
	private FigureConnectionManager figureConnectionManager;
	private LayeredPane root;
	private Layer figures;
	private ConnectionLayer connections;
	/** A List which is updated with the current selected CMASes.*/
	private List<CMASModelContainer> currentCMASes = new ArrayList<CMASModelContainer>();

	/**
	 * The constructor for the MVSSystemViewer.
	 * This will configure the RootLayer with the primary and connection layer and create the FigureConnectionManager.
	 * @param root The rootlayer of this viewer
	 */
	public MVSSystemViewer(LayeredPane root) {
		this.root = root;
		figures = new Layer();
		ToolbarLayout layout = new ToolbarLayout(true);
		layout.setStretchMinorAxis(true);
		layout.setSpacing(30);
		figures.setLayoutManager(layout);
		root.add(figures, PRIMARY_LAYER, 0);
		connections = new ConnectionLayer();
		connections.setLayoutManager(new XYLayout());
		connections.setConnectionRouter(new ManhattanConnectionRouter());
		this.root.add(connections, CONNECTION_LAYER, 1);
		// Connections start hidden until setShowConnections(true) is called.
		connections.setVisible(false);
		
		figureConnectionManager = new FigureConnectionManager(connections);
		selectionManager.addListener(figureConnectionManager);
	}
	
	/**
	 * Get the selection objects for this viewer.
	 * @return The model objects selected by the current selection.
	 */
	public List<Object> getSelection(){
		ArrayList<Object> arrayList = new ArrayList<Object>();
		ContainerNode selection = selectionManager.getCurrentSelection();
		if(selection != null){
			Object modelObject = selection.getModelObject();
			if(modelObject != null){
				arrayList.add(modelObject);
			}
		}
		return arrayList;
	}	

	/**
	 * Add a container for an MVS Image.
	 * @param mvsImage The MVS Image represented by the container.
	 */
	public void addMVSImage(final MVSImage mvsImage) {

		final MVSSystemContainer mvsSystemContainer = new MVSSystemContainer(mvsImage, figureConnectionManager);
		mvsSystemMap.put(mvsImage, mvsSystemContainer);
		mvsSystemContainer.addSelectionListener(selectionManager);
		// The figure change runs with syncExec on the display thread, and validation runs at once
		// so layout is up to date when this returns.
		Display.getDefault().syncExec(new Runnable() {
			
			@Override
			public void run() {
				figures.add(mvsSystemContainer);
				figures.getUpdateManager().performValidation();
			}
		});
	}

	/**
	 * Clear the viewer. Can be used when the viewer becomes hidden.
	 */
	public void reset() {
		// The selection is cleared first so listeners reset any highlighted connections before the
		// figures are removed.
		selectionManager.setCurrentSelection(null);
		mvsSystemMap.clear();
		figures.removeAll();
		connections.removeAll();
		if(currentCMASes != null) {
			currentCMASes.clear();
		}
	}


	/**
	 * Get the selection provider for this viewer.
	 * @return The selection provider
	 */
	public ISelectionProvider getSelectionProvider() {
		return selectionManager;
	}

	/**
	 * Change the display of connections.
	 * @param showConnections Whether to display connections.
	 */
	public void setShowConnections(boolean showConnections) {
		connections.setVisible(showConnections);
	}


}
