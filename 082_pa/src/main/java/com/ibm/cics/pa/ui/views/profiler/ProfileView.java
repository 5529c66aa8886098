/*
 * Shows a profile chart between columns of arrow buttons, with a scrollable report section to its
 * right, for one ProfilerPairing. createPartControl builds the widget tree and the view menu, then
 * setContent feeds the pairing to both the ProfileComposite and the ProfileChart, or asks the
 * pairing to advise this view once it is populated. The active layout is cached in currentLayout
 * and stored in plugin preferences under PROFILER_LAYOUT. The checked columns are stored per
 * layout under PROFILER_LAYOUT_SELECTION_ plus the layout name, as a comma-separated list of DB
 * column refs. Choosing a layout from the view menu stores it and reapplies it with that layout's
 * saved columns.
 */
package com.ibm.cics.pa.ui.views.profiler;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.command.Command;
import com.ibm.cics.dbfunc.ui.ScrollLimitManager;
import com.ibm.cics.pa.model.ProfilerPairing;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.ProfilerLayout;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.remote.PAConnectionTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.StringTokenizer;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.LightweightSystem;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

public class ProfileView extends ViewPart {

	private final static Debug debug = new Debug(ProfileView.class);

	/**
	 * Created with the view; createPartControl later installs it as the contents of the canvas's
	 * LightweightSystem.
	 */
	protected ProfileChart chart=new ProfileChart(this);
	/**
	 * Null until createPartControl runs, which is why setFocus checks it.
	 */
	private Composite leftArrows;
	private MenuManager templateMenu;
	protected ProfileComposite profilerComposite;
	private Composite ptopParent;
	/**
	 * Assigned only in setContent; the layout menu actions read its description.
	 */
	private ProfilerPairing pairing;
	/**
	 * Loaded lazily from preferences by getLayout and overwritten when a layout menu entry runs.
	 */
	protected ProfilerLayout currentLayout;
	protected ScrollLimitManager scrollLimitManager;
	protected Composite parent;
	/**
	 * One static colour on the default display, shared as the background of most composites and
	 * buttons.
	 */
	private static Color buttonBackground= new Color(Display.getDefault(),228,228,228);
	/**
	 * Every branch sets doit to true, so any traversal key may move focus off an arrow button.
	 */
	protected TraverseListener tListener = new TraverseListener(){

		public void keyTraversed(TraverseEvent event) {
			if (event.detail == SWT.TRAVERSE_TAB_NEXT) {
				event.doit = true;
			} else if (event.detail == SWT.TRAVERSE_TAB_PREVIOUS) {
				event.doit = true;
			} else if (event.detail == SWT.HOME) {
				event.doit = true;
			} else {
				event.doit = true;
			}			
		}
		
	};

	public void setContent(ProfilerPairing pairing){
		debug.enter("setContent");
		// Set before the population check so the heading shows the pairing and layout even while
		// data is still pending.
		setContentDescription(pairing.getDescription() + ' ' + getLayout().getLabel());
		this.pairing=pairing;
		// An unpopulated pairing is not pushed to the widgets; the view registers itself with the
		// pairing instead.
		if(pairing.isPopulated()) {
		profilerComposite.setContent(pairing,getLayout(),getCheckedColumnDefinitions());
		chart.setContent(pairing,profilerComposite,getCheckedColumnDefinitions());
		} else {
			pairing.adviseWhenPopulated(this);
		}
		debug.exit("setContent");
	}

	


	@Override
	public void init(IViewSite site) throws PartInitException {
		super.init(site);
		// With no pairing initialised, the view schedules its own hiding rather than failing to
		// open.
		if(!ProfilerPairing.pairingInitialised()) closeMeAgain();			
	}

	// Hides this view asynchronously when no pairing is available
	private void closeMeAgain() {
		debug.enter("closeMeAgain");
		// The job thread only posts the hide to the display thread, where workbench page calls
		// must run.
		Job job = new Job(Messages.getString("Resource.status.disconnected")) { //$NON-NLS-1$
			protected IStatus run(IProgressMonitor monitor) {
				Display.getDefault().asyncExec(new Runnable(){

					public void run() {
						// Hides this view from the active page of the active workbench window.
						IWorkbenchPage  page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
						page.hideView(ProfileView.this);
					}
					
				});
				return Status.OK_STATUS;
			}
		};	
		job.setPriority(Job.SHORT);
		job.schedule();
		debug.exit("closeMeAgain");
	}




