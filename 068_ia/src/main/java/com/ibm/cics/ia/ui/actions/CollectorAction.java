/*
 * Turns workbench menu and toolbar commands into collector operations: listing collectors,
 * starting, stopping, pausing or continuing them, saving or resetting their options, and opening
 * their option editors. The run methods dispatch on the action id to a worker method that builds a
 * request job, attaches a completion listener, and schedules it. Each listener checks for an OK
 * result and then hands the response to the UI thread through syncExec, where views and editors
 * are refreshed. The worker methods read shared state set beforehand by selectionChanged or the
 * setters: the selected CINT or CINC collector and the options element to save. Atom-service
 * connections use the Cint/Cinc GET and POST request classes; other connections use
 * WebServiceRequest with action-name strings.
 */
package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.ia.commands.CincGetRequest;
import com.ibm.cics.ia.commands.CincPostRequest;
import com.ibm.cics.ia.commands.CintGetRequest;
import com.ibm.cics.ia.commands.CintPostRequest;
import com.ibm.cics.ia.commands.WebServiceRequest;
import com.ibm.cics.ia.model.AtomContent;
import com.ibm.cics.ia.model.AtomContentElement;
import com.ibm.cics.ia.model.AtomEntry;
import com.ibm.cics.ia.model.AtomFeed;
import com.ibm.cics.ia.model.CincCollector;
import com.ibm.cics.ia.model.CintAlreadyInUseException;
import com.ibm.cics.ia.model.CintCollector;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.ScenarioBasedCollectionModel;
import com.ibm.cics.ia.model.ScenarioBasedCollectionModelImpl;
import com.ibm.cics.ia.runtime.AtomController;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.sm.comm.AtomConnection;
import com.ibm.cics.ia.sm.comm.IAtomConnection;
import com.ibm.cics.ia.ui.Activator;
import com.ibm.cics.ia.ui.CintEditor;
import com.ibm.cics.ia.ui.CollectorOptionsEditor;
import com.ibm.cics.ia.ui.CommandFlowEditor;
import com.ibm.cics.ia.ui.IAOperationsView;
import com.ibm.cics.ia.ui.Messages;
import com.ibm.cics.ia.ui.NavigatorView;
import com.ibm.cics.ia.ui.RegionExplorer;
import com.ibm.cics.ia.ui.ScenarioBasedCollectionPresenter;
import com.ibm.cics.ia.ui.ScenarioBasedCollectionView;
import com.ibm.cics.ia.ui.ScenarioBasedCollectionViewImpl;
import com.ibm.cics.ia.ui.ThreadsafeReportViewImpl;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;
import org.eclipse.ui.PlatformUI;

public class CollectorAction extends Action implements IWorkbenchWindowActionDelegate {

    static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-YB1 (c) Copyright Example Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Package-named logger passed to every Debug enter, exit, warning and error call here,
     * including those inside the anonymous listeners and runnables.
     */
    protected static Logger logger = Logger.getLogger(CollectorAction.class.getPackage().getName());

    /**
     * Action ids compared with IAction.getId() in run(IAction). The four CINT lifecycle ids and
     * the scenario-based collection id go to runCintAction, REFRESH_ACTION goes to runRefresh, and
     * the edit and save ids go to their own methods.
     */
    public static String CINT_START_ACTION = "com.ibm.cics.ia.ui.cintCollector.Start";
    public static String CINT_STOP_ACTION = "com.ibm.cics.ia.ui.cintCollector.Stop";
    public static String CINT_PAUSE_ACTION = "com.ibm.cics.ia.ui.cintCollector.Pause";
    public static String CINT_CONTINUE_ACTION = "com.ibm.cics.ia.ui.cintCollector.Continue";
    public static String REFRESH_ACTION = "com.ibm.cics.ia.ui.cintCollector.Refresh";
    public static String EDIT_REGION_ACTION = "com.ibm.cics.ia.ui.cintCollector.EditRegion";
    public static String SAVE_REGION_OPTIONS_ACTION = "com.ibm.cics.ia.ui.cintCollector.SaveOptions";
    public static String CINT_START_SCENARIO_BASED_COLLECTION_ACTION = "com.ibm.cics.ia.ui.cintCollector.StartScenarioBasedCollection";

    /**
     * Action ids for the CINC collector. Start and stop go to runCincAction, EDIT_USER_ACTION
     * opens the command flow editor, and SAVE_OPTIONS_ACTION runs runSaveCincOptions.
     */
    public static String CINC_START_ACTION = "com.ibm.cics.ia.ui.cincCollector.Start";
    public static String CINC_STOP_ACTION = "com.ibm.cics.ia.ui.cincCollector.Stop";
    public static String EDIT_USER_ACTION = "com.ibm.cics.ia.ui.cincCollector.EditUser";
    public static String SAVE_OPTIONS_ACTION = "com.ibm.cics.ia.ui.cincCollector.SaveOptions";

    /**
     * The collector the next action works on. Every assignment to one of these two fields, in the
     * setters and in selectionChanged, nulls the other, so at most one is non-null at a time.
     */
    private CintCollector cintCollector;
    private CincCollector cincCollector;

    /**
     * Options body set through setAtomContent and sent by both save methods. runSaveCintOptions
     * renames it and overwrites its attributes and value in place, so the object is changed by a
     * CINT save.
     */
    private AtomContentElement contentElement = null;

    public void dispose() {
        // Do nothing, as there are no resources to cleanup

    }

    public void init(IWorkbenchWindow window) {
        // Do nothing
    }

    /**
     * Runs this Action through run(IAction) using itself as the action, so this object's own id,
     * set through Action.setId, selects the branch. An id that matches no constant does nothing
     * apart from the trace calls.
     */
    @Override
    /**
     * @see Action#run()
     */
    public void run() {

        run(this);

    }

    /**
     * Dispatches on the action id, comparing it with each constant through equals called on the
     * id, so the id must not be null. Branch order matters only in that each id matches exactly
     * one branch. The reset branch compares against the same WebServiceRequest constant that
     * resetCintOptions later sends as the request action.
     */
    public void run(IAction action) {
        Debug.enter(logger, CollectorAction.class.getName(), "run", "Thread ID: " + Thread.currentThread().getId());
        String requestAction = "";

        // Refresh applies to all connections and does not use the selected collector, so it is the
        // one branch that works with no selection.
        if (action.getId().equals(REFRESH_ACTION)) {
            runRefresh();
        } else if (action.getId().equals(CINT_START_ACTION) || action.getId().equals(CINT_STOP_ACTION)
                || action.getId().equals(CINT_PAUSE_ACTION) || action.getId().equals(CINT_CONTINUE_ACTION)
                || action.getId().equals(CINT_START_SCENARIO_BASED_COLLECTION_ACTION)) {
            // CINT related actions
            runCintAction(action.getId());
        } else if (action.getId().equals(CINC_START_ACTION) || action.getId().equals(CINC_STOP_ACTION)) {
            // CINC related actions
            runCincAction(action.getId());

        } else if (action.getId().equals(EDIT_USER_ACTION)) {
            runEditUserAction();
        } else if (action.getId().equals(EDIT_REGION_ACTION)) {
            runEditRegionAction();
        } else if (action.getId().equals(SAVE_OPTIONS_ACTION)) {
            runSaveCincOptions();
        } else if (action.getId().equals(SAVE_REGION_OPTIONS_ACTION)) {
            runSaveCintOptions();
        } else if (action.getId().equals(WebServiceRequest.CINT_RESET_REGION_DEFAULTS_ACTION)) {
            // Reset reads cintCollector, so it expects a CINT collector or region to have been
            // selected or set first.
            resetCintOptions();
        }

        Debug.exit(logger, CollectorAction.class.getName(), "run");

    }

