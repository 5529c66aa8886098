package com.ibm.cics.core.ui.flhsupport;

import com.ibm.cics.core.ui.Debug;

import java.util.logging.Logger;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.IScopeContext;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.help.HelpSystem;
import org.eclipse.help.IContext;
import org.eclipse.help.IHelpResource;
import org.eclipse.help.ui.internal.views.HelpView;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.internal.SWTEventListener;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.swt.widgets.TypedListener;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.views.properties.PropertySheet;
import org.eclipse.ui.views.properties.PropertySheetEntry;
import org.eclipse.ui.views.properties.PropertySheetPage;

/**
 * This supports synchronizing the shown help in the HelpView with the selection in the properties view.
 * The selected item in the properties view has a getHelpContextIds(), whose help topic will be shown
 * in the HelpView.
 * 
 */
class FLHelpSynchronization {
	
	private static final Logger logger = Logger.getLogger(FLHelpSynchronization.class.getPackage().getName());

	/**
	 * Listens for TreeItem selection Events in the tree of a PropertySheetPage.
	 * For a selected TreeItem whose data is a PropertySheetEntry, takes its getHelpContextIds()
	 * as a help context id, and displays that help topic in the help view.
	 * 
	 */
	private class PropertyTreeSelectionListener implements SelectionListener {
		
		static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2009, 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
		
		/* (non-Javadoc)
		 * @see org.eclipse.swt.events.SelectionListener#widgetDefaultSelected(org.eclipse.swt.events.SelectionEvent)
		 */
		public void widgetDefaultSelected(SelectionEvent e) {
			// do nothing.
		}

		/* (non-Javadoc)
		 * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
		 */
		public void widgetSelected(SelectionEvent e) {
			if( Debug.DEBUG_SELECTION ){
				Debug.event(logger, PropertyTreeSelectionListener.class.getName(), "widgetSelected", e); //$NON-NLS-1$ 
			}
			// Listeners stay attached while disabled, so toggling takes effect at once without
			// re-hooking any tree.
			if( !enabled ){
				// for runtime switch of preference:
				return;
			}
			
			// For a Tree selection event the item is the TreeItem that was selected.
			TreeItem ti = (TreeItem) e.item;
			requestDisplayHelpForTreeItem( ti );
		}
	}
	
	/**
	 * Creates and adds the listener to an already open properties view, and sets up
	 * a part listener to add it to properties views opened later and remove it when
	 * they close.
	 */
	public FLHelpSynchronization(){
		if( Debug.DEBUG_SELECTION ){
			Debug.event(logger, FLHelpSynchronization.class.getName(), "FLHelpSynchronization<init>"); //$NON-NLS-1$ 
		}
		// This must be created before addListenerSafely runs below, since SWT rejects a null
		// listener.
		propertyTreeSelectionListener = new PropertyTreeSelectionListener();
		
		IViewPart propsView = findPropsView();
		if( propsView instanceof PropertySheet ){
			// we found an open props view, so add listener now:
			if( Debug.DEBUG_SELECTION ){
				Debug.event(logger, FLHelpSynchronization.class.getName(), "FLHelpSynchronization<init>","found " + propsView); //$NON-NLS-1$ 
			}
			
			addListenerSafely( propsView );
		}
		
		// Only the page active at construction time gets this part listener; properties views in
		// other pages or windows are never hooked.
		getActiveWorkbenchPage().addPartListener( new IPartListener(){

			public void partActivated(IWorkbenchPart part) {
				// don't care
			}

			public void partBroughtToTop(IWorkbenchPart part) {
				// don't care
			}

			public void partClosed(IWorkbenchPart part) {
				if( Debug.DEBUG_SELECTION ){
					Debug.event(logger, getClass().getName(), "partClosed", part); //$NON-NLS-1$ 
				}
				
				// Removal is by listener type, so listeners left by any instance are cleared from
				// the closing view's tree.
				if( part instanceof PropertySheet ){
					Tree tree = getTree((PropertySheet) part);
					if( tree != null ){
						removeAnyOldListeners(tree);
					}
				}
			}

			public void partDeactivated(IWorkbenchPart part) {
				// don't care
			}

			public void partOpened(IWorkbenchPart part) {
				if( Debug.DEBUG_SELECTION ){
					Debug.event(logger, getClass().getName(), "partOpened", part); //$NON-NLS-1$ 
				}
				
				if( part instanceof PropertySheet ){
					addListenerSafely( (IViewPart)part );
				}
			}
		});
		
	}
	
