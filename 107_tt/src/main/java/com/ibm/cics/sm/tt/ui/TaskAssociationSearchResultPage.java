/*
 * Shows task search results in a property tree whose rows pair a task with its task association,
 * with columns drawn from properties of both types. setInput chooses the tree's content, label and
 * sort providers by query type before handing the result to the superclass. The property source
 * provider splits each pair into its task and association halves, so every column reads from the
 * object of its own type. createControl runs after the superclass has built propertyTreeViewer and
 * adds two context submenus. Each submenu is fed by a selection provider that narrows a single
 * selected pair to just its task or just its association.
 */
package com.ibm.cics.sm.tt.ui;

import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.TaskAssociationType;
import com.ibm.cics.core.model.TaskType;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.breadcrumb.BreadcrumbLabelProvider;
import com.ibm.cics.core.ui.editors.search.CICSObjectReferenceComparator;
import com.ibm.cics.core.ui.editors.search.CICSObjectSearchTreeContentProvider;
import com.ibm.cics.core.ui.editors.search.PropertyTreeSearchResultPage;
import com.ibm.cics.core.ui.properties.CICSObjectMultiPropertySourceProvider;
import com.ibm.cics.core.ui.viewers.GroupedCICSObjectTreeLabelProvider;
import com.ibm.cics.eclipse.common.ui.AdaptingSelectionProvider;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectReference;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ITask;
import com.ibm.cics.model.ITaskAssociation;
import com.ibm.cics.sm.tt.Messages;
import com.ibm.cics.sm.tt.search.TaskAssociationSearchQuery;
import com.ibm.cics.sm.tt.search.TaskSearchResult;
import com.ibm.cics.sm.tt.search.TaskSearchResult.TaskWithAssociation;
import com.ibm.cics.sm.tt.ui.internal.DummyTaskWithAssociation;
import com.ibm.cics.sm.tt.ui.internal.DummyTaskWithAssociationTaskPropertySource;
import com.ibm.cics.sm.tt.ui.internal.PreviousHopTreeContentProvider;
import com.ibm.cics.sm.tt.ui.internal.PreviousHopTreeLabelProvider;
import com.ibm.cics.sm.tt.ui.internal.PreviousHopViewerComparator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.search.ui.ISearchQuery;
import org.eclipse.search.ui.ISearchResult;
import org.eclipse.swt.events.MenuEvent;
import org.eclipse.swt.events.MenuListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.IPropertySourceProvider;

/**
 * Search result page for tasks and task associations.
 */
public class TaskAssociationSearchResultPage extends PropertyTreeSearchResultPage {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2016 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * The menu id to register a menu against.
	 */
	public static final String TASK_ASSOCIATION_MENU_ID = "com.ibm.cics.core.ui.editors.search.menu_TaskAssociationSearchResultPage_TaskAssociation";

	/**
	 * The menu id to register a menu against.
	 */
	public static final String TASK_MENU_ID = "com.ibm.cics.core.ui.editors.search.menu_TaskAssociationSearchResultPage_Task";

	/**
	 * The property source provider.
	 */
	private CICSObjectMultiPropertySourceProvider propertySourceProvider = new CICSObjectMultiPropertySourceProvider(
			new ICICSType[] { TaskType.getInstance(), TaskAssociationType.getInstance() }) {

		// Called per registered type for each element: a TaskWithAssociation is forwarded as its
		// task for the task type and as its association for the association type. A null half, an
		// unmatched type or any other element yields null, so that element gets no property source
		// for that type.
		@Override
		protected IPropertySource createPropertySource(Object propertySourceId, Object object) {
			if (object instanceof TaskWithAssociation) {
				TaskWithAssociation taskWithAssociation = (TaskWithAssociation) object;
				if (propertySourceId == TaskType.getInstance() && taskWithAssociation.task != null) {
					return super.createPropertySource(propertySourceId, taskWithAssociation.task);
				} else if (propertySourceId == TaskAssociationType.getInstance()
						&& taskWithAssociation.taskAssociation != null) {
					return super.createPropertySource(propertySourceId, taskWithAssociation.taskAssociation);
				}
			} else if (object instanceof DummyTaskWithAssociation
					&& propertySourceId == TaskAssociationType.getInstance()) {
				// A DummyTaskWithAssociation only has an association-type source; asked for the
				// task type it falls through to null.
				return new DummyTaskWithAssociationTaskPropertySource((DummyTaskWithAssociation) object);
			}
			return null;
		}

	};

