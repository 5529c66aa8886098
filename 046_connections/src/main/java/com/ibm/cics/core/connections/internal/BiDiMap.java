/*
 * Keeps a two-way index between keys and values. keysMap holds each key's single value, and
 * valuesMap holds, for each value, a KeySet of the keys mapped to it. KeysMap and ValuesMap are
 * live Map views over those two fields, and KeySet is a Set view that writes back through KeysMap,
 * so a change made through any view updates both directions. The calls back and forth between
 * views stop because each side is changed before the other side is called, so the call back finds
 * nothing left to do.
 */
package com.ibm.cics.core.connections.internal;

import java.util.AbstractCollection;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A map used to perform lookups in both directions - from key to value and from value to key.
 *
 */
public class BiDiMap<K,V> {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655EXP (c) Copyright Examplesoft Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.";

	/**
	 * Implements a Map for this BiDi Map, using the keys as the map keys.  If this Map is updated, the update will be reflected
	 * in the end result, with an entry removed from the value's set if necessary.
	 * @return a map from key to value
	 */
	public Map<K, V> getKeysMap() {
		// A new view is built on each call, but every view shares keysMap and valuesMap, so views
		// obtained earlier see later changes.
		return new KeysMap();
	}
	
	private class KeysMap implements Map<K,V> {
		public void clear() {
			// keysMap is emptied first, so when each KeySet is cleared and calls back into remove,
			// the key is already gone and nothing more happens. The value entries stay in
			// valuesMap with empty sets.
			keysMap.clear();
			getValuesMap().clear();
		}
		
		public boolean containsKey(Object key) {
			return keysMap.containsKey(key);
		}
		
		public boolean containsValue(Object value) {
			return keysMap.containsValue(value);
		}
		
		public Set<Map.Entry<K,V>> entrySet() {
			return new AbstractSet<Entry<K,V>>() {
				@Override
				public Iterator<Entry<K,V>> iterator() {
					return new Iterator<Entry<K,V>>() {
						private Iterator<Entry<K,V>> keysIterator = keysMap.entrySet().iterator();
						private Entry<K,V> lastEntry;
						public boolean hasNext() {
							return keysIterator.hasNext();
						}
						public Entry<K,V> next() {
							lastEntry = keysIterator.next();
							return lastEntry;
						}
						public void remove() {
							if (lastEntry != null) {
								// Removing through the iterator before touching the value's KeySet
								// keeps this iterator valid. KeySet.remove calls back into
								// keysMap.remove, which then finds nothing and leaves keysMap
								// structurally unchanged.
								keysIterator.remove();
								V value = lastEntry.getValue();
								getValuesMap().get(value).remove(lastEntry.getKey());
								lastEntry = null;
							} else {
								throw new IllegalStateException();
							}
						}
					};
				}

				@Override
				public int size() {
					return keysMap.size();
				}};
		}
		
		public V get(Object key) {
			return keysMap.get(key);
		}
		
		public boolean isEmpty() {
			return keysMap.isEmpty();
		}
		
		public Set<K> keySet() {
			return new AbstractSet<K>() {
				@Override
				public Iterator<K> iterator() {
					return new Iterator<K>() {
						private Iterator<K> keysIterator = keysMap.keySet().iterator();
						private K lastKey;
						public boolean hasNext() {
							return keysIterator.hasNext();
						}
						public K next() {
							lastKey = keysIterator.next();
							return lastKey;
						}
						public void remove() {
							if (lastKey != null) {
								// The value must be read before the iterator removes the key,
								// since the lookup would return null afterwards.
								V value = keysMap.get(lastKey);
								keysIterator.remove();
								getValuesMap().get(value).remove(lastKey);
								lastKey = null;
							} else {
								throw new IllegalStateException();
							}
						}
					};
				}

				@Override
				public int size() {
					return keysMap.size();
				}};
		}
		
		/**
		 * Replaces the old value with the new, and updates the other direction, removing it from the (possible) old one.
		 */
		public V put(K key, V value) {
			V previous = get(key);
			// This early return also ends the recursion, because KeySet.add calls back into put
			// with the same pair. Trace put("a",1) then put("a",2): remove drops "a" from 1's set,
			// keysMap maps "a" to 2, and a new KeySet(2) is created. Its add calls put("a",2),
			// which returns here, and the outer call returns 1. Putting null for an absent key
			// stores nothing.
			if (value == null && previous == null || value != null && value.equals(previous)) {
				return value;
			}
			//Remove old one from value set
			V oldValue = remove(key);
			//Add the new one
			keysMap.put(key, value);
			// KeySets are created only here, so each set in valuesMap is a KeySet bound to its
			// value.
			Set<K> keys = valuesMap.get(value);
			if (keys == null) {
				keys = new KeySet(value);
				valuesMap.put(value, keys);
			}
			keys.add(key);
			return oldValue;
		}
		
