/*
 * Builds a filterable, single-selection tree of system groups and systems for a WorkloadsModel,
 * and leaves the rest of the dialog to subclasses. The content provider puts top-level groups and
 * every system at the root, and nests each group's child groups and systems under it. A single
 * shared label provider supplies names and region icons to the viewer, to the text filter and to
 * the sort order, and the subclass's decorator is layered over it. The input is set last, once the
 * content provider, labels and sorter are in place.
 */
package com.ibm.cics.workload.ui.internal;

import com.ibm.cics.core.model.CICSRegionDefinitionType;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.workload.model.workload.SystemGroup;
import com.ibm.cics.workload.model.workload.WorkloadsModel;
import com.ibm.cics.workload.ui.WorkloadUIPlugin;
import com.ibm.cics.workload.ui.wasd.ArtifactSelectionDialog;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.BaseLabelProvider;
import org.eclipse.jface.viewers.DecoratingStyledCellLabelProvider;
import org.eclipse.jface.viewers.DecorationContext;
import org.eclipse.jface.viewers.DelegatingStyledCellLabelProvider;
import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;

/**
 * Subclasses take the viewer built here and may add widgets around it; the decorator they pass
 * changes only what is shown, not what is filtered or sorted.
 */
public abstract class SelectSystemDialog extends ArtifactSelectionDialog {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	/**
	 * Wrapped around the shared label provider when the viewer is built, so decorated text and
	 * images appear in the tree.
	 */
	private final ILabelDecorator decorator;
	/**
	 * Becomes the viewer input; the content provider reads groups and systems from it.
	 */
	private final WorkloadsModel workloadsModel;

	/**
	 * Handles only systems and system groups; any other element gets null text and a null image.
	 */
	private static class SystemStyledLabelProvider extends BaseLabelProvider implements DelegatingStyledCellLabelProvider.IStyledLabelProvider{

		private static SystemStyledLabelProvider instance;
		
		/**
		 * Created lazily on first call and then shared by every dialog; synchronized so that only
		 * one instance is ever made.
		 */
		public static synchronized SystemStyledLabelProvider getInstance() {
			if (instance == null) {
				instance = new SystemStyledLabelProvider();
			}
			return instance;
		}
		
		public StyledString getStyledText(Object element) {
			if (element instanceof com.ibm.cics.workload.model.workload.System) {
				return new StyledString(((com.ibm.cics.workload.model.workload.System) element).getName());
			} else if (element instanceof SystemGroup) {
				return new StyledString(((SystemGroup)element).getName());
			}
			return null;
		}

		public Image getImage(Object element) {
			if (element instanceof com.ibm.cics.workload.model.workload.System) {
				return UIPlugin.getTableImage(CICSRegionDefinitionType.getInstance().getResourceTableName());
			} else if (element instanceof SystemGroup) {
				return UIPlugin.getTableImage(CICSRegionGroupDefinitionType.getInstance().getResourceTableName());
			}
			return null;
		}
	}
		
	/**
	 * Uses the import image as the shell image; the other constructor lets the caller choose it.
	 */
	public SelectSystemDialog(Shell parentShell, String title, ILabelDecorator decorator, WorkloadsModel workloadsModel, String helpContextId) {
		super(parentShell, title, WorkloadUIPlugin.IMGD_IMPORT, WorkloadUIPlugin.IMGD_CHOOSE_TREE_ITEM_WIZARD_BANNER, helpContextId);
		this.decorator = decorator;
		this.workloadsModel = workloadsModel;
	}

	public SelectSystemDialog(Shell parentShell, String title, ImageDescriptor shellImage, ILabelDecorator decorator, WorkloadsModel workloadsModel, String helpContextId) {
		super(parentShell, title, shellImage, WorkloadUIPlugin.IMGD_CHOOSE_TREE_ITEM_WIZARD_BANNER, helpContextId);
		this.decorator = decorator;
		this.workloadsModel = workloadsModel;
	}