	/**
	 * Mixes IDs from both types in display order; the run status, suspend time and suspend reason
	 * columns resolve through the task property source, the rest through the association one.
	 */
	@Override
	protected List<Object> getDefaultColumnIDs() {
		List<Object> list = new ArrayList<Object>();
		list.add(TaskAssociationType.TRANS_ID.getPropertyId());
		list.add(TaskAssociationType.PREV_HOP_TRANS_ID.getPropertyId());
		list.add(TaskAssociationType.PREV_TRANSACTION_TRANS_ID.getPropertyId());
		list.add(TaskAssociationType.PROGRAM.getPropertyId());
		list.add(TaskAssociationType.PREV_HOP_TASK_ID.getPropertyId());
		list.add(TaskAssociationType.PREV_TRANSACTION_TASK_ID.getPropertyId());
		list.add(TaskAssociationType.APPL_ID.getPropertyId());
		list.add(TaskAssociationType.PREV_HOP_APPL_ID.getPropertyId());
		list.add(TaskAssociationType.PREV_HOP_COUNT.getPropertyId());
		list.add(TaskAssociationType.PREV_TRANSACTION_COUNT.getPropertyId());
		list.add(TaskAssociationType.START_TIME.getPropertyId());
		list.add(TaskType.RUN_STATUS.getPropertyId());
		list.add(TaskType.CURRENT_SUSPEND_TIME.getPropertyId());
		list.add(TaskType.SUSPEND_REASON.getPropertyId());
		list.add(TaskAssociationType.FACILITY_TYPE.getPropertyId());
		return list;
	}

	/**
	 * Providers are swapped before super.setInput passes the result to the viewer; a null search
	 * skips the swap but is still passed on.
	 */
	@Override
	public void setInput(ISearchResult search, Object uiState) {
		if (search != null) {
			ISearchQuery query = search.getQuery();
			if (query instanceof TaskAssociationSearchQuery) {
				// Results of a TaskAssociationSearchQuery are laid out as a previous-hop tree with
				// its own content, label and sort providers.
				propertyTreeViewer.setTreeContentProvider(new PreviousHopTreeContentProvider());
				propertyTreeViewer.setTreeColumnLabelProvider(new PreviousHopTreeLabelProvider(propertyTreeViewer));
				propertyTreeViewer.setTreeColumnName(Messages.getString("TaskAssociationSearchResultPage_tasks")); //$NON-NLS-1$
				propertyTreeViewer.setComparator(new PreviousHopViewerComparator());
			} else {
				// A pair is located in the tree through its task, or through its association when
				// the task is null, because the generic provider looks up parents from those
				// objects.
				propertyTreeViewer.setTreeContentProvider(new CICSObjectSearchTreeContentProvider(false) {
					@Override
					public Object getParent(Object element) {
						if (element instanceof TaskWithAssociation) {
							TaskWithAssociation twa = (TaskWithAssociation) element;
							if (twa.task != null) {
								return super.getParent(twa.task);
							} else {
								return super.getParent(twa.taskAssociation);
							}
						}
						return super.getParent(element);
					}
				});
				propertyTreeViewer.setTreeColumnLabelProvider(new CellLabelProvider() {

					private GroupedCICSObjectTreeLabelProvider labelProvider = new GroupedCICSObjectTreeLabelProvider(
							new BreadcrumbLabelProvider());

					// Both images are created once per label provider and released in dispose
					// below; they are loaded through the class loader of this anonymous class.
					private Image taskOnlyImage = new Image(Display.getDefault(), getClass().getClassLoader()
							.getResourceAsStream("icons/taskOnly.gif")); //$NON-NLS-1$

					private Image taskAssociationOnlyImage = new Image(Display.getDefault(), getClass()
							.getClassLoader().getResourceAsStream("icons/taskAssociationOnly.gif")); //$NON-NLS-1$

					@Override
					public void dispose() {
						taskOnlyImage.dispose();
						taskAssociationOnlyImage.dispose();
						super.dispose();
					}

					@Override
					public void update(ViewerCell cell) {
						Object element = cell.getElement();
						// The icon tells which halves exist: association only, task only, or the
						// standard task table icon when both are present.
						if (element instanceof TaskWithAssociation) {
							TaskWithAssociation twa = (TaskWithAssociation) element;
							if (twa.task == null) {
								cell.setImage(taskAssociationOnlyImage);
							} else if (twa.taskAssociation == null) {
								cell.setImage(taskOnlyImage);
							} else {
								cell.setImage(UIPlugin.getTableImage(TaskType.getInstance().getResourceTableName()));

							}
							// Text comes from the task when present, otherwise from the
							// association, so a row holding only an association still shows a task
							// ID.
							String taskId = twa.task != null ? twa.task.getTaskID() : twa.taskAssociation.getTaskID();
							cell.setText(taskId);
						} else {
							// Elements that are not pairs are drawn by the grouped CICS object
							// label provider.
							cell.setText(labelProvider.getText(element));
							cell.setImage(labelProvider.getImage(element));
						}
					}

				});
				propertyTreeViewer.setTreeColumnName(Messages.getString("TaskAssociationSearchResultPage_tasks")); //$NON-NLS-1$
				propertyTreeViewer.setComparator(new ViewerComparator() {
					private CICSObjectReferenceComparator comparator = new CICSObjectReferenceComparator();

					// Two elements are ordered by the CICS reference comparator only when both
					// resolve to a reference; if either resolves to null, the default
					// ViewerComparator ordering applies.
					@Override
					public int compare(Viewer viewer, Object e1, Object e2) {
						ICICSObjectReference reference1 = getCICSObjectReference(e1);
						ICICSObjectReference reference2 = getCICSObjectReference(e2);
						if (reference1 != null && reference2 != null) {
							return comparator.compare(reference1, reference2);
						} else {
							return super.compare(viewer, e1, e2);
						}
					}

					private ICICSObjectReference getCICSObjectReference(Object object) {
						// An ICICSObject is cast to ICoreObject to reach getAdapter, so any
						// ICICSObject sorted here must also be an ICoreObject or the cast throws.
						if (object != null && object instanceof ICICSObject) {
							return (ICICSObjectReference) ((ICoreObject) object).getAdapter(ICICSObjectReference.class);
						} else if (object instanceof ICICSObjectReference) {
							return (ICICSObjectReference) object;
						}
						return null;
					}

				});
			}
		}

		// Called last so the viewer receives the result with the providers chosen above already
		// installed.
		super.setInput(search, uiState);
	}