		public void putAll(Map<? extends K, ? extends V> t) {
			for (Map.Entry<? extends K,? extends V> entry : t.entrySet()) {
				put(entry.getKey(), entry.getValue());
			}
		}
		
		public V remove(Object key) {
			// For an absent key oldValue is null and no set is touched. When KeySet.remove calls
			// back into this method, the key is already gone and null comes back.
			V oldValue = keysMap.remove(key);
			if (oldValue != null) {
				Set<K> keys = valuesMap.get(oldValue);
				if (keys != null) {
					keys.remove(key);
				}
			}
			return oldValue;
		}
		
		public int size() {
			return keysMap.size();
		}
		
		public Collection<V> values() {
			return new AbstractCollection<V>() {
				@Override
				public Iterator<V> iterator() {
					return new Iterator<V>() {
						private K lastKey;
						private V lastValue;
						private Iterator<Entry<K,V>> valuesIterator = keysMap.entrySet().iterator();
						public boolean hasNext() {
							return valuesIterator.hasNext();
						}

						public V next() {
							Entry<K,V> entry = valuesIterator.next();
							lastKey = entry.getKey();
							lastValue = entry.getValue();
							return lastValue;
						}

						public void remove() {
							// There is no own state check, so calling remove before next relies on
							// the HashMap iterator to throw IllegalStateException.
							valuesIterator.remove();
							//Only the key of the current entry is removed from this value's set
							getValuesMap().get(lastValue).remove(lastKey);
							lastKey = null;
							lastValue = null;
						}};
				}

				@Override
				public int size() {
					return keysMap.size();
				}};
		}
	}
		
	/**
	 * Returns a map of each value with all of the keys that map to that value.  This map should <b>only</b> be
	 * manipulated using the returned {@link Set} instance, because it is backed by the keys map (provided by
	 * {@link #getKeysMap()}) and will update that map when modified.
	 * @return a map from value to the set of keys mapped to it
	 */
	public Map<V, Set<K>> getValuesMap() {
		return new ValuesMap();
	}
	
	private class ValuesMap implements Map<V, Set<K>> {
		public void clear() { 
			//clear each values list
			for (Set<K> keySet : values()) {
				// Clearing a KeySet also unmaps its keys in keysMap. The value entries remain with
				// empty sets, so size still counts them.
				keySet.clear();
			}
		}

		public boolean containsKey(Object key) {
			Set<K> keysSet = valuesMap.get(key);
			// Values whose sets were emptied stay in valuesMap, so emptiness, not presence,
			// decides the answer.
			return keysSet != null && !keysSet.isEmpty();
		}
		
		public boolean containsValue(Object value) {
			Set<K> keys = valuesMap.get(value);
			return keys != null && !keys.isEmpty();
		}

		public Set<Entry<V, Set<K>>> entrySet() {
			return new AbstractSet<Entry<V, Set<K>>>() {
				@Override
				public Iterator<Entry<V, Set<K>>> iterator() {
					return new Iterator<Entry<V, Set<K>>>() {
						private Iterator<Entry<V, Set<K>>> entryIterator = valuesMap.entrySet().iterator();
						private Entry<V,Set<K>> lastEntry;
						public boolean hasNext() {
							return entryIterator.hasNext();
						}
						public Entry<V,Set<K>> next() {
							lastEntry = entryIterator.next();
							return lastEntry;
						}
						public void remove() {
							// Only the keys leave both directions; the value entry itself stays in
							// valuesMap with an empty set.
							if (lastEntry != null) {
								lastEntry.getValue().clear(); //this will clear out the keys
								lastEntry = null;
							} else {
								throw new IllegalStateException();
							}
						}
					};
				}

				@Override
				public int size() {
					return valuesMap.size();
				}};
		}
		
		public Set<K> get(Object key) {
			return valuesMap.get(key);
		}
		
		public boolean isEmpty() {
			return valuesMap.isEmpty();
		}
		
		public Set<V> keySet() {
			return new AbstractSet<V>() {
				@Override
				public Iterator<V> iterator() {
					return new Iterator<V>() {
						private Iterator<V> vIterator = valuesMap.keySet().iterator();
						private V lastValue;
						public boolean hasNext() {
							return vIterator.hasNext();
						}
						public V next() {
							lastValue = vIterator.next();
							return lastValue;
						}
						public void remove() {
							if (lastValue != null) {
								Set<K> set = valuesMap.get(lastValue);
								set.clear();
								lastValue = null;
							} else {
								throw new IllegalStateException();
							}
						}
					};
				}

				@Override
				public int size() {
					return valuesMap.size();
				}};
		}
		
		public Set<K> put(V key, Set<K> value) {
			// Only KeySet instances, created by KeysMap.put, keep both directions linked, so any
			// other set is refused. putAll forwards to this method and therefore throws for any
			// non-empty map.
			throw new UnsupportedOperationException("Not sure what to do here.  The set must be a KeySet to function the right way...");
		}
		
		public void putAll(Map<? extends V, ? extends Set<K>> t) {
			for (Map.Entry<? extends V, ? extends Set<K>> entry: t.entrySet()) {
				put(entry.getKey(), entry.getValue());
			}
		}
		
