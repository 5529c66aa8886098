/*
 * Shows an already-adopted region type in a forms details page, with an editable name and a
 * read-only ID. A selection from the master part puts the region type into regionTypeValue. Two
 * EMF edit detail observables derived from that holder track the type's NAME and ID attributes
 * through the editor's editing domain. createContents builds the widgets and then binds them: the
 * name text is tied to the model through the data-binding context. The ID reaches idTextValue,
 * becomes a computed styled string, and a listener writes it into the StyledText with an adopted
 * suffix. initialize must run before createContents, since the managed form it stores supplies the
 * toolkit.
 */
package com.ibm.cics.platform.ui.internal.editor;

import com.ibm.cics.common.util.LabelUtil;
import com.ibm.cics.core.ui.views.LayoutFactory;
import com.ibm.cics.management.ui.internal.editor.AttributeWidgetMap;
import com.ibm.cics.management.ui.internal.editor.IBoundPart;
import com.ibm.cics.management.ui.internal.editor.ManagementSection;
import com.ibm.cics.platform.model.regiontypes.RegionType;
import com.ibm.cics.platform.model.regiontypes.RegionTypesPackage;
import com.ibm.cics.platform.ui.internal.Messages;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.observable.value.ComputedValue;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.IValueChangeListener;
import org.eclipse.core.databinding.observable.value.ValueChangeEvent;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.emf.databinding.edit.EMFEditObservables;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.databinding.swt.WidgetProperties;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IDetailsPage;
import org.eclipse.ui.forms.IFormPart;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Details page for adopted {@link RegionType}s.
 */
public class AdoptedRegionTypeDetailsPage implements IDetailsPage, IBoundPart
{
  static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

  private final RegionTypesMasterDetailsBlock masterDetailsBlock;

  private IManagedForm managedForm;

  Text nameText;

  private StyledText idText;

  /**
   * Master value for both detail observables; it starts null and is changed only by
   * selectionChanged. As a field initializer it already exists when the constructor reads its
   * realm.
   */
  private IObservableValue regionTypeValue = new WritableValue(null, RegionType.class);

  private IObservableValue nameDetailValue;

  private IObservableValue idDetailValue;

  private IObservableValue idTextValue;

  /**
   * Creates a new details page for adopted region types.
   * 
   * @param masterDetailsBlock
   *          the master-details block this details page is part of.
   */
  public AdoptedRegionTypeDetailsPage(RegionTypesMasterDetailsBlock masterDetailsBlock)
  {
    this.masterDetailsBlock = masterDetailsBlock;

    // Both detail observables go through the editor's editing domain, so name edits reach the
    // model as commands on that domain.
    EditingDomain editingDomain = masterDetailsBlock.regionTypesPage.getPlatformEditor().getEditingDomain();
    nameDetailValue = EMFEditObservables.observeDetailValue(regionTypeValue.getRealm(), editingDomain, regionTypeValue, RegionTypesPackage.Literals.REGION_TYPE__NAME);
    idDetailValue = EMFEditObservables.observeDetailValue(regionTypeValue.getRealm(), editingDomain, regionTypeValue, RegionTypesPackage.Literals.REGION_TYPE__ID);
    
    // Intermediate holder for the ID; bindValues ties it to idDetailValue, and nothing else sets
    // it.
    idTextValue = new WritableValue(null, String.class);
    // Recomputes from idTextValue: an ID of "RT1" yields "RT1" followed by the adopted decorator
    // in the decorations style. A null or non-String value yields the plain empty string, not a
    // StyledString.
    IObservableValue styledIdTextValue = new ComputedValue(StyledString.class)
    {
      protected Object calculate()
      {
        Object value = idTextValue.getValue();
        if (value != null && value instanceof String) {
          StyledString styledString = new StyledString((String) value);
          styledString.append(Messages.AdoptedRegionTypeDetailsPage_adoptedDecorator, StyledString.DECORATIONS_STYLER);
          return styledString;
        }
        return "";
      }
    };
    
    // Copies each new computed value into idText, the widget that createContents assigns.
    styledIdTextValue.addValueChangeListener(new IValueChangeListener()
    {
      @Override
      public void handleValueChange(ValueChangeEvent event)
      {
        Object newValue = event.diff.getNewValue();
        // Null and unchanged values are skipped. The empty-string result of calculate is not a
        // StyledString, so it reaches the else branch and clears both the text and the styles.
        if (newValue != null && !newValue.equals(event.diff.getOldValue())) {
          if (newValue instanceof StyledString) {
            StyledString styledString = (StyledString) newValue;
            // The text is set before the style ranges, because StyledText rejects ranges that
            // extend past its current text.
            idText.setText(styledString.getString());
            idText.setStyleRanges(styledString.getStyleRanges());
          } else {
            idText.setText("");
            idText.setStyleRanges(new StyleRange[0]);
          }
        }
      }
    });
  }