    /**
     * Queries the collector list on every connection known to the AtomController and pushes the
     * results into the views. Atom-service connections get two jobs, one CINT GET and one CINC
     * GET. Other connections get one WebServiceRequest. The method returns as soon as the jobs are
     * scheduled; the views change later, when each job completes.
     */
    private void runRefresh() {
        Debug.enter(logger, CollectorAction.class.getName(), "runRefresh",
                "Thread ID: " + Thread.currentThread().getId());

        final AtomController controller = AtomController.getInstance();
        Collection<IConnection> connections = controller.getConnections();

        Iterator<IConnection> iterator = connections.iterator();
        // A single list created once for the whole refresh and captured by every atom-service
        // callback below, across all connections. Each callback appends its entries and then
        // re-sets the view input with everything gathered so far. For example, if the CINT reply
        // for one connection brings 2 entries and its CINC reply brings 1, the view ends up with 3
        // entries, in job-completion order. The appends are serialized because they run inside
        // syncExec on the UI thread.
        final ArrayList<AtomContent> collectors = new ArrayList<AtomContent>();

        // go through all the connections
        while (iterator.hasNext()) {
            // Every connection from the controller is cast to IAtomConnection, so all registered
            // connections must implement it, or a ClassCastException ends the loop.
            IAtomConnection connection = (IAtomConnection) iterator.next();
            // Atom-service connections expose separate CINT and CINC feeds, so each is fetched by
            // its own job. The else branch asks for both in one collectors-list request.
            if (connection.isAtomService()) {

                // query against CINT webservice
                final CintGetRequest cintGetRequest = new CintGetRequest(
                        Messages.getString("IAOperationsView.fetchingCollectorInformationText"), connection);
                // The listener is attached before schedule is called, so a job that finishes very
                // quickly cannot complete before anyone is listening.
                cintGetRequest.addJobChangeListener(new JobChangeAdapter() {
                    public void done(IJobChangeEvent event) {
                        // A failed or cancelled job result leaves the views as they were; no
                        // message is shown here.
                        if (event.getResult().isOK()) {

                            // The feed is read on the job thread and captured as final, so the UI
                            // runnable sees the value present when the job finished.
                            final AtomFeed feed = cintGetRequest.getFeed();

                            final Display display = PlatformUI.getWorkbench().getDisplay();
                            // syncExec runs the update on the SWT UI thread and blocks the job
                            // thread until it returns. This is needed because widgets may only be
                            // touched from the display thread.
                            display.syncExec(new Runnable() {

                                public void run() {
                                    Debug.enter(
                                            logger,
                                            "CollectorAction.runRefresh().cintGetRequest.JobChangeAdapter().done().syncExec",
                                            "run", "Thread ID: " + Thread.currentThread().getId());
                                    try {
                                        // A null feed or a feed with a null entry list skips both
                                        // view updates, so an empty reply does not clear what the
                                        // views already show.
                                        if (feed != null) {
                                            if (feed.atomEntries != null) {
                                                for (AtomEntry entry : feed.atomEntries) {
                                                    if (entry.atomContent != null) {
                                                        // Entries with no content are skipped, so only real
                                                        // collector contents reach the views.
                                                        collectors.add(entry.atomContent);
                                                    }
                                                }
                                                // The operations view may not be open; the view is
                                                // updated only when it is found.
                                                IAOperationsView iaOperationsView = Activator
                                                        .findIAOperationsView();
                                                if (iaOperationsView != null) {
                                                    iaOperationsView.setInput(collectors);
                                                }
                                                // CINT results also update the region explorer's
                                                // collector status. The CINC callback below skips
                                                // this step and updates only the operations view.
                                                NavigatorView navigatorView = Activator.findNavigatorView();
                                                if (navigatorView != null) {
                                                    RegionExplorer regionExplorer = navigatorView
                                                            .getRegionExplorer();
                                                    regionExplorer.updateCollectorStatus(collectors);
                                                }
                                            }
                                        }
                                    } catch (Exception ex) {
                                        // Exceptions from the view updates are logged and reported
                                        // through the plug-in error log, and the refresh continues
                                        // for the other jobs.
                                        Debug.warning(
                                                logger,
                                                "CollectorAction.runRefresh().cintGetRequest.JobChangeAdapter().done().syncExec",
                                                "run", ex, new HashMap());
                                        IAPlugin.getDefault().logError(
                                                Messages.getString("IAOperationsView.errorAtRefreshingText"), ex);
                                    }
                                    Debug.exit(
                                            logger,
                                            "CollectorAction.runRefresh().cintGetRequest.JobChangeAdapter().done().syncExec",
                                            "run");
                                }
                            });
                        }
                    }
                });
                // Gives the job the shared WebServiceRequest mutex scheduling rule, so the Eclipse
                // job manager does not run it at the same time as other jobs whose rules conflict
                // with it.
                cintGetRequest.setRule(WebServiceRequest.MUTEX_RULE);
                cintGetRequest.schedule();

                // query against CINC webservice
                final CincGetRequest cincGetRequest = new CincGetRequest(
                        Messages.getString("IAOperationsView.fetchingCollectorInformationText"), connection);
                // Same flow as the CINT callback, appending into the same shared list, but it
                // refreshes only the operations view.
                cincGetRequest.addJobChangeListener(new JobChangeAdapter() {
                    public void done(IJobChangeEvent event) {
                        if (event.getResult().isOK()) {

                            final AtomFeed feed = cincGetRequest.getFeed();

                            final Display display = PlatformUI.getWorkbench().getDisplay();
                            display.syncExec(new Runnable() {

                                public void run() {
                                    Debug.enter(
                                            logger,
                                            "CollectorAction.runRefresh().cincGetRequest.JobChangeAdapter().done().syncExec",
                                            "run", "Thread ID: " + Thread.currentThread().getId());
                                    try {
                                        if (feed != null) {
                                            if (feed.atomEntries != null) {
                                                for (AtomEntry entry : feed.atomEntries) {
                                                    if (entry.atomContent != null) {
                                                        collectors.add(entry.atomContent);
                                                    }
                                                }
                                                IAOperationsView iaOperationsView = Activator
                                                        .findIAOperationsView();
                                                if (iaOperationsView != null) {
                                                    // Sets the combined list again, so entries added
                                                    // earlier by the CINT callback stay visible next to
                                                    // the CINC entries.
                                                    iaOperationsView.setInput(collectors);
                                                }
                                            }
                                        }
                                    } catch (Exception ex) {
                                        Debug.warning(
                                                logger,
                                                "CollectorAction.runRefresh().cincGetRequest.JobChangeAdapter().done().syncExec",
                                                "run", ex, new HashMap());
                                        IAPlugin.getDefault().logError(
                                                Messages.getString("IAOperationsView.errorAtRefreshingText"), ex);
                                    }
                                    Debug.exit(
                                            logger,
                                            "CollectorAction.runRefresh().cincGetRequest.JobChangeAdapter().done().syncExec",
                                            "run");
                                }
                            });
                        }
                    }
                });
                cincGetRequest.setRule(WebServiceRequest.MUTEX_RULE);
                cincGetRequest.schedule();

            } else {
                // query the collectors list over a traditional connection
                final WebServiceRequest webServiceRequest = new WebServiceRequest(
                        Messages.getString("IAOperationsView.fetchingCollectorInformationText"), null, null,
                        "ACTION_GET_COLLECTORS_LIST", connection);
                // Traditional connections return the contents as a list through getAtomContents
                // instead of a feed, and the list is passed unchanged to updateViews.
                webServiceRequest.addJobChangeListener(new JobChangeAdapter() {
                    public void done(IJobChangeEvent event) {
                        if (event.getResult().isOK()) {

                            final Display display = PlatformUI.getWorkbench().getDisplay();
                            display.syncExec(new Runnable() {

                                public void run() {
                                    Debug.enter(
                                            logger,
                                            "CollectorAction.runRefresh().webServiceRequest.JobChangeAdapter().done().syncExec",
                                            "run", "Thread ID: " + Thread.currentThread().getId());
                                    try {
                                        // updateViews replaces the input of all three views with
                                        // this single connection's list, rather than adding it to
                                        // the shared list used by the atom-service callbacks.
                                        updateViews(webServiceRequest.getAtomContents());
                                    } catch (Exception ex) {
                                        Debug.warning(
                                                logger,
                                                "CollectorAction.runRefresh().webServiceRequest.JobChangeAdapter().done().syncExec",
                                                "run", Messages.getString("IAOperationsView.errorAtRefreshingText"),
                                                ex);
                                        IAPlugin.getDefault().logError(
                                                Messages.getString("IAOperationsView.errorAtRefreshingText"), ex);
                                    }
                                    Debug.exit(
                                            logger,
                                            "CollectorAction.runRefresh().webServiceRequest.JobChangeAdapter().done().syncExec",
                                            "run");
                                }
                            });
                        }
                    }
                });
                // This job is scheduled without the mutex rule, unlike the atom-service GET jobs.
                webServiceRequest.schedule();
            }
        }
        Debug.exit(logger, CollectorAction.class.getName(), "runRefresh");
    }

