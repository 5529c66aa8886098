/*
 * Pairs a subsystem with a list of its attribute changes; the list starts empty and is replaced
 * wholesale by setChangedAttributes.
 */
package com.ibm.cics.cda.discovery.model;

import java.util.ArrayList;
import java.util.List;

public class SubSystemChange {

    
    private List<AttributeChange> changedAttributes;
    private final ISubSystem iSubSystem;
    
    
    /**
     * Only the first subsystem is kept, and getName reads from it.
     */
    public SubSystemChange(ISubSystem iSubSystem, ISubSystem newSubSystem) {
        changedAttributes = new ArrayList<AttributeChange>();
        this.iSubSystem = iSubSystem;
    }
    
    
    public ISubSystem getISubSystem() {
        return iSubSystem;
    }
    
    
    public String getName() {
        return iSubSystem.getName();
    }
    
    
    public List<AttributeChange> getChangedAttributes() {
        return changedAttributes;
    }
    
    /**
     * The list is stored by reference, not copied.
     */
    public void setChangedAttributes(List<AttributeChange> attributeChanges) {
        
        changedAttributes = attributeChanges;

    }
    
    
    
    
}
