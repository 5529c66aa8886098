package com.ibm.cics.cda.ui.observer.notifications;

/** The observable was disposed. */
public class DisposedNotification extends DANotification {
}