	@Override
	public void createPartControl(Composite container) {
		debug.enter("createPartControl");
		ptopParent=container;
		// Two columns: the bordered chart area on the left and the scrolled report section on the
		// right.
		Composite splitComp = new Composite(container, SWT.NONE);
		splitComp.setLayout(leanLayout(new GridLayout(2, false), 0));
		splitComp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		splitComp.setBackground(buttonBackground);
		parent = new Composite(splitComp, SWT.NONE);
		setTitleImage(Activator.getDefault().getImage("smallpro")); //$NON-NLS-1$
		setContentDescription(""); //$NON-NLS-1$
		// Three columns hold the left arrows, the chart and the right arrows; the 1-pixel margins
		// and spacing let the gray background show as a thin frame.
		parent.setLayout(leanLayout(new GridLayout(3, false),1));
		parent.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		parent.setBackground(ColorConstants.gray);
		leftArrows = new Composite(parent,SWT.NONE);
		leftArrows.setLayout(leanLayout(new GridLayout(),0));
		leftArrows.setLayoutData(new GridData(SWT.LEFT,SWT.FILL,false,true));
		leftArrows.setBackground(buttonBackground);
		leftArrows.setForeground(ColorConstants.darkGray);
		Composite interimComposite = new Composite(parent,SWT.NONE);
		interimComposite.setLayout(leanLayout(new GridLayout(1,false),0));
		interimComposite.setBackground(ColorConstants.lightBlue);
		GridData interimLayoutData = new GridData(SWT.FILL,SWT.FILL,true,true);
		interimComposite.setLayoutData(interimLayoutData);
	    // The GEF viewer is used only to create the FigureCanvas; the chart is drawn through its
	    // own LightweightSystem with both scroll bars hidden.
	    ScrollingGraphicalViewer graphicalViewerLine = new ScrollingGraphicalViewer();
		FigureCanvas figureCanvas = (FigureCanvas) graphicalViewerLine
				.createControl(interimComposite);
		LightweightSystem lws = new LightweightSystem(figureCanvas);
		figureCanvas.setLayoutData(new GridData(SWT.FILL,SWT.FILL,true,true));
		figureCanvas.setVerticalScrollBarVisibility(FigureCanvas.NEVER);
		figureCanvas.setHorizontalScrollBarVisibility(FigureCanvas.NEVER);
		figureCanvas.setLayout(leanLayout(new GridLayout(1,false),0));
		figureCanvas.setBackground(buttonBackground);
		chart.setLayoutManager(new org.eclipse.draw2d.GridLayout(1,false));
		lws.setContents(chart);
		Composite rightArrows = new Composite(parent,SWT.NONE);
		rightArrows.setLayout(leanLayout(new GridLayout(),0));
		rightArrows.setLayoutData(new GridData(SWT.RIGHT,SWT.FILL,false,true));
		rightArrows.setBackground(buttonBackground);
		// Each of the six arrows forwards SWT direction flags to chart.buttonPressed: LEFT or
		// RIGHT alone for the tall side buttons, combined with TOP or BOTTOM for the small corner
		// buttons.
		Button leftTopArrow = new Button(leftArrows,SWT.ARROW|SWT.LEFT);
		GridData leftTopData = new GridData(SWT.RIGHT,SWT.TOP,true,false);
		// Corner buttons are fixed at 28 by 38 pixels; the side buttons take a 40 pixel width hint
		// and fill the remaining height.
		leftTopData.heightHint=38;
		leftTopData.widthHint=28;
		leftTopArrow.setLayoutData(leftTopData);
		leftTopArrow.addSelectionListener(new SelectionAdapter(){

			public void widgetSelected(SelectionEvent e) {
				chart.buttonPressed(SWT.LEFT|SWT.TOP);
			}
			
		});
		Button leftSideArrow = new Button(leftArrows,SWT.ARROW|SWT.LEFT);
		GridData bigLeftButtonData = new GridData(SWT.FILL,SWT.FILL,true,true);
		bigLeftButtonData.widthHint=40;
		leftSideArrow.setLayoutData(bigLeftButtonData);
		leftSideArrow.addSelectionListener(new SelectionAdapter(){

			public void widgetSelected(SelectionEvent e) {
				chart.buttonPressed(SWT.LEFT);
			}
			
		});
		Button rightTopArrow = new Button(rightArrows,SWT.ARROW|SWT.RIGHT);
		GridData rightTopData = new GridData(SWT.LEFT,SWT.TOP,true,false);
		rightTopData.heightHint=38;
		rightTopData.widthHint=28;
		rightTopArrow.setLayoutData(rightTopData);
		rightTopArrow.addSelectionListener(new SelectionAdapter(){
			
			public void widgetSelected(SelectionEvent e) {
				chart.buttonPressed(SWT.RIGHT|SWT.TOP);
			}
			
		});
		Button rightSideArrow = new Button(rightArrows,SWT.ARROW|SWT.RIGHT);
		GridData bigRightButtonData = new GridData(SWT.FILL,SWT.FILL,true,true);
		bigRightButtonData.widthHint=40;
		rightSideArrow.setLayoutData(bigRightButtonData);
		rightSideArrow.addSelectionListener(new SelectionAdapter(){
			
			public void widgetSelected(SelectionEvent e) {
				chart.buttonPressed(SWT.RIGHT);
			}
			
		});
		Button leftBottomArrow = new Button(leftArrows,SWT.ARROW|SWT.LEFT);
		GridData leftBottomData = new GridData(SWT.RIGHT,SWT.BOTTOM,true,false);
		leftBottomData.heightHint=38;
		leftBottomData.widthHint=28;
		leftBottomArrow.setLayoutData(leftBottomData);
		leftBottomArrow.addSelectionListener(new SelectionAdapter(){

			public void widgetSelected(SelectionEvent e) {
				chart.buttonPressed(SWT.LEFT|SWT.BOTTOM);
			}
			
		});
		Button rightBottomArrow = new Button(rightArrows,SWT.ARROW|SWT.RIGHT);
		GridData rightBottomData = new GridData(SWT.LEFT,SWT.TOP,true,false);
		rightBottomData.heightHint=38;
		rightBottomData.widthHint=28;
		rightBottomArrow.setLayoutData(rightBottomData);
		rightBottomArrow.addSelectionListener(new SelectionAdapter(){
			
			public void widgetSelected(SelectionEvent e) {
				chart.buttonPressed(SWT.RIGHT|SWT.BOTTOM);
			}
			
		});
		// Vertical scrolling only; the minimum height is 250, and the minimum size is set after
		// layout at the end of this method.
		ScrolledComposite sc = new ScrolledComposite (splitComp, SWT.V_SCROLL );
		sc.setBackground(buttonBackground);
		sc.setLayout(leanLayout(new GridLayout(1,false),0));
		sc.setLayoutData(new GridData(SWT.RIGHT,SWT.FILL,false,true));
		sc.setAlwaysShowScrollBars(false);
		sc.setExpandHorizontal ( true );
		sc.setExpandVertical ( true );
		sc.setMinHeight(250);
		sc.setShowFocusedControl(true);
		sc.getVerticalBar().setIncrement(10);
		sc.getVerticalBar().setPageIncrement(100);
		Composite reportsection = new Composite(sc,SWT.NONE);
		reportsection.setBackground(buttonBackground);
		sc.setContent(reportsection);
		// The report widgets are built inside reportsection, which is the scrolled content.
		profilerComposite=new ProfileComposite(this,reportsection);
		leftTopArrow.addTraverseListener(tListener);
		leftSideArrow.addTraverseListener(tListener);
		leftBottomArrow.addTraverseListener(tListener);
		rightTopArrow.addTraverseListener(tListener);
		rightSideArrow.addTraverseListener(tListener);
		rightBottomArrow.addTraverseListener(tListener);
		// The scroll limit manager is created only while connected, so scrollLimitManager stays
		// null otherwise.
		if (PAConnectionTracker.getInstance().isConnected()) {
			scrollLimitManager = new ScrollLimitManager(parent, Messages
					.getString("Records"), this) { //$NON-NLS-1$
				@Override
				public void scrollLimitReached(Command command) {
					super.scrollLimitReached(command);
					// Relays out the container so the limit composite that the superclass shows
					// gets space next to the chart area.
					container.layout(new Control[] { ProfileView.this.parent,
							ProfileView.this.scrollLimitManager.scrollLimitComposite });
				}

				@Override
				public void dispose() {
					// The superclass dispose and relayout run only while the container still
					// exists.
					if (!container.isDisposed()) {
						super.dispose();
						container.layout(new Control[] { ProfileView.this.parent });
					}
				}

			};

		}
		// Tab order runs through the three left buttons, then the right buttons, then the chart,
		// then the report section.
		leftArrows.setTabList(new Control[]{leftTopArrow,leftSideArrow,leftBottomArrow});
		rightArrows.setTabList(new Control[]{rightTopArrow,rightSideArrow,rightBottomArrow});
		parent.setTabList(new Control[]{leftArrows,rightArrows,interimComposite});
		splitComp.setTabList(new Control[]{parent,sc});
		// makeActions must run first, because fillMenu adds templateMenu to the view menu.
		makeActions(getViewSite().getWorkbenchWindow());
		fillMenu(getViewSite().getActionBars());
		parent.layout();
		// Measured at a 500 pixel width after layout, so the scroll range matches the report's
		// real height.
		sc.setMinSize(reportsection.computeSize(500,SWT.DEFAULT));
		// Applies the stored layout and its saved columns before any pairing content arrives.
		profilerComposite.applyLayout(getLayout(),getCheckedColumnDefinitions());
		debug.exit("createPartControl");
	}



