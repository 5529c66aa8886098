/*
 * Keeps an editable observable list of ModifyWrapper entries limited to one kind of manifest
 * modify element, policy scope or entry point, chosen by the class passed to the constructor.
 * Changes made through add, remove or replace with user set to true are caught by a list listener,
 * stored as diffs and reported as dirty-state changes. rebase reloads the list from a manifest and
 * replays the stored diffs on top, so user edits survive a model reload. commit on save rebases,
 * strips the matching elements from the manifest and appends the unwrapped list. The userModify
 * flag is shared by the mutators and the listener and is true only during one list call.
 */
package com.ibm.cics.bundle.internal.editor;

import com.ibm.cics.bundle.Manifest;
import com.ibm.cics.bundle.core.ModifyWrapper;
import com.ibm.cics.bundle.ui.BundleUIMessages;
import com.ibm.cics.eclipse.common.ops.ObservableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.databinding.observable.list.ListDiff;
import org.eclipse.core.databinding.observable.list.ListDiffVisitor;

public class ModifyWrapperList {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 

	private final ObservableList<ModifyWrapper> activeList;
	/**
	 * Pending user edits since the last commit, in the order they happened; applyUserDiff replays
	 * them in that order.
	 */
	private List<ListDiff> userDiffs = new ArrayList<ListDiff>();
	private boolean userModify=false;

	private Manifest manifest;
	private final DirtyStateChangeListener listener;

	private Class<?> objectClass;
	
	public ModifyWrapperList(ObservableList<ModifyWrapper> list, 
			DirtyStateChangeListener listener, 
			Class<?> objectType) {
		this.activeList = list;
		this.listener = listener;
		this.objectClass = objectType;

		// Only changes made while userModify is true are recorded, so the clear and adds done by
		// rebase do not count as edits.
		list.addListener(new ObservableList.ListChangeListener() {
			public void handleListChange(ObservableList.ListChangeEvent event) {
				if (userModify) {
					userDiffs.add(event.getDiff());
					ModifyWrapperList.this.listener.dirtyStateChanged();
				}
			}
		});
	}

	public ObservableList<ModifyWrapper> getList() {
		return this.activeList;
	}
	
	public ModifyWrapper findDuplicateModify() {
		for (ModifyWrapper tempWrapper : activeList) {
			// An element is a duplicate when its first and last equals-based indexes differ; for
			// [A, B, A] the first pass returns A. Returns null when every entry is distinct.
			if (activeList.indexOf(tempWrapper)!=activeList.lastIndexOf(tempWrapper)) {
				return tempWrapper;
			}
		}
		return null;
	}
	
	public void rebase(Manifest manifest) {
		activeList.clear();
		
		if (manifest != null) {
			List<ModifyWrapper> tempList = ModifyWrapper.wrapList(manifest.getModify());
			
			for(int i=0;i<tempList.size();i++) {
				ModifyWrapper tempWrap = tempList.get(i);
				
				Object obj = null;
				// The class is compared by identity; for any other class each wrapper is skipped
				// and the list stays empty after the clear.
				if (objectClass == Manifest.Modify.Policyscope.class) {
					obj = tempWrap.getPolicyscope();
				} else if (objectClass == Manifest.Modify.Entrypoint.class) {
					obj = tempWrap.getEntryPoint();
				} else {
					continue;
				}
		
				if (obj !=null) {
					activeList.add(tempWrap);
				}
			}
			
			applyUserDiff();
		}
		// The manifest is stored even when null, and isDirty then reports false.
		this.manifest = manifest;
	}

