package com.ibm.cics.sm.tt.ui.internal;

import com.ibm.cics.core.model.TaskAssociationType;
import com.ibm.cics.core.ui.editors.search.ExplorerSearchResult;
import com.ibm.cics.sm.tt.search.TaskSearchResult;
import com.ibm.cics.sm.tt.search.TaskSearchResult.TaskWithAssociation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.search.ui.ISearchResultListener;
import org.eclipse.search.ui.SearchResultEvent;
import org.eclipse.swt.widgets.Display;

/**
 * Exposes a {@link TaskSearchResult} as a tree of
 * {@link TaskWithAssociation}s where the tree is built as follows:
 * <ul>
 * <li>Roots are the origin of the request, if we know it, and {@link #ORPHAN_DUMMY_TASK}</li>
 * <li>Every {@link TaskWithAssociation} knows its origin and its parent</li>
 * <li>A {@link TaskWithAssociation} without a parent is either the origin, and so a root, or a child of
 * {@link #ORPHAN_DUMMY_TASK}</li>
 * </ul>
 * 
 *
 */
public class PreviousHopTreeContentProvider implements ITreeContentProvider {

    /**
     * Used to record orphans
     * 
     * @see DummyTaskWithAssociation
     */
    static final Object ORPHAN_DUMMY_TASK = new Object();

    /**
     * The viewer input; it is also the tree's invisible root, and getChildren compares it by
     * identity.
     */
    private TaskSearchResult input;
    /**
     * Null until an origin is found, then a DummyTaskWithAssociation, and finally a
     * TaskWithAssociation once the real origin task arrives. After that it never changes until
     * clear.
     */
    private Object origin;

    private AbstractTreeViewer viewer;

    /**
     * Keys are parents (the input, ORPHAN_DUMMY_TASK, dummies or real tasks). Dummies and real
     * tasks are keyed by their applID/taskID equality, which lets a dummy's children be handed
     * over to the real task.
     */
    private Map<Object, Set<Object>> childrenMap = new LinkedHashMap<Object, Set<Object>>();
    /**
     * applID to taskID to task; this is the only index findKnownTask uses.
     */
    private Map<String, Map<String, TaskWithAssociation>> tasksPerApplid = 
                    new LinkedHashMap<String, Map<String, TaskWithAssociation>>();

    @Override
    public void inputChanged(final Viewer viewer, final Object oldInput, final Object newInput) {
        // Set before clear, because clear calls viewer.refresh. A viewer that is not an
        // AbstractTreeViewer throws ClassCastException here.
        this.viewer = (AbstractTreeViewer) viewer;

        if (oldInput instanceof TaskSearchResult) {
            TaskSearchResult searchResult = (TaskSearchResult) oldInput;
            // Detaches from the old result so its later events cannot change a tree built for
            // another input.
            searchResult.removeListener(listener);
        }

        clear(newInput);

        if ((newInput instanceof TaskSearchResult)) {
            TaskSearchResult searchResult = (TaskSearchResult) newInput;
            input = searchResult;
            searchResult.addListener(listener);
            for (Object object : searchResult.getResults()) {
                addTaskWithAssociation((TaskWithAssociation) object, true);
                // Reveal only after the task is mapped, otherwise the viewer cannot find its path.
                this.viewer.reveal(object);
            }
        }
    }

    /**
     * Changes on the input will be passed in here.
     * 
     */
    private ISearchResultListener listener = new ISearchResultListener() {
        @Override
        public void searchResultChanged(SearchResultEvent e) {
            if (e instanceof ExplorerSearchResult.ResultsAddedEvent) {
                ExplorerSearchResult.ResultsAddedEvent event = (ExplorerSearchResult.ResultsAddedEvent) e;
                final Object[] objects = event.getObjects();
                // Events may come from a non-UI thread; the model and viewer are only touched on
                // the display thread.
                Display.getDefault().asyncExec(new Runnable() {

                    @Override
                    public void run() {
                        for (Object object : objects) {
                            addTaskWithAssociation((TaskWithAssociation) object, true);
                            viewer.reveal(object);
                        }
                    }
                });
            } else if (e instanceof ExplorerSearchResult.AllResultsRemovedEvent) {
                Display.getDefault().asyncExec(new Runnable() {

                    @Override
                    public void run() {
                        clear(input);
                    }
                });
            }
        }
    };

