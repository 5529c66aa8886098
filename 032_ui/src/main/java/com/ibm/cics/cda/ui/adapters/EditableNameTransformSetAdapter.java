package com.ibm.cics.cda.ui.adapters;

import com.ibm.cics.cda.ui.wizards.Messages;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cph.common.model.damodel.NameTransformRule;
import com.ibm.cph.common.model.damodel.NameTransformSet;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * An adapter for the NameTransformSet object to be used by the name transform wizard
 * pages for editing the NameTransformSet.  The adapter keeps track of changes made to the
 * name and rules of the set and can apply or revert those changes.
 * 
 */
public class EditableNameTransformSetAdapter {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	public enum State {
		NEW,
		OLD,
		UPDATED,
		DELETED,
	};
	
    private State state;
	private String error;

	private NameTransformSet oldNameTransformSet;

	private ArrayList<EditableNameTransformRuleAdapter> oldRules = new ArrayList<EditableNameTransformRuleAdapter>();
	private ArrayList<EditableNameTransformRuleAdapter> rules = new ArrayList<EditableNameTransformRuleAdapter>();

	private ArrayList<DirtyListener> dirtyListeners = new ArrayList<EditableNameTransformSetAdapter.DirtyListener>();

	private String oldName;

	private String name;

	public interface DirtyListener {
		void dirtyEvent(boolean dirty);
	}
	
	/**
	 * Create the adapter based on the underlying NameTransformRuleSet model.  The
	 * adapter will default to old state.
	 * @param nts
	 */
	public EditableNameTransformSetAdapter(NameTransformSet nts) {
		setOldNameSet(nts);
	}

	public void setOldNameSet(NameTransformSet nts) {
		this.oldNameTransformSet=nts;
		this.state=State.OLD;
		this.oldName=nts.getName();
		this.name=nts.getName();
		this.oldRules.clear();
		this.rules.clear();
		
		if (nts.getNameTransformRules() != null) {
			for (NameTransformRule oldRule : nts.getNameTransformRules()) {
				if (oldRule != null) {
					EditableNameTransformRuleAdapter rule = new EditableNameTransformRuleAdapter(this,oldRule);
					this.rules.add(rule);
				}
			}
		}
		
		// Snapshot of the same adapter instances, not copies. areRulesDirty compares the two lists
		// by identity, so any add, remove or reorder of rules shows as dirty.
		this.oldRules.addAll(this.rules);
		
	}
	
	/**
	 * Create a new name transform rule set adapter with the specified name.
	 * This set will start off with state NEW
	 * @param newName
	 */
	public EditableNameTransformSetAdapter(String newName) {
		this.oldNameTransformSet=null;;
		this.state=State.NEW;
		this.name=newName;
	}


	
	
	/**
	 * @return the old name of the name transform rule set
	 */
	public String getOldName() {
		return oldName;
	}


	/**
	 * @return Returns the (possibly edited) name of the name transform ruler set
	 */
	public String getName() {
		return name;
	}
	
	/**
	 * Set the name of the rule set.  If the set is already in OLD state,
	 * the adapter fireDirty() will be fired (if the name is different to the old name)
	 * @param name
	 */
	public void setName(String name) {
		this.name = name;
		// A NEW set is always dirty (see isDirty), so no dirty event is needed.
		if (this.state.equals(State.NEW)) {
			return;
		}
		// Calls equals on the new name, so the name must not be null for a set that is not NEW.
		if (!name.equals(oldName)) {
			fireDirty();
		} else {
			fireNotDirty();
		}
	}


	/**
	 * @return Returns the wrapped NameTransformRuleSet model object that this adapter is adapting.
	 */
	public NameTransformSet getOldNameTransformSet() {
		return this.oldNameTransformSet;
	}
	
	

