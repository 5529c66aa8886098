/*
 * Builds GET request strings, serves cached result slices and answers permission checks for CICS
 * regions on VSE, reusing SMCICSConnection for everything else. getVersionFromRegionRecord reads
 * the region's EYU_CICSREL value, installs the behaviour object for that VSE level and reports an
 * equivalent CICS TS release. Until it runs, the base VSEConnectionBehaviour set on the field is
 * used. checkOperation and getActions ask that behaviour first. fetch slices responses held in the
 * inherited stubs cache and passes each slice to the same behaviour.
 */
package com.ibm.cics.sm.comm.sm.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.AuthenticationException;
import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.IComplexFilteredContext;
import com.ibm.cics.sm.comm.ICompoundFilteredContext;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IDefinitionContext;
import com.ibm.cics.sm.comm.IFilteredContext;
import com.ibm.cics.sm.comm.IResourceTables;
import com.ibm.cics.sm.comm.IScopedContext;
import com.ibm.cics.sm.comm.ISystemManagerConnection2;
import com.ibm.cics.sm.comm.SMConnectionResponse;
import com.ibm.cics.sm.comm.SystemManagerConnectionException;
import com.ibm.cics.sm.comm.TypeNotFoundException;
import com.ibm.cics.sm.comm.context.IAssociationContext;
import com.ibm.cics.sm.comm.context.IGroupContext;
import com.ibm.cics.sm.comm.context.ISystemParameterContext;
import com.ibm.cics.sm.comm.context.IWorkloadContext;
import com.ibm.cics.sm.comm.context.OrderedContext;
import com.ibm.cics.sm.comm.sm.IModelNames;
import com.ibm.cics.sm.comm.sm.SMConnectionException;
import com.ibm.cics.sm.comm.sm.SMResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * CICS VSE specific implementation of ISystemManagerConnection2
 * <p>
 * As well as the behaviours defined in {@link SMCICSConnection}, this class defines specifics needed for CICS VSE
 */
public class SMVSEConnection extends SMCICSConnection implements ISystemManagerConnection2 {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(SMVSEConnection.class);

	/**
	 * VSE release codes as EYU_CICSREL reports them, and the CICS TS release codes that
	 * getVersionFromRegionRecord returns in their place.
	 */
	protected static final String VSE_111_EYU_CICSREL = "V111";
	protected static final String VSE_420_EYU_CICSREL = "V420";
	protected static final String CICS_TS_41_EYU_CICSREL = "040100";
	protected static final String CICS_TS_42_EYU_CICSREL = "040200";

	/**
	 * Current level-specific behaviour. getVersionFromRegionRecord replaces it, so checks and
	 * fetches made before that call get the base behaviour.
	 */
	protected VSEConnectionBehaviour vseConnectionBehaviour = new VSEConnectionBehaviour();

