/*
 * Offers a JDT quick-fix proposal that turns on annotation processing for one project and then
 * rebuilds it. createChange hands back an enable change; performing it switches APT on and, if the
 * project has its own factory path, enables this plug-in's entry on that path, then returns a
 * disable change that holds the earlier path. Performing the disable change switches APT off,
 * writes that path back and returns a fresh enable change, so undo and redo alternate between the
 * two types. Both run through the shared base perform, which applies the subclass step first and
 * then schedules a full build in a background job.
 */
package com.ibm.cics.server.internal.invocation.processor.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.server.invocation.CICSProgram;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jdt.apt.core.util.AptConfig;
import org.eclipse.jdt.apt.core.util.IFactoryPath;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.ui.text.java.correction.ChangeCorrectionProposal;
import org.eclipse.ltk.core.refactoring.Change;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.eclipse.osgi.util.NLS;

/**
 * A proposal that modifies a project such that annotation processing is
 * enabled. Returns a particular type of Change, {@link EnableAnnotationProcessingChange},
 * that can be reversed by {@link DisableAnnotationProcessingChange}. Those
 * {@link Change}s can also be reversed by {@link EnableAnnotationProcessingChange}s.
 */
public class EnableAnnotationProcessingProposal extends ChangeCorrectionProposal {
    
    static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2016 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
    
    /** The project to be modified. */
    private IProject project;
    
    /**
     * No Change is given to the superclass, so the proposal's change comes from createChange when
     * it is needed; 500 is the relevance used to rank this proposal against others.
     */
    public EnableAnnotationProcessingProposal(IProject project) {
        super(
                Messages.EnableAnnotationProcessingProposal_displayString,
                null,
                500,
                InvocationProcessorImages.get("IMG_OBJS_ANNOTATION_QUICKFIX")); //$NON-NLS-1$
        
        this.project = project;
    }
    
    /**
     * Each call makes a new, unapplied enable change for the stored project; nothing in the
     * project changes until that change's perform runs.
     */
    protected Change createChange() {
        return new EnableAnnotationProcessingChange(project);
    }
    
    /**
     * The message's placeholder is filled with the simple name of the CICSProgram annotation type.
     */
    public Object getAdditionalProposalInfo(IProgressMonitor monitor) {
        return NLS.bind(
                Messages.EnableAnnotationProcessingProposal_additionalProposalInfo,
                CICSProgram.class.getSimpleName());
    }
    
    /**
     * Forward step, whose perform returns a DisableAnnotationProcessingChange as its undo.
     */
    private static final class EnableAnnotationProcessingChange extends SwitchAnnotationProcessingChange {
        
        static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2016 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
        
        private static final Debug DEBUG = new Debug(EnableAnnotationProcessingChange.class);
        
        public EnableAnnotationProcessingChange(IProject project) {
            super(project);
        }
        
        /**
         * Called by the base perform before the rebuild is scheduled, so the build sees the
         * settings written here.
         */
        public Change performProjectChanges() throws CoreException {
            DEBUG.enter("performProjectChanges", project); //$NON-NLS-1$
            
            IJavaProject javaProject = JavaCore.create(project);
            // Annotation processing is enabled whether or not the project has a project-specific
            // factory path.
            AptConfig.setEnabled(javaProject, true);
            
            // Stays null for projects without a project-specific factory path, and that null is
            // what the reverse change later passes to setFactoryPath.
            IFactoryPath priorFactoryPath = null;
            
            if (AptConfig.hasProjectSpecificFactoryPath(javaProject)) {
                DEBUG.event("performProjectChanges", "Modifying project-specific factory path."); //$NON-NLS-1$ //$NON-NLS-2$
                
                // The path as it stands before the edit, handed to the reverse change so it can be
                // put back.
                priorFactoryPath = AptConfig.getFactoryPath(javaProject);
                
                IFactoryPath newFactoryPath = AptConfig.getFactoryPath(javaProject);
                try {
                    // enable our plugin over the top of anything that's declared in the eclipse settings
                    newFactoryPath.enablePlugin(Activator.PLUGIN_ID);
                } catch (CoreException ex) {
                    // The failure is only logged; the path is still written back below and APT
                    // stays enabled.
                    DEBUG.error("performProjectChanges", "Could not enable the factory path plugin.", ex); //$NON-NLS-1$ //$NON-NLS-2$
                }
                // Only runs inside this branch, so a project without a project-specific factory
                // path keeps its path settings untouched.
                AptConfig.setFactoryPath(javaProject, newFactoryPath);
            }
            
            DEBUG.exit("performProjectChanges", project); //$NON-NLS-1$
            return new DisableAnnotationProcessingChange(project, priorFactoryPath);
        }
        
