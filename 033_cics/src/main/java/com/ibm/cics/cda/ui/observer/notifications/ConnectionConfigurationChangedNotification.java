package com.ibm.cics.cda.ui.observer.notifications;

/** The connection configuration of a host changed. */
public class ConnectionConfigurationChangedNotification extends DANotification {
}
