package com.ibm.cics.platform.ui.internal.wizard;

import org.eclipse.core.databinding.observable.value.IValueChangeListener;
import org.eclipse.core.databinding.observable.value.ValueChangeEvent;

/**
 * Recalculates the status of the region type ID provider each time the ID changes.
 */
class AddRegionTypeDialogClosure8x1 implements IValueChangeListener {

  private final AddRegionTypeDialogClosure8 provider;

  AddRegionTypeDialogClosure8x1(AddRegionTypeDialogClosure8 provider) {
    this.provider = provider;
  }

  public void handleValueChange(ValueChangeEvent event) {
    // The status is recomputed from the new value alone each time the ID changes.
    provider.status.setValue(provider.calculateStatus(event.diff.getNewValue()));
  }
}