    @Override
    public Object[] getChildren(final Object parentElement) {

        Collection<Object> children = childrenMap.get(parentElement);
        if (children == null) {
            children = new ArrayList<Object>();
        }

        // The input always starts with ORPHAN_DUMMY_TASK as a child (createChildrenMap), so it is
        // hidden while the orphan set is empty. The copy leaves the stored set unchanged.
        if (parentElement == input && !hasOrphans()) {
            children = new ArrayList<Object>(children);
            children.remove(ORPHAN_DUMMY_TASK);
        }

        // Make sure the "Orphaned tasks" is at the end of the tree
        if (parentElement == input && children.contains(ORPHAN_DUMMY_TASK)) {
            children = new ArrayList<Object>(children);
            children.remove(ORPHAN_DUMMY_TASK);
            children.add(ORPHAN_DUMMY_TASK);
        }
        return children == null ? new Object[] {} : children.toArray();
    }

    /** Finds the parent of an element: a known task, a dummy, the input or the orphan node */
    @Override
    public Object getParent(final Object element) {
        if (element instanceof TaskWithAssociation) {
            TaskWithAssociation twa = (TaskWithAssociation) element;
            DummyTaskWithAssociation dummyParent = twa.getParentInformation();
            if (dummyParent == null) {
                // A task with no parent is a root only if it is the origin; any other such task
                // goes under "Orphaned tasks".
                return isOrigin(twa) ? input : ORPHAN_DUMMY_TASK;
            } else {
                // Prefers a real task already seen over the parent's dummy, so children attach to
                // real data when it exists.
                TaskWithAssociation realParent = findKnownTask(dummyParent);
                return realParent != null ? realParent : dummyParent;
            }
        } else if (element instanceof DummyTaskWithAssociation) {
            DummyTaskWithAssociation dummyTask = (DummyTaskWithAssociation) element;
            if (isOrigin(dummyTask.getTaskID(), dummyTask.getApplID())) {
                return input;
            } else {
                return ORPHAN_DUMMY_TASK;
            }
        } else if (element == ORPHAN_DUMMY_TASK) {
            return input;
        } else {
            return null;
        }

    }

    /**
     * Add the specified dummy as a child in the correct place in the tree.
     * 
     * @param child
     */
    private void addDummy(DummyTaskWithAssociation child, boolean refresh) {
        // Equality is by applID/taskID, so the same task is never added twice.
        if (!childrenMap.containsKey(child)) {
            addChildMapping(isOrigin(child.getTaskID(), child.getApplID()) ? input : ORPHAN_DUMMY_TASK, 
                            child);
            viewer.refresh(refresh);
        }
    }

    /** Add the "Orphaned tasks" root if it is not already present */
    private void addOrphanDummy(boolean refresh) {
        if (!childrenMap.containsKey(ORPHAN_DUMMY_TASK)) {
            addChildMapping(input, ORPHAN_DUMMY_TASK);
            viewer.refresh(refresh);
        }
    }

    /**
     * Add the specified child in the correct place in the tree
     * 
     * @param child
     */
    private void addTaskWithAssociation(TaskWithAssociation child, boolean refresh) {
        // Must run first: later placement uses isOrigin, which depends on the origin chosen here.
        addOriginIfNeeded(child, refresh);

        // An ugly hack: a dummy task with almost nothing recorded that will equals
        // the dummy because the other values aren't used for the equality
        DummyTaskWithAssociation dummy = new DummyTaskWithAssociation(child.getTaskID(), 
                                                                      child.getApplID(), 
                                                                      null, 
                                                                      null, 
                                                                      null, 
                                                                      null, 
                                                                      null, 
                                                                      null, 
                                                                      null, 
                                                                      null, 
                                                                      null, 
                                                                      null, 
                                                                      null);
        // If an earlier child created a placeholder for this task, the placeholder is swapped for
        // the real task, which keeps the placeholder's children.
        if (childrenMap.containsKey(dummy)) {
            replaceChild(dummy, child, refresh);
            removeChildMapping(ORPHAN_DUMMY_TASK, child); // Just in case it was a child of this
            viewer.refresh(child);
        }

        // Any dummy or orphan parent node is created before the child is mapped under it.
        Object parent = getParent(child);
        if (parent instanceof DummyTaskWithAssociation) {
            addDummy((DummyTaskWithAssociation) parent, refresh);
        } else if (parent == ORPHAN_DUMMY_TASK) {
            addOrphanDummy(refresh);
        }

        // The set ignores duplicates, so re-adding the same task leaves one entry.
        addChildMapping(parent, child);

        addToTasksPerApplid(child);

        // getParent is recomputed because adding to tasksPerApplid can turn a dummy parent into a
        // known real task.
        viewer.refresh(getParent(child));
    }

