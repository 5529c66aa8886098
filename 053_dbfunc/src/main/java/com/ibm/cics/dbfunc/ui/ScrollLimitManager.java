package com.ibm.cics.dbfunc.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.Messages;
import com.ibm.cics.dbfunc.command.Command;
import com.ibm.cics.dbfunc.command.SQLCommand;

import java.text.MessageFormat;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.IWorkbenchHelpSystem;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;

/**
 * Manages the display of the section of the composite which
 * displays the scroll limit reached message and appropriate
 * buttons.
 */
public class ScrollLimitManager {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Software 5655-Y22,5655-Y23 (c) Copyright Example Software 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software."; //$NON-NLS-1$
	
	protected Logger logger = Logger.getLogger(this.getClass().getPackage().getName());
	
	/**
	 * The parent composite on which to display the limit reached message. */
	private Composite parent;
	
	/**
	 * The scroll composite containing the scroll limit reached
	 * message and the retrieve more resources button. */
	public Composite scrollLimitComposite;
	
	/**
	 * Label for scroll limit reached message. */
	private Label scrollLimitLabel;

	/**
	 * For use in messages, e.g. connection definitions */
	private String description;
	
	/**
	 * Title for the retrieve more resources task. */
	private String taskName;
	
	/**
	 * View part whose site schedules the retrieve more resources job. */
	private IWorkbenchPart viewPart;

	/**
	 * Constructor.
	 * 
	 * @param parentComposite			The Composite on which the limit reached message should be displayed.
	 * @param resourceTypesDescription	The name of the resource types, used in the message (e.g. "connection definitions").
	 * @param aViewPart					The view part used to schedule the retrieve more resources job.
	 */
	public ScrollLimitManager(Composite parentComposite, String resourceTypesDescription, IWorkbenchPart aViewPart) {
		Debug.enter(logger,this.getClass().getName(),"ScrollLimitManager",parentComposite,resourceTypesDescription,aViewPart); //$NON-NLS-1$
		this.parent=parentComposite;
		this.description=resourceTypesDescription;
		this.viewPart = aViewPart;
		Debug.exit(logger,this.getClass().getName(),"ScrollLimitManager"); //$NON-NLS-1$
	}

	/**
	 * Set the task name.
	 * 
	 * @param aString		The name to set.
	 */
	public void setTaskName(String aString) {
		this.taskName = aString;
	}
	
	/**
	 * Dispose of the manager.
	 */
	public void dispose() {
	    // Cursor changes need the UI thread; off that thread the parent cursor is left alone and
	    // only the composite below is released.
	    if (Display.getCurrent() != null) {
            if (parent != null && !parent.isDisposed()) {
                parent.setCursor(null);
            }
        }
		// Nulling the fields lets the next scrollLimitReached call rebuild the controls from
		// scratch.
		if (scrollLimitComposite!=null) {
			scrollLimitComposite.dispose();
			scrollLimitComposite=null;
			scrollLimitLabel = null;
		}
	}
	
	/**
	 * Scroll limit reached, display message.
	 * 
	 * @param command	The command.
	 */
	public void scrollLimitReached(final Command command) {
		Debug.enter(logger,this.getClass().getName(),"scrollLimitReached",command); //$NON-NLS-1$
		// The composite is built once; later calls while it exists only refresh the label count.
		// If the parent is already disposed and no composite exists, nothing is shown.
		if (this.scrollLimitComposite==null && !parent.isDisposed()) {
			
			// the composite is created the first time that the scroll limit is reached
			this.scrollLimitComposite = new Composite(parent, SWT.NONE);
			IWorkbenchHelpSystem helpSystem = PlatformUI.getWorkbench().getHelpSystem();
			// bind help context for scroll limit
			helpSystem.setHelp(scrollLimitComposite, "com.ibm.cics.dbfunc.fetch_size_limit"); //$NON-NLS-1$
			GridData data = new GridData(SWT.FILL,SWT.NONE,true,false);
			scrollLimitComposite.setLayoutData(data);
			GridLayout gridLayout = new GridLayout(3, false);
			gridLayout.marginHeight=2;
			scrollLimitComposite.setLayout(gridLayout);
			
			ToolBar toolBar = new ToolBar(scrollLimitComposite, SWT.FLAT | SWT.NO_FOCUS);
			toolBar.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
            // The hand cursor is an OS resource owned here, so it is freed when the toolbar that
            // shows it is disposed.
            final Cursor cursor = new Cursor(parent.getDisplay(), SWT.CURSOR_HAND);
            toolBar.setCursor(cursor);
            toolBar.addDisposeListener(new DisposeListener() {
			    public void widgetDisposed(DisposeEvent e) {
			        // clean-up the cursor
			        cursor.dispose();
                }
			});
			ToolItem item = new ToolItem(toolBar, SWT.NONE);
			item.setImage(ImageFactory.getHelpLinkImage());
			item.setToolTipText(JFaceResources.getString("helpToolTip")); //$NON-NLS-1$
			item.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(org.eclipse.swt.events.SelectionEvent e) {
					// Help is routed to the first ancestor with a Help listener, starting at the
					// composite that carries the help context bound above.
					helpPressed(scrollLimitComposite);
				}
			});
			
