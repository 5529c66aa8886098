/*
 * Tree view of the system group root from the CPSM connection held by UIPlugin. createPartControl
 * sets the current connection as input, registers a resource manager listener and installs drop
 * support. The listener swaps the input when a connection is made and clears it on disconnect.
 * setResourceManager is shared between startup and those callbacks, and dispose unregisters the
 * same listener instance that addListeners stored.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.core.ui.UIPlugin;

import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.ViewerDropAdapter;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.dnd.TransferData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;

public class GroupsView extends ResourcesTreeView {

    private IResourceManagerListener resourceManagerListener;

    public void createPartControl(Composite parent) {
        super.createPartControl(parent);

        ICPSM cpsm = UIPlugin.getDefault().getCPSM();
        // cpsm may be null here, which shows the disconnected state straight away.
        setResourceManager(cpsm);
        addListeners();
        
        initDragAndDrop(viewer);
        
        PlatformUI.getWorkbench().getHelpSystem().setHelp(viewer.getControl(), "com.ibm.cics.core.ui.view_groups"); 
    }

    /**
     * Drop support is enabled on this view, but a drop doesn't
     * actually do anything; it only accepts local selection transfers.
     */
    private void initDragAndDrop(TreeViewer viewer){
    	ViewerDropAdapter listener = new ViewerDropAdapter(viewer){
    		public void dragEnter(DropTargetEvent event) {
    			if (Debug.DEBUG_DRAGANDDROP) Debug.println("> dragEnter() detail=" + event.detail);
    			
    			// replace the default operation with a link, if that is allowed
    			if (event.detail == DND.DROP_DEFAULT) {
    				// Example: operations DROP_COPY|DROP_LINK turn DROP_DEFAULT into DROP_LINK,
    				// while DROP_COPY alone gives DROP_NONE and refuses the drop.
    				if ((event.operations & DND.DROP_LINK) != 0) {
    					event.detail = DND.DROP_LINK;
    				} else {
    					event.detail = DND.DROP_NONE;
    				}
    			}
    			
    			// The adapter's own dragEnter runs after the adjustment, so it sees the changed
    			// detail.
    			super.dragEnter(event);
    			if (Debug.DEBUG_DRAGANDDROP) Debug.println("< dragEnter() detail=" + event.detail);
    		}

    		public boolean performDrop(Object data){
    			if (Debug.DEBUG_DRAGANDDROP) Debug.println("? performDrop() data="+data);
    			// Reports success without using the dropped data.
    			return true;
    		}

    		public boolean validateDrop(Object target, int operation, TransferData transferType){
    			if (Debug.DEBUG_DRAGANDDROP) Debug.println("> validateDrop() target="+target+", operation="+operation+", type="+transferType);
    			// Accepts any local selection transfer, whatever the target or operation.
    			boolean result = LocalSelectionTransfer.getTransfer().isSupportedType(transferType);
    			if (Debug.DEBUG_DRAGANDDROP) Debug.println("< validateDrop() "+result);
    			return result;
    		} 		
    	};
    	
		// define which types of objects the view can handle
		Transfer[] transferTypes = new Transfer[]{LocalSelectionTransfer.getTransfer()};
		// Only link and default operations are registered, and dragEnter turns default into link.
		viewer.addDropSupport(DND.DROP_LINK | DND.DROP_DEFAULT, transferTypes, listener);
    }
    
    public void dispose() {
        super.dispose();
        removeListeners();
    }

    private void addListeners() {

        // Kept in a field so that removeListeners can unregister this same instance.
        resourceManagerListener = new IResourceManagerListener() {

            public void connected(ICPSM cpsm) {
                setResourceManager(cpsm);
            }

            public void connecting(ICPSM cpsm) {
                // Only the description changes while connecting; the tree keeps its previous
                // input.
                setContentDescription(Messages.getString("ResourcesView.status.connecting")); //$NON-NLS-1$
            }

            public void disconnected(ICPSM cpsm) {
                setResourceManager(null);
            }

        };

        UIPlugin.getDefault().addResourceManagerListener(resourceManagerListener);
    }

    private void removeListeners() {
        UIPlugin.getDefault().removeResourceManagerListener(resourceManagerListener);
    }

    public void setResourceManager(ICPSM cpsm) {
        if (Debug.DEBUG_CONNECTION)
            Debug.println("> GroupsView.setResourceManager() cpsm="+cpsm); //$NON-NLS-1$

        if (cpsm != null) {
            // The tree's input is the connection's system group root, and the connection name
            // becomes the view description.
            viewer.setInput(cpsm.getSystemGroupRoot());
            setContentDescription(cpsm.getName());
        }
        else {
            // A null input empties the tree.
            viewer.setInput(null); 
            setContentDescription(Messages.getString("ResourcesView.status.disconnected")); //$NON-NLS-1$
        }

        if (Debug.DEBUG_CONNECTION)
            Debug.println("< GroupsView.setResourceManager()"); //$NON-NLS-1$
    }
}
