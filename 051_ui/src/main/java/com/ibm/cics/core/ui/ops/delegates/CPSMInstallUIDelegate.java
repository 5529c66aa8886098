/*
 * Lets the user pick where to install definitions through CPSM. A background thread loads the
 * CICSplexes, keeps one per name, and fills the repository combo on the UI thread, preselecting
 * the plex that holds the first definition. Choosing a plex roots the target tree at a TargetRoot,
 * whose children are that plex's region group definitions and managed regions; ChildrenFilter
 * prunes what may be chosen. Selecting one tree node sets installTargets, which isComplete and
 * getExecutionDelegate then read. The definitions list must be non-empty, because the CPSM
 * connection and the default plex both come from its first element.
 */
package com.ibm.cics.core.ui.ops.delegates;

import com.ibm.cics.core.model.CICSCore;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.CICSplexDefinitionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IContextProvider;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.IInstallTargetRoot;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.decorators.CICSObjectLabelProvider;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.core.ui.viewers.CICSObjectTreeViewer;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectContainer;
import com.ibm.cics.model.ICICSObjectReference;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.IDefinition;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.IScopedContext;
import com.ibm.cics.sm.comm.SystemManagerActions;
import com.ibm.cics.sm.comm.actions.InstallAction;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;

import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.IFilter;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.progress.PendingUpdateAdapter;

public class CPSMInstallUIDelegate extends InstallUIDelegate {

	/**
	 * Input object for the target tree, standing for one CICSplex; only getCPSM and getTargets
	 * return real values, and every other member returns null.
	 */
	private final class TargetRoot implements IInstallTargetRoot {


		private final ICICSplex cicsPlex;

		public TargetRoot(ICICSplex cicsPlex) {
			this.cicsPlex = cicsPlex;
		}
		
		public ICICSObjectReference<?> getCICSObjectReference() {
			return null;
		}

		public ICPSM getCPSM() {
			return cpsm;
		}

		public ICICSType<?> getObjectType() {
			return null;
		}

		@Deprecated
		public ICICSType<?> getCICSType() {
			return getObjectType();
		}
		
		@SuppressWarnings("rawtypes")
		public Object getAdapter(Class adapter) {
			return null;
		}

		public String getName() {
			return null;
		}

		/**
		 * Region group definitions, fetched in the plex's own context, come first in the array,
		 * followed by the plex's managed regions; the cast assumes the plex also implements
		 * IContextProvider.
		 */
		public ICICSObject[] getTargets() {
			List<ICICSObject> targets = new LinkedList<ICICSObject>();

			ICICSRegionGroupDefinition[] regionGroupDefinitions = (ICICSRegionGroupDefinition[]) cpsm.getDefinitions(CICSRegionGroupDefinitionType.getInstance(), ((IContextProvider)cicsPlex).getIContext());
			targets.addAll(Arrays.asList(regionGroupDefinitions));

			IManagedRegion[] managedRegions = cpsm.getManagedRegions(cicsPlex);
			targets.addAll(Arrays.asList(managedRegions));

			return targets.toArray(new ICICSObject[targets.size()]);
		}

		public <T> T getAttributeValue(IAttribute<T> attribute) {
			return null;
		}

		public ICICSObjectContainer<? extends ICICSObject> getCICSContainer() {
			return null;
		}
	}

	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * Taken from the first definition at construction and shared with TargetRoot and
	 * ChildrenFilter for fetching and permission checks.
	 */
	ICPSM cpsm;
	/**
	 * Written by the loader thread and read later by the runnable it posts to the display thread.
	 */
	private ICICSplex[] cicsPlexes;
	Object lock = new Object();
	private Thread t;
	List<? extends IDefinition> definitions;

	/**
	 * An empty list fails here with IndexOutOfBoundsException.
	 */
	public CPSMInstallUIDelegate(List<? extends IDefinition> definitions) {
		cpsm = ((ICoreObject) definitions.get(0)).getCPSM();
		this.definitions = definitions;
	}

	public ILabelProvider getLabelProvider() {
		return new CICSObjectLabelProvider();
	}

