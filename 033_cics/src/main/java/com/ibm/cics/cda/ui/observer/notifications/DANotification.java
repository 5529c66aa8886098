package com.ibm.cics.cda.ui.observer.notifications;

/** What the deployment UI's observables (projects, hosts) tell their observers. */
public abstract class DANotification {
}