    @Override
    public Object[] getElements(final Object inputElement) {
        return getChildren(input);
    }

    @Override
    public void dispose() {

    }

    @Override
    public boolean hasChildren(final Object element) {
        // Builds the full child array just to test for emptiness.
        if (getChildren(element).length > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * @return a map where the root is the input with the constant Orphan task dummy task as it only child and all other
     *         present in a set associated to its parent
     */
    private static Map<Object, Set<Object>> createChildrenMap(Object input) {
        Map<Object, Set<Object>> childrenMap = new LinkedHashMap<Object, Set<Object>>();
        // The input's own child set is a HashSet, not insertion-ordered, and starts with only the
        // orphan node. getChildren moves the orphan node last.
        Set<Object> roots = new HashSet<Object>();
        roots.add(ORPHAN_DUMMY_TASK);
        childrenMap.put(input, roots);
        return childrenMap;
    }

    /**
     * Called on each child insertion, so there are two cases
     * <ol>
     * <li>We don't know the origin at all so have to add something</li>
     * <li>We know enough so can add it</li>
     * </ol>
     * We track what dummy origin we added in case something changes, as eventually we will get enough information (when
     * the origin tasks shows up). We also track an actual origin so then we can assume <em>all</em> the data on that
     * will be known.
     * 
     * @param child
     */
    private void addOriginIfNeeded(TaskWithAssociation child, boolean refresh) {
        // Once the real origin is known there is nothing more to do.
        if (origin instanceof TaskWithAssociation || child == null) {
            return;
        }

        String originApplID = child.getOriginApplID();
        String originTaskID = child.getOriginTaskID();

        Object potentialOrigin = isOrigin(child) ? child : findKnownTask(originApplID, originTaskID);

        // Makes a placeholder origin only when none is known and the origin fields hold real
        // values. The unsupported-value test uses == (identity), so it matches only when the
        // getters return those same instances.
        if (potentialOrigin == null && originTaskID != null && originApplID != null
            && (!"0000000".equals(originTaskID) || !"".equals(originApplID)) && //Ignore empty origin //$NON-NLS-1$ //$NON-NLS-2$
            !(TaskAssociationType.ORIGIN_TASK.getUnsupportedValue() == originTaskID
            && TaskAssociationType.ORIGIN_APPL_ID.getUnsupportedValue() == originApplID)) { //Ignore not supported
            potentialOrigin = DummyTaskWithAssociation.createForOrigin(child);

        }

        // The first origin found wins. A real origin already indexed is moved from the orphans up
        // to the root.
        if (origin == null) {
            // Possibly add a dummy or then move the orphans.
            origin = potentialOrigin;

            if (origin instanceof DummyTaskWithAssociation) {
                addDummy((DummyTaskWithAssociation) origin, refresh);
            } else if (origin instanceof TaskWithAssociation
                       && findKnownTask(originApplID, originTaskID) != null) {
                moveChildMapping(origin, ORPHAN_DUMMY_TASK, input, refresh);
            }
        } else if (origin instanceof DummyTaskWithAssociation
                   && potentialOrigin instanceof TaskWithAssociation) {
            replaceChild(origin, potentialOrigin, refresh);
            origin = potentialOrigin;
        }

    }

    private boolean hasOrphans() {
        Set<Object> orphanage = childrenMap.get(ORPHAN_DUMMY_TASK);
        if (orphanage != null && !orphanage.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * 
     * @param parent
     * @param child
     * @return true if this was added
     */
    private boolean addChildMapping(Object parent, Object child) {
        Set<Object> children = childrenMap.get(parent);
        if (children == null) {
            // The linked set keeps the children in insertion order
            children = new LinkedHashSet<Object>();
            childrenMap.put(parent, children);
        }

        return children.add(child);
    }

    /**
     * 
     * @param parent
     * @param child
     * @return true if this was removed
     */
    private boolean removeChildMapping(Object parent, Object child) {
        Set<Object> children = childrenMap.get(parent);
        if (children != null) {
            if (children.remove(child)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Move a child from its current place to a new parent/root. Both parents are refreshed in the viewer if
     * {@code refresh} is set.
     * 
     * @param childToMove
     * @param moveFromParent
     * @param moveToParent
     */
    private void moveChildMapping(Object childToMove,
                                  Object moveFromParent, 
                                  Object moveToParent, 
                                  boolean refresh) {
        // Throws NullPointerException if either parent has no entry in childrenMap.
        childrenMap.get(moveFromParent).remove(childToMove);
        childrenMap.get(moveToParent).add(childToMove);
        if (refresh) {
            viewer.refresh(moveFromParent);
            viewer.refresh(moveToParent);
        }
    }

    /** Completely reset this */
    public void clear(Object root) {
        // Resets to just the input with its orphan node; origin is cleared after the refresh.
        childrenMap = createChildrenMap(root);
        tasksPerApplid.clear();
        viewer.refresh();
        origin = null;
    }

    private boolean addToTasksPerApplid(TaskWithAssociation child) {
        String taskID = child.getTaskID();
        String applID = child.getApplID();
        // Tasks with a null ID or applID are never indexed, so findKnownTask cannot find them.
        if (taskID != null && applID != null) {
            if (tasksPerApplid.get(applID) == null) {
                tasksPerApplid.put(applID, new LinkedHashMap<String, TaskWithAssociation>());
            }
            tasksPerApplid.get(applID).put(taskID, child);
            return true;
        }
        return false;
    }

    /**
     * @param applid
     * @return the tasks this provider is aware of for the specified applid.
     */
    private Map<String, TaskWithAssociation> getTasksForApplID(String applid) {
        return tasksPerApplid.get(applid);
    }

    /**
     * Replace a dummy with an actual child, we've gained information on it, and we get to display more than the sparse
     * data we had before.
     * 
     * @param existing
     * @param replacement
     */
    private void replaceChild(Object existing, Object replacement, boolean refresh) {
        // Children are read before unmapping so they can be moved across to the replacement.
        Set<Object> children = childrenMap.get(existing);

        Object parent = getParent(existing);
        // The replacement is placed under the parent only when refresh is true. With refresh
        // false, the existing child is removed from the parent and nothing takes its place.
        if (removeChildMapping(parent, existing) && refresh) {
            childrenMap.get(parent).add(replacement);
            viewer.remove(existing);
            viewer.add(parent, replacement);
        }

        if (children != null) {
            childrenMap.remove(existing);
            childrenMap.put(replacement, children);
        }
    }

    private TaskWithAssociation findKnownTask(DummyTaskWithAssociation dummy) {
        return findKnownTask(dummy.getApplID(), dummy.getTaskID());
    }

    private TaskWithAssociation findKnownTask(final String applId, final String taskId) {
        Map<String, TaskWithAssociation> existingTasks = getTasksForApplID(applId);
        return existingTasks != null ? existingTasks.get(taskId) : null;
    }

    public boolean isOrigin(TaskWithAssociation taskWithAssociation) {
        String originTaskID = taskWithAssociation.getOriginTaskID();
        String originApplID = taskWithAssociation.getOriginApplID();

        // Before any origin is fixed, a task counts as origin only if its own IDs equal its
        // non-empty origin IDs ("0000000" counts as empty).
        if (origin == null) {
            if (originApplID == null || "".equals(originApplID) || originTaskID == null
                || "0000000".equals(originTaskID)) {
                return false;
            } else if (originApplID.equals(taskWithAssociation.getApplID())
                       && originTaskID.equals(taskWithAssociation.getTaskID())) {
                return true;
            } else {
                return false;
            }
        } else {
            return isOrigin(taskWithAssociation.getTaskID(), taskWithAssociation.getApplID());
        }
    }

    private boolean isOrigin(String taskId, final String applid) {
        if (origin instanceof DummyTaskWithAssociation) {
            DummyTaskWithAssociation origin = (DummyTaskWithAssociation) this.origin;
            // Throws NullPointerException if the origin has a null applID or task ID.
            if (origin.getApplID().equals(applid) && origin.getTaskID().equals(taskId)) {
                return true;
            } else {
                return false;
            }
        } else if (origin instanceof TaskWithAssociation) {
            TaskWithAssociation origin = (TaskWithAssociation) this.origin;
            if (origin.getApplID().equals(applid) && origin.getTaskID().equals(taskId)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
