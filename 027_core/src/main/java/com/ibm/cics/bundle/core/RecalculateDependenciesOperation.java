/*
 * Updates a project's dynamic project references so they match a given set of projects.
 */
package com.ibm.cics.bundle.core;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.runtime.CoreException;

public class RecalculateDependenciesOperation {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    
    /**
     * Compares as sets, so the order and duplicates of the existing array do not count; the
     * description is written back only when the sets differ, so an unchanged reference set causes
     * no description update. The new array follows the set's iteration order.
     */
    protected void applyDependencies(IProject project, Set<IProject> newDynamicReferences) throws CoreException {
        IProjectDescription description = project.getDescription();
        Set<IProject> previousDynamicReferences = new HashSet<IProject>(Arrays.asList(description.getDynamicReferences()));
        if (!newDynamicReferences.equals(previousDynamicReferences)) {
            description.setDynamicReferences(newDynamicReferences.toArray(new IProject[0]));
            project.setDescription(description, null);
        }
    }

}
