package com.valmeto.profiling.services.model.persist;

import com.valmeto.imf.icore.IIdentity;

import java.util.Arrays;

/**
 * The identity of a persisted profiling result: the keys of its row in the profiling warehouse (profile
 * version, profile run, function, row, ...), in the order its subclass names them. Two identities are equal
 * when they are of the same class and hold the same keys.
 */
public abstract class KeyIdentifier implements IIdentity {
	private static final long serialVersionUID = 1L;

	private final long[] keys;

	protected KeyIdentifier(long... keys) {
		// Copied so that later changes to the caller's array cannot alter this identity or its
		// hash code.
		this.keys = keys.clone();
	}

	/**
	 * @return a copy of the keys
	 */
	public long[] getKeys() {
		return keys.clone();
	}

	protected long getKey(int index) {
		return keys[index];
	}

	@Override
	public boolean equals(Object obj) {
		// The exact class must match, so a subclass holding the same keys is not equal.
		return obj != null && obj.getClass() == getClass() && Arrays.equals(keys, ((KeyIdentifier) obj).keys);
	}

	@Override
	public int hashCode() {
		// Mixes the class into the hash, in line with equals comparing classes.
		return getClass().hashCode() * 31 + Arrays.hashCode(keys);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + Arrays.toString(keys);
	}
}