			scrollLimitLabel = new Label(scrollLimitComposite,SWT.NONE);
			// The count shown is the number of results fetched so far, e.g. 500 rows gives "500"
			// in the message along with the resource description.
			int resultCount = command.getResults().size();
			scrollLimitLabel.setText(MessageFormat.format(Messages.getString("ScrollLimitManager.scrollLimitLabelText"),Integer.toString(resultCount),description)); //$NON-NLS-1$
			data = new GridData(SWT.FILL,SWT.CENTER,true,true);
			scrollLimitLabel.setLayoutData(data);
			
			// retrieve more resources button
			Button button = new Button(scrollLimitComposite,SWT.PUSH);
			button.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// fetch next set of resources, using a job so as not to lock the UI
					Job findResourcesJob = new Job(taskName) {
						// The job runs off the UI thread, so command.start() must not touch
						// widgets directly.
						protected IStatus run(IProgressMonitor monitor) {
							monitor.beginTask(taskName, IProgressMonitor.UNKNOWN);							
							// start command
							command.start();
							monitor.done();
							return Status.OK_STATUS;
						}

                        @Override
                        protected void canceling() {
                            // Only an SQLCommand can be paused; other commands keep running until
                            // start() returns.
                            super.canceling();
                            // cancelling the job pauses the
                            // command, so the user can stop
                            // a long running fetch
                            if (command instanceof SQLCommand) {
                                ((SQLCommand)command).pause();
                            }
                        }
					};
					
					// Scheduling through the site progress service ties the job to the view, so
					// the view shows it as busy; a zero delay starts it at once.
					IWorkbenchSiteProgressService siteService =
					viewPart.getSite().getAdapter(IWorkbenchSiteProgressService.class);
					// fetch next N rows within job
					siteService.schedule(findResourcesJob, 0, true);
					
					// now remove the "retrieve more resources" controls
					dispose();
				}
			});
			
			button.setText(Messages.getString("ScrollLimitManager.button.retrievemore")); //$NON-NLS-1$
			data = new GridData(SWT.RIGHT,SWT.NONE,false,true);
			button.setLayoutData(data);
			
		} else if (scrollLimitLabel != null && !scrollLimitLabel.isDisposed()) {
			
			// set updated text of label to reflect updated resource count
			scrollLimitLabel.setText(MessageFormat.format(Messages.getString("ScrollLimitManager.scrollLimitLabelText"),Integer.toString(command.getResults().size()),description)); //$NON-NLS-1$

		}
		Debug.exit(logger,this.getClass().getName(),"scrollLimitReached"); //$NON-NLS-1$
	}

    /**
     * Set the cursor of the parent composite.
     * 
     * @param cursor	The cursor to set.
     */
    public void setCursor(final Cursor cursor) {
        parent.setCursor(cursor);
    }

    /**
     * Notify the help listeners of the nearest control, starting
     * from the given one and walking up its parents.
     */
    private static void helpPressed(Control aControl) {
        // Stops at the first listening control, so only one help handler fires; if none listens
        // the press does nothing.
        for (Control c = aControl; c != null; c = c.getParent()) {
            if (c.isListening(SWT.Help)) {
                c.notifyListeners(SWT.Help, new Event());
                break;
            }
        }
    }

}
