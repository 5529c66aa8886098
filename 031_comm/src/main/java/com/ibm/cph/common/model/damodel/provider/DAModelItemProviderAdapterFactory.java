/*
 * Item providers are created for each adapted object and give its display name as text; the
 * factory answers only for the deployment package and for IItemLabelProvider. It can sit inside a
 * ComposedAdapterFactory: setParentAdapterFactory links it, getRootAdapterFactory climbs to the
 * outermost factory, and change notifications reach its own listeners first and then the parent.
 */
package com.ibm.cph.common.model.damodel.provider;

import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.IModelElement;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.edit.provider.ChangeNotifier;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IChangeNotifier;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.INotifyChangedListener;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;

/** Gives the elements of the deployment model their labels: each element's display name. */
public class DAModelItemProviderAdapterFactory extends AdapterFactoryImpl implements ComposeableAdapterFactory, IChangeNotifier {

	private ComposedAdapterFactory parentAdapterFactory;
	private final IChangeNotifier changeNotifier = new ChangeNotifier();

	/** The label of one model element. */
	static class ModelElementItemProvider extends ItemProviderAdapter implements IItemLabelProvider {

		ModelElementItemProvider(AdapterFactory adapterFactory) {
			super(adapterFactory);
		}

		@Override
		public String getText(Object object) {
			// Anything that is not a model element is shown as its String.valueOf text, so a null
			// object shows as null.
			return object instanceof IModelElement ? ((IModelElement) object).getDisplayName() : String.valueOf(object);
		}

		/** The element's icon: a blank placeholder (the model's icons are not part of these parts). */
		@Override
		public Object getImage(Object object) {
			// Class.getResource resolves the name beside this class in its package and gives null
			// when no such resource is there.
			return DAModelItemProviderAdapterFactory.class.getResource("element.gif");
		}
	}

	@Override
	public boolean isFactoryForType(Object type) {
		return type == DAModelPackage.eINSTANCE || type == IItemLabelProvider.class;
	}

	@Override
	protected Adapter createAdapter(Notifier target) {
		return new ModelElementItemProvider(this);
	}

	@Override
	public Object adapt(Object object, Object type) {
		if (isFactoryForType(type)) {
			Object adapter = super.adapt(object, type);
			// A class type is honoured only when the adapter is an instance of it; the package
			// instance, not being a class, passes as it is.
			if (!(type instanceof Class<?>) || ((Class<?>) type).isInstance(adapter)) {
				return adapter;
			}
		}
		return null;
	}

	@Override
	public Adapter adapt(Notifier notifier, Object type) {
		// The factory itself is passed as the key in place of the requested type, so both accepted
		// types go through the same adapter lookup.
		return super.adapt(notifier, this);
	}

	public ComposeableAdapterFactory getRootAdapterFactory() {
		return parentAdapterFactory == null ? this : parentAdapterFactory.getRootAdapterFactory();
	}

	public void setParentAdapterFactory(ComposedAdapterFactory parentAdapterFactory) {
		this.parentAdapterFactory = parentAdapterFactory;
	}

	public void addListener(INotifyChangedListener listener) {
		changeNotifier.addListener(listener);
	}

	public void removeListener(INotifyChangedListener listener) {
		changeNotifier.removeListener(listener);
	}

	public void fireNotifyChanged(Notification notification) {
		changeNotifier.fireNotifyChanged(notification);
		if (parentAdapterFactory != null) {
			// Forwarding to the parent lets listeners on the composed factory hear changes from
			// this one too.
			parentAdapterFactory.fireNotifyChanged(notification);
		}
	}
}
