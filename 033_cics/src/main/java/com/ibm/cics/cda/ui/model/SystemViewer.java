package com.ibm.cics.cda.ui.model;

import com.ibm.cics.cda.cpsm.model.CMASModelContainer;
import com.ibm.cics.cda.cpsm.model.MVSImageProxy;
import com.ibm.cics.cda.cpsm.model.Plex;
import com.ibm.cics.cda.cpsm.model.SystemModel;
import com.ibm.cics.cda.ui.AggregatedSelectionManager;
import com.ibm.cics.cda.ui.widgets.ContainerNode;
import com.ibm.cics.cda.ui.widgets.LogicalSystemContainer;
import com.ibm.cics.core.model.ICPSM;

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
 * The Logical System Viewer.
 * This is the viewer which manages input and output for a logical system representation.
 *
 */
public class SystemViewer implements ISystemViewer, SystemModel.SystemModelListener {

	/**
	 * These are the same layer keys as in MVSSystemViewer, and the layers sit at the same indexes.
	 */
	public static final String PRIMARY_LAYER = "Primary Layer"; //$NON-NLS-1$
	public static final String CONNECTION_LAYER = "Connection Layer"; //$NON-NLS-1$
	/**
	 * The Logical System model which is the input for this viewer.
	 */
	private SystemModel systemModel;

	/**
	 * The ICPSM instance set as input for this viewer.
	 */
	private ICPSM icpsm;
	
	/**
	 * The selection manager for this viewer.
	 */
	private AggregatedSelectionManager selectionManager = new AggregatedSelectionManager();

	/** 
	 * Helper map to find logical system containers when their MVS Image is known.
	 */
	private Map<MVSImageProxy, LogicalSystemContainer> logicalSystemMap = new WeakHashMap<MVSImageProxy, LogicalSystemContainer>();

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
	 * The constructor for the SystemViewer.
	 * This will configure the RootLayer with the primary and connection layer and create the FigureConnectionManager.
	 * @param root The rootlayer of this viewer
	 */
	public SystemViewer(LayeredPane root) {
		this.root = root;
		// Registers with the shared SystemModel singleton; no code here ever removes this
		// listener.
		systemModel = SystemModel.getSingleton();
		systemModel.addListener(this);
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
		connections.setVisible(false);
		
		figureConnectionManager = new FigureConnectionManager(connections);
		selectionManager.addListener(figureConnectionManager);
	}

	/**
	 * Set the input for this viewer.
	 * @param model The ICPSM instance to use
	 */
	public void setInput(ICPSM model) {
		icpsm = model;
		systemModel.setInput(icpsm);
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
	public void addMVSImage(final MVSImageProxy mvsImage) {

		final LogicalSystemContainer logicalSystemContainer = new LogicalSystemContainer(mvsImage, figureConnectionManager);
		logicalSystemMap.put(mvsImage, logicalSystemContainer);
		logicalSystemContainer.addSelectionListener(selectionManager);
		Display.getDefault().syncExec(new Runnable() {
			
			@Override
			public void run() {
				figures.add(logicalSystemContainer);
				figures.getUpdateManager().performValidation();
			}
		});
	}

	/**
	 * Clear the viewer. Can be used when the viewer becomes hidden.
	 */
	public void reset() {
		selectionManager.setCurrentSelection(null);
		logicalSystemMap.clear();
		figures.removeAll();
		connections.removeAll();
		if(currentCMASes != null) {
			currentCMASes = new ArrayList<CMASModelContainer>();
		}
	}

	/**
	 * Signal that the asynch rebuild operation is done. Perform any required updates in the UI.
	 */
	public void signalDone() {
		
	}

	/**
	 * Get the selection provider for this viewer.
	 * @return The selection provider
	 */
	public ISelectionProvider getSelectionProvider() {
		return selectionManager;
	}
	
	/**
	 * Set the selection for the viewer.
	 * The selection alters the connections currently shown. 
	 * @param inputObject The input object
	 */
	public void setSelection(Object inputObject) {
		// First clears the overlays and current plex on the CMASes from the previous selection.
		// This assumes each CMAS's MVS image has a container in logicalSystemMap, otherwise it
		// throws a NullPointerException.
		if(currentCMASes != null) {
			for (CMASModelContainer cmasModelContainer : currentCMASes) {
				cmasModelContainer.setCurrentPlex(null);
				LogicalSystemContainer logicalSystemContainer = logicalSystemMap.get(cmasModelContainer.getMVSImage());
				logicalSystemContainer.setOverlay(cmasModelContainer, false);
			}
		}
		if (inputObject != null) {
			// The plex found for the input is assumed to be non-null; a null plex throws here.
			Plex plex = systemModel.getPlexFor(inputObject);
			// The CMAS list is replaced with the plex's own list, so the next call clears exactly
			// these CMASes.
			currentCMASes = plex.getCMASes();
			if (currentCMASes != null) {
				for(CMASModelContainer cmasModelContainer : currentCMASes){
					cmasModelContainer.setCurrentPlex(plex);
					LogicalSystemContainer logicalSystemContainer = logicalSystemMap.get(cmasModelContainer.getMVSImage());
					logicalSystemContainer.setOverlay(cmasModelContainer, true);
				}
				// Validates and repaints at once on the display thread, so the overlay changes are
				// visible when this returns.
				Display.getDefault().syncExec(new Runnable() {
					
					@Override
					public void run() {
						figures.getUpdateManager().performValidation();
						root.getParent().getUpdateManager().performUpdate();
					}
				});
			}
		}
	}

	/**
	 * Change the display of connections.
	 * @param showConnections Whether to display connections.
	 */
	public void setShowConnections(boolean showConnections) {
		connections.setVisible(showConnections);
	}


}
