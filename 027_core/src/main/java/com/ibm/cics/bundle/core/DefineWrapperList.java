/*
 * Keeps an observable list of define wrappers in step with a Manifest and records which changes
 * the user made, so that a dirty state can be reported and written back on save. add, remove and
 * move set userModify only for the length of the call. The list listener records each change made
 * while the flag is set and notifies the DirtyStateChangeListener. rebase loads a manifest and
 * merges it with unsaved edits when the list is dirty. commit, on save, writes the list back and
 * clears all tracking.
 */
package com.ibm.cics.bundle.core;

import com.ibm.cics.bundle.Manifest;
import com.ibm.cics.eclipse.common.runtime.internal.ObservableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.databinding.observable.list.ListDiff;

public class DefineWrapperList {

	/**
	 * Holds the list the user edits. Its order matters because commit writes the defines back to
	 * the manifest in this order.
	 */
	private final ObservableList<DefineWrapper> definesList;

	// Local list of defines removed and not committed back into Manifest. Required for calculating dirty state
	private List<DefineWrapper> dirtyStateRemovedDefinesList = new ArrayList<DefineWrapper>();

	private DirtyStateChangeListener stateChangeListener;

	/**
	 * True only inside add, remove or move when they are called with user=true. It is reset in
	 * finally, so an edit that throws does not cause later programmatic changes to be recorded.
	 */
	private boolean userModify;

	/**
	 * Holds one diff for each user change since the last commit. Once a manifest is set, a
	 * non-empty list means the state is dirty.
	 */
	private List<ListDiff> userDiffs = new ArrayList<ListDiff>();

	private Manifest manifest;

	public DefineWrapperList(ObservableList<DefineWrapper> defines, DirtyStateChangeListener dirtyStateChangeListener) {
		this.definesList = defines;
		this.stateChangeListener = dirtyStateChangeListener;
		// Changes made while userModify is false, such as those from rebase, are ignored, so
		// loading a manifest never marks the list dirty.
		defines.addListener(new ObservableList.ListChangeListener() {
			public void handleListChange(com.ibm.cics.eclipse.common.runtime.internal.ObservableList.ListChangeEvent event) {
				if (userModify) {
					userDiffs.add(event.getDiff());
					stateChangeListener.dirtyStateChanged();
				}
			};
		});
	}

	/**
	 * With unsaved user edits, the new manifest is merged into the list. Otherwise the list is
	 * replaced outright. A null manifest leaves the list as it is but clears the stored manifest,
	 * and isDirty then returns false.
	 */
	public void rebase(Manifest manifest) {
		if (isDirty() && manifest != null) {
			handleIncomingDifferences(manifest);
		} else {
			if (manifest != null) {
				definesList.clear();
				definesList.addAll(DefineWrapper.wrapList(manifest.getDefine()));
			}
		}
		// Stored only after the merge because the isDirty check above must see the previous
		// manifest.
		this.manifest = manifest;
	}

	/**
	 * Keeps only local entries still present in the new manifest, then appends new entries that
	 * are neither already present nor removed by the user. Example: local [A,C], removed [B],
	 * incoming [A,B,D]; retain gives [A]; incoming becomes [B,D], then [D]; result [A,D].
	 */
	private void handleIncomingDifferences(Manifest newManifest) {
		List<DefineWrapper> incoming = DefineWrapper.wrapList(newManifest.getDefine());
		definesList.retainAll(incoming);
		incoming.removeAll(definesList);
		incoming.removeAll(dirtyStateRemovedDefinesList);
		definesList.addAll(incoming);
	}

	public ObservableList<DefineWrapper> getDefinesList() {
		return definesList;
	}