	@Override
	public void createControl(Composite parent) {
		// Must run first: it creates propertyTreeViewer, whose fTreeViewer both selection
		// providers below observe.
		super.createControl(parent);

		// Both providers watch the same tree selection and narrow it differently, one to the task
		// and one to the association.
		final TaskSelectionProvider taskSelectionProvider = new TaskSelectionProvider();
		final TaskAssociationSelectionProvider taskAssociationSelectionProvider = new TaskAssociationSelectionProvider();

		final MenuManager taskMenuManager = new MenuManager(com.ibm.cics.core.ui.Messages.getTableDescription(TaskType
				.getInstance().getResourceTableName())) {
			@Override
			public boolean isEnabled() {
				// True only when the adapted selection holds exactly one ITask, which the task
				// selection provider gives only for a single pair that has a task.
				IStructuredSelection selection = (IStructuredSelection) taskSelectionProvider.getSelection();
				if (selection.size() == 1 && selection.getFirstElement() instanceof ITask) {
					return true;
				}
				return false;
			}
		};
		taskMenuManager.addMenuListener(new IMenuListener() {
			@Override
			public void menuAboutToShow(IMenuManager manager) {
				// Because remove-all-when-shown empties the manager before each showing, the
				// standard group separators are re-added every time so contributions to
				// TASK_MENU_ID have groups to land in.
				taskMenuManager.add(new Separator("open"));
				taskMenuManager.add(new Separator("actions"));
				taskMenuManager.add(new Separator("commonActions"));
				taskMenuManager.add(new Separator("clipboard"));
				taskMenuManager.add(new Separator("additions"));
			}
		});
		// Clears the manager's items each time it is about to show, so contributed items are
		// rebuilt for the current selection.
		taskMenuManager.setRemoveAllWhenShown(true);

		final MenuManager taskAssociationMenuManager = new MenuManager(com.ibm.cics.core.ui.Messages
				.getTableDescription(TaskAssociationType.getInstance().getResourceTableName())) {
			@Override
			public boolean isEnabled() {
				// Same rule as the task menu: enabled only for exactly one ITaskAssociation in the
				// adapted selection.
				IStructuredSelection selection = (IStructuredSelection) taskAssociationSelectionProvider
						.getSelection();
				if (selection.size() == 1 && selection.getFirstElement() instanceof ITaskAssociation) {
					return true;
				}
				return false;
			}
		};
		taskAssociationMenuManager.addMenuListener(new IMenuListener() {
			@Override
			public void menuAboutToShow(IMenuManager manager) {
				// Re-adds the same groups as the task menu, for contributions registered against
				// TASK_ASSOCIATION_MENU_ID.
				taskAssociationMenuManager.add(new Separator("open"));
				taskAssociationMenuManager.add(new Separator("actions"));
				taskAssociationMenuManager.add(new Separator("commonActions"));
				taskAssociationMenuManager.add(new Separator("clipboard"));
				taskAssociationMenuManager.add(new Separator("additions"));
			}
		});
		taskAssociationMenuManager.setRemoveAllWhenShown(true);
		// The tree's root context menu only holds the two submenus, inserted when it is shown.
		Menu rootMenu = new Menu(propertyTreeViewer.fTreeViewer.getControl());
		rootMenu.addMenuListener(new MenuListener() {

			@Override
			public void menuHidden(MenuEvent e) {
			}

			@Override
			public void menuShown(MenuEvent e) {
				// Both managers insert at index 0, association first and task second, so when both
				// are enabled the task submenu ends up above the association submenu.
				Menu menu = (Menu) e.widget;
				if (taskAssociationMenuManager.isEnabled()) {
					taskAssociationMenuManager.fill(menu, 0);
				}
				if (taskMenuManager.isEnabled()) {
					taskMenuManager.fill(menu, 0);
				}
			}
		});
		propertyTreeViewer.fTreeViewer.getControl().setMenu(rootMenu);

		// Registering with each narrowed selection provider means actions contributed to a menu id
		// see a plain ITask or ITaskAssociation instead of the pair row.
		getSite().registerContextMenu(TASK_MENU_ID, taskMenuManager, taskSelectionProvider);
		getSite().registerContextMenu(TASK_ASSOCIATION_MENU_ID, taskAssociationMenuManager,
				taskAssociationSelectionProvider);

	}

