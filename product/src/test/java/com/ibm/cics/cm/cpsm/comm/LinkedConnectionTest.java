/*
 * Reads the first connection element of the neighbouring plug-in's registration XML, wraps it as
 * an IConfigurationElement through a dynamic proxy, and lets ConnectionDescriptor build the
 * connection from it. A second proxy plays the linked system management connection and records the
 * name of each method called on it. The test hands that proxy over through setConfiguration,
 * disconnects, and expects exactly isConnected then disconnect to reach it.
 */
package com.ibm.cics.cm.cpsm.comm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.core.comm.IConnectionDescriptor.ExtendedAttributeType;
import com.ibm.cics.core.comm.ICompositeConnection;
import com.ibm.cics.core.comm.internal.ConnectionDescriptor;
import com.ibm.cics.sm.comm.ISystemManagerConnection;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The configuration server connection as its registration (034_cm/plugin.xml) makes it: the
 * system management connection its customizer links it with (SM_CONFIGURATION_ID) is handed to it
 * as a component, as the connection service does, and goes down with it.
 */
class LinkedConnectionTest {

	@Test
	void theLinkedSystemManagementConnectionIsAComponent() throws Exception {
		// The path is relative to the working directory, so the test must run from a project
		// directory that sits beside 034_cm.
		NodeList connections = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File("../034_cm/plugin.xml"))
				.getElementsByTagName("connection");
		ConnectionDescriptor descriptor = new ConnectionDescriptor();
		descriptor.setConfigurationElement(element((Element) connections.item(0)));
		assertEquals(CMSMConnection.ID, descriptor.getId());
		// SM_CONFIGURATION_ID is declared as a connection id: its value names another connection,
		// not a plain setting.
		assertEquals(ExtendedAttributeType.CONNECTION_ID, descriptor.getExtendedAttribute(CMSMConnection.SM_CONFIGURATION_ID).getType());

		List<String> calls = new ArrayList<>();
		IConnection linked = (IConnection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { ISystemManagerConnection.class },
				(proxy, method, args) -> {
					calls.add(method.getName());
					// isConnected answers true so the linked connection looks live; any other call
					// returns null, which fails with NullPointerException if the method returns a
					// primitive.
					return method.getName().equals("isConnected") ? Boolean.TRUE : null;
				});
		IConnection connection = descriptor.createConnection();
		ConnectionConfiguration configuration = new ConnectionConfiguration("cm", "cmserver", "localhost", 28347, null);
		// The value cmci must equal the key under which the linked connection is passed in the map
		// below.
		configuration.setExtendedAttribute(CMSMConnection.SM_CONFIGURATION_ID, "cmci");
		((ICompositeConnection) connection).setConfiguration(configuration, Map.of("cmci", linked));
		connection.disconnect();
		// Only these two calls, in this order, may reach the linked connection.
		assertEquals(List.of("isConnected", "disconnect"), calls);
	}

	/** The registration's element as the extension registry gives it. */
	private static IConfigurationElement element(Element element) {
		// Answers the IConfigurationElement methods the descriptor uses from the DOM element; any
		// other method returns null, which fails with NullPointerException if it returns a
		// primitive.
		return (IConfigurationElement) Proxy.newProxyInstance(LinkedConnectionTest.class.getClassLoader(), new Class<?>[] { IConfigurationElement.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "getAttribute":
						// A missing attribute gives null, as the registry would, instead of the
						// empty string the DOM returns for it.
						return element.hasAttribute((String) args[0]) ? element.getAttribute((String) args[0]) : null;
					case "getChildren":
						// getElementsByTagName searches all descendants, not only direct children,
						// so deeper elements of the same name are returned too.
						NodeList children = element.getElementsByTagName((String) args[0]);
						IConfigurationElement[] result = new IConfigurationElement[children.getLength()];
						for (int i = 0; i < result.length; i++) {
							result[i] = element((Element) children.item(i));
						}
						return result;
					case "getDeclaringExtension":
						return Proxy.newProxyInstance(LinkedConnectionTest.class.getClassLoader(), new Class<?>[] { IExtension.class },
								(p, m, a) -> "com.ibm.cics.cm.model");
					case "createExecutableExtension":
						// The attribute names a class, which is loaded through Class.forName and
						// built with its no-argument constructor.
						return Class.forName(element.getAttribute((String) args[0])).getDeclaredConstructor().newInstance();
					default:
						return null;
					}
				});
	}
}