	@Override
	public void createControls(Composite c) {
		super.createControls(c);
		
		info(Messages.getString("CPSMInstallUIDelegate.selectAnInstallTarget")); //$NON-NLS-1$
	}

	/**
	 * Fetching runs off the UI thread. For duplicate names, an MP plex always wins; if neither is
	 * MP, a later LOCAL plex replaces the earlier one. For example, with a non-MP REMOTE "P1"
	 * followed by an MP "P1", the MP one is kept; with an MP "P1" followed by a LOCAL "P1", the
	 * first is kept. The TreeMap keeps the plexes sorted by name.
	 */
	void loadPlexes() {
		if (t == null) {
			t = new Thread() {

				@Override
				public void run() {
					Map<String, ICICSplex> allCICSplexes = new TreeMap<String, ICICSplex>();
					for (ICICSplex cicsPlex : CICSCore.getCPSM().getCICSplexes()) {
						String name = cicsPlex.getName();
						ICICSplex old = allCICSplexes.get(name);
						if (old != null) {
							if (cicsPlex.getMPStatus() == ICICSEnums.YesNoValue.YES) {
								// this plex is an MP plex, so it replaces the one we've already added for this name
									allCICSplexes.remove(name);
							} else if (old.getMPStatus() == ICICSEnums.YesNoValue.YES) {
								// the one we have in our map is an MP plex, so... we won't replace it
								continue;
								
							} else if (cicsPlex.getAccessType()!=ICICSplex.AccessTypeValue.LOCAL){
								// this plex is not local, so keep the one we have
								continue;
								
							}
						}
						
						allCICSplexes.put(name, cicsPlex);
					}
					// Values come out in name order, so the combo lists the plexes alphabetically.
					cicsPlexes = allCICSplexes.values().toArray(new ICICSplex[0]);


					if (cicsPlexes.length > 0) {
						// Widgets may only be touched on the display thread, and the dialog may
						// already be closed by the time loading finishes, hence the dispose check.
						Display.getDefault().asyncExec(new Runnable() {
							public void run() {
								if (!repoComboViewer.getCombo().isDisposed()) {
									repoComboViewer.setInput(cicsPlexes);
									repoComboViewer.getCombo().setEnabled(true);
									
									// default to the CICSplex that the definition is in, if possible
									IPrimaryKey primaryKey = (IPrimaryKey) ((ICoreObject) definitions.get(0)).getAdapter(IPrimaryKey.class);
									IContext context = primaryKey.getParentContext();
									// Matches each plex name against the first definition's parent
									// context; if nothing matches, the combo stays unselected and
									// the tree has no input.
									for (int i = 0; i < cicsPlexes.length; i++) {
										ICICSplex cicsPlex = cicsPlexes[i];
										if (cicsPlex.getName().equals(context.getContext())) {
											repoComboViewer.getCombo().select(i);
											setTargetViewerRootPlex(cicsPlexes[i]);
											break;
										}
									}
								}
							}
						});
					} else {
						// With no plexes the combo never receives input, so the user cannot choose
						// a target.
						logger.logp(Level.SEVERE, CPSMInstallUIDelegate.class.getName(),
						"loadPlexes", "No plexes were returned"); //$NON-NLS-1$ //$NON-NLS-2$
					}
				}
			};
		}
		t.start();
	}

	@Override
	protected void loadTargets() {
		loadPlexes();
	}

	/**
	 * A new TargetRoot rebuilds the tree from scratch; stateChanged lets the dialog re-run
	 * isComplete.
	 */
	void setTargetViewerRootPlex(ICICSplex cicsPlex) {
		targetViewer.setInput(new TargetRoot(cicsPlex));
		stateChanged();
	}

	/**
	 * Region definitions are shown as leaves with no expand arrow; any other element may have
	 * children.
	 */
	private final class MayHaveChildrenFilter implements IFilter {
		public boolean select(Object toTest) {
			if (toTest instanceof ICICSRegionDefinition) {
				return false;
			} else {
				return true;
			}
		}
	}

