/*
 * Checks the connections view sample against a connection service assembled from dynamic proxies.
 * The service's manager returns a fixed map from two connection descriptors to their profiles. The
 * systems provider turns that map into a host, port and connection tree, and the category provider
 * turns it into the connections of one category. The view part is allocated bare, its site and
 * current connection are injected by reflection, and its private createActions is invoked so the
 * connect action can be unchecked and run against a service that records each call.
 */
package com.ibm.cics.explorer.examples.connections;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.connections.ConnectionParameters;
import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cics.core.connections.IConnectionManager;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.testing.BareWorkbench;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.part.WorkbenchPart;
import org.junit.jupiter.api.Test;

/** The SDK sample's Connections view trees, built from the connection manager's profiles, and its Connect box. */
class ConnectionsContentProviderTest {

	/**
	 * Each proxy answers a method by looking its name up in the map, ignoring the arguments, and
	 * unlisted methods return null. hashCode and equals are answered by identity so that proxies
	 * can serve as keys of the profile map.
	 */
	@SuppressWarnings("unchecked")
	private static <T> T answering(Class<T> type, Map<String, Object> answers) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
				(proxy, method, args) -> method.getName().equals("hashCode") ? System.identityHashCode(proxy)
						: method.getName().equals("equals") ? proxy == args[0] : answers.get(method.getName()));
	}

	/**
	 * The id doubles as the name, and the category proxy answers only getId.
	 */
	private static IConnectionDescriptor descriptor(String id, String categoryId) {
		return answering(IConnectionDescriptor.class, Map.of("getId", id, "getName", id,
				"getCategory", answering(IConnectionCategory.class, Map.of("getId", categoryId))));
	}

	/**
	 * Host and port go in as named attribute values, the port as text; the systems tree test
	 * expects it back as the Integer key 1490.
	 */
	private static ConnectionProfile profile(String id, String host, String port, IConnectionDescriptor descriptor) {
		return new ConnectionProfile(new ConnectionParameters(id, id, descriptor.getId(),
				ConnectionParameters.av("host", host), ConnectionParameters.av("port", port)), descriptor, null, null);
	}

	/**
	 * Profiles a and b share host1 and port 1490 under cmci in category sm, while c is alone on
	 * host2 under ftp in category zos. The LinkedHashMap keeps the descriptor order fixed.
	 */
	private static IConnectionService service() {
		IConnectionDescriptor cmci = descriptor("cmci", "sm");
		IConnectionDescriptor ftp = descriptor("ftp", "zos");
		Map<IConnectionDescriptor, List<ConnectionProfile>> profiles = new LinkedHashMap<>();
		profiles.put(cmci, List.of(profile("a", "host1", "1490", cmci), profile("b", "host1", "1490", cmci)));
		profiles.put(ftp, List.of(profile("c", "host2", "21", ftp)));
		IConnectionManager manager = answering(IConnectionManager.class, Map.of("getConnectionProfilesByDescriptor", profiles));
		return answering(IConnectionService.class, Map.of("getConnectionManager", manager));
	}

	/**
	 * Sorting the IDs makes the comparisons independent of the order in which the providers return
	 * connections.
	 */
	private static List<String> ids(Object[] configurations) {
		return Arrays.stream(configurations).map(c -> ((ConnectionConfiguration) c).getID()).sorted().toList();
	}

	@Test
	void systemsTreeGroupsConnectionsByHostThenPort() {
		IConnectionService service = service();
		ConnectionsAsSystemsContentProvider provider = new ConnectionsAsSystemsContentProvider();
		provider.inputChanged(null, null, service);

		Object[] hosts = provider.getElements(service);
		// Host order is not asserted, so the elements are sorted first.
		Arrays.sort(hosts);
		assertArrayEquals(new Object[] { "host1", "host2" }, hosts);
		Object[] ports = provider.getChildren("host1");
		assertEquals(1, ports.length);
		@SuppressWarnings("unchecked")
		Entry<Integer, Collection<ConnectionConfiguration>> port = (Entry<Integer, Collection<ConnectionConfiguration>>) ports[0];
		assertEquals(1490, port.getKey());
		assertEquals(List.of("a", "b"), ids(provider.getChildren(port)));
	}

	@Test
	void aSecondInputDoesNotRepeatConnectionsInTheSystemsTree() {
		IConnectionService service = service();
		ConnectionsAsSystemsContentProvider provider = new ConnectionsAsSystemsContentProvider();
		provider.inputChanged(null, null, service);
		// Passing the same service as both old and new input must still leave a and b listed once
		// each.
		provider.inputChanged(null, service, service);

		assertEquals(List.of("a", "b"), ids(provider.getChildren(provider.getChildren("host1")[0])));
	}

	@Test
	void aCategoryWithOneConnectionTypeListsItsConnections() {
		ConnectionsContentProvider provider = new ConnectionsContentProvider();
		provider.inputChanged(null, null, service());

		// Only cmci belongs to sm, so its two profiles come back; an unknown category gives an
		// empty array.
		assertEquals(List.of("a", "b"), ids(provider.getChildren(answering(IConnectionCategory.class, Map.of("getId", "sm")))));
		assertEquals(0, provider.getChildren(answering(IConnectionCategory.class, Map.of("getId", "none"))).length);
	}

	@Test
	void uncheckingConnectDisconnectsTheConfigurationsCategory() throws Exception {
		List<String> calls = new ArrayList<>();
		// The fields that createActions reads are set by reflection on the allocated instance.
		// partSite is looked up on WorkbenchPart because getDeclaredField sees only the fields the
		// named class itself declares.
		ConnectionsViewPart view = BareWorkbench.allocate(ConnectionsViewPart.class);
		view.connectionService = (IConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IConnectionService.class },
				(proxy, method, args) -> calls.add(method.getName() + " " + args[0]));
		// createActions reaches the toolbar through the site's action bars.
		IActionBars bars = answering(IActionBars.class, Map.of("getToolBarManager", new ToolBarManager()));
		set(WorkbenchPart.class, view, "partSite", answering(IViewSite.class, Map.of("getActionBars", bars)));
		set(ConnectionsViewPart.class, view, "currentConfiguration", new ConnectionConfiguration("a", "a", "host1", 1490, null));
		set(ConnectionsViewPart.class, view, "currentConnectionDescriptor", descriptor("cmci", "sm"));
		// createActions is private, so it is invoked reflectively, and the connect action is then
		// read from its private field.
		Method createActions = ConnectionsViewPart.class.getDeclaredMethod("createActions");
		createActions.setAccessible(true);
		createActions.invoke(view);
		Field connect = ConnectionsViewPart.class.getDeclaredField("connectAction");
		connect.setAccessible(true);

		((Action) connect.get(view)).setChecked(false);
		((Action) connect.get(view)).run();

		// Unchecking and then running the action produces exactly one call: an asynchronous
		// disconnect of the current descriptor's category, sm.
		assertEquals(List.of("disconnectAsync sm"), calls);
	}

	private static void set(Class<?> type, Object object, String name, Object value) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		field.set(object, value);
	}
}