	private void applyUserDiff() {
		if (userDiffs.size()>0) {
			List<ListDiff> cachedDiffs = userDiffs;
			// A fresh list is swapped in before the replay, because replayed adds and removes run
			// with user set to true and record their diffs again; those diffs become the new
			// pending set.
			userDiffs = new ArrayList<ListDiff>();
			for(ListDiff diff : cachedDiffs) {
				diff.accept(listDiffVisitor);
			}
		} else {
			return;
		}
		
	}

 
	private ListDiffVisitor listDiffVisitor = new ListDiffVisitor() {
		
		public void handleRemove(int index, Object element) {
			// The contains checks skip diffs the rebased content already reflects, so replaying
			// the same edit twice changes nothing.
			if (activeList.contains(element)) {
				remove((ModifyWrapper) element, true);
			}
		}

		public void handleAdd(int index, Object element) {
			if (!activeList.contains(element)) {
				add((ModifyWrapper) element, true);
			}
		}

		public void handleReplace(int index, Object oldElement,
				Object newElement) {
			if (activeList.contains(oldElement)) {
				if (!ModifyWrapperList.this.equal(oldElement, newElement)) {
					ModifyWrapperList.this.replace((ModifyWrapper)oldElement, (ModifyWrapper)newElement, true);
				}
			} else {
				// If neither the old nor the new element is present, the replacement is treated as
				// an add. If only the new one is present, nothing happens.
				if (!activeList.contains(newElement)) {
					// We need to add newElement
					handleAdd(0, newElement);
				}
			}
		}

		public void handleMove(int oldIndex, int newIndex, Object element) {
			// Moves are not supported
			throw new UnsupportedOperationException();
			
		}
	
	
	};		
	
	
	public void remove(ModifyWrapper imprt, boolean user) {
		try {
			this.userModify = user;
			activeList.remove(imprt);
		} finally {
			// The finally block clears the flag even when the list call throws, so later
			// model-driven changes are not recorded as user edits.
			this.userModify = false;
		}
		
	}

	public void add(ModifyWrapper mod, boolean user) {
		try {
			this.userModify = user;
			activeList.add(mod);
		} finally {
			this.userModify = false;
		}	
	}

	public void replace(ModifyWrapper oldWrapper, ModifyWrapper newWrapper, boolean user) {
		// indexOf uses equals, so the first matching entry is the one replaced.
		int index = activeList.indexOf(oldWrapper);
		if (index == -1) {
			throw new RuntimeException(BundleUIMessages.ModifyWrapperList_replaceException);
		} else {
			try {
				this.userModify = user;
				// When the new wrapper equals the entry already at that index, no set happens and
				// no diff is recorded.
				if (!this.equal(oldWrapper, newWrapper)) {
					activeList.set(index, newWrapper);
				} 
			} finally {
				this.userModify = false;
			}
		}		
	}

	public boolean contains(ModifyWrapper wrapper) {
		return activeList.contains(wrapper);
	}

	public boolean isDirty() {
		if ((manifest == null) || (userDiffs.isEmpty())) {
			return false;
		}
		return true;
	}

	public void commit(boolean onSave) {
		if (onSave) {
			// Rebasing first replays pending edits onto the latest manifest content. The diffs
			// recorded again during that replay are cleared at the end.
			rebase(manifest);
			
			List<Manifest.Modify> modelList = manifest.getModify();
			
			if (objectClass == Manifest.Modify.Policyscope.class) {
				Iterator<Manifest.Modify> it = modelList.iterator();
				while(it.hasNext()) {
					Manifest.Modify modify = it.next();
					if (modify.getPolicyscope() != null) {
						it.remove();
					}
				}
			} else if (objectClass == Manifest.Modify.Entrypoint.class) {
				Iterator<Manifest.Modify> it = modelList.iterator();
				while(it.hasNext()) {
					Manifest.Modify modify = it.next();
					if (modify.getEntrypoint() != null) {
						it.remove();
					}
				}
			}

			// The wrappers of this kind are appended after the remaining modify elements, so their
			// position in the manifest list can change.
			modelList.addAll(ModifyWrapper.unwrapList(activeList));
			userDiffs.clear();
		}
	}
	
	public boolean equal(Object oldElement, Object newElement) {
		if (this.activeList.contains(oldElement)) {
			// Compares newElement against the stored entry equal to oldElement. If oldElement is
			// absent, the result is false.
			ModifyWrapper toReplace = activeList.get(activeList.indexOf(oldElement));
			return ((ModifyWrapper)newElement).equals(toReplace);
		} else {
			return false;
		}
	}

}