	/**
	 * @see com.ibm.cics.sm.comm.sm.internal.SMCICSConnection#buildGETRequest(java.lang.String, com.ibm.cics.sm.comm.IContext)
	 */
	@Override
	protected String buildGETRequest(String resourceType, IContext context) throws UnsupportedEncodingException, TypeNotFoundException {
		debug.enter("buildGETRequest", this, resourceType, context); //$NON-NLS-1$

		// The query suffix is built first and the scope and context path are then put in front of
		// it, so the finished request reads /context/scope?... or /context/scope&... .
		String request;
		// A context with no context name yields just "//", and no filter, group or scope handling
		// runs.
		if (context.getContext() == null) {
			request = "//";
		} else {
			request = "";
			IContext parentContext = context;

			// Only the outermost filter is taken off; parentContext then names the next link in
			// the chain, which every later check tests.
			if (context instanceof IFilteredContext) {
				IFilteredContext filteredContext = (IFilteredContext) parentContext;
				String criteria = getCriteriaFromFilteredContext(filteredContext);
				if (criteria.length() > 0) {
					request += "?CRITERIA=(" + criteria + ")"; //$NON-NLS-1$ //$NON-NLS-2$
				}
				parentContext = filteredContext.getParentContext();

			} else if (context instanceof ICompoundFilteredContext) {
				ICompoundFilteredContext compoundFilteredContext = (ICompoundFilteredContext) parentContext;
				String criteria = getCriteriaFromCompoundFilteredContext(compoundFilteredContext);
				if (criteria.length() > 0) {
					request += "&CRITERIA=(" + criteria + ")"; //$NON-NLS-1$ //$NON-NLS-2$
				}
				parentContext = compoundFilteredContext.getParentContext();
			}
			// Both the type and the source are URL-encoded and joined by an encoded space (%20).
			if (parentContext instanceof ISystemParameterContext) {
				ISystemParameterContext systemParameterContext = (ISystemParameterContext) parentContext;
				request += "&PARAMETER=" + URLEncoder.encode("PARMTYPE(" + systemParameterContext.getType() + ")", "UTF-8"); //$NON-NLS-1$ //$NON-NLS-2$
				request += "%20"; //$NON-NLS-1$
				request += URLEncoder.encode("PARMSRCE(" + systemParameterContext.getSource() + ")", "UTF-8"); //$NON-NLS-1$ //$NON-NLS-2$
				parentContext = systemParameterContext.getParentContext();
			}

			// parentContext moves past the group before the test below. A group inside a scoped
			// context becomes CSDGROUP(name); any other group becomes RESGROUP(name).
			if (parentContext instanceof IGroupContext) {
				IGroupContext groupContext = (IGroupContext) parentContext;
				parentContext = groupContext.getParentContext();

				String groupName = groupContext.getResourceGroup();
				String parameterName;
				if (parentContext instanceof IScopedContext) {
					parameterName = "CSDGROUP";
				} else {
					parameterName = "RESGROUP";
				}
				request += "&PARAMETER=" + URLEncoder.encode(parameterName + "(" + groupName + ")", "UTF-8");

			} else if (parentContext instanceof IScopedContext && IResourceTables.Helper.isCICSDefinition(resourceType)) {

				IScopedContext scopedContext = (IScopedContext) parentContext;
				if (scopedContext.getScope() != null) {
					// If no specific group is given and the scope isn't null, we are combining the CSD with the scope
					request += "&PARAMETER=CSDGROUP(*)";
				}
			}
			// A null scope is encoded as an empty string, which gives an empty path segment.
			// Example: scope S, context P, criteria C gives "?CRITERIA=(C)", then
			// "/S?CRITERIA=(C)", then "/P/S?CRITERIA=(C)".
			if (parentContext instanceof IScopedContext) {
				IScopedContext scopedContext = (IScopedContext) parentContext;
				String scope = scopedContext.getScope();
				if (scope == null) {
					scope = ""; //$NON-NLS-1$
				}
				request = "/" + URLEncoder.encode(scope, "UTF-8") + request;
			}

			// add workload param if needed
			if (requiresWorkloadParameter(resourceType)) {

				// The workload name defaults to "*". A workload name on the remaining parent
				// context wins over one on the original context.
				String workloadName = "*";
				IWorkloadContext workloadContext = null;
				if (parentContext instanceof IWorkloadContext) {
					workloadName = ((IWorkloadContext) parentContext).getWorkloadName();
				} else if (context instanceof IWorkloadContext) {
					workloadName = ((IWorkloadContext) context).getWorkloadName();
				}

				debug.event("buildGETRequest", workloadContext, workloadName); //$NON-NLS-1$

				request = request + "&PARAMETER=WORKLOAD(" + workloadName + ")";
			}

			// The context name comes from the innermost context left after the filter, parameter
			// and group layers were removed, not from the context passed in.
			request = "/" + URLEncoder.encode(parentContext.getContext(), "UTF-8") + request;

			// RESGROUP is added only when the definition context names a group.
			if (parentContext instanceof IDefinitionContext) {
				IDefinitionContext definitionContext = (IDefinitionContext) parentContext;
				String resourceGroup = definitionContext.getResourceGroup();
				debug.event("buildGETRequest", definitionContext, resourceGroup); //$NON-NLS-1$
				if (resourceGroup != null) {
					request += "&PARAMETER=" + URLEncoder.encode("RESGROUP(" + definitionContext.getResourceGroup() + ")", "UTF-8");
				}
			} else if (parentContext instanceof IAssociationContext) {
				IAssociationContext associationContext = (IAssociationContext) parentContext;
				// The association is sent as the model name of the associated resource type, then
				// "=", then the resource name, all URL-encoded as one value.
				String type = IModelNames.ModelNamesHelper.getModelName(associationContext.getResourceType());
				String name = associationContext.getResourceName();
				debug.event("buildGETRequest", associationContext, type, name); //$NON-NLS-1$
				request += "&ASSOCIATION=" + URLEncoder.encode(type + "=" + name, "UTF-8"); //$NON-NLS-1$
			}
		}
		debug.exit("buildGETRequest", request); //$NON-NLS-1$
		return request;
	}

