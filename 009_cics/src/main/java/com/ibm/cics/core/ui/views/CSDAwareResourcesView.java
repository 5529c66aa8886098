/*
 * A resources view whose listed type switches between two types. The full-context type is used
 * unless the current context is an IScopedContext, in which case the scoped-context type is used.
 * The nested service holds the scoped flag and announces each switch through
 * ElementTypeChangedEvent. With the two-type constructor, base context changes keep that flag
 * current. Creation is allowed only while the full-context type is active, and group contexts from
 * a selection are widened to their parent.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.EventManager;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IScopedContext;
import com.ibm.cics.sm.comm.context.IGroupContext;

/**
 * A base view for sub classes of definition types that should be aware of the context they are being buffered in
 */
public abstract class CSDAwareResourcesView extends ResourcesView {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	private static final Debug debug = new Debug(CSDAwareResourcesView.class);

	/**
	 * The same object given to super. It is kept here with its concrete type so that setScoped and
	 * canCreate, which IElementTypeService lacks, can be called.
	 */
	private ContextAwareElementTypeService ets;


	public CSDAwareResourcesView(ContextAwareElementTypeService elementService) {
		super(elementService);
		ets = elementService;
		// Runs during construction with the flag still false. A non-scoped context therefore
		// changes nothing, while a scoped one fires a type-change event at once.
		ets.setScoped(getContext() instanceof IScopedContext);
	}
	
	protected CSDAwareResourcesView(ICICSType<?> fullContextElementType, ICICSType<?> scopedContextElementType) {
		this(new ContextAwareElementTypeService(fullContextElementType, scopedContextElementType));
		// Only this constructor listens for context changes. A view built through the public
		// constructor fixes its scoped state at construction.
		resourcesTable.getBaseContextProvider().addListener(new IBaseContextProvider.Listener() {
			@Override
			public void event(IBaseContextProvider.Event event) {
				if (event instanceof IBaseContextProvider.ContextChangedEvent) {
					// A null context is not an IScopedContext, so losing the context reverts the
					// view to the full-context type.
					ets.setScoped(((IBaseContextProvider.ContextChangedEvent)event).getContext() instanceof IScopedContext);
				}
			}
		});		
	}

	@Override
	protected SelectionContextProvider.IContextProviderAdapter getContextProviderAdapter() {
		// Wraps the superclass adapter instead of replacing it, so only group contexts are
		// altered.
		final SelectionContextProvider.IContextProviderAdapter delegate = super.getContextProviderAdapter();
		return new SelectionContextProvider.IContextProviderAdapter() {
			@Override
			public IContext getContextFor(Object selectedObject) {
				IContext context = delegate.getContextFor(selectedObject);
				debug.enter("getContextFor", this, context);
				// Steps up just one level. A parent that is itself a group context is returned as
				// is.
				if (context instanceof IGroupContext) {
					context = ((IGroupContext)context).getParentContext();
				}
				debug.exit("getAppropriateContextFor", context);
				return context;
			}

		};
	}
		
	/**
	 * True only while the full-context type is active, which means only when the current context
	 * was not scoped.
	 */
	protected boolean canCreate(){
		return ets.canCreate();
	}
	
	private static class ContextAwareElementTypeService implements IElementTypeService {

		private ICICSType<?> fullContextElementType;
		private ICICSType<?> scopedContextElementType;
		/**
		 * Starts false, so getElementType returns the full-context type until setScoped(true) is
		 * called.
		 */
		private boolean scoped = false;
		private EventManager<IElementTypeService.Event> eventManager = new EventManager<IElementTypeService.Event>();
		
		
		public ContextAwareElementTypeService(ICICSType<?> fullContextElementType, ICICSType<?> scopedContextElementType) {
			this.fullContextElementType = fullContextElementType;
			this.scopedContextElementType = scopedContextElementType;
		}

		public boolean canCreate() {
			// Compares with equals. If both constructor types are equal, this returns true even
			// while scoped.
			return getElementType().equals(fullContextElementType);
		}

		@Override
		public ICICSType<?> getElementType() {
			if (scoped) {
				return scopedContextElementType;
			} else {
				return fullContextElementType;
			}
		}
		
		private void setScoped(boolean scoped) {
			// XOR is true only when the value changes. Calling setScoped(true) twice fires one
			// event, and going false to true fires (full, scoped).
			if (this.scoped ^ scoped) {
				this.scoped = scoped;
				if (this.scoped) {
					eventManager.notifyListeners(new ElementTypeChangedEvent(fullContextElementType, scopedContextElementType));
				} else {
					eventManager.notifyListeners(new ElementTypeChangedEvent(scopedContextElementType, fullContextElementType));
				}
			}
		}

		@Override
		public void addElementTypeServiceListener(ElementTypeServiceListener listener) {
			eventManager.addListener(listener);
		}
		
	}
}