	/**
	 * Compares every pair by name and type, ignoring path. It returns the later element of the
	 * first matching pair, or null when all pairs differ.
	 */
	public DefineWrapper findDuplicateDefine() {
		for (int i = 0 ; i < definesList.size() ; i++) {
			DefineWrapper iWrapper = definesList.get(i);
			for (int j = i+1 ; j < definesList.size() ; j++) {
				DefineWrapper jWrapper = definesList.get(j);
				if (iWrapper.getDefine().getName().equals(jWrapper.getDefine().getName())
						&& iWrapper.getDefine().getType().equals(jWrapper.getDefine().getType())) {
					return jWrapper;
				}
			}
		}
		return null;
	}

	/**
	 * Returns the first wrapper whose path exactly equals fileName, or null.
	 */
	public DefineWrapper findDefineForFile(String fileName) {
		for (DefineWrapper defineWrapper : definesList) {
			if (defineWrapper.getPath().equals(fileName)) {
				return defineWrapper;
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
			userModify = false;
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
			userModify = false;
		}
	}

	/**
	 * Records the removal so that a rebase before the next commit does not bring the define back.
	 */
	private void removeSingle(DefineWrapper removable) {
		dirtyStateRemovedDefinesList.add(removable);
		definesList.remove(removable);
	}
	
	/**
	 * Takes each item out and reinserts it moveBy places from its old index, handling items in
	 * list order. Example: in [A,B,C], moving [B,C] up gives [B,A,C] and then [B,C,A].
	 */
	private void move(List<DefineWrapper> movables, int moveBy, boolean user) {
		try {
			this.userModify = user;
			for (DefineWrapper toMove : movables) {
				int index = definesList.indexOf(toMove);
				definesList.remove(toMove);
				definesList.add(index+moveBy, toMove);
			}
		} finally {
			userModify = false;
		}
	}

	public void moveUp(List<DefineWrapper> movables, boolean user) {
		move(movables, -1, user);
	}

	public void moveDown(List<DefineWrapper> movables, boolean user) {
		// Reverses the selection so the lowest item moves first. Example: in [A,B,C], moving [A,B]
		// down handles B first, giving [A,C,B], then A, giving [C,A,B]. In the original order, A
		// and B would just swap back. The caller's list is reversed in place.
		Collections.reverse(movables);
		move(movables, 1, user);
	}

	/**
	 * Returns false at index 0 and also when the item is absent, because indexOf then returns -1.
	 */
	public boolean canMoveUp(DefineWrapper highestSelection) {
		if (definesList.indexOf(highestSelection) > 0) {
			return true;
		}
		return false;
	}

	public boolean canMoveDown(DefineWrapper lowestSelection) {
		if (definesList.indexOf(lowestSelection) < definesList.size()-1) {
			return true;
		}
		return false;
	}

	/**
	 * Reports dirty only when a manifest is loaded and at least one user change has been recorded.
	 */
	public boolean isDirty() {
		if (manifest == null) {
		} else if (!userDiffs.isEmpty()) {
			return true;
		}
		return false;
	}

	public boolean contains(DefineWrapper wrapper) {
		return definesList.contains(wrapper);
	}

	/**
	 * Needs a manifest set through rebase. It replaces the manifest's define list with the current
	 * entries in their current order, then clears the tracking so isDirty becomes false.
	 */
	public void commit(boolean onSave) {
		// Only commits back into the manifest on a save
		if (onSave) {
			manifest.getDefine().clear();
			manifest.getDefine().addAll(DefineWrapper.unwrapList(definesList));
			userDiffs.clear();
			dirtyStateRemovedDefinesList.clear();
		}
	}
	
	/**
	 * Matches against the full namespaced type, not the short form that getType returns.
	 */
	public List<DefineWrapper> findPackagesets() {
		List<DefineWrapper> findDefines = new ArrayList<DefineWrapper>();
		for (DefineWrapper define : definesList) {
			if (define.getDefine().getType().equals("http://www.ibm.com/xmlns/prod/cics/bundle/PACKAGESET")) {
				findDefines.add(define);
			}
		}
		return findDefines;
	}
}