        public String getName() {
            return Messages.EnableAnnotationProcessingProposal_enableChangeName;
        }
        
    }
    
    /**
     * Reverse step, which undoes the enable change and returns a new enable change as its own
     * undo.
     */
    private static final class DisableAnnotationProcessingChange extends SwitchAnnotationProcessingChange {
        
        static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2016 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
        
        private static final Debug DEBUG = new Debug(DisableAnnotationProcessingChange.class);
        
        /** The previous factory path, recorded by the enable change. */
        private final IFactoryPath previousFactoryPath;
        
        public DisableAnnotationProcessingChange(IProject project, IFactoryPath previousFactoryPath) {
            super(project);
            this.previousFactoryPath = previousFactoryPath;
        }
        
        /**
         * Turns APT off and then restores the path recorded by the enable change, including null
         * when none was recorded.
         */
        public Change performProjectChanges() throws CoreException {
            DEBUG.enter("performProjectChanges", project); //$NON-NLS-1$
            
            IJavaProject javaProject = JavaCore.create(project);
            AptConfig.setEnabled(javaProject, false);
            DEBUG.event("performProjectChanges", "Resetting factory path to previous.", previousFactoryPath); //$NON-NLS-1$ //$NON-NLS-2$
            AptConfig.setFactoryPath(javaProject, previousFactoryPath);
            
            DEBUG.exit("performProjectChanges", project); //$NON-NLS-1$
            // The new enable change reads the factory path again when it runs, so a redo records
            // whatever path is current at that point.
            return new EnableAnnotationProcessingChange(project);
        }
        
        public String getName() {
            return Messages.EnableAnnotationProcessingProposal_disableChangeName;
        }
        
    }

    /**
     * Shared base for both directions: subclasses supply the project edit and the reverse change,
     * and this class adds the rebuild and inert validation.
     */
    abstract static class SwitchAnnotationProcessingChange extends Change {
        
        static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2016 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
        
        static final Debug DEBUG = new Debug(SwitchAnnotationProcessingChange.class);
        
        /**
         * Read by subclasses and by the rebuild job; set once in the constructor.
         */
        protected IProject project;
        
        /**
         * Subclasses set up their reverse change here before returning it in
         * the {@link Change#perform(org.eclipse.core.runtime.IProgressMonitor)} method.
         * 
         * @return The reverse Change.
         */
        public abstract Change performProjectChanges() throws CoreException;
        
        public SwitchAnnotationProcessingChange(IProject project) {
            this.project = project;
        }
        
        /**
         * The edit runs synchronously and any CoreException from it propagates before a build is
         * scheduled; the rebuild only runs in the background, so this method returns the reverse
         * change before the build finishes.
         */
        public Change perform(IProgressMonitor pm) throws CoreException {
            DEBUG.enter("perform", project); //$NON-NLS-1$
            
            Change reverseChange = performProjectChanges();
            
            final Job rebuildProjectJob = new Job(Messages.EnableAnnotationProcessingProposal_rebuildingJobName) {
                protected IStatus run(IProgressMonitor monitor) {
                    DEBUG.enter("Job.run", project); //$NON-NLS-1$
                    try {
                        // A full build rather than an incremental one, so every source file is
                        // processed again under the new processing settings.
                        project.build(IncrementalProjectBuilder.FULL_BUILD, monitor);
                        return Status.OK_STATUS;
                    } catch (CoreException ex) {
                        // Build failures are reported as the job's error status instead of being
                        // thrown from the job.
                        return new Status(IStatus.ERROR, Activator.PLUGIN_ID, Messages.EnableAnnotationProcessingProposal_rebuildingErrorMessage, ex);
                    } finally {
                        DEBUG.exit("Job.run", project); //$NON-NLS-1$
                    }
                }
            };
            rebuildProjectJob.schedule();
            
            DEBUG.exit("perform", reverseChange); //$NON-NLS-1$
            
            return reverseChange;
        }
        
        /**
         * An empty status has no errors, so the change is always accepted as valid to perform.
         */
        public RefactoringStatus isValid(IProgressMonitor pm) throws CoreException, OperationCanceledException {
            return new RefactoringStatus();
        }
        
        public void initializeValidationData(IProgressMonitor pm) {
        }
        
        public Object getModifiedElement() {
            return null;
        }
        
    }

}
