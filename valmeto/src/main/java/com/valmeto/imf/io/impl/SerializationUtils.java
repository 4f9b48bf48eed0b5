package com.valmeto.imf.io.impl;

import com.valmeto.imf.icore.IPackage;

/**
 * Provides Serialization Utils.
 * 
 */
final class SerializationUtils {

	/**
	 * Build URI string from an IPackage.
	 * Format: http://<qualified name>/<major version>
	 */
	static String getURI(IPackage iPackage) {
		// A null version or package throws NullPointerException.
		String packMajorVersion = getPackageMajorVersion(iPackage.getVersion());
		String packQualifiedName = iPackage.getQualifiedName();
		String uri = IOConstants.URI_PREFIX + packQualifiedName;
		uri = uri + "/" + packMajorVersion;
		return uri;
	}

	/**
	 * Get package major version.
	 * Supported versions: HFn.rn.bn.mn
	 * Sample versions: HF1.r0.b5.m0 HF0.r1.b6.m0 r1.b8.m0
	 * With three periods the part between the first and the second period
	 * is returned (r0 for HF1.r0.b5.m0), otherwise the version part
	 * up to the first period (r1 for r1.b8.m0).
	 * A version without a period is returned as is.
	 * Example: 'test' for test
	 */
	public static String getPackageMajorVersion(String packageVersion)
	{

		char[] version = packageVersion.toCharArray();
		int firstIndexOfSeparator = -1;
		int secondIndexOfSeparator = -1;
		int separatorCount = 0;

		// Find the first two separators of the version
		for (int i = version.length - 1; i >= 0; i--) {
			if (version[i] == '.') {
				secondIndexOfSeparator = firstIndexOfSeparator;
				firstIndexOfSeparator = i;
				separatorCount++;
			}
		}
		// Example: for HF1.r0.b5.m0 the periods are at 3 and 6, so 2 characters from index 4 give
		// "r0".
		if (separatorCount == 3) {
			return String.copyValueOf(version, firstIndexOfSeparator + 1,
					secondIndexOfSeparator - firstIndexOfSeparator - 1);
		}
		if (firstIndexOfSeparator < 0) {
			return packageVersion;
		}

		// Example: for r1.b8.m0 the first period is at 2, giving "r1"; two or four or more periods
		// also take this path.
		return String.copyValueOf(version,0, firstIndexOfSeparator);	
	}
}
