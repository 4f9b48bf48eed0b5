/*
 * Holds the profile-level summary for one profile version and run: the per-column summaries as an
 * array, a profiled flag, a sampling type, a profiled-row count and the last run time. The class
 * only stores and returns what callers set. The column summaries carry their own version and run
 * keys, which this class does not compare with its own.
 */
package com.valmeto.profiling.services.util.result;

import java.util.Date;

public class ProfileSummaryInfo
{
	private long profileVersionKey;
	private long profileRunKey;

	/**
	 * Stays null until set; callers iterating it must handle that case.
	 */
	private ProfileColumnSummaryInfo[] allProfileColumnSummary;
	
	private boolean isProfiled;
	
	private String samplingType;
	/**
	 * Boxed Long, so it stays null until set, unlike the primitive keys, which default to 0.
	 * Unboxing a null from getProfiledRows into a long throws NullPointerException.
	 */
	private Long profiledRows;
	private Date profileLastRun;
	

	public Date getProfileLastRun()
	{
		return profileLastRun;
	}

	public void setProfileLastRun( Date profileLastRun )
	{
		this.profileLastRun = profileLastRun;
	}

	public Long getProfiledRows()
	{
		return profiledRows;
	}

	public void setProfiledRows( Long profiledRows )
	{
		this.profiledRows = profiledRows;
	}

	public String getSamplingType()
	{
		return samplingType;
	}

	public void setSamplingType( String samplingType )
	{
		this.samplingType = samplingType;
	}

	public boolean isProfiled()
	{
		return isProfiled;
	}

	public void setProfiled( boolean isProfiled )
	{
		this.isProfiled = isProfiled;
	}


	public ProfileColumnSummaryInfo[] getAllProfileColumnSummary()
	{
		return allProfileColumnSummary;
	}

	public void setAllProfileColumnSummary( ProfileColumnSummaryInfo[] allProfileColumnSummary )
	{
		this.allProfileColumnSummary = allProfileColumnSummary;
	}

	public long getProfileRunKey()
	{
		return profileRunKey;
	}

	public void setProfileRunKey( long profileRunKey )
	{
		this.profileRunKey = profileRunKey;
	}

	public long getProfileVersionKey()
	{
		return profileVersionKey;
	}

	public void setProfileVersionKey( long profileVersionKey )
	{
		this.profileVersionKey = profileVersionKey;
	}

	
}