    /**
     * Pushes one collector list into the operations view, the navigator's region explorer and the
     * threadsafe report model. Each target is updated only when it can be found, so a closed view
     * is skipped and causes no error. It must run on the UI thread because it touches widgets;
     * every caller here invokes it inside syncExec.
     */
    protected static void updateViews(List<AtomContent> collectors) {
        IAOperationsView iaOperationsView = Activator.findIAOperationsView();
        if (iaOperationsView != null) {
            iaOperationsView.setInput(collectors);
        }
        NavigatorView navigatorView = Activator.findNavigatorView();
        if (navigatorView != null) {
            RegionExplorer regionExplorer = navigatorView.getRegionExplorer();
            regionExplorer.updateCollectorStatus(collectors);
        }
        // The report view refreshes its model's collector status rather than its input, so report
        // data stays in step with collector states.
        ThreadsafeReportViewImpl threadsafeReportView = Activator.getThreadsafeReportView();
        if (threadsafeReportView != null) {
            threadsafeReportView.getPresenter().getModel().updateCollectorStatus(collectors);
        }
    }

    /**
     * This method is called from the run functions to perform actions when the user selects actions to run against CINT
     * (Start/Stop/Pause)
     * 
     * @param action
     *            the Id of the action that was selected
     */
    private void runCintAction(String action) {
        // Expects cintCollector to be set. Its content element must contain a "region" child whose
        // applid and sysid attributes identify the target region.
        Debug.enter(logger, CollectorAction.class.getName(), "runCintAction", "Thread ID: "
                + Thread.currentThread().getId());
        String requestAction = "";
        String userMessage = "";

        // applid and sysid are read before the branch because both connection kinds send them and
        // both user messages show the applid.
        AtomContentElement element = this.cintCollector.getContentElement().getFirstElementByName("region");
        String applid = element.getAttribute("applid");
        String sysid = element.getAttribute("sysid");

        String connectionID = cintCollector.getConnectionID();
        // The lookup can return null for an unknown id. Only the scenario-based branch checks
        // this; the request constructors receive the value as it is.
        IConnection connection = AtomController.getInstance().getConnection(connectionID);
        // The request action strings differ by connection kind. For example, a start becomes
        // "START" over an atom service but "CINT_START_ACTION" over a traditional connection.
        // PAUSE and CONTINUE are spelled the same in both.
        if (this.cintCollector.isConnectedToAtom()) {

            // set up request
            if (action.equals(CINT_START_ACTION)) {

                requestAction = "START";
                // applid is passed as argument 0, so a {0} placeholder in the localized pattern
                // shows the region's applid in the job name.
                userMessage = MessageFormat.format(Messages.getString("IAOperationsView.startCintRequestTask"), applid);

            } else if (action.equals(CINT_STOP_ACTION)) {

                requestAction = "STOP";
                userMessage = MessageFormat.format(Messages.getString("IAOperationsView.stopCintRequestTask"), applid);

            } else if (action.equals(CINT_PAUSE_ACTION)) {

                requestAction = "PAUSE";
                userMessage = MessageFormat.format(Messages.getString("IAOperationsView.pauseCintRequestTask"), applid);

            } else if (action.equals(CINT_CONTINUE_ACTION)) {

                requestAction = "CONTINUE";
                userMessage = MessageFormat.format(Messages.getString("IAOperationsView.continueCintRequestTask"),
                        applid);

            }

            // The POST carries the applid, sysid and verb, so the service knows which region's
            // collector to act on.
            final CintPostRequest collectorPostRequest = new CintPostRequest(userMessage, applid, sysid, requestAction,
                    connection);

            // A fresh list for each call, unlike the shared list in runRefresh, so the views show
            // only the entries returned by this POST.
            final ArrayList<AtomContent> collectors = new ArrayList<AtomContent>();

            collectorPostRequest.addJobChangeListener(new JobChangeAdapter() {
                public void done(IJobChangeEvent event) {
                    if (event.getResult().isOK()) {
                        final AtomFeed feed = collectorPostRequest.getFeed();

                        Display display = PlatformUI.getWorkbench().getDisplay();
                        display.syncExec(new Runnable() {
                            public void run() {
                                Debug.enter(
                                        logger,
                                        "CollectorAction.runCintAction().cintPostRequest.JobChangeAdapter().done().syncExec",
                                        "run", "Thread ID: " + Thread.currentThread().getId());
                                try {
                                    if (feed != null) {
                                        if (feed.atomEntries != null) {
                                            for (AtomEntry entry : feed.atomEntries) {
                                                if (entry.atomContent != null) {
                                                    collectors.add(entry.atomContent);
                                                }
                                            }
                                            // Calls updateViews only when the reply has an entry
                                            // list, so an empty reply leaves all three views
                                            // unchanged.
                                            updateViews(collectors);
                                        }
                                    }
                                } catch (Exception ex) {
                                    Debug.warning(
                                            logger,
                                            "CollectorAction.runCintAction().cintPostRequest.JobChangeAdapter().done().syncExec",
                                            "run", ex, new HashMap());
                                    IAPlugin.getDefault().logError(
                                            Messages.getString("IAOperationsView.errorAtRefreshingText"), ex);
                                }
                                Debug.exit(
                                        logger,
                                        "CollectorAction.runCintAction().cintPostRequest.JobChangeAdapter().done().syncExec",
                                        "run");
                            }
                        });
                    }
                }
            });
            // Serialized with the other atom-service jobs through the shared mutex rule before
            // scheduling.
            collectorPostRequest.setRule(WebServiceRequest.MUTEX_RULE);
            collectorPostRequest.schedule();

        } else { // Traditional connection
            // Traditional connection: the verbs are the longer action-name strings the
            // WebServiceRequest expects, except for PAUSE and CONTINUE.
            if (action.equals(CINT_START_ACTION)) {

                requestAction = "CINT_START_ACTION";
                userMessage = MessageFormat.format(Messages.getString("IAOperationsView.startCintRequestTask"), applid);

            } else if (action.equals(CINT_STOP_ACTION)) {

                requestAction = "CINT_STOP_ACTION";
                userMessage = MessageFormat.format(Messages.getString("IAOperationsView.stopCintRequestTask"), applid);

            } else if (action.equals(CINT_PAUSE_ACTION)) {

                requestAction = "PAUSE";
                userMessage = MessageFormat.format(Messages.getString("IAOperationsView.pauseCintRequestTask"), applid);

            } else if (action.equals(CINT_CONTINUE_ACTION)) {

                requestAction = "CONTINUE";
                userMessage = MessageFormat.format(Messages.getString("IAOperationsView.continueCintRequestTask"),
                        applid);

            } else if (action.equals(CINT_START_SCENARIO_BASED_COLLECTION_ACTION)) {

                // Scenario-based collection is a dialog flow instead of a request job, and it is
                // skipped entirely when the connection lookup returned null.
                if (connection != null) {
                    // Display.getCurrent() is non-null only on a UI thread, so this branch relies
                    // on run being called from the workbench UI thread.
                    ScenarioBasedCollectionView view = new ScenarioBasedCollectionViewImpl(Display.getCurrent()
                            .getActiveShell());
                    try {
                        // The model constructor talks to the service and may throw. The view is
                        // created first so that it can be hidden on failure.
                        ScenarioBasedCollectionModel model = new ScenarioBasedCollectionModelImpl(applid, sysid,
                                connection);
                        ScenarioBasedCollectionPresenter presenter = new ScenarioBasedCollectionPresenterImpl(model,
                                view);
                        // The view is linked to its presenter only after the model was built, so a
                        // failed model never reaches the view.
                        view.setPresenter(presenter);
                    } catch (CintAlreadyInUseException e) {
                        // The collector is reported as already in use, so the dialog is closed but
                        // the connection is kept.
                        Debug.warning(logger, CollectorAction.class.getName(), "runCintAction",
                                "cint already in use", e);
                        // close view
                        view.hide();
                    } catch (Exception e) {
                        // Any other failure closes the dialog, disconnects the connection and logs
                        // an error for the user.
                        Debug.warning(logger, CollectorAction.class.getName(), "runCintAction",
                                "Unable to get the response from the webservice", e);
                        // close view
                        view.hide();
                        // undo connection
                        AtomController.getInstance().disconnect((IAtomConnection) connection, 0, "");
                        IAPlugin.getDefault().logError("Unable to get the response from the webservice", e);
                    }
                }
                // The trace exit is written before the early return, so enter and exit records
                // stay paired. No WebServiceRequest is scheduled for this action.
                Debug.exit(logger, CollectorAction.class.getName(), "runCintAction");
                return;
            }

            // The connection is cast to IAtomConnection here, so a traditional connection object
            // must still implement that interface.
            final WebServiceRequest webServiceRequest = new WebServiceRequest(userMessage, applid, sysid,
                    requestAction, (IAtomConnection) connection);
            webServiceRequest.addJobChangeListener(new JobChangeAdapter() {
                public void done(IJobChangeEvent event) {
                    if (event.getResult().isOK()) {
                        Display display = PlatformUI.getWorkbench().getDisplay();
                        display.syncExec(new Runnable() {
                            public void run() {
                                Debug.enter(
                                        logger,
                                        "CollectorAction.runCintAction().cintPostRequest.JobChangeAdapter().done().syncExec",
                                        "run", "Thread ID: " + Thread.currentThread().getId());
                                try {
                                    // The reply list replaces the input of all three views through
                                    // updateViews.
                                    updateViews(webServiceRequest.getAtomContents());
                                } catch (Exception ex) {
                                    Debug.warning(
                                            logger,
                                            "CollectorAction.runCintAction().cintPostRequest.JobChangeAdapter().done().syncExec",
                                            "run", Messages.getString("IAOperationsView.errorAtRefreshingText"), ex);
                                    IAPlugin.getDefault().logError(
                                            Messages.getString("IAOperationsView.errorAtRefreshingText"), ex);
                                }
                                Debug.exit(
                                        logger,
                                        "CollectorAction.runCintAction().cintPostRequest.JobChangeAdapter().done().syncExec",
                                        "run");
                            }
                        });
                    }
                }
            });
            // Traditional jobs are scheduled without the mutex rule.
            webServiceRequest.schedule();
        }
        Debug.exit(logger, CollectorAction.class.getName(), "runCintAction");
    }

