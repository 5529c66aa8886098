/*
 * Starts a bare workbench, then uses reflection to plant an Activator with a stub bundle and blank
 * icons and a PAConnectionTracker whose listener collection is this test's own set. Each test
 * opens a view that registers with the tracker, closes it, and expects the set to be empty again.
 * stop clears the static fields and the platform preferences tracker that start or a test set, so
 * later tests do not see these instances.
 */
package com.ibm.cics.pa.ui.views;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.remote.PAConnectionTracker;
import com.ibm.cics.testing.BareWorkbench;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.eclipse.core.internal.runtime.InternalPlatform;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.preferences.IPreferencesService;
import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.internal.util.PrefUtil;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIfEnvironmentVariable;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.util.tracker.ServiceTracker;

/** Views that listen to the analyser's connection tracker leave it when they are closed. */
@EnabledIfEnvironmentVariable(named = "DISPLAY", matches = ".+")
class ConnectionTrackerListenersTest {

	/**
	 * Given to the tracker as its listener collection, so each add and remove shows up here
	 * directly.
	 */
	private final Collection<Object> listeners = new HashSet<>();

	/**
	 * Writes a declared field by reflection; object is null when the field is static.
	 */
	private static void set(Class<?> type, Object object, String name, Object value) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		field.set(object, value);
	}

	@BeforeEach
	void start() throws Exception {
		BareWorkbench.start();
		// the plug-in with its name and a blank image for each icon (its icons need the bundle)
		Activator plugin = BareWorkbench.allocate(Activator.class);
		set(Plugin.class, plugin, "bundle", Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { Bundle.class },
				(proxy, method, args) -> "getSymbolicName".equals(method.getName()) ? "com.ibm.cics.pa.ui" : null));
		set(AbstractUIPlugin.class, plugin, "imageRegistry", new ImageRegistry() {
			// Every icon key gets the missing-image descriptor.
			public ImageDescriptor getDescriptor(String key) {
				return ImageDescriptor.getMissingImageDescriptor();
			}
		});
		set(Activator.class, null, "plugin", plugin);
		// a tracker with no connection, as before the first connection event
		PAConnectionTracker tracker = BareWorkbench.allocate(PAConnectionTracker.class);
		set(PAConnectionTracker.class, tracker, "connectionListeners", listeners);
		set(PAConnectionTracker.class, null, "instance", tracker);
	}

	@AfterEach
	void stop() throws Exception {
		set(PAConnectionTracker.class, null, "instance", null);
		set(Activator.class, null, "plugin", null);
		set(PrefUtil.class, null, "uiPreferenceStore", null);
		set(InternalPlatform.class, InternalPlatform.getDefault(), "preferencesTracker", null);
		// Stopped last, after the fields pointing into it are cleared.
		BareWorkbench.stop();
	}

	@Test
	void aClosedNavigatorIsNoLongerToldOfConnections() throws Exception {
		// the workbench preferences its filter box reads, and the platform's, which give their defaults
		set(PrefUtil.class, null, "uiPreferenceStore", new PreferenceStore());
		// Each getter returns args[2], which for the IPreferencesService get methods is the
		// default value, so every preference reads as its default.
		Object defaults = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IPreferencesService.class }, (proxy, method, args) -> args[2]);
		set(InternalPlatform.class, InternalPlatform.getDefault(), "preferencesTracker", new ServiceTracker<Object, Object>((BundleContext) Proxy.newProxyInstance(
				getClass().getClassLoader(), new Class<?>[] { BundleContext.class }, (proxy, method, args) -> null), "defaults", null) {
			// Returns the defaults proxy in place of a service looked up from the stub bundle
			// context.
			public Object getService() {
				return defaults;
			}
		});
		Shell shell = new Shell();
		// Building the navigator's controls is expected to add it as the only listener.
		new Navigator().createPartControl(shell);
		assertEquals(1, listeners.size());
		// Disposing the shell disposes the navigator's controls, after which its listener must be
		// gone.
		shell.dispose();
		// Copying into a list makes a failure show any listener left over.
		assertEquals(List.of(), List.copyOf(listeners));
	}

	@Test
	void aClosedRecordViewIsNoLongerToldOfConnections() {
		PerformanceListRecordFormsView view = new PerformanceListRecordFormsView();
		// Unlike the navigator, this view is registered by hand, and dispose is then expected to
		// remove it.
		PAConnectionTracker.getInstance().addPAConnectionTrackerListener(view);
		view.dispose();
		assertEquals(List.of(), List.copyOf(listeners));
	}
}