		public Set<K> remove(Object key) {
			Set<K> keySet = valuesMap.get(key);
			//The entry stays, but is empty.  A copy of the removed keys is returned.
			if (keySet != null) {
				// Example: if value 1 has keys {"a","b"}, a new HashSet {"a","b"} is returned. The
				// live set is cleared, which unmaps both keys in keysMap, and 1 stays mapped to an
				// empty set. A value never used returns null.
				Set<K> oldKeys = new HashSet<K>();
				if (!keySet.isEmpty()) {
					oldKeys.addAll(keySet);
					keySet.clear();
				}
				return oldKeys;
			}
			return null;
		}
		
		public int size() {
			return valuesMap.size();
		}
		
		public Collection<Set<K>> values() {
			return new AbstractCollection<Set<K>>() {
				@Override
				public Iterator<Set<K>> iterator() {
					return new Iterator<Set<K>>() {
						private Iterator<Set<K>> keySetsIterator = valuesMap.values().iterator();
						private Set<K> lastKeySet;
						public boolean hasNext() {
							return keySetsIterator.hasNext();
						}
						public Set<K> next() {
							lastKeySet = keySetsIterator.next();
							return lastKeySet;
						}
						public void remove() {
							if (lastKeySet != null) {
								lastKeySet.clear();
								lastKeySet = null;
							} else {
								throw new IllegalStateException();
							}
						}
					};
				}

				@Override
				public int size() {
					return ValuesMap.this.size();
				}};
		}
	}
	
	private class KeySet implements Set<K> {
		/**
		 * Holds the keys currently mapped to value, which is fixed at construction.
		 */
		private HashSet<K> myKeys = new HashSet<K>();
		private V value;
		
		public KeySet(V value) {
			this.value = value;
		}
		
		public boolean add(K object) {
			// Adding a key that maps to another value moves it. The put call removes it from the
			// old value's set and then finds this set, and the nested add returns false here
			// because myKeys already holds the key.
			if (!contains(object)) {
				myKeys.add(object);
				getKeysMap().put(object, value);
				return true;
			}
			return false;
		}

		public boolean addAll(Collection<? extends K> collection) {
			boolean changed = false;
			for (K key : collection) {
				changed |= add(key);
			}
			return changed;
		}

		public void clear() {
			// Going through the iterator makes each key also leave keysMap.
			Iterator<K> keyIterator = iterator();
			while (keyIterator.hasNext()) {
				keyIterator.remove();
			}
		}

		public boolean contains(Object object) {
			return myKeys.contains(object);
		}

		public boolean containsAll(Collection<?> collection) {
			return myKeys.containsAll(collection);
		}

		public boolean isEmpty() {
			return myKeys.isEmpty();
		}

		public Iterator<K> iterator() {
			return new Iterator<K>() {
				private Iterator<K> myKeysIterator = myKeys.iterator();
				private K lastKey;
				public boolean hasNext() {
					return myKeysIterator.hasNext();
				}
				public K next() {
					lastKey = myKeysIterator.next();
					return lastKey;
				}
				public void remove() {
					if (lastKey != null) {
						// myKeys is changed first, so the call back through KeysMap.remove into
						// this set's remove finds nothing. myKeys is therefore not modified behind
						// this iterator.
						myKeysIterator.remove();
						getKeysMap().remove(lastKey);
						lastKey = null;
					} else {
						throw new IllegalStateException();
					}
				}
			};
		}

		public boolean remove(Object object) {
			// myKeys is updated before keysMap, so the KeysMap.remove call back into this method
			// returns false and the recursion stops.
			if (myKeys.remove(object)) {
				getKeysMap().remove(object);
				return true;
			}
			return false;
		}

		public boolean removeAll(Collection<?> collection) {
			boolean changed = false;
			for (Object object : collection) {
				changed |= remove(object);
			}
			return changed;
		}

		public boolean retainAll(Collection<?> collection) {
			boolean changed = false;
			// Removing through the iterator unmaps each dropped key in keysMap too.
			Iterator<K> kIterator = iterator();
			while (kIterator.hasNext()) {
				K k = kIterator.next();
				if (!collection.contains(k)) {
					changed = true;
					kIterator.remove();
				}	
			}
			return changed;
		}

		public int size() {
			return myKeys.size();
		}

		public Object[] toArray() {
			return myKeys.toArray();
		}

		public <T> T[] toArray(T[] array) {
			return myKeys.toArray(array);
		}
	}

	/**
	 * Each key maps to exactly one value here. Key k maps to v exactly when k is in the KeySet
	 * stored under v in valuesMap.
	 */
	private Map<K, V> keysMap = new HashMap<K, V>();
	/**
	 * Maps each value to its KeySet. No view removes entries from this map; they are only emptied.
	 */
	private Map<V, Set<K>> valuesMap = new HashMap<V, Set<K>>();
}
