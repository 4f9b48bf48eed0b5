package com.valmeto.profiling.services.model.persist;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;

/**
 * Writes a {@link KeyIdentifier} as its keys separated by commas ("12,3,40"); the identity manager puts the
 * externalizer id in front ("ColumnRunFunctionIdentifier:12,3,40"). Each identifier class has its own
 * externalizer, so the id tells which class to read back.
 */
public abstract class KeyIdentifierExternalizer implements IMFRuntime.IdentityExternalizer {
	private static final String SEPARATOR = ",";

	private final String externalizerId;
	private final Class<? extends KeyIdentifier> identifierClass;

	protected KeyIdentifierExternalizer(Class<? extends KeyIdentifier> identifierClass) {
		this.identifierClass = identifierClass;
		// The id is the identifier's simple class name, for example "ColumnRunFunctionIdentifier".
		this.externalizerId = identifierClass.getSimpleName();
	}

	/**
	 * @return a new identifier holding the given keys
	 */
	protected abstract KeyIdentifier create(long[] keys);

	public String getExternalizerId() {
		return externalizerId;
	}

	public String toString(IIdentity id) {
		// Rejects null and identifiers of any other class, naming the class that was found.
		if (!identifierClass.isInstance(id)) {
			throw IllegalArgumentException.createUnexpectedArgumentValueException("id", identifierClass.getName(),
					id == null ? "null" : id.getClass().getName());
		}
		StringBuilder text = new StringBuilder();
		for (long key : ((KeyIdentifier) id).getKeys()) {
			if (text.length() > 0) {
				text.append(SEPARATOR);
			}
			text.append(key);
		}
		return text.toString();
	}

	public IIdentity fromString(String idString) {
		// An empty string reads back as an identifier with no keys, matching toString of an empty
		// key array.
		if (idString.isEmpty()) {
			return create(new long[0]);
		}
		// A limit of -1 keeps trailing empty parts, so "12,3," fails to parse instead of silently
		// giving two keys.
		String[] parts = idString.split(SEPARATOR, -1);
		long[] keys = new long[parts.length];
		try {
			for (int i = 0; i < parts.length; i++) {
				keys[i] = Long.parseLong(parts[i]);
			}
		} catch (NumberFormatException e) {
			// Long.parseLong rejects blanks, spaces and out-of-range numbers, so "12, 3" and
			// "12,,3" both end up here.
			throw IllegalArgumentException.createUnexpectedArgumentValueException("idString", "keys separated by commas", idString);
		}
		return create(keys);
	}
}
