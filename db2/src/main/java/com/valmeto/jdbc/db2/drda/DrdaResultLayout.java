package com.valmeto.jdbc.db2.drda;

/**
 * Where a query lives on the server: the package (collection, id, consistency token), the
 * section number, and the query block size.
 */
public class DrdaResultLayout
{
	public String collection;
	public String packageId;
	public byte[] consistencyToken;
	public int sectionNumber;
	public int blockSize;

	/**
	 * No argument is checked or copied; the caller's token array is shared.
	 */
	public DrdaResultLayout(String collection, String packageId, byte[] consistencyToken, int sectionNumber, int blockSize)
	{
		this.collection = collection;
		this.packageId = packageId;
		this.consistencyToken = consistencyToken;
		this.sectionNumber = sectionNumber;
		this.blockSize = blockSize;
	}
}