	@Override
	protected StructuredViewer createSelectionViewer(Composite parent) {
		
		final SystemStyledLabelProvider labelProvider = SystemStyledLabelProvider.getInstance();
		// Matches on the plain name from the label provider, not the decorated text, so anything a
		// decorator appends cannot be searched for.
		PatternFilter filter = new PatternFilter() {
			
			@Override
			protected boolean isLeafMatch(Viewer viewer, Object element) {
				StyledString text = labelProvider.getStyledText(element);
				// Elements with null or empty text never match the filter text.
				if (text != null && text.getString() != null && text.getString().length() != 0) { 
					return wordMatches(text.getString());
				}
				return false;
			}
		};
		// SWT.SINGLE allows at most one selected element at a time.
		FilteredTree filteredTree = new FilteredTree(parent, 
				SWT.SINGLE | SWT.BORDER | SWT.FULL_SELECTION, 
				filter,
				true);
		final TreeViewer viewer = filteredTree.getViewer();
		// Grabs space in both directions so the tree fills the dialog area.
		GridDataFactory.fillDefaults().grab(true, true).applyTo(viewer.getTree());
		
		
		viewer.setContentProvider(new ITreeContentProvider() {
			
			// Cached by inputChanged and read by getElements; an input that is not a
			// WorkloadsModel keeps the previous value.
			private WorkloadsModel input;
			
			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
				if (newInput instanceof WorkloadsModel) {
					input = (WorkloadsModel)newInput;
				}
			}
			
			public void dispose() {
			}
			
			public boolean hasChildren(Object element) {
				if (element instanceof SystemGroup) {
					SystemGroup group = (SystemGroup)element;
					// A group with no child groups and no systems gets no expand arrow.
					if (group.getChildSystemGroups().size() > 0 || group.getSystems().size() > 0) {
						return true;
					}
				}
				return false;
			}
			
			public Object getParent(Object element) {
				return null;
			}
			
			public Object[] getElements(Object inputElement) {
				// top-level groups first, then all systems
				List<EObject> roots = new ArrayList<EObject>();
				for (SystemGroup systemGroup : input.getSystemGroups()) {
					// Only groups without parent groups are roots; nested groups are reached
					// through getChildren, under each of their parents.
					if (systemGroup.getParentSystemGroups().size() == 0) {
						roots.add(systemGroup);
					}
				}
				// Every system is listed at the root, including systems that belong to a group, so
				// a grouped system appears both at the top and under its groups.
				roots.addAll(input.getSystems());
				return roots.toArray();
			}
			
			public Object[] getChildren(Object parentElement) {
				if (parentElement instanceof SystemGroup) {
					List<EObject> children = new ArrayList<EObject>();
					SystemGroup systemGroup = (SystemGroup)parentElement;
					children.addAll(systemGroup.getChildSystemGroups());
					children.addAll(systemGroup.getSystems());
					return children.toArray();
				} 
				return null;
			}
		});
		
		
		viewer.setLabelProvider(new DecoratingStyledCellLabelProvider(labelProvider, decorator, new DecorationContext()));

		viewer.setComparator(new ViewerComparator() {
			@Override
			public int compare(Viewer viewer, Object e1, Object e2) {
				// Category decides first: group "B" against system "A" gives 0 - 1 = -1, so the
				// group sorts ahead whatever the names.
				int cat1 = category(e1);
				int cat2 = category(e2);
				
				if (cat1 != cat2) {
					return cat1 - cat2;
				}
				
				String name1 = getLabel(viewer, e1);
				String name2 = getLabel(viewer, e2);
				// Only within the same category are elements ordered by their plain names, using
				// the comparator's default string comparator.
				return getComparator().compare(name1, name2);
			}
			
			private String getLabel(Viewer viewer, Object element) {
				return labelProvider.getStyledText(element).getString();
			}
			
			public int category(Object element) {
				if (element instanceof SystemGroup) return 0;
				if (element instanceof com.ibm.cics.workload.model.workload.System) return 1;
				return 2;
			}
			
		});

		// Setting the input triggers inputChanged and then getElements, so the model must be set
		// after the content provider.
		viewer.setInput(workloadsModel);
		return viewer;
	}
}
