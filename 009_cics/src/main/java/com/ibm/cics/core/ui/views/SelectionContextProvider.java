/*
 * Tracks the first selected element of a disposable selection provider and turns it, through a
 * caller-supplied adapter, into the IContext this provider reports. The selection listener feeds
 * setContext. setContext stores the new context, recomputes its description and notifies listeners
 * only when isDifferentContext reports a change. The constructor replays the provider's current
 * selection once, so a selection made before construction is honoured. dispose detaches the
 * listener and then disposes the selection provider.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.sm.comm.IContext;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;

public class SelectionContextProvider extends BaseContextProvider {

	/**
	 * A trivial adapter, which must be implemented to provide the selection mechanism with
	 * a method to find the correct IContext for a selected Object.
	 */
	public interface IContextProviderAdapter {
		/**
		 * Returns the context for a selected element; a null result leaves the current context
		 * unchanged.
		 */
		public IContext getContextFor(Object selectedObject);
	}
	
    static final String COPYRIGHT =
      "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft "+ //$NON-NLS-1$
      "2013, 2014 All Rights Reserved. US Government Users Restricted "+ //$NON-NLS-1$
      "Rights - Use, duplication or disclosure restricted by GSA ADP "+ //$NON-NLS-1$
      "Schedule Contract with Examplesoft."; //$NON-NLS-1$
    
	private static final Debug debug = new Debug(SelectionContextProvider.class);
	
	final ISelectionChangedListener selectionListener;
	final IDisposableSelectionProvider selectionProvider;
	
	private IContext context;
	private String description;

	/**
	 * The listener is assigned to the field inside the registration call, so the field is already
	 * set when the initial selection is replayed below.
	 */
	public SelectionContextProvider(IDisposableSelectionProvider selectionProvider, final IContextProviderAdapter contextProviderAdapter) {
		super();
		this.selectionProvider = selectionProvider;
		
		selectionProvider.addSelectionChangedListener(
				this.selectionListener = new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				// Only a null event clears the context; an empty or non-structured selection, or
				// an element the adapter maps to null, changes nothing.
				if (event == null) {
					setContext(null);
				} else {
					ISelection selection = event.getSelection();
					if (com.ibm.cics.core.ui.Debug.DEBUG_SELECTION) debug.enter("selectionChanged", "selection=" + selection);
					if (selection instanceof IStructuredSelection) {
						Object firstElement = ((IStructuredSelection) selection).getFirstElement();
						if (firstElement != null) {
							IContext context = contextProviderAdapter.getContextFor(firstElement);
							if (context != null) {
								setContext(context);
							}
						}
					}
				}
				if (com.ibm.cics.core.ui.Debug.DEBUG_SELECTION) debug.exit("selectionChanged");
			}
		});
		
		ISelection initialSelection = selectionProvider.getSelection();
		if (initialSelection != null)
			selectionListener.selectionChanged(new SelectionChangedEvent(selectionProvider, initialSelection));
	}
	
	private void setContext(IContext newContext) {
		debug.enter("setContext", this, newContext);
		
		// Listeners hear only about real changes, and the description is recomputed from the newly
		// stored context rather than kept from the old one.
		if (isDifferentContext(newContext)) {
			this.context = newContext;
			this.description = ExceptionMessageHelper.getContextOrScopeNameFor(context);
			eventManager.notifyListeners(new IBaseContextProvider.ContextChangedEvent(context, description));
		}
		debug.exit("setContext");
	}
	
	private boolean isDifferentContext(IContext aContext){
		if(aContext == null){
			if(this.context!=null){
				return true;
			}else{
				return false;
			}
		}else{
			if(this.context==null){
				return true;
			}else{
				// Classes are compared before equals, so two contexts of different classes count
				// as different even if equals would call them equal; null against null counts as
				// unchanged.
				if(!aContext.getClass().equals(this.context.getClass())){
					return true;
				}else{
					if(!aContext.equals(this.context)){
						return true;
					}else{
						return false;
					}
				}
			}
		}	
	}
	
	public void dispose() {
		super.dispose();
		// The selection provider is disposed here too, so this object owns it once it is passed to
		// the constructor.
		selectionProvider.removeSelectionChangedListener(selectionListener);
		selectionProvider.dispose();
	}

	public IContext getContext() {
		return context;
	}

	public String getDescription() {
		return description;
	}

}
