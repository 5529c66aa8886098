package com.ibm.cics.bundle.internal.editor;

import com.ibm.cics.bundle.Manifest;
import com.ibm.cics.eclipse.common.ops.ObservableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.databinding.observable.list.ListDiff;

/**
 * Keeps the editor's working list of defines and records user edits, so a new manifest can be
 * merged in while the list is dirty.
 */
public class DefineWrapperList {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 "
			+ "(c) Copyright Example Vendor 2013, 2014"
			+ " All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	private final ObservableList<DefineWrapper> definesList;
	private List<DefineWrapper> dirtyStateRemovedDefinesList = new ArrayList<DefineWrapper>();
	private DirtyStateChangeListener stateChangeListener;
	private boolean userModify;
	private List<ListDiff> userDiffs = new ArrayList<ListDiff>();
	private Manifest manifest;

	public DefineWrapperList(ObservableList<DefineWrapper> list, DirtyStateChangeListener dirtyStateChangeListener) {
		this.definesList = list;
		this.stateChangeListener = dirtyStateChangeListener;
		list.addListener(new ObservableList.ListChangeListener() {
			@Override
			public void handleListChange(ObservableList.ListChangeEvent event) {
				// Only changes made while userModify is set count as dirty; programmatic rebases
				// do not.
				if (userModify) {
					userDiffs.add(event.getDiff());
					stateChangeListener.dirtyStateChanged();
				}
			}
		});
	}

	public void rebase(Manifest manifest) {
		if (isDirty() && manifest != null) {
			handleIncomingDifferences(manifest);
		} else if (manifest != null) {
			// With no user edits the list is replaced outright; when the manifest is null, only
			// the stored manifest is reset.
			definesList.clear();
			definesList.addAll(DefineWrapper.wrapList(manifest.getDefine()));
		}
		this.manifest = manifest;
	}
	
	private void handleIncomingDifferences(Manifest newManifest) {
		List<DefineWrapper> incoming = DefineWrapper.wrapList(newManifest.getDefine());
		/* Remove anything not contained in the new defines list already - this will ensure remove wins over changes */
		definesList.retainAll(incoming);
		/*
		 * Remove anything from the new defines list that exists in the current defines list (changes from user) OR has
		 * been removed from the defines list (remove from user)
		 */
		incoming.removeAll(definesList);
		// Defines the user removed stay removed even if the incoming manifest still has them.
		incoming.removeAll(dirtyStateRemovedDefinesList);
		/* Add anything left over from the new manifest (add from elsewhere, and independent remove and add from user) */
		definesList.addAll(incoming);
	}

	public ObservableList<DefineWrapper> getDefinesList() {
		return definesList;
	}

	/**
	 * Scans the list of defines finding the first duplicate name and type present in the list
	 * @return the later define of the first duplicate pair found, or null if there is none
	 */
	public DefineWrapper findDuplicateDefine() {
		for (int i = 0; i < definesList.size(); i++) {
			DefineWrapper iWrapper = definesList.get(i);
			for (int j = i + 1; j < definesList.size(); j++) {
				DefineWrapper jWrapper = definesList.get(j);
				// Compares only name and type, not path, so the same define at two paths still
				// counts as a duplicate.
				if (iWrapper.getDefine().getName().equals(jWrapper.getDefine().getName()) && iWrapper.getDefine().getType().equals(jWrapper.getDefine().getType())) {
					return jWrapper;
				}
			}
		}
		return null;
	}

	public void add(List<DefineWrapper> addables, boolean user) {
		try {
			this.userModify = user;
			for (DefineWrapper add : addables) {
				addSingle(add);
			}
		} finally {
			// The flag is always reset, so later list events are not mistaken for user edits after
			// an exception.
			this.userModify = false;
		}
	}
	
	private void addSingle(DefineWrapper add) {
		definesList.add(add);
	}

	public void remove(List<DefineWrapper> removables, boolean user) {
		try {
			this.userModify = user;
			for (DefineWrapper removable : removables) {
				removeSingle(removable);
			}
		} finally {
			this.userModify = false;
		}
	}
	
	private void removeSingle(DefineWrapper removable) {
		// Records the removal before removing, so a later merge does not add the define back.
		dirtyStateRemovedDefinesList.add(removable);
		definesList.remove(removable);
	}

	private void move(List<DefineWrapper> movables, int moveBy, boolean user) {
		try {
			this.userModify = user;
			for (DefineWrapper toMove : movables) {
				int index = definesList.indexOf(toMove);
				definesList.remove(toMove);
				// For a move down past the end, or a move up from index 0, this throws
				// IndexOutOfBoundsException; callers check canMoveUp and canMoveDown first.
				definesList.add(index + moveBy, toMove);
			}
		} finally {
			this.userModify = false;
		}
	}

	public void moveUp(List<DefineWrapper> movables, boolean user) {
		move(movables, -1, user);
	}

	public void moveDown(List<DefineWrapper> movables, boolean user) {
		// Moving down runs from the bottom up, so adjacent selected items do not swap with each
		// other.
		Collections.reverse(movables);
		move(movables, 1, user);
	}

	/**
	 * Finds if the selection can be moved up. This will be true if the highest selected item is not at the top of the list.
	 * @param highestSelection defines list item from the move up selection which is nearest the top of the list
	 * @return true if the highest selection is not at the top of the list
	 */
	public boolean canMoveUp(DefineWrapper highestSelection) {
		if (definesList.indexOf(highestSelection) > 0) {
			return true;
		}
		return false;
	}

	/**
	 * Finds if the selection can be moved down. This will be true if the lowest selected item is not at the bottom of the list.
	 * @param lowestSelection defines list item from the moveDown selection which is nearest the bottom of the list
	 * @return true if the lowest selection is not at the bottom of the list
	 */
	public boolean canMoveDown(DefineWrapper lowestSelection) {
		// An item not in the list has index -1, which still counts as movable down.
		if (definesList.indexOf(lowestSelection) < (definesList.size() - 1)) {
			return true;
		}
		return false;
	}

	public boolean isDirty() {
		// Without a base manifest, the list is never dirty, even after user edits.
		if (manifest != null && !userDiffs.isEmpty()) {
			return true;
		}
		return false;
	}

	public boolean contains(DefineWrapper wrapper) {
		return definesList.contains(wrapper);
	}

	public void commit(boolean onSave) {
		if (onSave) {
			// This changes the manifest's own define list in place, and only when onSave is true;
			// it throws if no manifest has been rebased.
			this.manifest.getDefine().clear();
			this.manifest.getDefine().addAll(DefineWrapper.unwrapList(definesList));
			userDiffs.clear();
			dirtyStateRemovedDefinesList.clear();
		}
	}
}
