/*
 * Wraps a customizer made as a dynamic proxy of IConnectionCustomizer2 in a
 * ConnectionCustomizerAdapter, and records in a list the listeners the adapter adds and removes
 * through it. A listener added to the adapter receives a change sent to those recorded listeners.
 * Removing it through the adapter removes the recorded one too.
 */
package com.ibm.cics.core.ui.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.ibm.cics.core.connections.IConnectionCustomizerListener;
import com.ibm.cics.core.ui.IConnectionCustomizer2;

/** An old-style customizer wrapped for the connections plug-in tells its listeners of changes until they are removed. */
class ConnectionCustomizerAdapterTest {

    @Test
    void listenerGetsChangesUntilRemoved() {
        List<IConnectionCustomizer2.Listener> listeners = new ArrayList<>();
        IConnectionCustomizer2 customizer = (IConnectionCustomizer2) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { IConnectionCustomizer2.class }, (proxy, method, args) -> {
                    // The proxy keeps only what the checks need: addListener stores the listener
                    // it is given and removeListener drops it, so the list shows what the adapter
                    // registered.
                    if (method.getName().equals("addListener")) listeners.add((IConnectionCustomizer2.Listener) args[0]);
                    if (method.getName().equals("removeListener")) listeners.remove(args[0]);
                    return null;
                });
        List<String> changes = new ArrayList<>();
        // Records each change as name=value, so a port change to 1490 becomes port=1490.
        IConnectionCustomizerListener listener = (name, value) -> changes.add(name + "=" + value);
        ConnectionCustomizerAdapter adapter = new ConnectionCustomizerAdapter(customizer);

        adapter.addListener(listener);
        // Fires the change on whatever the adapter registered, which reaches the test's listener
        // only through the adapter's wrapping.
        listeners.forEach(l -> l.propertyChanged("port", 1490));
        adapter.removeListener(listener);

        assertEquals(List.of("port=1490"), changes);
        // An empty list shows that the adapter passed removeListener the same object it had added,
        // since List.remove matches by equals.
        assertEquals(0, listeners.size());
    }
}