	/**
	 * @return list of rules in the rule set adapter.  This will include NEW, OLD and DELETED rules.
	 */
	public ArrayList<EditableNameTransformRuleAdapter> getRules() {
		// Returns the live list. Changes made through it send no dirty events.
		return this.rules;
	}

	
	/**
	 * @return the current state of the rule set.
	 */
	public State getState() {
		return state;
	}
	
	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}
	
	/**
	 * Accepts the current name and rules as the unchanged state of the set.
	 */
	public void applyChanges() {
		
		this.oldName=this.name;
		this.state=State.OLD;
		
		// Each rule must commit its own changes first, so that rule.isDirty() is false once the
		// new snapshot is taken.
		for (EditableNameTransformRuleAdapter rule : this.rules) {
			rule.applyChanges();
		}
		// The current list order becomes the new baseline, so later moves are compared against it.
		this.oldRules.clear();
		this.oldRules.addAll(this.rules);
		
		fireNotDirty();
		
	}



	/**
	 * Resets the rule set to the old rule set that it adapts.
	 * All changes to to the rule are removed.
	 */
	public void revertChanges() {
		if (this.state.equals(State.UPDATED)) {
			this.state=State.OLD;
		}
		
		// The name is restored before listeners are notified, so fireNotDirty sees oldName equal
		// to name and can return the state to OLD.
		this.name=this.oldName;
				
		for (Iterator<EditableNameTransformRuleAdapter> iter = this.rules.iterator(); iter.hasNext();) { 
			EditableNameTransformRuleAdapter rule = iter.next();
			rule.revertChanges();
			if (rule.isNew()) {
				iter.remove();
			}
		}
		
		// The rule list is rebuilt from the snapshot, which restores the original order and
		// membership.
		this.rules.clear();
		this.rules.addAll(this.oldRules);
		
		fireNotDirty();
		
	}
	
	
	/**
	 * Preforms a "deep" copy of the name transform rule set and all it's contained rules and return
	 * it as a new adapter.
	 * @param newName	The name for the new rule set
	 * @return a copy of the name transform rule set
	 */
	public EditableNameTransformSetAdapter getCopy(String newName) {
		EditableNameTransformSetAdapter result = new EditableNameTransformSetAdapter(newName);	
		
		// Deleted rules are not copied. The copy's rules are bound to the new adapter, which
		// starts as NEW.
		for (EditableNameTransformRuleAdapter rule : this.rules) {
			if (!rule.getState().equals(EditableNameTransformRuleAdapter.State.DELETED)) {
				EditableNameTransformRuleAdapter newRule = rule.getCopy(result);
				result.rules.add(newRule);
			}
		}
		
		return result;
	}


	/**
	 * Creates a new rule in this name transform rule set.  The new rule will be in state NEW.
	 */
	public EditableNameTransformRuleAdapter createNewRule() {
		EditableNameTransformRuleAdapter rule = new EditableNameTransformRuleAdapter(this);
		this.rules.add(rule);
		// Only an OLD set switches to UPDATED. NEW and DELETED states are left as they are.
		if (State.OLD.equals(this.state)) {
			fireDirty();
		}
		return rule;
	}


	/**
	 * Marks the rule set with state DELETED and notifies listeners as dirty.
	 */
	public void markDeleted() {
		// The state is set directly rather than through fireDirty, because fireDirty would only
		// change an OLD state. Listeners are told the set is dirty.
		this.state=State.DELETED;
		this.notifyListeners(true);
	}


	/**
	 * @return has the rule set been marked with state DELETED.
	 */
	public boolean isDeleted() {
		return this.state.equals(State.DELETED);
	}


	public boolean isNew() {
		return State.NEW.equals(this.state);
	}


	public boolean isDirty() {
		if (isNew() || this.state.equals(State.UPDATED) || areRulesDirty()) {
			return true;
		}
		
		return false;
	}
	
	public void fireDirty() {
		if (this.state.equals(State.OLD)) {
			this.state=State.UPDATED;
		}
		this.notifyListeners(true);
	}
	
	public void fireNotDirty() {
		// A set only drops back to OLD when its name and rules match the snapshot again. NEW and
		// DELETED sets keep their state. This check short-circuits before oldName is read, so NEW
		// sets, whose oldName is null, never reach it.
		if (this.state.equals(State.UPDATED) && this.oldName.equals(this.name) && !areRulesDirty()) {
			this.state=State.OLD;
		}
		this.notifyListeners(false);
	}


	/**
	 * @return whether any rule is dirty or the rules were added, removed or reordered.
	 */
	private boolean areRulesDirty() {
		for (EditableNameTransformRuleAdapter rule : this.rules) {
			if (rule.isDirty()) {
				return true;
			}
		}
		// Deleted OLD rules stay in the list, so deleting one leaves the size unchanged. Their
		// dirtiness comes from rule.isDirty() instead.
		if (this.oldRules.size() != this.rules.size()) {
			return true;
		}
		for (int i = 0; i < this.oldRules.size(); i++) {
			EditableNameTransformRuleAdapter oldRule = this.oldRules.get(i);
			EditableNameTransformRuleAdapter newRule = this.rules.get(i);
			// Compares references, not values. A rule swapped with another counts as a change even
			// if the two rules are equal in content.
			if (oldRule != newRule) {
				return true;
			}
		}
		return false;
	}


	/**
	 * Moves the specified rule down in the list of rules by swapping it with the next rule in the list.
	 * @param rule
	 */
	public void moveRuleDown(EditableNameTransformRuleAdapter rule) {
		int oldIndex = this.rules.indexOf(rule);
		int newIndex = oldIndex;

		for (int i = oldIndex + 1; i < this.rules.size(); i++) {
			if (!this.rules.get(i).isDeleted()) {
				newIndex = i;
				break;
			}
		}
		
		EditableNameTransformRuleAdapter temp = this.rules.get(newIndex);
		this.rules.set(newIndex, rule);
		this.rules.set(oldIndex, temp);
		
		// The swap may restore the original order, so listeners get the recomputed dirtiness
		// rather than a fixed true.
		notifyListeners(this.isDirty());
	}


	/**
	 * Moves the specified rule up in the list of rules by swapping it with the previous rule in the list
	 * @param rule
	 */
	public void moveRuleUp(EditableNameTransformRuleAdapter rule) {
		int oldIndex = this.rules.indexOf(rule);
		int newIndex = 0;
		
		for (int i = oldIndex - 1; i > 0; i--) {
			if (!this.rules.get(i).isDeleted()) {
				newIndex = i;
				break;
			}
		}
		
		EditableNameTransformRuleAdapter temp = this.rules.get(newIndex);
		this.rules.set(newIndex, rule);
		this.rules.set(oldIndex, temp);
		
		this.notifyListeners(this.isDirty());
	}


	/**
	 * Deletes the specified rule.  If it's NEW, the rule will be removed from the set.  If it's OLD,
	 * the rule state will be changed to DELETED.
	 * @param rule
	 */
	public void deleteRule(EditableNameTransformRuleAdapter rule) {
		if (rule.isNew()) {
			this.rules.remove(rule);
		} else {
			rule.markDeleted();
		}
		// A NEW rule is removed outright. An OLD rule stays in the list, marked DELETED.
		if (!this.name.equals(this.oldName) || areRulesDirty()) {
			fireDirty();
		} else {
			fireNotDirty();
		}
	}


	/**
	 * Validates this names transform rule set and all rules in it.  Sets the error message to 
	 * the validation problem.  The name of the set must not be empty and unique between other sets.
	 * @param sets
	 */
	public void validate(ArrayList<EditableNameTransformSetAdapter> sets) {
		String oldError = this.error;
		this.error=null;

		// Unchanged sets are not validated, and any earlier error is cleared.
		if (State.OLD.equals(this.state)) {
			return;
		}
		if (StringUtil.isEmpty(this.name)) {
			this.error = Messages.NameTransformRulesWizardMainPage_Error_EmptySetName;
		} 
		for (EditableNameTransformSetAdapter otherSet : sets ) {
			if (this != otherSet && !otherSet.isDeleted()) {
				if (this.name.equals(otherSet.getName())) {
					this.error = MessageFormat.format(Messages.NameTransformRulesWizardMainPage_Error_DuplicateSetName, this.name);
					// The duplicate-name error is also placed on the other set, but only if that
					// set has no error yet and is editable.
					if (otherSet.error == null && !State.OLD.equals(otherSet.state)) {
						otherSet.error = this.error;
					}
				}
			}
		}
		for (EditableNameTransformRuleAdapter rule : this.rules) {
			rule.validate();
			if (rule.getError() != null) {
				this.error = rule.getError();
			}
		}
		// Other sets showing the same error text may have been in conflict with this set, so they
		// are revalidated against the full list.
		if (this.error == null && oldError != null) {
			//there was an error and now it's been fixed, make sure that the sets that had an error revalidate their errors since this might be the cause.
			for (EditableNameTransformSetAdapter otherSet : sets) {
				if (oldError.equals(otherSet.getError())) {
					otherSet.validate(sets);
				}
			}
		}
	}


	/**
	 * Find the new rule matching a newly created name transform rule and updates it with the values of that rule.
	 * @param createdRule	the newly created rule
	 */
	public void updateRule(NameTransformRule createdRule) {
		for (EditableNameTransformRuleAdapter rule : this.rules) {
			if (rule.isNew() &&
					rule.getType().equals(createdRule.getType()) &&
					rule.getInstance().equals(createdRule.getInstance()) &&
					rule.getSource().equals(createdRule.getSource()) &&
					rule.getTarget().equals(createdRule.getTarget())
					) {
				rule.setValuesFromRule(createdRule);
				break;
			}
		}
	}


	/**
	 * @param force		Notify listeners dirty or not
	 */
	private void notifyListeners(boolean force) {
		for (DirtyListener listener : this.dirtyListeners) {
			listener.dirtyEvent(force);
		}
	}
	
	@Override
	public String toString() {
		return this.name + " *" + this.state + "*"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	public void addDirtyListener(DirtyListener listener) {
		dirtyListeners.add(listener);
	}


	public void removeDirtyListener(DirtyListener listener) {
		dirtyListeners.remove(listener);
	}
	
	
	
}