	/**
	 * Fetches the actual data specified by stub
	 * <p>
	 * The type of stub specified identifies how many records are available, and this type is from the command that was invoked to create the stub. A stub can contain a subset of the records in the
	 * regions.
	 * 
	 * @param stub
	 *            The stub containing the fetch request
	 * @param position
	 *            the first record to return
	 * @param count
	 *            The number of records to return
	 * @return The fetched data
	 */
	@Override
	public SMConnectionResponse fetch(String stub, int position, int count) throws SystemManagerConnectionException, AuthenticationException {
		debug.enter("fetch", this, stub, position, count); //$NON-NLS-1$
		SMResponse response = null;
		// For the CMASLIST stub no lookup happens and the method returns null.
		if (!stub.equals("CMASLIST")) { //$NON-NLS-1$
			response = stubs.get(stub);
			if (response == null) {
				throw new SMConnectionException(stub);
			}
			String resourceType = response.getResourceType();
			// A NODATA response becomes an empty result that keeps its context. A response with
			// zero records becomes an empty result with a null context.
			if (response.getResponse().equals("NODATA")) { //$NON-NLS-1$
				response = new SMResponse(stub, resourceType, new String[] {}, response.getContext());
			} else {
				if (response.getRecordTotal() == 0) {
					debug.event("fetch", response); //$NON-NLS-1$
					response = new SMResponse(stub, resourceType, new String[] {}, null);
				} else {
					// position is 1-based and the copy takes a 0-based start, so position 1 with
					// count 10 asks for records 0 to 9.
					response = new SMResponse(response, position - 1, count);
					// The slice goes to the current VSE behaviour before it is returned, so which
					// behaviour is installed affects the fetched records.
					vseConnectionBehaviour.modifyRecords(response);
				}
			}
		}
		debug.exit("fetch", response); //$NON-NLS-1$
		return response;
	}

	/**
	 * @see
	 * com.ibm.cics.sm.comm.sm.internal.SMCICSConnection#getVersionFromRegionRecord()
	 */
	@Override
	protected String getVersionFromRegionRecord() {
		debug.enter("getVersionFromRegionRecord");
		String release = regionRecord.get("EYU_CICSREL");
		debug.event("getVersionFromRegionRecord", "EYU_CICSREL from CICS: " + release);
		// V111 selects the VSE 5.1 behaviour and reports 040100, and V420 selects the VSE 6.1
		// behaviour and reports 040200. Any other value keeps the base behaviour and returns the
		// raw release unchanged.
		if (release.equals(VSE_111_EYU_CICSREL)) {
			// VSE 5.1 system
			vseConnectionBehaviour = new VSE51ConnectionBehaviour();
			release = CICS_TS_41_EYU_CICSREL;
		} else if (release.equals(VSE_420_EYU_CICSREL)) {
			// VSE 6.1 system
			vseConnectionBehaviour = new VSE61ConnectionBehaviour();
			release = CICS_TS_42_EYU_CICSREL;
		} else {
			vseConnectionBehaviour = new VSEConnectionBehaviour();
		}

		debug.exit("getVersionFromRegionRecord", "Returning EYU_CICSREL: " + release);

		return release;
	}

	/**
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#getActions(java.lang.String, com.ibm.cics.sm.comm.IContext)
	 */
	@Override
	public String getActions(String resourceName, IContext context) {
		debug.enter("getActions");

		String actions = vseConnectionBehaviour.getActions(resourceName, context);

		debug.exit("getActions", actions);

		return actions;
	}

	/**
	 * @see com.ibm.cics.sm.comm.sm.internal.SMCICSConnection#checkOperation(java.lang.String, com.ibm.cics.sm.comm.IContext,
	 *      com.ibm.cics.sm.comm.ICICSOperation)
	 */
	@Override
	public boolean checkOperation(String resourceType, IContext context, ICICSOperation operation) {
		debug.enter("checkOperation", this, resourceType, context, operation); //$NON-NLS-1$
		// The VSE behaviour acts as a first gate. GET and PERFORM must then also pass further
		// checks, while other operation types keep the behaviour's answer.
		boolean supported = vseConnectionBehaviour.checkOperation(resourceType, context, operation);
		if (supported) {
			switch (operation.getOperationType()) {
			case GET:
				supported = checkGetOperation(resourceType, context, operation);
				break;
			case PERFORM:
				supported = super.checkOperation(resourceType, context, operation);
				break;
			default:
				break;
			}
		}
		debug.exit("checkOperation", supported); //$NON-NLS-1$
		return supported;
	}

	/**
	 * Discards a data stub, removing any data associated with it and freeing any resources that might be held by it
	 * 
	 * @param stub The stub to be removed
	 */
	@Override
	public void discard(String stub) throws SMConnectionException {
		debug.enter("discard", this, stub); //$NON-NLS-1$

		// Removing the stub drops its cached response, so later fetch calls on this stub throw
		// SMConnectionException.
		SMResponse smResponse = stubs.remove(stub);

		debug.event("discard", smResponse); //$NON-NLS-1$
		debug.exit("discard"); //$NON-NLS-1$

	}

	/**
	 * A GET is refused for ordered contexts, complex filtered contexts and CICS definition types.
	 * Otherwise the inherited check decides.
	 */
	private boolean checkGetOperation(String resourceType, IContext context, ICICSOperation operation) {
		boolean supported = false;
		if (!(context instanceof OrderedContext) && !(context instanceof IComplexFilteredContext) && !IResourceTables.Helper.isCICSDefinition(resourceType))
			supported = super.checkOperation(resourceType, context, operation);
		return supported;
	}

}
