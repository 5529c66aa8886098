package com.ibm.cics.cda.ui.adapters;

import com.ibm.cics.cda.ui.wizards.Messages;
import com.ibm.cph.common.model.damodel.NameTransformRule;
import com.ibm.cph.common.model.damodel.NameTransformRuleType;
import com.ibm.cph.common.util.text.NameTransformRuleValidator;

@SuppressWarnings("restriction")
public class EditableNameTransformRuleAdapter {

	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y29 (c) Copyright Sample Vendor 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; 

	/**
	 * NEW is a rule not yet saved. OLD is unchanged from the saved values. UPDATED means at least
	 * one field differs. DELETED is marked for removal.
	 */
	public enum State{NEW, OLD, UPDATED, DELETED};

	private String error;
	private String errorField;

	private EditableNameTransformSetAdapter parent;
	
	private State state;
	private NameTransformRuleType oldType;
	private NameTransformRuleType type;
	private String oldInstance;
	private String instance;

	private String oldSource;
	private String source;
	private String oldTarget;
	private String target;
	private NameTransformRule oldRule;
	
	public static final String SOURCE = "SOURCE";
	public static final String TARGET = "TARGET";
	public static final String TYPE = "TYPE";
	
	/**
	 * A new rule has no old values, so all old fields stay null and it is always dirty.
	 */
	public EditableNameTransformRuleAdapter(EditableNameTransformSetAdapter parent){
		this.parent = parent;
		this.state = State.NEW;
		this.type = NameTransformRuleType.DATASET;
		this.instance = "*";
		this.source = "";
		this.target = "";
	}
	
	public EditableNameTransformRuleAdapter(EditableNameTransformSetAdapter parent, NameTransformRule nameTransformRule){
		this.parent = parent;
		setValuesFromRule(nameTransformRule);
	}
	
	/**
	 * The current and old values both start as the rule's values, so the rule begins clean in
	 * state OLD.
	 */
	public void setValuesFromRule(NameTransformRule nameTransformRule){
		state = State.OLD;
		oldRule = nameTransformRule;
		type = oldRule.getType();
		oldType = oldRule.getType();
		instance = oldRule.getInstance();
		oldInstance = oldRule.getInstance();
		source = oldRule.getSource();
		oldSource = oldRule.getSource();
		target = oldRule.getTarget();
		oldTarget = oldRule.getTarget();
	}
	
	public NameTransformRuleType getOldType() {
		return oldType;
	}
	
	public NameTransformRuleType getType() {
		return type;
	}
	
	public void setType(NameTransformRuleType type) {
		this.type = type;
		// oldType is null for a new rule, so its literal is passed as null instead of
		// dereferencing it.
		updateState(type.getLiteral(), oldType != null ? oldType.getLiteral() : null);
	}
	
	public String getOldInstance() {
		return oldInstance;
	}
	
	public String getInstance() {
		return instance;
	}
	
	public void setInstance(String instance) {
		this.instance = instance;
		updateState(instance, oldInstance);
	}
	
	public String getOldSource() {
		return oldSource;
	}
	
	public String getSource() {
		return source;
	}
	
	public void setSource(String source) {
		this.source = source;
		updateState(source, oldSource);
	}
	
	public String getOldTarget() {
		return oldTarget;
	}
	
	public String getTarget() {
		return target;
	}
	
	public void setTarget(String target) {
		this.target = target;
		updateState(target, oldTarget);
	}

	public State getState() {
		return state;
	}
	
	public NameTransformRule getOldRule() {
		return oldRule;
	}
	
	public EditableNameTransformSetAdapter getParent(){
		return this.parent;
	}
	
	/**
	 * Applies the changes made on this rule, making the current values the old ones.
	 */
	public void applyChanges(){
		// The current values become the baseline, so later edits compare against them. oldRule is
		// not replaced.
		oldType = type;
		oldInstance = instance;
		oldSource = source;
		oldTarget = target;
		state = State.OLD;
	}
	
	public void revertChanges(){
		// A new rule has no old values to restore.
		if (isNew()) {
			return; // nothing to do
		}
		state = State.OLD;
		type = oldType;
		instance = oldInstance;
		source = oldSource;
		target = oldTarget;
	}
	
	/**
	 * Makes a copy of this rule
	 * @return a new rule with this rule's values, attached to the given parent
	 */
	public EditableNameTransformRuleAdapter getCopy(EditableNameTransformSetAdapter parent){
		// The copy starts in state NEW with null old values, so it is always dirty and is not
		// linked to any saved rule.
		EditableNameTransformRuleAdapter result = new EditableNameTransformRuleAdapter(parent);
		result.type = this.type;
		result.instance = this.instance;
		result.source = this.source;
		result.target = this.target;
		return result;
	}
	
	public void markDeleted(){
		this.state = State.DELETED;
	}

	public boolean isNew() {
		return State.NEW.equals(state);
	}
	
	public boolean isDeleted(){
		return this.state.equals(State.DELETED);
	}
	
	@Override
	public String toString(){
		return this.type + " (" + this.instance +") *"+this.state+"*";
	}
	
	/**
	 * Checks if this rule has been updated
	 * @return true if the rule is new, deleted or differs from its old values
	 */
	public boolean isDirty(){
		if (isNew() || isDeleted()){
			return true;			
		}else{
			// Only a rule in state OLD or UPDATED gets here, so the old values are set by
			// setValuesFromRule. A null field value in the saved rule would throw here.
			if (!oldType.equals(type)){
				return true;
			}
			
			if (!oldInstance.equals(instance)){
				return true;
			}
			
			if (!oldSource.equals(source)){
				return true;
			}
			
			if (!oldTarget.equals(target)){
				return true;
			}
			
			// if everything above is the same, we make it old after all
			state = State.OLD;
			return false;
		}
	}
	
	
	/**
	 * Validates the rule, updates its state and notifies the parent
	 */
	private void updateState(String value, String oldValue){
		// Validation runs on every edit, so error and errorField always reflect the latest values.
		validate();

		// For example, editing the source from "A" to "B" moves an OLD rule to UPDATED and reports
		// dirty. Setting it back to "A" later makes isDirty recheck every field before reporting
		// not dirty.
		if (state.equals(State.OLD)){
			// if the state is old and something was changed, then set the state to updated
			if (!value.equals(oldValue)){
				// go to updated state
				state = State.UPDATED;
				parent.fireDirty();
			}
		}else if (state.equals(State.UPDATED) && value.equals(oldValue)){
			// if the new and old value are the same, then set to old state if rule is not
			// dirty anymore
			if (!isDirty()){
				parent.fireNotDirty();
			}
		} else {
			// New and deleted rules, and UPDATED rules that still differ, always report dirty.
			parent.fireDirty();
		}
	}
	
	public void validate() {
		error = null;
		errorField = null;
		// A failure is reported against the TYPE field whichever value caused it. The local
		// variable hides the error field, so this.error is needed.
		NameTransformRuleValidator.NameTransformRuleValidatorError error = NameTransformRuleValidator.validateNameTransformRule(source, target, type, Messages.NameTransformRulesWizardMainPage_column_SOURCE_text,
				Messages.NameTransformRulesWizardMainPage_column_TARGET_text);
		if (error != null) {
			this.error = error.getMessageText();
			this.errorField = TYPE;
		}
	}

	public String getError() {
		return error;
	}
	
	public String getErrorField() {
		return errorField;
	}
	
	
}