  @Override
  public void initialize(IManagedForm form)
  {
    managedForm = form;
  }

  @Override
  public void dispose()
  {
    // Nothing to do
  }

  @Override
  public boolean isDirty()
  {
    // The page holds no pending state of its own, since name edits pass to the model through the
    // binding.
    return false;
  }

  @Override
  public void commit(boolean onSave)
  {
    // Nothing to do
  }

  @Override
  public boolean setFormInput(Object input)
  {
    // Reports that the page did not take the form input; what is shown follows selectionChanged
    // instead.
    return false;
  }

  @Override
  public void setFocus()
  {
    // Nothing to do
  }

  @Override
  public boolean isStale()
  {
    return false;
  }

  @Override
  public void refresh()
  {
    // Nothing to do
  }

  @Override
  public void selectionChanged(IFormPart part, ISelection selection)
  {
    // Only a single RegionType whose isCreate() is false is taken. Any other selection leaves the
    // previously shown region type in place.
    if (selection instanceof IStructuredSelection) {
      IStructuredSelection structuredSelection = (IStructuredSelection) selection;
      if (structuredSelection.size() == 1) {
        Object firstElement = structuredSelection.getFirstElement();
        if (firstElement instanceof RegionType) {
          RegionType regionType = (RegionType) firstElement;
          if (!regionType.isCreate()) {
            regionTypeValue.setValue(regionType);
          }
        }
      }
    }
  }

  @Override
  public void createContents(Composite parent)
  {
    parent.setLayout(LayoutFactory.createFormPaneGridLayout(false, 1));
    parent.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

    FormToolkit toolkit = managedForm.getToolkit();

    final Section section = toolkit.createSection(parent, Section.TITLE_BAR | Section.DESCRIPTION);
    SectionPart sectionPart = new SectionPart(section);
    // Registers the section part with the managed form so it joins the form's part lifecycle.
    managedForm.addPart(sectionPart);

    section.setText(Messages.AdoptedRegionTypeDetailsPage_title);
    section.setDescription(Messages.AdoptedRegionTypeDetailsPage_description);

    section.setLayout(LayoutFactory.createClearGridLayout(false, 1));
    section.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

    Composite client = toolkit.createComposite(section);
    section.setClient(client);

    client.setLayout(LayoutFactory.createSectionClientGridLayout(false, 3));
    Label nameLabel = ManagementSection.createLabel(client, toolkit, LabelUtil.appendColon(Messages.AdoptedRegionTypeDetailsPage_nameLabel));
    nameText = toolkit.createText(client, "");
    masterDetailsBlock.regionTypesPage.getTextActionHandler().addText(nameText);
    ManagementSection.setRowLayout(client.getLayout(), nameLabel, nameText);
    Label idLabel = ManagementSection.createLabel(client, toolkit, LabelUtil.appendColon(Messages.AdoptedRegionTypeDetailsPage_idLabel));
    // Read-only because the ID is shown here but only changes through the model via idTextValue.
    idText = new StyledText(client, SWT.READ_ONLY | SWT.BORDER);
    ManagementSection.setRowLayout(client.getLayout(), idLabel, idText);
    // The key must be set before paintBordersFor so the toolkit draws its flat text borders around
    // the client's children.
    client.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
    toolkit.paintBordersFor(client);

    RegionTypesPage regionTypesPage = masterDetailsBlock.regionTypesPage;
    PlatformEditor platformEditor = regionTypesPage.getPlatformEditor();
    // Binding has to follow widget creation, because bindValues observes nameText.
    bindValues(platformEditor.getEditingDomain(), regionTypesPage.getAttributeWidgetMap(), platformEditor.getCtx());
  }

  @Override
  public void bindValues(EditingDomain domain, AttributeWidgetMap attributeWidgetMap, DataBindingContext ctx)
  {
    // Using SWT.Modify makes every keystroke in the name field update the model, and model changes
    // flow back to the field.
    ctx.bindValue(WidgetProperties.text(SWT.Modify).observe(nameText), nameDetailValue);
    ctx.bindValue(idTextValue, idDetailValue);
  }
}
