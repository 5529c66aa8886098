/*
 * Base for an MVS image node that holds a name fixed at construction and a changeable list of
 * subsystems. Subclasses can override addSubSystem to react to additions while still using the
 * list kept here.
 */
package com.ibm.cics.cda.cpsm.model;

import com.ibm.cics.cda.discovery.model.AbstractChild;
import com.ibm.cics.cda.discovery.model.ISubSystem;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractMVSImage extends AbstractChild
{
    private String name;

    private List<ISubSystem> subSystems = new ArrayList<ISubSystem>();

    public AbstractMVSImage(String name)
    {
        this.name = name;
    }

    /**
     * Returns the live list, so a change made straight to it skips any overridden addSubSystem.
     */
    public List<ISubSystem> getSubSystems()
    {
        return subSystems;
    }

    public String getName()
    {
        return name;
    }

    public void addSubSystem(ISubSystem subSystem)
    {
        this.subSystems.add(subSystem);
    }

    public void removeSubSystem(ISubSystem subSystem)
    {
        this.subSystems.remove(subSystem);
    }

}