	/**
	 * Removes any listener of ours from the properties sheet view's tree, then adds the current one,
	 * so only one is ever present.
	 * @param propsView
	 */
	private void addListenerSafely( IViewPart propsView ){
		// Both callers pass only PropertySheet instances, so this cast holds.
		Tree tree = getTree((PropertySheet) propsView);
		if( tree != null ){
			if( !tree.isDisposed() ){
				// Removing first keeps exactly one listener per tree, even when partOpened fires
				// for a view the constructor already hooked.
				removeAnyOldListeners(tree);

				if( Debug.DEBUG_SELECTION ){
					Debug.event(logger, FLHelpSynchronization.class.getName(), "addListenerSafely", propertyTreeSelectionListener); //$NON-NLS-1$ 
				}
				
				tree.addSelectionListener( propertyTreeSelectionListener );
			}
		}
	}
	
	/**
	 * Removes any PropertyTreeSelectionListener selection listeners from this tree.
	 * 
	 * @param tree
	 */
	private void removeAnyOldListeners(Tree tree) {
		// SWT.Selection event type:
		final int swtSelectionEvent = 13;
		// addSelectionListener wraps ours in a TypedListener, so each entry is unwrapped to
		// recognize it. removeSelectionListener also drops the DefaultSelection registration, so
		// scanning Selection alone is enough.
		Listener[] listeners = tree.getListeners(swtSelectionEvent);
		for( int i=0; i<listeners.length; i++ ){
			if( listeners[i] instanceof TypedListener ){
				SWTEventListener eventListener = ((TypedListener)listeners[i]).getEventListener();
				if( eventListener instanceof PropertyTreeSelectionListener ){
					if( Debug.DEBUG_SELECTION ){
						Debug.event(logger, FLHelpSynchronization.class.getName(), "removeAnyOldListeners", listeners[i]); //$NON-NLS-1$ 
					}
					
					tree.removeSelectionListener( (SelectionListener)eventListener );
				}
			}
		}
	}

	
	public static final String helpViewId = "org.eclipse.help.ui.HelpView"; //$NON-NLS-1$
	public static final String propsViewId = "org.eclipse.ui.views.PropertySheet" ; //$NON-NLS-1$
	
	/**
	 * @return the props view in the active page, or null if it is not found.
	 */
	private IViewPart findPropsView(){
		IWorkbenchPage activePage = getActiveWorkbenchPage();
		// findView returns null when the view is not open in this page; the caller's instanceof
		// test covers that.
		return activePage.findView(propsViewId);
	}
    
    /**
     * Is this session enabled?
     */
    private boolean enabled = false;
    
    /**
     * Update based on change.
     */
    public void setEnabled( boolean newState ){
		if( Debug.DEBUG_SELECTION ){
			Debug.event(logger, FLHelpSynchronization.class.getName(), "setEnabled", newState); //$NON-NLS-1$ 
		}
    	
        // Only the flag changes here; listeners are neither added nor removed.
        this.enabled = newState;
    }
    
    /**
     * @return this session enabled?
     */
    public boolean isEnabled(){
        return enabled;
    }
    
    private IScopeContext[] cachedScopeContexts;

    /**
	 * The listener added to the PropsView tree.
	 */
	private SelectionListener propertyTreeSelectionListener;
	
	/**
	 * 
	 * @param view
	 * @return the Tree (or null) that is the source of the PropertySheet.
	 */
	private Tree getTree( PropertySheet view ){
		if( view != null ){
			// the 4.x properties view's default page is a message page while it shows no properties
			if( view.getDefaultPage() instanceof PropertySheetPage ){
				PropertySheetPage psp = (PropertySheetPage) view.getDefaultPage();
				return (Tree) psp.getControl();
			}
		}
		return null;
	}
	
