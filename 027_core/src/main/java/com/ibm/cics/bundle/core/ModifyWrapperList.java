/*
 * Keeps an observable list of ModifyWrapper entries of one modify kind, either policy scope or
 * entry point, taken from a manifest, and records the user's edits to it as list diffs so they
 * survive a reload of the model. Edits made through add, remove or replace with user set to true
 * raise the userModify flag, so the list listener stores the diff and tells the dirty-state
 * listener. rebase clears and refills the list from a manifest, then replays the stored diffs
 * through the visitor as fresh user edits. commit(true) rebases, removes this kind's entries from
 * the model and appends the list's current contents.
 */
package com.ibm.cics.bundle.core;

import com.ibm.cics.bundle.Manifest;
import com.ibm.cics.eclipse.common.runtime.internal.ObservableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.databinding.observable.list.ListDiff;
import org.eclipse.core.databinding.observable.list.ListDiffVisitor;

/**
 * Wrapper over the ActiveList that takes care of the user diffs when the model
 * changes.
 */
public class ModifyWrapperList
{

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Replays one stored diff against the freshly rebuilt list; each handler checks the list
	 * first, so a change the new model already contains is not applied twice, and every change it
	 * does make goes through the public methods with user set to true, so it is recorded again as
	 * pending.
	 */
	private ListDiffVisitor listDiffVisitor = new ListDiffVisitor()
	{

		@Override
		public void handleRemove(int index, Object element)
		{
			if (activeList.contains(element))
			{
				remove((ModifyWrapper) element, true);
			}
		}

		@Override
		public void handleAdd(int index, Object element)
		{
			if (!activeList.contains(element))
			{
				add((ModifyWrapper) element, true);
			}
		}

		@Override
		public void handleReplace(int index, Object oldElement, Object newElement)
		{
			if (activeList.contains(oldElement))
			{
				// When the stored element already equals the new one, the replace is skipped and
				// no diff is recorded.
				if (!equal(oldElement, newElement))
				{
					replace((ModifyWrapper) oldElement, (ModifyWrapper) newElement, true);
				}
			}
			else
			{
				// If the old element is gone but the new one is missing, the replace becomes a
				// plain add; handleAdd ignores the index, so the element goes at the end.
				if (!activeList.contains(newElement))
				{
					handleAdd(0, newElement);
				}
			}
		}

		@Override
		public void handleMove(int oldIndex, int newIndex, Object element)
		{
			// A stored diff that contains a move makes applyUserDiff, and so rebase and commit,
			// throw.
			throw new UnsupportedOperationException();
		}

	};

	private final ObservableList<ModifyWrapper> activeList;
	/**
	 * Diffs captured while userModify is true; applyUserDiff swaps this list out before replaying,
	 * and commit empties it.
	 */
	private List<ListDiff> userDiffs = new ArrayList<ListDiff>();
	/**
	 * Set only for the span of a single mutation in add, remove or replace, so clear and add calls
	 * made by rebase are not recorded.
	 */
	private boolean userModify = false;
	private Manifest manifest;
	private final DirtyStateChangeListener listener;
	private Class<?> objectClass;

	public ModifyWrapperList(ObservableList<ModifyWrapper> list, DirtyStateChangeListener listener, Class<?> objectType)
	{
		activeList = list;
		this.listener = listener;
		this.objectClass = objectType;
		// The listener records only changes made while the flag is set, so user edits go into the
		// diff list and model reloads do not.
		list.addListener(new ObservableList.ListChangeListener()
		{

			@Override
			public void handleListChange(ObservableList.ListChangeEvent event)
			{
				if (userModify)
				{
					userDiffs.add(event.getDiff());
					ModifyWrapperList.this.listener.dirtyStateChanged();
				}
			}
		});
	}

	public ObservableList<ModifyWrapper> getList()
	{
		return activeList;
	}

	/**
	 * Compares the first and last index of each element, so it returns the first element that
	 * equals another in the list, or null; each check scans the list, giving quadratic cost.
	 */
	public ModifyWrapper findDuplicateModify()
	{
		ModifyWrapper tempWrapper;
		for (Iterator<ModifyWrapper> iterator = activeList.iterator(); iterator.hasNext();)
		{
			tempWrapper = iterator.next();
			if (activeList.indexOf(tempWrapper) != activeList.lastIndexOf(tempWrapper))
			{
				return tempWrapper;
			}
		}

		return null;
	}

