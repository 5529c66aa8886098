/*
 * Links the scenario based collection dialog view to its model and starts the collection in the
 * background. The constructor shows the view and seeds its controls from the model.
 * onSelectionChanged copies the chosen collection type and check box states back into the model.
 * onOkPressed runs model.startScenarioBasedCollection in an Eclipse Job and, when the job ends
 * with an OK status, refreshes collector views on the UI thread. Cancel and close do nothing.
 */
package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.commands.WebServiceRequest;
import com.ibm.cics.ia.model.AtomContent;
import com.ibm.cics.ia.model.ScenarioBasedCollectionModel;
import com.ibm.cics.ia.ui.ScenarioBasedCollectionPresenter;
import com.ibm.cics.ia.ui.ScenarioBasedCollectionView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.ui.PlatformUI;

/**
 * Presenter Implementation for the Scenario Based Collection page
 */
class ScenarioBasedCollectionPresenterImpl implements ScenarioBasedCollectionPresenter
{

    protected static Logger logger = Logger.getLogger(ScenarioBasedCollectionPresenterImpl.class.getPackage().getName());

    /**
     * Shared by the constructor, the selection handler and the background job, which reads it from
     * a Job worker thread.
     */
    private ScenarioBasedCollectionModel model;

    private ScenarioBasedCollectionView view;

    /**
     * @param aModel
     *            the <code>ScenarioBasedCollectionModel</code> associated to this presenter
     * @param aView
     *            the <code>ScenarioBasedCollectionView</code> associated to this presenter
     */
    public ScenarioBasedCollectionPresenterImpl(ScenarioBasedCollectionModel aModel, ScenarioBasedCollectionView aView)
    {
        this.model = aModel;
        this.view = aView;

        // The view is shown first, then radio index 0 is selected and the six check buttons are
        // filled in the order DB2, MQ, IMS, CPSM, NAT, OPT. onSelectionChanged reads them back in
        // that order, by index 0 to 5.
        this.view.show();

        // Select the first radio button by default
        this.view.setSelectedRadioButtonIndex(0);

        // Initialize the check buttons from the enablement flags of the ScenarioBasedCollectionModel
        this.view.setCheckButtonsStates(new boolean[] { aModel.isDb2Enabled(), aModel.isMqEnabled(), aModel.isImsEnabled(), aModel.isCpsmEnabled(), aModel.isNatEnabled(),
                aModel.isOptEnabled() });
    }

    @Override
    public void onOkPressed()
    {
        Debug.enter(logger, this.getClass().getName(), "onOkPressed", "Thread ID: " + Thread.currentThread().getId());

        // The task name is built once from the model's APPLID and reused as both the job name and
        // the progress task label.
        final String taskName = MessageFormat.format(com.ibm.cics.ia.ui.Messages.getString("IAOperationsView.startScenarioBasedCollectionCintRequestTask"), model.getApplId()); //$NON-NLS-1$
        Job job = new Job(taskName)
        {
            @Override
            public IStatus run(IProgressMonitor monitor)
            {
                Debug.enter(logger, "ScenarioBasedCollectionPresenterImpl.Job().run()", "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
                // The total work is UNKNOWN, so progress shows as indeterminate; done() in the
                // finally block closes the task even if the start call throws.
                monitor.beginTask(taskName, IProgressMonitor.UNKNOWN);
                try
                {
                    // Runs on a Job worker thread, not the UI thread. If it throws, the exception
                    // leaves run, the OK status below is never returned, and the listener skips
                    // the view refresh.
                    ScenarioBasedCollectionPresenterImpl.this.model.startScenarioBasedCollection();
                }
                finally
                {
                    monitor.done();
                }
                Debug.exit(logger, "ScenarioBasedCollectionPresenterImpl.Job().run()", "run", "status: " + Status.OK_STATUS); //$NON-NLS-1$
                return Status.OK_STATUS;
            }
        };

        // Register Job listener to know when the Job is finished and so trigger CollectorAction.updateViews()
        job.addJobChangeListener(new JobChangeAdapter()
        {
            @Override
            public void done(IJobChangeEvent event)
            {
                // Only an OK result refreshes views; a cancelled or failed job leaves them
                // unchanged.
                if (event.getResult().isOK())
                {
                    // done may be called on a worker thread, so the refresh is posted with
                    // syncExec, which blocks the listener until the runnable finishes on the UI
                    // thread.
                    PlatformUI.getWorkbench().getDisplay().syncExec(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            Debug.enter(logger, "ScenarioBasedCollectionPresenterImpl.JobChangeAdapter().done().syncExec", "run", "Thread ID: " //$NON-NLS-1$
                                    + Thread.currentThread().getId());
                            // With no atom content in the model nothing is refreshed; otherwise a
                            // one-element list is passed to CollectorAction.updateViews.
                            if (model.getAtomContent() != null)
                            {
                                List<AtomContent> collectors = new ArrayList<AtomContent>();
                                collectors.add(model.getAtomContent());
                                CollectorAction.updateViews(collectors);
                            }

                            Debug.exit(logger, "ScenarioBasedCollectionPresenterImpl.JobChangeAdapter().done().syncExec", "run"); //$NON-NLS-1$
                        }
                    });
                }
            }
        });

        // The rule is set before schedule, so the Jobs framework will not run this job alongside
        // another whose rule conflicts with WebServiceRequest.MUTEX_RULE.
        job.setRule(WebServiceRequest.MUTEX_RULE);
        job.schedule();

        Debug.exit(logger, this.getClass().getName(), "onOkPressed"); //$NON-NLS-1$
    }

    @Override
    public void onCancelPressed()
    {
    }

    @Override
    public void onSelectionChanged()
    {
        Debug.enter(logger, this.getClass().getName(), "onSelectionChanged", "Thread ID: " + Thread.currentThread().getId());

        // The radio index is used as an ordinal of CollectionType, so the view's radio buttons
        // must follow the enum's constant order. An index outside the enum throws
        // ArrayIndexOutOfBoundsException.
        model.setCollectionType(ScenarioBasedCollectionModel.CollectionType.values()[view.getSelectedRadioButtonIndex()]);
        if (model.getCollectionType().equals(ScenarioBasedCollectionModel.CollectionType.F))
        {
            // For a full collection (type F), every check button is disabled and each model flag
            // is set to null rather than false.
            view.setCheckButtonsEnablement(false, false, false, false, false, false);

            // Clear all the check button values for a full collection
            model.setDb2Enabled(null);
            model.setMqEnabled(null);
            model.setImsEnabled(null);
            model.setCpsmEnabled(null);
            model.setNatEnabled(null);
            model.setOptEnabled(null);
        }
        else
        {
            // For any other type, the buttons are enabled again and the current check states are
            // copied into the model flags by index.
            view.setCheckButtonsEnablement(true, true, true, true, true, true);

            model.setDb2Enabled(view.getCheckButtonsStates()[0]);
            model.setMqEnabled(view.getCheckButtonsStates()[1]);
            model.setImsEnabled(view.getCheckButtonsStates()[2]);
            model.setCpsmEnabled(view.getCheckButtonsStates()[3]);
            model.setNatEnabled(view.getCheckButtonsStates()[4]);
            model.setOptEnabled(view.getCheckButtonsStates()[5]);
        }

        Debug.exit(logger, this.getClass().getName(), "onSelectionChanged"); //$NON-NLS-1$
    }

    @Override
    public void onViewClosing()
    {
    }
}