	/**
	 * Requests the help for the help context id of the tree item's PropertySheetEntry.
	 * @param ti
	 */
	private void requestDisplayHelpForTreeItem(TreeItem ti) {
		Object data = ti.getData();
		if( data instanceof PropertySheetEntry ){
			PropertySheetEntry pse = (PropertySheetEntry) data;
			// Only a String id is acted on further down; any other value is ignored.
			Object helpContextId = pse.getHelpContextIds();
			requestWorkbenchHelpSystemDisplayHelp(helpContextId);
		}
	}

	/**
	 * Shows the first related topic of a com.ibm.cics.core.ui help context in the
	 * help view, if it is visible and usable.
	 * @param helpContextId
	 */
	public void requestWorkbenchHelpSystemDisplayHelp(Object helpContextId) {
		if( !enabled){
			return;
		}
		if( helpContextId instanceof String ){
			// Only ids under this plugin's prefix are followed; help for other plugins' properties
			// leaves the help view alone.
			if( ((String)helpContextId).startsWith("com.ibm.cics.core.ui") ){ //$NON-NLS-1$ 
				
				if( Debug.DEBUG_SELECTION ){
					Debug.event(logger, FLHelpSynchronization.class.getName(), "requestWorkbenchHelpSystemDisplayHelp", helpContextId); //$NON-NLS-1$ 
				}
				
				// Visibility and the infopop option are checked now, on the caller's thread, not
				// when the runnable later runs.
				final IViewPart helpView = findHelpViewIfVisibleAndUsable();
				if( helpView != null ){
					PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
						
						public void run() {
							// An unregistered id gives a null context, and then nothing is shown.
							// Only the first related topic is used: with three topics, topics[0]
							// is displayed.
							IContext context = HelpSystem.getContext((String) helpContextId);
							if( context != null ){
								IHelpResource[] topics = context.getRelatedTopics();
								if( topics != null && topics.length > 0 ){
									String href = topics[0].getHref();
									
									((HelpView) helpView).showHelp( href );
								}
							}
						}
					});
				}
			}
		}
	}
	
	/**
	 * 
	 * @return the helpView or null if the helpView is not visible or help is
	 * set to be shown in infopop windows.
	 */
	private IViewPart findHelpViewIfVisibleAndUsable(){
		IWorkbenchPage activePage = getActiveWorkbenchPage();
		IViewPart helpView = activePage.findView(helpViewId);
		
		IViewPart result = null;
		if( helpView != null){
			if( getActiveWorkbenchPage().isPartVisible(helpView) ){
				// When help is set to show in infopop windows, the help view is not driven. The
				// instance scope is searched before the default scope, and false is used if
				// neither holds the key.
				boolean winfopop = Platform.getPreferencesService().getBoolean("org.eclipse.help.base", "window_infopop", false, getPreferenceScopeToSearchForHelpInfopopOption());  //$NON-NLS-1$ //$NON-NLS-2$
				if( !winfopop ){
					result = helpView;
				}
			}
		}
		if( Debug.DEBUG_SELECTION ){
			Debug.event(logger, FLHelpSynchronization.class.getName(), "findHelpViewIfVisibleAndUsable", result); //$NON-NLS-1$ 
		}
		return result;
	}
	
	/**
	 * @return the instance and default scopes, created once and cached.
	 */
	private IScopeContext[] getPreferenceScopeToSearchForHelpInfopopOption(){
		if( cachedScopeContexts == null ){
			// The scope array is built once and reused on every later lookup.
			cachedScopeContexts = new IScopeContext[]{ new InstanceScope(), new DefaultScope() };	
		}
		return cachedScopeContexts;
	}

	/**
	 * 
	 * @return the active workbench page or null if none.
	 */
	private IWorkbenchPage getActiveWorkbenchPage(){
		return PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
	}
	
}
