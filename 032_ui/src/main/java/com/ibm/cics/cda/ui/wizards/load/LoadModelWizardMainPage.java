/*
 * Shows a wizard page holding a disabled tree that previews a DA model, fetched once a connectable
 * is supplied. setConnectable schedules retrieve on the UI thread; retrieve runs a
 * RetrieveDAModelRunnable in the wizard container, stores the returned root, and either loads it
 * into the tree or shows a warning. isPageComplete depends on that stored root and on the error
 * message, and the wizard reads the result through getRoot.
 */
package com.ibm.cics.cda.ui.wizards.load;

import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.handlers.DAMessageHandler;
import com.ibm.cics.cda.ui.mediators.FlatLevelMediator;
import com.ibm.cics.cda.ui.mediators.IMediator;
import com.ibm.cics.cda.ui.mediators.MediatorTreeContentProvider;
import com.ibm.cics.cda.ui.mediators.MediatorTreeLabelProvider;
import com.ibm.cics.cda.ui.wizards.AbstractDAConnectedWizardPage;
import com.ibm.cics.cda.ui.wizards.Messages;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.editor.EditorHelper;
import com.ibm.cph.common.messages.DAMessage;
import com.ibm.cph.common.messages.DAMessageFactory;
import com.ibm.cph.common.model.damodel.ModelGroup;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;

import java.lang.reflect.InvocationTargetException;
import java.text.Collator;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Wizard page that retrieves the DA model and shows a preview of it.
 */
public class LoadModelWizardMainPage extends AbstractDAConnectedWizardPage {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM "
        + "5655-Y29 (c) Copyright IBM Corp. 2012, 2014 All Rights Reserved. "
        + "US Government Users Restricted Rights - Use, duplication or "
        + "disclosure restricted by GSA ADP Schedule Contract with IBM"
        + " Corp.";
    private static final Debug debug = new Debug(
        LoadModelWizardMainPage.class);
    private TreeViewer modelTreeViewer;
    /**
     * Package-visible fields set in createPreviewModelArea; the tree viewer reads the model
     * through this provider and mediator.
     */
    ITreeContentProvider treeContentProvider;
    IMediator mediator;
    private boolean rediscoverActive;
    /**
     * Null until a retrieve succeeds; a null value keeps the page incomplete.
     */
    private RootModelElement rootModelElement;

    /**
     * Constructs the main page.
     */
    public LoadModelWizardMainPage(IProject aProject) {
        super(Messages.RediscoverModelWizardMainPage_name, aProject);
        setTitle(Messages.RediscoverModelWizardMainPage_title);
        setDescription(Messages.RediscoverModelWizardMainPage_description);
    }

    /*
     * (non-Javadoc)
     *
     * @see org.eclipse.jface.wizard.WizardPage#isPageComplete()
     */
    @Override
    public boolean isPageComplete() {
        if (rootModelElement == null) {
            return false;
        }
        if (rediscoverActive) {
            return false;
        }
        // Past the two checks above, the page also needs the superclass's completion and no error
        // message, which retrieve sets when discovery fails.
        if (super.isPageComplete() && getErrorMessage() == null) {
            return true;
        }
        return false;
    }

