/*
 * Holds a four-part version: integer major, minor and release numbers plus a build string, all set
 * by the constructor and read through getters only.
 */
package com.valmeto.imf.icore;

public final class IVersionInfo {
	
	private int majorVersion;
	
	private int minorVersion;
	
	private String buildVersion;
	
	private int releaseVersion;
	

	/**
	 * @return the majorVersion
	 */
	public int getMajorVersion() {
		return majorVersion;
	}

	/**
	 * @return the minorVersion
	 */
	public int getMinorVersion() {
		return minorVersion;
	}

	/**
	 * @return the releaseVersion
	 */
	public int getReleaseVersion() {
		return releaseVersion;
	}
	
	/**
	 * @return the buildVersion
	 */
	public String getBuildVersion() {
		return buildVersion;
	}

	/**
	 * Arguments come in major, minor, release, build order, unlike the field order; no setters
	 * exist, so values never change afterwards.
	 */
	public IVersionInfo(int major, int minor, int release, String build) {
		this.majorVersion = major;
		this.minorVersion = minor;
		this.releaseVersion = release;
		this.buildVersion = build;
	}

}