	/**
	 * Fills the view menu once now, then clears and refills it each time it is about to show.
	 */
	protected void fillMenu(IActionBars actionBars) {
		IMenuManager menu = actionBars.getMenuManager();
		fillViewMenuDropdown(menu);
		menu.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				fillViewMenuDropdown(manager);
			}
		});
		actionBars.updateActionBars();						
	}
	void fillViewMenuDropdown(IMenuManager manager){
		manager.removeAll();
		manager.add(templateMenu);
		manager.update();
	}
	/**
	 * Focuses the first control in the left arrows' tab list, the top-left arrow button.
	 */
	public void setFocus() {
		if(leftArrows!=null)leftArrows.getTabList()[0].setFocus();
	}
	/**
	 * Mutates and returns the given layout with every margin and spacing set to thickness; for
	 * example 0 makes children touch the edges and each other.
	 */
	private GridLayout leanLayout(GridLayout noMargin, int thickness){
		noMargin.marginBottom=thickness;
		noMargin.marginTop=thickness;
		noMargin.marginLeft=thickness;
		noMargin.marginRight=thickness;
		noMargin.marginWidth=thickness;
		noMargin.marginHeight=thickness;
		noMargin.verticalSpacing=thickness;
		noMargin.horizontalSpacing=thickness;
		return noMargin;
	}

	public void reset() {
		chart.reset();
	}

	protected void makeActions(final IWorkbenchWindow window) {
		templateMenu = new MenuManager("Profile");
		// A blank entry so the submenu has an item before its listener first fills it.
		templateMenu.add(new Action(){});
		templateMenu.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				manager.removeAll();
				fillCategorizedMenu(manager);
				manager.update();
			}
		});
	}
	/**
	 * Lists every ProfilerLayout except ALLREFS, sorted by enum constant name rather than by
	 * label, one action per layout, followed by a separator.
	 */
	protected void fillCategorizedMenu(IMenuManager manager){
		List<ProfilerLayout> options = new ArrayList<ProfilerLayout>(Arrays.asList(ProfilerLayout
				.values()));
		// The list is a copy, so removing ALLREFS leaves the enum's values untouched.
		options.remove(ProfilerLayout.ALLREFS);
		Collections.sort(options, new Comparator<ProfilerLayout>(){
			public int compare(ProfilerLayout o1, ProfilerLayout o2) {
				return o1.name().compareTo(o2.name());
			}});
		if (options.size() > 0) {
			for (final ProfilerLayout template : options) {
				manager.add(createTemplateAction(template));
			}
			manager.add(new Separator());
		}
		manager.update();
	}




	/**
	 * Selecting an entry switches the view to that layout and persists the choice.
	 */
	protected IAction createTemplateAction(final ProfilerLayout template) {
		return new Action(template.getLabel()) {
			public void run() {
				// Must be set before getCheckedColumnDefinitions, which reads the key for
				// getLayout(); this makes it load the columns saved for the new layout.
				currentLayout=template;
				Activator.getDefault().getPluginInstancePreferences().put("PROFILER_LAYOUT", template.name()); //$NON-NLS-1$
				List<ColumnDefinition> definitions = getCheckedColumnDefinitions();
				chart.setSelectedDefinitions(definitions);
				profilerComposite.applyLayout(template,definitions);
				setContentDescription(pairing.getDescription() + ' '+ template.getLabel());
				ptopParent.layout();
			}
		};
	}


	/**
	 * Reads the preference only while currentLayout is null, defaulting to CPU; later preference
	 * changes are seen only through the menu action, which updates the field too.
	 */
	public ProfilerLayout getLayout() {
		debug.enter("getLayout");
		if (currentLayout==null){
			String layout = Platform.getPreferencesService().getString(Activator.getDefault().getBundle().getSymbolicName(), "PROFILER_LAYOUT", ProfilerLayout.CPU.name(), null);		 //$NON-NLS-1$
			currentLayout = ProfilerLayout.getByName(layout);			
		}
		debug.exit("getLayout",currentLayout);
		return currentLayout;
	}

	/**
	 * Unlike getLayout, this rereads the preference on every call and ignores the cached field.
	 */
	public ProfilerLayout getCurrentLayoutSelection() {
		debug.enter("getCurrentLayoutSelection");
		String layout = Platform.getPreferencesService().getString(Activator.getDefault().getBundle().getSymbolicName(), "PROFILER_LAYOUT", ProfilerLayout.CPU.name(), null);		 //$NON-NLS-1$
		debug.exit("getCurrentLayoutSelection",layout);
		return  ProfilerLayout.getByName(layout);
	}
	
	/**
	 * Updates the chart only; the report composite picks up these columns the next time a layout
	 * is applied.
	 */
	public void setChecked(List<ColumnDefinition> definitions) {
		debug.enter("setChecked",definitions);
		chart.setSelectedDefinitions(definitions);
		// Joins the DB column refs with commas, for example refs A, B and C become "A,B,C".
		StringBuffer columns = new StringBuffer();
		for(int i=0;i<definitions.size();i++) {
			if(i>0) {
				columns.append(',');
			}
			columns.append(definitions.get(i).getDBColumnRef());
		}
		// Stored per layout; with layout CPU the key is PROFILER_LAYOUT_SELECTION_CPU.
		Activator.getDefault().getPluginInstancePreferences().put("PROFILER_LAYOUT_SELECTION_"+getLayout().name(), columns.toString()); //$NON-NLS-1$
		debug.exit("setChecked",columns.toString());
	}


	/**
	 * Reverses setChecked for the current layout: each comma-separated ref is mapped back through
	 * ColumnDefinition.getByDBColumnRef, in stored order.
	 */
	public List<ColumnDefinition> getCheckedColumnDefinitions() {
		debug.enter("getCheckedColumnDefinitions");
		String tokens = Platform.getPreferencesService().getString(Activator.getDefault().getBundle().getSymbolicName(), "PROFILER_LAYOUT_SELECTION_"+getLayout().name(), "", null);		 //$NON-NLS-1$ //$NON-NLS-2$
		List<ColumnDefinition> al = new ArrayList<ColumnDefinition>();
		// A missing key yields the empty default and an empty list; StringTokenizer skips empty
		// tokens, so ",," also gives nothing.
		StringTokenizer tokeniser = new StringTokenizer(tokens, ","); //$NON-NLS-1$
		while (tokeniser.hasMoreElements()) {
			al.add(ColumnDefinition.getByDBColumnRef(tokeniser.nextToken()));
		}
		debug.exit("getCheckedColumnDefinitions",al);
		return al;
	}
	
	
}
