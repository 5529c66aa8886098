/*
 * Supplies the validation status for the ID of the dialog's region type instance in
 * AddRegionTypeDialog. The status is an error while the ID is null and OK otherwise. The observed
 * ID is its only target, and value changes are sent to an AddRegionTypeDialogClosure8x1 that is
 * given this provider.
 */
package com.ibm.cics.platform.ui.internal.wizard;

import com.ibm.cics.platform.model.regiontypes.RegionTypesPackage;
import com.ibm.cics.platform.ui.internal.Messages;

import org.eclipse.core.databinding.ValidationStatusProvider;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.list.WritableList;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.databinding.EMFProperties;

class AddRegionTypeDialogClosure8 extends ValidationStatusProvider {
  private final IObservableList TARGETS = new WritableList();

  private final IObservableValue property;

  final IObservableValue status;

  final AddRegionTypeDialog dialog;

  AddRegionTypeDialogClosure8(final AddRegionTypeDialog dialog) {
    this.dialog = dialog;
    this.property = EMFProperties.value(RegionTypesPackage.Literals.REGION_TYPE__ID)
        .observe(dialog.regionTypeInstance);

    // The status is computed from the ID's value at construction, so it is correct before any
    // change event arrives.
    this.status = new WritableValue(calculateStatus(this.property.getValue()), IStatus.class);
    this.TARGETS.add(this.property);
    this.property.addValueChangeListener(new AddRegionTypeDialogClosure8x1(this));
  }

  /**
   * Only null counts as an error. An empty string, for example, returns OK_STATUS.
   */
  final IStatus calculateStatus(Object value) {
    if (value == null) {
      return ValidationStatus.error(Messages.AddRegionTypeDialog_systemGroupMissingError);
    }

    return Status.OK_STATUS;
  }

  @Override
  public IObservableValue getValidationStatus() {
    return this.status;
  }

  public IObservableList getTargets() {
    return this.TARGETS;
  }

  public IObservableList getModels() {
    // Returns a new empty list on each call, so this provider has no models.
    return new WritableList();
  }
}
