/*
 * Keeps a list of model element listeners for one persistable element and turns numeric resource
 * events into fileDeleted or fileChanged callbacks on each of them.
 */
package com.ibm.cics.cda.discovery.model;

import java.util.ArrayList;
import java.util.List;

public class ModelElementListeners {

    /**
     * This is an ArrayList, so a listener added twice is called twice, and each remove drops one
     * occurrence.
     */
    private List<IModelElementListener> listeners = new ArrayList<IModelElementListener>();
    
    private IPersistableModelElement modelElement;

    public ModelElementListeners(IPersistableModelElement aPersistableModelElement) {
        modelElement = aPersistableModelElement;
    }

    public void addListener(IModelElementListener aListener) {
        listeners.add(aListener);
    }

    public void removeListener(IModelElementListener aListener) {
        listeners.remove(aListener);
    }

    /**
     * Any code other than those two is silently ignored.
     */
    public void resourceEvent(int anEvent) {
        // 2: resource removed, 4: resource changed
        switch (anEvent) {
            case 2:
                for (IModelElementListener listener : listeners) {
                    listener.fileDeleted();
                }
                break;
            case 4:
                for (IModelElementListener listener : listeners) {
                    listener.fileChanged();
                }
                break;
        }       
    }

}
