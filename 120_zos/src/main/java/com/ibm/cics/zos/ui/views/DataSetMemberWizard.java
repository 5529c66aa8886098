/*
 * Wizard that creates a member in a partitioned data set over the current z/OS connection and can
 * then open the new member in an editor. init takes a partitioned data set from the first selected
 * element, registers a connection listener and records the current connectable. addPages then
 * builds the single page and seeds it with that data set or with an initial path. performFinish
 * reads the page's member name, data set path and editor choice, then runs the lookup and creation
 * on a forked, cancelable worker with progress, and shows any failure as an error message on the
 * page. Until dispose, the listener keeps the wizard's connectable in step with connect,
 * disconnect and error events.
 */
package com.ibm.cics.zos.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.zos.model.DataSetMemberBuilder;
import com.ibm.cics.zos.model.DuplicateMemberException;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.model.Member;
import com.ibm.cics.zos.model.PartitionedDataSet;
import com.ibm.cics.zos.model.PermissionDeniedException;
import com.ibm.cics.zos.model.UpdateFailedException;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;
import com.ibm.cics.zos.ui.editor.DataEntryEditorInput;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class DataSetMemberWizard extends Wizard implements INewWizard
{

    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2011, 2013 " + //$NON-NLS-1$
        "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted " + //$NON-NLS-1$
        "by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    public static final String ID = "com.ibm.cics.zos.ui.wizards.datasetmember"; //$NON-NLS-1$

    private DataSetMemberWizardPage dataSetMemberWizardPage;

    /**
     * Used to seed the page only when no partitioned data set was selected, and only if it is set
     * before addPages runs.
     */
    private String initialPath;
    /**
     * Set by init when the first selected element is a partitioned data set; when set, it takes
     * precedence over initialPath in addPages.
     */
    private PartitionedDataSet partitionedDataSet;
    /**
     * Created lazily by getConnectionServiceListener, so it stays null until init runs, and
     * dispose checks for that.
     */
    private ConnectionServiceListener connectionServiceListener;
    /**
     * The connectable that performFinish uses; the listener replaces it on connect events and
     * clears it to null on disconnect or error events.
     */
    private IZOSConnectable zosConnectable;

    private static final Debug DEBUG = new Debug(DataSetMemberWizard.class);

    @Override
    public void addPages()
    {

        // The page is added only when a z/OS connectable exists at this moment. Without one the
        // wizard has no page, so dataSetMemberWizardPage stays null and performFinish returns
        // false if it is reached.
        IZOSConnectable aConnectable = (IZOSConnectable)ConnectionsPlugin.getDefault().getConnectionService().getConnectable("com.ibm.cics.zos.comm.connection"); //$NON-NLS-1$

        if (aConnectable != null)
        {
            dataSetMemberWizardPage = new DataSetMemberWizardPage();
            // The page keeps its own reference to the connectable found here; the listener later
            // updates only the wizard's field, not the page's.
            dataSetMemberWizardPage.zosConnectable = aConnectable;
            if (partitionedDataSet != null)
            {
                dataSetMemberWizardPage.setDataSet(partitionedDataSet);
            }
            else
            {
                dataSetMemberWizardPage.setInitialPath(initialPath);
            }
            addPage(dataSetMemberWizardPage);
        }
        // Logs the page, which is null when no connectable was found.
        DEBUG.event("addPages", dataSetMemberWizardPage); //$NON-NLS-1$

    }

    /**
     * Returning true makes the container show a progress area, which the runnable in performFinish
     * reports to.
     */
    public boolean needsProgressMonitor()
    {
        return true;
    }

    /**
     * The stream's read returns -1 on the first call, so a reader sees end of data at once and
     * gets no bytes.
     */
    public static InputStream getEmptyInputStream()
    {
        return new InputStream()
        {

            @Override
            public int read() throws IOException
            {
                return -1;
            }
        };
    }

    @Override
    public String getWindowTitle()
    {
        return ZOSCoreUIMessages.DataSetMember_Wizard_Create_Title;
    }

    @Override
    public boolean performFinish()
    {
        // No page means no connectable was found in addPages, so there is nothing to read and
        // finishing is refused.
        if (dataSetMemberWizardPage == null)
        {
            return false;
        }
        // These values are read here, on the display thread, because the runnable below runs on a
        // worker thread where the page's widgets must not be touched.
        final String dataSetMemberName = dataSetMemberWizardPage.getDataSetMemberName();
        final String dataSetPath = dataSetMemberWizardPage.getDataSetPath();
        final boolean shouldOpenEditor = dataSetMemberWizardPage.shouldOpenEditor();

        IRunnableWithProgress runnable = new IRunnableWithProgress()
        {

            public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException
            {
                try
                {
                    // Total work is 100 units, and half of it is reported before the data set
                    // lookup.
                    monitor.beginTask(MessageFormat.format(ZOSCoreUIMessages.DataSetMemberWizard_create, dataSetPath, dataSetMemberName), 100);

                    monitor.worked(50);
                    // The cast expects a partitioned data set at this path; a
                    // FileNotFoundException from this lookup reaches the outer handler, not the
                    // inner one.
                    PartitionedDataSet dataSet = (PartitionedDataSet)zosConnectable.getDataSet(dataSetPath);

                    try
                    {
                        // The member lookup acts as an existence test: a result means the name is
                        // taken and a DuplicateMemberException is reported, while
                        // FileNotFoundException means the name is free and the member is created
                        // in the handler below.
                        zosConnectable.getDataSetMember(dataSet, dataSetMemberName);
                        throw new InvocationTargetException(new DuplicateMemberException(dataSetPath, dataSetMemberName));
                    }
                    catch(FileNotFoundException e)
                    {
                        final Member newMember = zosConnectable.create(new DataSetMemberBuilder(dataSet, dataSetMemberName));
                        if (shouldOpenEditor) {
                            // Opening the editor touches workbench UI, so it is posted to the
                            // display thread and runs later; if opening fails the error is only
                            // logged and the member stays created.
                            Display.getDefault().asyncExec(new Runnable()
                            {
                                
                                public void run()
                                {
                                    try
                                    {       
                                        IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
                                        DataEntryEditorInput editorInput = new DataEntryEditorInput(newMember);
                                        page.openEditor(editorInput, "com.ibm.cics.zos.ui.dataentry.editor"); //$NON-NLS-1$
                                    }
                                    catch (PartInitException e)
                                    {
                                        DEBUG.error("performFinish", "Unable to create editor for " + newMember.toDisplayName(), e); //$NON-NLS-1$ //$NON-NLS-2$
                                    }
                                }
                            });
                        }
                        monitor.worked(100);
                        monitor.done();
                    }
                    catch (ConnectionException e)
                    {
                        // Connection failures from the member lookup are wrapped so that
                        // getContainer().run rethrows them as InvocationTargetException.
                        throw new InvocationTargetException(e);
                    }
                }
                catch (UpdateFailedException e)
                {
                    // Each checked failure is wrapped the same way, so the single handler in
                    // performFinish can report its cause.
                    throw new InvocationTargetException(e);
                }
                catch (FileNotFoundException e)
                {
                    throw new InvocationTargetException(e);
                }
                catch (PermissionDeniedException e)
                {
                    throw new InvocationTargetException(e);
                }
            }
        };

        try
        {
            // The first argument forks the runnable onto a worker thread and the second allows
            // cancel; the wizard stays blocked until the runnable returns or throws.
            getContainer().run(true, true, runnable);
        }
        catch (InvocationTargetException e)
        {
            // The wrapped cause's message, such as the duplicate-member error, is shown on the
            // page, and returning false keeps the wizard open so the user can change the name.
            dataSetMemberWizardPage.setErrorMessage(e.getCause().getLocalizedMessage());
            return false;
        }
        catch (InterruptedException e)
        {
            // Do nothing
        }

        return true;
    }

    public void init(IWorkbench workbench, IStructuredSelection selection)
    {
        // Only the first element of a structured selection is considered, and only if it is a
        // partitioned data set; any other selection leaves partitionedDataSet null.
        if (selection instanceof StructuredSelection)
        {
            Object selectedObject = ((StructuredSelection) selection).getFirstElement();
            if (selectedObject instanceof PartitionedDataSet)
            {
                partitionedDataSet = (PartitionedDataSet) selectedObject;
            }
        }
        IConnectionService connService = ConnectionsPlugin.getDefault().getConnectionService();
        // The listener is registered before the current connectable is read, so later connection
        // changes are tracked from this point on.
        connService.addConnectionServiceListener(getConnectionServiceListener());
        setConnectable((IZOSConnectable) connService.getConnectable("com.ibm.cics.zos.comm.connection")); //$NON-NLS-1$
    }

    private ConnectionServiceListener getConnectionServiceListener()
    {
        if (connectionServiceListener == null)
        {
            connectionServiceListener = new ConnectionServiceListener()
            {

                public void event(ConnectionServiceEvent event)
                {
                    // Events for other connection categories are ignored; for the z/OS category, a
                    // connect stores the new connectable and an error or disconnect clears it.
                    if (event.getConnectionCategoryId().equals("com.ibm.cics.zos.comm.connection")) //$NON-NLS-1$
                    {
                        if (event instanceof ConnectedEvent)
                        {
                            setConnectable((IZOSConnectable) event.getConnectable());
                        }
                        else if (event instanceof ExceptionEvent)
                        {
                            setConnectable(null);
                        }
                        else if (event instanceof DisconnectedEvent)
                        {
                            setConnectable(null);
                        }
                    }
                }
            };
        }
        return connectionServiceListener;
    }

    private void setConnectable(IZOSConnectable aZOSConnectable)
    {
        zosConnectable = aZOSConnectable;
        // The container may not exist yet when init calls this; once it does, updateButtons makes
        // it re-query whether the page is complete.
        if (getContainer() != null)
        {
            getContainer().updateButtons();
        }
    }

    public void setInitialPath(String anInitialPath)
    {
        initialPath = anInitialPath;
    }

    @Override
    public void dispose()
    {
        super.dispose();
        // The listener is only created through init, so it is null if init never ran.
        if(connectionServiceListener!=null) connectionServiceListener.makeStale();
    }
}
