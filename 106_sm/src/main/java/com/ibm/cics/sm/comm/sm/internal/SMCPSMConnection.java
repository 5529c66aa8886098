package com.ibm.cics.sm.comm.sm.internal;

import com.ibm.cics.common.CICSRelease;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.AuthenticationException;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.model.IRepository;
import com.ibm.cics.sm.comm.ContextHelper;
import com.ibm.cics.sm.comm.FilteredContext;
import com.ibm.cics.sm.comm.ICICSAction;
import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.IChildContext;
import com.ibm.cics.sm.comm.ICompoundFilteredContext;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IDefinitionContext;
import com.ibm.cics.sm.comm.IFilteredContext;
import com.ibm.cics.sm.comm.IOrderedContext;
import com.ibm.cics.sm.comm.IParameterisedContext;
import com.ibm.cics.sm.comm.IResourceTables;
import com.ibm.cics.sm.comm.IScopedContext;
import com.ibm.cics.sm.comm.ISystemManagerConnection2;
import com.ibm.cics.sm.comm.ISystemManagerResponseValues;
import com.ibm.cics.sm.comm.RepositoryDiscoverer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import com.ibm.cics.sm.comm.SMConnectionResponse;
import com.ibm.cics.sm.comm.SortOrder;
import com.ibm.cics.sm.comm.SystemManagerConnectionException;
import com.ibm.cics.sm.comm.TypeNotFoundException;
import com.ibm.cics.sm.comm.context.IAssociationContext;
import com.ibm.cics.sm.comm.context.IGroupContext;
import com.ibm.cics.sm.comm.context.ISystemParameterContext;
import com.ibm.cics.sm.comm.context.IWorkloadContext;
import com.ibm.cics.sm.comm.sm.IModelNames;
import com.ibm.cics.sm.comm.sm.SMConnectionException;
import com.ibm.cics.sm.comm.sm.SMResponse;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

/**
 * Connection to the management interface of a CICSplex over HTTP/XML: each request names a
 * resource table, a context and scope in the path and filters and parameters in the query, and
 * the response is an XML document with a result summary and the records, parsed by
 * {@link SMResponseHandler}. Reads are made in two steps: the GET keeps the result in the server's
 * cache under a token (the stub) and the records are then fetched from it in pages.
 */
public class SMCPSMConnection extends AbstractSMConnection implements ISystemManagerConnection2, IResourceTables, ISystemManagerResponseValues {

	/**
	 * request() prepends this to every path, so callers pass paths relative to it.
	 */
	public static final String FILE = "/CICSSystemManagement/"; //$NON-NLS-1$
	/**
	 * A kept result is addressed as RESULT_CACHE + stub + "/" + position, optionally + "/" +
	 * count.
	 */
	public static final String RESULT_CACHE = "CICSResultCache/"; //$NON-NLS-1$
	/**
	 * Stubs starting with this are answered here and never sent to the server; a server stub
	 * starting with it would be treated as local.
	 */
	private static final String LOCAL = "local@"; //$NON-NLS-1$

	private static final Debug debug = new Debug(SMCPSMConnection.class);

	/** The contexts a request can be built from */
	@SuppressWarnings("unchecked")
	private static final Set<Class<? extends IContext>> KNOWN_CONTEXTS = new HashSet<Class<? extends IContext>>(java.util.Arrays.asList(
			IFilteredContext.class, ICompoundFilteredContext.class, IScopedContext.class, IParameterisedContext.class, IOrderedContext.class,
			IDefinitionContext.class, ISystemParameterContext.class, IWorkloadContext.class, IAssociationContext.class, IChildContext.class,
			IContext.ANY_CONTEXT.getClass(), com.ibm.cics.sm.comm.Context.class));

	/** Responses by stub; local stubs hold their records, server stubs the record count */
	protected final Map<String, SMResponse> stubs = Collections.synchronizedMap(new HashMap<String, SMResponse>());

	/**
	 * True only after a CMAS record was read and its release accepted; false again after
	 * disconnect.
	 */
	protected boolean connected;

	private String version;
	private String cmasName;
	/**
	 * Numbers local stubs local@1, local@2 and so on; never reset, so a name is not reused on this
	 * connection.
	 */
	private int localStubs;

	/** model names of the tables the server offers; empty when unknown, so every table is tried */
	private List<String> supportedResources = new ArrayList<String>();

	public SMCPSMConnection() {
		super();
	}