	public void rebase(Manifest manifest)
	{
		// With a null manifest the list is left empty and the manifest field becomes null, so
		// isDirty reports false even if diffs are pending.
		activeList.clear();

		if (manifest != null)
		{
			Object obj;
			List<ModifyWrapper> tempList = ModifyWrapper.wrapList(manifest.getModify());
			
			for (int i = 0; i < tempList.size(); i++)
			{
				ModifyWrapper tempWrap = tempList.get(i);
				obj = null;
				
				// The class is compared by identity; for any other objectClass every entry is
				// skipped and the list stays empty.
				if (objectClass == Manifest.Modify.Policyscope.class)
				{
					obj = tempWrap.getPolicyscope();
				}
				else if (objectClass == Manifest.Modify.Entrypoint.class)
				{
					obj = tempWrap.getEntryPoint();
				}
				else
				{
					continue;
				}

				// Only wrappers that carry an element of the selected kind are kept.
				if (obj != null)
				{
					activeList.add(tempWrap);
				}
			}

			// The replay runs after the rebuild so that the user's edits are laid over the new
			// model content.
			applyUserDiff();
		}
		this.manifest = manifest;
	}

	private void applyUserDiff()
	{
		if (userDiffs.size() > 0)
		{
			// Replaying records new diffs into userDiffs, so the old list is taken aside first;
			// this avoids changing the list being iterated, and the replayed changes become the
			// new pending set.
			List<ListDiff> cachedDiffs = userDiffs;
			userDiffs = new ArrayList<ListDiff>();
			for (ListDiff diff : cachedDiffs)
			{
				diff.accept(listDiffVisitor);
			}
		}
	}

	public void remove(ModifyWrapper imprt, boolean user)
	{
		try
		{
			// finally resets the flag even if the mutation throws, so later model changes are not
			// recorded as user edits.
			userModify = user;
			activeList.remove(imprt);
		}
		finally
		{
			userModify = false;
		}
	}

	public void add(ModifyWrapper mod, boolean user)
	{
		try
		{
			userModify = user;
			activeList.add(mod);
		}
		finally
		{
			userModify = false;
		}
	}

	public void replace(ModifyWrapper oldWrapper, ModifyWrapper newWrapper, boolean user)
	{

		// An absent old wrapper makes the method throw before the flag is touched.
		int index = activeList.indexOf(oldWrapper);
		if (index == -1)
		{
			throw new RuntimeException(Messages.ModifyWrapperList_replaceException);
		}

		try
		{
			userModify = user;

			// equal looks up the stored element that equals oldWrapper and compares newWrapper
			// with it; when they are equal, nothing is set and no diff is recorded.
			if (!equal(oldWrapper, newWrapper))
			{
				activeList.set(index, newWrapper);
			}
		}
		finally
		{
			userModify = false;
		}

	}

	/**
	 * Returns true if the list already contains the wrapper
	 */
	public boolean contains(ModifyWrapper wrapper)
	{
		return activeList.contains(wrapper);
	}

	public boolean isDirty()
	{
		// Dirty means a manifest is loaded and at least one user diff is still pending.
		if (manifest != null && !userDiffs.isEmpty())
		{
			return true;
		}
		return false;
	}

	public void commit(boolean onSave)
	{
		if (onSave)
		{

			// Replays the pending diffs onto a fresh copy of the model before writing back; the
			// next line dereferences manifest, so a non-null manifest must have been set by an
			// earlier rebase.
			rebase(manifest);
			List<Manifest.Modify> modelList = manifest.getModify();
			// Now clear out only the modifications of this list's type

			if (objectClass == Manifest.Modify.Policyscope.class)
			{
				Iterator<Manifest.Modify> it = modelList.iterator();
				while (it.hasNext())
				{
					Manifest.Modify modify = it.next();
					if (modify.getPolicyscope() != null)
					{
						it.remove();
					}
				}
			}
			else if (objectClass == Manifest.Modify.Entrypoint.class)
			{
				Iterator<Manifest.Modify> it = modelList.iterator();
				while (it.hasNext())
				{
					Manifest.Modify modify = it.next();
					if (modify.getEntrypoint() != null)
					{
						it.remove();
					}
				}
			}
			// The list's entries are appended at the end, after the model's entries of other
			// kinds, in list order.
			modelList.addAll(ModifyWrapper.unwrapList(activeList));
			// Clearing the pending diffs makes isDirty false until the next user edit.
			userDiffs.clear();
		}
	}

	/**
	 * Returns false when oldElement is not in the list; otherwise it compares newElement, cast to
	 * ModifyWrapper, with the stored element equal to oldElement.
	 */
	public boolean equal(Object oldElement, Object newElement)
	{
		// get the element in the list which will be replaced
		if (activeList.contains(oldElement))
		{
			ModifyWrapper toReplace = activeList.get(activeList.indexOf(oldElement));
			return ((ModifyWrapper) newElement).equals(toReplace);
		}
		else
		{
			return false;
		}
	}

}
