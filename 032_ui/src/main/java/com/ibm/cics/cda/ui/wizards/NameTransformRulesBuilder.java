package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.ui.adapters.EditableNameTransformRuleAdapter;
import com.ibm.cics.cda.ui.adapters.EditableNameTransformSetAdapter;
import com.ibm.cph.common.commands.impl.CreateNameTransformRuleSetModelCommand;
import com.ibm.cph.common.commands.impl.DeleteNameTransformRuleSetModelCommand;
import com.ibm.cph.common.commands.impl.UpdateNameTransformRuleSetModelCommand;
import com.ibm.cph.common.commands.interfaces.IModelCommand;
import com.ibm.cph.common.model.clone.clonemodel.CloneModelFactory;
import com.ibm.cph.common.model.clone.clonemodel.CreateNameTransformRuleSetRequest;
import com.ibm.cph.common.model.clone.clonemodel.DeleteNameTransformRuleSetRequest;
import com.ibm.cph.common.model.clone.clonemodel.INameTransformRuleSetRequest;
import com.ibm.cph.common.model.clone.clonemodel.NewNameTransformRule;
import com.ibm.cph.common.model.clone.clonemodel.UpdateNameTransformRuleSetRequest;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;
import com.ibm.cph.common.model.response.daresponsemodel.CommandRequest;

import java.util.logging.Logger;

/**
 * Class to build name transformation set models from editable name transformation sets.
 */
public class NameTransformRulesBuilder {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y29 "
			+ "(c) Copyright Example Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or"
			+ " disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final String CLASS_NAME = NameTransformRulesBuilder.class.getSimpleName();
	private static final Logger logger = Logger.getLogger(CLASS_NAME);

	/** A factory for model elements */
	private static final CloneModelFactory factory = CloneModelFactory.eINSTANCE;

	/** The adapter representing the set */
	protected final EditableNameTransformSetAdapter adapter;

	/** The request to perform */
	protected INameTransformRuleSetRequest request;

	/** The response to the request */
	protected CPHResponse response;

	/** The root of the model in which the set is found */
	protected RootModelElement root;

	/** The model command associated with the request */
	protected IModelCommand command;

	/**
	 * Builds the request to update a name transformation set model from an editable name transformation set.
	 * 
	 * @param root the root of the model in which the name transformation set is found
	 * @param adapter an EditableNameTransformSet that represents the edits to be made in a context that can supply the
	 *            additional information to support the edit, such as model identifiers
	 */
	public NameTransformRulesBuilder(RootModelElement root, EditableNameTransformSetAdapter adapter) {
		this.root = root;
		this.adapter = adapter;
		initializeRequest();
	}