	@Override
	public boolean isConnected() {
		return connected;
	}

	@Override
	public String getVersion() {
		return version;
	}

	@Override
	public String getServerApplID() {
		return cmasName;
	}

	/**
	 * Reads the CMAS the interface runs in; its release is the release of the connection. A
	 * single region answers 404 for this table, which lets {@link com.ibm.cics.sm.comm.sm.SMConnection}
	 * try a region connection instead.
	 */
	@Override
	public void connect() throws ConnectionException {
		debug.enter("connect", this, getConfiguration().getHost(), getConfiguration().getPort(), getConfiguration().getUserID()); //$NON-NLS-1$
		// No context: the first record of the CMAS table supplies the name and release.
		SMConnectionResponse response = getResources("CMAS", IContext.NULL_CONTEXT); //$NON-NLS-1$
		// Without a record there is no release to check, so the connection fails.
		if (response.getRecordCount() == 0) {
			throw new SystemManagerConnectionException("Missing CMAS record"); //$NON-NLS-1$
		}
		SMConnectionRecord cmas = response.getRecord(0);
		cmasName = cmas.get("NAME"); //$NON-NLS-1$
		version = formatVersionAsCICSTSLevel(cmas.get("CPSMVER")); //$NON-NLS-1$
		// Set before checkVersion, which sets it back to false when the release is not supported.
		connected = true;
		checkVersion();
		// Reached only once the release check passed.
		getSupportedResources();
		debug.exit("connect", "connected=" + connected + " version=" + version); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	/**
	 * Fails the connection when the server's release is not one this connection supports.
	 */
	protected void checkVersion() throws SystemManagerConnectionException {
		// fromVersion can give null (checkOperation guards for it); isCICSVersionSupported then
		// decides.
		if (!isCICSVersionSupported(CICSRelease.fromVersion(getVersion()))) {
			// Reset before throwing so isConnected reports false after a failed connect.
			connected = false;
			throw new SystemManagerConnectionException("Unsupported CICS release " + getVersion()); //$NON-NLS-1$
		}
	}

	/**
	 * The interface offers no list of its tables, so the list stays empty and the server's answer
	 * decides whether a table is there.
	 */
	protected void getSupportedResources() {
		supportedResources = new ArrayList<String>();
		debug.event("getSupportedResources", supportedResources); //$NON-NLS-1$
	}

	@Override
	public void disconnect() throws ConnectionException {
		// Iterates a copy because discard removes each stub from the map while the loop runs.
		for (String stub : new ArrayList<String>(stubs.keySet())) {
			// If one discard throws, the remaining stubs stay registered and connected stays true.
			discard(stub);
		}
		connected = false;
	}

	@Override
	public String getActions(String resourceType, IContext context) {
		// Only definitions can be created, updated and installed; other resources can only be
		// read, acted on and deleted.
		if (IResourceTables.Helper.isCICSDefinition(resourceType) || IResourceTables.Helper.isCPSMDefinition(resourceType)) {
			return "read,create,update,perform,install,delete"; //$NON-NLS-1$
		}
		return "read,perform,delete"; //$NON-NLS-1$
	}

	@Override
	public boolean checkOperation(String resourceType, IContext context, ICICSOperation operation) {
		// Built on each call so the rules see the current release and table list.
		List<IOperationRule> rules = new ArrayList<IOperationRule>();
		rules.add(new KnownContextRule(KNOWN_CONTEXTS));
		rules.add(new GetCapableRule(getActions(resourceType, context)));
		// Without a known release the rule is given e410.
		rules.add(new OrderedGetRule(CICSRelease.fromVersion(getVersion()) != null ? CICSRelease.fromVersion(getVersion()) : CICSRelease.e410));
		rules.add(new ResourceAvailableRule(supportedResources));
		// The first rule that applies and fails rejects the operation.
		for (IOperationRule rule : rules) {
			if (rule.matches(resourceType, context, operation) && !rule.passes(resourceType, context, operation)) {
				return false;
			}
		}
		// No rule rejected, including when none applied.
		return true;
	}

	@Override
	public SMConnectionResponse get(String resourceType, String context, String scope) throws ConnectionException {
		// The string forms wrap context and scope in a ScopedContext and use the IContext
		// overloads.
		return get(resourceType, new com.ibm.cics.sm.comm.ScopedContext(context, scope));
	}

	@Override
	public SMConnectionResponse getResources(String resourceType, String context, String scope) throws ConnectionException {
		return getResources(resourceType, new com.ibm.cics.sm.comm.ScopedContext(context, scope));
	}

	/**
	 * Asks the server to keep the matching records and answers with their number and the stub to
	 * fetch them from.
	 */
	@Override
	public SMConnectionResponse get(String resourceType, IContext context) throws SystemManagerConnectionException, AuthenticationException {
		debug.enter("get", this, resourceType, context); //$NON-NLS-1$
		try {
			String request = buildGETRequest(resourceType, context);
			// SUMMONLY and NODISCARD make the server answer with the summary and keep the records
			// under a stub for fetch; "&" is used when buildGETRequest already began a query.
			request += (request.indexOf('?') == -1 ? "?" : "&") + "SUMMONLY&NODISCARD"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			SMResponse response;
			try {
				response = (SMResponse) send("GET", resourceType, getModelName(resourceType) + request, null, context); //$NON-NLS-1$
			} catch (SMConnectionException e) {
				// no matching records is an empty result, not a failure
				if (e.getResponse() != NODATA) {
					throw e;
				}
				// A local stub with no records lets callers fetch and discard it as they would a
				// server result.
				response = new SMResponse(LOCAL + (++localStubs), resourceType, new SMConnectionRecord[0], context);
			}
			// Every result, local or server, is registered so fetch can find it and disconnect can
			// release it.
			stubs.put(response.getStub(), response);
			debug.exit("get", response); //$NON-NLS-1$
			return response;
		} catch (UnsupportedEncodingException e) {
			throw new SMConnectionException(e);
		} catch (TypeNotFoundException e) {
			throw new SMConnectionException(e);
		}
	}

	/**
	 * Gets all the records of a resource type in a context.
	 */
	@Override
	public SMConnectionResponse getResources(String resourceType, IContext context) throws SystemManagerConnectionException, AuthenticationException {
		SMConnectionResponse response = get(resourceType, context);
		// An empty result is released at once and answered locally, with no fetch.
		if (response.getRecordTotal() == 0) {
			discard(response.getStub());
			return new SMResponse(response.getStub(), resourceType, new SMConnectionRecord[0], context);
		}
		// Position 1 with count -1 fetches every record.
		SMConnectionResponse records = fetch(response.getStub(), 1, -1);
		// If fetch throws, this is not reached and the stub stays registered until disconnect.
		discard(response.getStub());
		return records;
	}

	/**
	 * Fetches count records (all when -1) from the 1-based position of the result kept under stub.
	 */
	@Override
	public SMConnectionResponse fetch(String stub, int position, int count) throws SystemManagerConnectionException, AuthenticationException {
		debug.enter("fetch", this, stub, position, count); //$NON-NLS-1$
		// An unknown or already discarded stub fails, with the stub as message.
		SMResponse kept = stubs.get(stub);
		if (kept == null) {
			throw new SMConnectionException(stub);
		}
		if (stub.startsWith(LOCAL)) {
			// Served from the kept records; fetch positions are 1-based, so position 1 becomes
			// offset 0.
			return new SMResponse(kept, position - 1, count);
		}
		// Example: stub S, position 11, count 10 gives CICSResultCache/S/11/10?NODISCARD; count -1
		// leaves out "/count" to read to the end. NODISCARD keeps the result for later pages.
		String request = RESULT_CACHE + stub + "/" + position + (count == -1 ? "" : "/" + count) + "?NODISCARD"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		// The kept type and context are used so the records are parsed as on the original GET.
		SMConnectionResponse response = send("GET", kept.getResourceType(), request, null, kept.getContext()); //$NON-NLS-1$
		debug.exit("fetch", response); //$NON-NLS-1$
		return response;
	}

	/**
	 * Releases the result kept under stub.
	 */
	@Override
	public void discard(String stub) throws SMConnectionException {
		// Removed before the DELETE, so the stub is unknown here even when the DELETE fails.
		SMResponse kept = stubs.remove(stub);
		// Unknown and local stubs need no server call, so discarding twice does nothing the second
		// time.
		if (kept == null || stub.startsWith(LOCAL)) {
			return;
		}
		try {
			HttpURLConnection connection = request("DELETE", RESULT_CACHE + stub, null); //$NON-NLS-1$
			int code = connection.getResponseCode();
			// A refused DELETE is only logged; the stub is already forgotten.
			if (code != HttpURLConnection.HTTP_OK) {
				debug.warning("discard", stub, Integer.valueOf(code)); //$NON-NLS-1$
			}
			connection.disconnect();
		} catch (IOException e) {
			throw new SMConnectionException(e);
		}
	}

	/**
	 * Answers a request from records made here, not from the server.
	 */
	protected SMConnectionResponse createLocalResponse(String resourceType, SMConnectionRecord[] records, IContext context) {
		// Registered like server results so fetch and discard treat both alike.
		SMResponse response = new SMResponse(LOCAL + (++localStubs), resourceType, records, context);
		stubs.put(response.getStub(), response);
		return response;
	}

	@Override
	public SMConnectionResponse perform(String resourceType, IContext context, ICICSAction action) throws SystemManagerConnectionException, AuthenticationException {
		StringBuilder body = new StringBuilder("<request><action name=\"").append(xml(action.getActionName())).append("\">"); //$NON-NLS-1$ //$NON-NLS-2$
		for (String name : action.getParameterNames()) {
			String value = action.getParameterValue(name);
			body.append("<parameter name=\"").append(xml(name)).append('"'); //$NON-NLS-1$
			if (value != null) {
				body.append(" value=\"").append(xml(value)).append('"'); //$NON-NLS-1$
			}
			body.append("/>"); //$NON-NLS-1$
		}
		body.append("</action></request>"); //$NON-NLS-1$
		// The records acted on are selected by the same path and query a read would use.
		return sendTo("PUT", resourceType, context, body.toString()); //$NON-NLS-1$
	}

	@Override
	public SMConnectionResponse update(String resourceType, IContext context, SMConnectionRecord record) throws SystemManagerConnectionException, AuthenticationException {
		return sendTo("PUT", resourceType, context, "<request><update>" + attributes(record) + "</update></request>"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	@Override
	public SMConnectionResponse create(String resourceType, IContext context, SMConnectionRecord record) throws SystemManagerConnectionException, AuthenticationException {
		String parameter = IResourceTables.Helper.isCICSDefinition(resourceType) && !(context instanceof IDefinitionContext) ? "<parameter name=\"CSD\"/>" : ""; //$NON-NLS-1$ //$NON-NLS-2$
		return sendTo("POST", resourceType, context, "<request><create>" + parameter + attributes(record) + "</create></request>"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	@Override
	public SMConnectionResponse delete(String resourceType, IContext context) throws SystemManagerConnectionException {
		try {
			// This method does not declare AuthenticationException, so a 401 reaches callers
			// wrapped in SMConnectionException.
			return sendTo("DELETE", resourceType, context, null); //$NON-NLS-1$
		} catch (AuthenticationException e) {
			throw new SMConnectionException(e);
		}
	}

	/**
	 * Takes a CSD group out of a CSD list by deleting the record of its membership (CSDINLST, in
	 * the list's context); other removals are not supported here.
	 */
	@Override
	public SMConnectionResponse remove(String resourceType, IFilteredContext definition, IFilteredContext group) throws SystemManagerConnectionException {
		if (!"CSDGROUP".equals(resourceType)) { //$NON-NLS-1$
			return super.remove(resourceType, definition, group);
		}
		// Here group is the CSD list and definition the CSD group: the list's NAME fills CSDLIST
		// and the group's NAME fills CSDGROUP.
		return delete("CSDINLST", new FilteredContext(group.getParentContext(), //$NON-NLS-1$
				new FilteredContext.AttributeValue("CSDLIST", group.getAttributeValue("NAME")), //$NON-NLS-1$ //$NON-NLS-2$
				new FilteredContext.AttributeValue("CSDGROUP", definition.getAttributeValue("NAME")))); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	public SMConnectionResponse install(String resourceType, IFilteredContext definition, IScopedContext target) throws SystemManagerConnectionException, AuthenticationException {
		// Without a target or its scope, INSTALL is sent with no USIST parameter.
		String body = "<request><action name=\"INSTALL\">" //$NON-NLS-1$
				+ (target != null && target.getScope() != null ? "<parameter name=\"USIST\" value=\"" + xml(target.getScope()) + "\"/>" : "") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				+ "</action></request>"; //$NON-NLS-1$
		return sendTo("PUT", resourceType, definition, body); //$NON-NLS-1$
	}

	@Override
	public List<IRepository> getRepositories() {
		return RepositoryDiscoverer.getRepositories(this);
	}

	/**
	 * Builds the part of the request after the table name: "/context[/scope]" and the query with
	 * the filter criteria and parameters of the context.
	 */
	protected String buildGETRequest(String resourceType, IContext context) throws UnsupportedEncodingException, TypeNotFoundException {
		// Wrappers are peeled outermost first in this fixed order: order, filter, parameters,
		// system parameters, group or definition, association. A wrapper nested in another order
		// is not reached.
		List<String> query = new ArrayList<String>();
		IContext parentContext = context;
		if (parentContext instanceof IOrderedContext) {
			StringBuilder order = new StringBuilder();
			for (SortOrder sortOrder : ((IOrderedContext) parentContext).getSortOrders()) {
				// Each attribute gets A (ascending) or D appended, joined by an encoded space,
				// e.g. NAME up then STATUS down gives NAMEA%20STATUSD.
				order.append(order.length() == 0 ? "" : "%20").append(URLEncoder.encode(sortOrder.getAttribute() + (sortOrder.getDirection() ? "A" : "D"), "UTF-8")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			}
			// An ordered context with no sort orders still adds an empty ORDERBY=.
			query.add("ORDERBY=" + order); //$NON-NLS-1$
			parentContext = ((IOrderedContext) parentContext).getParentContext();
		}
		if (parentContext instanceof IFilteredContext) {
			String criteria = getCriteriaFromFilteredContext((IFilteredContext) parentContext);
			// A filter with no attributes adds no CRITERIA but is still peeled off.
			if (criteria.length() > 0) {
				query.add("CRITERIA=(" + criteria + ")"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			parentContext = ((IFilteredContext) parentContext).getParentContext();
		} else if (parentContext instanceof ICompoundFilteredContext) {
			String criteria = getCriteriaFromCompoundFilteredContext((ICompoundFilteredContext) parentContext);
			if (criteria.length() > 0) {
				query.add("CRITERIA=(" + criteria + ")"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			parentContext = ((ICompoundFilteredContext) parentContext).getParentContext();
		}
		if (parentContext instanceof IParameterisedContext) {
			IParameterisedContext parameterisedContext = (IParameterisedContext) parentContext;
			for (String name : parameterisedContext.getParameterNames()) {
				query.add("PARAMETER=" + URLEncoder.encode(name + "(" + parameterisedContext.getParameterValue(name) + ")", "UTF-8")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			}
			// Without a parent the parameterised context stays current, so its own context name
			// and scope build the path.
			if (parameterisedContext.getParentContext() != null) {
				parentContext = parameterisedContext.getParentContext();
			}
		}
		if (parentContext instanceof ISystemParameterContext) {
			ISystemParameterContext systemParameterContext = (ISystemParameterContext) parentContext;
			// Example: type T, source S gives PARAMETER=PARMTYPE%28T%29+PARMSRCE%28S%29.
			query.add("PARAMETER=" + URLEncoder.encode("PARMTYPE(" + systemParameterContext.getType() + ") PARMSRCE(" + systemParameterContext.getSource() + ")", "UTF-8")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			parentContext = systemParameterContext.getParentContext();
		}
		if (parentContext instanceof IGroupContext) {
			IGroupContext groupContext = (IGroupContext) parentContext;
			// The group's parent is taken first because it decides the name: CSDGROUP under a
			// scoped context, RESGROUP otherwise.
			parentContext = groupContext.getParentContext();
			String parameterName = parentContext instanceof IScopedContext ? "CSDGROUP" : "RESGROUP"; //$NON-NLS-1$ //$NON-NLS-2$
			query.add("PARAMETER=" + URLEncoder.encode(parameterName + "(" + groupContext.getResourceGroup() + ")", "UTF-8")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		} else if (parentContext instanceof IDefinitionContext && ((IDefinitionContext) parentContext).getResourceGroup() != null) {
			query.add("PARAMETER=" + URLEncoder.encode("RESGROUP(" + ((IDefinitionContext) parentContext).getResourceGroup() + ")", "UTF-8")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		} else if (parentContext instanceof IScopedContext && IResourceTables.Helper.isCICSDefinition(resourceType) && ((IScopedContext) parentContext).getScope() != null) {
			// Sent unencoded, and only when neither a group context nor a definition group came
			// first.
			query.add("PARAMETER=CSDGROUP(*)"); //$NON-NLS-1$
		}
		if (requiresWorkloadParameter(resourceType)) {
			// Searched in the whole original context, not only the current one; without a workload
			// context the value is *.
			IWorkloadContext workloadContext = ContextHelper.getContextFrom(context, IWorkloadContext.class);
			query.add("PARAMETER=WORKLOAD(" + (workloadContext != null ? workloadContext.getWorkloadName() : "*") + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		if (parentContext instanceof IAssociationContext) {
			IAssociationContext associationContext = (IAssociationContext) parentContext;
			// The association is sent with the model name of its type, not the resource type.
			String type = IModelNames.ModelNamesHelper.getModelName(associationContext.getResourceType());
			query.add("ASSOCIATION=" + URLEncoder.encode(type + "=" + associationContext.getResourceName(), "UTF-8")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		// A null context or context name gives an empty first segment, so the path is just "/".
		String contextName = parentContext == null || parentContext.getContext() == null ? "" : parentContext.getContext(); //$NON-NLS-1$
		String request = "/" + URLEncoder.encode(contextName, "UTF-8"); //$NON-NLS-1$ //$NON-NLS-2$
		// The scope comes from the current context when it is scoped, otherwise from anywhere in
		// the original chain.
		IScopedContext scopedContext = parentContext instanceof IScopedContext ? (IScopedContext) parentContext : ContextHelper.getContextFrom(context, IScopedContext.class);
		if (scopedContext != null && scopedContext.getScope() != null) {
			request += "/" + URLEncoder.encode(scopedContext.getScope(), "UTF-8"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// Example: context P, scope S with an order and a filter gives
		// /P/S?ORDERBY=...&CRITERIA=(...); entries keep the peeling order.
		for (int i = 0; i < query.size(); i++) {
			request += (i == 0 ? "?" : "&") + query.get(i); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return request;
	}

	/**
	 * The attribute tests of a filter, joined by AND, e.g. NAME%3D%27PROG*%27%20AND%20STATUS%3D%27ENABLED%27.
	 */
	protected String getCriteriaFromFilteredContext(IFilteredContext filteredContext) throws UnsupportedEncodingException {
		StringBuilder criteria = new StringBuilder();
		for (String name : filteredContext.getAttributeNames()) {
			String value = filteredContext.getAttributeValue(name);
			if (criteria.length() > 0) {
				criteria.append("%20AND%20"); //$NON-NLS-1$
			}
			// Single quotes are doubled before encoding, so O'X is sent as 'O''X'; tests follow
			// the order of getAttributeNames.
			criteria.append(URLEncoder.encode(name + "='" + value.replace("'", "''") + "'", "UTF-8")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		}
		return criteria.toString();
	}

	/**
	 * The filters of a compound filter, each in parentheses, joined by OR.
	 */
	protected String getCriteriaFromCompoundFilteredContext(ICompoundFilteredContext compoundFilteredContext) throws UnsupportedEncodingException {
		StringBuilder criteria = new StringBuilder();
		for (Iterator<? extends IFilteredContext> iterator = compoundFilteredContext.iterator(); iterator.hasNext();) {
			String filter = getCriteriaFromFilteredContext(iterator.next());
			// Filters without attributes are skipped, so no empty () appears; e.g. (A)%20OR%20(B).
			// All empty gives "" and no CRITERIA.
			if (filter.length() > 0) {
				criteria.append(criteria.length() > 0 ? "%20OR%20" : "").append('(').append(filter).append(')'); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		return criteria.toString();
	}

	protected boolean requiresWorkloadParameter(String resourceType) {
		// Tested on the resource type as given, not its model name.
		return resourceType.startsWith("WLMA"); //$NON-NLS-1$
	}

	private String getModelName(String resourceType) throws TypeNotFoundException {
		return IModelNames.ModelNamesHelper.getModelName(resourceType);
	}

	private SMConnectionResponse sendTo(String method, String resourceType, IContext context, String body) throws SystemManagerConnectionException, AuthenticationException {
		try {
			// Writes use the same path and query as reads, so the context's filters pick the
			// records changed.
			return send(method, resourceType, getModelName(resourceType) + buildGETRequest(resourceType, context), body, context);
		} catch (UnsupportedEncodingException e) {
			throw new SMConnectionException(e);
		} catch (TypeNotFoundException e) {
			throw new SMConnectionException(e);
		}
	}

	/**
	 * Sends a request and parses the response; an HTTP status other than 200 is a failure of the
	 * connection (401 of the credentials), a response code other than OK in the document a failure
	 * of the request.
	 */
	private SMConnectionResponse send(String method, String resourceType, String file, String body, IContext context) throws SystemManagerConnectionException, AuthenticationException {
		URL url = null;
		try {
			HttpURLConnection connection = request(method, file, body);
			url = connection.getURL();
			int code = connection.getResponseCode();
			if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
				throw new AuthenticationException(connection.getResponseMessage());
			}
			if (code != HttpURLConnection.HTTP_OK) {
				throw new SMConnectionException(url, code, connection.getResponseMessage());
			}
			// Only the stream is closed here; the connection is not disconnected.
			try (InputStream input = connection.getInputStream()) {
				SMResponseHandler handler = new SMResponseHandler(resourceType, getModelName(resourceType), context, input, url);
				SAXParserFactory.newInstance().newSAXParser().parse(handler.getInputStream(), handler);
				return handler.getResponse();
			}
		} catch (SAXException e) {
			throw new SMConnectionException(e);
		} catch (TypeNotFoundException e) {
			throw new SMConnectionException(e);
		} catch (javax.xml.parsers.ParserConfigurationException e) {
			throw new SMConnectionException(e);
		} catch (IOException e) {
			// url is still null when the connection could not be opened.
			debug.event("send", url, e); //$NON-NLS-1$
			throw new SMConnectionException(e);
		}
	}

	private HttpURLConnection request(String method, String file, String body) throws IOException {
		// Every path passed in is relative to FILE.
		HttpURLConnection connection = openConnection(createURL(FILE + file));
		connection.setRequestMethod(method);
		connection.setRequestProperty("User-Agent", Activator.getUserAgentString()); //$NON-NLS-1$
		String userID = getConfiguration().getUserID();
		// No user ID means no Authorization header; a null password is sent as empty, e.g. user U
		// gives the base64 of "U:" in UTF-8.
		if (userID != null && userID.length() > 0) {
			String password = getConfiguration().getPassword() == null ? "" : getConfiguration().getPassword(); //$NON-NLS-1$
			connection.setRequestProperty("Authorization", "Basic " //$NON-NLS-1$ //$NON-NLS-2$
					+ Base64.getEncoder().encodeToString((userID + ":" + password).getBytes(StandardCharsets.UTF_8))); //$NON-NLS-1$
		}
		if (body != null) {
			// The XML declaration is added below, so bodies passed in must not carry their own.
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8"); //$NON-NLS-1$ //$NON-NLS-2$
			try (OutputStreamWriter writer = new OutputStreamWriter(connection.getOutputStream(), StandardCharsets.UTF_8)) {
				writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + body); //$NON-NLS-1$
			}
		}
		return connection;
	}

	private static String attributes(SMConnectionRecord record) {
		StringBuilder attributes = new StringBuilder("<attributes"); //$NON-NLS-1$
		for (Iterator<?> iterator = record.iterator(); iterator.hasNext();) {
			String name = (String) iterator.next();
			// ENGLISH keeps lower-casing independent of the default locale; e.g. NAME gives
			// name="...".
			attributes.append(' ').append(name.toLowerCase(java.util.Locale.ENGLISH)).append("=\"").append(xml(record.get(name))).append('"'); //$NON-NLS-1$
		}
		return attributes.append("/>").toString(); //$NON-NLS-1$
	}

	private static String xml(String value) {
		// & is replaced first so the & of &lt; and &quot; is not escaped again; null becomes "".
		return value == null ? "" : value.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
	}

	/**
	 * The CSD groups in a CSD list: a filter on the list name within a scope.
	 */
	static class GroupsInListFilteredContext implements IFilteredContext {

		private final String listName;
		private final IScopedContext parent;

		GroupsInListFilteredContext(IScopedContext scopedContext, String listName) {
			this.listName = listName;
			// Context and scope are answered through this parent, not stored here.
			this.parent = new SMCPSMConnectionGroupsInListFilteredContextClosure(this, scopedContext);
		}

		public String getContext() {
			return parent.getContext();
		}

		public String getScope() {
			return parent.getScope();
		}

		public IContext getParentContext() {
			return parent;
		}

		public Set<String> getAttributeNames() {
			// LIST is the only attribute; any other name reads as null.
			return Collections.singleton("LIST"); //$NON-NLS-1$
		}

		public String getAttributeValue(String name) {
			return "LIST".equals(name) ? listName : null; //$NON-NLS-1$
		}
	}
}
