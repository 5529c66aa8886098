package com.ibm.cics.testing;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import org.eclipse.core.internal.runtime.InternalPlatform;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.internal.Workbench;
import org.eclipse.ui.internal.services.ServiceLocator;
import org.eclipse.ui.keys.IBindingService;

/**
 * What screens reach of the workbench, for their tests on the plain class path (no OSGi, no running
 * workbench) under a display (README "Build and test"): PlatformUI.getWorkbench() answers a workbench
 * with no active window, the real help system, and handler and binding services that do nothing; the
 * platform's adapter manager answers. stop() takes it away again.
 */
public final class BareWorkbench {

	private BareWorkbench() {
	}

	/** @return the display the test's screens run on */
	public static Display start() throws Exception {
		// Screens under test must run on this display's thread.
		Display display = Display.getDefault();
		IEclipseContext services = EclipseContextFactory.create();
		services.set(IHandlerService.class, nothing(IHandlerService.class));
		services.set(IBindingService.class, nothing(IBindingService.class));
		ServiceLocator locator = new ServiceLocator();
		locator.setContext(services);
		// The Workbench is made without running its constructors, so only the service locator set
		// here holds a value. After that, it becomes the static instance, and the platform is
		// marked initialized.
		Workbench workbench = allocate(Workbench.class);
		set(Workbench.class, workbench, "serviceLocator", locator);
		set(Workbench.class, null, "instance", workbench);
		set(InternalPlatform.class, InternalPlatform.getDefault(), "initialized", true);
		return display;
	}

	/**
	 * This clears the static instance and the initialized flag, so later tests see no workbench.
	 */
	public static void stop() throws Exception {
		set(Workbench.class, null, "instance", null);
		set(InternalPlatform.class, InternalPlatform.getDefault(), "initialized", false);
	}

	/** @return an object of the class whose constructors have not run */
	public static <T> T allocate(Class<T> type) throws Exception {
		// Unsafe is reached through its theUnsafe field, since it cannot be constructed.
		Field unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
		unsafe.setAccessible(true);
		return type.cast(((sun.misc.Unsafe) unsafe.get(null)).allocateInstance(type));
	}

	private static <T> T nothing(Class<T> type) {
		// Every method returns null. A method with a primitive return type would then throw
		// NullPointerException, so only methods returning objects or void are usable.
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> null));
	}

	/**
	 * This sets private fields. Passing a null object sets a static field.
	 */
	private static void set(Class<?> type, Object object, String name, Object value) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		field.set(object, value);
	}
}