    /**
     * This method is called from the run functions to perform actions when the user selects actions to run against CINC
     * (Start/Stop)
     * 
     * @param action
     *            the Id of the action that was selected
     */
    private void runCincAction(String action) {
        // Expects cincCollector to be set. Unlike the CINT path, no region identifiers are sent,
        // and the user message has no arguments.
        Debug.enter(logger, CollectorAction.class.getName(), "runCincAction",
                "ThreadId: " + Thread.currentThread().getId());
        String requestAction = "";
        String userMessage = "";

        String connectionID = cincCollector.getConnectionID();
        IConnection connection = AtomController.getInstance().getConnection(connectionID);
        // As in runCintAction, an atom service takes "START"/"STOP" while a traditional connection
        // takes the longer action-name strings.
        if (this.cincCollector.isConnectedToAtom()) {

            // set up request
            if (action.equals(CINC_START_ACTION)) {

                requestAction = "START";
                userMessage = Messages.getString("IAOperationsView.startCincRequestTask");

            } else if (action.equals(CINC_STOP_ACTION)) {

                requestAction = "STOP";
                userMessage = Messages.getString("IAOperationsView.stopCincRequestTask");

            }

            // The null argument stands where the save path passes its "?cinc=y" query, so a start
            // or stop sends the verb with no extra query.
            final CincPostRequest collectorPostRequest = new CincPostRequest(userMessage, requestAction, null,
                    connection);

            // A fresh list per call, so the operations view shows only this reply's entries.
            final ArrayList<AtomContent> collectors = new ArrayList<AtomContent>();

            collectorPostRequest.addJobChangeListener(new JobChangeAdapter() {
                public void done(IJobChangeEvent event) {
                    if (event.getResult().isOK()) {

                        final AtomFeed feed = collectorPostRequest.getFeed();

                        Display display = PlatformUI.getWorkbench().getDisplay();
                        display.syncExec(new Runnable() {

                            public void run() {
                                Debug.enter(
                                        logger,
                                        "CollectorAction.runCincAction().cincPostRequest.JobChangeAdapter().done().syncExec",
                                        "run", "Thread ID: " + Thread.currentThread().getId());
                                try {
                                    if (feed != null) {
                                        if (feed.atomEntries != null) {
                                            for (AtomEntry entry : feed.atomEntries) {
                                                if (entry.atomContent != null) {
                                                    collectors.add(entry.atomContent);
                                                }
                                            }
                                            // CINC results update only the operations view; the
                                            // region explorer and report model are left as they
                                            // are.
                                            IAOperationsView view = Activator.findIAOperationsView();
                                            if (view != null) {
                                                view.setInput(collectors);
                                            }
                                        }
                                    }
                                } catch (Exception ex) {
                                    Debug.warning(
                                            logger,
                                            "CollectorAction.runCincAction().cincPostRequest.JobChangeAdapter().done().syncExec",
                                            "run", ex, new HashMap());
                                    IAPlugin.getDefault().logError(
                                            Messages.getString("IAOperationsView.errorAtRefreshingText"), ex);
                                }
                                Debug.exit(
                                        logger,
                                        "CollectorAction.runCincAction().cincPostRequest.JobChangeAdapter().done().syncExec",
                                        "run");
                            }
                        });
                    }
                }
            });
            // Placed under the shared mutex rule like the other atom-service jobs.
            collectorPostRequest.setRule(WebServiceRequest.MUTEX_RULE);
            collectorPostRequest.schedule();

        } else { // Traditional connection
            if (action.equals(CINC_START_ACTION)) {
                requestAction = "CINC_START_ACTION";
                userMessage = Messages.getString("IAOperationsView.startCincRequestTask");
            } else if (action.equals(CINC_STOP_ACTION)) {

                requestAction = "CINC_STOP_ACTION";
                userMessage = Messages.getString("IAOperationsView.stopCincRequestTask");

            }

            // applid and sysid are null because the CINC request is not addressed to a region.
            final WebServiceRequest webServiceRequest = new WebServiceRequest(userMessage, null, null, requestAction,
                    (IAtomConnection) connection);
            webServiceRequest.addJobChangeListener(new JobChangeAdapter() {
                public void done(IJobChangeEvent event) {
                    if (event.getResult().isOK()) {
                        Display display = PlatformUI.getWorkbench().getDisplay();
                        display.syncExec(new Runnable() {

                            public void run() {
                                Debug.enter(
                                        logger,
                                        "CollectorAction.runCincAction().cincPostRequest.JobChangeAdapter().done().syncExec",
                                        "run", "Thread ID: " + Thread.currentThread().getId());
                                try {
                                    IAOperationsView view = Activator.findIAOperationsView();
                                    if (view != null) {
                                        // The reply list goes straight into the operations view; a
                                        // null list is passed to setInput as it is.
                                        view.setInput(webServiceRequest.getAtomContents());
                                    }
                                } catch (Exception ex) {
                                    Debug.warning(
                                            logger,
                                            "CollectorAction.runCincAction().cincPostRequest.JobChangeAdapter().done().syncExec",
                                            "run", Messages.getString("IAOperationsView.errorAtRefreshingText"));
                                    IAPlugin.getDefault().logError(
                                            Messages.getString("IAOperationsView.errorAtRefreshingText"), ex);
                                }
                                Debug.exit(
                                        logger,
                                        "CollectorAction.runCincAction().cincPostRequest.JobChangeAdapter().done().syncExec",
                                        "run");
                            }
                        });
                    }
                }
            });
            // Scheduled without the mutex rule, matching the other traditional requests.
            webServiceRequest.schedule();
        }
        Debug.exit(logger, CollectorAction.class.getName(), "runCincAction");
    }