	@Override
	protected Map<Object, IPropertyDescriptor> getPropertyDescriptors() {
		// The map holds descriptors for both registered types, which is what lets the columns
		// above mix task and association properties.
		return propertySourceProvider.getPropertyDescriptorMap();
	}

	@Override
	protected IPropertySourceProvider getPropertySourceProvider() {
		return propertySourceProvider;
	}

	/**
	 * Turns the tree selection into the selected pair's task alone, for the task menu and its
	 * contributed actions.
	 */
	private class TaskSelectionProvider extends AdaptingSelectionProvider {

		public TaskSelectionProvider() {
			super(new ISelectionProvider[] { propertyTreeViewer.fTreeViewer });
		}

		@Override
		protected ISelection adaptSelection(ISelection selection) {
			// Assumes the tree viewer yields a structured selection; selecting two rows, or one
			// pair with a null task, gives EMPTY, which disables the task menu.
			IStructuredSelection structuredSelection = (IStructuredSelection) selection;
			if (structuredSelection.size() == 1
					&& structuredSelection.getFirstElement() instanceof TaskSearchResult.TaskWithAssociation) {
				TaskSearchResult.TaskWithAssociation taskWithAssociation = (TaskWithAssociation) structuredSelection
						.getFirstElement();
				if (taskWithAssociation.task != null) {
					return new StructuredSelection(taskWithAssociation.task);
				}
			}
			return StructuredSelection.EMPTY;
		}
	}

	/**
	 * Mirror of TaskSelectionProvider that keeps only the pair's association, for the association
	 * menu.
	 */
	private class TaskAssociationSelectionProvider extends AdaptingSelectionProvider {

		public TaskAssociationSelectionProvider() {
			super(new ISelectionProvider[] { propertyTreeViewer.fTreeViewer });
		}

		@Override
		protected ISelection adaptSelection(ISelection selection) {
			// A single pair with a null association, or any multi-row selection, gives EMPTY,
			// which disables the association menu.
			IStructuredSelection structuredSelection = (IStructuredSelection) selection;
			if (structuredSelection.size() == 1
					&& structuredSelection.getFirstElement() instanceof TaskSearchResult.TaskWithAssociation) {
				TaskSearchResult.TaskWithAssociation taskWithAssociation = (TaskWithAssociation) structuredSelection
						.getFirstElement();
				if (taskWithAssociation.taskAssociation != null) {
					return new StructuredSelection(taskWithAssociation.taskAssociation);
				}
			}
			return StructuredSelection.EMPTY;
		}
	}
}