	/**
	 * Hides managed regions that are not ACTIVE. For elements with a scoped context, the element
	 * is kept only if installing into that scope is permitted for every definition; once one check
	 * fails, the remaining checks short-circuit. Any other element passes.
	 */
	private final class ChildrenFilter implements IFilter {
		public boolean select(Object toTest) {
			
			boolean passes = true;
			
			if (passes && toTest instanceof IManagedRegion) {
				passes = passes && ((IManagedRegion) toTest).getState() == IManagedRegion.StateValue.ACTIVE;
			}
			
			if (passes && toTest instanceof IContextProvider) {
				IContext context = ((IContextProvider) toTest).getIContext();
				if (context instanceof IScopedContext) {
					InstallAction action = new InstallAction((IScopedContext) context);
					for (IDefinition definition : definitions) {
						passes = passes && cpsm.checkPermission(action, definition);
					}
					return passes;
				}
			} 			
			return passes;
		}
	}

	@Override
	public IBaseLabelProvider getRepositoryLabelProvider() {
		return new CICSplexComboLabelProvider();
	}


	@Override
	public String getRepositoryLabelText() {
		return Messages.getString("CPSMInstallUIDelegate.cicsPlex"); //$NON-NLS-1$
	}

	@Override
	public SelectionListener getRepositorySelectionListener() {
		return new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				Object selection = ((IStructuredSelection) repoComboViewer.getSelection()).getFirstElement();
				if (selection instanceof ICICSplex) {
					// Clears the old selection first, so a target from the previous plex cannot
					// outlive the change of plex.
					installTargets.clear();
					setTargetViewerRootPlex((ICICSplex) selection);
				}
			}

		};
	}

	@Override
	public TreeViewer getTargetTreeViewer() {
		// SWT.SINGLE limits the selection to one node, which matches isComplete's need for exactly
		// one target.
		TreeViewer viewer = new TreeViewer(targetComposite, SWT.SINGLE|SWT.BORDER);
		new CICSObjectTreeViewer(viewer, new ChildrenFilter(), new MayHaveChildrenFilter());
		viewer.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				installTargets = ((IStructuredSelection) event.getSelection()).toList();
				stateChanged();
			}

		});
		return viewer;
	}
	
	@Override
	protected void customiseUI(Composite parent) {
	}
	
	/**
	 * The target tree has no check boxes; a target is chosen by selecting it.
	 */
	@Override
	public ICheckStateListener getTargetCheckStateListener() {
		// CICS Objects can not be checked
		throw new UnsupportedOperationException();
	}

	/**
	 * Shows a plex by its name, with the CICSplex table icon; any other element falls back to
	 * toString with no image.
	 */
	static class CICSplexComboLabelProvider extends LabelProvider {
		
		@Override
		public Image getImage(Object element) {
			if (element instanceof ICICSplex) {
				return UIPlugin.getTableImage(CICSplexDefinitionType.getInstance().getResourceTableName());
			} else {
				return null;
			}
		}

		@Override
		public String getText(Object element) {
			if (element instanceof ICICSplex) {
				return ((ICICSplex) element).getName();
			} else {
				return element.toString();
			}
		}
		
	}

	/**
	 * Reads only the first target, so it should be called only once isComplete is true. A target
	 * with no context yields a delegate with a null context, and the cast assumes the context is
	 * scoped.
	 */
	public IOperationExecutionDelegate<? super IDefinition> getExecutionDelegate() {
		Object installTarget = installTargets.get(0);
		IScopedContext targetContext = null;
		if (installTarget instanceof IContextProvider) {
			targetContext = (IScopedContext) ((IContextProvider) installTarget).getIContext();
		}
		return new InstallExecutionDelegate(targetContext);
	}

	public String getOperationName() {
		return SystemManagerActions.Install.getActionName();
	}

	public boolean isComplete() {
		// PendingUpdateAdapter is the placeholder node shown while deferred tree content is still
		// loading, so selecting it does not count. Zero or two selected nodes also give false.
		if (installTargets.size() !=1 || installTargets.get(0) instanceof PendingUpdateAdapter) {
			return false;
		} else {
			return true;
		}
	}

}
