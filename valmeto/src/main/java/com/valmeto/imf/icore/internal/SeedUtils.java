package com.valmeto.imf.icore.internal;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.annotations.seed.Seed;
import com.valmeto.imf.annotations.seed.SeedProvider;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.exception.SeedException;
import com.valmeto.imf.icore.impl.SeedIdentityImpl;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

/**
 * Static helpers for seeded metadata whose identity string is "<provider class name>.<object id>".
 */
public final class SeedUtils {
	/**
	 * This is the separator used in seeded object class string names. It is
	 * also used to delimit SMD provider utility class name and object's string
	 * identifier stored in its identity. Seeded object string id appended to
	 * className can be any number of characters as long as it is delimited by
	 * '.'
	 * 
	 * i.e <the seeded object package qualified declaring class name of the seed
	 * provider utility >.<Identity of the obeject >
	 * 
	 */
	private static final String SEEDED_OBJECT_CLASSNAME_SEPERATOR = ".";

	/**
	 * Private so this holder of static methods cannot be instantiated.
	 */
	private SeedUtils() {
		// Should never be called
	}

	/**
	 * Note: the objIdentity instance should be seeded identity.
	 * 
	 * If the passed in is not an instance of SeedIdentity, the Runtime will
	 * throw a Class Cast exception.
	 */
	public static String idToString(IIdentity objIdentity) {
		if (objIdentity == null) {
			throw com.valmeto.core.exception.IllegalArgumentException.createNullArgumentException("objIdentity");
		}
		
		// Throws ClassCastException for any identity that is not a SeedIdentityImpl.
		return ((SeedIdentityImpl) objIdentity).getIdString();
	}

	/**
	 * Utility to verify that the id of a seed object starts with the name of the seed provider class
	 * 
	 */
	public static void validateId(Object seedObject, String className) throws SeedException {
		// Throws if the object has no identity or it is not a seed identity; a null className
		// throws NullPointerException below.
		String id = idToString(IMFRuntime.getInstance().getIObjectInfo(seedObject).getIdentity());
		
		// Null when the id has no '.', which never equals className, so the mismatch is reported.
		String expectedClassName = getSMDProviderClassName(id);

		if (!className.equals(expectedClassName)) {
			throw new SeedException(ImfMsg.IDENTITY_smdid_DOES_NOT_MATCH_SEEDPROVIDER_classname, id, className);
		}
	}

	/**
	 * Gets the seed provider class name.
	 * 
	 * @param id
	 *            The id to parse.
	 * @return The string contained in the identity prior to the delimiter ".".
	 *         Null if the identity does not contain the name of the seed
	 *         provider utility class.
	 */
	public static String getSMDProviderClassName(String id) {
		// The last '.' splits the id, so the provider name may itself contain dots. Example:
		// "a.b.Provider.X1" gives "a.b.Provider"; the object id therefore cannot contain '.'.
		final int classNameSeperatorIndex = id.lastIndexOf(SEEDED_OBJECT_CLASSNAME_SEPERATOR);
		if (classNameSeperatorIndex == -1) {
			return null;
		}
		final String className = id.substring(0, classNameSeperatorIndex);
		return className;
	}

	/**
	 * 
	 * @param smdProviderClass Class object corresponding to seed provider class.
	 * @return Set of roots contained in the seed provider class.
	 */
	public static Set<Object> getSeedInstances(Class smdProviderClass) throws SeedException {
		// A HashSet drops duplicates under the objects' equals, so two fields holding one object
		// yield one entry.
		Set<Object> seeds = new HashSet<Object>();

		if (!smdProviderClass.isAnnotationPresent(SeedProvider.class)) {
			throw new SeedException(ImfMsg.ILLEGAL_SEED_PROVIDER_CLASS_classname, smdProviderClass.getName());
		}

		// getFields returns only public fields, including inherited ones; non-public @Seed fields
		// are silently skipped.
		for (Field field : smdProviderClass.getFields()) {
			if (field.isAnnotationPresent(Seed.class)) {
				try {
					// The null receiver reads a static field; an instance field makes get throw an
					// exception.
					Object childObject = field.get(null);
					if (childObject == null) {
						throw new SeedException(ImfMsg.ROOT_SMD_rootsmd_IS_NULL_DEFINED_IN_SEED_PROVIDER_classname, field.getName(),
								smdProviderClass.getName());
					}

					// Check if identity of the child is valid
					validateId(childObject, smdProviderClass.getName());
					seeds.add(childObject);
				} catch (IllegalArgumentException e) {
					// This is java.lang.IllegalArgumentException from Field.get, not the core
					// exception type; both reflection failures are wrapped in the same
					// SeedException.
					throw new SeedException(e, ImfMsg.FAILED_TO_REGISTER_SEED_METADATA_FROM_SEEDPROVIDER_classname, smdProviderClass.getName());
				} catch (IllegalAccessException e) {
					throw new SeedException(e, ImfMsg.FAILED_TO_REGISTER_SEED_METADATA_FROM_SEEDPROVIDER_classname, smdProviderClass.getName());
				}
			}
		}
		return seeds;
	}
}