    /**
     * This method is called to save CINC collector options. It determines if the connection is via atom, or traditional
     * and runs the appropriate save mode
     **/
    private void runSaveCincOptions() {
        // Sends the contentElement field, wrapped in a text/xml content element, as the new CINC
        // options. setAtomContent must therefore have been called, and cincCollector must be set.
        Debug.enter(logger, CollectorAction.class.getName(), "runSaveCincOptions",
                "ThreadId: " + Thread.currentThread().getId());

        // The wrapper is built before the branch because both connection kinds send the same body.
        AtomContentElement content = new AtomContentElement();
        content.setName("content");
        content.setAttribute("type", "text/xml");
        content.addElement(contentElement);

        String connectionID = cincCollector.getConnectionID();
        IConnection connection = AtomController.getInstance().getConnection(connectionID);
        if (this.cincCollector.isConnectedToAtom()) {

            // Over an atom service the body is posted with the "?cinc=y" query string, which the
            // GET, start and stop requests do not send.
            final CincPostRequest collectorPostRequest = new CincPostRequest(
                    Messages.getString("CommandFlowEditor.saveRequestTask"), content, "?cinc=y", connection);
            collectorPostRequest.addJobChangeListener(new JobChangeAdapter() {
                public void done(IJobChangeEvent event) {
                    if (event.getResult().isOK()) {
                        // Captured on the job thread so the UI runnable works on the reply as it
                        // was at job completion.
                        final AtomFeed feed = collectorPostRequest.getFeed();
                        Display display = PlatformUI.getWorkbench().getDisplay();
                        display.syncExec(new Runnable() {
                            public void run() {
                                try {
                                    Debug.enter(
                                            logger,
                                            "CollectorAction.runSaveCincOptions().collectorPostRequest.JobChangeAdapter().done().syncExec",
                                            "run", "Thread ID: " + Thread.currentThread().getId());
                                    if (feed != null) {
                                        // Only the first entry is examined. It is read from the
                                        // feed's entry list directly, without the null-list check
                                        // used by the other callbacks.
                                        if (feed.atomEntries.size() > 0) {

                                            AtomContentElement element = feed.atomEntries.get(0).atomContent
                                                    .getContentElement();
                                            // An "updated" child in the reply means the save
                                            // succeeded. An open command flow editor is also
                                            // treated as the success path, so its content is
                                            // refreshed from the reply in either case.
                                            AtomContentElement updated = element.getFirstElementByName("updated");
                                            if (updated != null
                                                    || Activator.findEditor(CommandFlowEditor.DEFAULT_EDITOR_INPUT) != null) {
                                                // With the editor open, openEditor brings it forward
                                                // and its input is refreshed from the reply element.
                                                if (Activator.findEditor(CommandFlowEditor.DEFAULT_EDITOR_INPUT) != null) {
                                                    IEditorPart editor = Activator.openEditor(
                                                            CommandFlowEditor.DEFAULT_EDITOR_INPUT,
                                                            "com.ibm.cics.ia.ui.CommandFlowEditor", false);
                                                    ((CommandFlowEditor) editor).setInput(cincCollector);
                                                    ((CommandFlowEditor) editor).updateInput(element);
                                                } else {
                                                    // With no editor open, the reply is parked on the
                                                    // collector, and runEditUserAction applies it the
                                                    // next time the editor is opened.
                                                    cincCollector.setUpdateElement(element);
                                                }

                                            } else {
                                                // Warn user that there was an error on requested action
                                                MessageBox messageBox = new MessageBox(PlatformUI.getWorkbench()
                                                        .getDisplay().getActiveShell(), SWT.ICON_WARNING | SWT.YES | SWT.NO);
                                                messageBox
                                                        .setText(Messages.getString("SaveCommandFlowOptionsError.title.text"));
                                                // The request's own message is shown when present. A
                                                // null message still passes the empty-string check,
                                                // so MessageFormat inserts the text "null" into the
                                                // pattern.
                                                String message = collectorPostRequest.getMessage();
                                                if (!"".equals(message)) {

                                                    messageBox
                                                            .setMessage(MessageFormat
                                                                    .format(Messages
                                                                            .getString("SaveCommandFlowOptionsError.message.skeleton.text"),
                                                                            message));
                                                } else {
                                                    messageBox
                                                            .setMessage(Messages
                                                                    .getString("SaveCommandFlowOptionsError.message.text"));
                                                }

                                                // The box is modal and returns SWT.YES or SWT.NO.
                                                int result = messageBox.open();

                                                // NO leaves the failed options unshown and writes
                                                // the trace exit before leaving the runnable.
                                                if (result == SWT.NO) {
                                                    Debug.exit(
                                                            logger,
                                                            "CollectorAction.runSaveCincOptions().collectorPostRequest.JobChangeAdapter().done().syncExec",
                                                            "run");
                                                    return;
                                                }

                                                // YES opens the editor with the options that were
                                                // just sent, not the reply, so the user can correct
                                                // and resave them.
                                                IEditorPart editor = Activator.openEditor(
                                                        CommandFlowEditor.DEFAULT_EDITOR_INPUT,
                                                        "com.ibm.cics.ia.ui.CommandFlowEditor", false);
                                                if (editor != null) {
                                                    ((CommandFlowEditor) editor).setInput(cincCollector);
                                                    ((CommandFlowEditor) editor).updateInput(contentElement);
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception ex) {
                                    // Any exception in the UI update is logged at error level and
                                    // not shown to the user.
                                    Debug.error(logger, getClass().getName(), "runSaveCincOptions", ex);
                                }
                                Debug.exit(
                                        logger,
                                        "CollectorAction.runSaveCincOptions().collectorPostRequest.JobChangeAdapter().done().syncExec",
                                        "run");
                            }
                        });
                    }
                }
            });
            collectorPostRequest.setRule(WebServiceRequest.MUTEX_RULE);
            collectorPostRequest.schedule();

        } else {
            // The traditional save casts to the concrete AtomConnection class, not the
            // IAtomConnection interface used elsewhere, so the connection must be that class.
            final WebServiceRequest webServiceRequest = new WebServiceRequest(
                    Messages.getString("CommandFlowEditor.saveRequestTask"), content,
                    "CINC_SAVE_ACTION", (AtomConnection) connection);
            webServiceRequest.addJobChangeListener(new JobChangeAdapter() {
                public void done(IJobChangeEvent event) {
                    if (event.getResult().isOK()) {
                        // Read on the job thread, then handled in the same way as the atom-service
                        // reply.
                        final List<AtomContent> atomContents = webServiceRequest.getAtomContents();
                        Display display = PlatformUI.getWorkbench().getDisplay();
                        display.syncExec(new Runnable() {
                            public void run() {
                                Debug.enter(
                                        logger,
                                        "CollectorAction.runSaveCincOptions().webServiceRequest.JobChangeAdapter().done().syncExec",
                                        "run", "Thread ID: " + Thread.currentThread().getId());
                                try {
                                    if (atomContents != null) {
                                        if (atomContents.size() > 0) {

                                            // Only the first content is examined, after checks for
                                            // null and empty.
                                            AtomContentElement element = atomContents.get(0).getContentElement();
                                            AtomContentElement updated = element.getFirstElementByName("updated");
                                            if (updated != null
                                                    || Activator.findEditor(CommandFlowEditor.DEFAULT_EDITOR_INPUT) != null) {
                                                if (Activator.findEditor(CommandFlowEditor.DEFAULT_EDITOR_INPUT) != null) {
                                                    IEditorPart editor = Activator.openEditor(
                                                            CommandFlowEditor.DEFAULT_EDITOR_INPUT,
                                                            "com.ibm.cics.ia.ui.CommandFlowEditor", false);
                                                    ((CommandFlowEditor) editor).setInput(cincCollector);
                                                    ((CommandFlowEditor) editor).updateInput(element);
                                                } else {
                                                    // Parked for runEditUserAction when no command flow
                                                    // editor is open.
                                                    cincCollector.setUpdateElement(element);
                                                }

                                            } else {
                                                // Warn user that there was an error on requested action
                                                MessageBox messageBox = new MessageBox(PlatformUI.getWorkbench()
                                                        .getDisplay().getActiveShell(), SWT.ICON_WARNING | SWT.YES | SWT.NO);
                                                messageBox
                                                        .setText(Messages.getString("SaveCommandFlowOptionsError.title.text"));
                                                String message = webServiceRequest.getMessage();
                                                if (!"".equals(message)) {

                                                    messageBox
                                                            .setMessage(MessageFormat
                                                                    .format(Messages
                                                                            .getString("SaveCommandFlowOptionsError.message.skeleton.text"),
                                                                            message));
                                                } else {
                                                    messageBox
                                                            .setMessage(Messages
                                                                    .getString("SaveCommandFlowOptionsError.message.text"));
                                                }

                                                int result = messageBox.open();

                                                if (result == SWT.NO) {
                                                    Debug.exit(
                                                            logger,
                                                            "CollectorAction.runSaveCincOptions().webServiceRequest.JobChangeAdapter().done().syncExec",
                                                            "run");
                                                    return;
                                                }

                                                // On YES, the editor shows the options that were
                                                // sent, so they can be edited and saved again.
                                                IEditorPart editor = Activator.openEditor(
                                                        CommandFlowEditor.DEFAULT_EDITOR_INPUT,
                                                        "com.ibm.cics.ia.ui.CommandFlowEditor", false);
                                                if (editor != null) {
                                                    ((CommandFlowEditor) editor).setInput(cincCollector);
                                                    ((CommandFlowEditor) editor).updateInput(contentElement);
                                                }
                                            }

                                        }
                                    }
                                } catch (Exception ex) {
                                    // This runnable ends without a Debug.exit, so the trace shows
                                    // an enter with no matching exit for this path.
                                    Debug.warning(logger, CollectorAction.class.getName(), "runSaveCincOptions",
                                            "empty catch", ex);
                                }
                            }
                        });
                    }
                }
            });
            webServiceRequest.schedule();
        }
        Debug.exit(logger, CollectorAction.class.getName(), "runSaveCincOptions");
    }

    /**
     * This method is called to reset the CINT collector options of the selected region to their defaults.
     */
    private void resetCintOptions() {
        // Asks the service to reset the selected region's CINT options to their defaults and
        // refreshes the CINT editor from the reply. A traditional WebServiceRequest is used
        // whatever the connection kind, and it is given no scheduling rule.
        Debug.enter(logger, CollectorAction.class.getName(), "resetCintOptions",
                "threadID: " + Thread.currentThread().getId());

        String connectionID = cintCollector.getConnectionID();
        // The connection is cast to IAtomConnection when the request is built, so it must
        // implement that interface.
        final IConnection connection = AtomController.getInstance().getConnection(connectionID);

        // This local, holding the region element, shadows the contentElement field for the rest of
        // the method. The runnable below captures it, since it is effectively final.
        AtomContentElement contentElement = cintCollector.getContentElement().getFirstElementByName("region");

        // The reset constant is sent as the request action, with the region's applid and sysid
        // read from the element above.
        final WebServiceRequest webServiceRequest = new WebServiceRequest(
                Messages.getString("IAOperationsView.resetRegionDefaultsCintRequestTask"),
                contentElement.getAttribute("applid"), contentElement.getAttribute("sysid"),
                WebServiceRequest.CINT_RESET_REGION_DEFAULTS_ACTION, (IAtomConnection) connection);
        webServiceRequest.addJobChangeListener(new JobChangeAdapter() {
            public void done(IJobChangeEvent event) {
                if (event.getResult().isOK()) {
                    // Read on the job thread before switching to the UI thread.
                    final List<AtomContent> atomContents = webServiceRequest.getAtomContents();

                    Display display = PlatformUI.getWorkbench().getDisplay();
                    display.syncExec(new Runnable() {

                        public void run() {
                            Debug.enter(
                                    logger,
                                    "CollectorAction.resetCintOptions().collectorPostRequest.JobChangeAdapter().done().syncExec",
                                    "run", "Thread ID: " + Thread.currentThread().getId());

                            try {
                                IEditorPart view = null;
                                if (atomContents != null) {
                                    if (atomContents.size() > 0) {

                                        // Only the first content of a non-empty reply is examined.
                                        AtomContentElement element = atomContents.get(0).getContentElement();
                                        AtomContentElement updated = element.getFirstElementByName("updated");
                                        // An "updated" child or an open CINT editor is treated as
                                        // success, so an open editor is refreshed even when the
                                        // reply lacks the marker.
                                        if (updated != null
                                                || Activator.findEditor(CintEditor.DEFAULT_EDITOR_INPUT) != null) {
                                            // The editor is found and assigned inside the
                                            // condition, so the same reference is reused for the
                                            // cast below.
                                            if ((view = Activator.findEditor(CintEditor.DEFAULT_EDITOR_INPUT)) != null) {

                                                CintEditor cintEditor = ((CintEditor) view);

                                                /* ensure that the current editor is for the correct region */
                                                Region region = ((CintCollector) cintEditor.getCollector()).getRegion();
                                                // The single CINT editor may be showing another
                                                // region. The reply is applied only when the
                                                // editor's collector has the same Region as this
                                                // action's collector; otherwise the editor is left
                                                // alone.
                                                if (region.equals(cintCollector.getRegion())) {

                                                    cintEditor.setInput(cintCollector);
                                                    cintEditor.updateInput(element);
                                                }
                                            } else {
                                                // With no editor open, the reply is parked on the
                                                // collector and applied by runEditRegionAction on
                                                // the next open.
                                                cintCollector.setUpdateElement(element);
                                            }

                                        } else {
                                            // Warn user that there was an error on requested action
                                            MessageBox messageBox = new MessageBox(PlatformUI.getWorkbench()
                                                    .getDisplay().getActiveShell(), SWT.ICON_WARNING | SWT.YES | SWT.NO);
                                            messageBox.setText(Messages.getString("SaveCintOptionsError.title.text"));
                                            // The request message, when non-empty, is formatted
                                            // into the skeleton text; otherwise a generic message
                                            // is shown.
                                            String message = webServiceRequest.getMessage();
                                            if (!"".equals(message)) {

                                                messageBox
                                                        .setMessage(MessageFormat
                                                                .format(Messages
                                                                        .getString("SaveCintOptionsError.message.skeleton.text"),
                                                                        message));
                                            } else {
                                                messageBox.setMessage(Messages
                                                        .getString("SaveCintOptionsError.message.text"));
                                            }

                                            int result = messageBox.open();

                                            // NO closes the warning without opening the editor;
                                            // the trace exit is written first to keep records
                                            // paired.
                                            if (result == SWT.NO) {
                                                Debug.exit(
                                                        logger,
                                                        "CollectorAction.resetCintOptions().collectorPostRequest.JobChangeAdapter().done().syncExec",
                                                        "run");
                                                return;
                                            }

                                            // On YES the editor receives the local region element,
                                            // because the shadowing local, not the field, is in
                                            // scope here.
                                            view = Activator.openEditor(CintEditor.DEFAULT_EDITOR_INPUT,
                                                    "com.ibm.cics.ia.ui.CintEditor", false);
                                            if (view != null) {
                                                ((CintEditor) view).setInput(cintCollector);
                                                ((CintEditor) view).updateInput(contentElement);
                                            }
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                // Exceptions are logged as warnings and the user sees nothing.
                                Debug.warning(logger, CollectorAction.class.getName(), "resetCintOptions",
                                        "empty catch", ex);
                            }
                            Debug.exit(
                                    logger,
                                    "CollectorAction.resetCintOptions().collectorPostRequest.JobChangeAdapter().done().syncExec",
                                    "run");
                        }
                    });
                }
            }
        });
        // Scheduled with no mutex rule, as with other WebServiceRequest jobs.
        webServiceRequest.schedule();

        Debug.exit(logger, CollectorAction.class.getName(), "resetCintOptions");

    }

    /**
     * This method is called to save CINT collector options. It determines if the connection is via atom or
     * traditional and runs the appropriate save mode
     */
    private void runSaveCintOptions() {
        // Saves CINT options by turning the contentElement field into an "action" element
        // addressed to the selected region and posting it inside a text/xml wrapper.
        // setAtomContent and a CINT selection are both preconditions.
        Debug.enter(logger, CollectorAction.class.getName(), "runSaveCintOptions",
                "ThreadID: " + Thread.currentThread().getId());

        // The wrapper takes contentElement before the field is renamed and given attributes below;
        // the changes are made to that same field object after it was added.
        AtomContentElement content = new AtomContentElement();
        content.setName("content");
        content.setAttribute("type", "text/xml");
        content.addElement(contentElement);

        String connectionID = cintCollector.getConnectionID();
        final IConnection connection = AtomController.getInstance().getConnection(connectionID);
        // The region element supplies the applid and sysid written onto the action element.
        AtomContentElement element = cintCollector.getContentElement().getFirstElementByName("region");

        // The element becomes an "action" addressed to the region. For example, an applid
        // attribute on the region is copied onto it together with the sysid.
        contentElement.setName("action");
        contentElement.setAttribute("applid", element.getAttribute("applid"));
        contentElement.setAttribute("sysid", element.getAttribute("sysid"));
        // The value is set to "UPDATE", the verb that tells the service this is an options update.
        contentElement.setValue("update".toUpperCase());

        // Both branches send the same wrapper. Only the request class, the scheduling rule and how
        // the reply is read differ.
        if (this.cintCollector.isConnectedToAtom()) {
            // Posted without a query string, unlike the CINC save.
            final CintPostRequest collectorPostRequest = new CintPostRequest(
                    Messages.getString("CintEditor.saveRequestTask"), content, connection);
            collectorPostRequest.addJobChangeListener(new JobChangeAdapter() {
                public void done(IJobChangeEvent event) {
                    if (event.getResult().isOK()) {

                        // Captured on the job thread for use in the UI runnable.
                        final AtomFeed feed = collectorPostRequest.getFeed();

                        Display display = PlatformUI.getWorkbench().getDisplay();
                        display.syncExec(new Runnable() {

                            public void run() {
                                Debug.enter(
                                        logger,
                                        "CollectorAction.runSaveCintOption().collectorPostRequest.JobChangeAdapter().done().syncExec",
                                        "run", "Thread ID: " + Thread.currentThread().getId());
                                try {
                                    IEditorPart view = null;
                                    if (feed != null) {
                                        // Only the first entry is examined; the entry list is read
                                        // without a null check.
                                        if (feed.atomEntries.size() > 0) {

                                            AtomContentElement element = feed.atomEntries.get(0).atomContent
                                                    .getContentElement();
                                            AtomContentElement updated = element.getFirstElementByName("updated");
                                            if (updated != null
                                                    || Activator.findEditor(CintEditor.DEFAULT_EDITOR_INPUT) != null) {
                                                // With a CINT editor open, it is brought forward and
                                                // refreshed from the reply. No region check is made
                                                // here, unlike resetCintOptions.
                                                if (Activator.findEditor(CintEditor.DEFAULT_EDITOR_INPUT) != null) {
                                                    view = Activator.openEditor(CintEditor.DEFAULT_EDITOR_INPUT,
                                                            "com.ibm.cics.ia.ui.CintEditor", false);
                                                    if (view != null) {
                                                        ((CintEditor) view).setInput(cintCollector);
                                                        ((CintEditor) view).updateInput(element);
                                                    }
                                                } else {
                                                    // With no editor open, the reply is parked for
                                                    // runEditRegionAction.
                                                    cintCollector.setUpdateElement(element);
                                                }

                                            } else {
                                                // Warn user that there was an error on requested action
                                                MessageBox messageBox = new MessageBox(PlatformUI.getWorkbench()
                                                        .getDisplay().getActiveShell(), SWT.ICON_WARNING | SWT.YES | SWT.NO);
                                                messageBox.setText(Messages.getString("SaveCintOptionsError.title.text"));
                                                // A non-empty request message is formatted into the
                                                // skeleton; otherwise the generic text is used.
                                                String message = collectorPostRequest.getMessage();
                                                if (!"".equals(message)) {

                                                    messageBox
                                                            .setMessage(MessageFormat
                                                                    .format(Messages
                                                                            .getString("SaveCintOptionsError.message.skeleton.text"),
                                                                            message));
                                                } else {
                                                    messageBox
                                                            .setMessage(Messages
                                                                    .getString("SaveCintOptionsError.message.text"));
                                                }

                                                int result = messageBox.open();

                                                // NO leaves the runnable without opening the editor.
                                                if (result == SWT.NO) {
                                                    return;
                                                }

                                                // YES reopens the editor with the action element
                                                // that was sent, so the user can correct it.
                                                view = Activator.openEditor(CintEditor.DEFAULT_EDITOR_INPUT,
                                                        "com.ibm.cics.ia.ui.CintEditor", false);
                                                if (view != null) {
                                                    ((CintEditor) view).setInput(cintCollector);
                                                    ((CintEditor) view).updateInput(contentElement);
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception ex) {
                                    // Exceptions during the update are logged as warnings only.
                                    Debug.warning(logger, getClass().getName(), "runSaveCintOptions", "empty catch", ex);
                                }
                                Debug.exit(
                                        logger,
                                        "CollectorAction.runSaveCintOptions().collectorPostRequest.JobChangeAdapter().done().syncExec",
                                        "run");
                            }
                        });
                    }
                }
            });
            // Serialized with the other atom-service jobs through the shared mutex rule.
            collectorPostRequest.setRule(WebServiceRequest.MUTEX_RULE);
            collectorPostRequest.schedule();

        } else {
            // The traditional save passes no action-name string, only the message, body and
            // connection.
            final WebServiceRequest webServiceRequest = new WebServiceRequest(
                    Messages.getString("CintEditor.saveRequestTask"), content, (IAtomConnection) connection);
            webServiceRequest.addJobChangeListener(new JobChangeAdapter() {
                public void done(IJobChangeEvent event) {
                    if (event.getResult().isOK()) {
                        final List<AtomContent> atomContents = webServiceRequest.getAtomContents();

                        Display display = PlatformUI.getWorkbench().getDisplay();
                        display.syncExec(new Runnable() {

                            public void run() {
                                Debug.enter(
                                        logger,
                                        "CollectorAction.runSaveCintOption().collectorPostRequest.JobChangeAdapter().done().syncExec",
                                        "run", "Thread ID: " + Thread.currentThread().getId());
                                try {
                                    IEditorPart view = null;
                                    if (atomContents != null) {
                                        if (atomContents.size() > 0) {

                                            // Only the first content of a non-empty reply is
                                            // examined.
                                            AtomContentElement element = atomContents.get(0).getContentElement();
                                            AtomContentElement updated = element.getFirstElementByName("updated");
                                            if (updated != null
                                                    || Activator.findEditor(CintEditor.DEFAULT_EDITOR_INPUT) != null) {
                                                // With a CINT editor open, it is refreshed from the
                                                // reply element.
                                                if (Activator.findEditor(CintEditor.DEFAULT_EDITOR_INPUT) != null) {
                                                    view = Activator.openEditor(CintEditor.DEFAULT_EDITOR_INPUT,
                                                            "com.ibm.cics.ia.ui.CintEditor", false);
                                                    if (view != null) {
                                                        ((CintEditor) view).setInput(cintCollector);
                                                        ((CintEditor) view).updateInput(element);
                                                    }
                                                } else {
                                                    // Parked on the collector when no editor is open,
                                                    // for the next runEditRegionAction.
                                                    cintCollector.setUpdateElement(element);
                                                }
                                            } else {
                                                // Warn user that there was an error on requested action
                                                MessageBox messageBox = new MessageBox(PlatformUI.getWorkbench()
                                                        .getDisplay().getActiveShell(), SWT.ICON_WARNING | SWT.YES | SWT.NO);
                                                messageBox.setText(Messages.getString("SaveCintOptionsError.title.text"));
                                                String message = webServiceRequest.getMessage();
                                                if (!"".equals(message)) {

                                                    messageBox
                                                            .setMessage(MessageFormat
                                                                    .format(Messages
                                                                            .getString("SaveCintOptionsError.message.skeleton.text"),
                                                                            message));
                                                } else {
                                                    messageBox
                                                            .setMessage(Messages
                                                                    .getString("SaveCintOptionsError.message.text"));
                                                }

                                                int result = messageBox.open();

                                                // NO writes the trace exit and closes the warning
                                                // without opening the editor.
                                                if (result == SWT.NO) {
                                                    Debug.exit(
                                                            logger,
                                                            "CollectorAction.runSaveCintOptions().collectorPostRequest.JobChangeAdapter().done().syncExec",
                                                            "run");
                                                    return;
                                                }

                                                // YES reopens the editor with the sent action
                                                // element.
                                                view = Activator.openEditor(CintEditor.DEFAULT_EDITOR_INPUT,
                                                        "com.ibm.cics.ia.ui.CintEditor", false);
                                                if (view != null) {
                                                    ((CintEditor) view).setInput(cintCollector);
                                                    ((CintEditor) view).updateInput(contentElement);
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception ex) {
                                    // Exceptions are logged as warnings and not shown to the user.
                                    Debug.warning(logger, CollectorAction.class.getName(), "runSaveCintOptions",
                                            "empty catch", ex);
                                }
                                Debug.exit(
                                        logger,
                                        "CollectorAction.runSaveCintOptions().collectorPostRequest.JobChangeAdapter().done().syncExec",
                                        "run");
                            }
                        });
                    }
                }
            });
            webServiceRequest.schedule();
        }
        Debug.exit(logger, CollectorAction.class.getName(), "runSaveCintOptions");
    }

    /**
     * Asks the user whether an editor with unsaved changes may be reused for another collector
     * 
     * @param editor
     *            the editor to reopen
     * @param collector
     *            the collector the editor is associated with
     * @param title
     *            the text to set on the title bar of the popup
     * @param msg
     *            the text to set on the message body of the popup
     * @return false if the user declined, true otherwise
     */
    private boolean reopenEditor(CollectorOptionsEditor editor, AtomContent collector, String title, String msg) {
        // Lets the single shared options editor be reused without silently losing edits. It
        // returns true when there is no editor or the editor has no unsaved changes. When the
        // editor is dirty, a YES/NO box names the entity the editor currently holds, and NO
        // returns false. The entity is the user id for a CINC collector or the name for a CINT
        // collector, chosen by the type of the collector argument.
        Debug.enter(logger, CollectorAction.class.getName(), "reopenEditor", new String[] {
                "Thread ID: " + Thread.currentThread().getId(),
                "editor: " + (editor == null ? editor : editor.getTitle()),
                "collector connectionId: " + (collector == null ? collector : collector.getConnectionID()),
                "title: " + title, "msg: " + msg });
        // A null or clean editor skips the prompt, so opening proceeds without asking.
        if (editor != null && editor.isDirty()) {
            MessageBox messageBox = new MessageBox(PlatformUI.getWorkbench().getDisplay().getActiveShell(),
                    SWT.ICON_WARNING | SWT.YES | SWT.NO);
            messageBox.setText(title);
            String oldEntity = null;
            // The type of the new collector chooses the branch, but the name is read from the
            // collector already in the editor, which is cast to the same type. If collector is
            // neither type, oldEntity stays null.
            if (collector instanceof CincCollector) {
                oldEntity = ((CincCollector) editor.getCollector()).getUserId();
            } else if (collector instanceof CintCollector) {
                oldEntity = ((CintCollector) editor.getCollector()).getName();
            }
            // oldEntity is argument 0, so a {0} in the pattern shows the collector now in the
            // editor; a null entity prints as "null".
            messageBox.setMessage(MessageFormat.format(msg, oldEntity));
            int result = messageBox.open();
            if (result == SWT.NO) {
                Debug.exit(logger, CollectorAction.class.getName(), "reopenEditor", "return false");
                return false;
            }
        }
        Debug.exit(logger, CollectorAction.class.getName(), "reopenEditor", "return true");
        // Reached when the user chose YES or no prompt was needed.
        return true;
    }

    /**
     * Opens the command flow editor for the selected CINC collector
     */
    private void runEditUserAction() {
        // Opens the command flow editor on the selected CINC collector, first asking whether
        // unsaved edits may be replaced. It then applies any reply a save made while the editor
        // was closed.
        Debug.enter(logger, CollectorAction.class.getName(), "runEditUserAction",
                "Thread ID: " + Thread.currentThread().getId());

        IEditorPart editor = Activator.findEditor(CommandFlowEditor.DEFAULT_EDITOR_INPUT);
        // findEditor returns an IEditorPart, which is cast to CommandFlowEditor, so the editor
        // registered for that input must be of that type or null.
        if (reopenEditor((CommandFlowEditor) editor, cincCollector, Messages
                .getString("OpenCommandFlowEditorDialog.title.text"), Messages
                .getString("OpenCommandFlowEditorDialog.message.text"))) {
            // openEditor returns the existing editor when one is open, which is why setInput is
            // called on it to switch collectors.
            editor = Activator.openEditor(CommandFlowEditor.DEFAULT_EDITOR_INPUT,
                    "com.ibm.cics.ia.ui.CommandFlowEditor", false);
            if (editor != null) {
                ((CommandFlowEditor) editor).setInput(cincCollector);
                // A reply parked by runSaveCincOptions while no editor was open is applied once
                // here.
                if (cincCollector.getUpdateElement() != null) {
                    ((CommandFlowEditor) editor).updateInput(cincCollector.getUpdateElement());
                    // Cleared after use, so a later reopen does not apply the same reply again.
                    cincCollector.setUpdateElement(null);
                }
            }
        }
        Debug.exit(logger, CollectorAction.class.getName(), "runEditUserAction");
    }

    /**
     * Opens the CINT editor for the selected CINT collector
     */
    private void runEditRegionAction() {
        // Opens the CINT editor on the selected CINT collector, following the same steps as
        // runEditUserAction, but only when the collector's connection is still registered.
        Debug.enter(logger, CollectorAction.class.getName(), "runEditRegionAction",
                "Thread ID: " + Thread.currentThread().getId());

        String connectionID = cintCollector.getConnectionID();
        final IConnection connection = AtomController.getInstance().getConnection(connectionID);
        // With no registered connection the editor is not opened, and the trace exit records the
        // reason.
        if (connection == null) {
            Debug.exit(logger, CollectorAction.class.getName(), "runEditRegionAction", "connection == null");
            return;
        }

        // The found editor is cast to CintEditor for reopenEditor, so the editor for that input
        // must be a CintEditor or null.
        IEditorPart editor = Activator.findEditor(CintEditor.DEFAULT_EDITOR_INPUT);
        if (reopenEditor((CintEditor) editor, cintCollector,
                Messages.getString("OpenCintEditorDialog.title.text"),
                Messages.getString("OpenCintEditorDialog.message.text"))) {
            // openEditor returns the existing editor when one is open, so setInput switches it to
            // this collector.
            editor = Activator.openEditor(CintEditor.DEFAULT_EDITOR_INPUT, "com.ibm.cics.ia.ui.CintEditor", false);
            if (editor != null) {
                ((CintEditor) editor).setInput(cintCollector);
                // A reply parked by a CINT save or reset while no editor was open is applied once,
                // then cleared.
                if (cintCollector.getUpdateElement() != null) {
                    ((CintEditor) editor).updateInput(cintCollector.getUpdateElement());
                    cintCollector.setUpdateElement(null);
                }
            }
        }
        Debug.exit(logger, CollectorAction.class.getName(), "runEditRegionAction");
    }

    /**
     * Set the Cint collector that this action could be working with
     * 
     * @param aCintCollector
     *            the CINT collector object that is associated with this action
     */
    public void setCintCollector(CintCollector aCintCollector) {
        // Selects a CINT collector programmatically and clears the CINC one, so methods that read
        // cincCollector see null.
        cintCollector = aCintCollector;
        cincCollector = null;
    }

    /**
     * Set the Cinc collector that this action could be working with
     * 
     * @param aCincCollector
     *            the CINC collector object that is associated with this action
     */
    public void setCincCollector(CincCollector aCincCollector) {
        // Selects a CINC collector and clears the CINT one, keeping at most one of the two fields
        // set.
        cincCollector = aCincCollector;
        cintCollector = null;
    }

    /**
     * Stores the options element that the two save methods send. runSaveCintOptions renames and
     * changes the object passed in.
     */
    public void setAtomContent(AtomContentElement anElement) {
        contentElement = anElement;
    }

    /**
     * Follows the workbench selection. Only the first element of a structured selection counts;
     * any other selection or element type leaves both collector fields as they were.
     */
    public void selectionChanged(IAction action, ISelection selection) {
        Debug.enter(logger, CollectorAction.class.getName(), "selectionChanged", "Thread ID: "
                + Thread.currentThread().getId());
        if (selection instanceof StructuredSelection) {
            StructuredSelection structuredSelection = (StructuredSelection) selection;
            Object firstElement = structuredSelection.getFirstElement();
            // A CINT collector is taken directly; a selected Region contributes its own collector.
            // Both clear the CINC field.
            if (firstElement instanceof CintCollector) {
                cintCollector = (CintCollector) firstElement;
                cincCollector = null;
            } else if (firstElement instanceof Region) {
                cintCollector = ((Region) firstElement).getCollector();
                cincCollector = null;
            } else if (firstElement instanceof CincCollector) {
                // A CINC collector replaces any CINT selection.
                cincCollector = (CincCollector) firstElement;
                cintCollector = null;
            }
        }
        Debug.exit(logger, CollectorAction.class.getName(), "selectionChanged");
    }

    /**
     * Reports whether the selected collector is reached through an atom service. CINC is checked
     * first, and false is returned when neither collector is set.
     */
    private boolean isConnectedToAtom() {
        if (cincCollector != null) {
            return cincCollector.isConnectedToAtom();
        } else if (cintCollector != null) {
            return cintCollector.isConnectedToAtom();
        } else {
            return false;
        }
    }

}
