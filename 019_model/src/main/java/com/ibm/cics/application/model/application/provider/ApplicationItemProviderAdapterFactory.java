/*
 * Creates the item providers that viewers and editing domains ask for and relays their change
 * notifications. adapt checks the requested type against the supported provider interfaces before
 * delegating to the generated switch, which hands out one shared ApplicationItemProvider. When the
 * factory is composed, setParentAdapterFactory links it to its parent. The root factory is then
 * found through that chain, and each notification fired here also reaches the parent's listeners.
 */
package com.ibm.cics.application.model.application.provider;

import com.ibm.cics.application.model.application.util.ApplicationAdapterFactory;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.edit.provider.ChangeNotifier;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IChangeNotifier;
import org.eclipse.emf.edit.provider.IDisposable;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.INotifyChangedListener;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;

/**
 * The adapter factory of the model's item providers, which the editors compose with their
 * other adapter factories.
 */
public class ApplicationItemProviderAdapterFactory extends ApplicationAdapterFactory implements ComposeableAdapterFactory, IChangeNotifier, IDisposable {

	protected ComposedAdapterFactory parentAdapterFactory;

	protected IChangeNotifier changeNotifier = new ChangeNotifier();

	/**
	 * Provider interfaces this factory answers for; isFactoryForType checks these before the
	 * superclass's own package check.
	 */
	protected Collection<Object> supportedTypes = new ArrayList<Object>();

	public ApplicationItemProviderAdapterFactory() {
		supportedTypes.add(IEditingDomainItemProvider.class);
		supportedTypes.add(IStructuredItemContentProvider.class);
		supportedTypes.add(ITreeItemContentProvider.class);
		supportedTypes.add(IItemLabelProvider.class);
		supportedTypes.add(IItemPropertySource.class);
	}

	protected ApplicationItemProvider applicationItemProvider;

	@Override
	public Adapter createApplicationAdapter() {
		// One provider is shared by every Application object; it is made on first request and
		// disposed by dispose.
		if (applicationItemProvider == null) {
			applicationItemProvider = new ApplicationItemProvider(this);
		}
		return applicationItemProvider;
	}

	public ComposeableAdapterFactory getRootAdapterFactory() {
		// Walks up the chain of parents; a factory with no parent is its own root.
		return parentAdapterFactory == null ? this : parentAdapterFactory.getRootAdapterFactory();
	}

	public void setParentAdapterFactory(ComposedAdapterFactory parentAdapterFactory) {
		this.parentAdapterFactory = parentAdapterFactory;
	}

	@Override
	public boolean isFactoryForType(Object type) {
		return supportedTypes.contains(type) || super.isFactoryForType(type);
	}

	@Override
	public Adapter adapt(Notifier notifier, Object type) {
		// Passes this factory as the type, so the adapter created or found is the one belonging to
		// this factory rather than to the requested interface.
		return super.adapt(notifier, this);
	}

	@Override
	public Object adapt(Object object, Object type) {
		if (isFactoryForType(type)) {
			Object adapter = super.adapt(object, type);
			// For a Class type the adapter is returned only when it is an instance of that class,
			// otherwise null; any other kind of type returns the adapter unchecked.
			if (!(type instanceof Class<?>) || (((Class<?>)type).isInstance(adapter))) {
				return adapter;
			}
		}
		return null;
	}

	public void addListener(INotifyChangedListener notifyChangedListener) {
		changeNotifier.addListener(notifyChangedListener);
	}

	public void removeListener(INotifyChangedListener notifyChangedListener) {
		changeNotifier.removeListener(notifyChangedListener);
	}

	public void fireNotifyChanged(Notification notification) {
		changeNotifier.fireNotifyChanged(notification);
		// Listeners of this factory hear first, then the parent's, so a composed viewer also sees
		// changes of this model.
		if (parentAdapterFactory != null) {
			parentAdapterFactory.fireNotifyChanged(notification);
		}
	}

	public void dispose() {
		// Only the shared application provider needs disposing; if none was ever made, nothing
		// happens.
		if (applicationItemProvider != null) applicationItemProvider.dispose();
	}
}
