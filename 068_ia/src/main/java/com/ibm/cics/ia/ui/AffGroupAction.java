/*
 * Applies one edit, chosen by Type, to the BuiltAffGroup held by a tree node, then redraws that
 * node and tells the editor that it is dirty and that its overview needs redrawing. All the work
 * happens in run().
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.model.AffinityLifetime;
import com.ibm.cics.ia.model.AffinityRelation;
import com.ibm.cics.ia.model.BuiltAffGroup;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

class AffGroupAction extends Action implements IWorkbenchWindowActionDelegate
{
	/**
	 * Selects which field of the group run() overwrites with the stored value.
	 */
	enum Type
	{
		Match, State, Affinity, Lifetime
	}
	
	private Type type;
	/**
	 * For Affinity and Lifetime this must be the exact name of an AffinityRelation or
	 * AffinityLifetime constant, because valueOf throws IllegalArgumentException on any other
	 * text.
	 */
	private String value;
	private TreeViewer treeViewer;
	private CPSMInputTreeViewerNode node;
	private AffinityBuildEditor editor;
	
	public AffGroupAction(AffinityBuildEditor editor, TreeViewer treeViewer, CPSMInputTreeViewerNode node, Type type, String value)
	{
	    this.type = type;
	    this.value = value;
	    this.treeViewer = treeViewer;
		this.node = node;
		this.editor = editor;
	}
	
	public void run()
	{
		// The node's data must be a BuiltAffGroup, or this cast throws ClassCastException.
		BuiltAffGroup affGroup = ((BuiltAffGroup)node.getData());
		
		switch (type)
		{
			case Match:
				affGroup.setMatch(value);
				break;
			case State:
				affGroup.setState(value);
				break;
			case Affinity:
				affGroup.setAffinity(AffinityRelation.valueOf(value));
				// A new affinity can leave the current lifetime unsuitable, so the lifetime falls
				// back to SYSTEM rather than keeping an invalid pairing.
				if (! affGroup.getLifetime().isSuitable(affGroup.getAffinity()))
				    affGroup.setLifetime(AffinityLifetime.SYSTEM);
				break;
			case Lifetime:
				affGroup.setLifetime(AffinityLifetime.valueOf(value));
				break;
		}

		treeViewer.refresh(node);
		// fireDirty sets the editor's explicit dirty flag, because group edits are not among the
		// fields the editor compares in isDirty.
		editor.fireDirty();
		editor.refreshOverview();
	}

	/**
	 * The delegate callbacks do nothing; run(IAction) does not forward to run().
	 */
	public void run(IAction action) {}
	public void selectionChanged(IAction action, ISelection selection) {}
	public void dispose() {}
	public void init(IWorkbenchWindow window) {}

}