    /*
     * (non-Javadoc)
     *
     * @see org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets.Composite)
     */
    public void createControl(Composite parent) {
        Composite c = new Composite(parent, SWT.NONE);
        setControl(c);
        GridLayout gridLayout = new GridLayout(1, true);
        c.setLayout(gridLayout);

        createPreviewModelArea(c);

        // setControl must come before this call because the help is bound to getControl().
        PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), "com.ibm.cics.cda.ui.wizard_rediscover_daproject");
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ibm.cics.cda.ui.wizards.AbstractDAConnectedWizardPage#setConnectable(com.ibm.cics.cda.connectable.IDAConnectable)
     */
    @Override
    protected void setConnectable(IDAConnectable aConnectable) {
        super.setConnectable(aConnectable);
        if (getConnectable() != null) {
            // retrieve is deferred with asyncExec so this method returns before the model fetch
            // starts its modal progress; a null connectable schedules nothing.
            getContainer().getShell().getDisplay().asyncExec(new Runnable() {

                public void run() {
                    // Once connectable is set, immediately retrieve
                    // the
                    // model.
                    retrieve();
                }
            });

        }

    }

    /**
     * Creates the group holding the model preview tree.
     *
     * @param composite
     */
    private void createPreviewModelArea(Composite composite) {
        Group c = new Group(composite, SWT.NONE);
        c.setText(Messages.LoadModelWizardMainPage_preview_label);
        GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);

        c.setLayoutData(data);
        GridLayout gridLayout = new GridLayout(1, false);
        c.setLayout(gridLayout);

        FormToolkit toolkit = EditorHelper.getFormToolkit();
        // The tree allows a single selection and stays disabled until retrieve loads a model.
        Tree modelTree = toolkit.createTree(c, SWT.SINGLE | SWT.H_SCROLL | SWT.BORDER);
        data = new GridData(SWT.FILL, SWT.FILL, true, true);
        data.heightHint = 200;
        data.widthHint = 225;
        modelTree.setLayoutData(data);

        modelTree.setToolTipText(Messages.RediscoverModelWizardMainPage_preview_group_label);
        modelTree.setEnabled(false);

        modelTreeViewer = new TreeViewer(modelTree);
        mediator = new FlatLevelMediator(true);
        treeContentProvider = new MediatorTreeContentProvider(mediator);
        modelTreeViewer.setContentProvider(treeContentProvider);
        modelTreeViewer.setLabelProvider(new MediatorTreeLabelProvider(true, true));
        // Sorting compares category first, then label text with the locale Collator, so a
        // ModelGroup labelled Z still lists before a non-group labelled A.
        modelTreeViewer.setComparator(new ViewerComparator(Collator.getInstance()) {

            public int category(Object element) {
                if (element instanceof ModelGroup) {
                    return 0;
                }
                return 1;
            }
        });

    }

    private void retrieve() {
        debug.enter("retrieve");
        // State is reset before fetching, so a failure leaves an empty disabled tree, no root and
        // an incomplete page.
        modelTreeViewer.setInput(null);
        modelTreeViewer.getTree().setEnabled(false);
        setErrorMessage(null);
        rootModelElement = null;

        try {
            RetrieveDAModelRunnable runnable = new RetrieveDAModelRunnable(connectable);
            // The runnable runs forked off the UI thread and cannot be cancelled; the call returns
            // once it finishes.
            getContainer().run(true, false, runnable);
            rootModelElement = runnable.getRootModelElement();

            // A null root with a response turns the response code and inserts into a WARNING shown
            // as the page error; with no response, no error is shown but the page still stays
            // incomplete.
            if (rootModelElement == null) {
                CPHResponse response = runnable.getCommandResponse();
                if (response != null) {
                    DAMessage message = DAMessageFactory.createDAMessage(DAMessage.Level.WARNING, response.getResponseCode(),
                        response.getInsertList());
                    DAMessageHandler.writeOutMessage("retrieve", message);
                    setErrorMessage(message.getNLSMessage());
                }
            } else {
                modelTreeViewer.setInput(rootModelElement);
                modelTreeViewer.getTree().setEnabled(true);
            }

            // Buttons are refreshed because isPageComplete now reflects the new root and error
            // message.
            getWizard().getContainer().updateButtons();

        } catch (InvocationTargetException e) {
            // Failures thrown by the runnable arrive wrapped here; their text goes to whichever
            // page the container currently shows and to the plug-in log as a warning.
            String message = DAMessageHandler.getErrorMessage(e);
            debug.event("performFinish invocation target", e, message);
            ((WizardPage) getContainer().getCurrentPage()).setErrorMessage(message);
            debug.warning("performFinish", e);
            IStatus status = new Status(IStatus.WARNING, "com.ibm.cics.cda.ui", message);
            CDAUIActivator.getDefault().getLog().log(status);
        } catch (InterruptedException e) {
            // do nothing
        }

        debug.exit("retrieve");
    }

    /**
     * Returns the root from the latest successful retrieve, or null before one or after a failure.
     */
    public RootModelElement getRoot() {
        return rootModelElement;
    }
}