	/**
	 * This method builds the request based on the editable name transformation set
	 */
	private void initializeRequest() {
		final String METHOD_NAME = "initializeRequest";
		logger.entering(CLASS_NAME, METHOD_NAME);

		// Only one request kind is built, checked in the order new, deleted, dirty, so a set that
		// is both new and deleted yields a create request. If none of the three holds, request
		// stays null and getNameTransformRulesModelCommand returns null.
		if (adapter.isNew()) {
			CreateNameTransformRuleSetRequest createRequest = factory.createCreateNameTransformRuleSetRequest();
			createRequest.setName(adapter.getName());
			// Every rule on a new set is sent, except any the adapter marks deleted.
			for (EditableNameTransformRuleAdapter ruleAdapter : adapter.getRules()) {
				if (ruleAdapter.isDeleted()) {
					continue;
				}
				NewNameTransformRule newRule = factory.createNewNameTransformRule();
				newRule.setType(ruleAdapter.getType());
				newRule.setInstance(ruleAdapter.getInstance());
				newRule.setSource(ruleAdapter.getSource());
				newRule.setTarget(ruleAdapter.getTarget());
				createRequest.getRules().add(newRule);
			}
			request = createRequest;
		} else if (adapter.isDeleted()) {
			DeleteNameTransformRuleSetRequest deleteRequest = factory.createDeleteNameTransformRuleSetRequest();
			// Delete and update identify the set by the id of the old set, so
			// getOldNameTransformSet must be non-null for any set that is not new.
			deleteRequest.setRuleSetID(adapter.getOldNameTransformSet().getId());
			request = deleteRequest;
		} else if (adapter.isDirty()) {
			/*
			 * the update request contains the full set of rules that have not been deleted.
			 */
			UpdateNameTransformRuleSetRequest updateRequest = factory.createUpdateNameTransformRuleSetRequest();
			updateRequest.setRuleSetID(adapter.getOldNameTransformSet().getId());
			// The last modified date of the old set is sent with the update, so the request
			// describes the set as it was when editing began.
			updateRequest.setLastModifiedDate(adapter.getOldNameTransformSet().getLastModifiedDate());
			// A null new name means the set keeps its name; a name is sent only when it differs
			// from the old one. getName must not return null here.
			if (!adapter.getName().equals(adapter.getOldName())) {
				updateRequest.setNewName(adapter.getName());
			} else {
				updateRequest.setNewName(null);
			}

			// The update replaces the rule list: for example, three rules with one marked deleted
			// send two rules, and the deleted one is simply left out.
			for (EditableNameTransformRuleAdapter ruleAdapter : adapter.getRules()) {
				if (ruleAdapter.isDeleted()) {
					continue;
				} else {
					NewNameTransformRule newRule = factory.createNewNameTransformRule();
					newRule.setType(ruleAdapter.getType());
					newRule.setInstance(ruleAdapter.getInstance());
					newRule.setSource(ruleAdapter.getSource());
					newRule.setTarget(ruleAdapter.getTarget());
					updateRequest.getRules().add(newRule);
				}
			}
			request = updateRequest;
		}

		// A fresh builder has no response until setResponse is called after the command is sent.
		response = null;
		logger.exiting(CLASS_NAME, METHOD_NAME);
	}

	/**
	 * @return the request to update the name transformation set
	 */
	public INameTransformRuleSetRequest getNameTransformRuleSetRequest() {
		return request;
	}

	/**
	 * @return the adapter representing the name transformation set
	 */
	public EditableNameTransformSetAdapter getAdapter() {
		return adapter;
	}

	/**
	 * Returns the root of the model containing the name transformation set.
	 * 
	 * @return the root of the model
	 */
	public RootModelElement getRoot() {
		return root;
	}

	/**
	 * @return the command to be applied to the model, or null if nothing needs doing
	 */
	public IModelCommand getNameTransformRulesModelCommand() {
		final String METHOD_NAME = "getNameTransformRulesModelCommand";
		logger.entering(CLASS_NAME, METHOD_NAME);

		// The command is built once and cached, so later changes to request do not change the
		// command already returned.
		if (command != null) {
			logger.exiting(CLASS_NAME, METHOD_NAME);
			return command;
		}
		if (request == null) {
			logger.exiting(CLASS_NAME, METHOD_NAME);
			return null; // nothing needs doing
		}

		// Create and update commands carry the request itself, while delete takes only the old set
		// id and never sees the request.
		if (request instanceof CreateNameTransformRuleSetRequest) {
			command = new CreateNameTransformRuleSetModelCommand();
			((CreateNameTransformRuleSetModelCommand) command).setRequest(request);
		} else if (request instanceof DeleteNameTransformRuleSetRequest) {
			// Delete the old transformation set
			command = new DeleteNameTransformRuleSetModelCommand(adapter.getOldNameTransformSet().getId());
		} else if (request instanceof UpdateNameTransformRuleSetRequest) {
			// The source and target column labels are passed to the update command, so it can use
			// the same wording as the main page.
			command = new UpdateNameTransformRuleSetModelCommand(
					Messages.NameTransformRulesWizardMainPage_column_SOURCE_text,
					Messages.NameTransformRulesWizardMainPage_column_TARGET_text);
			((UpdateNameTransformRuleSetModelCommand) command).setRequest(request);
		}
		logger.exiting(CLASS_NAME, METHOD_NAME);
		return command;
	}

	public CPHResponse getResponse() {
		return response;
	}

	/**
	 * Called by the wizard after the command is sent, before the command is applied to the local
	 * model.
	 */
	public void setResponse(CPHResponse response) {
		this.response = response;
	}

}
