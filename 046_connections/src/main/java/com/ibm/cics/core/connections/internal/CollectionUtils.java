package com.ibm.cics.core.connections.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * List operations with a {@link Function}: transform, filter, group and index.
 */
public class CollectionUtils {

	/**
	 * Returns a new list with one result for each value, in the order of the values.
	 */
	public static <V, R> List<R> transform(Collection<V> values, Function<V, R> function) {
		List<R> result = new ArrayList<R>();
		for (V value : values) {
			result.add(function.evaluate(value));
		}
		return result;
	}

	/**
	 * The predicate's result is unboxed, so it must not return null.
	 */
	public static <V> List<V> filter(Collection<V> values, Function<V, Boolean> predicate) {
		List<V> result = new ArrayList<V>();
		for (V value : values) {
			if (predicate.evaluate(value)) {
				result.add(value);
			}
		}
		return result;
	}

	/**
	 * @return the values in groups of equal key, each group non-empty, in the order first seen
	 */
	public static <V, K> List<List<V>> groupBy(Collection<V> values, Function<V, K> key) {
		Map<K, List<V>> groups = new LinkedHashMap<K, List<V>>();
		for (V value : values) {
			// The linked map keeps groups in the order their key first appears. For example, keys
			// a, b, a for v1, v2, v3 give [[v1, v3], [v2]].
			groups.computeIfAbsent(key.evaluate(value), k -> new ArrayList<V>()).add(value);
		}
		return new ArrayList<List<V>>(groups.values());
	}

	/**
	 * @return the values indexed by their key (a later value of the same key wins)
	 */
	public static <V, K> Map<K, V> map(Collection<V> values, Function<V, K> key) {
		// A repeated key keeps the position of its first value but holds the last value.
		Map<K, V> result = new LinkedHashMap<K, V>();
		for (V value : values) {
			result.put(key.evaluate(value), value);
		}
		return result;
	}
}
