// Stand-in for the maker's web services assistant generation plug-in (com.ibm.etools.*), which is
// not served: it only holds the preference store that the assistant preference classes read and
// write (an in-memory JFace preference store). Only the members the project calls.
package com.ibm.etools.xmlent.cics.pijv.gen;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;

public class WebServicesAssistantGenPlugin {

    private static final WebServicesAssistantGenPlugin plugin = new WebServicesAssistantGenPlugin();

    private final IPreferenceStore store = new PreferenceStore();

    public static WebServicesAssistantGenPlugin getDefault() {
        return plugin;
    }

    public IPreferenceStore getPreferenceStore() {
        return store;
    }
}
