// Stand-in for the transaction server's registry of endpoint controllers
// (com.ibm.cics.jvmserver.spi.CICSJVMEndpointControllerRegistry): the controllers found by the JDK's service loader.
package com.ibm.cics.jvmserver.spi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.ServiceLoader;

public final class CICSJVMEndpointControllerRegistry {

    private CICSJVMEndpointControllerRegistry() {
    }

    public static Collection<CICSJVMEndpointController> getControllers() {
        Collection<CICSJVMEndpointController> controllers = new ArrayList<>();
        ServiceLoader.load(CICSJVMEndpointController.class).forEach(controllers::add);
        return controllers;
    }
}
