/*
 * Supplies one workbench marker resolution per marker, which enables annotation processing on the
 * marker's project. When run over several markers it keeps one marker per project, so each project
 * gets a single enable change; findOtherMarkers offers only markers of one marker type for that
 * batch.
 */
package com.ibm.cics.server.internal.invocation.processor.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IMarkerResolution;
import org.eclipse.ui.IMarkerResolutionGenerator;
import org.eclipse.ui.views.markers.WorkbenchMarkerResolution;

/**
 * Registered with
 * {@link IMarkerResolutionGenerator#getResolutions(org.eclipse.core.resources.IMarker)}
 * to create an extra resolution for the offending project.
 */
public class MarkerResolutionGenerator implements IMarkerResolutionGenerator {
    
    /**
     * A marker with no resource gets no resolutions.
     */
    public IMarkerResolution[] getResolutions(IMarker marker) {
        final IProject project = safeGetProject(marker);
        if (project == null) return new IMarkerResolution[0];
        
        return new IMarkerResolution[] {
                new WorkbenchMarkerResolution() {
                    
                    // Builds and performs the enable change directly; the reverse change that
                    // perform returns is dropped, and a CoreException ends the run with nothing
                    // reported.
                    public void run(IMarker marker) {
                        // The project of the marker given (one per project from run(IMarker[])).
                        IProject markerProject = safeGetProject(marker);
                        if (markerProject == null) return;
                        try {
                            new EnableAnnotationProcessingProposal(markerProject).createChange().perform(null);
                        } catch (CoreException ex) {
                        }
                    }
                    
                    public String getLabel() {
                        // The label names the project of the marker this resolution was created
                        // for, not the projects of other markers in a batch.
                        return Messages.bind(Messages.MarkerResolutionGenerator_label, project.getName());
                    }
                    
                    public Image getImage() {
                        return InvocationProcessorImages.get("IMG_OBJS_ANNOTATION_QUICKFIX"); //$NON-NLS-1$
                    }
                    
                    public String getDescription() {
                        return null;
                    }
                    
                    // Keeps only markers of the named type; a marker whose type cannot be read is
                    // left out.
                    public IMarker[] findOtherMarkers(IMarker[] markers) {
                        List<IMarker> list = new ArrayList<IMarker>();
                        for (IMarker m : markers) {
                            try {
                                if ("com.ibm.cics.server.invocation.processor.core.disabledAnnotationProcessingProblem".equals(m.getType())) { //$NON-NLS-1$
                                    list.add(m);
                                }
                            } catch (CoreException ex) {
                            }
                        }
                        return list.toArray(new IMarker[list.size()]);
                    }
                    
                    // The first marker seen for each project is kept and the rest dropped, then
                    // the superclass runs the single-marker run on each kept marker. For example,
                    // two markers in project A and one in B give two runs, one per project.
                    public void run(IMarker[] markers, IProgressMonitor monitor) {
                        // Filter down to the missing project markers'
                        // projects, but don't attempt to discriminate based on
                        // any other parameters
                        Map<IProject, IMarker> projectsToMarkers = new HashMap<IProject, IMarker>();
                        for (IMarker m : markers) {
                            IProject project = safeGetProject(m);
                            if (project == null) continue;
                            if (projectsToMarkers.get(project) == null) {
                                projectsToMarkers.put(project, m);
                            }
                        }
                        super.run(projectsToMarkers.values().toArray(new IMarker[projectsToMarkers.size()]), monitor);
                    }
                }
        };
    }
    
    /**
     * Null when the marker has no resource, which callers treat as nothing to resolve.
     */
    private IProject safeGetProject(IMarker marker) {
        IResource resource = marker.getResource();
        if (resource == null) return null;
        return resource.getProject();
    }
    
}
