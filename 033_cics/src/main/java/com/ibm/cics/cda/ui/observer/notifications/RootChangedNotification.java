package com.ibm.cics.cda.ui.observer.notifications;

/** The root model element of a project was replaced. */
public class RootChangedNotification extends DANotification {
}
